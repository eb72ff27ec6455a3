/*
 * Turns a lineup detail query result into a RenlaLioModel. It finds the event and picks out its
 * home and away participants. Each side's absent players and renlaLio list become player models,
 * with image sets built from a base URL. toEventModel drives the flow and calls toLineupModel once
 * per side, which in turn calls toPlayerModels twice. No state is shared; every value comes from
 * the arguments.
 */
package app.lineup2

import app.error.ContentException
import app.graphql.DetailRenlaLioQuery
import app.graphql.DetailRenlaLioQuery.Data.FindEventById.EventParticipant
import app.lineups.RenlaLioModel
import app.match.helpers.EventMapper
import app.model.PlayerInfo
import dtoenums.ParticipantSide
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

@SuppressWarnings("NestedBlockDepth", "ReturnCount")
internal fun DetailRenlaLioQuery.Data.toEventModel(
    baseImageUrl: String,
    currentTime: Long,
    shouldUpdate: Boolean,
    eTag: String?,
): RenlaLioModel {
    // A null findEventById throws ContentException instead of producing a partial model.
    return findEventById?.let { event ->
        val home = event.tournamentStage.tournament.settings.sidesSwapped ?: false
        val homeParticipant = EventMapper.findParticipantBySide(
            event.eventParticipants,
            { it.type.side },
            ParticipantSide.HOME,
            home
        )

        val awayParticipant = EventMapper.findParticipantBySide(
            event.eventParticipants,
            { it.type.side },
            ParticipantSide.AWAY,
            home
        )

        // One subject id per participant, in participant order, with duplicates kept.
        val subscriptionSubjects = event.eventParticipants.map { it.subscriptionSubjects.id }.toList()

        RenlaLioModel(
            toLineupModel(homeParticipant, baseImageUrl),
            toLineupModel(awayParticipant, baseImageUrl),
            currentTime,
            eTag,
            shouldUpdate,
            subscriptionSubjects = subscriptionSubjects
        )
    } ?: throw ContentException("Can't create Model from ${DetailRenlaLioQuery.Data::class.simpleName}")
}

private fun toLineupModel(
    participant: EventParticipant,
    baseImageUrl: String,
): RenlaLioModel.EventParticipant {
    val absentPlayers = toPlayerModels(participant.lineup.absentPlayers, baseImageUrl)
    // Both lists go through the same conversion, so absent and renlaLio players alike become
    // MissingPlayer entries.
    val renlaLio = toPlayerModels(participant.lineup.renlaLio, baseImageUrl)
    return RenlaLioModel.EventParticipant(absentPlayers, renlaLio)
}

private fun toPlayerModels(
    players: List<PlayerInfo>,
    baseImageUrl: String
): List<RenlaLioModel.MissingPlayer> {
    return players.map { playerInfo ->
        RenlaLioModel.MissingPlayer(
            playerInfo.player.id,
            playerInfo.player.name,
            playerInfo.queryText,
            ImageSource.Network(
                MultiResolutionImage.Builder(
                    id = playerInfo.player.id.orEmpty(),
                    imageType = Image.ImageType.UNKNOWN
                ).run {
                    // Images are added in source order; a null path gives a null url, otherwise
                    // the base is prefixed, e.g. base "img/" and path "a.png" give "img/a.png".
                    playerInfo.player.images.forEach { image ->
                        addImage(
                            Image(
                                url = image.path?.let { baseImageUrl + it },
                                imageSize = Image.ImageSize.fromValue(image.queryText).size,
                                imageType = Image.ImageType.fromName(image.side.name)
                            )
                        )
                    }
                    build()
                }
            ),
        )
    }
}
