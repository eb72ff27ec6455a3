/*
 * Streams an event's audio commentary block into a component list. observeState reads cached duel
 * common data and, while BelreRelCondition accepts it, switches to a flow that combines duel base
 * data, duel common data and the audio player's state into BelreRelData. That data is rendered
 * through the view state factory along with the view model's state. Screen actions go to the view
 * model built by stateManagerFactory, and its refresh callback re-fetches duel common data fresh.
 * Every store stream retries on reconnect under a state lock named from stateKey.
 */
package app.belrerel

import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import app.ui.button.AudioCommentAvailabilityChecker
import app.ui.button.AudioComponentContract
import app.ui.button.AudioComponentViewModel
import app.ui.button.BelreRelCondition
import app.ui.button.BelreRelData
import app.ui.button.BelreRelViewModel
import app.ui.button.PlainButtonFactory
import app.ui.button.ScreenAction
import app.ui.button.ScreenActionProvider
import app.viewmodel.ScopedViewModel
import audio.BelreRelController
import components.ComponentList
import data.load.FetchSource
import data.load.LoadResult
import duel.detail.DetailBaseModel
import duel.detail.DuelDetailCommonModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import org.koin.mp.KoinPlatform
import store.StoreRequest
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.filterConditional
import viewstate.mapToViewState
import viewstate.mergeWith

/**
 * The audio commentary block of an event's summary: while the event's commentary is available
 * (see [BelreRelCondition]) one audio component built from the duel's common and base data and
 * the player's state, else no component. Playback actions go to the audio player.
 */
class BelreRelViewStateProviderImpl(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    private val viewStateFactory: AudioComponentContract,
    private val belreRelCondition: BelreRelCondition,
    private val playerManager: BelreRelController,
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> BelreRelViewModel
) : ScopedViewModel(), ViewStateProvider, ScreenActionProvider {

    /**
     * The summary's form: the row with the play button, headed by the advertisement notice when
     * the commentary has to be disclosed as advertising.
     */
    constructor(
        repositoryProvider: EventDetailDataFactory,
        saveStateWrapper: SaveStateWrapper,
        isBelreRelAdvertisementDisclosureEnabled: Boolean
    ) : this(
        saveStateWrapper,
        repositoryProvider,
        AudioComponentViewModel(PlainButtonFactory(isBelreRelAdvertisementDisclosureEnabled)),
        AudioCommentAvailabilityChecker(),
        KoinPlatform.getKoin().get(),
        { scope, refresh -> BelreRelViewModel(viewModelScope = scope, refresh = refresh) }
    )

    /**
     * The commentary tab's form ([Type.MATCH_COMMENTARY]): the same row as the summary's.
     */
    constructor(
        repositoryProvider: EventDetailDataFactory,
        saveStateWrapper: SaveStateWrapper,
        type: Type,
        isBelreRelAdvertisementDisclosureEnabled: Boolean
    ) : this(repositoryProvider, saveStateWrapper, isBelreRelAdvertisementDisclosureEnabled)

    /** The tab that shows the block. */
    enum class Type {
        MATCH_SUMMARY,
        MATCH_COMMENTARY,
    }

    /**
     * Read from the saved state; it keys the store requests, the state key and the match against
     * the player's current event.
     */
    private val eventId: String = saveStateWrapper["eventId"]
    /**
     * One key built once and shared by every store request.
     */
    private val eventKey = EventKey(eventId)
    /**
     * The view model gets this class's coroutine scope and refreshData as its refresh action.
     */
    private val stateManager = stateManagerFactory(coroutineScope, ::refreshData)

    /**
     * For example, event "abc" gives "BelreRelViewStateProviderImpl-abc", so each event's state
     * locks are kept apart.
     */
    override val stateKey: String = this::class.simpleName + "-" + eventId

    /**
     * Any event that is not a ScreenAction throws a ClassCastException here.
     */
    override fun handleEvent(event: Any) = onEvent(event as ScreenAction)

    override fun onEvent(action: ScreenAction) {
        // Every action is passed unchanged to the view model.
        stateManager.handleViewEvent(action)
    }

    /**
     * A null from filterConditional marks that the condition failed for the latest common data,
     * and the map below turns it into an empty list.
     */
    override fun observeState(networkStateManager: NetworkStateManager, scope: CoroutineScope): Flow<LoadResult<ComponentList>> =
        duelCommonFlow(networkStateManager, false)
            .filterConditional(
                { audioComponentsFlow(networkStateManager) },
                { belreRelCondition.isAudioCommentAvailable(it) }
            )
            // Without available commentary the block has no components.
            .map { it ?: LoadResult.Data(ComponentList(emptyList()), FetchSource.Fetcher) }

    /**
     * combine emits only after all three sources have produced a value, then again on each change.
     * mergeWith pairs the base and common results before createData builds the data. This opens a
     * second cached duel common stream next to the one in observeState.
     */
    private fun audioComponentsFlow(networkStateManager: NetworkStateManager): Flow<LoadResult<ComponentList>> =
        combine(
            duelBaseFlow(networkStateManager),
            duelCommonFlow(networkStateManager, false),
            playerManager.state
        ) { base, common, playerState ->
            mergeWith(base, common).map { (baseModel, commonModel) ->
                // The player's state counts only while it holds this event's commentary.
                createData(baseModel, commonModel, playerState?.takeIf { it.model.eventId == eventId })
            }
        }.mapToViewState(stateManager.state, viewStateFactory)

    /**
     * The title joins the participant names with " - " and uses empty text for a missing name, so
     * home "X" with no away gives "X - ". The url list holds one entry, or none when the
     * commentary data or its default url is absent.
     */
    private fun createData(
        base: DetailBaseModel,
        common: DuelDetailCommonModel,
        playerState: BelreRelController.ModelState?
    ) = BelreRelData(
        BelreRelData.StreamData(
            eventId = eventId,
            title = "${base.homeParticipant?.name.orEmpty()} - ${base.awayParticipant?.name.orEmpty()}",
            leagueName = base.league.name,
            stageType = common.eventStageTypeId,
            startTime = common.startTime,
            commentatorName = common.priteDex?.commentatorName,
            belreRelUrls = listOfNotNull(common.priteDex?.defaultUrlType?.url)
        ),
        playerState
    )

    /**
     * fresh = true asks the store for a fresh fetch and false for cached data. Both kinds of
     * request use the same lock name.
     */
    private fun duelCommonFlow(networkStateManager: NetworkStateManager, fresh: Boolean) =
        repositoryProvider.duelStore.duelCommon.stream(
            if (fresh) StoreRequest.Fresh(eventKey) else StoreRequest.Cached(eventKey, false)
        ).withRetryOnReconnect(
            networkStateManager,
            StateLockRegistry.StateLock(stateKey, "audio_commentary_duel_common_state_key")
        )

    /**
     * Base data is only ever read cached, and its own lock name keeps its retry state apart from
     * duel common's.
     */
    private fun duelBaseFlow(networkStateManager: NetworkStateManager) =
        repositoryProvider.duelStore.duelBase.stream(StoreRequest.Cached(eventKey, false))
            .withRetryOnReconnect(
                networkStateManager,
                StateLockRegistry.StateLock(stateKey, "audio_commentary_duel_base_state_key")
            )

    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        // Suspends until the fresh stream gives its first result, then stops collecting.
        duelCommonFlow(networkStateManager, true).collectFirstResult()
    }
}
