/*
 * Defines one GraphQL query that asks for changes to the fixture-type events of one tournament
 * stage in one project, along with the typed object tree its response is read into. A caller
 * builds the query from two ids. Apollo's runtime then calls serializeVariables to write them
 * through StageProjectVariablesAdapter, sends the text from document() or the value from id(), and
 * reads the reply through adapter() into Data. Data holds one update object with three lists: ids
 * of removed events, new events and updated events. Each event carries participants, times and a
 * state, and sealed interfaces choose the concrete state and incident classes by their __typename.
 * Every property is a read-only val, so no state is shared or changed after construction.
 */
package app.graphql

import app.model.Caption
import app.model.Dimension
import app.model.Entity
import app.model.Event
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
import app.odds.StageProjectVariablesAdapter
import app.odds.TournamentStageEventsUpdateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Holds the two request variables. The overridden methods below are what the Apollo runtime calls
 * to build the request and to parse the reply. Both variables are typed Any, so any object is
 * accepted, and equality, hashing and the written JSON all depend on how those objects and
 * StageProjectVariablesAdapter treat them.
 */
class PritaVexFixturesUpdateQuery(
    val tournamentStageId: Any,
    val projectId: Any
) : Query<PritaVexFixturesUpdateQuery.Data> {
    /**
     * Builds the root field through rootFieldOf, passing the type name "Query", which is also the
     * root type the operation text in OPERATION_DOCUMENT runs against.
     */
    override fun rootField(): CompiledField = rootFieldOf("Query")

    /**
     * Returns the companion's stored text, so every call yields the same String instance rather
     * than rebuilding it.
     */
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Equals the operation name written after the word query in OPERATION_DOCUMENT. If either is
     * renamed, the other still holds the old name.
     */
    override fun name(): String = "PritaVexFixturesUpdateQuery"

    /**
     * A fixed literal returned unchanged. Nothing here derives it from OPERATION_DOCUMENT, so
     * editing the document text does not change this value.
     */
    override fun id(): String = "69af91a37d442cac216ed213b38d1036cfff2dbba816fca173bc50abeb154608"

    /**
     * Response parsing is handed to TournamentStageEventsUpdateAdapter, wrapped with Apollo's
     * obj() extension so the result can serve as the object-level Adapter<Data> for the response.
     */
    override fun adapter(): Adapter<Data> = TournamentStageEventsUpdateAdapter.obj()

    /**
     * Writes the variables object of the request. It does not write the fields itself: it passes
     * the whole query to the adapter, and withDefaultValues and the scalar adapters go through
     * unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Passing this lets StageProjectVariablesAdapter read tournamentStageId and projectId off
        // the query instance, so any variable added to the constructor must also be written there.
        StageProjectVariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Two queries are equal only when both variables are equal. Class identity is checked first,
     * and since the class is final by default in Kotlin, only another PritaVexFixturesUpdateQuery
     * can match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PritaVexFixturesUpdateQuery) return false
        // Because the fields are typed Any, this uses the runtime class's equals. For example, a
        // query built with Int 5 and one built with Long 5L are not equal, because a boxed Integer
        // never equals a boxed Long.
        if (tournamentStageId != other.tournamentStageId) return false
        if (projectId != other.projectId) return false
        return true
    }

    /**
     * Combines the two hashes with the factor 31 in field order. With Int ids 3 and 5 the result
     * is 3 * 31 + 5 = 98. Large hashes wrap silently in Int arithmetic, which still keeps equal
     * queries on equal hashes.
     */
    override fun hashCode(): Int = tournamentStageId.hashCode() * 31 + projectId.hashCode()

    /**
     * Prints both variables through their own toString, so the text is only as readable as the id
     * objects make it.
     */
    override fun toString(): String =
        "PritaVexFixturesUpdateQuery(tournamentStageId=$tournamentStageId, projectId=$projectId)"

    /**
     * Root of the parsed reply. Its only field maps the single top-level selection
     * getTournamentStageEventsUpdate, which is non-null here, so a reply without it cannot be
     * represented by this class.
     */
    class Data(
        val getTournamentStageEventsUpdate: GetTournamentStageEventsUpdate
    ) : Query.Data {
        /**
         * Equality goes down through the update object, whose equals in turn compares all three
         * event lists. Two Data objects match only when every nested event, participant and state
         * matches.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (getTournamentStageEventsUpdate != other.getTournamentStageEventsUpdate) return false
            return true
        }

        /**
         * Delegates entirely to the single field's hash, so a Data and its update object hash to
         * the same Int.
         */
        override fun hashCode(): Int = getTournamentStageEventsUpdate.hashCode()

        override fun toString(): String = "Data(getTournamentStageEventsUpdate=$getTournamentStageEventsUpdate)"

        /**
         * Carries the three lists the document selects. The lists themselves are non-null, but
         * they may be empty. Removed events hold only an id, while new and updated events share
         * one shape taken from the same fragment.
         */
        class GetTournamentStageEventsUpdate(
            val removedEvents: List<RemovedEvent>,
            val newEvents: List<NewEvent>,
            val updatedEvents: List<UpdatedEvent>
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is GetTournamentStageEventsUpdate) return false
                // Kotlin List equality compares element by element in order. The same events in a
                // different order make two updates unequal.
                if (removedEvents != other.removedEvents) return false
                if (newEvents != other.newEvents) return false
                if (updatedEvents != other.updatedEvents) return false
                return true
            }

            /**
             * Chains the three list hashes with factor 31. When all three lists are empty, each
             * list hash is 1 by the List contract, giving (1 * 31 + 1) * 31 + 1 = 993.
             */
            override fun hashCode(): Int = (removedEvents.hashCode() * 31 + newEvents.hashCode()) * 31 + updatedEvents.hashCode()

            override fun toString(): String = "GetTournamentStageEventsUpdate(removedEvents=$removedEvents, newEvents=$newEvents, updatedEvents=$updatedEvents)"

            /**
             * Holds only the id because the document selects nothing else under removedEvents. A
             * removal therefore says which event went away but carries none of its participants or
             * state.
             */
            class RemovedEvent(
                val id: String
            ) {
                /**
                 * Compared by id alone, so two removals of the same event id are equal even if
                 * they came from different replies.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is RemovedEvent) return false
                    if (id != other.id) return false
                    return true
                }

                /**
                 * The hash is the id String's hash, matching equals, which also uses only the id.
                 */
                override fun hashCode(): Int = id.hashCode()

                override fun toString(): String = "RemovedEvent(id=$id)"
            }

            /**
             * An event delivered as new. It implements Event through id, eventParticipants,
             * updateEventTimes and updateState. __typename is kept as a plain field that is not
             * part of Event. Its nested types mirror those of UpdatedEvent but are separate
             * classes, so a NewEvent.EventParticipant cannot be passed where an
             * UpdatedEvent.EventParticipant is expected.
             */
            class NewEvent(
                val __typename: String,
                override val id: String,
                override val eventParticipants: List<EventParticipant>?,
                override val updateEventTimes: UpdateEventTimes?,
                override val updateState: EventState?
            ) : Event {
                /**
                 * Field-by-field comparison that includes __typename. Because the type check is
                 * against NewEvent, a NewEvent never equals an UpdatedEvent, even when every field
                 * holds the same values.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is NewEvent) return false
                    if (__typename != other.__typename) return false
                    if (id != other.id) return false
                    if (eventParticipants != other.eventParticipants) return false
                    if (updateEventTimes != other.updateEventTimes) return false
                    if (updateState != other.updateState) return false
                    return true
                }

                /**
                 * Nullable fields count as 0. With __typename "A" (hash 65), id "B" (hash 66) and
                 * the other three fields null, the result is (65 * 31 + 66) * 31 * 31 * 31 = 2081
                 * * 29791 = 61995071.
                 */
                override fun hashCode(): Int = (((__typename.hashCode() * 31 + id.hashCode()) * 31 + (eventParticipants?.hashCode() ?: 0)) * 31 + (updateEventTimes?.hashCode() ?: 0)) * 31 + (updateState?.hashCode() ?: 0)

                override fun toString(): String =
                    "NewEvent(__typename=$__typename, id=$id, eventParticipants=$eventParticipants, updateEventTimes=$updateEventTimes, updateState=$updateState)"

                /**
                 * One participant of a new event. The id is always present, while updateState is
                 * null when the reply carries no state object for that participant.
                 */
                class EventParticipant(
                    val id: String,
                    val updateState: EventParticipantState?
                ) : Event.Summary {
                    /**
                     * The Event.Summary title is simply the participant id, so anything shown as a
                     * title is the raw id string.
                     */
                    override val title: String
                        get() = id

                    /**
                     * No conversion is needed, because every EventParticipantState already extends
                     * Event.Summary.SummaryAction. A null state yields a null action.
                     */
                    override val action: Event.Summary.SummaryAction?
                        get() = updateState

                    /**
                     * Compares id and state. Two participants with the same id but different state
                     * variants, or one with a null state, are unequal.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is EventParticipant) return false
                        if (id != other.id) return false
                        if (updateState != other.updateState) return false
                        return true
                    }

                    /**
                     * With id "A" (hash 65) and a null state, the hash is 65 * 31 + 0 = 2015.
                     */
                    override fun hashCode(): Int = id.hashCode() * 31 + (updateState?.hashCode() ?: 0)

                    override fun toString(): String = "EventParticipant(id=$id, updateState=$updateState)"

                    /**
                     * Sealed, so a when over it must cover the five classes that implement it
                     * here: BasicWithIncidents, Other, Basic, FinalResult and Serve. Adding a
                     * variant forces every such exhaustive when to be updated.
                     */
                    sealed interface EventParticipantState : Entity, Event.Summary.SummaryAction

                    /**
                     * The variant that carries a result plus lists of added and removed incidents,
                     * matching the BasicWithIncidents branch of the participant state fragment.
                     * Both lists are nullable and are distinct from an empty list.
                     */
                    class EventParticipantStateBasicWithIncidentsUpdateState(
                        val __typename: String,
                        override val result: String?,
                        override val incidents: List<EventParticipantStateIncident>?,
                        override val removedIncidents: List<EventParticipantStateRemovedIncident>?
                    ) : EventParticipantState, TeamInfo {
                        /**
                         * Sealed over four classes: red card, goal under review, scores changed,
                         * and OtherIncident for every remaining type name.
                         */
                        sealed interface EventParticipantStateIncident : Marker, TeamInfo.TeamMarkerA

                        /**
                         * Holds the id the incident fragment selects for red-card incidents. It
                         * also reads as Heading, so code that works on headings can accept it
                         * without knowing the incident kind.
                         */
                        class EventParticipantStateIncidentRedCardIncident(
                            val __typename: String,
                            override val id: String
                        ) : EventParticipantStateIncident, Heading, TeamInfo.TeamMarkerA {
                            /**
                             * Incidents compare by type name and id. The same id under a different
                             * __typename gives unequal objects.
                             */
                            override fun equals(other: Any?): Boolean {
                                if (this === other) return true
                                if (other !is EventParticipantStateIncidentRedCardIncident) return false
                                if (__typename != other.__typename) return false
                                if (id != other.id) return false
                                return true
                            }

                            /**
                             * With __typename "A" (hash 65) and id "B" (hash 66), the result is 65
                             * * 31 + 66 = 2081. The same formula is used by the two incident
                             * classes below.
                             */
                            override fun hashCode(): Int = __typename.hashCode() * 31 + id.hashCode()

                            override fun toString(): String =
                                "EventParticipantStateIncidentRedCardIncident(__typename=$__typename, id=$id)"
                        }

                        /**
                         * Carries the id selected for goal-under-review incidents and reads as
                         * Caption. Apart from that interface, its fields and rules match the
                         * red-card class.
                         */
                        class EventParticipantStateIncidentGoalUnderReviewIncident(
                            val __typename: String,
                            override val id: String
                        ) : EventParticipantStateIncident, Caption, TeamInfo.TeamMarkerA {
                            override fun equals(other: Any?): Boolean {
                                if (this === other) return true
                                if (other !is EventParticipantStateIncidentGoalUnderReviewIncident) return false
                                if (__typename != other.__typename) return false
                                if (id != other.id) return false
                                return true
                            }

                            override fun hashCode(): Int = __typename.hashCode() * 31 + id.hashCode()

                            override fun toString(): String =
                                "EventParticipantStateIncidentGoalUnderReviewIncident(__typename=$__typename, id=$id)"
                        }

                        /**
                         * Carries the id selected for scores-changed incidents and reads as
                         * Footer. Code that needs the kind of an incident must test the class,
                         * since all three hold nothing else but an id.
                         */
                        class EventParticipantStateIncidentScoresChangedIncident(
                            val __typename: String,
                            override val id: String
                        ) : EventParticipantStateIncident, Footer, TeamInfo.TeamMarkerA {
                            override fun equals(other: Any?): Boolean {
                                if (this === other) return true
                                if (other !is EventParticipantStateIncidentScoresChangedIncident) return false
                                if (__typename != other.__typename) return false
                                if (id != other.id) return false
                                return true
                            }

                            override fun hashCode(): Int = __typename.hashCode() * 31 + id.hashCode()

                            override fun toString(): String =
                                "EventParticipantStateIncidentScoresChangedIncident(__typename=$__typename, id=$id)"
                        }

                        /**
                         * Holds only __typename because the document selects nothing else for
                         * incident types outside the three named. Any such incident has no id
                         * here.
                         */
                        class OtherIncident(
                            val __typename: String
                        ) : EventParticipantStateIncident, Marker, TeamInfo.TeamMarkerA {
                            override fun equals(other: Any?): Boolean {
                                if (this === other) return true
                                if (other !is OtherIncident) return false
                                if (__typename != other.__typename) return false
                                return true
                            }

                            /**
                             * Only the type name feeds the hash. OtherIncident("A") hashes to 65,
                             * and every OtherIncident with the same type name is equal.
                             */
                            override fun hashCode(): Int = __typename.hashCode()

                            override fun toString(): String = "OtherIncident(__typename=$__typename)"
                        }

                        /**
                         * Sealed with the same four-way split as added incidents, but under
                         * TeamMarkerB. The document reuses the incident fragment for
                         * removedIncidents, so the shapes match while the types stay distinct, and
                         * an added incident cannot be placed in the removed list.
                         */
                        sealed interface EventParticipantStateRemovedIncident : Marker, TeamInfo.TeamMarkerB

                        /**
                         * The removed counterpart of the red-card incident. It keeps only the type
                         * name and the id of the incident being taken away.
                         */
                        class EventParticipantStateIncidentRedCardRemovedIncident(
                            val __typename: String,
                            override val id: String
                        ) : EventParticipantStateRemovedIncident, Heading, TeamInfo.TeamMarkerB {
                            /**
                             * Matches on type name and id, the same rule as the added red-card
                             * class. A removed incident never equals an added one, because their
                             * classes differ.
                             */
                            override fun equals(other: Any?): Boolean {
                                if (this === other) return true
                                if (other !is EventParticipantStateIncidentRedCardRemovedIncident) return false
                                if (__typename != other.__typename) return false
                                if (id != other.id) return false
                                return true
                            }

                            override fun hashCode(): Int = __typename.hashCode() * 31 + id.hashCode()

                            override fun toString(): String =
                                "EventParticipantStateIncidentRedCardRemovedIncident(__typename=$__typename, id=$id)"
                        }

                        /**
                         * Removed goal-under-review incident. Like its added twin, it reads as
                         * Caption and holds only an id.
                         */
                        class EventParticipantStateIncidentGoalUnderReviewRemovedIncident(
                            val __typename: String,
                            override val id: String
                        ) : EventParticipantStateRemovedIncident, Caption, TeamInfo.TeamMarkerB {
                            override fun equals(other: Any?): Boolean {
                                if (this === other) return true
                                if (other !is EventParticipantStateIncidentGoalUnderReviewRemovedIncident) return false
                                if (__typename != other.__typename) return false
                                if (id != other.id) return false
                                return true
                            }

                            override fun hashCode(): Int = __typename.hashCode() * 31 + id.hashCode()

                            override fun toString(): String =
                                "EventParticipantStateIncidentGoalUnderReviewRemovedIncident(__typename=$__typename, id=$id)"
                        }

                        /**
                         * Removed scores-changed incident. It reads as Footer and compares and
                         * hashes exactly as the other removed classes do.
                         */
                        class EventParticipantStateIncidentScoresChangedRemovedIncident(
                            val __typename: String,
                            override val id: String
                        ) : EventParticipantStateRemovedIncident, Footer, TeamInfo.TeamMarkerB {
                            override fun equals(other: Any?): Boolean {
                                if (this === other) return true
                                if (other !is EventParticipantStateIncidentScoresChangedRemovedIncident) return false
                                if (__typename != other.__typename) return false
                                if (id != other.id) return false
                                return true
                            }

                            override fun hashCode(): Int = __typename.hashCode() * 31 + id.hashCode()

                            override fun toString(): String =
                                "EventParticipantStateIncidentScoresChangedRemovedIncident(__typename=$__typename, id=$id)"
                        }

                        /**
                         * Fallback for removed incidents of any type outside the three named. It
                         * keeps only __typename, since that is all the reused fragment selects for
                         * them.
                         */
                        class OtherRemovedIncident(
                            val __typename: String
                        ) : EventParticipantStateRemovedIncident, Marker, TeamInfo.TeamMarkerB {
                            override fun equals(other: Any?): Boolean {
                                if (this === other) return true
                                if (other !is OtherRemovedIncident) return false
                                if (__typename != other.__typename) return false
                                return true
                            }

                            override fun hashCode(): Int = __typename.hashCode()

                            override fun toString(): String = "OtherRemovedIncident(__typename=$__typename)"
                        }

                        /**
                         * List comparison is ordered and null-sensitive. A null incidents list is
                         * not equal to an empty one, so a reply that omits the list and one that
                         * sends [] produce unequal states.
                         */
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is EventParticipantStateBasicWithIncidentsUpdateState) return false
                            if (__typename != other.__typename) return false
                            if (result != other.result) return false
                            if (incidents != other.incidents) return false
                            if (removedIncidents != other.removedIncidents) return false
                            return true
                        }

                        /**
                         * With __typename "A" and result, incidents and removedIncidents all null,
                         * the hash is 65 * 31 * 31 * 31 = 1936415. Any non-null list adds its own
                         * List hash at its step.
                         */
                        override fun hashCode(): Int = (((__typename.hashCode() * 31 + (result?.hashCode() ?: 0)) * 31 + (incidents?.hashCode() ?: 0)) * 31 + (removedIncidents?.hashCode() ?: 0))

                        override fun toString(): String =
                            "EventParticipantStateBasicWithIncidentsUpdateState(__typename=$__typename, result=$result, incidents=$incidents, removedIncidents=$removedIncidents)"
                    }

                    /**
                     * Fallback participant state that holds only the type name. It is used for
                     * state types the participant fragment lists no fields for.
                     */
                    class EventParticipantStateOtherUpdateState(
                        val __typename: String
                    ) : EventParticipantState, Entity {
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is EventParticipantStateOtherUpdateState) return false
                            if (__typename != other.__typename) return false
                            return true
                        }

                        override fun hashCode(): Int = __typename.hashCode()

                        /**
                         * The printed name is the short form OtherUpdateState, not the full class
                         * name, so logs show only that label and the type name.
                         */
                        override fun toString(): String = "OtherUpdateState(__typename=$__typename)"
                    }

                    /**
                     * Plain state carrying just a result string. It reads as NamedEntity.
                     */
                    class EventParticipantStateBasicUpdateState(
                        val __typename: String,
                        override val result: String?
                    ) : EventParticipantState, NamedEntity {
                        /**
                         * Returns the result, so id and result always read the same value here,
                         * including null.
                         */
                        override val id: String?
                            get() = result

                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is EventParticipantStateBasicUpdateState) return false
                            if (__typename != other.__typename) return false
                            if (result != other.result) return false
                            return true
                        }

                        /**
                         * With __typename "A" and result "B", the hash is 65 * 31 + 66 = 2081.
                         * With result null, it is 2015.
                         */
                        override fun hashCode(): Int = __typename.hashCode() * 31 + (result?.hashCode() ?: 0)

                        override fun toString(): String = "EventParticipantStateBasicUpdateState(__typename=$__typename, result=$result)"
                    }

                    /**
                     * Final-result state. Both numbers are nullable Ints exactly as selected by
                     * the fragment, and nothing here gives them a range.
                     */
                    class EventParticipantStateFinalResultUpdateState(
                        val __typename: String,
                        override val finalEventIncidentSubtypeId: Int?,
                        override val finalRoundNumber: Int?
                    ) : EventParticipantState, ScoreInfo {
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is EventParticipantStateFinalResultUpdateState) return false
                            if (__typename != other.__typename) return false
                            if (finalEventIncidentSubtypeId != other.finalEventIncidentSubtypeId) return false
                            if (finalRoundNumber != other.finalRoundNumber) return false
                            return true
                        }

                        /**
                         * Nulls count as 0. For __typename "A", a null subtype id and
                         * finalRoundNumber 4, the hash is (65 * 31 + 0) * 31 + 4 = 62469.
                         */
                        override fun hashCode(): Int = (__typename.hashCode() * 31 + (finalEventIncidentSubtypeId?.hashCode() ?: 0)) * 31 + (finalRoundNumber?.hashCode() ?: 0)

                        override fun toString(): String =
                            "EventParticipantStateFinalResultUpdateState(__typename=$__typename, finalEventIncidentSubtypeId=$finalEventIncidentSubtypeId, finalRoundNumber=$finalRoundNumber)"
                    }

                    /**
                     * Serve state. stageResults is non-null, while result and currentGameResult
                     * may be null. The document asks for stageResults with currentStageOnly: true,
                     * so the list holds what the server returns for that argument.
                     */
                    class EventParticipantStateServeUpdateState(
                        val __typename: String,
                        override val result: String?,
                        override val stageResults: List<StageResult>,
                        override val currentGameResult: String?
                    ) : EventParticipantState, Section {
                        /**
                         * The Section id reads the result string, so a null result gives a null
                         * id.
                         */
                        override val id: String?
                            get() = result

                        /**
                         * The Section header is the current game result.
                         */
                        override val header: String?
                            get() = currentGameResult

                        /**
                         * The Section items are the stage results list itself, not a copy.
                         */
                        override val items: List<StageResult>
                            get() = stageResults

                        /**
                         * Compares all four fields. Stage results must match element by element,
                         * in order.
                         */
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is EventParticipantStateServeUpdateState) return false
                            if (__typename != other.__typename) return false
                            if (result != other.result) return false
                            if (stageResults != other.stageResults) return false
                            if (currentGameResult != other.currentGameResult) return false
                            return true
                        }

                        /**
                         * For __typename "A", null result, empty stageResults (hash 1) and null
                         * currentGameResult, the hash is ((65 * 31 + 0) * 31 + 1) * 31 + 0 =
                         * 1936446.
                         */
                        override fun hashCode(): Int = ((__typename.hashCode() * 31 + (result?.hashCode() ?: 0)) * 31 + stageResults.hashCode()) * 31 + (currentGameResult?.hashCode() ?: 0)

                        override fun toString(): String =
                            "EventParticipantStateServeUpdateState(__typename=$__typename, result=$result, stageResults=$stageResults, currentGameResult=$currentGameResult)"

                        /**
                         * One stage result selected under stageResults. value may be null, while
                         * eventStageId is always present as an Int.
                         */
                        class StageResult(
                            override val value: String?,
                            val eventStageId: Int
                        ) : Section.SectionHeader {
                            override fun equals(other: Any?): Boolean {
                                if (this === other) return true
                                if (other !is StageResult) return false
                                if (value != other.value) return false
                                if (eventStageId != other.eventStageId) return false
                                return true
                            }

                            /**
                             * A null value counts as 0, so StageResult(null, 7) hashes to 7.
                             * StageResult("A", 7) hashes to 65 * 31 + 7 = 2022.
                             */
                            override fun hashCode(): Int = (value?.hashCode() ?: 0) * 31 + eventStageId.hashCode()

                            override fun toString(): String = "StageResult(value=$value, eventStageId=$eventStageId)"
                        }
                    }
                }

                /**
                 * Sealed over the five event states built here: Other, Basic, Serve, GameTime and
                 * EventStageStartTime. Each non-Other variant carries the current stage id and
                 * stage type id as non-null Ints.
                 */
                sealed interface EventState : Numeric, Event.Item

                /**
                 * Fallback event state that holds only __typename. The EventState fragment names
                 * four types, and any other type has no further fields selected.
                 */
                class EventStateOtherUpdateState(
                    val __typename: String
                ) : EventState {
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is EventStateOtherUpdateState) return false
                        if (__typename != other.__typename) return false
                        return true
                    }

                    override fun hashCode(): Int = __typename.hashCode()

                    override fun toString(): String = "OtherUpdateState(__typename=$__typename)"
                }

                /**
                 * Basic event state. It reads as Position through the two getters below, which
                 * expose the stage ids under other names.
                 */
                class EventStateBasicUpdateState(
                    val __typename: String,
                    override val currentEventStageId: Int,
                    override val currentEventStageTypeId: Int
                ) : EventState, Position {
                    /**
                     * id is the current stage id itself, so changing one changes the other.
                     */
                    override val id: Int
                        get() = currentEventStageId

                    /**
                     * header is the stage type id, an Int. Code that reads it as a position header
                     * gets the type id.
                     */
                    override val header: Int
                        get() = currentEventStageTypeId

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is EventStateBasicUpdateState) return false
                        if (__typename != other.__typename) return false
                        if (currentEventStageId != other.currentEventStageId) return false
                        if (currentEventStageTypeId != other.currentEventStageTypeId) return false
                        return true
                    }

                    /**
                     * With __typename "A", stage id 2 and stage type id 3, the hash is (65 * 31 +
                     * 2) * 31 + 3 = 62530.
                     */
                    override fun hashCode(): Int = (__typename.hashCode() * 31 + currentEventStageId.hashCode()) * 31 + currentEventStageTypeId.hashCode()

                    override fun toString(): String =
                        "EventStateBasicUpdateState(__typename=$__typename, currentEventStageId=$currentEventStageId, currentEventStageTypeId=$currentEventStageTypeId)"
                }

                /**
                 * Serve event state, read as Layout2. It adds the serving participant, which may
                 * be null when the reply has none.
                 */
                class EventStateServeUpdateState(
                    val __typename: String,
                    override val currentEventStageId: Int,
                    override val currentEventStageTypeId: Int,
                    override val servingEventParticipant: ServingEventParticipant?
                ) : EventState, Layout2 {
                    /**
                     * Same mapping as the Basic state: id is the stage id and header is the stage
                     * type id.
                     */
                    override val id: Int
                        get() = currentEventStageId

                    override val header: Int
                        get() = currentEventStageTypeId

                    /**
                     * Includes the serving participant in the comparison. The same stage with a
                     * different server, or with no server, is unequal.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is EventStateServeUpdateState) return false
                        if (__typename != other.__typename) return false
                        if (currentEventStageId != other.currentEventStageId) return false
                        if (currentEventStageTypeId != other.currentEventStageTypeId) return false
                        if (servingEventParticipant != other.servingEventParticipant) return false
                        return true
                    }

                    override fun hashCode(): Int = ((__typename.hashCode() * 31 + currentEventStageId.hashCode()) * 31 + currentEventStageTypeId.hashCode()) * 31 + (servingEventParticipant?.hashCode() ?: 0)

                    override fun toString(): String =
                        "EventStateServeUpdateState(__typename=$__typename, currentEventStageId=$currentEventStageId, currentEventStageTypeId=$currentEventStageTypeId, servingEventParticipant=$servingEventParticipant)"

                    /**
                     * Wraps the serving participant's id. The id is nullable, and the document
                     * selects nothing else for it.
                     */
                    class ServingEventParticipant(
                        override val id: String?
                    ) : Layout2.LayoutCaption {
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is ServingEventParticipant) return false
                            if (id != other.id) return false
                            return true
                        }

                        /**
                         * A null id hashes to 0, the same as the id whose String hash is 0, but
                         * equals still tells them apart.
                         */
                        override fun hashCode(): Int = id?.hashCode() ?: 0

                        override fun toString(): String = "ServingEventParticipant(id=$id)"
                    }
                }

                /**
                 * Game-time event state, read as Size. Its gameTime field is requested in the
                 * document with the projectId variable, so this part of the reply depends on both
                 * query variables.
                 */
                class EventStateGameTimeUpdateState(
                    val __typename: String,
                    override val currentEventStageId: Int,
                    override val currentEventStageTypeId: Int,
                    override val gameTime: GameTime?
                ) : EventState, Size {
                    /**
                     * id and header follow the same stage-id and stage-type-id mapping used by
                     * every non-Other event state.
                     */
                    override val id: Int
                        get() = currentEventStageId

                    override val header: Int
                        get() = currentEventStageTypeId

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is EventStateGameTimeUpdateState) return false
                        if (__typename != other.__typename) return false
                        if (currentEventStageId != other.currentEventStageId) return false
                        if (currentEventStageTypeId != other.currentEventStageTypeId) return false
                        if (gameTime != other.gameTime) return false
                        return true
                    }

                    /**
                     * A null gameTime adds 0 in the last step. Otherwise it adds the nested
                     * object's hash, which is its Int value or 0.
                     */
                    override fun hashCode(): Int = ((__typename.hashCode() * 31 + currentEventStageId.hashCode()) * 31 + currentEventStageTypeId.hashCode()) * 31 + (gameTime?.hashCode() ?: 0)

                    override fun toString(): String =
                        "EventStateGameTimeUpdateState(__typename=$__typename, currentEventStageId=$currentEventStageId, currentEventStageTypeId=$currentEventStageTypeId, gameTime=$gameTime)"

                    /**
                     * The outer property and this class are both named gameTime, so the number is
                     * read as state.gameTime?.gameTime. Either level may be null.
                     */
                    class GameTime(
                        override val gameTime: Int?
                    ) : Size.SizeStep {
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is GameTime) return false
                            if (gameTime != other.gameTime) return false
                            return true
                        }

                        /**
                         * GameTime(null) and GameTime(0) both hash to 0, but they are not equal.
                         */
                        override fun hashCode(): Int = gameTime?.hashCode() ?: 0

                        override fun toString(): String = "GameTime(gameTime=$gameTime)"
                    }
                }

                /**
                 * Stage-start-time event state, read as Dimension. It holds the current stage plus
                 * an optional wrapper for its start time.
                 */
                class EventStateEventStageStartTimeUpdateState(
                    val __typename: String,
                    override val currentEventStageId: Int,
                    override val currentEventStageTypeId: Int,
                    override val currentEventStageStartTime: CurrentEventStageStartTime?
                ) : EventState, Dimension {
                    /**
                     * Same id and header mapping as the other stage-based states.
                     */
                    override val id: Int
                        get() = currentEventStageId

                    override val header: Int
                        get() = currentEventStageTypeId

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is EventStateEventStageStartTimeUpdateState) return false
                        if (__typename != other.__typename) return false
                        if (currentEventStageId != other.currentEventStageId) return false
                        if (currentEventStageTypeId != other.currentEventStageTypeId) return false
                        if (currentEventStageStartTime != other.currentEventStageStartTime) return false
                        return true
                    }

                    /**
                     * For __typename "A", stage 2, type 3 and a null start time, the hash is ((65
                     * * 31 + 2) * 31 + 3) * 31 + 0 = 1938430.
                     */
                    override fun hashCode(): Int = ((__typename.hashCode() * 31 + currentEventStageId.hashCode()) * 31 + currentEventStageTypeId.hashCode()) * 31 + (currentEventStageStartTime?.hashCode() ?: 0)

                    override fun toString(): String =
                        "EventStateEventStageStartTimeUpdateState(__typename=$__typename, currentEventStageId=$currentEventStageId, currentEventStageTypeId=$currentEventStageTypeId, currentEventStageStartTime=$currentEventStageStartTime)"

                    /**
                     * Holds the stage start time as a nullable Int. The units are not stated
                     * anywhere in this code.
                     */
                    class CurrentEventStageStartTime(
                        override val eventStageStartTime: Int?
                    ) : Dimension.DimensionLabel {
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is CurrentEventStageStartTime) return false
                            if (eventStageStartTime != other.eventStageStartTime) return false
                            return true
                        }

                        /**
                         * The Int hash is the value itself, or 0 when null.
                         */
                        override fun hashCode(): Int = eventStageStartTime?.hashCode() ?: 0

                        override fun toString(): String = "CurrentEventStageStartTime(eventStageStartTime=$eventStageStartTime)"
                    }
                }

                /**
                 * Event timing read as Event.Timing. It has a single nullable startTime Int, the
                 * only field selected under updateEventTimes.
                 */
                class UpdateEventTimes(
                    override val startTime: Int?
                ) : Event.Timing {
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is UpdateEventTimes) return false
                        if (startTime != other.startTime) return false
                        return true
                    }

                    /**
                     * UpdateEventTimes(null) and UpdateEventTimes(0) share hash 0, while equals
                     * separates them.
                     */
                    override fun hashCode(): Int = startTime?.hashCode() ?: 0

                    override fun toString(): String = "UpdateEventTimes(startTime=$startTime)"
                }

                /**
                 * Empty companion. It exists so companion extension functions can be declared on
                 * NewEvent elsewhere.
                 */
                companion object
            }

            /**
             * An event delivered as updated. Its fields and nested classes repeat those of
             * NewEvent, because both come from the LeagueEventFixturesUpdate fragment, but they
             * are separate types. A change to one tree has to be made to the other for the two to
             * stay alike.
             */
            class UpdatedEvent(
                val __typename: String,
                override val id: String,
                override val eventParticipants: List<EventParticipant>?,
                override val updateEventTimes: UpdateEventTimes?,
                override val updateState: EventState?
            ) : Event {
                /**
                 * The type check is against UpdatedEvent. An updated event and a new event with
                 * identical data are therefore unequal, which keeps the two lists distinct when
                 * they are compared.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is UpdatedEvent) return false
                    if (__typename != other.__typename) return false
                    if (id != other.id) return false
                    if (eventParticipants != other.eventParticipants) return false
                    if (updateEventTimes != other.updateEventTimes) return false
                    if (updateState != other.updateState) return false
                    return true
                }

                /**
                 * Uses the same five-step chain as NewEvent, so a new and an updated event with
                 * equal fields hash alike even though equals rejects the pair.
                 */
                override fun hashCode(): Int = (((__typename.hashCode() * 31 + id.hashCode()) * 31 + (eventParticipants?.hashCode() ?: 0)) * 31 + (updateEventTimes?.hashCode() ?: 0)) * 31 + (updateState?.hashCode() ?: 0)

                override fun toString(): String =
                    "UpdatedEvent(__typename=$__typename, id=$id, eventParticipants=$eventParticipants, updateEventTimes=$updateEventTimes, updateState=$updateState)"

                /**
                 * Participant of an updated event. It mirrors the new-event participant but
                 * belongs to this tree.
                 */
                class EventParticipant(
                    val id: String,
                    val updateState: EventParticipantState?
                ) : Event.Summary {
                    /**
                     * title is the participant id, unchanged.
                     */
                    override val title: String
                        get() = id

                    /**
                     * The action is the state itself, or null when none arrived.
                     */
                    override val action: Event.Summary.SummaryAction?
                        get() = updateState

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is EventParticipant) return false
                        if (id != other.id) return false
                        if (updateState != other.updateState) return false
                        return true
                    }

                    /**
                     * For id "B" (hash 66) and a null state, the hash is 66 * 31 = 2046.
                     */
                    override fun hashCode(): Int = id.hashCode() * 31 + (updateState?.hashCode() ?: 0)

                    override fun toString(): String = "EventParticipant(id=$id, updateState=$updateState)"

                    /**
                     * Sealed over the five state classes below, the same variants as in the
                     * new-event tree. An exhaustive when written for one tree does not cover the
                     * other.
                     */
                    sealed interface EventParticipantState : Entity, Event.Summary.SummaryAction

                    /**
                     * Result plus added and removed incident lists for an updated participant.
                     * Null and empty lists count as different values.
                     */
                    class EventParticipantStateBasicWithIncidentsUpdateState(
                        val __typename: String,
                        override val result: String?,
                        override val incidents: List<EventParticipantStateIncident>?,
                        override val removedIncidents: List<EventParticipantStateRemovedIncident>?
                    ) : EventParticipantState, TeamInfo {
                        /**
                         * Sealed over red card, goal under review, scores changed and
                         * OtherIncident, all under TeamMarkerA.
                         */
                        sealed interface EventParticipantStateIncident : Marker, TeamInfo.TeamMarkerA

                        /**
                         * Red-card incident of an updated event, carrying its id and read as
                         * Heading.
                         */
                        class EventParticipantStateIncidentRedCardIncident(
                            val __typename: String,
                            override val id: String
                        ) : EventParticipantStateIncident, Heading, TeamInfo.TeamMarkerA {
                            override fun equals(other: Any?): Boolean {
                                if (this === other) return true
                                if (other !is EventParticipantStateIncidentRedCardIncident) return false
                                if (__typename != other.__typename) return false
                                if (id != other.id) return false
                                return true
                            }

                            /**
                             * For __typename "A" and id "C" (hash 67), the hash is 65 * 31 + 67 =
                             * 2082.
                             */
                            override fun hashCode(): Int = __typename.hashCode() * 31 + id.hashCode()

                            override fun toString(): String =
                                "EventParticipantStateIncidentRedCardIncident(__typename=$__typename, id=$id)"
                        }

                        /**
                         * Goal-under-review incident of an updated event. It reads as Caption.
                         */
                        class EventParticipantStateIncidentGoalUnderReviewIncident(
                            val __typename: String,
                            override val id: String
                        ) : EventParticipantStateIncident, Caption, TeamInfo.TeamMarkerA {
                            override fun equals(other: Any?): Boolean {
                                if (this === other) return true
                                if (other !is EventParticipantStateIncidentGoalUnderReviewIncident) return false
                                if (__typename != other.__typename) return false
                                if (id != other.id) return false
                                return true
                            }

                            override fun hashCode(): Int = __typename.hashCode() * 31 + id.hashCode()

                            override fun toString(): String =
                                "EventParticipantStateIncidentGoalUnderReviewIncident(__typename=$__typename, id=$id)"
                        }

                        /**
                         * Scores-changed incident of an updated event. It reads as Footer.
                         */
                        class EventParticipantStateIncidentScoresChangedIncident(
                            val __typename: String,
                            override val id: String
                        ) : EventParticipantStateIncident, Footer, TeamInfo.TeamMarkerA {
                            override fun equals(other: Any?): Boolean {
                                if (this === other) return true
                                if (other !is EventParticipantStateIncidentScoresChangedIncident) return false
                                if (__typename != other.__typename) return false
                                if (id != other.id) return false
                                return true
                            }

                            override fun hashCode(): Int = __typename.hashCode() * 31 + id.hashCode()

                            override fun toString(): String =
                                "EventParticipantStateIncidentScoresChangedIncident(__typename=$__typename, id=$id)"
                        }

                        /**
                         * Fallback with only a type name, for incident types the fragment does not
                         * name.
                         */
                        class OtherIncident(
                            val __typename: String
                        ) : EventParticipantStateIncident, Marker, TeamInfo.TeamMarkerA {
                            override fun equals(other: Any?): Boolean {
                                if (this === other) return true
                                if (other !is OtherIncident) return false
                                if (__typename != other.__typename) return false
                                return true
                            }

                            override fun hashCode(): Int = __typename.hashCode()

                            override fun toString(): String = "OtherIncident(__typename=$__typename)"
                        }

                        /**
                         * Removed incidents of an updated event, kept under TeamMarkerB and
                         * separate from added incidents, although both come from the same
                         * fragment.
                         */
                        sealed interface EventParticipantStateRemovedIncident : Marker, TeamInfo.TeamMarkerB

                        /**
                         * Removed red card, holding the incident's id.
                         */
                        class EventParticipantStateIncidentRedCardRemovedIncident(
                            val __typename: String,
                            override val id: String
                        ) : EventParticipantStateRemovedIncident, Heading, TeamInfo.TeamMarkerB {
                            override fun equals(other: Any?): Boolean {
                                if (this === other) return true
                                if (other !is EventParticipantStateIncidentRedCardRemovedIncident) return false
                                if (__typename != other.__typename) return false
                                if (id != other.id) return false
                                return true
                            }

                            override fun hashCode(): Int = __typename.hashCode() * 31 + id.hashCode()

                            override fun toString(): String =
                                "EventParticipantStateIncidentRedCardRemovedIncident(__typename=$__typename, id=$id)"
                        }

                        /**
                         * Removed goal-under-review incident, holding the incident's id.
                         */
                        class EventParticipantStateIncidentGoalUnderReviewRemovedIncident(
                            val __typename: String,
                            override val id: String
                        ) : EventParticipantStateRemovedIncident, Caption, TeamInfo.TeamMarkerB {
                            override fun equals(other: Any?): Boolean {
                                if (this === other) return true
                                if (other !is EventParticipantStateIncidentGoalUnderReviewRemovedIncident) return false
                                if (__typename != other.__typename) return false
                                if (id != other.id) return false
                                return true
                            }

                            override fun hashCode(): Int = __typename.hashCode() * 31 + id.hashCode()

                            override fun toString(): String =
                                "EventParticipantStateIncidentGoalUnderReviewRemovedIncident(__typename=$__typename, id=$id)"
                        }

                        /**
                         * Removed scores-changed incident, holding the incident's id.
                         */
                        class EventParticipantStateIncidentScoresChangedRemovedIncident(
                            val __typename: String,
                            override val id: String
                        ) : EventParticipantStateRemovedIncident, Footer, TeamInfo.TeamMarkerB {
                            override fun equals(other: Any?): Boolean {
                                if (this === other) return true
                                if (other !is EventParticipantStateIncidentScoresChangedRemovedIncident) return false
                                if (__typename != other.__typename) return false
                                if (id != other.id) return false
                                return true
                            }

                            override fun hashCode(): Int = __typename.hashCode() * 31 + id.hashCode()

                            override fun toString(): String =
                                "EventParticipantStateIncidentScoresChangedRemovedIncident(__typename=$__typename, id=$id)"
                        }

                        /**
                         * Fallback for removed incidents of unnamed types. It carries nothing but
                         * __typename.
                         */
                        class OtherRemovedIncident(
                            val __typename: String
                        ) : EventParticipantStateRemovedIncident, Marker, TeamInfo.TeamMarkerB {
                            override fun equals(other: Any?): Boolean {
                                if (this === other) return true
                                if (other !is OtherRemovedIncident) return false
                                if (__typename != other.__typename) return false
                                return true
                            }

                            override fun hashCode(): Int = __typename.hashCode()

                            override fun toString(): String = "OtherRemovedIncident(__typename=$__typename)"
                        }

                        /**
                         * Ordered list comparison. The same incidents in another order make two
                         * states unequal.
                         */
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is EventParticipantStateBasicWithIncidentsUpdateState) return false
                            if (__typename != other.__typename) return false
                            if (result != other.result) return false
                            if (incidents != other.incidents) return false
                            if (removedIncidents != other.removedIncidents) return false
                            return true
                        }

                        /**
                         * With result "B" and both lists null under __typename "A", the hash is
                         * ((65 * 31 + 66) * 31) * 31 = 2081 * 961 = 1999841.
                         */
                        override fun hashCode(): Int = (((__typename.hashCode() * 31 + (result?.hashCode() ?: 0)) * 31 + (incidents?.hashCode() ?: 0)) * 31 + (removedIncidents?.hashCode() ?: 0))

                        override fun toString(): String =
                            "EventParticipantStateBasicWithIncidentsUpdateState(__typename=$__typename, result=$result, incidents=$incidents, removedIncidents=$removedIncidents)"
                    }

                    /**
                     * Type-name-only fallback for participant states outside the four named
                     * branches.
                     */
                    class EventParticipantStateOtherUpdateState(
                        val __typename: String
                    ) : EventParticipantState, Entity {
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is EventParticipantStateOtherUpdateState) return false
                            if (__typename != other.__typename) return false
                            return true
                        }

                        override fun hashCode(): Int = __typename.hashCode()

                        override fun toString(): String = "OtherUpdateState(__typename=$__typename)"
                    }

                    /**
                     * Plain result state. It also reads as NamedEntity.
                     */
                    class EventParticipantStateBasicUpdateState(
                        val __typename: String,
                        override val result: String?
                    ) : EventParticipantState, NamedEntity {
                        /**
                         * Mirrors result exactly, as in the new-event tree.
                         */
                        override val id: String?
                            get() = result

                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is EventParticipantStateBasicUpdateState) return false
                            if (__typename != other.__typename) return false
                            if (result != other.result) return false
                            return true
                        }

                        override fun hashCode(): Int = __typename.hashCode() * 31 + (result?.hashCode() ?: 0)

                        override fun toString(): String = "EventParticipantStateBasicUpdateState(__typename=$__typename, result=$result)"
                    }

                    /**
                     * Final-result state with a nullable subtype id and round number.
                     */
                    class EventParticipantStateFinalResultUpdateState(
                        val __typename: String,
                        override val finalEventIncidentSubtypeId: Int?,
                        override val finalRoundNumber: Int?
                    ) : EventParticipantState, ScoreInfo {
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is EventParticipantStateFinalResultUpdateState) return false
                            if (__typename != other.__typename) return false
                            if (finalEventIncidentSubtypeId != other.finalEventIncidentSubtypeId) return false
                            if (finalRoundNumber != other.finalRoundNumber) return false
                            return true
                        }

                        /**
                         * For __typename "A" and both numbers null, the hash is 65 * 31 * 31 =
                         * 62465.
                         */
                        override fun hashCode(): Int = (__typename.hashCode() * 31 + (finalEventIncidentSubtypeId?.hashCode() ?: 0)) * 31 + (finalRoundNumber?.hashCode() ?: 0)

                        override fun toString(): String =
                            "EventParticipantStateFinalResultUpdateState(__typename=$__typename, finalEventIncidentSubtypeId=$finalEventIncidentSubtypeId, finalRoundNumber=$finalRoundNumber)"
                    }

                    /**
                     * Serve state with a non-null stage results list. The list was requested with
                     * currentStageOnly: true.
                     */
                    class EventParticipantStateServeUpdateState(
                        val __typename: String,
                        override val result: String?,
                        override val stageResults: List<StageResult>,
                        override val currentGameResult: String?
                    ) : EventParticipantState, Section {
                        /**
                         * id reads result, header reads currentGameResult and items reads
                         * stageResults, so the Section view and the fields cannot drift apart.
                         */
                        override val id: String?
                            get() = result

                        override val header: String?
                            get() = currentGameResult

                        override val items: List<StageResult>
                            get() = stageResults

                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is EventParticipantStateServeUpdateState) return false
                            if (__typename != other.__typename) return false
                            if (result != other.result) return false
                            if (stageResults != other.stageResults) return false
                            if (currentGameResult != other.currentGameResult) return false
                            return true
                        }

                        /**
                         * Uses the same hash chain as the new-event serve state. A list with one
                         * StageResult(null, 7) contributes 31 * 1 + 7 = 38 as its List hash.
                         */
                        override fun hashCode(): Int = ((__typename.hashCode() * 31 + (result?.hashCode() ?: 0)) * 31 + stageResults.hashCode()) * 31 + (currentGameResult?.hashCode() ?: 0)

                        override fun toString(): String =
                            "EventParticipantStateServeUpdateState(__typename=$__typename, result=$result, stageResults=$stageResults, currentGameResult=$currentGameResult)"

                        /**
                         * A stage result value paired with its non-null stage id.
                         */
                        class StageResult(
                            override val value: String?,
                            val eventStageId: Int
                        ) : Section.SectionHeader {
                            override fun equals(other: Any?): Boolean {
                                if (this === other) return true
                                if (other !is StageResult) return false
                                if (value != other.value) return false
                                if (eventStageId != other.eventStageId) return false
                                return true
                            }

                            /**
                             * StageResult("B", 2) hashes to 66 * 31 + 2 = 2048.
                             */
                            override fun hashCode(): Int = (value?.hashCode() ?: 0) * 31 + eventStageId.hashCode()

                            override fun toString(): String = "StageResult(value=$value, eventStageId=$eventStageId)"
                        }
                    }
                }

                /**
                 * Sealed over the same five event states as the new-event tree, but as separate
                 * classes.
                 */
                sealed interface EventState : Numeric, Event.Item

                /**
                 * Type-name-only fallback for event state types outside the four named ones.
                 */
                class EventStateOtherUpdateState(
                    val __typename: String
                ) : EventState {
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is EventStateOtherUpdateState) return false
                        if (__typename != other.__typename) return false
                        return true
                    }

                    override fun hashCode(): Int = __typename.hashCode()

                    override fun toString(): String = "OtherUpdateState(__typename=$__typename)"
                }

                /**
                 * Basic event state of an updated event. It maps id and header to the stage ids.
                 */
                class EventStateBasicUpdateState(
                    val __typename: String,
                    override val currentEventStageId: Int,
                    override val currentEventStageTypeId: Int
                ) : EventState, Position {
                    override val id: Int
                        get() = currentEventStageId

                    override val header: Int
                        get() = currentEventStageTypeId

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is EventStateBasicUpdateState) return false
                        if (__typename != other.__typename) return false
                        if (currentEventStageId != other.currentEventStageId) return false
                        if (currentEventStageTypeId != other.currentEventStageTypeId) return false
                        return true
                    }

                    /**
                     * With __typename "A", stage 4 and type 1, the hash is (65 * 31 + 4) * 31 + 1
                     * = 62590.
                     */
                    override fun hashCode(): Int = (__typename.hashCode() * 31 + currentEventStageId.hashCode()) * 31 + currentEventStageTypeId.hashCode()

                    override fun toString(): String =
                        "EventStateBasicUpdateState(__typename=$__typename, currentEventStageId=$currentEventStageId, currentEventStageTypeId=$currentEventStageTypeId)"
                }

                /**
                 * Serve event state of an updated event, with an optional serving participant.
                 */
                class EventStateServeUpdateState(
                    val __typename: String,
                    override val currentEventStageId: Int,
                    override val currentEventStageTypeId: Int,
                    override val servingEventParticipant: ServingEventParticipant?
                ) : EventState, Layout2 {
                    /**
                     * id is the current stage id and header is the stage type id, both non-null
                     * Ints.
                     */
                    override val id: Int
                        get() = currentEventStageId

                    override val header: Int
                        get() = currentEventStageTypeId

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is EventStateServeUpdateState) return false
                        if (__typename != other.__typename) return false
                        if (currentEventStageId != other.currentEventStageId) return false
                        if (currentEventStageTypeId != other.currentEventStageTypeId) return false
                        if (servingEventParticipant != other.servingEventParticipant) return false
                        return true
                    }

                    override fun hashCode(): Int = ((__typename.hashCode() * 31 + currentEventStageId.hashCode()) * 31 + currentEventStageTypeId.hashCode()) * 31 + (servingEventParticipant?.hashCode() ?: 0)

                    override fun toString(): String =
                        "EventStateServeUpdateState(__typename=$__typename, currentEventStageId=$currentEventStageId, currentEventStageTypeId=$currentEventStageTypeId, servingEventParticipant=$servingEventParticipant)"

                    /**
                     * Serving participant of an updated event. Its only field is a nullable id.
                     */
                    class ServingEventParticipant(
                        override val id: String?
                    ) : Layout2.LayoutCaption {
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is ServingEventParticipant) return false
                            if (id != other.id) return false
                            return true
                        }

                        /**
                         * Hash of the id string, or 0 when it is null.
                         */
                        override fun hashCode(): Int = id?.hashCode() ?: 0

                        override fun toString(): String = "ServingEventParticipant(id=$id)"
                    }
                }

                /**
                 * Game-time state of an updated event. Its game time was requested with the
                 * projectId variable.
                 */
                class EventStateGameTimeUpdateState(
                    val __typename: String,
                    override val currentEventStageId: Int,
                    override val currentEventStageTypeId: Int,
                    override val gameTime: GameTime?
                ) : EventState, Size {
                    override val id: Int
                        get() = currentEventStageId

                    override val header: Int
                        get() = currentEventStageTypeId

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is EventStateGameTimeUpdateState) return false
                        if (__typename != other.__typename) return false
                        if (currentEventStageId != other.currentEventStageId) return false
                        if (currentEventStageTypeId != other.currentEventStageTypeId) return false
                        if (gameTime != other.gameTime) return false
                        return true
                    }

                    /**
                     * A null gameTime adds 0. GameTime(90), for example, adds 90, since an Int
                     * hash is its value.
                     */
                    override fun hashCode(): Int = ((__typename.hashCode() * 31 + currentEventStageId.hashCode()) * 31 + currentEventStageTypeId.hashCode()) * 31 + (gameTime?.hashCode() ?: 0)

                    override fun toString(): String =
                        "EventStateGameTimeUpdateState(__typename=$__typename, currentEventStageId=$currentEventStageId, currentEventStageTypeId=$currentEventStageTypeId, gameTime=$gameTime)"

                    /**
                     * Nested holder for the game-time number, which is read as
                     * state.gameTime?.gameTime.
                     */
                    class GameTime(
                        override val gameTime: Int?
                    ) : Size.SizeStep {
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is GameTime) return false
                            if (gameTime != other.gameTime) return false
                            return true
                        }

                        /**
                         * Returns the Int itself, or 0 for null.
                         */
                        override fun hashCode(): Int = gameTime?.hashCode() ?: 0

                        override fun toString(): String = "GameTime(gameTime=$gameTime)"
                    }
                }

                /**
                 * Stage-start-time state of an updated event.
                 */
                class EventStateEventStageStartTimeUpdateState(
                    val __typename: String,
                    override val currentEventStageId: Int,
                    override val currentEventStageTypeId: Int,
                    override val currentEventStageStartTime: CurrentEventStageStartTime?
                ) : EventState, Dimension {
                    override val id: Int
                        get() = currentEventStageId

                    override val header: Int
                        get() = currentEventStageTypeId

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is EventStateEventStageStartTimeUpdateState) return false
                        if (__typename != other.__typename) return false
                        if (currentEventStageId != other.currentEventStageId) return false
                        if (currentEventStageTypeId != other.currentEventStageTypeId) return false
                        if (currentEventStageStartTime != other.currentEventStageStartTime) return false
                        return true
                    }

                    /**
                     * Uses the same chain as the new-event version. A start-time wrapper holding
                     * 10 adds 10 in the last step.
                     */
                    override fun hashCode(): Int = ((__typename.hashCode() * 31 + currentEventStageId.hashCode()) * 31 + currentEventStageTypeId.hashCode()) * 31 + (currentEventStageStartTime?.hashCode() ?: 0)

                    override fun toString(): String =
                        "EventStateEventStageStartTimeUpdateState(__typename=$__typename, currentEventStageId=$currentEventStageId, currentEventStageTypeId=$currentEventStageTypeId, currentEventStageStartTime=$currentEventStageStartTime)"

                    /**
                     * Nullable start-time number for the current stage.
                     */
                    class CurrentEventStageStartTime(
                        override val eventStageStartTime: Int?
                    ) : Dimension.DimensionLabel {
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is CurrentEventStageStartTime) return false
                            if (eventStageStartTime != other.eventStageStartTime) return false
                            return true
                        }

                        /**
                         * The value itself, or 0 when null.
                         */
                        override fun hashCode(): Int = eventStageStartTime?.hashCode() ?: 0

                        override fun toString(): String = "CurrentEventStageStartTime(eventStageStartTime=$eventStageStartTime)"
                    }
                }

                /**
                 * Timing of an updated event, holding only a nullable startTime.
                 */
                class UpdateEventTimes(
                    override val startTime: Int?
                ) : Event.Timing {
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is UpdateEventTimes) return false
                        if (startTime != other.startTime) return false
                        return true
                    }

                    /**
                     * Returns the start time's Int value, or 0 when null.
                     */
                    override fun hashCode(): Int = startTime?.hashCode() ?: 0

                    override fun toString(): String = "UpdateEventTimes(startTime=$startTime)"
                }

                /**
                 * Empty companion, giving UpdatedEvent a target for companion extension functions.
                 */
                companion object
            }
        }
    }

    /**
     * Keeps the operation text in a single place, shared by every instance through document().
     */
    companion object {
        /**
         * One query plus four fragments. ${'$'} places a literal dollar sign, so the text holds
         * the GraphQL variable references $tournamentStageId and $projectId. type: FIXTURES is
         * fixed in the text rather than passed as a variable. projectId is used twice: on the root
         * field and on gameTime. newEvents and updatedEvents both spread
         * LeagueEventFixturesUpdate, which is why their Kotlin trees match, and removedIncidents
         * reuses the incident fragment.
         */
        val OPERATION_DOCUMENT: String =
            "query PritaVexFixturesUpdateQuery(${'$'}tournamentStageId: CodedId!, ${'$'}projectId: ProjectId!) { getTournamentStageEventsUpdate(tournamentStageId: ${'$'}tournamentStageId, projectId: ${'$'}projectId, type: FIXTURES) { removedEvents { id } newEvents { __typename ...LeagueEventFixturesUpdate } updatedEvents { __typename ...LeagueEventFixturesUpdate } } }  fragment EventParticipantStateIncident on EventParticipantStateIncident { __typename ... on EventParticipantStateIncidentRedCard { id } ... on EventParticipantStateIncidentGoalUnderReview { id } ... on EventParticipantStateIncidentScoresChanged { id } }  fragment EventParticipantState on EventParticipantState { __typename ... on EventParticipantStateBasic { result } ... on EventParticipantStateBasicWithIncidents { result incidents { __typename ...EventParticipantStateIncident } removedIncidents { __typename ...EventParticipantStateIncident } } ... on EventParticipantStateFinalResult { finalEventIncidentSubtypeId finalRoundNumber } ... on EventParticipantStateServe { result stageResults(currentStageOnly: true) { value eventStageId } currentGameResult } }  fragment EventState on EventState { __typename ... on EventStateBasic { currentEventStageId currentEventStageTypeId } ... on EventStateGameTime { currentEventStageId currentEventStageTypeId gameTime(projectId: ${'$'}projectId) { gameTime } } ... on EventStateEventStageStartTime { currentEventStageId currentEventStageTypeId currentEventStageStartTime { eventStageStartTime } } ... on EventStateServe { currentEventStageId currentEventStageTypeId servingEventParticipant { id } } }  fragment LeagueEventFixturesUpdate on EventInList { id eventParticipants { id updateState { __typename ...EventParticipantState } } updateEventTimes { startTime } updateState { __typename ...EventState } }"
    }
}
