package app.theme

import ui.theme.colorOf

/**
 * The shade default uses the same source value as ColorRgb's blue default.
 */
class GradientStops(
    val tint: Long = 43071L.colorOf(),
    val glow: Long = 15966208L.colorOf(),
    val shade: Long = 14417920L.colorOf(),
    val edge: Long = 13159885L.colorOf()
)
