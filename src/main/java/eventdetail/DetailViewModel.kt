/*
 * Keeps an event detail screen's base and common data flowing and, while the base settings call
 * for it, runs a repeating signs refresh. observeBaseState combines a cached base stream with the
 * common stream, both retried on reconnect. On every combined emission it either starts or cancels
 * the polling job. launchLoad and cancelJob read and write the shared job field only while holding
 * mutex, so a new job starts only once the previous one has been cleared. Subclasses supply
 * dependencies, screenId and stateStore.
 */
package eventdetail

import duel.detail.DetailBaseModel
import eu.ralravik.multiplatform.navigation.DetailTabs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import data.load.LoadResult
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.retryWhileNetworkAvailable
import app.netstate.withRetryOnReconnect
import app.scoring.AudioState
import app.scoring.ViewEvent
import app.signature.DataStream
import store.DataSource
import store.StoreRequest
import app.viewmodel.ScopedViewModel
import viewstate.BaseViewState
import viewstate.SaveStateWrapper

abstract class DetailViewModel(saveStateWrapper: SaveStateWrapper) : ScopedViewModel() {

    /**
     * Null when the key is missing or below 1; a stored 0, for example, gives null.
     */
    val sportId = saveStateWrapper.getOrNull<Int>("sportId")?.takeIf { it >= 1 }
    val eventId = saveStateWrapper.get<String>("eventId")
    var job: Job? = null
    private val mutex = Mutex()

    abstract val dependencies: Dependencies
    abstract val screenId: String
    abstract val stateStore: BaseViewState<*, ViewEvent>

    /**
     * Pairs screenId with the given key, so each retry lock used below is tied to this screen.
     */
    fun createKey(key: Any) = StateLockRegistry.StateLock(screenId, key)

    protected suspend fun refreshBaseData(networkStateManager: NetworkStateManager) {
        dependencies.baseRepository.stream(StoreRequest.Fresh(dependencies.session))
            .withRetryOnReconnect(networkStateManager, createKey("eu/ralravik/multiplatform/base")).collectFirstResult()
    }

    protected suspend fun refreshCommonData(networkStateManager: NetworkStateManager) {
        dependencies.commonSource.stream(StoreRequest.Fresh(dependencies.session))
            .withRetryOnReconnect(networkStateManager, createKey("common")).collectFirstResult()
    }

    /**
     * Unlike the two refreshes above, this one has no reconnect retry and stops after the first
     * result.
     */
    protected suspend fun refreshSigns(networkStateManager: NetworkStateManager) {
        dependencies.signsRepository.stream(StoreRequest.Fresh(dependencies.session)).collectFirstResult()
    }

    private fun launchLoad(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ) {
        scope.launch {
            mutex.withLock {
                // Checking under the lock stops repeated combined emissions from starting a second
                // polling loop.
                if (job == null) {
                    job = launch {
                        try {
                            // Re-checks every 5 seconds for as long as this coroutine is active
                            while (isActive) {
                                // Sends the refresh event only while networkFlow reports false,
                                // then waits 5000 ms before checking again.
                                if (!networkStateManager.networkFlow.value) {
                                    stateStore.handleEvent(ViewEvent.RefreshSigns(networkStateManager, this))
                                }
                                delay(5000)
                            }
                        } finally {
                            // The coroutine's own Job is captured so that only this job clears the
                            // field. If cancelJob already nulled it and a newer job was stored,
                            // that newer job is left in place. NonCancellable lets the lock be
                            // taken while this coroutine is being cancelled.
                            val self = coroutineContext[Job]
                            withContext(NonCancellable) {
                                mutex.withLock {
                                    if (job === self) job = null
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun cancelJob(
        scope: CoroutineScope
    ) {
        scope.launch {
            mutex.withLock {
                // Does nothing when no polling job is stored.
                job?.let {
                    it.cancel()
                    job = null
                }
            }
        }
    }

    /**
     * Reads cached base data with the flag set to false; only Data results pass, and other
     * LoadResult kinds are dropped.
     */
    private fun observeBase(networkStateManager: NetworkStateManager): Flow<LoadResult.Data<*>> =
        dependencies.baseRepository.stream(StoreRequest.Cached(dependencies.session, false))
            .withRetryOnReconnect(networkStateManager, createKey("eu/ralravik/multiplatform/base"))
            .filterIsInstance<LoadResult.Data<*>>()


    private fun observeCombined(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<LoadResult.Data<*>> =
        dependencies.commonSource.flowFor(
            dependencies.session,
            scope,
            { it.withRetryOnReconnect(networkStateManager, createKey("common")) },
            { it.retryWhileNetworkAvailable(networkStateManager, createKey("signs"), 3) },
        ).filterIsInstance<LoadResult.Data<*>>()

    fun observeBaseState(networkStateManager: NetworkStateManager, scope: CoroutineScope): Flow<LoadResult.Data<Pair<Any?, Any?>>> {
        return combine(observeBase(networkStateManager), observeCombined(networkStateManager, scope)) { base, common ->
            val baseModel = base.getOrThrow()
            // The cast throws ClassCastException if the base value is not a DetailBaseModel.
            if ((baseModel as DetailBaseModel).settings.hasActiveSignsUpdater())
                launchLoad(networkStateManager, scope)
            else
                cancelJob(scope)

            // The combined result keeps the origin of the common result, not the base one.
            LoadResult.Data(Pair(base.getOrThrow(), common.getOrThrow()), common.origin)
        }
    }

    interface Dependencies {
        val session: Any
        val commonSource: DataStream<*, *>
        val signsRepository: DataSource<*, *>
        val baseRepository: DataSource<*, *>
    }

    abstract class ViewState(
        val first: Any?,
        val second: Any?,
        open val state: State
    ) {
        data class State(
            val actualTab: DetailTabs,
            val audioState: AudioState,
            val isParticipantFavorite: Map<*, *>
        )
    }

    companion object
}
