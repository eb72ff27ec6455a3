/*
 * Builds a scrollable tab strip and a horizontal pager that share one PagerState, so tapping a tab
 * animates the pager and swiping the pager moves the indicator. TabLayout records every page index
 * that has been current, bundles that set with the pager state and model into a TabLayoutMediator,
 * and passes it out through a callback on each recomposition. TabsContent draws the pages from
 * that mediator, so TabLayout must run first. Page changes are reported back through setActualTab
 * along with the tab's additionalData.
 */
package app.tablayout

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch
import app.text.links.clickableNoOp
import app.text.links.horizontalFadingEdge
import app.text.links.withTestTag
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.tabs.primary.TabsPrimaryDefaultComponentModel
import divider.DividerStyle
import androidx.compose.material3.PrimaryScrollableTabRow
import dividers.DividersSeparatorComponent
import ui.theme.LsTheme

@Composable
internal fun TabLayout(
    model: TabLayoutModel,
    setActualTab: (Int, Any?, Boolean) -> Unit,
    tabLayoutMediatorGetter: (TabLayoutMediator) -> Unit,
    modifier: Modifier = Modifier
) {
    LsTheme(darkTheme = false) {
        // Indices only ever get added to this set, so a page stays marked as opened for as long as
        // this composable stays in composition.
        val openedPages = remember { mutableStateOf<Set<Int>>(setOf()) }
        // Adding an index that is already present gives an equal set, and the default
        // structural-equality policy treats that as no change, so this write does not trigger
        // another recomposition.
        openedPages.value = openedPages.value.plus(model.actualTab)

        val pagerState = rememberPagerState(
            initialPage = model.actualTab,
            pageCount = { model.tabs.size }
        )
        // Starts at 0, so on first composition with actualTab 0 the first collected page matches
        // and setActualTab is not called; with actualTab 2 it is called as setActualTab(2, data,
        // false).
        val oldPage = remember { mutableIntStateOf(0) }
        val hasSelected = remember { mutableStateOf(false) }
        // A new mediator is built on every recomposition, so the receiver always gets the latest
        // opened-page set and model.
        tabLayoutMediatorGetter(TabLayoutMediator(pagerState, openedPages.value, model))
        // Restarts whenever model changes and scrolls only when the pager is not already on the
        // requested tab.
        LaunchedEffect(model) {
            if (pagerState.currentPage != model.actualTab) {
                pagerState.animateScrollToPage(model.actualTab)
            }
        }

        LaunchedEffect(model) {
            // snapshotFlow emits the current page right away and then again on each change.
            snapshotFlow { pagerState.currentPage }.collect { currentPage ->
                if (oldPage.intValue != currentPage) {
                    setActualTab(
                        currentPage,
                        model.tabs[currentPage].additionalData,
                        hasSelected.value
                    )
                    oldPage.intValue = currentPage
                }
                // Set after the first emission, so only the first report can pass false and all
                // later ones pass true.
                hasSelected.value = true
            }
        }

        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(color = LsTheme.colors.surface.surface)
                .clickableNoOp()
                .withTestTag("TabLayout")
        ) {
            Tabs(
                pagerState = pagerState,
                model = model
            )
            DividersSeparatorComponent(model = DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING))
        }
    }
}

@Composable
private fun Tabs(
    pagerState: PagerState,
    model: TabLayoutModel
) {
    val items = model.tabs
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // The row, the indicator offset and the pager all read pagerState.currentPage, so all three
    // stay in step. The scroll state is shared with the fading-edge modifier so the fade follows
    // the row's scroll position.
    PrimaryScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        containerColor = LsTheme.colors.surface.surface,
        contentColor = LsTheme.colors.content.primary,
        edgePadding = Dimens.tabEdgePadding,
        tabs = {
            items.forEachIndexed { index, item ->
                Tab(
                    selected = item.isActive(),
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    modifier = Modifier
                        .height(height = Dimens.tabHeight)
                        .withTestTag(item.label + index),
                    text = {
                        TabLabelContent(model = item)()
                    }
                )
            }
        },
        modifier = Modifier
            .horizontalFadingEdge(
                scrollState = scrollState,
                length = Dimens.fadingEdgeLength,
                color = LsTheme.colors.surface.surface
            ),
        scrollState = scrollState,
        indicator = {
            TabRowDefaults.PrimaryIndicator(
                modifier = Modifier.tabIndicatorOffset(pagerState.currentPage, true),
                width = Dp.Unspecified,
                height = Dimens.tabIndicatorWidth,
                color = LsTheme.colors.accent.primary,
                shape = RoundedCornerShape(
                    topStart = Dimens.tabPadding,
                    topEnd = Dimens.tabPadding
                )
            )
        },
        divider = {}
    )
}

@OptIn(
    ExperimentalFoundationApi::class
)
@Composable
internal fun TabsContent(
    tabLayoutMediator: TabLayoutMediator,
    content: @Composable (TabsPrimaryDefaultComponentModel<*>) -> Unit,
    modifier: Modifier = Modifier
) {
    // For example, with currentPage 2 and an offset fraction of 0.3 the sign is 1 and page 3 is
    // composed, with -0.3 page 1 is composed, and with 0 only page 2 is. Any page outside these
    // cases and not yet opened is left empty.
    HorizontalPager(
        state = tabLayoutMediator.pagerState,
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        flingBehavior = PagerDefaults.flingBehavior(
            state = tabLayoutMediator.pagerState,
            snapAnimationSpec = spring(stiffness = 1500f),
        )
    ) { page ->
        // Only the current page, the page being scrolled towards and pages already opened are composed
        if (page == tabLayoutMediator.pagerState.currentPage + kotlin.math.sign(tabLayoutMediator.pagerState.currentPageOffsetFraction)
                .toInt() || page == tabLayoutMediator.pagerState.currentPage || tabLayoutMediator.openedPages.contains(
                page
            )
        ) {
            // The page index is used directly to index tabs, which works because the pager's page
            // count is model.tabs.size.
            content(tabLayoutMediator.model.tabs[page])
        }
    }
}
