/*
 * Builds the detail screen state for one participant of a duel event, optionally narrowed to a
 * stage. observeState launches a coroutine that joins the base data flow with a summary stream
 * keyed by event, participant and stage. It publishes each result into a replaying shared flow,
 * which is mapped to view state together with the state manager's state. View events go to the
 * state manager, which holds this class's refresh functions as callbacks. Screen id, state key and
 * retry lock names all derive from one string built from the saved ids.
 */
package app.detail.evnedex

import belrerel.NavigationBarIconProvider
import news.articledetail2.NavigationBarViewStateFactory
import config.ConfigRegistry
import config.Settings2
import app.draw.EventDetailDataFactory
import app.draw.EvneDexKey
import duel.detail.DetailBaseModel
import duel.detail.DetailSummaryModel
import duel.detail.EvneDexDetailCommonModel
import eventdetail.DetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import data.load.LoadResult
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.retryWhileNetworkAvailable
import app.netstate.withRetryOnReconnect
import app.scoring.DetailContract
import app.scoring.DetailViewModel as DetailStateManager
import app.scoring.ViewEvent
import store.StoreRequest
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.copyResponse
import viewstate.mapToViewState

/**
 * The primary constructor takes factories for the state manager, presenter and navigation bar, and
 * the state manager factory receives the scope and four refresh callbacks in a fixed order.
 */
abstract class DuelSummaryViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    stateManagerFactory: (
        CoroutineScope,
        suspend (NetworkStateManager) -> Unit,
        suspend (NetworkStateManager) -> Unit,
        suspend (NetworkStateManager) -> Unit,
        suspend (NetworkStateManager) -> Unit
    ) -> DetailContract,
    viewStateFactoryFactory: (Int) -> DetailEvneDexContract,
    private val duelEventDetailNavigationBarViewStateFactory: NavigationBarViewStateFactory
) : DetailViewModel(saveStateWrapper), ViewStateProvider {

    /**
     * Default wiring: the state manager is the scoring DetailViewModel, and the presenter is built
     * per sport id from that sport's settings.
     */
    constructor(saveStateWrapper: SaveStateWrapper, repositoryProvider: EventDetailDataFactory) :
            this(
                saveStateWrapper,
                repositoryProvider,
                { viewModelScope, refreshBaseData, refreshCommonData, refreshSigns, refreshSummary ->
                    DetailStateManager(
                        saveStateWrapper,
                        viewModelScope,
                        refreshBaseData,
                        refreshCommonData,
                        refreshSigns,
                        refreshSummary
                    )
                },
                { id -> DetailEvneDexPresenter(ConfigRegistry.createFor(Settings2.forSport(id))) },
                NavigationBarIconProvider()
            )

    /**
     * The cast fails at construction if the saved entry is missing or not a String, so the screen
     * must be opened with it, while stageId below may be absent.
     */
    val participantId = saveStateWrapper["eventParticipantId"] as String
    val stageId = saveStateWrapper.getOrNull("stageId") as String?
    private val screenKey = "${this::class.simpleName}-$eventId-$participantId${stageId.orEmpty()}"
    /**
     * A null sportId falls back to 0 for the presenter factory.
     */
    private val viewState = viewStateFactoryFactory(sportId ?: 0)
    /**
     * replay = 1 lets a collector that subscribes after an emission still receive the latest
     * result.
     */
    private val channel = MutableSharedFlow<LoadResult<DetailEvneDexModel>>(replay = 1)
    /**
     * Function references let the state manager trigger each refresh later with its own
     * NetworkStateManager, and they must keep the order the factory expects.
     */
    private val stateManager =
        stateManagerFactory(
            coroutineScope,
            ::refreshBaseData,
            ::refreshCommonData,
            ::refreshSigns,
            ::refreshSummary
        )
    override val dependencies = object : Dependencies {
        // This key matches the one observeState builds for the summary stream, so refreshSummary
        // fetches the same data the feed shows.
        override val session = EvneDexKey(eventId, participantId, stageId)
        override val baseRepository = repositoryProvider.duelStore.evneDexBase
        override val commonSource = repositoryProvider.duelStore.evneDexCommon
        override val signsRepository = repositoryProvider.duelStore.evneDexSignature
    }

    override val stateStore: DetailContract
        get() = stateManager
    override val screenId: String
        get() = screenKey
    /**
     * screenId and stateKey return the same string, which also names the retry locks in
     * observeState and refreshSummary.
     */
    override val stateKey: String get() = screenKey

    /**
     * Any event that is not a ViewEvent makes the cast throw.
     */
    override fun handleEvent(event: Any) = onEvent(event as ViewEvent)

    fun onEvent(event: ViewEvent) {
        stateStore.handleViewEvent(event)
    }

    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<Any> {
        // Merges the base data with the summary feed and publishes the combined result.
        scope.launch {
            val base = observeBaseState(networkStateManager, scope)
            // combine emits nothing until both the base flow and the summary stream have emitted
            // once, then re-emits the pair whenever either changes.
            val summaryFeed = combine(
                base,
                repositoryProvider.getSummaryStore().summaryStream
                    .flowFor(
                        EvneDexKey(eventId, participantId, stageId),
                        scope,
                        {
                            // The first transform retries on reconnect under the same lock name
                            // that refreshSummary uses.
                            it.withRetryOnReconnect(
                                networkStateManager,
                                StateLockRegistry.StateLock(screenId, "no_duel_summary_feed")
                            )
                        },
                        {
                            // The second transform uses a separate lock named signs and passes 3
                            // to the retry helper.
                            it.retryWhileNetworkAvailable(
                                networkStateManager,
                                StateLockRegistry.StateLock(screenId, "signs"),
                                3
                            )
                        }) as Flow<LoadResult<DetailSummaryModel>>
            ) { base, summaryFeed ->
                base to summaryFeed
            }

            // Only a data result for the summary is joined with the base data, and the cast
            // assumes base carries a Pair of base and common models.
            summaryFeed.collect { (base, summaryFeedResponse) ->
                if (summaryFeedResponse is LoadResult.Data<DetailSummaryModel>) {
                    val packetLogEntry = (base.value as Pair<DetailBaseModel, EvneDexDetailCommonModel>)
                    // emit suspends while a subscriber is still slow, as in the non-data branch
                    // below, so each value waits for buffer space.
                    channel.emit(
                        LoadResult.Data(
                            DetailEvneDexModel(
                                packetLogEntry.first,
                                packetLogEntry.second,
                                summaryFeedResponse.value,
                                stageId = stageId
                            ),
                            summaryFeedResponse.origin
                        )
                    )
                } else {
                    // Non-data summary results are forwarded without the base data, converted to
                    // the channel's result type.
                    channel.emit(summaryFeedResponse.copyResponse())
                }
            }
        }
        // The mapped flow is returned at once while the launched coroutine fills the channel, so
        // the first view state appears only after the first emission.
        return channel.mapToViewState(stateStore.state, viewState)
    }

    /**
     * Requests a fresh summary for the session key, retries on reconnect, and suspends until the
     * first result arrives.
     */
    private suspend fun refreshSummary(networkStateManager: NetworkStateManager) {
        repositoryProvider.getSummaryStore().summaryStream
            .stream(StoreRequest.Fresh(dependencies.session))
            .withRetryOnReconnect(networkStateManager, StateLockRegistry.StateLock(screenId, "no_duel_summary_feed"))
            .collectFirstResult()
    }

    internal companion object
}
