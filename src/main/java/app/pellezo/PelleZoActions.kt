/*
 * Handles news clicks. Each click logs a match-news analytics event carrying the article id, then
 * navigates to the page held by the article configuration.
 */
package app.pellezo

import app.analytics2.AnalyticsEvent.AnalyticsEventType
import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.analytics2.AnalyticsLogger
import newsarticle.ArticleConfiguration
import app.navigation6.Navigator

class PelleZoActions(
    private val navigator: Navigator,
    private val analytics: AnalyticsLogger
) {
    fun onNewsClick(configuration: ArticleConfiguration) {
        // The id goes through the nullable setter, so an article without an id is still logged.
        analytics
            .setNullableStringParam(AnalyticsParam.NEWS_ID, configuration.articleId)
            .trackUserProperty(AnalyticsEventType.CLICK_ARTICLE_MATCH_NEWS)
        navigator.navigate(configuration.navigationPage)
    }
}
