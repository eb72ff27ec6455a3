/*
 * Describes one GraphQL query that fetches a project's news layout with its sections, the article
 * ids in each section and each section's variant type. document() returns the query text from the
 * companion object, and serializeVariables hands this object to NewsMenuVariablesAdapter to write
 * its variables. adapter() supplies the parser that turns the response into the nested Data
 * classes. Those classes follow the selection set field for field, so a change to the query string
 * needs matching changes in Data and in the adapter.
 */
package app.graphql

import app.odds.FindNewsLayoutForProjectAdapter
import app.odds.NewsMenuVariablesAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * projectId and page are typed Any because the query declares them with the custom scalars
 * ProjectId and PageNum, while layoutTypeId maps to Int!.
 */
data class FsNewsLayoutWithArticleIdsForProjectQuery(
  val projectId: Any,
  val layoutTypeId: Int,
  val page: Any,
) : Query<FsNewsLayoutWithArticleIdsForProjectQuery.Data> {
  override fun rootField(): CompiledField = rootFieldOf("Query")

  /**
   * Fixed identifier string returned for this operation together with name().
   */
  override fun id(): String =
      "7b0d23c84316bb16cc4a26dcd363ba93eee302a6d8a397713502da86a52f81e3"

  override fun name(): String = "FsNewsLayoutWithArticleIdsForProjectQuery"

  override fun document(): String = getQueryString()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    NewsMenuVariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaults)
  }

  /**
   * obj() wraps the adapter so the Data fields are read from inside a JSON object.
   */
  override fun adapter(): Adapter<Data> = FindNewsLayoutForProjectAdapter.obj()

  data class Data(
    val findNewsLayoutForProject: FindNewsLayoutForProject?,
  ) : Query.Data {
    data class FindNewsLayoutForProject(
      val id: Int,
      val name: String,
      val sections: List<Section>,
      val type: Type,
    ) {
      data class Section(
        val id: Int,
        val name: String,
        val articles: List<Article>,
        val variant: Variant,
      ) {
        data class Article(
          val id: String,
        )

        data class Variant(
          val type: Type,
        ) {
          data class Type(
            val id: Int,
          )
        }
      }

      data class Type(
        val id: Int,
        val name: String,
      )
    }
  }

  companion object {
    /**
     * $page reaches only the sections field, while projectId and layoutTypeId are the arguments of
     * findNewsLayoutForProject.
     */
    fun getQueryString(): String = "query FsNewsLayoutWithArticleIdsForProjectQuery(\$projectId: ProjectId!, \$layoutTypeId: Int!, \$page: PageNum!) { findNewsLayoutForProject(projectId: \$projectId, layoutTypeId: \$layoutTypeId) { id name sections(page: \$page) { id name articles { id } variant { type { id } } } type { id name } } }"
  }
}
