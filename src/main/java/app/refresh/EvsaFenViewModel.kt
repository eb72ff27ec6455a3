/*
 * Builds the view state for an event's summary odds by reading event identifiers from saved state
 * and streaming three store results: pre-match odds, a common summary and a base detail model.
 * Whether a participant id was saved decides which pair of stores and which key type serve the
 * summary and the detail. observeState combines the streams, optionally assigns participant sides
 * to the odds, and hands the pair to mapToViewState together with the refresh handler's state.
 * Refresh events go to that handler, and loadPreMatchOdds forces fresh loads of the duel state
 * before the odds. Every store stream is tied to a StateLock built from one lock tag plus a
 * per-stream name.
 */
package app.refresh

import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.draw.EvneDexKey
import app.draw.PreMatchOddsKey
import app.layout.EventSummaryOdds
import app.zenrolin.OddsTeamSideMapper
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry.StateLock
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import app.tab.RefreshEvent
import app.tab.RefreshViewModel
import app.tab.ViewEvents
import app.viewmodel.ScopedViewModel
import org.koin.core.component.KoinComponent
import data.load.FetchSource
import data.load.LoadResult
import duel.detail.DetailBaseModel
import duel.detail.DuelDetailCommonModel
import duel.detail.EvneDexDetailCommonModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import org.koin.core.context.GlobalContext
import org.koin.mp.KoinPlatformTools
import odds.map
import odds.OddsComponentsViewStateProvider
import odds.ViewModelMapper
import odds.ViewStateProviderConfiguration
import odds2.OddsWidgetComponentConfiguration
import store.DataSource
import store.StoreRequest
import text.IdFormatter
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.mapToViewState

/**
 * The factories let callers supply the odds view-state provider and the event handler, and
 * liveEnabled decides whether observeState assigns participant sides to the odds.
 */
open class EvsaFenViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    summaryOddsViewStateFactory: (Int, String, String?, String?, Boolean) -> OddsComponentsViewStateProvider,
    stateManagerFactory: (suspend (NetworkStateManager) -> Unit) -> ViewEvents,
    networkStateLockTagFactory: (String) -> String?,
    internal val liveEnabled: Boolean
) : ScopedViewModel(), ViewStateProvider, KoinComponent {

    /**
     * Wires the factories to the companion helpers, so the event handler is a RefreshViewModel and
     * the odds provider comes from Koin; liveEnabled follows summaryGamblingTextEnabled, and the
     * default tag factory returns null so the fallback lock tag is used.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory,
        configuration: ViewStateProviderConfiguration,
        networkStateLockTagFactory: (String) -> String? = { null }
    ) : this(
        saveStateWrapper = saveStateWrapper,
        repositoryProvider = repositoryProvider,
        summaryOddsViewStateFactory = { sportId, eventId, eventParticipantId, stageId, noParticipant ->
            createSummaryOddsState(
                configuration,
                sportId,
                eventId,
                eventParticipantId,
                stageId,
                noParticipant
            )
        },
        stateManagerFactory = { refreshData -> createStateManager(refreshData) },
        networkStateLockTagFactory = networkStateLockTagFactory,
        liveEnabled = configuration.summaryGamblingTextEnabled
    )

    /**
     * eventId and sportId must be present in saved state, since these casts throw if either is
     * missing or has another type.
     */
    private val eventId: String = saveStateWrapper["eventId"] as String
    /**
     * Reading through Number accepts either an Int or a Long saved value and narrows it with
     * toInt.
     */
    private val sportId: Int = (saveStateWrapper["sportId"] as Number).toInt()
    private val eventParticipantId: String? = saveStateWrapper.getOrNull("eventParticipantId")
    private val stageId: String? = saveStateWrapper.getOrNull("stageId")
    /**
     * True when no participant id was saved. That case reads the duel stores keyed by EventKey,
     * and every other case reads the no-duel stores keyed by EvneDexKey.
     */
    private val isNoParticipant: Boolean = eventParticipantId == null
    /**
     * Properties initialise in declaration order, so this call must stay below the four
     * identifiers it reads; the last argument becomes isFixtureBased in createSummaryOddsState.
     */
    private val oddsViewState: OddsComponentsViewStateProvider =
        summaryOddsViewStateFactory(sportId, eventId, eventParticipantId, stageId, isNoParticipant)
    private val eventKey: PreMatchOddsKey =
        PreMatchOddsKey(sportId = sportId, eventId = eventId, eventParticipantId = eventParticipantId)
    /**
     * The handler gets a reference to this view model, and its state is what observeState passes
     * into mapToViewState.
     */
    private val stateManager: ViewEvents = stateManagerFactory(RefreshDataReference(this))

    /**
     * Resolved only on first access through getStateProvider, which observeState reaches only when
     * liveEnabled is true.
     */
    private val stateProvider: Lazy<OddsTeamSideMapper> =
        lazy(KoinPlatformTools.defaultLazyMode(), DependencyProvider(this, null, null))

    // Falls back to a tag built from the class name and the event identifiers
    private val lockTag: String =
        networkStateLockTagFactory(eventId)
            ?: "${this::class.simpleName}-$sportId-$eventId${IdFormatter.suffixOf(eventParticipantId)}"

    /**
     * Any event that is not a RefreshEvent makes this cast throw ClassCastException.
     */
    override fun handleEvent(event: Any) = onEvent(event as RefreshEvent)

    fun onEvent(event: RefreshEvent) {
        stateManager.onEvent(event)
    }

    /**
     * Reuses the lock tag; for example, with no tag from the factory, runtime class
     * EvsaFenViewModel, sportId 1 and eventId "x1", the key starts "EvsaFenViewModel-1-x1"
     * followed by IdFormatter's suffix, and a subclass puts its own name first because this::class
     * is the runtime class.
     */
    override val stateKey: String get() = getLockTag()

    fun getLockTag(): String = lockTag

    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<Any?> {
        // Cached read without a forced refresh; only Data results pass the filter, so loading and
        // error results from this stream never reach combine.
        val preMatchOddsState =
            getStatesStore().stream(request = StoreRequest.Cached(key = eventKey, refresh = false))
                .withRetryOnReconnect(
                    networkStateManager,
                    StateLock(getLockTag(), "pre_match_odds")
                ).filterIsInstance<LoadResult.Data<EventSummaryOdds>>()

        // The duel model is mapped through ViewModelMapper.fromModel into the widget configuration
        // type that the combine lambda expects.
        val duelCommonSummary = if (isNoParticipant) {
            buildDuelCommonState(networkStateManager, EventKey(eventId))
                .filterIsInstance<LoadResult.Data<DuelDetailCommonModel>>()
                .map { data -> ViewModelMapper.fromModel(data.getOrThrow()) }
        } else {
            // The elvis fallback is never taken in this branch, because it runs only when
            // eventParticipantId is non-null; it only satisfies the non-null parameter type.
            CollectingFlow(
                buildEvneDexCommonState(
                    networkStateManager,
                    EvneDexKey(eventId, eventParticipantId ?: "", stageId)
                ).filterIsInstance<LoadResult.Data<EvneDexDetailCommonModel>>()
            )
        }

        // Unlike the other two streams this one is not filtered to Data, so every LoadResult it
        // emits reaches combine.
        val detailState = if (isNoParticipant) {
            buildZenroLinBaseState(networkStateManager, EventKey(eventId))
        } else {
            buildEvneDexBaseState(
                networkStateManager,
                EvneDexKey(eventId, eventParticipantId ?: "", stageId)
            )
        }

        // combine emits only after all three streams have emitted at least once, and then again on
        // each new value from any of them, pairing it with the latest values of the others.
        val combinedFlow = combine(
            preMatchOddsState,
            duelCommonSummary,
            detailState
        ) { odds: LoadResult.Data<EventSummaryOdds>, summary: OddsWidgetComponentConfiguration, oddsWidgetData: LoadResult<*> ->

            val formattedOdds = if (liveEnabled) {
                // Requires the base result to hold a DetailBaseModel; its eventParticipants decide
                // which sides are assigned to the odds.
                getStateProvider().assignParticipantSides(
                    odds.getOrThrow(),
                    (oddsWidgetData.getOrThrow() as DetailBaseModel).eventParticipants
                )
            } else odds.getOrThrow()

            // The unchecked cast widens Data to LoadResult, and Fetcher is set as the source
            // whatever the inputs' own sources were.
            LoadResult.Data(formattedOdds to summary, FetchSource.Fetcher) as LoadResult<Pair<EventSummaryOdds, OddsWidgetComponentConfiguration>>
        }

        // mapToViewState merges the combined result with the handler's state and the odds
        // view-state provider.
        return combinedFlow.mapToViewState(this.stateManager.state, this.oddsViewState)
    }

    private fun buildZenroLinBaseState(
        networkStateManager: NetworkStateManager,
        key: EventKey
    ): Flow<LoadResult<*>> {
        // Cached read of the duel base store, locked under this view model's tag and a per-stream
        // name.
        return repositoryProvider.getDuelStore().duelBase
            .stream(StoreRequest.Cached(key = key, refresh = false)).withRetryOnReconnect(
                networkStateManager,
                StateLock(getLockTag(), "live_odds_base_state_key")
            )
    }

    private fun buildDuelCommonState(
        networkStateManager: NetworkStateManager,
        key: EventKey
    ): Flow<LoadResult<*>> {
        return repositoryProvider.getDuelStore().duelCommon
            .stream(StoreRequest.Cached(key = key, refresh = false)).withRetryOnReconnect(
                networkStateManager,
                StateLock(getLockTag(), "duel_common_state_key")
            )
    }

    private fun buildEvneDexCommonState(
        networkStateManager: NetworkStateManager,
        key: EvneDexKey
    ): Flow<LoadResult<*>> {
        return repositoryProvider.getDuelStore().evneDexCommon
            .stream(StoreRequest.Cached(key = key, refresh = false)).withRetryOnReconnect(
                networkStateManager,
                StateLock(getLockTag(), "no_duel_common_state_key")
            )
    }

    /**
     * Shares its lock name with buildZenroLinBaseState, although it reads the no-duel base store.
     */
    private fun buildEvneDexBaseState(
        networkStateManager: NetworkStateManager,
        key: EvneDexKey
    ): Flow<LoadResult<*>> {
        return repositoryProvider.getDuelStore().evneDexBase
            .stream(StoreRequest.Cached(key = key, refresh = false)).withRetryOnReconnect(
                networkStateManager,
                StateLock(getLockTag(), "live_odds_base_state_key")
            )
    }

    /**
     * Shared by observeState, which reads it cached, and loadPreMatchOdds, which requests it
     * fresh.
     */
    fun getStatesStore(): DataSource<PreMatchOddsKey, EventSummaryOdds> =
        repositoryProvider.getDuelStore().preMatchOdds

    // Fetches fresh common and base state; returns the result of the base state load
    internal suspend fun loadDuelState(networkStateManager: NetworkStateManager): Any? {
        // Loads common before base, each awaited through collectFirstResult; only the base result
        // is returned and the common result is dropped.
        if (isNoParticipant) {
            repositoryProvider.getDuelStore().duelCommon
                .stream(StoreRequest.Fresh(key = EventKey(eventId)))
                .withRetryOnReconnect(
                    networkStateManager,
                    StateLock(getLockTag(), "duel_common_state_key")
                ).collectFirstResult()
            // The lock name here differs from "live_odds_base_state_key", which
            // buildZenroLinBaseState uses for the same store.
            return repositoryProvider.getDuelStore().duelBase
                .stream(StoreRequest.Fresh(key = EventKey(eventId)))
                .withRetryOnReconnect(
                    networkStateManager,
                    StateLock(getLockTag(), "duel_base_state_key")
                ).collectFirstResult()
        } else {
            // As in the streams above, the elvis fallback is never taken because this branch
            // requires a non-null participant id.
            repositoryProvider.getDuelStore().evneDexCommon
                .stream(StoreRequest.Fresh(key = EvneDexKey(eventId, eventParticipantId ?: "", stageId)))
                .withRetryOnReconnect(
                    networkStateManager,
                    StateLock(getLockTag(), "no_duel_common_state_key")
                ).collectFirstResult()
            return repositoryProvider.getDuelStore().evneDexBase
                .stream(StoreRequest.Fresh(key = EvneDexKey(eventId, eventParticipantId ?: "", stageId)))
                .withRetryOnReconnect(
                    networkStateManager,
                    StateLock(getLockTag(), "no_duel_base_state_key")
                ).collectFirstResult()
        }
    }

    /**
     * Order matters: the duel state is fully awaited before the pre-match odds are requested
     * fresh, and the value loadDuelState returns is ignored.
     */
    internal suspend fun loadPreMatchOdds(networkStateManager: NetworkStateManager) {
        loadDuelState(networkStateManager)

        getStatesStore().stream(
            request = StoreRequest.Fresh(key = eventKey)
        ).withRetryOnReconnect(
            networkStateManager,
            StateLock(getLockTag(), "pre_match_odds")
        ).collectFirstResult()
    }

    companion object {
        /**
         * isFixtureBased arrives as isNoParticipant and becomes isZenroLin, while the mapped
         * config always sets isLive and both ZenroLin flags to false.
         */
        fun createSummaryOddsState(
            config: ViewStateProviderConfiguration,
            sportId: Int,
            eventId: String,
            eventParticipantId: String?,
            matchStage: String?,
            isFixtureBased: Boolean
        ): OddsComponentsViewStateProvider {
            // Resolves the factory from the global Koin context, so Koin must be started before
            // the secondary constructor builds this view model.
            return ((GlobalContext
                .get()
                .get<OddsComponentsViewStateProvider.ConfigurationFactory>(OddsComponentsViewStateProvider.ConfigurationFactory::class, null, null) as OddsComponentsViewStateProvider.ConfigurationFactory)
                .create(
                    isZenroLin = isFixtureBased,
                    config = config.map(
                        sportId = sportId,
                        eventId = eventId,
                        isLive = false,
                        isZenroLinEnabled = false,
                        isThereBothPreMatchAndZenroLin = false,
                        eventParticipantId = eventParticipantId,
                        eventStageId = matchStage
                    )
                ))
        }

        private fun createStateManager(
            refreshData: suspend (NetworkStateManager) -> Unit
        ): ViewEvents {
            // refreshData is the function the view model supplies as RefreshDataReference(this),
            // so refresh events run against this instance.
            return RefreshViewModel(refreshData)
        }
    }

    internal fun getStateProvider(): OddsTeamSideMapper = stateProvider.value
}
