/*
 * Builds a TeamFormModel from a form query result: toModel takes the found event's stage type and
 * switch flag and hands each event participant to toTeamModel, which reads its first inner
 * participant for id and image, maps the side, and collects next and last events for every inner
 * participant. A missing event throws ContentException.
 */
package app.mapping3

import app.error.ContentException
import app.graphql.DetailSummaryOddsFormMobiQuery
import app.teamform.TeamFormModel
import dtoenums.ParticipantSide
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

fun DetailSummaryOddsFormMobiQuery.Data.toModel(
    baseImageUrl: String
): TeamFormModel {
    val findEventById = findEventById ?: throw ContentException("Can't create Model from ${DetailSummaryOddsFormMobiQuery.Data::class.simpleName}")
    val eventStageType = findEventById.eventStage.eventStageType
    val eventParticipants = findEventById.eventParticipants.map {
        it.toTeamModel(baseImageUrl)
    }
    return TeamFormModel(
        eventStageType = eventStageType,
        eventParticipants = eventParticipants,
        switchParticipants = findEventById.tournamentStage.tournament.tournamentTemplate.switchedParticipants == true
    )
}

fun DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.toTeamModel(
    baseImageUrl: String,
): TeamFormModel.EventParticipant {
    val teamName = name
    // An empty participants list makes first() throw NoSuchElementException; the id is this
    // element's own id, while the image below is keyed by its nested participant id.
    val participant = participants.first()
    val id = participant.id

    val imgBuilder = MultiResolutionImage.Builder(
        participant.participant.id,
        placeholder = Image.Placeholder.UNKNOWN
    )
    participant.participant.images.forEach { img ->
        val size = Image.ImageSize.fromCode(img.variantType)
        // The path is appended to baseImageUrl as is, so "base/" plus "img.png" gives
        // "base/img.png"; a null path leaves the image URI null.
        val uri = img.path?.let { baseImageUrl + it }
        val type = Image.Placeholder.fromName(img.fallback.name)
        imgBuilder.addImage(
            Image(
                uri,
                size.width,
                type
            )
        )
    }
    val image = ImageSource.Network(imgBuilder.build())
    // Any other side value gives a null side.
    val side = when (type.side) {
        ParticipantSide.HOME -> TeamSide.HOME
        ParticipantSide.AWAY -> TeamSide.AWAY
        else -> null
    }

    val eventsList = participants.map { participant ->
        val nextEventId = participant.participant.nextEvents.firstOrNull()?.id

        val events = participant.participant.lastEvents.map {
            val winner = it.parentParticipantWinner?.winner
            val winnerFullTime = it.parentParticipantWinner?.winnerFullTime
            TeamFormModel.EventParticipant.Events.ParticipantEvent(
                it.id,
                winner,
                winnerFullTime,
            )
        }
        TeamFormModel.EventParticipant.Events(nextEventId, events)
    }

    // Null when the table has no rows or the first row has no values.
    val currentSeasonPosition = table.rows.firstOrNull()?.values?.firstOrNull()?.label

    return TeamFormModel.EventParticipant(
        name = teamName,
        id = id,
        side = side,
        image = image,
        events = eventsList,
        currentPosition = currentSeasonPosition,
    )
}
