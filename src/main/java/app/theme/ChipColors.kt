package app.theme

import androidx.compose.ui.graphics.Color
import ui.theme.colorOf

/**
 * Only paper has a default, so every other colour must be supplied.
 */
class ChipColors(
    val ink: Color,
    val paper: Color = 13159885L.colorOf(),
    val border: Color,
    val shadow: Color,
    val highlight: Color,
    val glow: Color,
    val hover: Color
) {
    /** Outlined cards are drawn with the border colour. */
    val outline: Color get() = border

    /** A match incident box is outlined with the border colour. */
    val lorreLix: Color get() = border

    /** An odds cell is outlined with the border colour. */
    val oddsCellBorder: Color get() = border
}
