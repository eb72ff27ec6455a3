/*
 * Builds an EventSummaryOdds from a detail odds query. Current odds are mapped, turned into rows
 * for known bookmakers, passed through one shared OddsUpdater, and then patched with any pending
 * update entries. If current data, settings or bookmakers are missing, the result is empty and
 * holds only the timestamp.
 */
package app.mapper2

import app.graphql.DetailZenroLinQuery
import app.layout.EventSummaryOdds
import app.layout.OddsUpdateModel
import app.layout.OddsUpdater
import app.layout.hasAnyOdds
import app.match.helpers.EventMapper
import app.model.Comment
import duel.detail.MetaData

fun DetailZenroLinQuery.Data.buildSearchResult(
    timestamp: Long,
    eTag: String?,
    shouldUpdate: Boolean,
    modelUpdater: OddsUpdater = OddsUpdater()
): EventSummaryOdds {
    val current = findZenroLinById.current ?: return emptyResult(timestamp)
    val settings = current.settings ?: return emptyResult(timestamp)
    val bookmakers = settings.bookmakers ?: return emptyResult(timestamp)

    val mappedOdds = EventMapper.mapOdds(current.odds.filterNotNull())

    // Odds whose bookmakerId has no match in settings are dropped, so there can be fewer rows than
    // mappedOdds.
    val rows = mappedOdds.mapNotNull { odd ->
        val bookmaker = bookmakers.find { it?.bookmaker?.id == odd.bookmakerId } ?: return@mapNotNull null

        EventSummaryOdds.Row.Builder().apply {
            odd.cells.forEach { cell ->
                with(currentCell) {
                    bindBuilder(cell)
                }
                // Each cell is bound into currentCell and then flushed before the next cell is
                // bound.
                flushCell()
            }
        }.setBookmakerId(odd.bookmakerId)
            .setBettingType(odd.bettingType)
            .setBookmakerName(bookmaker.bookmaker.name)
            .build()
    }

    rows.forEach { row ->
        modelUpdater.updateRow(row, mappedOdds)
    }

    val updatedRows = updateRows(rows, findZenroLinById.update?.filterNotNull(), modelUpdater)

    // Subscription subjects from all current odds are flattened into one list, skipping null odds
    // and null subjects.
    val pushSubjects = current.odds.flatMap { it?.subscriptionSubjects?.updateZenroLinSubscriptionSubjects.orEmpty().filterNotNull() }

    // The update flag is true only when the caller asks for updates and at least one row has odds.
    return EventSummaryOdds(
        updatedRows,
        MetaData.empty(),
        timestamp,
        eTag,
        shouldUpdate && updatedRows.hasAnyOdds(),
        pushSubjects = pushSubjects
    )
}

fun emptyResult(timestamp: Long): EventSummaryOdds = EventSummaryOdds(
    rows = emptyList(),
    metaData = MetaData.empty(),
    timestamp = timestamp
)

fun updateRows(
    rows: List<EventSummaryOdds.Row>,
    oddsUpdates: List<Any>?,
    modelUpdater: OddsUpdater,
): List<EventSummaryOdds.Row> {

    // A null or empty update list returns the input rows unchanged, without calling the updater.
    if (oddsUpdates.isNullOrEmpty()) return rows

    // Entries that are not Comment are silently ignored.
    val rowsUsedForMapping = EventMapper.mapOdds(oddsUpdates.filterIsInstance<Comment>())
    val updatedRows = rows.map { row ->
        modelUpdater.updateRow(row, rowsUsedForMapping)
    }
    return updatedRows
}

fun EventSummaryOdds.OddsCell.Builder.bindBuilder(source: OddsUpdateModel.BookmakerOdds.CellOdds) {
    setValue(source.value)
        .setChangeDirection(source.changeDirection)
        .setActive(source.active)
        .setEventParticipantId(source.eventParticipantId)
}
