package incident.lineups

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of a list row's incident icons: 20 dp icon boxes with 12 dp images, each icon 12 dp after
 * the one before, the count badge 12 dp in from the icon's start.
 */
internal object ListSpacingTokens {
    val iconSize: Dp = 20.dp
    val imageSize: Dp = 12.dp
    val itemSpacing: Dp = 12.dp
    val badgeHorizontalOffset: Dp = 12.dp
    val badgeVerticalOffset: Dp = 0.dp
}
