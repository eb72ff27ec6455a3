package app.odds

import app.graphql.PritaVexSingleEventPrematchOddsQuery

/**
 * Writes the variables of the prematch odds query, event and project ids with the geo codes.
 */
public object GeoEventInputAdapter {
  public fun write(
    writer: A6.h_2,
    value: PritaVexSingleEventPrematchOddsQuery,
    customScalarAdapters: w6.k_2,
    withDefaults: Boolean,
  ) {
    writer.U0("eventId")
    w6.b_2.g.a(writer, customScalarAdapters, value.eventId)
    writer.U0("projectId")
    w6.b_2.g.a(writer, customScalarAdapters, value.projectId)
    writer.U0("geoIpCode")
    // Both geo codes are written as required strings, so neither is ever left out.
    w6.b_2.a.a(writer, customScalarAdapters, value.geoIpCode)
    writer.U0("geoIpSubdivisionCode")
    w6.b_2.a.a(writer, customScalarAdapters, value.geoIpSubdivisionCode)
  }
}
