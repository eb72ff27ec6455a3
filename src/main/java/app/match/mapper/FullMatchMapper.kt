package app.match.mapper

import app.errors2.MissingDataException
import app.eventlist6.EventListModel
import app.graphql.PritaVexSingleEventFixturesQuery
import app.match.helpers.EventMapper
import dtoenums.MatchFlag
import dtoenums.ParticipantSide

/**
 * Maps the single-event fixtures response to a list model; throws MissingDataException naming the
 * query data class when the event is absent.
 */
internal fun PritaVexSingleEventFixturesQuery.Data.toMatch(baseImageUrl: String): EventListModel {
    val eventDto =
        this.findEventInListById ?: throw MissingDataException(PritaVexSingleEventFixturesQuery.Data::class.simpleName)
    val baseEvent = eventDto.event
    // Both sides search the same participant list by side with verifySingleEntry off, so duplicate
    // entries for one side are not treated as an error here.
    val homeParticipantDto = EventMapper.findParticipantBySide(
        input = baseEvent.eventParticipants,
        findTeam = { it.extractHomeTeam() },
        targetSide = ParticipantSide.HOME,
        verifySingleEntry = false
    )
    val awayParticipantDto = EventMapper.findParticipantBySide(
        input = baseEvent.eventParticipants,
        findTeam = { it.extractAwayTeam() },
        targetSide = ParticipantSide.AWAY,
        verifySingleEntry = false
    )

    // Fixtures carry no winner yet, so both teams are mapped with a null winner; the two trailing
    // positional arguments are passed as null.
    return EventListModel(
        eventId = eventDto.id,
        eventRound = baseEvent.eventRound?.value,
        homeTeam = EventMapper.mapParticipant(baseImageUrl, homeParticipantDto, null),
        awayTeam = EventMapper.mapParticipant(baseImageUrl, awayParticipantDto, null),
        startTime = eventDto.startTime,
        belreRel = baseEvent.belreRel.value,
        hasPreview = baseEvent.preview,
        eventState = EventMapper.mapEventState(baseEvent.eventState),
        isFTOnly = baseEvent.settings.value.contains(MatchFlag.FT_ONLY),
        hasMultiCentre = baseEvent.settings.value.contains(MatchFlag.HAS_MULTICENTRE),
        null,
        null
    )
}

private fun PritaVexSingleEventFixturesQuery.Data.FindEventInListById.Event.EventParticipant.extractHomeTeam() =
    this.type.value

private fun PritaVexSingleEventFixturesQuery.Data.FindEventInListById.Event.EventParticipant.extractAwayTeam() =
    this.type.value
