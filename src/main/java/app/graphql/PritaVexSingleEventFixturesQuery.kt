/*
 * Fetches a single event row, selected by event id and project id, through Apollo and shapes the
 * answer as a tree of immutable data classes. Apollo writes the variables with
 * EventProjectInputAdapter, sends the document string, and reads the JSON through
 * PritaVexSingleEventFixturesQueryDataAdapter into Data. Data mirrors the fragment selection field
 * for field: Data, then the row, then Event, then participants and the event state. Each GraphQL
 * union or interface becomes a Kotlin interface with one data class per type the document names
 * plus an Other class for any other __typename, so readers branch with `when`.
 */
package app.graphql

import app.fragment.ImageFragment
import app.model.Article
import app.model.EventListParticipantFragment
import app.model.NamedEntity as EventParticipantStateBasicFragment
import app.model.TeamInfo as EventParticipantStateBasicWithIncidentsFragment
import app.model.ScoreInfo as EventParticipantStateFinalResultFragment
import app.model.Entity as EventParticipantStateFragment
import app.model.Marker as EventParticipantStateIncidentFragment
import app.model.Caption as EventParticipantStateIncidentGoalUnderReviewFragment
import app.model.Heading as EventParticipantStateIncidentRedCardFragment
import app.model.Footer as EventParticipantStateIncidentScoresChangedFragment
import app.model.Section as EventParticipantStateServeFragment
import app.model.Position as EventStateBasicFragment
import app.model.Dimension as EventStateEventStageStartTimeFragment
import app.model.Numeric as EventStateFragment
import app.model.Size as EventStateGameTimeFragment
import app.model.Layout2 as EventStateServeFragment
import app.odds.EventProjectInputAdapter
import app.odds.PritaVexSingleEventFixturesQueryDataAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.ImageFallback
import dtoenums.ParticipantSide

/**
 * Typed request for one fixture row: both values are sent as query variables, eventId as the
 * CodedId! argument and projectId as the ProjectId! argument that the document also passes to
 * name, preview, settings, gameTime, belreRel and eventRound, so names and flags come back
 * scoped to that project.
 */
data class PritaVexSingleEventFixturesQuery(
  val eventId: Any,
  val projectId: Any,
) : Query<PritaVexSingleEventFixturesQuery.Data> {

  /**
   * The root field describes the selection under the Query type; building it is left to
   * rootFieldOf.
   */
  override fun rootField(): CompiledField = rootFieldOf("Query")

  /**
   * The string holds the operation and every fragment it spreads. The Data classes below and the
   * response adapter follow this selection, so a field added or removed here has to change in all
   * three places together.
   */
  companion object {
    // GraphQL document sent for this operation
    val document: String
      get() = "query PritaVexSingleEventFixturesQuery(\$eventId: CodedId!, \$projectId: ProjectId!) { findEventInListById(id: \$eventId, projectId: \$projectId) { __typename ...LeagueEventFixtures } }  fragment Image on Image { path variantType fallback }  fragment EventParticipantStateIncident on EventParticipantStateIncident { __typename ... on EventParticipantStateIncidentRedCard { id } ... on EventParticipantStateIncidentGoalUnderReview { id } ... on EventParticipantStateIncidentScoresChanged { id } }  fragment EventParticipantState on EventParticipantState { __typename ... on EventParticipantStateBasic { result } ... on EventParticipantStateBasicWithIncidents { result incidents { __typename ...EventParticipantStateIncident } removedIncidents { __typename ...EventParticipantStateIncident } } ... on EventParticipantStateFinalResult { finalEventIncidentSubtypeId finalRoundNumber } ... on EventParticipantStateServe { result stageResults(currentStageOnly: true) { value eventStageId } currentGameResult } }  fragment EventListParticipant on EventParticipant { id name(projectId: \$projectId) type { side } participants { participant { id images(imageVariantId: [15]) { __typename ...Image } } } state { __typename ...EventParticipantState } }  fragment EventState on EventState { __typename ... on EventStateBasic { currentEventStageId currentEventStageTypeId } ... on EventStateGameTime { currentEventStageId currentEventStageTypeId gameTime(projectId: \$projectId) { gameTime } } ... on EventStateEventStageStartTime { currentEventStageId currentEventStageTypeId currentEventStageStartTime { eventStageStartTime } } ... on EventStateServe { currentEventStageId currentEventStageTypeId servingEventParticipant { id } } }  fragment LeagueEventFixtures on EventInList { id startTime event { belreRel(projectId: \$projectId) { enabled } preview(projectId: \$projectId) eventParticipants { __typename ...EventListParticipant } settings(projectId: \$projectId) { enabled } eventRound { value(projectId: \$projectId) } state { __typename ...EventState } } }"
  }

  // Response adapter for Data
  override fun adapter(): Adapter<Data> = PritaVexSingleEventFixturesQueryDataAdapter.obj()

  // Operation name
  override fun name(): String = "PritaVexSingleEventFixturesQuery"

  // Operation id
  override fun id(): String = "79e796bda2f4061328ad67990343d435f325f1d8a42a6c415fd6ce1c3679ad29"

  // Operation document
  override fun document(): String = document

  // Writes the query variables
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = EventProjectInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)

  /**
   * findEventInListById is nullable, so a null from the server for that field gives a Data with no
   * row rather than an error.
   */
  data class Data(
    val findEventInListById: FindEventInListById?,
  ) : Query.Data {

    // Carries the LeagueEventFixtures fields of EventInList. startTime is a plain Int and event is
    // non-null.
    data class FindEventInListById(
      val __typename: String,
      val id: String,
      val startTime: Int,
      val event: Event,
    ) {
      /**
       * This empty companion lets extension functions be declared on
       * FindEventInListById.Companion.
       */
      companion object {}

      /**
       * belreRel, preview and settings are each selected with the projectId variable. eventRound
       * is the only nullable member here, while state is always present.
       */
      data class Event(
        val belreRel: BelreRel,
        val preview: Boolean,
        val eventParticipants: List<EventParticipant>,
        val settings: Settings,
        val eventRound: EventRound?,
        val state: EventState,
      ) {
        /**
         * Holds a single flag from the belreRel selection.
         */
        data class BelreRel(
          val enabled: Boolean,
        )

        /**
         * Implements both EventListParticipantFragment and Article, so one instance can be handed
         * to code written against either interface. type and __typename belong to neither
         * interface and are read only through this class.
         */
        data class EventParticipant(
          val __typename: String,
          override val id: String,
          override val name: String,
          val type: Type,
          override val participants: List<Participant>,
          override val state: EventParticipantState?,
        ) : EventListParticipantFragment, Article {
          /**
           * This empty companion gives extensions a receiver on EventParticipant.Companion.
           */
          companion object {}

          /**
           * As the Article the list mappers read: the id is the title, the participants the
           * paragraphs.
           */
          override val title: String
            get() = id

          /**
           * The getter returns the participants list itself, so the Article view and the fragment
           * view read the same elements.
           */
          override val paragraphs: List<Participant>
            get() = participants

          /**
           * Used for the EventParticipantStateBasic branch, which carries only a nullable result.
           */
          data class EventParticipantStateBasicState(
            val __typename: String,
            override val result: String?,
          ) : EventParticipantState, EventParticipantStateBasicFragment, EventListParticipantFragment.State,
            EventParticipantStateFragment

          /**
           * Both incident lists use the same fragment in the document but have different element
           * interfaces. An added incident therefore cannot be stored in the removed list, and a
           * removed one cannot go in the added list, without a compile error.
           */
          data class EventParticipantStateBasicWithIncidentsState(
            val __typename: String,
            override val result: String?,
            override val incidents: List<EventParticipantStateIncident>?,
            override val removedIncidents: List<EventParticipantStateRemovedIncident>?,
          ) : EventParticipantState, EventParticipantStateBasicWithIncidentsFragment,
            EventListParticipantFragment.State, EventParticipantStateFragment {

            /**
             * Elements of incidents also implement TeamMarkerA, which separates them from removed
             * ones.
             */
            interface EventParticipantStateIncident :
              EventParticipantStateIncidentFragment, EventParticipantStateBasicWithIncidentsFragment.TeamMarkerA

            /**
             * Elements of removedIncidents also implement TeamMarkerB instead.
             */
            interface EventParticipantStateRemovedIncident :
              EventParticipantStateIncidentFragment, EventParticipantStateBasicWithIncidentsFragment.TeamMarkerB

            /**
             * A red-card __typename inside incidents maps here. The same typename inside
             * removedIncidents maps to the RedCardRemovedIncident class.
             */
            data class EventParticipantStateIncidentRedCardIncident(
              val __typename: String,
              override val id: String,
            ) : EventParticipantStateIncident, EventParticipantStateIncidentRedCardFragment,
              EventParticipantStateBasicWithIncidentsFragment.TeamMarkerA, EventParticipantStateIncidentFragment

            /**
             * This is the goal-under-review entry of the added list. Like the other concrete
             * incidents, it carries only the id the fragment selects.
             */
            data class EventParticipantStateIncidentGoalUnderReviewIncident(
              val __typename: String,
              override val id: String,
            ) : EventParticipantStateIncident, EventParticipantStateIncidentGoalUnderReviewFragment,
              EventParticipantStateBasicWithIncidentsFragment.TeamMarkerA, EventParticipantStateIncidentFragment

            /**
             * This is the scores-changed entry of the added list.
             */
            data class EventParticipantStateIncidentScoresChangedIncident(
              val __typename: String,
              override val id: String,
            ) : EventParticipantStateIncident, EventParticipantStateIncidentScoresChangedFragment,
              EventParticipantStateBasicWithIncidentsFragment.TeamMarkerA, EventParticipantStateIncidentFragment

            /**
             * This is the removed-list counterpart of RedCardIncident. It has the same fields but
             * implements TeamMarkerB.
             */
            data class EventParticipantStateIncidentRedCardRemovedIncident(
              val __typename: String,
              override val id: String,
            ) : EventParticipantStateRemovedIncident, EventParticipantStateIncidentRedCardFragment,
              EventParticipantStateBasicWithIncidentsFragment.TeamMarkerB, EventParticipantStateIncidentFragment

            /**
             * This is the removed-list counterpart for a goal under review.
             */
            data class EventParticipantStateIncidentGoalUnderReviewRemovedIncident(
              val __typename: String,
              override val id: String,
            ) : EventParticipantStateRemovedIncident, EventParticipantStateIncidentGoalUnderReviewFragment,
              EventParticipantStateBasicWithIncidentsFragment.TeamMarkerB, EventParticipantStateIncidentFragment

            /**
             * This is the removed-list counterpart for scores changed.
             */
            data class EventParticipantStateIncidentScoresChangedRemovedIncident(
              val __typename: String,
              override val id: String,
            ) : EventParticipantStateRemovedIncident, EventParticipantStateIncidentScoresChangedFragment,
              EventParticipantStateBasicWithIncidentsFragment.TeamMarkerB, EventParticipantStateIncidentFragment

            /**
             * Any incident __typename other than the three the fragment names lands here. It has
             * no id, because the fragment selects id only on those three types.
             */
            data class OtherIncident(
              val __typename: String,
            ) : EventParticipantStateIncident, EventParticipantStateIncidentFragment,
              EventParticipantStateBasicWithIncidentsFragment.TeamMarkerA

            /**
             * This is the fallback for unlisted typenames in removedIncidents.
             */
            data class OtherRemovedIncident(
              val __typename: String,
            ) : EventParticipantStateRemovedIncident, EventParticipantStateIncidentFragment,
              EventParticipantStateBasicWithIncidentsFragment.TeamMarkerB
          }

          /**
           * The final-result branch has no result string. Both of its numbers are nullable Ints.
           */
          data class EventParticipantStateFinalResultState(
            val __typename: String,
            override val finalEventIncidentSubtypeId: Int?,
            override val finalRoundNumber: Int?,
          ) : EventParticipantState, EventParticipantStateFinalResultFragment, EventListParticipantFragment.State,
            EventParticipantStateFragment

          /**
           * stageResults is non-null, and the document requests it with currentStageOnly: true.
           * result and currentGameResult may each be null.
           */
          data class EventParticipantStateServeState(
            val __typename: String,
            override val result: String?,
            override val stageResults: List<StageResult>,
            override val currentGameResult: String?,
          ) : EventParticipantState, EventParticipantStateServeFragment, EventListParticipantFragment.State,
            EventParticipantStateFragment {

            /**
             * The stageResults selection has no __typename, so this class carries only value,
             * which may be null, and eventStageId, which is never null.
             */
            data class StageResult(
              override val value: String?,
              val eventStageId: Int,
            ) : EventParticipantStateServeFragment.SectionHeader
          }

          /**
           * Any participant state typename not matched by the four branches above lands here with
           * only __typename.
           */
          data class OtherState(
            val __typename: String,
          ) : EventParticipantState, EventParticipantStateFragment, EventListParticipantFragment.State

          /**
           * Wraps the nested participant object. The full path
           * EventParticipant.Participant.Participant is needed because the inner class reuses the
           * name Participant.
           */
          data class Participant(
            override val participant: EventParticipant.Participant.Participant,
          ) : EventListParticipantFragment.Participant, Article.ArticleSection {
            /**
             * images holds only the variants that the imageVariantId list in the document asks
             * for. The list is non-null but may be empty.
             */
            data class Participant(
              override val id: String,
              override val images: List<Image>,
            ) : EventListParticipantFragment.Participant.Participant, Article.ArticleSection.ArticleBlock {
              /**
               * path may be null, while variantType and fallback are always set. fallback is
               * decoded into the ImageFallback enum.
               */
              data class Image(
                val __typename: String,
                override val path: String?,
                override val variantType: Int,
                override val fallback: ImageFallback,
              ) : ImageFragment {
                /**
                 * This empty companion lets extension functions be declared on Image.Companion.
                 */
                companion object
              }
            }
          }

          /**
           * side is nullable, so a participant can arrive without a ParticipantSide.
           */
          data class Type(
            val side: ParticipantSide?,
          )

          /**
           * This is the static type of EventParticipant.state. Extending both fragment interfaces
           * lets code that knows only those interfaces accept any concrete state.
           */
          interface EventParticipantState : EventParticipantStateFragment, EventListParticipantFragment.State
        }

        /**
         * The elements of enabled are untyped Any?, so readers must check or cast each one.
         */
        data class Settings(
          val enabled: List<Any?>,
        )

        /**
         * value is non-null whenever an EventRound exists. The round object itself may be null in
         * Event.
         */
        data class EventRound(
          val value: String,
        )

        /**
         * The event's state is non-null and is always one of the four concrete classes below or
         * OtherState.
         */
        interface EventState : EventStateFragment

        /**
         * This basic branch has only the two stage numbers, and neither is ever null.
         */
        data class EventStateBasicState(
          val __typename: String,
          override val currentEventStageId: Int,
          override val currentEventStageTypeId: Int,
        ) : EventState, EventStateBasicFragment, EventStateFragment

        /**
         * Game time has two levels of null: the gameTime object may be null, and so may the Int
         * inside it.
         */
        data class EventStateGameTimeState(
          val __typename: String,
          override val currentEventStageId: Int,
          override val currentEventStageTypeId: Int,
          override val gameTime: GameTime?,
        ) : EventState, EventStateGameTimeFragment, EventStateFragment {
          /**
           * This wrapper holds the gameTime value selected with projectId.
           */
          data class GameTime(
            override val gameTime: Int?,
          ) : EventStateGameTimeFragment.SizeStep
        }

        /**
         * The stage start time uses the same two levels of null as the game time.
         */
        data class EventStateEventStageStartTimeState(
          val __typename: String,
          override val currentEventStageId: Int,
          override val currentEventStageTypeId: Int,
          override val currentEventStageStartTime: CurrentEventStageStartTime?,
        ) : EventState, EventStateEventStageStartTimeFragment, EventStateFragment {
          /**
           * Holds the start time as a nullable Int.
           */
          data class CurrentEventStageStartTime(
            override val eventStageStartTime: Int?,
          ) : EventStateEventStageStartTimeFragment.DimensionLabel
        }

        /**
         * The server branch adds the serving participant. That object may be null, and so may its
         * id.
         */
        data class EventStateServeState(
          val __typename: String,
          override val currentEventStageId: Int,
          override val currentEventStageTypeId: Int,
          override val servingEventParticipant: ServingEventParticipant?,
        ) : EventState, EventStateServeFragment, EventStateFragment {
          /**
           * Its id is a String, the same type as EventParticipant.id.
           */
          data class ServingEventParticipant(
            override val id: String?,
          ) : EventStateServeFragment.LayoutCaption
        }

        /**
         * Any event state typename that none of the four branches covers lands here.
         */
        data class OtherState(
          val __typename: String,
        ) : EventState, EventStateFragment
      }
    }
  }
}
