package app.odds

import app.graphql.DetailPredictedLineupsQuery

/**
 * Writes the variables of the predicted lineups query, the event id followed by the project id.
 */
public object EventProjectInputAdapter2 {
  public fun write(
    writer: A6.h_2,
    value: DetailPredictedLineupsQuery,
    customScalarAdapters: w6.k_2,
    withDefaults: Boolean,
  ) {
    writer.U0("eventId")
    w6.b_2.g.a(writer, customScalarAdapters, value.eventId)
    writer.U0("projectId")
    w6.b_2.g.a(writer, customScalarAdapters, value.projectId)
  }
}
