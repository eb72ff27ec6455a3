package app.expiry2

import app.datastream.Timestamped
import kotlin.time.Duration

/**
 * A key-value store of timestamped values, each kept for its own time to live.
 */
interface Cache {

    suspend fun get(key: Any?): Timestamped?

    suspend fun put(key: Any?, value: Timestamped, ttl: Duration)

    suspend fun remove(key: Any?)
}
