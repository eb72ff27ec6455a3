package app.odds

import app.graphql.PritaVexHeaderQuery

/**
 * Writes PritaVexHeaderQuery variables; tournamentId is the only field that can be omitted.
 */
object StageTournamentVariablesAdapter {
    fun write(
        writer: A6.h_2,
        value: PritaVexHeaderQuery,
        customScalarAdapters: w6.k_2,
        sendNulls: Boolean,
    ) {
        writer.U0("tournamentStageId")
        w6.b_2.g.a(writer, customScalarAdapters, value.tournamentStageId)

        writer.U0("projectId")
        w6.b_2.g.a(writer, customScalarAdapters, value.projectId)

        // tournamentId is sent only when it is a w6.y_2.c_2, leaving the key out otherwise.
        if (value.tournamentId is w6.y_2.c_2) {
            writer.U0("tournamentId")
            w6.b_2.e(w6.b_2.m).d(writer, customScalarAdapters, value.tournamentId)
        }
    }
}
