package app.odds

import app.graphql.DetailLineupsQuery

object EventVariablesAdapter3 {

  /**
   * Writes eventId then projectId through the same adapter; withDefaults is ignored.
   */
  fun writeVariables(
      writer: A6.h_2,
      value: DetailLineupsQuery,
      customScalarAdapters: w6.k_2,
      withDefaults: Boolean
  ) {
    writer.U0("eventId")
    w6.b_2.g.a(writer, customScalarAdapters, value.eventId)

    writer.U0("projectId")
    w6.b_2.g.a(writer, customScalarAdapters, value.projectId)
  }
}
