package ui.theme

/**
 * Every style group has a default, so ScoreboardStyles() builds a complete set.
 */
class ScoreboardStyles(
    val heading: HeadingStyle = HeadingStyle(),
    val titles: Headings = Headings(),
    val main: Typography = Typography(),
    val scores: Scores = Scores()
)
