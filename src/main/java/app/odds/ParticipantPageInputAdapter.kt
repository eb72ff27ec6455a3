package app.odds

import A6.h_2
import app.graphql.ParticipantPageInput
import w6.b_2
import w6.k_2

object ParticipantPageInputAdapter {
  /**
   * Writes all three fields every time; isOptimizedVariables has no effect on this output.
   */
  public fun writeParticipantPage(
    writer: h_2,
    value: ParticipantPageInput,
    customScalarAdapters: k_2,
    isOptimizedVariables: Boolean,
  ) {
    writer.U0("participantId")
    b_2.g.a(writer, customScalarAdapters, value.participantId)
    writer.U0("projectId")
    b_2.g.a(writer, customScalarAdapters, value.projectId)
    writer.U0("page")
    b_2.g.a(writer, customScalarAdapters, value.page)
  }
}
