package app.odds

import app.graphql.PrematchOddsBettingTypeMenuQuery
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.Optional
import transport.JsonWriter

/**
 * Writes the variables of PrematchOddsBettingTypeMenuQuery. The four fixed fields are always
 * written, and eventParticipantId only when it is present.
 */
object EventGeoInputWriter {
    fun write(writer: JsonWriter, value: PrematchOddsBettingTypeMenuQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("eventId")
        Adapters.idAdapter.toJson(writer, customScalarAdapters, value.eventId)
        writer.name("projectId")
        Adapters.idAdapter.toJson(writer, customScalarAdapters, value.projectId)
        writer.name("geoIpCode")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.geoIpCode)
        writer.name("geoIpSubdivisionCode")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.geoIpSubdivisionCode)
        // Absent means the key is left out entirely, and withDefaultValues has no effect because
        // there is no default branch.
        if (value.eventParticipantId is Optional.Present) {
            writer.name("eventParticipantId")
            Adapters.optional(Adapters.nullableStringAdapter).toJson(writer, customScalarAdapters, value.eventParticipantId)

        }
    }
}
