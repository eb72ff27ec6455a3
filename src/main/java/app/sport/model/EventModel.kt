/*
 * Immutable record of one event; EventFilter converts its integer startTime through a TimeSource
 * and reads eventState.isLive to match dates.
 */
package app.sport.model

data class EventModel(

    val id: String,

    val leagueId: String,

    val startTime: Int,

    val leftTeam: MatchResult2,

    val rightTeam: MatchResult2,

    val eventState: MatchPhase,

    val sortKey: String,

    val hasBelreRel: Boolean,

    val hasPreview: Boolean,

    val hasFinalResultOnly: Boolean,
)
