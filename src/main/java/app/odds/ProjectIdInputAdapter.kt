package app.odds

import app.graphql.EventSummaryOddsStatsSubscription
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object ProjectIdInputAdapter {
  public fun writeProjectId(
    writer: JsonWriter,
    value: EventSummaryOddsStatsSubscription,
    customScalarAdapters: CustomScalarAdapters,
    isOptimizedVariables: Boolean,
  ) {
    // projectId is written only when it holds a Optional.Present case; any other case writes nothing unless
    // isOptimizedVariables is set.
    if (value.projectId is Optional.Present<*>) {
      writer.name("projectId")
      // present() wraps AnyAdapter so the Optional.Present wrapper is written out as its inner value.
      AnyAdapter.present().toJson(writer, customScalarAdapters,
          value.projectId as Optional.Present)
    } else if (isOptimizedVariables) {
      // No projectId given: write the default of 1
      writer.name("projectId")
      // Default is written with NullableAnyAdapter rather than the AnyAdapter used for a supplied projectId.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, 1)
    }
  }
}
