package ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Body text styles by role, picked from the main set: regular body text is 14sp, small text 12sp
 * and medium text 16sp; the medium badge text is 12sp bold; bold and strong are the bold and extra-bold weights of regular.
 */
class TextStyles internal constructor(main: Typography) {
    val regular: TextStyle = main.body2Regular
    val small: TextStyle = main.overline1Regular
    /** The smallest body text: the divider between a round's two results. */
    val extraSmall: TextStyle = main.overline3Regular
    val medium: TextStyle = main.body1Regular
    val bold: TextStyle = main.body2Bold
    val strong: TextStyle = main.body2ExtraBold
    val subtitle: TextStyle = main.subtitle2
    val title: TextStyle = main.subtitle2
    val highlighted: TextStyle = main.body2Bold
    val emphasized: TextStyle = main.body2Bold
    /** A compact table value: the regular 12sp label text, bold when highlighted. */
    val compact: TextStyle = main.overline1Regular
    val compactHighlighted: TextStyle = main.overline1Bold
    val badgeMedium: TextStyle = main.overline1Bold
    val badgeSmall: TextStyle = main.overline3Bold
    /** The uppercase label of a match row's chance badge, as small as a small badge. */
    val chance: TextStyle = main.overline3Bold
    /** An odd in a match row: bold 14sp body text, as the odds values of the cells. */
    val oddValue: TextStyle = main.body2Bold
    /** A checkbox label is regular 14sp body text. */
    val checkboxLabel: TextStyle = main.body2Regular
    /** An error message under a field is the regular 12sp label text. */
    val errorMessage: TextStyle = main.overline1Regular
    /** Regular 14sp body text struck through. */
    val bodyLineThrough: TextStyle = main.body2Regular.copy(textDecoration = TextDecoration.LineThrough)
    /** A table legend's text is the regular 12sp small text. */
    val legend: TextStyle = main.overline1Regular
    /** A dialog action's label: bold 14sp body text, as a large primary button's. */
    val buttonTextStyle: TextStyle = main.body2Bold
    /** A login benefit box's title: 14sp body text in the semi-bold weight. */
    val semiBold: TextStyle = main.body2Regular.copy(fontWeight = FontWeight.SemiBold)
    /**
     * A match highlight row's texts (app.match.highlights): its time and subtitle in regular 12sp
     * label text, its title in bold 14sp body text; a top highlight's subtitle is the regular 12sp
     * label text too.
     */
    val primary: TextStyle = main.overline1Regular
    val secondary: TextStyle = main.body2Bold
    val highlight: TextStyle = main.overline1Regular
    /** A participant header's picker label (a season or a team to pick): regular 14sp body text. */
    val picker: TextStyle = main.body2Regular
    /** The small name of a lineup field player's pill: the regular 12sp label text. */
    val tertiary: TextStyle = main.overline1Regular
}

/**
 * Styles of a row's texts: the value in regular 14sp body text, the label in the regular 12sp label.
 */
class RowTextStyles internal constructor(main: Typography) {
    val value: TextStyle = main.body2Regular
    val label: TextStyle = main.overline1Regular
}

/**
 * Styles of labels and badges: 12sp (small ones 10sp), with bold and emphasized (extra-bold caption) weights.
 */
class LabelStyles internal constructor(main: Typography) {
    val regular: TextStyle = main.overline1Regular
    val small: TextStyle = main.overline3Regular
    val bold: TextStyle = main.overline1Bold
    val emphasized: TextStyle = main.overline2Bold
    val newsMeta: TextStyle = main.overline1Bold
    val badge: TextStyle = main.overline1Bold
    val primary: TextStyle = main.overline1Bold
    val scoreDifference: TextStyle = main.overline1Bold
    /** A tab's title: bold 14sp. */
    val medium: TextStyle = main.body2Bold

    /** A form box's letter takes the badge style. */
    val formText: TextStyle get() = badge
}

/**
 * Caption styles: the regular and bold first caption.
 */
class CaptionStyles internal constructor(main: Typography) {
    val regular: TextStyle = main.caption1Regular
    val bold: TextStyle = main.caption1Bold

    /** A video highlight row's time and subtitle, and its title (app.match.highlights). */
    val caption1Text: TextStyle get() = regular
    val caption2Text: TextStyle = main.caption2Bold

    /** A progress bar's start and end labels take the regular caption. */
    val textStyle: TextStyle get() = regular
}

/**
 * Compact styles of dense rows: the regular first caption, and its bold weight for a caption
 * header.
 */
class CompactStyles internal constructor(main: Typography) {
    val caption1: TextStyle = main.caption1Regular
    val captionHeader: TextStyle = main.caption1Bold
}

/**
 * Styles of article text: paragraphs in the regular first body style, highlights and the perex in its
 * bold weight.
 */
class ArticleStyles internal constructor(main: Typography) {
    val paragraph: TextStyle = main.body1Regular
    val highlight: TextStyle = main.body1Bold
    val perex: TextStyle = main.body1Bold
}

/**
 * Styles of titles and section headers, from the headings: large is h2 (20sp), title h3 (18sp),
 * medium h4 (16sp) and small h5 (14sp).
 */
class HeaderStyles internal constructor(titles: Headings) {
    val large: TextStyle = titles.h2
    val title: TextStyle = titles.h3
    val medium: TextStyle = titles.h4
    val small: TextStyle = titles.h5

    /** The title style under the name the list dialogs read it by. */
    val primary: TextStyle get() = title

    /** The title style under the name the alert banners read it by. */
    val bold: TextStyle get() = title

    /** The large and regular titles under the names the headers read them by. */
    fun titleLarge(): TextStyle = large
    fun titleRegular(): TextStyle = title

    /** Commentary titles: regular ones in the medium title, emphasized ones in it bold. */
    val regular: TextStyle get() = medium
    val emphasized: TextStyle get() = medium.copy(fontWeight = FontWeight.Bold)

    /** A participant header's name takes the medium title. */
    val entityName: TextStyle get() = medium

    /** A participant header's position text (beside the title) takes the small title. */
    val position: TextStyle get() = small

    /** A top highlight's title (app.match.highlights) takes the small title. */
    val highlight: TextStyle get() = small

    /** A result table's header cell (the golf result header) takes the small title. */
    val cell: TextStyle get() = small
}

/**
 * Styles of values shown in cells: an odds value is bold 14sp body text.
 */
class ValueStyles internal constructor(main: Typography) {
    val oddsValue: TextStyle = main.body2Bold
}

/**
 * Styles of button labels: large buttons use the 14sp body weights, small ones the 12sp labels; the
 * primary type is bold and the secondary regular, as a selected button is bold and an unselected one
 * regular.
 */
class ButtonStyles internal constructor(main: Typography) {
    val largePrimary: TextStyle = main.body2Bold
    val largeSecondary: TextStyle = main.body2Regular
    val smallPrimary: TextStyle = main.overline1Bold
    val smallSecondary: TextStyle = main.overline1Regular
    val selected: TextStyle = main.body2Bold
    val unselected: TextStyle = main.body2Regular
    val large: TextStyle = main.body1Bold
    val medium: TextStyle = main.body2Bold
    val bold: TextStyle = main.body2Bold
    val style: TextStyle = main.body2Bold
}

/**
 * Styles of a list row's title by prominence (regular or dominant) and tone (emphasis or not), and
 * of its caption.
 */
class ListRowStyles internal constructor(main: Typography) {
    val regular: TextStyle = main.body2Regular
    val emphasis: TextStyle = main.body2Bold
    val dominant: TextStyle = main.body1Regular
    val dominantEmphasis: TextStyle = main.body1Bold
    val caption: TextStyle = main.overline1Regular
}

/** Styles of the settings rows: the row title and the language name beside it. */
class SettingsStyles internal constructor(main: Typography) {
    val rowTitle: TextStyle = main.body2Regular
    val languageTitle: TextStyle = main.body2Regular
}

/**
 * Styles of a match incident box's text, bold or regular: 12sp in the small box sizes, 14sp in the
 * large ones.
 */
class IncidentStyles internal constructor(main: Typography) {
    val boldSmall: TextStyle = main.overline1Bold
    val regularSmall: TextStyle = main.overline1Regular
    val boldLarge: TextStyle = main.body2Bold
    val regularLarge: TextStyle = main.body2Regular
}

/**
 * Table column headers: the base header in bold 12sp label text, an additional (second-row) header
 * in the regular one.
 */
/**
 * Odds cell values: primary bold 14sp, secondary regular 14sp; small (12sp bold) is the least an
 * auto-sized value shrinks to.
 */
class OddsStyles internal constructor(main: Typography) {
    val primary: TextStyle = main.body2Bold
    val secondary: TextStyle = main.body2Regular
    val small: TextStyle = main.overline1Bold
}

/**
 * The label of a primary tab: bold 14sp body text.
 */
class TabStyles internal constructor(main: Typography) {
    val textStyle: TextStyle = main.body2Bold
}

class TableHeaderStyles internal constructor(main: Typography) {
    val base: TextStyle = main.overline1Bold
    val additional: TextStyle = main.overline1Regular
    /** A column title of an odds table header: the base style. */
    val value: TextStyle get() = base
}

/**
 * Styles of a results table's value cells: regular values are 14sp, bold when highlighted (a final
 * result too); a set's tiebreak points, a legend badge's value and a best-of-frames count are 12sp;
 * a cricket innings score is bold 14sp.
 */
class ResultsStyles internal constructor(main: Typography) {
    val regular: TextStyle = main.body2Regular
    val regularHighlighted: TextStyle = main.body2Bold
    val finalResult: TextStyle = main.body2Regular
    val finalResultHighlighted: TextStyle = main.body2Bold
    val tiebreak: TextStyle = main.overline1Regular
    val legend: TextStyle = main.overline1Bold
    val bestOfFrame: TextStyle = main.overline1Regular
    val cricket: TextStyle = main.body2Bold
}

/**
 * Styles of a match subheader's texts: the country in regular 14sp body text, the competition in
 * regular 12sp label text.
 */
class ContentTextStyles internal constructor(main: Typography) {
    val sRegular: TextStyle = main.body2Regular
    val xsRegular: TextStyle = main.overline1Regular
}
