/*
 * Holds three colours named hue, saturation and brightness, each defaulting through colorOf.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import ui.theme.colorOf

class HsbColor(
    val hue: Color = 3977956L.colorOf(),
    val saturation: Color = 2320029L.colorOf(),
    val brightness: Color = 10066329L.colorOf()
)
