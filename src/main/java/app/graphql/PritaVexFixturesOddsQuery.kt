/*
 * Builds a GraphQL query that lists fixture events of a tournament stage, one page at a time, with
 * each event's prematch odds overview. Apollo takes the text from document(), writes the five
 * constructor values through StageGeoIpPageVariablesAdapter, and decodes the response with the
 * adapter from TournamentStageEventsAdapter. The result runs from Data through a list of events,
 * each wrapping an inner event whose optional overview is one of three classes behind the sealed
 * PrematchOddsOverview. Two of those classes also implement Highlight or Banner and map the
 * GraphQL home, draw and away values onto those interfaces' generic slots. Every class compares
 * and hashes by its fields.
 */
package app.graphql

import app.model.Banner
import app.model.Flag
import app.model.Highlight
import app.odds.StageGeoIpPageVariablesAdapter
import app.odds.TournamentStageEventsAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * geoIpCode and geoIpSubdivisionCode are plain non-null Strings; the other three are typed Any,
 * matching the custom scalar types CodedId, ProjectId and PageNum in queryText.
 */
class PritaVexFixturesOddsQuery(
  val tournamentStageId: Any,
  val projectId: Any,
  val geoIpCode: String,
  val geoIpSubdivisionCode: String,
  val page: Any
) : Query<PritaVexFixturesOddsQuery.Data> {
  override fun rootField(): CompiledField = rootFieldOf("Query")

  /**
   * This fixed operation id is not computed from queryText, so editing the query text leaves it
   * unchanged.
   */
  override fun id(): String = "0389c77e106d40628e819c88508326d449eb47ae0e300e8dca7e92cbe7da79d1"

  override fun document(): String = queryText()

  /**
   * Returns the operation name declared in queryText, which differs from the class name; toString
   * prints the same label.
   */
  override fun name(): String = "PritaVexFixturesPrematchOddsQuery"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes the whole query object, so the adapter reads the five properties itself;
    // withDefaultValues is forwarded as received.
    StageGeoIpPageVariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = TournamentStageEventsAdapter.obj()

  /**
   * Compares all five constructor values; a new constructor value needs adding here and in
   * hashCode so equal queries keep equal hashes.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PritaVexFixturesOddsQuery) return false

    if (tournamentStageId != other.tournamentStageId) return false
    if (projectId != other.projectId) return false
    if (geoIpCode != other.geoIpCode) return false
    if (geoIpSubdivisionCode != other.geoIpSubdivisionCode) return false
    if (page != other.page) return false

    return true
  }

  override fun hashCode(): Int {
    var result = tournamentStageId.hashCode()
    result = 31 * result + projectId.hashCode()
    result = 31 * result + geoIpCode.hashCode()
    result = 31 * result + geoIpSubdivisionCode.hashCode()
    result = 31 * result + page.hashCode()
    return result
  }

  override fun toString(): String =
      "PritaVexFixturesPrematchOddsQuery(tournamentStageId=${tournamentStageId}, projectId=${projectId}, geoIpCode=${geoIpCode}, geoIpSubdivisionCode=${geoIpSubdivisionCode}, page=${page})"

  /**
   * Unlike the nullable root of other queries, getTournamentStageEvents is non-null here, so a
   * Data always carries an event list, which may be empty.
   */
  class Data(
    val getTournamentStageEvents: GetTournamentStageEvents
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (getTournamentStageEvents != other.getTournamentStageEvents) return false

      return true
    }

    override fun hashCode(): Int {
      var result = getTournamentStageEvents.hashCode()
      return result
    }

    override fun toString(): String =
        "Data(getTournamentStageEvents=${getTournamentStageEvents})"

    class GetTournamentStageEvents(
      val events: List<Event>
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetTournamentStageEvents) return false

        if (events != other.events) return false

        return true
      }

      override fun hashCode(): Int {
        var result = events.hashCode()
        return result
      }

      override fun toString(): String = "GetTournamentStageEvents(events=${events})"

      /**
       * Pairs the event id with a nested object that is also named Event, which is why the outer
       * and inner classes share a simple name.
       */
      class Event(
        val id: String,
        val event: Event
      ) {
        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          // Qualified: the simple name here resolves to the nested Event
          if (other !is GetTournamentStageEvents.Event) return false

          if (id != other.id) return false
          if (event != other.event) return false

          return true
        }

        override fun hashCode(): Int {
          var result = id.hashCode()
          result = 31 * result + event.hashCode()
          return result
        }

        override fun toString(): String = "Event(id=${id}, event=${event})"

        class Event(
          val prematchOddsOverview: PrematchOddsOverview?
        ) {
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Inside the inner class, the simple name Event refers to that inner class itself, so
            // this check matches only inner events.
            if (other !is Event) return false

            if (prematchOddsOverview != other.prematchOddsOverview) return false

            return true
          }

          override fun hashCode(): Int {
            // A missing overview hashes to 0, so all inner events without odds share one hash.
            var result = prematchOddsOverview?.hashCode() ?: 0
            return result
          }

          override fun toString(): String = "Event(prematchOddsOverview=${prematchOddsOverview})"

          /**
           * Being sealed, this interface makes a when over an overview exhaustive with just the
           * three classes below, and each of them is also a Flag.
           */
          sealed interface PrematchOddsOverview : Flag

          /**
           * Maps the two-way odds onto Highlight: away becomes secondary and home becomes primary,
           * in the same order the fragment selects them (away, then home).
           */
          class PrematchOddsOverviewHomeAway(
            val __typename: String,
            override val secondary: Away,
            override val primary: Home
          ) : PrematchOddsOverview, Highlight {
            override fun equals(other: Any?): Boolean {
              if (this === other) return true
              if (other !is PrematchOddsOverviewHomeAway) return false

              // __typename takes part in equality, so two overviews with the same odds but
              // different type names are not equal.
              if (__typename != other.__typename) return false
              if (secondary != other.secondary) return false
              if (primary != other.primary) return false

              return true
            }

            /**
             * With both odds values null, secondary and primary hash to 0, so a __typename of "A"
             * (hash 65) gives 65 × 31 × 31 = 62465.
             */
            override fun hashCode(): Int {
              var result = __typename.hashCode()
              result = 31 * result + secondary.hashCode()
              result = 31 * result + primary.hashCode()
              return result
            }

            /**
             * The label uses the GraphQL field names away and home rather than the property names
             * secondary and primary.
             */
            override fun toString(): String =
                "EvsaFenOverviewHomeAwayPrematchOddsOverview(__typename=${__typename}, away=${secondary}, home=${primary})"

            /**
             * value is nullable, and two Away objects whose values are both null are equal and
             * hash to 0.
             */
            class Away(override val value: String?) : Highlight.Secondary {
              override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Away) return false

                if (value != other.value) return false

                return true
              }

              override fun hashCode(): Int {
                var result = value?.hashCode() ?: 0
                return result
              }

              override fun toString(): String = "Away(value=${value})"
            }

            class Home(override val value: String?) : Highlight.Primary {
              override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Home) return false

                if (value != other.value) return false

                return true
              }

              override fun hashCode(): Int {
                var result = value?.hashCode() ?: 0
                return result
              }

              override fun toString(): String = "Home(value=${value})"
            }
          }

          /**
           * Maps the three-way odds onto Banner: home becomes header, draw becomes footer and away
           * becomes body, following the fragment's home, draw, away order.
           */
          class PrematchOddsOverviewHomeDrawAway(
            val __typename: String,
            override val header: HomeOdds,
            override val footer: DrawOdds,
            override val body: AwayOdds
          ) : PrematchOddsOverview, Banner {
            override fun equals(other: Any?): Boolean {
              if (this === other) return true
              if (other !is PrematchOddsOverviewHomeDrawAway) return false

              if (__typename != other.__typename) return false
              if (header != other.header) return false
              if (footer != other.footer) return false
              if (body != other.body) return false

              return true
            }

            override fun hashCode(): Int {
              var result = __typename.hashCode()
              result = 31 * result + header.hashCode()
              result = 31 * result + footer.hashCode()
              result = 31 * result + body.hashCode()
              return result
            }

            override fun toString(): String =
                "EvsaFenOverviewHomeDrawAwayPrematchOddsOverview(__typename=${__typename}, home=${header}, draw=${footer}, away=${body})"

            /**
             * AwayOdds and Away are distinct classes, so equal values in a two-way and a three-way
             * overview never compare equal.
             */
            class AwayOdds(override val value: String?) : Banner.Body {
              override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AwayOdds) return false

                if (value != other.value) return false

                return true
              }

              override fun hashCode(): Int {
                var result = value?.hashCode() ?: 0
                return result
              }

              /**
               * Prints Away rather than the class name, so in logs it cannot be told apart from
               * the two-way Away by name alone.
               */
              override fun toString(): String = "Away(value=${value})"
            }

            class DrawOdds(override val value: String?) : Banner.Footer {
              override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DrawOdds) return false

                if (value != other.value) return false

                return true
              }

              override fun hashCode(): Int {
                var result = value?.hashCode() ?: 0
                return result
              }

              override fun toString(): String = "Draw(value=${value})"
            }

            class HomeOdds(override val value: String?) : Banner.Header {
              override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is HomeOdds) return false

                if (value != other.value) return false

                return true
              }

              override fun hashCode(): Int {
                var result = value?.hashCode() ?: 0
                return result
              }

              override fun toString(): String = "Home(value=${value})"
            }
          }

          /**
           * The only variant with no odds: it keeps just __typename, so code that reads odds has
           * to handle this case separately.
           */
          class OtherPrematchOddsOverview(
            val __typename: String
          ) : PrematchOddsOverview {
            override fun equals(other: Any?): Boolean {
              if (this === other) return true
              if (other !is OtherPrematchOddsOverview) return false

              if (__typename != other.__typename) return false

              return true
            }

            override fun hashCode(): Int {
              var result = __typename.hashCode()
              return result
            }

            override fun toString(): String =
                "OtherPrematchOddsOverview(__typename=${__typename})"
          }
        }
      }
    }
  }

  companion object {
    /**
     * perPage is fixed at 10 and type at FIXTURES, so only the page variable moves through
     * results. projectId and both geo-IP codes are sent to getTournamentStageEvents and again to
     * prematchOddsOverview. Odds are read through the EventPrematchOddsOverview fragment, with one
     * inline fragment per variant.
     */
    fun queryText(): String =
        "query PritaVexFixturesPrematchOddsQuery(\$tournamentStageId: CodedId!, \$projectId: ProjectId!, \$geoIpCode: String!, \$geoIpSubdivisionCode: String!, \$page: PageNum!) { getTournamentStageEvents(tournamentStageId: \$tournamentStageId, projectId: \$projectId, page: \$page, perPage: 10, type: FIXTURES, geoIpCode: \$geoIpCode, geoIpSubdivisionCode: \$geoIpSubdivisionCode) { events { id event { prematchOddsOverview(projectId: \$projectId, geoIpCode: \$geoIpCode, geoIpSubdivisionCode: \$geoIpSubdivisionCode) { __typename ...EventPrematchOddsOverview } } } } }  fragment EventPrematchOddsOverview on EvsaFenOverview { __typename ... on EvsaFenOverviewHomeAway { away { value } home { value } } ... on EvsaFenOverviewHomeDrawAway { home { value } draw { value } away { value } } }"
  }
}
