/*
 * Inserts embedded ad components into a mutable list of summary UI models and changes that list in
 * place. insertAds, reached through withAds, first places a medium-rectangle ad. Its anchor is the
 * last head-to-head form, else the stats or odds widget, else streaming, else match information,
 * else the position before the first news article or the end of the list. When enabled and the
 * list holds at least ten news articles, it then adds an extra ad near the first article. Both
 * zone flags are lambdas, read once on each call.
 */
package app.eventdetail.ads

import app.ads.analytics.AdsAnalyticsValues
import app.ads2.AdZoneType
import app.scoring.AdsNoticeFactory
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.ads.AdsEmbeddedComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsWidgetComponentModel
import eu.ralravik.multiplatform.components.match.h2h.MatchH2HFormComponentModel
import eu.ralravik.multiplatform.components.match.matchInformation.MatchInformationComponentModel
import eu.ralravik.multiplatform.components.match.odds.jallaNix.MatchOddsJallaNixComponentModel
import eu.ralravik.multiplatform.components.match.streaming.MatchStreamingWidgetComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleMediumComponentModel
import eu.ralravik.multiplatform.components.odds2.Odds2WidgetComponentModel
import eu.ralravik.multiplatform.components.summary.StatsWidgetComponentModel
import divider.DividerStyle

/**
 * The pair goes in at index: the divider lands at index and the ad at index + 1. index must be
 * within 0..size, or addAll throws.
 */
fun MutableList<UIComponentModel>.insertMediumRectangleAd(
    index: Int,
    adsNoticeFactory: AdsNoticeFactory,
    adsAnalytics: AdsAnalyticsValues,
    isDarkMode: Boolean,
) {
    val mediumRectangleAdComponents = buildAdComponents(
        adsNoticeFactory,
        AdZoneType.ZoneDetailMediumRectangle,
        adsAnalytics,
        isDarkMode
    )
    addAll(index, mediumRectangleAdComponents)
}

fun MutableList<UIComponentModel>.insertMediumRectangleAdAfter(
    anchor: UIComponentModel,
    adsNoticeFactory: AdsNoticeFactory,
    adsAnalytics: AdsAnalyticsValues,
    isDarkMode: Boolean,
) {
    // indexOf matches by equality and picks the first equal element. An anchor absent from the
    // list gives -1, which puts the ad at index 0.
    val anchorIndex = indexOf(anchor)
    insertMediumRectangleAd(
        anchorIndex + 1,
        adsNoticeFactory,
        adsAnalytics,
        isDarkMode
    )
}

/**
 * Always two items, in this order: a gap divider, then the ad with its upper divider enabled. The
 * ad's analytics take the event id and sport id from adsAnalytics.
 */
private fun buildAdComponents(
    adsNoticeFactory: AdsNoticeFactory,
    adZoneType: AdZoneType,
    adsAnalytics: AdsAnalyticsValues,
    isDarkMode: Boolean,
): List<UIComponentModel> = listOf(
    DividersSeparatorComponentModel(DividerStyle.GAP_NO_PADDING),
    AdsEmbeddedComponentModel(
        zoneType = adZoneType,
        adsNotice = adsNoticeFactory.noticeText(false),
        showUpperDivider = true,
        configuration = AdsEmbeddedComponentModel.Configuration(
            adsAnalytics = AdsEmbeddedComponentModel.AdsAnalytics.MatchDetailAnalytics(
                eventId = adsAnalytics.eventId,
                sportId = adsAnalytics.sportId,
            )
        )
    )
)

/**
 * Returns the element just before the first news article. Returns null when there is no article,
 * or when the first article is at index 0, because getOrNull(-1) is null.
 */
private fun List<UIComponentModel>.findComponentBeforeNewsArticle(): UIComponentModel? =
    indexOfFirst { it is NewsArticleMediumComponentModel }
        .takeIf { it != -1 }
        ?.let { getOrNull(it - 1) }

private fun MutableList<UIComponentModel>.insertExtraMediumRectangleAd(
    newsIndex: Int,
    adsNoticeFactory: AdsNoticeFactory,
    newsArticleCount: Int,
    adsAnalytics: AdsAnalyticsValues,
) {
    // The ad goes two slots after the first article. With the first article at 5, it is added at
    // 7.
    val adPosition = newsIndex + 2
    // The threshold counts every news article in the whole list, not only those after the first
    // one.
    if (newsArticleCount >= 10) {
        val isDarkModeComponent = adPosition < this.size
        // A lower divider is set only when something follows the ad. At the very end of the list
        // the ad gets none.
        val divider = if (adPosition != this.size) DividersSeparatorComponentModel(
            DividerStyle.PRIMARY_16_PADDING
        ) else null

        add(
            adPosition,
            AdsEmbeddedComponentModel(
                zoneType = AdZoneType.ZoneDetailExtraMediumRectangle,
                adsNotice = adsNoticeFactory.noticeText(false),
                lowerDivider = divider,
                configuration = AdsEmbeddedComponentModel.Configuration(
                    adsAnalytics = AdsEmbeddedComponentModel.AdsAnalytics.MatchDetailAnalytics(
                        eventId = adsAnalytics.eventId,
                        sportId = adsAnalytics.sportId,
                    )
                )
            )
        )
    }
}

fun MutableList<UIComponentModel>.insertAds(
    adsNoticeFactory: AdsNoticeFactory,
    adsAnalytics: AdsAnalyticsValues,
    isDetailMediumRectangleZoneEnabled: () -> Boolean,
    isDetailExtraMediumRectangleZoneEnabled: () -> Boolean,
) {
    if (isDetailMediumRectangleZoneEnabled()) {
        // Anchor priority runs as follows: the last head-to-head form, then the last stats or odds
        // widget (see findStatsOrOddsWidget), then the first streaming widget, then the first
        // match information.
        val h2hComponent = findLast { it is MatchH2HFormComponentModel }
        val statsWidget = h2hComponent ?: findStatsOrOddsWidget()
        val anchorModel = statsWidget
            ?: firstOrNull { it is MatchStreamingWidgetComponentModel }
            ?: firstOrNull { it is MatchInformationComponentModel }

        if (anchorModel != null) {
            // This value is true unless the anchor is the last element.
            val isDarkModeComponent = lastIndex != indexOf(anchorModel)
            insertMediumRectangleAdAfter(anchorModel, adsNoticeFactory, adsAnalytics, isDarkModeComponent)
        } else if (isNotEmpty()) {
            // Without an anchor, the ad is inserted at the index of the component just before the
            // first article, so that component is pushed down. For example, [A, B, News] becomes
            // [A, divider, ad, B, News]. With no article, or an article at index 0, the ad goes at
            // the end.
            val componentBeforeNews = findComponentBeforeNewsArticle()
            val anchorIndex = componentBeforeNews?.let { indexOf(it) } ?: size
            val isDarkModeLast = anchorIndex != size
            insertMediumRectangleAd(anchorIndex, adsNoticeFactory, adsAnalytics, isDarkModeLast)
        }
    }

    if (isDetailExtraMediumRectangleZoneEnabled()) {
        // This index is taken after the first insertion, so it already counts the two items that
        // insertion added.
        val newsIndex = indexOfFirst { it is NewsArticleMediumComponentModel }
        if (newsIndex != -1) {
            val newsArticleCount = count { it is NewsArticleMediumComponentModel }
            insertExtraMediumRectangleAd(newsIndex, adsNoticeFactory, newsArticleCount, adsAnalytics)
        }
    }
}

/**
 * Runs insertAds and returns the same list so it can be chained. Note that its parameter order
 * differs from insertAds.
 */
fun MutableList<UIComponentModel>.withAds(
    adsNoticeFactory: AdsNoticeFactory,
    isDetailMediumRectangleZoneEnabled: () -> Boolean,
    isDetailExtraMediumRectangleZoneEnabled: () -> Boolean,
    adsAnalytics: AdsAnalyticsValues,
): MutableList<UIComponentModel> {
    insertAds(adsNoticeFactory, adsAnalytics, isDetailMediumRectangleZoneEnabled, isDetailExtraMediumRectangleZoneEnabled)
    return this
}

/**
 * Finds the last stats or odds widget. When it is an odds widget and a MatchOddsJallaNix row
 * follows it, the row is returned instead, so an ad placed after it keeps the two together. For
 * example, [Stats, Odds, JallaNix] gives JallaNix. With no match, index -1 turns into null.
 */
fun List<UIComponentModel>.findStatsOrOddsWidget(): UIComponentModel? =
    indexOfLast { it is StatsWidgetComponentModel || it is OddsWidgetComponentModel || it is Odds2WidgetComponentModel }
        .let { index ->
            val statsOrOdds = getOrNull(index)
            val componentAfterOdds = when (statsOrOdds) {
                is OddsWidgetComponentModel, is Odds2WidgetComponentModel -> {
                    getOrNull(index + 1).let { nextComponent ->
                        if (nextComponent is MatchOddsJallaNixComponentModel) nextComponent
                        else statsOrOdds
                    }
                }
                else -> statsOrOdds
            }
            componentAfterOdds
        }
