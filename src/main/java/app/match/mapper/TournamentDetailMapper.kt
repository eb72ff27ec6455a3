/*
 * Turns a fixtures update query into a SelvaNorEventsUpdateModel. Removed events become a set of
 * ids, and new events are mapped directly. Updated events are folded into a map keyed by id, where
 * each entry is passed through the updater together with any entry already stored under that id.
 * The eTag is always null.
 */
package app.match.mapper

import app.graphql.PritaVexFixturesUpdateQuery
import app.match.helpers.EventMapper
import app.model.Event
import app.model.Event.Item.Companion.asItem
import league.detail.DefaultUpdateMerger
import league.detail.SelvaNorEventsUpdateModel
import league.detail.SelvaNorEventsUpdateModel.UpdateEvent
import league.detail.TournamentEventsUpdater

/**
 * The updater defaults to DefaultUpdateMerger and can be replaced, for example to supply a
 * different merge rule.
 */
fun PritaVexFixturesUpdateQuery.Data.toTournamentDetail(
    timestamp: Long,
    selvaNorEventsUpdater: TournamentEventsUpdater = DefaultUpdateMerger(),
): SelvaNorEventsUpdateModel {
    return SelvaNorEventsUpdateModel(
        removedEventIds = getTournamentStageEventsUpdate.removedEvents.map { it.id }
            .toSet(),
        newEvents = getTournamentStageEventsUpdate
            .newEvents.map { it.toEventSummary() },
        updatedAndNewEvents = getTournamentStageEventsUpdate
            .updatedEvents.fold(
                emptyMap(),
            ) { acc: Map<String, UpdateEvent>, event ->
                acc.toMutableMap().also {
                    // For repeated ids, the first update for "e1" is merged with null and a second
                    // "e1" is merged with the first result, so the map keeps one entry per id. The
                    // accumulator is copied on each step.
                    it[event.id] = selvaNorEventsUpdater.mergeUpdatedEvent(
                        newUpdatedEvent = event.toEventSummary(),
                        old = acc[event.id],
                    )
                }
            },
        timestamp = timestamp,
        eTag = null,
    )
}

/**
 * The state is null when the event has no header, and the start time is null when it has no
 * status.
 */
private fun Event.toEventSummary(): UpdateEvent {
    return UpdateEvent(
        id = this.id,
        state = this.header?.asItem()?.let { EventMapper.mapEventState(it) },
        startTime = this.status?.startTime,
        participantsMap = this.eventParticipants.toParticipantMap(),
    )
}

/**
 * Participants are keyed by title, so a repeated title keeps only the last entry (associate). A
 * null list yields an empty map. Winner, advancement and highlight time are always null in this
 * mapping.
 */
private fun List<Event.Summary>?.toParticipantMap(): Map<String, UpdateEvent.UpdateParticipant> {
    return this?.associate {
        it.title to
            UpdateEvent.UpdateParticipant(
                state = EventMapper.mapParticipantState(it.action),
                winner = null,
                isAdvancedToNextRound = null,
                highlightStartTime = null,
            )
    }.orEmpty()
}
