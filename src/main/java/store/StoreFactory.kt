package store

import app.cache3.ExpiringCache
import app.datastream.DataRepositoryImpl
import app.datastream.FetchAction
import app.datastream.MainDataRepository
import app.datastream.Runner
import app.datastream.Timestamped
import app.datastream.UpdateData
import app.datastream.UpdateDataKey
import app.datastream.UpdateDataInfoHolder
import kotlin.time.Duration
import kotlinx.datetime.Clock
import org.mobilenativefoundation.store.store5.Converter
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.MemoryPolicy
import org.mobilenativefoundation.store.store5.MutableStore
import org.mobilenativefoundation.store.store5.MutableStoreBuilder
import org.mobilenativefoundation.store.store5.SourceOfTruth
import org.mobilenativefoundation.store.store5.StoreBuilder
import org.mobilenativefoundation.store.store5.Updater
import org.mobilenativefoundation.store.store5.UpdaterResult
import org.mobilenativefoundation.store.store5.Validator
import app.push4.PushParser
import app.push4.PushSession
import store2.StoreImpl as MutableStoreAdapter
import store2.Store

class StoreFactory : OrderRegistration {
    /**
     * Both validators compare against this clock, so stamped timestamps must use the same units as
     * it.
     */
    private val clock: () -> Long = { Clock.System.now().toEpochMilliseconds() }

    /**
     * Results live only in memory for cacheDuration, and no validator is attached.
     */
    override fun <K> createStore(fetcher: StringFetcher<K, Any?>, cacheDuration: Duration): DataSource<Any, Any?> {
        val store = StoreBuilder.from(
            Fetcher.of { key: Any -> fetcher.fetch(key as K) as Any }
        ).cachePolicy(
            MemoryPolicy.builder<Any, Any>().setExpireAfterWrite(cacheDuration).build()
        ).build()
        return StoreImpl(store)
    }

    override fun <K> createCache(fetcher: StringFetcher<K, Any?>, cacheDuration: Duration): Runner {
        val store = buildStore(fetcher, cacheDuration)
        return DataRepositoryImpl(store)
    }

    override fun <K> createWithComponents(
        components: Set<Any>,
        fetcher: StringFetcher<K, Any?>,
        tracker: PushParser?,
        ttl: Duration
    ): FetchAction {
        // Every fetch yields a new holder stamped with the current time.
        val dataStore = buildStore<Any>(
            fetcher = {
                UpdateDataInfoHolder(
                    UpdateDataInfoHolder.ETag(Long.MAX_VALUE, null),
                    UpdateDataInfoHolder.PushHolder(0, null), null, clock()
                )
            },
            cacheDuration = ttl
        )

        // With no tracker there is no push session, and the repository gets null.
        val push = tracker?.let { PushSession(it) }

        return MainDataRepository(components, fetcher as StringFetcher<UpdateDataKey, UpdateData>, dataStore, syncGate = push)
    }

    /**
     * With maxAge of 10 minutes, an item stamped 9 minutes ago is served and one stamped 10
     * minutes ago is fetched again.
     */
    override fun <K> createWithMaxAge(fetcher: StringFetcher<K, Any?>, maxAge: Duration): DataSource<Any, Any?> {
        val store = StoreBuilder.from(
            Fetcher.of { key: Any -> fetcher.fetch(key as K) as Any }
        ).cachePolicy(
            MemoryPolicy.builder<Any, Any>().setExpireAfterWrite(maxAge).build()
        ).validator(
            // An item stays valid while it is younger than maxAge.
            Validator.by<Any> { clock() - (it as Timestamped).timestamp < maxAge.inWholeMilliseconds }
        ).build()
        return StoreImpl(store)
    }

    fun <K> buildStore(
        fetcher: StringFetcher<K, Any?>,
        cacheDuration: Duration
    ): Store {
        val cache = ExpiringCache()
        // Entries live in an ExpiringCache that the source of truth reads, writes and deletes,
        // with each write kept for cacheDuration, so the same span bounds both this cache and the
        // memory policy.
        val mutableStore = MutableStoreBuilder.from(
            Fetcher.of { key: Any -> fetcher.fetch(key as K) as Timestamped },
            SourceOfTruth.of(
                nonFlowReader = { key: Any -> cache[key] },
                writer = { key: Any, value: Timestamped -> cache.put(key, value, cacheDuration) },
                delete = { key: Any -> cache.remove(key) }
            ),
            Converter.Builder<Timestamped, Timestamped, Timestamped>()
                .fromOutputToLocal { it }
                .fromNetworkToLocal { it }
                .build()
        ).cachePolicy(
            MemoryPolicy.builder<Any, Timestamped>().setExpireAfterWrite(cacheDuration).build()
        ).validator(
            // An item stays valid until its timestamp plus cacheDuration has passed.
            Validator.by<Timestamped> { it.timestamp + cacheDuration.inWholeMilliseconds > clock() }
        ).build(scope())
        return MutableStoreAdapter(mutableStore as MutableStore<Any, Any>)
    }

    /**
     * Every local write is reported as a success and nothing is sent to a remote, so a written
     * value only ever lands in the local cache.
     */
    fun scope(): Updater<Any, Timestamped, Any> {
        return Updater.by(
            { _: Any, value: Timestamped -> UpdaterResult.Success.Typed(value) }
        )
    }
}
