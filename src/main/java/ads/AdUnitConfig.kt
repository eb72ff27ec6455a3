package ads

import app.ads2.AdZoneType
import app.ads2.AdZoneType.*

class AdUnitConfig(
    private val enabled: Boolean,
    private val matchesAdUnitId: () -> String,
    private val detailAdUnitId: () -> String,
    private val leagueListAdUnitId: () -> String,
    private val newsListAdUnitId: () -> String,
    private val newsArticleAdUnitId: () -> String,

    private val matchesMediumRectangleAdUnitId: () -> String,
    private val detailMediumRectangleAdUnitId: () -> String,
    private val detailExtraMediumRectangleAdUnitId: () -> String,

    private val detailStatsLargeBannerAdUnitId: () -> String,
    private val detailH2HLargeBannerAdUnitId: () -> String,
    private val detailLineupsLargeBannerAdUnitId: () -> String
) {
    // AdMobBannerAd checks this before it looks up any Amazon unit id or size.
    fun isEnabled() = enabled

    // Maps each zone type to its unit id. The when has no else branch, so a new AdZoneType fails
    // to compile until it is mapped here. Each supplier is called on every lookup, so the result
    // can differ between calls. AdMobBannerAd treats an empty string as no Amazon unit.
    fun getAdUnitId(adZoneType: AdZoneType): String {
        return when (adZoneType) {
            ZoneMatches -> matchesAdUnitId()
            ZoneDetail -> detailAdUnitId()
            ZoneLeagueList -> leagueListAdUnitId()
            ZoneNewsList -> newsListAdUnitId()
            ZoneNewsArticle -> newsArticleAdUnitId()

            ZoneMatchesMediumRectangle -> matchesMediumRectangleAdUnitId()
            ZoneDetailMediumRectangle -> detailMediumRectangleAdUnitId()
            ZoneDetailExtraMediumRectangle -> detailExtraMediumRectangleAdUnitId()

            ZoneDetailStatsLargeBanner -> detailStatsLargeBannerAdUnitId()
            ZoneDetailH2HLargeBanner -> detailH2HLargeBannerAdUnitId()
            ZoneDetailLineupsLargeBanner -> detailLineupsLargeBannerAdUnitId()
        }
    }

    // Returns width first and height second, which is the order AdMobBannerAd uses when it passes
    // them to the Amazon request bundle. The three medium-rectangle zones get 300 by 250, and
    // every other zone gets 320 by 50, the large-banner zones included.
    fun getAdSize(adZoneType: AdZoneType):Pair<Int, Int> {
        return when (adZoneType) {
            ZoneMatches -> 320 to 50
            ZoneDetail -> 320 to 50
            ZoneLeagueList -> 320 to 50
            ZoneNewsList -> 320 to 50
            ZoneNewsArticle -> 320 to 50

            ZoneMatchesMediumRectangle -> 300 to 250
            ZoneDetailMediumRectangle -> 300 to 250
            ZoneDetailExtraMediumRectangle -> 300 to 250

            ZoneDetailStatsLargeBanner -> 320 to 50
            ZoneDetailH2HLargeBanner -> 320 to 50
            ZoneDetailLineupsLargeBanner -> 320 to 50
        }
    }

    companion object
}
