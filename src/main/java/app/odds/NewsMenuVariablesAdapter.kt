/*
 * Writes the projectId, layoutTypeId and page variables of
 * FsNewsLayoutWithArticleIdsForProjectQuery, in that order, into a JSON object the caller has
 * already opened. layoutTypeId goes through IntAdapter and is written as a number; the other two
 * go through AnyAdapter.
 */
package app.odds

import app.graphql.FsNewsLayoutWithArticleIdsForProjectQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter

object NewsMenuVariablesAdapter {

  fun writeVariables(
      writer: JsonWriter,
      value: FsNewsLayoutWithArticleIdsForProjectQuery,
      customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean
  ) {
    writer.name("projectId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)

    writer.name("layoutTypeId")
    IntAdapter.toJson(
        writer,
        customScalarAdapters,
        value.layoutTypeId)

    writer.name("page")
    AnyAdapter.toJson(writer, customScalarAdapters, value.page)

  }
}
