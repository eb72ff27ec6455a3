package app.odds

import app.graphql.FsNewsMenuByProjectIdQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the only variable of FsNewsMenuByProjectIdQuery, projectId. It is required, so it is
 * always written and withDefaults is not read.
 */
object NewsMenuByProjectIdVariablesAdapter {

  fun writeVariables(
      writer: JsonWriter,
      value: FsNewsMenuByProjectIdQuery,
      customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean
  ) {
    writer.name("projectId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
  }
}
