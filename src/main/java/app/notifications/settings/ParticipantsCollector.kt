/*
 * Flow collector that refreshes action bar item 15 for an event from pairs of stored preferences
 * and a settings view state. The entity is built from the preferences together with the event id
 * and the ids of all the event's participants.
 */
package app.notifications.settings

import app.notifications.factory.NotificationEntityFactory
import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import kotlinx.coroutines.flow.FlowCollector
import notifications.settings.BaseNotificationSettingsViewModel

class ParticipantsCollector(
    private val builder: EventListActionBarBuilder,
    private val eventData: NotificationsEventData
): FlowCollector<kotlin.Pair<List<Preference>, BaseNotificationSettingsViewModel.ViewState>> {
    override suspend fun emit(value: kotlin.Pair<List<Preference>, BaseNotificationSettingsViewModel.ViewState>) {
        val notificationsEnabled = builder.notificationManagerWrapper.isEnabled()
        val settingsEnabled = value.second.isNotificationEnabled()
        val entity = NotificationEntityFactory.ofEvent(
            participants = value.first,
            entityId = eventData.id,
            entityParticipants = eventData.participants.map { it.id }
        )
        // The bell item is shown as muted while the system or app-level notifications are off.
        builder.actionBarPresenter.updateItem(15) {
            // Visible follows subscription. Selected is true when at least one of muted,
            // notifications off per the wrapper, or settings off holds. The participant and player
            // collectors update the same item 15 with the same rule.
            it.copy(
                visible = entity.isSubscribed(),
                selected = entity.isMuted() || !notificationsEnabled || !settingsEnabled
            )
        }
    }

}
