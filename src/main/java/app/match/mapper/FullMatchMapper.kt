/*
 * Converts a single-event fixtures query result into an EventListModel. The event comes from
 * findEventInListById, the home and away participants are picked through EventMapper by their type
 * side, and the flags are read from the event settings.
 */
package app.match.mapper

import app.errors2.MissingDataException
import app.eventlist6.EventListModel
import app.graphql.PritaVexSingleEventFixturesQuery
import app.match.helpers.EventMapper
import dtoenums.MatchFlag
import dtoenums.ParticipantSide

internal fun PritaVexSingleEventFixturesQuery.Data.toMatch(baseImageUrl: String): EventListModel {
    // If the event is absent, this throws MissingDataException named after the query's Data class
    // instead of building a partial model.
    val eventDto =
        this.findEventInListById ?: throw MissingDataException(PritaVexSingleEventFixturesQuery.Data::class.simpleName)
    val baseEvent = eventDto.event
    val homeParticipantDto = EventMapper.findFirst(
        participants = baseEvent.eventParticipants,
        participantSideMapper = { it.extractHomeTeam() },
        side = ParticipantSide.HOME,
        isSwitched = false
    )
    val awayParticipantDto = EventMapper.findFirst(
        participants = baseEvent.eventParticipants,
        participantSideMapper = { it.extractAwayTeam() },
        side = ParticipantSide.AWAY,
        isSwitched = false
    )

    return EventListModel(
        id = eventDto.id,
        eventRound = baseEvent.eventRound?.value,
        firstParticipant = EventMapper.mapParticipant(baseImageUrl, homeParticipantDto, null),
        secondParticipant = EventMapper.mapParticipant(baseImageUrl, awayParticipantDto, null),
        startTime = eventDto.startTime,
        hasBelreRel = baseEvent.belreRel.enabled,
        hasPreview = baseEvent.preview,
        state = EventMapper.mapEventState(baseEvent.state),
        isFTOnly = baseEvent.settings.enabled.contains(MatchFlag.FT_ONLY.rawValue),
        hasLiveCentre = baseEvent.settings.enabled.contains(MatchFlag.HAS_MULTICENTRE.rawValue),
        null,
        null
    )
}

private fun PritaVexSingleEventFixturesQuery.Data.FindEventInListById.Event.EventParticipant.extractHomeTeam() =
    this.type.side

private fun PritaVexSingleEventFixturesQuery.Data.FindEventInListById.Event.EventParticipant.extractAwayTeam() =
    this.type.side
