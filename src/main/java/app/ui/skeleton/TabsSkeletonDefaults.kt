package app.ui.skeleton

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The tabs skeleton: one placeholder tab's width and height, and the height of the tab row. */
object TabsSkeletonDefaults {
    val itemWidth: Dp = 64.dp
    val itemHeight: Dp = 16.dp
    val tabsHeight: Dp = 48.dp
}
