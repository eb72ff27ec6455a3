package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Tints that mark a row or a value out from its neighbours: live rows, the selected tab, winning
 * values. Lost and drawn values have no fill of their own unless one is given.
 */
class HighlightColors(
    val primary: Color,
    val selectedTab: Color,
    val winning: Color,
    val background: Color,
    val content: Color,
    val lost: Color = Color.Transparent,
    val draw: Color = Color.Transparent,
    val selected: Color,
    val info: Color
)
