package config

/**
 * Where a tournament progress bar leads when tapped: the stage of the tournament it shows.
 */
data class ProgressBarConfig(
    val sportId: Int,
    val tournamentId: String,
    val tournamentStageId: String,
)
