/*
 * Tests ExpiringCache with a clock the test sets through now. A value's life counts from its own
 * timestamp, not from the time it was put. It ends at timestamp plus time to live.
 */
package app.expiry2

import app.datastream.Timestamped
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

@RunWith(RobolectricTestRunner::class)
class ExpiringCacheTest {

    private data class Value(override val timestamp: Long) : Timestamped

    private var now = 1_000L
    private val cache = ExpiringCache(currentTimeInMillisProvider = { now })

    @Test
    fun valueIsServedUntilItsTimestampPlusTimeToLive() = runBlocking {
        val value = Value(timestamp = 1_000L)
        cache.put("k", value, 500.milliseconds)

        // 1 000 + 500 = 1 500. The value is served at 1 499 and gone at 1 500, so the end is
        // exclusive.
        now = 1_499L
        assertSame(value, cache.get("k"))
        now = 1_500L
        assertNull(cache.get("k"))
    }

    @Test
    fun alreadyStaleValueIsNotStored() = runBlocking {
        now = 2_000L
        // Put at 2 000, the value had expired at 1 500 already.
        cache.put("k", Value(timestamp = 1_000L), 500.milliseconds)

        // Turning the clock back to 1 000, where the value would still be valid, finds nothing.
        // That shows it was never stored.
        now = 1_000L
        assertNull(cache.get("k"))
    }

    @Test
    fun infiniteTimeToLiveNeverExpires() = runBlocking {
        val value = Value(timestamp = 1_000L)
        cache.put("k", value, Duration.INFINITE)

        // With Duration.INFINITE the value is served even when the clock stands at Long.MAX_VALUE.
        now = Long.MAX_VALUE
        assertSame(value, cache.get("k"))
    }
}
