/*
 * Holds three border colours, each defaulting to a Long passed through colorOf.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import ui.theme.colorOf

class BorderColors(
    val outer: Color = 1367115L.colorOf(),
    val inner: Color = 16764160L.colorOf(),
    val focus: Color = 14417920L.colorOf()
)
