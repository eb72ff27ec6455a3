package badges.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Corner radius of the live badge's rounded background (the 4 dp of LsTheme.spacings.badgeCornerRadius). */
object BadgesLiveDimens {
    val cornerRadius: Dp = 4.dp
}
