package app.ads4

import app.ads2.AdZoneType
import app.ads2.ZoneFilter
import app.config.AppConfig

internal class AdZoneEnabledChecker(private val config: AppConfig) : ZoneFilter {

    /**
     * The exhaustive when makes a new zone type fail compilation until it gets a config flag. Each
     * flag is read on every call, so config changes apply to the next check.
     */
    override fun accepts(adZoneType: AdZoneType): Boolean {
        return when (adZoneType) {
            AdZoneType.ZoneMatches -> config.adZones.zoneMatches.get()
            AdZoneType.ZoneDetail -> config.adZones.zoneDetail.get()
            AdZoneType.ZoneLeagueList -> config.adZones.zoneLeagueList.get()
            AdZoneType.ZoneNewsList -> config.adZones.zoneNewsList.get()
            AdZoneType.ZoneNewsArticle -> config.adZones.zoneNewsArticle.get()
            AdZoneType.ZoneMatchesMediumRectangle -> config.adZones.zoneMatchesMediumRectangle.get()
            AdZoneType.ZoneDetailMediumRectangle -> config.adZones.zoneDetailMediumRectangle.get()
            AdZoneType.ZoneDetailExtraMediumRectangle -> config.adZones.zoneDetailExtraMediumRectangle.get()
            AdZoneType.ZoneDetailStatsLargeBanner -> config.adZones.zoneDetailStatsLargeBanner.get()
            AdZoneType.ZoneDetailH2HLargeBanner -> config.adZones.zoneDetailH2HLargeBanner.get()
            AdZoneType.ZoneDetailLineupsLargeBanner -> config.adZones.zoneDetailLineupsLargeBanner.get()
        }
    }
}
