package calendar

import kotlinx.datetime.LocalDate

/**
 * The days the calendar offers around today, in ascending order, each paired with whether the
 * feed has events on that day.
 */
data class DateWindow(val days: List<Pair<LocalDate, Boolean>>)
