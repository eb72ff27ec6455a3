/*
 * Gives a server-corrected clock. markSynced stores the gap between a server timestamp and the
 * device clock, and currentTimeMillis adds that gap back to device time. Callbacks passed to
 * whenReady before the first sync are queued and run by markSynced. After the first sync they run
 * at once.
 */
package app.time

import app.state.BooleanHolder
import app.state.LongHolder

object ClockSync : Clock {
    /**
     * Stays 0 until markSynced, so until then the time equals device time.
     */
    private val offsetMillis: LongHolder = LongHolder(0L)
    private val enabledFlag = BooleanHolder(false)

    // Callbacks waiting for the first server time sync.
    private val callbacks: MutableList<() -> Unit> = mutableListOf()

    override val timeZoneProvider: TimeZoneProvider
        get() = DefaultTimeZone

    fun whenReady(callback: () -> Unit) {
        if (enabledFlag.getValue()) {
            callback()
        } else {
            callbacks.add(callback)
        }
    }

    fun removeCallback(callback: () -> Unit) {
        callbacks.remove(callback)
    }

    fun runCallbacks() {
        // Iterates over a copy so a callback can call removeCallback mid-loop; the list is not
        // cleared, so each later markSynced runs the callbacks still in it again.
        callbacks.toTypedArray().forEach { it() }
    }

    override fun currentTimeMillis(): Long = getSystemTimeMillis() + offsetMillis.getValue()

    override fun currentTimeSeconds(): Long = TimeUtils.millisToSeconds(currentTimeMillis()).toLong()

    fun markSynced(serverTimeMillis: Long) {
        val deviceMillis = getSystemTimeMillis()
        // Server 1_000_500 and device 1_000_000 give an offset of 500, so later readings run 500
        // ms ahead of the device.
        offsetMillis.setValue(serverTimeMillis - deviceMillis)
        // Set before the callbacks run, so a whenReady call made inside a callback runs
        // immediately instead of queuing.
        enabledFlag.setValue(true)
        runCallbacks()
    }

    private fun getSystemTimeMillis(): Long =
        kotlinx.datetime.Clock.System.now().toEpochMilliseconds()
}
