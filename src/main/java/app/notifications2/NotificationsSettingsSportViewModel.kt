/*
 * Turns the repository's stream of settings into per-sport counts of enabled switches against all
 * switches. observeSportCounts starts a collector in the view model scope, maps each Success to
 * Loaded counts and any other result to Unavailable, and publishes into a state flow that starts
 * as Loading.
 */
package app.notifications2

import app.base.BaseViewModel
import app.notifications2.NotificationsSettingsSportRepository.SettingsResult
import app.switchitems.NotificationSwitchItemFactory
import app.switchitems.NotificationSwitchItemFactoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class NotificationsSettingsSportViewModel(
    private val notificationsSettingsSportRepository: NotificationsSettingsSportRepository,
    private val notificationSwitchItemFactory: NotificationSwitchItemFactory
) : BaseViewModel() {
    private val state = MutableStateFlow<NotificationsSportState>(NotificationsSportState.Loading)

    constructor(
        notificationFactory: NotificationFactory,
        notificationsSettingsSportRepository: NotificationsSettingsSportRepository
    ) : this(notificationsSettingsSportRepository, NotificationSwitchItemFactoryImpl(notificationFactory))

    /**
     * Returns the state at once, so callers see Loading until the first result; each call launches
     * another collector writing into the same state.
     */
    fun observeSportCounts(): Flow<NotificationsSportState> {
        scope.launch {
            notificationsSettingsSportRepository.all.collect { result ->
                val newState = if (result is SettingsResult.Success) {
                    // Count the enabled switches of each sport against all of its switches
                    val counts = result.notificationsSettings
                        .mapValues { (sportId, settings) -> notificationSwitchItemFactory.create(settings, sportId) }
                        .map { (sportId, items) ->
                            sportId to NotificationsSportState.Counts(items.count { it.isEnabled }, items.size)
                        }
                        .toMap()
                    // A sport whose factory yields four switches, three of them enabled, maps to
                    // Counts(3, 4).
                    NotificationsSportState.Loaded(counts)
                } else {
                    NotificationsSportState.Unavailable
                }
                state.emit(newState)
            }
        }
        return state
    }
}
