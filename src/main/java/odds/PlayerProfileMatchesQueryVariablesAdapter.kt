package odds

import app.graphql.PlayerProfileMatchesQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the matches query variables; all three are custom scalars (CodedId, ProjectId, PageNum)
 * and are always written, so withDefaultValues is not used.
 */
object PlayerProfileMatchesQueryVariablesAdapter {
    fun writeParticipantPage(
        writer: JsonWriter,
        value: PlayerProfileMatchesQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("participantId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.participantId)
        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
        writer.name("page")
        AnyAdapter.toJson(writer, customScalarAdapters, value.page)
    }
}
