/*
 * Fills one row showing the home and away sides of a duel: names, logos, favourite toggles and
 * info lines. bind passes a DuelParticipantsModel to bindDuelParticipants, which binds each side
 * to its views in holder and to that side's own logo and favourite presenters. setActionListener
 * wires both logo presenters so their (sportId, participantId) callbacks reach the same
 * AdZoneHandler.onParticipantClick. The favourite presenters get no listener here.
 */
package app.ui.eventstage

import duel.detail.EventParticipant
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import images.model.ImagesModel
import app.presenter.StagePresenter
import views.AddedTimeView
import app.view.Visibility

internal class DuelParticipantsRowUiComponent(
    private val holder: DuelParticipantViews,
    private val homeParticipantLogoUIComponent: StagePresenter<ParticipantLogoModel, Function2<Int, String, Unit>>,
    private val awayParticipantLogoUIComponent: StagePresenter<ParticipantLogoModel, Function2<Int, String, Unit>>,
    private val homeFavoriteTeamUIComponent: StagePresenter<FavoriteTeamModel, Void>,
    private val awayFavoriteTeamUIComponent: StagePresenter<FavoriteTeamModel, Void>
) : StagePresenter<DuelParticipantsModel, AdZoneHandler> {
    override fun bind(data: DuelParticipantsModel) {
        bindDuelParticipants(data)
    }

    override fun setActionListener(actionListener: AdZoneHandler) {
        homeParticipantLogoUIComponent.setActionListener { sportId: Int, participantId: String ->
            actionListener.onParticipantClick(sportId, participantId)
        }
        awayParticipantLogoUIComponent.setActionListener { sportId: Int, participantId: String ->
            actionListener.onParticipantClick(sportId, participantId)
        }
    }

    private fun bindDuelParticipants(data: DuelParticipantsModel) {
        // The label gets the winner style only when winnerSide matches its side, so a null
        // winnerSide passes false for both sides.
        bindLabel(holder.homeLabel, data.homeEventParticipant, data.winnerSide == TeamSide.HOME)
        bindLabel(holder.awayLabel, data.awayEventParticipant, data.winnerSide == TeamSide.AWAY)

        bindLogos(homeParticipantLogoUIComponent, data.sportId, data.homeEventParticipant)
        bindLogos(awayParticipantLogoUIComponent, data.sportId, data.awayEventParticipant)

        bindFavorite(homeFavoriteTeamUIComponent, data.sportId, data.homeEventParticipant)
        bindFavorite(awayFavoriteTeamUIComponent, data.sportId, data.awayEventParticipant)

        bindInfo(holder.homeInfo, data.homeInfo)
        bindInfo(holder.awayInfo, data.awayInfo)
    }

    private fun bindLogos(
        logoComponent: StagePresenter<ParticipantLogoModel, Function2<Int, String, Unit>>,
        sportId: Int,
        eventParticipant: EventParticipant
    ) {
        // A side with no participants makes no bind call on its logo presenter for this data.
        if (eventParticipant.participants.isEmpty()) {
            return
        }

        // Only participants that have a LOGO_PREVIEW image become logo entries. Their types are
        // passed as strings, so types [1, 3] become ["1", "3"].
        val participants = eventParticipant.participants.filter {
            it.image.images
                .get(Image.ImageSize.LOGO_PREVIEW.code) != null
        }.map { ParticipantLogoModel.Participant(it.id, it.types.map(Int::toString)) }

        // The image model collects images from every participant, including those left out of the
        // logo list above.
        val imagesModel = ImagesModel.ImagesModelBuilder().apply {
            eventParticipant.participants.forEach {
                addImages(it.id, it.image.images)
            }
        }.build()

        val logoModel = ParticipantLogoModel(
            sportId = sportId,
            participants = participants,
            multiImageModel = imagesModel
        )
        logoComponent.bind(logoModel)
    }

    private fun bindLabel(
        label: AddedTimeView,
        eventParticipant: EventParticipant,
        isWinner: Boolean
    ) {
        // A participant marked drawWinner gets an asterisk appended, so "Team A" becomes "Team
        // A*".
        label.setText(eventParticipant.name + (if (eventParticipant.drawWinner) "*" else ""))
        label.setTextAppearanceStyle(isWinner)
    }

    private fun bindInfo(info: AddedTimeView, infoText: String) {
        // An empty info string hides the view instead of showing blank text. Non-empty text sets
        // the view to VISIBLE, so a view hidden by an earlier bind is shown again.
        if (infoText.isEmpty()) {
            info.setVisibility(Visibility.GONE)
            return
        }

        info.setVisibility(Visibility.VISIBLE)
        info.setText(infoText)
    }

    private fun bindFavorite(
        component: StagePresenter<FavoriteTeamModel, Void>,
        sportId: Int,
        eventParticipant: EventParticipant
    ) {
        // With no participants the favourite component is not bound at all. A size of exactly 2
        // marks the side as individual.
        if (eventParticipant.participants.isEmpty()) {
            return
        }
        // isDoubles is true only when there are exactly two participants. The id, name and image
        // always come from the first participant, so with two participants the favourite refers to
        // the first one.
        val favoriteTeamModel = FavoriteTeamModel(
            sportId = sportId,
            isDoubles = eventParticipant.participants.size == 2,
            participantId = eventParticipant.participants[0].id,
            participantName = eventParticipant.participants[0].name,
            image = ImageSource.Network(eventParticipant.participants[0].image)
        )
        component.bind(favoriteTeamModel)
    }
}
