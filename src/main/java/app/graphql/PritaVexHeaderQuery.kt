/*
 * Defines one GraphQL query for the league-page header and the typed tree its response is read
 * into. The constructor values become the operation's variables: serializeVariables hands the
 * whole query object to StageTournamentVariablesAdapter, and adapter() wraps the response adapter
 * so it builds Data from the returned JSON. The nested data classes follow the selections in
 * DOCUMENT field for field. A field added to or removed from the document string must therefore be
 * matched in these classes and in both adapters. id(), name() and document() together describe
 * this one operation to Apollo.
 */
package app.graphql

import app.fragment.ImageFragment
import app.odds.StageTournamentVariablesAdapter
import app.odds.TournamentSeasonsQueryAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.ImageFallback

/**
 * Header of a league page: the requested season of a tournament stage with its stages, winners
 * and images, plus the other seasons of the tournament. tournamentId is sent only when it is
 * present; the response is read by TournamentSeasonsQueryAdapter.
 */
data class PritaVexHeaderQuery(
  val tournamentStageId: Any,
  val projectId: Any,
  val tournamentId: Optional<Any?> = Optional.Absent,
) : Query<PritaVexHeaderQuery.Data> {

  /**
   * Hands Apollo a root field built by rootFieldOf with no selections under it, so the shape of
   * the result comes only from adapter().
   */
  override fun rootField(): CompiledField = rootFieldOf("Query")

  /**
   * A fixed identifier returned as is. Editing DOCUMENT without replacing it leaves the id and the
   * text describing different operations.
   */
  override fun id(): String = "2391378bb3ecc3f50af22a868e186e7e0bd33600ade971dd0c602df1e4df30d9"

  override fun document(): String = DOCUMENT

  override fun name(): String = "PritaVexHeaderQuery"

  /**
   * The query object itself is passed, so the adapter takes tournamentStageId, projectId and
   * tournamentId from it. Any variable added to the constructor must also be written there. The
   * scalar adapters and withDefaultValues are forwarded unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = StageTournamentVariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)

  /**
   * obj() wraps the adapter as a reader of a JSON object, which turns the response's data object
   * into Data.
   */
  override fun adapter(): Adapter<Data> = TournamentSeasonsQueryAdapter.obj()

  /**
   * Null getTournamentSeasons means the server knows no season for this stage.
   */
  data class Data(
    val getTournamentSeasons: GetTournamentSeasons?,
  ) : Query.Data {

    // Splits the result into the season that was asked for and the list of other seasons. The list
    // may be empty.
    data class GetTournamentSeasons(
      val requested: RequestedSeason,
      val other: List<OtherSeason>,
    ) {

      /**
       * end and winners are the only optional fields; winners may also hold null entries.
       */
      data class RequestedSeason(
        val tournamentId: String,
        val tournamentTemplateId: String,
        val topLeagueKey: String,
        val start: String,
        val end: String?,
        val isCurrent: Boolean,
        val winners: List<TournamentImage?>?,
        val tournamentStages: SeasonTimeline,
        val images: List<SeasonDetailImageVariant>,
      ) {
        /**
         * requested is the stage that was asked for (null when the season has none), other the
         * remaining stages and timeline the dates of every stage.
         */
        data class SeasonTimeline(
          val requested: TimelineEntry?,
          val other: List<TimelineStage>,
          val timeline: List<TimelineStageSummary>,
        ) {
          /**
           * The stage that was asked for, and the only entry that selects country, tournament, the
           * stage view images and tournamentStageTabIds. Both leagueNames and the tab ids are
           * requested with the projectId variable.
           */
          data class TimelineEntry(
            val id: String,
            val tournamentStageTypeId: Int,
            val sortKey: Int,
            val leagueNames: StageLocation,
            val tournamentStage: StageWindow,
          ) {
            /**
             * Names are resolved for the projectId sent with the query. Only stageGroup is
             * nullable.
             */
            data class StageLocation(
              val country: String,
              val tournament: String,
              val stage: String,
              val stageGroup: String?,
            )

            /**
             * The two estimated bounds are integers from the LeagueStageTimes fragment, and they
             * may be null, as may isFinal. view and tournamentStageTabIds are non-null.
             */
            data class StageWindow(
              val stageStartEstimated: Int?,
              val stageEndEstimated: Int?,
              val isFinal: Boolean?,
              val view: StageView,
              val tournamentStageTabIds: List<String>,
            ) {
              data class StageView(
                val images: List<StageViewImageVariant>,
              ) {
                /**
                 * Read through the Image fragment, so each variant carries path, variantType and
                 * fallback. typename holds the __typename selected beside the fragment.
                 */
                data class StageViewImageVariant(
                  val typename: String,
                  override val path: String?,
                  override val variantType: Int,
                  override val fallback: ImageFallback,
                ) : ImageFragment
              }
            }
          }

          /**
           * Every other stage of the season, with only the stage names and dates. It lacks the
           * view, the tab ids, country and tournament that TimelineEntry selects.
           */
          data class TimelineStage(
            val id: String,
            val tournamentStageTypeId: Int,
            val sortKey: Int,
            val leagueNames: StageGroup,
            val tournamentStage: StageDates,
          ) {
            data class StageDates(
              val stageStartEstimated: Int?,
              val stageEndEstimated: Int?,
              val isFinal: Boolean?,
            )

            data class StageGroup(
              val stage: String,
              val stageGroup: String?,
            )
          }

          /**
           * Timeline rows carry no id or sortKey from LeagueStage, only the estimated dates,
           * isFinal and the stage name.
           */
          data class TimelineStageSummary(
            val tournamentStage: TimelineWindow,
            val leagueNames: TimelineLeagueNames,
          ) {
            data class TimelineLeagueNames(
              val stage: String,
            )

            data class TimelineWindow(
              val stageStartEstimated: Int?,
              val stageEndEstimated: Int?,
              val isFinal: Boolean?,
            )
          }
        }

        /**
         * Images of the requested season itself, from the season-level images selection. They are
         * separate from the per-stage view images.
         */
        data class SeasonDetailImageVariant(
          val typename: String,
          override val path: String?,
          override val variantType: Int,
          override val fallback: ImageFallback,
        ) : ImageFragment

        /**
         * A winner read through the LeagueWinner fragment on Participant. images is requested with
         * imageVariantId 15 only, so it holds that variant or is empty.
         */
        data class TournamentImage(
          val id: String,
          val name: String,
          val url: String,
          val images: List<TournamentImageVariantSummary>,
        ) {
          data class TournamentImageVariantSummary(
            val typename: String,
            override val path: String?,
            override val variantType: Int,
            override val fallback: ImageFallback,
          ) : ImageFragment
        }
      }

      /**
       * A season other than the requested one. It has dates, winners and the ids and type ids of
       * its stages, but none of the template id, key or images of the requested season.
       */
      data class OtherSeason(
        val tournamentId: String,
        val start: String,
        val end: String?,
        val isCurrent: Boolean,
        val winners: List<SeasonTournament?>?,
        val tournamentStages: OtherStages,
      ) {
        /**
         * Only the other list is selected here, so these seasons have no requested stage and no
         * timeline.
         */
        data class OtherStages(
          val other: List<OtherStage>,
        ) {
          data class OtherStage(
            val id: String,
            val tournamentStageTypeId: Int,
          )
        }

        /**
         * Same LeagueWinner selection as TournamentImage. It is a separate class because it sits
         * at another path in the response.
         */
        data class SeasonTournament(
          val id: String,
          val name: String,
          val url: String,
          val images: List<TournamentImageVariant>,
        ) {
          data class TournamentImageVariant(
            val typename: String,
            override val path: String?,
            override val variantType: Int,
            override val fallback: ImageFallback,
          ) : ImageFragment
        }
      }
    }
  }

  companion object {
    /**
     * The GraphQL text sent to the server, with its four fragments (Image, LeagueWinner,
     * LeagueStage, LeagueStageTimes) appended after the operation. "\$" keeps Kotlin from treating
     * the variable names as string templates. tournamentId is the only variable declared without
     * "!".
     */
    val DOCUMENT: String
      get() = "query PritaVexHeaderQuery(\$tournamentStageId: CodedId!, \$projectId: ProjectId!, \$tournamentId: CodedId) { getTournamentSeasons(tournamentStageId: \$tournamentStageId, tournamentId: \$tournamentId, projectId: \$projectId) { requested { tournamentId tournamentTemplateId topLeagueKey start end isCurrent winners { __typename ...LeagueWinner } tournamentStages { requested { __typename ...LeagueStage leagueNames(projectId: \$projectId) { country tournament stage stageGroup } tournamentStage { __typename ...LeagueStageTimes view { images { __typename ...Image } } tournamentStageTabIds(projectId: \$projectId) } } other { __typename ...LeagueStage leagueNames(projectId: \$projectId) { stage stageGroup } tournamentStage { __typename ...LeagueStageTimes } } timeline { tournamentStage { __typename ...LeagueStageTimes } leagueNames(projectId: \$projectId) { stage } } } images { __typename ...Image } } other { tournamentId start end isCurrent winners { __typename ...LeagueWinner } tournamentStages { other { id tournamentStageTypeId } } } } }  fragment Image on Image { path variantType fallback }  fragment LeagueWinner on Participant { id name url images(imageVariantId: [15]) { __typename ...Image } }  fragment LeagueStage on TournamentStage { id tournamentStageTypeId sortKey }  fragment LeagueStageTimes on TournamentStage { stageStartEstimated stageEndEstimated isFinal }"
  }
}
