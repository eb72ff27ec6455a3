/*
 * Turns a time given in seconds into text by choosing one of six preset formatters from the
 * requested style. The only state is the zone provider, which every branch passes along, so all
 * styles take their zone from the same source.
 */
package app.datetime

import app.time.DateFormatter2.DateFormat2
import app.time.DateFormatter2.DateShortFormat
import app.time.DateFormatter2.DateTimeFormat
import app.time.DateFormatter2.DateTimeShortFormat
import app.time.DateFormatter2.TimeFormat
import app.time.DateFormatter2.YearFormat
import app.time.TimeZoneProvider

class DateFormatter(private val timeZoneProvider: TimeZoneProvider) : app.time.DateFormatter {

    /**
     * The when is the return expression over an enum, so it must cover every style; a new style
     * without a branch does not compile.
     */
    override fun format(format: app.time.DateFormatter.DateFormatStyle, seconds: Int) = when (format) {
        app.time.DateFormatter.DateFormatStyle.DATE -> DateFormat2.instance.formatSecondsInZone(seconds, timeZoneProvider)
        app.time.DateFormatter.DateFormatStyle.DATETIME -> DateTimeFormat.instance.formatSecondsInZone(seconds, timeZoneProvider)
        app.time.DateFormatter.DateFormatStyle.TIME -> TimeFormat.instance.formatSecondsInZone(seconds, timeZoneProvider)
        app.time.DateFormatter.DateFormatStyle.YEAR -> YearFormat.instance.formatSecondsInZone(seconds, timeZoneProvider)
        app.time.DateFormatter.DateFormatStyle.DATE_SHORT -> DateShortFormat.instance.formatSecondsInZone(seconds, timeZoneProvider)
        app.time.DateFormatter.DateFormatStyle.DATETIME_SHORT -> DateTimeShortFormat.instance.formatSecondsInZone(
            seconds,
            timeZoneProvider
        )
    }
}
