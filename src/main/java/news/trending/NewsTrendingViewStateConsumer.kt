/*
 * Renders the trending news block by giving ViewStateConsumer the network state, the view state
 * source, a refresh callback and two composables. When a TrendingViewState is shown, its data goes
 * to NewsTrendingComponent, and article clicks are reported through trackMostReadClick.
 */
package news.trending

import androidx.compose.runtime.Composable
import app.netstate.NetworkStateManager
import app.news.ui.NewsTrendingComponent
import app.news.ui.NewsTrendingComponentSkeleton
import app.viewstate.ViewStateConsumer
import news.trending2.TrendingViewState
import news2.ArticleClickTracker
import viewstate.ViewStateProvider

@Composable
fun NewsTrendingViewStateConsumer(
    networkStateManager: NetworkStateManager,
    trendingViewStateProvider: ViewStateProvider,
    trendingActions: ArticleClickTracker,
) {
    // The arguments are positional, so their order must match ViewStateConsumer's parameters.
    ViewStateConsumer(
        networkStateManager,
        trendingViewStateProvider,
        trendingActions::refresh,
        { viewState: TrendingViewState, _ ->
            NewsTrendingComponent(
                viewState.getData(),
                trendingActions::trackMostReadClick,
            )
        },
        // Until the trending articles load, their skeleton holds the block's place in the list.
        { NewsTrendingComponentSkeleton() },
    )
}
