/*
 * Carries out the favorite-player actions through platform calls. An empty state starts a player
 * search activity, a profile request goes to the navigator, and a removal becomes a
 * notification-toggle request on the controller. When the host activity is null, the search launch
 * and the removal do nothing, while navigation still works because it needs no host.
 */
package app.favorites.player

import app.feature.SearchIntents
import androidx.fragment.app.FragmentActivity
import app.favorites2.PlayerNotificationController
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.feature.DialogFactory
import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import kotlinx.coroutines.CoroutineScope

class PlayerActionsHandler(
    private val navigator: Navigator,
    private val myPlayerUseCase: PlayerNotificationController,
    private val host: FragmentActivity?,
    private val dialogFactory: DialogFactory,
    private val coroutineScope: CoroutineScope,
    private val intentFactory: SearchIntents = SearchIntents,
) : PlayerActions {
    override fun emptyStateButton() {
        host?.startActivity(intentFactory.createMyTeamsSearchIntent("SEARCH_FILTER_PLAYER"))
    }

    override fun navigateToPlayerProfile(
        playerId: String,
        sportId: Int,
    ) {
        // PlayerPage takes the sport id first, the reverse of this method's parameter order.
        navigator.navigate(NavigationPage.PlayerPage(sportId, playerId))
    }

    override fun removeFromFavorites(
        playerId: String,
        playerName: String,
        sportId: Int,
    ) {
        host?.also {
            // The player is rebuilt with a default-built image, since only the id, name and sport
            // reach this method.
            myPlayerUseCase.onNotificationToggle(
                NotificationPlayer(playerId, playerName, MultiResolutionImage.Builder().build()),
                sportId,
                it,
                coroutineScope,
                dialogFactory,
            )
        }
    }
}
