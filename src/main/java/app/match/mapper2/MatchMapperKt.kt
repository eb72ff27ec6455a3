/*
 * Converts a predicted-lineups GraphQL response into a LineupsModel. mapMatch picks the home and
 * away participants through EventMapper.findParticipantBySide, passing along the event's noPlayers
 * setting. mapTeam then turns each participant into a LineupsModel.EventParticipant from its
 * predicted lineup: players, formation lines, groups and coaches. Players go through
 * mapPredictedPlayer, whose image lists become network image sources in the local
 * createImageSource by prefixing each path with baseImageUrl.
 */
package app.match.mapper2

import app.error.ContentException
import app.fragments.ImageFragment
import app.graphql.DetailPredictedLineupsQuery
import app.lineups.LineupsModel
import app.match.helpers.EventMapper
import app.model.dtoenums.ParticipantSide
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

fun DetailPredictedLineupsQuery.Data.mapMatch(baseImageUrl: String): LineupsModel {
    // A response without an event cannot be mapped, so it fails with a ContentException that names
    // the Data class.
    val detail = findEventById ?: throw ContentException("Can't create Model from ${DetailPredictedLineupsQuery.Data::class.simpleName}")
    // A missing noPlayers setting counts as false.
    val noPlayers = detail.settings.lineups.predicted.noPlayers ?: false

    val homeTeam =
        EventMapper.findParticipantBySide(detail.eventParticipants, { it.type.side }, ParticipantSide.HOME, noPlayers)
    val awayTeam =
        EventMapper.findParticipantBySide(detail.eventParticipants, { participant -> participant.type.side }, ParticipantSide.AWAY, noPlayers)

    // The result is never marked live, has no lineupsInfo, and its third positional argument is
    // fixed at 0L.
    return LineupsModel(
        homeTeam = homeTeam.mapTeam(baseImageUrl),
        awayTeam = awayTeam.mapTeam(baseImageUrl),
        0L,
        lineupsInfo = null,
        isLive = false
    )
}

private fun DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.mapTeam(baseImageUrl: String): LineupsModel.EventParticipant {
    return LineupsModel.EventParticipant(
        id,
        name,
        null,
        predictedLineup.players.associateBy({ it.id }, {
            it.mapPredictedPlayer(baseImageUrl)
        }),
        predictedLineup.formation?.lines?.map {
            LineupsModel.Formation(it.name, it.rows.map { it.playerIds }, it.sortKey)
        } ?: emptyList(),
        predictedLineup.groups.map {
            LineupsModel.Group2(it.name, it.playerIds, it.sortKey)
        },
        coaches =
            predictedLineup.coaches?.run {
                LineupsModel.Coaches(name = name, players = players?.map {
                    // For a coach, images is built from an empty list while defaultImage gets the
                    // coach's own images, and a null participantId is passed as an empty string.
                    val imagesNetwork = EventMapper.createImageSource(
                        it.participantId ?: "",
                        emptyList(),
                        baseImageUrl
                    )
                    val defaultImageNetwork = EventMapper.createImageSource(
                        it.participantId ?: "",
                        it.images,
                        baseImageUrl
                    )
                    // Coach entries leave name empty and carry participantId in number.
                    LineupsModel.Player(
                        name = "",
                        number = it.participantId,
                        position = it.listName,
                        incidents = "",
                        incidentType = "",
                        images = imagesNetwork,
                        defaultImage = defaultImageNetwork,
                        incidentHint = null,
                        matchIncidentIds = listOf(),
                        null
                    )
                } ?: emptyList())
            }
        ,
        nonPlaying = listOf()
    )
}

/**
 * This path uses the local createImageSource, not the EventMapper one, for both the player images
 * and the team logo.
 */
private fun DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.PredictedLineupPlayer.mapPredictedPlayer(baseImageUrl: String): LineupsModel.Player {
    val imagesNetwork = createImageSource(
        id,
        images,
        baseImageUrl
    )
    val teamLogoImages = createImageSource(
        id,
        teamLogo,
        baseImageUrl
    )
    // name is filled from the player id. incidentHint joins the role suffixes, so ["C", "GK"]
    // gives " C GK" and no roles give null.
    return LineupsModel.Player(
        name = id,
        number = participantId,
        position = listName,
        incidents = incidents,
        incidentType = incidentType ?: "",
        images = imagesNetwork,
        defaultImage = teamLogoImages,
        incidentHint = playerRoles.map { it.suffix }.joinStrings(),
        matchIncidentIds = listOf(),
        null
    )
}

private fun createImageSource(
    id: String,
    images: List<ImageFragment>,
    baseImageUrl: String = "",
    placeholder: Image.Placeholder = Image.Placeholder.UNKNOWN
): ImageSource {
    // Every variant added below is grouped under this id, with UNKNOWN as the placeholder unless
    // one is passed in.
    val builder = MultiResolutionImage.Builder(id, placeholder = placeholder)
    for (image in images) {
        val variant = Image.Variant.from(image.variant).value
        // Relative image paths are resolved against the base image URL
        val url = image.path?.let { baseImageUrl + it }
        // The fragment placeholder is matched to Image.Placeholder by its enum name.
        val imagePlaceholder = Image.Placeholder.fromName(image.placeholder.name)
        // An image is added even when its path is null, in which case its url is null; a base "B"
        // with path "/p.png" gives "B/p.png".
        builder.add(Image(url, variant, imagePlaceholder))
    }
    return ImageSource.Network(builder.build())
}

// Joins the values with a leading space, or returns null when there is nothing to join
private fun List<String?>.joinStrings(): String? =
    (if (isEmpty()) null else this)?.joinToString(" ", " ")
