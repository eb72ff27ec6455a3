package app.theme

import androidx.compose.ui.graphics.Color
import ui.theme.colorOf

/**
 * All three channels have defaults, so ColorRgb() takes no arguments.
 */
class ColorRgb(
    val red: Color = 5594721L.colorOf(),
    val green: Color = 302078L.colorOf(),
    val blue: Color = 14417920L.colorOf()
) {
    /** The current round badge colours (LP, SP, BP) in channel order. */
    val lp: Color get() = red
    val sp: Color get() = green
    val bp: Color get() = blue
}
