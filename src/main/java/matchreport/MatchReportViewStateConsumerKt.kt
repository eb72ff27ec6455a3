/*
 * Wires the match-report screen to a view-state consumer. The match-report view model is always in
 * the list it watches; the news-list view model joins only when withNewsTitle is true. The refresh
 * callback from handleMatchReportState sends a refresh event to the match-report model and, under
 * the same flag, to the news-list model. Each view state is drawn by MatchReportListContent inside
 * the app theme, which gets the shared helpers.
 */
package matchreport

import app.analytics2.AnalyticsLogger
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import news2.ArticleClickTracker
import news.articledetail.ArticleTextBuilder
import app.pritedex.PriteDexManager
import kotlinx.coroutines.CoroutineScope
import app.navigation6.Navigator
import app.netstate.NetworkStateManager
import newsfeed.NewsListViewEvent
import app.config3.ArticleNewsListViewModel
import app.social.SocialEmbedActions
import ui.theme.LsTheme as AppTheme
import app.tab.RefreshEvent
import app.viewstate.ViewStateConsumer

/**
 * Kotlin evaluates default arguments in order, so newsListViewModel is resolved before the default
 * tracker uses it. The tracker's refreshFactory is remembered per newsListViewModel, and it
 * refreshes only the news list.
 */
@Composable
fun MatchReportViewStateConsumer(
    navigator: Navigator,
    analytics: AnalyticsLogger,
    priteDexManager: PriteDexManager,
    withNewsTitle: Boolean,
    matchReportsActions: MatchReportLinkHandler,
    socialEmbedActions: SocialEmbedActions,
    annotatedStringFactory: ArticleTextBuilder,
    networkStateManagerFactory: () -> NetworkStateManager,
    matchReportViewModel: MatchReportViewModel = hiltViewModel(),
    newsListViewModel: ArticleNewsListViewModel = hiltViewModel(),
    articleClickTracker: ArticleClickTracker = ArticleClickTracker(
        navigator,
        analytics,
        refreshFactory = remember(newsListViewModel) {
            { networkStateManager: NetworkStateManager, coroutineScope: CoroutineScope ->
                handleNetworkState(newsListViewModel, networkStateManager, coroutineScope)
            }
        },
    ),
    ) {
    // The factory runs on every recomposition of this function. It is also passed down so child
    // content can make its own managers.
    val networkStateManager = networkStateManagerFactory()

    // With withNewsTitle false the list still has two entries, e.g. [matchReportViewModel, null].
    val list = listOf(matchReportViewModel, if (withNewsTitle) { newsListViewModel } else { null })
    ViewStateConsumer(
            networkStateManager,
            viewModelList = list,
            handleState = remember(matchReportViewModel, withNewsTitle, newsListViewModel) {
                // The remember keys cover all three inputs, so the callback is rebuilt when the
                // flag or either view model changes.
                handleMatchReportState(
                    viewModel = matchReportViewModel,
                    withNewsTitle = withNewsTitle,
                    newsListViewModel = newsListViewModel,
                )
            },
            content = { viewState, _ ->
                AppTheme(
                    content = MatchReportListContent(
                            itemsDynamicState = viewState,
                            annotatedStringFactory = annotatedStringFactory,
                            matchReportsActions = matchReportsActions,
                            articleClickTracker = articleClickTracker,
                            analytics = analytics,
                            networkStateManagerFactory = networkStateManagerFactory,
                            socialEmbedActions = socialEmbedActions,
                            priteDexManager = priteDexManager,
                    ),
                )
            },
            {},
    )
}

private fun handleNetworkState(
    newsListViewModel: ArticleNewsListViewModel,
    networkStateManager: NetworkStateManager,
    coroutineScope: CoroutineScope,
    ) {
    // Only the news list is refreshed here, not the match report.
    val event = NewsListViewEvent.Refresh(networkStateManager, coroutineScope)
    newsListViewModel.handleEvent(event)
}

/**
 * Returns the refresh lambda instead of running it. The match report is refreshed first, then the
 * news list, only if the flag was true when the lambda was built.
 */
private fun handleMatchReportState(
    viewModel: MatchReportViewModel,
    withNewsTitle: Boolean,
    newsListViewModel: ArticleNewsListViewModel,
    ): (NetworkStateManager, CoroutineScope) -> Unit = { networkStateManager, coroutineScope ->
    viewModel.onEvent(RefreshEvent.Refresh(networkStateManager, coroutineScope))
    if (withNewsTitle) {
        val code = NewsListViewEvent.Refresh(networkStateManager, coroutineScope)
        newsListViewModel.handleEvent(code)
    }
}
