package app.debug2

import kotlinx.coroutines.CoroutineScope
import myplayers.removePlayers

/**
 * Removes the players listed in the selected "Remove above from Fav" item from the favorites.
 */
internal class RemovePlayersFromFavJob(
    private val selectedItem: Any,
    private val controller: FavoritesPushController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The ids are parsed from the text after ": " and removed from the player favorites in one
        // call.
        val ids = selectedItem.toString().substringAfter(": ").split(",")
        removePlayers(controller.myPlayersStorage, ids)
    }
}
