/*
 * Gathers the name, tournament ids and index through chained setters and hands them to the
 * factory's createStageWithWinners on build. build throws NullPointerException unless withName,
 * withTournamentId and withTournamentStageId were each given a non-null value. index defaults to
 * 0.
 */
package lantetor

import tree.DialogItem
import winner.Winner

class HistoryStageBuilder(private val historyStageFactory: HistoryStageFactory) {
    private var name: String? = null
    private var tournamentId: String? = null
    private var tournamentStageId: String? = null
    private var index: Int = 0
    private var winners: Array<Winner> = arrayOf()

    fun withName(name: String?): HistoryStageBuilder {
        this.name = name
        return this
    }

    fun withTournamentId(tournamentId: String?): HistoryStageBuilder {
        this.tournamentId = tournamentId
        return this
    }

    fun withTournamentStageId(tournamentStageId: String?): HistoryStageBuilder {
        this.tournamentStageId = tournamentStageId
        return this
    }

    fun withIndex(index: Int): HistoryStageBuilder {
        this.index = index
        return this
    }

    fun build(): DialogItem {
        return historyStageFactory.createStageWithWinners(name!!, tournamentId!!, tournamentStageId!!, index, winners)
    }
}
