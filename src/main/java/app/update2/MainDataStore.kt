package app.update2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class MainDataStore : BaseStore {

    companion object {
        /**
         * Requires an AdVisibilityCallback and returns the state from its metadata.
         */
        fun selectState(l: AdVisibilityCallback): Any = l.metadata().state()
    }

    /** Passes on only data responses. */
    class DataOnlyFlow(private val source: Flow<pA.q_2>) : Flow<pA.q_2> {
        override suspend fun collect(collector: FlowCollector<pA.q_2>) {
            source.collect { value ->
                if (value is pA.q_2.a_2) collector.emit(value)
            }
        }
    }

    /**
     * Filters exactly like DataOnlyFlow, passing on only pA.q_2.a_2 values.
     */
    class DataOnlyFlowCopy(private val source: Flow<pA.q_2>) : Flow<pA.q_2> {
        override suspend fun collect(collector: FlowCollector<pA.q_2>) {
            source.collect { value ->
                if (value is pA.q_2.a_2) collector.emit(value)
            }
        }
    }

    class AwaitValueLauncher(private val store: MainDataStore, private val flow: Flow<Any>) {
        suspend fun invoke(scope: CoroutineScope) {
            store.resumeAwaitValue(flow)
        }
    }

    class SelectStateBlock(
        private val value: Any,
        private val store: MainDataStore,
        private val key: ResourceKey,
        private val force: Boolean,
        private val tag: String,
    ) {
        suspend fun invoke(collector: FlowCollector<Any>, fetch: FetchResult) {
            // The mapped state is emitted before taking the mutex, so collectors see it without
            // waiting for the refresh loop.
            val pair = fetch.map { selectState(it as AdVisibilityCallback) } to value
            collector.emit(pair)

            // Holding the mutex while coroutineScope waits for the launched loop keeps other
            // holders out until the loop breaks or is cancelled.
            store.mutex.withLock {
                coroutineScope {
                    launch {
                        // Keeps working while there is no entry or the entry asks for an update
                        while (isActive) {
                            // fetch never changes inside the loop, so this result is the same on
                            // every pass; the loop leaves only through the break or cancellation.
                            val l = fetch.getOrNull() as AdVisibilityCallback?
                            if (l == null || l.isShouldUpdate()) {
                                if (!force) {
                                    store.resumeRefreshIfStale(key)
                                    store.resumeUpdateKey(key, tag)
                                    store.resumeScheduleRefresh(key, false)
                                } else {
                                    // When force is set, the loop only waits between checks and
                                    // does no refresh work.
                                    delay(retryDelay.millis())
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
        private val key: ResourceKey,
        private val flag: Boolean,
        private val state: FetchResult,
        private val tag: String,
        private val cachedValue: String,
        private val force: Boolean,
        private val timestamp: Long,
    ) {
        suspend fun invoke(scope: CoroutineScope) {
            // flag decides between applying the cached value and fetching fresh data; the state is
            // emitted either way afterwards.
            if (flag) {
                store.resumeApplyCached(key, cachedValue)
            } else {
                store.resumeFetchFresh(key, tag, force, timestamp)
            }
            store.resumeEmitState(flag, state)
        }
    }
}
