package app.ui.badges

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of the score badge: the space on each side of its text.
 */
internal object BadgesScoreDimensions {
    val horizontalPadding: Dp = 4.dp
}
