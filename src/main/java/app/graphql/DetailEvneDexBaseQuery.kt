/*
 * Defines an Apollo GraphQL query that loads one event by an event participant id, together with
 * league names, participants with incidents and start-time stats, tournament stage data with
 * images, and the event's view type. The query object holds three variables. serializeVariables
 * passes them to EventParticipantStageVariablesAdapter, and adapter() wraps
 * FindEventParticipantByIdAdapter to parse the response into the nested Data tree. Many nested
 * Data classes implement app.model interfaces such as ScreenConfig, Team, Season, Pair2 and
 * ImageFragment, so other code can read the result through those types.
 */
package app.graphql

import app.fragment.ImageFragment
import app.model.Pair2
import app.model.ScreenConfig
import app.model.Season
import app.model.Team
import app.odds.EventParticipantStageVariablesAdapter
import app.odds.FindEventParticipantByIdAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.Settings as EventSetting
import dtoenums.ImageFallback
import dtoenums.ParticipantSide

/**
 * Base detail query for an event, looked up through one of its event participants.
 */
public data class DetailEvneDexBaseQuery(
  public val eventParticipantId: Any,
  public val stageId: Optional<Any?>,
  public val projectId: Any,
) : Query<DetailEvneDexBaseQuery.Data> {
  /**
   * Parsing starts from the GraphQL Query root type, because the operation selects
   * findEventParticipantById directly on Query.
   */
  override fun rootField(): CompiledField = rootFieldOf("Query")

  /**
   * The id is a constant, so editing document() leaves the reported operation id unchanged unless
   * this string is changed as well.
   */
  override fun id(): String =
      "e254d8d24e0e10317988d7aeb03cabc7500eb2b717949f099b47180210510e73"

  /**
   * document() returns the full query document text; name() supplies the plain operation name.
   */
  override fun document(): String = QueryDocument.document()

  override fun name(): String = "DetailEvneDexBaseQuery"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // Variable writing is delegated to a shared adapter. stageId is an Apollo Optional, so an
    // omitted value can be told apart from an explicit null, while eventParticipantId and
    // projectId always have values.
    EventParticipantStageVariablesAdapter.write(writer, this, customScalarAdapters, withDefaults)
  }

  /**
   * obj() turns the field-level adapter into one that reads a whole JSON object into Data.
   */
  override fun adapter(): Adapter<Data> =
      FindEventParticipantByIdAdapter.obj()

  /**
   * Every fragment spread in the query (Defaults, LeagueName, EventParticipant, Participant,
   * TournamentStage, Image) must have its definition appended here. $projectId is reused by many
   * fields, and the incident stage ids, stat types and image variant ids are fixed literals in the
   * text.
   */
  companion object QueryDocument {
    // Single-line document: the query first, then each fragment, separated by two spaces.
    fun document(): String =
        """query DetailEvneDexBaseQuery(${'$'}eventParticipantId: CodedId!, ${'$'}stageId: CodedId, ${'$'}projectId: ProjectId!) { findEventParticipantById(id: ${'$'}eventParticipantId) { event { __typename ...Defaults leagueNames(stageId: ${'$'}stageId, projectId: ${'$'}projectId) { __typename ...LeagueName } eventParticipants(eventParticipantId: ${'$'}eventParticipantId) { __typename ...EventParticipant participants { participant { displayName: shortName(projectId: ${'$'}projectId) } } eventIncidents(projectId: ${'$'}projectId, eventStageIds: [74]) { eventStageId eventIncidents { eventIncidentTypeId eventIncidentSubtypeIds } } stats(projectId: ${'$'}projectId, types: ["start_time"]) { eventStageId values { type value } } } tournamentStage { __typename ...TournamentStage tournament { images(imageVariantId: [19]) { __typename ...Image } } } view(projectId: ${'$'}projectId) { eventViewType } } } }""" +
        """  fragment Defaults on Event { id sportId settings(projectId: ${'$'}projectId) { enabled } isLiveUpdateEvent eventRound { value(projectId: ${'$'}projectId) } }""" +
        """  fragment LeagueName on LeagueNames { nameA nameC }""" +
        """  fragment Image on Image { path variantType fallback }""" +
        """  fragment Participant on Participant { id name(projectId: ${'$'}projectId) threeCharName(projectId: ${'$'}projectId) images(imageVariantId: [15,24]) { __typename ...Image } country { id } }""" +
        """  fragment EventParticipant on EventParticipant { id name(projectId: ${'$'}projectId) type { side } drawItemWinner participants { id participant { __typename ...Participant } rank { value(projectId: ${'$'}projectId) } types { id } } }""" +
        """  fragment TournamentStage on TournamentStage { id isNational isFinal tournament { id tournamentTemplate { id country { id } } } view { images(imageVariantId: [87,88]) { __typename ...Image } } }"""
  }

  /**
   * findEventParticipantById is nullable, so callers must check it for null before they read
   * event.
   */
  data class Data(
    val findEventParticipantById: FindEventParticipantById?,
  ) : Query.Data {
    data class FindEventParticipantById(
      val event: Event,
    ) {
      /**
       * settings, isLiveUpdateEvent and eventRound come from the Defaults fragment and satisfy
       * ScreenConfig. eventRound may be null when the server returns none.
       */
      data class Event(
        val __typename: String,
        val id: String,
        val sportId: Int,
        override val settings: Settings,
        override val isLiveUpdateEvent: Boolean,
        override val eventRound: EventRound?,
        val leagueNames: LeagueNames,
        val eventParticipants: List<EventParticipant>,
        val tournamentStage: TournamentStage,
        val view: View,
      ) : ScreenConfig {
        companion object {}

        /**
         * Implements Team through the EventParticipant fragment fields. eventIncidents and stats
         * come from the query's own extra selection, and only stats is nullable.
         */
        data class EventParticipant(
          val __typename: String,
          override val id: String,
          override val name: String,
          override val type: Type,
          override val drawItemWinner: Boolean,
          override val participants: List<Participant>,
          val eventIncidents: List<EventIncident>,
          val stats: List<Stat>?,
        ) : Team {
          companion object {}

          /**
           * The outer EventIncident groups entries by eventStageId, and the inner class of the
           * same name holds the individual entries. Code outside must use the qualified name to
           * tell the two apart.
           */
          data class EventIncident(
            val eventStageId: Int,
            val eventIncidents: List<EventIncident>,
          ) {
            data class EventIncident(
              val eventIncidentTypeId: Int,
              val eventIncidentSubtypeIds: List<Int>,
            )
          }

          /**
           * Only stats of type start_time are requested, so values normally hold that one type.
           * value is nullable and must be null-checked.
           */
          data class Stat(
            val eventStageId: Int,
            val values: List<Value>,
          ) {
            data class Value(
              val type: String,
              val value: String?,
            )
          }

          /**
           * The nested Participant class shadows this outer one inside its own scope, so the
           * participant property refers to the inner type.
           */
          data class Participant(
            val id: String,
            override val participant: Participant,
            override val rank: Rank?,
            override val types: List<Type>,
          ) : Team.ParticipantLinkFields {
            /**
             * displayName is shortName aliased in the query. It is merged here with the
             * Participant fragment fields, although it is not part of ParticipantFields.
             */
            data class Participant(
              val __typename: String,
              override val id: String,
              override val name: String,
              override val threeCharName: String,
              override val images: List<Image>,
              override val country: Country?,
              val displayName: String,
            ) : Team.ParticipantLinkFields.ParticipantFields {
              companion object {}

              /**
               * These images come from variant ids 15 and 24. The structurally identical Image
               * classes elsewhere are separate types, one for each selection path, and cannot be
               * assigned to one another.
               */
              data class Image(
                val __typename: String,
                override val path: String?,
                override val variantType: Int,
                override val fallback: ImageFallback,
              ) : ImageFragment {
                companion object
              }

              data class Country(
                override val id: Int,
              ) : Team.ParticipantLinkFields.ParticipantFields.CountryField
            }

            data class Rank(
              override val value: String,
            ) : Team.ParticipantLinkFields.RankField

            data class Type(
              override val id: Int,
            ) : Team.ParticipantLinkFields.TypeIdField
          }

          data class Type(
            override val side: ParticipantSide?,
          ) : Team.ParticipantSideField
        }

        /**
         * The list itself is non-null, but each element may be null, for example when a value does
         * not map to a known EventSetting.
         */
        data class Settings(
          override val enabled: List<EventSetting?>,
        ) : ScreenConfig.SettingsList

        data class EventRound(
          override val value: String,
        ) : ScreenConfig.ThemeValue

        /**
         * Pair2 order is reversed relative to the declaration. With nameA "X" and nameC "Y", first
         * returns "Y" and second returns "X".
         */
        data class LeagueNames(
          val __typename: String,
          override val nameA: String,
          override val nameC: String,
        ) : Pair2 {
          companion object {}

          override val first: String
            get() = nameC

          override val second: String
            get() = nameA
        }

        data class View(
          val eventViewType: String,
        )

        /**
         * Implements Season through the TournamentStage fragment. isFinal is nullable and is
         * exposed only on this class, not through Season.
         */
        data class TournamentStage(
          val __typename: String,
          override val id: String,
          override val isNational: Boolean,
          val isFinal: Boolean?,
          override val tournament: Tournament,
          override val view: View,
        ) : Season {
          companion object {}

          data class Tournament(
            override val id: String,
            override val tournamentTemplate: TournamentTemplate,
            val images: List<Image>,
          ) : Season.SeasonRound {
            data class TournamentTemplate(
              override val id: String,
              override val country: Country,
            ) : Season.SeasonRound.TournamentTemplateFields {
              data class Country(
                override val id: Int,
              ) : Season.SeasonRound.TournamentTemplateFields.CountryFields
            }

            /**
             * Tournament images are requested with variant id 19 only.
             */
            data class Image(
              val __typename: String,
              override val path: String?,
              override val variantType: Int,
              override val fallback: ImageFallback,
            ) : ImageFragment {
              companion object
            }
          }

          data class View(
            override val images: List<Image>,
          ) : Season.SeasonView {
            /**
             * Stage view images are requested with variant ids 87 and 88.
             */
            data class Image(
              val __typename: String,
              override val path: String?,
              override val variantType: Int,
              override val fallback: ImageFallback,
            ) : ImageFragment {
              companion object
            }
          }

          /**
           * Season consumers reading isCurrent get the isNational flag, so a national stage
           * reports true here.
           */
          override val isCurrent: Boolean
            get() = isNational
        }
      }
    }
  }
}
