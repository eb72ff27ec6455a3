/*
 * Turns the lineups response into DetailLineupsQuery.Data and back. There is one Adapter object
 * per response class, and each calls the next through obj() for a nested JSON object, list() for
 * an array and nullable() where the value may be null. Reading starts at the root's findEventById
 * and runs down through participants, lineup, players and incidents, then separately through each
 * participant's updateLineup and the tournament chain. The adapters keep nothing between calls
 * except their fixed RESPONSE_NAMES lists, because every value read lives in locals of a single
 * fromJson call. Incident unions need a set order: the union adapter takes __typename first and
 * passes it to the concrete adapter's read, which then fills in the remaining fields.
 */
package app.odds

import app.adapter.ImageFallbackAdapter
import app.adapter.ParticipantSideAdapter
import app.graphql.DetailLineupsQuery
import app.graphql.DetailLineupsQuery.Data.FindEventById.EventParticipant
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import dtoenums.ImageFallback
import dtoenums.ParticipantSide
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readTypename
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes DetailLineupsQuery's response: the event's two participants with their lineups
 * (players, formation, groups, coaches, used substitutions), the live lineup update merged in by the
 * EventParticipantsUpdateLineups fragment, and whether the tournament template switches the
 * participants. Every object reads its fields in any order (selectName against its RESPONSE_NAMES) and
 * reports a required field that never came through missingField; nullable fields stay null.
 * Incidents are a union: the __typename read first picks the concrete class, and a type the document
 * does not name becomes OtherIncident.
 */
object FindEventByIdAdapter6 : Adapter<DetailLineupsQuery.Data> {
    /**
     * Index 0 is the only branch of the when below, so any other result from selectName leaves the
     * loop. Every adapter in this file pairs its list with its branches the same way. The position
     * of each name must match the number of its branch.
     */
    private val RESPONSE_NAMES = listOf("findEventById")

    /**
     * Entered with the reader already inside the data object, because the obj() wrapper that calls
     * it opens and closes the braces. There is no missingField here. findEventById is nullable, so
     * an absent key and an explicit null both end in Data(findEventById = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailLineupsQuery.Data {
        var findEventById: DetailLineupsQuery.Data.FindEventById? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // No event with that id: findEventById stays null.
                0 -> findEventById = FindEventByIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Built even when the loop matched no name at all. For an empty data object {} the result
        // is Data(null), which callers cannot tell apart from a null event.
        return DetailLineupsQuery.Data(findEventById = findEventById)
    }

    /**
     * Always writes the findEventById key, with a JSON null when the value is null. The written
     * object therefore has the same single key the reader looks for.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailLineupsQuery.Data) {
        writer.name("findEventById")
        // nullable() handles the null case, so FindEventByIdAdapter itself only ever gets a
        // non-null event. obj() adds the braces around the fields FindEventByIdAdapter writes.
        FindEventByIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.findEventById)
    }

    /**
     * The event object. All three of its fields are required, so an event that lacks __typename,
     * eventParticipants or tournamentStage fails the whole read instead of giving a partial event.
     */
    object FindEventByIdAdapter : Adapter<DetailLineupsQuery.Data.FindEventById> {
        /**
         * Branch numbers in fromJson are 0 for __typename, 1 for eventParticipants and 2 for
         * tournamentStage. A new field means appending its name here and adding a branch with the
         * next number. Inserting it earlier without renumbering would store every later value in
         * the wrong variable.
         */
        private val RESPONSE_NAMES = listOf("__typename", "eventParticipants", "tournamentStage")

        /**
         * A name that repeats in the JSON object goes through the same branch again, so the last
         * value read wins. Nothing here reports duplicates.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailLineupsQuery.Data.FindEventById {
            var __typename: String? = null
            var eventParticipants: List<DetailLineupsQuery.Data.FindEventById.EventParticipant>? = null
            var tournamentStage: DetailLineupsQuery.Data.FindEventById.TournamentStage? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Participants come as a list of non-null objects. An empty array gives an
                    // empty list, which passes the required check below. A null entry in the array
                    // is not accepted, because list() here wraps no nullable().
                    1 -> eventParticipants = EventParticipantAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // tournamentStage is required and is read as a plain object without
                    // nullable(). A JSON null here is therefore handed to TournamentStageAdapter
                    // rather than turned into null.
                    2 -> tournamentStage = TournamentStageAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Each `?:` falls to missingField only when its key never appeared. missingField does
            // not return, so a required field that was never read stops the read of the whole
            // response at this point.
            return DetailLineupsQuery.Data.FindEventById(
                __typename = __typename ?: missingField(reader, "__typename"),
                eventParticipants = eventParticipants ?: missingField(reader, "eventParticipants"),
                tournamentStage = tournamentStage ?: missingField(reader, "tournamentStage"),
            )
        }

        /**
         * Writes the fields in RESPONSE_NAMES order. fromJson takes them in any order, so the
         * reader does not need this order; it only keeps the output in step with the name list.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailLineupsQuery.Data.FindEventById) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("eventParticipants")
            EventParticipantAdapter.obj().list().toJson(writer, customScalarAdapters, value.eventParticipants)
            writer.name("tournamentStage")
            TournamentStageAdapter.obj().toJson(writer, customScalarAdapters, value.tournamentStage)
        }
    }

    /**
     * One participant of the event: its lineup plus the optional update fields. Five fields are
     * required (__typename, id, type, name, lineup) and five may be null. A participant object
     * with none of the update keys still reads.
     */
    object EventParticipantAdapter : Adapter<DetailLineupsQuery.Data.FindEventById.EventParticipant> {
        /**
         * Indexes 7 to 9 (updateLineup, updateAverageRating, updateLineupFeedResyncObject) are the
         * update fields. All three are nullable, like averageRating at 4 and subscriptionSubjects
         * at 6.
         */
        private val RESPONSE_NAMES = listOf("__typename", "id", "type", "name", "averageRating", "lineup", "subscriptionSubjects", "updateLineup", "updateAverageRating", "updateLineupFeedResyncObject")

        /**
         * Each participant is read into ten locals that start as null. In the constructor call
         * below, a local still null after the loop becomes either a null field or a missingField
         * failure, depending on the field.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailLineupsQuery.Data.FindEventById.EventParticipant {
            var __typename: String? = null
            var id: String? = null
            var type: EventParticipant.Type? = null
            var name: String? = null
            var averageRating: String? = null
            var lineup: EventParticipant.Lineup? = null
            var subscriptionSubjects: EventParticipant.SubscriptionSubjects? = null
            var updateLineup: EventParticipant.UpdateLineup? = null
            var updateAverageRating: String? = null
            var updateLineupFeedResyncObject: EventParticipant.UpdateLineupFeedResyncObject? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // type is a required object of its own, read by TypeAdapter, even though the
                    // only value inside it, side, may be null.
                    2 -> type = TypeAdapter.obj().fromJson(reader, customScalarAdapters)
                    3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The average rating arrives as a nullable string, not a number, and nothing
                    // in this adapter parses it.
                    4 -> averageRating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // lineup is required and not nullable. Even a participant with no players must
                    // send a lineup object, and that object must carry its required arrays, which
                    // may be empty.
                    5 -> lineup = LineupAdapter.obj().fromJson(reader, customScalarAdapters)
                    // The whole subscriptionSubjects object may be null. When it is present,
                    // SubscriptionSubjectsAdapter requires its one list.
                    6 -> subscriptionSubjects = SubscriptionSubjectsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // updateLineup may be null. When it is present, UpdateLineupAdapter requires
                    // its incidents and removedIncidents lists.
                    7 -> updateLineup = UpdateLineupAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    8 -> updateAverageRating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The resync object is optional. When it is present, only its __typename is
                    // required, and resync and hash may each be null.
                    9 -> updateLineupFeedResyncObject = FeedResyncObjectAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: a participant object with __typename, id, type, name and lineup but no
            // other keys reads with its five optional fields null. Drop "lineup" from it and the
            // read fails in missingField(reader, "lineup").
            return DetailLineupsQuery.Data.FindEventById.EventParticipant(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                type = type ?: missingField(reader, "type"),
                name = name ?: missingField(reader, "name"),
                averageRating = averageRating,
                lineup = lineup ?: missingField(reader, "lineup"),
                subscriptionSubjects = subscriptionSubjects,
                updateLineup = updateLineup,
                updateAverageRating = updateAverageRating,
                updateLineupFeedResyncObject = updateLineupFeedResyncObject,
            )
        }

        /**
         * Writes all ten keys, and the five optional ones go out as JSON null when null. Every
         * field the reader accepts therefore appears in the output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailLineupsQuery.Data.FindEventById.EventParticipant) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("type")
            TypeAdapter.obj().toJson(writer, customScalarAdapters, value.type)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("averageRating")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.averageRating)
            writer.name("lineup")
            LineupAdapter.obj().toJson(writer, customScalarAdapters, value.lineup)
            writer.name("subscriptionSubjects")
            SubscriptionSubjectsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.subscriptionSubjects)
            writer.name("updateLineup")
            UpdateLineupAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateLineup)
            writer.name("updateAverageRating")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.updateAverageRating)
            writer.name("updateLineupFeedResyncObject")
            FeedResyncObjectAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateLineupFeedResyncObject)
        }
    }

    /**
     * The participant's type object, which carries only its side. side is nullable and there is no
     * required field, so an empty object {} reads as Type(side = null) without error.
     */
    object TypeAdapter : Adapter<EventParticipant.Type> {
        private val RESPONSE_NAMES = listOf("side")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Type {
            var side: ParticipantSide? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // ParticipantSideAdapter maps the JSON value to the ParticipantSide enum from
                    // dtoenums. nullable() lets a JSON null through as null instead of passing it
                    // to that adapter.
                    0 -> side = ParticipantSideAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // No missingField call here, because the object is valid with or without its side key.
            return EventParticipant.Type(
                side = side,
            )
        }

        /**
         * Writes side even when it is null, so the output always carries the key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Type) {
            writer.name("side")
            ParticipantSideAdapter.nullable().toJson(writer, customScalarAdapters, value.side)
        }
    }

    /**
     * The lineup of one participant. players, groups and usedSubstitutions are required lists,
     * while formation and coaches may be null.
     */
    object LineupAdapter : Adapter<EventParticipant.Lineup> {
        /**
         * Branches 0 to 4 follow the order players, formation, groups, coaches, usedSubstitutions.
         */
        private val RESPONSE_NAMES = listOf("players", "formation", "groups", "coaches", "usedSubstitutions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup {
            var players: List<EventParticipant.Lineup.Player>? = null
            var formation: EventParticipant.Lineup.Formation? = null
            var groups: List<EventParticipant.Lineup.Group>? = null
            var coaches: EventParticipant.Lineup.Coaches? = null
            var usedSubstitutions: List<EventParticipant.Lineup.UsedSubstitution>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each player must be a full object. A required field missing in any one
                    // player fails the read of the whole lineup, and with it the response.
                    0 -> players = PlayerAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // The formation may be absent or null while the lineup still has its players
                    // and groups.
                    1 -> formation = FormationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // groups is a required list. Each group carries its own sortKey, but this
                    // adapter keeps the groups in the order of the JSON array.
                    2 -> groups = GroupAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // coaches may be null. When it is present, its name is required and its
                    // players list may itself be null.
                    3 -> coaches = CoachesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Used substitutions are a required list, so a lineup without any must still
                    // send an empty array.
                    4 -> usedSubstitutions = UsedSubstitutionAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: {"players":[],"groups":[],"usedSubstitutions":[]} reads as a lineup with no
            // players, formation = null and coaches = null. Leaving out "groups" makes
            // missingField(reader, "groups") fail the read.
            return EventParticipant.Lineup(
                players = players ?: missingField(reader, "players"),
                formation = formation,
                groups = groups ?: missingField(reader, "groups"),
                coaches = coaches,
                usedSubstitutions = usedSubstitutions ?: missingField(reader, "usedSubstitutions"),
            )
        }

        /**
         * Writes all five keys, with formation and coaches as JSON null when absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup) {
            writer.name("players")
            PlayerAdapter.obj().list().toJson(writer, customScalarAdapters, value.players)
            writer.name("formation")
            FormationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.formation)
            writer.name("groups")
            GroupAdapter.obj().list().toJson(writer, customScalarAdapters, value.groups)
            writer.name("coaches")
            CoachesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.coaches)
            writer.name("usedSubstitutions")
            UsedSubstitutionAdapter.obj().list().toJson(writer, customScalarAdapters, value.usedSubstitutions)
        }
    }

    /**
     * One player of a lineup with names, number, images, team logo, incidents and an optional
     * rating. Eight fields are required and three (participantId, number, rating) may be null.
     */
    object PlayerAdapter : Adapter<EventParticipant.Lineup.Player> {
        /**
         * Eleven names map to branches 0 to 10. incidents is index 9 and is the only field read
         * through the incident union.
         */
        private val RESPONSE_NAMES = listOf("__typename", "id", "participantId", "listName", "fieldName", "number", "participantSuffixes", "images", "teamLogo", "incidents", "rating")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player {
            var __typename: String? = null
            var id: String? = null
            var participantId: String? = null
            var listName: String? = null
            var fieldName: String? = null
            // number is a nullable string kept as received; it is not converted to a number here.
            var number: String? = null
            var participantSuffixes: List<String>? = null
            var images: List<EventParticipant.Lineup.Player.Image>? = null
            var teamLogo: List<EventParticipant.Lineup.Player.TeamLogo>? = null
            var incidents: List<EventParticipant.Lineup.Player.Incident>? = null
            var rating: EventParticipant.Lineup.Player.Rating? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> participantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> listName = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> fieldName = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // A list of non-null strings. An empty array is accepted; a null entry is not.
                    6 -> participantSuffixes = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    // images and teamLogo on the next line are both required lists of image
                    // objects. Each list is read by its own adapter even though both have the same
                    // four fields.
                    7 -> images = ImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    8 -> teamLogo = TeamLogoAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // The true passed to obj buffers each incident object before it is read, so
                    // PlayerIncidentAdapter can take __typename first wherever it sits in the
                    // object. toJson below uses the same wrapper.
                    9 -> incidents = PlayerIncidentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    // The rating object may be null. When it is present, both value and isBest
                    // inside it are required.
                    10 -> rating = RatingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: a player with an empty "incidents" array and no "rating" key reads with
            // incidents = [] and rating = null. A player without "listName" or "fieldName" fails
            // the read.
            return EventParticipant.Lineup.Player(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                participantId = participantId,
                listName = listName ?: missingField(reader, "listName"),
                fieldName = fieldName ?: missingField(reader, "fieldName"),
                number = number,
                participantSuffixes = participantSuffixes ?: missingField(reader, "participantSuffixes"),
                images = images ?: missingField(reader, "images"),
                teamLogo = teamLogo ?: missingField(reader, "teamLogo"),
                incidents = incidents ?: missingField(reader, "incidents"),
                rating = rating,
            )
        }

        /**
         * Writes all eleven keys in RESPONSE_NAMES order, with nulls included for participantId,
         * number and rating.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("participantId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.participantId)
            writer.name("listName")
            StringAdapter.toJson(writer, customScalarAdapters, value.listName)
            writer.name("fieldName")
            StringAdapter.toJson(writer, customScalarAdapters, value.fieldName)
            writer.name("number")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
            writer.name("participantSuffixes")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.participantSuffixes)
            writer.name("images")
            ImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
            writer.name("teamLogo")
            TeamLogoAdapter.obj().list().toJson(writer, customScalarAdapters, value.teamLogo)
            writer.name("incidents")
            // Uses the same obj(true) wrapper as the read path. Incidents go out through
            // PlayerIncidentAdapter, which dispatches on each incident's class.
            PlayerIncidentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.incidents)
            writer.name("rating")
            RatingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
        }
    }

    /**
     * A player's rating: value is a string and isBest a boolean, both required. The object is
     * optional on the player, but a partly filled one fails. For example, {"value":"7.4"} without
     * isBest stops in missingField(reader, "isBest").
     */
    object RatingAdapter : Adapter<EventParticipant.Lineup.Player.Rating> {
        private val RESPONSE_NAMES = listOf("value", "isBest")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player.Rating {
            var value: String? = null
            var isBest: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                    // BooleanAdapter reads a JSON true or false. There is no nullable() wrapper,
                    // so a JSON null here is not turned into null.
                    1 -> isBest = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both fields go through missingField, so a rating is either complete or the read
            // fails.
            return EventParticipant.Lineup.Player.Rating(
                value = value ?: missingField(reader, "value"),
                isBest = isBest ?: missingField(reader, "isBest"),
            )
        }

        /**
         * Both keys are always written, since neither field can be null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player.Rating) {
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("isBest")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isBest)
        }
    }

    /**
     * One player image. path may be null, while variantType (an Int) and fallback are required. An
     * image object with a null path and a fallback present reads without error.
     */
    object ImageAdapter : Adapter<EventParticipant.Lineup.Player.Image> {
        private val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player.Image {
            var __typename: String? = null
            var path: String? = null
            var variantType: Int? = null
            var fallback: ImageFallback? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // IntAdapter reads a JSON number into an Int. The value is stored as it is,
                    // with no check against any list of variant types.
                    2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                    // fallback is read by ImageFallbackAdapter into the ImageFallback type from
                    // dtoenums. It is required, and there is no nullable() here.
                    3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: an image object with only "path" and "variantType" fails in
            // missingField(reader, "fallback"). With "path":null and the other three keys it reads
            // with path = null.
            return EventParticipant.Lineup.Player.Image(
                __typename = __typename ?: missingField(reader, "__typename"),
                path = path,
                variantType = variantType ?: missingField(reader, "variantType"),
                fallback = fallback ?: missingField(reader, "fallback"),
            )
        }

        /**
         * Writes the four keys, with path as JSON null when absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player.Image) {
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
     * A player's team logo. It has the same four fields and the same required and nullable rules
     * as ImageAdapter but builds Player.TeamLogo, so a change to one of the two field lists has to
     * be repeated in the other.
     */
    object TeamLogoAdapter : Adapter<EventParticipant.Lineup.Player.TeamLogo> {
        private val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player.TeamLogo {
            var __typename: String? = null
            var path: String? = null
            var variantType: Int? = null
            var fallback: ImageFallback? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // As with images, only path may be left out; __typename, variantType and fallback fall
            // to missingField when absent.
            return EventParticipant.Lineup.Player.TeamLogo(
                __typename = __typename ?: missingField(reader, "__typename"),
                path = path,
                variantType = variantType ?: missingField(reader, "variantType"),
                fallback = fallback ?: missingField(reader, "fallback"),
            )
        }

        /**
         * The output matches ImageAdapter's: four keys, with path written as null when absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player.TeamLogo) {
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
     * A lineup formation. Its name may be null and its lines are required.
     */
    object FormationAdapter : Adapter<EventParticipant.Lineup.Formation> {
        private val RESPONSE_NAMES = listOf("name", "lines")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Formation {
            var name: String? = null
            var lines: List<EventParticipant.Lineup.Formation.Line>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Each line is an object read by LineAdapter, and the list keeps the array
                    // order.
                    1 -> lines = LineAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: {"lines":[]} reads as Formation(name = null, lines = []). An object with
            // only a name key fails in missingField(reader, "lines").
            return EventParticipant.Lineup.Formation(
                name = name,
                lines = lines ?: missingField(reader, "lines"),
            )
        }

        /**
         * Writes name, possibly null, and then lines.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Formation) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("lines")
            LineAdapter.obj().list().toJson(writer, customScalarAdapters, value.lines)
        }
    }

    /**
     * One line of a formation: a name, its rows and an Int sortKey, all three required.
     */
    object LineAdapter : Adapter<EventParticipant.Lineup.Formation.Line> {
        /**
         * Branches are 0 for name, 1 for rows and 2 for sortKey.
         */
        private val RESPONSE_NAMES = listOf("name", "rows", "sortKey")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Formation.Line {
            var name: String? = null
            var rows: List<EventParticipant.Lineup.Formation.Line.Row>? = null
            var sortKey: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Rows come as a list of RowAdapter objects in array order. Nothing in this
                    // adapter sorts lines or rows by sortKey; the values are kept as received.
                    1 -> rows = RowAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    2 -> sortKey = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A line without sortKey fails even when the other two fields are present.
            return EventParticipant.Lineup.Formation.Line(
                name = name ?: missingField(reader, "name"),
                rows = rows ?: missingField(reader, "rows"),
                sortKey = sortKey ?: missingField(reader, "sortKey"),
            )
        }

        /**
         * Writes the three keys in the order name, rows, sortKey.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Formation.Line) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("rows")
            RowAdapter.obj().list().toJson(writer, customScalarAdapters, value.rows)
            writer.name("sortKey")
            IntAdapter.toJson(writer, customScalarAdapters, value.sortKey)
        }
    }

    /**
     * One row of a formation line: a required list of player id strings. The ids are not checked
     * here against the players that PlayerAdapter reads.
     */
    object RowAdapter : Adapter<EventParticipant.Lineup.Formation.Line.Row> {
        private val RESPONSE_NAMES = listOf("playerIds")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Formation.Line.Row {
            var playerIds: List<String>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An empty playerIds array gives an empty row, which passes the required check
                    // below.
                    0 -> playerIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only a row object without the playerIds key fails here.
            return EventParticipant.Lineup.Formation.Line.Row(
                playerIds = playerIds ?: missingField(reader, "playerIds"),
            )
        }

        /**
         * Writes playerIds as a JSON array of strings.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Formation.Line.Row) {
            writer.name("playerIds")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.playerIds)
        }
    }

    /**
     * One player group of a lineup: name, playerIds and sortKey, all required.
     */
    object GroupAdapter : Adapter<EventParticipant.Lineup.Group> {
        private val RESPONSE_NAMES = listOf("name", "playerIds", "sortKey")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Group {
            var name: String? = null
            var playerIds: List<String>? = null
            var sortKey: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Same string list shape as RowAdapter's playerIds: null entries are not
                    // accepted, and an empty array is.
                    1 -> playerIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    2 -> sortKey = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A group is built only when all three keys came through. Otherwise missingField ends
            // the read.
            return EventParticipant.Lineup.Group(
                name = name ?: missingField(reader, "name"),
                playerIds = playerIds ?: missingField(reader, "playerIds"),
                sortKey = sortKey ?: missingField(reader, "sortKey"),
            )
        }

        /**
         * Writes the three keys in RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Group) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("playerIds")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.playerIds)
            writer.name("sortKey")
            IntAdapter.toJson(writer, customScalarAdapters, value.sortKey)
        }
    }

    /**
     * The coaches block of a lineup: a required name and a players list that may be null.
     */
    object CoachesAdapter : Adapter<EventParticipant.Lineup.Coaches> {
        private val RESPONSE_NAMES = listOf("name", "players")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Coaches {
            var name: String? = null
            var players: List<EventParticipant.Lineup.Coaches.Player>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // list().nullable() lets the whole list be null but not an element inside it;
                    // nullable().list() would mean the opposite. Example: "players":null reads as
                    // null, while "players":[null] fails.
                    1 -> players = CoachAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: an object with only a name key reads as Coaches(name, players = null).
            // Without "name" it fails.
            return EventParticipant.Lineup.Coaches(
                name = name ?: missingField(reader, "name"),
                players = players,
            )
        }

        /**
         * Writes players through the same list().nullable() chain, so a null list goes out as JSON
         * null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Coaches) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("players")
            CoachAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.players)
        }
    }

    /**
     * One coach of the coaches block, built as Coaches.Player. participantId may be null, while
     * listName and teamLogo are required. It has fewer fields than PlayerAdapter: no id, number,
     * images, incidents or rating.
     */
    object CoachAdapter : Adapter<EventParticipant.Lineup.Coaches.Player> {
        private val RESPONSE_NAMES = listOf("__typename", "participantId", "listName", "teamLogo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Coaches.Player {
            var __typename: String? = null
            var participantId: String? = null
            var listName: String? = null
            var teamLogo: List<EventParticipant.Lineup.Coaches.Player.TeamLogo>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> participantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> listName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A coach's team logos go through CoachTeamLogoAdapter, which builds
                    // Coaches.Player.TeamLogo rather than the player's TeamLogo class.
                    3 -> teamLogo = CoachTeamLogoAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A coach without a teamLogo key fails, while an empty array passes.
            return EventParticipant.Lineup.Coaches.Player(
                __typename = __typename ?: missingField(reader, "__typename"),
                participantId = participantId,
                listName = listName ?: missingField(reader, "listName"),
                teamLogo = teamLogo ?: missingField(reader, "teamLogo"),
            )
        }

        /**
         * Writes all four keys, with participantId as null when absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Coaches.Player) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("participantId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.participantId)
            writer.name("listName")
            StringAdapter.toJson(writer, customScalarAdapters, value.listName)
            writer.name("teamLogo")
            CoachTeamLogoAdapter.obj().list().toJson(writer, customScalarAdapters, value.teamLogo)
        }
    }

    /**
     * The same fields and rules as ImageAdapter and TeamLogoAdapter, applied to the coach's logo
     * class.
     */
    object CoachTeamLogoAdapter : Adapter<EventParticipant.Lineup.Coaches.Player.TeamLogo> {
        private val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Coaches.Player.TeamLogo {
            var __typename: String? = null
            var path: String? = null
            var variantType: Int? = null
            var fallback: ImageFallback? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only path is optional; __typename, variantType and fallback are required.
            return EventParticipant.Lineup.Coaches.Player.TeamLogo(
                __typename = __typename ?: missingField(reader, "__typename"),
                path = path,
                variantType = variantType ?: missingField(reader, "variantType"),
                fallback = fallback ?: missingField(reader, "fallback"),
            )
        }

        /**
         * Writes the same four keys as the player logo output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Coaches.Player.TeamLogo) {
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
     * A substitution already used in the lineup. Only __typename and playerId are required; id,
     * playerOutId and minute may be null.
     */
    object UsedSubstitutionAdapter : Adapter<EventParticipant.Lineup.UsedSubstitution> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId", "playerOutId", "minute")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.UsedSubstitution {
            var __typename: String? = null
            var id: String? = null
            var playerId: String? = null
            var playerOutId: String? = null
            var minute: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // playerId is required, while playerOutId on the next line may be null. A
                    // substitution with no player going out therefore still reads.
                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> playerOutId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // minute is a nullable string, not a number, and is stored as received.
                    4 -> minute = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: an object with only __typename and playerId reads with id, playerOutId and
            // minute all null. Without playerId it fails in missingField(reader, "playerId").
            return EventParticipant.Lineup.UsedSubstitution(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id,
                playerId = playerId ?: missingField(reader, "playerId"),
                playerOutId = playerOutId,
                minute = minute,
            )
        }

        /**
         * Writes all five keys, with the three nullable ones as JSON null when absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.UsedSubstitution) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            writer.name("playerOutId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerOutId)
            writer.name("minute")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.minute)
        }
    }

    /**
     * The subscription subjects of a participant: one required list of strings.
     */
    object SubscriptionSubjectsAdapter : Adapter<EventParticipant.SubscriptionSubjects> {
        private val RESPONSE_NAMES = listOf("updateLineupSubscriptionSubjects")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.SubscriptionSubjects {
            var updateLineupSubscriptionSubjects: List<String>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An empty array is accepted here, and a null entry in it is not.
                    0 -> updateLineupSubscriptionSubjects = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Without the list key the read fails, even though the object as a whole is optional
            // on the participant.
            return EventParticipant.SubscriptionSubjects(
                updateLineupSubscriptionSubjects = updateLineupSubscriptionSubjects ?: missingField(reader, "updateLineupSubscriptionSubjects"),
            )
        }

        /**
         * Writes the list under the same key it is read from.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.SubscriptionSubjects) {
            writer.name("updateLineupSubscriptionSubjects")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.updateLineupSubscriptionSubjects)
        }
    }

    /**
     * The lineup update of a participant. incidents and removedIncidents are required lists, while
     * playerRating, usedSubstitutions and removedSubstitutions are lists that may be null.
     */
    object UpdateLineupAdapter : Adapter<EventParticipant.UpdateLineup> {
        /**
         * Branches 0 to 4. Only incidents at index 0 goes through a union.
         */
        private val RESPONSE_NAMES = listOf("incidents", "removedIncidents", "playerRating", "usedSubstitutions", "removedSubstitutions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup {
            var incidents: List<EventParticipant.UpdateLineup.Incident>? = null
            var removedIncidents: List<EventParticipant.UpdateLineup.RemovedIncident>? = null
            var playerRating: List<EventParticipant.UpdateLineup.PlayerRating>? = null
            var usedSubstitutions: List<EventParticipant.UpdateLineup.UsedSubstitution>? = null
            var removedSubstitutions: List<EventParticipant.UpdateLineup.RemovedSubstitution>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The same buffered union read as the player incidents, but into the
                    // UpdateLineup incident classes through UpdateIncidentAdapter.
                    0 -> incidents = UpdateIncidentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    // Removed incidents are not a union. Each is a plain object of __typename, id
                    // and playerId, whatever its __typename says.
                    1 -> removedIncidents = RemovedIncidentAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // The whole rating list may be null, but its entries may not.
                    2 -> playerRating = PlayerRatingAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // Added substitutions use the UpdateLineup.UsedSubstitution class and their
                    // own adapter, even though the fields match UsedSubstitutionAdapter.
                    3 -> usedSubstitutions = UpdateUsedSubstitutionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // Removed substitutions have the same five fields as used ones; only their
                    // class differs.
                    4 -> removedSubstitutions = RemovedSubstitutionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: {"incidents":[],"removedIncidents":[]} reads with the other three lists
            // null. An update that lacks removedIncidents fails.
            return EventParticipant.UpdateLineup(
                incidents = incidents ?: missingField(reader, "incidents"),
                removedIncidents = removedIncidents ?: missingField(reader, "removedIncidents"),
                playerRating = playerRating,
                usedSubstitutions = usedSubstitutions,
                removedSubstitutions = removedSubstitutions,
            )
        }

        /**
         * Writes all five keys, with the three nullable lists as null when absent. The incidents
         * go out through the same obj(true) wrapper the read uses.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup) {
            writer.name("incidents")
            UpdateIncidentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.incidents)
            writer.name("removedIncidents")
            RemovedIncidentAdapter.obj().list().toJson(writer, customScalarAdapters, value.removedIncidents)
            writer.name("playerRating")
            PlayerRatingAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.playerRating)
            writer.name("usedSubstitutions")
            UpdateUsedSubstitutionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.usedSubstitutions)
            writer.name("removedSubstitutions")
            RemovedSubstitutionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.removedSubstitutions)
        }
    }

    /**
     * A substitution added by the lineup update. It has the same five fields and rules as
     * UsedSubstitutionAdapter and builds UpdateLineup.UsedSubstitution.
     */
    object UpdateUsedSubstitutionAdapter : Adapter<EventParticipant.UpdateLineup.UsedSubstitution> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId", "playerOutId", "minute")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.UsedSubstitution {
            var __typename: String? = null
            var id: String? = null
            var playerId: String? = null
            var playerOutId: String? = null
            var minute: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // playerId is the only required value besides __typename.
                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> playerOutId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> minute = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // id, playerOutId and minute stay null when their keys are absent or null.
            return EventParticipant.UpdateLineup.UsedSubstitution(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id,
                playerId = playerId ?: missingField(reader, "playerId"),
                playerOutId = playerOutId,
                minute = minute,
            )
        }

        /**
         * Writes the five keys in the same order as UsedSubstitutionAdapter does.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.UsedSubstitution) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            writer.name("playerOutId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerOutId)
            writer.name("minute")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.minute)
        }
    }

    /**
     * A substitution removed by the lineup update. It has the same five fields and rules again and
     * builds UpdateLineup.RemovedSubstitution.
     */
    object RemovedSubstitutionAdapter : Adapter<EventParticipant.UpdateLineup.RemovedSubstitution> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId", "playerOutId", "minute")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.RemovedSubstitution {
            var __typename: String? = null
            var id: String? = null
            var playerId: String? = null
            var playerOutId: String? = null
            var minute: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> playerOutId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> minute = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // As with used substitutions, only __typename and playerId must be present.
            return EventParticipant.UpdateLineup.RemovedSubstitution(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id,
                playerId = playerId ?: missingField(reader, "playerId"),
                playerOutId = playerOutId,
                minute = minute,
            )
        }

        /**
         * Writes the same five keys as the other two substitution adapters.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.RemovedSubstitution) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            writer.name("playerOutId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerOutId)
            writer.name("minute")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.minute)
        }
    }

    /**
     * An incident removed by the lineup update, read as a plain object. __typename, id and
     * playerId are all required strings.
     */
    object RemovedIncidentAdapter : Adapter<EventParticipant.UpdateLineup.RemovedIncident> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.RemovedIncident {
            var __typename: String? = null
            var id: String? = null
            var playerId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // There is no dispatch on type here. Any __typename value is stored and the
                    // same three fields are read.
                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A removed incident without its id fails, because id is required here, unlike in the
            // substitution objects.
            return EventParticipant.UpdateLineup.RemovedIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                playerId = playerId ?: missingField(reader, "playerId"),
            )
        }

        /**
         * Writes the three keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.RemovedIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        }
    }

    /**
     * One player rating from the lineup update: participantId, value and isBest, all required.
     * Unlike Player.Rating, it names the participant it belongs to.
     */
    object PlayerRatingAdapter : Adapter<EventParticipant.UpdateLineup.PlayerRating> {
        private val RESPONSE_NAMES = listOf("participantId", "value", "isBest")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.PlayerRating {
            var participantId: String? = null
            var value: String? = null
            var isBest: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // participantId is a required string here, while the player's participantId in
                    // PlayerAdapter may be null.
                    0 -> participantId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> isBest = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: {"participantId":"42","value":"7.1","isBest":false} reads in full. Leaving
            // out isBest fails in missingField(reader, "isBest").
            return EventParticipant.UpdateLineup.PlayerRating(
                participantId = participantId ?: missingField(reader, "participantId"),
                value = value ?: missingField(reader, "value"),
                isBest = isBest ?: missingField(reader, "isBest"),
            )
        }

        /**
         * Writes the three keys, none of which can be null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.PlayerRating) {
            writer.name("participantId")
            StringAdapter.toJson(writer, customScalarAdapters, value.participantId)
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("isBest")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isBest)
        }
    }

    /**
     * Resync object of the lineup update: __typename is required, and resync and hash may each be
     * null.
     */
    object FeedResyncObjectAdapter : Adapter<EventParticipant.UpdateLineupFeedResyncObject> {
        private val RESPONSE_NAMES = listOf("__typename", "resync", "hash")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineupFeedResyncObject {
            var __typename: String? = null
            var resync: Boolean? = null
            var hash: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableBooleanAdapter turns a JSON null into null, and an absent key also
                    // leaves null.
                    1 -> resync = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // hash is a nullable string stored as received.
                    2 -> hash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: an object with only __typename reads with resync = null and hash = null.
            return EventParticipant.UpdateLineupFeedResyncObject(
                __typename = __typename ?: missingField(reader, "__typename"),
                resync = resync,
                hash = hash,
            )
        }

        /**
         * Writes all three keys, nulls included.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineupFeedResyncObject) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("resync")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.resync)
            writer.name("hash")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash)
        }
    }

    /**
     * The event's tournament stage, which holds only its required tournament.
     */
    object TournamentStageAdapter : Adapter<DetailLineupsQuery.Data.FindEventById.TournamentStage> {
        private val RESPONSE_NAMES = listOf("tournament")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailLineupsQuery.Data.FindEventById.TournamentStage {
            var tournament: DetailLineupsQuery.Data.FindEventById.TournamentStage.Tournament? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // tournament is required and read without nullable().
                    0 -> tournament = TournamentAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing tournament fails the read. Together with the two adapters below, this
            // forms a required chain down to the template.
            return DetailLineupsQuery.Data.FindEventById.TournamentStage(
                tournament = tournament ?: missingField(reader, "tournament"),
            )
        }

        /**
         * Writes tournament through TournamentAdapter wrapped in obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailLineupsQuery.Data.FindEventById.TournamentStage) {
            writer.name("tournament")
            TournamentAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
        }
    }

    /**
     * The tournament, which holds only its required template.
     */
    object TournamentAdapter : Adapter<DetailLineupsQuery.Data.FindEventById.TournamentStage.Tournament> {
        private val RESPONSE_NAMES = listOf("tournamentTemplate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailLineupsQuery.Data.FindEventById.TournamentStage.Tournament {
            var tournamentTemplate: DetailLineupsQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> tournamentTemplate = TournamentTemplateAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Without tournamentTemplate the read fails.
            return DetailLineupsQuery.Data.FindEventById.TournamentStage.Tournament(
                tournamentTemplate = tournamentTemplate ?: missingField(reader, "tournamentTemplate"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailLineupsQuery.Data.FindEventById.TournamentStage.Tournament) {
            writer.name("tournamentTemplate")
            TournamentTemplateAdapter.obj().toJson(writer, customScalarAdapters, value.tournamentTemplate)
        }
    }

    /**
     * The tournament template, carrying switchedParticipants. The three objects above it are
     * required, but this last value may be null.
     */
    object TournamentTemplateAdapter : Adapter<DetailLineupsQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate> {
        private val RESPONSE_NAMES = listOf("switchedParticipants")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailLineupsQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate {
            var switchedParticipants: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Example: {} reads as switchedParticipants = null and
                    // {"switchedParticipants":true} as true. A JSON null gives the same result as
                    // an absent key.
                    0 -> switchedParticipants = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // No missingField here, because an empty template object is valid.
            return DetailLineupsQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate(
                switchedParticipants = switchedParticipants,
            )
        }

        /**
         * Writes switchedParticipants, as JSON null when it is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailLineupsQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate) {
            writer.name("switchedParticipants")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.switchedParticipants)
        }
    }

    /**
     * The goal case of a lineup player's incident: a __typename and a required nested incident
     * object. Like every concrete incident adapter here, it is entered either through fromJson or
     * through read from PlayerIncidentAdapter.
     */
    object PlayerGoalAdapter : Adapter<EventParticipant.Lineup.Player.EventIncidentGoalIncident> {
        private val RESPONSE_NAMES = listOf("__typename", "incident")

        /**
         * When called directly, fromJson passes no typename, so the __typename key must be read
         * from the object itself or missingField fails.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player.EventIncidentGoalIncident =
            read(reader, customScalarAdapters, null)

        /** typename is the __typename the incident union already read, if any. */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String?): EventParticipant.Lineup.Player.EventIncidentGoalIncident {
            // Seeded with the typename the union already took from the reader. If the key shows up
            // again in the loop, branch 0 replaces it.
            var __typename: String? = typename
            var incident: EventParticipant.Lineup.Player.EventIncidentGoalIncident.Incident? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The nested incident object is read without buffering, since it is not a
                    // union.
                    1 -> incident = PlayerGoalDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: after the union reads "EventIncidentGoal", an incident object with
            // __typename, id "7" and playerId "42" gives a goal incident carrying that typename
            // and that nested incident.
            return EventParticipant.Lineup.Player.EventIncidentGoalIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                incident = incident ?: missingField(reader, "incident"),
            )
        }

        /**
         * Writes __typename first and then the nested incident, through PlayerGoalDataAdapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player.EventIncidentGoalIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("incident")
            PlayerGoalDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
        }
    }

    /**
     * The nested data of a goal: __typename, id and playerId, all required strings. Every nested
     * data adapter in this file has this same three-field shape.
     */
    object PlayerGoalDataAdapter : Adapter<EventParticipant.Lineup.Player.EventIncidentGoalIncident.Incident> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player.EventIncidentGoalIncident.Incident {
            var __typename: String? = null
            var id: String? = null
            var playerId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Any of the three keys missing ends the read in missingField.
            return EventParticipant.Lineup.Player.EventIncidentGoalIncident.Incident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                playerId = playerId ?: missingField(reader, "playerId"),
            )
        }

        /**
         * Writes the three keys in order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player.EventIncidentGoalIncident.Incident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        }
    }

    /**
     * The own goal case of a player incident. It has the same wrapper shape as the goal case, and
     * its data is read by PlayerOwnGoalDataAdapter.
     */
    object PlayerOwnGoalAdapter : Adapter<EventParticipant.Lineup.Player.EventIncidentOwnGoalIncident> {
        private val RESPONSE_NAMES = listOf("__typename", "incident")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player.EventIncidentOwnGoalIncident =
            read(reader, customScalarAdapters, null)

        /** typename is the __typename the incident union already read, if any. */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String?): EventParticipant.Lineup.Player.EventIncidentOwnGoalIncident {
            // Seeded from the union's typename, as in the goal case.
            var __typename: String? = typename
            var incident: EventParticipant.Lineup.Player.EventIncidentOwnGoalIncident.Incident? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The nested object is required and not nullable.
                    1 -> incident = PlayerOwnGoalDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // An own goal without its incident object fails the read.
            return EventParticipant.Lineup.Player.EventIncidentOwnGoalIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                incident = incident ?: missingField(reader, "incident"),
            )
        }

        /**
         * Writes __typename and then incident.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player.EventIncidentOwnGoalIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("incident")
            PlayerOwnGoalDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
        }
    }

    /**
     * The nested data of an own goal: three required strings.
     */
    object PlayerOwnGoalDataAdapter : Adapter<EventParticipant.Lineup.Player.EventIncidentOwnGoalIncident.Incident> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player.EventIncidentOwnGoalIncident.Incident {
            var __typename: String? = null
            var id: String? = null
            var playerId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Each missing key fails through missingField.
            return EventParticipant.Lineup.Player.EventIncidentOwnGoalIncident.Incident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                playerId = playerId ?: missingField(reader, "playerId"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player.EventIncidentOwnGoalIncident.Incident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        }
    }

    /**
     * The red card case of a player incident: a __typename and a required nested incident.
     */
    object PlayerRedCardAdapter : Adapter<EventParticipant.Lineup.Player.EventIncidentRedCardIncident> {
        private val RESPONSE_NAMES = listOf("__typename", "incident")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player.EventIncidentRedCardIncident =
            read(reader, customScalarAdapters, null)

        /** typename is the __typename the incident union already read, if any. */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String?): EventParticipant.Lineup.Player.EventIncidentRedCardIncident {
            // Starts from the union's typename, or null when entered through fromJson.
            var __typename: String? = typename
            var incident: EventParticipant.Lineup.Player.EventIncidentRedCardIncident.Incident? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The nested card data is read by PlayerRedCardDataAdapter.
                    1 -> incident = PlayerRedCardDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Fails when the incident object is absent, even if __typename was given by the union.
            return EventParticipant.Lineup.Player.EventIncidentRedCardIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                incident = incident ?: missingField(reader, "incident"),
            )
        }

        /**
         * Writes the same two keys it reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player.EventIncidentRedCardIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("incident")
            PlayerRedCardDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
        }
    }

    /**
     * The nested data of a red card: three required strings.
     */
    object PlayerRedCardDataAdapter : Adapter<EventParticipant.Lineup.Player.EventIncidentRedCardIncident.Incident> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player.EventIncidentRedCardIncident.Incident {
            var __typename: String? = null
            var id: String? = null
            var playerId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // All three keys must be present.
            return EventParticipant.Lineup.Player.EventIncidentRedCardIncident.Incident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                playerId = playerId ?: missingField(reader, "playerId"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player.EventIncidentRedCardIncident.Incident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        }
    }

    /**
     * The yellow card case of a player incident, with the same wrapper shape as the other card
     * cases.
     */
    object PlayerYellowCardAdapter : Adapter<EventParticipant.Lineup.Player.EventIncidentYellowCardIncident> {
        private val RESPONSE_NAMES = listOf("__typename", "incident")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player.EventIncidentYellowCardIncident =
            read(reader, customScalarAdapters, null)

        /** typename is the __typename the incident union already read, if any. */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String?): EventParticipant.Lineup.Player.EventIncidentYellowCardIncident {
            // Starts from the union's typename, or null when entered through fromJson.
            var __typename: String? = typename
            var incident: EventParticipant.Lineup.Player.EventIncidentYellowCardIncident.Incident? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The nested card data is read by PlayerYellowCardDataAdapter.
                    1 -> incident = PlayerYellowCardDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The nested incident is required, and __typename is required unless the union
            // supplied it.
            return EventParticipant.Lineup.Player.EventIncidentYellowCardIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                incident = incident ?: missingField(reader, "incident"),
            )
        }

        /**
         * Writes __typename and incident.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player.EventIncidentYellowCardIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("incident")
            PlayerYellowCardDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
        }
    }

    /**
     * The nested data of a yellow card: three required strings.
     */
    object PlayerYellowCardDataAdapter : Adapter<EventParticipant.Lineup.Player.EventIncidentYellowCardIncident.Incident> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player.EventIncidentYellowCardIncident.Incident {
            var __typename: String? = null
            var id: String? = null
            var playerId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Each missing key fails through missingField.
            return EventParticipant.Lineup.Player.EventIncidentYellowCardIncident.Incident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                playerId = playerId ?: missingField(reader, "playerId"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player.EventIncidentYellowCardIncident.Incident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        }
    }

    /**
     * The yellow-red card case of a player incident, kept as its own class next to the red and
     * yellow cases.
     */
    object PlayerYellowRedCardAdapter : Adapter<EventParticipant.Lineup.Player.EventIncidentYellowRedCardIncident> {
        private val RESPONSE_NAMES = listOf("__typename", "incident")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player.EventIncidentYellowRedCardIncident =
            read(reader, customScalarAdapters, null)

        /** typename is the __typename the incident union already read, if any. */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String?): EventParticipant.Lineup.Player.EventIncidentYellowRedCardIncident {
            // Starts from the union's typename, or null when entered through fromJson.
            var __typename: String? = typename
            var incident: EventParticipant.Lineup.Player.EventIncidentYellowRedCardIncident.Incident? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The nested data is read by PlayerYellowRedCardDataAdapter.
                    1 -> incident = PlayerYellowRedCardDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Fails without the nested incident object.
            return EventParticipant.Lineup.Player.EventIncidentYellowRedCardIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                incident = incident ?: missingField(reader, "incident"),
            )
        }

        /**
         * Writes __typename and incident.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player.EventIncidentYellowRedCardIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("incident")
            PlayerYellowRedCardDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
        }
    }

    /**
     * The nested data of a yellow-red card: three required strings.
     */
    object PlayerYellowRedCardDataAdapter : Adapter<EventParticipant.Lineup.Player.EventIncidentYellowRedCardIncident.Incident> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player.EventIncidentYellowRedCardIncident.Incident {
            var __typename: String? = null
            var id: String? = null
            var playerId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // All three keys must be present.
            return EventParticipant.Lineup.Player.EventIncidentYellowRedCardIncident.Incident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                playerId = playerId ?: missingField(reader, "playerId"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player.EventIncidentYellowRedCardIncident.Incident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        }
    }

    /**
     * The assistance case of a player incident: a __typename and a required nested incident.
     */
    object PlayerAssistanceAdapter : Adapter<EventParticipant.Lineup.Player.EventIncidentAssistanceIncident> {
        private val RESPONSE_NAMES = listOf("__typename", "incident")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player.EventIncidentAssistanceIncident =
            read(reader, customScalarAdapters, null)

        /** typename is the __typename the incident union already read, if any. */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String?): EventParticipant.Lineup.Player.EventIncidentAssistanceIncident {
            // Starts from the union's typename, or null when entered through fromJson.
            var __typename: String? = typename
            var incident: EventParticipant.Lineup.Player.EventIncidentAssistanceIncident.Incident? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The nested data is read by PlayerAssistanceDataAdapter.
                    1 -> incident = PlayerAssistanceDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Fails without the nested incident object.
            return EventParticipant.Lineup.Player.EventIncidentAssistanceIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                incident = incident ?: missingField(reader, "incident"),
            )
        }

        /**
         * Writes __typename and incident.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player.EventIncidentAssistanceIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("incident")
            PlayerAssistanceDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
        }
    }

    /**
     * The nested data of an assistance: three required strings.
     */
    object PlayerAssistanceDataAdapter : Adapter<EventParticipant.Lineup.Player.EventIncidentAssistanceIncident.Incident> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player.EventIncidentAssistanceIncident.Incident {
            var __typename: String? = null
            var id: String? = null
            var playerId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Each missing key fails through missingField.
            return EventParticipant.Lineup.Player.EventIncidentAssistanceIncident.Incident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                playerId = playerId ?: missingField(reader, "playerId"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player.EventIncidentAssistanceIncident.Incident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        }
    }

    /**
     * The substitution-in case of a player incident. Besides the nested incident it has an
     * optional playerOutId, the player going out.
     */
    object PlayerSubstitutionInAdapter : Adapter<EventParticipant.Lineup.Player.EventIncidentSubstitutionInIncident> {
        /**
         * Three names, where index 2 (playerOutId) is the extra field that the plain cases do not
         * have.
         */
        private val RESPONSE_NAMES = listOf("__typename", "incident", "playerOutId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player.EventIncidentSubstitutionInIncident =
            read(reader, customScalarAdapters, null)

        /** typename is the __typename the incident union already read, if any. */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String?): EventParticipant.Lineup.Player.EventIncidentSubstitutionInIncident {
            // Starts from the union's typename, or null when entered through fromJson.
            var __typename: String? = typename
            var incident: EventParticipant.Lineup.Player.EventIncidentSubstitutionInIncident.Incident? = null
            var playerOutId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> incident = PlayerSubstitutionInDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    // playerOutId may be null or absent; either leaves it null.
                    2 -> playerOutId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: {"incident":{…},"playerOutId":null} after the union read
            // "EventIncidentSubstitutionIn" gives a substitution-in with playerOutId = null.
            // Without "incident" it fails.
            return EventParticipant.Lineup.Player.EventIncidentSubstitutionInIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                incident = incident ?: missingField(reader, "incident"),
                playerOutId = playerOutId,
            )
        }

        /**
         * Writes three keys, with playerOutId as JSON null when absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player.EventIncidentSubstitutionInIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("incident")
            PlayerSubstitutionInDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
            writer.name("playerOutId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerOutId)
        }
    }

    /**
     * The nested data of a substitution in: three required strings.
     */
    object PlayerSubstitutionInDataAdapter : Adapter<EventParticipant.Lineup.Player.EventIncidentSubstitutionInIncident.Incident> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player.EventIncidentSubstitutionInIncident.Incident {
            var __typename: String? = null
            var id: String? = null
            var playerId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // All three keys must be present.
            return EventParticipant.Lineup.Player.EventIncidentSubstitutionInIncident.Incident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                playerId = playerId ?: missingField(reader, "playerId"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player.EventIncidentSubstitutionInIncident.Incident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        }
    }

    /**
     * The substitution-out case of a player incident, which mirrors the substitution-in case with
     * an optional playerInId.
     */
    object PlayerSubstitutionOutAdapter : Adapter<EventParticipant.Lineup.Player.EventIncidentSubstitutionOutIncident> {
        /**
         * Index 2 is playerInId here, where the substitution-in case has playerOutId.
         */
        private val RESPONSE_NAMES = listOf("__typename", "incident", "playerInId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player.EventIncidentSubstitutionOutIncident =
            read(reader, customScalarAdapters, null)

        /** typename is the __typename the incident union already read, if any. */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String?): EventParticipant.Lineup.Player.EventIncidentSubstitutionOutIncident {
            // Starts from the union's typename, or null when entered through fromJson.
            var __typename: String? = typename
            var incident: EventParticipant.Lineup.Player.EventIncidentSubstitutionOutIncident.Incident? = null
            var playerInId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> incident = PlayerSubstitutionOutDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    // playerInId may be null or absent; either leaves it null.
                    2 -> playerInId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Fails only without __typename or the nested incident.
            return EventParticipant.Lineup.Player.EventIncidentSubstitutionOutIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                incident = incident ?: missingField(reader, "incident"),
                playerInId = playerInId,
            )
        }

        /**
         * Writes three keys, with playerInId as JSON null when absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player.EventIncidentSubstitutionOutIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("incident")
            PlayerSubstitutionOutDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
            writer.name("playerInId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerInId)
        }
    }

    /**
     * The nested data of a substitution out: three required strings.
     */
    object PlayerSubstitutionOutDataAdapter : Adapter<EventParticipant.Lineup.Player.EventIncidentSubstitutionOutIncident.Incident> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player.EventIncidentSubstitutionOutIncident.Incident {
            var __typename: String? = null
            var id: String? = null
            var playerId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Each missing key fails through missingField.
            return EventParticipant.Lineup.Player.EventIncidentSubstitutionOutIncident.Incident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                playerId = playerId ?: missingField(reader, "playerId"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player.EventIncidentSubstitutionOutIncident.Incident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        }
    }

    /**
     * The case of a player incident with the Behind type: a __typename and a required nested
     * incident.
     */
    object PlayerBehindAdapter : Adapter<EventParticipant.Lineup.Player.EventIncidentBehindIncident> {
        private val RESPONSE_NAMES = listOf("__typename", "incident")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player.EventIncidentBehindIncident =
            read(reader, customScalarAdapters, null)

        /** typename is the __typename the incident union already read, if any. */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String?): EventParticipant.Lineup.Player.EventIncidentBehindIncident {
            // Starts from the union's typename, or null when entered through fromJson.
            var __typename: String? = typename
            var incident: EventParticipant.Lineup.Player.EventIncidentBehindIncident.Incident? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The nested data is read by PlayerBehindDataAdapter.
                    1 -> incident = PlayerBehindDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Fails without the nested incident object.
            return EventParticipant.Lineup.Player.EventIncidentBehindIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                incident = incident ?: missingField(reader, "incident"),
            )
        }

        /**
         * Writes __typename and incident.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player.EventIncidentBehindIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("incident")
            PlayerBehindDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
        }
    }

    /**
     * The nested data of this incident: three required strings.
     */
    object PlayerBehindDataAdapter : Adapter<EventParticipant.Lineup.Player.EventIncidentBehindIncident.Incident> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player.EventIncidentBehindIncident.Incident {
            var __typename: String? = null
            var id: String? = null
            var playerId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // All three keys must be present.
            return EventParticipant.Lineup.Player.EventIncidentBehindIncident.Incident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                playerId = playerId ?: missingField(reader, "playerId"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player.EventIncidentBehindIncident.Incident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        }
    }

    /**
     * The fallback for a player incident whose __typename matches none of the named cases. Only
     * the typename is kept.
     */
    object PlayerOtherIncidentAdapter : Adapter<EventParticipant.Lineup.Player.OtherIncident> {
        /**
         * Only __typename is listed, so no other key of the incident matches a branch or is kept.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player.OtherIncident =
            read(reader, customScalarAdapters, null)

        /** typename is the __typename the incident union already read, if any. */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String?): EventParticipant.Lineup.Player.OtherIncident {
            // The typename from the union normally fills this already. A direct fromJson call must
            // find the key in the object.
            var __typename: String? = typename
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: an incident whose typename is none of the nine listed in
            // PlayerIncidentAdapter becomes OtherIncident carrying only that typename.
            return EventParticipant.Lineup.Player.OtherIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
            )
        }

        /**
         * Writes only __typename, so fields of an unrecognised incident type do not appear in the
         * output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player.OtherIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * The goal case of an update incident. It has the same shape as PlayerGoalAdapter but builds
     * UpdateLineup classes, so the two sets of incident adapters change separately.
     */
    object UpdateGoalAdapter : Adapter<EventParticipant.UpdateLineup.EventIncidentGoalIncident> {
        private val RESPONSE_NAMES = listOf("__typename", "incident")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.EventIncidentGoalIncident =
            read(reader, customScalarAdapters, null)

        /** typename is the __typename the incident union already read, if any. */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String?): EventParticipant.UpdateLineup.EventIncidentGoalIncident {
            // Seeded from UpdateIncidentAdapter's typename, or null when entered through fromJson.
            var __typename: String? = typename
            var incident: EventParticipant.UpdateLineup.EventIncidentGoalIncident.Incident? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The nested data is read by UpdateGoalDataAdapter.
                    1 -> incident = UpdateGoalDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Fails without __typename or the nested incident.
            return EventParticipant.UpdateLineup.EventIncidentGoalIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                incident = incident ?: missingField(reader, "incident"),
            )
        }

        /**
         * Writes __typename and incident.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.EventIncidentGoalIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("incident")
            UpdateGoalDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
        }
    }

    /**
     * The nested data of an update goal: three required strings.
     */
    object UpdateGoalDataAdapter : Adapter<EventParticipant.UpdateLineup.EventIncidentGoalIncident.Incident> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.EventIncidentGoalIncident.Incident {
            var __typename: String? = null
            var id: String? = null
            var playerId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Each missing key fails through missingField.
            return EventParticipant.UpdateLineup.EventIncidentGoalIncident.Incident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                playerId = playerId ?: missingField(reader, "playerId"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.EventIncidentGoalIncident.Incident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        }
    }

    /**
     * The own goal case of an update incident.
     */
    object UpdateOwnGoalAdapter : Adapter<EventParticipant.UpdateLineup.EventIncidentOwnGoalIncident> {
        private val RESPONSE_NAMES = listOf("__typename", "incident")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.EventIncidentOwnGoalIncident =
            read(reader, customScalarAdapters, null)

        /** typename is the __typename the incident union already read, if any. */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String?): EventParticipant.UpdateLineup.EventIncidentOwnGoalIncident {
            // Seeded from the union's typename, or null when entered through fromJson.
            var __typename: String? = typename
            var incident: EventParticipant.UpdateLineup.EventIncidentOwnGoalIncident.Incident? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The nested data is read by UpdateOwnGoalDataAdapter.
                    1 -> incident = UpdateOwnGoalDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Fails without the nested incident object.
            return EventParticipant.UpdateLineup.EventIncidentOwnGoalIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                incident = incident ?: missingField(reader, "incident"),
            )
        }

        /**
         * Writes __typename and incident.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.EventIncidentOwnGoalIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("incident")
            UpdateOwnGoalDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
        }
    }

    /**
     * The nested data of an update own goal: three required strings.
     */
    object UpdateOwnGoalDataAdapter : Adapter<EventParticipant.UpdateLineup.EventIncidentOwnGoalIncident.Incident> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.EventIncidentOwnGoalIncident.Incident {
            var __typename: String? = null
            var id: String? = null
            var playerId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // All three keys must be present.
            return EventParticipant.UpdateLineup.EventIncidentOwnGoalIncident.Incident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                playerId = playerId ?: missingField(reader, "playerId"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.EventIncidentOwnGoalIncident.Incident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        }
    }

    /**
     * The red card case of an update incident.
     */
    object UpdateRedCardAdapter : Adapter<EventParticipant.UpdateLineup.EventIncidentRedCardIncident> {
        private val RESPONSE_NAMES = listOf("__typename", "incident")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.EventIncidentRedCardIncident =
            read(reader, customScalarAdapters, null)

        /** typename is the __typename the incident union already read, if any. */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String?): EventParticipant.UpdateLineup.EventIncidentRedCardIncident {
            // Seeded from the union's typename, or null when entered through fromJson.
            var __typename: String? = typename
            var incident: EventParticipant.UpdateLineup.EventIncidentRedCardIncident.Incident? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The nested data is read by UpdateRedCardDataAdapter.
                    1 -> incident = UpdateRedCardDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Fails without the nested incident object.
            return EventParticipant.UpdateLineup.EventIncidentRedCardIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                incident = incident ?: missingField(reader, "incident"),
            )
        }

        /**
         * Writes __typename and incident.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.EventIncidentRedCardIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("incident")
            UpdateRedCardDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
        }
    }

    /**
     * The nested data of an update red card: three required strings.
     */
    object UpdateRedCardDataAdapter : Adapter<EventParticipant.UpdateLineup.EventIncidentRedCardIncident.Incident> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.EventIncidentRedCardIncident.Incident {
            var __typename: String? = null
            var id: String? = null
            var playerId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Each missing key fails through missingField.
            return EventParticipant.UpdateLineup.EventIncidentRedCardIncident.Incident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                playerId = playerId ?: missingField(reader, "playerId"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.EventIncidentRedCardIncident.Incident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        }
    }

    /**
     * The yellow card case of an update incident.
     */
    object UpdateYellowCardAdapter : Adapter<EventParticipant.UpdateLineup.EventIncidentYellowCardIncident> {
        private val RESPONSE_NAMES = listOf("__typename", "incident")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.EventIncidentYellowCardIncident =
            read(reader, customScalarAdapters, null)

        /** typename is the __typename the incident union already read, if any. */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String?): EventParticipant.UpdateLineup.EventIncidentYellowCardIncident {
            // Seeded from the union's typename, or null when entered through fromJson.
            var __typename: String? = typename
            var incident: EventParticipant.UpdateLineup.EventIncidentYellowCardIncident.Incident? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The nested data is read by UpdateYellowCardDataAdapter.
                    1 -> incident = UpdateYellowCardDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Fails without the nested incident object.
            return EventParticipant.UpdateLineup.EventIncidentYellowCardIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                incident = incident ?: missingField(reader, "incident"),
            )
        }

        /**
         * Writes __typename and incident.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.EventIncidentYellowCardIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("incident")
            UpdateYellowCardDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
        }
    }

    /**
     * The nested data of an update yellow card: three required strings.
     */
    object UpdateYellowCardDataAdapter : Adapter<EventParticipant.UpdateLineup.EventIncidentYellowCardIncident.Incident> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.EventIncidentYellowCardIncident.Incident {
            var __typename: String? = null
            var id: String? = null
            var playerId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // All three keys must be present.
            return EventParticipant.UpdateLineup.EventIncidentYellowCardIncident.Incident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                playerId = playerId ?: missingField(reader, "playerId"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.EventIncidentYellowCardIncident.Incident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        }
    }

    /**
     * The yellow-red card case of an update incident.
     */
    object UpdateYellowRedCardAdapter : Adapter<EventParticipant.UpdateLineup.EventIncidentYellowRedCardIncident> {
        private val RESPONSE_NAMES = listOf("__typename", "incident")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.EventIncidentYellowRedCardIncident =
            read(reader, customScalarAdapters, null)

        /** typename is the __typename the incident union already read, if any. */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String?): EventParticipant.UpdateLineup.EventIncidentYellowRedCardIncident {
            // Seeded from the union's typename, or null when entered through fromJson.
            var __typename: String? = typename
            var incident: EventParticipant.UpdateLineup.EventIncidentYellowRedCardIncident.Incident? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The nested data is read by UpdateYellowRedCardDataAdapter.
                    1 -> incident = UpdateYellowRedCardDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Fails without the nested incident object.
            return EventParticipant.UpdateLineup.EventIncidentYellowRedCardIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                incident = incident ?: missingField(reader, "incident"),
            )
        }

        /**
         * Writes __typename and incident.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.EventIncidentYellowRedCardIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("incident")
            UpdateYellowRedCardDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
        }
    }

    /**
     * The nested data of an update yellow-red card: three required strings.
     */
    object UpdateYellowRedCardDataAdapter : Adapter<EventParticipant.UpdateLineup.EventIncidentYellowRedCardIncident.Incident> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.EventIncidentYellowRedCardIncident.Incident {
            var __typename: String? = null
            var id: String? = null
            var playerId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Each missing key fails through missingField.
            return EventParticipant.UpdateLineup.EventIncidentYellowRedCardIncident.Incident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                playerId = playerId ?: missingField(reader, "playerId"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.EventIncidentYellowRedCardIncident.Incident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        }
    }

    /**
     * The assistance case of an update incident.
     */
    object UpdateAssistanceAdapter : Adapter<EventParticipant.UpdateLineup.EventIncidentAssistanceIncident> {
        private val RESPONSE_NAMES = listOf("__typename", "incident")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.EventIncidentAssistanceIncident =
            read(reader, customScalarAdapters, null)

        /** typename is the __typename the incident union already read, if any. */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String?): EventParticipant.UpdateLineup.EventIncidentAssistanceIncident {
            // Seeded from the union's typename, or null when entered through fromJson.
            var __typename: String? = typename
            var incident: EventParticipant.UpdateLineup.EventIncidentAssistanceIncident.Incident? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The nested data is read by UpdateAssistanceDataAdapter.
                    1 -> incident = UpdateAssistanceDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Fails without the nested incident object.
            return EventParticipant.UpdateLineup.EventIncidentAssistanceIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                incident = incident ?: missingField(reader, "incident"),
            )
        }

        /**
         * Writes __typename and incident.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.EventIncidentAssistanceIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("incident")
            UpdateAssistanceDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
        }
    }

    /**
     * The nested data of an update assistance: three required strings.
     */
    object UpdateAssistanceDataAdapter : Adapter<EventParticipant.UpdateLineup.EventIncidentAssistanceIncident.Incident> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.EventIncidentAssistanceIncident.Incident {
            var __typename: String? = null
            var id: String? = null
            var playerId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // All three keys must be present.
            return EventParticipant.UpdateLineup.EventIncidentAssistanceIncident.Incident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                playerId = playerId ?: missingField(reader, "playerId"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.EventIncidentAssistanceIncident.Incident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        }
    }

    /**
     * The substitution-in case of an update incident, with an optional playerOutId next to the
     * nested incident.
     */
    object UpdateSubstitutionInAdapter : Adapter<EventParticipant.UpdateLineup.EventIncidentSubstitutionInIncident> {
        private val RESPONSE_NAMES = listOf("__typename", "incident", "playerOutId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.EventIncidentSubstitutionInIncident =
            read(reader, customScalarAdapters, null)

        /** typename is the __typename the incident union already read, if any. */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String?): EventParticipant.UpdateLineup.EventIncidentSubstitutionInIncident {
            // Seeded from the union's typename, or null when entered through fromJson.
            var __typename: String? = typename
            var incident: EventParticipant.UpdateLineup.EventIncidentSubstitutionInIncident.Incident? = null
            var playerOutId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> incident = UpdateSubstitutionInDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    // playerOutId may be null or absent; either leaves it null.
                    2 -> playerOutId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Fails only without __typename or the nested incident.
            return EventParticipant.UpdateLineup.EventIncidentSubstitutionInIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                incident = incident ?: missingField(reader, "incident"),
                playerOutId = playerOutId,
            )
        }

        /**
         * Writes three keys, with playerOutId as JSON null when absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.EventIncidentSubstitutionInIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("incident")
            UpdateSubstitutionInDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
            writer.name("playerOutId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerOutId)
        }
    }

    /**
     * The nested data of an update substitution in: three required strings.
     */
    object UpdateSubstitutionInDataAdapter : Adapter<EventParticipant.UpdateLineup.EventIncidentSubstitutionInIncident.Incident> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.EventIncidentSubstitutionInIncident.Incident {
            var __typename: String? = null
            var id: String? = null
            var playerId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Each missing key fails through missingField.
            return EventParticipant.UpdateLineup.EventIncidentSubstitutionInIncident.Incident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                playerId = playerId ?: missingField(reader, "playerId"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.EventIncidentSubstitutionInIncident.Incident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        }
    }

    /**
     * The substitution-out case of an update incident, with an optional playerInId next to the
     * nested incident.
     */
    object UpdateSubstitutionOutAdapter : Adapter<EventParticipant.UpdateLineup.EventIncidentSubstitutionOutIncident> {
        private val RESPONSE_NAMES = listOf("__typename", "incident", "playerInId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.EventIncidentSubstitutionOutIncident =
            read(reader, customScalarAdapters, null)

        /** typename is the __typename the incident union already read, if any. */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String?): EventParticipant.UpdateLineup.EventIncidentSubstitutionOutIncident {
            // Seeded from the union's typename, or null when entered through fromJson.
            var __typename: String? = typename
            var incident: EventParticipant.UpdateLineup.EventIncidentSubstitutionOutIncident.Incident? = null
            var playerInId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> incident = UpdateSubstitutionOutDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    // playerInId may be null or absent; either leaves it null.
                    2 -> playerInId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Fails only without __typename or the nested incident.
            return EventParticipant.UpdateLineup.EventIncidentSubstitutionOutIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                incident = incident ?: missingField(reader, "incident"),
                playerInId = playerInId,
            )
        }

        /**
         * Writes three keys, with playerInId as JSON null when absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.EventIncidentSubstitutionOutIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("incident")
            UpdateSubstitutionOutDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
            writer.name("playerInId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerInId)
        }
    }

    /**
     * The nested data of an update substitution out: three required strings.
     */
    object UpdateSubstitutionOutDataAdapter : Adapter<EventParticipant.UpdateLineup.EventIncidentSubstitutionOutIncident.Incident> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.EventIncidentSubstitutionOutIncident.Incident {
            var __typename: String? = null
            var id: String? = null
            var playerId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // All three keys must be present.
            return EventParticipant.UpdateLineup.EventIncidentSubstitutionOutIncident.Incident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                playerId = playerId ?: missingField(reader, "playerId"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.EventIncidentSubstitutionOutIncident.Incident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        }
    }

    /**
     * The Behind case of an update incident.
     */
    object UpdateBehindAdapter : Adapter<EventParticipant.UpdateLineup.EventIncidentBehindIncident> {
        private val RESPONSE_NAMES = listOf("__typename", "incident")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.EventIncidentBehindIncident =
            read(reader, customScalarAdapters, null)

        /** typename is the __typename the incident union already read, if any. */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String?): EventParticipant.UpdateLineup.EventIncidentBehindIncident {
            // Seeded from the union's typename, or null when entered through fromJson.
            var __typename: String? = typename
            var incident: EventParticipant.UpdateLineup.EventIncidentBehindIncident.Incident? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The nested data is read by UpdateBehindDataAdapter.
                    1 -> incident = UpdateBehindDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Fails without the nested incident object.
            return EventParticipant.UpdateLineup.EventIncidentBehindIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
                incident = incident ?: missingField(reader, "incident"),
            )
        }

        /**
         * Writes __typename and incident.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.EventIncidentBehindIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("incident")
            UpdateBehindDataAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
        }
    }

    /**
     * The nested data of this update incident: three required strings.
     */
    object UpdateBehindDataAdapter : Adapter<EventParticipant.UpdateLineup.EventIncidentBehindIncident.Incident> {
        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.EventIncidentBehindIncident.Incident {
            var __typename: String? = null
            var id: String? = null
            var playerId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Each missing key fails through missingField.
            return EventParticipant.UpdateLineup.EventIncidentBehindIncident.Incident(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                playerId = playerId ?: missingField(reader, "playerId"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.EventIncidentBehindIncident.Incident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        }
    }

    /**
     * The fallback for an update incident whose __typename matches none of the named cases. Only
     * the typename is kept.
     */
    object UpdateOtherIncidentAdapter : Adapter<EventParticipant.UpdateLineup.OtherIncident> {
        /**
         * Only __typename is listed, so no other key of the incident matches a branch or is kept.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.OtherIncident =
            read(reader, customScalarAdapters, null)

        /** typename is the __typename the incident union already read, if any. */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String?): EventParticipant.UpdateLineup.OtherIncident {
            // Normally filled by UpdateIncidentAdapter. A direct fromJson call must find the key
            // in the object.
            var __typename: String? = typename
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: an update incident of an unlisted type becomes UpdateLineup.OtherIncident
            // holding just that typename.
            return EventParticipant.UpdateLineup.OtherIncident(
                __typename = __typename ?: missingField(reader, "__typename"),
            )
        }

        /**
         * Writes only __typename, so fields of an unrecognised incident type do not appear in the
         * output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.OtherIncident) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /** One lineup incident: its __typename picks the class; a type the document does not name keeps only that. */
    object PlayerIncidentAdapter : Adapter<EventParticipant.Lineup.Player.Incident> {
        /**
         * readTypename takes the incident's __typename off the reader before any other field. The
         * string is then matched exactly, case included, against nine names, and anything else
         * goes to PlayerOtherIncidentAdapter. Example: "EventIncidentYellowCard" leads to
         * PlayerYellowCardAdapter.read, which gets the typename and reads the rest of the object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.Lineup.Player.Incident =
            when (val typename = reader.readTypename()) {
                "EventIncidentGoal" -> PlayerGoalAdapter.read(reader, customScalarAdapters, typename)
                "EventIncidentOwnGoal" -> PlayerOwnGoalAdapter.read(reader, customScalarAdapters, typename)
                "EventIncidentRedCard" -> PlayerRedCardAdapter.read(reader, customScalarAdapters, typename)
                "EventIncidentYellowCard" -> PlayerYellowCardAdapter.read(reader, customScalarAdapters, typename)
                "EventIncidentYellowRedCard" -> PlayerYellowRedCardAdapter.read(reader, customScalarAdapters, typename)
                "EventIncidentAssistance" -> PlayerAssistanceAdapter.read(reader, customScalarAdapters, typename)
                "EventIncidentSubstitutionIn" -> PlayerSubstitutionInAdapter.read(reader, customScalarAdapters, typename)
                "EventIncidentSubstitutionOut" -> PlayerSubstitutionOutAdapter.read(reader, customScalarAdapters, typename)
                "EventIncidentBehind" -> PlayerBehindAdapter.read(reader, customScalarAdapters, typename)
                else -> PlayerOtherIncidentAdapter.read(reader, customScalarAdapters, typename)
            }

        /**
         * Picks the adapter by the value's class, not by its stored __typename. Each concrete
         * adapter then writes that stored __typename, so a later read picks the same class again.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.Lineup.Player.Incident) {
            when (value) {
                is EventParticipant.Lineup.Player.EventIncidentGoalIncident -> PlayerGoalAdapter.toJson(writer, customScalarAdapters, value)
                is EventParticipant.Lineup.Player.EventIncidentOwnGoalIncident -> PlayerOwnGoalAdapter.toJson(writer, customScalarAdapters, value)
                is EventParticipant.Lineup.Player.EventIncidentRedCardIncident -> PlayerRedCardAdapter.toJson(writer, customScalarAdapters, value)
                is EventParticipant.Lineup.Player.EventIncidentYellowCardIncident -> PlayerYellowCardAdapter.toJson(writer, customScalarAdapters, value)
                is EventParticipant.Lineup.Player.EventIncidentYellowRedCardIncident -> PlayerYellowRedCardAdapter.toJson(writer, customScalarAdapters, value)
                is EventParticipant.Lineup.Player.EventIncidentAssistanceIncident -> PlayerAssistanceAdapter.toJson(writer, customScalarAdapters, value)
                is EventParticipant.Lineup.Player.EventIncidentSubstitutionInIncident -> PlayerSubstitutionInAdapter.toJson(writer, customScalarAdapters, value)
                is EventParticipant.Lineup.Player.EventIncidentSubstitutionOutIncident -> PlayerSubstitutionOutAdapter.toJson(writer, customScalarAdapters, value)
                is EventParticipant.Lineup.Player.EventIncidentBehindIncident -> PlayerBehindAdapter.toJson(writer, customScalarAdapters, value)
                is EventParticipant.Lineup.Player.OtherIncident -> PlayerOtherIncidentAdapter.toJson(writer, customScalarAdapters, value)
            }
        }
    }

    /** One lineup incident: its __typename picks the class; a type the document does not name keeps only that. */
    object UpdateIncidentAdapter : Adapter<EventParticipant.UpdateLineup.Incident> {
        /**
         * The same exact-string dispatch as PlayerIncidentAdapter, into the UpdateLineup incident
         * classes. Any typename outside the nine names becomes UpdateLineup.OtherIncident.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant.UpdateLineup.Incident =
            when (val typename = reader.readTypename()) {
                "EventIncidentGoal" -> UpdateGoalAdapter.read(reader, customScalarAdapters, typename)
                "EventIncidentOwnGoal" -> UpdateOwnGoalAdapter.read(reader, customScalarAdapters, typename)
                "EventIncidentRedCard" -> UpdateRedCardAdapter.read(reader, customScalarAdapters, typename)
                "EventIncidentYellowCard" -> UpdateYellowCardAdapter.read(reader, customScalarAdapters, typename)
                "EventIncidentYellowRedCard" -> UpdateYellowRedCardAdapter.read(reader, customScalarAdapters, typename)
                "EventIncidentAssistance" -> UpdateAssistanceAdapter.read(reader, customScalarAdapters, typename)
                "EventIncidentSubstitutionIn" -> UpdateSubstitutionInAdapter.read(reader, customScalarAdapters, typename)
                "EventIncidentSubstitutionOut" -> UpdateSubstitutionOutAdapter.read(reader, customScalarAdapters, typename)
                "EventIncidentBehind" -> UpdateBehindAdapter.read(reader, customScalarAdapters, typename)
                else -> UpdateOtherIncidentAdapter.read(reader, customScalarAdapters, typename)
            }

        /**
         * Picks the adapter by the value's class. The written __typename comes from the value, so
         * reading the output back selects the same case.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant.UpdateLineup.Incident) {
            when (value) {
                is EventParticipant.UpdateLineup.EventIncidentGoalIncident -> UpdateGoalAdapter.toJson(writer, customScalarAdapters, value)
                is EventParticipant.UpdateLineup.EventIncidentOwnGoalIncident -> UpdateOwnGoalAdapter.toJson(writer, customScalarAdapters, value)
                is EventParticipant.UpdateLineup.EventIncidentRedCardIncident -> UpdateRedCardAdapter.toJson(writer, customScalarAdapters, value)
                is EventParticipant.UpdateLineup.EventIncidentYellowCardIncident -> UpdateYellowCardAdapter.toJson(writer, customScalarAdapters, value)
                is EventParticipant.UpdateLineup.EventIncidentYellowRedCardIncident -> UpdateYellowRedCardAdapter.toJson(writer, customScalarAdapters, value)
                is EventParticipant.UpdateLineup.EventIncidentAssistanceIncident -> UpdateAssistanceAdapter.toJson(writer, customScalarAdapters, value)
                is EventParticipant.UpdateLineup.EventIncidentSubstitutionInIncident -> UpdateSubstitutionInAdapter.toJson(writer, customScalarAdapters, value)
                is EventParticipant.UpdateLineup.EventIncidentSubstitutionOutIncident -> UpdateSubstitutionOutAdapter.toJson(writer, customScalarAdapters, value)
                is EventParticipant.UpdateLineup.EventIncidentBehindIncident -> UpdateBehindAdapter.toJson(writer, customScalarAdapters, value)
                is EventParticipant.UpdateLineup.OtherIncident -> UpdateOtherIncidentAdapter.toJson(writer, customScalarAdapters, value)
            }
        }
    }

}
