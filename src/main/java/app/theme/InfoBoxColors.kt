package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Fill, border and text colour of an info box.
 */
class InfoBoxColors(
    val background: Color,
    val border: Color,
    val content: Color
)
