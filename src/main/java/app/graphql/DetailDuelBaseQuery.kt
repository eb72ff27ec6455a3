/*
 * Defines an Apollo GraphQL query that loads one event by `eventId` and uses `projectId` to scope
 * its names, settings and round values. The variables are written by `EventProjectInputWriter`,
 * and `FindEventByIdAdapter4` parses the response into the nested `Data` classes, whose shapes
 * follow the fragments in `queryDocument`. The nested classes implement shared interfaces such as
 * `ScreenConfig`, `Team`, `Season`, `Pair2` and `ImageFragment`, so other code can read the result
 * without depending on this query. Adding or removing a field means changing `queryDocument`, the
 * matching data class and the adapter together.
 */
package app.graphql

import app.fragment.ImageFragment
import app.model.Pair2
import app.model.ScreenConfig
import app.model.Season
import app.model.Team
import app.odds.EventProjectInputWriter
import app.odds.FindEventByIdAdapter4
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.ImageFallback
import dtoenums.Settings as LiveBetSettings6
import dtoenums.ParticipantSide

/**
 * Base event query: sportId + round + settings + leagueNames + participants + tournament stage.
 */
public data class DetailDuelBaseQuery(
  public val eventId: Any,
  public val projectId: Any,
) : Query<DetailDuelBaseQuery.Data> {
  override fun rootField(): CompiledField = rootFieldOf("Query")

  public override fun document(): String = queryDocument

  /**
   * `obj()` wraps the adapter so it reads the surrounding JSON object, and the adapter must build
   * a `Data` whose fields match the selections in `queryDocument`.
   */
  public override fun adapter(): Adapter<Data> = FindEventByIdAdapter4.obj()

  /**
   * A fixed identifier for this operation, which Apollo can send in place of the full document
   * text; it does not depend on the variable values.
   */
  public override fun id(): String = "371a3618d679454f2fcc4ff2117ba4d1cde1d19052300e65399f81700d5f8af1"

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // `eventId` and `projectId` are typed `Any`, so the writer decides how to encode the `CodedId`
    // and `ProjectId` scalars; `withDefaultValues` is passed through unchanged.
    EventProjectInputWriter.write(writer, this, customScalarAdapters, withDefaultValues)
  }
  public override fun name(): String = "DetailDuelBaseQuery"

  /**
   * `findEventById` is nullable, so callers must handle a response in which the event was not
   * found.
   */
  public data class Data(
    public val findEventById: FindEventById?,
  ) : Query.Data {
    /**
     * `settings`, `isLiveUpdateEvent` and `eventRound` come from the `Defaults` fragment and
     * satisfy `ScreenConfig`, while `leagueNames`, `eventParticipants` and `tournamentStage` come
     * from their own fragments.
     */
    public data class FindEventById(
      public val __typename: String,
      public val id: String,
      public val sportId: Int,
      public override val settings: Settings,
      public override val isLiveUpdateEvent: Boolean,
      public override val eventRound: EventRound?,
      public val leagueNames: LeagueNames,
      public val eventParticipants: List<EventParticipant>,
      public val tournamentStage: TournamentStage,
    ) : ScreenConfig {
      /**
       * Elements of `enabled` are nullable, so readers of the list must skip null entries.
       */
      public data class Settings(
        public override val enabled: List<LiveBetSettings6?>,
      ) : ScreenConfig.SettingsList

      public data class EventRound(
        public override val `value`: String,
      ) : ScreenConfig.ThemeValue

      public data class LeagueNames(
        public val __typename: String,
        public override val nameA: String,
        public override val nameC: String,
      ) : Pair2 {
        public companion object
      }

      /**
       * `participants` may contain null entries, and `type.side` may itself be null.
       */
      public data class EventParticipant(
        public val __typename: String,
        public override val id: String,
        public override val name: String,
        public override val type: Type,
        public override val drawItemWinner: Boolean,
        public override val participants: List<Participant?>,
      ) : Team {
        public data class Type(
          public override val side: ParticipantSide?,
        ) : Team.ParticipantSideField

        /**
         * Inside this class, `Participant` and `Type` resolve to the nested classes declared
         * below, not to this class or to `EventParticipant.Type`. That resolution is required,
         * because the overrides must be `ParticipantFields` and `TypeIdField`.
         */
        public data class Participant(
          public val id: String,
          public override val participant: Participant,
          public override val rank: Rank?,
          public override val types: List<Type>,
        ) : Team.ParticipantLinkFields {
          public data class Participant(
            public val __typename: String,
            public override val id: String,
            public override val name: String,
            public override val threeCharName: String,
            public override val images: List<Image>,
            public override val country: Country?,
          ) : Team.ParticipantLinkFields.ParticipantFields {
            public data class Country(
              public override val id: Int,
            ) : Team.ParticipantLinkFields.ParticipantFields.CountryField

            /**
             * Filled from `images(imageVariantId: [15,24])`; `path` may be null, while `fallback`
             * and `variantType` are always present.
             */
            public data class Image(
              public val __typename: String,
              public override val path: String?,
              public override val variantType: Int,
              public override val fallback: ImageFallback,
            ) : ImageFragment {
              public companion object
            }

            public companion object
          }

          public data class Rank(
            public override val `value`: String,
          ) : Team.ParticipantLinkFields.RankField

          public data class Type(
            public override val id: Int,
          ) : Team.ParticipantLinkFields.TypeIdField
        }

        public companion object
      }

      /**
       * `isFinal` is nullable and is not part of `Season`, so only code that holds this concrete
       * type can read it.
       */
      public data class TournamentStage(
        public val __typename: String,
        public override val id: String,
        public override val isNational: Boolean,
        public val isFinal: Boolean?,
        public override val tournament: Tournament,
        public override val view: View,
      ) : Season {
        public data class Tournament(
          public override val id: String,
          public override val tournamentTemplate: TournamentTemplate,
        ) : Season.SeasonRound {
          public data class TournamentTemplate(
            public override val id: String,
            public override val country: Country,
          ) : Season.SeasonRound.TournamentTemplateFields {
            public data class Country(
              public override val id: Int,
            ) : Season.SeasonRound.TournamentTemplateFields.CountryFields
          }
        }

        public data class View(
          public override val images: List<Image>,
        ) : Season.SeasonView {
          /**
           * This has the same shape as the participant `Image`, but it is a separate class filled
           * from `images(imageVariantId: [87,88])`; changing one class does not change the other.
           */
          public data class Image(
            public val __typename: String,
            public override val path: String?,
            public override val variantType: Int,
            public override val fallback: ImageFallback,
          ) : ImageFragment {
            public companion object
          }
        }

        public companion object
      }

      public companion object
    }
  }

  public companion object {
    /**
     * The getter rebuilds the string on each access. `${'$'}` inserts a literal dollar sign so
     * that GraphQL variable names are not treated as Kotlin templates. `projectId` is passed to
     * several fields inside the fragments, while `eventId` is used only by `findEventById`.
     */
    public val queryDocument: String
      get() = "query DetailDuelBaseQuery(${'$'}eventId: CodedId!, ${'$'}projectId: ProjectId!) { findEventById(id: ${'$'}eventId) { __typename ...Defaults leagueNames(projectId: ${'$'}projectId) { __typename ...LeagueName } eventParticipants { __typename ...EventParticipant } tournamentStage { __typename ...TournamentStage } } }  fragment Defaults on Event { id sportId settings(projectId: ${'$'}projectId) { enabled } isLiveUpdateEvent eventRound { value(projectId: ${'$'}projectId) } }  fragment LeagueName on LeagueNames { nameA nameC }  fragment Image on Image { path variantType fallback }  fragment Participant on Participant { id name(projectId: ${'$'}projectId) threeCharName(projectId: ${'$'}projectId) images(imageVariantId: [15,24]) { __typename ...Image } country { id } }  fragment EventParticipant on EventParticipant { id name(projectId: ${'$'}projectId) type { side } drawItemWinner participants { id participant { __typename ...Participant } rank { value(projectId: ${'$'}projectId) } types { id } } }  fragment TournamentStage on TournamentStage { id isNational isFinal tournament { id tournamentTemplate { id country { id } } } view { images(imageVariantId: [87,88]) { __typename ...Image } } }"
  }
}
