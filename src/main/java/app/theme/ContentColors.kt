package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours for text and icons drawn over the backgrounds. The colours with defaults are the
 * same in both palettes: live and the brand colour stay red, links stay blue, a winning odd is green as its fill, and content drawn
 * on a red or a dark fill stays white.
 */
class ContentColors(
    val primary: Color,
    val onPrimary: Color,
    val live: Color = Color(0xFFFF0046),
    val link: Color = Color(0xFF0787FA),
    val secondary: Color,
    val tertiary: Color,
    val inverse: Color = Color.White,
    val onBrandRed: Color,
    val onSecondary: Color = Color.White,
    val winningOdd: Color = Color(0xFF12C844),
    val neutral: Color,
    val icon: Color,
    val placeholder: Color
) {
    /** Hint text in an empty input field takes the placeholder colour. */
    val hint: Color get() = placeholder

    /** Text of an enabled control takes the primary colour, of a disabled one the tertiary. */
    val enabled: Color get() = primary
    val disabled: Color get() = tertiary

    /** Plain text takes the primary colour. */
    val text: Color get() = primary

    /** Warning text takes the live colour. */
    val warning: Color get() = live

    /** Accented text (a live commentary title) takes the live colour. */
    val accent: Color get() = live

    /** Supporting text (an odds value shown only for reference) takes the secondary colour. */
    val supportGeneral: Color get() = secondary
    val support: Color get() = secondary

    /** Badge labels sit on a coloured fill, in the text colour used on secondary fills. */
    val onBadge: Color get() = onSecondary
    val badgeText: Color get() = onBadge

    /** Text on an accent fill takes the colour used on the brand red. */
    val onAccent: Color get() = onBrandRed

    /** The text of a match row's chance badge lies on the brand red. */
    val chance: Color get() = onBrandRed

    /** The count drawn on a red card image lies on red as well. */
    val redCards: Color get() = onBrandRed

    /** A table header's column titles take the secondary colour. */
    val tableHeader: Color get() = secondary

    /** A result table's header cells (the golf result header) take the secondary colour too. */
    val headerCell: Color get() = secondary

    /** Titles take the primary colour; icons are tinted with the icon colour. */
    val title: Color get() = primary
    val tint: Color get() = icon

    /** Text on the collapsed alert banner takes the primary colour. */
    val nero3: Color get() = primary

    /** An odd that is not winning is written in the primary colour (a winning one in winningOdd). */
    val odd: Color get() = primary

    /** The navigation icon is tinted with the icon colour; a checkbox label takes the primary colour. */
    val navigationIcon: Color get() = icon
    val checkboxLabel: Color get() = primary

    /** Text on a participant header's fill takes the primary colour. */
    val header: Color get() = primary

    /** A form box's letter lies on its result fill, in the badge text colour. */
    val formText: Color get() = onBadge
    /** Strong text takes the primary colour, subtle text the secondary. */
    val strong: Color get() = primary
    val subtle: Color get() = secondary

    /** The additional stage text of a match row (a player's absence) takes the primary colour. */
    val additional: Color get() = primary

    /** The text of a match incident box takes the primary colour. */
    val incident: Color get() = primary

    /** A table legend's text takes the secondary colour. */
    val legend: Color get() = secondary

    /** A draw score's text takes the primary colour. */
    val textPrimary: Color get() = primary
    /** A lineup field player's pill: the jersey number in the primary colour, the name in the secondary. */
    val matchListIncidents: Color get() = primary
    val matchListStatus: Color get() = secondary
}
