package banners

import androidx.compose.ui.unit.dp

/**
 * The trailing icon of the small alert banner: its box size and the padding around it.
 */
object AdVisibilityCallback {
    val iconSize = 24.dp
    val iconPadding = 4.dp
}
