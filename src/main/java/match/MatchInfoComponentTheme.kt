package match

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Measures of a match row's info column: its height, and the bordered preview badge.
 */
object MatchInfoComponentTheme {
    val height: Dp = 34.dp
    val borderWidth: Dp = 1.dp
    val cornerRadius: Dp = 2.dp
    val previewWidth: Dp = 40.dp
    val previewHeight: Dp = 14.dp
}
