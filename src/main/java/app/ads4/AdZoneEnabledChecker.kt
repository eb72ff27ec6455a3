/*
 * Acts as a ZoneFilter that accepts an ad zone type only when that zone's flag under config.ads is
 * on. The flag is read on every call, so config changes apply from the next check.
 */
package app.ads4

import app.ads2.AdZoneType
import app.ads2.ZoneFilter
import app.config.AppConfig

internal class AdZoneEnabledChecker(private val config: AppConfig) : ZoneFilter {

    override fun accepts(adZoneType: AdZoneType): Boolean {
        // This when is a return value with no else branch, so it must cover every AdZoneType. A
        // new zone type will not compile until it is given a flag here.
        return when (adZoneType) {
            AdZoneType.ZoneMatches -> config.ads.zoneMatches.get()
            AdZoneType.ZoneDetail -> config.ads.zoneDetail.get()
            AdZoneType.ZoneLeagueList -> config.ads.zoneLeagueList.get()
            AdZoneType.ZoneNewsList -> config.ads.zoneNewsList.get()
            AdZoneType.ZoneNewsArticle -> config.ads.zoneNewsArticle.get()
            AdZoneType.ZoneMatchesMediumRectangle -> config.ads.zoneMatchesMediumRectangle.get()
            AdZoneType.ZoneDetailMediumRectangle -> config.ads.zoneDetailMediumRectangle.get()
            AdZoneType.ZoneDetailExtraMediumRectangle -> config.ads.zoneDetailExtraMediumRectangle.get()
            AdZoneType.ZoneDetailStatsLargeBanner -> config.ads.zoneDetailStatsLargeBanner.get()
            AdZoneType.ZoneDetailH2HLargeBanner -> config.ads.zoneDetailH2HLargeBanner.get()
            AdZoneType.ZoneDetailLineupsLargeBanner -> config.ads.zoneDetailLineupsLargeBanner.get()
        }
    }
}
