/*
 * Converts the lineups GraphQL response for one event into a LineupsModel. createMatchModel picks
 * the home and away participants, and mapTeam turns each one into a LineupsModel.EventParticipant.
 * For each participant, mapTeam maps every lineup player through mapParticipant and passes that
 * map to the shared LineupsReducer with the participant's update details. It then wraps the
 * reducer's output with formation, groups, coaches and substitutions. Image URLs are formed by
 * prefixing each entry's name2 with baseImageUrl.
 */
package app.mapping2

import app.error.ContentException
import app.graphql.DetailLineupsQuery
import app.lineups.LineupsModel
import app.lineups.LineupsReducer
import app.match.helpers.EventMapper
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import app.model.MatchInfo
import dtoenums.ParticipantSide

/**
 * Update fields take precedence: the rating is updateAverageRating when it is non-null, and
 * substitutions come from updateLineup unless that chain yields null, in which case the base
 * lineup is used.
 */
private fun mapTeam(
    participant: DetailLineupsQuery.Data.FindEventById.EventParticipant,
    baseImageUrl: String,
    modelUpdater: LineupsReducer
): LineupsModel.EventParticipant =
    participant.lineup.players
        .associate { it.id to mapParticipant(it, baseImageUrl) }
        .let {
            // Players are keyed by id before the reducer sees them, and with duplicate ids
            // associate keeps the last player. The map that updatePlayers returns becomes the
            // participant's player set.
            modelUpdater.updatePlayers(it, EventMapper.mapParticipantDetails(participant.id, participant.updateAverageRating,
                participant.updateLineup))
        }
        .let {
            // A missing formation gives an empty list and missing coaches give null. A coaches
            // block without players gives an empty coach list.
            LineupsModel.EventParticipant(
                participant.id,
                participant.name,
                participant.updateAverageRating ?: participant.averageRating,
                it,
                participant.lineup.formation?.lines
                    ?.map { line -> LineupsModel.Formation(line.name, line.rows.map { r -> r.playerIds }, line.sortKey) }
                    ?: emptyList(),
                participant.lineup.groups
                    .map { group -> LineupsModel.Group(group.name, group.playerIds, group.sortKey) },
                participant.lineup.coaches?.let { coaches ->
                    LineupsModel.Coaches(
                        coaches.name, coaches.players?.map { coach ->
                            LineupsModel.Player(
                                "",
                                coach.participantId,
                                coach.listName,
                                "",
                                "",
                                MultiResolutionImage.Builder(coach.participantId ?: "", imageType = Image.ImageType.UNKNOWN)
                                    .build().let(ImageSource::Network),
                                MultiResolutionImage.Builder(coach.participantId ?: "", imageType = Image.ImageType.UNKNOWN).apply {
                                    // Only a coach's second image gets entries, one per teamLogo
                                    // item, while the first builder gets none. An entry with a
                                    // null name2 still yields an Image, with a null URL.
                                    coach.teamLogo.forEach { next ->
                                        addImage(Image(
                                            next.name2?.let { n -> baseImageUrl + n },
                                            Image.ImageSize.fromCode(next.queryText).value,
                                            Image.ImageType.getByName(next.side.name)
                                        ))
                                    }
                                }.build().let(ImageSource::Network),
                                null,
                                emptyList(),
                                null
                            )
                        } ?: emptyList()
                    )
                },
                (participant.updateLineup?.usedSubstitutions ?: participant.lineup.usedSubstitutions)
                    .map { substitution ->
                        LineupsModel.UsedSubstitution(
                            substitution.current2,
                            substitution.playerId,
                            substitution.ascFavoriteIcon,
                            substitution.minute
                        )
                    }
            )
        }

/**
 * Both teams go through the same modelUpdater, home first and then away, and by default each call
 * gets a fresh LineupsReducer. Throws ContentException when findEventById is null.
 */
fun DetailLineupsQuery.Data.createMatchModel(
    baseImageUrl: String,
    timestamp: Long,
    eventId: String?,
    isLive: Boolean,
    modelUpdater: LineupsReducer = LineupsReducer()
) = findEventById?.let {
    // A null switchedParticipants is read as false, then passed to selectParticipant for each
    // side.
    val requestSubs = it.tournamentStage.tournament.tournamentTemplate.switchedParticipants ?: false
    // Subscription subjects from all participants are flattened into one list, and a null list
    // counts as empty, so lists of 2 and null give 2 subjects.
    LineupsModel(
        EventMapper.selectParticipant(it.eventParticipants, { it.type.side }, ParticipantSide.HOME, requestSubs)
            .let { team -> mapTeam(team, baseImageUrl, modelUpdater) },
        EventMapper.selectParticipant(it.eventParticipants, { it.type.side }, ParticipantSide.AWAY, requestSubs)
            .let { team -> mapTeam(team, baseImageUrl, modelUpdater) },
        timestamp,
        false,
        eventId,
        isLive,
        it.eventParticipants.map { p -> p.subscriptionSubjects?.updateLineupSubscriptionSubjects ?: emptyList() }.flatten()
    )
} ?: throw ContentException("Can't create Model from ${DetailLineupsQuery.Data::class.simpleName}")

/**
 * Builds two network images per player, the first from player.players and the second from
 * player.scores. Each entry's size comes from queryText and its type from its side's name. A
 * rating exists only when status is non-null.
 */
private fun mapParticipant(player: MatchInfo, baseImageUrl: String): LineupsModel.Player {
    return LineupsModel.Player(
        player.id,
        player.participantId,
        player.listName,
        player.fieldName,
        player.number ?: "",
        MultiResolutionImage.Builder(player.id, imageType = Image.ImageType.UNKNOWN).apply {
            player.players.forEach { next ->
                addImage(Image(
                    next.name2?.let { n -> baseImageUrl + n },
                    Image.ImageSize.fromCode(next.queryText).value,
                    Image.ImageType.getByName(next.side.name)
                ))
            }
        }.build().let(ImageSource::Network),
        MultiResolutionImage.Builder(player.id, imageType = Image.ImageType.UNKNOWN).apply {
            player.scores.forEach { next ->
                addImage(Image(
                    next.name2?.let { n -> baseImageUrl + n },
                    Image.ImageSize.fromCode(next.queryText).value,
                    Image.ImageType.getByName(next.side.name)
                ))
            }
        }.build().let(ImageSource::Network),
        player.participantSuffixes.joinWithSpaces(),
        EventMapper.mapIncidents(player.events),
        player.status?.let { LineupsModel.Rating(it.value, it.isBest) }
    )
}

/**
 * Returns null for an empty list; otherwise joinToString uses a space as both separator and
 * prefix, so ["a", "b"] gives " a b".
 */
private fun List<*>.joinWithSpaces() = if (this.isEmpty()) null else this.joinToString(" ", " ")
