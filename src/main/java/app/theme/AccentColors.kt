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
) {
    /** As divider colours: the line on secondary surfaces, and the gap between cards. */
    val onSecondary: Color get() = accent
    val gap: Color get() = highlight

    /** As border colours: badge outlines take the primary line colour. */
    val badge: Color get() = primary
    val button: Color get() = primary
    /** A quiet outline, such as an unselected card's, takes the secondary line colour. */
    val subtle: Color get() = secondary
    /** A marked outline, such as a clickable odds cell's, takes the primary line colour. */
    val strong: Color get() = primary
}
