/*
 * Holds a light and a dark colour, each defaulting to a Long passed through colorOf.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import ui.theme.colorOf

class ToneRange(
    val light: Color = 4359668L.colorOf(),
    val dark: Color = 4351922L.colorOf()
)
