/*
 * Converts the JSON response of PritaVexSingleEventFixturesQuery to and from its generated Data
 * classes, with one nested adapter object for each selected object type. Each fromJson loops on
 * reader.selectName over that level's key list and holds every value in a nullable local. When the
 * object ends, it builds the class and calls missingField for any required key that never
 * appeared. Each toJson writes the same keys in the same order and leaves the enclosing braces to
 * the obj() wrapper or to the caller. The two unions, participant state and event state, read
 * __typename first and choose their key list and result class from it. The two incident lists
 * share readIncident and writeIncident.
 */
package app.odds

import app.adapter.ImageFallbackAdapter
import app.adapter.ParticipantSideAdapter
import app.graphql.PritaVexSingleEventFixturesQuery.Data
import app.graphql.PritaVexSingleEventFixturesQuery.Data.FindEventInListById
import app.graphql.PritaVexSingleEventFixturesQuery.Data.FindEventInListById.Event
import app.graphql.PritaVexSingleEventFixturesQuery.Data.FindEventInListById.Event.EventParticipant
import app.graphql.PritaVexSingleEventFixturesQuery.Data.FindEventInListById.Event.EventParticipant.EventParticipantStateBasicWithIncidentsState
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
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
import dtoenums.ImageFallback
import dtoenums.ParticipantSide

/**
 * Reads and writes the response of PritaVexSingleEventFixturesQuery: one fixture row (the
 * LeagueEventFixtures fragment) with its participants and states. Union members are chosen by
 * __typename; a type the document does not select becomes the Other class, which keeps only its
 * typename.
 */
object PritaVexSingleEventFixturesQueryDataAdapter : Adapter<Data> {
    /**
     * Key lists for selectName: the index it returns for a key is the number of the when branch
     * that reads that key.
     */
    private val RESPONSE_NAMES = listOf("findEventInListById")

    /**
     * Builds Data from the root object, whose only key is findEventInListById.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var findEventInListById: FindEventInListById? = null
        // selectName returns the index of the next listed key, and the loop leaves on any other
        // result, which comes when the object has no more keys. A key that appears twice
        // overwrites the earlier local.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested object around FindEventInListByIdAdapter, and
                // nullable() turns a JSON null into a Kotlin null before any object is opened.
                0 -> findEventInListById = FindEventInListByIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key reads as no fixture, the same as an explicit null.
        return Data(findEventInListById = findEventInListById)
    }

    /**
     * Always writes the key. When there is no fixture, nullable() writes a JSON null, so the
     * written root keeps the same shape as the one that is read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("findEventInListById")
        FindEventInListByIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.findEventInListById)
    }

    /**
     * The fixture row itself: typename, id, start time as an Int, and the nested event. All four
     * are required.
     */
    object FindEventInListByIdAdapter : Adapter<FindEventInListById> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "startTime", "event")

        /**
         * Collects the four keys in any order and checks for them only after the object ends, so
         * their order in the JSON does not matter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindEventInListById {
            var __typename: String? = null
            var id: String? = null
            var startTime: Int? = null
            var event: Event? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> startTime = IntAdapter.fromJson(reader, customScalarAdapters)
                    // The event is read with obj() and without nullable(), so a JSON null here
                    // goes to EventAdapter and does not yield null.
                    3 -> event = EventAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each elvis calls missingField, which throws, so a row that lacks any one of these
            // keys fails the whole read instead of giving a partial row.
            return FindEventInListById(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                startTime = startTime ?: missingField(reader, "startTime"),
                event = event ?: missingField(reader, "event"),
            )
        }

        /**
         * Writes the four keys in RESPONSE_NAMES order, so a written row that is read back meets
         * the keys in the order selectName lists them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindEventInListById) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("startTime")
            IntAdapter.toJson(writer, customScalarAdapters, value.startTime)
            writer.name("event")
            EventAdapter.obj().toJson(writer, customScalarAdapters, value.event)
        }
    }

    /**
     * The event under the fixture row. Of its six keys, only eventRound may be null or absent.
     */
    object EventAdapter : Adapter<Event> {
        /**
         * The index of each entry picks the fromJson branch, so the when branches depend on this
         * order.
         */
        private val RESPONSE_NAMES = listOf("belreRel", "preview", "eventParticipants", "settings", "eventRound", "state")
        /**
         * Shared by BelreRelAdapter and SettingsAdapter. Both select only the key enabled, though
         * they read different value types.
         */
        private val ENABLED_NAMES = listOf("enabled")
        /**
         * Used by EventRoundAdapter for its single key.
         */
        private val VALUE_NAMES = listOf("value")

        /**
         * Reads each nested object through its own adapter. The state union is dispatched inside
         * EventStateAdapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event {
            var belreRel: Event.BelreRel? = null
            var preview: Boolean? = null
            var eventParticipants: List<EventParticipant>? = null
            var settings: Event.Settings? = null
            var eventRound: Event.EventRound? = null
            var state: Event.EventState? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> belreRel = BelreRelAdapter.obj().fromJson(reader, customScalarAdapters)
                    1 -> preview = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array and applies the obj()-wrapped participant adapter
                    // to each element. An empty array gives an empty list, which passes the
                    // missingField check; an absent key does not.
                    2 -> eventParticipants = EventParticipantAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    3 -> settings = SettingsAdapter.obj().fromJson(reader, customScalarAdapters)
                    // nullable() lets a JSON null through as null. Because the constructor below
                    // uses no elvis for eventRound, an absent key gives null as well.
                    4 -> eventRound = EventRoundAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    5 -> state = EventStateAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Required keys go through missingField. eventRound is passed as it is, since the
            // round is optional in the class.
            return Event(
                belreRel = belreRel ?: missingField(reader, "belreRel"),
                preview = preview ?: missingField(reader, "preview"),
                eventParticipants = eventParticipants ?: missingField(reader, "eventParticipants"),
                settings = settings ?: missingField(reader, "settings"),
                eventRound = eventRound,
                state = state ?: missingField(reader, "state"),
            )
        }

        /**
         * Writes all six keys, including eventRound when it is null, with the same wrappers the
         * read side uses.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event) {
            writer.name("belreRel")
            BelreRelAdapter.obj().toJson(writer, customScalarAdapters, value.belreRel)
            writer.name("preview")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.preview)
            writer.name("eventParticipants")
            EventParticipantAdapter.obj().list().toJson(writer, customScalarAdapters, value.eventParticipants)
            writer.name("settings")
            SettingsAdapter.obj().toJson(writer, customScalarAdapters, value.settings)
            writer.name("eventRound")
            EventRoundAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.eventRound)
            writer.name("state")
            EventStateAdapter.obj().toJson(writer, customScalarAdapters, value.state)
        }

        /**
         * Reads the object that holds one required boolean, enabled.
         */
        private object BelreRelAdapter : Adapter<Event.BelreRel> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.BelreRel {
                var enabled: Boolean? = null
                while (true) {
                    when (reader.selectName(ENABLED_NAMES)) {
                        0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // An absent enabled throws; a JSON null is not accepted either, because
                // BooleanAdapter is not nullable.
                return Event.BelreRel(enabled = enabled ?: missingField(reader, "enabled"))
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event.BelreRel) {
                writer.name("enabled")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
            }
        }

        /**
         * The enabled settings are read as untyped values, as the Data class keeps them.
         */
        private object SettingsAdapter : Adapter<Event.Settings> {
            /**
             * The list itself is required, but each element is read by NullableAnyAdapter, so
             * nulls and values of any JSON type may sit in it.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.Settings {
                var enabled: List<Any?>? = null
                while (true) {
                    when (reader.selectName(ENABLED_NAMES)) {
                        0 -> enabled = NullableAnyAdapter.list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // An empty array is a valid value; only a missing key throws.
                return Event.Settings(enabled = enabled ?: missingField(reader, "enabled"))
            }

            /**
             * Writes the untyped elements back through the same adapter they were read with.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event.Settings) {
                writer.name("enabled")
                NullableAnyAdapter.list().toJson(writer, customScalarAdapters, value.enabled)
            }
        }

        /**
         * Reads the round object, whose value string is required. A null round is handled one
         * level up by nullable().
         */
        private object EventRoundAdapter : Adapter<Event.EventRound> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.EventRound {
                var value: String? = null
                while (true) {
                    when (reader.selectName(VALUE_NAMES)) {
                        0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // A round object that is present but lacks value fails the read, even though the
                // round itself is optional.
                return Event.EventRound(value = value ?: missingField(reader, "value"))
            }

            /**
             * Writes the single key value as a non-null string.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event.EventRound) {
                writer.name("value")
                StringAdapter.toJson(writer, customScalarAdapters, value.value)
            }
        }
    }

    /**
     * One participant of the event (the EventListParticipant fragment).
     */
    object EventParticipantAdapter : Adapter<EventParticipant> {
        /**
         * Keys of one participant. The smaller lists below serve the nested adapters declared in
         * this object.
         */
        private val RESPONSE_NAMES = listOf("__typename", "id", "name", "type", "participants", "state")
        private val SIDE_NAMES = listOf("side")
        private val PARTICIPANT_NAMES = listOf("participant")
        /**
         * id and images of the inner participant object, in the order TeamAdapter's branches
         * expect.
         */
        private val TEAM_NAMES = listOf("id", "images")
        /**
         * Image keys. path is the only nullable one among them.
         */
        private val IMAGE_NAMES = listOf("__typename", "path", "variantType", "fallback")

        /**
         * Reads one participant. state is the only optional field, because it is read with
         * nullable() and passed without an elvis.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant {
            var __typename: String? = null
            var id: String? = null
            var name: String? = null
            var type: EventParticipant.Type? = null
            var participants: List<EventParticipant.Participant>? = null
            var state: EventParticipant.EventParticipantState? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The type object is required, although the side inside it may be null.
                    3 -> type = TypeAdapter.obj().fromJson(reader, customScalarAdapters)
                    // Each element of participants is an object that wraps one inner participant
                    // under the key participant.
                    4 -> participants = ParticipantAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // Participant state is a union. ParticipantStateAdapter picks the member class
                    // from its __typename.
                    5 -> state = ParticipantStateAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Required keys throw through missingField when absent. An absent state gives null.
            return EventParticipant(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                type = type ?: missingField(reader, "type"),
                participants = participants ?: missingField(reader, "participants"),
                state = state,
            )
        }

        /**
         * Writes the six keys in RESPONSE_NAMES order. state is written as a JSON null when it is
         * absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("type")
            TypeAdapter.obj().toJson(writer, customScalarAdapters, value.type)
            writer.name("participants")
            ParticipantAdapter.obj().list().toJson(writer, customScalarAdapters, value.participants)
            writer.name("state")
            ParticipantStateAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.state)
        }

        /**
         * Reads the type object. Its side key is optional in both senses: a JSON null and an
         * absent key both give a null side.
         */
        private object TypeAdapter : Adapter<EventParticipant.Type> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Type {
                var side: ParticipantSide? = null
                while (true) {
                    when (reader.selectName(SIDE_NAMES)) {
                        // ParticipantSideAdapter converts the enum. nullable() handles a JSON null
                        // before it is called.
                        0 -> side = ParticipantSideAdapter.nullable().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // No missingField call here, so an empty type object gives Type(side = null).
                return EventParticipant.Type(side = side)
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Type) {
                writer.name("side")
                ParticipantSideAdapter.nullable().toJson(writer, customScalarAdapters, value.side)
            }
        }

        /**
         * Reads the wrapper element of the participants list. Its one key, participant, is
         * required and is read by TeamAdapter.
         */
        private object ParticipantAdapter : Adapter<EventParticipant.Participant> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Participant {
                var participant: EventParticipant.Participant.Participant? = null
                while (true) {
                    when (reader.selectName(PARTICIPANT_NAMES)) {
                        0 -> participant = TeamAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // A wrapper without participant fails the read.
                return EventParticipant.Participant(participant = participant ?: missingField(reader, "participant"))
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Participant) {
                writer.name("participant")
                TeamAdapter.obj().toJson(writer, customScalarAdapters, value.participant)
            }
        }

        /**
         * Reads the inner participant: a required id and a required list of images.
         */
        private object TeamAdapter : Adapter<EventParticipant.Participant.Participant> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Participant.Participant {
                var id: String? = null
                var images: List<EventParticipant.Participant.Participant.Image>? = null
                while (true) {
                    when (reader.selectName(TEAM_NAMES)) {
                        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Each image is read through obj(), and list() collects them. An empty
                        // array is accepted.
                        1 -> images = ImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Both keys are required, so a missing images key throws even though an empty list
                // would be fine.
                return EventParticipant.Participant.Participant(
                    id = id ?: missingField(reader, "id"),
                    images = images ?: missingField(reader, "images"),
                )
            }

            /**
             * Writes id and then images, in TEAM_NAMES order.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Participant.Participant) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("images")
                ImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
            }
        }

        /**
         * Reads one image. path may be null or absent; typename, variantType and fallback must be
         * present.
         */
        private object ImageAdapter : Adapter<EventParticipant.Participant.Participant.Image> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Participant.Participant.Image {
                var __typename: String? = null
                var path: String? = null
                var variantType: Int? = null
                var fallback: ImageFallback? = null
                while (true) {
                    when (reader.selectName(IMAGE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // NullableStringAdapter accepts a JSON null, and the constructor below
                        // takes path without an elvis.
                        1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                        // ImageFallbackAdapter converts the fallback value to the ImageFallback
                        // enum.
                        3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // variantType and fallback throw through missingField when absent. A missing path
                // simply stays null.
                return EventParticipant.Participant.Participant.Image(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    path = path,
                    variantType = variantType ?: missingField(reader, "variantType"),
                    fallback = fallback ?: missingField(reader, "fallback"),
                )
            }

            /**
             * Writes all four keys. path is written as a JSON null when it is null.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Participant.Participant.Image) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("path")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
                writer.name("variantType")
                IntAdapter.toJson(writer, customScalarAdapters, value.variantType)
                writer.name("fallback")
                ImageFallbackAdapter.toJson(writer, customScalarAdapters, value.fallback)
            }
        }
    }

    /**
     * The EventParticipantState union (the EventParticipantState fragment).
     */
    object ParticipantStateAdapter : Adapter<EventParticipant.EventParticipantState> {
        /**
         * Each member of the union has its own key list. Index 0 is always __typename, so it
         * overwrites the value readTypename gave if the key is met again.
         */
        private val RESULT_NAMES = listOf("__typename", "result")
        /**
         * The basic-with-incidents member adds two incident lists, both nullable.
         */
        private val INCIDENTS_NAMES = listOf("__typename", "result", "incidents", "removedIncidents")
        /**
         * Final-result member: two nullable Ints after the typename.
         */
        private val FINAL_RESULT_NAMES = listOf("__typename", "finalEventIncidentSubtypeId", "finalRoundNumber")
        /**
         * The serve member needs stageResults. result and currentGameResult are nullable.
         */
        private val SERVE_NAMES = listOf("__typename", "result", "stageResults", "currentGameResult")
        /**
         * Keys of one stage result: value is nullable, eventStageId is required.
         */
        private val STAGE_RESULT_NAMES = listOf("value", "eventStageId")
        /**
         * Used for members this adapter does not select, and by readIncident for incident types
         * outside INCIDENT_TYPES. Only the typename is read.
         */
        private val TYPENAME_NAMES = listOf("__typename")

        /**
         * Reads __typename first and branches on it. For example,
         * "EventParticipantStateFinalResult" reads the two round fields, while an unknown name
         * such as "X" gives OtherState("X") with no other field kept.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.EventParticipantState {
            // A var, because the index 0 branch of each loop may assign it again.
            var __typename: String = reader.readTypename()
            when (__typename) {
                "EventParticipantStateBasic" -> {
                    // In the basic member, result is its only field. It is nullable and may be
                    // absent.
                    var result: String? = null
                    while (true) {
                        when (reader.selectName(RESULT_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Nothing is required in this member, so it never calls missingField.
                    return EventParticipant.EventParticipantStateBasicState(__typename = __typename, result = result)
                }
                "EventParticipantStateBasicWithIncidents" -> {
                    // Locals for the incidents member. Both lists stay null when their keys are
                    // absent.
                    var result: String? = null
                    var incidents: List<EventParticipantStateBasicWithIncidentsState.EventParticipantStateIncident>? = null
                    var removedIncidents: List<EventParticipantStateBasicWithIncidentsState.EventParticipantStateRemovedIncident>? = null
                    while (true) {
                        when (reader.selectName(INCIDENTS_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // nullable() is applied to the whole list, so a JSON null list gives
                            // null, while an empty array gives an empty list.
                            2 -> incidents = IncidentAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                            3 -> removedIncidents = RemovedIncidentAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // No field of this member is required.
                    return EventParticipantStateBasicWithIncidentsState(
                        __typename = __typename,
                        result = result,
                        incidents = incidents,
                        removedIncidents = removedIncidents,
                    )
                }
                "EventParticipantStateFinalResult" -> {
                    // Both round fields stay null when absent or null.
                    var finalEventIncidentSubtypeId: Int? = null
                    var finalRoundNumber: Int? = null
                    while (true) {
                        when (reader.selectName(FINAL_RESULT_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> finalEventIncidentSubtypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                            2 -> finalRoundNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return EventParticipant.EventParticipantStateFinalResultState(
                        __typename = __typename,
                        finalEventIncidentSubtypeId = finalEventIncidentSubtypeId,
                        finalRoundNumber = finalRoundNumber,
                    )
                }
                "EventParticipantStateServe" -> {
                    // Serve member. Only stageResults is checked after the loop.
                    var result: String? = null
                    var stageResults: List<EventParticipant.EventParticipantStateServeState.StageResult>? = null
                    var currentGameResult: String? = null
                    while (true) {
                        when (reader.selectName(SERVE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // Each stage result is read through obj() by StageResultAdapter. The
                            // list is not wrapped in nullable().
                            2 -> stageResults = StageResultAdapter.obj().list().fromJson(reader, customScalarAdapters)
                            3 -> currentGameResult = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // stageResults throws when absent. The other two fields may be null.
                    return EventParticipant.EventParticipantStateServeState(
                        __typename = __typename,
                        result = result,
                        stageResults = stageResults ?: missingField(reader, "stageResults"),
                        currentGameResult = currentGameResult,
                    )
                }
                else -> {
                    // Only __typename is selected, so no other key of an unknown member is stored.
                    while (true) {
                        when (reader.selectName(TYPENAME_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Any typename the branches above do not name ends up here, so an unknown
                    // member still reads without failing.
                    return EventParticipant.OtherState(__typename = __typename)
                }
            }
        }

        /**
         * Dispatches on the Kotlin class, not on the stored typename. Each member writes the keys
         * of its own list in order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.EventParticipantState) {
            when (value) {
                is EventParticipant.EventParticipantStateBasicState -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("result")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
                }
                is EventParticipantStateBasicWithIncidentsState -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("result")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
                    writer.name("incidents")
                    // The same nullable list wrapper as on the read side, so a null list is
                    // written as a JSON null.
                    IncidentAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.incidents)
                    writer.name("removedIncidents")
                    RemovedIncidentAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.removedIncidents)
                }
                is EventParticipant.EventParticipantStateFinalResultState -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("finalEventIncidentSubtypeId")
                    NullableIntAdapter.toJson(writer, customScalarAdapters, value.finalEventIncidentSubtypeId)
                    writer.name("finalRoundNumber")
                    NullableIntAdapter.toJson(writer, customScalarAdapters, value.finalRoundNumber)
                }
                is EventParticipant.EventParticipantStateServeState -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("result")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
                    writer.name("stageResults")
                    // Writes stageResults as an array that is never null, matching its required
                    // read.
                    StageResultAdapter.obj().list().toJson(writer, customScalarAdapters, value.stageResults)
                    writer.name("currentGameResult")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currentGameResult)
                }
                is EventParticipant.OtherState -> {
                    // OtherState holds only its typename, so that is all it writes.
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                }
            }
        }

        /**
         * Reads one stage result of the serve member.
         */
        private object StageResultAdapter : Adapter<EventParticipant.EventParticipantStateServeState.StageResult> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): EventParticipant.EventParticipantStateServeState.StageResult {
                // value may stay null. eventStageId is checked after the loop.
                var value: String? = null
                var eventStageId: Int? = null
                while (true) {
                    when (reader.selectName(STAGE_RESULT_NAMES)) {
                        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> eventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // An absent eventStageId throws. value is passed through as it is.
                return EventParticipant.EventParticipantStateServeState.StageResult(
                    value = value,
                    eventStageId = eventStageId ?: missingField(reader, "eventStageId"),
                )
            }

            /**
             * Writes value and then eventStageId, in STAGE_RESULT_NAMES order.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: EventParticipant.EventParticipantStateServeState.StageResult,
            ) {
                writer.name("value")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                writer.name("eventStageId")
                IntAdapter.toJson(writer, customScalarAdapters, value.eventStageId)
            }
        }

        /**
         * Reads one incident of the EventParticipantStateIncident fragment: its typename and, for
         * the three selected types, its id.
         */
        private fun readIncident(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pair<String, String?> {
            // The typename comes first and chooses which keys the loop selects. For example,
            // "EventParticipantStateIncidentRedCard" selects __typename and id, while any other
            // name selects only __typename, so its id is never stored.
            var __typename: String = reader.readTypename()
            var id: String? = null
            // INCIDENT_TYPES and ID_NAMES are object fields declared below. They are set when the
            // object is initialized, before any call can reach this line.
            val names = if (__typename in INCIDENT_TYPES) ID_NAMES else TYPENAME_NAMES
            while (true) {
                when (reader.selectName(names)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Selected incident types must carry an id. missingField throws here, which is what
            // makes the id!! in both incident adapters hold.
            if (__typename in INCIDENT_TYPES && id == null) missingField(reader, "id")
            // Returns the typename and the id. The id is null only for typenames outside
            // INCIDENT_TYPES.
            return __typename to id
        }

        /**
         * Writes the typename, and writes id only when it is non-null, so other incidents come out
         * with just __typename.
         */
        private fun writeIncident(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, typename: String, id: String?) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, typename)
            if (id != null) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, id)
            }
        }

        /**
         * The order matters: the incident adapters match typenames against these indexes, so index
         * 0 is the red card, 1 the goal under review, and 2 the scores change.
         */
        private val INCIDENT_TYPES = listOf(
            "EventParticipantStateIncidentRedCard",
            "EventParticipantStateIncidentGoalUnderReview",
            "EventParticipantStateIncidentScoresChanged",
        )
        /**
         * The key list for incidents whose type carries an id. Index 1 is the id branch in
         * readIncident.
         */
        private val ID_NAMES = listOf("__typename", "id")

        /**
         * Maps one entry of the incidents list to its member class through the typename that
         * readIncident returns.
         */
        private object IncidentAdapter : Adapter<EventParticipantStateBasicWithIncidentsState.EventParticipantStateIncident> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): EventParticipantStateBasicWithIncidentsState.EventParticipantStateIncident {
                // readIncident has already consumed the object's keys, so this method only chooses
                // a class.
                val (typename, id) = readIncident(reader, customScalarAdapters)
                return when (typename) {
                    // id!! relies on readIncident having thrown for a selected type with no id.
                    INCIDENT_TYPES[0] -> EventParticipantStateBasicWithIncidentsState.EventParticipantStateIncidentRedCardIncident(typename, id!!)
                    INCIDENT_TYPES[1] -> EventParticipantStateBasicWithIncidentsState.EventParticipantStateIncidentGoalUnderReviewIncident(typename, id!!)
                    INCIDENT_TYPES[2] -> EventParticipantStateBasicWithIncidentsState.EventParticipantStateIncidentScoresChangedIncident(typename, id!!)
                    else -> EventParticipantStateBasicWithIncidentsState.OtherIncident(typename)
                }
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: EventParticipantStateBasicWithIncidentsState.EventParticipantStateIncident,
            ) {
                // The three selected members write their id. OtherIncident passes null, so no id
                // key is written for it.
                when (value) {
                    is EventParticipantStateBasicWithIncidentsState.EventParticipantStateIncidentRedCardIncident ->
                        writeIncident(writer, customScalarAdapters, value.__typename, value.id)
                    is EventParticipantStateBasicWithIncidentsState.EventParticipantStateIncidentGoalUnderReviewIncident ->
                        writeIncident(writer, customScalarAdapters, value.__typename, value.id)
                    is EventParticipantStateBasicWithIncidentsState.EventParticipantStateIncidentScoresChangedIncident ->
                        writeIncident(writer, customScalarAdapters, value.__typename, value.id)
                    is EventParticipantStateBasicWithIncidentsState.OtherIncident ->
                        writeIncident(writer, customScalarAdapters, value.__typename, null)
                }
            }
        }

        /**
         * The same mapping as IncidentAdapter, but for the removedIncidents list and its own
         * member classes.
         */
        private object RemovedIncidentAdapter : Adapter<EventParticipantStateBasicWithIncidentsState.EventParticipantStateRemovedIncident> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): EventParticipantStateBasicWithIncidentsState.EventParticipantStateRemovedIncident {
                // Shares readIncident, so the same id rule holds for removed incidents.
                val (typename, id) = readIncident(reader, customScalarAdapters)
                return when (typename) {
                    INCIDENT_TYPES[0] -> EventParticipantStateBasicWithIncidentsState.EventParticipantStateIncidentRedCardRemovedIncident(typename, id!!)
                    INCIDENT_TYPES[1] -> EventParticipantStateBasicWithIncidentsState.EventParticipantStateIncidentGoalUnderReviewRemovedIncident(typename, id!!)
                    INCIDENT_TYPES[2] -> EventParticipantStateBasicWithIncidentsState.EventParticipantStateIncidentScoresChangedRemovedIncident(typename, id!!)
                    else -> EventParticipantStateBasicWithIncidentsState.OtherRemovedIncident(typename)
                }
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: EventParticipantStateBasicWithIncidentsState.EventParticipantStateRemovedIncident,
            ) {
                // Writes each member through writeIncident. OtherRemovedIncident writes only its
                // typename.
                when (value) {
                    is EventParticipantStateBasicWithIncidentsState.EventParticipantStateIncidentRedCardRemovedIncident ->
                        writeIncident(writer, customScalarAdapters, value.__typename, value.id)
                    is EventParticipantStateBasicWithIncidentsState.EventParticipantStateIncidentGoalUnderReviewRemovedIncident ->
                        writeIncident(writer, customScalarAdapters, value.__typename, value.id)
                    is EventParticipantStateBasicWithIncidentsState.EventParticipantStateIncidentScoresChangedRemovedIncident ->
                        writeIncident(writer, customScalarAdapters, value.__typename, value.id)
                    is EventParticipantStateBasicWithIncidentsState.OtherRemovedIncident ->
                        writeIncident(writer, customScalarAdapters, value.__typename, null)
                }
            }
        }
    }

    /**
     * The EventState union (the EventState fragment): every selected member carries the current
     * stage and its type, plus its own clock, start time or serving participant.
     */
    object EventStateAdapter : Adapter<Event.EventState> {
        /**
         * The three keys every selected member shares, at indexes 0 to 2.
         */
        private val BASIC_NAMES = listOf("__typename", "currentEventStageId", "currentEventStageTypeId")
        /**
         * Each derived list appends one key at index 3. For example, GAME_TIME_NAMES is
         * [__typename, currentEventStageId, currentEventStageTypeId, gameTime].
         */
        private val GAME_TIME_NAMES = BASIC_NAMES + "gameTime"
        private val START_TIME_NAMES = BASIC_NAMES + "currentEventStageStartTime"
        private val SERVE_NAMES = BASIC_NAMES + "servingEventParticipant"
        /**
         * Used for unselected members. The identity check on this exact list marks them below.
         */
        private val TYPENAME_NAMES = listOf("__typename")
        /**
         * The key inside the gameTime object, which has the same name as the outer key.
         */
        private val GAME_TIME_FIELD = listOf("gameTime")
        /**
         * The inner key of the start-time object differs from the outer key
         * currentEventStageStartTime.
         */
        private val START_TIME_FIELD = listOf("eventStageStartTime")
        /**
         * The single key of the serving participant object.
         */
        private val ID_FIELD = listOf("id")

        /**
         * Picks the key list from the typename, then reads all keys in one loop and builds the
         * member that matches the chosen list.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.EventState {
            var __typename: String = reader.readTypename()
            val names = when (__typename) {
                "EventStateBasic" -> BASIC_NAMES
                "EventStateGameTime" -> GAME_TIME_NAMES
                "EventStateEventStageStartTime" -> START_TIME_NAMES
                "EventStateServe" -> SERVE_NAMES
                else -> TYPENAME_NAMES
            }
            // Compares by reference, because only the else branch above yields this very list
            // object.
            val selected = names !== TYPENAME_NAMES
            var currentEventStageId: Int? = null
            var currentEventStageTypeId: Int? = null
            var gameTime: Event.EventStateGameTimeState.GameTime? = null
            var startTime: Event.EventStateEventStageStartTimeState.CurrentEventStageStartTime? = null
            var serving: Event.EventStateServeState.ServingEventParticipant? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                    // when compares lists by equality. The three four-key lists differ only in
                    // their last key, so each matches only itself, and the else branch is reached
                    // only with SERVE_NAMES. BASIC_NAMES and TYPENAME_NAMES never return index 3.
                    3 -> when (names) {
                        // All three extra objects go through nullable(), so a JSON null or an
                        // absent key leaves the field null.
                        GAME_TIME_NAMES -> gameTime = GameTimeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        START_TIME_NAMES -> startTime = StartTimeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        else -> serving = ServingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // Returns before the stage checks, so an unknown member needs no stage ids.
            if (!selected) return Event.OtherState(__typename = __typename)
            // Every selected member requires both stage ids. Either one absent throws, whichever
            // member the typename named.
            val stageId = currentEventStageId ?: missingField(reader, "currentEventStageId")
            val stageTypeId = currentEventStageTypeId ?: missingField(reader, "currentEventStageTypeId")
            // BASIC_NAMES matches none of the three named lists, so EventStateBasic falls to the
            // else branch.
            return when (names) {
                GAME_TIME_NAMES -> Event.EventStateGameTimeState(__typename, stageId, stageTypeId, gameTime)
                START_TIME_NAMES -> Event.EventStateEventStageStartTimeState(__typename, stageId, stageTypeId, startTime)
                SERVE_NAMES -> Event.EventStateServeState(__typename, stageId, stageTypeId, serving)
                else -> Event.EventStateBasicState(__typename, stageId, stageTypeId)
            }
        }

        /**
         * Each member first writes the three shared keys through writeStage, then its own extra
         * key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event.EventState) {
            when (value) {
                is Event.EventStateBasicState -> writeStage(writer, customScalarAdapters, value.__typename, value.currentEventStageId, value.currentEventStageTypeId)
                is Event.EventStateGameTimeState -> {
                    writeStage(writer, customScalarAdapters, value.__typename, value.currentEventStageId, value.currentEventStageTypeId)
                    writer.name("gameTime")
                    GameTimeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.gameTime)
                }
                is Event.EventStateEventStageStartTimeState -> {
                    writeStage(writer, customScalarAdapters, value.__typename, value.currentEventStageId, value.currentEventStageTypeId)
                    writer.name("currentEventStageStartTime")
                    StartTimeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentEventStageStartTime)
                }
                is Event.EventStateServeState -> {
                    writeStage(writer, customScalarAdapters, value.__typename, value.currentEventStageId, value.currentEventStageTypeId)
                    writer.name("servingEventParticipant")
                    ServingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.servingEventParticipant)
                }
                is Event.OtherState -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                }
            }
        }

        /**
         * Writes the three keys that every selected member shares, in BASIC_NAMES order, so index
         * 3 comes after them on reading.
         */
        private fun writeStage(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, typename: String, stageId: Int, stageTypeId: Int) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, typename)
            writer.name("currentEventStageId")
            IntAdapter.toJson(writer, customScalarAdapters, stageId)
            writer.name("currentEventStageTypeId")
            IntAdapter.toJson(writer, customScalarAdapters, stageTypeId)
        }

        /**
         * Reads the gameTime object, whose inner gameTime is a nullable Int.
         */
        private object GameTimeAdapter : Adapter<Event.EventStateGameTimeState.GameTime> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.EventStateGameTimeState.GameTime {
                var gameTime: Int? = null
                while (true) {
                    when (reader.selectName(GAME_TIME_FIELD)) {
                        0 -> gameTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // An empty object gives GameTime(gameTime = null), without calling missingField.
                return Event.EventStateGameTimeState.GameTime(gameTime = gameTime)
            }

            /**
             * Writes the inner key, as a JSON null when there is no value.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event.EventStateGameTimeState.GameTime) {
                writer.name("gameTime")
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.gameTime)
            }
        }

        /**
         * Reads the start-time object. Its inner key is eventStageStartTime, not the outer name.
         */
        private object StartTimeAdapter : Adapter<Event.EventStateEventStageStartTimeState.CurrentEventStageStartTime> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): Event.EventStateEventStageStartTimeState.CurrentEventStageStartTime {
                var eventStageStartTime: Int? = null
                while (true) {
                    when (reader.selectName(START_TIME_FIELD)) {
                        0 -> eventStageStartTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // An absent or null start time both give null.
                return Event.EventStateEventStageStartTimeState.CurrentEventStageStartTime(eventStageStartTime = eventStageStartTime)
            }

            /**
             * Writes the inner key eventStageStartTime, which START_TIME_FIELD reads back.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: Event.EventStateEventStageStartTimeState.CurrentEventStageStartTime,
            ) {
                writer.name("eventStageStartTime")
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.eventStageStartTime)
            }
        }

        /**
         * Reads the serving participant object. Its id may be null.
         */
        private object ServingAdapter : Adapter<Event.EventStateServeState.ServingEventParticipant> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.EventStateServeState.ServingEventParticipant {
                var id: String? = null
                while (true) {
                    when (reader.selectName(ID_FIELD)) {
                        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // An absent id gives null here, unlike the required ids of participants and
                // incidents.
                return Event.EventStateServeState.ServingEventParticipant(id = id)
            }

            /**
             * Writes id, as a JSON null when it is null.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event.EventStateServeState.ServingEventParticipant) {
                writer.name("id")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            }
        }
    }
}
