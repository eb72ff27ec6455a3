/*
 * Turns subscription preferences and the general notification settings state into a stream of
 * per-event item states. filter combines both sources into pairs and wraps them in FilteredFlow.
 * Each collection of that flow passes every pair through FilteredCollector, which maps it to a
 * NotificationItemState and forwards it downstream. The channel manager is queried on each pair
 * rather than observed, so a change there alone emits nothing.
 */
package app.favorites2

import app.actionbar.myplayer.NotificationItemState
import app.actionbar.myplayer.NotificationSettingsPresenter
import app.notifications.settings.isNotificationEnabled
import app.notifications2.NotificationSubscriptionRepository
import app.push.prefs.eventState
import app.push3.NotificationChannelManager
import app.viewstate.DefaultStateManager
import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import notifications.settings.BaseNotificationSettingsViewModel
import notifications.settings.BaseNotificationSettingsViewModel.ViewState

class NotificationSettingsFilter(
    private val notificationsSettingsRepository: NotificationSubscriptionRepository,
    private val generalSettingsProvider: BaseNotificationSettingsViewModel,
    private val notificationManagerWrapper: NotificationChannelManager
) : NotificationSettingsPresenter {

    override suspend fun filter(
        eventId: String,
        scope: CoroutineScope
    ): Flow<NotificationItemState> {
        // combine waits until both sources have emitted once, then emits the latest pair whenever
        // either changes; scope is passed on to observeState.
        val baseFlow = notificationsSettingsRepository.observeSubscriptions().combine(
            generalSettingsProvider.observeState(
                DefaultStateManager,
                scope
            )
        ) { notificationsSettings, generalMatchNotificationsState ->
            notificationsSettings to generalMatchNotificationsState
        }

        return FilteredFlow(baseFlow, this, eventId)
    }

    /**
     * This is a cold flow: nothing runs until collect, and each collector starts its own
     * collection of baseFlow.
     */
    private class FilteredFlow(
        private val baseFlow: Flow<Pair<List<Preference>, ViewState>>,
        private val settingsFilter: NotificationSettingsFilter,
        private val eventId: String
    ) : Flow<NotificationItemState> {
        override suspend fun collect(collector: FlowCollector<NotificationItemState>) {
            baseFlow.collect(FilteredCollector(collector, settingsFilter, eventId))
        }
    }

    private class FilteredCollector(
        private val collector: FlowCollector<NotificationItemState>,
        private val settingsFilter: NotificationSettingsFilter,
        private val eventId: String
    ) : FlowCollector<Pair<List<Preference>, ViewState>> {
        override suspend fun emit(value: Pair<List<Preference>, ViewState>) {
            val isModuleEnabled = settingsFilter.notificationManagerWrapper.isEnabled()
            val isCategoryEnabled =
                value.second.isNotificationEnabled()
            // An empty participant list is passed here, while NotificationSnackbarController
            // passes the entry's participants.
            val settings = value.first.eventState(eventId, emptyList())

            // The item is disabled if the event is muted, the category is off, or the channel
            // manager reports disabled. For example, a subscribed but muted event gives
            // selected=true and disabled=true.
            val state = NotificationItemState(
                selected = settings.isSubscribed,
                disabled = settings.isMuted || !isCategoryEnabled || !isModuleEnabled
            )
            collector.emit(state)
        }
    }
}
