package timeformat

import clock.TimePoint
import clock.localDateTimeOf

/**
 * Writes a reading in the device's time zone.
 */
object Instant {
    fun format(timePoint: TimePoint, kind: TimeUnitKind): String {
        val local = localDateTimeOf(timePoint)
        return when (kind) {
            TimeUnitKind.Time -> "%02d:%02d".format(local.hour, local.minute)
        }
    }
}
