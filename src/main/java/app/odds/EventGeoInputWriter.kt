/*
 * Serializes the variables of PrematchOddsBettingTypeMenuQuery as JSON name/value pairs into an
 * object that the caller has already opened and will close. The four required variables are always
 * written, in a fixed order. eventParticipantId is added only when it is Optional.Present.
 */
package app.odds

import app.graphql.PrematchOddsBettingTypeMenuQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object EventGeoInputWriter {
    fun write(writer: JsonWriter, value: PrematchOddsBettingTypeMenuQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("eventId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.eventId)
        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
        writer.name("geoIpCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.geoIpCode)
        writer.name("geoIpSubdivisionCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.geoIpSubdivisionCode)
        // If eventParticipantId is Absent, the key is left out entirely. If it is Present(null),
        // the key is still written with a JSON null value, so the server sees the two cases
        // differently.
        if (value.eventParticipantId is Optional.Present) {
            writer.name("eventParticipantId")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.eventParticipantId)

        }
    }
}
