/*
 * Converts the JSON response of DetailSummaryOddsStatsQuery to and from its typed Data tree, using
 * Apollo's Adapter interface with one nested adapter object per level of the result. The levels
 * are the event, its participants (side, stats, subscription subjects, update stats) and the
 * tournament stage, which leads through tournament to template. Every fromJson works the same way:
 * a selectName loop fills local variables by position in fieldNames, required fields then go
 * through missingField, and the model is built. Every toJson writes its names in a fixed order.
 * The enclosing braces come from obj() wrappers at the call site, so each adapter handles only the
 * inside of its object.
 */
package app.odds

import app.adapter.ParticipantSideAdapter
import app.graphql.DetailSummaryOddsStatsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import dtoenums.ParticipantSide

/**
 * Reads and writes the response data of [DetailSummaryOddsStatsQuery].
 */
object FindEventByIdAdapter2: Adapter<DetailSummaryOddsStatsQuery.Data> {
    /**
     * Position in this list is the index selectName returns, so it must stay aligned with the
     * branch numbers in the when below.
     */
    val fieldNames = listOf("findEventById")

    /**
     * Nothing here calls beginObject, so the reader must already be inside the data object when
     * this is called.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailSummaryOddsStatsQuery.Data {
        // Stays null if the key is absent or holds JSON null, and Data is still built in that
        // case, because no missingField check follows.
        var findEventById: DetailSummaryOddsStatsQuery.Data.FindEventById? = null

        // The loop ends when selectName yields an index outside 0 until the list size, which is -1
        // once no further listed name remains in the current object. If a key repeats, the later
        // value overwrites the earlier one.
        while (true) {
            when (reader.selectName(fieldNames)) {
                // obj() opens and closes the nested JSON object around EventAdapter. nullable()
                // returns null on a JSON null instead of handing it to EventAdapter.
                0 -> findEventById = EventAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DetailSummaryOddsStatsQuery.Data(
            findEventById = findEventById
        )
    }

    /**
     * Writes only the field name and value, so the caller must have opened the surrounding object
     * on the writer and must close it afterwards.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailSummaryOddsStatsQuery.Data) {
        writer.name("findEventById")
        // A null findEventById is written as a JSON null by the nullable() wrapper, which keeps
        // the key present.
        EventAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.findEventById)
    }

    /**
     * Maps one event object. Its four fields are all required, and the nested participant and
     * tournament-stage objects are delegated to the child adapters below.
     */
    object EventAdapter: Adapter<DetailSummaryOddsStatsQuery.Data.FindEventById> {

        /**
         * Index 0 is "__typename", so selectName returning 3 means "tournamentStage" and routes to
         * the last branch of the when.
         */
        val fieldNames = listOf("__typename", "id", "eventParticipants", "tournamentStage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailSummaryOddsStatsQuery.Data.FindEventById {
            var typename: String? = null
            var id: String? = null
            var eventParticipants: List<DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant>? = null
            var tournamentStage: DetailSummaryOddsStatsQuery.Data.FindEventById.TournamentStage? = null

            // Fields may arrive in any order, because each branch assigns by index rather than by
            // position in the stream.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    // StringAdapter is not the nullable variant, so a JSON null here is not turned
                    // into a null value the way NullableStringAdapter would turn it.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Reads a JSON array in which each element is a whole participant object. The
                    // list itself is required and not wrapped in nullable().
                    2 -> eventParticipants = ParticipantAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    3 -> tournamentStage = TournamentStageAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField returns Nothing, so each check throws when the field never appeared;
            // this is what makes the !! operators below unable to fail.
            if (typename == null) missingField(reader, "__typename")
            if (id == null) missingField(reader, "id")
            if (eventParticipants == null) missingField(reader, "eventParticipants")
            if (tournamentStage == null) missingField(reader, "tournamentStage")

            // Reaching this point guarantees that all four locals are non-null. For example, input
            // holding only "__typename" and "id" stops at the eventParticipants check and never
            // gets here.
            return DetailSummaryOddsStatsQuery.Data.FindEventById(
                __typename = typename!!,
                id = id!!,
                eventParticipants = eventParticipants!!,
                tournamentStage = tournamentStage!!
            )
        }

        /**
         * Writes the fields in the same order as fieldNames, without any null handling, because
         * every field of this model is non-null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailSummaryOddsStatsQuery.Data.FindEventById) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("eventParticipants")
            // list() writes the array brackets and obj() writes the braces of each participant, so
            // ParticipantAdapter.toJson writes only the inner fields.
            ParticipantAdapter.obj().list().toJson(writer, customScalarAdapters, value.eventParticipants)
            writer.name("tournamentStage")
            TournamentStageAdapter.obj().toJson(writer, customScalarAdapters, value.tournamentStage)
        }

        /**
         * Maps one participant. Only __typename, id and type are required; stats,
         * subscriptionSubjects and updateStats may be missing or null.
         */
        object ParticipantAdapter: Adapter<DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant> {

            /**
             * The when branches 0 through 5 follow this order. Adding a field means appending a
             * name here and a matching branch with the same index.
             */
            val fieldNames = listOf("__typename", "id", "type", "stats", "subscriptionSubjects", "updateStats")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant {
                var typename: String? = null
                var id: String? = null
                var type: DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.Type? = null
                var stats: List<DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.Stat>? = null
                var subscriptionSubjects: DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.SubscriptionSubjects? = null
                var updateStats: List<DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.UpdateStat>? = null

                while (true) {
                    when (reader.selectName(fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The "type" value is itself an object holding "side", so it goes through
                        // obj() rather than a scalar adapter.
                        2 -> type = SideAdapter.obj().fromJson(reader, customScalarAdapters)
                        // nullable() is outermost, so a JSON null for the whole array becomes
                        // null. Elements inside the array are not nullable, and each one is read
                        // as a Stat object.
                        3 -> stats = StatsAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                        // A missing or null "subscriptionSubjects" leaves this variable null,
                        // which is accepted because no missingField check covers it.
                        4 -> subscriptionSubjects =
                            UpdateStatsSubscriptionSubjectsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        // Same shape as stats: either a null array, or an array whose elements are
                        // all UpdateStat objects.
                        5 -> updateStats =
                            UpdateStatsAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // Only three of the six fields are checked. Input lacking "stats",
                // "subscriptionSubjects" and "updateStats" still yields a participant with those
                // three set to null.
                if (typename == null) missingField(reader, "__typename")
                if (id == null) missingField(reader, "id")
                if (type == null) missingField(reader, "type")

                return DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant(
                    __typename = typename!!,
                    id = id!!,
                    type = type!!,
                    stats = stats,
                    subscriptionSubjects = subscriptionSubjects,
                    updateStats = updateStats
                )
            }

            /**
             * Every field is written even when its value is null, so the output always carries all
             * six keys.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("type")
                SideAdapter.obj().toJson(writer, customScalarAdapters, value.type)
                writer.name("stats")
                // Writes JSON null for a null list; otherwise it writes an array with one object
                // per Stat.
                StatsAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.stats)
                writer.name("subscriptionSubjects")
                UpdateStatsSubscriptionSubjectsAdapter.obj().nullable().toJson(
                    writer,
                    customScalarAdapters,
                    value.subscriptionSubjects
                )
                writer.name("updateStats")
                UpdateStatsAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.updateStats)
            }

            /**
             * Unwraps the participant's "type" object into Type, which holds a single nullable
             * ParticipantSide.
             */
            object SideAdapter: Adapter<DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.Type> {

                val fieldNames = listOf("side")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.Type {
                    var side: ParticipantSide? = null

                    while (true) {
                        when (reader.selectName(fieldNames)) {
                            // ParticipantSideAdapter is imported from app.adapter and handles the
                            // side value; nullable() makes a JSON null come back as null before
                            // that adapter is reached.
                            0 -> side = ParticipantSideAdapter.nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // There is no missingField check here, so an empty "type" object {} produces
                    // Type(side = null) instead of an error.
                    return DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.Type(side = side)
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.Type) {
                    writer.name("side")
                    // A null side is written as JSON null, which keeps the "side" key present in
                    // the output.
                    ParticipantSideAdapter.nullable().toJson(writer, customScalarAdapters, value.side)
                }
            }

            /**
             * Maps one entry of the participant's stats array, an object whose only field is a
             * required "values" array.
             */
            object StatsAdapter: Adapter<DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.Stat> {

                val fieldNames = listOf("values")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.Stat {
                    var values: List<DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.Stat.Value>? = null

                    while (true) {
                        when (reader.selectName(fieldNames)) {
                            // Each element of "values" is read as an object by StatAdapter. A JSON
                            // null for the array is not accepted here, because nullable() is
                            // absent.
                            0 -> values = StatAdapter.obj().list().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // An object without "values", for example {}, throws here rather than yielding
                    // an empty list. An empty array [] passes the check and gives an empty list.
                    if (values == null) missingField(reader, "values")

                    return DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.Stat(
                        values = values!!
                    )
                }

                /**
                 * The written shape matches the read shape: a "values" key holding an array of
                 * objects.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.Stat) {
                    writer.name("values")
                    StatAdapter.obj().list().toJson(writer, customScalarAdapters, value.values)
                }

                /**
                 * Maps one stat value. "name" and "type" are required strings, while "label" and
                 * "value" are optional.
                 */
                object StatAdapter: Adapter<DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.Stat.Value> {

                    /**
                     * Indices 0 to 3 correspond to name, type, label and value in the when below.
                     */
                    val fieldNames = listOf("name", "type", "label", "value")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.Stat.Value {
                        var name: String? = null
                        var type: String? = null
                        var label: String? = null
                        var value: String? = null

                        while (true) {
                            when (reader.selectName(fieldNames)) {
                                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                                // NullableStringAdapter turns a JSON null into null; an absent key
                                // also leaves the variable null, so the two cases give the same
                                // result.
                                2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        // Input {"name":"a","label":"b"} passes this check and then throws at the
                        // "type" check, because type is still null.
                        if (name == null) missingField(reader, "name")
                        if (type == null) missingField(reader, "type")

                        // label and value are passed through unchecked, so either can be null in
                        // the built value.
                        return DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.Stat.Value(
                            name = name!!,
                            type = type!!,
                            label = label,
                            value = value
                        )
                    }

                    /**
                     * All four keys are written in fieldNames order, and null label or value is
                     * emitted as JSON null.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.Stat.Value) {
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                        writer.name("type")
                        StringAdapter.toJson(writer, customScalarAdapters, value.type)
                        writer.name("label")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
                        writer.name("value")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                    }
                }
            }

            /**
             * Maps the participant's "subscriptionSubjects" object, whose only field is a required
             * list of strings.
             */
            object UpdateStatsSubscriptionSubjectsAdapter:
                Adapter<DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.SubscriptionSubjects> {

                val fieldNames = listOf("updateStatsSubscriptionSubjects")

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.SubscriptionSubjects {
                    var updateStatsSubscriptionSubjects: List<String>? = null

                    while (true) {
                        when (reader.selectName(fieldNames)) {
                            // The strings in the list are read with StringAdapter, so the list
                            // cannot be null and neither can its items.
                            0 -> updateStatsSubscriptionSubjects = StringAdapter.list().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // An absent key throws here; an empty array [] yields an empty list and is
                    // accepted.
                    if (updateStatsSubscriptionSubjects == null) missingField(reader, "updateStatsSubscriptionSubjects")

                    return DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.SubscriptionSubjects(
                        updateStatsSubscriptionSubjects = updateStatsSubscriptionSubjects!!
                    )
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.SubscriptionSubjects
                ) {
                    writer.name("updateStatsSubscriptionSubjects")
                    // Writes the string list as a JSON array under the single key this object
                    // carries.
                    StringAdapter.list().toJson(writer, customScalarAdapters, value.updateStatsSubscriptionSubjects)
                }
            }

            /**
             * Maps one entry of the participant's "updateStats" array. It has the same outer shape
             * as a stats entry, but its values use a different element type.
             */
            object UpdateStatsAdapter:
                Adapter<DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.UpdateStat> {

                val fieldNames = listOf("values")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.UpdateStat {
                    var values: List<DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.UpdateStat.Value>? =
                        null

                    while (true) {
                        when (reader.selectName(fieldNames)) {
                            // Each element is read by UpdateStatsEntryAdapter, which, unlike
                            // StatAdapter, has no "name" field.
                            0 -> values = UpdateStatsEntryAdapter.obj().list().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // The "values" key is required, so {} throws here, while {"values": []} gives
                    // an UpdateStat with an empty list.
                    if (values == null) missingField(reader, "values")

                    return DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.UpdateStat(
                        values = values!!
                    )
                }

                /**
                 * Writes a "values" array with one object per entry, in list order.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.UpdateStat
                ) {
                    writer.name("values")
                    UpdateStatsEntryAdapter.obj().list()
                        .toJson(writer, customScalarAdapters, value.values)
                }

                /**
                 * Maps one update-stat value: "type" is required, while "label" and "value" are
                 * optional strings.
                 */
                object UpdateStatsEntryAdapter:
                    Adapter<DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.UpdateStat.Value> {

                    /**
                     * Only three names are matched, so a "name" key in this object is not read
                     * into the model.
                     */
                    val fieldNames = listOf("type", "label", "value")

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.UpdateStat.Value {
                        var type: String? = null
                        var label: String? = null
                        var value: String? = null

                        while (true) {
                            when (reader.selectName(fieldNames)) {
                                0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                                // A JSON null and a missing key both leave label null.
                                1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        // The only required field here; {"label":"x"} throws because type was
                        // never set.
                        if (type == null) missingField(reader, "type")

                        return DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.UpdateStat.Value(
                            type = type!!,
                            label = label,
                            value = value
                        )
                    }

                    /**
                     * Emits type, label and value in that order, with JSON null for absent
                     * optional strings.
                     */
                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant.UpdateStat.Value
                    ) {
                        writer.name("type")
                        StringAdapter.toJson(writer, customScalarAdapters, value.type)
                        writer.name("label")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
                        writer.name("value")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                    }
                }
            }
        }

        /**
         * Maps "tournamentStage", which must contain a "tournament" object, which in turn must
         * contain "tournamentTemplate".
         */
        object TournamentStageAdapter: Adapter<DetailSummaryOddsStatsQuery.Data.FindEventById.TournamentStage> {

            val fieldNames = listOf("tournament")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailSummaryOddsStatsQuery.Data.FindEventById.TournamentStage {
                var tournament: DetailSummaryOddsStatsQuery.Data.FindEventById.TournamentStage.Tournament? = null

                while (true) {
                    when (reader.selectName(fieldNames)) {
                        // obj() without nullable(), so a JSON null for "tournament" is not turned
                        // into a null value.
                        0 -> tournament = TournamentAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // A stage object without "tournament" throws here, which also makes FindEventById
                // parsing fail as a whole.
                if (tournament == null) missingField(reader, "tournament")

                return DetailSummaryOddsStatsQuery.Data.FindEventById.TournamentStage(
                    tournament = tournament!!
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailSummaryOddsStatsQuery.Data.FindEventById.TournamentStage) {
                writer.name("tournament")
                TournamentAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
            }

            /**
             * The middle level of the chain, whose only required field is the template object.
             */
            object TournamentAdapter: Adapter<DetailSummaryOddsStatsQuery.Data.FindEventById.TournamentStage.Tournament> {

                val fieldNames = listOf("tournamentTemplate")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailSummaryOddsStatsQuery.Data.FindEventById.TournamentStage.Tournament {
                    var tournamentTemplate: DetailSummaryOddsStatsQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate? =
                        null

                    while (true) {
                        when (reader.selectName(fieldNames)) {
                            0 -> tournamentTemplate = TournamentTemplateAdapter.obj().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // The chain stays required down to this level; only the template's own field
                    // below may be null.
                    if (tournamentTemplate == null) missingField(reader, "tournamentTemplate")

                    return DetailSummaryOddsStatsQuery.Data.FindEventById.TournamentStage.Tournament(
                        tournamentTemplate = tournamentTemplate!!
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailSummaryOddsStatsQuery.Data.FindEventById.TournamentStage.Tournament) {
                    writer.name("tournamentTemplate")
                    TournamentTemplateAdapter.obj().toJson(writer, customScalarAdapters, value.tournamentTemplate)
                }

                /**
                 * The innermost level, holding one optional Boolean.
                 */
                object TournamentTemplateAdapter:
                    Adapter<DetailSummaryOddsStatsQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate> {

                    val fieldNames = listOf("switchedParticipants")

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): DetailSummaryOddsStatsQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate {
                        var switchedParticipants: Boolean? = null

                        while (true) {
                            when (reader.selectName(fieldNames)) {
                                // NullableBooleanAdapter maps JSON null to null, and an absent key
                                // also leaves this variable null.
                                0 -> switchedParticipants = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        // There is no missingField check, so an empty template object {} yields
                        // switchedParticipants = null rather than false.
                        return DetailSummaryOddsStatsQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate(
                            switchedParticipants = switchedParticipants
                        )
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: DetailSummaryOddsStatsQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate
                    ) {
                        writer.name("switchedParticipants")
                        // A null flag is written as JSON null instead of being omitted or written
                        // as false.
                        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.switchedParticipants)
                    }
                }
            }
        }
    }
}
