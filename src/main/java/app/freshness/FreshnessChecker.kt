package app.freshness

import app.clock.DefaultClockFactory
import app.clock.Range

class FreshnessChecker(
    private val timeFactory: Range = DefaultClockFactory.instance.getEmpty()
) {
    /**
     * A time of 0 is never expired, so an unset timestamp is not treated as stale.
     */
    fun isExpired(time: Long): Boolean = when (time) {
        0L -> false
        else -> !isRecent(time)
    }

    // Recent means no more than one minute old and not in the future.
    fun isRecent(time: Long): Boolean {
        val now = timeFactory.start

        val difference = now - time

        // The range is inclusive: exactly 60,000 ms old is still recent, while a future time gives
        // a negative difference and fails.
        return difference in (0..60_000)
    }
}
