package app.cache3

import app.datastream.Timestamped
import kotlin.time.Duration

/**
 * A key/value store of timestamped entries, each kept for its own time-to-live.
 */
interface Cache {
    suspend fun remove(key: Any)

    suspend operator fun get(key: Any): Timestamped?

    suspend fun put(key: Any, value: Timestamped, ttl: Duration)
}
