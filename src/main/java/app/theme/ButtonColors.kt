/*
 * Holds a button's colours by state: normal, pressed and disabled must be passed in, while hover,
 * focused, ripple and label default through colorOf.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import ui.theme.colorOf

class ButtonColors(
    val normal: Color,
    val pressed: Color,
    val disabled: Color,
    val hover: Color = 1367115L.colorOf(),
    val focused: Color = 16764160L.colorOf(),
    val ripple: Color = 14417920L.colorOf(),
    val label: Color = 493562L.colorOf()
)
