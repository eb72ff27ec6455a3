/*
 * Default store behind the base view model. It keeps the selected tab and the unsynced preference
 * changes in a state flow. A tab change replaces the state at once. A preference change is merged
 * into the pending list and synced in a coroutine, then dropped from pending once the sync
 * succeeds. Analytics are reported straight away for each change.
 */
package app.notifications5

import app.analytics2.AnalyticsEvent.FeatureType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import viewstate.SaveStateWrapper

internal class SettingsNotificationTypesViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val viewModelScope: CoroutineScope,
    private val notificationsSettingsTypesRepositoryWrapper: NotificationsSettingsTypesRepositoryWrapper,
    private val sportId: Int,
    private val trackSettingsChange: (Int, FeatureType, Int, Boolean) -> Unit
) : SettingsNotificationTypesStore {

    /**
     * The tab is restored from saved state when present, otherwise TEAMS; pending changes always
     * start empty.
     */
    private val _state =
        MutableStateFlow(
            SettingsNotificationTypesStore.State(
                actualTab = saveStateWrapper.getOrNull<NotificationsTab>("actualTab") ?: NotificationsTab.TEAMS,
                pendingNotifications = emptyList(),
                sportId = sportId,
            )
        )
    override val state: StateFlow<SettingsNotificationTypesStore.State> = _state.asStateFlow()

    override fun handleEvent(viewEvent: SettingsNotificationTypesBaseViewModel.ViewEvent) =
        when (viewEvent) {
            is SettingsNotificationTypesBaseViewModel.ViewEvent.ChangePreferences -> changePreferences(viewEvent)
            is SettingsNotificationTypesBaseViewModel.ViewEvent.SetActualTab -> setActualTab(viewEvent.index)
        }

    private fun setActualTab(index: Int) {
        // The index maps to NotificationsTab.entries order; an index outside that range throws
        // IndexOutOfBoundsException.
        _state.value = _state.value.copy(actualTab = NotificationsTab.entries[index])
    }

    private fun changePreferences(
        action: SettingsNotificationTypesBaseViewModel.ViewEvent.ChangePreferences,
    ) {

        // The tracking after this block does not wait for the sync.
        viewModelScope.launch {
            // New entries replace pending ones with the same id: pending [1 off, 2 on] plus [2
            // off, 3 on] gives [1 off, 2 off, 3 on].
            val notificationsToRemove = action.notifications.map { it.notificationId }.toSet()
            val notifications =
                _state.value.pendingNotifications
                    .filterNot { notificationsToRemove.contains(it.notificationId) }
                    .plus(action.notifications)
            _state.update { it.copy(pendingNotifications = notifications) }

            // The source is chosen by the tab current when the coroutine runs.
            val settingsSource =
                notificationsSettingsTypesRepositoryWrapper.settingsSource(_state.value.actualTab)
            val result =
                settingsSource.syncSettings(sportId, notifications, action.applyToAllMyTeams)
            // On failure the entries stay pending, so the view keeps showing them.
            if (result.isSuccess) {
                val syncedIds = notifications.map { it.notificationId }.toSet()
                // Re-reads the current pending list, so entries whose ids were not in this sync
                // survive.
                val settings = _state.value.pendingNotifications.filterNot { syncedIds.contains(it.notificationId) }
                _state.update { it.copy(pendingNotifications = settings) }
            }
        }
        // The feature type follows the tab at call time: PLAYERS gives SPORT_PLAYER, and any other
        // tab gives SPORT_TEAM.
        val featureType = if (_state.value.actualTab == NotificationsTab.PLAYERS)
            FeatureType.SPORT_PLAYER
            else
                FeatureType.SPORT_TEAM
        action.notifications.forEach {
            trackSettingsChange(sportId, featureType, it.notificationId, it.isEnabled)
        }
    }
}
