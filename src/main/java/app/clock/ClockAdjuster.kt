/*
 * Forwards time adjustments to the shared OffsetClock and ManualClock. A null clock turns the
 * matching setter into a no-op.
 */
package app.clock

open class ClockAdjuster(
    private val offsetClock: OffsetClock?,
    private val manualClock: ManualClock?
) {

    open fun setManualMillis(millis: Long) {
        manualClock?.setMillis(millis)
    }

    open fun setOffset(millis: Long) {
        offsetClock?.setOffset(millis)
    }

    companion object {
        val instance: ClockAdjuster
            get() = Holder.instance
    }

    /**
     * Holder is initialized on the first read of instance, which is also when both clock
     * singletons are first touched.
     */
    private object Holder {
        val instance: ClockAdjuster = ClockAdjuster(
            offsetClock = OffsetClock.instance,
            manualClock = ManualClock.instance
        )
    }
}
