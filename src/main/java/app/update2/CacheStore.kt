/*
 * Exposes a keyed read cache whose misses are filled from a MainDataRepository. create builds a
 * proxy cache with a ten-minute timeout around a fetcher that runs flowFor for each key. flowFor
 * asks the repository for its refreshed flow, handing it a callback that drains the plain fetch
 * for the same key. It then wraps that flow so every emitted read response reaches collectors as a
 * result. CacheStore itself only forwards get to the proxy.
 */
package app.update2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import repository2.ActiveDaysDataFetcher
import repository2.ActiveDaysRequest
import repository2.Cache
import repository2.ProxyRepositoryBuilder
import repository2.ReadResponse
import repository2.toResult
import kotlin.time.Duration.Companion.minutes

class CacheStore private constructor(
    private val cache: Cache<Any>
) : Cache<Any> {

    override fun get(request: ActiveDaysRequest): Flow<ReadResponse<Any>> {
        return cache.get(request)
    }

    companion object Factory {

        fun <K> flowFor(updatableRepository: MainDataRepository<K>, key: K): Flow<Any?> {
            // The callback collects fetch(key) to completion and throws its values away, so
            // invoking it only drives the load.
            val fetch = updatableRepository.fetchRefreshed(key) {
                updatableRepository.fetch(key).collect()
            }
            return FlowFetch(fetch)
        }

        // Turns every read response of the wrapped flow into a result
        private class FlowFetch(private val flow: Flow<Any?>) : Flow<Any?> {
            private class ResponseCollector(
                private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>
            ) : kotlinx.coroutines.flow.FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    // Every emission must be a ReadResponse; any other value makes the cast throw
                    // and fails the whole collection.
                    collector.emit(
                        (value as ReadResponse<*>).toResult()
                    )
                }
            }

            override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
                flow.collect(ResponseCollector(collector))
            }
        }

        fun <K> create(updatableRepository: MainDataRepository<K>): Cache<Any> {
            val fetcher = ActiveDaysDataFetcher.ofFlow { key: K ->
                flowFor(updatableRepository, key)
            }

            val cache = ProxyRepositoryBuilder
                .createProxy(fetcher = fetcher)
                .withTimeout(10.minutes)
                .build<Any>()

            return CacheStore(cache = cache)
        }
    }
}
