/*
 * Builds a fifteen-day window centred on today's local date from the time source, flagging each
 * date whose offset from today appeared as a CED value in the feed elements.
 */
package app.token

import calendar.DateWindow
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.plus
import clock.TimeSource
import clock.localDateTimeOf

class DateWindowProvider(
    private val timeSource: TimeSource
) {
    companion object {
        private const val DAY_OFFSET = 7
    }
    
    /**
     * Builds a date window around the current date
     */
    fun buildWindow(from: Sequence<FeedElement>): DateWindow {
        val now = localDateTimeOf(timeSource.now())
        val today = now.date
        
        // Collect CED values (day offsets that have data)
        val eventDates = mutableSetOf<Int>()
        
        from.forEach { element ->
            if (element is FeedElement.Value && element.property == "CED") {
                // toInt throws on a non-numeric CED value, and repeated offsets collapse into one
                // set entry.
                eventDates.add(element.value.toInt())
            }
        }
        
        // Build date list
        val dates = (-DAY_OFFSET..DAY_OFFSET).map { dayOffset ->
            val date = today.plus(DatePeriod(days = dayOffset))
            // A CED of 3 flags today plus three days, while offsets beyond seven in either
            // direction never match.
            val hasData = eventDates.contains(dayOffset)
            date to hasData
        }
        
        return DateWindow(dates)
    }
}
