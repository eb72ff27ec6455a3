/*
 * Holds the text labels for the four category tabs and the empty-state type.
 */
package app.career

data class PlayerProfileCareerComponentConfiguration(
    val league: String,
    val internationalCups: String,
    val nationalTeam: String,
    val domesticCups: String,
    val emptyState: String,
)
