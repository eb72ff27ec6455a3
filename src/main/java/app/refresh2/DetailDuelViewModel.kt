/*
 * Builds the duel detail screen state by combining the base and common models loaded through the
 * parent class with the state held in a separate state store. View events go straight to that
 * store. Each combined update first pushes a recomputed audio availability back into the store,
 * then resolves the commentary stream list, then emits the view state. That state is emitted again
 * once the commentary start offset passes. The store is created from a factory given the coroutine
 * scope and three refresh functions.
 */
package app.refresh2

import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.netstate.NetworkStateManager
import app.scoring.AudioAvailability
import app.scoring.AudioState
import app.scoring.DetailViewModel as DetailStateManager
import app.scoring.DetailContract as DetailViewModelContract
import app.scoring.ViewEvent
import app.time.Clock
import app.time.ClockSync
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import audio.commentary.BelreRelData
import audio.commentary.CommentaryRequest as BelreRelRequest
import belrerel.AudioCommentAvailabilityResolver
import belrerel.AudioAvailabilityResolver
import duel.detail.PriteDex
import duel.detail.DetailBaseModel
import duel.detail.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.json.belreRel.BelreRelStreamModel
import eventdetail.DetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import store.StoreRequest
import kotlin.time.Duration.Companion.seconds

/**
 * The resolver, clock and store factory are parameters so they can be replaced; the secondary
 * constructor supplies the defaults.
 */
abstract class DetailDuelViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    private val audioCommentAvailabilityResolver: AudioCommentAvailabilityResolver,
    private val currentTime: Clock,
    stateManagerFactory: (
        CoroutineScope,
        suspend (NetworkStateManager) -> Unit,
        suspend (NetworkStateManager) -> Unit,
        suspend (NetworkStateManager) -> Unit
    ) -> DetailViewModelContract

) : DetailViewModel(saveStateWrapper), ViewStateProvider {

    /**
     * The default factory builds a DetailStateManager that shares this model's saveStateWrapper.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory
    ) : this(
        saveStateWrapper,
        repositoryProvider,
        AudioAvailabilityResolver(),
        ClockSync,
        { viewModelScope, refreshBaseData, refreshCommonData, refreshSigns ->
            DetailStateManager(saveStateWrapper, viewModelScope, refreshBaseData, refreshCommonData, refreshSigns)
        }
    )

    /**
     * Combines the runtime class's simple name with the event id, so a subclass named X for event
     * 42 gets "X-42"; stateKey reuses it.
     */
    override val screenId: String = "${this::class.simpleName}-$eventId"

    override val stateKey: String get() = screenId

    /**
     * Runs during construction, so coroutineScope from the superclass must already be set when
     * this initializer executes.
     */
    override val stateStore: DetailViewModelContract =
        stateManagerFactory(coroutineScope, ::refreshBaseData, ::refreshCommonData, ::refreshSigns)

    override val dependencies = object : Dependencies {

        override val session = EventKey(eventId)
        override val baseRepository = repositoryProvider.duelStore.duelBase
        override val commonSource = repositoryProvider.duelStore.duelCommon
        override val signsRepository = repositoryProvider.duelStore.duelSignature
    }

    /**
     * Any event that is not a ViewEvent fails the cast and throws ClassCastException.
     */
    override fun handleEvent(event: Any) = dispatch(event as ViewEvent)

    fun dispatch(event: ViewEvent) {
        stateStore.handleViewEvent(event)
    }

    /**
     * A Stream URL becomes a one-item list at once, and a Json URL is fetched through a cached
     * store request. Anything else, including a null priteDex, yields null.
     */
    private fun resolveAudioStreams(priteDex: PriteDex?): Flow<BelreRelStreamModel.Streams?> =
        when (val urlType = priteDex?.defaultUrlType) {
            is PriteDex.UrlType.Stream -> flowOf(BelreRelStreamModel.Streams(listOf(urlType.url)))
            is PriteDex.UrlType.Json -> repositoryProvider.openNetworkStore.stream(
                StoreRequest.Cached(
                    BelreRelRequest(urlType.url),
                    false
                )
            )
                .map {
                    // Only a Loaded result contributes its response; loading or failed results map
                    // to null.
                    val data = it.dataOrNull
                    if (data is BelreRelData.Loaded) data.model.response else null
                }

            else -> flowOf(null)
        }

    /**
     * While audio is PLAYING it is reported as AVAILABLE without consulting the resolver.
     */
    private fun availabilityFor(
        commonModel: DuelDetailCommonModel,
        state: DetailViewModelContract.State
    ) = if (state.audioState == AudioState.PLAYING) AudioAvailability.AVAILABLE
    else audioCommentAvailabilityResolver.resolveAvailability(
        commonModel.priteDex?.defaultUrlType != null,
        commonModel.eventStageTypeId,
        commonModel.startTime,
        currentTime
    )

    /**
     * The base flow is cast to a Data result, and getOrThrow is called on it at every step. The
     * combination re-emits whenever either the loaded data or the store state changes.
     */
    override fun observeState(
        networkStateManager: NetworkStateManager, scope: CoroutineScope
    ): Flow<DetailViewModel.ViewState> =
        (observeBaseState(networkStateManager, scope) as Flow<data.load.LoadResult.Data<Pair<DetailBaseModel, DuelDetailCommonModel>>>)
            .combine(stateStore.state) { a, b -> a to b }.onEach { (result, state) ->
                val availability = availabilityFor(result.getOrThrow().second, state)
                // This event is sent to the same store whose state feeds the combination above.
                stateStore.handleViewEvent(ViewEvent.SetAudioAvailability(availability))
            }
            .flatMapLatest { (result, state) ->
                resolveAudioStreams(result.getOrThrow().second.priteDex).map { streams ->
                    DetailDuelViewState(
                        result.getOrThrow().first,
                        result.getOrThrow().second,
                        DetailViewModel.ViewState.State(state.actualTab, state.audioState, state.isParticipantFavorite),
                        streams ?: BelreRelStreamModel.Streams(listOf())
                    )
                }
            }
            .flatMapLatest { state ->
                flow {
                    // For example, an offset of 1000 and a current time of 940 give 60, so the
                    // state is emitted now and again 60 seconds later. Zero or less emits only
                    // once. A newer state cancels a pending delay.
                    val delaySeconds = audioCommentAvailabilityResolver.getStartOffset(state.commonModel.startTime) -
                        currentTime.currentTimeSeconds()
                    emit(state)
                    // Emit the same state again once the start offset has passed.
                    if (delaySeconds > 0) {
                        delay(delaySeconds.seconds)
                        emit(state)
                    }
                }
            }

    /**
     * Adds the resolved commentary streams to the parent view state; an empty list stands in when
     * none were found.
     */
    data class DetailDuelViewState(
        val baseModel: DetailBaseModel,
        val commonModel: DuelDetailCommonModel,
        override val state: DetailViewModel.ViewState.State,
        val belreRelStreamModel: BelreRelStreamModel.Streams
    ) : DetailViewModel.ViewState(baseModel, commonModel, state)
}
