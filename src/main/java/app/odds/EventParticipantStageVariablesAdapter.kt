package app.odds

import app.graphql.DetailEvneDexBaseQuery

/**
 * Writes DetailEvneDexBaseQuery variables; stageId is optional and may be left out completely.
 */
object EventParticipantStageVariablesAdapter {
    fun write(
        writer: A6.h_2,
        value: DetailEvneDexBaseQuery,
        customScalarAdapters: w6.k_2,
        sendNulls: Boolean,
    ) {
        writer.U0("eventParticipantId")
        w6.b_2.g.a(writer, customScalarAdapters, value.eventParticipantId)

        // stageId is written only when it is of type w6.y_2.c_2; otherwise its key is omitted
        // instead of sent as null.
        if (value.stageId is w6.y_2.c_2) {
            writer.U0("stageId")
            w6.b_2.e(w6.b_2.m).d(writer, customScalarAdapters, value.stageId)
        }

        writer.U0("projectId")
        w6.b_2.g.a(writer, customScalarAdapters, value.projectId)
    }
}
