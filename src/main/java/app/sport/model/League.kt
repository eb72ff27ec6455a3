/*
 * Wraps a league with its event counts, live-event count and a flag.
 */
package app.sport.model

data class League(
    val league: LeagueModel,
    val eventCount: Int,
    val liveEventCount: Int,
    val hasBelreRel: Boolean
)
