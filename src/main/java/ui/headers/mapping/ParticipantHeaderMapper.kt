/*
 * Builds the participant info header from the first participant group of a detail model. It
 * produces a team header when exactly one participant has the team type. Otherwise it produces a
 * rank header for a lone participant with a non-empty rank. Otherwise it returns null.
 */
package ui.headers.mapping

import app.config.AppConfigHolder
import duel.detail.DetailBaseModel
import duel.detail.Participant
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel.Size as Type
import eu.ralravik.multiplatform.components.headers.participantinfo.HeadersParticipantInfoComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import valvano.components.model.AttributedImageModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config
import app.feature.SportUtils.ParticipantType as ParticipantRole

class ParticipantHeaderMapper : HeaderDataMapper, KoinComponent {

    private val dependency: Config by inject()

    override fun map(dataModel: DetailBaseModel): UIComponentModel? {
        // A model with no groups, or a first group without participants, becomes an empty list,
        // and both builders return null for it.
        val participants = dataModel.eventParticipants
            .getOrNull(0)?.participants
            ?: emptyList()

        // The team check wins. For example, a group holding a team and a player gives the team
        // header, and the rank is never read.
        return createTeamInfo(participants) ?: createPlayerInfo(participants)
    }

    private fun createAssets(source: ImageSource, type: Type, hideIfNull: Boolean) =
        AssetsContainerComponentModel(source, type, hideIfNull)

    /**
     * Only a list of exactly one participant qualifies, so last() is that participant. A null or
     * empty rank gives null. The image is the rank icon from the app resources, not the
     * participant's picture.
     */
    private fun createPlayerInfo(
        participants: List<Participant>
    ) = participants.takeIf { it.size == 1 }?.last()?.rank?.takeIf { it.isNotEmpty() }?.let { rank ->
        HeadersParticipantInfoComponentModel(
            image = createAssets(
                source = ImageSource.LocalAttributed(AttributedImageModel(AppConfigHolder.resources().rankIcon(), null)),
                type = Type.M,
                hideIfNull = false
            ),
            title = rank
        )
    }

    /**
     * Zero or several team-typed participants both make singleOrNull return null, which lets the
     * player branch run.
     */
    private fun createTeamInfo(
        participants: List<Participant>
    ) = participants.filter { ParticipantRole.TEAM.id in it.types }.singleOrNull()?.let { participant ->
        HeadersParticipantInfoComponentModel(
            image = createAssets(
                source = ImageSource.Network(participant.image),
                type = Type.M,
                hideIfNull = false
            ),
            title = participant.name
        )
    }
}
