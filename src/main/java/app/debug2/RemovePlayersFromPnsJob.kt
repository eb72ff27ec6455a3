package app.debug2

import kotlinx.coroutines.CoroutineScope
import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import eu.ralravik.multiplatform.libs.push.data.internal.Preference

/**
 * Unsubscribes the players listed in the selected "Remove above from PNS" item from push notifications.
 */
internal class RemovePlayersFromPnsJob(
    private val selectedItem: Any,
    private val controller: FavoritesPushController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The ids are parsed from the text after ": " in the row built by summarizeForType. Each
        // one becomes a PLAYER preference.
        val ids = selectedItem.toString().substringAfter(": ").split(",")
        val repository = controller.pushNotificationRepository
        val preferences = ids.map { Preference(NotificationEntityType.PLAYER, it) }
        repository.updateEntities(preferences)
    }
}
