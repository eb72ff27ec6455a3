/*
 * Converts the JSON response of DetailPredictedLineupsQuery to and from its nested Data model,
 * with one Apollo Adapter object per nested model type. Reading starts at EventByIdAdapter, which
 * hands the findEventById object to EventDetailsAdapter, and each adapter in turn hands its object
 * and list fields to the adapter nested inside it, down to the image, role, formation row and
 * tournament template leaves. Every fromJson collects values into local nullable variables while
 * selectName matches a key from that adapter's RESPONSE_NAMES, then builds the model, calling
 * missingField for required fields that never arrived. Every toJson writes all of its keys in the
 * same order as its RESPONSE_NAMES, writing null values as JSON null. The adapters keep no mutable
 * state; the obj(), list() and nullable() wrappers supply the object braces, the arrays and the
 * null handling around each nested call.
 */
package app.odds

import app.adapter.ImageFallbackAdapter
import app.adapter.ParticipantSideAdapter
import app.graphql.DetailPredictedLineupsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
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

/**
 * Entry adapter for the whole data object. It reads and writes only the findEventById key and
 * hands the event object to EventDetailsAdapter. It never calls beginObject or endObject itself,
 * so the caller must already have the enclosing data object open before fromJson, and must close
 * it afterwards. The same holds for toJson.
 */
object EventByIdAdapter : Adapter<DetailPredictedLineupsQuery.Data> {
    /**
     * Keys this adapter recognises. The position of a key in this list is the number matched in
     * the when below, so "findEventById" must stay at index 0 for branch 0 to receive its value.
     */
    val RESPONSE_NAMES = listOf("findEventById")
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPredictedLineupsQuery.Data {
        // Stays null both when the key is absent and when the server sends JSON null, because the
        // field is optional and no missingField check follows the loop.
        var findEventById: DetailPredictedLineupsQuery.Data.FindEventById? = null

        // Walks the keys of the current object. Each pass asks selectName for the index of the
        // next key in RESPONSE_NAMES, and the loop ends as soon as the result is not one of the
        // listed indices. Every nested adapter below repeats this loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The wrappers apply from the outside in. nullable() turns a JSON null into null
                // without going further, and obj() opens and closes the event's braces around
                // EventDetailsAdapter. A null event therefore never reaches EventDetailsAdapter.
                0 -> findEventById = EventDetailsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
            }
        }

        // The result is built even when no event arrived, so a missing or null event gives Data
        // with findEventById null rather than an exception.
        return DetailPredictedLineupsQuery.Data(
            findEventById = findEventById
        )
    }

    /**
     * Writes the single key, followed by the event object or JSON null. It uses the same
     * obj().nullable() chain as fromJson, so the written shape can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPredictedLineupsQuery.Data) {
        // writer.name must come before each value; the value adapters write only the value itself,
        // never the key.
        writer.name("findEventById")
        EventDetailsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.findEventById)
    }

    /**
     * Reads one event object and requires both the participant list and the tournament stage.
     * Participants go to ParticipantAdapter one array element at a time, and the stage goes to
     * TournamentStageAdapter.
     */
    object EventDetailsAdapter : Adapter<DetailPredictedLineupsQuery.Data.FindEventById> {
        val RESPONSE_NAMES = listOf("eventParticipants", "tournamentStage")
        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPredictedLineupsQuery.Data.FindEventById {
            var eventParticipants: List<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant>? = null
            var tournamentStage: DetailPredictedLineupsQuery.Data.FindEventById.TournamentStage? = null

            // Keys may arrive in any order. For {"tournamentStage": {...}, "eventParticipants":
            // [...]}, the first pass matches index 1 and sets tournamentStage, and the second pass
            // matches index 0 and sets eventParticipants.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies the obj()-wrapped ParticipantAdapter
                    // to each element. There is no nullable() wrapper, and the model's list type
                    // admits neither a null list nor null participants.
                    0 -> eventParticipants = ParticipantAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // The stage is a single object, not a list, so only obj() wraps it.
                    1 -> tournamentStage = TournamentStageAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
                }
            }

            // Each ?: missingField turns a key that never arrived into an exception naming that
            // key. For example, a response with eventParticipants but no tournamentStage throws
            // for "tournamentStage" after the loop has consumed the whole object. An empty
            // participant array still passes, since missingField runs only when a variable is
            // still null after the loop.
            return DetailPredictedLineupsQuery.Data.FindEventById(
                eventParticipants = eventParticipants ?: missingField(reader, "eventParticipants"),
                tournamentStage = tournamentStage ?: missingField(reader, "tournamentStage")
            )
        }

        /**
         * Writes both keys in RESPONSE_NAMES order. Neither value is nullable, so every written
         * event carries both keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPredictedLineupsQuery.Data.FindEventById) {
            writer.name("eventParticipants")
            ParticipantAdapter.obj().list().toJson(writer, customScalarAdapters, value.eventParticipants)

            writer.name("tournamentStage")
            TournamentStageAdapter.obj().toJson(writer, customScalarAdapters, value.tournamentStage)
        }

        /**
         * Reads one participant. The keys id, type, name and predictedLineup are all required. The
         * type and predictedLineup values are themselves objects, handled by SideAdapter and
         * LineupAdapter.
         */
        object ParticipantAdapter : Adapter<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant> {
            /**
             * Index mapping is id 0, type 1, name 2, predictedLineup 3. Reordering this list
             * without reordering the branches would route values into the wrong variables or
             * through the wrong adapter.
             */
            val RESPONSE_NAMES = listOf("id", "type", "name", "predictedLineup")
            @Suppress("NAME_SHADOWING")
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant {
                var id: String? = null
                var type: DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.Type? = null
                var name: String? = null
                var predictedLineup: DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // StringAdapter has no nullable wrapper here, matching the required check
                        // on id after the loop.
                        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The type value is a JSON object that wraps the side, not a bare enum
                        // value, which is why obj() wraps SideAdapter.
                        1 -> type = SideAdapter.obj().fromJson(reader, customScalarAdapters)
                        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The lineup object is required even though several of its inner fields
                        // may be null.
                        3 -> predictedLineup = LineupAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                    }
                }

                // The checks run in argument order, and the first missingField call throws. If
                // both type and name are absent, the error therefore names "type".
                return DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant(
                    id = id ?: missingField(reader, "id"),
                    type = type ?: missingField(reader, "type"),
                    name = name ?: missingField(reader, "name"),
                    predictedLineup = predictedLineup ?: missingField(reader, "predictedLineup")
                )
            }

            /**
             * Writes the four keys in the order fromJson's list declares them. The nested type and
             * predictedLineup objects get their braces from obj().
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)

                writer.name("type")
                SideAdapter.obj().toJson(writer, customScalarAdapters, value.type)

                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, value.name)

                writer.name("predictedLineup")
                LineupAdapter.obj().toJson(writer, customScalarAdapters, value.predictedLineup)
            }

            /**
             * Reads one predicted lineup. The players and groups keys are required lists, while
             * formation and coaches are optional single objects. Each list element or object goes
             * to the matching nested adapter.
             */
            object LineupAdapter : Adapter<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup> {
                /**
                 * Index mapping is players 0, formation 1, groups 2, coaches 3.
                 */
                val RESPONSE_NAMES = listOf("players", "formation", "groups", "coaches")
                @Suppress("NAME_SHADOWING")
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup {
                    var players: List<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Player>? = null
                    var formation: DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Formation? = null
                    var groups: List<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Group>? = null
                    var coaches: DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Coaches? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // Each element of players is a complete player object read by
                            // PlayerAdapter.
                            0 -> players = PlayerAdapter.obj().list().fromJson(reader, customScalarAdapters)
                            // Because nullable() is the outer wrapper, a JSON null formation is
                            // returned as null before FormationAdapter or obj() is reached.
                            1 -> formation = FormationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            2 -> groups = LineupGroupAdapter.obj().list().fromJson(reader, customScalarAdapters)
                            // The coaches value is one optional object, not an array, so no list()
                            // wrapper is used.
                            3 -> coaches = LineupCoachAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        else -> break
                        }
                    }

                    // formation and coaches pass straight through, so each is null both when its
                    // key is absent and when it is sent as null. players and groups must be
                    // present but may be empty arrays.
                    return DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup(
                        players = players ?: missingField(reader, "players"),
                        formation = formation,
                        groups = groups ?: missingField(reader, "groups"),
                        coaches = coaches
                    )
                }

                /**
                 * Always writes all four keys. formation and coaches are written as explicit JSON
                 * null values when they are null on the model.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup) {
                    writer.name("players")
                    PlayerAdapter.obj().list().toJson(writer, customScalarAdapters, value.players)

                    writer.name("formation")
                    FormationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.formation)

                    writer.name("groups")
                    LineupGroupAdapter.obj().list().toJson(writer, customScalarAdapters, value.groups)

                    writer.name("coaches")
                    LineupCoachAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.coaches)
                }

                /**
                 * Reads the coaches object. The keys sortKey, name and playerIds are required,
                 * while the players list is optional as a whole.
                 */
                object LineupCoachAdapter : Adapter<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Coaches> {
                    val RESPONSE_NAMES = listOf("sortKey", "name", "players", "playerIds")
                    @Suppress("NAME_SHADOWING")
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Coaches {
                        // Kept as Int? so an absent key can be told apart from a real value. A
                        // received sortKey of 0 stays 0, because missingField fires only while the
                        // variable is null.
                        var sortKey: Int? = null
                        var name: String? = null
                        var players: List<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Coaches.Player>? = null
                        var playerIds: List<String>? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> sortKey = IntAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                // The wrapper order list().nullable() means the array as a whole
                                // may be null but its elements may not be. Both "players": null
                                // and "players": [{...}] are accepted, and the element type leaves
                                // no room for a null entry.
                                2 -> players = LineupPlayerAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                                // The entries here are non-null strings, unlike the row playerIds
                                // under the formation, which allow null entries.
                                3 -> playerIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
                            else -> break
                            }
                        }

                        // The players value passes through unchecked, so a coaches object with
                        // "players": null, or with no players key at all, builds with players
                        // null.
                        return DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Coaches(
                            sortKey = sortKey ?: missingField(reader, "sortKey"),
                            name = name ?: missingField(reader, "name"),
                            players = players,
                            playerIds = playerIds ?: missingField(reader, "playerIds")
                        )
                    }

                    /**
                     * Writes all four keys. The players key stays present even when its value is
                     * null, and it is then written as JSON null through the same list().nullable()
                     * chain.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Coaches) {
                        writer.name("sortKey")
                        IntAdapter.toJson(writer, customScalarAdapters, value.sortKey)

                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)

                        writer.name("players")
                        LineupPlayerAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.players)

                        writer.name("playerIds")
                        StringAdapter.list().toJson(writer, customScalarAdapters, value.playerIds)
                    }

                    /**
                     * Reads one person listed under coaches. The keys __typename, listName and
                     * teamLogo are required and participantId is optional. Each teamLogo element
                     * goes to ImageVariantAdapter.
                     */
                    object LineupPlayerAdapter : Adapter<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Coaches.Player> {
                        /**
                         * "__typename" is matched like any other key, and its value is stored in
                         * the model's __typename field and written back by toJson.
                         */
                        val RESPONSE_NAMES = listOf("__typename", "participantId", "listName", "teamLogo")
                        @Suppress("NAME_SHADOWING")
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Coaches.Player {
                            // The local is named typename; its value goes into the __typename
                            // parameter when the model is built.
                            var typename: String? = null
                            var participantId: String? = null
                            var listName: String? = null
                            var teamLogo: List<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Coaches.Player.TeamLogo>? = null

                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // NullableStringAdapter accepts JSON null as well as a string,
                                    // so participantId may end up null.
                                    1 -> participantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> listName = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // The logo list may be an empty array, which stays empty
                                    // rather than failing the check below.
                                    3 -> teamLogo = ImageVariantAdapter.obj().list().fromJson(reader, customScalarAdapters)
                                else -> break
                                }
                            }

                            // participantId is the only field in this record that is allowed to
                            // end up null.
                            return DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Coaches.Player(
                                __typename = typename ?: missingField(reader, "__typename"),
                                participantId = participantId,
                                listName = listName ?: missingField(reader, "listName"),
                                teamLogo = teamLogo ?: missingField(reader, "teamLogo")
                            )
                        }

                        /**
                         * Writes the four keys in list order, with participantId as JSON null when
                         * it is absent on the model.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Coaches.Player) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                            writer.name("participantId")
                            NullableStringAdapter.toJson(writer, customScalarAdapters, value.participantId)

                            writer.name("listName")
                            StringAdapter.toJson(writer, customScalarAdapters, value.listName)

                            writer.name("teamLogo")
                            ImageVariantAdapter.obj().list().toJson(writer, customScalarAdapters, value.teamLogo)
                        }

                        /**
                         * Reads one image entry of the coach-level team logo. The keys __typename,
                         * variantType and fallback are required, and path is optional.
                         * PlayerImageAdapter and PlayerTeamLogoAdapter read the same four keys but
                         * build their own model types, so a change here does not carry over to
                         * them.
                         */
                        object ImageVariantAdapter : Adapter<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Coaches.Player.TeamLogo> {
                            val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")
                            @Suppress("NAME_SHADOWING")
                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Coaches.Player.TeamLogo {
                                var typename: String? = null
                                var path: String? = null
                                // Kept as Int? so that a variantType of 0 is kept and only an
                                // absent key triggers missingField.
                                var variantType: Int? = null
                                var fallback: ImageFallback? = null

                                while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        // The path may be null, so it uses the nullable string
                                        // adapter while the other three values do not.
                                        1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                        2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                                        // The fallback is read by ImageFallbackAdapter with no
                                        // nullable() wrapper, matching the required check on
                                        // fallback below.
                                        3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                    }
                                }

                                // Only path may stay null. The other three fields throw through
                                // missingField in argument order, starting with __typename.
                                return DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Coaches.Player.TeamLogo(
                                    __typename = typename ?: missingField(reader, "__typename"),
                                    path = path,
                                    variantType = variantType ?: missingField(reader, "variantType"),
                                    fallback = fallback ?: missingField(reader, "fallback")
                                )
                            }

                            /**
                             * Writes all four keys, with path written as JSON null when it is null
                             * on the model.
                             */
                            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Coaches.Player.TeamLogo) {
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
                 * Reads the formation, where lines are required and name is optional. Each line
                 * goes to FormationLineAdapter, and each line's rows go to FormationRowAdapter.
                 * The result nests formation, then line, then row, then player ids.
                 */
                object FormationAdapter : Adapter<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Formation> {
                    val RESPONSE_NAMES = listOf("name", "lines")
                    @Suppress("NAME_SHADOWING")
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Formation {
                        var name: String? = null
                        var lines: List<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Formation.Line>? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // The formation name may be null, unlike the line and group names,
                                // which are read with the non-null StringAdapter.
                                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> lines = FormationLineAdapter.obj().list().fromJson(reader, customScalarAdapters)
                            else -> break
                            }
                        }

                        // A formation with "lines": [] builds with an empty list. Only a lines key
                        // that never arrived reaches missingField.
                        return DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Formation(
                            name = name,
                            lines = lines ?: missingField(reader, "lines")
                        )
                    }

                    /**
                     * Writes name first and then lines, as fromJson lists them, with name written
                     * as JSON null when absent.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Formation) {
                        writer.name("name")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

                        writer.name("lines")
                        FormationLineAdapter.obj().list().toJson(writer, customScalarAdapters, value.lines)
                    }

                    /**
                     * Reads one formation line. The keys sortKey, name and rows are all required,
                     * and each row element goes to FormationRowAdapter.
                     */
                    object FormationLineAdapter : Adapter<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Formation.Line> {
                        /**
                         * Index mapping is sortKey 0, name 1, rows 2.
                         */
                        val RESPONSE_NAMES = listOf("sortKey", "name", "rows")
                        @Suppress("NAME_SHADOWING")
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Formation.Line {
                            var sortKey: Int? = null
                            var name: String? = null
                            var rows: List<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Formation.Line.Row>? = null

                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> sortKey = IntAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> rows = FormationRowAdapter.obj().list().fromJson(reader, customScalarAdapters)
                                else -> break
                                }
                            }

                            // A line missing both name and rows reports "name", because the checks
                            // run in argument order.
                            return DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Formation.Line(
                                sortKey = sortKey ?: missingField(reader, "sortKey"),
                                name = name ?: missingField(reader, "name"),
                                rows = rows ?: missingField(reader, "rows")
                            )
                        }

                        /**
                         * Writes the three keys in list order; rows are written element by element
                         * through obj().list().
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Formation.Line) {
                            writer.name("sortKey")
                            IntAdapter.toJson(writer, customScalarAdapters, value.sortKey)

                            writer.name("name")
                            StringAdapter.toJson(writer, customScalarAdapters, value.name)

                            writer.name("rows")
                            FormationRowAdapter.obj().list().toJson(writer, customScalarAdapters, value.rows)
                        }

                        /**
                         * Reads one row of a formation line. Both sortKey and playerIds are
                         * required, but individual entries of playerIds may be null.
                         */
                        object FormationRowAdapter : Adapter<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Formation.Line.Row> {
                            val RESPONSE_NAMES = listOf("sortKey", "playerIds")
                            @Suppress("NAME_SHADOWING")
                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Formation.Line.Row {
                                var sortKey: Int? = null
                                // The outer ? tracks whether the key arrived at all, and the inner
                                // ? allows null entries. For example, ["a", null] becomes a
                                // two-element list whose second element is null.
                                var playerIds: List<String?>? = null

                                while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        0 -> sortKey = IntAdapter.fromJson(reader, customScalarAdapters)
                                        // NullableStringAdapter.list() reads each entry with
                                        // NullableStringAdapter, so a null entry becomes a null
                                        // element. The array itself has no nullable() wrapper.
                                        1 -> playerIds = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
                                    else -> break
                                    }
                                }

                                // An empty playerIds array passes the check. Only a key that never
                                // arrived throws.
                                return DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Formation.Line.Row(
                                    sortKey = sortKey ?: missingField(reader, "sortKey"),
                                    playerIds = playerIds ?: missingField(reader, "playerIds")
                                )
                            }

                            /**
                             * Writes null entries back as JSON nulls in the same positions, so the
                             * row keeps its length and order.
                             */
                            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Formation.Line.Row) {
                                writer.name("sortKey")
                                IntAdapter.toJson(writer, customScalarAdapters, value.sortKey)

                                writer.name("playerIds")
                                NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.playerIds)
                            }
                        }
                    }
                }

                /**
                 * Reads one lineup group. The keys sortKey, name and playerIds are all required,
                 * and the ids are non-null strings.
                 */
                object LineupGroupAdapter : Adapter<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Group> {
                    /**
                     * Index mapping is sortKey 0, name 1, playerIds 2.
                     */
                    val RESPONSE_NAMES = listOf("sortKey", "name", "playerIds")
                    @Suppress("NAME_SHADOWING")
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Group {
                        var sortKey: Int? = null
                        var name: String? = null
                        var playerIds: List<String>? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> sortKey = IntAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> playerIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
                            else -> break
                            }
                        }

                        // A group missing only playerIds throws for "playerIds" after its sortKey
                        // and name have been read.
                        return DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Group(
                            sortKey = sortKey ?: missingField(reader, "sortKey"),
                            name = name ?: missingField(reader, "name"),
                            playerIds = playerIds ?: missingField(reader, "playerIds")
                        )
                    }

                    /**
                     * Writes the three keys in list order; the id list is written with
                     * StringAdapter for each entry.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Group) {
                        writer.name("sortKey")
                        IntAdapter.toJson(writer, customScalarAdapters, value.sortKey)

                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)

                        writer.name("playerIds")
                        StringAdapter.list().toJson(writer, customScalarAdapters, value.playerIds)
                    }
                }

                /**
                 * Reads one player object, the largest record in this chain, with nine keys of
                 * which seven are required. participantId and number may be null. The three lists
                 * playerRoles, images and teamLogo go element by element to PlayerRoleAdapter,
                 * PlayerImageAdapter and PlayerTeamLogoAdapter.
                 */
                object PlayerAdapter : Adapter<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Player> {
                    /**
                     * The keys take indices 0 to 8 in this order, matching the branches below. A
                     * new key needs a new branch with the next index, 9.
                     */
                    val RESPONSE_NAMES = listOf(
                        "__typename",
                        "id",
                        "participantId",
                        "fieldName",
                        "listName",
                        "number",
                        "playerRoles",
                        "images",
                        "teamLogo",
                    )
                    @Suppress("NAME_SHADOWING")
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Player {
                        var typename: String? = null
                        var id: String? = null
                        var participantId: String? = null
                        var fieldName: String? = null
                        var listName: String? = null
                        // The number is held as a String?, not an Int, and is null both when
                        // absent and when sent as null.
                        var number: String? = null
                        var playerRoles: List<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Player.PlayerRole>? = null
                        var images: List<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Player.Image>? = null
                        var teamLogo: List<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Player.TeamLogo>? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                // participantId and number are the only scalars read with
                                // NullableStringAdapter; the other strings must be non-null.
                                2 -> participantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> fieldName = StringAdapter.fromJson(reader, customScalarAdapters)
                                4 -> listName = StringAdapter.fromJson(reader, customScalarAdapters)
                                5 -> number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // Each role is an object read by PlayerRoleAdapter. An empty roles
                                // array is valid.
                                6 -> playerRoles = PlayerRoleAdapter.obj().list().fromJson(reader, customScalarAdapters)
                                7 -> images = PlayerImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                                // PlayerTeamLogoAdapter is separate from ImageVariantAdapter under
                                // coaches because the two build different model types.
                                8 -> teamLogo = PlayerTeamLogoAdapter.obj().list().fromJson(reader, customScalarAdapters)
                            else -> break
                            }
                        }

                        // The missingField checks run in argument order. A player missing both id
                        // and images therefore reports "id".
                        return DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Player(
                            __typename = typename ?: missingField(reader, "__typename"),
                            id = id ?: missingField(reader, "id"),
                            participantId = participantId,
                            fieldName = fieldName ?: missingField(reader, "fieldName"),
                            listName = listName ?: missingField(reader, "listName"),
                            number = number,
                            playerRoles = playerRoles ?: missingField(reader, "playerRoles"),
                            images = images ?: missingField(reader, "images"),
                            teamLogo = teamLogo ?: missingField(reader, "teamLogo")
                        )
                    }

                    /**
                     * Writes all nine keys in list order. participantId and number are written as
                     * JSON null when they are null.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Player) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                        writer.name("id")
                        StringAdapter.toJson(writer, customScalarAdapters, value.id)

                        writer.name("participantId")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.participantId)

                        writer.name("fieldName")
                        StringAdapter.toJson(writer, customScalarAdapters, value.fieldName)

                        writer.name("listName")
                        StringAdapter.toJson(writer, customScalarAdapters, value.listName)

                        writer.name("number")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)

                        writer.name("playerRoles")
                        PlayerRoleAdapter.obj().list().toJson(writer, customScalarAdapters, value.playerRoles)

                        writer.name("images")
                        PlayerImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)

                        writer.name("teamLogo")
                        PlayerTeamLogoAdapter.obj().list().toJson(writer, customScalarAdapters, value.teamLogo)
                    }

                    /**
                     * Reads one entry of the player's images list. path is optional, while
                     * __typename, variantType and fallback are required.
                     */
                    object PlayerImageAdapter : Adapter<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Player.Image> {
                        val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")
                        @Suppress("NAME_SHADOWING")
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Player.Image {
                            var typename: String? = null
                            var path: String? = null
                            var variantType: Int? = null
                            var fallback: ImageFallback? = null

                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // path is read with the nullable string adapter, so a JSON
                                    // null path is kept as null.
                                    1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                                }
                            }

                            // Builds the image once the object has been consumed. A missing
                            // fallback throws here, not while reading.
                            return DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Player.Image(
                                __typename = typename ?: missingField(reader, "__typename"),
                                path = path,
                                variantType = variantType ?: missingField(reader, "variantType"),
                                fallback = fallback ?: missingField(reader, "fallback")
                            )
                        }

                        /**
                         * Writes the four keys in list order, with path written as JSON null when
                         * absent.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Player.Image) {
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

                    /**
                     * Reads one player role, made of two required non-null strings, suffix and
                     * title.
                     */
                    object PlayerRoleAdapter : Adapter<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Player.PlayerRole> {
                        val RESPONSE_NAMES = listOf("suffix", "title")
                        @Suppress("NAME_SHADOWING")
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Player.PlayerRole {
                            var suffix: String? = null
                            var title: String? = null

                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> suffix = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                                }
                            }

                            // A role object that has only a title throws for "suffix".
                            return DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Player.PlayerRole(
                                suffix = suffix ?: missingField(reader, "suffix"),
                                title = title ?: missingField(reader, "title")
                            )
                        }

                        /**
                         * Writes suffix and then title, as the key list orders them.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Player.PlayerRole) {
                            writer.name("suffix")
                            StringAdapter.toJson(writer, customScalarAdapters, value.suffix)

                            writer.name("title")
                            StringAdapter.toJson(writer, customScalarAdapters, value.title)
                        }
                    }

                    /**
                     * Reads one entry of the player's teamLogo list, using the same four keys and
                     * the same required and optional split as PlayerImageAdapter.
                     */
                    object PlayerTeamLogoAdapter : Adapter<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Player.TeamLogo> {
                        val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")
                        @Suppress("NAME_SHADOWING")
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Player.TeamLogo {
                            var typename: String? = null
                            var path: String? = null
                            var variantType: Int? = null
                            var fallback: ImageFallback? = null

                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                                }
                            }

                            // As with the other image records, only path may stay null, and the
                            // first missing required key throws.
                            return DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Player.TeamLogo(
                                __typename = typename ?: missingField(reader, "__typename"),
                                path = path,
                                variantType = variantType ?: missingField(reader, "variantType"),
                                fallback = fallback ?: missingField(reader, "fallback")
                            )
                        }

                        /**
                         * Writes the four keys in list order, with path written as JSON null when
                         * absent.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.PredictedLineup.Player.TeamLogo) {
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
             * Reads the participant's type object, whose single key side is optional. Even an
             * empty object {} builds a Type with side null, since no missingField check follows.
             */
            object SideAdapter : Adapter<DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.Type> {
                val RESPONSE_NAMES = listOf("side")
                @Suppress("NAME_SHADOWING")
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.Type {
                    var side: ParticipantSide? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // ParticipantSideAdapter is wrapped in nullable(), so a JSON null side
                            // is returned as null without reaching it.
                            0 -> side = ParticipantSideAdapter.nullable().fromJson(reader, customScalarAdapters)
                        else -> break
                        }
                    }

                    return DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.Type(
                        side = side
                    )
                }

                /**
                 * Always writes the side key, using JSON null when value.side is null.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPredictedLineupsQuery.Data.FindEventById.EventParticipant.Type) {
                    writer.name("side")
                    ParticipantSideAdapter.nullable().toJson(writer, customScalarAdapters, value.side)
                }
            }
        }

        /**
         * Reads the tournament stage, which must contain a tournament object. That object must in
         * turn contain a tournamentTemplate, and only the switchedParticipants flag at the bottom
         * of the chain may be null.
         */
        object TournamentStageAdapter : Adapter<DetailPredictedLineupsQuery.Data.FindEventById.TournamentStage> {
            val RESPONSE_NAMES = listOf("tournament")
            @Suppress("NAME_SHADOWING")
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPredictedLineupsQuery.Data.FindEventById.TournamentStage {
                var tournament: DetailPredictedLineupsQuery.Data.FindEventById.TournamentStage.Tournament? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // The tournament value is a single required object, read with obj() and no
                        // nullable() wrapper.
                        0 -> tournament = TournamentTemplateAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                    }
                }

                // A stage object with no tournament key throws here, even though the flag deeper
                // down is optional.
                return DetailPredictedLineupsQuery.Data.FindEventById.TournamentStage(
                    tournament = tournament ?: missingField(reader, "tournament")
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPredictedLineupsQuery.Data.FindEventById.TournamentStage) {
                writer.name("tournament")
                TournamentTemplateAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
            }

            /**
             * Reads the tournament object, whose only key, tournamentTemplate, is required.
             */
            object TournamentTemplateAdapter : Adapter<DetailPredictedLineupsQuery.Data.FindEventById.TournamentStage.Tournament> {
                val RESPONSE_NAMES = listOf("tournamentTemplate")
                @Suppress("NAME_SHADOWING")
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPredictedLineupsQuery.Data.FindEventById.TournamentStage.Tournament {
                    var tournamentTemplate: DetailPredictedLineupsQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> tournamentTemplate = SwitchedParticipantsAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                        }
                    }

                    // A tournament object without tournamentTemplate throws for that key.
                    return DetailPredictedLineupsQuery.Data.FindEventById.TournamentStage.Tournament(
                        tournamentTemplate = tournamentTemplate ?: missingField(reader, "tournamentTemplate")
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPredictedLineupsQuery.Data.FindEventById.TournamentStage.Tournament) {
                    writer.name("tournamentTemplate")
                    SwitchedParticipantsAdapter.obj().toJson(writer, customScalarAdapters, value.tournamentTemplate)
                }

                /**
                 * Reads the template object with its single optional flag.
                 */
                object SwitchedParticipantsAdapter : Adapter<DetailPredictedLineupsQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate> {
                    val RESPONSE_NAMES = listOf("switchedParticipants")
                    @Suppress("NAME_SHADOWING")
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPredictedLineupsQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate {
                        // Boolean? gives three outcomes: true, false, or null when the key is
                        // absent or sent as JSON null.
                        var switchedParticipants: Boolean? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // NullableBooleanAdapter accepts JSON null as well as true and
                                // false.
                                0 -> switchedParticipants = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                            }
                        }

                        // No missingField check is made here, so an empty template {} yields
                        // switchedParticipants null, which is distinct from false.
                        return DetailPredictedLineupsQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate(
                            switchedParticipants = switchedParticipants
                        )
                    }

                    /**
                     * Writes null back as JSON null, so a read followed by a write keeps true,
                     * false and null apart.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPredictedLineupsQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate) {
                        writer.name("switchedParticipants")
                        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.switchedParticipants)
                    }
                }
            }
        }
    }
}
