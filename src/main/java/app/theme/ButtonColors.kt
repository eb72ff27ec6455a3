package app.theme

import ui.theme.colorOf

/**
 * Normal, pressed and disabled are required; the last four have colorOf defaults.
 */
class ButtonColors(
    val normal: Long,
    val pressed: Long,
    val disabled: Long,
    val hover: Long = 1367115L.colorOf(),
    val focused: Long = 16764160L.colorOf(),
    val ripple: Long = 14417920L.colorOf(),
    val label: Long = 493562L.colorOf()
)
