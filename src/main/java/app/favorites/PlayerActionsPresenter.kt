/*
 * Handles player profile bar actions. It turns the bar data into a NotificationPlayer and a list
 * of share actions, then passes them to the action bar controller. It also navigates to a team
 * page or an event page. The constructor's entityId goes to the action bar and to each page it
 * opens.
 */
package app.favorites

import app.actionbar.myplayer.MyPlayerActionBarController
import app.analytics2.AnalyticsEvent.ShareType
import app.navigation6.Navigator
import app.navigation6.NavigationPage
import app.navigation6.NavigationSource
import app.navigation6.SportType
import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import app.sharing.NavigationBarShareModel
import app.sharing.ShareUseCase
import headers.participant.HeadersParticipantComponentModel2.Action.OnTeamClicked
import aldaTix.PlayerProfileNavigationBarData

class PlayerActionsPresenter(
    private val entityId: Int,
    private val navigator: Navigator,
    private val actionBarPresenter: MyPlayerActionBarController,
    private val shareUseCase: ShareUseCase
) {
    fun showNotification(data: PlayerProfileNavigationBarData) {
        // A missing image or placeholder becomes an empty string, so the builder gets one entry of
        // width 1 either way.
        val player = NotificationPlayer(
            id = data.playerId,
            name = data.playerName,
            image = MultiResolutionImage.Builder()
                .setWidth(1)
                .addImageWithPlaceholder(
                    placeholder = data.imageWithFallback?.placeholderUrl ?: "",
                    image = data.imageWithFallback?.imageUrl ?: ""
                )
                .build()
        )

        actionBarPresenter.showPlayerActions(
            entityId = entityId,
            player = player,
            isCoach = data.isCoach,
            shareActions = buildShareActions(shareUseCase, data)
        )
    }

    fun openLink(action: OnTeamClicked?) {
        // Does nothing when the action or its team id is null.
        val id = action?.teamId
        if (id != null) {
            navigator.navigateWithSource(NavigationPage.ParticipantPage(entityId, id), NavigationSource.APP)
        }
    }

    fun openEvent(eventId: String) {
        navigator.navigateWithSource(NavigationPage.DetailPage(entityId, eventId, null), NavigationSource.APP)
    }

    /**
     * Returns a one-item list, and the suspend lambda runs only when the caller invokes it.
     */
    fun buildShareActions(
        shareUseCase: ShareUseCase,
        data: PlayerProfileNavigationBarData
    ): List<suspend () -> Result<Unit>> {
        // The player's name and id fill the team-named fields, tagged with the PLAYER sport and
        // share types.
        val shareEntity = NavigationBarShareModel(
            teamName = data.playerName,
            participantId = data.playerId,
            sport = SportType.PLAYER,
            shareType = ShareType.PLAYER
        )
        val shareAction = shareUseCase.share(shareEntity)
        return listOf(shareAction)
    }
}
