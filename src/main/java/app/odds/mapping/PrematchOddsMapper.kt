package app.odds.mapping

import app.eventlist6.ParticipantScore
import app.graphql.PritaVexFixturesOddsQuery
import app.graphql.PritaVexResultsPrematchOddsQuery
import app.graphql.PritaVexResultsPrematchOddsQuery.Data.GetTournamentStageEvents.Event.EventDetail
import app.graphql.PritaVexSingleEventPrematchOddsQuery
import app.league.detail.PrematchOdds
import app.match.helpers.EventMapper

/**
 * The prematch odds of one page of fixtures, keyed by event id; an event without an odds overview
 * has no entry.
 */
fun PritaVexFixturesOddsQuery.Data.toOddsMap(): PrematchOdds =
    getTournamentStageEvents.events.mapNotNull { event ->
        event.event.prematchOddsOverview?.let { event.id to EventMapper.mapScore(it) }
    }.toMap()

/**
 * The prematch odds of one page of results, keyed by event id; an event without an odds overview
 * has no entry.
 */
fun PritaVexResultsPrematchOddsQuery.Data.toOddsMap(): PrematchOdds =
    tournamentStageEvents.events.mapNotNull { event ->
        event.event.prematchOddsOverview?.let { event.id to it.toScore() }
    }.toMap()

/**
 * The prematch odds of a single event, under its id; empty when the event is not found or has no
 * odds overview.
 */
fun PritaVexSingleEventPrematchOddsQuery.Data.toOdds(): PrematchOdds =
    findEventInListById?.let { event ->
        event.event.prematchOddsOverview?.let { mapOf(event.id to EventMapper.mapScore(it)) }
    }.orEmpty()

private fun EventDetail.PrematchOddsOverview.toScore(): ParticipantScore = when (this) {
    is EventDetail.HomeAwayOdds -> ParticipantScore.HomeAwayScore(home.value ?: "", away.value ?: "")
    is EventDetail.HomeDrawAwayOdds -> ParticipantScore.HomeDrawAwayScore(home.value ?: "", draw.value ?: "", away.value ?: "")
    is EventDetail.OtherOdds -> ParticipantScore.EmptyScore
}
