package app.time4

import app.time.Clock
import app.time.TimeUtils

object DayOffsetCalculator {

    /**
     * Calculates the number of days between the start of the current day and the start of the day of [matchesTS].
     * If maxDaysFromNow is non zero, the result is clamped using the day of that value.
     * @param currentTime
     * @param matchesTS matches timestamp
     * @param maxDaysFromNow limit in seconds, 0 for no limit
     * @return number of day offset
     */
    fun dayOffsetClamped(
        currentTime: Clock,
        matchesTS: Int,
        maxDaysFromNow: Int,
    ): Int {
        val currentTimeTS = TimeZoneDayMath.startOfDaySeconds(currentTime)
        val matchesTimeTS = TimeZoneDayMath.startOfDayInZone(currentTime.timeZoneProvider, matchesTS)

        val tmpDifference = TimeUtils.daysBetween(
            currentTimeTS,
            matchesTimeTS,
        )

        // Zero disables clamping and returns the raw day difference.
        if (maxDaysFromNow == 0) {
            return tmpDifference
        } else {
            // The limit is turned into a day offset from the start of today, just like matchesTS.
            val maxFromCurrent = TimeUtils.daysBetween(
                currentTimeTS,
                TimeZoneDayMath.startOfDayInZone(currentTime.timeZoneProvider, maxDaysFromNow),
            )

            return when {
                // Past or current-day matches clamp to 0 while the limit is today or later.
                tmpDifference <= 0 && maxFromCurrent >= 0 -> 0
                // A limit already in the past wins over any match offset.
                maxFromCurrent < 0 -> maxFromCurrent
                else -> {
                    tmpDifference
                }
            }
        }
    }

    fun isWithinDays(
        timestamp: Int,
        currentTime: Clock,
        days: Int
    ): Boolean {
        val hours = TimeUtils.hoursSince(timestamp, currentTime)
        // Both bounds are inclusive, and days is converted to hours before comparing.
        return hours >= 0 && hours <= days * 24
    }
}
