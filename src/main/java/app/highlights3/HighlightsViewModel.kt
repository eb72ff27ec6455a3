/*
 * Supplies the highlights screen state by combining a highlights stream from the event detail
 * store with the cached base detail of the same event, then mapping each pair through the view
 * state factory. Refresh events go to a state manager built around refreshData, which requests
 * fresh highlights. Each store stream is tied to state locks that share the stateKey tag, and the
 * highlights, base and signs keys keep those locks apart. Both combined streams pass only data
 * results.
 */
package app.highlights3

import components.ComponentList
import duel.detail.DetailBaseModel
import duel.detail.EventHighlightsModel
import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.retryWhileNetworkAvailable
import app.netstate.withRetryOnReconnect
import app.tab.RefreshEvent
import app.tab.RefreshViewModel
import app.tab.ViewEvents
import app.viewmodel.ScopedViewModel
import data.load.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import store.StoreRequest
import viewstate.SaveStateWrapper
import viewstate.mapToViewState

// region HighlightsViewModel
open class HighlightsViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    private val highlightsViewStateFactory: HighlightsViewStateFactory,
    networkStateLockTagFactory: (String) -> String?,
    stateManagerFactory: (suspend (NetworkStateManager) -> Unit) -> ViewEvents,
) : ScopedViewModel(), HighlightsViewState {

    /**
     * Builds the default factory with the sportId stored in saveState and uses RefreshViewModel as
     * the state manager. The default tag factory returns null, so stateKey then falls back to the
     * class-based key.
     */
    constructor(
        repositoryProvider: EventDetailDataFactory,
        saveState: SaveStateWrapper,
        imageUrl: String,
        medialibUrl: String,
        networkStateLockTagFactory: (String) -> String? = { null },
    ) : this(
        saveStateWrapper = saveState,
        repositoryProvider = repositoryProvider,
        highlightsViewStateFactory = DefaultHighlightsViewStateFactory(
            imageUrl = imageUrl,
            sportId = saveState.get("sportId"),
            medialibUrl = medialibUrl,
        ),
        networkStateLockTagFactory = networkStateLockTagFactory,
        stateManagerFactory = { RefreshViewModel(it) },
    )

    private val sportId: Int = saveStateWrapper.get("sportId")
    private val eventId: String = saveStateWrapper.get("eventId")
    private val eventRef = EventKey(eventId)
    /**
     * The state manager receives refreshData and calls it when it handles a refresh. Its state
     * also feeds mapToViewState.
     */
    private val stateManager = stateManagerFactory(::refreshData)
    /**
     * For eventId 123 and no tag from the factory, this gives HighlightsViewModel-123. A subclass
     * instance uses its own class name, because the runtime class is read.
     */
    override val stateKey: String =
        networkStateLockTagFactory(eventId) ?: "${this::class.simpleName}-$eventId"

    override fun getNetworkStateLockTag(): String = stateKey

    /**
     * combine emits nothing until both streams have produced a value. After that it emits whenever
     * either one produces a value, pairing the latest highlights with the latest detail. The
     * origin of the pair comes from the highlights result only.
     */
    override fun getViewState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
    ): Flow<LoadResult<ComponentList>> = combine(
        createNetworkFlow(networkStateManager, scope),
        createStateFlow(networkStateManager),
    ) { eventHighlightsResult, detailResult ->
        LoadResult.Data(
            value = eventHighlightsResult.getOrThrow() to detailResult.getOrThrow(),
            origin = eventHighlightsResult.origin,
        )
    }.mapToViewState(stateManager.state, highlightsViewStateFactory)

    override fun dispatchEvent(event: RefreshEvent) = stateManager.handleEvent(event)

    /**
     * Reads the base detail from cache without forcing a refresh, and retries after a reconnect
     * under the base state key.
     */
    private fun createStateFlow(
        networkStateManager: NetworkStateManager,
    ): Flow<LoadResult<DetailBaseModel>> = repositoryProvider
        .getDuelStore()
        .duelBase
        .stream(StoreRequest.Cached(eventRef, refresh = false))
        .withRetryOnReconnect(
            networkStateManager = networkStateManager,
            stateLock = StateLockRegistry.StateLock(
                tag = getNetworkStateLockTag(),
                key = HIGHLIGHTS_BASE_STATE_KEY,
            ),
        )
        .filterData()

    /**
     * flowFor receives two wrappers. One retries on reconnect under the highlights key. The other
     * retries while the network is available, at most three times, under the signs key.
     */
    fun createNetworkFlow(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
    ): Flow<LoadResult<EventHighlightsModel>> = repositoryProvider
        .getEventDetailStore()
        .highlights
        .flowFor(
            eventRef,
            scope,
            highlightsStateLockedFlow<Any?>(
                networkStateManager = networkStateManager,
                viewModel = this,
            ),
            signsLockedFlow<Any?>(
                networkStateManager = networkStateManager,
                viewModel = this,
            ),
        )
        .filterData() as Flow<LoadResult<EventHighlightsModel>>

    /**
     * Requests fresh highlights under the same tag and key as the wrapper from
     * highlightsStateLockedFlow, and suspends until collectFirstResult returns.
     */
    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        repositoryProvider
            .getEventDetailStore()
            .highlights
            .stream(StoreRequest.Fresh(eventRef))
            .withRetryOnReconnect(
                networkStateManager = networkStateManager,
                stateLock = StateLockRegistry.StateLock(
                    tag = getNetworkStateLockTag(),
                    key = HIGHLIGHTS_STATE_KEY,
                ),
            )
            .collectFirstResult()
    }

    // Passes on only the results that carry loaded data.
    private fun <T : Any?> Flow<LoadResult<T>>.filterData(): Flow<LoadResult<T>> =
        HighlightsStateFlow(this)

    /**
     * A cold flow: every collect subscribes to the upstream again, with the downstream collector
     * wrapped in a filter.
     */
    private class HighlightsStateFlow<T : Any?>(
        private val flow: Flow<LoadResult<T>>,
    ) : Flow<LoadResult<T>> {

        override suspend fun collect(collector: FlowCollector<LoadResult<T>>) {
            flow.collect(HighlightsStateCollector(collector))
        }

        private class HighlightsStateCollector<T : Any?>(
            private val downstream: FlowCollector<LoadResult<T>>,
        ) : FlowCollector<LoadResult<T>> {

            /**
             * Forwards Data results unchanged and drops every other LoadResult, so only data
             * reaches combine.
             */
            override suspend fun emit(value: LoadResult<T>) {
                when (value) {
                    is LoadResult.Data -> downstream.emit(value)
                    else -> Unit
                }
            }
        }
    }

    /**
     * The three keys keep separate state locks under the same tag.
     */
    companion object {
        private const val HIGHLIGHTS_STATE_KEY = "highlights_state_key"
        private const val HIGHLIGHTS_BASE_STATE_KEY = "highlights_base_state_key"
        private const val HIGHLIGHTS_SIGNS_STATE_KEY = "highlights_signs_state_key"

        /**
         * The tag is read from the view model when the returned wrapper runs, not when it is
         * built.
         */
        private fun <T : Any?> highlightsStateLockedFlow(
            networkStateManager: NetworkStateManager,
            viewModel: HighlightsViewModel,
        ): (Flow<LoadResult<T>>) -> Flow<LoadResult<T>> =
            { upstream ->
                upstream.withRetryOnReconnect(
                    networkStateManager = networkStateManager,
                    stateLock = StateLockRegistry.StateLock(
                        tag = viewModel.getNetworkStateLockTag(),
                        key = HIGHLIGHTS_STATE_KEY,
                    ),
                )
            }

        private fun <T : Any?> signsLockedFlow(
            networkStateManager: NetworkStateManager,
            viewModel: HighlightsViewModel,
        ): (Flow<LoadResult<T>>) -> Flow<LoadResult<T>> =
            { upstream ->
                upstream.retryWhileNetworkAvailable(
                    networkStateManager = networkStateManager,
                    stateLock = StateLockRegistry.StateLock(
                        tag = viewModel.getNetworkStateLockTag(),
                        key = HIGHLIGHTS_SIGNS_STATE_KEY,
                    ),
                    maxRetries = 3,
                )
            }
    }
}
// endregion
