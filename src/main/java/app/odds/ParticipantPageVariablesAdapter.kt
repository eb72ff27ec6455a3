package app.odds

import app.graphql.PlayerProfileCareerQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the career query variables; all three are always written and withDefaultValues is not
 * used.
 */
object ParticipantPageVariablesAdapter {
    fun write(writer: JsonWriter, value: PlayerProfileCareerQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("participantId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.participantId)
        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
        writer.name("page")
        // page is written through AnyAdapter like the ids, so its type is not checked here.
        AnyAdapter.toJson(writer, customScalarAdapters, value.page)
    }
}
