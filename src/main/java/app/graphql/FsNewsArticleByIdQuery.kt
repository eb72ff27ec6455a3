/*
 * Defines a GraphQL query that fetches one news article by article id and project id, together
 * with its type, metadata, linked entities, images and video cover. The Apollo runtime calls
 * serializeVariables to write both ids through ArticleProjectInputAdapter, sends the document held
 * in the companion object, and reads the reply with FindNewsArticleByIdDataAdapter into the nested
 * Data classes. Those classes mirror the document's selection set field for field, so a field
 * added to one needs a matching field in the other.
 */
package app.graphql

import app.odds.ArticleProjectInputAdapter
import app.odds.FindNewsArticleByIdDataAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Both ids are declared Any and match the custom scalars CodedId! and ProjectId! in the document.
 * Because this is a data class, two queries with equal ids compare equal.
 */
data class FsNewsArticleByIdQuery(
  val articleId: Any,
  val projectId: Any
) : Query<FsNewsArticleByIdQuery.Data> {
  override fun rootField(): CompiledField = rootFieldOf("Query")

  // operation name
  override fun name(): String = "FsNewsArticleByIdQuery"

  // query document
  override fun document(): String = document_

  // operation id
  override fun id(): String = "7d6aebb0e009a555273a175390d8067e06d5a17fd431c73d7f8dd300c343d892"

  // response adapter for the data, unbuffered
  override fun adapter(): Adapter<Data> = FindNewsArticleByIdDataAdapter.obj(false)

  // writes the query variables
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    // Both variables are written in one call, and withDefaults is passed through unchanged.
    ArticleProjectInputAdapter.writeVariables(writer, this, customScalarAdapters, withDefaults)
  }

  /**
   * findNewsArticleById is nullable, so callers must handle a reply that carries null for the
   * article.
   */
  data class Data(
    val findNewsArticleById: FindNewsArticleById?
  ) : Query.Data {
    /**
     * Only editedAt, credit and videoCover may be null here. The three lists are non-null, though
     * they may be empty.
     */
    data class FindNewsArticleById(
      val id: String,
      val title: String,
      val perex: String,
      val content: String,
      val published: Int,
      val editedAt: Int?,
      val credit: String?,
      val url: String,
      val articleType: ArticleType,
      val metadata: List<Metadatum>,
      val entities: List<Entity>,
      val images: List<Image>,
      val videoCover: VideoCover?
    ) {
      data class ArticleType(
        val id: Int,
        val name: String
      )

      data class Metadatum(
        val type: Type,
        val value: String
      ) {
        data class Type(
          val id: String,
          val name: String
        )
      }

      /**
       * Only type is required. Participant, sport, tag and tournamentTemplate are each nullable,
       * so an entity carries whichever of them the reply filled in.
       */
      data class Entity(
        val type: Type,
        val participant: Participant?,
        val sport: Sport?,
        val tag: Tag?,
        val tournamentTemplate: TournamentTemplate?
      ) {
        data class Type(
          val id: Int
        )

        /**
         * In the document, name, firstName, surname and url are selected with the projectId
         * argument, so their values depend on the project queried.
         */
        data class Participant(
          val id: String,
          val name: String,
          val firstName: String?,
          val surname: String?,
          val url: String,
          val sport: Sport
        ) {
          /**
           * This class has the same fields as Entity.Sport and TournamentTemplate.Sport, but
           * Kotlin treats the three as distinct types, so they can't be passed for one another.
           */
          data class Sport(
            val id: Int,
            val name: String,
            val url: String
          )
        }

        data class Sport(
          val id: Int,
          val name: String,
          val url: String
        )

        data class Tag(
          val id: String,
          val name: String,
          val url: String
        )

        data class TournamentTemplate(
          val id: String,
          val name: String,
          val url: String,
          val sport: Sport,
          val superTemplate: SuperTemplate?
        ) {
          data class Sport(
            val id: Int,
            val name: String,
            val url: String
          )

          data class SuperTemplate(
            val id: String,
            val name: String,
            val url: String
          )
        }
      }

      /**
       * The document requests only the variant ids listed in its imageVariantId argument, and
       * variantType tells which variant each entry is.
       */
      data class Image(
        val url: String,
        val variantType: Int,
        val altText: String?,
        val credit: String?
      )

      data class VideoCover(
        val id: String,
        val altText: String?,
        val credit: String?
      )
    }
  }

  companion object {
    /**
     * Each piece after the first starts with a space, so tokens stay apart when the pieces are
     * joined. For example, "content" followed by " published" yields "content published". The
     * dollar signs are escaped so that Kotlin doesn't treat them as string templates.
     */
    val document_: String = "query FsNewsArticleByIdQuery(\$articleId: CodedId!, \$projectId: ProjectId!)" +
      " { findNewsArticleById(id: \$articleId, projectId: \$projectId) { id title perex content" +
      " published editedAt credit url articleType { id name } metadata { type { id name } value }" +
      " entities { type { id } participant { id name(projectId: \$projectId) firstName(projectId:" +
      " \$projectId) surname(projectId: \$projectId) url(projectId: \$projectId) sport { id" +
      " name(projectId: \$projectId) url(projectId: \$projectId) } } sport { id name(projectId:" +
      " \$projectId) url(projectId: \$projectId) } tag { id name(projectId: \$projectId)" +
      " url(projectId: \$projectId) } tournamentTemplate { id name(projectId: \$projectId)" +
      " url(projectId: \$projectId) sport { id name(projectId: \$projectId) url(projectId:" +
      " \$projectId) } superTemplate { id name(projectId: \$projectId) url(projectId: \$projectId)" +
      " } } } images(imageVariantId: [1,2,3,4,5,6,7,8,9,10,11,12,13,43,45,47]) { url variantType" +
      " altText credit } videoCover { id altText credit } } }"
  }
}
