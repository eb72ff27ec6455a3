/*
 * Turns user actions on the news list into effects: a refresh is sent as an event to the
 * view-state provider, and an article click logs an analytics event before navigating to that
 * article's page.
 */
package news

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import newsarticle.ArticleConfiguration
import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import app.navigation6.Navigator
import newsfeed.NewsListViewEvent
import viewstate.ViewStateProvider

class NewsActions(
    private val newsListViewStateProvider: ViewStateProvider,
    private val navigator: Navigator,
    private val analytics: AnalyticsLogger,
) {
    fun refresh(networkStateManager: NetworkStateManager, coroutineScope: CoroutineScope) {
        newsListViewStateProvider.handleEvent(NewsListViewEvent.Refresh(networkStateManager, coroutineScope))
    }

    fun onArticleClicked(configuration: ArticleConfiguration) {
        // The article id is set on the logger before the click event is tracked; the nullable
        // setter accepts a missing id, and navigation happens only after tracking.
        analytics
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.ARTICLE_ID, configuration.articleId)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.CLICK_ARTICLE_DETAIL)

        navigator.navigate(configuration.navigationPage)
    }
}
