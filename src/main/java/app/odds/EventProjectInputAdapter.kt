package app.odds

import app.graphql.PritaVexSingleEventFixturesQuery

object EventProjectInputAdapter {

  /**
   * withDefaultValues is not used; eventId and projectId are always written, in this order.
   */
  fun write(writer: A6.h_2, value: PritaVexSingleEventFixturesQuery, customScalarAdapters: w6.k_2, withDefaultValues: Boolean) {
    writer.U0("eventId")
    w6.b_2.g.a(writer, customScalarAdapters, value.eventId)
    writer.U0("projectId")
    w6.b_2.g.a(writer, customScalarAdapters, value.projectId)
  }
}
