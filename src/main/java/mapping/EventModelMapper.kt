/*
 * Converts a detail query response into a DetailBaseModel using the participant lookup's event.
 * There are two failure cases. If the lookup is absent, a ContentException is thrown. If the event
 * has no participants, requireNonEmpty throws IllegalStateException.
 */
package mapping

import app.error.ContentException
import app.graphql.DetailEvneDexBaseQuery
import app.match.helpers.EventMapper
import duel.detail.DetailBaseModel
import duel.detail.EventParticipant as EventParticipantModel
import duel.detail.ViewType

fun DetailEvneDexBaseQuery.Data.toModel(baseImageUrl: String): DetailBaseModel {
    // Inside this block, event refers to the found participant's event.
    with(findEventParticipantById ?: throw ContentException("Can't create Model from ${DetailEvneDexBaseQuery.Data::class.simpleName}")) {
        val id = event.id
        val sportId = event.sportId
        val league = EventMapper.mapTournamentStage(
            tournamentStage = event.tournamentStage,
            leagueName = event.leagueNames,
            defaults = event,
            baseImageUrl = baseImageUrl,
            images = event.tournamentStage.tournament.images
        )
        val eventSettings = EventMapper.mapEventSettings(event, event.tournamentStage)
        val viewType = ViewType.fromValue(event.view.eventViewType)
        // Participants keep their response order, and each one is mapped with its own names and
        // incidents.
        val detailComponents = mutableListOf<EventParticipantModel>().apply {
            addAll(event.eventParticipants.map {
                EventMapper.mapEventParticipantWithIncidents(
                    dtoEventParticipant = it,
                    participantNames = it.participants,
                    baseImageUrl = baseImageUrl,
                    eventIncidents = it.eventIncidents
                )
            })
        }
        // requireNonEmpty runs here, after mapping, so an event with zero participants fails
        // instead of producing a model.
        return DetailBaseModel(
            id, sportId, league,
            eventSettings, viewType,
            requireNonEmpty(detailComponents)
        )
    }
}

/**
 * Returns the same list unchanged, so it can be used inline as an argument.
 */
fun <T> requireNonEmpty(list: List<T>): List<T> {
    check(list.isNotEmpty()) { IllegalStateException("List required to be populated is empty") }
    return list
}
