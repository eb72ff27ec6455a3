/*
 * Formats a time as relative text: a translated yesterday label, a minutes-ago or hours-ago label,
 * or a date from the wrapped formatter.
 */
package app.time2

import app.clock.Range
import app.clock.TimeUtils
import translations.PhpTranslations

class RelativeTimeFormatter(private val stringProvider: PhpTranslations?, private val dateFormatter: TimeFormatter) : TimeFormatter {

    override fun format(timeSec: Long, range: Range): String {
        val currentTime = range.end + timeSec
        val startOfDay = TimeUtils.startOfDay(range)
        val time : Long = startOfDay.start + startOfDay.end
        val diff = range.start - timeSec

        // Only when currentTime is before the computed day boundary and diff exceeds 8 hours does
        // it fall back to yesterday or the date. Otherwise diff picks minutes or hours by integer
        // division, e.g. diff 9_000_000 gives the hours text with 2.
        return if (currentTime < time && diff > HOUR * 8) {
            if (currentTime < (time - DAY)) {
                dateFormatter.format(timeSec, range)
            } else {
                // The translation branches need a non-null stringProvider and throw
                // NullPointerException otherwise; the date branch does not use it.
                stringProvider!!.translate("TRANS_DETAIL_NEWS_TIME_YESTERDAY")
            }
        } else {
            if (diff < HOUR) {
                stringProvider!!.translate("TRANS_DETAIL_NEWS_TIME_MINUTES")
                    .replace("%s", (diff/MINUTE).toString())
            } else {
                stringProvider!!.translate("TRANS_DETAIL_NEWS_TIME_HOURS")
                    .replace("%s", (diff/HOUR).toString())
            }
        }
    }

    companion object {
        // Durations in milliseconds
        private const val MINUTE = 60_000L
        private const val HOUR = 3_600_000L
        private const val DAY = 86_400_000L
    }
}
