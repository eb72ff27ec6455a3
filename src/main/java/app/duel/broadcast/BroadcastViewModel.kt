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
import org.koin.core.component.inject
import request.DataRequest
import response.Response
import app.viewmodel.ScopedViewModel
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.flatMapIf
import viewstate.mapError
import viewstate.toViewState

/**
 * Shows the broadcast for one event by combining the streaming feed with the event's common feed.
 */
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

    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory,
        configuration: Configuration,
        networkStateLockTagFactory: (String) -> String? = { null },
    ) : this(
        saveStateWrapper,
        repositoryProvider,
        MatchStreamingViewModelFactory(),
        { refreshData -> MatchStreamingViewModel(refreshData) },
        configuration,
        networkStateLockTagFactory,
    )

    private val scope: ViewModelRetainedScope by inject()
    /**
     * Requires "eventId" in the saved state, and every lock tag and data request is keyed on it.
     */
    private val eventId: String = saveStateWrapper["eventId"]
    private val eventIdKey = EventKey(eventId)
    /**
     * Hands the state manager a refresh callback that reloads only the common feed.
     */
    private val stateManager = stateManagerFactory(::refreshCommonFeed)

    // Falls back to the class name and the event id when the factory gives no tag.
    private val lockTag = networkStateLockTagFactory(eventId)
        ?: (this::class.simpleName + "-" + eventId)

    override fun handleEvent(event: Any) = handleViewEvent(event as ViewEvent)

    fun handleViewEvent(event: ViewEvent) {
        stateManager.handleEvent(event)
    }

    fun getLockTag(): String = lockTag

    override val stateKey: String get() = getLockTag()

    /**
     * The streaming feed is requested only while configuration.broadcastingEnabled is true, and
     * the common feed is always observed.
     */
    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
    ) = fetchDuelCommonState(networkStateManager, eventIdKey)
        .flatMapIf({ commonModelResponse ->
            fetchBroadcastState(networkStateManager)
                .map { streamingModelResponse ->
                    val combinedResponse = streamingModelResponse to commonModelResponse
                    // The streaming model is built only when both responses carry data.
                    if (combinedResponse.first is Response.Data && combinedResponse.second is Response.Data) {
                        // This destructuring works only because both responses were checked as
                        // Data just above.
                        val (broadcastModel, commonModel) =
                            combinedResponse.first.data to combinedResponse.second.data

                        // The response info comes from the common response, not the streaming one.
                        Response.Data(
                            MatchStreamingModel(
                                streamingModel = broadcastModel,
                                streamingErrorModel = null,
                                streamingLimit = this.scope.getStreamingLimit(
                                    !configuration.broadcastingBookmakersDisabled,
                                    commonModel.isThereIsLiveCourt
                                )
                            ),
                            combinedResponse.second.responseInfo
                        )
                    } else {
                        // If either side is not Data, the pair is turned into an error response
                        // and no streaming model is built.
                        combinedResponse.mapError()
                    }
                }
        }) { configuration.broadcastingEnabled }
        .toViewState(stateManager.state, matchStreamingComponentsViewStateFactory)

    /**
     * Refreshes once, retrying when the network comes back, and completes with the first result
     * rather than observing further.
     */
    private suspend fun refreshCommonFeed(networkStateManager: NetworkStateManager) =
        repositoryProvider.eventDetailRepository()
            .commonModel()
            .get(DataRequest.Refresh(EventKey(eventId)))
            .withRetryOnReconnect(
                networkStateManager = networkStateManager,
                stateLock = StateLock(getLockTag(), "BROADCAST_STATE_KEY")
            )
            .collectFirstResult()

    /**
     * Shares the "BROADCAST_STATE_KEY" lock with refreshCommonFeed, so both retry under one
     * network lock key.
     */
    private fun fetchBroadcastState(
        networkStateManager: NetworkStateManager,
    ) = repositoryProvider.eventDetailRepository()
        .streaming()
        .get(DataRequest.Observe(eventIdKey, false))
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
    ) = repositoryProvider.eventDetailRepository()
        .commonModel()
        .get(DataRequest.Observe(eventId, false))
        .withRetryOnReconnect(
            networkStateManager = networkStateManager,
            stateLock = StateLock(getLockTag(), "DUEL_COMMON_STATE_KEY")
        )

    companion object

    /**
     * When bookmakers are disabled, the streaming limit is requested with its first flag false.
     */
    data class Configuration(
        val broadcastingEnabled: Boolean,
        val broadcastingBookmakersDisabled: Boolean,
    )
}
