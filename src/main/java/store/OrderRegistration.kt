package store

import app.datastream.FetchAction
import app.datastream.Runner
import app.push4.PushParser
import kotlin.time.Duration

/**
 * Builds the cached sources that feeds and queries are read through: a memory-only data source,
 * one whose entries expire by their own timestamp, a runner over a writable cache, and a fetch
 * action that refreshes a set of components and, given a push parser, follows pushed updates.
 */
interface OrderRegistration {
    fun <K> createStore(fetcher: StringFetcher<K, Any?>, cacheDuration: Duration): DataSource<Any, Any?>

    fun <K> createCache(fetcher: StringFetcher<K, Any?>, cacheDuration: Duration): Runner

    fun <K> createWithComponents(
        components: Set<Any>,
        fetcher: StringFetcher<K, Any?>,
        tracker: PushParser?,
        ttl: Duration
    ): FetchAction

    fun <K> createWithMaxAge(fetcher: StringFetcher<K, Any?>, maxAge: Duration): DataSource<Any, Any?>
}
