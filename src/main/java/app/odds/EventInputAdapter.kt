/*
 * Writes the event fields of a DetailPrematchOddsQuery as name/value pairs into a JSON object that
 * the caller has already opened. eventId and projectId go through AnyAdapter and the two geo codes
 * through StringAdapter. eventParticipantId is written only when it is set.
 */
package app.odds

import app.graphql.DetailPrematchOddsQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object EventInputAdapter {
    fun writeEventInput(
        jsonWriter: JsonWriter,
        value: DetailPrematchOddsQuery,
        customScalarAdapters: CustomScalarAdapters,
        isOptionalField: Boolean,
    ) {
        jsonWriter.name("eventId")
        AnyAdapter.toJson(jsonWriter, customScalarAdapters, value.eventId)

        // The participant id is only sent when a value is present.
        if (value.eventParticipantId is Optional.Present) {
            jsonWriter.name("eventParticipantId")
            val it = value.eventParticipantId
            NullableAnyAdapter.present().toJson(jsonWriter, customScalarAdapters, it)
        }

        jsonWriter.name("projectId")
        AnyAdapter.toJson(jsonWriter, customScalarAdapters, value.projectId)

        jsonWriter.name("geoIpCode")
        StringAdapter.toJson(jsonWriter, customScalarAdapters, value.geoIpCode)

        jsonWriter.name("geoIpSubdivisionCode")
        StringAdapter.toJson(jsonWriter, customScalarAdapters, value.geoIpSubdivisionCode)

    }
}
