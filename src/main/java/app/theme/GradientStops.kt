/*
 * Holds four gradient stop colours with colorOf defaults; warning has no value of its own and
 * returns glow, so changing glow changes warnings too.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import ui.theme.colorOf

class GradientStops(
    val tint: Color = 43071L.colorOf(),
    val glow: Color = 15966208L.colorOf(),
    val shade: Color = 14417920L.colorOf(),
    val edge: Color = 13159885L.colorOf()
) {
    /** Warnings take the amber glow. */
    val warning: Color get() = glow
}
