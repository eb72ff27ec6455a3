package app.time2

import app.clock.Range

/**
 * Formats a time value against a clock range (current time and zone offset).
 */
interface TimeFormatter {
    fun format(timeSec: Long, range: Range): String
}
