/*
 * Converts a prematch odds query result into EventSummaryOdds rows, one row per odds entry whose
 * bookmaker id is listed in the settings. Each row gets one cell per odds value, filled by
 * fillCell and coloured from the matching bookmaker. When settings or their bookmaker list are
 * null, an empty result is returned instead.
 */
package standings.mapping

import app.graphql.DetailPrematchOddsQuery
import app.layout.EventSummaryOdds
import duel.detail.MetaData
import dtoenums.ChangeType

internal fun DetailPrematchOddsQuery.Data.toStandings(): EventSummaryOdds {
    return findPrematchOddsById
        .settings
        ?.bookmakers
        ?.let { bookmakers ->

            val bookmakersOdds = findPrematchOddsById.odds.mapNotNull { odd ->
                val bookmaker = bookmakers.find {
                    // find returns the first bookmaker with a matching id; odds entries with no
                    // match yield null and are dropped by mapNotNull.
                    it.bookmaker.id == odd.bookmakerId
                }

                bookmaker?.let {
                    EventSummaryOdds.Row.Builder()
                        .apply {
                            // Each value fills the current cell, reapplies the bookmaker colours,
                            // then flushCell closes that cell before the next value.
                            odd.odds.forEach { oddValue ->
                                currentCell.fillCell(oddValue)
                                setBookmakerBackgroundColor(bookmaker.bookmaker.bonusBackgroundColor)
                                setBookmakerTextColor(bookmaker.bookmaker.bonusTextColor)
                                flushCell()
                            }
                        }
                        .setBookmakerId(odd.bookmakerId)
                        .setBookmakerName(bookmaker.bookmaker.name)
                        .setBettingType(odd.bettingType)
                        .build()
                }
            }

            // The row list may be empty if no odds matched a bookmaker, which differs from the
            // null-settings path only in the extra trailing arguments.
            EventSummaryOdds(rows = bookmakersOdds, MetaData.empty(), 0L, null, false)
        }
        ?: run { emptyStandings() }
}

private fun emptyStandings(): EventSummaryOdds {
    // Passes only three arguments, leaving the remaining constructor parameters at their defaults.
    return EventSummaryOdds(rows = listOf(), MetaData.empty(), 0L)
}

private fun EventSummaryOdds.OddsCell.Builder.fillCell(oddValue: DetailPrematchOddsQuery.Data.FindPrematchOddsById.Odd.Odd) {
    // A missing odds value is shown as "-" rather than left empty.
    val value = oddValue.value ?: "-"
    setValue(value)
        .setChangeDirection(
            toTrendDirection(oddValue.change?.type),
        )
        .setActive(oddValue.active)
        .setEventParticipantId(oddValue.eventParticipantId)

}

private fun toTrendDirection(changeType: ChangeType?): EventSummaryOdds.OddsCell.ChangeDirection {
    // A null change or any type other than UP or DOWN maps to NO_CHANGE.
    return when (changeType) {
        ChangeType.UP -> EventSummaryOdds.OddsCell.ChangeDirection.UP
        ChangeType.DOWN -> EventSummaryOdds.OddsCell.ChangeDirection.DOWN
        else -> EventSummaryOdds.OddsCell.ChangeDirection.NO_CHANGE
    }
}
