package ui.selectitem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of the select item card: its border width and the size of its icons.
 */
object SelectItemTokens {
    fun width(): Dp = 1.dp

    fun iconSize(): Dp = 24.dp
}
