/*
 * Writes the player transfers query's three variables, participantId, projectId and page, in that
 * order as name/value pairs into a JSON object the caller has already opened. AnyAdapter
 * serializes each value by its runtime type.
 */
package app.odds

import app.graphql.PlayerProfileTransfersQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object ParticipantPageVariablesAdapter2 {

    fun write(
        writer: JsonWriter,
        value: PlayerProfileTransfersQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        writer.name("participantId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.participantId)
        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
        writer.name("page")
        AnyAdapter.toJson(writer, customScalarAdapters, value.page)
    }
}
