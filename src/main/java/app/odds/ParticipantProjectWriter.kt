package app.odds

import app.graphql.AldaTixQuery

/**
 * Writes the participantId and projectId fields of the query. isNested is accepted but never read.
 */
internal object ParticipantProjectWriter {
    fun write(
        writer: A6.h_2,
        value: AldaTixQuery,
        customScalarAdapters: w6.k_2,
        isNested: Boolean,
    ) {
        writer.U0("participantId")
        w6.b_2.g.a(writer, customScalarAdapters, value.participantId)
        writer.U0("projectId")
        w6.b_2.g.a(writer, customScalarAdapters, value.projectId)
    }
}
