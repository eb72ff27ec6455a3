package app.layout

import app.datastream.Combiner

/**
 * Merges odds updates into the full odds: a row takes the cells of the last update for its
 * bookmaker and betting type; rows without one, or whose update has no cells, stay as they are.
 */
class OddsUpdater : Combiner<EventSummaryOdds, OddsUpdateModel> {

    override fun combine(oldData: EventSummaryOdds, updateData: OddsUpdateModel): EventSummaryOdds =
        oldData.copy(
            rows = oldData.rows.map { updateRow(it, updateData.odds) },
            timestamp = updateData.timestamp,
        )

    fun updateRow(row: EventSummaryOdds.Row, odds: List<OddsUpdateModel.BookmakerOdds>): EventSummaryOdds.Row {
        val update = odds.findLast { it.bookmakerId == row.bookmakerId && it.bettingType == row.bettingType }
        if (update == null || update.cells.isEmpty()) return row
        return row.copy(
            odds = update.cells.map { cell ->
                EventSummaryOdds.OddsCell.Builder()
                    .setValue(cell.value)
                    .setChangeDirection(cell.changeDirection)
                    .setActive(cell.active)
                    .setEventParticipantId(cell.eventParticipantId)
                    .build()
            }
        )
    }
}
