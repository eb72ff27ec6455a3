package app.layout

/**
 * Whether any of the rows still shows an odd: a row whose cells are all missing counts as empty.
 */
fun List<EventSummaryOdds.Row>.hasAnyOdds(): Boolean = any { row -> row.odds.any { it != null } }
