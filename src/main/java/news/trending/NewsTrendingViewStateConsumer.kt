package news.trending

import androidx.compose.runtime.Composable
import app.netstate.NetworkStateManager
import app.news.ui.NewsTrendingComponent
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
        {},
    )
}
