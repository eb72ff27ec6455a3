/*
 * Maps ISO day numbers 1 (Monday) to 7 (Sunday) onto DayOfWeek entries and back.
 */
package app.time3

import java.time.DayOfWeek

fun dayOfWeekFromIso(isoDayOfWeekNumber: Int): DayOfWeek {
    require(isoDayOfWeekNumber in 1..7) { "Expected ISO day-of-week number in 1..7, got $isoDayOfWeekNumber" }
    return DayOfWeek.entries[isoDayOfWeekNumber - 1]
}

fun DayOfWeek.toIsoNumber() = ordinal + 1
