/*
 * Drives a head-to-head draw widget for one duel. It reads sport, series, tournament, stage and
 * event ids from saved state and resolves standings keys through a flow. For each key set it
 * switches to a draw repository flow and maps its load results into view state. Refreshes go
 * through the state manager, which calls refreshDrawFlow to resolve keys once and then fetch a
 * fresh draw once. stateKey scopes the retry locks used by both paths to this series, tournament
 * and stage.
 */
package app.standings.draw

import app.draw.DrawKey
import app.draw.EventDetailDataFactory
import app.draw2.DrawModel
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.retryWhileNetworkAvailable
import app.netstate.withRetryOnReconnect
import app.standings2.StandingsKeys
import app.standings2.StandingsKeysResolver
import app.standings2.StandingsProvider
import app.standings2.StandingsType
import app.tab.RefreshEvent
import app.tab.RefreshViewModel
import app.tab.ViewEvents
import app.viewmodel.ScopedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import data.load.LoadResult
import store.StoreRequest
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.copyResponse
import viewstate.flatMapLatestSecond
import viewstate.mapToViewState

open class DuelDrawViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    private val viewStateFactoryBuilder: (Int, String, String?) -> H2HWidgetContract,
    stateManagerFactory: (suspend (NetworkStateManager) -> Unit) -> ViewEvents,
    private val standingsKeysResolver: StandingsKeysResolver,
) : ScopedViewModel(),
    ViewStateProvider {

    companion object {}

    /**
     * Convenience constructor that supplies MatchH2HWidgetBuilder with the given image url as the
     * view state factory, RefreshViewModel as the state manager factory and a StandingsProvider
     * for the given type as the key resolver.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory,
        imageUrl: String,
        standingsType: StandingsType,
    ) : this(
        saveStateWrapper,
        repositoryProvider,
        { sportId: Int, seriesId: String, eventId: String? ->
            MatchH2HWidgetBuilder(
                sportId,
                seriesId,
                eventId,
                imageUrl
            )
        },
        ::RefreshViewModel,
        StandingsProvider(saveStateWrapper, standingsType),
    )

    /**
     * sportId and seriesId use the non-null getter, while tournament, stage and event ids may be
     * absent; absent values are rendered as "null" inside stateKey.
     */
    private val sportId: Int = saveStateWrapper["sportId"]
    private val tournamentId: String? = saveStateWrapper.getOrNull("tournamentId")
    private val tournamentStageId: String? = saveStateWrapper.getOrNull("tournamentStageId")
    private val seriesId: String = saveStateWrapper["seriesId"]
    private val eventId: String? = saveStateWrapper.getOrNull("eventId")
    /**
     * Example: with class name DuelDrawViewModel, series "s1" and no tournament or stage ids, the
     * key is "DuelDrawViewModel-s1-null-null".
     */
    override val stateKey: String = "${this::class.simpleName}-$seriesId-$tournamentId-$tournamentStageId"
    /**
     * The state manager is given refreshDrawFlow as its refresh action, so a refresh event ends up
     * running that method with the manager's NetworkStateManager.
     */
    private val stateManager: ViewEvents = stateManagerFactory(::refreshDrawFlow)
    private val viewState: H2HWidgetContract =
        viewStateFactoryBuilder(sportId, seriesId, eventId)

    /**
     * Each call builds a new key flow tied to stateKey and a duel-specific lock name, then wraps
     * it so that loaded keys carry the series id.
     */
    private fun createDrawStateFlow(networkStateManager: NetworkStateManager) = DrawStateFlow(
        standingsKeysResolver.createFlow(
            repositoryProvider,
            networkStateManager,
            stateKey,
            "event_draw_duel_state_key"
        ),
        this,
    )

    private suspend fun refreshDrawFlow(
        networkStateManager: NetworkStateManager,
    ) {
        // Only the first key result is used; if it yields null, the let block is skipped and no
        // draw is requested. Otherwise a Fresh request for the keys' standings identity is
        // streamed with reconnect retry, and the method waits for its first result.
        createDrawStateFlow(networkStateManager)
            .collectFirstResult()
            ?.let { standingsKeys ->
                repositoryProvider.matchHistoryStore.drawRepository
                    .stream(StoreRequest.Fresh(standingsKeys.standingsIdentity))
                    .withRetryOnReconnect(
                        networkStateManager,
                        StateLockRegistry.StateLock(stateKey, "event_draw_state_key")
                    )
                    .collectFirstResult()
            }
    }

    fun stateKeyValue(): String {
        return stateKey
    }

    /**
     * Every key emission switches to the draw flow for that standings identity. The cast fixes the
     * element type to LoadResult<DrawModel> before mapToViewState combines it with the state
     * manager's state and viewState.
     */
    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<Any?> = createDrawStateFlow(networkStateManager)
        .flatMapLatestSecond { standingsKeys ->
            (createNetworkFlow(networkStateManager, scope, standingsKeys.standingsIdentity) as Flow<LoadResult<DrawModel>>)
                .mapToViewState(stateManager.state, viewState)
        }

    /**
     * The cast throws ClassCastException for any event that is not a RefreshEvent.
     */
    override fun handleEvent(event: Any) = onEvent(event as RefreshEvent)

    fun onEvent(event: RefreshEvent) {
        stateManager.onEvent(event)
    }

    private fun createNetworkFlow(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
        drawKey: DrawKey
    ) = repositoryProvider.matchHistoryStore.drawRepository
        .flowFor(
            drawKey,
            scope,
            {
                // The first decorator retries on reconnect under the same draw lock name that
                // refreshDrawFlow uses.
                it.withRetryOnReconnect(
                    networkStateManager,
                    StateLockRegistry.StateLock(stateKey, "event_draw_state_key")
                )
            },
            {
                // The second decorator uses a separate signs lock name and passes 3 as its final
                // argument.
                it.retryWhileNetworkAvailable(
                    networkStateManager,
                    StateLockRegistry.StateLock(stateKey, "event_draw_signs_state_key"),
                    3
                )
            }
        )


    private class DrawStateFlow(
        private val flow: Flow<LoadResult<StandingsKeys>>,
        private val viewModel: DuelDrawViewModel,
    ) : Flow<LoadResult<StandingsKeys>> {
        override suspend fun collect(collector: FlowCollector<LoadResult<StandingsKeys>>) {
            flow.collect(
                DrawStateCollector(
                    collector,
                    viewModel
                )
            )
        }

        // Loaded standings keys are re-emitted with the first key set to this duel's series id
        private class DrawStateCollector(
            private val delegate: FlowCollector<LoadResult<StandingsKeys>>,
            private val viewModel: DuelDrawViewModel,
        ) : FlowCollector<LoadResult<StandingsKeys>> {
            /**
             * Results carrying data are rebuilt as LoadResult.Data with the original origin kept;
             * results without data are passed on through copyResponse.
             */
            override suspend fun emit(value: LoadResult<StandingsKeys>) {
                val result = value
                delegate.emit(
                    when (val standingsKeys = result.getDataOrNull()) {
                        null -> result.copyResponse()
                        else -> LoadResult.Data(
                            standingsKeys.copy(eventId = viewModel.seriesId),
                            result.origin,
                        )
                    }
                )
            }
        }
    }

}
