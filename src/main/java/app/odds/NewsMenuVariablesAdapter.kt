package app.odds

import app.graphql.FsNewsLayoutWithArticleIdsForProjectQuery

/**
 * Writes the query's variables as named fields in a fixed order: projectId, layoutTypeId, page.
 * The withDefaults flag is accepted but never read here.
 */
object NewsMenuVariablesAdapter {

  fun writeVariables(
      writer: A6.h_2,
      value: FsNewsLayoutWithArticleIdsForProjectQuery,
      customScalarAdapters: w6.k_2,
      withDefaults: Boolean
  ) {
    writer.U0("projectId")
    w6.b_2.g.a(writer, customScalarAdapters, value.projectId)

    writer.U0("layoutTypeId")
    w6.b_2.b.a(
        writer,
        customScalarAdapters,
        value.layoutTypeId)

    writer.U0("page")
    w6.b_2.g.a(writer, customScalarAdapters, value.page)

  }
}
