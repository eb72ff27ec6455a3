package app.odds

import app.graphql.PlayerProfileCareerQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import graphql.anyAdapter

/**
 * Writes the career query variables; all three are always written and withDefaultValues is not
 * used.
 */
object ParticipantPageVariablesAdapter {
    fun write(writer: JsonWriter, value: PlayerProfileCareerQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("participantId")
        anyAdapter.writeValue(writer, customScalarAdapters, value.participantId)
        writer.name("projectId")
        anyAdapter.writeValue(writer, customScalarAdapters, value.projectId)
        writer.name("page")
        // page is written through anyAdapter like the ids, so its type is not checked here.
        anyAdapter.writeValue(writer, customScalarAdapters, value.page)
    }
}
