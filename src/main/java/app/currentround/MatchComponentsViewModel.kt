/*
 * Runs the match-history components screen for one event. It reads the event and sport ids from
 * saved state, then builds a sport config and a tab state manager. It combines the duel common
 * stream with a match-history stream into one LoadResult. The sport config picks the node or plain
 * store, and the summary flag picks the summary or full variant. mapToViewState then turns that
 * result and the tab state into a ComponentList through the factory built for the sport. The tab
 * manager gets refreshData as a callback, which forces a fresh load of the same stream. The
 * primary constructor takes factories, and the secondary one fills them with the companion
 * defaults.
 */
package app.currentround

import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry.StateLock
import app.netstate.collectFirstResult
import app.netstate.retryWhileNetworkAvailable
import app.netstate.withRetryOnReconnect
import app.signature.DataStream
import app.viewmodel.ScopedViewModel
import config.ConfigRegistry
import config.SportConfig
import config.Settings2
import detailtypes.MatchHistoryType
import data.load.FetchSource
import data.load.LoadResult
import duel.detail.DuelDetailCommonModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import store.StoreRequest
import app.tab.TabContract
import app.tab.TabEvent
import app.tab.TabsViewModel
import viewstate.ModelState
import viewstate.SaveStateWrapper
import viewstate.ViewStateFactory
import viewstate.ViewStateProvider
import components.ComponentList
import viewstate.collectWithValue
import viewstate.copyResponse
import viewstate.mapToViewState

public open class MatchComponentsViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    private val viewStateFactory: (SportConfig) -> ViewStateFactory<ComponentsContract.Data, TabContract.TabState, ComponentList>,
    private val summary: Boolean,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> TabContract,
    sportConfigFactory: (Int) -> SportConfig,
    networkStateLockTagFactory: (String) -> String?,
) : ScopedViewModel(), ViewStateProvider {
    /**
     * Saved state must hold "eventId" as a String and "sportId" as any Number. A missing or
     * differently typed value makes the cast throw while the object is being built.
     */
    private val eventId = saveStateWrapper.get("eventId") as String
    private val sportId = (saveStateWrapper.get("sportId") as Number).toInt()
    private val eventIdHolder = EventKey(eventId)
    /**
     * A null from the factory falls back to the runtime class name plus the id. For example,
     * eventId "abc" gives "MatchComponentsViewModel-abc", and a subclass puts its own name in
     * front.
     */
    private val networkStateLockTag = networkStateLockTagFactory.invoke(eventId) ?: "${this::class.simpleName}-$eventId"

    /**
     * Wires the companion factories. The default lock-tag factory returns null, so the class-name
     * fallback tag is used.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory,
        summary: Boolean,
        networkStateLockTagFactory: (String) -> String? = { null },
    ) : this(
        saveStateWrapper,
        repositoryProvider,
        { sportConfig ->
            createComponents(summary, sportConfig)
        },
        summary,
        { coroutineScope, refreshData ->
            createStateManager(saveStateWrapper, coroutineScope, refreshData)
        },
        { sportId ->
            createSportConfig(sportId)
        },
        networkStateLockTagFactory,
    )

    /**
     * The manager gets refreshData as a callback; when it is called is decided by the manager.
     */
    private val stateManager: TabContract = stateManagerFactory.invoke(coroutineScope, ::refreshData)

    private val sportConfig: SportConfig = sportConfigFactory.invoke(sportId)

    /**
     * Any action that is not a TabEvent makes the cast throw.
     */
    override fun handleEvent(action: Any) {
        dispatchEvent(event = action as TabEvent)
    }

    // Reloads the components stream and waits for its first result.
    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        // Uses a Fresh request rather than the Cached one used for the common model. It builds the
        // same StateLock tag and key strings as withComponentsState, so a refresh and the observed
        // stream name the same lock.
        getComponentsFlow().stream(StoreRequest.Fresh(key = eventIdHolder)).withRetryOnReconnect(
            networkStateManager = networkStateManager,
            stateLock = StateLock(tag = stateKey, if (summary) "mcg_summary_components_state_key" else "mcg_components_state_key")
        ).collectFirstResult()
    }

    /**
     * The lock tag doubles as the state key. refreshData and both companion wrappers use it as the
     * StateLock tag.
     */
    override val stateKey: String get() {
        return networkStateLockTag
    }

    /**
     * Supplies the common model whose isEventStageInterrupted becomes the live flag. It requests a
     * cached read with refresh turned off.
     */
    fun getFetchFlow(): Flow<LoadResult<*>> {
        return repositoryProvider.getDuelStore().duelCommon.stream(StoreRequest.Cached(key = eventIdHolder, refresh = false))
    }

    /**
     * Summary variant: the node store when the sport's match history type is NODE, otherwise the
     * plain summary store.
     */
    fun getNodeComponentsFlow(): DataStream<*, *> {
        return if (sportConfig.detail.matchHistoryType == MatchHistoryType.NODE) {
            repositoryProvider.getEventDetailStore().matchHistorySummaryNode
        } else {
            repositoryProvider.getEventDetailStore().matchHistorySummary
        }
    }

    /**
     * Same NODE switch as the summary lookup, but over the full match-history stores.
     */
    fun getEventComponentsFlow(): DataStream<*, *> {
        return if (sportConfig.detail.matchHistoryType == MatchHistoryType.NODE) {
            repositoryProvider.getEventDetailStore().matchHistoryNode
        } else {
            repositoryProvider.getEventDetailStore().matchHistory
        }
    }

    /**
     * summary true selects the summary streams, false the full ones. refreshData and
     * createComponentsFlow both go through here, so they always read the same store.
     */
    fun getComponentsFlow(): DataStream<*, *> {
        return if (summary) {
            getNodeComponentsFlow()
        } else {
            getEventComponentsFlow()
        }
    }

    /**
     * flowFor gets two wrappers. The first wraps its flow with reconnect retry, the second with
     * limited retries while the network is up. The result is cast to Flow<LoadResult<Any>> so
     * collectWithValue can take the sport's round-by-round loading model as valueAfterLoading.
     */
    fun createComponentsFlow(networkStateManager: NetworkStateManager, coroutineScope: CoroutineScope): Flow<LoadResult<*>> {
        return (getComponentsFlow().flowFor(
            eventIdHolder,
            coroutineScope,
            {
                withComponentsState(networkStateManager, this@MatchComponentsViewModel, value = it)
            },
            {
                withSignsState(networkStateManager, this@MatchComponentsViewModel, value = it)
            }
        ) as Flow<LoadResult<Any>>).collectWithValue(valueAfterLoading = sportConfig.detail.loadingModel.roundByRoundLoadingModel)
    }

    /**
     * Emits data only once both the common model and the components have data; until then it stays
     * Loading, even if one side already has data.
     * A failed load of the components fails the block, so the summary shows the others.
     */
    override fun observeState(networkStateManager: NetworkStateManager, scope: CoroutineScope): Flow<*> {
        // combine re-runs the block whenever either side emits, using the latest value of each.
        // Only a components Failure is passed on; a common-model Failure alone stays Loading. For
        // example, common Failure with components Data yields Loading. The result is mapped with
        // the tab manager's state.
        return combine(
            getFetchFlow(),
            createComponentsFlow(networkStateManager, scope)
        ) { result1, result2 ->
            if (result1.getDataOrNull() != null && result2.getDataOrNull() != null) {
                // Both getOrThrow calls run only after both getDataOrNull checks found data. The
                // origin is always reported as Fetcher.
                LoadResult.Data(
                    value = ComponentsContract.Data(
                        model = result2.getOrThrow() as ModelState<*>,
                        isLive = (result1.getOrThrow() as DuelDetailCommonModel).isEventStageInterrupted
                    ), origin = FetchSource.Fetcher
                )
            } else if (result2 is LoadResult.Failure) {
                // Passes the components failure on as the combined result.
                result2.copyResponse()
            } else {
                LoadResult.Loading(FetchSource.Fetcher)
            }
        }.mapToViewState(
            stateManager.state,
            viewStateFactory.invoke(sportConfig)
        )
    }

    /**
     * All tab events, including those from handleEvent, reach the tab manager only through here.
     */
    public fun dispatchEvent(event: TabEvent) {
        stateManager.onEvent(event)
    }

    companion object {
        /**
         * Both branches build the same class and differ only in currentRound: summary screens get
         * true, full screens get false.
         */
        private fun createComponents(summary: Boolean, sportConfig: SportConfig): ComponentsContract =
            if (summary) {
                MatchSkeletonComponents(
                    currentRound = true,
                    config = sportConfig,
                )
            } else {
                MatchSkeletonComponents(
                    currentRound = false,
                    config = sportConfig
                )
            }

        /**
         * The tab manager shares the view model's coroutine scope and receives refreshData to call
         * back into it.
         */
        private fun createStateManager(
            saveStateWrapper: SaveStateWrapper,
            coroutineScope: CoroutineScope,
            refreshData: suspend (NetworkStateManager) -> Unit
        ): TabContract = TabsViewModel(saveStateWrapper, coroutineScope, refreshData)

        /**
         * Resolves the sport's settings by id, then builds the config from them; sportConfig is
         * built from it once per instance.
         */
        private fun createSportConfig(sportId: Int): SportConfig = ConfigRegistry.createFor(
            Settings2.forSport(
                sportId
            )
        )

        /**
         * Retries the components stream on reconnect. The lock key is picked by summary, so
         * summary and full screens for the same event use different keys under the same tag.
         */
        private fun withComponentsState(
            networkStateManager: NetworkStateManager,
            viewModel: MatchComponentsViewModel,
            value: Flow<LoadResult<*>>
        ): Flow<LoadResult<*>> {
            return value.withRetryOnReconnect(
                networkStateManager = networkStateManager,
                stateLock = StateLock(
                    tag = viewModel.stateKey,
                    key = if (viewModel.summary) {
                        "mcg_summary_components_state_key"
                    } else {
                        "mcg_components_state_key"
                    }
                )
            )
        }

        /**
         * The signs stream retries at most 3 times while the network is available. Its keys
         * include "signs", so it never shares a lock key with the components stream.
         */
        private fun withSignsState(
            networkStateManager: NetworkStateManager,
            viewModel: MatchComponentsViewModel,
            value: Flow<LoadResult<*>>
        ): Flow<LoadResult<*>> {
            return value.retryWhileNetworkAvailable(
                networkStateManager = networkStateManager,
                stateLock = StateLock(
                    tag = viewModel.stateKey,
                    key = if (viewModel.summary) {
                        "mcg_summary_components_signs_state_key"
                    } else {
                        "mcg_components_signs_state_key"
                    }
                ),
                maxRetries = 3
            )
        }
    }
}
