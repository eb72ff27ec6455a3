/*
 * Immutable value identifying one table request; equality compares all five fields.
 */
package app.draw

data class TableKey(
    val sportId: Int,
    val tournamentId: String,
    val tournamentStageId: String,
    val eventId: String?,
    val tableType: Int
)
