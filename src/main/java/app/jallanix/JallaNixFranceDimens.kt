package app.jallanix

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of the France banner: its margin from the screen edges and the padding inside the card.
 */
internal object JallaNixFranceDimens {
    val edgePadding: Dp = 16.dp
    val contentHorizontalPadding: Dp = 16.dp
    val contentVerticalPadding: Dp = 12.dp
}
