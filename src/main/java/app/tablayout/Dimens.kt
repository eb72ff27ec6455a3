package app.tablayout

import androidx.compose.ui.unit.Dp
import app.compose.collapsing.TabLayoutDimens

/**
 * Sizes of the tab layout's row, from the tab layout sizes: 44dp tabs with 4dp at the row's
 * edges, a 2dp indicator with 2dp rounded top corners, and 48dp fading edges (in dp, as
 * horizontalFadingEdge takes them).
 */
internal object Dimens {
    val tabHeight: Dp = Dp(TabLayoutDimens.tabHeight)
    val tabEdgePadding: Dp = Dp(TabLayoutDimens.tabSpacing)
    val tabIndicatorWidth: Dp = Dp(TabLayoutDimens.dividerHeight)
    val tabPadding: Dp = Dp(TabLayoutDimens.dividerWidth)
    val fadingEdgeLength: Float = TabLayoutDimens.minTouchSize
}
