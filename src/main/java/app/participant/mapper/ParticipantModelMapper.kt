/*
 * Turns a detail duel query result into a DetailBaseModel and leaves the league, settings and
 * participant mapping to EventMapper. It throws ContentException when the event is missing or when
 * either side lacks a participant id, so callers get either a model with both HOME and AWAY ids or
 * an exception.
 */
package app.participant.mapper

import app.error.ContentException
import app.graphql.DetailDuelBaseQuery
import app.match.helpers.EventMapper
import duel.detail.DetailBaseModel
import duel.detail.ViewType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

fun DetailDuelBaseQuery.Data.createParticipantModel(baseImageUrl: String): DetailBaseModel {
    // A null event leaves nothing to map, so this fails before any mapping runs.
    val event = findEventById
        ?: throw ContentException("Can't create Model from ${DetailDuelBaseQuery.Data::class.simpleName}")
    val participantModel = DetailBaseModel(
        eventId = event.id,
        sportId = event.sportId,
        league = EventMapper.mapLeague(
            tournamentStage = event.tournamentStage,
            nameOverrides = event.leagueNames,
            event = event,
            baseImageUrl = baseImageUrl
        ),
        settings = EventMapper.mapEventSettings(
            event,
            event.tournamentStage,
        ),
        viewType = ViewType.UNKNOWN,
        eventParticipants = event.eventParticipants.map { eventParticipantEntity ->
            EventMapper.mapEventParticipant(eventParticipantEntity)
        }
    )
    // Both sides of the duel must be present with an id
    participantModel.eventParticipants.find { it.side == TeamSide.HOME }?.id
        ?: throw ContentException("HOME event participant not found")
    // find returns the first match, so duplicate AWAY entries pass as long as the first one has an
    // id.
    participantModel.eventParticipants.find { it.side == TeamSide.AWAY }?.id
        ?: throw ContentException("AWAY event participant not found")
    return participantModel
}
