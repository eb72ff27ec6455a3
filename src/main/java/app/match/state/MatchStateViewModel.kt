/*
 * Drives a match screen for the event and sport ids held in saved state. Screen events go to a
 * CallbackListener built at construction, which is given refreshData to force fresh loads of the
 * renleRen, duelCommon and duelBase sources. observeState combines the cached streams of the same
 * three sources into screen content and maps it to view state through the listener's state and the
 * factory. Every stream is wrapped in withRetryOnReconnect with a StateLock owned by logTag.
 */
package app.match.state

import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import app.brarora.RenleRenResult
import data.load.LoadResult
import app.viewmodel.ScopedViewModel
import config.ConfigRegistry
import config.SportConfig
import config.Settings2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import store.StoreRequest
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.combineTriple
import viewstate.mapToViewState

/**
 * Both factories run once while the fields initialise: configFactory receives the saved sport id,
 * and stateManagerFactory receives this instance's refreshData and coroutineScope.
 */
open class MatchStateViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    private val factory: RenleRenScreenContract,
    stateManagerFactory: (
        refreshData: suspend (NetworkStateManager) -> Unit,
        scope: CoroutineScope
    ) -> CallbackListener,
    configFactory: (sportId: Int) -> SportConfig
) : ScopedViewModel(), ViewStateProvider {

    /**
     * Default wiring: the polling listener is a RenleRenViewModel on the same match poll
     * repository, and config comes from the registry for the saved sport id.
     */
    constructor(saveStateWrapper: SaveStateWrapper, repositoryProvider: EventDetailDataFactory) :
            this(
                saveStateWrapper,
                repositoryProvider,
                DefaultViewStateFactory(),
                { refreshData, scope ->
                    RenleRenViewModel(refreshData, scope, repositoryProvider.renleRenRepository)
                },
                { sportId -> ConfigRegistry.createFor(Settings2.forSport(sportId)) }
            )

    companion object

    /**
     * Construction fails unless saved state holds a non-null String under eventId, and that id
     * keys every store request below.
     */
    private val eventId = saveStateWrapper.get("eventId") as String
    private val eventKey = EventKey(eventId)
    /**
     * Any Number is accepted and truncated by toInt, so a stored Long 7 and a Double 7.9 both give
     * 7.
     */
    private val sportId = (saveStateWrapper.get("sportId") as Number).toInt()
    private val config = configFactory(sportId)
    private val stateManager = stateManagerFactory(
        this::refreshData,
        coroutineScope
    )

    /**
     * Because this::class is the runtime class, a subclass gets its own simple name as stateKey
     * and lock owner.
     */
    override val stateKey: String get() = logTag

    val logTag: String
        get() = className

    private val className = this::class.simpleName.toString()

    /**
     * An event that is not a ViewEvent throws ClassCastException here.
     */
    override fun handleEvent(event: Any) = dispatchEvent(event as ViewEvent)

    fun dispatchEvent(event: ViewEvent) {
        stateManager.handleEvent(event)
    }

    /**
     * The fresh loads run in sequence, so each must return from collectFirstResult before the next
     * request starts. Each load has its own lock key, whereas the cached streams below all share
     * match_poll_state_key.
     */
    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        repositoryProvider.renleRenRepository.getRenleRen().observeRequest(StoreRequest.Fresh(eventKey)).withRetryOnReconnect(
            networkStateManager,
            StateLockRegistry.StateLock(logTag, "match_poll_state_key")
        ).collectFirstResult()

        repositoryProvider.duelStore.duelCommon.stream(StoreRequest.Fresh(eventKey)).withRetryOnReconnect(
            networkStateManager,
            StateLockRegistry.StateLock(logTag, "match_poll_duel_common_state_key")
        ).collectFirstResult()

        repositoryProvider.duelStore.duelBase.stream(StoreRequest.Fresh(eventKey)).withRetryOnReconnect(
            networkStateManager,
            StateLockRegistry.StateLock(logTag, "match_poll_duel_base_state_key")
        ).collectFirstResult()
    }

    /**
     * The names of these three functions do not match their sources: this one streams duelBase,
     * and pollDuelBaseState streams renleRen.
     */
    fun pollMatchState(networkStateManager: NetworkStateManager) =
        repositoryProvider.duelStore.duelBase.stream(StoreRequest.Cached(eventKey, false))
            .withRetryOnReconnect(
                networkStateManager,
                StateLockRegistry.StateLock(logTag, "match_poll_state_key")
            )

    fun pollDuelCommonState(networkStateManager: NetworkStateManager) =
        repositoryProvider.duelStore.duelCommon.stream(StoreRequest.Cached(eventKey, false))
            .withRetryOnReconnect(
                networkStateManager,
                StateLockRegistry.StateLock(logTag, "match_poll_state_key")
            )

    /**
     * The result of observeRequest is cast to Flow<LoadResult<RenleRenResult>> so it can join the
     * combine. This Cached request passes true where the duel requests pass false.
     */
    fun pollDuelBaseState(networkStateManager: NetworkStateManager) =
        (repositoryProvider.renleRenRepository.getRenleRen().observeRequest(StoreRequest.Cached(eventKey, true)) as Flow<LoadResult<RenleRenResult>>)
            .withRetryOnReconnect(
                networkStateManager,
                StateLockRegistry.StateLock(logTag, "match_poll_state_key")
            )

    /**
     * combine emits nothing until all three flows have emitted once, and after that it re-emits
     * whenever any of them does. The renleRen value decides the content: Success gives NonEmpty
     * with both duel models and config.drawPossibility, and Empty gives Empty whatever the duel
     * models hold.
     */
    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ) =
        combine(
            pollMatchState(networkStateManager),
            pollDuelCommonState(networkStateManager),
            pollDuelBaseState(networkStateManager)
        ) { baseResult, duelCommonResult, pollResult ->
            Triple(baseResult, duelCommonResult, pollResult).combineTriple { (baseModel, duelCommonModel, successBase) ->
                when (successBase) {
                    is RenleRenResult.Success -> RenleRenScreenContract.ScreenContent.NonEmpty(
                        baseModel,
                        duelCommonModel,
                        successBase,
                        config.drawPossibility
                    )
                    is RenleRenResult.Empty -> RenleRenScreenContract.ScreenContent.Empty
                }
            }
        }.mapToViewState(stateManager.state, factory)
}
