/*
 * Converts the player matches response between JSON and its model, in both directions. Reading
 * goes down a chain: the root hands the player object to PlayerAdapter, a basketball player's
 * matches go to MatchesAdapter, and each event goes to EventAdapter, which passes its participants
 * to ParticipantFieldsAdapter. Writing walks the same chain upward, and each variant's fields()
 * extension turns its participants back into ParticipantFields, so one writer serves all four
 * variants. The adapters keep no mutable state between calls. A required key left unset ends the
 * read through missingField, while nullable keys stay null when they are absent.
 */
package odds

import app.adapter.ImageFallbackAdapter
import app.adapter.ParticipantSideAdapter
import app.graphql.PlayerProfileMatchesQuery.Data
import app.graphql.PlayerProfileMatchesQuery.Data.PlayerBasketballFindPlayerByParticipantId.Matches
import app.graphql.PlayerProfileMatchesQuery.Data.PlayerBasketballFindPlayerByParticipantId.Matches.OtherEvent
import app.graphql.PlayerProfileMatchesQuery.Data.PlayerBasketballFindPlayerByParticipantId.Matches.PlayerEvent
import app.graphql.PlayerProfileMatchesQuery.Data.PlayerBasketballFindPlayerByParticipantId.Matches.PlayerEventWithScratchEvent
import app.graphql.PlayerProfileMatchesQuery.Data.PlayerBasketballFindPlayerByParticipantId.Matches.PlayerEventWithStatsEvent
import app.graphql.PlayerProfileMatchesQuery.Data.PlayerBasketballFindPlayerByParticipantId.Matches.PlayerEventWithStatsUnavailableEvent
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
import dtoenums.ImageFallback
import dtoenums.ParticipantSide

/**
 * Reads and writes the response of PlayerProfileMatchesQuery. Only a basketball player carries
 * matches; each event is read by its __typename into the scratch, stats-unavailable or stats
 * variant (any other type into OtherEvent). The four variants hold event participant trees of one
 * shape, so a participant is first read into plain fields and then built into the variant's own
 * classes.
 */
object FindPlayerByParticipantIdAdapter : Adapter<Data> {
    /**
     * The root reads only this key. selectName gives its index 0, and any result outside the
     * listed cases ends the loop.
     */
    private val RESPONSE_NAMES = listOf("findPlayerByParticipantId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var findPlayerByParticipantId: Data.FindPlayerByParticipantId? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() makes PlayerAdapter read inside the object's braces, and nullable() lets
                // an explicit JSON null through as a null player.
                0 -> findPlayerByParticipantId = PlayerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key reads as no player, the same as an explicit null.
        return Data(findPlayerByParticipantId = findPlayerByParticipantId)
    }

    /**
     * The key is always written, so a null player is written back as an explicit null rather than
     * left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("findPlayerByParticipantId")
        PlayerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.findPlayerByParticipantId)
    }

    object PlayerAdapter : Adapter<Data.FindPlayerByParticipantId> {
        /**
         * Key list for a basketball player; its indices must match the cases of the second loop
         * below.
         */
        private val BASKETBALL_NAMES = listOf("__typename", "participantId", "matches")
        /**
         * Key list for any other player type; matches is not in it, so such a player never stores
         * matches.
         */
        private val OTHER_NAMES = listOf("__typename", "participantId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.FindPlayerByParticipantId {
            // The typename is taken up front because it chooses the branch before any other field
            // is read. If the loops meet the __typename key again, case 0 overwrites this value.
            var __typename: String? = reader.readTypename()
            var participantId: String? = null
            // Any type other than PlayerBasketball keeps only its typename and participant id.
            if (__typename != "PlayerBasketball") {
                while (true) {
                    when (reader.selectName(OTHER_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> participantId = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Both fields are required. missingField never returns, so a null left here fails
                // the whole read.
                return Data.OtherFindPlayerByParticipantId(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    participantId = participantId ?: missingField(reader, "participantId"),
                )
            }
            // Only the basketball branch declares matches, because only its model holds it.
            var matches: Matches? = null
            while (true) {
                when (reader.selectName(BASKETBALL_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> participantId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Unlike the root's player, matches has no nullable() wrapper, so an explicit
                    // JSON null is not accepted here.
                    2 -> matches = MatchesAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three keys are required. For example, a basketball player sent without matches
            // fails here instead of being read as a player with no events.
            return Data.PlayerBasketballFindPlayerByParticipantId(
                __typename = __typename ?: missingField(reader, "__typename"),
                participantId = participantId ?: missingField(reader, "participantId"),
                matches = matches ?: missingField(reader, "matches"),
            )
        }

        /**
         * Writes the same keys the matching read branch accepts, so a written value reads back
         * into the same variant.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindPlayerByParticipantId) {
            when (value) {
                is Data.PlayerBasketballFindPlayerByParticipantId -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("participantId")
                    StringAdapter.toJson(writer, customScalarAdapters, value.participantId)
                    writer.name("matches")
                    MatchesAdapter.obj().toJson(writer, customScalarAdapters, value.matches)
                }
                is Data.OtherFindPlayerByParticipantId -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("participantId")
                    StringAdapter.toJson(writer, customScalarAdapters, value.participantId)
                }
            }
        }
    }

    object MatchesAdapter : Adapter<Matches> {
        private val RESPONSE_NAMES = listOf("events", "statsValueTypes")

        /**
         * Both lists are required, but either may be empty. Only an absent key fails.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matches {
            var events: List<PlayerEvent>? = null
            var statsValueTypes: List<Matches.StatsValueType>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and hands each element to EventAdapter inside its
                    // own braces.
                    0 -> events = EventAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> statsValueTypes = StatsValueTypeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Matches(
                events = events ?: missingField(reader, "events"),
                statsValueTypes = statsValueTypes ?: missingField(reader, "statsValueTypes"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Matches) {
            writer.name("events")
            EventAdapter.obj().list().toJson(writer, customScalarAdapters, value.events)
            writer.name("statsValueTypes")
            StatsValueTypeAdapter.obj().list().toJson(writer, customScalarAdapters, value.statsValueTypes)
        }
    }

    object StatsValueTypeAdapter : Adapter<Matches.StatsValueType> {
        private val RESPONSE_NAMES = listOf("id", "label", "sortKey")

        /**
         * All three strings are required. sortKey is kept as text, not parsed into a number.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matches.StatsValueType {
            var id: String? = null
            var label: String? = null
            var sortKey: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> sortKey = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Matches.StatsValueType(
                id = id ?: missingField(reader, "id"),
                label = label ?: missingField(reader, "label"),
                sortKey = sortKey ?: missingField(reader, "sortKey"),
            )
        }

        /**
         * Writes the keys in the order of RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Matches.StatsValueType) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("sortKey")
            StringAdapter.toJson(writer, customScalarAdapters, value.sortKey)
        }
    }

    /**
     * One event of the player. All fields of the PlayerEventBasketball fragment are read; which of
     * them the built variant keeps (and which are required) depends on the __typename.
     */
    object EventAdapter : Adapter<PlayerEvent> {
        /**
         * This is the union of the keys that all event variants use. One pass collects every field
         * any variant could need, before the typename has chosen which fields are kept.
         */
        private val RESPONSE_NAMES = listOf(
            "__typename", "eventParticipants", "id", "startTime", "teamParticipantId", "playerStats", "reason", "typeLabel"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerEvent {
            // Read before the loop, like the player's typename. The when below depends on it.
            var __typename: String? = reader.readTypename()
            var eventParticipants: List<ParticipantFields>? = null
            var id: String? = null
            var startTime: Int? = null
            var teamParticipantId: String? = null
            // Typed with the stats variant's class, because only that variant keeps player stats.
            var playerStats: List<PlayerEventWithStatsEvent.PlayerStat>? = null
            var reason: String? = null
            var typeLabel: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> eventParticipants = ParticipantFieldsAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // IntAdapter has no null form, so startTime must be a JSON number whenever the
                    // key is present.
                    3 -> startTime = IntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> teamParticipantId = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> playerStats = PlayerStatAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    6 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> typeLabel = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Typename and participants are checked before the branch, because every variant,
            // OtherEvent included, requires them.
            val typename = __typename ?: missingField(reader, "__typename")
            val participants = eventParticipants ?: missingField(reader, "eventParticipants")
            // Fields that a variant does not use are read and then dropped. For example, an event
            // with typename "PlayerEventWithScratch" and a typeLabel but no playerStats becomes a
            // scratch event, and a reason on it is ignored; without typeLabel it fails. An unknown
            // typename becomes OtherEvent and requires neither id nor startTime.
            return when (typename) {
                "PlayerEventWithStats" -> PlayerEventWithStatsEvent(
                    __typename = typename,
                    eventParticipants = participants.map { it.toWithStats() },
                    id = id ?: missingField(reader, "id"),
                    startTime = startTime ?: missingField(reader, "startTime"),
                    teamParticipantId = teamParticipantId ?: missingField(reader, "teamParticipantId"),
                    playerStats = playerStats ?: missingField(reader, "playerStats"),
                )
                "PlayerEventWithStatsUnavailable" -> PlayerEventWithStatsUnavailableEvent(
                    __typename = typename,
                    eventParticipants = participants.map { it.toWithStatsUnavailable() },
                    id = id ?: missingField(reader, "id"),
                    startTime = startTime ?: missingField(reader, "startTime"),
                    teamParticipantId = teamParticipantId ?: missingField(reader, "teamParticipantId"),
                    reason = reason ?: missingField(reader, "reason"),
                )
                "PlayerEventWithScratch" -> PlayerEventWithScratchEvent(
                    __typename = typename,
                    eventParticipants = participants.map { it.toWithScratch() },
                    id = id ?: missingField(reader, "id"),
                    startTime = startTime ?: missingField(reader, "startTime"),
                    teamParticipantId = teamParticipantId ?: missingField(reader, "teamParticipantId"),
                    typeLabel = typeLabel ?: missingField(reader, "typeLabel"),
                )
                else -> OtherEvent(
                    __typename = typename,
                    eventParticipants = participants.map { it.toOther() },
                )
            }
        }

        /**
         * Each variant writes only the keys it holds, so an OtherEvent is written without id,
         * startTime or teamParticipantId. The casts pick the fields() overload of the variant's
         * own participant class.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerEvent) {
            when (value) {
                is PlayerEventWithStatsEvent -> {
                    writeCommon(writer, customScalarAdapters, value.__typename, value.eventParticipants.map { (it as PlayerEventWithStatsEvent.EventParticipant).fields() })
                    writeIdentity(writer, customScalarAdapters, value.id, value.startTime, value.teamParticipantId)
                    writer.name("playerStats")
                    PlayerStatAdapter.obj().list().toJson(writer, customScalarAdapters, value.playerStats)
                }
                is PlayerEventWithStatsUnavailableEvent -> {
                    writeCommon(writer, customScalarAdapters, value.__typename, value.eventParticipants.map { (it as PlayerEventWithStatsUnavailableEvent.EventParticipant).fields() })
                    writeIdentity(writer, customScalarAdapters, value.id, value.startTime, value.teamParticipantId)
                    writer.name("reason")
                    StringAdapter.toJson(writer, customScalarAdapters, value.reason)
                }
                is PlayerEventWithScratchEvent -> {
                    writeCommon(writer, customScalarAdapters, value.__typename, value.eventParticipants.map { (it as PlayerEventWithScratchEvent.EventParticipant).fields() })
                    writeIdentity(writer, customScalarAdapters, value.id, value.startTime, value.teamParticipantId)
                    writer.name("typeLabel")
                    StringAdapter.toJson(writer, customScalarAdapters, value.typeLabel)
                }
                is OtherEvent ->
                    writeCommon(writer, customScalarAdapters, value.__typename, value.eventParticipants.map { (it as OtherEvent.EventParticipant).fields() })
            }
        }

        /**
         * Shared by all four variants: the typename plus the participants, converted back to
         * ParticipantFields.
         */
        private fun writeCommon(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            typename: String,
            eventParticipants: List<ParticipantFields>,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, typename)
            writer.name("eventParticipants")
            ParticipantFieldsAdapter.obj().list().toJson(writer, customScalarAdapters, eventParticipants)
        }

        /**
         * Shared by the three named variants, which all require id, startTime and
         * teamParticipantId.
         */
        private fun writeIdentity(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            id: String,
            startTime: Int,
            teamParticipantId: String,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, id)
            writer.name("startTime")
            IntAdapter.toJson(writer, customScalarAdapters, startTime)
            writer.name("teamParticipantId")
            StringAdapter.toJson(writer, customScalarAdapters, teamParticipantId)
        }
    }

    object PlayerStatAdapter : Adapter<PlayerEventWithStatsEvent.PlayerStat> {
        private val RESPONSE_NAMES = listOf("typeId", "value", "sortValue")

        /**
         * typeId and sortValue are required. value may be absent or an explicit null, and both
         * cases give null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerEventWithStatsEvent.PlayerStat {
            var typeId: String? = null
            var value: String? = null
            var sortValue: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typeId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts a JSON null here, where StringAdapter would
                    // reject it.
                    1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> sortValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PlayerEventWithStatsEvent.PlayerStat(
                typeId = typeId ?: missingField(reader, "typeId"),
                value = value,
                sortValue = sortValue ?: missingField(reader, "sortValue"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerEventWithStatsEvent.PlayerStat) {
            writer.name("typeId")
            StringAdapter.toJson(writer, customScalarAdapters, value.typeId)
            writer.name("value")
            // A null value is written back as an explicit null, not left out.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("sortValue")
            StringAdapter.toJson(writer, customScalarAdapters, value.sortValue)
        }
    }

    /**
     * The PlayerEventParticipant fragment as plain fields, shared by the four event variants.
     */
    class ParticipantFields(
        val typename: String,
        val participants: List<TeamFields>,
        val state: StateFields?,
        val side: ParticipantSide?,
        val winner: WinnerFields?,
    )

    /**
     * The team inside a participants entry. The {"participant": ...} wrapper around it is not kept
     * and is rebuilt when writing.
     */
    class TeamFields(val id: String, val name: String, val images: List<ImageFields>)

    /**
     * path may be null. variantType and fallback are always present once read.
     */
    class ImageFields(val typename: String, val path: String?, val variantType: Int, val fallback: ImageFallback)

    /**
     * One participant state; which fields are set depends on the typename (basic and serve states
     * carry a result, the final result state its round and incident subtype).
     */
    class StateFields(
        val typename: String,
        val result: String? = null,
        val finalRoundNumber: Int? = null,
        val finalEventIncidentSubtypeId: Int? = null,
    )

    /**
     * Both winner strings are nullable. advancedToNextRound is a required Boolean.
     */
    class WinnerFields(val typename: String, val winner: String?, val winnerFullTime: String?, val advancedToNextRound: Boolean)

    object ParticipantFieldsAdapter : Adapter<ParticipantFields> {
        /**
         * The key named "type" is an object that holds only side. It is read inline, not through
         * an adapter of its own.
         */
        private val RESPONSE_NAMES = listOf("__typename", "participants", "state", "type", "winner")
        /**
         * Key lists for the nested private adapters and for the inline type object; their indices
         * must match the cases that use them.
         */
        private val PARTICIPANT_NAMES = listOf("participant")
        private val TEAM_NAMES = listOf("id", "name", "images")
        private val TYPE_NAMES = listOf("side")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParticipantFields {
            var __typename: String? = null
            var participants: List<TeamFields>? = null
            var state: StateFields? = null
            var side: ParticipantSide? = null
            // Side may be null even when the type object was present, so a separate flag records
            // whether the key appeared.
            var hasType = false
            var winner: WinnerFields? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> participants = ParticipantAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    2 -> state = StateAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // The type object is bracketed by hand. A missing side key, or a null one,
                    // leaves side null, but type itself must be an object, not null.
                    3 -> {
                        reader.beginObject()
                        while (true) {
                            when (reader.selectName(TYPE_NAMES)) {
                                0 -> side = ParticipantSideAdapter.nullable().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        reader.endObject()
                        hasType = true
                    }
                    4 -> winner = WinnerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, "type": {} passes with side null, while omitting "type" altogether
            // fails here.
            if (!hasType) missingField(reader, "type")
            // state and winner are optional and may be absent or null. participants is required
            // but may be an empty list.
            return ParticipantFields(
                typename = __typename ?: missingField(reader, "__typename"),
                participants = participants ?: missingField(reader, "participants"),
                state = state,
                side = side,
                winner = winner,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParticipantFields) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("participants")
            ParticipantAdapter.obj().list().toJson(writer, customScalarAdapters, value.participants)
            writer.name("state")
            StateAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.state)
            writer.name("type")
            // The type object is written back around side, so the output has the shape the read
            // expects.
            writer.beginObject()
            writer.name("side")
            ParticipantSideAdapter.nullable().toJson(writer, customScalarAdapters, value.side)
            writer.endObject()
            writer.name("winner")
            WinnerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.winner)
        }

        /**
         * One entry of participants: the wrapper object holding the participant team.
         */
        private object ParticipantAdapter : Adapter<TeamFields> {
            /**
             * Each participants entry is an object whose only stored key is participant. Its team
             * is returned directly.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamFields {
                var team: TeamFields? = null
                while (true) {
                    when (reader.selectName(PARTICIPANT_NAMES)) {
                        0 -> team = TeamAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // An entry without a participant key fails the read, so no team is ever built
                // empty.
                return team ?: missingField(reader, "participant")
            }

            /**
             * Puts the wrapper key back around the team that the read flattened.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamFields) {
                writer.name("participant")
                TeamAdapter.obj().toJson(writer, customScalarAdapters, value)
            }
        }

        private object TeamAdapter : Adapter<TeamFields> {
            /**
             * All three keys are required. images may be an empty list.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamFields {
                var id: String? = null
                var name: String? = null
                var images: List<ImageFields>? = null
                while (true) {
                    when (reader.selectName(TEAM_NAMES)) {
                        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> images = ImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return TeamFields(
                    id = id ?: missingField(reader, "id"),
                    name = name ?: missingField(reader, "name"),
                    images = images ?: missingField(reader, "images"),
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamFields) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, value.name)
                writer.name("images")
                ImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
            }
        }
    }

    object ImageAdapter : Adapter<ImageFields> {
        private val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")

        /**
         * Only path may be missing or null. The other three keys are required.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageFields {
            var __typename: String? = null
            var path: String? = null
            var variantType: Int? = null
            var fallback: ImageFallback? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                    // The fallback goes through its own enum adapter. The read requires it, like
                    // the other keys.
                    3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ImageFields(
                typename = __typename ?: missingField(reader, "__typename"),
                path = path,
                variantType = variantType ?: missingField(reader, "variantType"),
                fallback = fallback ?: missingField(reader, "fallback"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageFields) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("path")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
            writer.name("variantType")
            IntAdapter.toJson(writer, customScalarAdapters, value.variantType)
            writer.name("fallback")
            ImageFallbackAdapter.toJson(writer, customScalarAdapters, value.fallback)
        }
    }

    /**
     * The PlayerEventParticipantState union: basic, basic with incidents and serve states carry a
     * result, the final result state its round number and incident subtype; other types keep only
     * their typename.
     */
    object StateAdapter : Adapter<StateFields> {
        /**
         * Key list of the three state types that carry a result.
         */
        private val RESULT_NAMES = listOf("__typename", "result")
        /**
         * Key list of the final result state, whose number fields are both nullable.
         */
        private val FINAL_RESULT_NAMES = listOf("__typename", "finalEventIncidentSubtypeId", "finalRoundNumber")
        /**
         * Key list of any other state type: only its typename is kept.
         */
        private val TYPENAME_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StateFields {
            // Here readTypename's result is a non-null String, so no missingField check follows.
            // The typename picks the key list and the StateFields fields that are set.
            var __typename: String = reader.readTypename()
            return when (__typename) {
                "EventParticipantStateBasic", "EventParticipantStateBasicWithIncidents", "EventParticipantStateServe" -> {
                    var result: String? = null
                    while (true) {
                        when (reader.selectName(RESULT_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // The fields not named keep their null defaults. For example, a basic state
                    // with result "2" becomes StateFields(typename, result = "2").
                    StateFields(__typename, result = result)
                }
                "EventParticipantStateFinalResult" -> {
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
                    // Both numbers may be null or absent, and result stays null.
                    StateFields(
                        __typename,
                        finalRoundNumber = finalRoundNumber,
                        finalEventIncidentSubtypeId = finalEventIncidentSubtypeId,
                    )
                }
                else -> {
                    // Any key other than __typename is not kept for an unknown state type.
                    while (true) {
                        when (reader.selectName(TYPENAME_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    StateFields(__typename)
                }
            }
        }

        /**
         * Writes result or the two final numbers only for their own typenames. A basic state with
         * a null result writes "result": null, and an unknown type writes its typename alone.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StateFields) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            when (value.typename) {
                "EventParticipantStateBasic", "EventParticipantStateBasicWithIncidents", "EventParticipantStateServe" -> {
                    writer.name("result")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
                }
                "EventParticipantStateFinalResult" -> {
                    writer.name("finalEventIncidentSubtypeId")
                    NullableIntAdapter.toJson(writer, customScalarAdapters, value.finalEventIncidentSubtypeId)
                    writer.name("finalRoundNumber")
                    NullableIntAdapter.toJson(writer, customScalarAdapters, value.finalRoundNumber)
                }
            }
        }
    }

    object WinnerAdapter : Adapter<WinnerFields> {
        private val RESPONSE_NAMES = listOf("__typename", "winner", "winnerFullTime", "advancedToNextRound")

        /**
         * The two winner strings accept null or an absent key. advancedToNextRound must be a JSON
         * Boolean.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WinnerFields {
            var __typename: String? = null
            var winner: String? = null
            var winnerFullTime: String? = null
            var advancedToNextRound: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> winner = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> winnerFullTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> advancedToNextRound = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return WinnerFields(
                typename = __typename ?: missingField(reader, "__typename"),
                winner = winner,
                winnerFullTime = winnerFullTime,
                advancedToNextRound = advancedToNextRound ?: missingField(reader, "advancedToNextRound"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WinnerFields) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("winner")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.winner)
            writer.name("winnerFullTime")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.winnerFullTime)
            writer.name("advancedToNextRound")
            // The Boolean is written as it stands, with no null form.
            BooleanAdapter.toJson(writer, customScalarAdapters, value.advancedToNextRound)
        }
    }

    // Stats events: the plain participant fields built into PlayerEventWithStatsEvent's classes, and back.
    private fun ParticipantFields.toWithStats(): PlayerEventWithStatsEvent.EventParticipant = PlayerEventWithStatsEvent.EventParticipant(
        __typename = typename,
        participants = participants.map { team ->
            PlayerEventWithStatsEvent.EventParticipant.Participant(
                PlayerEventWithStatsEvent.EventParticipant.Participant.Participant(
                    id = team.id,
                    name = team.name,
                    images = team.images.map {
                        // Each image is copied field for field into the stats variant's Image
                        // class.
                        PlayerEventWithStatsEvent.EventParticipant.Participant.Participant.Image(it.typename, it.path, it.variantType, it.fallback)
                    },
                )
            )
        },
        state = state?.let {
            // The typenames here must stay in step with StateAdapter's branches. Otherwise a state
            // that was read with a result would fall into OtherState and lose it. A null state
            // stays null.
            when (it.typename) {
                "EventParticipantStateBasic" -> PlayerEventWithStatsEvent.EventParticipant.EventParticipantStateBasicState(it.typename, it.result)
                "EventParticipantStateBasicWithIncidents" ->
                    PlayerEventWithStatsEvent.EventParticipant.EventParticipantStateBasicWithIncidentsState(it.typename, it.result)
                "EventParticipantStateFinalResult" -> PlayerEventWithStatsEvent.EventParticipant.EventParticipantStateFinalResultState(
                    it.typename, it.finalRoundNumber, it.finalEventIncidentSubtypeId
                )
                "EventParticipantStateServe" -> PlayerEventWithStatsEvent.EventParticipant.EventParticipantStateServeState(it.typename, it.result)
                else -> PlayerEventWithStatsEvent.EventParticipant.OtherState(it.typename)
            }
        },
        type = PlayerEventWithStatsEvent.EventParticipant.Type(side),
        winner = winner?.let {
            // The winner is copied field for field, and a null winner stays null.
            PlayerEventWithStatsEvent.EventParticipant.Winner(it.typename, it.winner, it.winnerFullTime, it.advancedToNextRound)
        },
    )

    /**
     * The inverse of toWithStats: the team wrappers are flattened again, and each state class maps
     * back to its StateFields.
     */
    private fun PlayerEventWithStatsEvent.EventParticipant.fields(): ParticipantFields = ParticipantFields(
        typename = __typename,
        participants = participants.map { wrapper ->
            TeamFields(
                wrapper.participant.id,
                wrapper.participant.name,
                wrapper.participant.images.map { ImageFields(it.__typename, it.path, it.variantType, it.fallback) },
            )
        },
        state = when (val current = state) {
            is PlayerEventWithStatsEvent.EventParticipant.EventParticipantStateBasicState -> StateFields(current.__typename, result = current.result)
            is PlayerEventWithStatsEvent.EventParticipant.EventParticipantStateBasicWithIncidentsState ->
                StateFields(current.__typename, result = current.result)
            is PlayerEventWithStatsEvent.EventParticipant.EventParticipantStateFinalResultState -> StateFields(
                current.__typename,
                finalRoundNumber = current.finalRoundNumber,
                finalEventIncidentSubtypeId = current.finalEventIncidentSubtypeId,
            )
            is PlayerEventWithStatsEvent.EventParticipant.EventParticipantStateServeState -> StateFields(current.__typename, result = current.result)
            is PlayerEventWithStatsEvent.EventParticipant.OtherState -> StateFields(current.__typename)
            else -> null
        },
        side = type.side,
        winner = winner?.let { WinnerFields(it.__typename, it.winner, it.winnerFullTime, it.advancedToNextRound) },
    )

    // Stats-unavailable events: the plain participant fields built into PlayerEventWithStatsUnavailableEvent's classes, and back.
    private fun ParticipantFields.toWithStatsUnavailable(): PlayerEventWithStatsUnavailableEvent.EventParticipant = PlayerEventWithStatsUnavailableEvent.EventParticipant(
        __typename = typename,
        participants = participants.map { team ->
            PlayerEventWithStatsUnavailableEvent.EventParticipant.Participant(
                PlayerEventWithStatsUnavailableEvent.EventParticipant.Participant.Participant(
                    id = team.id,
                    name = team.name,
                    images = team.images.map {
                        // The same image copy as in the stats variant, into this variant's own
                        // Image class.
                        PlayerEventWithStatsUnavailableEvent.EventParticipant.Participant.Participant.Image(it.typename, it.path, it.variantType, it.fallback)
                    },
                )
            )
        },
        state = state?.let {
            // The state mapping is the same as the stats variant's, with OtherState as the
            // fallback for any unlisted typename.
            when (it.typename) {
                "EventParticipantStateBasic" -> PlayerEventWithStatsUnavailableEvent.EventParticipant.EventParticipantStateBasicState(it.typename, it.result)
                "EventParticipantStateBasicWithIncidents" ->
                    PlayerEventWithStatsUnavailableEvent.EventParticipant.EventParticipantStateBasicWithIncidentsState(it.typename, it.result)
                "EventParticipantStateFinalResult" -> PlayerEventWithStatsUnavailableEvent.EventParticipant.EventParticipantStateFinalResultState(
                    it.typename, it.finalRoundNumber, it.finalEventIncidentSubtypeId
                )
                "EventParticipantStateServe" -> PlayerEventWithStatsUnavailableEvent.EventParticipant.EventParticipantStateServeState(it.typename, it.result)
                else -> PlayerEventWithStatsUnavailableEvent.EventParticipant.OtherState(it.typename)
            }
        },
        type = PlayerEventWithStatsUnavailableEvent.EventParticipant.Type(side),
        winner = winner?.let {
            // Carries both nullable winner strings over unchanged.
            PlayerEventWithStatsUnavailableEvent.EventParticipant.Winner(it.typename, it.winner, it.winnerFullTime, it.advancedToNextRound)
        },
    )

    /**
     * The inverse of toWithStatsUnavailable. A null state matches no is-branch, falls to else, and
     * stays null.
     */
    private fun PlayerEventWithStatsUnavailableEvent.EventParticipant.fields(): ParticipantFields = ParticipantFields(
        typename = __typename,
        participants = participants.map { wrapper ->
            TeamFields(
                wrapper.participant.id,
                wrapper.participant.name,
                wrapper.participant.images.map { ImageFields(it.__typename, it.path, it.variantType, it.fallback) },
            )
        },
        state = when (val current = state) {
            is PlayerEventWithStatsUnavailableEvent.EventParticipant.EventParticipantStateBasicState -> StateFields(current.__typename, result = current.result)
            is PlayerEventWithStatsUnavailableEvent.EventParticipant.EventParticipantStateBasicWithIncidentsState ->
                StateFields(current.__typename, result = current.result)
            is PlayerEventWithStatsUnavailableEvent.EventParticipant.EventParticipantStateFinalResultState -> StateFields(
                current.__typename,
                finalRoundNumber = current.finalRoundNumber,
                finalEventIncidentSubtypeId = current.finalEventIncidentSubtypeId,
            )
            is PlayerEventWithStatsUnavailableEvent.EventParticipant.EventParticipantStateServeState -> StateFields(current.__typename, result = current.result)
            is PlayerEventWithStatsUnavailableEvent.EventParticipant.OtherState -> StateFields(current.__typename)
            else -> null
        },
        side = type.side,
        winner = winner?.let { WinnerFields(it.__typename, it.winner, it.winnerFullTime, it.advancedToNextRound) },
    )

    // Scratch events: the plain participant fields built into PlayerEventWithScratchEvent's classes, and back.
    private fun ParticipantFields.toWithScratch(): PlayerEventWithScratchEvent.EventParticipant = PlayerEventWithScratchEvent.EventParticipant(
        __typename = typename,
        participants = participants.map { team ->
            PlayerEventWithScratchEvent.EventParticipant.Participant(
                PlayerEventWithScratchEvent.EventParticipant.Participant.Participant(
                    id = team.id,
                    name = team.name,
                    images = team.images.map {
                        // Images go into the scratch variant's own Image class, in the same field
                        // order as ImageFields.
                        PlayerEventWithScratchEvent.EventParticipant.Participant.Participant.Image(it.typename, it.path, it.variantType, it.fallback)
                    },
                )
            )
        },
        state = state?.let {
            // An unknown typename becomes OtherState, which keeps the typename, so writing it back
            // gives the same typename.
            when (it.typename) {
                "EventParticipantStateBasic" -> PlayerEventWithScratchEvent.EventParticipant.EventParticipantStateBasicState(it.typename, it.result)
                "EventParticipantStateBasicWithIncidents" ->
                    PlayerEventWithScratchEvent.EventParticipant.EventParticipantStateBasicWithIncidentsState(it.typename, it.result)
                "EventParticipantStateFinalResult" -> PlayerEventWithScratchEvent.EventParticipant.EventParticipantStateFinalResultState(
                    it.typename, it.finalRoundNumber, it.finalEventIncidentSubtypeId
                )
                "EventParticipantStateServe" -> PlayerEventWithScratchEvent.EventParticipant.EventParticipantStateServeState(it.typename, it.result)
                else -> PlayerEventWithScratchEvent.EventParticipant.OtherState(it.typename)
            }
        },
        type = PlayerEventWithScratchEvent.EventParticipant.Type(side),
        winner = winner?.let {
            // The winner, including advancedToNextRound, is copied as it stands.
            PlayerEventWithScratchEvent.EventParticipant.Winner(it.typename, it.winner, it.winnerFullTime, it.advancedToNextRound)
        },
    )

    /**
     * The inverse of toWithScratch. side comes from type, which is always built from the read
     * side, so a null side round-trips as null.
     */
    private fun PlayerEventWithScratchEvent.EventParticipant.fields(): ParticipantFields = ParticipantFields(
        typename = __typename,
        participants = participants.map { wrapper ->
            TeamFields(
                wrapper.participant.id,
                wrapper.participant.name,
                wrapper.participant.images.map { ImageFields(it.__typename, it.path, it.variantType, it.fallback) },
            )
        },
        state = when (val current = state) {
            is PlayerEventWithScratchEvent.EventParticipant.EventParticipantStateBasicState -> StateFields(current.__typename, result = current.result)
            is PlayerEventWithScratchEvent.EventParticipant.EventParticipantStateBasicWithIncidentsState ->
                StateFields(current.__typename, result = current.result)
            is PlayerEventWithScratchEvent.EventParticipant.EventParticipantStateFinalResultState -> StateFields(
                current.__typename,
                finalRoundNumber = current.finalRoundNumber,
                finalEventIncidentSubtypeId = current.finalEventIncidentSubtypeId,
            )
            is PlayerEventWithScratchEvent.EventParticipant.EventParticipantStateServeState -> StateFields(current.__typename, result = current.result)
            is PlayerEventWithScratchEvent.EventParticipant.OtherState -> StateFields(current.__typename)
            else -> null
        },
        side = type.side,
        winner = winner?.let { WinnerFields(it.__typename, it.winner, it.winnerFullTime, it.advancedToNextRound) },
    )

    // Events of other types: the plain participant fields built into OtherEvent's classes, and back.
    private fun ParticipantFields.toOther(): OtherEvent.EventParticipant = OtherEvent.EventParticipant(
        __typename = typename,
        participants = participants.map { team ->
            OtherEvent.EventParticipant.Participant(
                OtherEvent.EventParticipant.Participant.Participant(
                    id = team.id,
                    name = team.name,
                    images = team.images.map {
                        // Images of OtherEvent participants are copied like those of the three
                        // named variants.
                        OtherEvent.EventParticipant.Participant.Participant.Image(it.typename, it.path, it.variantType, it.fallback)
                    },
                )
            )
        },
        state = state?.let {
            // OtherEvent keeps full participant states even though it drops the event's own id,
            // startTime and teamParticipantId.
            when (it.typename) {
                "EventParticipantStateBasic" -> OtherEvent.EventParticipant.EventParticipantStateBasicState(it.typename, it.result)
                "EventParticipantStateBasicWithIncidents" ->
                    OtherEvent.EventParticipant.EventParticipantStateBasicWithIncidentsState(it.typename, it.result)
                "EventParticipantStateFinalResult" -> OtherEvent.EventParticipant.EventParticipantStateFinalResultState(
                    it.typename, it.finalRoundNumber, it.finalEventIncidentSubtypeId
                )
                "EventParticipantStateServe" -> OtherEvent.EventParticipant.EventParticipantStateServeState(it.typename, it.result)
                else -> OtherEvent.EventParticipant.OtherState(it.typename)
            }
        },
        type = OtherEvent.EventParticipant.Type(side),
        winner = winner?.let {
            // A null winner stays null. Otherwise all four fields are carried over.
            OtherEvent.EventParticipant.Winner(it.typename, it.winner, it.winnerFullTime, it.advancedToNextRound)
        },
    )

    /**
     * The inverse of toOther, used by EventAdapter.toJson, so an OtherEvent writes its
     * participants in the same shape as the other variants do.
     */
    private fun OtherEvent.EventParticipant.fields(): ParticipantFields = ParticipantFields(
        typename = __typename,
        participants = participants.map { wrapper ->
            TeamFields(
                wrapper.participant.id,
                wrapper.participant.name,
                wrapper.participant.images.map { ImageFields(it.__typename, it.path, it.variantType, it.fallback) },
            )
        },
        state = when (val current = state) {
            is OtherEvent.EventParticipant.EventParticipantStateBasicState -> StateFields(current.__typename, result = current.result)
            is OtherEvent.EventParticipant.EventParticipantStateBasicWithIncidentsState ->
                StateFields(current.__typename, result = current.result)
            is OtherEvent.EventParticipant.EventParticipantStateFinalResultState -> StateFields(
                current.__typename,
                finalRoundNumber = current.finalRoundNumber,
                finalEventIncidentSubtypeId = current.finalEventIncidentSubtypeId,
            )
            is OtherEvent.EventParticipant.EventParticipantStateServeState -> StateFields(current.__typename, result = current.result)
            is OtherEvent.EventParticipant.OtherState -> StateFields(current.__typename)
            else -> null
        },
        side = type.side,
        winner = winner?.let { WinnerFields(it.__typename, it.winner, it.winnerFullTime, it.advancedToNextRound) },
    )
}
