/*
 * Builds the paged results list for one tournament stage, using the stage id and sport id read
 * from saved state. observeState turns each pager state into per-page event and odds flow holders,
 * combines their events, adds eTag-driven and per-event result updates, merges per-event prematch
 * odds, throttles timing, highlights changes and maps the result to view states. Refreshing runs
 * the other way: the paging state manager calls refreshData, which waits for fresh data for the
 * current pages and then invalidates the stage's cached results. The secondary constructor
 * supplies the default collaborators.
 */
package app.countdown

import app.draw.EventKey
import app.league.detail.SelvaNorEventsKey
import app.league.detail.SelvaNorKey
import app.league.detail.SelvaNorSources
import app.match.eventlist.EventListMapper
import app.match.eventlist.EventListPresenter
import app.match.eventlist.FlowMerger
import app.match.eventlist.FlowTransformer
import app.match.eventlist.FlowsProvider
import app.match.eventlist.SelvaNorInteractor
import app.match.eventlist.MatchOddsComponentMapper
import app.match.eventlist.MatchRowEventListMapper
import app.match.eventlist.MatchStageMapper
import app.match.eventlist.OddsFlows
import app.match.eventlist.PagedFlowsProvider
import app.match.eventlist.PagedListViewModel
import app.match.eventlist.PagingActions
import app.match.eventlist.PagingContract
import app.match.eventlist.ViewEvent
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import app.viewmodel.ScopedViewModel
import config.ConfigRegistry
import config.Settings2
import config.SportConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import store.StoreRequest
import viewstate.BaseViewState
import viewstate.SaveStateWrapper
import viewstate.distinctStates
import viewstate.mapToViewState
import viewstate.zipResponses

/**
 * Collaborators that need sportId, coroutineScope or cacheKey are passed as factories, so they can
 * be built after those properties are set.
 */
abstract class LeagueResultsWidget(
    saveStateWrapper: SaveStateWrapper,
    selvaNorViewStateFactory: (Int) -> EventListMapper,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> PagingContract,
    private val selvaNorWidgetRepository: SelvaNorSources,
    flowsResolverFactory: (String) -> FlowsProvider,
    private val eventsFlowsUpdater: FlowTransformer,
    private val resultsDiffHighlighter: EventPlayersStatsWidgetComponents,
    private val eventTimeRefresher: EventTimeRefresher,
    private val eventsPrematchOddsResolver: FlowMerger
) : ScopedViewModel(), PagingActions {

    /**
     * The odds flag and format are passed as lambdas, so each collaborator reads them only when it
     * invokes them.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        selvaNorWidgetRepository: SelvaNorSources,
        isEnabledOddsInList: () -> Boolean,
        oddsFormat: () -> OddsFormat
    ) : this(
        saveStateWrapper,
        { sportId -> createDataSource(isEnabledOddsInList, oddsFormat, sportId) },
        { viewScope, refreshData ->
            createStateManager(saveStateWrapper, viewScope, refreshData)
        },
        selvaNorWidgetRepository,
        { stateLockKey ->
            createFlowsResolver(selvaNorWidgetRepository, isEnabledOddsInList, stateLockKey)
        },
        SelvaNorInteractor(false),
        TimedRefreshTransformer(),
        RemainingTimeSource(),
        OddsFlows(isEnabledOddsInList)
    )

    private val tournamentStageId: String = saveStateWrapper["tournamentStageId"]
    private val sportId: Int = saveStateWrapper["sportId"]

    /**
     * Namespaces this widget's cached state and state lock keys; for example, a subclass named X
     * on stage "abc" gives "X-abc".
     */
    final override val cacheKey: String = "${this::class.simpleName}-$tournamentStageId"

    /**
     * Page 1 is the template; every page request copies it and changes only pageNumber.
     */
    private val stageFilter = SelvaNorEventsKey(tournamentStageId, 1)
    private val stageQuery = SelvaNorKey(tournamentStageId)

    private val viewStateFactory = selvaNorViewStateFactory(sportId)
    /**
     * This must be declared after coroutineScope and the flows resolver's inputs it relies on,
     * because property initializers run top to bottom; the manager gets refreshData as its refresh
     * callback.
     */
    private val stateManager = stateManagerFactory(coroutineScope, ::refreshData)
    /**
     * cacheKey becomes the resolver's state lock key, so per-page locks share the widget's
     * namespace.
     */
    private val flowsResolver = flowsResolverFactory(cacheKey)

    // Waits for the first result of each page's events and odds, then invalidates the cached results.
    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        // Takes only the current page snapshot, so a page change during the refresh does not
        // restart it.
        val currentPage = stateManager.state.first().pageNumber
        // Fresh requests go to the network, unlike the cache-only requests that observeState
        // builds.
        val eventsFlows = flowsResolver.createFlowsHolders(currentPage, networkStateManager) { page ->
            buildRoundRequest(page)
        }
        // Holders are awaited one after another; when a holder has no odds flow, only its events
        // are awaited.
        eventsFlows.forEach { holder ->
            holder.eventsFlow.collectFirstResult()
            holder.oddsFlow?.collectFirstResult()
        }
        // Invalidation happens only after every page's first result has arrived.
        selvaNorWidgetRepository.resultsStream.invalidate(stageQuery)
    }

    private fun buildRoundRequest(page: Int): StoreRequest<SelvaNorEventsKey> {
        val key = stageFilter.copy(pageNumber = page)
        return StoreRequest.Fresh(key)
    }

    /**
     * The stage query carries the eTag from the main data; the callback launches refreshData in
     * updateScope rather than running it inside the fetch.
     */
    fun fetchResults(
        networkStateManager: NetworkStateManager,
        updateScope: CoroutineScope,
        eTag: String
    ) = selvaNorWidgetRepository.resultsStream.fetch(
        stageQuery.copy(eTag = eTag),
        networkStateManager
    ) {
        updateScope.launch { refreshData(networkStateManager) }
    }

    private fun eTagRefreshFlow(
        networkStateManager: NetworkStateManager,
        updateScope: CoroutineScope,
        eTagFromMainData: String
    ) = fetchResults(networkStateManager, updateScope, eTagFromMainData)

    /**
     * shouldFetch = false reads only the cache; retries after reconnect use a per-event lock, for
     * example event 42 gets "RESULTS_SINGLE_EVENT_NETWORK_STATE_KEY-42" under cacheKey.
     */
    private fun singleEventResultsFlow(networkStateManager: NetworkStateManager, eventId: String) =
        selvaNorWidgetRepository.resultsSingleEvent
            .get(StoreRequest.Cached(EventKey(eventId), shouldFetch = false))
            .withRetryOnReconnect(
                networkStateManager,
                StateLockRegistry.StateLockKey(cacheKey, "$RESULTS_SINGLE_EVENT_NETWORK_STATE_KEY-$eventId")
            )

    /**
     * The "-odds" suffix keeps this lock apart from the results lock for the same event.
     */
    private fun singleEvsaFenFlow(networkStateManager: NetworkStateManager, eventId: String) =
        selvaNorWidgetRepository.singleEventPrematchOdds
            .get(StoreRequest.Cached(EventKey(eventId), shouldFetch = false))
            .withRetryOnReconnect(
                networkStateManager,
                StateLockRegistry.StateLockKey(cacheKey, "$RESULTS_SINGLE_EVENT_NETWORK_STATE_KEY-$eventId-odds")
            )

    override fun observeState(networkStateManager: NetworkStateManager, scope: CoroutineScope): Flow<BaseViewState> {
        val pagerState = stateManager.state
        // Every pager emission rebuilds the holders for the pages it reports.
        val flowsHolders = pagerState.map { state ->
            flowsResolver.createFlowsHolders(state.pageNumber, networkStateManager) { page ->
                StoreRequest.Cached(stageFilter.copy(pageNumber = page), shouldFetch = false)
            }
        }
        // flatMapLatest drops the previous page set's combination, and combine emits only after
        // every holder's events flow has emitted once; distinctStates filters repeated states
        // first.
        val eventsPairs = flowsHolders.flatMapLatest { pairs ->
            combine(pairs.map { it.eventsFlow.distinctStates() }) { results ->
                results.toList().zipResponses()
            }
        }

        // The transformer receives factories, so it decides when to start eTag refreshes and
        // single-event result flows.
        val updatedEvents = eventsFlowsUpdater.transform(
            eventsPairs,
            { eTagFromMainData -> eTagRefreshFlow(networkStateManager, scope, eTagFromMainData) },
            { eventId -> singleEventResultsFlow(networkStateManager, eventId) }
        )

        // The merger gets the holders as well as the events, so it can use the page odds flows
        // alongside the per-event odds factory.
        val eventsOddsFlow = eventsPrematchOddsResolver.merge(
            updatedEvents,
            flowsHolders
        ) { eventId ->
            singleEvsaFenFlow(networkStateManager, eventId)
        }

        val eventsTimer = eventTimeRefresher.throttle(eventsOddsFlow)
        val updatedResults = resultsDiffHighlighter.highlight(eventsTimer)
        // Pager state is combined again here so the view state reflects the current paging state.
        return updatedResults.mapToViewState(stateManager.state, viewStateFactory)
    }

    /**
     * All view events are forwarded to the paging state manager.
     */
    override fun handleEvent(event: ViewEvent) {
        stateManager.handleViewEvent(event)
    }

    companion object {

        private const val RESULTS_SINGLE_EVENT_NETWORK_STATE_KEY = "RESULTS_SINGLE_EVENT_NETWORK_STATE_KEY"
        private const val RESULTS_NETWORK_STATE_KEY = "RESULTS_NETWORK_STATE_KEY"

        private fun createDataSource(
            isEnabled: () -> Boolean,
            oddsFormat: () -> OddsFormat,
            sportId: Int
        ): EventListMapper {
            // Each sport id gets its own configuration, which the row, stage and presenter mappers
            // share.
            val config: SportConfig = ConfigRegistry.createFor(Settings2.forSport(sportId))
            val eventListMapper = MatchRowEventListMapper(
                MatchResultEventListMapper(config),
                MatchStageMapper(config),
                MatchOddsComponentMapper(isEnabled, oddsFormat)
            )
            // isEnabled() is read once, when the presenter is built, while the odds mapper keeps
            // the lambda and can read it again later.
            return EventListPresenter(
                config = config,
                statsEnabled = false,
                rowMapper = eventListMapper,
                eventsWithOdds = isEnabled()
            )
        }

        private fun createStateManager(
            saveStateWrapper: SaveStateWrapper,
            viewModelScope: CoroutineScope,
            refreshData: suspend (NetworkStateManager) -> Unit
        ): PagingContract {
            // The manager receives the saved state and the view model scope, so paging state can
            // be restored and refreshes run in that scope.
            return PagedListViewModel(
                saveStateWrapper,
                viewModelScope,
                refreshData
            )
        }

        private fun createFlowsResolver(
            repository: SelvaNorSources,
            isOddsEnabled: () -> Boolean,
            networkStateLockTag: String
        ): FlowsProvider {
            // Results and prematch odds sources share one lock key and one state source id, so
            // every page built by this provider uses the same network state entry.
            return PagedFlowsProvider(
                repository.results,
                repository.resultsPrematchOdds,
                stateLockKey = networkStateLockTag,
                stateSourceId = RESULTS_NETWORK_STATE_KEY,
                isOddsEnabled = isOddsEnabled
            )
        }
    }
}
