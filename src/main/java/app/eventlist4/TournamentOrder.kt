package app.eventlist4

import app.participant.TennisTournament

/**
 * How far up a league's tournament category sorts in an event list: the tennis tours rank ATP,
 * WTA, Challenger, ITF, and every other category ranks below them. A greater [position] ranks
 * higher, which is why the sorting compares positions in reverse.
 */
enum class TournamentOrder(val categoryId: Int?, val position: Int) {
    ATP(TennisTournament.TENNIS_ATP.tournamentId, 4),
    WTA(TennisTournament.TENNIS_WTA.tournamentId, 3),
    CHALLENGER(TennisTournament.TENNIS_CHALLENGER.tournamentId, 2),
    ITF(TennisTournament.TENNIS_ITF.tournamentId, 1),
    OTHER(null, 0);

    companion object {
        fun rank(categoryId: Int): TournamentOrder = entries.firstOrNull { it.categoryId == categoryId } ?: OTHER
    }
}
