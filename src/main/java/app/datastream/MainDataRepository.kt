/*
 * Caches remote update data per key and publishes load results through one shared state flow. The
 * execute method records each event's resync trigger and update rules, then returns stateStore
 * wrapped in network-aware retry and mapped through a per-key sync flow. Cache metadata (eTag,
 * refresh deadline, push success counter, sign and write timestamp) lives in mutableRepository
 * under an UpdateDataKey. Fetching sends the cached eTag and sign, sorts the response into a
 * LoadResult, and passes that and the new eTag on to a continuation on the IO dispatcher. Every
 * read of that metadata suspends until the store yields a Data entry for the key.
 */
package app.datastream

import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.retryWhileNetworkAvailable
import app.push4.EventFormatterInterface
import data.load.FetchSource
import data.load.LoadResult
import data.sync.SyncMonitor
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import store.StringFetcher
import store.StoreRequest
import store2.Store

/**
 * The components set is copied into every UpdateDataKey. The same cache entry is therefore shared
 * only by calls that pass the same key and an equal set.
 */
class MainDataRepository(
    private val components: Set<Any>, //list all types of entities you want to refresh
    private val fetcher: StringFetcher<UpdateDataKey, UpdateData>,
    internal val mutableRepository: Store,
    internal val refreshMainData: MainDataRefresher = ResyncDataMerger(),
    internal val currentTimeInMillisProvider: () -> Long = { Clock.System.now().toEpochMilliseconds() },
    internal val syncGate: EventFormatterInterface?,
) : FetchAction, KoinComponent {

    // Holds the key of the latest execute call. A different key resets the published state.
    private var currentKey: Any? = null

    internal val syncMonitor: SyncMonitor by inject()

    // Every subscriber returned by execute reads from this flow. It starts as NoNewData from the
    // source of truth, so a new collector sees no data until a result is emitted.
    internal val stateStore = MutableStateFlow<LoadResult<UpdateData>>(
        LoadResult.NoNewData(FetchSource.SourceOfTruth)
    )

    internal val mutex = Mutex()

    internal val pendingTriggers = mutableMapOf<String, () -> UpdateData?>()
    internal val pendingUpdateFlows = mutableMapOf<String, Flow<Any>>()
    // Guards both pending maps. Readers copy the maps under this lock and do their work on the
    // copy, so the lock is never held while a trigger or flow runs.
    internal val pendingTriggersLock = Mutex()

    private val lastKeyById = mutableMapOf<Any, String>()


    // A new key cancels everything on syncGate and clears the state back to NoNewData. A call with
    // the same key keeps the current state.
    override suspend fun execute(
        key: Any,
        netState: NetworkStateManager,
        event: String,
        currentRetryTimeout: String?,
        mapLoadSyncFlow: List<String>,
        updateRules: Flow<Any>,
        triggerResync: () -> UpdateData?
    ): Flow<LoadResult<UpdateData>> {
        if (currentKey == null) currentKey = key
        if (currentKey != key) {
            syncGate?.cancelAll()
            currentKey = key
            stateStore.tryEmit(LoadResult.NoNewData(FetchSource.SourceOfTruth))
        }

        val entityKey = UpdateDataKey(
            dataKey = key,
            components = components,
        )
        trackLastKey(entityKey, currentRetryTimeout)

        // Entries are keyed by event. Calling again with the same event replaces its trigger and
        // rules instead of adding a second entry.
        pendingTriggersLock.withLock {
            pendingTriggers[event] = triggerResync
            pendingUpdateFlows[event] = updateRules
        }
        // The lock key joins the data key and the components, and the event serves as its tag.
        // Calls for the same key and component set therefore share one lock name.
        val mutableStateFlow = StateLockRegistry.StateLock(
            key = "UPDATE-$key-$components",
            tag = event
        )

        return stateStore.retryWhileNetworkAvailable(
            netState,
            mutableStateFlow,
            3
        )
            .onCompletion(
                RemovePageAction(netState, mutableStateFlow, this, event)
            )
            .flatMapLatest(
                LoadSyncFlow(
                    entityKey = key,
                    flowPublisher = this,
                    networkState = netState,
                    request = entityKey,
                    mapLoadSyncFlow = mapLoadSyncFlow,
                    currentRetryTimeout = currentRetryTimeout,
                )
            )
    }

    // Refreshes only when the entry has no eTag and is at least 15 seconds old. For example, with
    // timestamp 1000 and no eTag, a call at 10000 returns early because 10000 < 16000, while a
    // call at 20000 refreshes. writeCacheEntry then resets the entry, which restarts that
    // 15-second window.
    internal suspend fun refreshAndNotify(key: UpdateDataKey) {
        withContext(Dispatchers.IO) {
            val cacheInfo = readFromRepository(key)
            if (cacheInfo.eTagHolder.eTag != null || currentTimeInMillisProvider() < cacheInfo.timestamp + infiniteCacheThreshold) return@withContext
            refreshMainData.refreshMainData(
                true,
                pendingTriggersLock.withLock { pendingTriggers.toMap() },
                stateStore.value.getDataOrNull()?.resyncDataMap
                    ?: mapOf(),
            )
            writeCacheEntry(key)

        }
    }

    // Takes a snapshot of the pending update flows before starting work. Flows registered during
    // the run are not included in it.
    internal suspend fun fetchAllPending() {
        pendingTriggersLock.withLock { pendingUpdateFlows.toMap() }
            .values
            .map {
                coroutineScope(LoadScope(it))
            }.awaitAll()
    }

    // Resets the cache entry when the stored key of this entity differs from the incoming one
    internal suspend fun trackLastKey(key: UpdateDataKey, incomingKey: String?) {
        if (incomingKey == null) return
        val lastKey = lastKeyById[key.dataKey]
        if (lastKey != null && lastKey != incomingKey) {
            writeCacheEntry(key)
        }
        lastKeyById[key.dataKey] = incomingKey
    }

    // Waits until the stored refresh deadline, runs all pending flows, then fetches. A deadline of
    // Long.MAX_VALUE skips the wait.
    internal suspend fun syncAndApply(key: UpdateDataKey, shouldPush: Boolean) {
        val cacheHolder = readFromRepository(key)
        delayUntilStale(cacheHolder.eTagHolder.timeToRefresh)
        fetchAllPending()
        applyFetchResult(key, shouldPush)
    }

    // Rewrites the entry with the same eTag but re-bases the refresh deadline on now. The interval
    // is timeToRefresh minus timestamp. For example, 6000 − 1000 = 5000; storeWithVersion adds the
    // current time, so at 9000 the new deadline is 14000. Passing false for push resets the
    // success counter to 0.
    internal suspend fun fetchAndGetState(
        key: UpdateDataKey,
    ) {
        withContext(Dispatchers.IO) {
            val cacheHolder = readFromRepository(key)
            storeWithVersion(
                key,
                cacheHolder.eTagHolder.eTag,
                false,
                cacheHolder.eTagHolder.timeToRefresh - cacheHolder.timestamp
            )
            stateStore.tryEmit(LoadResult.NoNewData(FetchSource.SourceOfTruth))

        }
    }

    internal suspend fun applyFetchResult(
        key: UpdateDataKey,
        shouldPush: Boolean,
    ) {
        val cacheInfoHolder = readFromRepository(key)
        // These references carry the refresh flag, the refresh sign and the polling interval out
        // of the try block into the continuation.
        val refreshRequested = AtomicReference<Boolean?>(false)
        val refreshUpdateData = AtomicReference<String?>(null)
        val defaultPollingInterval = fetchTimeout.inWholeMilliseconds
        // Defaults to fetchTimeout, 5000 ms. It is replaced only when the response carries its own
        // polling interval.
        val currentPollingInterval = AtomicReference<Long?>(defaultPollingInterval)
        val (loadResult, eTag, updateSuccessful) = try {
            val networkData = fetcher.fetch(
                key.copy(
                    eTag = cacheInfoHolder.eTagHolder.eTag,
                    sign = cacheInfoHolder.sign
                )
            )
            networkData.pollingInterval?.let {
                currentPollingInterval.set(it)
            }
            val loadResult = when (val response = networkData.response) {
                is UpdateData.Response.NeedRefresh -> {
                    // A NeedRefresh response publishes no data. It records the returned sign and
                    // marks a refresh as requested.
                    refreshUpdateData.set(response.sign)
                    refreshRequested.set(true)
                    LoadResult.NoNewData(
                        origin = FetchSource.Fetcher
                    )
                }

                is UpdateData.Response.Data -> {
                    LoadResult.Data(
                        value = networkData,
                        origin = FetchSource.Fetcher
                    )
                }

                is UpdateData.Response.NotModified -> {
                    LoadResult.NoNewData(
                        origin = FetchSource.Fetcher
                    )
                }
            }
            // The push flag is true only if the server enables push and the caller asked for it.
            Triple(loadResult, networkData.eTag, networkData.pushEnabled && shouldPush)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops. Any other exception becomes a
            // Failure result that keeps the previously cached eTag and disables push.
            if (e is CancellationException) throw e
            else Triple(
                LoadResult.Failure.ExceptionFailure<UpdateData>(
                    error = e, origin = FetchSource.Fetcher
                ), cacheInfoHolder.eTagHolder.eTag, false
            )
        }
        withContext(
            Dispatchers.IO,
            StoreFetchContinuation(
                refreshRequested,
                this,
                key,
                refreshUpdateData,
                eTag,
                updateSuccessful,
                currentPollingInterval,
                loadResult
            )
        )
    }


    // Skips every emission that is not Data, such as loading or failure results. If the store
    // never yields Data for the key, the call suspends indefinitely.
    internal suspend fun readFromRepository(key: UpdateDataKey): UpdateDataInfoHolder {
        val loadResult =
            mutableRepository.stream(StoreRequest.Cached(key, false))
                .filterIsInstance<LoadResult.Data<UpdateDataInfoHolder>>()
                .first()
                .value
        return loadResult
    }

    internal suspend fun writeFetchResult(
        cacheInfoHolderKey: UpdateDataKey,
        updateData: UpdateData,
    ) {
        withContext(Dispatchers.IO, ForceRefreshContinuation(updateData, this, cacheInfoHolderKey))
    }

    // Resets the entry: the refresh deadline and timestamp are both now, there is no eTag, and the
    // push counter is 0. With a deadline of now, the next delayUntilStale call does not wait.
    internal suspend fun writeCacheEntry(cacheInfoHolderKey: UpdateDataKey, sign: String? = null) {
        val now = currentTimeInMillisProvider()
        mutableRepository.execute(
            StoreRequest.Cached(cacheInfoHolderKey, false),
            UpdateDataInfoHolder(
                eTagHolder = UpdateDataInfoHolder.ETag(
                    timeToRefresh = now,
                    eTag = null
                ),
                pushHolder = UpdateDataInfoHolder.PushHolder(
                    successfulUpdatesCounter = 0,
                    startTime = null
                ),
                sign = sign,
                timestamp = now
            )
        )
    }

    // Stores the given eTag only when the cached entry has none yet
    internal suspend fun storeNameIfAbsent(key: UpdateDataKey, eTag: String?) {
        if (eTag == null) return
        withContext(Dispatchers.IO) {
            val cacheInfoHolder = readFromRepository(key)
            val now = currentTimeInMillisProvider()
            if (cacheInfoHolder.eTagHolder.eTag == null) {
                // The new entry keeps the existing push state. It sets the refresh deadline to now
                // and clears the sign.
                mutableRepository.execute(
                    StoreRequest.Cached(key, false),
                    UpdateDataInfoHolder(
                        eTagHolder = UpdateDataInfoHolder.ETag(
                            timeToRefresh = now,
                            eTag = eTag
                        ),
                        pushHolder = cacheInfoHolder.pushHolder,
                        sign = null,
                        timestamp = now
                    )
                )
            }
        }
    }

    private suspend fun delayUntilStale(timeToRefresh: Long) {
        if (timeToRefresh != Long.MAX_VALUE) {
            // If the deadline has already passed, the difference is zero or negative, and delay
            // returns at once.
            delay(timeToRefresh - currentTimeInMillisProvider())
        }
    }

    // Merges the pending triggers, the current resync map (empty when there is no data) and the
    // next state through refreshMainData. It then emits the merged result. Because stateStore is a
    // StateFlow, emitting a value equal to the current one does not notify collectors.
    internal suspend fun publishState(
        gateState: Boolean,
        nextState: LoadResult<UpdateData>
    ) {
        val result = refreshMainData.refreshMainData(
            gateState,
            pendingTriggersLock.withLock { pendingTriggers.toMap() },
            stateStore.value.getDataOrNull()?.resyncDataMap
                ?: mapOf(),
            nextState
        )
        stateStore.tryEmit(result)
    }

    internal suspend fun storeWithVersion(
        cacheInfoHolderKey: UpdateDataKey,
        eTag: String?,
        shouldPush: Boolean,
        timeToRefresh: Long,
    ) {
        // The counter grows only while push is requested and a syncGate exists. For example, a
        // stored count of 2 becomes 3. In every other case it drops back to 0.
        val successCount = (when (shouldPush && syncGate != null) {
            true -> readFromRepository(cacheInfoHolderKey).pushHolder.successfulUpdatesCounter + 1
            false -> 0
        })
        val now = currentTimeInMillisProvider()
        mutableRepository.execute(
            StoreRequest.Cached(cacheInfoHolderKey, false),
            UpdateDataInfoHolder(
                eTagHolder = UpdateDataInfoHolder.ETag(
                    timeToRefresh = timeToRefresh + now,
                    eTag = eTag,
                    ),
                pushHolder = UpdateDataInfoHolder.PushHolder(
                    successfulUpdatesCounter = successCount,
                    startTime = null,
                ),
                    sign = null,
                    timestamp = now
            )
        )
    }

    companion object Timings {
        val clock: Clock = Clock.System
        val fetchTimeout = 5.seconds
        /**
         * 15 seconds expressed in milliseconds (15000). refreshAndNotify compares this against the
         * entry's timestamp.
         */
        val infiniteCacheThreshold = 15.seconds.inWholeMilliseconds
        val pollingInterval = 1.seconds
    }
}
