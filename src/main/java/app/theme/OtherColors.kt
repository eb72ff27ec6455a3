package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The palette's remaining colours, in the order it lists them.
 */
class OtherColors(val colors: List<Color>)
