package app.sport.model

/**
 * The leagues of one day's or one sport's list, each with its event counts, in display order.
 */
data class LeagueList(
    val leagues: List<League>,
)
