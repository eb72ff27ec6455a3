package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The sports' own colours, in the order the palette lists them.
 */
class SportColors(val colors: List<Color>)
