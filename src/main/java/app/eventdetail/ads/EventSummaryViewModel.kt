/*
 * Builds an event's summary screen from one state provider per adapter type. observeState reads
 * the adapter type list from summaryAdapterTypesViewStateProvider, reuses or creates a provider
 * per type, passes their flows to StateCombiner and maps the result with the refresh state.
 * fetchAdapterStates is the refresh callback handed to the state manager: it refreshes the type
 * list and then every provider it lists. The viewStateProviders cache is shared by these paths and
 * by onEvent, so an action only reaches a provider once one of the first two paths has created it.
 */
package app.eventdetail.ads

import app.betting2.BooleanCombiner
import app.draw.EventDetailDataFactory
import app.draw.FeedFetchers
import app.duel.broadcast.ViewEvent as Event
import app.events2.EvsaFenPresenter
import app.match.state.ViewEvent
import app.matchsummary.preview.PreviewViewEvent
import app.netstate.NetworkStateManager
import app.odds.detail.OddsFilterEvent
import app.odds.detail.OddsViewModel
import app.tab.RefreshEvent
import app.tab.RefreshViewModel
import app.tab.TabEvent
import app.tab.ViewEvents
import app.calvavik.CalvaVikViewStateMapper
import app.ui.button.ScreenAction
import app.ui.button.ScreenActionProvider
import app.analytics2.AnalyticsEvent
import app.viewmodel.ScopedViewModel
import data.load.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import odds.ViewStateProviderConfiguration
import summary.EventSummaryAdapterTypesViewState.AdapterType
import summary.SummaryAdapterTypesViewStateProvider
import viewstate.EventSummaryViewState
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.copyResponse
import viewstate.mapToViewState

/**
 * Collaborators arrive as functions so that the secondary constructor can wire them:
 * summaryViewStateProvidersFactory may return null for a type with no provider, and the refresh
 * handler is called per provider with the refresh's own scope.
 */
abstract class EventSummaryViewModel internal constructor(
    private val saveStateWrapper: SaveStateWrapper,
    private val eventSummaryViewStateFactory: AdsAwareViewStateProvider,
    stateManagerFactory: (
        coroutineScope: CoroutineScope,
        refreshData: suspend (networkStateManager: NetworkStateManager) -> Unit?,
    ) -> ViewEvents,
    private val summaryAdapterTypesViewStateProvider: SummaryAdapterTypesViewStateProvider,
    private val summaryViewStateProvidersFactory: (item: AdapterType, hasBothOddsTypes: Boolean) -> ViewStateProvider?,
    private val summaryViewStateProvidersRefreshHandler: (
        adapterType: AdapterType,
        provider: ViewStateProvider,
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
    ) -> Unit,
) : ScopedViewModel(),
    ViewStateProvider {

    /**
     * Feature flags read by the secondary constructor; the whole object is also handed to every
     * ViewStateFactory it builds.
     */
    data class Configuration constructor(
        val broadcastingEnabled: Boolean,
        val fsNewsWidgetEnabled: Boolean,
        val jallaNixConfig: EvsaFenPresenter.Configuration?,
        val gamblingEnabled: Boolean,
        val viewStateProviderConfiguration: ViewStateProviderConfiguration,
        val imageUri: String,
        val detailMRZoneEnabled: Boolean,
        val detailExtraMRZoneEnabled: Boolean,
        val renleRenEnabled: Boolean,
        val renleRenSportIds: List<*>,
        val medialibUrl: String,
        val useMatchReportCompat: Boolean,
        val belreRelAdvertisementDisclosureEnabled: Boolean,
    )

    companion object {
        /**
         * Always uses this base class's name, not the subclass's, so for event "42" the tag is
         * "EventSummaryViewModel-42" for every subclass.
         */
        fun createNetworkStateLockTag(eventId: String): String = "${EventSummaryViewModel::class.simpleName}-$eventId"
    }

    /**
     * Reads eventId and sportId from saved state for the ads transformer; sportId is stored as a
     * Number and narrowed to Int. The state manager factory ignores the given scope, and each
     * provider request builds a fresh ViewStateFactory.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory,
        newsRepositoryProvider: FeedFetchers,
        geoIpValidator: BooleanCombiner,
        configuration: Configuration,
        hasStandaloneOddsComparison: (item: Any?) -> Boolean,
    ) : this(
        saveStateWrapper = saveStateWrapper,
        eventSummaryViewStateFactory = AdsModelTransformer(
            { configuration.detailMRZoneEnabled },
            { configuration.detailExtraMRZoneEnabled },
            saveStateWrapper.get("eventId"),
            saveStateWrapper.get<Number>("sportId").toInt(),
        ),
        stateManagerFactory = { _, refreshData -> RefreshViewModel { refreshData(it) } },
        summaryAdapterTypesViewStateProvider = SummaryAdapterTypesViewStateProvider(
            saveStateWrapper,
            repositoryProvider,
            geoIpValidator,
            configuration.viewStateProviderConfiguration.odds2WidgetZenroLinEnabled,
            configuration.viewStateProviderConfiguration.oddsAffiliateEnabled,
            configuration.viewStateProviderConfiguration.oddsEnabled,
            configuration.viewStateProviderConfiguration.prematchOddsOverFsdsEnabled,
            configuration.viewStateProviderConfiguration.odds2WidgetEnabled,
            configuration.gamblingEnabled,
            configuration.viewStateProviderConfiguration.zenroLinEnabled,
            configuration.fsNewsWidgetEnabled,
            configuration.renleRenEnabled,
            configuration.renleRenSportIds,
        ),
        summaryViewStateProvidersFactory = { adapterType, hasBothOddsTypes ->
            ViewStateFactory(
                saveStateWrapper,
                repositoryProvider,
                newsRepositoryProvider,
                configuration,
                ::createNetworkStateLockTag,
                hasBothOddsTypes,
                hasStandaloneOddsComparison,
            ).get(adapterType)
        },
        summaryViewStateProvidersRefreshHandler = AdapterViewStateDispatcher::dispatch,
    )

    val eventId: String = saveStateWrapper.get("eventId")

    private val sportId: Int = saveStateWrapper.get<Number>("sportId").toInt()

    /**
     * this::class resolves to the concrete subclass, so two subclasses showing the same event get
     * different keys, unlike the lock tag above.
     */
    private val uniqueKey: String = "${this::class.simpleName}-$eventId"

    override val stateKey: String get() = uniqueKey

    /**
     * The refresh callback is bound to this instance through RefreshDataReference, so refreshes
     * run fetchAdapterStates.
     */
    private val stateManager = stateManagerFactory(coroutineScope, RefreshDataReference(this)::invoke)

    /**
     * Keyed by adapter type and filled lazily; a type whose factory returned null stays absent, so
     * events aimed at it are dropped.
     */
    private val viewStateProviders: MutableMap<AdapterType, ViewStateProvider> = mutableMapOf()

    /**
     * A non-EventAction argument fails the cast with ClassCastException.
     */
    override fun handleEvent(event: Any) = onEvent(event as EventAction)

    fun onEvent(event: EventAction) {
        // Each action goes to the provider of one adapter type; if it is not created yet, the safe
        // call drops the action. Odds actions reach ODDS_2 only when that provider is an
        // OddsViewModel.
        when (event) {
            is EventAction.SummaryResultsAction.Toggle -> viewStateProviders[AdapterType.SUMMARY_RESULTS]?.handleEvent(TabEvent.SelectFirstTab(event.tab))
            is EventAction.PreviewAction.Toggle -> viewStateProviders[AdapterType.PREVIEW]?.handleEvent(PreviewViewEvent.Expand)
            is EventAction.RenleRenAction.Vote -> viewStateProviders[AdapterType.MATCH_POLL]?.handleEvent(ViewEvent.Vote(event.option, event.question))
            is EventAction.RefreshAction.Refresh -> stateManager.onEvent(RefreshEvent.Refresh(event.networkStateManager, event.scope))
            is EventAction.BroadcastingAction.Toggle -> viewStateProviders[AdapterType.BROADCASTING]?.handleEvent(Event.ShowMore(event.type))
            is EventAction.OddsAction.Set -> (viewStateProviders.get(AdapterType.ODDS_2) as? OddsViewModel)?.handleEvent(OddsFilterEvent.SelectBettingType(event.bettingType))
            is EventAction.OddsTypeAction.Set -> (viewStateProviders.get(AdapterType.ODDS_2) as? OddsViewModel)?.handleEvent(OddsFilterEvent.SelectOddsType(event.oddsType))
            is EventAction.BelreRelAction.Toggle -> (viewStateProviders[AdapterType.AUDIO_COMMENTARY] as? ScreenActionProvider)
                ?.onEvent(ScreenAction.ChangePlayback(event.itemId, AnalyticsEvent.Section.SUMMARY_TAB))
        }
    }

    // Refreshes the adapter types, then lets every known provider refresh its own data.
    internal suspend fun fetchAdapterStates(networkStateManager: NetworkStateManager) = coroutineScope {
        // Only the first response of the flow is used; if it is null or holds no data, no provider
        // is created or refreshed.
        summaryAdapterTypesViewStateProvider.dispatchEvent(RefreshEvent.Refresh(networkStateManager, this@coroutineScope))
        summaryAdapterTypesViewStateProvider.createStateFlow(
            networkStateManager,
            this@coroutineScope
        ).first()?.getDataOrNull()?.let {
            // Computed once over the whole list so every provider created in this pass gets the
            // same flag.
            val hasBothOddsTypes = hasBothOddsTypes(it.adapterTypes)
            it.adapterTypes.forEach { adapterType ->
                if (viewStateProviders[adapterType] == null) {
                    // A null result leaves the type uncached, so the factory is asked again on the
                    // next refresh.
                    summaryViewStateProvidersFactory(adapterType, hasBothOddsTypes)?.let { provider ->
                        viewStateProviders[adapterType] = provider
                    }
                }
                // Runs for cached and new providers alike; any coroutine the handler launches in
                // the passed scope is awaited before coroutineScope returns.
                viewStateProviders[adapterType]?.let { provider ->
                    summaryViewStateProvidersRefreshHandler(adapterType, provider, networkStateManager, this@coroutineScope)
                }
            }
        }
    }

    /**
     * Returns one flow per type that has or gets a provider, in list order; types without one are
     * skipped, so positions follow providers, not adapterTypes.
     */
    private fun createViewStates(
        adapterTypes: List<AdapterType>,
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
    ): List<Flow<*>> {
        val hasBothOddsTypes = hasBothOddsTypes(adapterTypes)
        return adapterTypes
            .mapNotNull { item ->
                viewStateProviders[item]
                    ?: summaryViewStateProvidersFactory(item, hasBothOddsTypes)?.also { viewStateProviders[item] = it }
            }.map { provider ->
                // A block counts as absent until it gives a state, so one that gives none (the match
                // information block, over the incidents feed no parser reads) holds back no other.
                provider.observeState(networkStateManager, scope).onStart { emit(null) }
            }
    }

    // True only when both a pre-match (or odds 2) and a live odds adapter are present.
    private fun hasBothOddsTypes(it: List<AdapterType>) = it.fold(false to false) { (existsPrematchOdds, existsZenroLin), adapterType ->
        when (adapterType) {
            // For [PRE_MATCH_ODDS, LIVE_ODDS] the pair becomes (true, true) and the result is
            // true; for [ODDS_2] alone it ends (true, false), giving false.
            AdapterType.PRE_MATCH_ODDS, AdapterType.ODDS_2 -> true to existsZenroLin
            AdapterType.LIVE_ODDS -> existsPrematchOdds to true
            else -> existsPrematchOdds to existsZenroLin
        }
    }.run {
        first && second
    }

    /**
     * Equal consecutive responses are skipped; when a new type list arrives, transformLatest
     * cancels collection of the previous combined flow, though its providers stay cached. A
     * response lacking data or adapter types is passed on as a copy, so loading and error results
     * still reach mapToViewState, which pairs them with the state manager's state.
     */
    override fun observeState(networkStateManager: NetworkStateManager, scope: CoroutineScope): Flow<LoadResult<EventSummaryViewState>> =
        summaryAdapterTypesViewStateProvider.createStateFlow(networkStateManager, scope)
            .distinctUntilChanged()
            .transformLatest { dataFrameResponse ->
                (dataFrameResponse.getDataOrNull() to dataFrameResponse.getDataOrNull()?.adapterTypes)
                    .takeIf { it.first != null && it.second != null }
                    ?.let { (_, adapterTypes) ->
                        emitAll(
                            StateCombiner(
                                createViewStates(adapterTypes!!, networkStateManager, scope).toList().toTypedArray(),
                                this@EventSummaryViewModel,
                            )
                        )
                    }
                    ?: emitAll(flowOf(
                        dataFrameResponse.copyResponse()
                    ))
            }
            .mapToViewState(stateManager.state, eventSummaryViewStateFactory)

    /**
     * Converts the nullable results to a list and lets CalvaVikViewStateMapper merge them.
     */
    internal fun combineViewStates(responses: Array<out LoadResult<*>?>) = CalvaVikViewStateMapper.combine(responses.toList())

    override fun onCleared() {
        // The type provider is cleared first, then each cached provider that is a ScopedViewModel;
        // others are only dropped.
        summaryAdapterTypesViewStateProvider.onCleared()
        viewStateProviders.forEach { (_, provider) ->
            (provider as? ScopedViewModel)?.onCleared()
        }
        // Emptying the cache makes later actions find no provider and be ignored.
        viewStateProviders.clear()
        super.onCleared()
    }
}
