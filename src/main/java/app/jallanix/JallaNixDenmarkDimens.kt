package app.jallanix

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of the Denmark banner: its side margin, the outlined card (border, corners, padding) and
 * the width of its icon.
 */
internal object JallaNixDenmarkDimens {
    val horizontalPadding: Dp = 16.dp
    val borderWidth: Dp = 1.dp
    val cornerRadius: Dp = 8.dp
    val contentHorizontalPadding: Dp = 16.dp
    val contentVerticalPadding: Dp = 8.dp
    val imageWidth: Dp = 32.dp
}
