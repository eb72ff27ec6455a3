package app.odds

import app.graphql.DetailPMSUpdateQuery

/**
 * Writes the variables of the provider update query, event id, provider id and an optional etag.
 */
public object EventProviderKeyAdapter {
  public fun write(
    writer: A6.h_2,
    value: DetailPMSUpdateQuery,
    customScalarAdapters: w6.k_2,
    withDefaults: Boolean,
  ) {
    writer.U0("eventId")
    w6.b_2.g.a(writer, customScalarAdapters, value.eventId)
    writer.U0("providerId")
    w6.b_2.g.a(writer, customScalarAdapters, value.providerId)
    // The etag is written only when it is a present value, so an absent one is left out of the
    // variables.
    if (value.etag is w6.y_2.c_2) {
      writer.U0("etag")
      w6.b_2.e(w6.b_2.i).d(writer, customScalarAdapters, value.etag)
    }
  }
}
