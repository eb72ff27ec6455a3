/*
 * Maps one page of the fixtures query into a SelvaNorEventsModel in the same way as toEventList.
 * The differences are that no winner value is passed for either participant, and that preview,
 * full-time-only and live-centre values are read from the event. Paging and caching values are
 * copied through unchanged.
 */
package app.match.mapper

import app.eventlist6.EventListModel
import app.graphql.PritaVexFixturesQuery
import app.match.helpers.EventMapper
import app.model.enums.MatchFlag
import app.model.enums.ParticipantSide
import league.detail.SelvaNorEventsModel

fun PritaVexFixturesQuery.Data.toMatchList(
    baseImageUrl: String,
    pageNumber: Int,
    timestamp: Long,
    eTag: String?,
    shouldUpdate: Boolean,
): SelvaNorEventsModel {
    return SelvaNorEventsModel(
        events = getTournamentStageEvents.events.map {
            // Home and away participants come from separate searches of the same list, differing
            // only in the side that is asked for.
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
            // Here hasPreview comes from event.preview, while isFTOnly and hasLiveCentre both test
            // settings.flags. Odds and highlight start time are always null in this mapping.
            EventListModel(
                id = it.id,
                eventRound = it.event.eventRound?.value,
                firstParticipant = EventMapper.mapParticipant(
                    baseImageUrl,
                    homeParticipant,
                    null,
                ),
                secondParticipant = EventMapper.mapParticipant(
                    baseImageUrl,
                    awayParticipant,
                    null,
                ),
                startTime = it.startTime,
                state = EventMapper.mapEventState(it.event.state),
                hasBelreRel = it.event.belreRel.isAvailable,
                hasPreview = it.event.preview,
                isFTOnly = it.event.settings.flags.contains(MatchFlag.FT_ONLY),
                hasLiveCentre = it.event.settings.flags.contains(MatchFlag.HAS_MULTICENTRE),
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
