/*
 * Value key for one page of a stage's events; equality compares both fields.
 */
package app.league.detail

data class SelvaNorEventsKey(
    val tournamentStageId: String,
    val pageNumber: Int
)
