package app.listrow

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of a select row: its least height, and the height of the spacer that stands in for the
 * selected icon on rows that are not selected.
 */
object ListRowSelectDefaults {
    val minHeight: Dp = 48.dp
    val placeholderHeight: Dp = 16.dp
}
