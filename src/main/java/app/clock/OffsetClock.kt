/*
 * Reports the system wall clock in epoch milliseconds, shifted by an offset stored in the single
 * instance. The offset starts at 0.
 */
package app.clock

import kotlinx.datetime.Clock

open class OffsetClock private constructor(
    private val baseClock: LongValue
) : LongValue {

    private var offsetMillis = 0L

    open fun setOffset(millis: Long) {
        offsetMillis = millis
    }

    /**
     * Example: a wall clock of 1,000,000 with an offset of -5,000 reads 995,000. The base is read
     * again on each call.
     */
    override fun getValue(): Long = baseClock.value + offsetMillis

    companion object {
        val instance: OffsetClock
            get() = Holder.instance
    }

    private object Holder {
        // Base time is the system wall clock in epoch milliseconds.
        val instance: OffsetClock = OffsetClock(
            baseClock = object : LongValue {
                override fun getValue(): Long = Clock.System.now().toEpochMilliseconds()
            }
        )
    }
}
