/*
 * Writes the query's eventId and projectId variables, in that order, as name/value pairs through
 * AnyAdapter; it opens no JSON object itself, so the caller must already have begun one.
 */
package app.odds

import app.graphql.DetailLineupsUpdateQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object EventVariablesAdapter4 {

    fun write(writer: JsonWriter, value: DetailLineupsUpdateQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("eventId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.eventId)
        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
    }
}
