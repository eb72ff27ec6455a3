package app.odds

import app.graphql.DetailRenlaLioQuery

/**
 * Writes eventId then projectId for DetailRenlaLioQuery; both always appear and sendNulls is
 * unused.
 */
object EventProjectVariablesAdapter {
    fun write(
        writer: A6.h_2,
        value: DetailRenlaLioQuery,
        customScalarAdapters: w6.k_2,
        sendNulls: Boolean,
    ) {
        writer.U0("eventId")
        w6.b_2.g.a(writer, customScalarAdapters, value.eventId)

        writer.U0("projectId")
        w6.b_2.g.a(writer, customScalarAdapters, value.projectId)
    }
}
