/*
 * Writes only the eventId and projectId of a DetailSummaryOddsFormMobiQuery, each through
 * AnyAdapter, as name/value pairs. The JSON object must already be open when this is called.
 */
package app.odds

import app.graphql.DetailSummaryOddsFormMobiQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object ProjectEventInputAdapter {
    fun writeProjectEventInput(
        jsonWriter: JsonWriter,
        value: DetailSummaryOddsFormMobiQuery,
        customScalarAdapters: CustomScalarAdapters,
        isOptionalField: Boolean,
    ) {
        jsonWriter.name("eventId")
        AnyAdapter.toJson(jsonWriter, customScalarAdapters, value.eventId)

        jsonWriter.name("projectId")
        AnyAdapter.toJson(jsonWriter, customScalarAdapters, value.projectId)

    }

}
