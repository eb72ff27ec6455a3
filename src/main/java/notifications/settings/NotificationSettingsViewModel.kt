/*
 * Backs the settings screen with the push settings repository. The state property maps the
 * repository's EnableState flow to SettingsModel, and change events call the repository to set the
 * value. initialize must be called once to trigger the first refresh; createStateManager does
 * this. After a successful change the new value is reported to analytics.
 */
package notifications.settings

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import notifications.settings.BaseNotificationSettingsViewModel.SettingsModel
import notifications.settings.BaseNotificationSettingsViewModel.ViewEvent
import app.push5.PushSettingsRepository
import app.push5.PushSettingsRepository.EnableState
import app.push5.SyncResult

internal class NotificationSettingsViewModel(
    private val viewModelScope: CoroutineScope,
    private val generalNotificationsRepository: PushSettingsRepository,
    private val analytics: AnalyticsLogger
) : FrameBuffer<SettingsModel, ViewEvent> {

    /**
     * Created once, but SettingsStateFlow is cold, so each collector starts its own collection of
     * the repository flow.
     */
    private val stateFlow: Flow<SettingsModel> = SettingsStateFlow(
        upstream = generalNotificationsRepository.stateFlow
    )

    override val state: Flow<SettingsModel>
        get() = stateFlow

    override fun handleEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.ChangeGeneralSettings -> handleChangeSettings(viewEvent)
        }
    }

    fun initialize() {
        refreshSettings()
    }

    private fun refreshSettings() = generalNotificationsRepository.refresh()

    /**
     * Launches in viewModelScope, so handleEvent returns before setEnabled completes and each
     * event runs in its own coroutine.
     */
    private fun handleChangeSettings(viewEvent: ViewEvent.ChangeGeneralSettings) {
        viewModelScope.launch {
            val syncResult = generalNotificationsRepository.setEnabled(viewEvent.enabled)
            applyPushSettings(syncResult, viewEvent.enabled)
        }
    }

    /**
     * Does nothing unless the sync succeeded; otherwise it logs the sett_notif_mgmt_enabled flag
     * and sets the ENABLED parameter tracked as a SETT_NOTIF_MGMT user property, both with the
     * requested value, e.g. enabled=false records false.
     */
    private fun applyPushSettings(syncResult: SyncResult, enabled: Boolean) {
        if (!syncResult.isSuccess) return
        analytics.logFlag("sett_notif_mgmt_enabled", enabled)
        analytics.setBoolParam(AnalyticsEvent.AnalyticsParam.ENABLED, enabled)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SETT_NOTIF_MGMT)
    }

    class SettingsStateFlow(
        private val upstream: Flow<EnableState>,
    ) : Flow<SettingsModel> {

        override suspend fun collect(collector: FlowCollector<SettingsModel>) {
            upstream.collect(
                SettingsStateCollector(
                    collector = collector
                )
            )
        }

        /**
         * Maps each EnableState with EventInfoModelUseCase.toSettingsModel and emits the results
         * one at a time, so a slow downstream collector suspends the upstream.
         */
        class SettingsStateCollector(
            private val collector: FlowCollector<SettingsModel>,
        ) : FlowCollector<EnableState> {
            override suspend fun emit(value: EnableState) {
                val mapped = EventInfoModelUseCase.toSettingsModel(value)
                collector.emit(mapped)
            }
        }
    }

}
