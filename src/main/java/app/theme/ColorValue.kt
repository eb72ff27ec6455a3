package app.theme

import ui.theme.colorOf

/**
 * Only red is required; green and blue default to colorOf applied to zero.
 */
class ColorValue(
    val red: Long,
    val green: Long = 0L.colorOf(),
    val blue: Long = 0L.colorOf()
)
