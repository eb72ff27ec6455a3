/*
 * Defines an Apollo query that fetches the changes to a tournament stage's events, fixed to the
 * RESULTS update type, and the Kotlin types its response is read into. Apollo writes the two
 * constructor values through TournamentVariablesWriter and reads the response into Data through
 * GetTournamentStageEventsUpdateDataAdapter. Data splits the update into removed events, known
 * only by id, and new and updated events. The new and updated events are filled from the same
 * LeagueEventResultsUpdate fragment and so have twin nested type trees. Each polymorphic field
 * keeps __typename beside the fields its inline fragment selects. Each family of variants sits
 * under a sealed interface with an Other case that holds only __typename.
 */
package app.graphql

import app.model.Caption
import app.model.Dimension
import app.model.Entity
import app.model.EventDetails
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
import app.odds.GetTournamentStageEventsUpdateDataAdapter
import app.odds.TournamentVariablesWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The two values fill the non-null $tournamentStageId: CodedId! and $projectId: ProjectId!
 * variables of DOCUMENT. projectId is used twice there, once as an argument of
 * getTournamentStageEventsUpdate and once for the gameTime field inside the EventState fragment.
 * As data class properties, both take part in equals and hashCode, so two queries built with equal
 * values compare equal.
 */
data class PritaVexResultsUpdateQuery(
    val tournamentStageId: Any,
    val projectId: Any
) : Query<PritaVexResultsUpdateQuery.Data> {
    /**
     * Names the schema root type Query as the place the selection in DOCUMENT starts from.
     */
    override fun rootField(): CompiledField = rootFieldOf("Query")

    /**
     * Fixed operation identifier that the Apollo runtime can send in place of the full DOCUMENT
     * text when persisted queries are in use.
     */
    override fun id(): String =
        "60da17e94384a7f003119386d9cce0a816d892abc331578212878dbbad82e861"

    /**
     * Returns the query text together with the four fragment definitions it spreads.
     */
    override fun document(): String = DOCUMENT
    /**
     * Matches the operation name written after the query keyword in DOCUMENT.
     */
    override fun name(): String = "PritaVexResultsUpdateQuery"
    /**
     * Apollo calls this to write the variables object. All the work is handed to
     * TournamentVariablesWriter, which receives this whole query as the value and gets
     * withDefaultValues forwarded under the name enabled.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        TournamentVariablesWriter.writeVariables(
            writer = writer,
            value = this,
            customScalarAdapters = customScalarAdapters,
            enabled = withDefaultValues
        )
    }

    // Wraps the response adapter with the default (non-buffered) setting
    override fun adapter(): Adapter<Data> = GetTournamentStageEventsUpdateDataAdapter.obj()
    /**
     * Root of the parsed response. Its single property mirrors getTournamentStageEventsUpdate, the
     * one field the query selects on Query.
     */
    data class Data(
        val getTournamentStageEventsUpdate: GetTournamentStageEventsUpdate,
    ) : Query.Data {
        // The three lists follow the removedEvents, newEvents and updatedEvents selections and are
        // declared non-null. newEvents and updatedEvents both spread LeagueEventResultsUpdate, so
        // a field added to that fragment needs matching changes in both NewEvent and UpdatedEvent.
        // A value from one tree is never an instance of the other tree's types.
        data class GetTournamentStageEventsUpdate(
            val removedEvents: List<RemovedEvent>,
            val newEvents: List<NewEvent>,
            val updatedEvents: List<UpdatedEvent>,
        ) {
            /**
             * Only id is selected for a removed event. A consumer can drop it from its own list
             * but learns nothing else about it.
             */
            data class RemovedEvent(
                val id: String
            )

            /**
             * An existing event whose data changed. Every property except id is nullable. Because
             * UpdatedEvent and NewEvent both implement EventDetails, code written against that
             * interface can handle either list.
             */
            data class UpdatedEvent(
                val __typename: String,
                override val id: String,
                override val updateEventTimes: UpdateEventTimes?,
                override val updateState: EventStateUpdateStateUnion?,
                override val eventParticipants: List<EventParticipant>?,
            ) : EventDetails {
                /**
                 * One entry of eventParticipants. Its id is required, while updateState and
                 * updateWinner may be null.
                 */
                data class EventParticipant(
                    override val id: String,
                    override val updateState: EventParticipantStateUpdateStateUnion?,
                    override val updateWinner: UpdateWinner?,
                ) : EventDetails.Section {
                    /**
                     * Read from updateWinner. winnerFullTime is nullable but advancedToNextRound
                     * is a non-null Boolean, so a null for that field inside a present
                     * updateWinner has no representation here.
                     */
                    data class UpdateWinner(
                        override val winnerFullTime: String?, override val advancedToNextRound: Boolean
                    ) : EventDetails.Section.SectionDetail

                    /**
                     * Variant for EventParticipantStateBasic, which selects result alone. The
                     * result is kept as a nullable String and is not parsed further.
                     */
                    data class EventParticipantStateBasicUpdateState(
                        val __typename: String,
                        override val result: String?
                    ) :
                        EventParticipantStateUpdateStateUnion, NamedEntity,
                        EventDetails.Section.SectionAction

                    /**
                     * Variant for EventParticipantStateBasicWithIncidents. In DOCUMENT, incidents
                     * and removedIncidents spread the same EventParticipantStateIncident fragment.
                     * Here they are typed by two separate sealed interfaces, so the same kind of
                     * incident gets a different Kotlin type in each list.
                     */
                    data class EventParticipantStateBasicWithIncidentsUpdateState(
                        val __typename: String,
                        override val result: String?,
                        override val incidents: List<EventParticipantStateIncidentUnion>?,
                        override val removedIncidents: List<EventParticipantStateRemovedIncidentUnion>?,
                    ) : EventParticipantStateUpdateStateUnion, TeamInfo,
                        EventDetails.Section.SectionAction {
                        /**
                         * Holds only __typename. The incident fragment selects id only under its
                         * RedCard, GoalUnderReview and ScoresChanged branches, so any other
                         * incident type arrives with nothing more.
                         */
                        data class OtherIncident(val __typename: String) :
                            EventParticipantStateIncidentUnion

                        /**
                         * A red card added to the incidents. It shares Heading with the removed
                         * red card type below, so code that matches on Heading sees red cards from
                         * both lists.
                         */
                        data class EventParticipantStateIncidentRedCardIncident(
                            val __typename: String,
                            override val id: String
                        ) : Marker,
                            EventParticipantStateIncidentUnion,
                            TeamInfo.TeamMarkerA,
                            Heading


                        /**
                         * A goal under review. It shares Caption with its removed counterpart in
                         * the same way that red cards share Heading.
                         */
                        data class EventParticipantStateIncidentGoalUnderReviewIncident(
                            val __typename: String,
                            override val id: String
                        ) : Marker,
                            EventParticipantStateIncidentUnion,
                            TeamInfo.TeamMarkerA,
                            Caption

                        /**
                         * A scores-changed incident. It is paired with its removed form through
                         * Footer.
                         */
                        data class EventParticipantStateIncidentScoresChangedIncident(
                            val __typename: String,
                            override val id: String
                        ) : Marker,
                            EventParticipantStateIncidentUnion,
                            TeamInfo.TeamMarkerA,
                            Footer

                        /**
                         * Removed-incident counterpart of OtherIncident, where only the type name
                         * is known.
                         */
                        data class OtherRemovedIncident(val __typename: String) :
                            EventParticipantStateRemovedIncidentUnion

                        /**
                         * Carries the same single id as the added red card. It differs by
                         * implementing TeamMarkerB and the removed union instead of TeamMarkerA
                         * and the incident union.
                         */
                        data class EventParticipantStateIncidentRedCardRemovedIncident(
                            val __typename: String,
                            override val id: String
                        ) : Marker,
                            EventParticipantStateRemovedIncidentUnion,
                            TeamInfo.TeamMarkerB,
                            Heading


                        /**
                         * Removed form of the goal under review, again linked to the added form
                         * through Caption.
                         */
                        data class EventParticipantStateIncidentGoalUnderReviewRemovedIncident(
                            val __typename: String,
                            override val id: String
                        ) : Marker,
                            EventParticipantStateRemovedIncidentUnion,
                            TeamInfo.TeamMarkerB,
                            Caption

                        /**
                         * Removed form of the scores-changed incident, sharing Footer with the
                         * added form.
                         */
                        data class EventParticipantStateIncidentScoresChangedRemovedIncident(
                            val __typename: String,
                            override val id: String
                        ) : Marker,
                            EventParticipantStateRemovedIncidentUnion,
                            TeamInfo.TeamMarkerB,
                            Footer

                        /**
                         * Common type of the entries in incidents. Because it is sealed, a when
                         * over it can name its four subtypes without an else branch, and
                         * OtherIncident takes the unmatched type names.
                         */
                        sealed interface EventParticipantStateIncidentUnion : Marker,
                            TeamInfo.TeamMarkerA

                        /**
                         * Same pattern for removedIncidents. Its subtypes are kept apart from the
                         * incident union, so a branch written for one list never matches a value
                         * from the other.
                         */
                        sealed interface EventParticipantStateRemovedIncidentUnion : Marker,
                            TeamInfo.TeamMarkerB
                    }

                    /**
                     * Variant for EventParticipantStateFinalResult. Both selected fields are
                     * nullable Ints.
                     */
                    data class EventParticipantStateFinalResultUpdateState(
                        val __typename: String,
                        override val finalEventIncidentSubtypeId: Int?,
                        override val finalRoundNumber: Int?,
                    ) : EventParticipantStateUpdateStateUnion, ScoreInfo,
                        EventDetails.Section.SectionAction

                    /**
                     * Variant for EventParticipantStateServe. stageResults is requested with
                     * currentStageOnly: true in DOCUMENT. Unlike result and currentGameResult,
                     * stageResults is declared non-null.
                     */
                    data class EventParticipantStateServeUpdateState(
                        val __typename: String,
                        override val result: String?,
                        override val stageResults: List<StageResult>,
                        override val currentGameResult: String?,
                    ) : EventParticipantStateUpdateStateUnion, Section,
                        EventDetails.Section.SectionAction {
                        /**
                         * One stageResults entry, with a nullable String value and a non-null Int
                         * eventStageId.
                         */
                        data class StageResult(
                            override val value: String?,
                            val eventStageId: Int
                        ) : Section.SectionHeader
                    }

                    /**
                     * Fallback for any EventParticipantState type that matches none of the four
                     * inline fragments in DOCUMENT. It holds only __typename.
                     */
                    data class OtherUpdateState(val __typename: String) :
                        EventParticipantStateUpdateStateUnion

                    /**
                     * Type of EventParticipant.updateState. The five variants above implement it,
                     * so a when can cover Basic, BasicWithIncidents, FinalResult, Serve and
                     * OtherUpdateState.
                     */
                    sealed interface EventParticipantStateUpdateStateUnion :
                        Entity, EventDetails.Section.SectionAction
                }

                /**
                 * Variant for EventStateBasic, made of the current stage id and stage type id,
                 * both non-null Ints. Each of the other three EventState variants repeats these
                 * two fields and adds one more.
                 */
                data class EventStateBasicUpdateState(
                    val __typename: String, override val currentEventStageId: Int,
                    override val currentEventStageTypeId: Int
                ) : EventStateUpdateStateUnion, Position, EventDetails.Entry {

                }

                /**
                 * Variant for EventStateEventStageStartTime. The start time sits in a nullable
                 * object whose eventStageStartTime is itself nullable, so a reader must check two
                 * levels for null.
                 */
                data class EventStateEventStageStartTimeUpdateState(
                    val __typename: String,
                    override val currentEventStageId: Int,
                    override val currentEventStageTypeId: Int,
                    override val currentEventStageStartTime: CurrentEventStageStartTime?
                ) : EventStateUpdateStateUnion,
                    Dimension,
                    EventDetails.Entry {
                    data class CurrentEventStageStartTime(
                        override val eventStageStartTime: Int?,
                    ) : Dimension.DimensionLabel
                }

                /**
                 * Variant for EventStateGameTime. gameTime is requested with the query's projectId
                 * argument and, like the start time, is nested two levels deep with each level
                 * nullable.
                 */
                data class EventStateGameTimeUpdateState(
                    val __typename: String,
                    override val currentEventStageId: Int,
                    override val currentEventStageTypeId: Int,
                    override val gameTime: GameTime?,
                ) : EventStateUpdateStateUnion, Size, EventDetails.Entry {
                    data class GameTime(override val gameTime: Int?) : Size.SizeStep
                }

                /**
                 * Variant for EventStateServe. Only id is selected from servingEventParticipant,
                 * and both the object and its id are nullable.
                 */
                data class EventStateServeUpdateState(
                    val __typename: String,
                    override val currentEventStageId: Int,
                    override val currentEventStageTypeId: Int,
                    override val servingEventParticipant: ServingEventParticipant?,
                ) : EventStateUpdateStateUnion, Layout2, EventDetails.Entry {
                    data class ServingEventParticipant(override val id: String?) :
                        Layout2.LayoutCaption
                }

                /**
                 * Fallback for an EventState type outside the four inline fragments of the
                 * EventState fragment. Only __typename is available.
                 */
                data class OtherUpdateState(val __typename: String) : EventStateUpdateStateUnion,
                    Numeric

                /**
                 * Type of the event's updateState. Being sealed, it lets a when name the five
                 * variants above without an else branch.
                 */
                sealed interface EventStateUpdateStateUnion : Numeric, EventDetails.Entry


                /**
                 * Wraps startTime, the one field selected under updateEventTimes, as a nullable
                 * Int.
                 */
                data class UpdateEventTimes(override val startTime: Int?) : EventDetails.Timing

                companion object
            }

            /**
             * An event that appears for the first time, read from newEvents with the same fragment
             * as UpdatedEvent. The nested types below repeat UpdatedEvent's one for one and have
             * to be kept in step with them.
             */
            data class NewEvent(
                val __typename: String,
                override val id: String,
                override val updateEventTimes: UpdateEventTimes?,
                override val updateState: EventStateUpdateStateUnion?,
                override val eventParticipants: List<EventParticipant>?,
            ) : EventDetails {
                /**
                 * Same shape as UpdatedEvent.EventParticipant, but a distinct type, so the two
                 * cannot be used in place of each other.
                 */
                data class EventParticipant(
                    override val id: String,
                    override val updateState: EventParticipantStateUpdateStateUnion?,
                    override val updateWinner: UpdateWinner?,
                ) : EventDetails.Section {
                    data class UpdateWinner(
                        override val winnerFullTime: String?, override val advancedToNextRound: Boolean
                    ) : EventDetails.Section.SectionDetail

                    data class EventParticipantStateBasicUpdateState(
                        val __typename: String,
                        override val result: String?
                    ) :
                        EventParticipantStateUpdateStateUnion, NamedEntity,
                        EventDetails.Section.SectionAction

                    /**
                     * Mirrors the incidents variant of the updated tree, including the split
                     * between the added and removed incident unions.
                     */
                    data class EventParticipantStateBasicWithIncidentsUpdateState(
                        val __typename: String,
                        override val result: String?,
                        override val incidents: List<EventParticipantStateIncidentUnion>?,
                        override val removedIncidents: List<EventParticipantStateRemovedIncidentUnion>?,
                    ) : EventParticipantStateUpdateStateUnion, TeamInfo,
                        EventDetails.Section.SectionAction {
                        data class OtherIncident(val __typename: String) :
                            EventParticipantStateIncidentUnion

                        data class EventParticipantStateIncidentRedCardIncident(
                            val __typename: String,
                            override val id: String
                        ) : Marker,
                            EventParticipantStateIncidentUnion,
                            TeamInfo.TeamMarkerA,
                            Heading


                        data class EventParticipantStateIncidentGoalUnderReviewIncident(
                            val __typename: String,
                            override val id: String
                        ) : Marker,
                            EventParticipantStateIncidentUnion,
                            TeamInfo.TeamMarkerA,
                            Caption

                        data class EventParticipantStateIncidentScoresChangedIncident(
                            val __typename: String,
                            override val id: String
                        ) : Marker,
                            EventParticipantStateIncidentUnion,
                            TeamInfo.TeamMarkerA,
                            Footer

                        data class OtherRemovedIncident(val __typename: String) :
                            EventParticipantStateRemovedIncidentUnion

                        data class EventParticipantStateIncidentRedCardRemovedIncident(
                            val __typename: String,
                            override val id: String
                        ) : Marker,
                            EventParticipantStateRemovedIncidentUnion,
                            TeamInfo.TeamMarkerB,
                            Heading


                        data class EventParticipantStateIncidentGoalUnderReviewRemovedIncident(
                            val __typename: String,
                            override val id: String
                        ) : Marker,
                            EventParticipantStateRemovedIncidentUnion,
                            TeamInfo.TeamMarkerB,
                            Caption

                        data class EventParticipantStateIncidentScoresChangedRemovedIncident(
                            val __typename: String,
                            override val id: String
                        ) : Marker,
                            EventParticipantStateRemovedIncidentUnion,
                            TeamInfo.TeamMarkerB,
                            Footer

                        /**
                         * Sealed union for this tree's incidents. Its four subtypes are the
                         * NewEvent copies, not the UpdatedEvent ones.
                         */
                        sealed interface EventParticipantStateIncidentUnion : Marker,
                            TeamInfo.TeamMarkerA

                        sealed interface EventParticipantStateRemovedIncidentUnion : Marker,
                            TeamInfo.TeamMarkerB
                    }

                    data class EventParticipantStateFinalResultUpdateState(
                        val __typename: String,
                        override val finalEventIncidentSubtypeId: Int?,
                        override val finalRoundNumber: Int?,
                    ) : EventParticipantStateUpdateStateUnion, ScoreInfo,
                        EventDetails.Section.SectionAction

                    /**
                     * Mirrors the serve participant state, with the same non-null stageResults
                     * list limited to the current stage by the query argument.
                     */
                    data class EventParticipantStateServeUpdateState(
                        val __typename: String,
                        override val result: String?,
                        override val stageResults: List<StageResult>,
                        override val currentGameResult: String?,
                    ) : EventParticipantStateUpdateStateUnion, Section,
                        EventDetails.Section.SectionAction {
                        data class StageResult(
                            override val value: String?,
                            val eventStageId: Int
                        ) : Section.SectionHeader
                    }

                    data class OtherUpdateState(val __typename: String) :
                        EventParticipantStateUpdateStateUnion

                    /**
                     * Participant state union for new events, with the same five variants as in
                     * the updated tree.
                     */
                    sealed interface EventParticipantStateUpdateStateUnion :
                        Entity, EventDetails.Section.SectionAction
                }

                /**
                 * Same two non-null stage fields as the updated tree's basic variant.
                 */
                data class EventStateBasicUpdateState(
                    val __typename: String, override val currentEventStageId: Int,
                    override val currentEventStageTypeId: Int
                ) : EventStateUpdateStateUnion, Position, EventDetails.Entry

                data class EventStateEventStageStartTimeUpdateState(
                    val __typename: String,
                    override val currentEventStageId: Int,
                    override val currentEventStageTypeId: Int,
                    override val currentEventStageStartTime: CurrentEventStageStartTime?
                ) : EventStateUpdateStateUnion,
                    Dimension,
                    EventDetails.Entry {

                    data class CurrentEventStageStartTime(
                        override val eventStageStartTime: Int?,
                    ) : Dimension.DimensionLabel
                }

                data class EventStateGameTimeUpdateState(
                    val __typename: String,
                    override val currentEventStageId: Int,
                    override val currentEventStageTypeId: Int,
                    override val gameTime: GameTime?,
                ) : EventStateUpdateStateUnion, Size, EventDetails.Entry {
                    data class GameTime(override val gameTime: Int?) : Size.SizeStep
                }

                data class EventStateServeUpdateState(
                    val __typename: String,
                    override val currentEventStageId: Int,
                    override val currentEventStageTypeId: Int,
                    override val servingEventParticipant: ServingEventParticipant?,
                ) : EventStateUpdateStateUnion, Layout2, EventDetails.Entry {
                    data class ServingEventParticipant(override val id: String?) :
                        Layout2.LayoutCaption
                }

                data class OtherUpdateState(val __typename: String) : EventStateUpdateStateUnion,
                    Numeric

                /**
                 * Event state union for new events. Matching on it needs the NewEvent variants,
                 * not the UpdatedEvent ones.
                 */
                sealed interface EventStateUpdateStateUnion : Numeric, EventDetails.Entry


                /**
                 * Start time holder for new events, a nullable Int like its twin.
                 */
                data class UpdateEventTimes(override val startTime: Int?) : EventDetails.Timing

                companion object
            }

        }
    }

    companion object {
        /**
         * Exposed through a getter rather than as a const, and returned by document(). The $ signs
         * are escaped so that Kotlin keeps them as GraphQL variable markers instead of string
         * templates. The type: RESULTS argument is written into the text, so this operation always
         * asks for results updates. The selections must stay aligned with the Data classes above,
         * which hold exactly these fields.
         */
        val DOCUMENT: String
            get() =
                ("query PritaVexResultsUpdateQuery(\$tournamentStageId: CodedId!, \$projectId: ProjectId!) { getTournamentStageEventsUpdate(tournamentStageId: \$tournamentStageId, projectId: \$projectId, type: RESULTS) { removedEvents { id } newEvents { __typename ...LeagueEventResultsUpdate } updatedEvents { __typename ...LeagueEventResultsUpdate } } }  fragment EventState on EventState { __typename ... on EventStateBasic { currentEventStageId currentEventStageTypeId } ... on EventStateGameTime { currentEventStageId currentEventStageTypeId gameTime(projectId: \$projectId) { gameTime } } ... on EventStateEventStageStartTime { currentEventStageId currentEventStageTypeId currentEventStageStartTime { eventStageStartTime } } ... on EventStateServe { currentEventStageId currentEventStageTypeId servingEventParticipant { id } } }  fragment EventParticipantStateIncident on EventParticipantStateIncident { __typename ... on EventParticipantStateIncidentRedCard { id } ... on EventParticipantStateIncidentGoalUnderReview { id } ... on EventParticipantStateIncidentScoresChanged { id } }  fragment EventParticipantState on EventParticipantState { __typename ... on EventParticipantStateBasic { result } ... on EventParticipantStateBasicWithIncidents { result incidents { __typename ...EventParticipantStateIncident } removedIncidents { __typename ...EventParticipantStateIncident } } ... on EventParticipantStateFinalResult { finalEventIncidentSubtypeId finalRoundNumber } ... on EventParticipantStateServe { result stageResults(currentStageOnly: true) { value eventStageId } currentGameResult } }  fragment LeagueEventResultsUpdate on EventInList { id updateEventTimes { startTime } updateState { __typename ...EventState } eventParticipants { id updateState { __typename ...EventParticipantState } updateWinner { winnerFullTime advancedToNextRound } } }")
    }
}
