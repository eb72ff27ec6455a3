package app.zenrolin

import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.layout.EventSummaryOdds
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.withRetryOnReconnect
import app.tab.RefreshEvent
import app.tab.RefreshViewModel
import app.tab.ViewEvents
import app.viewmodel.ScopedViewModel
import data.load.FetchSource
import data.load.LoadResult
import duel.detail.DuelDetailCommonModel
import duel.detail.MetaData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import odds.map
import org.koin.core.context.GlobalContext
import odds.OddsComponentsViewStateProvider
import odds.ViewModelMapper
import odds.ViewStateProviderConfiguration
import store.StoreRequest
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.combinePair
import viewstate.mapToViewState

/**
 * Serves a screen that combines an event's common detail data with its live odds feed into one
 * view state, and routes refresh events to a separate refresh handler.
 */
open class ZenroLinViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    summaryOddsViewStateFactory: (sportId: Int, eventId: String, isLive: Boolean) -> OddsComponentsViewStateProvider,
    stateManagerFactory: (refreshData: suspend (NetworkStateManager) -> Unit) -> ViewEvents,
    zenroLinFeedProviderFactory: (dataKey: EventKey, networkStateLockTag: String) -> ZenroLinSource,
    networkStateLockTagFactory: (eventId: String) -> String?,
) : ScopedViewModel(),
    ViewStateProvider {
    /**
     * Read from the saved state under the key "eventId"; it is used for the data key, the lock tag
     * and the odds configuration.
     */
    private val eventId: String = saveStateWrapper.get("eventId")
    /**
     * Read as Number and then converted, so any numeric type stored under "sportId" becomes an
     * Int.
     */
    private val sportId: Int = saveStateWrapper.get<Number>("sportId").toInt()

    /**
     * Built once at construction, and the live flag is always passed as true.
     */
    private val summaryOddsViewState: OddsComponentsViewStateProvider =
        summaryOddsViewStateFactory(sportId, eventId, true)

    /**
     * The refresh lambda reads zenroLinFeedProvider only when it runs, so it may reference a
     * property that is initialized further down.
     */
    private val stateManager: ViewEvents =
        stateManagerFactory { networkStateManager -> zenroLinFeedProvider.refresh(networkStateManager) }
    /**
     * Falls back to a tag made from the class name, sport and event when the factory returns null,
     * e.g. "ZenroLinViewModel-1-abc" for sportId 1 and eventId "abc".
     */
    private val stateLockTag: String = networkStateLockTagFactory(eventId)
        ?: "${this@ZenroLinViewModel::class.simpleName}-$sportId-$eventId"

    private val dataKey: EventKey = EventKey(eventId)
    /**
     * Property initializers run in declaration order, so stateLockTag must stay above this line;
     * lockTag reads it here, and if it were not yet set the provider would get an uninitialized
     * tag.
     */
    private val zenroLinFeedProvider: ZenroLinSource =
        zenroLinFeedProviderFactory(dataKey, lockTag)

    /**
     * Builds the three factories from a single configuration, and the odds configuration factory
     * is fetched from the global Koin container when the first factory is invoked during
     * construction.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory,
        configuration: ViewStateProviderConfiguration,
        networkStateLockTagFactory: (eventId: String) -> String?,
        oddsOptionEnabled: Boolean,
    ) : this(
        saveStateWrapper,
        repositoryProvider,
        { sportId, eventId, isLive ->
            val configFactory: OddsComponentsViewStateProvider.ConfigurationFactory = GlobalContext.get()
                .get(OddsComponentsViewStateProvider.ConfigurationFactory::class, null, null)
            configFactory.create(
                isLive,
                configuration.map(
                    sportId,
                    eventId,
                    true,
                    configuration.zenroLinEnabled,
                    oddsOptionEnabled,
                    null,
                    null,
                ),
            )
        },
        { refreshData -> RefreshViewModel(refreshData) },
        { dataKey, networkStateLockTag ->
            val bookmakerNameResolver =
                BookmakerNameResolver(BookmakerChooser(configuration.mainBookmakerIds.map { it.toString() }), configuration.oddsEnabled)
            // The zenroLinOverFsdsEnabled flag picks the feed: ZenroLinRefresher with an
            // OddsTeamSideMapper when it is true, otherwise BookmakerOddsRefresher, which is given
            // the main bookmaker ids as strings.
            if (configuration.zenroLinOverFsdsEnabled) ZenroLinRefresher(
                dataKey,
                networkStateLockTag,
                repositoryProvider,
                teamSideResolver = OddsTeamSideMapper(),
            ) else BookmakerOddsRefresher(dataKey,
                networkStateLockTag,
                bookmakerNameResolver,
                repositoryProvider)
        },
        networkStateLockTagFactory,
    )

    /**
     * The same tag identifies this view model's state, names the lock used by createDataFlow and
     * is handed to the feed provider.
     */
    val lockTag: String
        get() = stateLockTag

    override val stateKey: String get() = lockTag

    /**
     * Callers must pass only RefreshEvent instances, because any other type fails the cast with a
     * ClassCastException.
     */
    override fun handleEvent(event: Any) = onEvent(event as RefreshEvent)

    fun onEvent(event: RefreshEvent) {
        // The handler comes from stateManagerFactory, and its refresh callback refreshes
        // zenroLinFeedProvider.
        stateManager.onEvent(event)
    }

    /**
     * Streams the event's common data, switches to the odds feed for each new model, pairs each
     * odds result with the event state that produced it, and turns the pair into the view state.
     */
    override fun observeState(networkStateManager: NetworkStateManager, scope: CoroutineScope): Flow<Any?> {
        // flatMapLatest cancels the previous odds feed whenever a new event state arrives, so odds
        // always belong to the latest model.
        val dataFlow: Flow<Pair<LoadResult<EventSummaryOdds>, LoadResult<DuelDetailCommonModel>>> =
            createDataFlow(networkStateManager).flatMapLatest { fetchState ->
                // Without event data there is no feed to observe, so an empty odds result is emitted
                if (fetchState.getDataOrNull() == null) flowOf(LoadResult.Data(
                    EventSummaryOdds(
                        emptyList(),
                        metaData = MetaData.empty(),
                    ), FetchSource.Fetcher) to fetchState)
                else observeOddsFeed(fetchState.getOrThrow(), networkStateManager, scope).map { it to fetchState }
            }
        return dataFlow
            .map { pair ->
                val oddsResult = pair.first
                val fetchState = pair.second
                // Both loaded: pair the odds with the mapped event model, otherwise merge the two states
                if (oddsResult is LoadResult.Data && fetchState is LoadResult.Data) {
                    val data = oddsResult.getOrThrow() to fetchState.getOrThrow()
                    // The result carries the origin of the event fetch, not of the odds result.
                    LoadResult.Data(data.first to ViewModelMapper.fromModel(data.second), fetchState.origin)
                } else {
                    // Covers loading or error on either side, and also any case where only one of
                    // the two results is Data.
                    combinePair(pair)
                }
            }
            .mapToViewState(stateManager.state, summaryOddsViewState)
    }

    /**
     * Streams duelCommon through the store's cached request, and restarts it on reconnect under a
     * lock named by lockTag and "live_odds_common_state_key".
     */
    fun createDataFlow(networkStateManager: NetworkStateManager) =
        repositoryProvider
            .duelStore
            .duelCommon
            .stream(StoreRequest.Cached(EventKey(eventId), false))
            .withRetryOnReconnect(
                networkStateManager,
                StateLockRegistry.StateLock(lockTag, "live_odds_common_state_key"),
            )

    /**
     * Delegates to the feed provider chosen at construction, passing the caller's scope so the
     * feed's work is tied to that scope.
     */
    fun observeOddsFeed(
        model: DuelDetailCommonModel,
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
    ): Flow<LoadResult<EventSummaryOdds>> = zenroLinFeedProvider.zenroLinFlow(model, networkStateManager, scope)

    companion object
}
