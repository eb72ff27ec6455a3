/*
 * Describes one GraphQL query that fetches an article by id together with a page of its related
 * articles, and holds the typed result tree that the response is read into. The query object
 * carries three variables. serializeVariables hands the whole object to ArticleQueryAdapter, while
 * adapter() supplies FindNewsArticleByIdAdapter to turn the response into Data. DOCUMENT and
 * OPERATION_NAME are fixed companion values shared by every instance, so only the variables differ
 * between requests. Each nested result class mirrors one selection level of DOCUMENT and overrides
 * equals, hashCode and toString field by field.
 */
package app.graphql

import app.odds.ArticleQueryAdapter
import app.odds.FindNewsArticleByIdAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * articleId and projectId are typed Any, so whatever values the caller passes for the CodedId and
 * ProjectId scalars are stored as given. page defaults to Optional.Absent, which stays distinct
 * from a page that is explicitly set, including one set to Optional.Present(null).
 */
@Suppress("ReplaceArrayOfWithLiteral", "LocalVariableName")
class RelatedArticlesQuery(
  val articleId: Any,
  val projectId: Any,
  val page: Optional<*> = Optional.Absent
) : Query<RelatedArticlesQuery.Data> {
  override fun rootField(): CompiledField = rootFieldOf("Query")

  // Query document text
  override fun document(): String = DOCUMENT

  // Adapter that reads the response data
  override fun adapter(): Adapter<Data> = FindNewsArticleByIdAdapter.obj(false)

  // Operation name
  override fun name(): String =
      OPERATION_NAME
  // Persisted query hash
  override fun id(): String = "aff8bf458125642a4800cc3bd58c5718218a6e202adc5b603962a64df2665814"

  // Writes the query variables as JSON
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    // ArticleQueryAdapter receives the whole query object rather than individual values, so which
    // variables get written depends on that adapter reading these properties. withDefaults is
    // forwarded unchanged.
    ArticleQueryAdapter.write(writer, this, customScalarAdapters, withDefaults)
  }

  /**
   * Two queries are equal when all three variables are equal under their own equals. Because
   * articleId and projectId are typed Any, equality follows whatever class the caller stored, so 5
   * and "5" make unequal queries.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is RelatedArticlesQuery) {
      return false
    }
    if (articleId != other.articleId) {
      return false
    }
    if (projectId != other.projectId) {
      return false
    }
    if (page != other.page) {
      return false
    }
    return true
  }

  /**
   * Uses the same three fields as equals, so equal queries hash alike. For variable hashes a, b
   * and c the result is 961*a + 31*b + c, wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var result = articleId.hashCode()
    result = 31 * result + projectId.hashCode()
    result = 31 * result + page.hashCode()
    return result
  }

  /**
   * Prints the GraphQL operation name rather than the Kotlin class name, followed by the three
   * variables.
   */
  override fun toString(): String =
      "FsNewsRelatedArticlesForArticleQuery(articleId=$articleId, projectId=$projectId, page=$page)"

  companion object {
    /**
     * Matches the operation name declared at the start of DOCUMENT and is what name() returns.
     */
    val OPERATION_NAME: String = "FsNewsRelatedArticlesForArticleQuery"

    /**
     * Built by concatenation: each piece starts with a space so tokens stay separated, the \$
     * escapes stop Kotlin string templates so the GraphQL variable names survive literally, and
     * the double space separates the operation from the Article fragment. articleId and projectId
     * are non-null in the query signature while page is nullable. The fragment selects the fields
     * RelatedArticle holds besides __typename.
     */
    val DOCUMENT: String =
        "query FsNewsRelatedArticlesForArticleQuery(\$articleId: CodedId!, \$projectId: ProjectId!, \$page: PageNum) {" +
            " findNewsArticleById(id: \$articleId, projectId: \$projectId) {" +
            " id" +
            " relatedArticles(page: \$page) {" +
            " __typename" +
            " ...Article" +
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
   * findNewsArticleById is nullable, so a null at that field leaves the whole article subtree
   * absent.
   */
  data class Data(
    val findNewsArticleById: FindNewsArticleById?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      if (findNewsArticleById != other.findNewsArticleById) {
        return false
      }
      return true
    }

    /**
     * A null field hashes to 0, consistent with equals, which treats two null fields as equal.
     */
    override fun hashCode(): Int = findNewsArticleById?.hashCode() ?: 0

    override fun toString(): String = "Data(findNewsArticleById=$findNewsArticleById)"

    /**
     * relatedArticles is nullable both as a list and per element, so a missing list and null
     * entries are separate cases for callers. List equality compares elements pairwise in order.
     */
    data class FindNewsArticleById(
      val id: String,
      val relatedArticles: List<RelatedArticle?>?
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is FindNewsArticleById) {
          return false
        }
        if (id != other.id) {
          return false
        }
        if (relatedArticles != other.relatedArticles) {
          return false
        }
        return true
      }

      override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (relatedArticles?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String =
          "FindNewsArticleById(id=$id, relatedArticles=$relatedArticles)"

      /**
       * Holds the Article fragment's fields plus __typename. published is a non-null Int while
       * editedAt may be null, and images is a non-null list that can still be empty.
       */
      data class RelatedArticle(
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
          if (other !is RelatedArticle) {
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
         * Folds all eight properties in declaration order. A null editedAt contributes 0, the same
         * term as an editedAt of 0, so those two articles can collide in hash while still
         * differing under equals.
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
            "RelatedArticle(__typename=$__typename, id=$id, title=$title, published=$published, editedAt=$editedAt, url=$url, articleType=$articleType, images=$images)"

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

          override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            return result
          }

          override fun toString(): String = "ArticleType(id=$id, name=$name)"
        }

        /**
         * url and variantType are required. altText and credit may be null and are compared with
         * null-aware equality.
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
           * A null altText or credit adds 0 at its step. With both null, the result reduces to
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
