/*
 * Converts the JSON of a lineup-update response for one event into nested Kotlin data objects and
 * writes those objects back out, with one adapter per level of the response tree. Reading starts
 * at FindEventByIdAdapter7, which passes the findEventById object to LineupUpdateAdapter. Each
 * participant entry then goes to LineupUpdateResultAdapter, whose lineup and resync fields go to
 * LineupDetailsAdapter and LineupFeedResyncAdapter. Incidents come in several kinds:
 * IncidentUnionAdapter reads __typename first and routes each element to one of nine per-type
 * readers, or to UnknownIncidentAdapter for any other name. Every reader gathers fields in any
 * order into local nullable variables and only checks required ones with missingField after the
 * object has been scanned. The adapters hold no state between calls beyond their fixed name lists,
 * and the writers always emit fields in one fixed order.
 */
package app.odds

import app.graphql.DetailLineupsUpdateQuery.Data
import app.graphql.DetailLineupsUpdateQuery.Data.FindEventById
import app.graphql.DetailLineupsUpdateQuery.Data.FindEventById.UpdateLineup as EventParticipant
import app.graphql.DetailLineupsUpdateQuery.Data.FindEventById.UpdateLineup.UpdateLineup.EventIncidentAssistanceIncident as AssistanceIncident
import app.graphql.DetailLineupsUpdateQuery.Data.FindEventById.UpdateLineup.UpdateLineup.EventIncidentBehindIncident as BehindIncident
import app.graphql.DetailLineupsUpdateQuery.Data.FindEventById.UpdateLineup.UpdateLineup.EventIncidentGoalIncident as GoalIncident
import app.graphql.DetailLineupsUpdateQuery.Data.FindEventById.UpdateLineup.UpdateLineup.EventIncidentOwnGoalIncident as OwnGoalIncident
import app.graphql.DetailLineupsUpdateQuery.Data.FindEventById.UpdateLineup.UpdateLineup.EventIncidentRedCardIncident as RedCardIncident
import app.graphql.DetailLineupsUpdateQuery.Data.FindEventById.UpdateLineup.UpdateLineup.EventIncidentSubstitutionInIncident as SubstitutionInIncident
import app.graphql.DetailLineupsUpdateQuery.Data.FindEventById.UpdateLineup.UpdateLineup.EventIncidentSubstitutionOutIncident as SubstitutionOutIncident
import app.graphql.DetailLineupsUpdateQuery.Data.FindEventById.UpdateLineup.UpdateLineup.EventIncidentYellowCardIncident as YellowCardIncident
import app.graphql.DetailLineupsUpdateQuery.Data.FindEventById.UpdateLineup.UpdateLineup.EventIncidentYellowRedCardIncident as YellowRedCardIncident
import app.graphql.DetailLineupsUpdateQuery.Data.FindEventById.UpdateLineup.UpdateLineup
import app.graphql.DetailLineupsUpdateQuery.Data.FindEventById.UpdateLineup.UpdateLineup.LineupIncident
import app.graphql.DetailLineupsUpdateQuery.Data.FindEventById.UpdateLineup.UpdateLineup.OtherIncident
import app.graphql.DetailLineupsUpdateQuery.Data.FindEventById.UpdateLineup.UpdateLineup.PlayerRating
import app.graphql.DetailLineupsUpdateQuery.Data.FindEventById.UpdateLineup.UpdateLineup.RemovedIncident
import app.graphql.DetailLineupsUpdateQuery.Data.FindEventById.UpdateLineup.UpdateLineup.RemovedSubstitution
import app.graphql.DetailLineupsUpdateQuery.Data.FindEventById.UpdateLineup.UpdateLineup.UsedSubstitution
import app.graphql.DetailLineupsUpdateQuery.Data.FindEventById.UpdateLineup.UpdateLineupFeedResyncObject
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readTypename
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

// Reads and writes the findEventById lineup update response data.
object FindEventByIdAdapter7 : Adapter<Data> {
    /**
     * Names this level accepts. selectName returns a position in this list, so index 0 means
     * findEventById; the list order and the when branches below must be kept in step.
     */
    private val RESPONSE_NAMES = listOf("findEventById")
    /**
     * Reads the fields of the object the reader is already inside. There is no beginObject here,
     * so whatever calls this must have opened the response object first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {

        // Starts as null and is never passed to missingField, so a response without findEventById,
        // or with it set to JSON null, yields Data with findEventById = null rather than an error.
        var findEventById: FindEventById? = null

        // Labelled loop so the else branch can leave it from inside the when. Fields may come in
        // any order, and a repeated name overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested JSON object around LineupUpdateAdapter.
                // nullable() turns a JSON null into a Kotlin null instead of trying to open an
                // object.
                0 -> findEventById = LineupUpdateAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Data(
            findEventById = findEventById
        )

    }

    /**
     * Emits only a name and a value with no beginObject or endObject, so the writer must already
     * be inside an open object when this runs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("findEventById")
        // A null findEventById is written as JSON null through the nullable() wrapper, which
        // matches what fromJson accepts on the way in.
        LineupUpdateAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.findEventById)
    }

    /**
     * Maps the findEventById object, which is an event id plus the list of updated lineup entries;
     * both fields are required.
     */
    object LineupUpdateAdapter : Adapter<FindEventById> {
        /**
         * Index 0 is id and index 1 is updateLineup. These positions are what the when branches in
         * fromJson switch on.
         */
        private val RESPONSE_NAMES = listOf("id", "updateLineup")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindEventById {

            // Both variables start null, so the checks after the loop can tell a field that never
            // appeared from one that did.
            var id: String? = null
            var updateLineup: List<EventParticipant>? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter is the non-nullable string adapter, so id is read as a plain
                    // string value.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array and applies the wrapped adapter to each element.
                    // Because obj() has no nullable() around it here, each element is read as an
                    // object and cannot come back as null on this path.
                    1 -> updateLineup = LineupUpdateResultAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // missingField throws, which lets id be used as non-null in the constructor below. A
            // response without id fails the whole parse instead of producing a partial
            // FindEventById.
            if (id == null) {
                missingField(reader, "id")
            }

            // An empty updateLineup array passes this check and gives an empty list; only an
            // absent key reaches missingField.
            if (updateLineup == null) {
                missingField(reader, "updateLineup")
            }

            return FindEventById(
                id = id,
                updateLineup = updateLineup
            )

        }

        /**
         * Writes id and then updateLineup, in that order, whatever order they were read in.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindEventById) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("updateLineup")
            // Each list element goes through obj(), which wraps LineupUpdateResultAdapter.toJson
            // in its own JSON object braces.
            LineupUpdateResultAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.updateLineup)
        }

        /**
         * Maps one updateLineup entry: a record with a type name and an id, optional lineup
         * details, an optional rating string and an optional resync object.
         */
        object LineupUpdateResultAdapter : Adapter<EventParticipant> {
            /**
             * Five names with indexes 0 to 4 matching the when branches; for example a key
             * updateAverageRating selects index 3.
             */
            private val RESPONSE_NAMES = listOf("__typename", "id", "updateLineup", "updateAverageRating", "updateLineupFeedResyncObject")
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant {

                // Only typename and id are checked after the loop; the other three variables stay
                // null when their keys are absent.
                var typename: String? = null
                var id: String? = null
                var updateLineup: UpdateLineup? = null
                var updateAverageRating: String? = null
                var updateLineupFeedResyncObject: UpdateLineupFeedResyncObject? = null

                loop@ while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // The __typename value is stored as data here; unlike the incident list,
                        // it is not used to pick a subtype.
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        // nullable() allows updateLineup to be JSON null; otherwise obj() opens
                        // the object and hands its body to LineupDetailsAdapter.
                        2 -> updateLineup = LineupDetailsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        // updateAverageRating is kept as a string and not parsed as a number.
                        // NullableStringAdapter returns null for JSON null.
                        3 -> updateAverageRating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        // The resync object is optional and is read by LineupFeedResyncAdapter
                        // inside its own obj() wrapper.
                        4 -> updateLineupFeedResyncObject = LineupFeedResyncAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // The checks run in field order and the first failure throws. If both __typename
                // and id are absent, the error names __typename.
                if (typename == null) {
                    missingField(reader, "__typename")
                }

                if (id == null) {
                    missingField(reader, "id")
                }

                // Required fields are non-null here because each missingField call above throws;
                // the three optional values pass through as read, null included.
                return EventParticipant(
                    __typename = typename,
                    id = id,
                    updateLineup = updateLineup,
                    updateAverageRating = updateAverageRating,
                    updateLineupFeedResyncObject = updateLineupFeedResyncObject
                )

            }

            /**
             * Writes all five keys on every call, so the output always contains updateLineup,
             * updateAverageRating and updateLineupFeedResyncObject, written as JSON null when
             * their values are null.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventParticipant) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)

                writer.name("updateLineup")
                // nullable() writes JSON null for absent details; otherwise obj() wraps
                // LineupDetailsAdapter.toJson in braces.
                LineupDetailsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateLineup)

                writer.name("updateAverageRating")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.updateAverageRating)

                writer.name("updateLineupFeedResyncObject")
                LineupFeedResyncAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateLineupFeedResyncObject)
            }

            /**
             * Maps the lineup details: the required incident and removed incident lists, plus
             * three optional lists for player ratings, used substitutions and removed
             * substitutions.
             */
            object LineupDetailsAdapter : Adapter<UpdateLineup> {
                /**
                 * incidents is index 0 and is the only list routed through the typename dispatch
                 * in IncidentUnionAdapter; the other four names each map to one fixed adapter.
                 */
                private val RESPONSE_NAMES = listOf("incidents", "removedIncidents", "playerRating", "usedSubstitutions", "removedSubstitutions")
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLineup {

                    // incidents and removedIncidents are required after the loop; playerRating,
                    // usedSubstitutions and removedSubstitutions may be absent or null.
                    var incidents: List<LineupIncident>? = null
                    var removedIncidents: List<RemovedIncident>? = null
                    var playerRating: List<PlayerRating>? = null
                    var usedSubstitutions: List<UsedSubstitution>? = null
                    var removedSubstitutions: List<RemovedSubstitution>? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // obj() opens each array element before IncidentUnionAdapter reads its
                            // __typename, so the per-type readers start inside the element object
                            // and never open it themselves.
                            0 -> incidents = IncidentUnionAdapter.obj().list().fromJson(reader, customScalarAdapters)
                            // Removed incidents are plain three-field records read by one adapter,
                            // with no typename dispatch.
                            1 -> removedIncidents = RemovedIncidentPlayerAdapter.obj().list().fromJson(reader, customScalarAdapters)
                            // Here nullable() wraps the list, not its elements. The whole
                            // playerRating array may be JSON null, but every element inside a
                            // present array must be an object.
                            2 -> playerRating = PlayerRatingAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                            // Same nullability as playerRating: the array may be null, its
                            // elements may not.
                            3 -> usedSubstitutions = UsedSubstitutionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                            4 -> removedSubstitutions = RemovedSubstitutionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    // An absent incidents key fails the parse. An empty array passes and yields an
                    // empty list.
                    if (incidents == null) {
                        missingField(reader, "incidents")
                    }

                    // removedIncidents is required in the same way; a lineup update with nothing
                    // removed still has to send an empty array.
                    if (removedIncidents == null) {
                        missingField(reader, "removedIncidents")
                    }

                    return UpdateLineup(
                        incidents = incidents,
                        removedIncidents = removedIncidents,
                        playerRating = playerRating,
                        usedSubstitutions = usedSubstitutions,
                        removedSubstitutions = removedSubstitutions
                    )

                }

                /**
                 * Writes the five keys in declaration order. The three optional lists are written
                 * as JSON null when their values are null.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLineup) {
                    writer.name("incidents")
                    // Each incident goes through IncidentUnionAdapter.toJson, which picks the
                    // writer from the value's runtime type, inside braces supplied by obj().
                    IncidentUnionAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.incidents)

                    writer.name("removedIncidents")
                    RemovedIncidentPlayerAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.removedIncidents)

                    writer.name("playerRating")
                    PlayerRatingAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.playerRating)

                    writer.name("usedSubstitutions")
                    UsedSubstitutionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.usedSubstitutions)

                    writer.name("removedSubstitutions")
                    RemovedSubstitutionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.removedSubstitutions)
                }

                /**
                 * Reads and writes the body of an EventIncidentAssistance element. It is not an
                 * Adapter: IncidentUnionAdapter calls it after obj() has opened the element and
                 * after the __typename value has been read, so this code never opens or closes the
                 * object.
                 */
                object AssistanceIncidentAdapter {
                    /**
                     * Only two names. Keeping __typename in the list lets a second __typename key
                     * in the same element replace the value passed in.
                     */
                    private val RESPONSE_NAMES = listOf("__typename", "incident")

                    /**
                     * typename is the string IncidentUnionAdapter already read. It seeds the
                     * result so the discriminator is kept even when the key does not appear again.
                     */
                    fun readIncident(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                        typename: String,
                    ): AssistanceIncident {
                        // Seeded from the parameter instead of null because the reader has already
                        // moved past the __typename value when this method starts.
                        var __typename: String? = typename

                        var incident: AssistanceIncident.Incident? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // The nested incident is read with obj() and no nullable(), so it
                                // has to be a JSON object; AssistancePlayerAdapter reads its
                                // fields.
                                1 -> incident = AssistancePlayerAdapter.obj().fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }

                        // An assistance element without an incident object fails the parse; there
                        // is no default incident.
                        if (incident == null) {
                            missingField(reader, "incident")
                        }

                        return AssistanceIncident(
                            __typename = __typename,
                            incident = incident
                        )
                    }

                    /**
                     * Writes __typename back into the element body, because on reading it was
                     * taken by the dispatcher before readIncident ran. The enclosing obj()
                     * supplies the braces.
                     */
                    fun writeIncident(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: AssistanceIncident,
                    ) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                        writer.name("incident")
                        // Unlike the reader's handling of null, there is no nullable() here, so
                        // value.incident is always written as an object.
                        AssistancePlayerAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
                    }

                    /**
                     * Reads the nested incident record of an assistance element: its own
                     * __typename, an id and a playerId, all required strings.
                     */
                    object AssistancePlayerAdapter : Adapter<AssistanceIncident.Incident> {
                        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssistanceIncident.Incident {

                            var typename: String? = null
                            var id: String? = null
                            var playerId: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            // The checks run in the order __typename, id, playerId, and the first
                            // absent one is reported. For example, an object holding only playerId
                            // is reported as missing __typename.
                            if (typename == null) {
                                missingField(reader, "__typename")
                            }

                            if (id == null) {
                                missingField(reader, "id")
                            }

                            if (playerId == null) {
                                missingField(reader, "playerId")
                            }

                            return AssistanceIncident.Incident(
                                __typename = typename,
                                id = id,
                                playerId = playerId
                            )

                        }

                        /**
                         * Writes the three strings in a fixed order; none of them can be null on
                         * this path.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssistanceIncident.Incident) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, value.id)

                            writer.name("playerId")
                            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
                        }
                    }

                }

                /**
                 * Same shape as the assistance reader, for EventIncidentBehind elements: the
                 * discriminator plus one required nested incident object.
                 */
                object BehindIncidentAdapter {
                    private val RESPONSE_NAMES = listOf("__typename", "incident")

                    /**
                     * Called only from IncidentUnionAdapter.fromJson, when the element's
                     * __typename equals EventIncidentBehind.
                     */
                    fun readIncident(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                        typename: String,
                    ): BehindIncident {
                        // Starts from the dispatcher's value; a repeated __typename key later in
                        // the element would overwrite it.
                        var __typename: String? = typename

                        var incident: BehindIncident.Incident? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // BehindPlayerAdapter reads the nested object. obj() opens it
                                // before the three fields and closes it after them.
                                1 -> incident = BehindPlayerAdapter.obj().fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }

                        // Without a nested incident object, the behind element fails the parse.
                        if (incident == null) {
                            missingField(reader, "incident")
                        }

                        return BehindIncident(
                            __typename = __typename,
                            incident = incident
                        )
                    }

                    /**
                     * The output key order is __typename then incident, whatever order the fields
                     * were read in.
                     */
                    fun writeIncident(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: BehindIncident,
                    ) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                        writer.name("incident")
                        BehindPlayerAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
                    }

                    /**
                     * Nested incident record of a behind element. It has the same three-field
                     * layout that every per-type player adapter in this file uses.
                     */
                    object BehindPlayerAdapter : Adapter<BehindIncident.Incident> {
                        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BehindIncident.Incident {

                            var typename: String? = null
                            var id: String? = null
                            var playerId: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            // All three fields are required. A missing playerId, for instance,
                            // throws only after __typename and id have been found.
                            if (typename == null) {
                                missingField(reader, "__typename")
                            }

                            if (id == null) {
                                missingField(reader, "id")
                            }

                            if (playerId == null) {
                                missingField(reader, "playerId")
                            }

                            return BehindIncident.Incident(
                                __typename = typename,
                                id = id,
                                playerId = playerId
                            )

                        }

                        /**
                         * Emits __typename, id and playerId as plain strings inside the braces
                         * opened by obj().
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BehindIncident.Incident) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, value.id)

                            writer.name("playerId")
                            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
                        }
                    }

                }

                /**
                 * Handles EventIncidentGoal elements. A goal element carries no field besides the
                 * discriminator and the nested incident.
                 */
                object GoalIncidentAdapter {
                    private val RESPONSE_NAMES = listOf("__typename", "incident")

                    /**
                     * Receives a reader positioned inside the element object, with the __typename
                     * value already read.
                     */
                    fun readIncident(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                        typename: String,
                    ): GoalIncident {
                        // Holds the discriminator that routed the call here; it only changes if
                        // the element repeats the __typename key.
                        var __typename: String? = typename

                        var incident: GoalIncident.Incident? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // GoalPlayerAdapter, wrapped by obj(), reads the required nested
                                // incident record.
                                1 -> incident = GoalPlayerAdapter.obj().fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }

                        // A goal element whose incident key is absent throws here, so no
                        // GoalIncident is built without its nested record.
                        if (incident == null) {
                            missingField(reader, "incident")
                        }

                        return GoalIncident(
                            __typename = __typename,
                            incident = incident
                        )
                    }

                    /**
                     * Mirrors readIncident: writes the discriminator first, then the nested object
                     * through GoalPlayerAdapter.
                     */
                    fun writeIncident(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: GoalIncident,
                    ) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                        writer.name("incident")
                        GoalPlayerAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
                    }

                    /**
                     * Reads the nested incident record of a goal element: __typename, id and
                     * playerId, all required.
                     */
                    object GoalPlayerAdapter : Adapter<GoalIncident.Incident> {
                        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoalIncident.Incident {

                            var typename: String? = null
                            var id: String? = null
                            var playerId: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            if (typename == null) {
                                missingField(reader, "__typename")
                            }

                            if (id == null) {
                                missingField(reader, "id")
                            }

                            // A missing playerId throws even when id is present, so a partial
                            // Incident is never returned.
                            if (playerId == null) {
                                missingField(reader, "playerId")
                            }

                            return GoalIncident.Incident(
                                __typename = typename,
                                id = id,
                                playerId = playerId
                            )

                        }

                        /**
                         * Writes the three fields in the same order that RESPONSE_NAMES lists
                         * them.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoalIncident.Incident) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, value.id)

                            writer.name("playerId")
                            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
                        }
                    }

                }

                /**
                 * Handles EventIncidentOwnGoal elements; the layout matches the goal reader, but
                 * it builds the OwnGoalIncident types.
                 */
                object OwnGoalIncidentAdapter {
                    private val RESPONSE_NAMES = listOf("__typename", "incident")

                    /**
                     * The dispatcher passes the typename it matched, so the result's __typename is
                     * EventIncidentOwnGoal unless the element repeats the key.
                     */
                    fun readIncident(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                        typename: String,
                    ): OwnGoalIncident {
                        var __typename: String? = typename

                        var incident: OwnGoalIncident.Incident? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // The nested object must be present and must be a JSON object;
                                // obj() with no nullable() gives no null path.
                                1 -> incident = OwnGoalPlayerAdapter.obj().fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }

                        if (incident == null) {
                            missingField(reader, "incident")
                        }

                        return OwnGoalIncident(
                            __typename = __typename,
                            incident = incident
                        )
                    }

                    /**
                     * Writes the discriminator and the nested record; the surrounding braces come
                     * from the obj() wrapper in IncidentUnionAdapter's caller.
                     */
                    fun writeIncident(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: OwnGoalIncident,
                    ) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                        writer.name("incident")
                        OwnGoalPlayerAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
                    }

                    /**
                     * Reads the nested incident record of an own-goal element, with the same three
                     * required strings as the other player adapters.
                     */
                    object OwnGoalPlayerAdapter : Adapter<OwnGoalIncident.Incident> {
                        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnGoalIncident.Incident {

                            var typename: String? = null
                            var id: String? = null
                            var playerId: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            if (typename == null) {
                                missingField(reader, "__typename")
                            }

                            if (id == null) {
                                missingField(reader, "id")
                            }

                            // playerId is checked last, so it is reported only when __typename and
                            // id were both present.
                            if (playerId == null) {
                                missingField(reader, "playerId")
                            }

                            return OwnGoalIncident.Incident(
                                __typename = typename,
                                id = id,
                                playerId = playerId
                            )

                        }

                        /**
                         * Output order is __typename, id, playerId.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnGoalIncident.Incident) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, value.id)

                            writer.name("playerId")
                            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
                        }
                    }

                }

                /**
                 * Handles EventIncidentRedCard elements, which is the first name the dispatcher
                 * compares.
                 */
                object RedCardIncidentAdapter {
                    private val RESPONSE_NAMES = listOf("__typename", "incident")

                    /**
                     * Reached when the element's __typename is exactly EventIncidentRedCard; a
                     * name such as EventIncidentYellowRedCard goes elsewhere because matching
                     * compares whole strings.
                     */
                    fun readIncident(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                        typename: String,
                    ): RedCardIncident {
                        var __typename: String? = typename

                        var incident: RedCardIncident.Incident? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // RedCardPlayerAdapter reads the nested record inside obj().
                                1 -> incident = RedCardPlayerAdapter.obj().fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }

                        // The red card element needs its incident object; absence throws.
                        if (incident == null) {
                            missingField(reader, "incident")
                        }

                        return RedCardIncident(
                            __typename = __typename,
                            incident = incident
                        )
                    }

                    /**
                     * Writes the red card element body, with keys in the order __typename then
                     * incident.
                     */
                    fun writeIncident(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: RedCardIncident,
                    ) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                        writer.name("incident")
                        RedCardPlayerAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
                    }

                    /**
                     * Reads the nested incident record of a red card element; all three strings
                     * are required.
                     */
                    object RedCardPlayerAdapter : Adapter<RedCardIncident.Incident> {
                        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedCardIncident.Incident {

                            var typename: String? = null
                            var id: String? = null
                            var playerId: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            // The first absent field among __typename, id and playerId is the one
                            // named in the thrown error.
                            if (typename == null) {
                                missingField(reader, "__typename")
                            }

                            if (id == null) {
                                missingField(reader, "id")
                            }

                            if (playerId == null) {
                                missingField(reader, "playerId")
                            }

                            return RedCardIncident.Incident(
                                __typename = typename,
                                id = id,
                                playerId = playerId
                            )

                        }

                        /**
                         * Writes the record's three strings in fixed order.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedCardIncident.Incident) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, value.id)

                            writer.name("playerId")
                            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
                        }
                    }

                }

                /**
                 * Substitution-in elements add a third, optional field, playerOutId, to the
                 * discriminator and nested incident that the plain incident readers have.
                 */
                object SubstitutionInIncidentAdapter {
                    /**
                     * Index 2 is playerOutId. It is not checked after the loop, so it may be
                     * absent or JSON null.
                     */
                    private val RESPONSE_NAMES = listOf("__typename", "incident", "playerOutId")

                    fun readIncident(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                        typename: String,
                    ): SubstitutionInIncident {
                        var __typename: String? = typename

                        var incident: SubstitutionInIncident.Incident? = null
                        // Stays null when playerOutId is absent or null; no missingField check
                        // follows for it.
                        var playerOutId: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> incident = SubstitutionInPlayerAdapter.obj().fromJson(reader, customScalarAdapters)
                                // NullableStringAdapter returns null for a JSON null, so an
                                // explicit null and a missing key end up the same.
                                2 -> playerOutId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }

                        // The nested incident object is still required even though playerOutId is
                        // optional.
                        if (incident == null) {
                            missingField(reader, "incident")
                        }

                        // playerOutId is passed through as read, null included.
                        return SubstitutionInIncident(
                            __typename = __typename,
                            incident = incident,
                            playerOutId = playerOutId
                        )
                    }

                    /**
                     * Always writes playerOutId, as JSON null when the value is null, so the
                     * written element has three keys even when the input had two.
                     */
                    fun writeIncident(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: SubstitutionInIncident,
                    ) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                        writer.name("incident")
                        SubstitutionInPlayerAdapter.obj().toJson(writer, customScalarAdapters, value.incident)

                        writer.name("playerOutId")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerOutId)
                    }

                    /**
                     * Reads the nested incident record of a substitution-in element, which is
                     * separate from the playerOutId field at the element level.
                     */
                    object SubstitutionInPlayerAdapter : Adapter<SubstitutionInIncident.Incident> {
                        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubstitutionInIncident.Incident {

                            var typename: String? = null
                            var id: String? = null
                            var playerId: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            // All three nested fields are required, unlike the optional
                            // playerOutId beside them.
                            if (typename == null) {
                                missingField(reader, "__typename")
                            }

                            if (id == null) {
                                missingField(reader, "id")
                            }

                            if (playerId == null) {
                                missingField(reader, "playerId")
                            }

                            return SubstitutionInIncident.Incident(
                                __typename = typename,
                                id = id,
                                playerId = playerId
                            )

                        }

                        /**
                         * Writes the nested record's three strings in fixed order.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubstitutionInIncident.Incident) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, value.id)

                            writer.name("playerId")
                            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
                        }
                    }

                }

                /**
                 * Counterpart of the substitution-in reader. Its optional extra field is
                 * playerInId instead of playerOutId.
                 */
                object SubstitutionOutIncidentAdapter {
                    /**
                     * Index 2 is playerInId; as with playerOutId, no presence check is made for
                     * it.
                     */
                    private val RESPONSE_NAMES = listOf("__typename", "incident", "playerInId")

                    fun readIncident(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                        typename: String,
                    ): SubstitutionOutIncident {
                        var __typename: String? = typename

                        var incident: SubstitutionOutIncident.Incident? = null
                        // Remains null unless the element supplies a non-null playerInId.
                        var playerInId: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> incident = SubstitutionOutPlayerAdapter.obj().fromJson(reader, customScalarAdapters)
                                // Read with the nullable string adapter, so a JSON null is
                                // accepted here.
                                2 -> playerInId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }

                        // Only the nested incident is checked after the loop; playerInId is
                        // allowed to be missing.
                        if (incident == null) {
                            missingField(reader, "incident")
                        }

                        return SubstitutionOutIncident(
                            __typename = __typename,
                            incident = incident,
                            playerInId = playerInId
                        )
                    }

                    /**
                     * Writes three keys, with playerInId written as JSON null when it is null.
                     */
                    fun writeIncident(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: SubstitutionOutIncident,
                    ) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                        writer.name("incident")
                        SubstitutionOutPlayerAdapter.obj().toJson(writer, customScalarAdapters, value.incident)

                        writer.name("playerInId")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerInId)
                    }

                    /**
                     * Reads the nested incident record of a substitution-out element: __typename,
                     * id and playerId, all required.
                     */
                    object SubstitutionOutPlayerAdapter : Adapter<SubstitutionOutIncident.Incident> {
                        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubstitutionOutIncident.Incident {

                            var typename: String? = null
                            var id: String? = null
                            var playerId: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            if (typename == null) {
                                missingField(reader, "__typename")
                            }

                            if (id == null) {
                                missingField(reader, "id")
                            }

                            // A record missing playerId throws after the first two checks pass.
                            if (playerId == null) {
                                missingField(reader, "playerId")
                            }

                            return SubstitutionOutIncident.Incident(
                                __typename = typename,
                                id = id,
                                playerId = playerId
                            )

                        }

                        /**
                         * Writes the nested fields in the RESPONSE_NAMES order.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubstitutionOutIncident.Incident) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, value.id)

                            writer.name("playerId")
                            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
                        }
                    }

                }

                /**
                 * Handles EventIncidentYellowCard elements, with only the discriminator and a
                 * nested incident.
                 */
                object YellowCardIncidentAdapter {
                    private val RESPONSE_NAMES = listOf("__typename", "incident")

                    /**
                     * Chosen only for the exact name EventIncidentYellowCard;
                     * EventIncidentYellowRedCard has its own reader.
                     */
                    fun readIncident(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                        typename: String,
                    ): YellowCardIncident {
                        var __typename: String? = typename

                        var incident: YellowCardIncident.Incident? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // YellowCardPlayerAdapter reads the nested object inside obj().
                                1 -> incident = YellowCardPlayerAdapter.obj().fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }

                        // A yellow card element without its incident object throws.
                        if (incident == null) {
                            missingField(reader, "incident")
                        }

                        return YellowCardIncident(
                            __typename = __typename,
                            incident = incident
                        )
                    }

                    /**
                     * Writes __typename then the nested record.
                     */
                    fun writeIncident(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: YellowCardIncident,
                    ) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                        writer.name("incident")
                        YellowCardPlayerAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
                    }

                    /**
                     * Reads the nested incident record of a yellow card element; the three strings
                     * are required.
                     */
                    object YellowCardPlayerAdapter : Adapter<YellowCardIncident.Incident> {
                        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YellowCardIncident.Incident {

                            var typename: String? = null
                            var id: String? = null
                            var playerId: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            // The checks stop at the first absent field, in the order __typename,
                            // id, playerId.
                            if (typename == null) {
                                missingField(reader, "__typename")
                            }

                            if (id == null) {
                                missingField(reader, "id")
                            }

                            if (playerId == null) {
                                missingField(reader, "playerId")
                            }

                            return YellowCardIncident.Incident(
                                __typename = typename,
                                id = id,
                                playerId = playerId
                            )

                        }

                        /**
                         * Emits the record's three strings in fixed order.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YellowCardIncident.Incident) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, value.id)

                            writer.name("playerId")
                            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
                        }
                    }

                }

                /**
                 * Handles EventIncidentYellowRedCard elements, the last name in the dispatcher's
                 * list.
                 */
                object YellowRedCardIncidentAdapter {
                    private val RESPONSE_NAMES = listOf("__typename", "incident")

                    /**
                     * Gets the typename from the dispatcher; the reader is already past that value
                     * when this method starts.
                     */
                    fun readIncident(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                        typename: String,
                    ): YellowRedCardIncident {
                        var __typename: String? = typename

                        var incident: YellowRedCardIncident.Incident? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // YellowRedCardPlayerAdapter reads the required nested record.
                                1 -> incident = YellowRedCardPlayerAdapter.obj().fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }

                        // Absence of the nested incident fails the parse for this incident type as
                        // for the others.
                        if (incident == null) {
                            missingField(reader, "incident")
                        }

                        return YellowRedCardIncident(
                            __typename = __typename,
                            incident = incident
                        )
                    }

                    /**
                     * Writes the element body; braces come from the obj() wrapper around
                     * IncidentUnionAdapter.
                     */
                    fun writeIncident(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: YellowRedCardIncident,
                    ) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                        writer.name("incident")
                        YellowRedCardPlayerAdapter.obj().toJson(writer, customScalarAdapters, value.incident)
                    }

                    /**
                     * Reads the nested incident record of a yellow-red card element, with three
                     * required strings.
                     */
                    object YellowRedCardPlayerAdapter : Adapter<YellowRedCardIncident.Incident> {
                        private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YellowRedCardIncident.Incident {

                            var typename: String? = null
                            var id: String? = null
                            var playerId: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            // Same order of required checks as the other player adapters:
                            // __typename, then id, then playerId.
                            if (typename == null) {
                                missingField(reader, "__typename")
                            }

                            if (id == null) {
                                missingField(reader, "id")
                            }

                            if (playerId == null) {
                                missingField(reader, "playerId")
                            }

                            return YellowRedCardIncident.Incident(
                                __typename = typename,
                                id = id,
                                playerId = playerId
                            )

                        }

                        /**
                         * Writes __typename, id and playerId in order.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YellowRedCardIncident.Incident) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, value.id)

                            writer.name("playerId")
                            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
                        }
                    }

                }

                /**
                 * Dispatches each incidents element by its __typename to one of the per-type
                 * readers and writers. It is the only caller of readIncident and writeIncident in
                 * this file.
                 */
                object IncidentUnionAdapter : Adapter<LineupIncident> {
                    /**
                     * Runs after obj() has opened the element, so the next token is a field of the
                     * element.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineupIncident {
                        // The string read here is both the key for the when below and the seed for
                        // the result's __typename.
                        val typename = reader.readTypename()
                        // Matching uses exact string equality, and each branch returns at once.
                        // For example, EventIncidentGoal reaches GoalIncidentAdapter, and the
                        // return in that branch skips the fallback below.
                        when (typename) {
                            "EventIncidentRedCard" -> return RedCardIncidentAdapter.readIncident(reader, customScalarAdapters, typename)
                            "EventIncidentSubstitutionOut" -> return SubstitutionOutIncidentAdapter.readIncident(reader, customScalarAdapters, typename)
                            "EventIncidentSubstitutionIn" -> return SubstitutionInIncidentAdapter.readIncident(reader, customScalarAdapters, typename)
                            "EventIncidentYellowCard" -> return YellowCardIncidentAdapter.readIncident(reader, customScalarAdapters, typename)
                            "EventIncidentGoal" -> return GoalIncidentAdapter.readIncident(reader, customScalarAdapters, typename)
                            "EventIncidentOwnGoal" -> return OwnGoalIncidentAdapter.readIncident(reader, customScalarAdapters, typename)
                            "EventIncidentAssistance" -> return AssistanceIncidentAdapter.readIncident(reader, customScalarAdapters, typename)
                            "EventIncidentBehind" -> return BehindIncidentAdapter.readIncident(reader, customScalarAdapters, typename)
                            "EventIncidentYellowRedCard" -> return YellowRedCardIncidentAdapter.readIncident(reader, customScalarAdapters, typename)
                        }
                        // Reached only when no branch matched. A name outside the nine listed,
                        // such as EventIncidentPenalty, becomes an OtherIncident that keeps only
                        // that name instead of being rejected by the dispatch.
                        return UnknownIncidentAdapter.readIncident(reader, customScalarAdapters, typename)
                    }

                    /**
                     * Picks the writer from the Kotlin runtime type of the value, not from its
                     * __typename string.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineupIncident) {
                        // OtherIncident goes to UnknownIncidentAdapter, which writes only
                        // __typename; the nine known types each use their own writeIncident.
                        when (value) {
                            is GoalIncident -> GoalIncidentAdapter.writeIncident(writer, customScalarAdapters, value)
                            is OwnGoalIncident -> OwnGoalIncidentAdapter.writeIncident(writer, customScalarAdapters, value)
                            is RedCardIncident -> RedCardIncidentAdapter.writeIncident(writer, customScalarAdapters, value)
                            is YellowCardIncident -> YellowCardIncidentAdapter.writeIncident(writer, customScalarAdapters, value)
                            is YellowRedCardIncident -> YellowRedCardIncidentAdapter.writeIncident(writer, customScalarAdapters, value)
                            is AssistanceIncident -> AssistanceIncidentAdapter.writeIncident(writer, customScalarAdapters, value)
                            is SubstitutionInIncident -> SubstitutionInIncidentAdapter.writeIncident(writer, customScalarAdapters, value)
                            is SubstitutionOutIncident -> SubstitutionOutIncidentAdapter.writeIncident(writer, customScalarAdapters, value)
                            is BehindIncident -> BehindIncidentAdapter.writeIncident(writer, customScalarAdapters, value)
                            is OtherIncident -> UnknownIncidentAdapter.writeIncident(writer, customScalarAdapters, value)
                        }
                    }
                }

                /**
                 * Fallback for incident type names the dispatcher does not know. It keeps only the
                 * discriminator.
                 */
                object UnknownIncidentAdapter {
                    /**
                     * __typename is the only name this reader selects.
                     */
                    private val RESPONSE_NAMES = listOf("__typename")

                    fun readIncident(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                        typename: String,
                    ): OtherIncident {
                        // Starts from the dispatcher's typename, so the result carries the unknown
                        // name even if the key never appears again.
                        var __typename: String? = typename

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }

                        return OtherIncident(
                            __typename = __typename
                        )
                    }

                    /**
                     * The written element holds only __typename, so nothing else from an unknown
                     * incident is reproduced on write.
                     */
                    fun writeIncident(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: OtherIncident,
                    ) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    }
                }

                /**
                 * Reads one playerRating element: a participant id, the rating value as a string
                 * and the isBest flag, all required.
                 */
                object PlayerRatingAdapter : Adapter<PlayerRating> {
                    /**
                     * Index 1 is the key value; it holds the rating text, not a number.
                     */
                    private val RESPONSE_NAMES = listOf("participantId", "value", "isBest")
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerRating {

                        var participantId: String? = null
                        var value: String? = null
                        // isBest is nullable only while reading, so its absence can be detected;
                        // BooleanAdapter reads a non-null JSON boolean.
                        var isBest: Boolean? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> participantId = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                                // Uses the non-nullable BooleanAdapter, unlike the resync flag
                                // further down, which accepts null.
                                2 -> isBest = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        if (participantId == null) {
                            missingField(reader, "participantId")
                        }

                        if (value == null) {
                            missingField(reader, "value")
                        }

                        // No default such as false is applied: a rating without isBest throws.
                        if (isBest == null) {
                            missingField(reader, "isBest")
                        }

                        return PlayerRating(
                            participantId = participantId,
                            value = value,
                            isBest = isBest
                        )

                    }

                    /**
                     * Writes participantId, value and isBest in fixed order, with value written
                     * back as a string.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerRating) {
                        writer.name("participantId")
                        StringAdapter.toJson(writer, customScalarAdapters, value.participantId)

                        writer.name("value")
                        StringAdapter.toJson(writer, customScalarAdapters, value.value)

                        writer.name("isBest")
                        BooleanAdapter.toJson(writer, customScalarAdapters, value.isBest)
                    }
                }

                /**
                 * Reads one removedIncidents element. It has the same three required strings as
                 * the nested incident records but is read directly, with no typename dispatch.
                 */
                object RemovedIncidentPlayerAdapter : Adapter<RemovedIncident> {
                    private val RESPONSE_NAMES = listOf("__typename", "id", "playerId")
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovedIncident {

                        var typename: String? = null
                        var id: String? = null
                        var playerId: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        // The first absent field among __typename, id and playerId is the one
                        // reported.
                        if (typename == null) {
                            missingField(reader, "__typename")
                        }

                        if (id == null) {
                            missingField(reader, "id")
                        }

                        if (playerId == null) {
                            missingField(reader, "playerId")
                        }

                        return RemovedIncident(
                            __typename = typename,
                            id = id,
                            playerId = playerId
                        )

                    }

                    /**
                     * Writes the removed incident's three strings in fixed order.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemovedIncident) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                        writer.name("id")
                        StringAdapter.toJson(writer, customScalarAdapters, value.id)

                        writer.name("playerId")
                        StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
                    }
                }

                /**
                 * Reads one removedSubstitutions element. Only __typename and playerId are
                 * required; id, playerOutId and minute are nullable strings.
                 */
                object RemovedSubstitutionAdapter : Adapter<RemovedSubstitution> {
                    /**
                     * The same five names and indexes as UsedSubstitutionAdapter.
                     */
                    private val RESPONSE_NAMES = listOf("__typename", "id", "playerId", "playerOutId", "minute")
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovedSubstitution {

                        var typename: String? = null
                        var id: String? = null
                        var playerId: String? = null
                        var playerOutId: String? = null
                        // minute is kept as a nullable string; no numeric parsing happens here.
                        var minute: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // id is read with the nullable adapter here, unlike the incident
                                // records, where id is required.
                                1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> playerOutId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                4 -> minute = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        if (typename == null) {
                            missingField(reader, "__typename")
                        }

                        // playerId is the one required identifier; a removed substitution may
                        // arrive without an id.
                        if (playerId == null) {
                            missingField(reader, "playerId")
                        }

                        return RemovedSubstitution(
                            __typename = typename,
                            id = id,
                            playerId = playerId,
                            playerOutId = playerOutId,
                            minute = minute
                        )

                    }

                    /**
                     * Writes all five keys, with id, playerOutId and minute written as JSON null
                     * when they are null.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemovedSubstitution) {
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
                 * Same layout and rules as RemovedSubstitutionAdapter, producing UsedSubstitution
                 * values for the usedSubstitutions list.
                 */
                object UsedSubstitutionAdapter : Adapter<UsedSubstitution> {
                    private val RESPONSE_NAMES = listOf("__typename", "id", "playerId", "playerOutId", "minute")
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UsedSubstitution {

                        var typename: String? = null
                        var id: String? = null
                        var playerId: String? = null
                        var playerOutId: String? = null
                        var minute: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // id may be null or absent; only __typename and playerId are
                                // checked after the loop.
                                1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> playerOutId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                4 -> minute = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        if (typename == null) {
                            missingField(reader, "__typename")
                        }

                        // A used substitution without playerId throws; missing playerOutId or
                        // minute is accepted.
                        if (playerId == null) {
                            missingField(reader, "playerId")
                        }

                        return UsedSubstitution(
                            __typename = typename,
                            id = id,
                            playerId = playerId,
                            playerOutId = playerOutId,
                            minute = minute
                        )

                    }

                    /**
                     * Writes the five keys in RESPONSE_NAMES order, with nullable values written
                     * as JSON null.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UsedSubstitution) {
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

            }

            /**
             * Reads the updateLineupFeedResyncObject: __typename is required, resync is a nullable
             * Boolean and hash is a nullable string.
             */
            object LineupFeedResyncAdapter : Adapter<UpdateLineupFeedResyncObject> {
                /**
                 * Index 1 is resync and index 2 is hash; neither is checked after the loop.
                 */
                private val RESPONSE_NAMES = listOf("__typename", "resync", "hash")
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLineupFeedResyncObject {

                    var typename: String? = null
                    var resync: Boolean? = null
                    var hash: String? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            // NullableBooleanAdapter maps JSON null to null, so resync ends up
                            // true, false or null, and it is also null when the key is absent.
                            1 -> resync = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            // hash is kept as an opaque nullable string; nothing here compares or
                            // parses it.
                            2 -> hash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    // Only the type name is required, so an object holding just __typename
                    // produces a result with resync and hash both null.
                    if (typename == null) {
                        missingField(reader, "__typename")
                    }

                    return UpdateLineupFeedResyncObject(
                        __typename = typename,
                        resync = resync,
                        hash = hash
                    )

                }

                /**
                 * Writes resync and hash even when they are null, as JSON null, so the output
                 * always has three keys.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLineupFeedResyncObject) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                    writer.name("resync")
                    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.resync)

                    writer.name("hash")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash)
                }
            }

        }

    }

}
