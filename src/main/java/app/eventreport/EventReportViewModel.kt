/*
 * Supplies the report screen's view state for one event, whose id is read from saved state.
 * observeState streams the report from the event detail store and pairs each load result with the
 * state manager's state to build an EventReportViewState. Refresh events go to a state manager
 * whose refresh action requests a fresh copy of the report and suspends until the first result
 * arrives. Both paths put their retries under locks keyed by stateKey, so they share the report
 * lock key.
 */
package app.eventreport

import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.report.Report
import app.netstate.retryWhileNetworkAvailable
import app.netstate.withRetryOnReconnect
import app.tab.RefreshViewModel
import app.tab.ViewEvents
import app.tab.RefreshEvent
import app.viewmodel.ScopedViewModel
import data.load.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import store.StoreRequest
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.mapToViewState

abstract class EventReportViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    private val reportViewStateFactory: EventReportStateMapper = DefaultEventReportStateMapper(),
    stateManagerFactory: (
        scope: CoroutineScope,
        refreshData: suspend (NetworkStateManager) -> Unit
    ) -> ViewEvents = { _, refreshData -> RefreshViewModel(refreshData) }
) : ScopedViewModel(), ViewStateProvider {

    // This constructor keeps the default mapper and passes a factory that ignores the scope and
    // wraps the refresh action in a RefreshViewModel.
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory
    ) : this(
        saveStateWrapper,
        repositoryProvider,
        stateManagerFactory = { _, refreshData -> RefreshViewModel(refreshData) }
    )

    private val sportId = saveStateWrapper.get<Int>("sportId")
    private val eventId = saveStateWrapper.get<String>("eventId")
    private val eventIdHolder = EventKey(eventId)
    // The key uses the concrete subclass name, so different subclasses showing the same event get
    // different keys; a subclass Foo with event id "7" gives "Foo-7".
    override val stateKey = "${this::class.simpleName}-$eventId"
    // The factory runs during construction. The refresh lambda it receives runs only when a
    // refresh happens, and then it uses this event's key and the same "report_state_key" lock as
    // observeState.
    private val stateManager = stateManagerFactory(coroutineScope) {
        networkStateManager: NetworkStateManager ->
            (
                repositoryProvider.getEventDetailStore().reportStream.stream(
                    StoreRequest.Fresh(
                        eventIdHolder
                    )
                ).withRetryOnReconnect(
                    networkStateManager,
                    StateLockRegistry.StateLock(
                        stateKeyValue(),
                        "report_state_key"
                    )
                )
            ).collectFirstResult()
    }

    fun stateKeyValue(): String = stateKey

    // The cast throws ClassCastException for any event that is not a RefreshEvent.
    override fun handleEvent(event: Any) = onEvent(event as RefreshEvent)

    fun onEvent(event: RefreshEvent) {
        stateManager.onEvent(event)
    }


    // flowFor receives two wrappers: one adds reconnect retry under "report_state_key", and the
    // other adds retryWhileNetworkAvailable under "report_signs_state_key" with an argument of 3.
    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<LoadResult<EventReportViewState>> =
        repositoryProvider.getEventDetailStore()
            .reportStream
            .flowFor(
                eventIdHolder,
                scope,
                { sportFlow ->
                    sportFlow
                        .withRetryOnReconnect(
                            networkStateManager,
                            StateLockRegistry.StateLock(
                                stateKeyValue(),
                                "report_state_key"
                            )
                        )
                },
                { sportFlow ->
                    sportFlow
                        .retryWhileNetworkAvailable(
                            networkStateManager,
                            StateLockRegistry.StateLock(
                                stateKeyValue(),
                                "report_signs_state_key"
                            ),
                            3
                        )
                }
            )
            .let { it as Flow<LoadResult<Report>> }
            .mapToViewState(
                stateManager.state,
                reportViewStateFactory
            )
    companion object
}
