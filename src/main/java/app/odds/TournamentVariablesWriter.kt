package app.odds

import A6.h_2
import app.graphql.PritaVexResultsUpdateQuery
import w6.b_2
import w6.k_2

object TournamentVariablesWriter {

    /**
     * Writes just two variables, tournamentStageId then projectId; the enabled flag is never read.
     */
    fun writeVariables(
        writer: h_2,
        value: PritaVexResultsUpdateQuery,
        customScalarAdapters: k_2,
        enabled: Boolean
    ) {
        // Each field name must be written before its value, through the same adapter and in this
        // order.
        writer.U0("tournamentStageId")
        b_2.g.a(writer, customScalarAdapters, value.tournamentStageId)
        writer.U0("projectId")
        b_2.g.a(writer, customScalarAdapters, value.projectId)
    }
}
