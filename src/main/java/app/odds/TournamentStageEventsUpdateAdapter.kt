/*
 * Converts the JSON response of PritaVexFixturesUpdateQuery into the generated Data tree and back
 * again. Reading starts at the root adapter, which passes its single field to
 * StageEventsUpdateAdapter; that adapter reads the three event lists, and each event adapter then
 * descends through participants, event state and incidents. Every object reader works the same
 * way: it loops over selectName against its RESPONSE_NAMES, keeps each matched value in a local,
 * then builds the result and calls missingField for any required field still unset. Polymorphic
 * fields go through a dispatcher that calls readTypename and hands the string to a per-type
 * reader, and on write the dispatcher chooses a writer from the value's runtime class. The objects
 * keep no state of their own apart from their RESPONSE_NAMES lists.
 */
package app.odds

import app.graphql.PritaVexFixturesUpdateQuery.Data
import app.graphql.PritaVexFixturesUpdateQuery.Data.GetTournamentStageEventsUpdate
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readTypename
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Response adapter of PritaVexFixturesUpdateQuery. New and updated events have the same shape (the
 * LeagueEventFixturesUpdate fragment), so both are read by the same set of adapters below, one set
 * per event class. Unknown state and incident types are read into the Other classes.
 */
object TournamentStageEventsUpdateAdapter : Adapter<Data> {
    /**
     * selectName returns a field's position in this list, and the when branches in fromJson are
     * keyed on that position, so reordering or inserting a name means renumbering the branches to
     * match.
     */
    val RESPONSE_NAMES = listOf("getTournamentStageEventsUpdate")

    /**
     * The root value is held in a nullable local while the fields are scanned, so a missing field
     * is found after the loop rather than while it runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var getTournamentStageEventsUpdate: GetTournamentStageEventsUpdate? = null
        // Fields may come in any order. Each matched name is consumed together with its value, and
        // if the same name appears a second time the later value overwrites the earlier one.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested object's braces around
                // StageEventsUpdateAdapter.fromJson, so the inner adapter only ever sees the field
                // names and values inside them.
                0 -> getTournamentStageEventsUpdate = StageEventsUpdateAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If getTournamentStageEventsUpdate was never matched, missingField throws, so a Data that
        // is returned always holds a non-null update. For example, an empty root {} reaches this
        // point with the local still null, and the parse stops here.
        return Data(
            getTournamentStageEventsUpdate = getTournamentStageEventsUpdate ?: missingField(reader, "getTournamentStageEventsUpdate")
        )
    }

    /**
     * This writes only a name and a value and no braces of its own, so the caller must already
     * have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("getTournamentStageEventsUpdate")
        // The nested value is written through the same obj() wrapper used on read, so it gets its
        // own braces in the output.
        StageEventsUpdateAdapter.obj().toJson(writer, customScalarAdapters, value.getTournamentStageEventsUpdate)
    }

    /**
     * Reads the object that holds the three event lists. All three are required and none may be
     * null, although any of them can be empty.
     */
    object StageEventsUpdateAdapter : Adapter<GetTournamentStageEventsUpdate> {
        /**
         * Example: a field named updatedEvents makes selectName return 2, which the third branch
         * of fromJson handles.
         */
        val RESPONSE_NAMES = listOf("removedEvents", "newEvents", "updatedEvents")

        /**
         * Each list is read in full, with every element built by its own element adapter, before
         * the next field is selected.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate {
            var removedEvents: List<GetTournamentStageEventsUpdate.RemovedEvent>? = null
            var newEvents: List<GetTournamentStageEventsUpdate.NewEvent>? = null
            var updatedEvents: List<GetTournamentStageEventsUpdate.UpdatedEvent>? = null
            // The loop has no required field order; newEvents may come before removedEvents and
            // still go to its own branch.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array, and obj() opens and closes each element's object.
                    // There is no nullable() wrapper here, so a JSON null in place of the array is
                    // not accepted as an empty list.
                    0 -> removedEvents = RemovedEventAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // New events are read with NewEventAdapter's own set of nested adapters, which
                    // build the NewEvent classes rather than the UpdatedEvent ones.
                    1 -> newEvents = NewEventAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // Updated events use the UpdatedEvent adapter set, which matches the NewEvent
                    // set field for field but produces different result classes.
                    2 -> updatedEvents = UpdatedEventAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Kotlin evaluates these arguments in order, so missingField names the first absent
            // list in the order removed, new, updated. Example:
            // {"removedEvents":[],"newEvents":[]} passes the first two checks and throws for
            // updatedEvents.
            return GetTournamentStageEventsUpdate(
                removedEvents = removedEvents ?: missingField(reader, "removedEvents"),
                newEvents = newEvents ?: missingField(reader, "newEvents"),
                updatedEvents = updatedEvents ?: missingField(reader, "updatedEvents")
            )
        }

        /**
         * Writes all three lists in a fixed order, whatever order they were read in. An empty list
         * is written as an empty array and is never left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate) {
            writer.name("removedEvents")
            // Each removed event is written as an object holding only its id, by way of obj()
            // inside list().
            RemovedEventAdapter.obj().list().toJson(writer, customScalarAdapters, value.removedEvents)
            writer.name("newEvents")
            NewEventAdapter.obj().list().toJson(writer, customScalarAdapters, value.newEvents)
            writer.name("updatedEvents")
            UpdatedEventAdapter.obj().list().toJson(writer, customScalarAdapters, value.updatedEvents)
        }
    }

    /**
     * A removed event carries nothing but its id, which is required and must not be null.
     */
    object RemovedEventAdapter : Adapter<GetTournamentStageEventsUpdate.RemovedEvent> {
        /**
         * The only field this adapter matches; any other key in a removed-event object is not
         * kept.
         */
        val RESPONSE_NAMES = listOf("id")

        /**
         * Example: {"id":"e1"} gives RemovedEvent(id = "e1"), while {} reaches the missingField
         * check below and throws.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.RemovedEvent {
            var id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter returns a non-null String, so a JSON null id cannot be read
                    // here.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // This check only catches an absent id; an id that is present is accepted as it is,
            // with no test of its format.
            return GetTournamentStageEventsUpdate.RemovedEvent(id = id ?: missingField(reader, "id"))
        }

        /**
         * The id is written as a plain string, in the same shape fromJson expects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.RemovedEvent) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }


    /**
     * Reads one element of newEvents; __typename and id are the required fields.
     */
    object NewEventAdapter : Adapter<GetTournamentStageEventsUpdate.NewEvent> {
        /**
         * The two required fields come first, at positions 0 and 1; positions 2 to 4 select the
         * optional branches in fromJson.
         */
        val RESPONSE_NAMES = listOf("__typename", "id", "eventParticipants", "updateEventTimes", "updateState")

        /**
         * In this adapter __typename starts as null and is read from the stream like any other
         * field, because a new event is not dispatched on its typename. It is still required.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.NewEvent {
            var __typename: String? = null
            var id: String? = null
            var eventParticipants: List<GetTournamentStageEventsUpdate.NewEvent.EventParticipant>? = null
            var updateEventTimes: GetTournamentStageEventsUpdate.NewEvent.UpdateEventTimes? = null
            var updateState: GetTournamentStageEventsUpdate.NewEvent.EventState? = null
            // Unmatched keys do not stop a known field from being read later in the same object;
            // the loop continues until selectName reports no match.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The typename is only stored here; it does not choose a subclass, so every
                    // element becomes the same NewEvent class.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // list().nullable() lets the whole list be JSON null, in which case it stays
                    // null. Once it is an array, however, every element must be a participant
                    // object and not null.
                    2 -> eventParticipants = NewEventParticipantAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // Whether updateEventTimes is JSON null or simply absent, the local stays
                    // null, so the NewEvent that is built cannot tell the two cases apart.
                    3 -> updateEventTimes = NewEventEventTimesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // The event state is polymorphic. NewEventEventStateAdapter reads its typename
                    // and hands off to a per-type reader, while obj() and nullable() deal with the
                    // braces and with null.
                    4 -> updateState = NewEventEventStateAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only __typename and id are checked. The other three are passed on exactly as read,
            // so each is null if it was absent or JSON null.
            return GetTournamentStageEventsUpdate.NewEvent(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                eventParticipants = eventParticipants,
                updateEventTimes = updateEventTimes,
                updateState = updateState
            )
        }

        /**
         * The optional fields are always written, as JSON null when empty, so the output contains
         * all five keys even when the input lacked some of them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("eventParticipants")
            // This uses the same wrapper chain as on read, list().nullable() around obj(), so a
            // null list is written as null and not as an empty array.
            NewEventParticipantAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.eventParticipants)
            writer.name("updateEventTimes")
            NewEventEventTimesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateEventTimes)
            writer.name("updateState")
            // A null state is written as null; a non-null state is written with braces by obj(),
            // and the dispatcher picks the subtype's writer.
            NewEventEventStateAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateState)
        }
    }

    /**
     * Holds one nullable startTime and no required fields, so an empty object {} gives
     * UpdateEventTimes(startTime = null).
     */
    object NewEventEventTimesAdapter : Adapter<GetTournamentStageEventsUpdate.NewEvent.UpdateEventTimes> {
        val RESPONSE_NAMES = listOf("startTime")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.NewEvent.UpdateEventTimes {
            // Left null when the field never appears, which matches what NullableIntAdapter
            // returns for an explicit JSON null.
            var startTime: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The number is taken as given; this adapter does not convert or check its
                    // range.
                    0 -> startTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // No missingField call is needed here, because the only field is optional.
            return GetTournamentStageEventsUpdate.NewEvent.UpdateEventTimes(
                startTime = startTime
            )
        }

        /**
         * A null startTime is written as an explicit null rather than being left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.UpdateEventTimes) {
            writer.name("startTime")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.startTime)
        }
    }

    /**
     * Reads one element of eventParticipants: a required id and an optional polymorphic state.
     */
    object NewEventParticipantAdapter : Adapter<GetTournamentStageEventsUpdate.NewEvent.EventParticipant> {
        val RESPONSE_NAMES = listOf("id", "updateState")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.NewEvent.EventParticipant {
            var id: String? = null
            // The declared type is the sealed parent, because the concrete subclass is only known
            // once the nested typename has been read.
            var updateState: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantState? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The participant id is required and must not be null, unlike the optional id
                    // of a serving participant read further down.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // updateState is routed through obj() and nullable(), so JSON null gives null,
                    // and an object is passed to NewEventParticipantStateAdapter, which picks the
                    // class from its typename.
                    1 -> updateState = NewEventParticipantStateAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only id is enforced here; a participant without an updateState is valid and keeps
            // null.
            return GetTournamentStageEventsUpdate.NewEvent.EventParticipant(
                id = id ?: missingField(reader, "id"),
                updateState = updateState
            )
        }

        /**
         * Writes id first and then the state, which may be null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("updateState")
            // The dispatcher writes no braces of its own; obj() here opens and closes the state
            // object around the subtype's fields.
            NewEventParticipantStateAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateState)
        }
    }

    /**
     * Picks the concrete participant-state class from __typename. It has no RESPONSE_NAMES of its
     * own, because the per-type readers below do the field matching.
     */
    object NewEventParticipantStateAdapter : Adapter<GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantState> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantState {
            // readTypename supplies the typename before any other field is matched, and that
            // string is both the key of this switch and the starting __typename of the reader it
            // picks. Example: "EventParticipantStateServe" goes to NewEventServeStateAdapter,
            // while any typename not listed here goes to NewEventOtherParticipantStateAdapter
            // instead of failing.
            return when (val typename = reader.readTypename()) {
                "EventParticipantStateBasic" -> NewEventBasicStateAdapter.fromJson(reader, customScalarAdapters, typename)
                "EventParticipantStateBasicWithIncidents" -> NewEventIncidentsStateAdapter.fromJson(reader, customScalarAdapters, typename)
                "EventParticipantStateFinalResult" -> NewEventFinalResultStateAdapter.fromJson(reader, customScalarAdapters, typename)
                "EventParticipantStateServe" -> NewEventServeStateAdapter.fromJson(reader, customScalarAdapters, typename)
                else -> NewEventOtherParticipantStateAdapter.fromJson(reader, customScalarAdapters, typename)
            }
        }

        /**
         * Dispatches on the value's runtime subclass, the reverse of the typename switch. The
         * typename written out is the one stored in the value, not one derived from the class.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantState) {
            when (value) {
                is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicUpdateState -> NewEventBasicStateAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState -> NewEventIncidentsStateAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateFinalResultUpdateState -> NewEventFinalResultStateAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateServeUpdateState -> NewEventServeStateAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateOtherUpdateState -> NewEventOtherParticipantStateAdapter.toJson(writer, customScalarAdapters, value)
            }
        }
    }

    /**
     * This is not an Adapter. Its fromJson needs the typename that the dispatcher has already
     * read, so it is reached through NewEventParticipantStateAdapter and not through obj().
     */
    object NewEventBasicStateAdapter {
        val RESPONSE_NAMES = listOf("__typename", "result")

        /**
         * The reader is already inside the state object, because obj() at the call site opened it
         * before the dispatcher ran.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicUpdateState {
            // Seeded with the dispatched typename, so the result carries it whether or not
            // selectName meets __typename again in this object. If it does, case 0 overwrites it
            // with that field's value.
            var __typename: String? = typename
            var result: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // result is a nullable string kept as raw text; nothing here parses it.
                    1 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only __typename is required, and it is already non-null from the seed, so a basic
            // state with no result at all still builds, with result = null.
            return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicUpdateState(
                __typename = __typename ?: missingField(reader, "__typename"),
                result = result
            )
        }

        /**
         * __typename is written first, so the object that is written starts with its
         * discriminator.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicUpdateState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("result")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
        }
    }

    /**
     * Reads the basic state plus two optional incident lists, one of current incidents and one of
     * removed incidents. Each list has its own polymorphic element adapter.
     */
    object NewEventIncidentsStateAdapter {
        val RESPONSE_NAMES = listOf("__typename", "result", "incidents", "removedIncidents")

        /**
         * The typename argument is the one the participant-state dispatcher matched, in this case
         * "EventParticipantStateBasicWithIncidents".
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState {
            // Seeded the same way as in the basic reader, so the class that the typename chose and
            // the __typename that is stored agree unless the object sends a second __typename.
            var __typename: String? = typename
            var result: String? = null
            var incidents: List<GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncident>? = null
            var removedIncidents: List<GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateRemovedIncident>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Each element of incidents is routed by NewEventIncidentAdapter according to
                    // its own typename. The list itself may be null, but its elements may not.
                    2 -> incidents = NewEventIncidentAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // removedIncidents has its own adapter and result classes, although it
                    // recognises the same three typenames as incidents.
                    3 -> removedIncidents = NewEventRemovedIncidentAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both lists stay null when absent, while an empty array gives an empty list, so
            // callers can tell a list that was not sent from one that has no entries.
            return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState(
                __typename = __typename ?: missingField(reader, "__typename"),
                result = result,
                incidents = incidents,
                removedIncidents = removedIncidents
            )
        }

        /**
         * Writes all four keys in a fixed order, with null for a missing result or list.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("result")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
            writer.name("incidents")
            // Each incident is written through obj(), and the dispatcher picks the writer from the
            // incident's class.
            NewEventIncidentAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.incidents)
            writer.name("removedIncidents")
            NewEventRemovedIncidentAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.removedIncidents)
        }
    }

    /**
     * Picks an incident class from its typename. Each of the three known typenames maps to a
     * reader that requires both __typename and id.
     */
    object NewEventIncidentAdapter : Adapter<GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncident> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncident {
            // Example: {"__typename":"EventParticipantStateIncidentRedCard","id":"7"} is read by
            // NewEventRedCardIncidentAdapter into a RedCardIncident with id "7", while an unlisted
            // typename produces OtherIncident, which holds only its __typename.
            return when (val typename = reader.readTypename()) {
                "EventParticipantStateIncidentRedCard" -> NewEventRedCardIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
                "EventParticipantStateIncidentGoalUnderReview" -> NewEventGoalUnderReviewIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
                "EventParticipantStateIncidentScoresChanged" -> NewEventScoresChangedIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
                else -> NewEventOtherIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
            }
        }

        /**
         * A value of any of the four incident subclasses is written by its own writer; the Other
         * branch writes back only the stored typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncident) {
            when (value) {
                is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardIncident -> NewEventRedCardIncidentAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewIncident -> NewEventGoalUnderReviewIncidentAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedIncident -> NewEventScoresChangedIncidentAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherIncident -> NewEventOtherIncidentAdapter.toJson(writer, customScalarAdapters, value)
            }
        }
    }

    /**
     * Reads a red-card incident: __typename and a required id. The next two readers have the same
     * fields but build their own result classes.
     */
    object NewEventRedCardIncidentAdapter {
        val RESPONSE_NAMES = listOf("__typename", "id")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardIncident {
            // Starts as the typename that NewEventIncidentAdapter switched on.
            var __typename: String? = typename
            var id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The incident id uses StringAdapter, so it must be a string and not null.
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // id has no seed, so an incident object without an id fails here through missingField,
            // even though its typename was recognised.
            return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id")
            )
        }

        /**
         * Writes the two fields in the order they are declared in RESPONSE_NAMES.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * A goal-under-review incident has the same two fields as the red-card reader, but it builds
     * EventParticipantStateIncidentGoalUnderReviewIncident.
     */
    object NewEventGoalUnderReviewIncidentAdapter {
        val RESPONSE_NAMES = listOf("__typename", "id")

        /**
         * Called by NewEventIncidentAdapter only after it has matched
         * "EventParticipantStateIncidentGoalUnderReview".
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewIncident {
            var __typename: String? = typename
            var id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: {"__typename":"EventParticipantStateIncidentGoalUnderReview","id":"g2"}
            // gives a GoalUnderReviewIncident whose id is "g2".
            return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id")
            )
        }

        /**
         * The written form can be read back through NewEventIncidentAdapter, because __typename
         * comes first and holds the matched name.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * A scores-changed incident, again identified only by typename and id; any score values it
     * might hold are not part of this selection.
     */
    object NewEventScoresChangedIncidentAdapter {
        val RESPONSE_NAMES = listOf("__typename", "id")

        /**
         * The typename argument decides the class before any field is read, so a wrong id does not
         * move the object to another class.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedIncident {
            var __typename: String? = typename
            var id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both fields are required; a missing id throws, and __typename is always set from the
            // seed.
            return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id")
            )
        }

        /**
         * Writes exactly the two fields this reader matches, so a read followed by a write keeps
         * the object's shape.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Fallback for incident typenames that NewEventIncidentAdapter does not list. Only __typename
     * is matched, so any id or other field in such an object is not kept in OtherIncident.
     */
    object NewEventOtherIncidentAdapter {
        val RESPONSE_NAMES = listOf("__typename")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherIncident {
            // Seeded with the unrecognised typename, so OtherIncident keeps the name that was
            // sent.
            var __typename: String? = typename
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Matching __typename again here only replaces the seed with a value from the
                    // same object.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // missingField cannot apply here in practice, because the local starts non-null and
            // can only be replaced by a non-null String.
            return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherIncident(
                __typename = __typename ?: missingField(reader, "__typename")
            )
        }

        /**
         * Only __typename is written, so writing an OtherIncident back out drops any other fields
         * the incoming object had.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Counterpart of NewEventIncidentAdapter for removedIncidents. It uses the same typename
     * switch but produces the RemovedIncident result classes.
     */
    object NewEventRemovedIncidentAdapter : Adapter<GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateRemovedIncident> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateRemovedIncident {
            // Example: {"__typename":"EventParticipantStateIncidentScoresChanged","id":"s1"} in
            // removedIncidents gives a ScoresChangedRemovedIncident with id "s1". Unlisted
            // typenames give OtherRemovedIncident.
            return when (val typename = reader.readTypename()) {
                "EventParticipantStateIncidentRedCard" -> NewEventRedCardRemovedIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
                "EventParticipantStateIncidentGoalUnderReview" -> NewEventGoalUnderReviewRemovedIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
                "EventParticipantStateIncidentScoresChanged" -> NewEventScoresChangedRemovedIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
                else -> NewEventOtherRemovedIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
            }
        }

        /**
         * Writer chosen by the runtime subclass; every branch writes __typename first.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateRemovedIncident) {
            when (value) {
                is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardRemovedIncident -> NewEventRedCardRemovedIncidentAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewRemovedIncident -> NewEventGoalUnderReviewRemovedIncidentAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedRemovedIncident -> NewEventScoresChangedRemovedIncidentAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherRemovedIncident -> NewEventOtherRemovedIncidentAdapter.toJson(writer, customScalarAdapters, value)
            }
        }
    }

    /**
     * Removed red-card incident: the same fields as the current-incident reader, built into the
     * RemovedIncident class so that the two lists keep separate types.
     */
    object NewEventRedCardRemovedIncidentAdapter {
        val RESPONSE_NAMES = listOf("__typename", "id")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardRemovedIncident {
            // id stays null until its field is matched; there is no default value.
            var __typename: String? = typename
            var id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A removed incident still needs its id, and an absent one throws here.
            return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardRemovedIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id")
            )
        }

        /**
         * Writes the stored typename and id.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardRemovedIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Removed goal-under-review incident, with required __typename and id.
     */
    object NewEventGoalUnderReviewRemovedIncidentAdapter {
        val RESPONSE_NAMES = listOf("__typename", "id")

        /**
         * Called only after the typename switch in NewEventRemovedIncidentAdapter has matched
         * "EventParticipantStateIncidentGoalUnderReview".
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewRemovedIncident {
            var __typename: String? = typename
            var id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: {"__typename":"EventParticipantStateIncidentGoalUnderReview"} with no id
            // throws through missingField for id.
            return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewRemovedIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id")
            )
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewRemovedIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Removed scores-changed incident, with the same two required fields.
     */
    object NewEventScoresChangedRemovedIncidentAdapter {
        val RESPONSE_NAMES = listOf("__typename", "id")

        /**
         * The typename argument seeds __typename, as in the other typename-dispatched readers.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedRemovedIncident {
            var __typename: String? = typename
            var id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The built object carries the matched typename and the id from the stream.
            return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedRemovedIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id")
            )
        }

        /**
         * Two-field output that NewEventRemovedIncidentAdapter can read back.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedRemovedIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Fallback for removed-incident typenames not in the switch; only the typename is kept.
     */
    object NewEventOtherRemovedIncidentAdapter {
        val RESPONSE_NAMES = listOf("__typename")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherRemovedIncident {
            // Starts as the unrecognised typename, so OtherRemovedIncident keeps it.
            var __typename: String? = typename
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Any id sent with an unknown removed incident is not stored.
            return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherRemovedIncident(
                __typename = __typename ?: missingField(reader, "__typename")
            )
        }

        /**
         * Writes only __typename, matching what was kept on read.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherRemovedIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * The final-result participant state has no result string. Both of its numeric fields are
     * nullable, and only __typename is required.
     */
    object NewEventFinalResultStateAdapter {
        val RESPONSE_NAMES = listOf("__typename", "finalEventIncidentSubtypeId", "finalRoundNumber")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateFinalResultUpdateState {
            var __typename: String? = typename
            // This local and finalRoundNumber stay null unless their fields appear with a number.
            var finalEventIncidentSubtypeId: Int? = null
            var finalRoundNumber: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The subtype id is passed on as a plain Int; this adapter gives no meaning to
                    // its values.
                    1 -> finalEventIncidentSubtypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Read as a nullable number, so both JSON null and absence give null.
                    2 -> finalRoundNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: {"__typename":"EventParticipantStateFinalResult","finalRoundNumber":2}
            // gives finalEventIncidentSubtypeId = null and finalRoundNumber = 2.
            return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateFinalResultUpdateState(
                __typename = __typename ?: missingField(reader, "__typename"),
                finalEventIncidentSubtypeId = finalEventIncidentSubtypeId,
                finalRoundNumber = finalRoundNumber
            )
        }

        /**
         * Nulls are written explicitly, so both numeric keys always appear.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateFinalResultUpdateState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("finalEventIncidentSubtypeId")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.finalEventIncidentSubtypeId)
            writer.name("finalRoundNumber")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.finalRoundNumber)
        }
    }

    /**
     * Serve participant state. Besides __typename, stageResults is the only required field, and it
     * must be an array rather than null.
     */
    object NewEventServeStateAdapter {
        val RESPONSE_NAMES = listOf("__typename", "result", "stageResults", "currentGameResult")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateServeUpdateState {
            var __typename: String? = typename
            var result: String? = null
            var stageResults: List<GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateServeUpdateState.StageResult>? = null
            // Nullable and optional, like result; neither is checked after the loop.
            var currentGameResult: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Text is kept exactly as received, as in the other participant states.
                    1 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // There is no nullable() here, unlike eventParticipants and the incident
                    // lists, so JSON null for stageResults cannot be read. An empty array is
                    // accepted.
                    2 -> stageResults = NewEventStageResultAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // currentGameResult is optional; leaving it out gives null.
                    3 -> currentGameResult = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example:
            // {"__typename":"EventParticipantStateServe","result":"1","stageResults":[{"value":null,"eventStageId":3}]}
            // gives result "1", one StageResult(value = null, eventStageId = 3), and
            // currentGameResult = null because that field was absent.
            return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateServeUpdateState(
                __typename = __typename ?: missingField(reader, "__typename"),
                result = result,
                stageResults = stageResults ?: missingField(reader, "stageResults"),
                currentGameResult = currentGameResult
            )
        }

        /**
         * All four keys are written, with stageResults always written as an array.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateServeUpdateState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("result")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
            writer.name("stageResults")
            // Each stage result is written as its own object through obj().
            NewEventStageResultAdapter.obj().list().toJson(writer, customScalarAdapters, value.stageResults)
            writer.name("currentGameResult")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.currentGameResult)
        }
    }

    /**
     * One element of stageResults: a nullable value string together with a required eventStageId.
     */
    object NewEventStageResultAdapter : Adapter<GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateServeUpdateState.StageResult> {
        /**
         * Index 0 is value and index 1 is eventStageId, matching the branches below.
         */
        val RESPONSE_NAMES = listOf("value", "eventStageId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateServeUpdateState.StageResult {
            var value: String? = null
            var eventStageId: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // value may be null or absent, and both give null.
                    0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // IntAdapter expects a non-null number, so "eventStageId": null cannot be read
                    // here, while an absent eventStageId is caught by the missingField check
                    // below.
                    1 -> eventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: {"eventStageId":5} gives StageResult(value = null, eventStageId = 5), and
            // {"value":"2"} throws for eventStageId.
            return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateServeUpdateState.StageResult(
                value = value,
                eventStageId = eventStageId ?: missingField(reader, "eventStageId")
            )
        }

        /**
         * The parameter is named value and so is the string field, so value.value reads the field
         * and value.eventStageId reads the id.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateServeUpdateState.StageResult) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("eventStageId")
            IntAdapter.toJson(writer, customScalarAdapters, value.eventStageId)
        }
    }

    /**
     * Fallback for participant-state typenames that the dispatcher does not handle. result and any
     * other fields are not kept.
     */
    object NewEventOtherParticipantStateAdapter {
        val RESPONSE_NAMES = listOf("__typename")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateOtherUpdateState {
            // Seeded with the unknown typename, so OtherUpdateState records what was sent.
            var __typename: String? = typename
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // This builds without any other field being present, so an unknown state never fails
            // for lack of data.
            return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateOtherUpdateState(
                __typename = __typename ?: missingField(reader, "__typename")
            )
        }

        /**
         * Writes only the typename, the one field the Other class holds.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateOtherUpdateState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Picks the event-level state class from its typename. Four typenames are known, and
     * everything else goes to the Other class.
     */
    object NewEventEventStateAdapter : Adapter<GetTournamentStageEventsUpdate.NewEvent.EventState> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.NewEvent.EventState {
            // Example: "EventStateEventStageStartTime" is handled by
            // NewEventEventStateStartTimeAdapter, whose name leaves out the EventStage part. When
            // adding a type, match on the string and not on the adapter name.
            return when (val typename = reader.readTypename()) {
                "EventStateBasic" -> NewEventEventStateBasicAdapter.fromJson(reader, customScalarAdapters, typename)
                "EventStateGameTime" -> NewEventEventStateGameTimeAdapter.fromJson(reader, customScalarAdapters, typename)
                "EventStateEventStageStartTime" -> NewEventEventStateStartTimeAdapter.fromJson(reader, customScalarAdapters, typename)
                "EventStateServe" -> NewEventEventStateServeAdapter.fromJson(reader, customScalarAdapters, typename)
                else -> NewEventEventStateOtherAdapter.fromJson(reader, customScalarAdapters, typename)
            }
        }

        /**
         * Each subclass goes to its own writer; the Other writer emits just __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventState) {
            when (value) {
                is GetTournamentStageEventsUpdate.NewEvent.EventStateBasicUpdateState -> NewEventEventStateBasicAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.NewEvent.EventStateGameTimeUpdateState -> NewEventEventStateGameTimeAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.NewEvent.EventStateEventStageStartTimeUpdateState -> NewEventEventStateStartTimeAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.NewEvent.EventStateServeUpdateState -> NewEventEventStateServeAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.NewEvent.EventStateOtherUpdateState -> NewEventEventStateOtherAdapter.toJson(writer, customScalarAdapters, value)
            }
        }
    }

    /**
     * Unlike the participant states, every known event state requires two ints,
     * currentEventStageId and currentEventStageTypeId. The basic variant has no other fields.
     */
    object NewEventEventStateBasicAdapter {
        /**
         * Three names, so selectName can return 0, 1 or 2 for this object.
         */
        val RESPONSE_NAMES = listOf("__typename", "currentEventStageId", "currentEventStageTypeId")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.NewEvent.EventStateBasicUpdateState {
            var __typename: String? = typename
            var currentEventStageId: Int? = null
            var currentEventStageTypeId: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // IntAdapter cannot read a JSON null for either stage field, and an absent
                    // field is caught after the loop.
                    1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                    // The stage type id is read the same way as the stage id: it must be a number
                    // and not null.
                    2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The checks run in argument order, so when both ints are missing the error names
            // currentEventStageId.
            return GetTournamentStageEventsUpdate.NewEvent.EventStateBasicUpdateState(
                __typename = __typename ?: missingField(reader, "__typename"),
                currentEventStageId = currentEventStageId ?: missingField(reader, "currentEventStageId"),
                currentEventStageTypeId = currentEventStageTypeId ?: missingField(reader, "currentEventStageTypeId")
            )
        }

        /**
         * Both ints are written as plain numbers after the typename.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventStateBasicUpdateState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("currentEventStageId")
            IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageId)
            writer.name("currentEventStageTypeId")
            IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageTypeId)
        }
    }

    /**
     * Game-time event state: the basic stage fields plus an optional gameTime wrapper object that
     * holds a nullable int.
     */
    object NewEventEventStateGameTimeAdapter {
        val RESPONSE_NAMES = listOf("__typename", "currentEventStageId", "currentEventStageTypeId", "gameTime")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.NewEvent.EventStateGameTimeUpdateState {
            var __typename: String? = typename
            var currentEventStageId: Int? = null
            var currentEventStageTypeId: Int? = null
            // This local holds the wrapper object, not the number; the number sits one level
            // deeper.
            var gameTime: GetTournamentStageEventsUpdate.NewEvent.EventStateGameTimeUpdateState.GameTime? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                    // gameTime is nested. The outer field may be null, and inside the object its
                    // own gameTime may be null too, so {"gameTime":{}} gives GameTime(gameTime =
                    // null), not a null wrapper.
                    3 -> gameTime = NewEventGameTimeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The two stage ints are required here as in the basic state; gameTime is passed on as
            // read.
            return GetTournamentStageEventsUpdate.NewEvent.EventStateGameTimeUpdateState(
                __typename = __typename ?: missingField(reader, "__typename"),
                currentEventStageId = currentEventStageId ?: missingField(reader, "currentEventStageId"),
                currentEventStageTypeId = currentEventStageTypeId ?: missingField(reader, "currentEventStageTypeId"),
                gameTime = gameTime
            )
        }

        /**
         * Writes the stage fields, then the wrapper, which is null or an object.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventStateGameTimeUpdateState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("currentEventStageId")
            IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageId)
            writer.name("currentEventStageTypeId")
            IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageTypeId)
            writer.name("gameTime")
            // nullable() writes null for a missing wrapper, and obj() writes braces around a
            // present one.
            NewEventGameTimeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.gameTime)
        }
    }

    /**
     * Reads the inner object of the gameTime field; an empty object {} gives GameTime(null).
     */
    object NewEventGameTimeAdapter : Adapter<GetTournamentStageEventsUpdate.NewEvent.EventStateGameTimeUpdateState.GameTime> {
        val RESPONSE_NAMES = listOf("gameTime")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.NewEvent.EventStateGameTimeUpdateState.GameTime {
            // The inner field has the same name as the outer one, but it is a number and not an
            // object.
            var gameTime: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The number is taken as is, with no unit conversion in this adapter.
                    0 -> gameTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Nothing here is required, so this never calls missingField.
            return GetTournamentStageEventsUpdate.NewEvent.EventStateGameTimeUpdateState.GameTime(
                gameTime = gameTime
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventStateGameTimeUpdateState.GameTime) {
            writer.name("gameTime")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.gameTime)
        }
    }

    /**
     * Stage-start-time event state: the basic stage fields plus an optional wrapper around
     * eventStageStartTime.
     */
    object NewEventEventStateStartTimeAdapter {
        val RESPONSE_NAMES = listOf("__typename", "currentEventStageId", "currentEventStageTypeId", "currentEventStageStartTime")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.NewEvent.EventStateEventStageStartTimeUpdateState {
            var __typename: String? = typename
            var currentEventStageId: Int? = null
            var currentEventStageTypeId: Int? = null
            // As with gameTime, this holds the wrapper object; the number is inside it.
            var currentEventStageStartTime: GetTournamentStageEventsUpdate.NewEvent.EventStateEventStageStartTimeUpdateState.CurrentEventStageStartTime? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                    // currentEventStageStartTime is an optional object that holds
                    // eventStageStartTime and is read by NewEventStageStartTimeAdapter.
                    3 -> currentEventStageStartTime = NewEventStageStartTimeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: an object with both stage ints and no currentEventStageStartTime key
            // builds, with that field null.
            return GetTournamentStageEventsUpdate.NewEvent.EventStateEventStageStartTimeUpdateState(
                __typename = __typename ?: missingField(reader, "__typename"),
                currentEventStageId = currentEventStageId ?: missingField(reader, "currentEventStageId"),
                currentEventStageTypeId = currentEventStageTypeId ?: missingField(reader, "currentEventStageTypeId"),
                currentEventStageStartTime = currentEventStageStartTime
            )
        }

        /**
         * The optional wrapper is written last, after the required ints.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventStateEventStageStartTimeUpdateState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("currentEventStageId")
            IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageId)
            writer.name("currentEventStageTypeId")
            IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageTypeId)
            writer.name("currentEventStageStartTime")
            NewEventStageStartTimeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentEventStageStartTime)
        }
    }

    /**
     * Reads the wrapper whose only field is a nullable int; {} gives
     * CurrentEventStageStartTime(null).
     */
    object NewEventStageStartTimeAdapter : Adapter<GetTournamentStageEventsUpdate.NewEvent.EventStateEventStageStartTimeUpdateState.CurrentEventStageStartTime> {
        val RESPONSE_NAMES = listOf("eventStageStartTime")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.NewEvent.EventStateEventStageStartTimeUpdateState.CurrentEventStageStartTime {
            var eventStageStartTime: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The number is passed on unchanged.
                    0 -> eventStageStartTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // No required fields, so this always builds once the loop ends.
            return GetTournamentStageEventsUpdate.NewEvent.EventStateEventStageStartTimeUpdateState.CurrentEventStageStartTime(
                eventStageStartTime = eventStageStartTime
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventStateEventStageStartTimeUpdateState.CurrentEventStageStartTime) {
            writer.name("eventStageStartTime")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.eventStageStartTime)
        }
    }

    /**
     * Serve event state: the basic stage fields plus an optional serving participant.
     */
    object NewEventEventStateServeAdapter {
        val RESPONSE_NAMES = listOf("__typename", "currentEventStageId", "currentEventStageTypeId", "servingEventParticipant")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.NewEvent.EventStateServeUpdateState {
            var __typename: String? = typename
            var currentEventStageId: Int? = null
            var currentEventStageTypeId: Int? = null
            // Holds a small object with only an id, not a full EventParticipant.
            var servingEventParticipant: GetTournamentStageEventsUpdate.NewEvent.EventStateServeUpdateState.ServingEventParticipant? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                    // servingEventParticipant is an optional object that has only an id. The id is
                    // not checked against eventParticipants here.
                    3 -> servingEventParticipant = NewEventServingParticipantAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The stage ints are enforced as in the other known event states; the serving
            // participant may be null.
            return GetTournamentStageEventsUpdate.NewEvent.EventStateServeUpdateState(
                __typename = __typename ?: missingField(reader, "__typename"),
                currentEventStageId = currentEventStageId ?: missingField(reader, "currentEventStageId"),
                currentEventStageTypeId = currentEventStageTypeId ?: missingField(reader, "currentEventStageTypeId"),
                servingEventParticipant = servingEventParticipant
            )
        }

        /**
         * Writes the serving participant through obj() and nullable(), so null stays null.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventStateServeUpdateState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("currentEventStageId")
            IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageId)
            writer.name("currentEventStageTypeId")
            IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageTypeId)
            writer.name("servingEventParticipant")
            NewEventServingParticipantAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.servingEventParticipant)
        }
    }

    /**
     * Unlike EventParticipant, the id here is read with NullableStringAdapter and is optional, so
     * {} gives ServingEventParticipant(id = null).
     */
    object NewEventServingParticipantAdapter : Adapter<GetTournamentStageEventsUpdate.NewEvent.EventStateServeUpdateState.ServingEventParticipant> {
        val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.NewEvent.EventStateServeUpdateState.ServingEventParticipant {
            var id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null id is accepted and stored as null.
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // No missingField check, because the id is allowed to be missing.
            return GetTournamentStageEventsUpdate.NewEvent.EventStateServeUpdateState.ServingEventParticipant(
                id = id
            )
        }

        /**
         * A null id is written as an explicit null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventStateServeUpdateState.ServingEventParticipant) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Fallback for unknown event-state typenames. The two stage ints are not read for it, so they
     * are not required either.
     */
    object NewEventEventStateOtherAdapter {
        val RESPONSE_NAMES = listOf("__typename")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.NewEvent.EventStateOtherUpdateState {
            // Seeded with the unknown typename so it is kept in the result.
            var __typename: String? = typename
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Builds from the typename alone; any stage fields in the object are not stored.
            return GetTournamentStageEventsUpdate.NewEvent.EventStateOtherUpdateState(
                __typename = __typename ?: missingField(reader, "__typename")
            )
        }

        /**
         * Writes back only the stored typename.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventStateOtherUpdateState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Reads one element of updatedEvents; __typename and id are the required fields.
     */
    object UpdatedEventAdapter : Adapter<GetTournamentStageEventsUpdate.UpdatedEvent> {
        /**
         * The same five names, in the same order, as NewEventAdapter; the branch numbers below
         * depend on this order.
         */
        val RESPONSE_NAMES = listOf("__typename", "id", "eventParticipants", "updateEventTimes", "updateState")

        /**
         * Reads one updated event by the same rules as a new event, but into the UpdatedEvent
         * classes and through the UpdatedEvent adapter set.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.UpdatedEvent {
            // Starts null and is read from the stream, because an updated event is not dispatched
            // on its typename.
            var __typename: String? = null
            var id: String? = null
            var eventParticipants: List<GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant>? = null
            var updateEventTimes: GetTournamentStageEventsUpdate.UpdatedEvent.UpdateEventTimes? = null
            var updateState: GetTournamentStageEventsUpdate.UpdatedEvent.EventState? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The list may be null, but its elements may not, exactly as for new events.
                    2 -> eventParticipants = UpdatedEventParticipantAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // Null and absence both leave this local null.
                    3 -> updateEventTimes = UpdatedEventEventTimesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // The polymorphic event state goes through UpdatedEventEventStateAdapter,
                    // which switches on the same typename strings as the NewEvent dispatcher.
                    4 -> updateState = UpdatedEventEventStateAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only __typename and id are required. Example: {"__typename":"X","id":"e9"} gives an
            // UpdatedEvent with eventParticipants, updateEventTimes and updateState all null.
            return GetTournamentStageEventsUpdate.UpdatedEvent(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                eventParticipants = eventParticipants,
                updateEventTimes = updateEventTimes,
                updateState = updateState
            )
        }

        /**
         * All five keys are written, with null for the optional ones that are missing.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("eventParticipants")
            UpdatedEventParticipantAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.eventParticipants)
            writer.name("updateEventTimes")
            UpdatedEventEventTimesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateEventTimes)
            writer.name("updateState")
            UpdatedEventEventStateAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateState)
        }
    }

    /**
     * Event times of an updated event: one nullable startTime and no required fields.
     */
    object UpdatedEventEventTimesAdapter : Adapter<GetTournamentStageEventsUpdate.UpdatedEvent.UpdateEventTimes> {
        val RESPONSE_NAMES = listOf("startTime")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.UpdatedEvent.UpdateEventTimes {
            var startTime: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // JSON null and absence both give null here.
                    0 -> startTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // {} gives UpdateEventTimes(startTime = null).
            return GetTournamentStageEventsUpdate.UpdatedEvent.UpdateEventTimes(
                startTime = startTime
            )
        }

        /**
         * The startTime is always written, as null when it is missing.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.UpdateEventTimes) {
            writer.name("startTime")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.startTime)
        }
    }

    /**
     * One participant of an updated event, with a required id and an optional polymorphic state.
     */
    object UpdatedEventParticipantAdapter : Adapter<GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant> {
        val RESPONSE_NAMES = listOf("id", "updateState")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant {
            var id: String? = null
            var updateState: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantState? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The id must be a non-null string.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj() and nullable() around the dispatcher, so null stays null and an object
                    // is routed by its typename.
                    1 -> updateState = UpdatedEventParticipantStateAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A participant without an id fails here; one without a state builds with updateState
            // = null.
            return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant(
                id = id ?: missingField(reader, "id"),
                updateState = updateState
            )
        }

        /**
         * Writes the id, then the state or null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("updateState")
            UpdatedEventParticipantStateAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateState)
        }
    }

    /**
     * Picks the participant-state class of an updated event from its typename, with the same four
     * known strings as the NewEvent dispatcher.
     */
    object UpdatedEventParticipantStateAdapter : Adapter<GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantState> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantState {
            // Example: "EventParticipantStateFinalResult" goes to
            // UpdatedEventFinalResultStateAdapter, and an unlisted string gives
            // EventParticipantStateOtherUpdateState.
            return when (val typename = reader.readTypename()) {
                "EventParticipantStateBasic" -> UpdatedEventBasicStateAdapter.fromJson(reader, customScalarAdapters, typename)
                "EventParticipantStateBasicWithIncidents" -> UpdatedEventIncidentsStateAdapter.fromJson(reader, customScalarAdapters, typename)
                "EventParticipantStateFinalResult" -> UpdatedEventFinalResultStateAdapter.fromJson(reader, customScalarAdapters, typename)
                "EventParticipantStateServe" -> UpdatedEventServeStateAdapter.fromJson(reader, customScalarAdapters, typename)
                else -> UpdatedEventOtherParticipantStateAdapter.fromJson(reader, customScalarAdapters, typename)
            }
        }

        /**
         * The writer is chosen from the runtime subclass, and the stored __typename is what gets
         * written.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantState) {
            when (value) {
                is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicUpdateState -> UpdatedEventBasicStateAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState -> UpdatedEventIncidentsStateAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateFinalResultUpdateState -> UpdatedEventFinalResultStateAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateServeUpdateState -> UpdatedEventServeStateAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateOtherUpdateState -> UpdatedEventOtherParticipantStateAdapter.toJson(writer, customScalarAdapters, value)
            }
        }
    }

    /**
     * Basic participant state of an updated event, with a required __typename and a nullable
     * result.
     */
    object UpdatedEventBasicStateAdapter {
        val RESPONSE_NAMES = listOf("__typename", "result")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicUpdateState {
            // The dispatched typename seeds this local, so it is set before the loop starts.
            var __typename: String? = typename
            var result: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The result text is kept unparsed.
                    1 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: {"__typename":"EventParticipantStateBasic"} gives result = null.
            return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicUpdateState(
                __typename = __typename ?: missingField(reader, "__typename"),
                result = result
            )
        }

        /**
         * __typename is written before result.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicUpdateState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("result")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
        }
    }

    /**
     * Participant state with incident lists for an updated event. Both lists are optional, and
     * each element goes through its own typename switch.
     */
    object UpdatedEventIncidentsStateAdapter {
        val RESPONSE_NAMES = listOf("__typename", "result", "incidents", "removedIncidents")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState {
            // Seeded with "EventParticipantStateBasicWithIncidents", or whatever string the
            // dispatcher matched.
            var __typename: String? = typename
            var result: String? = null
            var incidents: List<GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncident>? = null
            var removedIncidents: List<GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateRemovedIncident>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Elements are routed by UpdatedEventIncidentAdapter; a null element is not
                    // accepted.
                    2 -> incidents = UpdatedEventIncidentAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // The removed-incident list uses its own dispatcher and classes, as on the
                    // NewEvent side.
                    3 -> removedIncidents = UpdatedEventRemovedIncidentAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Absent lists give null and empty arrays give empty lists, so the two cases can be
            // told apart.
            return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState(
                __typename = __typename ?: missingField(reader, "__typename"),
                result = result,
                incidents = incidents,
                removedIncidents = removedIncidents
            )
        }

        /**
         * Writes all four keys, with null for missing lists.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("result")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
            writer.name("incidents")
            UpdatedEventIncidentAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.incidents)
            writer.name("removedIncidents")
            UpdatedEventRemovedIncidentAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.removedIncidents)
        }
    }

    /**
     * Picks the current-incident class for an updated event from its typename.
     */
    object UpdatedEventIncidentAdapter : Adapter<GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncident> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncident {
            // Example: "EventParticipantStateIncidentGoalUnderReview" goes to
            // UpdatedEventGoalUnderReviewIncidentAdapter. Unknown strings give OtherIncident.
            return when (val typename = reader.readTypename()) {
                "EventParticipantStateIncidentRedCard" -> UpdatedEventRedCardIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
                "EventParticipantStateIncidentGoalUnderReview" -> UpdatedEventGoalUnderReviewIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
                "EventParticipantStateIncidentScoresChanged" -> UpdatedEventScoresChangedIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
                else -> UpdatedEventOtherIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
            }
        }

        /**
         * Each incident subclass goes to its own writer.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncident) {
            when (value) {
                is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardIncident -> UpdatedEventRedCardIncidentAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewIncident -> UpdatedEventGoalUnderReviewIncidentAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedIncident -> UpdatedEventScoresChangedIncidentAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherIncident -> UpdatedEventOtherIncidentAdapter.toJson(writer, customScalarAdapters, value)
            }
        }
    }

    /**
     * Red-card incident of an updated event, with required __typename and id.
     */
    object UpdatedEventRedCardIncidentAdapter {
        val RESPONSE_NAMES = listOf("__typename", "id")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardIncident {
            // Seeded with the dispatched typename.
            var __typename: String? = typename
            var id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The id must be a non-null string.
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing id throws, even though the typename matched.
            return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id")
            )
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Goal-under-review incident of an updated event, with the same two required fields.
     */
    object UpdatedEventGoalUnderReviewIncidentAdapter {
        val RESPONSE_NAMES = listOf("__typename", "id")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewIncident {
            var __typename: String? = typename
            var id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Builds once both fields are set; __typename is already set from the seed.
            return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id")
            )
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Scores-changed incident of an updated event, with the same two required fields.
     */
    object UpdatedEventScoresChangedIncidentAdapter {
        val RESPONSE_NAMES = listOf("__typename", "id")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedIncident {
            var __typename: String? = typename
            var id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: {"__typename":"EventParticipantStateIncidentScoresChanged","id":"s4"} gives
            // an object with id "s4".
            return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id")
            )
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Fallback for unknown incident typenames of an updated event; only __typename is kept.
     */
    object UpdatedEventOtherIncidentAdapter {
        val RESPONSE_NAMES = listOf("__typename")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherIncident {
            // Seeded with the unknown name, so it is kept.
            var __typename: String? = typename
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Any id or other field on an unknown incident is not stored.
            return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherIncident(
                __typename = __typename ?: missingField(reader, "__typename")
            )
        }

        /**
         * Writes back only __typename.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Dispatcher for removedIncidents of an updated event, with the same typename strings as the
     * current-incident dispatcher.
     */
    object UpdatedEventRemovedIncidentAdapter : Adapter<GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateRemovedIncident> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateRemovedIncident {
            // Example: "EventParticipantStateIncidentRedCard" here gives a RedCardRemovedIncident
            // rather than a RedCardIncident.
            return when (val typename = reader.readTypename()) {
                "EventParticipantStateIncidentRedCard" -> UpdatedEventRedCardRemovedIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
                "EventParticipantStateIncidentGoalUnderReview" -> UpdatedEventGoalUnderReviewRemovedIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
                "EventParticipantStateIncidentScoresChanged" -> UpdatedEventScoresChangedRemovedIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
                else -> UpdatedEventOtherRemovedIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
            }
        }

        /**
         * The writer is chosen from the removed-incident subclass.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateRemovedIncident) {
            when (value) {
                is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardRemovedIncident -> UpdatedEventRedCardRemovedIncidentAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewRemovedIncident -> UpdatedEventGoalUnderReviewRemovedIncidentAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedRemovedIncident -> UpdatedEventScoresChangedRemovedIncidentAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherRemovedIncident -> UpdatedEventOtherRemovedIncidentAdapter.toJson(writer, customScalarAdapters, value)
            }
        }
    }

    /**
     * Removed red-card incident of an updated event, with required __typename and id.
     */
    object UpdatedEventRedCardRemovedIncidentAdapter {
        val RESPONSE_NAMES = listOf("__typename", "id")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardRemovedIncident {
            var __typename: String? = typename
            var id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // An absent id throws here.
            return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardRemovedIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id")
            )
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardRemovedIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Removed goal-under-review incident, with the same two required fields.
     */
    object UpdatedEventGoalUnderReviewRemovedIncidentAdapter {
        val RESPONSE_NAMES = listOf("__typename", "id")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewRemovedIncident {
            var __typename: String? = typename
            var id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Builds once an id has been read.
            return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewRemovedIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id")
            )
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewRemovedIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Removed scores-changed incident, with the same two required fields.
     */
    object UpdatedEventScoresChangedRemovedIncidentAdapter {
        val RESPONSE_NAMES = listOf("__typename", "id")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedRemovedIncident {
            var __typename: String? = typename
            var id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // An absent id is reported by missingField under the name "id".
            return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedRemovedIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id")
            )
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedRemovedIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Fallback for unknown removed-incident typenames; only the typename is kept.
     */
    object UpdatedEventOtherRemovedIncidentAdapter {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * The typename comes from UpdatedEventRemovedIncidentAdapter's switch.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherRemovedIncident {
            var __typename: String? = typename
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Builds from the seeded typename alone.
            return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherRemovedIncident(
                __typename = __typename ?: missingField(reader, "__typename")
            )
        }

        /**
         * Only __typename is written.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherRemovedIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Final-result participant state of an updated event: two nullable ints, and only __typename
     * is required.
     */
    object UpdatedEventFinalResultStateAdapter {
        val RESPONSE_NAMES = listOf("__typename", "finalEventIncidentSubtypeId", "finalRoundNumber")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateFinalResultUpdateState {
            var __typename: String? = typename
            var finalEventIncidentSubtypeId: Int? = null
            var finalRoundNumber: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The subtype id is passed on as a plain Int.
                    1 -> finalEventIncidentSubtypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> finalRoundNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example:
            // {"__typename":"EventParticipantStateFinalResult","finalEventIncidentSubtypeId":4}
            // gives finalRoundNumber = null.
            return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateFinalResultUpdateState(
                __typename = __typename ?: missingField(reader, "__typename"),
                finalEventIncidentSubtypeId = finalEventIncidentSubtypeId,
                finalRoundNumber = finalRoundNumber
            )
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateFinalResultUpdateState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("finalEventIncidentSubtypeId")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.finalEventIncidentSubtypeId)
            writer.name("finalRoundNumber")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.finalRoundNumber)
        }
    }

    /**
     * Serve participant state of an updated event, in which stageResults is required and may not
     * be null.
     */
    object UpdatedEventServeStateAdapter {
        val RESPONSE_NAMES = listOf("__typename", "result", "stageResults", "currentGameResult")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateServeUpdateState {
            var __typename: String? = typename
            var result: String? = null
            var stageResults: List<GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateServeUpdateState.StageResult>? = null
            var currentGameResult: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // No nullable() wrapper, so only an array is accepted, though it may be empty.
                    2 -> stageResults = UpdatedEventStageResultAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    3 -> currentGameResult = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A serve state without stageResults throws here, while result and currentGameResult
            // may be absent.
            return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateServeUpdateState(
                __typename = __typename ?: missingField(reader, "__typename"),
                result = result,
                stageResults = stageResults ?: missingField(reader, "stageResults"),
                currentGameResult = currentGameResult
            )
        }

        /**
         * stageResults is always written as an array, never as null.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateServeUpdateState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("result")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
            writer.name("stageResults")
            UpdatedEventStageResultAdapter.obj().list().toJson(writer, customScalarAdapters, value.stageResults)
            writer.name("currentGameResult")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.currentGameResult)
        }
    }

    /**
     * One stage result of an updated event, with a nullable value and a required eventStageId.
     */
    object UpdatedEventStageResultAdapter : Adapter<GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateServeUpdateState.StageResult> {
        val RESPONSE_NAMES = listOf("value", "eventStageId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateServeUpdateState.StageResult {
            var value: String? = null
            var eventStageId: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // IntAdapter cannot read a JSON null for eventStageId.
                    1 -> eventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: {"value":"6","eventStageId":1} gives StageResult(value = "6", eventStageId
            // = 1).
            return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateServeUpdateState.StageResult(
                value = value,
                eventStageId = eventStageId ?: missingField(reader, "eventStageId")
            )
        }

        /**
         * value.value is the string field of the object named value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateServeUpdateState.StageResult) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("eventStageId")
            IntAdapter.toJson(writer, customScalarAdapters, value.eventStageId)
        }
    }

    /**
     * Fallback for unknown participant-state typenames of an updated event; only the typename is
     * kept.
     */
    object UpdatedEventOtherParticipantStateAdapter {
        val RESPONSE_NAMES = listOf("__typename")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateOtherUpdateState {
            var __typename: String? = typename
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Builds from the seeded typename; other fields are not stored.
            return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateOtherUpdateState(
                __typename = __typename ?: missingField(reader, "__typename")
            )
        }

        /**
         * Writes only __typename.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateOtherUpdateState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Picks the event-level state of an updated event from its typename, with the same four known
     * strings as on the NewEvent side.
     */
    object UpdatedEventEventStateAdapter : Adapter<GetTournamentStageEventsUpdate.UpdatedEvent.EventState> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.UpdatedEvent.EventState {
            // Example: "EventStateServe" goes to UpdatedEventEventStateServeAdapter, and an
            // unlisted string gives EventStateOtherUpdateState.
            return when (val typename = reader.readTypename()) {
                "EventStateBasic" -> UpdatedEventEventStateBasicAdapter.fromJson(reader, customScalarAdapters, typename)
                "EventStateGameTime" -> UpdatedEventEventStateGameTimeAdapter.fromJson(reader, customScalarAdapters, typename)
                "EventStateEventStageStartTime" -> UpdatedEventEventStateStartTimeAdapter.fromJson(reader, customScalarAdapters, typename)
                "EventStateServe" -> UpdatedEventEventStateServeAdapter.fromJson(reader, customScalarAdapters, typename)
                else -> UpdatedEventEventStateOtherAdapter.fromJson(reader, customScalarAdapters, typename)
            }
        }

        /**
         * The writer is chosen from the runtime subclass.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventState) {
            when (value) {
                is GetTournamentStageEventsUpdate.UpdatedEvent.EventStateBasicUpdateState -> UpdatedEventEventStateBasicAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.UpdatedEvent.EventStateGameTimeUpdateState -> UpdatedEventEventStateGameTimeAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.UpdatedEvent.EventStateEventStageStartTimeUpdateState -> UpdatedEventEventStateStartTimeAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.UpdatedEvent.EventStateServeUpdateState -> UpdatedEventEventStateServeAdapter.toJson(writer, customScalarAdapters, value)
                is GetTournamentStageEventsUpdate.UpdatedEvent.EventStateOtherUpdateState -> UpdatedEventEventStateOtherAdapter.toJson(writer, customScalarAdapters, value)
            }
        }
    }

    /**
     * Basic event state of an updated event, with both stage ints required.
     */
    object UpdatedEventEventStateBasicAdapter {
        val RESPONSE_NAMES = listOf("__typename", "currentEventStageId", "currentEventStageTypeId")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventStateBasicUpdateState {
            var __typename: String? = typename
            var currentEventStageId: Int? = null
            var currentEventStageTypeId: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The stage id must be a number and not null.
                    1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If both ints are missing, the error names currentEventStageId first.
            return GetTournamentStageEventsUpdate.UpdatedEvent.EventStateBasicUpdateState(
                __typename = __typename ?: missingField(reader, "__typename"),
                currentEventStageId = currentEventStageId ?: missingField(reader, "currentEventStageId"),
                currentEventStageTypeId = currentEventStageTypeId ?: missingField(reader, "currentEventStageTypeId")
            )
        }

        /**
         * Writes the typename and then both ints.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventStateBasicUpdateState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("currentEventStageId")
            IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageId)
            writer.name("currentEventStageTypeId")
            IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageTypeId)
        }
    }

    /**
     * Game-time event state of an updated event, with the stage ints plus an optional wrapper.
     */
    object UpdatedEventEventStateGameTimeAdapter {
        val RESPONSE_NAMES = listOf("__typename", "currentEventStageId", "currentEventStageTypeId", "gameTime")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventStateGameTimeUpdateState {
            var __typename: String? = typename
            var currentEventStageId: Int? = null
            var currentEventStageTypeId: Int? = null
            var gameTime: GetTournamentStageEventsUpdate.UpdatedEvent.EventStateGameTimeUpdateState.GameTime? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                    // The outer value may be null, and the inner gameTime may also be null.
                    3 -> gameTime = UpdatedEventGameTimeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The wrapper is passed on as read; only the ints and __typename are checked.
            return GetTournamentStageEventsUpdate.UpdatedEvent.EventStateGameTimeUpdateState(
                __typename = __typename ?: missingField(reader, "__typename"),
                currentEventStageId = currentEventStageId ?: missingField(reader, "currentEventStageId"),
                currentEventStageTypeId = currentEventStageTypeId ?: missingField(reader, "currentEventStageTypeId"),
                gameTime = gameTime
            )
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventStateGameTimeUpdateState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("currentEventStageId")
            IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageId)
            writer.name("currentEventStageTypeId")
            IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageTypeId)
            writer.name("gameTime")
            UpdatedEventGameTimeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.gameTime)
        }
    }

    /**
     * Inner object of gameTime for an updated event; {} gives GameTime(null).
     */
    object UpdatedEventGameTimeAdapter : Adapter<GetTournamentStageEventsUpdate.UpdatedEvent.EventStateGameTimeUpdateState.GameTime> {
        val RESPONSE_NAMES = listOf("gameTime")

        /**
         * Reads one nullable int and requires nothing.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.UpdatedEvent.EventStateGameTimeUpdateState.GameTime {
            var gameTime: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> gameTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Always builds, because the only field is optional.
            return GetTournamentStageEventsUpdate.UpdatedEvent.EventStateGameTimeUpdateState.GameTime(
                gameTime = gameTime
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventStateGameTimeUpdateState.GameTime) {
            writer.name("gameTime")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.gameTime)
        }
    }

    /**
     * Stage-start-time event state of an updated event, with the stage ints plus an optional
     * wrapper.
     */
    object UpdatedEventEventStateStartTimeAdapter {
        val RESPONSE_NAMES = listOf("__typename", "currentEventStageId", "currentEventStageTypeId", "currentEventStageStartTime")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventStateEventStageStartTimeUpdateState {
            var __typename: String? = typename
            var currentEventStageId: Int? = null
            var currentEventStageTypeId: Int? = null
            var currentEventStageStartTime: GetTournamentStageEventsUpdate.UpdatedEvent.EventStateEventStageStartTimeUpdateState.CurrentEventStageStartTime? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                    // The wrapper object may be null or absent.
                    3 -> currentEventStageStartTime = UpdatedEventStageStartTimeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The stage ints are enforced, and the start-time wrapper is passed through.
            return GetTournamentStageEventsUpdate.UpdatedEvent.EventStateEventStageStartTimeUpdateState(
                __typename = __typename ?: missingField(reader, "__typename"),
                currentEventStageId = currentEventStageId ?: missingField(reader, "currentEventStageId"),
                currentEventStageTypeId = currentEventStageTypeId ?: missingField(reader, "currentEventStageTypeId"),
                currentEventStageStartTime = currentEventStageStartTime
            )
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventStateEventStageStartTimeUpdateState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("currentEventStageId")
            IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageId)
            writer.name("currentEventStageTypeId")
            IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageTypeId)
            writer.name("currentEventStageStartTime")
            UpdatedEventStageStartTimeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentEventStageStartTime)
        }
    }

    /**
     * Wrapper holding a nullable eventStageStartTime; {} gives a wrapper with null inside.
     */
    object UpdatedEventStageStartTimeAdapter : Adapter<GetTournamentStageEventsUpdate.UpdatedEvent.EventStateEventStageStartTimeUpdateState.CurrentEventStageStartTime> {
        val RESPONSE_NAMES = listOf("eventStageStartTime")

        /**
         * Reads one optional number and nothing else.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.UpdatedEvent.EventStateEventStageStartTimeUpdateState.CurrentEventStageStartTime {
            var eventStageStartTime: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> eventStageStartTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // No missingField call, because the field is optional.
            return GetTournamentStageEventsUpdate.UpdatedEvent.EventStateEventStageStartTimeUpdateState.CurrentEventStageStartTime(
                eventStageStartTime = eventStageStartTime
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventStateEventStageStartTimeUpdateState.CurrentEventStageStartTime) {
            writer.name("eventStageStartTime")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.eventStageStartTime)
        }
    }

    /**
     * Serve event state of an updated event, with the stage ints plus an optional serving
     * participant.
     */
    object UpdatedEventEventStateServeAdapter {
        val RESPONSE_NAMES = listOf("__typename", "currentEventStageId", "currentEventStageTypeId", "servingEventParticipant")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventStateServeUpdateState {
            var __typename: String? = typename
            var currentEventStageId: Int? = null
            var currentEventStageTypeId: Int? = null
            var servingEventParticipant: GetTournamentStageEventsUpdate.UpdatedEvent.EventStateServeUpdateState.ServingEventParticipant? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                    // The serving participant is a separate object with only an id, and it may be
                    // null.
                    3 -> servingEventParticipant = UpdatedEventServingParticipantAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The stage ints are required here as well; the serving participant is not.
            return GetTournamentStageEventsUpdate.UpdatedEvent.EventStateServeUpdateState(
                __typename = __typename ?: missingField(reader, "__typename"),
                currentEventStageId = currentEventStageId ?: missingField(reader, "currentEventStageId"),
                currentEventStageTypeId = currentEventStageTypeId ?: missingField(reader, "currentEventStageTypeId"),
                servingEventParticipant = servingEventParticipant
            )
        }

        /**
         * The serving participant is written last, as null or as an object.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventStateServeUpdateState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("currentEventStageId")
            IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageId)
            writer.name("currentEventStageTypeId")
            IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageTypeId)
            writer.name("servingEventParticipant")
            UpdatedEventServingParticipantAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.servingEventParticipant)
        }
    }

    /**
     * Serving participant of an updated event, whose id is optional and may be null.
     */
    object UpdatedEventServingParticipantAdapter : Adapter<GetTournamentStageEventsUpdate.UpdatedEvent.EventStateServeUpdateState.ServingEventParticipant> {
        val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.UpdatedEvent.EventStateServeUpdateState.ServingEventParticipant {
            var id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter accepts JSON null for this id.
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // {} gives ServingEventParticipant(id = null).
            return GetTournamentStageEventsUpdate.UpdatedEvent.EventStateServeUpdateState.ServingEventParticipant(
                id = id
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventStateServeUpdateState.ServingEventParticipant) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Fallback for unknown event-state typenames of an updated event; the stage ints are neither
     * read nor required.
     */
    object UpdatedEventEventStateOtherAdapter {
        val RESPONSE_NAMES = listOf("__typename")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventStateOtherUpdateState {
            // Seeded with the unknown typename so it is kept.
            var __typename: String? = typename
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Builds from the typename alone.
            return GetTournamentStageEventsUpdate.UpdatedEvent.EventStateOtherUpdateState(
                __typename = __typename ?: missingField(reader, "__typename")
            )
        }

        /**
         * Only __typename is written for an unknown state.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventStateOtherUpdateState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }
}
