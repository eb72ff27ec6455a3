/*
 * Writes the eventId, projectId and the two geo-IP codes of a ZenroLinBettingTypeMenuQuery as
 * name/value pairs. The caller opens the JSON object before this call and closes it afterwards.
 */
package app.odds

import app.graphql.ZenroLinBettingTypeMenuQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object GeoEventInputAdapter2 {
    fun writeGeoEventInput(
        jsonWriter: JsonWriter,
        value: ZenroLinBettingTypeMenuQuery,
        customScalarAdapters: CustomScalarAdapters,
        isOptionalField: Boolean,
    ) {
        jsonWriter.name("eventId")
        AnyAdapter.toJson(jsonWriter, customScalarAdapters, value.eventId)

        jsonWriter.name("projectId")
        AnyAdapter.toJson(jsonWriter, customScalarAdapters, value.projectId)

        // StringAdapter requires a non-null string for each geo code. The ids above go through
        // AnyAdapter and take whatever JSON shape their runtime type gives.
        jsonWriter.name("geoIpCode")
        StringAdapter.toJson(jsonWriter, customScalarAdapters, value.geoIpCode)

        jsonWriter.name("geoIpSubdivisionCode")
        StringAdapter.toJson(jsonWriter, customScalarAdapters, value.geoIpSubdivisionCode)

    }

}
