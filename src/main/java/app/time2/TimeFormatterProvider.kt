/*
 * Hands out shared TimeFormatter objects built once in the companion: plain adapters over
 * DateFormatter2 formats, a date-or-year selector and a relative formatter. Every provider,
 * including instance, returns the same companion-held objects.
 */
package app.time2

import app.clock.Range
import app.time.DateFormatter2
import ticker.SessionHolder

class TimeFormatterProvider : TimeFormatterSource {

    override fun getDateOrYearFormatter(): TimeFormatter {
        return dateOrYearFormatter
    }

    override fun getRelativeFormatter(): TimeFormatter {
        return relativeFormatter
    }

    override fun getDateTimeFormatter(): TimeFormatter {
        return dateTimeFormatter
    }

    /**
     * Unlike the other getters, this one is not an override from TimeFormatterSource, so callers
     * need the concrete type.
     */
    fun getFullDateFormatter(): TimeFormatter {
        return fullDateFormatter
    }

    companion object {
        private val timeOnlyFormatter: TimeFormatter = createFormatter(DateFormatter2.TimeFormat.instance)
        private val dateFormatter: TimeFormatter =
            createFormatter(DateFormatter2.DateFormat2.instance)
        private val dateShortFormatter: TimeFormatter =
            createFormatter(DateFormatter2.DateShortFormat.instance)
        private val dateTimeFormatter: TimeFormatter = createFormatter(DateFormatter2.DateTimeFormat.instance)
        private val fullDateFormatter: TimeFormatter = createFormatter(
            DateFormatter2.DateTimeShortFormat.instance
        )
        private val yearFormatter: TimeFormatter = createFormatter(DateFormatter2.YearFormat.instance)
        /**
         * Reuses the short-date and year adapters declared above, which companion initialization
         * order sets up before this line.
         */
        private val dateOrYearFormatter: TimeFormatter =
            TimeFormatterDateShortOrYear(dateShortFormatter, yearFormatter)
        /**
         * The session is read from SessionHolder once, when the companion initializes, and kept
         * for the formatter's lifetime.
         */
        private val relativeFormatter: TimeFormatter =
            RelativeTimeFormatter(
                SessionHolder.getDefault().session,
                dateFormatter
            )
        val instance: TimeFormatterProvider = TimeFormatterProvider()

        /**
         * Adds range.end to timeSec, divides by 1000 and truncates to Int before formatting; e.g.
         * timeSec 2_500 and range.end 0 give 2.
         */
        private fun createFormatter(formatter: DateFormatter2): TimeFormatter {
            return object : TimeFormatter {
                override fun format(timeSec: Long, range: Range): String {
                    return formatter.formatSeconds(((timeSec + range.end) / 1000).toInt())
                }
            }
        }
    }
}
