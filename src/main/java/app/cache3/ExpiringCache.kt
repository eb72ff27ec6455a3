/*
 * Keeps Timestamped values with a per-entry time-to-live in milliseconds, and every read, write
 * and removal holds one coroutine Mutex. An entry counts as fresh while its timestamp plus its TTL
 * is later than the clock. Expired values are never stored, and get hides stale ones. Stale
 * entries stay in the map until put or remove replaces them.
 */
package app.cache3

import app.datastream.Timestamped
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import kotlin.time.Duration

class ExpiringCache(
    private val map: MutableMap<Any, Pair<Timestamped, Long>> = mutableMapOf(),
    private val currentTimeInMillisProvider: () -> Long = { Clock.System.now().toEpochMilliseconds() }
) : Cache {
    // Guards every access to map, so concurrent suspend callers never see a half-written entry.
    private val mutex = Mutex()

    override suspend fun remove(key: Any) {
        mutex.withLock {
            map.remove(key)
        }
    }

    override suspend fun get(key: Any): Timestamped? {
        return mutex.withLock {
            map[key]?.takeIf { entry ->
                entry.isFresh()
            }?.first
        }
    }

    override suspend fun put(
        key: Any,
        value: Timestamped,
        ttl: Duration
    ) {
        val entry = value to ttl.inWholeMilliseconds
        // A value that is already stale is dropped without taking the lock, so the map is left
        // unchanged.
        if (!entry.isFresh()) return

        mutex.withLock {
            map[key] = entry
        }
    }

    // An entry with an infinite time-to-live never expires
    fun Pair<Timestamped, Long>.isFresh(): Boolean {
        val timeToLive = second
        // Duration.INFINITE converts to Long.MAX_VALUE, so checking it first keeps timestamp +
        // timeToLive from overflowing.
        if (timeToLive == Duration.INFINITE.inWholeMilliseconds) {
            return true
        }

        val currentTime = currentTimeInMillisProvider()
        // For example, a timestamp of 1000 and a TTL of 500 give an entry that is fresh only while
        // the clock reads below 1500.
        return first.timestamp + timeToLive > currentTime
    }
}
