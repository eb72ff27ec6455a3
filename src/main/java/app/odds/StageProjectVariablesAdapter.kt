package app.odds

import app.graphql.PritaVexFixturesUpdateQuery

/**
 * Writes tournamentStageId then projectId for PritaVexFixturesUpdateQuery; sendNulls is unused.
 */
object StageProjectVariablesAdapter {
    fun write(
        writer: A6.h_2,
        value: PritaVexFixturesUpdateQuery,
        customScalarAdapters: w6.k_2,
        sendNulls: Boolean,
    ) {
        writer.U0("tournamentStageId")
        w6.b_2.g.a(writer, customScalarAdapters, value.tournamentStageId)

        writer.U0("projectId")
        w6.b_2.g.a(writer, customScalarAdapters, value.projectId)
    }
}
