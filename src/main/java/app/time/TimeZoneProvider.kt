package app.time

import kotlinx.datetime.TimeZone

/**
 * Supplies the time zone in which dates and times are computed and shown.
 */
interface TimeZoneProvider {
    fun getTimeZone(): TimeZone
}
