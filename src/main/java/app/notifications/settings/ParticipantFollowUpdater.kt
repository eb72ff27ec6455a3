/*
 * Flow collector that refreshes action bar item 15 for one participant each time a pair of stored
 * preferences and a settings view state arrives. The participant's notification entity is built
 * from the preferences, and its subscription decides whether the item is visible.
 */
package app.notifications.settings

import app.notifications.factory.NotificationEntityFactory
import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant
import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import kotlinx.coroutines.flow.FlowCollector
import notifications.settings.BaseNotificationSettingsViewModel

class ParticipantFollowUpdater(
    private val builder: EventListActionBarBuilder,
    private val participant: NotificationParticipant
): FlowCollector<kotlin.Pair<List<Preference>, BaseNotificationSettingsViewModel.ViewState>> {
    override suspend fun emit(value: kotlin.Pair<List<Preference>, BaseNotificationSettingsViewModel.ViewState>) {
        // The wrapper is queried on every emission rather than cached, so each refresh uses its
        // current answer.
        val notificationsEnabled = builder.notificationManagerWrapper.isEnabled()
        val settingsEnabled = value.second.isNotificationEnabled()
        val entity = NotificationEntityFactory.ofParticipant(
            participants = value.first,
            participantId = participant.id
        )
        builder.actionBarPresenter.updateItem(15) {
            it.copy(
                visible = entity.isSubscribed(),
                selected = entity.isMuted() || !settingsEnabled || !notificationsEnabled
            )
        }
    }
}
