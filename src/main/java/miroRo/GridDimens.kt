package miroRo

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of the onboarding picker: the width range of the content box (the grid is laid out against
 * at most minWidth) and the height of the button stack drawn over the grid's bottom.
 */
internal object GridDimens {
    val minContentWidth: Dp = 320.dp
    val minWidth: Dp = 600.dp
    val buttonsHeight: Dp = 96.dp
}
