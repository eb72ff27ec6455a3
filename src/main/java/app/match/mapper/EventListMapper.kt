/*
 * Maps one page of the results query into a SelvaNorEventsModel. For each event,
 * EventMapper.findFirst picks the home and away participants by side, and
 * EventMapper.mapParticipant maps each one together with its winner value into an EventListModel
 * row. The page number, timestamp, eTag, shouldUpdate flag and hasNextPage are copied into the
 * model unchanged.
 */
package app.match.mapper

import app.eventlist6.EventListModel
import app.graphql.PritaVexResultsQuery
import app.match.helpers.EventMapper
import app.model.enums.MatchFlag
import app.model.enums.ParticipantSide
import league.detail.SelvaNorEventsModel

fun PritaVexResultsQuery.Data.toEventList(
    baseImageUrl: String,
    pageNumber: Int,
    timestamp: Long,
    eTag: String?,
    shouldUpdate: Boolean,
): SelvaNorEventsModel {
    return SelvaNorEventsModel(
        events = getTournamentStageEvents.events.map {
            // The same participant list is searched twice, once per side, with the same side
            // mapper and the same final argument.
            val homeParticipant = EventMapper.findFirst(
                participants = it.event.eventParticipants,
                participantSideMapper = { participant -> participant.type.side },
                side = ParticipantSide.HOME,
                false,
            )
            val awayParticipant = EventMapper.findFirst(
                participants = it.event.eventParticipants,
                participantSideMapper = { participant -> participant.type.side },
                side = ParticipantSide.AWAY,
                false,
            )
            // Preview and full-time-only are fixed to false, and odds and highlight time to null.
            // The live-centre flag is read from settings.enabled, whereas the fixtures mapper
            // reads it from settings.flags.
            EventListModel(
                id = it.id,
                eventRound = it.event.eventRound?.value,
                firstParticipant = EventMapper.mapParticipant(
                    baseImageUrl,
                    homeParticipant,
                    homeParticipant.winner,
                ),
                secondParticipant = EventMapper.mapParticipant(
                    baseImageUrl,
                    awayParticipant,
                    awayParticipant.winner,
                ),
                startTime = it.startTime,
                state = EventMapper.mapEventState(it.event.state),
                hasBelreRel = it.event.belreRel.isAvailable,
                hasPreview = false,
                isFTOnly = false,
                hasLiveCentre = it.event.settings.enabled.contains(MatchFlag.HAS_MULTICENTRE),
                prematchOdds = null,
                highlightStartTime = null,
            )
        },
        hasNextPage = getTournamentStageEvents.hasNextPage,
        pageNumber = pageNumber,
        shouldUpdate = shouldUpdate,
        timestamp = timestamp,
        eTag = eTag,
    )
}
