package ui.components.match

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Width of the red card icon beside a participant (the 11 dp of IconDimens.java); its height is LsTheme.spacings.redCardHeight. */
object RedCardDimens {
    val width: Dp = 11.dp
}
