/*
 * Describes one GraphQL query that fetches the top news articles for a project and holds the typed
 * result tree its response is read into. The single projectId variable is written by
 * TopNewsSerializer, which receives the whole query object, and the response is read through
 * TopNewsArticlesQueryAdapter into Data. DOCUMENT, OPERATION_NAME and the id string are fixed for
 * every instance. The result nests Data, the project result, a list of Article entries and an
 * optional NewsArticle per entry with its ArticleType and Image list, each comparing and hashing
 * its fields one by one.
 */
package app.graphql

import app.odds.TopNewsArticlesQueryAdapter
import app.odds.TopNewsSerializer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * projectId is typed Any, so the value is stored as given, and equality and hashing follow that
 * value's own class.
 */
@Suppress("ReplaceArrayOfWithLiteral", "LocalVariableName")
class TopNewsArticlesQuery(
  val projectId: Any
) : Query<TopNewsArticlesQuery.Data> {
  override fun rootField(): CompiledField = rootFieldOf("Query")

  // Query document text
  override fun document(): String = DOCUMENT

  // Adapter that reads the response data
  override fun adapter(): Adapter<Data> = TopNewsArticlesQueryAdapter.obj(false)

  // Operation name
  override fun name(): String =
      OPERATION_NAME
  // Persisted query hash
  override fun id(): String = "b2de19e7ebd415e8c537b5f42206f17f1d1cf1c0c7c68ce556099484c165827d"

  // Writes the query variables as JSON
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    // TopNewsSerializer gets this object rather than the bare value, so what is written depends on
    // that serializer reading projectId. withDefaults is passed through unchanged.
    TopNewsSerializer.write(writer, this, customScalarAdapters, withDefaults)
  }

  /**
   * Only projectId decides equality, so two instances built for the same project are
   * interchangeable as map keys or cache keys.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is TopNewsArticlesQuery) {
      return false
    }
    if (projectId != other.projectId) {
      return false
    }
    return true
  }

  /**
   * Returns projectId's hash directly, which keeps it consistent with equals using that one field.
   */
  override fun hashCode(): Int = projectId.hashCode()

  /**
   * Prints the GraphQL operation name rather than the Kotlin class name.
   */
  override fun toString(): String = "FsNewsTopNewsArticlesForProjectIdQuery(projectId=$projectId)"

  companion object {
    val OPERATION_NAME: String = "FsNewsTopNewsArticlesForProjectIdQuery"

    /**
     * Uses the same concatenation scheme: leading spaces keep tokens apart, \$ prevents Kotlin
     * interpolation, and the double space divides the operation from the fragment. Each entry of
     * articles selects its own id and an article object carrying __typename plus the Article
     * fragment. The image variant list is a literal that no variable feeds, so it is identical for
     * every request.
     */
    val DOCUMENT: String =
        "query FsNewsTopNewsArticlesForProjectIdQuery(\$projectId: ProjectId!) {" +
            " getTopNewsArticlesForProjectId(projectId: \$projectId) {" +
            " articles {" +
            " id" +
            " article {" +
            " __typename" +
            " ...Article" +
            " }" +
            " }" +
            " }" +
            " }" +
            "  " +
            "fragment Article on NewsArticle {" +
            " id" +
            " title" +
            " published" +
            " editedAt" +
            " url" +
            " articleType {" +
            " id" +
            " name" +
            " }" +
            " images(imageVariantId: [1,2,3,4,5,6,7,8,9,10,11,12,13]) {" +
            " url" +
            " variantType" +
            " altText" +
            " credit" +
            " }" +
            " }"
  }

  /**
   * The top-level field is nullable, so a null means no project result was read. hashCode falls
   * back to 0 in that case.
   */
  data class Data(
    val getTopNewsArticlesForProjectId: GetTopNewsArticlesForProjectId?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      if (getTopNewsArticlesForProjectId != other.getTopNewsArticlesForProjectId) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = getTopNewsArticlesForProjectId?.hashCode() ?: 0

    override fun toString(): String = "Data(getTopNewsArticlesForProjectId=$getTopNewsArticlesForProjectId)"

    /**
     * articles is a non-null list of non-null entries, unlike the related-article list in the
     * by-id query. Element order matters for equality.
     */
    data class GetTopNewsArticlesForProjectId(
      val articles: List<Article>
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is GetTopNewsArticlesForProjectId) {
          return false
        }
        if (articles != other.articles) {
          return false
        }
        return true
      }

      override fun hashCode(): Int = articles.hashCode()

      override fun toString(): String = "GetTopNewsArticlesForProjectId(articles=$articles)"

      /**
       * Each entry carries its own id next to the nested article, and article may be null, so an
       * entry can exist without article data. In that case hashCode reduces to 31*hash(id).
       */
      data class Article(
        val id: String,
        val article: NewsArticle?
      ) {
        override fun equals(other: Any?): Boolean {
          if (this === other) {
            return true
          }
          if (other !is Article) {
            return false
          }
          if (id != other.id) {
            return false
          }
          if (article != other.article) {
            return false
          }
          return true
        }

        override fun hashCode(): Int {
          var result = id.hashCode()
          result = 31 * result + (article?.hashCode() ?: 0)
          return result
        }

        override fun toString(): String = "Article(id=$id, article=$article)"

        /**
         * Holds the Article fragment's fields plus __typename. editedAt is the only nullable
         * property, and images can be empty but never null.
         */
        data class NewsArticle(
          val __typename: String,
          val id: String,
          val title: String,
          val published: Int,
          val editedAt: Int?,
          val url: String,
          val articleType: ArticleType,
          val images: List<Image>
        ) {
          override fun equals(other: Any?): Boolean {
            if (this === other) {
              return true
            }
            if (other !is NewsArticle) {
              return false
            }
            if (__typename != other.__typename) {
              return false
            }
            if (id != other.id) {
              return false
            }
            if (title != other.title) {
              return false
            }
            if (published != other.published) {
              return false
            }
            if (editedAt != other.editedAt) {
              return false
            }
            if (url != other.url) {
              return false
            }
            if (articleType != other.articleType) {
              return false
            }
            if (images != other.images) {
              return false
            }
            return true
          }

          /**
           * Runs eight steps in declaration order, each computing 31 times the running value plus
           * the next hash. The first property, __typename, is therefore multiplied by 31 seven
           * times, while images is added as is.
           */
          override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + published.hashCode()
            result = 31 * result + (editedAt?.hashCode() ?: 0)
            result = 31 * result + url.hashCode()
            result = 31 * result + articleType.hashCode()
            result = 31 * result + images.hashCode()
            return result
          }

          override fun toString(): String =
              "Article(__typename=$__typename, id=$id, title=$title, published=$published, editedAt=$editedAt, url=$url, articleType=$articleType, images=$images)"

          companion object

          data class ArticleType(
            val id: Int,
            val name: String
          ) {
            override fun equals(other: Any?): Boolean {
              if (this === other) {
                return true
              }
              if (other !is ArticleType) {
                return false
              }
              if (id != other.id) {
                return false
              }
              if (name != other.name) {
                return false
              }
              return true
            }

            /**
             * Both fields are required and both feed the hash. For example, id 3 and a name
             * hashing to n give 93 + n.
             */
            override fun hashCode(): Int {
              var result = id.hashCode()
              result = 31 * result + name.hashCode()
              return result
            }

            override fun toString(): String = "ArticleType(id=$id, name=$name)"
          }

          /**
           * url and variantType are always present. altText and credit may be null and take part
           * in equals with null-aware comparison.
           */
          data class Image(
            val url: String,
            val variantType: Int,
            val altText: String?,
            val credit: String?
          ) {
            override fun equals(other: Any?): Boolean {
              if (this === other) {
                return true
              }
              if (other !is Image) {
                return false
              }
              if (url != other.url) {
                return false
              }
              if (variantType != other.variantType) {
                return false
              }
              if (altText != other.altText) {
                return false
              }
              if (credit != other.credit) {
                return false
              }
              return true
            }

            /**
             * With altText and credit both null, the last two steps only multiply, giving
             * 29791*hash(url) + 961*variantType.
             */
            override fun hashCode(): Int {
              var result = url.hashCode()
              result = 31 * result + variantType.hashCode()
              result = 31 * result + (altText?.hashCode() ?: 0)
              result = 31 * result + (credit?.hashCode() ?: 0)
              return result
            }

            override fun toString(): String =
                "Image(url=$url, variantType=$variantType, altText=$altText, credit=$credit)"
          }
        }
      }
    }
  }
}
