/*
 * Turns a results update query into a SelvaNorEventsUpdateModel, following the same fold-and-merge
 * steps as the fixtures update mapper. It also fills each participant's winner outcome and whether
 * that participant advanced to the next round.
 */
package app.match.mapper

import app.graphql.PritaVexResultsUpdateQuery
import app.match.helpers.EventMapper
import app.model.EventDetails
import app.model.EventDetails.Entry.Companion.asEntry
import app.outcome.IncidentOutcome
import app.util.state.UpdatableNullableField
import league.detail.DefaultUpdateMerger
import league.detail.SelvaNorEventsUpdateModel
import league.detail.SelvaNorEventsUpdateModel.UpdateEvent
import league.detail.TournamentEventsUpdater

private typealias Section = EventDetails.Section

fun PritaVexResultsUpdateQuery.Data.toTournamentDetail(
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

private fun EventDetails.toEventSummary(): UpdateEvent {
    return UpdateEvent(
        id = this.id,
        state = this.header?.asEntry()?.let { EventMapper.mapEventState(it) },
        startTime = this.status?.startTime,
        participantsMap = this.eventParticipants.toParticipantMap(),
    )
}

/**
 * Participants are keyed by title, with the last one winning on duplicates. A winner field is
 * created whenever a detail exists, even if its outcome resolves to null. So a missing detail
 * (null field) stays distinct from a detail that has no known outcome. Advancement is taken from
 * detail.header.
 */
private fun List<Section>?.toParticipantMap(): Map<String, UpdateEvent.UpdateParticipant> {
    return this?.associate {
        it.title to
            UpdateEvent.UpdateParticipant(
                state = EventMapper.mapParticipantState(it.action),
                winner = it.detail?.let { detail -> UpdatableNullableField(value = detail.toCategory()) },
                isAdvancedToNextRound = it.detail?.header,
                highlightStartTime = null,
            )
    }.orEmpty()
}

/**
 * A null id returns null without calling IncidentOutcome.getById.
 */
private fun EventDetails.Section.SectionDetail.toCategory(): IncidentOutcome? {
    return this.id?.let {
        IncidentOutcome.getById(it)
    }
}
