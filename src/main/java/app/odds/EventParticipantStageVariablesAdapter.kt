package app.odds

import app.graphql.DetailEvneDexBaseQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * Writes DetailEvneDexBaseQuery variables; stageId is optional and may be left out completely.
 */
object EventParticipantStageVariablesAdapter {
    fun write(
        writer: JsonWriter,
        value: DetailEvneDexBaseQuery,
        customScalarAdapters: CustomScalarAdapters,
        sendNulls: Boolean,
    ) {
        writer.name("eventParticipantId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)

        // stageId is written only when it is of type Optional.Present; otherwise its key is omitted
        // instead of sent as null.
        if (value.stageId is Optional.Present) {
            writer.name("stageId")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.stageId)
        }

        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
    }
}
