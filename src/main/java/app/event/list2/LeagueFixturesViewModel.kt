/*
 * Drives a paged list of league fixtures for one tournament stage, whose id and sport id are read
 * from saved state. Each paging state is mapped to per-page flow holders built with cached
 * requests. Their event flows are combined into one response, then passed through the flow
 * transformer together with an eTag-keyed fixtures stream and per-event flows. The result is
 * merged with prematch odds and mapped into view states. refreshData is the reload path: it
 * refetches the current pages with fresh requests, waits for the first result of each, and then
 * refreshes the fixtures stream.
 */
package app.event.list2

import app.draw.EventKey
import app.countdown.MatchResultEventListMapper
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
import app.match.eventlist.PagingViewEvent
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import app.viewmodel.ScopedViewModel
import config.ConfigRegistry
import config.Settings2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import store.StoreRequest
import viewstate.BaseViewState
import viewstate.SaveStateWrapper
import viewstate.mapToViewState
import viewstate.toStateFlow
import viewstate.zipResponses

/**
 * Collaborators arrive as factories or instances so the secondary constructor can supply concrete
 * ones; the factories taking sport id, scope or state key are invoked during property
 * initialization below.
 */
abstract class LeagueFixturesViewModel(
    saveStateWrapper: SaveStateWrapper,
    selvaNorViewStateFactory: (sportId: Int) -> EventListMapper,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> PagingContract,
    private val widgetRepository: SelvaNorSources,
    flowsResolverFactory: (String) -> FlowsProvider,
    private val eventsFlowsUpdater: FlowTransformer,
    private val eventsPrematchOddsResolver: FlowMerger
) : ScopedViewModel(), PagingActions<PagingViewEvent> {

    private val tournamentStageId: String = saveStateWrapper.get("tournamentStageId")
    /**
     * Read as Number and converted, so a saved Int or Long both yield the sport id.
     */
    private val sportId: Int = saveStateWrapper.get<Number>("sportId").toInt()

    /**
     * Example: a subclass named FixturesVm on stage "s1" gets "FixturesVm-s1"; this key names the
     * flows provider and starts every network-state lock built here.
     */
    final override val stateKey: String = "${this::class.simpleName}-$tournamentStageId"

    /**
     * Base key for paged requests; only pageNumber is replaced per page through copy, starting
     * from page 1.
     */
    private val paging = SelvaNorEventsKey(
        tournamentStageId,
        LEAGUE_DETAIL_INITIAL_PAGE_NUMBER
    )
    private val requestParams = SelvaNorKey(tournamentStageId)

    private val viewState: EventListMapper = selvaNorViewStateFactory(sportId)
    /**
     * The paging contract receives refreshData so it can start a full reload in the view model's
     * coroutine scope.
     */
    private val stateManager: PagingContract = stateManagerFactory(coroutineScope, ::refreshData)
    private val flowsResolver = flowsResolverFactory(stateKey)

    override fun handleEvent(event: PagingViewEvent) = stateManager.handleViewEvent(event)

    override fun createViewStateFlow(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<BaseViewState> {
        val flowsHoldersFlow = MappedNetworkStateFlow(stateManager.state, this, networkStateManager)
        // transformLatest drops the previous combination when a new holder list arrives, so only
        // the latest pages' event flows are combined; each emission zips the latest response of
        // every page into one.
        val eventsResponse = flowsHoldersFlow.transformLatest { flowsHolders ->
            emitAll(
                combine(
                    flowsHolders.map { it.eventsFlow.toStateFlow() }
                ) { flows -> zipResponses(flows.toList()) }
            )
        }
        // The transformer gets factories rather than flows: the first builds the fixtures stream
        // from an eTag string, the second builds a flow for one event id.
        val fixtures = eventsFlowsUpdater.transform(
            eventsResponse,
            { createFixturesFlow(networkStateManager, scope, it) },
            { singleEventFlow(networkStateManager, it) }
        )
        // Odds are merged against the same holders flow, so they follow the current page list;
        // odds for a single event come from singleEvsaFenFlow.
        val fixturesWithOdds = eventsPrematchOddsResolver.merge(
            fixtures,
            source = flowsHoldersFlow,
            flowOddsProvider = { singleEvsaFenFlow(networkStateManager, it) }
        )

        // The paging state flow is passed along with the data, so view states are built from both
        // through viewState.
        return fixturesWithOdds.mapToViewState(stateManager.state, viewState)
    }

    /**
     * The main data's eTag is copied into the request key; the trailing callback starts
     * refreshData as a new coroutine in the given scope, because refreshData suspends.
     */
    fun createFixturesFlow(networkStateManager: NetworkStateManager, scope: CoroutineScope, eTagFromMainData: String) =
        widgetRepository.getFixturesStream().flowFor(requestParams.copy(eTag = eTagFromMainData), networkStateManager) {
            scope.launch { refreshData(networkStateManager) }
        }

    /**
     * Reads one event from cache without forcing a refresh and retries on reconnect under a
     * per-event lock, e.g. event "42" uses FIXTURES_SINGLE_EVENT_NETWORK_STATE_KEY-42.
     */
    private fun singleEventFlow(networkStateManager: NetworkStateManager, eventId: String) =
        widgetRepository.getFixturesSingleEvent().fetch(StoreRequest.Cached(EventKey(eventId), refresh = false))
            .withRetryOnReconnect(
                networkStateManager,
                StateLockRegistry.StateLock(stateKey, FIXTURES_SINGLE_EVENT_NETWORK_STATE_KEY_PREFIX + eventId)
            )

    /**
     * Same pattern as singleEventFlow, but the lock name ends in "-odds" (…-42-odds), so the event
     * lock and odds lock for one id stay distinct.
     */
    private fun singleEvsaFenFlow(networkStateManager: NetworkStateManager, eventId: String) =
        widgetRepository.getSingleEventPrematchOdds().fetch(StoreRequest.Cached(EventKey(eventId), refresh = false))
            .withRetryOnReconnect(
                networkStateManager,
                StateLockRegistry.StateLock(stateKey, FIXTURES_SINGLE_EVENT_NETWORK_STATE_KEY_PREFIX + eventId + "-odds")
            )

    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        // Only the current paging state is taken; paging changes made after this point are not
        // followed.
        val pagingState = stateManager.state.first()

        // Builds the same holders as MappedNetworkStateFlow, but with Fresh requests instead of
        // Cached ones.
        val flowsHolders = flowsResolver.createFlowsHolders(pagingState.pageNumber, networkStateManager) { pageNumber ->
            StoreRequest.Fresh(paging.copy(pageNumber = pageNumber))
        }
        // Pages are awaited one after another, each events flow before its odds flow; a holder
        // whose oddsFlow is null only waits for events.
        flowsHolders.forEach {
            it.eventsFlow.collectFirstResult()
            it.oddsFlow?.collectFirstResult()
        }
        // Runs only after every page has produced a first result; requestParams carries no eTag
        // here.
        widgetRepository.getFixturesStream().refresh(requestParams)
    }

    // Emits the flows holders of the current page for every paging state.
    private class MappedNetworkStateFlow(
        private val source: Flow<PagingContract.State>,
        private val viewModel: LeagueFixturesViewModel,
        private val networkStateManager: NetworkStateManager
    ) : Flow<List<FlowsProvider.FlowsHolder>> {
        /**
         * Holders are rebuilt for every paging state from that state's pageNumber; as a nested
         * class it can read the outer private flowsResolver and paging.
         */
        override suspend fun collect(collector: FlowCollector<List<FlowsProvider.FlowsHolder>>) {
            source.collect {
                collector.emit(
                    viewModel.flowsResolver.createFlowsHolders(it.pageNumber, networkStateManager) {
                        pageNumber ->
                        StoreRequest.Cached(
                            viewModel.paging.copy(
                                pageNumber = pageNumber
                            ),
                            refresh = false
                        )
                    }
                )
            }
        }
    }

    companion object {

        private const val LEAGUE_DETAIL_INITIAL_PAGE_NUMBER = 1
        /**
         * Passed to PagedFlowsProvider as the events network state key; the prefix below is joined
         * with an event id to name the per-event locks.
         */
        private const val FIXTURES_NETWORK_STATE_KEY = "FIXTURES_NETWORK_STATE_KEY"
        private const val FIXTURES_SINGLE_EVENT_NETWORK_STATE_KEY_PREFIX = "FIXTURES_SINGLE_EVENT_NETWORK_STATE_KEY-"

        private fun createViewState(
            isEnabledOddsInList: () -> Boolean,
            oddsFormat: () -> OddsFormat,
            sportId: Int
        ): EventListMapper {
            // Configuration is built per sport, so each presenter serves one sportId.
            val config = ConfigRegistry.createFor(Settings2.forSport(sportId))
            // Rows are mapped by chaining result, stage and odds mappers, and the odds mapper
            // receives both suppliers rather than their values.
            return EventListPresenter(
                sortAscending = true,
                postponedExpanded = isEnabledOddsInList(),
                config = config,
                eventUseCase = MatchRowEventListMapper(
                    MatchResultEventListMapper(config),
                    MatchStageMapper(config),
                    MatchOddsComponentMapper(isEnabledOddsInList, oddsFormat)
                )
            )
        }

        /**
         * Adapter matching the shape of stateManagerFactory; the paging contract also receives
         * saveStateWrapper.
         */
        private fun createPagingContract(
            saveStateWrapper: SaveStateWrapper,
            viewModelScope: CoroutineScope,
            refreshData: suspend (NetworkStateManager) -> Unit
        ) = PagedListViewModel(saveStateWrapper, viewModelScope, refreshData)

        /**
         * networkStateLockTag is the view model's stateKey, passed in through
         * flowsResolverFactory.
         */
        private fun createFlowsResolver(
            widgetRepository: SelvaNorSources,
            isOddsEnabled: () -> Boolean,
            networkStateLockTag: String
        ): FlowsProvider = PagedFlowsProvider(
            widgetRepository.getFixtures(),
            widgetRepository.getFixturesPrematchOdds(),
            networkStateLockTag = networkStateLockTag,
            eventsNetworkStateKey = FIXTURES_NETWORK_STATE_KEY,
            isOddsEnabled = isOddsEnabled
        )
    }

    /**
     * Captures saveStateWrapper, widgetRepository and the odds toggle in lambdas that the primary
     * constructor calls during initialization.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        widgetRepository: SelvaNorSources,
        isEnabledOddsInList: () -> Boolean,
        oddsFormat: () -> OddsFormat
    ) : this(
        saveStateWrapper,
        { createViewState(isEnabledOddsInList, oddsFormat, it) },
        { scope, refreshData -> createPagingContract(saveStateWrapper, scope, refreshData) },
        widgetRepository,
        { network -> createFlowsResolver(widgetRepository, isEnabledOddsInList, network) },
        SelvaNorInteractor(true),
        OddsFlows(isEnabledOddsInList)
    )
}
