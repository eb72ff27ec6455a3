/*
 * Resolves each AdZoneType to an ad unit ID by calling the supplier passed in for that zone. The
 * suppliers run on every lookup, so the ID comes from whatever backs them at call time rather than
 * a value fixed at construction.
 */
package app.ads2

class AdZoneIdProvider(
        private val zoneMatches: () -> String,
        private val zoneDetail: () -> String,
        private val zoneLeagueList: () -> String,
        private val zoneNewsList: () -> String,
        private val zoneNewsArticle: () -> String,
        private val zoneMatchesMediumRectangle: () -> String,
        private val zoneDetailMediumRectangle: () -> String,
        private val zoneDetailExtraMediumRectangle: () -> String,
        private val zoneDetailStatsLargeBanner: () -> String,
        private val zoneDetailH2HLargeBanner: () -> String,
        private val zoneDetailLineupsLargeBanner: () -> String
) {

    fun getZoneId(adZoneType: AdZoneType): String {
        // Used as an expression, this when must cover every AdZoneType, so adding a zone will not
        // compile until a supplier and branch are added here.
        return when (adZoneType) {
            AdZoneType.ZoneMatches -> zoneMatches()
            AdZoneType.ZoneDetail -> zoneDetail()
            AdZoneType.ZoneLeagueList -> zoneLeagueList()
            AdZoneType.ZoneNewsList -> zoneNewsList()
            AdZoneType.ZoneNewsArticle -> zoneNewsArticle()
            AdZoneType.ZoneMatchesMediumRectangle -> zoneMatchesMediumRectangle()
            AdZoneType.ZoneDetailMediumRectangle -> zoneDetailMediumRectangle()
            AdZoneType.ZoneDetailExtraMediumRectangle -> zoneDetailExtraMediumRectangle()
            AdZoneType.ZoneDetailStatsLargeBanner -> zoneDetailStatsLargeBanner()
            AdZoneType.ZoneDetailH2HLargeBanner -> zoneDetailH2HLargeBanner()
            AdZoneType.ZoneDetailLineupsLargeBanner -> zoneDetailLineupsLargeBanner()
        }
    }
}
