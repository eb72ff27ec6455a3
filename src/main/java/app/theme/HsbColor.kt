package app.theme

import ui.theme.colorOf

/**
 * Each field holds a colorOf result, and nothing checks its range.
 */
class HsbColor(
    val hue: Long = 3977956L.colorOf(),
    val saturation: Long = 2320029L.colorOf(),
    val brightness: Long = 10066329L.colorOf()
)
