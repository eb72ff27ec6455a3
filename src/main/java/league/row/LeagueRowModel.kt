/*
 * Holds one league header row's data; stageTime and round shape its title, and isEventList only
 * affects text color.
 */
package league.row

data class LeagueRowModel(
    val sportId: Int,
    val tournamentStageId: String,
    val tournamentId: String,
    val tournamentTemplateId: String,
    val isTopLeague: Boolean,
    val countryId: Int,
    val prefix: String,
    val leagueName: String,
    val isDuel: Boolean,
    val round: String?,
    val stageTime: Int? = null,
    val isEventList: Boolean = false
)
