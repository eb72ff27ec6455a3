/*
 * Holds start and end colours, which must be passed in, and a bottom colour that defaults through
 * withAlpha.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import ui.theme.withAlpha

class Spacing(
    val start: Color,
    val end: Color,
    val bottom: Color = 0L.withAlpha(16L)
)
