/*
 * Caches timestamped values per key, each with a time to live in milliseconds, behind a coroutine
 * Mutex. A value counts as fresh while its timestamp plus the time to live is later than the
 * injected clock. Stale entries are hidden by get but stay in the map until they are overwritten
 * or removed.
 */
package app.expiry2

import app.datastream.Timestamped as CachedValue
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import kotlin.time.Duration

class ExpiringCache(
    private val map: MutableMap<Any?, Pair<CachedValue, Long>> = mutableMapOf(),
    private val currentTimeInMillisProvider: () -> Long = { Clock.System.now().toEpochMilliseconds() },
) : Cache {
    private val mutex = Mutex()

    override suspend fun get(key: Any?): CachedValue? =
        mutex.withLock {
            map[key]?.takeIf(::isFresh)?.first
        }

    override suspend fun put(key: Any?, value: CachedValue, ttl: Duration) {
        val entry = value to ttl.inWholeMilliseconds
        // A value that is already stale when put is never stored. Any existing entry for that key
        // is left unchanged.
        if (!isFresh(entry)) return
        mutex.withLock { map[key] = entry }
    }

    override suspend fun remove(key: Any?) {
        mutex.withLock { map.remove(key) }
    }

    // An infinite time to live never expires; otherwise the entry lives until its timestamp plus the time to live.
    private fun isFresh(entry: Pair<CachedValue, Long>): Boolean {
        val (value, expiryTimestamp) = entry
        // Testing for infinity first keeps the timestamp from being added to Long.MAX_VALUE, which
        // would overflow.
        return expiryTimestamp == Duration.INFINITE.inWholeMilliseconds ||
            value.timestamp + expiryTimestamp > currentTimeInMillisProvider()
    }
}
