/*
 * Writes the variables of DetailEventPreviewOnEventQuery as JSON name/value pairs, the two ids
 * through AnyAdapter and previewTypeId through EnumAdapterFour.
 */
package app.odds

import app.adapter.EnumAdapterFour
import app.graphql.DetailEventPreviewOnEventQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object EventVariablesAdapter2 {
    /**
     * Emits only names and values, so the caller must open a JSON object before this call and
     * close it afterwards.
     */
    fun toJson(
        writer: JsonWriter,
        value: DetailEventPreviewOnEventQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("eventId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.eventId)
        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
        writer.name("previewTypeId")
        EnumAdapterFour.toJson(writer, customScalarAdapters, value.previewTypeId)
    }
}
