/*
 * Keeps the notifications dialog state for one entity and applies user actions through the
 * subscription repository. onEvent starts one coroutine per view event in the supplied scope, and
 * state changes only after the repository calls in that coroutine return. Preference changes merge
 * into the settings map unless the sync failed, while a mute toggle unsubscribes, sets the muted
 * flag, then updates the disabled flag.
 */
package app.notifications3

import app.netstate.NetworkStateManager
import app.notifications2.NotificationEntity
import app.notifications2.NotificationSubscriptionRepository
import app.push5.SyncResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NotificationsDialogViewModel(
    private val entityType: NotificationEntity,
    private val viewModelScope: CoroutineScope,
    private val notificationsSettingsRepository: NotificationSubscriptionRepository,
    private val refresh: suspend (NetworkStateManager) -> Unit
) : NotificationsDialogContract {

    /**
     * Starts enabled with an empty map; this class only adds keys to it through successful
     * ChangePreferences events.
     */
    private val mutableState =
        MutableStateFlow(NotificationsDialogContract.State(
            disabled = false, notificationSettings = emptyMap())
        )

    override val state: StateFlow<NotificationsDialogContract.State> = mutableState.asStateFlow()

    override fun onEvent(viewEvent: NotificationsDialogViewEvent) {
        when (viewEvent) {
            is NotificationsDialogViewEvent.Disable -> disableNotifications(viewEvent)
            is NotificationsDialogViewEvent.ChangePreferences -> changePreferences(
                viewEvent
            )
        }
    }

    private fun changePreferences(ev: NotificationsDialogViewEvent.ChangePreferences) {
        viewModelScope.launch {
            // The repository receives the raw pairs; the local map changes only when the result is
            // anything other than SyncResult.Failed.
            notificationsSettingsRepository.updateParticipantSubscriptions(
                entityType,
                ev.notifications,
            ).let { result ->
                when (result) {
                    is SyncResult.Failed -> Unit
                    else -> {
                        // Merge rather than replace, so keys absent from the event keep their old
                        // values: state {1: true, 2: false} and event [(2, true), (3, false)] give
                        // {1: true, 2: true, 3: false}; a repeated key in the event keeps its last
                        // pair through toMap.
                        val newNotifications = mutableState.value.notificationSettings.toMutableMap()

                        ev.notifications.toMap().forEach { (key, value) ->
                            newNotifications[key] = value
                        }


                        mutableState.value = mutableState.value.copy(
                            notificationSettings = newNotifications.toMap()
                        )
                    }
                }
            }
        }

    }

    private fun disableNotifications(ev: NotificationsDialogViewEvent.Disable) {
        viewModelScope.launch {
            // The steps run in sequence, so the disabled flag reaches state only after unsubscribe
            // and setMuted have both returned.
            updateNotificationSettings()

            notificationsSettingsRepository.setMuted(entityType, ev.disabled)

            mutableState.value = mutableState.value.copy(disabled = ev.disabled)
        }
    }

    /**
     * Unsubscribes by entity id, and only for a GameEntity whose unsubscribe returned false does
     * it call updateParticipantSubscriptions with the entity alone.
     */
    private suspend fun updateNotificationSettings() {
        val isGame = entityType is NotificationEntity.GameEntity
        val unsubscribed = notificationsSettingsRepository.unsubscribe(entityType.entityId)
        if (isGame && !unsubscribed) {
            notificationsSettingsRepository.updateParticipantSubscriptions(entityType)
        }
    }
}
