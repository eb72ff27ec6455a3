package app.ads2

/**
 * The places in the app that can show an ad, each with the size of its slot.
 */
enum class AdZoneType(val sizeType: AdSizeType) {
    ZoneMatches(AdSizeType.Banner),
    ZoneDetail(AdSizeType.Banner),
    ZoneLeagueList(AdSizeType.Banner),
    ZoneNewsList(AdSizeType.Banner),
    ZoneNewsArticle(AdSizeType.Banner),
    ZoneMatchesMediumRectangle(AdSizeType.MediumRectangle),
    ZoneDetailMediumRectangle(AdSizeType.MediumRectangle),
    ZoneDetailExtraMediumRectangle(AdSizeType.MediumRectangle),
    ZoneDetailStatsLargeBanner(AdSizeType.LargeBanner),
    ZoneDetailH2HLargeBanner(AdSizeType.LargeBanner),
    ZoneDetailLineupsLargeBanner(AdSizeType.LargeBanner)
}
