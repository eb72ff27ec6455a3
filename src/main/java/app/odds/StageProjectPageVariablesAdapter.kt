package app.odds

import app.graphql.PritaVexFixturesQuery

/**
 * Writes the PritaVexFixturesQuery variables; page is always sent, and sendNulls is never read.
 */
object StageProjectPageVariablesAdapter {
    fun write(
        writer: A6.h_2,
        value: PritaVexFixturesQuery,
        customScalarAdapters: w6.k_2,
        sendNulls: Boolean,
    ) {
        writer.U0("tournamentStageId")
        w6.b_2.g.a(writer, customScalarAdapters, value.tournamentStageId)

        writer.U0("projectId")
        w6.b_2.g.a(writer, customScalarAdapters, value.projectId)

        writer.U0("page")
        w6.b_2.g.a(writer, customScalarAdapters, value.page)
    }
}
