/*
 * Renders a news list screen inside a pull-to-refresh container, with a trending slot as the last
 * list entry and an ad view pinned below it. The view state supplies the rows and an optional
 * action bar title. Two refresh flows are combined, so the spinner shows while either is still
 * refreshing. Each row is drawn by `renderNewsListItem`, which gets the detail-navigation
 * callback.
 */
package app.news.list

import kotlinx.coroutines.flow.Flow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.foundation.lazy.LazyColumn
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import app.text.links.withTestTag
import newsfeed.NewsListViewState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

@Composable
internal fun renderNewsList(
    viewState: NewsListViewState,
    isRefreshingFlowList: Flow<Boolean>,
    isRefreshingFlowTrending: Flow<Boolean>,
    onRefresh: () -> Unit,
    navigateToDetail: (Any?) -> Unit,
    updateActionBar: (String) -> Unit,
    newsTrendingViewStateConsumer: @Composable () -> Unit,
    legacyAdView: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // This runs on each composition where the title is non-null, so `updateActionBar` can be
    // called many times with the same title.
    viewState.actionBarTitle?.let { title ->
        updateActionBar(title)
    }
    // The initial value `true` shows the spinner before the list flow first emits. Trending starts
    // at `false`, so it adds nothing until it emits.
    val isRefreshingList by isRefreshingFlowList.collectAsState(initial = true)
    val isRefreshingTrending by isRefreshingFlowTrending.collectAsState(initial = false)

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // `weight(1f)` gives the refresh area all the height left after `legacyAdView` is
        // measured, which keeps the ad below the list rather than pushing it off screen.
        SwipeRefresh(
            state = rememberSwipeRefreshState(
                isRefreshing = isRefreshingList || isRefreshingTrending
            ),
            onRefresh = onRefresh,
            modifier = Modifier
                .weight(1f)
                .withTestTag("NEWS_LIST")
        ) {
            LazyColumn(modifier = Modifier.withTestTag("NEWS_LIST_LAZY_COLUMN")) {
                // Rows are looked up by index in `viewState.components`. Three components give
                // indices 0 to 2, and the trending item follows as the fourth entry.
                items(
                    count = viewState.components.size,
                ) { index ->
                    val item = viewState.components[index]
                    renderNewsListItem(item, navigateToDetail)
                }
                // Trending content scrolls as the final lazy item, after every component.
                item {
                    newsTrendingViewStateConsumer()
                }
            }
        }
        legacyAdView()
    }
}
