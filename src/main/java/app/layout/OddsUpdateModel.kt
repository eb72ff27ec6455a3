package app.layout

import app.datastream.Timestamped

/**
 * An odds update of one event: the bookmakers' odds that changed, each with its cells in the order
 * of the bet type's outcomes.
 */
data class OddsUpdateModel(
    val odds: List<BookmakerOdds>,
    override val timestamp: Long,
) : Timestamped {

    data class BookmakerOdds(
        val bookmakerId: Int,
        val bettingType: String,
        val cells: List<CellOdds>,
    ) {
        data class CellOdds(
            val eventParticipantId: String?,
            val value: String,
            val changeDirection: EventSummaryOdds.OddsCell.ChangeDirection,
            val active: Boolean,
        )
    }
}
