package ui.theme

import androidx.compose.ui.text.TextStyle

/**
 * Every style group has a default, so ScoreboardStyles() builds a complete set. The role groups
 * (body, label, header) are picked from the main set and the headings.
 */
class ScoreboardStyles(
    val heading: HeadingStyle = HeadingStyle(),
    val titles: Headings = Headings(),
    val main: Typography = Typography(),
    val scores: Scores = Scores()
) {
    /** Score texts by size: large is the 28sp score of a score box. */
    val score: ScoreSizes get() = ScoreSizes(large = scores.score2)

    /** Body text styles; text is the same set under the name some composables read it by. */
    val body: TextStyles = TextStyles(main)
    val text: TextStyles get() = body

    /** Label styles; badges use the same set. */
    val label: LabelStyles = LabelStyles(main)
    val rowText: RowTextStyles = RowTextStyles(main)
    val badge: LabelStyles get() = label
    val labels: LabelStyles get() = label

    /** Title and section header styles. */
    val header: HeaderStyles = HeaderStyles(titles)
    val title: HeaderStyles get() = header

    /** Caption styles: media credits and descriptions. */
    val caption: CaptionStyles = CaptionStyles(main)

    /** The caption styles under the name the video highlight row reads them by. */
    val base: CaptionStyles get() = caption

    val compact: CompactStyles = CompactStyles(main)

    /** Styles of a match incident box's text: small ones 12sp, large ones 14sp. */
    val incident: IncidentStyles = IncidentStyles(main)

    /** Styles of article text. */
    val article: ArticleStyles = ArticleStyles(main)

    /** Styles of values shown in cells, such as odds. */
    val valueStyles: ValueStyles = ValueStyles(main)

    /** Styles of button labels; buttons is the same set under the name some composables read it by. */
    val button: ButtonStyles = ButtonStyles(main)
    val buttons: ButtonStyles get() = button

    /** Styles of the settings rows. */
    val settings: SettingsStyles = SettingsStyles(main)

    /** Styles of list row titles and captions. */
    val listRow: ListRowStyles = ListRowStyles(main)

    /** Styles of a table's column headers. */
    val tableHeader: TableHeaderStyles = TableHeaderStyles(main)

    /** The label of a primary tab. */
    val tab: TabStyles = TabStyles(main)

    /** Odds cell values. */
    val odds: OddsStyles = OddsStyles(main)

    /** The value cells of a results table. */
    val results: ResultsStyles = ResultsStyles(main)

    /** The texts of a match subheader. */
    val content: ContentTextStyles = ContentTextStyles(main)
}

/** Score text styles by size. */
class ScoreSizes(val large: TextStyle)
