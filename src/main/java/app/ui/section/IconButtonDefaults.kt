/*
 * Holds the fixed sizes used by IconButtonComponent, and picks its background colour from a
 * ColorPair's enabled or disabled entry by state.
 */
package app.ui.section

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ColorPair

object IconButtonDefaults {

    val borderWidth = 1.dp
    val minTouchSize = 48.dp
    val smallPadding = 8.dp
    val iconSpacing = 14.dp
    val iconSize = 30.dp

    fun contentColor(
        enabled: Boolean,
        color: ColorPair
    ): Color = if (enabled) color.background.enabled else color.background.disabled

}
