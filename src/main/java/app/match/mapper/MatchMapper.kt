/*
 * Converts a single-event results query into an EventListModel. It uses the same event lookup and
 * participant selection as the fixtures mapper, but also carries each side's winner value. Preview
 * and FT-only are fixed to false here.
 */
package app.match.mapper

import app.errors2.MissingDataException
import app.eventlist6.EventListModel
import app.graphql.LeagueSingleEventResultsQuery
import app.match.helpers.EventMapper
import dtoenums.MatchFlag
import dtoenums.ParticipantSide

internal fun LeagueSingleEventResultsQuery.Data.toMatch(baseImageUrl: String): EventListModel {
    // If the event is absent, this throws MissingDataException named after
    // LeagueSingleEventResultsQuery.Data.
    val resultsEventFixturesDto = this.findEventInListById ?: throw MissingDataException(
        LeagueSingleEventResultsQuery.Data::class.simpleName
    )
    val baseEvent = resultsEventFixturesDto.event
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
    // The winner values are taken from the participants chosen above and passed to mapParticipant,
    // so each side's result follows its own participant.
    val homeWinner = homeParticipantDto.winner
    val awayWinner = awayParticipantDto.winner
    return EventListModel(
        id = resultsEventFixturesDto.id,
        eventRound = baseEvent.eventRound?.value,
        firstParticipant = EventMapper.mapParticipant(baseImageUrl, homeParticipantDto, homeWinner),
        secondParticipant = EventMapper.mapParticipant(baseImageUrl, awayParticipantDto, awayWinner),
        startTime = resultsEventFixturesDto.startTime,
        hasBelreRel = baseEvent.belreRel.enabled,
        hasPreview = false,
        state = EventMapper.mapEventState(baseEvent.state),
        isFTOnly = false,
        hasLiveCentre = baseEvent.settings.enabled.contains(MatchFlag.HAS_MULTICENTRE),
        null,
        null
    )
}

private fun LeagueSingleEventResultsQuery.Data.FindEventInListById.Event.EventParticipant.extractHomeTeam() =
    this.type.side

private fun LeagueSingleEventResultsQuery.Data.FindEventInListById.Event.EventParticipant.extractAwayTeam() =
    this.type.side
