/*
 * Logs analytics for article list clicks, most-read clicks and article views, then navigates to
 * the matching page, and forwards refresh requests to a callback. Each tracking method chains
 * parameter setters on the AnalyticsLogger and fires one event type before it calls the Navigator,
 * so the event is logged ahead of navigation. The primary constructor accepts any refresh
 * callback. The secondary constructor builds one that sends a Refresh event to a ViewStateProvider
 * through refreshWithNetworkState.
 */
package news2

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import newsarticle.ArticleConfiguration
import kotlinx.coroutines.CoroutineScope
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.netstate.NetworkStateManager
import app.refresh3.RefreshViewEvent
import viewstate.ViewStateProvider

class ArticleClickTracker(
    val navigator: Navigator,
    val analytics: AnalyticsLogger,
    val refreshFactory: (NetworkStateManager, CoroutineScope) -> Unit
) {
    /**
     * Lets callers pass a ViewStateProvider instead of a function; the lambda captures it, so each
     * later refresh call reaches that same provider.
     */
    constructor(
        navigator: Navigator,
        analytics: AnalyticsLogger,
        viewStateProvider: ViewStateProvider
    ) : this(
        navigator = navigator,
        analytics = analytics,
        refreshFactory = { networkStateManager, coroutineScope ->
            refreshWithNetworkState(viewStateProvider, networkStateManager, coroutineScope)
        }
    )

    /**
     * Logs the list-click event with all four parameters, then opens the detail page for the same
     * article id.
     */
    fun trackArticleListClick(articleId: String, position: Int, sportId: Int, tournamentTemplateId: String) {
        analytics
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.ARTICLE_ID, articleId)
            .setNullableIntParam(AnalyticsEvent.AnalyticsParam.POSITION, position)
            .setNullableIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, sportId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TOURNAMENT_TEMPLATE_ID, tournamentTemplateId)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.CLICK_ARTICLE_EVENT_LIST)

        navigator.navigate(NavigationPage.NewsArticleDetail(articleId))
    }

    /**
     * The section, position and source parameters come from configuration.analytics and are passed
     * as null when that block or its eventSource is absent, while FROM is always the fixed value
     * APP.
     */
    fun trackArticleView(configuration: ArticleConfiguration) {
        analytics
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.ARTICLE_ID, configuration.articleId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.LAYOUT_SECTION, configuration.analytics?.sectionName)
            .setNullableIntParam(AnalyticsEvent.AnalyticsParam.POSITION, configuration.analytics?.contentIndex)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.SECTION, configuration.analytics?.eventSource?.name)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.FROM, "APP")
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.ARTICLE_VIEW)

        // Navigates to the page carried by the configuration instead of building a
        // NewsArticleDetail from the id.
        navigator.navigate(configuration.navigationPage)
    }

    /**
     * Sends only the id and position, under a separate event type from list clicks, then opens the
     * same detail page.
     */
    fun trackMostReadClick(articleId: String, position: Int) {
        analytics
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.ARTICLE_ID, articleId)
            .setNullableIntParam(AnalyticsEvent.AnalyticsParam.POSITION, position)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.MOST_READ_ARTICLES)

        navigator.navigate(NavigationPage.NewsArticleDetail(articleId))
    }

    /**
     * Runs whichever callback the constructor received; with the secondary constructor this ends
     * in refreshWithNetworkState.
     */
    fun refresh(networkStateManager: NetworkStateManager, coroutineScope: CoroutineScope) {
        refreshFactory(networkStateManager, coroutineScope)
    }

    companion object {
        // Sends a refresh event for the given network state to the view state provider.
        fun refreshWithNetworkState(
            viewStateProvider: ViewStateProvider,
            networkStateManager: NetworkStateManager,
            coroutineScope: CoroutineScope
        ) {
            viewStateProvider.handleEvent(RefreshViewEvent.Refresh(networkStateManager, coroutineScope))
        }
    }
}
