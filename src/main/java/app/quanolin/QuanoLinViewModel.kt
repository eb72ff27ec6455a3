/*
 * Provides the commentary screen state by merging two store streams. One is the live commentary
 * for one event, turned into components by the state factory together with the tab state. The
 * other is an audio-comment component list, drawn in through the availability check on the event's
 * common model. Every network lock built here shares the same stateKey with a distinct second tag,
 * and view events go to the StateManager, which holds refreshData as its refresh callback.
 */
package app.quanolin

import app.commentary.CommentaryModel
import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.retryWhileNetworkAvailable
import app.netstate.withRetryOnReconnect
import app.tab.TabsViewModel
import app.ui.button.AudioCommentAvailabilityChecker
import app.belrerel.BelreRelViewStateProviderImpl as BelreRelComponentsProvider
import app.belrerel.BelreRelViewStateProviderImpl as BelreRelComponentsViewStateProviderImpl
import app.ui.button.BelreRelCondition
import app.ui.button.BelreRelViewModel
import app.viewmodel.ScopedViewModel
import components.ComponentList
import data.load.FetchSource
import data.load.LoadResult
import duel.detail.DuelDetailCommonModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import store.StoreRequest
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.combinePair
import viewstate.filterConditional
import viewstate.mapToViewState

abstract class QuanoLinViewModel : ScopedViewModel, ViewStateProvider {
    private val eventId: String
    private val sportId: Int
    private val networkStateLockTag: String
    private val eventIdRequest: EventKey
    /**
     * Holds tab and view-event state; it is built by the factory passed to the primary constructor
     * and receives every dispatched CommentaryViewEvent.
     */
    private val stateManager: StateManager
    private val quanoLinViewStateFactory: QuanoLinStateFactory

    private val repositoryProvider: EventDetailDataFactory

    private val belreRelComponentsViewStateProvider: BelreRelComponentsProvider
    private val belreRelByCommonModelCondition: BelreRelCondition

    constructor(
        savedStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory,
        quanoLinViewStateFactory: QuanoLinStateFactory,
        stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> StateManager,
        belreRelComponentsViewStateProvider: BelreRelComponentsProvider,
        belreRelByCommonModelCondition: BelreRelCondition
    ) : super() {
        this.repositoryProvider = repositoryProvider
        this.quanoLinViewStateFactory = quanoLinViewStateFactory
        this.belreRelComponentsViewStateProvider = belreRelComponentsViewStateProvider
        this.belreRelByCommonModelCondition = belreRelByCommonModelCondition
        // Both ids are read once here from saved state under the keys eventId and sportId.
        this.eventId = savedStateWrapper.get<String>("eventId")
        this.sportId = savedStateWrapper.get<Int>("sportId")
        // The class is abstract, so simpleName is that of the concrete subclass: a subclass named
        // CommentaryVM with eventId 42 yields CommentaryVM-42, which stateKey returns for every
        // state lock.
        this.networkStateLockTag = this::class.simpleName + "-" + eventId
        this.eventIdRequest = EventKey(eventId)
        // Built last, after the fields it may use are set; the view model scope and a reference to
        // refreshData are handed over so the manager can trigger a fresh load later.
        this.stateManager = stateManagerFactory(
            coroutineScope,
            ::refreshData
        )
    }

    /**
     * Wires default collaborators: the QuanoLinStateMapper, a CommentaryViewModel whose tabs and
     * BelreRel parts share the manager's scope and refresh callback, a MATCH_COMMENTARY BelreRel
     * provider given isFeatureEnabled, and an AudioCommentAvailabilityChecker as the condition.
     */
    constructor(
        savedStateWrapper: SaveStateWrapper, repositoryProvider: EventDetailDataFactory,
        isFeatureEnabled: Boolean
    ) : this(
        savedStateWrapper,
        repositoryProvider,
        QuanoLinStateMapper(),
        { viewModelScope: CoroutineScope, refreshCb: suspend (NetworkStateManager) -> Unit ->
            CommentaryViewModel(
                TabsViewModel(savedStateWrapper, viewModelScope, refreshCb),
                BelreRelViewModel(
                    refresh = refreshCb,
                    viewModelScope = viewModelScope
                )
            )
        },
        BelreRelComponentsViewStateProviderImpl(
            repositoryProvider,
            savedStateWrapper,
            BelreRelComponentsViewStateProviderImpl.Type.MATCH_COMMENTARY,
            isFeatureEnabled
        ),
        AudioCommentAvailabilityChecker()
    )


    /**
     * Once both inner flows have emitted, combine emits again whenever either side emits, so the
     * screen updates on commentary or audio changes alike.
     */
    override fun observeState(
        stateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<LoadResult<ComponentList>> {
        val actualStates = createRefreshFlow(stateManager, scope)
            .mapToViewState(
            this.stateManager.state,
            quanoLinViewStateFactory
        )

        // filterConditional gets the audio-components flow as a supplier and the availability
        // check on each common model as its condition.
        val commentsStateComponents =
            commonStateFlow(stateManager)
                .filterConditional(
                { createAudioComponentsState(stateManager, scope) },
                { belreRelByCommonModelCondition.isAudioCommentAvailable(it) })

        val combined = combine(
            actualStates,
            // A missing audio state counts as an empty component list
            commentsStateComponents.map { it ?: createDefaultModel() }
        ) { f, s ->
            if (f is LoadResult.Data && s is LoadResult.Data<*>) {
                // Both loaded: audio components go before the commentary components
                val (first, second) = f.getOrThrow() to s.getOrThrow()
                // Example: audio components [A] and commentary components [C1, C2] give [A, C1,
                // C2], tagged with the audio result's origin.
                val newComponent: ComponentList = ComponentList(second.components + first.components)
                return@combine LoadResult.Data(newComponent, s.origin)
            } else {
                // Any state that is not Data on either side, such as loading or an error, is
                // resolved by combinePair.
                return@combine combinePair(Pair(f, s))
            }
        }
        return combined
    }


    /**
     * Subscribes to the event's commentary store with two flow wrappers: one retries on reconnect
     * under the event_live_comments lock, the other calls retryWhileNetworkAvailable under its own
     * lock with the argument 3. The result is cast unchecked to the commentary model type.
     */
    fun createRefreshFlow(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<LoadResult<CommentaryModel>> {
        return repositoryProvider.getEventDetailStore().quanoLin
            .flowFor(
                eventIdRequest,
                scope,
                { flow: Flow<LoadResult<*>> ->
                    flow.withRetryOnReconnect(
                        networkStateManager, StateLockRegistry.StateLock(
                            stateKey,
                            "event_live_comments"
                        )
                    )
                },
                { flow: Flow<LoadResult<*>> ->
                    flow.retryWhileNetworkAvailable(
                        networkStateManager, StateLockRegistry.StateLock(
                            stateKey,
                            "live_comments_signs_state_key"
                        ), 3
                    )
                }
            ) as Flow<LoadResult<CommentaryModel>>
    }

    /**
     * Any event that is not a CommentaryViewEvent fails here with ClassCastException.
     */
    override fun handleEvent(viewEvent: Any) = onViewEvent(viewEvent as CommentaryViewEvent)

    fun onViewEvent(viewEvent: CommentaryViewEvent) {
        stateManager.dispatch(viewEvent)
    }

    override val stateKey: String get() {
        return networkStateLockTag
    }

    /**
     * The flow type admits null values; observeState replaces each null with createDefaultModel.
     */
    private fun createAudioComponentsState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<LoadResult<ComponentList>?> {
        return belreRelComponentsViewStateProvider.observeState(networkStateManager, scope)
    }

    /**
     * Reads the event's common duel model through a cached store request, built with a new
     * EventKey from eventId, and retries on reconnect under its own lock tag.
     */
    private fun commonStateFlow(networkStateManager: NetworkStateManager): Flow<LoadResult<DuelDetailCommonModel>> {
        return repositoryProvider.getDuelStore().duelCommon
            .stream(StoreRequest.Cached(EventKey(eventId), false))
            .withRetryOnReconnect(
                networkStateManager, StateLockRegistry.StateLock(
                    stateKey,
                    "live_comments_common_state_key"
                )
            )
    }

    /**
     * An empty list tagged with Fetcher origin, so when it stands in for audio, the combined Data
     * carries Fetcher as its origin.
     */
    fun createDefaultModel(): LoadResult<ComponentList> {
        return LoadResult.Data<ComponentList>(ComponentList(emptyList()), FetchSource.Fetcher)
    }

    /**
     * Refresh callback for the StateManager: issues a Fresh request for the commentary under the
     * same event_live_comments lock as createRefreshFlow, and suspends until collectFirstResult
     * returns.
     */
    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        val commentaryRefreshFlow = repositoryProvider.getEventDetailStore().quanoLin
            .stream(StoreRequest.Fresh(eventIdRequest))
            .withRetryOnReconnect(
                networkStateManager,
                StateLockRegistry.StateLock(stateKey, "event_live_comments")
            )

        commentaryRefreshFlow.collectFirstResult()
    }

}
