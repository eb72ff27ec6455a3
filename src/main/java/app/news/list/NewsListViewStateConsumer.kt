/*
 * Composes a news list with a trending header. Each of the two view models has its own network
 * state manager, and both feed renderNewsList through ViewStateConsumer, with NewsListSkeleton
 * shown while there is no state. The header takes part in refreshing only after its slot has been
 * composed, which the headerShown flag records.
 */
package app.news.list

import app.analytics2.AnalyticsLogger
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.viewstate.ViewStateConsumer
import news2.ArticleClickTracker as NewsListActions
import news.trending.NewsTrendingViewModel as HeaderViewModel
import news.trending.NewsTrendingViewStateConsumer as NewsHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import newsarticle.ArticleConfiguration
import newsfeed.NewsListViewEvent as NewsListEvent
import newsfeed.NewsListViewState
import app.navigation6.Navigator
import app.netstate.NetworkStateManager
import viewstate.ViewStateProvider

@Composable
fun NewsListViewStateConsumer(
    networkStateManagerFactory: () -> NetworkStateManager,
    navigator: Navigator,
    updateActionBar: (String) -> Unit,
    analytics: AnalyticsLogger,
    legacyAdView: @Composable () -> Unit,
    onRefresh: () -> Unit = {},
    viewModel: ViewStateProvider = hiltViewModel<NewsListViewModel>(),
    headerViewModel: ViewStateProvider = hiltViewModel<HeaderViewModel>()
) {
    // Becomes true once the header content has been composed; until then its refresh state is ignored.
    var headerShown by remember { mutableStateOf(false) }
    // This scope is cancelled when the composable leaves composition, so header refreshes started
    // through it stop with the screen.
    val scope = rememberCoroutineScope()
    // There are two trackers. The header one works on the header view model, while the list one
    // turns a refresh into a Refresh event carrying the manager and scope.
    val headerActions = NewsListActions(navigator, analytics, headerViewModel)
    val listActions = NewsListActions(navigator, analytics) { networkStateManager: NetworkStateManager, coroutineScope: CoroutineScope ->
        viewModel.handleEvent(NewsListEvent.Refresh(networkStateManager, coroutineScope))
    }
    // The factory is called once and the managers are remembered, so every recomposition keeps
    // the same instances.
    val networkStateManager = remember { networkStateManagerFactory() }
    val headerNetworkStateManager = remember { networkStateManagerFactory() }
    // Until the header is shown, a new false-valued flow is created on each recomposition, so the
    // list never reports header loading.
    val headerRefreshing: StateFlow<Boolean> =
        if (headerShown) headerNetworkStateManager.loadingFlow else MutableStateFlow(false)
    ViewStateConsumer<NewsListViewState>(
        networkStateManager,
        viewModel,
        listActions::refresh,
        { viewState, listOnRefresh ->
            renderNewsList(
                viewState,
                networkStateManager.loadingFlow,
                headerRefreshing,
                {
                    // A refresh runs the caller's callback first, then the list refresh, and the
                    // header refresh last, only once the header exists.
                    onRefresh()
                    listOnRefresh()
                    if (headerShown) {
                        headerActions.refresh(headerNetworkStateManager, scope)
                    }
                },
                { listActions.trackArticleView(it as ArticleConfiguration) },
                updateActionBar,
                {
                    NewsHeader(headerNetworkStateManager, headerViewModel, headerActions)
                    // The flag is set during composition after NewsHeader runs. Readers then
                    // recompose, and headerRefreshing switches to the header manager's loading
                    // flow.
                    headerShown = true
                },
                legacyAdView
            )
        },
        { NewsListSkeleton() }
    )
}
