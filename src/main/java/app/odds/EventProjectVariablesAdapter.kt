/*
 * Serializes the two variables of a DetailRenlaLioQuery into a JSON object that is already open,
 * writing each name followed by its value.
 */
package app.odds

import app.graphql.DetailRenlaLioQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes eventId then projectId for DetailRenlaLioQuery; both always appear and sendNulls is
 * unused.
 */
object EventProjectVariablesAdapter {
    fun write(
        writer: JsonWriter,
        value: DetailRenlaLioQuery,
        customScalarAdapters: CustomScalarAdapters,
        sendNulls: Boolean,
    ) {
        // The writer expects each name to be followed by exactly one value before the next name is
        // written.
        writer.name("eventId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.eventId)

        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
    }
}
