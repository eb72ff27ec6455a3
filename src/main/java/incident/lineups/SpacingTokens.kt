package incident.lineups

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of a field player's incident stack: 20 dp icon boxes with 12 dp images, each icon 8 dp
 * below the one before (4 dp in a dense stack), the count badge 12 dp in from the start.
 */
internal object SpacingTokens {
    val iconSize: Dp = 20.dp
    val imageSize: Dp = 12.dp
    val itemSpacing: Dp = 8.dp
    val substitutionSpacing: Dp = 4.dp
    val badgeHorizontalOffset: Dp = 12.dp
    val badgeVerticalOffset: Dp = 0.dp
}
