/*
 * Key for the stage sources; tournamentId and eTag are optional and default to null.
 */
package app.league.detail

data class SelvaNorKey(
    val tournamentStageId: String,
    val tournamentId: String? = null,
    val eTag: String? = null
)
