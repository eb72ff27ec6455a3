/*
 * Defines an Apollo GraphQL query that loads one event's teams, players and stat definitions, all
 * narrowed by project and player. The three variables are written to JSON by
 * ProjectEventPlayerInputAdapter. The response is read by the FindEventPMSByIdAdapter2 adapter,
 * wrapped with obj(), into the nested immutable Data classes. The operation text, its hash id and
 * its name are companion constants, which id(), document() and name() hand back to the client.
 */
package app.graphql

import app.model.ParticipantRef
import app.odds.FindEventPMSByIdAdapter2
import app.odds.ProjectEventPlayerInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.ImageFallback
import dtoenums.Sentiment

/**
 * The variables are typed Any because the document declares them as the custom scalars CodedId!
 * and ProjectId!, so conversion is left to the custom scalar adapters. Being a data class, two
 * queries with equal ids compare equal.
 */
data class DetailPMSPlayerStaticQuery(
  val eventId: Any,
  val playerId: Any,
  val projectId: Any
) : Query<DetailPMSPlayerStaticQuery.Data> {
  override fun rootField(): CompiledField = rootFieldOf("Query")

  /**
   * The constant id lets the client send a hash instead of the full document when persisted
   * queries are used, so it must change together with the document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = Companion.document()

  override fun name(): String = OPERATION_NAME

  // Object adapter for the response data, with the default buffering flag
  override fun adapter(): Adapter<Data> = FindEventPMSByIdAdapter2.obj()

  /**
   * Passes the whole query object to the input adapter, which reads eventId, playerId and
   * projectId from it. withDefaultValues is forwarded unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit = ProjectEventPlayerInputAdapter.writeInput(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * findEventPMSById is nullable, so callers must handle a response in which the event field
   * resolved to null.
   */
  data class Data(
    val findEventPMSById: FindEventPMSById?
  ) : Query.Data {
    /**
     * get eventPMS
     */
    data class FindEventPMSById(
      val shouldUpdate: Boolean,
      /**
       * Related FCTeams
       */
      val teams: List<Team>,
      /**
       * Related Players
       */
      val players: List<Player>,
      val stats: Stats,
      /**
       * get updateFeedProviderId
       */
      val updateFeedProviderId: UpdateFeedProviderId
    ) {
      /**
       * Filled from PMSTeamFragment. name is resolved for the requested projectId, and teams are
       * filtered by both projectId and playerId.
       */
      data class Team(
        val __typename: String,
        val id: String,
        val name: String,
        val side: String,
        val participant: Participant
      ) {
        data class Participant(
          val images: List<Image>
        ) {
          /**
           * Adapts an image to ParticipantRef by returning variantType from queryText, the
           * nullable path from getName2, and fallback from getSide. Only the variant ids listed in
           * the document's images filter are returned.
           */
          data class Image(
            val __typename: String,
            val path: String?,
            val variantType: Int,
            val fallback: ImageFallback
          ) : ParticipantRef {
            override fun queryText(): Int = variantType

            override fun getName2(): String? = path

            override fun getSide(): ImageFallback = fallback

            companion object
          }
        }

        companion object
      }

      /**
       * teamId is matched against Team.id to find the player's side. Player and position names are
       * resolved for projectId.
       */
      data class Player(
        val __typename: String,
        val participant: Participant,
        val teamId: String,
        val position: Position
      ) {
        data class Participant(
          val id: String,
          val name: String,
          val shortDisplayName: String,
          val images: List<Image>
        ) {
          /**
           * Has the same shape and ParticipantRef mapping as the team image, but is a separate
           * type because it sits under a different selection path.
           */
          data class Image(
            val __typename: String,
            val path: String?,
            val variantType: Int,
            val fallback: ImageFallback
          ) : ParticipantRef {
            override fun queryText(): Int = variantType

            override fun getName2(): String? = path

            override fun getSide(): ImageFallback = fallback

            companion object
          }
        }

        data class Position(
          val isGoalkeeper: Boolean,
          val name: String
        )

        companion object
      }

      data class Stats(
        val typeGroups: List<TypeGroup>,
        val types: List<Type>
      ) {
        /**
         * Groups are requested with isEnriched false and filtered by playerId. isMain and the
         * types with statsVisibilityType are selected outside the fragment.
         */
        data class TypeGroup(
          val __typename: String,
          val id: String,
          val label: String,
          val isGoalkeeperStat: Boolean,
          val types: List<Type>,
          val isMain: Boolean
        ) {
          /**
           * pms statsType ref
           */
          data class Type(
            val id: String,
            val statsVisibilityType: String
          )

          companion object
        }

        /**
         * valueFormatPatternMobileApp is an alias of valueFormatPatternWeb in the document, so it
         * holds the web pattern. It may be null.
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
          val valueFormatPatternMobileApp: ValueFormatPatternMobileApp?
        ) {
          /**
           * pms statsTypes additional sort rule
           */
          data class AdditionalSortRule(
            val id: String,
            val sortDirection: String
          )

          /**
           * replaceData holds the strings that go with stringFormatPattern when a stat value is
           * formatted.
           */
          data class ValueFormatPatternMobileApp(
            val stringFormatPattern: String,
            val replaceData: List<String>
          )

          companion object
        }
      }

      /**
       * The id is requested per projectId and may be null.
       */
      data class UpdateFeedProviderId(
        val id: Int?
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "378f3a1f995b3f6e8e1f34a94252c93fababee7dfa88dc96a2f0f07662186f78"

    const val OPERATION_NAME: String = "DetailPMSPlayerStaticQuery"

    /**
     * Each \$ escapes Kotlin string templating so that $eventId and the other variables reach the
     * server literally. The query is followed by five fragments, and any edit here must keep the
     * Data classes and OPERATION_ID in step.
     */
    fun document(): String = "query DetailPMSPlayerStaticQuery(\$eventId: CodedId!, \$playerId: CodedId!, \$projectId: ProjectId!) { findEventPMSById(id: \$eventId) { shouldUpdate teams(projectId: \$projectId, playerId: \$playerId) { __typename ...PMSTeamFragment } players(projectId: \$projectId, playerId: \$playerId) { __typename ...PMSPlayerFragment } stats { typeGroups(isEnriched: false, playerId: \$playerId) { __typename ...PMSStatsGroupsFragment isMain types { id statsVisibilityType } } types { __typename ...PMSStatsTypesFragment valueFormatPatternMobileApp: valueFormatPatternWeb { stringFormatPattern replaceData } } } updateFeedProviderId(projectId: \$projectId) { id } } }  fragment ImageWithFallback on Image { path variantType fallback }  fragment PMSTeamFragment on FCTeam { id name(projectId: \$projectId) side participant { images(imageVariantId: [15,24]) { __typename ...ImageWithFallback } } }  fragment PMSPlayerFragment on EventPMSPlayer { participant { id name(projectId: \$projectId) shortDisplayName(projectId: \$projectId) images(imageVariantId: [15,24]) { __typename ...ImageWithFallback } } teamId position { isGoalkeeper name(projectId: \$projectId) } }  fragment PMSStatsGroupsFragment on PMSStatsTypeGroup { id label(projectId: \$projectId) isGoalkeeperStat types { id } }  fragment PMSStatsTypesFragment on PMSStatsType { id label(projectId: \$projectId) description(projectId: \$projectId) defaultSort displayValueFormat displayIsBest sentiment additionalSortRules { id sortDirection } }"
  }
}
