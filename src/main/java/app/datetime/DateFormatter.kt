package app.datetime

import app.time.DateFormats.DateFormat
import app.time.DateFormats.DateShortFormat
import app.time.DateFormats.DateTimeFormat
import app.time.DateFormats.DateTimeShortFormat
import app.time.DateFormats.TimeFormat
import app.time.DateFormats.YearFormat
import app.time.DateFormatter2
import app.time.TimeZoneProvider

/**
 * Maps each DateFormatStyle to its shared formatter instance, all formatting epoch seconds in the
 * zone from timeZoneProvider.
 */
class DateFormatter(private val timeZoneProvider: TimeZoneProvider) : DateFormatter2 {

    /**
     * The when is exhaustive over the styles, so adding a style fails to compile until it is
     * mapped here.
     */
    override fun format(format: DateFormatter2.DateFormatStyle, seconds: Int) = when (format) {
        DateFormatter2.DateFormatStyle.DATE -> DateFormat.instance.formatSecondsInZone(seconds, timeZoneProvider)
        DateFormatter2.DateFormatStyle.DATETIME -> DateTimeFormat.instance.formatSecondsInZone(seconds, timeZoneProvider)
        DateFormatter2.DateFormatStyle.TIME -> TimeFormat.instance.formatSecondsInZone(seconds, timeZoneProvider)
        DateFormatter2.DateFormatStyle.YEAR -> YearFormat.instance.formatSecondsInZone(seconds, timeZoneProvider)
        DateFormatter2.DateFormatStyle.DATE_SHORT -> DateShortFormat.instance.formatSecondsInZone(seconds, timeZoneProvider)
        DateFormatter2.DateFormatStyle.DATETIME_SHORT -> DateTimeShortFormat.instance.formatSecondsInZone(
            seconds,
            timeZoneProvider
        )
    }
}
