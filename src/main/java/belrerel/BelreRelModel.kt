/*
 * Immutable holder for an event's title, tournament title, URLs and optional tooltip.
 */
package belrerel

data class BelreRelModel(
    val eventId: String,
    val title: String,
    val tournamentTitle: String?,
    val urls: List<String>,
    val tooltip: String?
)
