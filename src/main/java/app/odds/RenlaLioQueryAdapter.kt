package app.odds

import app.graphql.DetailRenlaLioUpdateQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the only variable of DetailRenlaLioUpdateQuery, eventId; it is required, so it is
 * always written and withDefaultValues changes nothing.
 */
object RenlaLioQueryAdapter {
    fun write(
        writer: JsonWriter,
        value: DetailRenlaLioUpdateQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("eventId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.eventId)
    }
}
