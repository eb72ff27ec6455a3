package app.onboarding2

import A6.h_2
import app.graphql.search.OnboardingAdapter
import app.graphql.search.SearchVariablesAdapter
import w6.A_2
import w6.a_2
import w6.b_2
import w6.k_2
import w6.y_2

public data class OnboardingQuery(
  val query: String,
  val langId: y_2<Int?>,
  val projectId: y_2<Int?>,
  val sportIdsWithPlayers: y_2<List<Int>?>,
) : A_2<OnboardingQuery.Data> {
  public companion object {
    /**
     * Every variable but query is optional in the document, matching the nullable wrappers on the
     * constructor fields.
     */
    public final fun getDocument(): String = "query Onboarding(\$query: String!, \$langId: Int, \$projectId: Int, \$sportIdsWithPlayers: [Int!]) { onboarding(query: \$query, langId: \$langId, projectId: \$projectId, sportIdsWithPlayers: \$sportIdsWithPlayers) { __typename ... on SearchResultItem { __typename id name type { id } gender { id } defaultCountry { id images { path variantTypeId } } sport { id name } images { path variantTypeId } } } }"
  }

  /**
   * Identifier sent for this query instead of the full document; it must change whenever the
   * document text changes.
   */
  public override fun b(): String = "bf9dcba4b18ff5fcf791bb917f83349e144328f2fe374e20a9ab1e8b84cbe313"

  public override fun c(): String = getDocument()

  public override fun e(): String = "Onboarding"

  public override fun a(): a_2<Data> = b_2.d(OnboardingAdapter)

  public override fun d(
    writer: h_2,
    customScalarAdapters: k_2,
    withDefaultValues: Boolean,
  ): Unit = SearchVariablesAdapter.writeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  public data class Data(
    val onboarding: List<Item>,
  ) : A_2.a_2 {
    public sealed interface Item {
      public companion object {
        /**
         * Returns null for OtherOnboarding, which covers results whose __typename is not
         * SearchResultItem.
         */
        public fun Item.asSearchResultItemOnboarding(): SearchResultItemOnboarding? = this as?
            SearchResultItemOnboarding
      }
    }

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
