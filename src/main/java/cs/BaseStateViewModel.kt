/*
 * Turns a state manager's stream of ScreenState values into ListViewState values for the UI, and
 * passes UI events back to that manager. The secondary constructor plugs in ViewStateReducerImpl
 * and a MyGamesStateManager. The manager is built once, when the instance is created, from the
 * view model's coroutineScope. Each collection of an observed flow subscribes to the manager's
 * state and maps every value through the reducer's data call, with Unit as the model.
 */
package cs

import app.netstate.NetworkStateManager
import app.notifications2.NotificationSubscriptionRepository
import app.viewmodel.ScopedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import viewstate.ViewStateProvider

abstract class BaseStateViewModel(
    private val viewStateFactory: ViewStateReducer,
    stateManagerFactory: (CoroutineScope) -> StateManager
) : ScopedViewModel(),
    ViewStateProvider {
    constructor(
        notificationsSettingsRepository: NotificationSubscriptionRepository,
        myGamesFlow: Flow<List<MyGames2ListItem>>
    ) : this(
        ViewStateReducerImpl(),
        { viewModelScope ->
            MyGamesStateManager(
                viewModelScope,
                notificationsSettingsRepository,
                myGamesFlow
            )
        }
    )

    /**
     * The key is the runtime simple class name, so each subclass gets its own key; for an
     * anonymous subclass simpleName is null and the key becomes the text "null".
     */
    override val stateKey: String = this::class.simpleName.toString()

    /**
     * This runs during construction, so the manager, and anything it launches, is tied to the
     * scope that ScopedViewModel provides.
     */
    private val stateManager = stateManagerFactory(coroutineScope)

    private val viewStateFlow = ViewStateFlow(stateManager.state, this)

    /**
     * This flow is cold: nothing runs until collect is called, and each collector gets its own
     * subscription to the manager's state.
     */
    private class ViewStateFlow(
        private val state: Flow<ScreenState>,
        private val viewModel: BaseStateViewModel
    ) : Flow<ListViewState> {
        override suspend fun collect(collector: FlowCollector<ListViewState>) {
            state.collect(ViewStateFlowCollector(collector, viewModel))
        }

        private class ViewStateFlowCollector(
            private val collector: FlowCollector<ListViewState>,
            private val viewModel: BaseStateViewModel
        ) :
            FlowCollector<ScreenState> {

            /**
             * Each ScreenState is converted by the view model's reducer before it reaches the
             * downstream collector, so the UI never sees ScreenState directly.
             */
            override suspend fun emit(value: ScreenState) {
                collector.emit(viewModel.viewStateFactory.data(Unit, value))
            }
        }
    }

    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<ListViewState> {
        return ViewStateFlow(stateManager.state, this)
    }

    fun getViewModelScope(): CoroutineScope {
        return coroutineScope
    }

    fun sendEvent(event: ViewEvent) {
        stateManager.onEvent(event)
    }

    override fun handleEvent(key: Any) {
        // The key must be a ViewEvent; any other value throws here.
        sendEvent(key as ViewEvent)
    }

    sealed class ScreenState {
        abstract class ContentState : ScreenState() {
            abstract val enabled: Boolean
            abstract val header: ContentHeader

            /**
             * Both parameters default to the current values, so a caller can change only the
             * header or only the enabled flag.
             */
            abstract fun copyWith(
                header: ContentHeader = this.header,
                enabled: Boolean = this.enabled
            ): ContentState
        }
        data object Loading : ScreenState()
        abstract class ContentHeader {
            abstract val label: String
        }
    }

    sealed class ViewEvent

    sealed class ListViewState {
        data object Loading : ListViewState()
        data class ListFavIconState(
            val eventId: String,
            val enabled: Boolean
        ) : ListViewState()
    }
}
