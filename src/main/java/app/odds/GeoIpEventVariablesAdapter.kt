package app.odds

import app.graphql.DetailZenroLinUpdateQuery

/**
 * Serializes the variables of a DetailZenroLinUpdateQuery; every field is written unconditionally,
 * so sendNulls has no effect here.
 */
object GeoIpEventVariablesAdapter {
    fun write(
        writer: A6.h_2,
        value: DetailZenroLinUpdateQuery,
        customScalarAdapters: w6.k_2,
        sendNulls: Boolean,
    ) {
        writer.U0("eventId")
        w6.b_2.g.a(writer, customScalarAdapters, value.eventId)

        writer.U0("projectId")
        w6.b_2.g.a(writer, customScalarAdapters, value.projectId)

        // The geo fields use w6.b_2.a while the ids use w6.b_2.g; keep each field on its own
        // adapter.
        writer.U0("geoIpCode")
        w6.b_2.a.a(writer, customScalarAdapters, value.geoIpCode)

        writer.U0("geoIpSubdivisionCode")
        w6.b_2.a.a(writer, customScalarAdapters, value.geoIpSubdivisionCode)
    }
}
