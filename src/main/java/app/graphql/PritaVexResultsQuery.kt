/*
 * Defines a GraphQL query for one page of finished events of a tournament stage, and the typed
 * tree its response is read into. Each ListedEvent holds the event's participants, settings, round
 * and state. Participant state, event state and incidents are sealed interfaces, with one data
 * class per inline fragment in DOCUMENT and an Other case for any remaining __typename. Many
 * classes implement interfaces from app.model by overriding their members, so code written against
 * those interfaces can read results, incidents, stage times and winners without knowing this
 * query. hasNextPage is read beside the events so a caller can decide whether to ask for the next
 * page value.
 */
package app.graphql

import app.fragment.ImageFragment
import app.model.Article
import app.model.Caption
import app.model.Dimension
import app.model.Entity
import app.model.Footer
import app.model.Heading
import app.model.Layout2
import app.model.Marker
import app.model.NamedEntity
import app.model.Numeric
import app.model.Position
import app.model.ScoreInfo
import app.model.Section
import app.model.Size
import app.model.TeamInfo
import app.model.Toggle
import app.odds.TournamentStageEventsAdapter3
import app.odds.TournamentStagePageInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.ImageFallback
import dtoenums.ParticipantSide
import dtoenums.Settings

/**
 * One page of results of a tournament stage. The three values are sent as ID variables through
 * TournamentStagePageInputAdapter; the response is read by TournamentStageEventsAdapter3. Unlike
 * the fixtures page, each participant also carries its winner flags and no preview flag is read.
 */
data class PritaVexResultsQuery(
  val tournamentStageId: String,
  val projectId: String,
  val page: String,
) : Query<PritaVexResultsQuery.Data> {

  override fun rootField(): CompiledField = rootFieldOf("Query")

  override fun id(): String = "0b605984bad187c831e09ca2c3280750daed5593342bd97278006190bc3e53ff"

  override fun document(): String = DOCUMENT

  override fun name(): String = "PritaVexResultsQuery"

  /**
   * tournamentStageId, projectId and page are written as variables that DOCUMENT declares as ID!.
   * The results-odds query declares the first two as CodedId! and ProjectId!.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = TournamentStagePageInputAdapter.writeInput(writer, this, customScalarAdapters, withDefaultValues)

  override fun adapter(): Adapter<Data> = TournamentStageEventsAdapter3.obj()

  data class Data(
    val getTournamentStageEvents: GetTournamentStageEvents,
  ) : Query.Data {

    // hasNextPage tells whether the server reports another page after this one.
    data class GetTournamentStageEvents(
      val events: List<ListedEvent>,
      val hasNextPage: Boolean,
    ) {

      /**
       * typename keeps the EventInList __typename selected before the LeagueEventResults fragment.
       * startTime is a non-null Int.
       */
      data class ListedEvent(
        val typename: String,
        val id: String,
        val startTime: Int,
        val event: EventDetails,
      ) {

        /**
         * eventRound is the only nullable field; the state is one of the EventState classes
         * below, OtherEventState when the __typename is not selected by the document.
         */
        data class EventDetails(
          val belreRel: BelreRel,
          val eventParticipants: List<EventParticipant>,
          val settings: Settings2,
          val eventRound: EventRound?,
          val state: EventState,
        ) {
          data class BelreRel(
            val enabled: Boolean,
          ) {
            /**
             * Only mirrors enabled, so the two always agree.
             */
            val isAvailable: Boolean
              get() = enabled
          }

          /**
           * state and winner may both be absent; winner is only set once the event has one.
           */
          data class EventParticipant(
            val typename: String,
            val id: String,
            override val name: String,
            val type: ParticipantType,
            val participants: List<Participant>,
            override val state: State?,
            val winner: Winner?,
          ) : Article {
            /**
             * As an Article, the participant's id serves as the title and its participants list as
             * the paragraphs. name and state are overridden straight from the constructor.
             */
            override val title: String
              get() = id

            override val paragraphs: List<Participant>
              get() = participants

            /**
             * side is nullable, so callers must handle a participant with no side.
             */
            data class ParticipantType(
              val side: ParticipantSide?,
            )

            /**
             * One class per inline fragment of EventParticipantState, plus OtherState for any
             * other __typename.
             */
            sealed interface State : Entity

            data class BasicParticipantState(
              val typename: String,
              override val result: String?,
            ) : State, NamedEntity

            /**
             * incidents and removedIncidents are both read through the same
             * EventParticipantStateIncident fragment, so the two sealed hierarchies match case for
             * case. Both the lists and their entries may be null.
             */
            data class BasicWithIncidentsState(
              val typename: String,
              override val result: String?,
              override val incidents: List<Incident?>?,
              override val removedIncidents: List<RemovedIncident?>?,
            ) : State, TeamInfo {
              /**
               * Incident and RemovedIncident implement different TeamInfo markers, so the two
               * lists keep distinct types even though their cases match.
               */
              sealed interface Incident : Marker, TeamInfo.TeamMarkerA

              sealed interface RemovedIncident : Marker, TeamInfo.TeamMarkerB

              /**
               * The red-card, goal-under-review and scores-changed cases implement Heading,
               * Caption and Footer in that order. The three removed cases repeat the same pairing.
               */
              data class RedCardIncident(
                val typename: String,
                override val id: String,
              ) : Incident, Heading

              data class GoalUnderReviewIncident(
                val typename: String,
                override val id: String,
              ) : Incident, Caption

              data class ScoresChangedIncident(
                val typename: String,
                override val id: String,
              ) : Incident, Footer

              /**
               * Any incident type outside the three selected fragments. It carries no id.
               */
              data class OtherIncident(
                val typename: String,
              ) : Incident

              data class RedCardRemovedIncident(
                val typename: String,
                override val id: String,
              ) : RemovedIncident, Heading

              data class GoalUnderReviewRemovedIncident(
                val typename: String,
                override val id: String,
              ) : RemovedIncident, Caption

              data class ScoresChangedRemovedIncident(
                val typename: String,
                override val id: String,
              ) : RemovedIncident, Footer

              data class OtherRemovedIncident(
                val typename: String,
              ) : RemovedIncident
            }

            /**
             * The final-result state has no result string, only two nullable integers.
             */
            data class FinalResultState(
              val typename: String,
              override val finalEventIncidentSubtypeId: Int?,
              override val finalRoundNumber: Int?,
            ) : State, ScoreInfo

            /**
             * stageResults is requested with currentStageOnly set to true. Each entry pairs a
             * nullable value with its eventStageId.
             */
            data class ServeState(
              val typename: String,
              override val result: String?,
              override val stageResults: List<StageResult>,
              override val currentGameResult: String?,
            ) : State, Section {
              data class StageResult(
                override val value: String?,
                val eventStageId: Int,
              ) : Section.SectionHeader
            }

            data class OtherState(
              val typename: String,
            ) : State

            /**
             * Wraps one participant so it fits Article.ArticleSection. Its data exposes the
             * participant id and images to the ArticleBlock interface.
             */
            data class Participant(
              override val participant: ParticipantData,
            ) : Article.ArticleSection {
              /**
               * Only image variant 15 is requested, so images holds that variant alone or nothing.
               */
              data class ParticipantData(
                override val id: String,
                override val images: List<Image2>,
              ) : Article.ArticleSection.ArticleBlock {
                data class Image2(
                  val typename: String,
                  override val path: String?,
                  override val variantType: Int,
                  override val fallback: ImageFallback,
                ) : ImageFragment
              }
            }

            /**
             * As a Toggle: the header is advancedToNextRound, the id the full-time winner.
             */
            data class Winner(
              val winnerFullTime: String?,
              val advancedToNextRound: Boolean,
            ) : Toggle {
              override fun getHeader(): Boolean = advancedToNextRound

              override fun getId(): String? = winnerFullTime
            }
          }

          /**
           * enabled is requested per projectId and may hold null entries.
           */
          data class Settings2(
            val enabled: List<Settings?>,
          )

          /**
           * value is resolved per projectId in DOCUMENT and is non-null once a round exists.
           */
          data class EventRound(
            val value: String,
          )

          /**
           * Every selected case carries currentEventStageId and currentEventStageTypeId.
           * OtherEventState carries only typename.
           */
          sealed interface EventState : Numeric

          data class EventStateBasic(
            val typename: String,
            override val currentEventStageId: Int,
            override val currentEventStageTypeId: Int,
          ) : EventState, Position

          /**
           * gameTime is requested per projectId. Both the wrapper and its inner value may be null.
           */
          data class EventStateGameTime(
            val typename: String,
            override val currentEventStageId: Int,
            override val currentEventStageTypeId: Int,
            override val gameTime: GameTime?,
          ) : EventState, Size {
            data class GameTime(
              override val gameTime: Int?,
            ) : Size.SizeStep
          }

          /**
           * The fragment selects this case on EventStateEventStageStartTime. The start time
           * wrapper and its inner value are both nullable.
           */
          data class EventStateStartTime(
            val typename: String,
            override val currentEventStageId: Int,
            override val currentEventStageTypeId: Int,
            override val currentEventStageStartTime: CurrentEventStageStartTime?,
          ) : EventState, Dimension {
            data class CurrentEventStageStartTime(
              override val eventStageStartTime: Int?,
            ) : Dimension.DimensionLabel
          }

          /**
           * The serving participant and its id are both nullable.
           */
          data class EventStateServe(
            val typename: String,
            override val currentEventStageId: Int,
            override val currentEventStageTypeId: Int,
            override val servingEventParticipant: ServingEventParticipant?,
          ) : EventState, Layout2 {
            data class ServingEventParticipant(
              override val id: String?,
            ) : Layout2.LayoutCaption
          }

          data class OtherEventState(
            val typename: String,
          ) : EventState
        }
      }
    }
  }

  companion object {
    /**
     * The GraphQL text with six fragments, entered through LeagueEventResults on each event. name,
     * gameTime, settings, belreRel and the round value all take projectId, and participant images
     * are limited to imageVariantId 15. "\$" keeps the variable names out of Kotlin string
     * templates.
     */
    val DOCUMENT: String
      get() = "query PritaVexResultsQuery(\$tournamentStageId: ID!, \$projectId: ID!, \$page: ID!) { getTournamentStageEvents(tournamentStageId: \$tournamentStageId, projectId: \$projectId, type: RESULTS, page: \$page) { events { __typename ...LeagueEventResults } hasNextPage } }  fragment Image on Image { path variantType fallback }  fragment EventParticipantStateIncident on EventParticipantStateIncident { __typename ... on EventParticipantStateIncidentRedCard { id } ... on EventParticipantStateIncidentGoalUnderReview { id } ... on EventParticipantStateIncidentScoresChanged { id } }  fragment EventParticipantState on EventParticipantState { __typename ... on EventParticipantStateBasic { result } ... on EventParticipantStateBasicWithIncidents { result incidents { __typename ...EventParticipantStateIncident } removedIncidents { __typename ...EventParticipantStateIncident } } ... on EventParticipantStateFinalResult { finalEventIncidentSubtypeId finalRoundNumber } ... on EventParticipantStateServe { result stageResults(currentStageOnly: true) { value eventStageId } currentGameResult } }  fragment EventListParticipant on EventParticipant { id name(projectId: \$projectId) type { side } participants { participant { id images(imageVariantId: [15]) { __typename ...Image } } } state { __typename ...EventParticipantState } }  fragment EventState on EventState { __typename ... on EventStateBasic { currentEventStageId currentEventStageTypeId } ... on EventStateGameTime { currentEventStageId currentEventStageTypeId gameTime(projectId: \$projectId) { gameTime } } ... on EventStateEventStageStartTime { currentEventStageId currentEventStageTypeId currentEventStageStartTime { eventStageStartTime } } ... on EventStateServe { currentEventStageId currentEventStageTypeId servingEventParticipant { id } } }  fragment LeagueEventResults on EventInList { id startTime event { belreRel(projectId: \$projectId) { enabled } eventParticipants { __typename ...EventListParticipant winner { winnerFullTime advancedToNextRound } } settings(projectId: \$projectId) { enabled } eventRound { value(projectId: \$projectId) } state { __typename ...EventState } } }"
  }
}
