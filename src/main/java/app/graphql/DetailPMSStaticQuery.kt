/*
 * Declares an Apollo GraphQL query that fetches one event's PMS data for a project: a shouldUpdate
 * flag, teams, players, stat groups, stat types and a feed provider id. The two variables are
 * serialized by EventProjectInputAdapter3, and the response is parsed by FindEventPmsAdapter into
 * the nested Data classes. The nested classes mirror the selection set in operationDocument field
 * for field, so a change to the query text needs matching changes to the classes.
 */
package app.graphql

import app.fragment.ImageWithFallback
import app.odds.EventProjectInputAdapter3
import app.odds.FindEventPmsAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.ImageFallback
import dtoenums.Sentiment

data class DetailPMSStaticQuery(
  val eventId: Any,
  val projectId: Any,
):Query<DetailPMSStaticQuery.Data>{
  /**
   * Names Query as the root type, passing only the type name to rootFieldOf.
   */
  override fun rootField(): CompiledField = rootFieldOf("Query")

  // Adapter that reads the response data.
  override fun adapter(): Adapter<Data> = FindEventPmsAdapter.obj()

  /**
   * Fixed operation identifier, held as a literal beside the document text rather than computed
   * from it at runtime.
   */
  override fun id(): String = "593d6ca667e2b17d535028739887434d092d5fac814fab8da761f63a129d9491"

  override fun document(): String = operationDocument()

  // Writes the query variables.
  override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
  ) {
    // This query object itself is passed as the value, so eventId and projectId are read from its
    // properties; withDefaultValues is forwarded unchanged.
    EventProjectInputAdapter3.writeInput(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun name(): String = "DetailPMSStaticQuery"

  companion object {
    /**
     * Both variables are non-null in the declaration. projectId is reused for teams, players and
     * updateFeedProviderId and for every localized name, label and description inside the
     * fragments. The fragment definitions follow the operation in the same string.
     */
    fun operationDocument(): String =
        "query DetailPMSStaticQuery(${'$'}eventId: CodedId!, ${'$'}projectId: ProjectId!) { findEventPMSById(id: ${'$'}eventId, projectId: ${'$'}projectId) { shouldUpdate teams(projectId: ${'$'}projectId) { __typename ...PMSTeamFragment } players(projectId: ${'$'}projectId) { __typename ...PMSPlayerFragment } stats { typeGroups(isEnriched: false) { __typename ...PMSStatsGroupsFragment } types { __typename ...PMSStatsTypesFragment valueFormatPatternMobileApp { stringFormatPattern replaceData } } } updateFeedProviderId(projectId: ${'$'}projectId) { id } } }  fragment ImageWithFallback on Image { path variantType fallback }  fragment PMSTeamFragment on FCTeam { id name(projectId: ${'$'}projectId) side participant { images(imageVariantId: [15,24]) { __typename ...ImageWithFallback } } }  fragment PMSPlayerFragment on EventPMSPlayer { participant { id name(projectId: ${'$'}projectId) shortDisplayName(projectId: ${'$'}projectId) images(imageVariantId: [15,24]) { __typename ...ImageWithFallback } } teamId position { isGoalkeeper name(projectId: ${'$'}projectId) } }  fragment PMSStatsGroupsFragment on PMSStatsTypeGroup { id label(projectId: ${'$'}projectId) isGoalkeeperStat types { id } }  fragment PMSStatsTypesFragment on PMSStatsType { id label(projectId: ${'$'}projectId) description(projectId: ${'$'}projectId) defaultSort displayValueFormat displayIsBest sentiment additionalSortRules { id sortDirection } }"
  }

  /**
   * findEventPMSById is nullable, so callers must handle a response with no matching event.
   */
  data class Data(
      val findEventPMSById: FindEventPMSById?,
  ):Query.Data {
    data class FindEventPMSById(
        val shouldUpdate: Boolean,
        val teams: List<Team>,
        val players: List<Player>,
        val stats: Stats,
        val updateFeedProviderId: UpdateFeedProviderId,
    ) {
      /**
       * __typename is kept because the team selection is a fragment spread (PMSTeamFragment).
       */
      data class Team(
          val __typename: String,
          val id: String,
          val name: String,
          val side: String,
          val participant: Participant,
      ) {
        data class Participant(
            val images: List<Image>,
        ) {
          /**
           * Implements ImageWithFallback so team and player images can be handled through the
           * shared fragment type; path may be null while variantType and fallback are always
           * present.
           */
          data class Image(
              val __typename: String,
              override val path: String?,
              override val variantType: Int,
              override val fallback: ImageFallback,
          ):ImageWithFallback {
            companion object
          }
        }

        companion object
      }

      /**
       * Flattens PMSPlayerFragment: participant, teamId and position come from the fragment, and
       * __typename is added by the query.
       */
      data class Player(
          val __typename: String,
          val participant: Participant,
          val teamId: String,
          val position: Position,
      ) {
        data class Participant(
            val id: String,
            val name: String,
            val shortDisplayName: String,
            val images: List<Image>,
        ) {
          data class Image(
              val __typename: String,
              override val path: String?,
              override val variantType: Int,
              override val fallback: ImageFallback,
          ):ImageWithFallback {
            companion object
          }
        }

        data class Position(
            val isGoalkeeper: Boolean,
            val name: String,
        )

        companion object
      }

      data class Stats(
          val typeGroups: List<TypeGroup>,
          val types: List<Type>,
      ) {
        /**
         * Each group's types select only id, so full details for a group's types come from the
         * sibling Stats.types list.
         */
        data class TypeGroup(
            val __typename: String,
            val id: String,
            val label: String,
            val isGoalkeeperStat: Boolean,
            val types: List<Type>,
        ) {
          data class Type(
              val id: String,
          )

          companion object
        }

        /**
         * description, displayValueFormat and valueFormatPatternMobileApp are the only nullable
         * fields here; all others, including sentiment and the sort rule list, are required.
         */
        data class Type(
            val __typename: String,
            val id: String,
            val label: String,
            val description: String?,
            val defaultSort: String,
            val displayValueFormat: String?,
            val displayIsBest: Boolean,
            val sentiment: Sentiment,
            val additionalSortRules: List<AdditionalSortRule>,
            val valueFormatPatternMobileApp: ValueFormatPatternMobileApp?,
        ) {
          data class AdditionalSortRule(
              val id: String,
              val sortDirection: String,
          )

          /**
           * Read from a nested field of the stats types, with stringFormatPattern and replaceData
           * requested together. replaceData holds non-null strings.
           */
          data class ValueFormatPatternMobileApp(
              val stringFormatPattern: String,
              val replaceData: List<String>,
          )

          companion object
        }
      }

      /**
       * Only the id is selected, and it may be null.
       */
      data class UpdateFeedProviderId(
          val id: Int?,
      )
    }
  }
}
