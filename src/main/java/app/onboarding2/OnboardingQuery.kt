/*
 * Describes an Apollo GraphQL query that sends a search string with optional language, project and
 * sport filters, and gets back a list of onboarding items. SearchVariablesAdapter writes the
 * variables and OnboardingAdapter reads the response. Apollo uses document(), id(), name() and
 * adapter() to build the request and decode it. Each item is either a SearchResultItemOnboarding
 * with full fields or an OtherOnboarding that holds only its typename.
 */
package app.onboarding2

import app.graphql.rootFieldOf
import app.graphql.search.OnboardingAdapter
import app.graphql.search.SearchVariablesAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * In Apollo, Optional.Absent means a variable is not set and Present(null) means an explicit null;
 * the nullable inner types allow both.
 */
public data class OnboardingQuery(
  val query: String,
  val langId: Optional<Int?>,
  val projectId: Optional<Int?>,
  val sportIdsWithPlayers: Optional<List<Int>?>,
) : Query<OnboardingQuery.Data> {
  override fun rootField(): CompiledField = rootFieldOf("Query")

  public companion object {
    // Only items that match the SearchResultItem fragment carry the full field set; items of any
    // other type return just __typename.
    public final fun getDocument(): String = "query Onboarding(\$query: String!, \$langId: Int, \$projectId: Int, \$sportIdsWithPlayers: [Int!]) { onboarding(query: \$query, langId: \$langId, projectId: \$projectId, sportIdsWithPlayers: \$sportIdsWithPlayers) { __typename ... on SearchResultItem { __typename id name type { id } gender { id } defaultCountry { id images { path variantTypeId } } sport { id name } images { path variantTypeId } } } }"
  }

  public override fun id(): String = "bf9dcba4b18ff5fcf791bb917f83349e144328f2fe374e20a9ab1e8b84cbe313"

  public override fun document(): String = getDocument()

  public override fun name(): String = "Onboarding"

  public override fun adapter(): Adapter<Data> = OnboardingAdapter.obj()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = SearchVariablesAdapter.writeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  public data class Data(
    val onboarding: List<Item>,
  ) : Query.Data {
    public sealed interface Item {
      public companion object {
        /**
         * Returns null for OtherOnboarding, so callers can use mapNotNull to keep only search
         * results.
         */
        public fun Item.asSearchResultItemOnboarding(): SearchResultItemOnboarding? = this as?
            SearchResultItemOnboarding
      }
    }

    // Only gender may be null; every other field is required on each item.
    public data class SearchResultItemOnboarding(
      val __typename: String,
      val id: String,
      val name: String,
      val type: Type,
      val gender: Gender?,
      val defaultCountry: DefaultCountry,
      val sport: Sport,
      val images: List<Image>,
    ) : Item {
      public data class Type(
        val id: Int,
      )

      public data class Gender(
        val id: Int,
      )

      /**
       * The country has its own Image type with the same fields as the item-level Image, but the
       * two types are not interchangeable.
       */
      public data class DefaultCountry(
        val id: Int,
        val images: List<Image>,
      ) {
        public data class Image(
          val path: String,
          val variantTypeId: Int,
        )
      }

      public data class Sport(
        val id: Int,
        val name: String,
      )

      public data class Image(
        val path: String,
        val variantTypeId: Int,
      )
    }

    public data class OtherOnboarding(
      val __typename: String,
    ) : Item
  }
}
