package timeformat

import clock.TimePoint
import clock.TimeSource
import datetime.toInstant

/**
 * Turns an event time as the feeds send it (seconds since the epoch) into a reading of the
 * time source.
 */
object TimeZoneOffset {
    fun localize(timeSource: TimeSource, seconds: Int): TimePoint = timeSource.toInstant(seconds)
}
