package onboarding.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of an onboarding grid card: its outline and height, the favourite star, and the fixed
 * heights of the labels block and of the name slot inside it.
 */
internal object GridCellParticipantCardDimens {
    val borderWidth: Dp = 1.dp
    val cardHeight: Dp = 140.dp
    val favoriteSize: Dp = 24.dp
    val labelsHeight: Dp = 48.dp
    val nameHeight: Dp = 32.dp
}
