package query

import kotlinx.datetime.LocalDate

/**
 * What an event list asks the feed for: one sport's whole day, one league's day within it, or the
 * sport's live events.
 */
sealed class FeedQuery {
    abstract val sportId: Int

    data class LeagueQuery(val date: LocalDate, override val sportId: Int) : FeedQuery()

    data class LeagueDayQuery(
        val date: LocalDate,
        override val sportId: Int,
        val leagueKey: String,
    ) : FeedQuery()

    data class LiveQuery(override val sportId: Int) : FeedQuery()
}
