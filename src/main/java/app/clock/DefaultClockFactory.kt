/*
 * Builds Range values as DualClock pairs, with a start read from a provider and an end taken from
 * Spans. getEmpty and getAll return fixed ranges whose start tracks OffsetClock.instance, so
 * changing its offset moves both.
 */
package app.clock

class DefaultClockFactory : RangeSource {

    override fun getEmpty(): Range = utcTime

    override fun getAll(): Range = localTime

    override fun createRange(start: Long, end: Long): Range {
        // Here the start is a fixed constant, unlike the shared ranges, whose start follows the
        // clock on every read.
        return DualClock(
            millisUTCProvider = ConstantLong(start),
            millisTimeZoneProvider = Spans.instance.of(end)
        )
    }

    companion object {

        val instance: DefaultClockFactory = DefaultClockFactory()

        private val localTime: Range = DualClock(
            millisUTCProvider = OffsetClock.instance,
            millisTimeZoneProvider = Spans.instance.unit
        )

        private val utcTime: Range = DualClock(
            millisUTCProvider = OffsetClock.instance,
            millisTimeZoneProvider = Spans.instance.zero
        )
    }
}
