/*
 * Describes one GraphQL query that reads a project's news menu: a list of named items, each
 * optionally linked to an entity that may be a participant, tournament template, sport or tag.
 * serializeVariables delegates writing the projectId variable to
 * NewsMenuByProjectIdVariablesAdapter. adapter() gives the parser for the response, and document()
 * returns the query text from the companion object. The nested Data classes follow the selection
 * set, so a field added to the query also needs a field here and in the adapter.
 */
package app.graphql

import app.odds.FindNewsMenuAdapter
import app.odds.NewsMenuByProjectIdVariablesAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class FsNewsMenuByProjectIdQuery(
  val projectId: Any,
) : Query<FsNewsMenuByProjectIdQuery.Data> {
  override fun rootField(): CompiledField = rootFieldOf("Query")

  override fun id(): String =
      "a51ecb4a0b28feeada81ac0d608fe1a217c22ed1ab691117e271217e8d0023fd"

  override fun name(): String = "FsNewsMenuByProjectIdQuery"

  override fun document(): String = getQueryString()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    NewsMenuByProjectIdVariablesAdapter.writeVariables(writer, this, customScalarAdapters,
        withDefaults)
  }

  /**
   * obj() wraps the adapter so the Data fields are read from inside a JSON object.
   */
  override fun adapter(): Adapter<Data> = FindNewsMenuAdapter.obj()

  data class Data(
    val findNewsMenuForProjectId: FindNewsMenuForProjectId?,
  ) : Query.Data {
    data class FindNewsMenuForProjectId(
      val items: List<Item>,
    ) {
      data class Item(
        val name: String,
        val entity: Entity?,
      ) {
        data class Entity(
          val type: Type,
          val participant: Participant?,
          val tournamentTemplate: TournamentTemplate?,
          val sport: Sport?,
          val tag: Tag?,
        ) {
          data class Type(
            val id: Int,
            val name: String,
          )

          data class Participant(
            val id: String,
            val url: String,
          )

          data class TournamentTemplate(
            val id: String,
            val url: String,
          )

          /**
           * Sport ids are Int, unlike the String ids of the participant, tournament template and
           * tag.
           */
          data class Sport(
            val id: Int,
            val url: String,
          )

          data class Tag(
            val id: String,
            val url: String,
          )
        }
      }
    }
  }

  companion object {
    /**
     * Each of the four url fields takes $projectId as an argument, so the one variable is used in
     * five places in the query.
     */
    fun getQueryString(): String = "query FsNewsMenuByProjectIdQuery(\$projectId: ProjectId!) { findNewsMenuForProjectId(projectId: \$projectId) { items { name entity { type { id name } participant { id url(projectId: \$projectId) } tournamentTemplate { id url(projectId: \$projectId) } sport { id url(projectId: \$projectId) } tag { id url(projectId: \$projectId) } } } } }"
  }
}
