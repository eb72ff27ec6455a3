/*
 * Data for one column sub-header: rank flag, column texts and widths, odds label.
 */
package app.binding

data class EventListSubHeaderColumnsModel(
    val isRankAfterParticipant: Boolean,
    val columnsText: List<String>,
    val columnsWidth: IntArray,
    val showOdds: Boolean,
    val oddsText: String,
)
