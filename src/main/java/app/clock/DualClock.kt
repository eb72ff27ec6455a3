package app.clock

/**
 * Both getters read their providers on every access, so a range built on live clocks is never
 * frozen.
 */
class DualClock(
    private val millisUTCProvider: LongValue,
    private val millisTimeZoneProvider: LongValue
) : Range {

    override val start: Long
        get() = millisUTCProvider.value

    override val end: Long
        get() = millisTimeZoneProvider.value
}
