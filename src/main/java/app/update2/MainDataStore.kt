/*
 * Keeps one shared state flow of the latest update result and drives a polling loop that refreshes
 * it from a cache. Subscribers register a function and a flow per id. Each emission of the state
 * runs a staleness check, a tag dispatch and a scheduled refresh. That refresh waits until the
 * cached refresh time, reads every registered flow, requests fresh data and publishes the merged
 * result back into the state, which emits again. Refresh times and tags live in UpdateDataInfo
 * records in the mutable repository and are read back before each step. The functions and flows
 * maps are touched only under mutex.
 */
package app.update2

import errors.DataError
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import repository2.ActiveDaysRequest
import repository2.Cache
import repository2.FetchRequest
import repository2.MutableRepository
import repository2.ReadResponse

/**
 * currentTimeInMillisProvider supplies every "now" used for refresh times and staleness checks, so
 * a fixed clock can be passed in.
 */
class MainDataStore(
    private val updateDataRepository: Cache<Any>,
    private val mutableRepository: MutableRepository,
    private val refreshMainData: RefreshMainData = ChangeMerger(),
    private val currentTimeInMillisProvider: () -> Long = { Clock.System.now().toEpochMilliseconds() }
) : BaseStore {
    // Data key of the previous updateAndCache call; a call with a different key resets the shared
    // state to NoNewData before anything else runs.
    private var lastKey: Any? = null
    // Shared state returned to every subscriber; starts as NoNewData and is replaced only in
    // emitState and on a key change.
    private val mainDataState = MutableStateFlow<FetchResult>(FetchResult.NoNewData())
    private val mainDataMutex = Mutex()

    // Per-subscriber callbacks keyed by subscriberId, handed to refreshMainData.merge as a
    // snapshot.
    private val functions = mutableMapOf<Any?, Any?>()
    // Per-subscriber flows keyed by subscriberId; refreshAllEntries reads the first value of each
    // before every fresh request.
    private val flows = mutableMapOf<String, Flow<*>>()
    private val mutex = Mutex()

    // Last eTag seen for each data key, used by updateKey to notice a changed tag.
    private val lastValues = mutableMapOf<Any?, String>()

    override suspend fun updateAndCache(
        dataKey: Any,
        subscriberId: String,
        eTag: String?,
        flow: Flow<*>,
        function: suspend () -> Unit
    ): Flow<FetchResult> {
        // The first call only records the key, so it does not reset the state.
        if (lastKey == null) lastKey = dataKey
        if (lastKey != dataKey) {
            lastKey = dataKey
            mainDataState.value = FetchResult.NoNewData()
        }

        val key = UpdateDataKey(
            dataKey
        )

        updateKey(
            key,
            eTag
        )

        // Registering under the lock keeps the snapshots taken in emitState, refreshIfStale and
        // refreshAllEntries consistent with the cleanup in onCompletion.
        mutex.withLock {
            functions[subscriberId] = function
            flows[subscriberId] = flow
        }
        return mainDataState
            // Drops this subscriber's entries once its flow ends
            .onCompletion {
                mutex.withLock {
                    functions.remove(subscriberId)
                    flows.remove(subscriberId)
                }
            }
            .transformLatest { state ->
                emit(state)
                refreshIfStale(key)
                dispatchKeyUpdate(key, eTag)
                scheduleRefresh(key, false)
            }
    }

    // Copies the flows under the lock and awaits them outside it, so collecting slow flows does
    // not block registration or cleanup.
    private suspend fun refreshAllEntries() {
        val allEntries = mutex.withLock {
            flows.toMap()
        }
        allEntries.values.map { flow ->
            coroutineScope {
                async {
                    awaitValue(flow)
                }
            }
        }.awaitAll()
    }

    // A null eTag changes nothing. When a remembered tag exists and differs, e.g. "a" stored and
    // "b" arriving, sendRequest marks the key for immediate refresh; the new tag is remembered
    // either way.
    private suspend fun updateKey(key: UpdateDataKey, eTag: String?) {
        if(eTag != null) {
            val last = lastValues[key.dataKey]
            if (last != null && last != eTag) {
                sendRequest(key)
            }
            lastValues[key.dataKey] = eTag
        }
    }

    // Gives null when the flow completes without a value or its first response carries no data.
    private suspend fun awaitValue(flow: Flow<*>) =
        (flow.firstOrNull() as ReadResponse<*>?)?.dataOrNull()

    private suspend fun scheduleRefresh(
        key: UpdateDataKey,
        responseInProgress: Boolean
    ) {
        val info: UpdateDataInfo = fetchPage(key)
        // A cached refresh time of now plus 5000 ms means a 5000 ms sleep before the flows are
        // read and fresh data is requested.
        waitFor(info.eTagHolder.timeToRefresh)
        refreshAllEntries()
        updateMainState(key, responseInProgress)
    }

    private suspend fun updateMainState(
        key: UpdateDataKey,
        responseInProgress: Boolean
    ) {
        // The cached eTag and sign are copied into the key of the fresh request.
        val info: UpdateDataInfo = fetchPage(key)
        // Falls back to five seconds unless the response supplies pollingInterval, which is taken
        // as milliseconds because scheduleRequest adds it to the current time.
        var pollingInterval: Long = defaultTimeout.inWholeMilliseconds
        var sign: String? = null
        var needsRefresh = false
        val (state, eTag, inProgress) = try {
            val response = updateDataRepository.get(
                ActiveDaysRequest.Fresh(
                    key.copy(
                        eTag = info.eTagHolder.eTag,
                        sign = info.sign
                    )
                )
            ).filterIsInstance<ReadResponse<*>>().first()
            val data = response.dataOrThrow as UpdateData
            data.pollingInterval?.let { pollingInterval = it.toLong() }
            // Data keeps the whole UpdateData, not just its inner data, because emitState later
            // reads resyncDataMap from it.
            val result: FetchResult = when (data.response) {
                is UpdateData.Response.Data -> {
                    FetchResult.Data(
                        data
                    )
                }

                is UpdateData.Response.NotModified -> {
                    FetchResult.NoNewData()
                }

                is UpdateData.Response.NeedRefresh -> {
                    // NeedRefresh remembers its sign, which dispatchKeyUpdate later stores as the
                    // eTag instead of scheduling the next poll.
                    sign = data.response.sign
                    needsRefresh = true
                    FetchResult.NoNewData()
                }
            }
            Triple(result, data.eTag, false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Triple(
                FetchResult.Error(
                    DataError.HttpStatusError(
                        cause = e
                    )
                ),
                info.eTagHolder.eTag,
                false
            )
        }
        // NonCancellable lets storing the next schedule and publishing the state finish even when
        // transformLatest cancels this run for a newer state.
        withContext(NonCancellable) {
            if (needsRefresh) {
                dispatchKeyUpdate(key, sign)
            } else {
                // With now at 1000 and an interval of 5000 ms, the stored refresh time is 6000,
                // which the next waitFor sleeps until.
                scheduleRequest(key, eTag, inProgress, pollingInterval)
            }
            emitState(inProgress, state)
        }
    }

    // Suspends until the cache emits a Data response, skipping any others; a payload that is not
    // UpdateDataInfo throws a ClassCastException.
    private suspend fun fetchPage(key: UpdateDataKey): UpdateDataInfo {
        val readResponse = mutableRepository.load(
            ActiveDaysRequest.Cached(
                key,
                false
            )
        ).filterIsInstance<ReadResponse.Data<*>>().first()
        return readResponse.dataOrThrow as UpdateDataInfo
    }

    // Stores a refresh time of now with no eTag, so the next waitFor does not sleep and
    // refreshIfStale treats the key as untagged.
    private suspend fun sendRequest(key: UpdateDataKey, eTag: String? = null) {
        val currentTimeMillis = currentTimeInMillisProvider()
        mutableRepository.loadWithContext(
            FetchRequest(
                key,
                UpdateDataInfo(
                    UpdateDataInfo.ETag(
                        currentTimeMillis,
                        null
                    ),
                    sign = null,
                    timestamp = currentTimeMillis
                )
            )
        )
    }

    // A null tag is ignored, and the tag is written only when the cached info has no eTag yet, so
    // an existing one is never overwritten.
    private suspend fun dispatchKeyUpdate(key: UpdateDataKey, eTag: String?) {
        if(eTag != null) {
            withContext(NonCancellable) {
                val info = fetchPage(key)
                val currentTimeMillis = currentTimeInMillisProvider()
                if (info.eTagHolder.eTag == null) {
                    mutableRepository.loadWithContext(
                        FetchRequest(
                            key, UpdateDataInfo(
                                UpdateDataInfo.ETag(currentTimeMillis, eTag),
                                sign = null,
                                timestamp = currentTimeMillis
                            )
                        )
                    )
                }
            }
        }
    }

    // Long.MAX_VALUE marks no scheduled time and skips waiting; a time already past gives a zero
    // or negative delay, which returns at once.
    private suspend fun waitFor(nextRefresh: Long) {
        if (nextRefresh != Long.MAX_VALUE) {
            delay(nextRefresh - currentTimeInMillisProvider())
        }
    }

    // merge gets the current state's resync map only when that state is Data, otherwise an empty
    // map; its result becomes the new shared state.
    private suspend fun emitState(responseInProgress: Boolean, state: FetchResult) {
        val functionMap = mutex.withLock { functions.toMap() }
        val dataMap = (mainDataState.value.getOrNull() as UpdateData?)?.resyncDataMap?.toMap<Any?, Any?>() ?: emptyMap()
        val value = refreshMainData.merge(responseInProgress, functionMap, dataMap, state)
        mainDataState.value = value
    }

    private suspend fun scheduleRequest(
        key: UpdateDataKey,
        eTag: String?,
        notModified: Boolean,
        pollingInterval: Long
    ) {
        val currentTimeMillis = currentTimeInMillisProvider()
        mutableRepository.loadWithContext(
            FetchRequest(
                key,
                UpdateDataInfo(
                    UpdateDataInfo.ETag(
                        currentTimeMillis + pollingInterval,
                        eTag
                    ),
                    sign = null,
                    timestamp = currentTimeMillis
                )
            )
        )
    }

    // Skips when the key already has an eTag or its info is younger than minimumInterval: with
    // timestamp 0, now 10000 is skipped and now 20000 proceeds.
    private suspend fun refreshIfStale(key: UpdateDataKey) {
        withContext(NonCancellable) {
            val info: UpdateDataInfo = fetchPage(key)
            if (info.eTagHolder.eTag != null || currentTimeInMillisProvider() < info.timestamp + minimumInterval) {
                return@withContext
            }
            val functionMap = mutex.withLock { functions.toMap() }
            val dataMap = (mainDataState.value.getOrNull() as UpdateData?)?.resyncDataMap?.toMap<Any?, Any?>() ?: emptyMap()
            // Calls merge with responseInProgress true before sendRequest resets the refresh time
            // to now.
            refreshMainData.merge(true, functionMap, dataMap)
            sendRequest(key)
        }
    }

    companion object {
        /**
         * Requires UpdateData and returns the data its response carries (null when it carries none).
         */
        fun selectState(l: UpdateData): Any? = l.response.dataOrNull

        /**
         * Polling interval used when a response gives none.
         */
        private val defaultTimeout = 5.seconds

        /**
         * 15000 ms, the least age of cached info before refreshIfStale sends a new request.
         */
        val minimumInterval = 15.seconds.inWholeMilliseconds

        /**
         * Pause between loop passes in SelectStateBlock when force is set.
         */
        val tenSecondDelay = 10.seconds
    }

    /** Passes on only data responses. */
    class DataOnlyFlow(private val source: Flow<ReadResponse<*>>) : Flow<ReadResponse<*>> {
        override suspend fun collect(collector: FlowCollector<ReadResponse<*>>) {
            source.collect { value ->
                if (value is ReadResponse.Data) collector.emit(value)
            }
        }
    }

    /**
     * Filters exactly like DataOnlyFlow, passing on only ReadResponse.Data values.
     */
    class DataOnlyFlowCopy(private val source: Flow<ReadResponse<*>>) : Flow<ReadResponse<*>> {
        override suspend fun collect(collector: FlowCollector<ReadResponse<*>>) {
            source.collect { value ->
                if (value is ReadResponse.Data) collector.emit(value)
            }
        }
    }

    // Reads the first value of the flow through the store and drops it; the scope argument is not
    // used.
    class AwaitValueLauncher(private val store: MainDataStore, private val flow: Flow<Any>) {
        suspend fun invoke(scope: CoroutineScope) {
            store.awaitValue(flow)
        }
    }

    class SelectStateBlock(
        private val value: Any,
        private val store: MainDataStore,
        private val key: UpdateDataKey,
        private val force: Boolean,
        private val tag: String,
    ) {
        suspend fun invoke(collector: FlowCollector<Any>, fetch: FetchResult) {
            // The mapped state is emitted before the refresh loop starts, so collectors see it
            // without waiting for the refresh loop.
            val pair = fetch.map { selectState(it as UpdateData) } to value
            collector.emit(pair)

            // coroutineScope waits for the launched loop until it breaks or is cancelled; the
            // mutex is not held here, as the calls in the loop take it themselves.
            run {
                coroutineScope {
                    launch {
                        // Keeps working while there is no entry or the entry asks for an update
                        while (isActive) {
                            // fetch is fixed for the whole call, so every pass reads the same
                            // entry and takes the same branch until cancellation or the break.
                            val l = fetch.getOrNull() as UpdateData?
                            if (l == null || l.shouldUpdate) {
                                if (!force) {
                                    // Without force each pass runs the same three steps as the
                                    // transformLatest block in updateAndCache.
                                    store.refreshIfStale(key)
                                    store.dispatchKeyUpdate(key, tag)
                                    store.scheduleRefresh(key, false)
                                } else {
                                    delay(tenSecondDelay.inWholeMilliseconds)
                                }
                            } else {
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    class EmitStateBlock(
        private val store: MainDataStore,
        private val key: UpdateDataKey,
        private val flag: Boolean,
        private val state: FetchResult,
        private val tag: String,
        private val cachedValue: String,
        private val force: Boolean,
        private val timestamp: Long,
    ) {
        /**
         * Repeats the tail of updateMainState: flag chooses between storing cachedValue as the tag
         * and scheduling the next request with tag as its eTag, then the state is published.
         */
        suspend fun invoke(scope: CoroutineScope) {
            if (flag) {
                store.dispatchKeyUpdate(key, cachedValue)
            } else {
                store.scheduleRequest(key, tag, force, timestamp)
            }
            store.emitState(flag, state)
        }
    }
}
