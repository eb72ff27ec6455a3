package app.odds

import adapter.ImageFallbackAdapter
import adapter.ParticipantSettingsAdapter
import adapter.ParticipantSideAdapter
import app.graphql.DetailEvneDexBaseQuery
import model.ImageFallback
import model.ParticipantSettings
import model.ParticipantSide

/**
 * Reads and writes the findEventParticipantById response data; each nested object handles one selection set.
 */
object FindEventParticipantByIdAdapter : w6.a_2<DetailEvneDexBaseQuery.Data> {
    /**
     * There is a single root name, so index 0 is the only branch that assigns anything.
     */
    val RESPONSE_NAMES = listOf("findEventParticipantById")
    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data {
        var _findEventParticipantById: DetailEvneDexBaseQuery.Data.FindEventParticipantById? = null
        // The loop assigns by index until u2 gives a value that matches no branch. The else branch
        // is the only way out, and it applies to every adapter below.
        while (true) {
            when (reader.u2(RESPONSE_NAMES)) {
                0 -> _findEventParticipantById = w6.b_2.b(w6.b_2.d(EventAdapter, false, 1, null)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // findEventParticipantById is passed through with no w6.f_2.a check. Together with the
        // outer w6.b_2.b wrapper, this lets the whole result be null.
        return DetailEvneDexBaseQuery.Data(
            findEventParticipantById = _findEventParticipantById
        )
    }

    /**
     * Each writer emits the names in the same order as its RESPONSE_NAMES and uses the same
     * wrapper chain as its reader, so output from a can be fed back to b.
     */
    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data) {
        writer.U0("findEventParticipantById")
        w6.b_2.b(w6.b_2.d(EventAdapter, false, 1, null)).a(writer, customScalarAdapters, value.findEventParticipantById)
    }

    object EventAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById> {
        val RESPONSE_NAMES = listOf("event")
        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById {
            var _event: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event? = null
            while (true) {
                when (reader.u2(RESPONSE_NAMES)) {
                    0 -> _event = w6.b_2.d(EventFieldsAdapter, false, 1, null).b(reader, customScalarAdapters)
                    else -> break
                }
            }
            // event is required. When no "event" entry was read, w6.f_2.a is called with that
            // name.
            return DetailEvneDexBaseQuery.Data.FindEventParticipantById(
                event = _event ?: w6.f_2.a(reader, "event")
            )
        }

        override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById) {
            writer.U0("event")
            w6.b_2.d(EventFieldsAdapter, false, 1, null).a(writer, customScalarAdapters, value.event)
        }

        object EventFieldsAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event> {
            /**
             * The index each name has in this list is the number matched in the when below, so
             * reordering or inserting a name shifts every branch after it. Keep this list and the
             * branches in step.
             */
            val RESPONSE_NAMES = listOf("__typename", "id", "sportId", "settings", "isLiveUpdateEvent", "eventRound", "leagueNames", "eventParticipants", "tournamentStage", "view")
            override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event {
                var __typename: String? = null
                var id: String? = null
                var sportId: Int? = null
                var settings: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.Settings? = null
                var isLiveUpdateEvent: Boolean? = null
                var eventRound: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventRound? = null
                var leagueNameS: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.LeagueNames? = null
                var eventParticipants: List<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant>? = null
                var tournamentStage: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage? = null
                // The property is _view, but the response and writer key is "view".
                var _view: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.View? = null
                while (true) {
                    when (reader.u2(RESPONSE_NAMES)) {
                        0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
                        1 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                        2 -> sportId = w6.b_2.b.b(reader, customScalarAdapters)
                        3 -> settings = w6.b_2.d(SettingsAdapter, false, 1, null).b(reader, customScalarAdapters)
                        4 -> isLiveUpdateEvent = w6.b_2.f.b(reader, customScalarAdapters)
                        5 -> eventRound = w6.b_2.b(w6.b_2.d(EventRoundAdapter, false, 1, null)).b(reader, customScalarAdapters)
                        6 -> leagueNameS = w6.b_2.d(LeagueNamesAdapter, false, 1, null).b(reader, customScalarAdapters)
                        7 -> eventParticipants = w6.b_2.a(w6.b_2.d(ParticipantAdapter, false, 1, null)).b(reader, customScalarAdapters)
                        8 -> tournamentStage = w6.b_2.d(TournamentStageAdapter, false, 1, null).b(reader, customScalarAdapters)
                        9 -> _view = w6.b_2.d(EventViewAdapter, false, 1, null).b(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Only eventRound may stay null here. Every other field goes through w6.f_2.a with
                // its response name when nothing was read for it, so a required field can never
                // reach the constructor as null.
                return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event(
                    __typename = __typename ?: w6.f_2.a(reader, "__typename"),
                    id = id ?: w6.f_2.a(reader, "id"),
                    sportId = sportId ?: w6.f_2.a(reader, "sportId"),
                    settings = settings ?: w6.f_2.a(reader, "settings"),
                    isLiveUpdateEvent = isLiveUpdateEvent ?: w6.f_2.a(reader, "isLiveUpdateEvent"),
                    eventRound = eventRound,
                    leagueNameS = leagueNameS ?: w6.f_2.a(reader, "leagueNames"),
                    eventParticipants = eventParticipants ?: w6.f_2.a(reader, "eventParticipants"),
                    tournamentStage = tournamentStage ?: w6.f_2.a(reader, "tournamentStage"),
                    _view = _view ?: w6.f_2.a(reader, "view")
                )
            }

            override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event) {
                writer.U0("__typename")
                w6.b_2.a.a(writer, customScalarAdapters, value.__typename)
                writer.U0("id")
                w6.b_2.a.a(writer, customScalarAdapters, value.id)
                writer.U0("sportId")
                w6.b_2.b.a(writer, customScalarAdapters, value.sportId)
                writer.U0("settings")
                w6.b_2.d(SettingsAdapter, false, 1, null).a(writer, customScalarAdapters, value.settings)
                writer.U0("isLiveUpdateEvent")
                w6.b_2.f.a(writer, customScalarAdapters, value.isLiveUpdateEvent)
                writer.U0("eventRound")
                w6.b_2.b(w6.b_2.d(EventRoundAdapter, false, 1, null)).a(writer, customScalarAdapters, value.eventRound)
                writer.U0("leagueNames")
                w6.b_2.d(LeagueNamesAdapter, false, 1, null).a(writer, customScalarAdapters, value.leagueNameS)
                writer.U0("eventParticipants")
                // List fields are written with d, while single values are written with a. Keep the
                // writer call consistent with the list wrapper w6.b_2.a used by the reader at
                // index 7.
                w6.b_2.a(w6.b_2.d(ParticipantAdapter, false, 1, null)).d(writer, customScalarAdapters, value.eventParticipants)
                writer.U0("tournamentStage")
                w6.b_2.d(TournamentStageAdapter, false, 1, null).a(writer, customScalarAdapters, value.tournamentStage)
                writer.U0("view")
                // The key written is "view" even though the property is _view.
                w6.b_2.d(EventViewAdapter, false, 1, null).a(writer, customScalarAdapters, value._view)
            }

            object ParticipantAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant> {
                /**
                 * Index 4 is "drawItemWinner", but the property it fills is drawItemWiner. The
                 * response key must keep the double n.
                 */
                val RESPONSE_NAMES = listOf("__typename", "id", "name", "type", "drawItemWinner", "participants", "eventIncidents", "stats")
                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant {
                    var __typename: String? = null
                    var id: String? = null
                    var name: String? = null
                    var type: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Side? = null
                    var drawItemWiner: Boolean? = null
                    var participants: List<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant>? = null
                    var eventIncidents: List<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.EventIncident>? = null
                    var stats: List<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.IncidentStage>? = null
                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                            2 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                            3 -> type = w6.b_2.d(SideAdapter, false, 1, null).b(reader, customScalarAdapters)
                            4 -> drawItemWiner = w6.b_2.f.b(reader, customScalarAdapters)
                            5 -> participants = w6.b_2.a(w6.b_2.d(ParticipantRankAdapter, false, 1, null)).b(reader, customScalarAdapters)
                            6 -> eventIncidents = w6.b_2.a(w6.b_2.d(EventStageIncidentsAdapter, false, 1, null)).b(reader, customScalarAdapters)
                            // Here the list adapter is wrapped once more in w6.b_2.b, the same
                            // wrapper used for the other fields that are allowed to stay null
                            // (eventRound, rank, country). The required list fields do not have
                            // this outer wrapper.
                            7 -> stats = w6.b_2.b(w6.b_2.a(w6.b_2.d(IncidentStageAdapter, false, 1, null))).b(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // stats is the only field passed through unchecked, so it can be null. The
                    // other seven fields go through w6.f_2.a when nothing was read for them.
                    return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant(
                        __typename = __typename ?: w6.f_2.a(reader, "__typename"),
                        id = id ?: w6.f_2.a(reader, "id"),
                        name = name ?: w6.f_2.a(reader, "name"),
                        type = type ?: w6.f_2.a(reader, "type"),
                        drawItemWiner = drawItemWiner ?: w6.f_2.a(reader, "drawItemWinner"),
                        participants = participants ?: w6.f_2.a(reader, "participants"),
                        eventIncidents = eventIncidents ?: w6.f_2.a(reader, "eventIncidents"),
                        stats = stats
                    )
                }

                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant) {
                    writer.U0("__typename")
                    w6.b_2.a.a(writer, customScalarAdapters, value.__typename)
                    writer.U0("id")
                    w6.b_2.a.a(writer, customScalarAdapters, value.id)
                    writer.U0("name")
                    w6.b_2.a.a(writer, customScalarAdapters, value.name)
                    writer.U0("type")
                    w6.b_2.d(SideAdapter, false, 1, null).a(writer, customScalarAdapters, value.type)
                    writer.U0("drawItemWinner")
                    w6.b_2.f.a(writer, customScalarAdapters, value.drawItemWiner)
                    writer.U0("participants")
                    w6.b_2.a(w6.b_2.d(ParticipantRankAdapter, false, 1, null)).d(writer, customScalarAdapters, value.participants)
                    writer.U0("eventIncidents")
                    w6.b_2.a(w6.b_2.d(EventStageIncidentsAdapter, false, 1, null)).d(writer, customScalarAdapters, value.eventIncidents)
                    writer.U0("stats")
                    // The writer uses the outer w6.b_2.b wrapper and its a, matching the reader at
                    // index 7, so a null stats is handled the same way on both sides.
                    w6.b_2.b(w6.b_2.a(w6.b_2.d(IncidentStageAdapter, false, 1, null))).a(writer, customScalarAdapters, value.stats)
                }

                object SideAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Side> {
                    val RESPONSE_NAMES = listOf("side")
                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Side {
                        var side: ParticipantSide? = null
                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                // side is wrapped in w6.b_2.b and passed to Side unchecked, so
                                // Side can hold a null side.
                                0 -> side = w6.b_2.b(ParticipantSideAdapter).b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // This constructor performs no w6.f_2.a check, unlike most of the others
                        // in this file.
                        return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Side(
                            side = side
                        )
                    }

                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Side) {
                        writer.U0("side")
                        w6.b_2.b(ParticipantSideAdapter).a(writer, customScalarAdapters, value.side)
                    }
                }

                object ParticipantRankAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant> {
                    val RESPONSE_NAMES = listOf("id", "participant", "rank", "types")
                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant {
                        var id: String? = null
                        var participant: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant1? = null
                        var rank: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Rank? = null
                        var types: List<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Type>? = null
                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                                1 -> participant = w6.b_2.d(CompetitorAdapter, false, 1, null).b(reader, customScalarAdapters)
                                2 -> rank = w6.b_2.b(w6.b_2.d(NameValueAdapter, false, 1, null)).b(reader, customScalarAdapters)
                                3 -> types = w6.b_2.a(w6.b_2.d(CompetitorIdAdapter, false, 1, null)).b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // rank is the one field here left nullable. id, participant and types go
                        // through w6.f_2.a when nothing was read for them.
                        return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant(
                            id = id ?: w6.f_2.a(reader, "id"),
                            participant = participant ?: w6.f_2.a(reader, "participant"),
                            rank = rank,
                            types = types ?: w6.f_2.a(reader, "types")
                        )
                    }

                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant) {
                        writer.U0("id")
                        w6.b_2.a.a(writer, customScalarAdapters, value.id)
                        writer.U0("participant")
                        w6.b_2.d(CompetitorAdapter, false, 1, null).a(writer, customScalarAdapters, value.participant)
                        writer.U0("rank")
                        w6.b_2.b(w6.b_2.d(NameValueAdapter, false, 1, null)).a(writer, customScalarAdapters, value.rank)
                        writer.U0("types")
                        w6.b_2.a(w6.b_2.d(CompetitorIdAdapter, false, 1, null)).d(writer, customScalarAdapters, value.types)
                    }

                    object CompetitorIdAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Type> {
                        val RESPONSE_NAMES = listOf("id")
                        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Type {
                            var id: Int? = null
                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    0 -> id = w6.b_2.b.b(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Type(
                                id = id ?: w6.f_2.a(reader, "id")
                            )
                        }

                        override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Type) {
                            writer.U0("id")
                            w6.b_2.b.a(writer, customScalarAdapters, value.id)
                        }
                    }

                    object NameValueAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Rank> {
                        val RESPONSE_NAMES = listOf("value")
                        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Rank {
                            var value: String? = null
                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    0 -> value = w6.b_2.a.b(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Rank(
                                value = value ?: w6.f_2.a(reader, "value")
                            )
                        }

                        override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Rank) {
                            writer.U0("value")
                            w6.b_2.a.a(writer, customScalarAdapters, value.value)
                        }
                    }

                    object CompetitorAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant1> {
                        val RESPONSE_NAMES = listOf("__typename", "id", "name", "threeCharName", "images", "country", "displayName")
                        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant1 {
                            var __typename: String? = null
                            var id: String? = null
                            var name: String? = null
                            var threeCharName: String? = null
                            var images: List<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant1.Image>? = null
                            var country: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant1.Country? = null
                            var displayName: String? = null
                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
                                    1 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                                    2 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                                    3 -> threeCharName = w6.b_2.a.b(reader, customScalarAdapters)
                                    4 -> images = w6.b_2.a(w6.b_2.d(ImageAdapter, false, 1, null)).b(reader, customScalarAdapters)
                                    5 -> country = w6.b_2.b(w6.b_2.d(CountryAdapter, false, 1, null)).b(reader, customScalarAdapters)
                                    6 -> displayName = w6.b_2.a.b(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // country can stay null, as its w6.b_2.b wrapper at index 5 allows.
                            // All other fields, including displayName, go through w6.f_2.a when
                            // nothing was read for them.
                            return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant1(
                                __typename = __typename ?: w6.f_2.a(reader, "__typename"),
                                id = id ?: w6.f_2.a(reader, "id"),
                                name = name ?: w6.f_2.a(reader, "name"),
                                threeCharName = threeCharName ?: w6.f_2.a(reader, "threeCharName"),
                                images = images ?: w6.f_2.a(reader, "images"),
                                country = country,
                                displayName = displayName ?: w6.f_2.a(reader, "displayName")
                            )
                        }

                        override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant1) {
                            writer.U0("__typename")
                            w6.b_2.a.a(writer, customScalarAdapters, value.__typename)
                            writer.U0("id")
                            w6.b_2.a.a(writer, customScalarAdapters, value.id)
                            writer.U0("name")
                            w6.b_2.a.a(writer, customScalarAdapters, value.name)
                            writer.U0("threeCharName")
                            w6.b_2.a.a(writer, customScalarAdapters, value.threeCharName)
                            writer.U0("images")
                            w6.b_2.a(w6.b_2.d(ImageAdapter, false, 1, null)).d(writer, customScalarAdapters, value.images)
                            writer.U0("country")
                            w6.b_2.b(w6.b_2.d(CountryAdapter, false, 1, null)).a(writer, customScalarAdapters, value.country)
                            writer.U0("displayName")
                            w6.b_2.a.a(writer, customScalarAdapters, value.displayName)
                        }

                        object CountryAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant1.Country> {
                            val RESPONSE_NAMES = listOf("id")
                            override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant1.Country {
                                var id: Int? = null
                                while (true) {
                                    when (reader.u2(RESPONSE_NAMES)) {
                                        0 -> id = w6.b_2.b.b(reader, customScalarAdapters)
                                        else -> break
                                    }
                                }
                                return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant1.Country(
                                    id = id ?: w6.f_2.a(reader, "id")
                                )
                            }

                            override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant1.Country) {
                                writer.U0("id")
                                w6.b_2.b.a(writer, customScalarAdapters, value.id)
                            }
                        }

                        object ImageAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant1.Image> {
                            val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")
                            override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant1.Image {
                                var __typename: String? = null
                                var path: String? = null
                                var variantType: Int? = null
                                var fallback: ImageFallback? = null
                                while (true) {
                                    when (reader.u2(RESPONSE_NAMES)) {
                                        0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
                                        // path is read with w6.b_2.i rather than the w6.b_2.a used
                                        // for the other strings, and it is passed through without
                                        // a w6.f_2.a check. The Image model therefore has to
                                        // accept a null path.
                                        1 -> path = w6.b_2.i.b(reader, customScalarAdapters)
                                        2 -> variantType = w6.b_2.b.b(reader, customScalarAdapters)
                                        // fallback is read by ImageFallbackAdapter directly, with
                                        // no w6.b_2.d or w6.b_2.b wrapper around it. The w6.f_2.a
                                        // check below still applies when nothing was read for it.
                                        3 -> fallback = ImageFallbackAdapter.b(reader, customScalarAdapters)
                                        else -> break
                                    }
                                }
                                // Of these fields, only path may be null. This matches
                                // TournamentImageAdapter and EventViewImageAdapter, which read the
                                // same four names.
                                return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant1.Image(
                                    __typename = __typename ?: w6.f_2.a(reader, "__typename"),
                                    path = path,
                                    variantType = variantType ?: w6.f_2.a(reader, "variantType"),
                                    fallback = fallback ?: w6.f_2.a(reader, "fallback")
                                )
                            }

                            override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.Participant.Participant1.Image) {
                                writer.U0("__typename")
                                w6.b_2.a.a(writer, customScalarAdapters, value.__typename)
                                writer.U0("path")
                                w6.b_2.i.a(writer, customScalarAdapters, value.path)
                                writer.U0("variantType")
                                w6.b_2.b.a(writer, customScalarAdapters, value.variantType)
                                writer.U0("fallback")
                                ImageFallbackAdapter.a(writer, customScalarAdapters, value.fallback)
                            }
                        }
                    }
                }

                object EventStageIncidentsAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.EventIncident> {
                    val RESPONSE_NAMES = listOf("eventStageId", "eventIncidents")
                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.EventIncident {
                        var eventStageId: Int? = null
                        var eventIncidents: List<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.EventIncident.EventIncidentItem>? = null
                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> eventStageId = w6.b_2.b.b(reader, customScalarAdapters)
                                1 -> eventIncidents = w6.b_2.a(w6.b_2.d(IncidentTypeAdapter, false, 1, null)).b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // Both fields are required. A stage with no incident entries still needs
                        // an "eventIncidents" list to be present.
                        return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.EventIncident(
                            eventStageId = eventStageId ?: w6.f_2.a(reader, "eventStageId"),
                            eventIncidents = eventIncidents ?: w6.f_2.a(reader, "eventIncidents")
                        )
                    }

                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.EventIncident) {
                        writer.U0("eventStageId")
                        w6.b_2.b.a(writer, customScalarAdapters, value.eventStageId)
                        writer.U0("eventIncidents")
                        w6.b_2.a(w6.b_2.d(IncidentTypeAdapter, false, 1, null)).d(writer, customScalarAdapters, value.eventIncidents)
                    }

                    object IncidentTypeAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.EventIncident.EventIncidentItem> {
                        val RESPONSE_NAMES = listOf("eventIncidentTypeId", "eventIncidentSubtypeIds")
                        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.EventIncident.EventIncidentItem {
                            var eventIncidentTypeId: Int? = null
                            var eventIncidentSubtypeIds: List<Int>? = null
                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    0 -> eventIncidentTypeId = w6.b_2.b.b(reader, customScalarAdapters)
                                    // The subtype ids are a list of the same w6.b_2.b element
                                    // adapter used for single Int fields such as
                                    // eventIncidentTypeId.
                                    1 -> eventIncidentSubtypeIds = w6.b_2.a(w6.b_2.b).b(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.EventIncident.EventIncidentItem(
                                eventIncidentTypeId = eventIncidentTypeId ?: w6.f_2.a(reader, "eventIncidentTypeId"),
                                eventIncidentSubtypeIds = eventIncidentSubtypeIds ?: w6.f_2.a(reader, "eventIncidentSubtypeIds")
                            )
                        }

                        override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.EventIncident.EventIncidentItem) {
                            writer.U0("eventIncidentTypeId")
                            w6.b_2.b.a(writer, customScalarAdapters, value.eventIncidentTypeId)
                            writer.U0("eventIncidentSubtypeIds")
                            w6.b_2.a(w6.b_2.b).d(writer, customScalarAdapters, value.eventIncidentSubtypeIds)
                        }
                    }
                }

                object IncidentStageAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.IncidentStage> {
                    val RESPONSE_NAMES = listOf("eventStageId", "values")
                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.IncidentStage {
                        var eventStageId: Int? = null
                        var values: List<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.IncidentStage.IncidentValue>? = null
                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> eventStageId = w6.b_2.b.b(reader, customScalarAdapters)
                                1 -> values = w6.b_2.a(w6.b_2.d(IncidentValueAdapter, false, 1, null)).b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // Both eventStageId and values go through w6.f_2.a when nothing was read
                        // for them.
                        return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.IncidentStage(
                            eventStageId = eventStageId ?: w6.f_2.a(reader, "eventStageId"),
                            values = values ?: w6.f_2.a(reader, "values")
                        )
                    }

                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.IncidentStage) {
                        writer.U0("eventStageId")
                        w6.b_2.b.a(writer, customScalarAdapters, value.eventStageId)
                        writer.U0("values")
                        w6.b_2.a(w6.b_2.d(IncidentValueAdapter, false, 1, null)).d(writer, customScalarAdapters, value.values)
                    }

                    object IncidentValueAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.IncidentStage.IncidentValue> {
                        val RESPONSE_NAMES = listOf("type", "value")
                        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.IncidentStage.IncidentValue {
                            var type: String? = null
                            var value: String? = null
                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    0 -> type = w6.b_2.a.b(reader, customScalarAdapters)
                                    // value uses w6.b_2.i and is passed through unchecked, so it
                                    // may be null. type uses w6.b_2.a and is checked against
                                    // w6.f_2.a.
                                    1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // Only type is checked here. A missing value is kept as null.
                            return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.IncidentStage.IncidentValue(
                                type = type ?: w6.f_2.a(reader, "type"),
                                value = value
                            )
                        }

                        override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventParticipant.IncidentStage.IncidentValue) {
                            writer.U0("type")
                            w6.b_2.a.a(writer, customScalarAdapters, value.type)
                            writer.U0("value")
                            w6.b_2.i.a(writer, customScalarAdapters, value.value)
                        }
                    }
                }
            }

            object EventRoundAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventRound> {
                val RESPONSE_NAMES = listOf("value")
                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventRound {
                    var value: String? = null
                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> value = w6.b_2.a.b(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // value is required here, even though the eventRound field that holds this
                    // object may itself be null.
                    return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventRound(
                        value = value ?: w6.f_2.a(reader, "value")
                    )
                }

                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.EventRound) {
                    writer.U0("value")
                    w6.b_2.a.a(writer, customScalarAdapters, value.value)
                }
            }

            object LeagueNamesAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.LeagueNames> {
                val RESPONSE_NAMES = listOf("__typename", "nameA", "nameC")
                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.LeagueNames {
                    var __typename: String? = null
                    var nameA: String? = null
                    var nameC: String? = null
                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> nameA = w6.b_2.a.b(reader, customScalarAdapters)
                            2 -> nameC = w6.b_2.a.b(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // All three names are required. nameA and nameC are used exactly as the
                    // response spells them.
                    return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.LeagueNames(
                        __typename = __typename ?: w6.f_2.a(reader, "__typename"),
                        nameA = nameA ?: w6.f_2.a(reader, "nameA"),
                        nameC = nameC ?: w6.f_2.a(reader, "nameC")
                    )
                }

                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.LeagueNames) {
                    writer.U0("__typename")
                    w6.b_2.a.a(writer, customScalarAdapters, value.__typename)
                    writer.U0("nameA")
                    w6.b_2.a.a(writer, customScalarAdapters, value.nameA)
                    writer.U0("nameC")
                    w6.b_2.a.a(writer, customScalarAdapters, value.nameC)
                }
            }

            object TournamentStageAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage> {
                val RESPONSE_NAMES = listOf("__typename", "id", "isNational", "isFinal", "tournament", "view")
                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage {
                    var __typename: String? = null
                    var id: String? = null
                    var isNational: Boolean? = null
                    var isFinal: Boolean? = null
                    var tournament: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament? = null
                    var view: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.TournamentView? = null
                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                            2 -> isNational = w6.b_2.f.b(reader, customScalarAdapters)
                            // isFinal is read with w6.b_2.l rather than the w6.b_2.f used for
                            // isNational. It is passed through without a check, so it may be null.
                            // The writer must use the same w6.b_2.l so that a null round-trips.
                            3 -> isFinal = w6.b_2.l.b(reader, customScalarAdapters)
                            4 -> tournament = w6.b_2.d(TournamentAdapter, false, 1, null).b(reader, customScalarAdapters)
                            5 -> view = w6.b_2.d(TournamentViewAdapter, false, 1, null).b(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // isFinal is the only field left unchecked. Every other field goes through
                    // w6.f_2.a with its response name.
                    return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage(
                        __typename = __typename ?: w6.f_2.a(reader, "__typename"),
                        id = id ?: w6.f_2.a(reader, "id"),
                        isNational = isNational ?: w6.f_2.a(reader, "isNational"),
                        isFinal = isFinal,
                        tournament = tournament ?: w6.f_2.a(reader, "tournament"),
                        view = view ?: w6.f_2.a(reader, "view")
                    )
                }

                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage) {
                    writer.U0("__typename")
                    w6.b_2.a.a(writer, customScalarAdapters, value.__typename)
                    writer.U0("id")
                    w6.b_2.a.a(writer, customScalarAdapters, value.id)
                    writer.U0("isNational")
                    w6.b_2.f.a(writer, customScalarAdapters, value.isNational)
                    writer.U0("isFinal")
                    w6.b_2.l.a(writer, customScalarAdapters, value.isFinal)
                    writer.U0("tournament")
                    w6.b_2.d(TournamentAdapter, false, 1, null).a(writer, customScalarAdapters, value.tournament)
                    writer.U0("view")
                    w6.b_2.d(TournamentViewAdapter, false, 1, null).a(writer, customScalarAdapters, value.view)
                }

                object TournamentAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament> {
                    val RESPONSE_NAMES = listOf("id", "tournamentTemplate", "images")
                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament {
                        var id: String? = null
                        var tournamentTemplate: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentTemplate? = null
                        var images: List<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentImage>? = null
                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                                1 -> tournamentTemplate = w6.b_2.d(TournamentTemplateAdapter, false, 1, null).b(reader, customScalarAdapters)
                                2 -> images = w6.b_2.a(w6.b_2.d(TournamentImageAdapter, false, 1, null)).b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // id, tournamentTemplate and images are all checked against w6.f_2.a.
                        return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament(
                            id = id ?: w6.f_2.a(reader, "id"),
                            tournamentTemplate = tournamentTemplate ?: w6.f_2.a(reader, "tournamentTemplate"),
                            images = images ?: w6.f_2.a(reader, "images")
                        )
                    }

                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament) {
                        writer.U0("id")
                        w6.b_2.a.a(writer, customScalarAdapters, value.id)
                        writer.U0("tournamentTemplate")
                        w6.b_2.d(TournamentTemplateAdapter, false, 1, null).a(writer, customScalarAdapters, value.tournamentTemplate)
                        writer.U0("images")
                        w6.b_2.a(w6.b_2.d(TournamentImageAdapter, false, 1, null)).d(writer, customScalarAdapters, value.images)
                    }

                    object TournamentTemplateAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentTemplate> {
                        val RESPONSE_NAMES = listOf("id", "country")
                        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentTemplate {
                            var id: String? = null
                            var country: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentTemplate.Country? = null
                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                                    1 -> country = w6.b_2.d(CountryIdAdapter, false, 1, null).b(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // country is required here, unlike the nullable Country inside the
                            // participant's CompetitorAdapter. The two use separate adapters and
                            // separate model types.
                            return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentTemplate(
                                id = id ?: w6.f_2.a(reader, "id"),
                                country = country ?: w6.f_2.a(reader, "country")
                            )
                        }

                        override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentTemplate) {
                            writer.U0("id")
                            w6.b_2.a.a(writer, customScalarAdapters, value.id)
                            writer.U0("country")
                            w6.b_2.d(CountryIdAdapter, false, 1, null).a(writer, customScalarAdapters, value.country)
                        }

                        object CountryIdAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentTemplate.Country> {
                            val RESPONSE_NAMES = listOf("id")
                            override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentTemplate.Country {
                                var id: Int? = null
                                while (true) {
                                    when (reader.u2(RESPONSE_NAMES)) {
                                        0 -> id = w6.b_2.b.b(reader, customScalarAdapters)
                                        else -> break
                                    }
                                }
                                return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentTemplate.Country(
                                    id = id ?: w6.f_2.a(reader, "id")
                                )
                            }

                            override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentTemplate.Country) {
                                writer.U0("id")
                                w6.b_2.b.a(writer, customScalarAdapters, value.id)
                            }
                        }
                    }

                    object TournamentImageAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentImage> {
                        val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")
                        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentImage {
                            var __typename: String? = null
                            var path: String? = null
                            var variantType: Int? = null
                            var fallback: ImageFallback? = null
                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
                                    1 -> path = w6.b_2.i.b(reader, customScalarAdapters)
                                    2 -> variantType = w6.b_2.b.b(reader, customScalarAdapters)
                                    3 -> fallback = ImageFallbackAdapter.b(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentImage(
                                __typename = __typename ?: w6.f_2.a(reader, "__typename"),
                                path = path,
                                variantType = variantType ?: w6.f_2.a(reader, "variantType"),
                                fallback = fallback ?: w6.f_2.a(reader, "fallback")
                            )
                        }

                        override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.Tournament.TournamentImage) {
                            writer.U0("__typename")
                            w6.b_2.a.a(writer, customScalarAdapters, value.__typename)
                            writer.U0("path")
                            w6.b_2.i.a(writer, customScalarAdapters, value.path)
                            writer.U0("variantType")
                            w6.b_2.b.a(writer, customScalarAdapters, value.variantType)
                            writer.U0("fallback")
                            ImageFallbackAdapter.a(writer, customScalarAdapters, value.fallback)
                        }
                    }
                }

                object TournamentViewAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.TournamentView> {
                    val RESPONSE_NAMES = listOf("images")
                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.TournamentView {
                        var images: List<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.TournamentView.ViewImage>? = null
                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> images = w6.b_2.a(w6.b_2.d(EventViewImageAdapter, false, 1, null)).b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // images must be present, but it can be an empty list.
                        return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.TournamentView(
                            images = images ?: w6.f_2.a(reader, "images")
                        )
                    }

                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.TournamentView) {
                        writer.U0("images")
                        w6.b_2.a(w6.b_2.d(EventViewImageAdapter, false, 1, null)).d(writer, customScalarAdapters, value.images)
                    }

                    object EventViewImageAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.TournamentView.ViewImage> {
                        val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")
                        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.TournamentView.ViewImage {
                            var __typename: String? = null
                            var path: String? = null
                            var variantType: Int? = null
                            var fallback: ImageFallback? = null
                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
                                    1 -> path = w6.b_2.i.b(reader, customScalarAdapters)
                                    2 -> variantType = w6.b_2.b.b(reader, customScalarAdapters)
                                    3 -> fallback = ImageFallbackAdapter.b(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.TournamentView.ViewImage(
                                __typename = __typename ?: w6.f_2.a(reader, "__typename"),
                                path = path,
                                variantType = variantType ?: w6.f_2.a(reader, "variantType"),
                                fallback = fallback ?: w6.f_2.a(reader, "fallback")
                            )
                        }

                        override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.TournamentStage.TournamentView.ViewImage) {
                            writer.U0("__typename")
                            w6.b_2.a.a(writer, customScalarAdapters, value.__typename)
                            writer.U0("path")
                            w6.b_2.i.a(writer, customScalarAdapters, value.path)
                            writer.U0("variantType")
                            w6.b_2.b.a(writer, customScalarAdapters, value.variantType)
                            writer.U0("fallback")
                            ImageFallbackAdapter.a(writer, customScalarAdapters, value.fallback)
                        }
                    }
                }
            }

            object SettingsAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.Settings> {
                val RESPONSE_NAMES = listOf("enabled")
                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.Settings {
                    var enabled: List<ParticipantSettings>? = null
                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            // ParticipantSettingsAdapter is used bare inside the list, without the
                            // w6.b_2.d wrapper used for the object adapters in this file.
                            0 -> enabled = w6.b_2.a(ParticipantSettingsAdapter).b(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // enabled is required. It is checked against w6.f_2.a under the name
                    // "enabled".
                    return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.Settings(
                        enabled = enabled ?: w6.f_2.a(reader, "enabled")
                    )
                }

                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.Settings) {
                    writer.U0("enabled")
                    w6.b_2.a(ParticipantSettingsAdapter).d(writer, customScalarAdapters, value.enabled)
                }
            }

            object EventViewAdapter : w6.a_2<DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.View> {
                val RESPONSE_NAMES = listOf("eventViewType")
                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.View {
                    var eventViewType: String? = null
                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> eventViewType = w6.b_2.a.b(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // eventViewType is required and read as a plain string with w6.b_2.a.
                    return DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.View(
                        eventViewType = eventViewType ?: w6.f_2.a(reader, "eventViewType")
                    )
                }

                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailEvneDexBaseQuery.Data.FindEventParticipantById.Event.View) {
                    writer.U0("eventViewType")
                    w6.b_2.a.a(writer, customScalarAdapters, value.eventViewType)
                }
            }
        }
    }
}
