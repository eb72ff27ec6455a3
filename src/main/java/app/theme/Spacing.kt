package app.theme

import androidx.compose.ui.graphics.Color
import ui.theme.colorOf

/**
 * Plain class, not a data class, so instances compare by identity.
 */
class Spacing(
    val start: Color,
    val end: Color,
    val bottom: Color = 268435456L.colorOf()
)
