package app.theme

import ui.theme.colorOf

/**
 * The outer, inner and focus defaults match ButtonColors hover, focused and ripple.
 */
class BorderColors(
    val outer: Long = 1367115L.colorOf(),
    val inner: Long = 16764160L.colorOf(),
    val focus: Long = 14417920L.colorOf()
)
