/*
 * Writes an AldaTixQuery's participantId and projectId as two name/value pairs through AnyAdapter;
 * it writes no braces, so the caller must already have opened a JSON object on writer.
 */
package app.odds

import app.graphql.AldaTixQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

internal object ParticipantProjectWriter {
    fun write(
        writer: JsonWriter,
        value: AldaTixQuery,
        customScalarAdapters: CustomScalarAdapters,
        isNested: Boolean,
    ) {
        writer.name("participantId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.participantId)
        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
    }
}
