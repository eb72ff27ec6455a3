package menu2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.news.list.NewsListViewModelCache
import app.tabs10.NewsMenuViewState
import app.text.links.withTestTag
import newsfeed.NewsListViewModel2
import ui.theme.LsTheme

/**
 * The news menu: a row of tabs (the news home first, then one tab per entity), under it the news
 * list of the active tab, and the legacy ad at the bottom. A tap on a tab goes to
 * [NewsMenuActions.onTabClicked]; each tab's list view model comes from [NewsListViewModelCache],
 * one per entity, so a tab keeps its list when the user comes back to it.
 */
@Composable
fun MenuTabsWithContent(
    viewState: NewsMenuViewState,
    menuActions: NewsMenuActions,
    legacyAdView: @Composable () -> Unit,
    content: @Composable (NewsListViewModel2) -> Unit,
    modifier: Modifier = Modifier,
    viewModelCache: NewsListViewModelCache = hiltViewModel<NewsListViewModelCache>(),
) {
    val entity = viewState.items.getOrNull(viewState.actualTab)?.additionalData
    Column(modifier = modifier.fillMaxSize()) {
        if (viewState.items.isNotEmpty()) {
            ScrollableTabRow(
                selectedTabIndex = viewState.actualTab,
                containerColor = LsTheme.colors.background.primary,
                contentColor = LsTheme.colors.content.primary,
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag("NEWS_MENU_TABS"),
            ) {
                viewState.items.forEachIndexed { index, item ->
                    Tab(
                        selected = item.isActive(),
                        onClick = { menuActions.onTabClicked(index) },
                        text = { Text(text = item.title) },
                    )
                }
            }
        }
        Box(modifier = Modifier.weight(1f)) {
            // Keyed on the entity so a tab switch composes the list of the new tab afresh.
            key(entity) {
                content(viewModelCache.getOrCreateViewModel(entity?.entityId, entity?.entityTypeId))
            }
        }
        legacyAdView()
    }
}
