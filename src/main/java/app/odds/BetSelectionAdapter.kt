/*
 * Writes the fields of an OddsPrematchOnEvent2Query as named JSON values, in the fixed order
 * eventId, eventParticipantId, bookmakerId, betType, betScope. Only names and values are written,
 * so the caller must already have begun the enclosing JSON object.
 */
package app.odds

import app.graphql.OddsPrematchOnEvent2Query
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object BetSelectionAdapter {
    fun writeBetSelection(writer: JsonWriter, value: OddsPrematchOnEvent2Query, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("eventId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.eventId)
        // An absent eventParticipantId leaves out the key entirely, while Present(null) still
        // writes the key with a JSON null.
        if (value.eventParticipantId is Optional.Present) {
           writer.name("eventParticipantId")
           NullableStringAdapter.present()
                        .toJson(writer, customScalarAdapters, value.eventParticipantId as Optional.Present<String?>)
        }
        writer.name("bookmakerId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)
        writer.name("betType")
        AnyAdapter.toJson(writer, customScalarAdapters, value.betType)
        writer.name("betScope")
        AnyAdapter.toJson(writer, customScalarAdapters, value.betScope)
    }
}
