package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Fills for screens, sections, table headers and cells. The colours with defaults are the same in
 * both palettes: the brand red for live and accent fills, the winning-odd green, and red and blue
 * for remove and next actions.
 */
class BackgroundColors(
    val primary: Color,
    val secondary: Color,
    val live: Color = Color(0xFFFF0046),
    val inverse: Color,
    val surface: Color,
    val tertiary: Color,
    val disabled: Color,
    val accent: Color = Color(0xFFFF0046),
    val enabled: Color,
    val winningOdd: Color = Color(0xFF12C844),
    val remove: Color = Color(0xFFDC0000),
    val next: Color = Color(0xFF0787FA),
    val section: Color,
    val tableHeader: Color,
    val container: Color,
    val label: Color,
    val header: Color,
    val headerCell: Color,
    val image: Color
)
