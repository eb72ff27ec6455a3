/*
 * Turns the JSON of a tournament stage events update into the query's Data model and writes that
 * model back out, through a tree of adapter objects nested the same way as the model types.
 * Reading starts at the root adapter and descends into the removed, new and updated event lists,
 * then into each event's times, state and participants, and on into participant state, winner,
 * stage results and incidents. Each fromJson collects values into nullable locals as the reader
 * reports known names, then builds the object, routing absent required values to missingField.
 * Union adapters pick states and incidents by __typename.
 */
package app.odds

import app.graphql.PritaVexResultsUpdateQuery.Data
import app.graphql.PritaVexResultsUpdateQuery.Data.GetTournamentStageEventsUpdate
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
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

// Each adapter reads its fields by their position in RESPONSE_NAMES and writes them back in the same order.
object GetTournamentStageEventsUpdateDataAdapter : Adapter<Data> {
    /**
     * Key list for the root object. selectName answers with a position in this list, so index 0 in
     * fromJson stands for this name. Reordering the list without also renumbering the when
     * branches would put a value under the wrong property.
     */
    val RESPONSE_NAMES = listOf("getTournamentStageEventsUpdate")

    /**
     * Builds Data from a reader placed inside the root object. Each pass asks for the next known
     * name. Index 0 hands the nested value to StageEventsUpdateAdapter through obj(), which reads
     * the braces around it, and any other answer ends the loop. If the key occurs twice, only the
     * second value survives, because the local is simply reassigned. Example: a root object
     * holding only getTournamentStageEventsUpdate gives one pass at index 0 and then the loop
     * ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var getTournamentStageEventsUpdate: GetTournamentStageEventsUpdate? = null

        // The label names the while loop that the else branch breaks out of. Reading of this
        // object stops there, and the result is built only from what was collected up to that
        // point.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> getTournamentStageEventsUpdate = StageEventsUpdateAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing getTournamentStageEventsUpdate is not passed on as null. It goes to missingField
        // together with the field name, because the model property is non-null.
        return Data(
                getTournamentStageEventsUpdate = getTournamentStageEventsUpdate ?: missingField(reader, "getTournamentStageEventsUpdate")
        )
    }

    /**
     * Writes the key and then the nested update object. The nested obj() call adds the braces of
     * the nested object. This method writes no braces for the root object itself, only the name
     * and value pair.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("getTournamentStageEventsUpdate")
        StageEventsUpdateAdapter.obj().toJson(writer, customScalarAdapters, value.getTournamentStageEventsUpdate)
    }

    /**
     * Reads and writes the object that groups the three event lists. Each list is read with list()
     * around an obj()-wrapped element adapter, so each key must hold an array of objects. None of
     * the three list adapters is wrapped in nullable(), so a JSON null under any of these keys is
     * not turned into a null list.
     */
    object StageEventsUpdateAdapter : Adapter<GetTournamentStageEventsUpdate> {
        /**
         * Positions 0, 1 and 2 here are the branch numbers in fromJson. toJson writes the keys in
         * this same order, whatever order they arrived in.
         */
        val RESPONSE_NAMES = listOf("removedEvents", "newEvents", "updatedEvents")

        /**
         * All three lists are required. A payload that lacks any one of them reaches missingField with
         * that list's name instead of producing a partial object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate {
            // Three independent null markers, one per list. Each becomes non-null only when its
            // key is matched. An empty JSON array still sets the local to an empty list, which
            // passes the required-field check at the end.
            var removedEvents: List<GetTournamentStageEventsUpdate.RemovedEvent>? = null
            var newEvents: List<GetTournamentStageEventsUpdate.NewEvent>? = null
            var updatedEvents: List<GetTournamentStageEventsUpdate.UpdatedEvent>? = null

            // The loop assigns by matched index, so the order of the three keys in the input does
            // not decide which local is set. A repeated key overwrites the list read earlier under
            // the same name.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The list element adapters here have no outer nullable() wrapper, which matches
                    // the non-null List types. Compare the nullable eventParticipants list further
                    // down.
                    0 -> removedEvents = RemovedEventAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // Example: for an object with removedEvents as an empty array, newEvents
                    // holding one object, and updatedEvents as an empty array, this branch runs
                    // once. newEvents then holds one NewEvent built by NewEventAdapter, while the
                    // other two locals hold empty lists.
                    1 -> newEvents = NewEventAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    2 -> updatedEvents = UpdatedEventAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetTournamentStageEventsUpdate(
                    removedEvents = removedEvents ?: missingField(reader, "removedEvents"),
                    newEvents = newEvents ?: missingField(reader, "newEvents"),
                    updatedEvents = updatedEvents ?: missingField(reader, "updatedEvents")
            )
        }

        /**
         * Writes removedEvents, newEvents and updatedEvents in that fixed order. Each is written
         * as a full array, even when empty, so the output shape does not depend on the key order
         * seen by fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate) {
            writer.name("removedEvents")
            RemovedEventAdapter.obj().list().toJson(writer, customScalarAdapters, value.removedEvents)
            writer.name("newEvents")
            NewEventAdapter.obj().list().toJson(writer, customScalarAdapters, value.newEvents)
            writer.name("updatedEvents")
            UpdatedEventAdapter.obj().list().toJson(writer, customScalarAdapters, value.updatedEvents)
        }

        /**
         * Adapter for one element of newEvents. It pairs each field with the adapter for its model
         * type. The required __typename and id use plain StringAdapter, the optional times and
         * state objects use nullable() wrappers, and participants use a nullable list. fromJson
         * and toJson must keep the same pairing, or a value written by one would not read back
         * through the other.
         */
        object NewEventAdapter : Adapter<GetTournamentStageEventsUpdate.NewEvent> {
            /**
             * Five keys, and fromJson branches 0 to 4 follow this order. Here __typename is read
             * as an ordinary field, unlike in the union adapters, where readTypename takes it
             * before the per-type reader runs.
             */
            val RESPONSE_NAMES = listOf("__typename", "id", "updateEventTimes", "updateState", "eventParticipants")

            /**
             * Collects the five fields, then builds NewEvent. Only __typename and id are required.
             * updateEventTimes, updateState and eventParticipants stay null when their keys are
             * absent, and also when they hold JSON null. A consumer of the model therefore cannot
             * tell those two cases apart.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.NewEvent {
                var __typename: String? = null
                var id: String? = null
                var updateEventTimes: GetTournamentStageEventsUpdate.NewEvent.UpdateEventTimes? = null
                var updateState: GetTournamentStageEventsUpdate.NewEvent.EventStateUpdateStateUnion? = null
                var eventParticipants: List<GetTournamentStageEventsUpdate.NewEvent.EventParticipant>? = null

                loop@ while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // A JSON null under __typename is not accepted here, because StringAdapter
                        // returns only non-null strings. That differs from the optional fields
                        // read through NullableStringAdapter elsewhere.
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        // nullable() turns a JSON null into a Kotlin null without calling
                        // NewEventTimesAdapter at all. A non-null value is read as an object
                        // through obj().
                        2 -> updateEventTimes = NewEventTimesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        // updateState is a union. NewEventStateUnionAdapter picks the concrete
                        // state from __typename. Example: a state object whose __typename is
                        // EventStateGameTime is built by NewEventStateGameTimeAdapter. A state
                        // object with an unlisted typename becomes an OtherUpdateState holding
                        // only that name.
                        3 -> updateState = NewEventStateUnionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        // The extra outer nullable() matches the nullable List type of
                        // eventParticipants. Elements inside the list are non-null
                        // EventParticipant values.
                        4 -> eventParticipants = NewEventParticipantAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // __typename and id fall back to missingField. The other three values are passed
                // on exactly as read, null included.
                return GetTournamentStageEventsUpdate.NewEvent(
                        __typename = __typename ?: missingField(reader, "__typename"),
                        id = id ?: missingField(reader, "id"),
                        updateEventTimes = updateEventTimes,
                        updateState = updateState,
                        eventParticipants = eventParticipants
                )
            }

            /**
             * Writes all five keys in RESPONSE_NAMES order. An absent optional value is written as
             * JSON null rather than omitted, so a round trip through fromJson and toJson turns a
             * missing key into an explicit null.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("updateEventTimes")
                NewEventTimesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateEventTimes)
                writer.name("updateState")
                NewEventStateUnionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateState)
                writer.name("eventParticipants")
                NewEventParticipantAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.eventParticipants)
            }

            /**
             * Adapter for one participant entry inside a new event's eventParticipants array. Its
             * state is a union chosen by __typename, and its winner is a plain optional object.
             * Both are wrapped in nullable(), so a JSON null gives a null property instead of
             * reaching their adapters.
             */
            object NewEventParticipantAdapter : Adapter<GetTournamentStageEventsUpdate.NewEvent.EventParticipant> {
                /**
                 * Index 0 is id, 1 is updateState and 2 is updateWinner, matching the branches in
                 * fromJson and the write order in toJson.
                 */
                val RESPONSE_NAMES = listOf("id", "updateState", "updateWinner")

                /**
                 * id is read with StringAdapter, the same adapter used for every required id in this
                 * file.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.NewEvent.EventParticipant {
                    var id: String? = null
                    var updateState: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateUpdateStateUnion? = null
                    var updateWinner: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.UpdateWinner? = null

                    // Stops at the first answer outside 0 to 2. Until then, each matched key
                    // overwrites its local, so a later duplicate wins.
                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            // Example: a participant state whose __typename is
                            // EventParticipantStateServe is sent by
                            // NewEventParticipantStateUnionAdapter to
                            // NewEventParticipantServeStateAdapter. That adapter additionally
                            // requires a stageResults array.
                            1 -> updateState = NewEventParticipantStateUnionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            // updateWinner is an ordinary object, not a union, so no __typename is
                            // read for it. Its fields are matched by name alone.
                            2 -> updateWinner = NewEventParticipantWinnerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    // Only id takes the missingField fallback. A participant with no state and no
                    // winner is still built.
                    return GetTournamentStageEventsUpdate.NewEvent.EventParticipant(
                            id = id ?: missingField(reader, "id"),
                            updateState = updateState,
                            updateWinner = updateWinner
                    )
                }

                /**
                 * Mirrors fromJson: id first, then updateState and updateWinner. Each optional
                 * value is written as JSON null when absent.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("updateState")
                    NewEventParticipantStateUnionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateState)
                    writer.name("updateWinner")
                    NewEventParticipantWinnerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateWinner)
                }

                /**
                 * Chooses among the participant state types, and reading and writing decide
                 * differently. fromJson goes by the __typename string, while toJson goes by the
                 * Kotlin class of the value. A value built in code is therefore written by the
                 * adapter for its class, whatever its __typename property holds.
                 */
                object NewEventParticipantStateUnionAdapter : Adapter<GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateUpdateStateUnion> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateUpdateStateUnion {
                        // __typename picks the concrete type; unlisted names fall back to the generic one
                        val typename = reader.readTypename()
                        // The string match is exact and case-sensitive. Example:
                        // EventParticipantStateFinalResult goes to the final-result reader. The
                        // same name with a lower-case first letter matches no branch and ends in
                        // NewEventParticipantUnknownStateAdapter.
                        return when(typename) {
                            "EventParticipantStateBasic" -> NewEventParticipantBasicStateAdapter.fromJson(reader, customScalarAdapters, typename)
                            "EventParticipantStateBasicWithIncidents" -> NewEventParticipantBasicWithIncidentsStateAdapter.fromJson(reader, customScalarAdapters, typename)
                            "EventParticipantStateServe" -> NewEventParticipantServeStateAdapter.fromJson(reader, customScalarAdapters, typename)
                            "EventParticipantStateFinalResult" -> NewEventParticipantFinalResultStateAdapter.fromJson(reader, customScalarAdapters, typename)
                            else -> NewEventParticipantUnknownStateAdapter.fromJson(reader, customScalarAdapters, typename)
                        }
                    }

                    /**
                     * Dispatches on the value's Kotlin class. The braces around the written object
                     * come from the obj() wrapper that NewEventParticipantAdapter places around
                     * this adapter, because the per-type writers emit only names and values.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateUpdateStateUnion) {
                        // Using the when as an expression through let makes the compiler demand a
                        // branch for each subtype of the union. A new subtype without a branch
                        // here then fails to compile instead of being skipped at run time.
                        when (value) {
                            is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicUpdateState -> NewEventParticipantBasicStateAdapter.toJson(writer, customScalarAdapters, value)
                            is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState -> NewEventParticipantBasicWithIncidentsStateAdapter.toJson(writer, customScalarAdapters, value)
                            is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateServeUpdateState -> NewEventParticipantServeStateAdapter.toJson(writer, customScalarAdapters, value)
                            is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateFinalResultUpdateState -> NewEventParticipantFinalResultStateAdapter.toJson(writer, customScalarAdapters, value)
                            is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.OtherUpdateState -> NewEventParticipantUnknownStateAdapter.toJson(writer, customScalarAdapters, value)
                        }.let { /* exhaustive */ }
                    }
                }

                /**
                 * Reader and writer for the basic participant state. It does not implement
                 * Adapter. The union adapter calls it directly and passes the typename it has
                 * already read, and that union adapter's obj() wrapper owns the object braces.
                 */
                object NewEventParticipantBasicStateAdapter {
                    val RESPONSE_NAMES = listOf("__typename", "result")

                    /**
                     * Builds the basic state from at most two keys. result is read with the
                     * nullable string adapter, so a missing key and a JSON null both leave it
                     * null, and the object is built either way.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicUpdateState {
                        // Shadows the parameter with a mutable local of the same name, so branch 0
                        // can replace it. The parameter only supplies the starting value, which
                        // stays in place when the loop never meets __typename.
                        var __typename: String? = __typename
                        var result: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // result uses NullableStringAdapter, which is also used for every nullable
                                // String in this file, and it is passed through without a
                                // fallback.
                                1 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicUpdateState(
                                __typename = __typename ?: missingField(reader, "__typename"),
                                result = result
                        )
                    }

                    /**
                     * Writes __typename first, then result. A null result becomes a JSON null
                     * rather than a missing key.
                     */
                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicUpdateState) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("result")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
                    }
                }

                /**
                 * Reader and writer for the final-result participant state, called only from
                 * NewEventParticipantStateUnionAdapter. Apart from __typename, both of its fields
                 * are optional integers.
                 */
                object NewEventParticipantFinalResultStateAdapter {
                    val RESPONSE_NAMES = listOf("__typename", "finalEventIncidentSubtypeId", "finalRoundNumber")

                    /**
                     * Example: an object with __typename EventParticipantStateFinalResult and
                     * finalRoundNumber 3 gives finalRoundNumber 3 and finalEventIncidentSubtypeId
                     * null. The absent key simply leaves its local at the initial null, and no
                     * missingField call is made for either integer.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateFinalResultUpdateState {
                        var __typename: String? = __typename
                        var finalEventIncidentSubtypeId: Int? = null
                        var finalRoundNumber: Int? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // Both integers use NullableIntAdapter, which is also used for every
                                // nullable Int here. Compare IntAdapter, which is used for the
                                // required stage ids.
                                1 -> finalEventIncidentSubtypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                                // A JSON null here is accepted and stored as null, unlike the
                                // stage ids, where IntAdapter needs a number.
                                2 -> finalRoundNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateFinalResultUpdateState(
                                __typename = __typename ?: missingField(reader, "__typename"),
                                finalEventIncidentSubtypeId = finalEventIncidentSubtypeId,
                                finalRoundNumber = finalRoundNumber
                        )
                    }

                    /**
                     * Writes both integers with NullableIntAdapter, so a null stays a JSON null on
                     * output, matching what fromJson accepts.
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
                 * Reader and writer for the serve participant state. It has two optional strings
                 * and one required list of stage results, and it owns
                 * NewEventServeStageResultAdapter, the element adapter for that list.
                 */
                object NewEventParticipantServeStateAdapter {
                    val RESPONSE_NAMES = listOf("__typename", "result", "stageResults", "currentGameResult")

                    /**
                     * Collects up to four keys. Example: an object holding only stageResults with
                     * one element that has eventStageId 7 gives result null and currentGameResult
                     * null. It also gives one StageResult whose value is null and whose
                     * eventStageId is 7.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateServeUpdateState {
                        var __typename: String? = __typename
                        var result: String? = null
                        // Stays null only when the stageResults key never appears. Once the key is
                        // matched, the list adapter yields a list, possibly empty.
                        var stageResults: List<GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateServeUpdateState.StageResult>? = null
                        var currentGameResult: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // list() here has no nullable() wrapper. A JSON null under
                                // stageResults is therefore not turned into a null list. Only an
                                // array of objects is read.
                                2 -> stageResults = NewEventServeStageResultAdapter.obj().list().fromJson(reader, customScalarAdapters)
                                3 -> currentGameResult = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        // A missing stageResults reaches missingField. An empty list is accepted as
                        // is.
                        return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateServeUpdateState(
                                __typename = __typename ?: missingField(reader, "__typename"),
                                result = result,
                                stageResults = stageResults ?: missingField(reader, "stageResults"),
                                currentGameResult = currentGameResult
                        )
                    }

                    /**
                     * Writes stageResults as an array even when it is empty. The two strings may
                     * be written as JSON null.
                     */
                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateServeUpdateState) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("result")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
                        writer.name("stageResults")
                        // The list writer emits each StageResult through obj(), so every element
                        // gets its own braces around value and eventStageId.
                        NewEventServeStageResultAdapter.obj().list().toJson(writer, customScalarAdapters, value.stageResults)
                        writer.name("currentGameResult")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.currentGameResult)
                    }

                    /**
                     * Element adapter for stageResults. Each element needs an integer
                     * eventStageId, while its value string may be null.
                     */
                    object NewEventServeStageResultAdapter : Adapter<GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateServeUpdateState.StageResult> {
                        val RESPONSE_NAMES = listOf("value", "eventStageId")

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateServeUpdateState.StageResult {
                            var value: String? = null
                            var eventStageId: Int? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    // eventStageId is read with IntAdapter, the same adapter used
                                    // for the required currentEventStageId fields.
                                    1 -> eventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            // An element without eventStageId gets no default value. missingField
                            // receives that name instead. A missing value string just stays null.
                            return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateServeUpdateState.StageResult(
                                    value = value,
                                    eventStageId = eventStageId ?: missingField(reader, "eventStageId")
                            )
                        }

                        /**
                         * Writes value, which may be JSON null, then eventStageId with IntAdapter,
                         * which takes a non-null Int.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateServeUpdateState.StageResult) {
                            writer.name("value")
                            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                            writer.name("eventStageId")
                            IntAdapter.toJson(writer, customScalarAdapters, value.eventStageId)
                        }
                    }
                }

                /**
                 * Reader and writer for the participant state that carries incidents. It owns two
                 * union adapters, one for incidents and one for removedIncidents, and four
                 * per-type readers under each union. Both unions recognise the same three incident
                 * typenames but build separate classes.
                 */
                object NewEventParticipantBasicWithIncidentsStateAdapter {
                    val RESPONSE_NAMES = listOf("__typename", "result", "incidents", "removedIncidents")

                    /**
                     * Both incident lists are optional. A missing key and a JSON null both leave
                     * the local null, while an empty array gives an empty list. Null and empty
                     * therefore reach the model as different values.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState {
                        var __typename: String? = __typename
                        var result: String? = null
                        var incidents: List<GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentUnion>? = null
                        var removedIncidents: List<GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateRemovedIncidentUnion>? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // Each array element is an object whose __typename picks its
                                // incident class. Example: an array with one object of __typename
                                // EventParticipantStateIncidentRedCard and id r1 gives one
                                // red-card incident with id r1.
                                2 -> incidents = IncidentUnionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                                // Removed incidents use their own union and their own model
                                // classes, even though their typenames and fields match those of
                                // incidents. A value from one list has a different type from a
                                // value in the other.
                                3 -> removedIncidents = RemovedIncidentUnionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState(
                                __typename = __typename ?: missingField(reader, "__typename"),
                                result = result,
                                incidents = incidents,
                                removedIncidents = removedIncidents
                        )
                    }

                    /**
                     * Writes result and the two lists in RESPONSE_NAMES order. Each list is
                     * written as JSON null when its property is null.
                     */
                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("result")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
                        writer.name("incidents")
                        IncidentUnionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.incidents)
                        writer.name("removedIncidents")
                        RemovedIncidentUnionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.removedIncidents)
                    }

                    /**
                     * Picks the removed-incident class from __typename. Three typenames have their
                     * own class, each holding __typename and a required id. Any other typename
                     * becomes OtherRemovedIncident, which keeps only the typename.
                     */
                    object RemovedIncidentUnionAdapter : Adapter<GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateRemovedIncidentUnion> {
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateRemovedIncidentUnion {
                            // __typename picks the concrete type; unlisted names fall back to the generic one
                            val typename = reader.readTypename()
                            // Example: __typename EventParticipantStateIncidentGoalUnderReview
                            // goes to RemovedIncidentGoalUnderReviewAdapter. Any typename not
                            // among the three listed goes to RemovedIncidentUnknownAdapter.
                            return when(typename) {
                                "EventParticipantStateIncidentScoresChanged" -> RemovedIncidentScoresChangedAdapter.fromJson(reader, customScalarAdapters, typename)
                                "EventParticipantStateIncidentGoalUnderReview" -> RemovedIncidentGoalUnderReviewAdapter.fromJson(reader, customScalarAdapters, typename)
                                "EventParticipantStateIncidentRedCard" -> RemovedIncidentRedCardAdapter.fromJson(reader, customScalarAdapters, typename)
                                else -> RemovedIncidentUnknownAdapter.fromJson(reader, customScalarAdapters, typename)
                            }
                        }

                        /**
                         * Chooses the writer by Kotlin class, not by the __typename property. Each
                         * element's braces come from the obj() wrapper at the list call site in
                         * toJson of the incidents state.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateRemovedIncidentUnion) {
                            when (value) {
                                is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedRemovedIncident -> RemovedIncidentScoresChangedAdapter.toJson(writer, customScalarAdapters, value)
                                is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewRemovedIncident -> RemovedIncidentGoalUnderReviewAdapter.toJson(writer, customScalarAdapters, value)
                                is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardRemovedIncident -> RemovedIncidentRedCardAdapter.toJson(writer, customScalarAdapters, value)
                                is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherRemovedIncident -> RemovedIncidentUnknownAdapter.toJson(writer, customScalarAdapters, value)
                            }.let { /* exhaustive */ }
                        }
                    }

                    /**
                     * Fallback for removed incidents whose typename is not listed in the union.
                     * Only __typename is kept, and no other key of that object is stored in the
                     * model.
                     */
                    object RemovedIncidentUnknownAdapter {
                        val RESPONSE_NAMES = listOf("__typename")

                        /**
                         * The passed typename is the starting value. A __typename key met in the
                         * loop replaces it, and every other name ends the loop.
                         */
                        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherRemovedIncident {
                            var __typename: String? = __typename

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherRemovedIncident(
                                    __typename = __typename ?: missingField(reader, "__typename")
                            )
                        }

                        /**
                         * Writes only __typename, so keys that the input object held besides it
                         * are not reproduced on output.
                         */
                        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherRemovedIncident) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        }
                    }

                    /**
                     * Red-card removed incident, with __typename and id both required. The class
                     * differs from the red-card incident in the incidents list, so the two cannot
                     * be swapped.
                     */
                    object RemovedIncidentRedCardAdapter {
                        val RESPONSE_NAMES = listOf("__typename", "id")

                        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardRemovedIncident {
                            var __typename: String? = __typename
                            var id: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            // Both fields are required. A missing id goes to missingField under the
                            // name "id".
                            return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardRemovedIncident(
                                    __typename = __typename ?: missingField(reader, "__typename"),
                                    id = id ?: missingField(reader, "id")
                            )
                        }

                        /**
                         * Writes both fields with StringAdapter, which takes non-null strings,
                         * matching the two required reads in fromJson.
                         */
                        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardRemovedIncident) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, value.id)
                        }
                    }

                    /**
                     * Goal-under-review removed incident. It has the same two required fields as
                     * the red-card case, but it is built as its own class, so the union's toJson
                     * can route it back by type.
                     */
                    object RemovedIncidentGoalUnderReviewAdapter {
                        val RESPONSE_NAMES = listOf("__typename", "id")

                        /**
                         * Example: an object with __typename
                         * EventParticipantStateIncidentGoalUnderReview and id g2 gives an object
                         * with id g2. Without the id key, missingField receives id.
                         */
                        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewRemovedIncident {
                            var __typename: String? = __typename
                            var id: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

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
                     * Scores-changed removed incident, again with a required __typename and a
                     * required id and no other fields.
                     */
                    object RemovedIncidentScoresChangedAdapter {
                        val RESPONSE_NAMES = listOf("__typename", "id")

                        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedRemovedIncident {
                            var __typename: String? = __typename
                            var id: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedRemovedIncident(
                                    __typename = __typename ?: missingField(reader, "__typename"),
                                    id = id ?: missingField(reader, "id")
                            )
                        }

                        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedRemovedIncident) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, value.id)
                        }
                    }

                    /**
                     * Picks the incident class for elements of the incidents list. It checks the
                     * same three typenames as RemovedIncidentUnionAdapter, but produces the
                     * incident classes rather than the removed-incident ones.
                     */
                    object IncidentUnionAdapter : Adapter<GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentUnion> {
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentUnion {
                            // __typename picks the concrete type; unlisted names fall back to the generic one
                            val typename = reader.readTypename()
                            // Example: EventParticipantStateIncidentScoresChanged goes to
                            // IncidentScoresChangedAdapter. Any typename not listed here goes to
                            // IncidentUnknownAdapter until a branch for it is added.
                            return when(typename) {
                                "EventParticipantStateIncidentScoresChanged" -> IncidentScoresChangedAdapter.fromJson(reader, customScalarAdapters, typename)
                                "EventParticipantStateIncidentGoalUnderReview" -> IncidentGoalUnderReviewAdapter.fromJson(reader, customScalarAdapters, typename)
                                "EventParticipantStateIncidentRedCard" -> IncidentRedCardAdapter.fromJson(reader, customScalarAdapters, typename)
                                else -> IncidentUnknownAdapter.fromJson(reader, customScalarAdapters, typename)
                            }
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentUnion) {
                            when (value) {
                                is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedIncident -> IncidentScoresChangedAdapter.toJson(writer, customScalarAdapters, value)
                                is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewIncident -> IncidentGoalUnderReviewAdapter.toJson(writer, customScalarAdapters, value)
                                is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardIncident -> IncidentRedCardAdapter.toJson(writer, customScalarAdapters, value)
                                is GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherIncident -> IncidentUnknownAdapter.toJson(writer, customScalarAdapters, value)
                            }.let { /* exhaustive */ }
                        }
                    }

                    /**
                     * Fallback incident reader. It builds OtherIncident holding the typename that
                     * matched no branch in IncidentUnionAdapter, and it reads no id.
                     */
                    object IncidentUnknownAdapter {
                        val RESPONSE_NAMES = listOf("__typename")

                        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherIncident {
                            var __typename: String? = __typename

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherIncident(
                                    __typename = __typename ?: missingField(reader, "__typename")
                            )
                        }

                        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherIncident) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        }
                    }

                    /**
                     * Red-card incident reader, with __typename and id both required. It is called
                     * only from IncidentUnionAdapter, with the typename already read.
                     */
                    object IncidentRedCardAdapter {
                        val RESPONSE_NAMES = listOf("__typename", "id")

                        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardIncident {
                            var __typename: String? = __typename
                            var id: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardIncident(
                                    __typename = __typename ?: missingField(reader, "__typename"),
                                    id = id ?: missingField(reader, "id")
                            )
                        }

                        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardIncident) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, value.id)
                        }
                    }

                    /**
                     * Goal-under-review incident reader, with the same required pair of fields as
                     * the red-card reader.
                     */
                    object IncidentGoalUnderReviewAdapter {
                        val RESPONSE_NAMES = listOf("__typename", "id")

                        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewIncident {
                            var __typename: String? = __typename
                            var id: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewIncident(
                                    __typename = __typename ?: missingField(reader, "__typename"),
                                    id = id ?: missingField(reader, "id")
                            )
                        }

                        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewIncident) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, value.id)
                        }
                    }

                    /**
                     * Scores-changed incident reader. Only __typename and id are read from the
                     * object.
                     */
                    object IncidentScoresChangedAdapter {
                        val RESPONSE_NAMES = listOf("__typename", "id")

                        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedIncident {
                            var __typename: String? = __typename
                            var id: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedIncident(
                                    __typename = __typename ?: missingField(reader, "__typename"),
                                    id = id ?: missingField(reader, "id")
                            )
                        }

                        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedIncident) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, value.id)
                        }
                    }
                }

                /**
                 * Fallback participant state for typenames not listed in
                 * NewEventParticipantStateUnionAdapter. It becomes OtherUpdateState holding that
                 * typename and nothing else, so any result or incidents in such an object are not
                 * stored.
                 */
                object NewEventParticipantUnknownStateAdapter {
                    val RESPONSE_NAMES = listOf("__typename")

                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.OtherUpdateState {
                        var __typename: String? = __typename

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.OtherUpdateState(
                                __typename = __typename ?: missingField(reader, "__typename")
                        )
                    }

                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.OtherUpdateState) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    }
                }

                /**
                 * Reads the optional winner object of a participant. winnerFullTime may be null,
                 * while advancedToNextRound is required.
                 */
                object NewEventParticipantWinnerAdapter : Adapter<GetTournamentStageEventsUpdate.NewEvent.EventParticipant.UpdateWinner> {
                    val RESPONSE_NAMES = listOf("winnerFullTime", "advancedToNextRound")

                    /**
                     * Example: winnerFullTime null with advancedToNextRound true gives
                     * UpdateWinner with a null winnerFullTime and true. An object holding
                     * winnerFullTime alone reaches missingField for advancedToNextRound.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.NewEvent.EventParticipant.UpdateWinner {
                        var winnerFullTime: String? = null
                        var advancedToNextRound: Boolean? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> winnerFullTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // The Boolean is read with BooleanAdapter and is required, so the model
                                // never holds a null flag here.
                                1 -> advancedToNextRound = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetTournamentStageEventsUpdate.NewEvent.EventParticipant.UpdateWinner(
                                winnerFullTime = winnerFullTime,
                                advancedToNextRound = advancedToNextRound ?: missingField(reader, "advancedToNextRound")
                        )
                    }

                    /**
                     * Writes winnerFullTime first, as JSON null when absent, then the flag with
                     * BooleanAdapter.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventParticipant.UpdateWinner) {
                        writer.name("winnerFullTime")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.winnerFullTime)
                        writer.name("advancedToNextRound")
                        BooleanAdapter.toJson(writer, customScalarAdapters, value.advancedToNextRound)
                    }
                }
            }

            /**
             * Reads the optional event times object, which has one optional integer, startTime. An
             * empty object gives UpdateEventTimes with startTime null. That differs from
             * updateEventTimes itself being null, which happens when the outer value is JSON null
             * or absent.
             */
            object NewEventTimesAdapter : Adapter<GetTournamentStageEventsUpdate.NewEvent.UpdateEventTimes> {
                val RESPONSE_NAMES = listOf("startTime")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.NewEvent.UpdateEventTimes {
                    var startTime: Int? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> startTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetTournamentStageEventsUpdate.NewEvent.UpdateEventTimes(
                            startTime = startTime
                    )
                }

                /**
                 * Writes the startTime key on every call, as JSON null when the value is null.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.UpdateEventTimes) {
                    writer.name("startTime")
                    NullableIntAdapter.toJson(writer, customScalarAdapters, value.startTime)
                }
            }

            /**
             * Picks the event state class from __typename: basic, serve, stage start time, game
             * time, or the generic OtherUpdateState. All four listed states require
             * currentEventStageId and currentEventStageTypeId. Serve, start-time and game-time
             * each add one optional nested object, and basic adds none.
             */
            object NewEventStateUnionAdapter : Adapter<GetTournamentStageEventsUpdate.NewEvent.EventStateUpdateStateUnion> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.NewEvent.EventStateUpdateStateUnion {
                    // __typename picks the concrete type; unlisted names fall back to the generic one
                    val typename = reader.readTypename()
                    // Example: __typename EventStateEventStageStartTime is read by
                    // NewEventStateStartTimeAdapter, whose extra key is
                    // currentEventStageStartTime. EventStateStartTime, without the middle words,
                    // matches nothing and becomes OtherUpdateState.
                    return when(typename) {
                        "EventStateBasic" -> NewEventStateBasicAdapter.fromJson(reader, customScalarAdapters, typename)
                        "EventStateServe" -> NewEventStateServeAdapter.fromJson(reader, customScalarAdapters, typename)
                        "EventStateEventStageStartTime" -> NewEventStateStartTimeAdapter.fromJson(reader, customScalarAdapters, typename)
                        "EventStateGameTime" -> NewEventStateGameTimeAdapter.fromJson(reader, customScalarAdapters, typename)
                        else -> NewEventStateUnknownAdapter.fromJson(reader, customScalarAdapters, typename)
                    }
                }

                /**
                 * Dispatches by Kotlin class. Each writer emits its own __typename property first,
                 * and the braces come from the obj() wrapper that NewEventAdapter places around
                 * this adapter.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventStateUpdateStateUnion) {
                    when (value) {
                        is GetTournamentStageEventsUpdate.NewEvent.EventStateBasicUpdateState -> NewEventStateBasicAdapter.toJson(writer, customScalarAdapters, value)
                        is GetTournamentStageEventsUpdate.NewEvent.EventStateServeUpdateState -> NewEventStateServeAdapter.toJson(writer, customScalarAdapters, value)
                        is GetTournamentStageEventsUpdate.NewEvent.EventStateEventStageStartTimeUpdateState -> NewEventStateStartTimeAdapter.toJson(writer, customScalarAdapters, value)
                        is GetTournamentStageEventsUpdate.NewEvent.EventStateGameTimeUpdateState -> NewEventStateGameTimeAdapter.toJson(writer, customScalarAdapters, value)
                        is GetTournamentStageEventsUpdate.NewEvent.OtherUpdateState -> NewEventStateUnknownAdapter.toJson(writer, customScalarAdapters, value)
                    }.let { /* exhaustive */ }
                }
            }

            /**
             * Reader and writer for the basic event state: the typename plus two required stage
             * integers and nothing else.
             */
            object NewEventStateBasicAdapter {
                val RESPONSE_NAMES = listOf("__typename", "currentEventStageId", "currentEventStageTypeId")

                /**
                 * Example: __typename EventStateBasic with currentEventStageId 12 and
                 * currentEventStageTypeId 3 gives a basic state holding 12 and 3. Dropping either
                 * integer key sends that key's name to missingField.
                 */
                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.NewEvent.EventStateBasicUpdateState {
                    var __typename: String? = __typename
                    var currentEventStageId: Int? = null
                    var currentEventStageTypeId: Int? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                            2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    // The stage ids are non-null Ints, so each missing one goes to missingField with
                    // its own name.
                    return GetTournamentStageEventsUpdate.NewEvent.EventStateBasicUpdateState(
                            __typename = __typename ?: missingField(reader, "__typename"),
                            currentEventStageId = currentEventStageId ?: missingField(reader, "currentEventStageId"),
                            currentEventStageTypeId = currentEventStageTypeId ?: missingField(reader, "currentEventStageTypeId")
                    )
                }

                /**
                 * Writes the typename and both integers with IntAdapter, which takes non-null Int
                 * values, matching the required reads.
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
             * Reader and writer for the stage start-time event state. It has the two required
             * stage integers plus an optional wrapper object around eventStageStartTime.
             */
            object NewEventStateStartTimeAdapter {
                val RESPONSE_NAMES = listOf("__typename", "currentEventStageId", "currentEventStageTypeId", "currentEventStageStartTime")

                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.NewEvent.EventStateEventStageStartTimeUpdateState {
                    var __typename: String? = __typename
                    var currentEventStageId: Int? = null
                    var currentEventStageTypeId: Int? = null
                    var currentEventStageStartTime: GetTournamentStageEventsUpdate.NewEvent.EventStateEventStageStartTimeUpdateState.CurrentEventStageStartTime? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                            2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                            // The start time sits one object deeper, inside
                            // currentEventStageStartTime. Example: a wrapper holding
                            // eventStageStartTime 1200 yields a wrapper whose value is 1200.
                            // currentEventStageStartTime null leaves the wrapper itself null.
                            3 -> currentEventStageStartTime = NewEventStateStartTimeFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetTournamentStageEventsUpdate.NewEvent.EventStateEventStageStartTimeUpdateState(
                            __typename = __typename ?: missingField(reader, "__typename"),
                            currentEventStageId = currentEventStageId ?: missingField(reader, "currentEventStageId"),
                            currentEventStageTypeId = currentEventStageTypeId ?: missingField(reader, "currentEventStageTypeId"),
                            currentEventStageStartTime = currentEventStageStartTime
                    )
                }

                /**
                 * Writes the nested wrapper last, after the required integers, as JSON null when
                 * it is absent.
                 */
                fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventStateEventStageStartTimeUpdateState) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("currentEventStageId")
                    IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageId)
                    writer.name("currentEventStageTypeId")
                    IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageTypeId)
                    writer.name("currentEventStageStartTime")
                    NewEventStateStartTimeFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentEventStageStartTime)
                }

                /**
                 * Inner object for the start-time state. Its single integer is optional, so an
                 * empty object and a JSON null inner value both give eventStageStartTime null
                 * inside a present wrapper.
                 */
                object NewEventStateStartTimeFieldAdapter : Adapter<GetTournamentStageEventsUpdate.NewEvent.EventStateEventStageStartTimeUpdateState.CurrentEventStageStartTime> {
                    val RESPONSE_NAMES = listOf("eventStageStartTime")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.NewEvent.EventStateEventStageStartTimeUpdateState.CurrentEventStageStartTime {
                        var eventStageStartTime: Int? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> eventStageStartTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetTournamentStageEventsUpdate.NewEvent.EventStateEventStageStartTimeUpdateState.CurrentEventStageStartTime(
                                eventStageStartTime = eventStageStartTime
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventStateEventStageStartTimeUpdateState.CurrentEventStageStartTime) {
                        writer.name("eventStageStartTime")
                        NullableIntAdapter.toJson(writer, customScalarAdapters, value.eventStageStartTime)
                    }
                }
            }

            /**
             * Reader and writer for the game-time event state. Here gameTime names the optional
             * wrapper object, and the wrapper's own single field is also named gameTime.
             */
            object NewEventStateGameTimeAdapter {
                val RESPONSE_NAMES = listOf("__typename", "currentEventStageId", "currentEventStageTypeId", "gameTime")

                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.NewEvent.EventStateGameTimeUpdateState {
                    var __typename: String? = __typename
                    var currentEventStageId: Int? = null
                    var currentEventStageTypeId: Int? = null
                    var gameTime: GetTournamentStageEventsUpdate.NewEvent.EventStateGameTimeUpdateState.GameTime? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                            2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                            // Example: a gameTime wrapper holding gameTime 45 gives a GameTime
                            // wrapper holding 45. An empty wrapper gives a wrapper holding null,
                            // and gameTime null gives no wrapper at all.
                            3 -> gameTime = NewEventStateGameTimeFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetTournamentStageEventsUpdate.NewEvent.EventStateGameTimeUpdateState(
                            __typename = __typename ?: missingField(reader, "__typename"),
                            currentEventStageId = currentEventStageId ?: missingField(reader, "currentEventStageId"),
                            currentEventStageTypeId = currentEventStageTypeId ?: missingField(reader, "currentEventStageTypeId"),
                            gameTime = gameTime
                    )
                }

                fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventStateGameTimeUpdateState) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("currentEventStageId")
                    IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageId)
                    writer.name("currentEventStageTypeId")
                    IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageTypeId)
                    writer.name("gameTime")
                    NewEventStateGameTimeFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.gameTime)
                }

                /**
                 * Inner object of the game-time state. It reads one optional integer under the
                 * same key name as the outer field, without confusion, since each object has its
                 * own name list.
                 */
                object NewEventStateGameTimeFieldAdapter : Adapter<GetTournamentStageEventsUpdate.NewEvent.EventStateGameTimeUpdateState.GameTime> {
                    val RESPONSE_NAMES = listOf("gameTime")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.NewEvent.EventStateGameTimeUpdateState.GameTime {
                        var gameTime: Int? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> gameTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetTournamentStageEventsUpdate.NewEvent.EventStateGameTimeUpdateState.GameTime(
                                gameTime = gameTime
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventStateGameTimeUpdateState.GameTime) {
                        writer.name("gameTime")
                        NullableIntAdapter.toJson(writer, customScalarAdapters, value.gameTime)
                    }
                }
            }

            /**
             * Reader and writer for the serve event state: two required stage integers plus an
             * optional object naming the serving participant.
             */
            object NewEventStateServeAdapter {
                val RESPONSE_NAMES = listOf("__typename", "currentEventStageId", "currentEventStageTypeId", "servingEventParticipant")

                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.NewEvent.EventStateServeUpdateState {
                    var __typename: String? = __typename
                    var currentEventStageId: Int? = null
                    var currentEventStageTypeId: Int? = null
                    var servingEventParticipant: GetTournamentStageEventsUpdate.NewEvent.EventStateServeUpdateState.ServingEventParticipant? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                            2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                            // Example: servingEventParticipant holding id p7 gives a
                            // ServingEventParticipant with id p7. An object without id gives one
                            // with id null.
                            3 -> servingEventParticipant = NewEventStateServingParticipantFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetTournamentStageEventsUpdate.NewEvent.EventStateServeUpdateState(
                            __typename = __typename ?: missingField(reader, "__typename"),
                            currentEventStageId = currentEventStageId ?: missingField(reader, "currentEventStageId"),
                            currentEventStageTypeId = currentEventStageTypeId ?: missingField(reader, "currentEventStageTypeId"),
                            servingEventParticipant = servingEventParticipant
                    )
                }

                fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventStateServeUpdateState) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("currentEventStageId")
                    IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageId)
                    writer.name("currentEventStageTypeId")
                    IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageTypeId)
                    writer.name("servingEventParticipant")
                    NewEventStateServingParticipantFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.servingEventParticipant)
                }

                /**
                 * Serving participant. Unlike participant ids elsewhere, this id is optional and
                 * read with NullableStringAdapter.
                 */
                object NewEventStateServingParticipantFieldAdapter : Adapter<GetTournamentStageEventsUpdate.NewEvent.EventStateServeUpdateState.ServingEventParticipant> {
                    val RESPONSE_NAMES = listOf("id")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.NewEvent.EventStateServeUpdateState.ServingEventParticipant {
                        var id: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetTournamentStageEventsUpdate.NewEvent.EventStateServeUpdateState.ServingEventParticipant(
                                id = id
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.EventStateServeUpdateState.ServingEventParticipant) {
                        writer.name("id")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
                    }
                }
            }

            /**
             * Fallback event state for typenames that NewEventStateUnionAdapter does not list. It
             * keeps only __typename, so the stage integers of such a state are not stored even if
             * the input carried them.
             */
            object NewEventStateUnknownAdapter {
                val RESPONSE_NAMES = listOf("__typename")

                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.NewEvent.OtherUpdateState {
                    var __typename: String? = __typename

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetTournamentStageEventsUpdate.NewEvent.OtherUpdateState(
                            __typename = __typename ?: missingField(reader, "__typename")
                    )
                }

                fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.NewEvent.OtherUpdateState) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                }
            }
        }

        /**
         * Reads one element of removedEvents: an object with a required id and nothing else.
         * Example: two objects with ids e1 and e2 give two RemovedEvent values in that order. An
         * element without id reaches missingField.
         */
        object RemovedEventAdapter : Adapter<GetTournamentStageEventsUpdate.RemovedEvent> {
            val RESPONSE_NAMES = listOf("id")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.RemovedEvent {
                var id: String? = null

                loop@ while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                return GetTournamentStageEventsUpdate.RemovedEvent(
                        id = id ?: missingField(reader, "id")
                )
            }

            /**
             * Writes only id, since RemovedEvent carries no other property for this adapter to
             * emit.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.RemovedEvent) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
            }
        }

        /**
         * Adapter for one element of updatedEvents. It reads the same five keys with the same
         * required and optional rules as NewEventAdapter, but into the UpdatedEvent types through
         * its own nested adapters. Changes made in one branch do not carry over to the other.
         */
        object UpdatedEventAdapter : Adapter<GetTournamentStageEventsUpdate.UpdatedEvent> {
            val RESPONSE_NAMES = listOf("__typename", "id", "updateEventTimes", "updateState", "eventParticipants")

            /**
             * Only __typename and id are required. Example: an object with just __typename and id
             * e9 gives an UpdatedEvent whose times, state and participants are all null.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.UpdatedEvent {
                var __typename: String? = null
                var id: String? = null
                var updateEventTimes: GetTournamentStageEventsUpdate.UpdatedEvent.UpdateEventTimes? = null
                var updateState: GetTournamentStageEventsUpdate.UpdatedEvent.EventStateUpdateStateUnion? = null
                var eventParticipants: List<GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant>? = null

                loop@ while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> updateEventTimes = UpdatedEventTimesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        3 -> updateState = UpdatedEventStateUnionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        // The nullable list lets eventParticipants be absent or JSON null. Each
                        // element inside must still be an object read by
                        // UpdatedEventParticipantAdapter.
                        4 -> eventParticipants = UpdatedEventParticipantAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                return GetTournamentStageEventsUpdate.UpdatedEvent(
                        __typename = __typename ?: missingField(reader, "__typename"),
                        id = id ?: missingField(reader, "id"),
                        updateEventTimes = updateEventTimes,
                        updateState = updateState,
                        eventParticipants = eventParticipants
                )
            }

            /**
             * Writes the five keys in RESPONSE_NAMES order, with nulls written out rather than
             * skipped.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("updateEventTimes")
                UpdatedEventTimesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateEventTimes)
                writer.name("updateState")
                UpdatedEventStateUnionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateState)
                writer.name("eventParticipants")
                UpdatedEventParticipantAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.eventParticipants)
            }

            /**
             * Adapter for one participant of an updated event. It has the same shape as
             * NewEventParticipantAdapter: a required id, an optional state union and an optional
             * winner.
             */
            object UpdatedEventParticipantAdapter : Adapter<GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant> {
                val RESPONSE_NAMES = listOf("id", "updateState", "updateWinner")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant {
                    var id: String? = null
                    var updateState: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateUpdateStateUnion? = null
                    var updateWinner: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.UpdateWinner? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            // Example: updateState null leaves the state null without consulting
                            // the union adapter, because nullable() handles the JSON null first.
                            1 -> updateState = UpdatedEventParticipantStateUnionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            2 -> updateWinner = UpdatedEventParticipantWinnerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant(
                            id = id ?: missingField(reader, "id"),
                            updateState = updateState,
                            updateWinner = updateWinner
                    )
                }

                /**
                 * Writes id, then the state and the winner. Each optional value becomes JSON null
                 * when absent.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("updateState")
                    UpdatedEventParticipantStateUnionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateState)
                    writer.name("updateWinner")
                    UpdatedEventParticipantWinnerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateWinner)
                }

                /**
                 * Picks the updated participant's state class. It uses the same four typenames as
                 * the new-event union, but produces UpdatedEvent classes.
                 */
                object UpdatedEventParticipantStateUnionAdapter : Adapter<GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateUpdateStateUnion> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateUpdateStateUnion {
                        // __typename picks the concrete type; unlisted names fall back to the generic one
                        val typename = reader.readTypename()
                        // Example: EventParticipantStateBasicWithIncidents goes to
                        // UpdatedEventParticipantBasicWithIncidentsStateAdapter.
                        // EventParticipantStateBasic is a separate exact match and does not
                        // capture it, even though one name starts with the other.
                        return when(typename) {
                            "EventParticipantStateBasic" -> UpdatedEventParticipantBasicStateAdapter.fromJson(reader, customScalarAdapters, typename)
                            "EventParticipantStateBasicWithIncidents" -> UpdatedEventParticipantBasicWithIncidentsStateAdapter.fromJson(reader, customScalarAdapters, typename)
                            "EventParticipantStateServe" -> UpdatedEventParticipantServeStateAdapter.fromJson(reader, customScalarAdapters, typename)
                            "EventParticipantStateFinalResult" -> UpdatedEventParticipantFinalResultStateAdapter.fromJson(reader, customScalarAdapters, typename)
                            else -> UpdatedEventParticipantUnknownStateAdapter.fromJson(reader, customScalarAdapters, typename)
                        }
                    }

                    /**
                     * Dispatches by the value's class. The OtherUpdateState branch writes only its
                     * typename.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateUpdateStateUnion) {
                        when (value) {
                            is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicUpdateState -> UpdatedEventParticipantBasicStateAdapter.toJson(writer, customScalarAdapters, value)
                            is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState -> UpdatedEventParticipantBasicWithIncidentsStateAdapter.toJson(writer, customScalarAdapters, value)
                            is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateServeUpdateState -> UpdatedEventParticipantServeStateAdapter.toJson(writer, customScalarAdapters, value)
                            is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateFinalResultUpdateState -> UpdatedEventParticipantFinalResultStateAdapter.toJson(writer, customScalarAdapters, value)
                            is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.OtherUpdateState -> UpdatedEventParticipantUnknownStateAdapter.toJson(writer, customScalarAdapters, value)
                        }.let { /* exhaustive */ }
                    }
                }

                /**
                 * Basic state reader for updated participants, with only __typename and an
                 * optional result string.
                 */
                object UpdatedEventParticipantBasicStateAdapter {
                    val RESPONSE_NAMES = listOf("__typename", "result")

                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicUpdateState {
                        var __typename: String? = __typename
                        var result: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicUpdateState(
                                __typename = __typename ?: missingField(reader, "__typename"),
                                result = result
                        )
                    }

                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicUpdateState) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("result")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
                    }
                }

                /**
                 * Incident-carrying state for updated participants. It has the same keys as the
                 * new-event version, and the two incident unions under it produce UpdatedEvent
                 * incident classes.
                 */
                object UpdatedEventParticipantBasicWithIncidentsStateAdapter {
                    val RESPONSE_NAMES = listOf("__typename", "result", "incidents", "removedIncidents")

                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState {
                        var __typename: String? = __typename
                        var result: String? = null
                        var incidents: List<GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentUnion>? = null
                        var removedIncidents: List<GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateRemovedIncidentUnion>? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // Example: an array with a scores-changed object of id s1 followed
                                // by a red-card object of id r2 gives two elements of different
                                // classes, in input order.
                                2 -> incidents = UpdatedIncidentUnionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                                3 -> removedIncidents = UpdatedRemovedIncidentUnionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState(
                                __typename = __typename ?: missingField(reader, "__typename"),
                                result = result,
                                incidents = incidents,
                                removedIncidents = removedIncidents
                        )
                    }

                    /**
                     * Writes result and both lists. A null list is written as JSON null, and an
                     * empty list as an empty array.
                     */
                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("result")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
                        writer.name("incidents")
                        UpdatedIncidentUnionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.incidents)
                        writer.name("removedIncidents")
                        UpdatedRemovedIncidentUnionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.removedIncidents)
                    }

                    /**
                     * Removed-incident union for updated participants, with the same three
                     * typenames and the same fallback as in the new-event branch.
                     */
                    object UpdatedRemovedIncidentUnionAdapter : Adapter<GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateRemovedIncidentUnion> {
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateRemovedIncidentUnion {
                            // __typename picks the concrete type; unlisted names fall back to the generic one
                            val typename = reader.readTypename()
                            return when(typename) {
                                "EventParticipantStateIncidentScoresChanged" -> UpdatedRemovedIncidentScoresChangedAdapter.fromJson(reader, customScalarAdapters, typename)
                                "EventParticipantStateIncidentGoalUnderReview" -> UpdatedRemovedIncidentGoalUnderReviewAdapter.fromJson(reader, customScalarAdapters, typename)
                                "EventParticipantStateIncidentRedCard" -> UpdatedRemovedIncidentRedCardAdapter.fromJson(reader, customScalarAdapters, typename)
                                else -> UpdatedRemovedIncidentUnknownAdapter.fromJson(reader, customScalarAdapters, typename)
                            }
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateRemovedIncidentUnion) {
                            when (value) {
                                is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedRemovedIncident -> UpdatedRemovedIncidentScoresChangedAdapter.toJson(writer, customScalarAdapters, value)
                                is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewRemovedIncident -> UpdatedRemovedIncidentGoalUnderReviewAdapter.toJson(writer, customScalarAdapters, value)
                                is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardRemovedIncident -> UpdatedRemovedIncidentRedCardAdapter.toJson(writer, customScalarAdapters, value)
                                is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherRemovedIncident -> UpdatedRemovedIncidentUnknownAdapter.toJson(writer, customScalarAdapters, value)
                            }.let { /* exhaustive */ }
                        }
                    }

                    /**
                     * Fallback removed incident for updated participants. It keeps only the
                     * typename it was given or read.
                     */
                    object UpdatedRemovedIncidentUnknownAdapter {
                        val RESPONSE_NAMES = listOf("__typename")

                        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherRemovedIncident {
                            var __typename: String? = __typename

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherRemovedIncident(
                                    __typename = __typename ?: missingField(reader, "__typename")
                            )
                        }

                        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherRemovedIncident) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        }
                    }

                    /**
                     * Red-card removed incident for updated participants, with __typename and id
                     * both required.
                     */
                    object UpdatedRemovedIncidentRedCardAdapter {
                        val RESPONSE_NAMES = listOf("__typename", "id")

                        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardRemovedIncident {
                            var __typename: String? = __typename
                            var id: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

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
                     * Goal-under-review removed incident for updated participants, with the same
                     * required pair of fields.
                     */
                    object UpdatedRemovedIncidentGoalUnderReviewAdapter {
                        val RESPONSE_NAMES = listOf("__typename", "id")

                        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewRemovedIncident {
                            var __typename: String? = __typename
                            var id: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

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
                     * Scores-changed removed incident for updated participants. A missing id
                     * reaches missingField.
                     */
                    object UpdatedRemovedIncidentScoresChangedAdapter {
                        val RESPONSE_NAMES = listOf("__typename", "id")

                        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedRemovedIncident {
                            var __typename: String? = __typename
                            var id: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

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
                     * Incident union for updated participants. An element whose typename matches
                     * none of the three listed becomes OtherIncident.
                     */
                    object UpdatedIncidentUnionAdapter : Adapter<GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentUnion> {
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentUnion {
                            // __typename picks the concrete type; unlisted names fall back to the generic one
                            val typename = reader.readTypename()
                            return when(typename) {
                                "EventParticipantStateIncidentScoresChanged" -> UpdatedIncidentScoresChangedAdapter.fromJson(reader, customScalarAdapters, typename)
                                "EventParticipantStateIncidentGoalUnderReview" -> UpdatedIncidentGoalUnderReviewAdapter.fromJson(reader, customScalarAdapters, typename)
                                "EventParticipantStateIncidentRedCard" -> UpdatedIncidentRedCardAdapter.fromJson(reader, customScalarAdapters, typename)
                                else -> UpdatedIncidentUnknownAdapter.fromJson(reader, customScalarAdapters, typename)
                            }
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentUnion) {
                            when (value) {
                                is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedIncident -> UpdatedIncidentScoresChangedAdapter.toJson(writer, customScalarAdapters, value)
                                is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewIncident -> UpdatedIncidentGoalUnderReviewAdapter.toJson(writer, customScalarAdapters, value)
                                is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardIncident -> UpdatedIncidentRedCardAdapter.toJson(writer, customScalarAdapters, value)
                                is GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherIncident -> UpdatedIncidentUnknownAdapter.toJson(writer, customScalarAdapters, value)
                            }.let { /* exhaustive */ }
                        }
                    }

                    /**
                     * Fallback incident for updated participants. Only the typename survives
                     * reading.
                     */
                    object UpdatedIncidentUnknownAdapter {
                        val RESPONSE_NAMES = listOf("__typename")

                        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherIncident {
                            var __typename: String? = __typename

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherIncident(
                                    __typename = __typename ?: missingField(reader, "__typename")
                            )
                        }

                        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.OtherIncident) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        }
                    }

                    /**
                     * Red-card incident for updated participants, with __typename and id both
                     * required.
                     */
                    object UpdatedIncidentRedCardAdapter {
                        val RESPONSE_NAMES = listOf("__typename", "id")

                        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentRedCardIncident {
                            var __typename: String? = __typename
                            var id: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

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
                     * Goal-under-review incident for updated participants, with the same two
                     * required strings.
                     */
                    object UpdatedIncidentGoalUnderReviewAdapter {
                        val RESPONSE_NAMES = listOf("__typename", "id")

                        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentGoalUnderReviewIncident {
                            var __typename: String? = __typename
                            var id: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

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
                     * Scores-changed incident for updated participants. Only __typename and id are
                     * read.
                     */
                    object UpdatedIncidentScoresChangedAdapter {
                        val RESPONSE_NAMES = listOf("__typename", "id")

                        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateBasicWithIncidentsUpdateState.EventParticipantStateIncidentScoresChangedIncident {
                            var __typename: String? = __typename
                            var id: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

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
                }

                /**
                 * Serve state reader for updated participants. stageResults is required and is
                 * read as a non-nullable array of StageResult objects.
                 */
                object UpdatedEventParticipantServeStateAdapter {
                    val RESPONSE_NAMES = listOf("__typename", "result", "stageResults", "currentGameResult")

                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateServeUpdateState {
                        var __typename: String? = __typename
                        var result: String? = null
                        var stageResults: List<GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateServeUpdateState.StageResult>? = null
                        var currentGameResult: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // Example: an empty stageResults array sets an empty list and
                                // passes the required check. stageResults null is not turned into
                                // a null list, because list() is not wrapped in nullable().
                                2 -> stageResults = UpdatedEventServeStageResultAdapter.obj().list().fromJson(reader, customScalarAdapters)
                                3 -> currentGameResult = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        // A missing stageResults goes to missingField; an empty list is accepted.
                        return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateServeUpdateState(
                                __typename = __typename ?: missingField(reader, "__typename"),
                                result = result,
                                stageResults = stageResults ?: missingField(reader, "stageResults"),
                                currentGameResult = currentGameResult
                        )
                    }

                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateServeUpdateState) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("result")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
                        writer.name("stageResults")
                        UpdatedEventServeStageResultAdapter.obj().list().toJson(writer, customScalarAdapters, value.stageResults)
                        writer.name("currentGameResult")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.currentGameResult)
                    }

                    /**
                     * Element adapter for stageResults of updated participants. eventStageId is
                     * required and value is optional.
                     */
                    object UpdatedEventServeStageResultAdapter : Adapter<GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateServeUpdateState.StageResult> {
                        val RESPONSE_NAMES = listOf("value", "eventStageId")

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateServeUpdateState.StageResult {
                            var value: String? = null
                            var eventStageId: Int? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    // Example: an element with value v and eventStageId 2 gives a
                                    // StageResult holding v and 2. An element with value v alone
                                    // reaches missingField for eventStageId.
                                    1 -> eventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateServeUpdateState.StageResult(
                                    value = value,
                                    eventStageId = eventStageId ?: missingField(reader, "eventStageId")
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateServeUpdateState.StageResult) {
                            writer.name("value")
                            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                            writer.name("eventStageId")
                            IntAdapter.toJson(writer, customScalarAdapters, value.eventStageId)
                        }
                    }
                }

                /**
                 * Final-result state for updated participants, with two optional integers besides
                 * the typename.
                 */
                object UpdatedEventParticipantFinalResultStateAdapter {
                    val RESPONSE_NAMES = listOf("__typename", "finalEventIncidentSubtypeId", "finalRoundNumber")

                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.EventParticipantStateFinalResultUpdateState {
                        var __typename: String? = __typename
                        var finalEventIncidentSubtypeId: Int? = null
                        var finalRoundNumber: Int? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> finalEventIncidentSubtypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                                2 -> finalRoundNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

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
                 * Fallback participant state for updated events, built when the union finds no
                 * listed typename.
                 */
                object UpdatedEventParticipantUnknownStateAdapter {
                    val RESPONSE_NAMES = listOf("__typename")

                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.OtherUpdateState {
                        var __typename: String? = __typename

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.OtherUpdateState(
                                __typename = __typename ?: missingField(reader, "__typename")
                        )
                    }

                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.OtherUpdateState) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    }
                }

                /**
                 * Winner object for updated participants. The flag is required and winnerFullTime
                 * is optional.
                 */
                object UpdatedEventParticipantWinnerAdapter : Adapter<GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.UpdateWinner> {
                    val RESPONSE_NAMES = listOf("winnerFullTime", "advancedToNextRound")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.UpdateWinner {
                        var winnerFullTime: String? = null
                        var advancedToNextRound: Boolean? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> winnerFullTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // Example: advancedToNextRound false is kept as false. Only an
                                // absent key leads to missingField, because false is a non-null
                                // value and passes the check.
                                1 -> advancedToNextRound = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.UpdateWinner(
                                winnerFullTime = winnerFullTime,
                                advancedToNextRound = advancedToNextRound ?: missingField(reader, "advancedToNextRound")
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventParticipant.UpdateWinner) {
                        writer.name("winnerFullTime")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.winnerFullTime)
                        writer.name("advancedToNextRound")
                        BooleanAdapter.toJson(writer, customScalarAdapters, value.advancedToNextRound)
                    }
                }
            }

            /**
             * Optional times object for updated events, holding the single optional startTime.
             */
            object UpdatedEventTimesAdapter : Adapter<GetTournamentStageEventsUpdate.UpdatedEvent.UpdateEventTimes> {
                val RESPONSE_NAMES = listOf("startTime")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.UpdatedEvent.UpdateEventTimes {
                    var startTime: Int? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> startTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetTournamentStageEventsUpdate.UpdatedEvent.UpdateEventTimes(
                            startTime = startTime
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.UpdateEventTimes) {
                    writer.name("startTime")
                    NullableIntAdapter.toJson(writer, customScalarAdapters, value.startTime)
                }
            }

            /**
             * Event state union for updated events, with the same four typenames and the same
             * fallback as NewEventStateUnionAdapter.
             */
            object UpdatedEventStateUnionAdapter : Adapter<GetTournamentStageEventsUpdate.UpdatedEvent.EventStateUpdateStateUnion> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.UpdatedEvent.EventStateUpdateStateUnion {
                    // __typename picks the concrete type; unlisted names fall back to the generic one
                    val typename = reader.readTypename()
                    // Example: EventStateServe goes to UpdatedEventStateServeAdapter, and any
                    // unlisted name goes to UpdatedEventStateUnknownAdapter.
                    return when(typename) {
                        "EventStateBasic" -> UpdatedEventStateBasicAdapter.fromJson(reader, customScalarAdapters, typename)
                        "EventStateServe" -> UpdatedEventStateServeAdapter.fromJson(reader, customScalarAdapters, typename)
                        "EventStateEventStageStartTime" -> UpdatedEventStateStartTimeAdapter.fromJson(reader, customScalarAdapters, typename)
                        "EventStateGameTime" -> UpdatedEventStateGameTimeAdapter.fromJson(reader, customScalarAdapters, typename)
                        else -> UpdatedEventStateUnknownAdapter.fromJson(reader, customScalarAdapters, typename)
                    }
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventStateUpdateStateUnion) {
                    when (value) {
                        is GetTournamentStageEventsUpdate.UpdatedEvent.EventStateBasicUpdateState -> UpdatedEventStateBasicAdapter.toJson(writer, customScalarAdapters, value)
                        is GetTournamentStageEventsUpdate.UpdatedEvent.EventStateServeUpdateState -> UpdatedEventStateServeAdapter.toJson(writer, customScalarAdapters, value)
                        is GetTournamentStageEventsUpdate.UpdatedEvent.EventStateEventStageStartTimeUpdateState -> UpdatedEventStateStartTimeAdapter.toJson(writer, customScalarAdapters, value)
                        is GetTournamentStageEventsUpdate.UpdatedEvent.EventStateGameTimeUpdateState -> UpdatedEventStateGameTimeAdapter.toJson(writer, customScalarAdapters, value)
                        is GetTournamentStageEventsUpdate.UpdatedEvent.OtherUpdateState -> UpdatedEventStateUnknownAdapter.toJson(writer, customScalarAdapters, value)
                    }.let { /* exhaustive */ }
                }
            }

            /**
             * Basic event state for updated events. Both stage integers are required.
             */
            object UpdatedEventStateBasicAdapter {
                val RESPONSE_NAMES = listOf("__typename", "currentEventStageId", "currentEventStageTypeId")

                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventStateBasicUpdateState {
                    var __typename: String? = __typename
                    var currentEventStageId: Int? = null
                    var currentEventStageTypeId: Int? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                            2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetTournamentStageEventsUpdate.UpdatedEvent.EventStateBasicUpdateState(
                            __typename = __typename ?: missingField(reader, "__typename"),
                            currentEventStageId = currentEventStageId ?: missingField(reader, "currentEventStageId"),
                            currentEventStageTypeId = currentEventStageTypeId ?: missingField(reader, "currentEventStageTypeId")
                    )
                }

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
             * Start-time event state for updated events. The start time sits inside an optional
             * wrapper object.
             */
            object UpdatedEventStateStartTimeAdapter {
                val RESPONSE_NAMES = listOf("__typename", "currentEventStageId", "currentEventStageTypeId", "currentEventStageStartTime")

                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventStateEventStageStartTimeUpdateState {
                    var __typename: String? = __typename
                    var currentEventStageId: Int? = null
                    var currentEventStageTypeId: Int? = null
                    var currentEventStageStartTime: GetTournamentStageEventsUpdate.UpdatedEvent.EventStateEventStageStartTimeUpdateState.CurrentEventStageStartTime? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                            2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                            3 -> currentEventStageStartTime = UpdatedEventStateStartTimeFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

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
                    UpdatedEventStateStartTimeFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentEventStageStartTime)
                }

                /**
                 * Inner start-time wrapper for updated events. Its integer may be null.
                 */
                object UpdatedEventStateStartTimeFieldAdapter : Adapter<GetTournamentStageEventsUpdate.UpdatedEvent.EventStateEventStageStartTimeUpdateState.CurrentEventStageStartTime> {
                    val RESPONSE_NAMES = listOf("eventStageStartTime")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.UpdatedEvent.EventStateEventStageStartTimeUpdateState.CurrentEventStageStartTime {
                        var eventStageStartTime: Int? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> eventStageStartTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetTournamentStageEventsUpdate.UpdatedEvent.EventStateEventStageStartTimeUpdateState.CurrentEventStageStartTime(
                                eventStageStartTime = eventStageStartTime
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventStateEventStageStartTimeUpdateState.CurrentEventStageStartTime) {
                        writer.name("eventStageStartTime")
                        NullableIntAdapter.toJson(writer, customScalarAdapters, value.eventStageStartTime)
                    }
                }
            }

            /**
             * Game-time event state for updated events. The outer and inner keys are both named
             * gameTime.
             */
            object UpdatedEventStateGameTimeAdapter {
                val RESPONSE_NAMES = listOf("__typename", "currentEventStageId", "currentEventStageTypeId", "gameTime")

                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventStateGameTimeUpdateState {
                    var __typename: String? = __typename
                    var currentEventStageId: Int? = null
                    var currentEventStageTypeId: Int? = null
                    var gameTime: GetTournamentStageEventsUpdate.UpdatedEvent.EventStateGameTimeUpdateState.GameTime? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                            2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                            3 -> gameTime = UpdatedEventStateGameTimeFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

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
                    UpdatedEventStateGameTimeFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.gameTime)
                }

                /**
                 * Inner game-time wrapper for updated events, holding one optional integer.
                 */
                object UpdatedEventStateGameTimeFieldAdapter : Adapter<GetTournamentStageEventsUpdate.UpdatedEvent.EventStateGameTimeUpdateState.GameTime> {
                    val RESPONSE_NAMES = listOf("gameTime")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.UpdatedEvent.EventStateGameTimeUpdateState.GameTime {
                        var gameTime: Int? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> gameTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetTournamentStageEventsUpdate.UpdatedEvent.EventStateGameTimeUpdateState.GameTime(
                                gameTime = gameTime
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventStateGameTimeUpdateState.GameTime) {
                        writer.name("gameTime")
                        NullableIntAdapter.toJson(writer, customScalarAdapters, value.gameTime)
                    }
                }
            }

            /**
             * Serve event state for updated events, with an optional serving participant object.
             */
            object UpdatedEventStateServeAdapter {
                val RESPONSE_NAMES = listOf("__typename", "currentEventStageId", "currentEventStageTypeId", "servingEventParticipant")

                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.EventStateServeUpdateState {
                    var __typename: String? = __typename
                    var currentEventStageId: Int? = null
                    var currentEventStageTypeId: Int? = null
                    var servingEventParticipant: GetTournamentStageEventsUpdate.UpdatedEvent.EventStateServeUpdateState.ServingEventParticipant? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                            2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                            3 -> servingEventParticipant = UpdatedEventStateServingParticipantFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetTournamentStageEventsUpdate.UpdatedEvent.EventStateServeUpdateState(
                            __typename = __typename ?: missingField(reader, "__typename"),
                            currentEventStageId = currentEventStageId ?: missingField(reader, "currentEventStageId"),
                            currentEventStageTypeId = currentEventStageTypeId ?: missingField(reader, "currentEventStageTypeId"),
                            servingEventParticipant = servingEventParticipant
                    )
                }

                fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventStateServeUpdateState) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("currentEventStageId")
                    IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageId)
                    writer.name("currentEventStageTypeId")
                    IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageTypeId)
                    writer.name("servingEventParticipant")
                    UpdatedEventStateServingParticipantFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.servingEventParticipant)
                }

                /**
                 * Serving participant for updated events. Its id is read as nullable, so an empty
                 * object gives id null.
                 */
                object UpdatedEventStateServingParticipantFieldAdapter : Adapter<GetTournamentStageEventsUpdate.UpdatedEvent.EventStateServeUpdateState.ServingEventParticipant> {
                    val RESPONSE_NAMES = listOf("id")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEventsUpdate.UpdatedEvent.EventStateServeUpdateState.ServingEventParticipant {
                        var id: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetTournamentStageEventsUpdate.UpdatedEvent.EventStateServeUpdateState.ServingEventParticipant(
                                id = id
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.EventStateServeUpdateState.ServingEventParticipant) {
                        writer.name("id")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
                    }
                }
            }

            /**
             * Fallback event state for updated events. It keeps only __typename.
             */
            object UpdatedEventStateUnknownAdapter {
                val RESPONSE_NAMES = listOf("__typename")

                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetTournamentStageEventsUpdate.UpdatedEvent.OtherUpdateState {
                    var __typename: String? = __typename

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetTournamentStageEventsUpdate.UpdatedEvent.OtherUpdateState(
                            __typename = __typename ?: missingField(reader, "__typename")
                    )
                }

                /**
                 * Writes just __typename. Other keys from the input were not stored, so they are
                 * not written back.
                 */
                fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStageEventsUpdate.UpdatedEvent.OtherUpdateState) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                }
            }
        }
    }
}
