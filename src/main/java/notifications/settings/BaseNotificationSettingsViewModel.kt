/*
 * Exposes the push notification setting to a screen as a flow of ViewState and passes the screen's
 * events back to a state manager. The secondary constructor builds that manager through
 * createStateManager, which also starts the first repository refresh. The primary constructor
 * accepts any manager factory and view-state mapper. observeState wraps the manager's
 * SettingsModel flow in ViewStateFlow, which sends every value through viewStateFactory before
 * emitting it. handleEvent and onViewEvent carry events the other way, straight to the manager.
 */
package notifications.settings

import app.analytics2.AnalyticsLogger
import org.koin.mp.KoinPlatformTools
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.netstate.NetworkStateManager
import app.push5.PushSettingsRepository
import app.viewmodel.ScopedViewModel
import viewstate.ViewStateProvider

abstract class BaseNotificationSettingsViewModel(
    private val viewStateFactory: ViewStateFactory,
    stateManagerFactory: (CoroutineScope) -> FrameBuffer<SettingsModel, ViewEvent>,
) : ScopedViewModel(), ViewStateProvider {

    /**
     * Built during construction with the scope from ScopedViewModel, so the factory runs once per
     * view model and the manager's coroutines live in that scope.
     */
    private val stateManager = stateManagerFactory(coroutineScope)

    /**
     * Serves as stateKey, so two instances of the same subclass share a key; for an anonymous
     * subclass simpleName is null and toString turns it into the text "null".
     */
    private val className = this::class.simpleName.toString()

    constructor(
        generalNotificationsRepository: PushSettingsRepository,
    ) : this(
        viewStateFactory = DefaultViewStateFactory(),
        stateManagerFactory = { viewModelScope ->
            createStateManager(generalNotificationsRepository, viewModelScope)
        }
    )


    override val stateKey: String get() {
        return className
    }

    override fun observeState(networkStateManager: NetworkStateManager, scope: CoroutineScope): Flow<ViewState> {
        return ViewStateFlow(
            upstream = stateManager.state,
            viewModel = this
        )
    }

    /**
     * The cast throws ClassCastException for any event that is not a ViewEvent.
     */
    override fun handleEvent(event: Any) = onViewEvent(event as ViewEvent)

    fun onViewEvent(event: ViewEvent) {
        this.stateManager.handleEvent(event)
    }

    sealed class SettingsModel {
        data class Error(val enabled: Boolean) : SettingsModel()
        data object Loading : SettingsModel()
        data class PushSettings(val enabled: Boolean) : SettingsModel()
    }

    sealed class ViewEvent {
        data class ChangeGeneralSettings(val enabled: Boolean) : ViewEvent()
    }

    /**
     * A cold flow: each collect subscribes to upstream again and maps every SettingsModel, in
     * order, to a ViewState with the view model's factory.
     */
    class ViewStateFlow(
        private val upstream: Flow<SettingsModel>,
        private val viewModel: BaseNotificationSettingsViewModel,
    ) : Flow<ViewState> {
        override suspend fun collect(collector: FlowCollector<ViewState>) {
            upstream.collect(
                ViewStateCollector(
                    collector = collector,
                    viewModel = viewModel
                )
            )
        }

        class ViewStateCollector(
            private val collector: FlowCollector<ViewState>,
            private val viewModel: BaseNotificationSettingsViewModel,
        ) : FlowCollector<SettingsModel> {
            override suspend fun emit(value: SettingsModel) {
                val mapped = viewModel.viewStateFactory.data(Unit, value)
                collector.emit(mapped)
            }
        }
    }

    sealed class ViewState {

        data class Error(val enabled: Boolean) : ViewState()

        data object Loading : ViewState()

        data class PushSettings(val enabled: Boolean) : ViewState()

    }

    companion object {

        /**
         * Fetches AnalyticsLogger from Koin's default context, so Koin must be started before this
         * runs; initialize() runs before the manager is returned, which triggers the first
         * repository refresh.
         */
        fun createStateManager(
            generalNotificationsRepository: PushSettingsRepository,
            viewModelScope: CoroutineScope
        ): FrameBuffer<SettingsModel, ViewEvent> {
            return NotificationSettingsViewModel(
                viewModelScope = viewModelScope,
                generalNotificationsRepository = generalNotificationsRepository,
                analytics = KoinPlatformTools.defaultContext().get().get(AnalyticsLogger::class, null, null)
            ).also { it.initialize() }
        }

    }

}
