package app.time

/**
 * The current time as the app sees it, together with the zone it is shown in.
 */
interface Clock {
    val timeZoneProvider: TimeZoneProvider

    fun currentTimeMillis(): Long

    fun currentTimeSeconds(): Long
}
