package app.clock

import app.time.DateFormatter2

object TimeUtils {

    // Truncates the zone-shifted time to midnight, then shifts it back by the zone offset.
    @JvmStatic
    fun startOfDay(range: Range?): Range {
        // Throws on a null range. The range end is treated as the zone offset added to the start.
        val end = range!!.end
        val timestamp = range.start + end
        // Worked example: 90000000 % 86400000 = 3600000, so 90000000 becomes 86400000, the
        // zone-local midnight.
        val startOfDay = timestamp - timestamp % 86400000L
        val diff = startOfDay - end
        return DefaultClockFactory.instance.createRange(
            start = diff,
            end = end
        )
    }

    @JvmStatic
    fun currentDayIndex(range: Range?): Int {
        // The time is shifted by the zone offset before conversion to seconds; the Int cast
        // overflows after year 2038.
        val timestamp = range!!.start + range.end
        val dayIndex = DateFormatter2.YearFormat.instance
            .formatSeconds((timestamp / 1000L).toInt())
        return dayIndex.toInt()
    }
}
