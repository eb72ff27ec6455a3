/*
 * Writes the eventId and projectId operation variables into the JSON variables object, in that
 * order and untyped through AnyAdapter.
 */
package app.odds

import app.graphql.LeagueSingleEventResultsQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object PrematchOddsVariablesAdapter {

    fun write(
        writer: JsonWriter,
        value: LeagueSingleEventResultsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        writer.name("eventId")
        // AnyAdapter writes whatever runtime value eventId holds without a type-specific adapter.
        AnyAdapter.toJson(writer, customScalarAdapters, value.eventId)

        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
    }
}
