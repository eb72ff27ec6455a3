package app.odds

import A6.h_2
import app.graphql.EventSummaryOddsStatsSubscription
import w6.b_2
import w6.k_2
import w6.y_2

object ProjectIdInputAdapter {
  public fun writeProjectId(
    writer: h_2,
    value: EventSummaryOddsStatsSubscription,
    customScalarAdapters: k_2,
    isOptimizedVariables: Boolean,
  ) {
    // projectId is written only when it holds a y_2.c_2 case; any other case writes nothing unless
    // isOptimizedVariables is set.
    if (value.projectId is y_2.c_2) {
      writer.U0("projectId")
      // b_2.e wraps b_2.g so the y_2.c_2 wrapper is written out as its inner value.
      b_2.e(b_2.g).d(writer, customScalarAdapters,
          value.projectId as y_2.c_2)
    } else if (isOptimizedVariables) {
      // No projectId given: write the default of 1
      writer.U0("projectId")
      // Default is written with b_2.m rather than the b_2.g used for a supplied projectId.
      b_2.m.a(writer, customScalarAdapters, 1)
    }
  }
}
