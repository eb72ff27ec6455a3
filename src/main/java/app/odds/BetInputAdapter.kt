/*
 * Writes the eventId, bookmakerId, betType and betScope values of a ZenroLinOnEvent2Query as
 * name/value pairs onto a JsonWriter. The caller must open the JSON object before this call and
 * close it afterwards, because this method writes neither brace.
 */
package app.odds

import app.graphql.ZenroLinOnEvent2Query
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object BetInputAdapter {
    fun writeBetInput(
        jsonWriter: JsonWriter,
        value: ZenroLinOnEvent2Query,
        customScalarAdapters: CustomScalarAdapters,
        isOptionalField: Boolean,
    ) {
        // AnyAdapter writes each value by its runtime type, so all four keys appear in this fixed
        // order.
        jsonWriter.name("eventId")
        AnyAdapter.toJson(jsonWriter, customScalarAdapters, value.eventId)

        jsonWriter.name("bookmakerId")
        AnyAdapter.toJson(jsonWriter, customScalarAdapters, value.bookmakerId)

        jsonWriter.name("betType")
        AnyAdapter.toJson(jsonWriter, customScalarAdapters, value.betType)


        jsonWriter.name("betScope")
        AnyAdapter.toJson(jsonWriter, customScalarAdapters, value.betScope)

    }
}
