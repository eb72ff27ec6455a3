/*
 * Logs an article-detail click with the article id, then navigates to that article's page.
 */
package app.config3

import app.navigation6.Navigator
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import newsarticle.ArticleConfiguration

class ArticleDetailNavigator(
    private val navigator: Navigator,
    private val analytics: AnalyticsLogger,
) {

    fun openArticle(configuration: ArticleConfiguration) {
        // The id parameter is set first, and the click is tracked on the value that call returns.
        analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.ARTICLE_ID, configuration.articleId)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.CLICK_ARTICLE_DETAIL)
        navigator.navigate(configuration.navigationPage)
    }
}
