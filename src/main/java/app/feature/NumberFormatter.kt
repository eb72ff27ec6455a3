package app.feature

import app.time.DateFormatter2.DateTimeShortFormat
import app.time.DefaultTimeZone

/**
 * Writes an event's start time, in epoch seconds, as the draw dialog's rows show it: day, month and
 * time in the default time zone, for example 05.03. 14:07.
 */
object NumberFormatter {
    fun format(seconds: Int): String = DateTimeShortFormat.instance.formatSecondsInZone(seconds, DefaultTimeZone)
}
