package app.match.lineups

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of a lineup field player's name pill: 16 dp high and at least 24 dp wide, 20 dp and 32 dp
 * in the MEDIUM size, with 4 dp side padding and a 2 dp gap between number and name.
 */
internal object Dimens {
    val height: Dp = 16.dp
    val heightMedium: Dp = 20.dp
    val minWidth: Dp = 24.dp
    val minWidthMedium: Dp = 32.dp
    val horizontalPadding: Dp = 4.dp
    val spacing: Dp = 2.dp
}
