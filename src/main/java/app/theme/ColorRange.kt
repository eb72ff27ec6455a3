/*
 * Holds a start and an end colour; both must be passed in.
 */
package app.theme

import androidx.compose.ui.graphics.Color

class ColorRange(
    val start: Color,
    val end: Color,
)
