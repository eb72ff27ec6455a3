package app.theme

import androidx.compose.ui.graphics.Color

/**
 * No defaults, so callers must supply all five accent values.
 */
class AccentColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val accent: Color,
    val highlight: Color
)
