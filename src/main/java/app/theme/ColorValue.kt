package app.theme

import androidx.compose.ui.graphics.Color
import ui.theme.colorOf

/**
 * Only red is required; green and blue default to colorOf applied to zero.
 */
class ColorValue(
    val red: Color,
    val green: Color = 0L.colorOf(),
    val blue: Color = 0L.colorOf()
) {
    /** As the shades of a button state: enabled, pressed (darker) and disabled (greyed). */
    val enabled: Color get() = red
    val pressed: Color get() = green
    val disabled: Color get() = blue
}
