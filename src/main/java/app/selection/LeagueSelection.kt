package app.selection

import kotlinx.datetime.LocalDate

/**
 * Which events of one sport an event list shows: the live ones, those of a day, or those of one
 * league (by template id) on a day.
 */
sealed class LeagueSelection {
    abstract val sportId: Int

    data class Active(override val sportId: Int) : LeagueSelection()

    data class LeagueQuery(val query: LocalDate, override val sportId: Int) : LeagueSelection()

    data class Keyed(val key: String, val value: LocalDate, override val sportId: Int) : LeagueSelection()
}
