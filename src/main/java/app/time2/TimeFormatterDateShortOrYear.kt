/*
 * Picks between the short-date and year formatters by comparing the year formatted from range.end
 * plus timeSec, divided by 1000, with TimeUtils.currentDayIndex(range), then formats with the
 * chosen one.
 */
package app.time2

import app.clock.Range
import app.clock.TimeUtils
import app.time.DateFormatter2

class TimeFormatterDateShortOrYear(private val dateShortFormatter: TimeFormatter, private val yearFormatter: TimeFormatter) : TimeFormatter {
    override fun format(timeSec: Long, range: Range): String {

        // The formatted year is parsed with toInt, so a non-numeric string throws
        // NumberFormatException.
        val currentYear = DateFormatter2.YearFormat.instance.formatSeconds(((range.end + timeSec) / 1000).toInt()).toInt()
        val currentDayOfYear = TimeUtils.currentDayIndex(range)

        return if (currentYear == currentDayOfYear) {
            dateShortFormatter
        } else {
            yearFormatter
        }.format(timeSec, range)
    }
}
