/*
 * Configures Store5 mutable stores through a delegating wrapper whose inner builder holds a
 * nullable Store builder. The from factory installs the fetcher, source of truth and converter
 * first. expireAfter, validator and build each dereference that builder, so they must come after
 * it. fetchWithExpiry wires a fetch function to an in-memory expiring cache and treats entries
 * older than the expiry as invalid.
 */
package repository2

import adapters.adapt
import adapters.toConverter
import adapters.toStoreSourceOfTruth
import app.expiry2.Cache
import app.expiry2.ExpiringCache
import app.datastream.Timestamped as StoredValue
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.Clock
import org.mobilenativefoundation.store.store5.MemoryPolicy
import org.mobilenativefoundation.store.store5.Updater
import org.mobilenativefoundation.store.store5.UpdaterResult
import org.mobilenativefoundation.store.store5.Validator
import kotlin.time.Duration

/**
 * Forwards every builder call to the wrapped builder, so the proxy adds no behaviour of its own.
 */
class StoreBuilderProxy(private val mutableStoreBuilderProxy: MutableStoreBuilder):MutableStoreBuilder by mutableStoreBuilderProxy {
    companion object {

        /**
         * With no argument the wrapper starts empty and waits for withFetcher to supply a Store
         * builder.
         */
        fun wrapBuilder(builder: org.mobilenativefoundation.store.store5.MutableStoreBuilder<Any, Any, Any, Any>? = null): MutableStoreBuilder {
            return StoreBuilderImpl(builder)
        }
        private class StoreBuilderImpl(private var builder: org.mobilenativefoundation.store.store5.MutableStoreBuilder<Any, Any, Any, Any>?) : MutableStoreBuilder {
            override fun expireAfter(duration: Duration): MutableStoreBuilder {
                // Entries in the memory cache expire the given duration after they were written.
                builder!!.cachePolicy(MemoryPolicy.MemoryPolicyBuilder<Any, Any>().setExpireAfterWrite(duration).build())
                return this
            }

            override fun validator(validator: suspend (Any) -> Boolean): MutableStoreBuilder {
                builder!!.validator(Validator.by<Any> { validator(it) })
                return this
            }

            override fun build(): MutableRepository {
                // Every write is reported as successful with the written value.
                return builder!!.build(Updater.by<Any, Any, Any>({ _, value -> UpdaterResult.Success.Typed(value) }), null).adapt()
            }

            override fun withFetcher(
                fetcher: ActiveDaysDataFetcher,
                sourceOfTruth: SourceOfTruth,
                converter: ResponseConverter
            ): MutableStoreBuilder {
                // Replaces whatever Store builder was held before, so settings applied to the
                // earlier one are discarded.
                builder = org.mobilenativefoundation.store.store5.MutableStoreBuilder.from(fetcher.toSource(), sourceOfTruth.toStoreSourceOfTruth(), converter.toConverter())
                return this
            }

        }

         fun fetchWithExpiry(
            fetch: suspend (Any) -> Any,
            expireAfter: Duration,
        ): MutableStoreBuilder {
             // The clock is read at each validation, so staleness follows real time rather than
             // the time the store was built.
             val nowMillis: () -> Long = { Clock.System.now().toEpochMilliseconds() }
             val cache: Cache = ExpiringCache()
             // Fetch results pass through the converter unchanged in both directions, because the
             // cache stores the same timestamped values.
             return from(
                 ActiveDaysDataFetcher.ofFlow { key: Any -> flowOf(fetch(key)) },
                 SourceOfTruth.NonFlow(
                     reader = { key -> cache.get(key) },
                     writer = { key, value: StoredValue -> cache.put(key, value, expireAfter) },
                     delete = { key -> cache.remove(key) },
                 ),
                 RepositoryConverter({ it: StoredValue -> it }, { it: StoredValue -> it }),
             ).validator { value ->
                 // A stored value stays valid until expireAfter has passed since it was saved.
                 (value as StoredValue).timestamp + expireAfter.inWholeMilliseconds > nowMillis()
             }
        }

        fun from(
            fetcher: ActiveDaysDataFetcher,
            sourceOfTruth: SourceOfTruth,
            converter: ResponseConverter,
            mutableStoreBuilderProxy: MutableStoreBuilder = wrapBuilder(),
        ): MutableStoreBuilder {
            // withFetcher runs on the wrapped builder and returns that builder, so the caller gets
            // it rather than the proxy.
            return StoreBuilderProxy(mutableStoreBuilderProxy).withFetcher(fetcher, sourceOfTruth, converter)
        }
    }
}
