/*
 * Builds a GraphQL query that fetches the article ids of a news layout for one entity, and holds
 * its decoded result as a tree of nested classes. Apollo takes the query text from document(),
 * writes the six constructor values through EntityFilterAdapter in serializeVariables, and decodes
 * the response with the adapter from NewsLayoutQueryAdapter2. The result tree runs from Data
 * through FindNewsLayoutForEntityWithFallback, Layout and Section down to Article. Every level
 * compares and hashes by its fields, so two queries or two results built from equal values are
 * equal.
 */
package app.graphql

import app.odds.EntityFilterAdapter
import app.odds.NewsLayoutQueryAdapter2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Each constructor value feeds the variable of the same name in queryText. perPage is wrapped in
 * Optional because its GraphQL type ArticlesPerPage has no "!" and may be left out. The other five
 * variables are required.
 */
class NewsUniversalLayoutQuery(
  val entityId: Any,
  val entityTypeId: Int,
  val projectId: Any,
  val layoutTypeId: Int,
  val page: Any,
  val perPage: Optional<Any?>
) : Query<NewsUniversalLayoutQuery.Data> {
  override fun rootField(): CompiledField = rootFieldOf("Query")

  /**
   * This fixed operation id is not computed from queryText, so editing the query text leaves it
   * unchanged.
   */
  override fun id(): String = "16224198d2565142980bd8effce75a2ae741b11c7e37b37f87371d51c455e86d"

  override fun document(): String = queryText()

  /**
   * Returns the operation name declared in queryText, not the class name; toString prints the same
   * label.
   */
  override fun name(): String = "FsNewsUniversalLayoutWithArticleIdsForEntityWithFallbackQuery"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes the whole query object, so the adapter reads the six properties itself;
    // withDefaultValues is forwarded as received.
    EntityFilterAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = NewsLayoutQueryAdapter2.obj()

  /**
   * Compares all six constructor values and stops at the first mismatch; a new constructor value
   * needs adding here and in hashCode so equal queries keep equal hashes.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NewsUniversalLayoutQuery) return false

    if (entityId != other.entityId) return false
    if (entityTypeId != other.entityTypeId) return false
    if (projectId != other.projectId) return false
    if (layoutTypeId != other.layoutTypeId) return false
    if (page != other.page) return false
    if (perPage != other.perPage) return false

    return true
  }

  /**
   * Standard 31-multiplier fold: if every field hashed to 1, result goes 1, 32, 993, 30784,
   * 954305, 29583456; larger values wrap silently on Int overflow.
   */
  override fun hashCode(): Int {
    var result = entityId.hashCode()
    result = 31 * result + entityTypeId.hashCode()
    result = 31 * result + projectId.hashCode()
    result = 31 * result + layoutTypeId.hashCode()
    // page and perPage are typed Any and Optional, so equality and hashing depend on how those types
    // define their own equals and hashCode.
    result = 31 * result + page.hashCode()
    result = 31 * result + perPage.hashCode()
    return result
  }

  override fun toString(): String =
      "FsNewsUniversalLayoutWithArticleIdsForEntityWithFallbackQuery(entityId=${entityId}, entityTypeId=${entityTypeId}, projectId=${projectId}, layoutTypeId=${layoutTypeId}, page=${page}, perPage=${perPage})"

  /**
   * The single root field is nullable, so a null response value for it yields a Data whose field
   * is null rather than a failure here.
   */
  class Data(
    val findNewsLayoutForEntityWithFallback: FindNewsLayoutForEntityWithFallback?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (findNewsLayoutForEntityWithFallback != other.findNewsLayoutForEntityWithFallback)
          return false

      return true
    }

    override fun hashCode(): Int {
      // A null field hashes to 0, so every Data holding null has the same hash.
      var result = findNewsLayoutForEntityWithFallback?.hashCode() ?: 0
      return result
    }

    override fun toString(): String =
        "Data(findNewsLayoutForEntityWithFallback=${findNewsLayoutForEntityWithFallback})"

    /**
     * id is an Int here while Article.id is a String, matching the types the selection set reads.
     */
    class FindNewsLayoutForEntityWithFallback(
      val id: Int,
      val layout: Layout?
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FindNewsLayoutForEntityWithFallback) return false

        if (id != other.id) return false
        if (layout != other.layout) return false

        return true
      }

      override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (layout?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String =
          "FindNewsLayoutForEntityWithFallback(id=${id}, layout=${layout})"

      /**
       * List equality compares sections element by element in order, so the same sections in
       * another order are not equal.
       */
      class Layout(
        val sections: List<Section>
      ) {
        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Layout) return false

          if (sections != other.sections) return false

          return true
        }

        override fun hashCode(): Int {
          var result = sections.hashCode()
          return result
        }

        override fun toString(): String = "Layout(sections=${sections})"

        class Section(
          val articles: List<Article>
        ) {
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Section) return false

            if (articles != other.articles) return false

            return true
          }

          override fun hashCode(): Int {
            var result = articles.hashCode()
            return result
          }

          override fun toString(): String = "Section(articles=${articles})"

          class Article(
            val id: String
          ) {
            override fun equals(other: Any?): Boolean {
              if (this === other) return true
              if (other !is Article) return false

              if (id != other.id) return false

              return true
            }

            override fun hashCode(): Int {
              var result = id.hashCode()
              return result
            }

            override fun toString(): String = "Article(id=${id})"
          }
        }
      }
    }
  }

  companion object {
    /**
     * onlyUniversalLayout is fixed to true, page and perPage go to both layout and sections, and
     * projectId goes to both the root field and layout; each "$" is escaped so Kotlin does not
     * interpolate it.
     */
    fun queryText(): String =
        "query FsNewsUniversalLayoutWithArticleIdsForEntityWithFallbackQuery(\$entityId: EntityId!, \$entityTypeId: Int!, \$projectId: ProjectId!, \$layoutTypeId: Int!, \$page: PageNum!, \$perPage: ArticlesPerPage) { findNewsLayoutForEntityWithFallback(entityId: \$entityId, entityTypeId: \$entityTypeId, projectId: \$projectId, layoutTypeId: \$layoutTypeId, onlyUniversalLayout: true) { id layout(page: \$page, articlesPerPage: \$perPage, projectId: \$projectId) { sections(page: \$page, articlesPerPage: \$perPage) { articles { id } } } } }"
  }
}
