/*
 * Describes the LeagueSingleEventResultsQuery GraphQL operation for Apollo and the typed tree its
 * response is read into. The query looks up one event in the list by id within a project and
 * selects the LeagueEventResults fragment. That fragment covers the start time, the belreRel and
 * settings flags, the round and the event state. For each participant it adds the name, side, team
 * images, participant state and winner flags. Several nested classes implement app.model
 * interfaces such as Article, Entity and Toggle. Each GraphQL union becomes a sealed interface
 * with one class per selected case, plus an Other class that carries only __typename.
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
import app.odds.FindEventInListByIdAdapter3
import app.odds.PrematchOddsVariablesAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.Settings as EventSetting
import dtoenums.ImageFallback
import dtoenums.ParticipantSide

/**
 * One result row of a league page: eventId and projectId are sent as query variables through
 * PrematchOddsVariablesAdapter, and the response is read by FindEventInListByIdAdapter3. Each
 * participant also carries its winner flags.
 */
data class LeagueSingleEventResultsQuery(
  val eventId: Any,
  val projectId: Any,
) : Query<LeagueSingleEventResultsQuery.Data> {

  override fun rootField(): CompiledField = rootFieldOf("Query")

  /**
   * A fixed string that identifies this operation apart from its document text; nothing derives it
   * at run time.
   */
  override fun id(): String = "d4782b9f40d28ad7f0db96880a65ba874f967e33a30db1a787fee05024273822"

  override fun document(): String = DOCUMENT

  override fun name(): String = "LeagueSingleEventResultsQuery"

  /**
   * PrematchOddsVariablesAdapter writes eventId and projectId from this instance. Both are held as
   * Any because the document types them with the custom scalars CodedId! and ProjectId!, and
   * neither may be null.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = PrematchOddsVariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)

  /**
   * obj() wraps FindEventInListByIdAdapter3 so that Data is read from and written as a JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = FindEventInListByIdAdapter3.obj()

  /**
   * Null findEventInListById means the server found no event for this id in this project.
   */
  data class Data(
    val findEventInListById: FindEventInListById?,
  ) : Query.Data {

    // id and startTime belong to the EventInList item itself. event holds the selection made under
    // its event field.
    data class FindEventInListById(
      val __typename: String,
      val id: String,
      val startTime: Int,
      val event: Event,
    ) {

      /**
       * belreRel, settings and eventRound.value are each requested with projectId, so their values
       * apply to that project.
       */
      data class Event(
        val belreRel: BelreRel,
        val eventParticipants: List<EventParticipant>,
        val settings: Settings,
        val eventRound: EventRound?,
        val state: State,
      ) {
        data class BelreRel(
          val enabled: Boolean,
        )

        /**
         * state and winner may both be absent; winner is only set once the event has one.
         */
        data class EventParticipant(
          val __typename: String,
          val id: String,
          override val name: String,
          val type: Type,
          val participants: List<Participant>,
          override val state: State?,
          val winner: Winner?,
        ) : Article {
          /**
           * An Article reader sees the participant id as the title and the participants list as
           * the paragraphs. The name comes from name(projectId).
           */
          override val title: String
            get() = id

          override val paragraphs: List<Participant>
            get() = participants

          data class Type(
            val side: ParticipantSide?,
          )

          /**
           * This is the participant-state union. Basic and BasicWithIncidents carry result,
           * FinalResult carries the final incident subtype and round number, and Serve carries the
           * current-stage results and game score. OtherState keeps only __typename for any other
           * type.
           */
          sealed interface State : Entity

          data class ParticipantStateBasicState(
            val __typename: String,
            override val result: String?,
          ) : State, NamedEntity

          /**
           * incidents and removedIncidents are nullable lists, and both are read through the
           * EventParticipantStateIncident fragment. Red card, goal under review and scores changed
           * entries carry an id. Any other incident type arrives as an Other class with only
           * __typename.
           */
          data class ParticipantStateBasicWithIncidentsState(
            val __typename: String,
            override val result: String?,
            override val incidents: List<Incident>?,
            override val removedIncidents: List<RemovedIncident>?,
          ) : State, TeamInfo {
            /**
             * Incident and RemovedIncident have matching sets of classes. Each case that carries
             * an id also implements Heading for a red card, Caption for a goal under review, or
             * Footer for scores changed.
             */
            sealed interface Incident : Marker, TeamInfo.TeamMarkerA

            sealed interface RemovedIncident : Marker, TeamInfo.TeamMarkerB

            data class RedCardIncident(
              val __typename: String,
              override val id: String,
            ) : Incident, Heading

            data class GoalUnderReviewIncident(
              val __typename: String,
              override val id: String,
            ) : Incident, Caption

            data class ScoresChangedIncident(
              val __typename: String,
              override val id: String,
            ) : Incident, Footer

            data class OtherIncident(
              val __typename: String,
            ) : Incident

            data class RedCardRemovedIncident(
              val __typename: String,
              override val id: String,
            ) : RemovedIncident, Heading

            data class GoalUnderReviewRemovedIncident(
              val __typename: String,
              override val id: String,
            ) : RemovedIncident, Caption

            data class ScoresChangedRemovedIncident(
              val __typename: String,
              override val id: String,
            ) : RemovedIncident, Footer

            data class OtherRemovedIncident(
              val __typename: String,
            ) : RemovedIncident
          }

          data class FinalResultState(
            val __typename: String,
            override val finalEventIncidentSubtypeId: Int?,
            override val finalRoundNumber: Int?,
          ) : State, ScoreInfo

          /**
           * stageResults is requested with currentStageOnly set to true. Each value is paired with
           * the eventStageId it belongs to, and the value itself may be null.
           */
          data class ServeState(
            val __typename: String,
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
            val __typename: String,
          ) : State

          /**
           * Wraps one team of the participant. ParticipantDetails is what Article.ArticleSection
           * exposes as participant, with the team's id and its images.
           */
          data class Participant(
            override val participant: ParticipantDetails,
          ) : Article.ArticleSection {
            /**
             * Only image variant 15 is requested, so images holds that variant alone or nothing.
             */
            data class ParticipantDetails(
              override val id: String,
              override val images: List<Image>,
            ) : Article.ArticleSection.ArticleBlock {
              data class Image(
                val __typename: String,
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
            /**
             * The selection asks only for winnerFullTime and advancedToNextRound. For example,
             * advancedToNextRound true with winnerFullTime null gives getHeader() true and getId()
             * null.
             */
            override fun getHeader(): Boolean = advancedToNextRound

            override fun getId(): String? = winnerFullTime
          }
        }

        /**
         * The enum dtoenums.Settings is imported under the alias EventSetting, because this nested
         * Settings class takes the plain name. enabled lists the settings switched on for the
         * project.
         */
        data class Settings(
          val enabled: List<EventSetting>,
        )

        /**
         * eventRound as a whole may be null. When it is present, its value is a non-null string
         * requested for this project.
         */
        data class EventRound(
          val value: String,
        )

        /**
         * This is the event-state union. Every selected case carries currentEventStageId and
         * currentEventStageTypeId. Depending on the case, it also carries the game time, the stage
         * start time or the serving participant. OtherState keeps only __typename.
         */
        sealed interface State : Numeric

        data class EventStateBasicState(
          val __typename: String,
          override val currentEventStageId: Int,
          override val currentEventStageTypeId: Int,
        ) : State, Position

        /**
         * gameTime is requested with projectId. Both the wrapper and the number inside it may be
         * null.
         */
        data class EventStateGameTimeState(
          val __typename: String,
          override val currentEventStageId: Int,
          override val currentEventStageTypeId: Int,
          override val gameTime: GameTime?,
        ) : State, Size {
          data class GameTime(
            override val gameTime: Int?,
          ) : Size.SizeStep
        }

        data class EventStateEventStageStartTimeState(
          val __typename: String,
          override val currentEventStageId: Int,
          override val currentEventStageTypeId: Int,
          override val currentEventStageStartTime: CurrentEventStageStartTime?,
        ) : State, Dimension {
          data class CurrentEventStageStartTime(
            override val eventStageStartTime: Int?,
          ) : Dimension.DimensionLabel
        }

        /**
         * Both servingEventParticipant and its id are nullable, so a serve state can arrive
         * without a known server.
         */
        data class EventStateServeState(
          val __typename: String,
          override val currentEventStageId: Int,
          override val currentEventStageTypeId: Int,
          override val servingEventParticipant: ServingEventParticipant?,
        ) : State, Layout2 {
          data class ServingEventParticipant(
            override val id: String?,
          ) : Layout2.LayoutCaption
        }

        data class OtherState(
          val __typename: String,
        ) : State
      }
    }
  }

  companion object {
    /**
     * The query text: findEventInListById called with both variables, followed by the six
     * fragments its selections use, with LeagueEventResults as the top one.
     */
    val DOCUMENT: String
      get() = "query LeagueSingleEventResultsQuery(\$eventId: CodedId!, \$projectId: ProjectId!) { findEventInListById(id: \$eventId, projectId: \$projectId) { __typename ...LeagueEventResults } }  fragment Image on Image { path variantType fallback }  fragment EventParticipantStateIncident on EventParticipantStateIncident { __typename ... on EventParticipantStateIncidentRedCard { id } ... on EventParticipantStateIncidentGoalUnderReview { id } ... on EventParticipantStateIncidentScoresChanged { id } }  fragment EventParticipantState on EventParticipantState { __typename ... on EventParticipantStateBasic { result } ... on EventParticipantStateBasicWithIncidents { result incidents { __typename ...EventParticipantStateIncident } removedIncidents { __typename ...EventParticipantStateIncident } } ... on EventParticipantStateFinalResult { finalEventIncidentSubtypeId finalRoundNumber } ... on EventParticipantStateServe { result stageResults(currentStageOnly: true) { value eventStageId } currentGameResult } }  fragment EventListParticipant on EventParticipant { id name(projectId: \$projectId) type { side } participants { participant { id images(imageVariantId: [15]) { __typename ...Image } } } state { __typename ...EventParticipantState } }  fragment EventState on EventState { __typename ... on EventStateBasic { currentEventStageId currentEventStageTypeId } ... on EventStateGameTime { currentEventStageId currentEventStageTypeId gameTime(projectId: \$projectId) { gameTime } } ... on EventStateEventStageStartTime { currentEventStageId currentEventStageTypeId currentEventStageStartTime { eventStageStartTime } } ... on EventStateServe { currentEventStageId currentEventStageTypeId servingEventParticipant { id } } }  fragment LeagueEventResults on EventInList { id startTime event { belreRel(projectId: \$projectId) { enabled } eventParticipants { __typename ...EventListParticipant winner { winnerFullTime advancedToNextRound } } settings(projectId: \$projectId) { enabled } eventRound { value(projectId: \$projectId) } state { __typename ...EventState } } }"
  }
}
