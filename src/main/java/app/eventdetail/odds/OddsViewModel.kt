/*
 * Drives the Odds tab for one event by streaming cached event-detail data and turning each load
 * result into view state, combined with the current tab selection. The primary constructor takes
 * two factory lambdas: one builds the OddsStateFactory and the other builds the tab state manager.
 * The secondary constructor wires these lambdas to a Koin lookup and to TabsViewModel. The state
 * manager is handed refreshData, so tab events can trigger a fresh fetch. The cached stream and
 * the refresh both run under the same StateLock, which is built from stateKey and one shared lock
 * key.
 */
package app.eventdetail.odds

import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.events2.EvsaFenPresenter.Configuration
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import store.DataSource
import store.StoreRequest
import app.tab.TabContract
import app.tab.TabEvent
import app.tab.TabsViewModel
import app.viewmodel.ScopedViewModel
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.mapToViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import org.koin.mp.KoinPlatform

/**
 * ViewModel for the Odds tab.
 * Uses a shared tab state manager for tab navigation and an OddsStateFactory for the state logic.
 */
internal abstract class OddsViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    oddsViewStateFactoryFactory: (String, Int) -> OddsStateFactory,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> TabContract,
) : ScopedViewModel(), ViewStateProvider {

    /**
     * Both values are read from saved state on construction. The String cast throws if "eventId"
     * is missing or of another type. sportId accepts any Number and truncates it to Int, so 7.9
     * becomes 7.
     */
    private val eventId: String = saveStateWrapper.get("eventId") as String
    val sportId: Int = (saveStateWrapper.get("sportId") as Number).toInt()

    /**
     * Property initializers run top to bottom, so eventId and sportId are already set when this
     * factory and the one below are invoked. The manager gets a reference to refreshData rather
     * than a result.
     */
    private val stateManager: TabContract =
        stateManagerFactory(coroutineScope, ::refreshData)

    /**
     * The key includes the concrete subclass name, so different subclasses showing the same event
     * get separate keys; a subclass X with event "abc" gives "X-abc".
     */
    override val stateKey = "${this::class.simpleName}-$eventId"
    private val stateKeyProvider = EventKey(eventId)

    private val oddsViewStateFactory: OddsStateFactory =
        oddsViewStateFactoryFactory(eventId, sportId)

    val dataRepository: DataSource<*, *>
        get() = repositoryProvider.eventDetailStore.evsaFen

    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory,
        oddsFormat: String,
        tournamentId: Int,
        configuration: Configuration?,
    ) : this(
        saveStateWrapper = saveStateWrapper,
        repositoryProvider = repositoryProvider,
        oddsViewStateFactoryFactory = { eventId1, sportId1 ->
            createOddsViewState(tournamentId, oddsFormat, configuration, eventId1, sportId1)
        },
        stateManagerFactory = { coroutineScope, refreshData ->
            createStateManager(saveStateWrapper, coroutineScope, refreshData)
        }
    )

    /**
     * This is the untyped entry point from ViewStateProvider. Any event that is not a TabEvent
     * throws here. onEvent then calls the TabEvent overload, which Kotlin picks over this one
     * because it is more specific, so there is no recursion.
     */
    override fun handleEvent(event: Any) = onEvent(event as TabEvent)

    fun onEvent(event: TabEvent) {
        handleEvent(event)
    }

    /**
     * Handle user events from the UI
     */
    fun handleEvent(event: TabEvent) {
        // The state manager owns the tab selection that observeState reads through
        // stateManager.state.
        stateManager.onEvent(event)
    }

    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
    ): Flow<Any?> {
        // The store is typed with wildcards, so the stream is cast to a Flow of LoadResult. It is
        // retried on reconnect under the odds state lock, and each result is mapped together with
        // the tab state through oddsViewStateFactory.
        return (repositoryProvider.eventDetailStore.evsaFen
            .stream(StoreRequest.Cached(stateKeyProvider, false)) as Flow<data.load.LoadResult<duel.detail.EvsaFen>>)
            .withRetryOnReconnect(
                networkStateManager,
                StateLockRegistry.StateLock(stateKey, STATE_LOCK_KEY_ODDS_STATE)
            )
            .mapToViewState(
                stateManager.state,
                oddsViewStateFactory
            )
    }

    private companion object {
        private const val STATE_LOCK_KEY_ODDS_STATE = "odds_state_key"

        /**
         * Resolves the creator from the global Koin instance when the lambda runs, which is during
         * construction, so Koin must be started before this view model is built.
         */
        fun createOddsViewState(
            tournamentId: Int,
            oddsFormat: String,
            configuration: Configuration?,
            eventId: String,
            sportId: Int,
        ): OddsStateFactory {
            val oddsViewStateCreator: OddsStateFactory.OddsStateCreator =
                KoinPlatform.getKoin().get<OddsStateFactory.OddsStateCreator>()

            return oddsViewStateCreator.create(
                tournamentId = tournamentId,
                sportId = sportId,
                eventId = eventId,
                oddsFormat = oddsFormat,
                configuration = configuration
            )
        }

        private fun createStateManager(
            store: SaveStateWrapper,
            viewModelScope: CoroutineScope,
            refreshData: suspend (NetworkStateManager) -> Unit,
        ): TabContract {
            return TabsViewModel(
                saveState = store,
                viewModelScope = viewModelScope,
                refresh = refreshData,
            )
        }
    }

    /**
     * Uses a Fresh request instead of Cached and suspends only until collectFirstResult completes.
     * It shares the lock used by observeState.
     */
    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        dataRepository
            .stream(StoreRequest.Fresh(stateKeyProvider))
            .withRetryOnReconnect(
                networkStateManager = networkStateManager,
                stateLock = StateLockRegistry.StateLock(stateKey, STATE_LOCK_KEY_ODDS_STATE)
            )
            .collectFirstResult()
    }
}
