/*
 * Exposes the broadcast section of a duel event screen as a flow of view states built from two
 * store streams, each retried on reconnect under a state lock named by this model's lock tag.
 * observeState takes the cached duel common stream and, subject to the broadcastingEnabled
 * setting, pairs each result with the cached broadcast info stream. Only when both sides carry
 * data does it build a MatchStreamingModel, and the result is mapped through the components
 * factory together with the state manager's state. View events go to that state manager, which was
 * built with refreshCommonFeed as its way to reload.
 */
package app.duel.broadcast

import components.ComponentList
import app.draw.EventDetailDataFactory
import app.draw.EventKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import app.netstate.StateLockRegistry.StateLock
import app.netstate.NetworkStateManager
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import org.koin.core.component.KoinComponent
import data.load.LoadResult
import store.StoreRequest
import app.viewmodel.ScopedViewModel
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.createNonDataResponse
import viewstate.filterConditional
import viewstate.mapDataOrDefault

internal open class BroadcastViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    private val matchStreamingComponentsViewStateFactory: MatchStreamingComponentsViewStateFactory,
    stateManagerFactory: (suspend (NetworkStateManager) -> Unit) -> BroadcastViewState,
    private val configuration: Configuration,
    networkStateLockTagFactory: (String) -> String?,
) : ScopedViewModel(),
    ViewStateProvider,
    KoinComponent {

    /**
     * Fills in the default presenter and state-manager factory. It also defaults the tag factory
     * to return null, which makes the lock tag fall back to the class-name form.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory,
        configuration: Configuration,
        networkStateLockTagFactory: (String) -> String? = { null },
    ) : this(
        saveStateWrapper,
        repositoryProvider,
        MatchStreamingPresenter(),
        { refreshData -> MatchStreamingViewModel(refreshData) },
        configuration,
        networkStateLockTagFactory,
    )

    /**
     * Read from saved state under the "eventId" key. It is used both as the store key and in the
     * lock tag.
     */
    private val eventId: String = saveStateWrapper["eventId"]
    private val eventIdKey = EventKey(eventId)
    /**
     * Hands the manager a reference to refreshCommonFeed, so a refresh it triggers re-fetches duel
     * common data.
     */
    private val stateManager = stateManagerFactory(::refreshCommonFeed)

    // Falls back to the class name and the event id when the factory gives no tag.
    private val lockTag = networkStateLockTagFactory(eventId)
        ?: (this::class.simpleName + "-" + eventId)

    /**
     * Any event that is not a ViewEvent fails the cast with a ClassCastException.
     */
    override fun handleEvent(event: Any) = handleViewEvent(event as ViewEvent)

    fun handleViewEvent(event: ViewEvent) {
        stateManager.handleEvent(event)
    }

    fun getLockTag(): String = lockTag

    /**
     * The state key is the same string as the lock tag, so both identify this event's view model.
     */
    override val stateKey: String get() = getLockTag()

    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
    ) = fetchDuelCommonState(networkStateManager, eventIdKey)
        .filterConditional({ commonModelResponse ->
            fetchBroadcastState(networkStateManager)
                .map { streamingModelResponse ->
                    val combinedResponse = streamingModelResponse to commonModelResponse
                    // The streaming model is built only when both responses carry data.
                    if (combinedResponse.first is LoadResult.Data && combinedResponse.second is LoadResult.Data) {
                        val (broadcastModel, commonModel) =
                            combinedResponse.first.getOrThrow() to combinedResponse.second.getOrThrow()

                        // If the broadcast data is null, this step yields null instead of a
                        // response.
                        broadcastModel?.let {
                            // The origin is taken from the common response. Betting content is the
                            // inverse of the bookmaker flag, so broadcastingBookmakersDisabled =
                            // true gives false.
                            LoadResult.Data(
                                MatchStreamingModel(
                                    broadcastInfoModel = it,
                                    stageInfo = null,
                                    isBettingContentEnabled = !configuration.broadcastingBookmakersDisabled
                                ),
                                combinedResponse.second.origin
                            )
                        }
                    } else {
                        // Reached when either side is not Data. The pair becomes a single non-data
                        // response.
                        combinedResponse.createNonDataResponse()
                    }
                }
        }) { configuration.broadcastingEnabled }
        .mapDataOrDefault(stateManager.state, matchStreamingComponentsViewStateFactory)

    /**
     * Requests fresh duel common data and suspends until the first result. Its lock uses the
     * broadcast key, not the duel common key.
     */
    private suspend fun refreshCommonFeed(networkStateManager: NetworkStateManager) =
        repositoryProvider.getDuelStore()
            .duelCommon
            .stream(StoreRequest.Fresh(EventKey(eventId)))
            .withRetryOnReconnect(
                networkStateManager = networkStateManager,
                stateLock = StateLock(getLockTag(), "BROADCAST_STATE_KEY")
            )
            .collectFirstResult()

    /**
     * Cached broadcast info stream, sharing the same lock name as refreshCommonFeed.
     */
    private fun fetchBroadcastState(
        networkStateManager: NetworkStateManager,
    ) = repositoryProvider.getDuelStore()
        .eventBroadcastInfo
        .stream(StoreRequest.Cached(eventIdKey, false))
        .withRetryOnReconnect(
            networkStateManager = networkStateManager,
            stateLock = StateLock(getLockTag(), "BROADCAST_STATE_KEY")
        )

    /**
     * Takes the key as a parameter, although observeState always passes eventIdKey.
     */
    private fun fetchDuelCommonState(
        networkStateManager: NetworkStateManager,
        eventId: EventKey,
    ) = repositoryProvider.getDuelStore()
        .duelCommon
        .stream(StoreRequest.Cached(eventId, false))
        .withRetryOnReconnect(
            networkStateManager = networkStateManager,
            stateLock = StateLock(getLockTag(), "DUEL_COMMON_STATE_KEY")
        )

    companion object

    /**
     * broadcastingEnabled is the condition given to filterConditional.
     * broadcastingBookmakersDisabled decides whether betting content is shown.
     */
    data class Configuration(
        val broadcastingEnabled: Boolean,
        val broadcastingBookmakersDisabled: Boolean,
    )
}
