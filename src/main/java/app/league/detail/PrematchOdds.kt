package app.league.detail

import app.eventlist6.ParticipantScore

/**
 * Prematch odds of a league page or one event, keyed by event id (what the odds fetchers' toOddsMap gives).
 */
typealias PrematchOdds = Map<String, ParticipantScore>
