/*
 * Turns a detail model and its common model into participant body header components. It tries
 * three layouts in order. The first is a stacked card for the first national-team participant. The
 * second is a stacked card for a lone player, with the first country as subtitle and jersey icons.
 * Otherwise it builds compact cards for every player. The stacked cards show the league's
 * tournament image.
 */
package ui.headers.mapping

import duel.detail.DetailBaseModel
import duel.detail.EvneDexDetailCommonModel
import duel.detail.Participant
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.headers.detail.HeadersMatchParticipantComponentModel
import eu.ralravik.multiplatform.components.headers.participantbody.HeadersParticipantBodyComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import app.detail.evnedex.JerseyMapper
import app.detail.evnedex.JerseyUseCase
import app.feature.SportUtils.ParticipantType as ParticipantRole

/**
 * The use case resolves incident subtypes into jersey icons and defaults to a new JerseyMapper.
 */
class PlayerJerseyMapper(
    private val playerJerseyUseCase: JerseyUseCase = JerseyMapper()
) : PlayerJerseyMapperContract {
    override fun map(
        dataModel: Pair<DetailBaseModel, EvneDexDetailCommonModel>
    ): List<UIComponentModel> {

        // Only the first participant group is read. A missing group yields an empty list, and the
        // method then returns an empty result.
        val participants = dataModel.first.eventParticipants
            .getOrNull(0)?.participants
            ?: emptyList()

        val league = dataModel.first.league.tournamentImage

        // The first two steps return null when they do not apply, and the last one never does. For
        // example, two players and no national team give two compact cards, and no players give an
        // empty list.
        return mapNationalTeam(participants, league)
            ?: mapStackedPlayers(participants, dataModel.second.country, league)
            ?: mapCompactPlayers(participants)
    }

    private fun createAssets(source: ImageSource, type: AssetsContainerComponentModel.Size, hideIfNull: Boolean) =
        AssetsContainerComponentModel(source, type, hideIfNull)

    /**
     * Gives one card per player in list order. The cards use the player image size and have no
     * tournament image, subtitle or icons. A missing image hides its container.
     */
    private fun mapCompactPlayers(participants: List<Participant>) = participants.filter {
        ParticipantRole.PLAYER.id in it.types
    }.map { participant ->
        HeadersParticipantBodyComponentModel.CompactComponentModel(
            participantImage = createAssets(
                source = ImageSource.Network(participant.image),
                type = AssetsContainerComponentModel.Size.L_PLAYER,
                hideIfNull = true
            ),
            headersDetailModel = HeadersMatchParticipantComponentModel(
                title = participant.name,
                profileId = participant.id
            )
        )
    }

    /**
     * When several participants carry the national type, only the first is shown. Its card has a
     * team-sized image and no subtitle or icons.
     */
    private fun mapNationalTeam(participants: List<Participant>, league: ImageSource) = participants.firstOrNull {
        ParticipantRole.NATIONAL.id in it.types
    }?.let { nationalTeam ->
        listOf(
            HeadersParticipantBodyComponentModel.StackedComponentModel(
                tournamentImage = createAssets(
                    source = league,
                    type = AssetsContainerComponentModel.Size.L,
                    hideIfNull = true
                ),
                participantImage = createAssets(
                    source = ImageSource.Network(nationalTeam.image),
                    type = AssetsContainerComponentModel.Size.L,
                    hideIfNull = true
                ),
                headersDetailModel = HeadersMatchParticipantComponentModel(
                    title = nationalTeam.name,
                    profileId = nationalTeam.id,
                    icons = null
                )
            )
        )
    }

    /**
     * takeIf makes the map run over exactly one player, so the result is a one-element list or
     * null. Two players skip this layout and fall through to the compact cards.
     */
    private fun mapStackedPlayers(
        participants: List<Participant>,
        subtitles: List<String>,
        league: ImageSource
    ) = participants
        .filter { ParticipantRole.PLAYER.id in it.types }
        .takeIf { it.size == 1 }
        ?.map { participant ->
            HeadersParticipantBodyComponentModel.StackedComponentModel(
                tournamentImage = createAssets(
                    source = league,
                    type = AssetsContainerComponentModel.Size.L,
                    hideIfNull = true
                ),
                participantImage = createAssets(
                    source = ImageSource.Network(participant.image),
                    type = AssetsContainerComponentModel.Size.L_PLAYER,
                    hideIfNull = true
                ),
                headersDetailModel = HeadersMatchParticipantComponentModel(
                    title = participant.name,
                    subtitle = subtitles.firstOrNull(),
                    profileId = participant.id,
                    icons = mapJerseys(participant)
                )
            )
        }

    /**
     * Subtypes the use case cannot resolve are dropped. The remaining icons keep the order of
     * eventIncidentSubTypes, and the list is empty when none resolve.
     */
    private fun mapJerseys(participant: Participant) = participant.eventIncidentSubTypes.mapNotNull {
        playerJerseyUseCase.resolve(it)?.let { icon -> icons.ActionIconModel(icon) }
    }
}
