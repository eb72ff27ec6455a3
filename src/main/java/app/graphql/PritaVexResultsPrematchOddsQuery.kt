/*
 * Defines a GraphQL query for one page of a tournament stage's results, with the prematch odds
 * overview of each event. serializeVariables passes the whole query to
 * TournamentStageGeoInputAdapter, and adapter() wraps GetTournamentStageEventsAdapter to build
 * Data. The odds overview is a sealed interface. It has one class for each inline fragment in the
 * document (home-away and home-draw-away) and OtherOdds for any other type.
 */
package app.graphql

import app.odds.GetTournamentStageEventsAdapter
import app.odds.TournamentStageGeoInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Results page of a tournament stage with the prematch odds of each event for the user's geo
 * location. The five values are sent through TournamentStageGeoInputAdapter; the response is read
 * by GetTournamentStageEventsAdapter.
 */
data class PritaVexResultsPrematchOddsQuery(
  val tournamentStageId: String,
  val projectId: String,
  val geoIpCode: String,
  val geoIpSubdivisionCode: String,
  val page: String,
) : Query<PritaVexResultsPrematchOddsQuery.Data> {

  override fun rootField(): CompiledField = rootFieldOf("Query")

  override fun id(): String = "fdea4eff8186a8898196955857ea5c9df4a090c8933c2934c10d76dbbcdfb7df"

  override fun document(): String = DOCUMENT

  override fun name(): String = "PritaVexResultsPrematchOddsQuery"

  /**
   * All five constructor strings are written as variables. geoIpCode and geoIpSubdivisionCode are
   * each used twice in DOCUMENT: for the event list and again for every event's odds.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = TournamentStageGeoInputAdapter.writeInput(writer, this, customScalarAdapters, withDefaultValues)

  override fun adapter(): Adapter<Data> = GetTournamentStageEventsAdapter.obj()

  /**
   * The Kotlin property is tournamentStageEvents while the document field is
   * getTournamentStageEvents, so the two are tied together by the adapter, not by the name.
   */
  data class Data(
    val tournamentStageEvents: GetTournamentStageEvents,
  ) : Query.Data {

    // DOCUMENT fixes perPage at 10 and type at RESULTS, and it selects no hasNextPage. This
    // response therefore does not tell whether another page exists.
    data class GetTournamentStageEvents(
      val events: List<Event>,
    ) {

      data class Event(
        val id: String,
        val event: EventDetail,
      ) {

        /**
         * prematchOddsOverview is null when the event has no prematch odds.
         */
        data class EventDetail(
          val prematchOddsOverview: PrematchOddsOverview?,
        ) {
          /**
           * Sealed, so a when over HomeAwayOdds, HomeDrawAwayOdds and OtherOdds needs no else
           * branch.
           */
          sealed interface PrematchOddsOverview

          /**
           * Two-way odds with no draw; each value may be null.
           */
          data class HomeAwayOdds(
            val typename: String,
            val away: AwayValue,
            val home: HomeValue,
          ) : PrematchOddsOverview {
            data class AwayValue(
              val value: String?,
            )

            data class HomeValue(
              val value: String?,
            )
          }

          /**
           * Three-way odds with every value nullable. Fields follow the document order home, draw,
           * away, while HomeAwayOdds lists away first.
           */
          data class HomeDrawAwayOdds(
            val typename: String,
            val home: HomeValue,
            val draw: DrawValue,
            val away: AwayValue,
          ) : PrematchOddsOverview {
            data class HomeValue(
              val value: String?,
            )

            data class DrawValue(
              val value: String?,
            )

            data class AwayValue(
              val value: String?,
            )
          }

          /**
           * Any other odds shape; only its __typename is kept.
           */
          data class OtherOdds(
            val typename: String,
          ) : PrematchOddsOverview
        }
      }
    }
  }

  companion object {
    /**
     * prematchOddsOverview receives projectId and both geo codes again. Its one fragment selects
     * away and home values on the home-away type, and home, draw and away values on the
     * home-draw-away type.
     */
    val DOCUMENT: String
      get() = "query PritaVexResultsPrematchOddsQuery(\$tournamentStageId: CodedId!, \$projectId: ProjectId!, \$geoIpCode: String!, \$geoIpSubdivisionCode: String!, \$page: PageNum!) { getTournamentStageEvents(tournamentStageId: \$tournamentStageId, projectId: \$projectId, page: \$page, perPage: 10, type: RESULTS, geoIpCode: \$geoIpCode, geoIpSubdivisionCode: \$geoIpSubdivisionCode) { events { id event { prematchOddsOverview(projectId: \$projectId, geoIpCode: \$geoIpCode, geoIpSubdivisionCode: \$geoIpSubdivisionCode) { __typename ...EventPrematchOddsOverview } } } } }  fragment EventPrematchOddsOverview on EvsaFenOverview { __typename ... on EvsaFenOverviewHomeAway { away { value } home { value } } ... on EvsaFenOverviewHomeDrawAway { home { value } draw { value } away { value } } }"
  }
}
