package app.odds

import app.graphql.DetailPMSStatsQuery

object EventProviderInputAdapter {

  /**
   * withDefaultValues is not used; both ids are always written, in this order.
   */
  fun write(writer: A6.h_2, value: DetailPMSStatsQuery, customScalarAdapters: w6.k_2, withDefaultValues: Boolean) {
    writer.U0("eventId")
    w6.b_2.g.a(writer, customScalarAdapters, value.eventId)
    writer.U0("providerId")
    w6.b_2.g.a(writer, customScalarAdapters, value.providerId)
  }
}
