/*
 * Flow collector that refreshes action bar item 15 for one player from pairs of stored preferences
 * and a settings view state. The player's notification entity is looked up from those preferences
 * by player id, and its subscription decides visibility.
 */
package app.notifications.settings

import app.notifications.factory.NotificationEntityFactory
import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer
import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import kotlinx.coroutines.flow.FlowCollector
import notifications.settings.BaseNotificationSettingsViewModel

class PlayerNotificationUpdater(
    private val builder: EventListActionBarBuilder,
    private val player: NotificationPlayer
): FlowCollector<kotlin.Pair<List<Preference>, BaseNotificationSettingsViewModel.ViewState>> {
    override suspend fun emit(value: kotlin.Pair<List<Preference>, BaseNotificationSettingsViewModel.ViewState>) {
        val notificationsEnabled = builder.notificationManagerWrapper.isEnabled()
        val settingsEnabled = value.second.isNotificationEnabled()
        val entity = NotificationEntityFactory.ofPlayer(
            players = value.first,
            playerId = player.id
        )
        // The item is selected, meaning shown as muted, if the player entity is muted, the
        // settings state is not enabled, or the wrapper reports notifications off. Any one of
        // these is enough.
        builder.actionBarPresenter.updateItem(15) {
            it.copy(
                visible = entity.isSubscribed(),
                selected = entity.isMuted() || !settingsEnabled || !notificationsEnabled
            )
        }
    }

}
