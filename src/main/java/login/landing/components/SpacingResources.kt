package login.landing.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing of the login landing components: the gap between an icon and the title under it.
 */
internal object SpacingResources {
    val iconTitleSpacing: Dp = 8.dp
}
