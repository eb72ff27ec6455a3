package app.odds

import A6.h_2
import app.graphql.ZenroLinBettingTypeMenuQuery
import w6.b_2
import w6.k_2

/**
 * Writes the menu query variables; unlike the prematch input, it has no participant id.
 */
object GeoEventInputAdapter2 {
    fun writeGeoEventInput(
        jsonWriter: h_2,
        value: ZenroLinBettingTypeMenuQuery,
        customScalarAdapters: k_2,
        isOptionalField: Boolean,
    ) {
        jsonWriter.U0("eventId")
        b_2.g.a(jsonWriter, customScalarAdapters, value.eventId)

        jsonWriter.U0("projectId")
        b_2.g.a(jsonWriter, customScalarAdapters, value.projectId)

        // Both geo codes are written as non-null strings.
        jsonWriter.U0("geoIpCode")
        b_2.a.a(jsonWriter, customScalarAdapters, value.geoIpCode)

        jsonWriter.U0("geoIpSubdivisionCode")
        b_2.a.a(jsonWriter, customScalarAdapters, value.geoIpSubdivisionCode)

    }

}
