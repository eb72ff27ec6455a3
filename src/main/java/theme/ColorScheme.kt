package theme

import resources.BackgroundColor

/**
 * The colours the event player stats widget paints its section headers and stat footers with.
 */
data class ColorScheme(
    val iconColor: BackgroundColor,
    val accentColor: BackgroundColor,
    val backgroundColor: BackgroundColor,
)
