package app.query

import kotlinx.datetime.LocalDate

/**
 * The key of an odds list read: one sport's events on one day.
 */
data class EventQuery(val date: LocalDate, val sportId: Int)
