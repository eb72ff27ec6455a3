/*
 * Adapts two LongValue providers to a Range, reading each provider again on every getStart or
 * getEnd call rather than storing a snapshot.
 */
package app.clock

class DualClock(
    private val millisUTCProvider: LongValue,
    private val millisTimeZoneProvider: LongValue
) : Range {

    override fun getStart(): Long = millisUTCProvider.value

    override fun getEnd(): Long = millisTimeZoneProvider.value
}
