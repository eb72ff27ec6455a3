package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Fills for screens, sections, table headers and cells. The colours with defaults are the same in
 * both palettes: a faint brand red behind highlighted rows, the brand red for accent fills, the
 * winning-odd green, and red and blue for remove and next actions.
 */
class BackgroundColors(
    val primary: Color,
    val secondary: Color,
    val highlight: Color = Color(0x1FFF0046),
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
) {
    /** A checked box is filled with the accent (brand red). */
    val checked: Color get() = accent

    /** A match row's chance badge is filled with the accent (brand red). */
    val chance: Color get() = accent

    /** Badges are filled with the label background. */
    val badge: Color get() = label

    /** Components sit on the surface; icon boxes are filled with the tertiary background. */
    val component: Color get() = surface
    val iconContainer: Color get() = tertiary

    /** A match incident box is filled with the surface colour. */
    val lorreLix: Color get() = surface

    /** Alert banners are filled with the highlight; the collapsed alert with the secondary background. */
    val alert: Color get() = highlight
    val darkNormal: Color get() = secondary
    /** Cards are filled with the surface. */
    val main: Color get() = surface
    /** A plain table or odds cell lies on the surface colour. */
    val cell: Color get() = surface

    /** Toolbars are filled with the primary background, as AppStyles.toolbar gives. */
    val toolbar: Color get() = primary

    /** A table legend sits on the surface. */
    val legend: Color get() = surface

    /** A list row (an H2H match row) lies on the surface colour. */
    val rowBackground: Color get() = surface

    /** Behind a video highlight's thumbnail while it loads. */
    val imageBackground: Color get() = image
    /** An odds cell lies on the cell colour; a preferred bookmaker's cell on the highlight. */
    val oddsCell: Color get() = cell
    val oddsCellPreferred: Color get() = highlight
    /** The lineup field lies on the surface; a player's name pill on it on the secondary fill, the substitutions list on the secondary background. */
    val lineupsField: Color get() = surface
    val matchParticipantBackground: Color get() = secondary
    val matchListBackgroundSecondary: Color get() = secondary
}
