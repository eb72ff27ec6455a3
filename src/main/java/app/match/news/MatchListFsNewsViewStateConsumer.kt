/*
 * Shows the first trending-news component of a match list inside a `ViewStateConsumer`, taking
 * view state from `NewsListViewModel` and network state from a `NetworkRepository` built on an
 * activity-scoped `DefaultStateRegistry`. The default `ArticleClickTracker` gets a lambda that
 * sends a refresh event to the same view model. Article clicks are passed to that tracker with the
 * sport and tournament ids.
 */
package app.match.news

import app.analytics2.AnalyticsLogger
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import eu.ralravik.multiplatform.components.news.NewsTrendingComponentModel
import app.netstate.DefaultStateRegistry
import app.netstate.NetworkRepository
import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope
import app.navigation6.Navigator
import news2.ArticleClickTracker
import newsfeed.NewsListViewEvent
import app.news.ui.NewsTrendingComponent
import org.koin.compose.koinInject
import app.viewstate.ViewStateConsumer
import newsfeed.NewsListViewState

/**
 * `defaultStateRegistry` is fetched from `activityViewModelStoreOwner`, so it is scoped to that
 * owner rather than to this composable's nearest owner.
 */
@Composable
fun MatchListFsNewsViewStateConsumer(
    sportId: Int,
    tournamentTemplateId: String,
    activityViewModelStoreOwner: ViewModelStoreOwner,
    defaultStateRegistry: DefaultStateRegistry = hiltViewModel(activityViewModelStoreOwner),
    newsListViewModel: NewsListViewModel = hiltViewModel(),
    navigator: Navigator = koinInject(),
    analytics: AnalyticsLogger = koinInject(),
    articleClickTracker: ArticleClickTracker = ArticleClickTracker(navigator, analytics) { networkStateManager, coroutineScope ->
        newsListViewModel.refreshOnLaunch(networkStateManager, coroutineScope)
    }
) {
    // `remember` has no keys, so the repository is created once per composition and is not rebuilt
    // if a different `defaultStateRegistry` is passed later.
    val networkRepository = remember { NetworkRepository(defaultStateRegistry) }
    // The lambda is remembered with the articleClickTracker, sportId and tournamentTemplateId as
    // keys, so it is rebuilt whenever any of those parameters change.
    val onArticleClickLambda: (String, Int) -> Unit = remember(articleClickTracker, sportId, tournamentTemplateId) {
        { articleId: String, articleIndex: Int ->
            onArticleClick(articleClickTracker, sportId, tournamentTemplateId, articleId, articleIndex) }
    }
    // fallback is empty, so everything this screen shows comes from content.
    ViewStateConsumer<NewsListViewState>(
        networkStateManager = networkRepository,
        viewStateProvider = newsListViewModel,
        onRefresh = articleClickTracker::refresh,
        content = { viewState, _ ->
            val trendingComponent = viewState.components.getOrNull(0) as? NewsTrendingComponentModel.Data
            if (trendingComponent != null) {
                NewsTrendingComponent(trendingComponent, navigateToDetail = onArticleClickLambda)
            } else Box {}
        },
        fallback = {},
    )
}

/**
 * Used as the tracker's refresh lambda, so it receives the manager and scope that the tracker
 * supplies.
 */
private fun NewsListViewModel.refreshOnLaunch(
    networkStateManager: NetworkStateManager,
    coroutineScope: CoroutineScope
) {
    this.onViewEvent(NewsListViewEvent.Refresh(networkStateManager, coroutineScope))
}

/**
 * Puts the article id and index before the sport and tournament ids, the argument order
 * `trackArticleListClick` takes.
 */
private fun onArticleClick(articleClickTracker: ArticleClickTracker, sportId: Int, tournamentTemplateId: String, articleId: String, articleIndex: Int) {
    articleClickTracker.trackArticleListClick(articleId, articleIndex, sportId, tournamentTemplateId)
}
