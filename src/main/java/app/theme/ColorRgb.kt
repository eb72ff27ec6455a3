package app.theme

import ui.theme.colorOf

/**
 * All three channels have defaults, so ColorRgb() takes no arguments.
 */
class ColorRgb(
    val red: Long = 5594721L.colorOf(),
    val green: Long = 302078L.colorOf(),
    val blue: Long = 14417920L.colorOf()
)
