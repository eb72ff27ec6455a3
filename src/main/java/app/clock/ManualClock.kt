/*
 * Holds one settable time value in a single instance. The value starts at 0 and returns whatever
 * setMillis stored last, until it is set again.
 */
package app.clock

open class ManualClock private constructor() : LongValue {

    private var millis = 0L

    open fun setMillis(millis: Long) {
        this.millis = millis
    }

    override fun getValue(): Long = millis

    companion object {
        val instance: ManualClock
            get() = Holder.instance
    }

    private object Holder {
        val instance: ManualClock = ManualClock()
    }
}
