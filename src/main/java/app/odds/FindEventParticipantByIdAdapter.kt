/*
 * Converts the findEventParticipantById part of a GraphQL response between Apollo's streaming JSON
 * reader and writer and the nested DetailEvneDexBaseQuery.Data model, in both directions. There is
 * one stateless adapter object for each selection set, and the objects nest the same way the model
 * classes do. The top adapter passes the event wrapper to EventAdapter, which passes the event to
 * EventFieldsAdapter, whose children cover participants, incidents, stats, the tournament stage,
 * settings and view. Each fromJson collects fields into nullable locals while the reader yields
 * known names, then builds the model, calling missingField for required fields it never saw. Each
 * toJson writes every field name and then its value through the same adapter chain the reader
 * uses.
 */
package app.odds

import app.adapter.ImageFallbackAdapter
import app.adapter.EventSettingEnumAdapter as ParticipantSettingsAdapter
import app.adapter.ParticipantSideAdapter
import app.graphql.DetailEvneDexBaseQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.FloatAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import dtoenums.ImageFallback
import dtoenums.ParticipantSide
import dtoenums.Settings as ParticipantSettings

/**
 * Reads and writes the findEventParticipantById response data; each nested object handles one selection set.
 */
object FindEventParticipantByIdAdapter : Adapter<DetailEvneDexBaseQuery.Data> {
    /**
     * The index selectName returns is the branch number in the when below, so position in this
     * list decides which local a value lands in. If the list is reordered without the branches,
     * values go into the wrong fields. The same pairing of list position and branch number holds
     * for every RESPONSE_NAMES in the nested adapters.
     */
    val RESPONSE_NAMES = listOf("findEventParticipantById")
    /**
     * This method goes straight to selectName and never opens or closes an object itself, so the
     * reader must already be positioned inside the data object when it is called. The nested
     * adapters are reached through obj(), which opens the JSON object before delegating to them
     * and closes it afterwards.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data {
        // The value starts as null, and the constructor below does no missingField check on it. So
        // an absent findEventParticipantById key, or a JSON null under that key, produces a Data
        // whose field is null instead of raising an error.
        var _findEventParticipantById: DetailEvneDexBaseQuery.Data.FindEventParticipantById? = null
        // The loop assigns by index until selectName gives a value that matches no branch. The else branch
        // is the only way out, and it applies to every adapter below.
        while (true) {
            // Each branch is a plain assignment. If selectName returned the same index twice, the
            // later value would overwrite the earlier one, and nothing is merged.
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() is the outermost wrapper, so the JSON null check runs before obj()
                // tries to open an object. For a JSON null, EventAdapter.fromJson is never called
                // at all.
                0 -> _findEventParticipantById = EventAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // findEventParticipantById is passed through with no missingField check. Together with the
        // outer nullable() wrapper, this lets the whole result be null.
        return DetailEvneDexBaseQuery.Data(
            findEventParticipantById = _findEventParticipantById
        )
    }

    /**
     * Writes only the name and value pair for the single field. Like fromJson, it expects the
     * caller to have opened the enclosing JSON object and leaves that object open for the caller
     * to close.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data) {
        writer.name("findEventParticipantById")
        // This is the same obj().nullable() chain that fromJson uses. A null
        // findEventParticipantById is therefore written as JSON null, and a non-null one is
        // written as a nested object that fromJson can read back.
        EventAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.findEventParticipantById)
    }

    /**
     * Adapter for the wrapper object that holds the event. It selects exactly one field and has no
     * __typename.
     */
    object EventAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById> {
        val RESPONSE_NAMES = listOf("event")
        /**
         * Runs inside the object that obj() opened in the parent adapter. If that object has no
         * event key, the loop ends with _event still null, and the missingField call below fails
         * the whole parse.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById {
            var _event: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unlike the field one level up, event has no nullable() wrapper. The reader
                    // goes straight to obj(), so a JSON null here is not turned into a null value
                    // the way it is for findEventParticipantById.
                    0 -> _event = EventFieldsAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // event is required. When no "event" entry was read, missingField is called with that
            // name.
            return DetailEvneDexBaseQuery.Data.FindEventParticipantById(
                event = _event ?: missingField(reader, "event")
            )
        }

        /**
         * Writes the event through obj() with no nullable() wrapper. The model types value.event
         * as non-null, which matches the required check in fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById) {
            writer.name("event")
            EventFieldsAdapter.obj().toJson(writer, customScalarAdapters, value.event)
        }

        /**
         * Adapter for the event selection set, the widest object in this response. Its child
         * adapters are declared after its toJson, and each child is reached only through this
         * adapter or one of its descendants.
         */
        object EventFieldsAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event> {
            /**
             * Ten names, so the branches below run from 0 to 9. To add a field, add its name here
             * at the index its new branch will use, then add a local, a branch, a constructor
             * argument and a name and value pair in toJson.
             */
            val RESPONSE_NAMES = listOf("__typename", "id", "sportId", "settings", "isLiveUpdateEvent", "eventRound", "leagueNames", "eventParticipants", "tournamentStage", "view")
            /**
             * Every local is nullable, even for required fields, so that "not seen yet" can be
             * told apart from a real value. Scalars are read with the library's built-in adapters,
             * and objects with the nested adapters through obj().
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event {
                // __typename is read and stored like any other required String. Nothing in this
                // adapter branches on its value.
                var __typename: String? = null
                var id: String? = null
                var sportId: Int? = null
                var settings: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.Settings? = null
                var isLiveUpdateEvent: Boolean? = null
                var eventRound: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventRound? = null
                // The local is named leagueNameS, while its response name and constructor
                // parameter are both leagueNames.
                var leagueNameS: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.LeagueNames? = null
                var eventParticipants: List<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant>? = null
                var tournamentStage: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage? = null
                var _view: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.View? = null
                // The locals are filled in whatever order selectName hands back the indices. The
                // constructor call after the loop reads only the locals, so it does not depend on
                // the order of keys in the JSON.
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> sportId = IntAdapter.fromJson(reader, customScalarAdapters)
                        // settings is a nested object whose only selected field is a list of enum
                        // values. SettingsAdapter reads it.
                        3 -> settings = SettingsAdapter.obj().fromJson(reader, customScalarAdapters)
                        4 -> isLiveUpdateEvent = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        // Both a JSON null and an absent eventRound key leave this local null, and
                        // either way the Event is built with eventRound = null. A present round
                        // object still needs its value field, which EventRoundAdapter requires.
                        5 -> eventRound = EventRoundAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        6 -> leagueNameS = LeagueNamesAdapter.obj().fromJson(reader, customScalarAdapters)
                        // list() reads a JSON array and runs obj() on each element, so every entry
                        // must be an object that ParticipantAdapter can read. An empty array gives
                        // an empty list, which passes the missingField check below, because that
                        // check rejects only null.
                        7 -> eventParticipants = ParticipantAdapter.obj().list().fromJson(reader, customScalarAdapters)
                        // tournamentStage is a required nested object. TournamentStageAdapter
                        // reads it, together with its tournament and its own view.
                        8 -> tournamentStage = TournamentStageAdapter.obj().fromJson(reader, customScalarAdapters)
                        // _view is filled from the event's own view object, which EventViewAdapter
                        // reads. The tournament stage has a different View model, which
                        // TournamentViewAdapter reads.
                        9 -> _view = EventViewAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Only eventRound may stay null here. Every other field goes through missingField with
                // its response name when nothing was read for it, so a required field can never
                // reach the constructor as null.
                return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    id = id ?: missingField(reader, "id"),
                    sportId = sportId ?: missingField(reader, "sportId"),
                    settings = settings ?: missingField(reader, "settings"),
                    isLiveUpdateEvent = isLiveUpdateEvent ?: missingField(reader, "isLiveUpdateEvent"),
                    eventRound = eventRound,
                    leagueNames = leagueNameS ?: missingField(reader, "leagueNames"),
                    eventParticipants = eventParticipants ?: missingField(reader, "eventParticipants"),
                    tournamentStage = tournamentStage ?: missingField(reader, "tournamentStage"),
                    view = _view ?: missingField(reader, "view")
                )
            }

            /**
             * Writes all ten names unconditionally, in the same order as RESPONSE_NAMES. That
             * includes eventRound when it is null, so every key appears in the output, and the
             * reader accepts the null because eventRound's chain has nullable().
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("sportId")
                // sportId is written as a JSON number by IntAdapter, the same adapter that reads
                // it at index 2.
                IntAdapter.toJson(writer, customScalarAdapters, value.sportId)
                writer.name("settings")
                SettingsAdapter.obj().toJson(writer, customScalarAdapters, value.settings)
                writer.name("isLiveUpdateEvent")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.isLiveUpdateEvent)
                writer.name("eventRound")
                // The writer needs the nullable() wrapper here. Without it, a null eventRound
                // could not be passed to the object adapter, whose value type is non-null.
                EventRoundAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.eventRound)
                writer.name("leagueNames")
                LeagueNamesAdapter.obj().toJson(writer, customScalarAdapters, value.leagueNames)
                writer.name("eventParticipants")
                // List fields are written with d, while single values are written with a. Keep the
                // writer call consistent with the list wrapper list() used by the reader at
                // index 7.
                ParticipantAdapter.obj().list().toJson(writer, customScalarAdapters, value.eventParticipants)
                writer.name("tournamentStage")
                TournamentStageAdapter.obj().toJson(writer, customScalarAdapters, value.tournamentStage)
                writer.name("view")
                EventViewAdapter.obj().toJson(writer, customScalarAdapters, value.view)
            }

            /**
             * Adapter for one element of eventParticipants. EventFieldsAdapter calls it once per
             * array entry through obj().list(), so each call runs inside that entry's object.
             */
            object ParticipantAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant> {
                /**
                 * Eight names, so the branches run from 0 to 7. The JSON key drawItemWinner is
                 * stored in the local drawItemWiner and passed on to the constructor parameter
                 * drawItemWinner.
                 */
                val RESPONSE_NAMES = listOf("__typename", "id", "name", "type", "drawItemWinner", "participants", "eventIncidents", "stats")
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant {
                    var __typename: String? = null
                    var id: String? = null
                    var name: String? = null
                    // type is a nested object that holds the side; it is not a string. SideAdapter
                    // reads it.
                    var type: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Type? = null
                    var drawItemWiner: Boolean? = null
                    var participants: List<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant>? = null
                    var eventIncidents: List<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.EventIncident>? = null
                    var stats: List<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Stat>? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                            // SideAdapter sits inside obj() with no nullable(), so the type object
                            // itself must be a present object. The side inside it may still be
                            // null.
                            3 -> type = SideAdapter.obj().fromJson(reader, customScalarAdapters)
                            4 -> drawItemWiner = BooleanAdapter.fromJson(reader, customScalarAdapters)
                            // participants is an array of objects, each read by
                            // ParticipantRankAdapter. An empty array is kept as an empty list and
                            // passes the check below.
                            5 -> participants = ParticipantRankAdapter.obj().list().fromJson(reader, customScalarAdapters)
                            // This eventIncidents is the per-stage list. Each of its elements
                            // carries its own inner eventIncidents list, which IncidentTypeAdapter
                            // reads one level deeper.
                            6 -> eventIncidents = EventStageIncidentsAdapter.obj().list().fromJson(reader, customScalarAdapters)
                            // Here the list adapter is wrapped once more in nullable(), the same
                            // wrapper used for the other fields that are allowed to stay null
                            // (eventRound, rank, country). The required list fields do not have
                            // this outer wrapper.
                            7 -> stats = IncidentStageAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // stats is the only field passed through unchecked, so it can be null. The
                    // other seven fields go through missingField when nothing was read for them.
                    return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant(
                        __typename = __typename ?: missingField(reader, "__typename"),
                        id = id ?: missingField(reader, "id"),
                        name = name ?: missingField(reader, "name"),
                        type = type ?: missingField(reader, "type"),
                        drawItemWinner = drawItemWiner ?: missingField(reader, "drawItemWinner"),
                        participants = participants ?: missingField(reader, "participants"),
                        eventIncidents = eventIncidents ?: missingField(reader, "eventIncidents"),
                        stats = stats
                    )
                }

                /**
                 * Writes the eight fields in RESPONSE_NAMES order. participants and eventIncidents
                 * are required lists, so they are written through list() without nullable(); they
                 * can be empty but never null.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    writer.name("type")
                    // type is written as an object through obj(). SideAdapter then writes a null
                    // side inside it as JSON null.
                    SideAdapter.obj().toJson(writer, customScalarAdapters, value.type)
                    writer.name("drawItemWinner")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.drawItemWinner)
                    writer.name("participants")
                    // Each element goes through obj().list(), so every
                    // ParticipantRankAdapter.toJson call runs inside an object opened for that
                    // element.
                    ParticipantRankAdapter.obj().list().toJson(writer, customScalarAdapters, value.participants)
                    writer.name("eventIncidents")
                    EventStageIncidentsAdapter.obj().list().toJson(writer, customScalarAdapters, value.eventIncidents)
                    writer.name("stats")
                    // The writer uses the outer nullable() wrapper and its toJson, matching the reader at
                    // index 7, so a null stats is handled the same way on both sides.
                    IncidentStageAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.stats)
                }

                /**
                 * Adapter for the participant's type object, which has a single field. An empty
                 * object {} reads as a Type whose side is null, because no check follows the loop.
                 */
                object SideAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Type> {
                    val RESPONSE_NAMES = listOf("side")
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Type {
                        // The conversion from the JSON value to the ParticipantSide enum is done
                        // entirely by ParticipantSideAdapter. This adapter only wraps it.
                        var side: ParticipantSide? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // side is wrapped in nullable() and passed to Side unchecked, so
                                // Side can hold a null side.
                                0 -> side = ParticipantSideAdapter.nullable().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // This constructor performs no missingField check, unlike most of the others
                        // in this file.
                        return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Type(
                            side = side
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Type) {
                        writer.name("side")
                        // Uses the same nullable() chain as the reader, so a null side is written
                        // as JSON null under the side key rather than being left out.
                        ParticipantSideAdapter.nullable().toJson(writer, customScalarAdapters, value.side)
                    }
                }

                /**
                 * Adapter for one entry of a participant's participants array. An entry holds its
                 * id, the competitor object, an optional rank and a list of type ids.
                 */
                object ParticipantRankAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant> {
                    val RESPONSE_NAMES = listOf("id", "participant", "rank", "types")
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant {
                        var id: String? = null
                        // Both the entry model and the competitor model have the simple name
                        // Participant. They are told apart only by nesting: the competitor is
                        // Participant.Participant.
                        var participant: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant? = null
                        var rank: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Rank? = null
                        var types: List<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Type>? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                // The competitor is required and is read as a nested object by
                                // CompetitorAdapter, which also reads its images and country.
                                1 -> participant = CompetitorAdapter.obj().fromJson(reader, customScalarAdapters)
                                // rank uses obj().nullable(), so a JSON null or an absent rank
                                // gives null. A rank object that is present must contain value,
                                // because NameValueAdapter requires it.
                                2 -> rank = NameValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                                // types is a list of small objects, each with an Int id, read by
                                // CompetitorIdAdapter. These are Participant.Type, a different
                                // model from the EventParticipant.Type that SideAdapter builds.
                                3 -> types = CompetitorIdAdapter.obj().list().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // rank is the one field here left nullable. id, participant and types go
                        // through missingField when nothing was read for them.
                        return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant(
                            id = id ?: missingField(reader, "id"),
                            participant = participant ?: missingField(reader, "participant"),
                            rank = rank,
                            types = types ?: missingField(reader, "types")
                        )
                    }

                    /**
                     * Mirrors fromJson field by field. A null rank is written as JSON null, so the
                     * written object always carries all four keys.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant) {
                        writer.name("id")
                        StringAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("participant")
                        CompetitorAdapter.obj().toJson(writer, customScalarAdapters, value.participant)
                        writer.name("rank")
                        NameValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rank)
                        writer.name("types")
                        CompetitorIdAdapter.obj().list().toJson(writer, customScalarAdapters, value.types)
                    }

                    /**
                     * Reads one element of the types array. Here id is an Int, unlike the String
                     * ids of the entry and of the competitor.
                     */
                    object CompetitorIdAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Type> {
                        val RESPONSE_NAMES = listOf("id")
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Type {
                            var id: Int? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // A types element without id fails through missingField. Nothing here
                            // catches that error, so it ends the parse of the whole response
                            // instead of dropping just that element.
                            return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Type(
                                id = id ?: missingField(reader, "id")
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Type) {
                            writer.name("id")
                            IntAdapter.toJson(writer, customScalarAdapters, value.id)
                        }
                    }

                    /**
                     * Reads the rank object. Its single field value is read with StringAdapter and
                     * stored as a String; no conversion to a number happens here.
                     */
                    object NameValueAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Rank> {
                        val RESPONSE_NAMES = listOf("value")
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Rank {
                            var value: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // An empty rank object {} is not the same as a null rank. The null is
                            // handled by nullable() in ParticipantRankAdapter, while {} reaches
                            // this constructor and fails on value.
                            return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Rank(
                                value = value ?: missingField(reader, "value")
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Rank) {
                            writer.name("value")
                            StringAdapter.toJson(writer, customScalarAdapters, value.value)
                        }
                    }

                    /**
                     * Adapter for the competitor itself, with seven fields. country is the only
                     * optional one, and images is a required list whose elements each go through
                     * ImageAdapter.
                     */
                    object CompetitorAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant> {
                        val RESPONSE_NAMES = listOf("__typename", "id", "name", "threeCharName", "images", "country", "displayName")
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant {
                            var __typename: String? = null
                            var id: String? = null
                            var name: String? = null
                            var threeCharName: String? = null
                            var images: List<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant.Image>? = null
                            var country: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant.Country? = null
                            var displayName: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // threeCharName is required and stored exactly as read.
                                    // Nothing here checks its length or content.
                                    3 -> threeCharName = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // Each image element is read by ImageAdapter inside obj(). An
                                    // empty images array is accepted as an empty list.
                                    4 -> images = ImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                                    5 -> country = CountryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                                    // displayName and name are separate required JSON keys, both
                                    // read with StringAdapter. Neither is derived from the other
                                    // here.
                                    6 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // country can stay null, as its nullable() wrapper at index 5 allows.
                            // All other fields, including displayName, go through missingField when
                            // nothing was read for them.
                            return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant(
                                __typename = __typename ?: missingField(reader, "__typename"),
                                id = id ?: missingField(reader, "id"),
                                name = name ?: missingField(reader, "name"),
                                threeCharName = threeCharName ?: missingField(reader, "threeCharName"),
                                images = images ?: missingField(reader, "images"),
                                country = country,
                                displayName = displayName ?: missingField(reader, "displayName")
                            )
                        }

                        /**
                         * Writes the competitor using, for each field, the same adapter chain as
                         * fromJson. country is the only field whose chain includes nullable(), so
                         * it is the only one that can be written as JSON null.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, value.id)
                            writer.name("name")
                            StringAdapter.toJson(writer, customScalarAdapters, value.name)
                            writer.name("threeCharName")
                            StringAdapter.toJson(writer, customScalarAdapters, value.threeCharName)
                            writer.name("images")
                            ImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
                            writer.name("country")
                            CountryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.country)
                            writer.name("displayName")
                            StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
                        }

                        /**
                         * Reads the competitor's country object, which selects only an Int id. A
                         * country object without id fails through missingField, even though the
                         * country as a whole is optional in CompetitorAdapter.
                         */
                        object CountryAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant.Country> {
                            val RESPONSE_NAMES = listOf("id")
                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant.Country {
                                var id: Int? = null
                                while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                                        else -> break
                                    }
                                }
                                // For example, {"id": 5} gives Country(id = 5), while {} fails
                                // here. To get a null country, the parent must see JSON null or no
                                // country key at all.
                                return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant.Country(
                                    id = id ?: missingField(reader, "id")
                                )
                            }

                            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant.Country) {
                                writer.name("id")
                                IntAdapter.toJson(writer, customScalarAdapters, value.id)
                            }
                        }

                        /**
                         * Reads one competitor image. TournamentImageAdapter and
                         * EventViewImageAdapter read the same four-field shape into different
                         * model types, so a change to the image fields has to be made in all three
                         * adapters.
                         */
                        object ImageAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant.Image> {
                            val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")
                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant.Image {
                                var __typename: String? = null
                                var path: String? = null
                                var variantType: Int? = null
                                var fallback: ImageFallback? = null
                                while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        // path is read with NullableStringAdapter rather than the StringAdapter used
                                        // for the other strings, and it is passed through without
                                        // a missingField check. The Image model therefore has to
                                        // accept a null path.
                                        1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                        // variantType is a required Int, stored exactly as read.
                                        // It is not checked against any set of known values.
                                        2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                                        // fallback is read by ImageFallbackAdapter directly, with
                                        // no obj() or nullable() wrapper around it. The missingField
                                        // check below still applies when nothing was read for it.
                                        3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                                        else -> break
                                    }
                                }
                                // With a JSON null or absent path, the image is still built. Only
                                // __typename, variantType and fallback can make this constructor
                                // fail.
                                return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant.Image(
                                    __typename = __typename ?: missingField(reader, "__typename"),
                                    path = path,
                                    variantType = variantType ?: missingField(reader, "variantType"),
                                    fallback = fallback ?: missingField(reader, "fallback")
                                )
                            }

                            /**
                             * Writes path with NullableStringAdapter so a null path appears as
                             * JSON null. fallback goes through ImageFallbackAdapter with no null
                             * handling, which matches how it was read.
                             */
                            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant.Image) {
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
                }

                /**
                 * Adapter for one element of a participant's eventIncidents: a stage id and that
                 * stage's incidents. This model class and its inner list element share the name
                 * EventIncident, one nested inside the other.
                 */
                object EventStageIncidentsAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.EventIncident> {
                    val RESPONSE_NAMES = listOf("eventStageId", "eventIncidents")
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.EventIncident {
                        var eventStageId: Int? = null
                        var eventIncidents: List<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.EventIncident.EventIncident>? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> eventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                                // Each inner element is an object read by IncidentTypeAdapter. The
                                // outer and inner arrays are both required, and both may be empty.
                                1 -> eventIncidents = IncidentTypeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // For example, {"eventStageId": 1, "eventIncidents": []} builds an
                        // EventIncident for stage 1 with an empty list. Leaving out eventStageId
                        // makes missingField fail the whole response.
                        return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.EventIncident(
                            eventStageId = eventStageId ?: missingField(reader, "eventStageId"),
                            eventIncidents = eventIncidents ?: missingField(reader, "eventIncidents")
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.EventIncident) {
                        writer.name("eventStageId")
                        IntAdapter.toJson(writer, customScalarAdapters, value.eventStageId)
                        writer.name("eventIncidents")
                        // The inner list is written through obj().list(), so each incident becomes
                        // its own JSON object inside the array.
                        IncidentTypeAdapter.obj().list().toJson(writer, customScalarAdapters, value.eventIncidents)
                    }

                    /**
                     * Reads one incident: an Int type id and a list of Int subtype ids.
                     */
                    object IncidentTypeAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.EventIncident.EventIncident> {
                        val RESPONSE_NAMES = listOf("eventIncidentTypeId", "eventIncidentSubtypeIds")
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.EventIncident.EventIncident {
                            var eventIncidentTypeId: Int? = null
                            var eventIncidentSubtypeIds: List<Int>? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> eventIncidentTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                                    // The subtype ids are a list of the same IntAdapter element
                                    // adapter used for single Int fields such as
                                    // eventIncidentTypeId.
                                    1 -> eventIncidentSubtypeIds = IntAdapter.list().fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // eventIncidentSubtypeIds is required but may be an empty array, which
                            // gives an empty list. The element adapter has no nullable(), so the
                            // list is a List<Int> with no null entries.
                            return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.EventIncident.EventIncident(
                                eventIncidentTypeId = eventIncidentTypeId ?: missingField(reader, "eventIncidentTypeId"),
                                eventIncidentSubtypeIds = eventIncidentSubtypeIds ?: missingField(reader, "eventIncidentSubtypeIds")
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.EventIncident.EventIncident) {
                            writer.name("eventIncidentTypeId")
                            IntAdapter.toJson(writer, customScalarAdapters, value.eventIncidentTypeId)
                            writer.name("eventIncidentSubtypeIds")
                            // Writes the subtype ids with the same IntAdapter.list() chain that
                            // reads them, as a JSON array of numbers.
                            IntAdapter.list().toJson(writer, customScalarAdapters, value.eventIncidentSubtypeIds)
                        }
                    }
                }

                /**
                 * Adapter for one element of the optional stats list: a stage id and the values
                 * recorded for that stage. The list may be null at the participant level, but each
                 * element that is present must have both fields.
                 */
                object IncidentStageAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Stat> {
                    val RESPONSE_NAMES = listOf("eventStageId", "values")
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Stat {
                        var eventStageId: Int? = null
                        var values: List<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Stat.Value>? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> eventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                                // values is a required list of type and value pairs, each read by
                                // IncidentValueAdapter. An empty array is accepted.
                                1 -> values = IncidentValueAdapter.obj().list().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // Both eventStageId and values go through missingField when nothing was read
                        // for them.
                        return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Stat(
                            eventStageId = eventStageId ?: missingField(reader, "eventStageId"),
                            values = values ?: missingField(reader, "values")
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Stat) {
                        writer.name("eventStageId")
                        IntAdapter.toJson(writer, customScalarAdapters, value.eventStageId)
                        writer.name("values")
                        // Writes values as an array of objects through obj().list(), which matches
                        // the reader at index 1.
                        IncidentValueAdapter.obj().list().toJson(writer, customScalarAdapters, value.values)
                    }

                    /**
                     * Reads one stat entry. type is required and value is optional; both are
                     * stored as String and not converted here.
                     */
                    object IncidentValueAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Stat.Value> {
                        val RESPONSE_NAMES = listOf("type", "value")
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Stat.Value {
                            var type: String? = null
                            var value: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // value uses NullableStringAdapter and is passed through unchecked, so it
                                    // may be null. type uses StringAdapter and is checked against
                                    // missingField.
                                    1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // For example, {"type": "x"} with no value key builds a Value with
                            // type "x" and value null, while {"value": "3"} on its own fails on
                            // type.
                            return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Stat.Value(
                                type = type ?: missingField(reader, "type"),
                                value = value
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Stat.Value) {
                            writer.name("type")
                            StringAdapter.toJson(writer, customScalarAdapters, value.type)
                            writer.name("value")
                            // A null value is written as JSON null under the value key; the key
                            // itself is never dropped.
                            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                        }
                    }
                }
            }

            /**
             * Reads the event round object. Once the object is present its value is required; the
             * round as a whole is optional only because EventFieldsAdapter wraps this adapter in
             * nullable().
             */
            object EventRoundAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventRound> {
                val RESPONSE_NAMES = listOf("value")
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventRound {
                    var value: String? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventRound(
                        value = value ?: missingField(reader, "value")
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventRound) {
                    writer.name("value")
                    // Writes value with StringAdapter. A Round object never holds a null value,
                    // because fromJson enforces that.
                    StringAdapter.toJson(writer, customScalarAdapters, value.value)
                }
            }

            /**
             * Reads the league names object: __typename plus two required String names, nameA and
             * nameC. Both names must be present for the event to be read at all.
             */
            object LeagueNamesAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.LeagueNames> {
                val RESPONSE_NAMES = listOf("__typename", "nameA", "nameC")
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.LeagueNames {
                    var __typename: String? = null
                    var nameA: String? = null
                    var nameC: String? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> nameA = StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> nameC = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.LeagueNames(
                        __typename = __typename ?: missingField(reader, "__typename"),
                        nameA = nameA ?: missingField(reader, "nameA"),
                        nameC = nameC ?: missingField(reader, "nameC")
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.LeagueNames) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("nameA")
                    StringAdapter.toJson(writer, customScalarAdapters, value.nameA)
                    writer.name("nameC")
                    // The three names are written in RESPONSE_NAMES order, all with StringAdapter.
                    StringAdapter.toJson(writer, customScalarAdapters, value.nameC)
                }
            }

            /**
             * Reads the tournament stage: its id, two boolean flags, the tournament and the
             * stage's own view. Six names, so the branches run from 0 to 5.
             */
            object TournamentStageAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage> {
                val RESPONSE_NAMES = listOf("__typename", "id", "isNational", "isFinal", "tournament", "view")
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage {
                    var __typename: String? = null
                    var id: String? = null
                    var isNational: Boolean? = null
                    var isFinal: Boolean? = null
                    var tournament: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament? = null
                    var view: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.View? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            // isNational is required and read with BooleanAdapter, so an absent
                            // key fails below. isFinal is treated differently.
                            2 -> isNational = BooleanAdapter.fromJson(reader, customScalarAdapters)
                            // isFinal is read with NullableBooleanAdapter rather than the BooleanAdapter used for
                            // isNational. It is passed through without a check, so it may be null.
                            // The writer must use the same NullableBooleanAdapter so that a null round-trips.
                            3 -> isFinal = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            // tournament is a required nested object read by TournamentAdapter,
                            // which reaches down to the template, the template's country and the
                            // images.
                            4 -> tournament = TournamentAdapter.obj().fromJson(reader, customScalarAdapters)
                            // This view is TournamentStage.View, which holds only images and is
                            // read by TournamentViewAdapter. It is not the event's View, which
                            // EventViewAdapter reads.
                            5 -> view = TournamentViewAdapter.obj().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // isFinal is the only field left unchecked. Every other field goes through
                    // missingField with its response name.
                    return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage(
                        __typename = __typename ?: missingField(reader, "__typename"),
                        id = id ?: missingField(reader, "id"),
                        isNational = isNational ?: missingField(reader, "isNational"),
                        isFinal = isFinal,
                        tournament = tournament ?: missingField(reader, "tournament"),
                        view = view ?: missingField(reader, "view")
                    )
                }

                /**
                 * Writes the six fields in RESPONSE_NAMES order, each with the adapter chain its
                 * reader branch uses. tournament and view are written as nested objects through
                 * obj().
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("isNational")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.isNational)
                    writer.name("isFinal")
                    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFinal)
                    writer.name("tournament")
                    TournamentAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
                    writer.name("view")
                    TournamentViewAdapter.obj().toJson(writer, customScalarAdapters, value.view)
                }

                /**
                 * Reads the tournament: its id, its template and its images. All three are
                 * required, and images may be an empty list.
                 */
                object TournamentAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament> {
                    val RESPONSE_NAMES = listOf("id", "tournamentTemplate", "images")
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament {
                        var id: String? = null
                        var tournamentTemplate: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentTemplate? = null
                        var images: List<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.Image>? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                // The template is a nested object holding an id and a country
                                // object. TournamentTemplateAdapter reads it.
                                1 -> tournamentTemplate = TournamentTemplateAdapter.obj().fromJson(reader, customScalarAdapters)
                                // Tournament images use TournamentImageAdapter, which has the same
                                // four fields as ImageAdapter but builds
                                // TournamentStage.Tournament.Image.
                                2 -> images = TournamentImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // id, tournamentTemplate and images are all checked against missingField.
                        return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament(
                            id = id ?: missingField(reader, "id"),
                            tournamentTemplate = tournamentTemplate ?: missingField(reader, "tournamentTemplate"),
                            images = images ?: missingField(reader, "images")
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament) {
                        writer.name("id")
                        StringAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("tournamentTemplate")
                        TournamentTemplateAdapter.obj().toJson(writer, customScalarAdapters, value.tournamentTemplate)
                        writer.name("images")
                        TournamentImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
                    }

                    /**
                     * Reads the tournament template. Unlike the competitor's optional country, the
                     * template's country has no nullable() and goes through missingField, so every
                     * template must carry one.
                     */
                    object TournamentTemplateAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentTemplate> {
                        val RESPONSE_NAMES = listOf("id", "country")
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentTemplate {
                            var id: String? = null
                            var country: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentTemplate.Country? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> country = CountryIdAdapter.obj().fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentTemplate(
                                id = id ?: missingField(reader, "id"),
                                country = country ?: missingField(reader, "country")
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentTemplate) {
                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, value.id)
                            writer.name("country")
                            CountryIdAdapter.obj().toJson(writer, customScalarAdapters, value.country)
                        }

                        /**
                         * Reads the template's country object, which selects only an Int id. It
                         * builds a different model type from CountryAdapter, even though the JSON
                         * has the same shape.
                         */
                        object CountryIdAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentTemplate.Country> {
                            val RESPONSE_NAMES = listOf("id")
                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentTemplate.Country {
                                var id: Int? = null
                                while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                                        else -> break
                                    }
                                }
                                // An empty country object {} fails here on id, which in turn fails
                                // the template, the tournament and the whole response.
                                return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentTemplate.Country(
                                    id = id ?: missingField(reader, "id")
                                )
                            }

                            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentTemplate.Country) {
                                writer.name("id")
                                IntAdapter.toJson(writer, customScalarAdapters, value.id)
                            }
                        }
                    }

                    /**
                     * Has the same four fields and the same nullability as ImageAdapter: path may
                     * be null, and the other three fields are required.
                     */
                    object TournamentImageAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.Image> {
                        val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.Image {
                            var __typename: String? = null
                            var path: String? = null
                            var variantType: Int? = null
                            var fallback: ImageFallback? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // For example, an image with __typename, variantType and fallback but
                            // path set to null builds an Image with path = null. Leaving out
                            // variantType instead fails through missingField.
                            return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.Image(
                                __typename = __typename ?: missingField(reader, "__typename"),
                                path = path,
                                variantType = variantType ?: missingField(reader, "variantType"),
                                fallback = fallback ?: missingField(reader, "fallback")
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.Image) {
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
                 * Reads the tournament stage's view, which selects only an images list.
                 */
                object TournamentViewAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.View> {
                    val RESPONSE_NAMES = listOf("images")
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.View {
                        var images: List<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.View.Image>? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // The element adapter is EventViewImageAdapter, nested under
                                // TournamentViewAdapter. It builds TournamentStage.View.Image.
                                0 -> images = EventViewImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // images is required. An empty array is accepted, and an absent key fails
                        // through missingField.
                        return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.View(
                            images = images ?: missingField(reader, "images")
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.View) {
                        writer.name("images")
                        EventViewImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
                    }

                    /**
                     * The third adapter for the four-field image shape. It reads into
                     * TournamentStage.View.Image, with a nullable path and required __typename,
                     * variantType and fallback.
                     */
                    object EventViewImageAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.View.Image> {
                        val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.View.Image {
                            var __typename: String? = null
                            var path: String? = null
                            var variantType: Int? = null
                            var fallback: ImageFallback? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.View.Image(
                                __typename = __typename ?: missingField(reader, "__typename"),
                                path = path,
                                variantType = variantType ?: missingField(reader, "variantType"),
                                fallback = fallback ?: missingField(reader, "fallback")
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.View.Image) {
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
            }

            /**
             * Reads the event's settings object, whose only selected field is a list of enum
             * values named enabled.
             */
            object SettingsAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.Settings> {
                val RESPONSE_NAMES = listOf("enabled")
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.Settings {
                    // The type allows null entries in the list but not a null list. For a
                    // two-element array whose second entry is JSON null, enabled has size 2 with
                    // null at index 1, and an absent enabled key fails below.
                    var enabled: List<ParticipantSettings?>? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // ParticipantSettingsAdapter is used without the obj() wrapper used for the
                            // object adapters in this file; nullable() keeps a null entry of the list.
                            0 -> enabled = ParticipantSettingsAdapter.nullable().list().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // enabled is required. It is checked against missingField under the name
                    // "enabled".
                    return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.Settings(
                        enabled = enabled ?: missingField(reader, "enabled")
                    )
                }

                /**
                 * Writes the list with the same nullable().list() chain as the reader, so null
                 * entries are written as JSON null inside the array and the array keeps its
                 * length.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.Settings) {
                    writer.name("enabled")
                    ParticipantSettingsAdapter.nullable().list().toJson(writer, customScalarAdapters, value.enabled)
                }
            }

            /**
             * Reads the event's view object, which selects only eventViewType.
             */
            object EventViewAdapter : Adapter<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.View> {
                val RESPONSE_NAMES = listOf("eventViewType")
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.View {
                    var eventViewType: String? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> eventViewType = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // eventViewType is required and read as a plain string with StringAdapter.
                    return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.View(
                        eventViewType = eventViewType ?: missingField(reader, "eventViewType")
                    )
                }

                /**
                 * Writes eventViewType as a plain string. The value is not checked against any set
                 * of known view types, either here or in fromJson.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.View) {
                    writer.name("eventViewType")
                    StringAdapter.toJson(writer, customScalarAdapters, value.eventViewType)
                }
            }
        }
    }
}
