/*
 * Drives an odds widget by streaming a live betting-type menu and turning each menu and view state
 * into widget results. Every new view state restarts the menu stream, and each menu that carries
 * data goes to updateOddsState with the current state. A menu with items and options becomes live
 * odds per betting type. When the view state selects prematch odds, it is instead merged with the
 * prematch menu and shown by the prematch presenter, and any other menu hands the whole widget to
 * that presenter. Live odds streams come from data sources kept per betting type id.
 */
package betting.prematch

import app.datastream.DataSource
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry.StateLock
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import app.odds.detail.DataRequest
import app.odds.detail.OddsWidgetContract.Model as OddsWidgetModel
import app.odds2.BettingTypes
import app.odds2.Odds2Model as MatchCurrentRoundFooter
import app.odds2.Odds2Configuration
import app.odds2.Odds2ItemModel
import app.odds2.Odds2ItemModelUpdatable
import app.odds2.hasItemsAndOptions
import app.odds2.selectedOrLastItem
import app.mapper4.SystemTimeBetFetcher.BetKey
import app.draw.EventKey
import app.sport.status.EventStageType
import data.load.FetchSource
import data.load.LoadResult
import data.load.mapFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import odds2.OddsWidgetComponentConfiguration
import settings.Config
import store.DataSource as StoreDataSource
import store.StoreRequest

class ZenroLinMenuWidget(
    stateManager: DataRequest,
    odds2Configuration: Odds2Configuration,
    private val networkStateLockTag: String,
    private val zenroLinBettingTypeMenu: StoreDataSource<StoreRequest, BettingTypes>,
    private val zenroLinStreamFactory: Odds2DataSourceProvider,
    private val prematchOddsFlowProvider: Lazy<BaseOdds2Presenter>,
    private val menuModelMerger: Lazy<DataMerger>,
    private val defaultCoroutineDispatcher: CoroutineDispatcher,
    private val resources: Config
) : BaseOdds2Presenter(stateManager, odds2Configuration) {

    // Only the first menu request is made without the cache.
    private var initialLoad = true

    /**
     * Holds one data source per numeric betting type id, and getOrPut reuses it whenever the same
     * id is requested again, even after the menu changes.
     */
    private val liveStreamsByType = mutableMapOf<Int, DataSource<Any, Odds2ItemModelUpdatable>>()

    /**
     * forceNoCache asks the store for a fresh load, otherwise a cached value is used without a
     * refresh. In both cases the stream is retried on reconnect under the menu state lock.
     */
    override fun createLiveFlow(
        networkStateManager: NetworkStateManager,
        forceNoCache: Boolean
    ): Flow<LoadResult<BettingTypes>> {
        val eventKeyRequest = if (forceNoCache) {
            StoreRequest.Fresh(createMenuRequest())
        } else {
            StoreRequest.Cached(createMenuRequest(), refresh = false)
        }
        return zenroLinBettingTypeMenu.stream(eventKeyRequest)
            .withRetryOnReconnect(networkStateManager, StateLock(networkStateLockTag, "odds2_live_betting_type_menu_state_key"))
    }

    override fun createStreamFlow(
        networkStateManager: NetworkStateManager,
        widgetConfiguration: OddsWidgetComponentConfiguration,
        eventStageType: EventStageType,
        updatingOdds: Boolean
    ) = createWidgetFlow(
        stateManager.state.transformLatest {
            // The also block runs once the flow is built, before emitAll collects it, so only the
            // first view state gets a fresh menu and later restarts read the cache.
            emitAll(createLiveFlow(networkStateManager, initialLoad).also {
                initialLoad = false
            })
        }.transformLatest<LoadResult<BettingTypes>, Pair<BettingTypes, DataRequest.ViewState>> { result ->
            val data = result.dataOrNull
            // Results without data emit nothing here. updateOddsState receives this collector and
            // reads the state's current value rather than the value that started this stream.
            if (data != null) {
                updateOddsState(stateManager.state.value, data, this)
            }
        },
        networkStateManager,
        widgetConfiguration,
        eventStageType,
        updatingOdds
    )

    /**
     * Maps each menu and view state pair to a widget stream, and transformLatest cancels the
     * previous pair's stream as soon as a new pair arrives.
     */
    fun createWidgetFlow(
        menuFlow: Flow<Pair<BettingTypes, DataRequest.ViewState>>,
        networkStateManager: NetworkStateManager,
        widgetConfiguration: OddsWidgetComponentConfiguration,
        eventStageType: EventStageType,
        updatingOdds: Boolean
    ) = menuFlow.transformLatest { (menu, viewState) ->
        emitAll(
            if (menu.hasItemsAndOptions()) {
                // A PRE_MATCH odds type also needs the prematch menu, so it goes through the merge
                // path, and any other type shows live odds.
                when (viewState.oddsType) {
                    BettingTypes.OddsType.PRE_MATCH -> createMenuFlowForPrematchBettingTypes(
                        menu,
                        viewState,
                        widgetConfiguration,
                        networkStateManager,
                        eventStageType,
                        updatingOdds
                    )

                    else -> createMenuFlow(
                        menu,
                        viewState,
                        widgetConfiguration,
                        networkStateManager,
                        eventStageType,
                        true,
                        updatingOdds
                    )
                }
            } else {
                // Without items and options the live menu is not used, and the prematch presenter
                // builds the whole widget stream itself.
                prematchOddsFlowProvider.value.createStreamFlow(
                    networkStateManager,
                    widgetConfiguration,
                    eventStageType,
                    updatingOdds
                )
            }
        )
    }

    /**
     * Builds live widget results for a menu, and the lambda turns the chosen betting-type item
     * into one odds stream per betting type in it.
     */
    override fun createMenuFlow(
        menu: BettingTypes,
        state: DataRequest.ViewState,
        widgetConfiguration: OddsWidgetComponentConfiguration,
        networkStateManager: NetworkStateManager,
        eventStageType: EventStageType,
        updatingOdds: Boolean,
        initialLoad: Boolean
    ) = buildWidgetFlow(
        menu,
        state,
        widgetConfiguration,
        BettingTypes.OddsType.LIVE,
        eventStageType,
        true,
        initialLoad
    ) { bettingTypeItem ->
        createBettingTypeItems(networkStateManager, bettingTypeItem)
    }

    /**
     * Skips prematch menu results that are not LoadResult.Data. For each data result it merges the
     * live menu with it and restarts the output stream.
     */
    private fun createMenuFlowForPrematchBettingTypes(
        bettingTypes: BettingTypes,
        viewState: DataRequest.ViewState,
        widgetConfiguration: OddsWidgetComponentConfiguration,
        networkStateManager: NetworkStateManager,
        eventStageType: EventStageType,
        updatingOdds: Boolean
    ) = prematchOddsFlowProvider.value.createLiveFlow(networkStateManager, false)
        .filterIsInstance<LoadResult.Data<BettingTypes>>()
        .transformLatest { result: LoadResult.Data<BettingTypes> ->
            val mergedBettingTypes = menuModelMerger.value.merge(
                bettingTypes,
                result.value
            )
            // An explicit betting type in the view state wins, and otherwise the merged menu's
            // selected or last item decides.
            val selectedBettingTypeKind =
                viewState.bettingType ?: mergedBettingTypes.selectedOrLastItem().kind
            val prematchBettingTypeItem =
                result.value.items.find { it.kind == selectedBettingTypeKind }
            // When the prematch menu lacks the chosen kind, a single result is emitted at once,
            // holding the merged menu, no odds items and the footer text, marked as fetched
            // prematch data.
            if (prematchBettingTypeItem == null) {
                emitAll(
                    flowOf(
                        LoadResult.Data(
                            OddsWidgetModel(
                                MatchCurrentRoundFooter(
                                    buildRequestParams(),
                                    mergedBettingTypes,
                                    listOf(),
                                    resources.stringResources.getString(resources.stringResources.footerTextId)
                                ),
                                odds2Configuration,
                                updatingOdds,
                                true,
                                selectedBettingTypeKind,
                                BettingTypes.OddsType.PRE_MATCH,
                                eventStageType,
                                widgetConfiguration.oddsWinnerOutcome,
                                widgetConfiguration.startTime
                            ),
                            FetchSource.Fetcher
                        )
                    )
                )
            } else {
                // Otherwise the prematch presenter renders the merged menu, so kinds present in
                // both menus carry the prematch betting types.
                emitAll(
                    prematchOddsFlowProvider.value.createMenuFlow(
                        mergedBettingTypes,
                        viewState,
                        widgetConfiguration,
                        networkStateManager,
                        eventStageType,
                        true,
                        updatingOdds
                    )
                )
            }
        }

    fun createMenuRequest() = EventKey(odds2Configuration.eventId)

    /**
     * Returns one stream per betting type string of the item; for example, bettingTypes "1" and
     * "5" give two streams with ids 1 and 5. Each string must parse as an Int, or toInt throws
     * NumberFormatException.
     */
    private fun createBettingTypeItems(
        networkStateManager: NetworkStateManager,
        selectedBettingTypeMenuItem: BettingTypes.Item
    ): List<Flow<LoadResult<Odds2ItemModel>>> =
        selectedBettingTypeMenuItem.bettingTypes.map {
            val bettingTypeId = it.toInt()
            val dataSource =
                liveStreamsByType.getOrPut(bettingTypeId) { zenroLinStreamFactory.getData() }
            val betKey = BetKey(
                odds2Configuration.eventId,
                bettingTypeId,
                selectedBettingTypeMenuItem.kind.name,
                selectedBettingTypeMenuItem.scope.name
            )
            // fetchWithRetry gets a callback that starts a separate collection of the same key.
            // The result is retried on reconnect under the menu lock and unwrapped to the plain
            // item model.
            dataSource.fetchWithRetry(betKey, networkStateManager) {
                launchStreamCollection(
                    dataSource,
                    bettingTypeId,
                    selectedBettingTypeMenuItem,
                    networkStateManager
                )
            }
                .withRetryOnReconnect(
                    networkStateManager,
                    StateLock(networkStateLockTag, "odds2_live_betting_type_menu_state_key")
                )
                .mapFlow { updatable: Odds2ItemModelUpdatable ->
                    updatable.odds2ItemModel
                }
        }

    /**
     * Starts a coroutine in a new scope on the given dispatcher, outside the caller's flow, and
     * returns its Job. It fetches a key built as in createBettingTypeItems, retries under the
     * live_odds lock and ends after collectFirstResult.
     */
    private fun launchStreamCollection(
        dataSource: DataSource<Any, Odds2ItemModelUpdatable>,
        bettingTypeId: Int,
        selectedBettingTypeMenuItem: BettingTypes.Item,
        networkStateManager: NetworkStateManager
    ) = CoroutineScope(defaultCoroutineDispatcher).launch {
        dataSource
            .fetch(
                BetKey(
                    odds2Configuration.eventId,
                    bettingTypeId,
                    selectedBettingTypeMenuItem.kind.name,
                    selectedBettingTypeMenuItem.scope.name
                )
            )
            .withRetryOnReconnect(
                networkStateManager,
                StateLock(networkStateLockTag, "live_odds")
            )
            .collectFirstResult()
    }
}
