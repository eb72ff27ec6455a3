/*
 * Bundles the pager state, the indices of opened pages and the tab model.
 */
package app.tablayout

import androidx.compose.foundation.pager.PagerState

internal data class TabLayoutMediator(
    val pagerState: PagerState,
    val openedPages: Set<Int>,
    val model: TabLayoutModel
)
