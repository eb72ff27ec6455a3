/*
 * Converts the findEventById response between Apollo's JsonReader/JsonWriter and the generated
 * DetailZenroLinOverviewUpdateQuery data classes. Reading passes from EventStateAdapter to
 * DataAdapter, which reads the event id, the shouldUpdate flag and an optional overview.
 * UpdateZenroLinOverviewAdapter reads that overview's __typename first, then hands the reader to
 * one of nine overview adapters, or to UnknownOddsOverviewAdapter for any other typename. Each
 * overview nests option adapters with one shared six-field shape, and each option nests a change
 * adapter whose type and previous are both required. No adapter keeps state between calls: every
 * fromJson gathers its fields in local variables.
 */
package app.odds

import app.adapter.ChangeTypeAdapter
import app.adapter.HandicapTypeAdapter
import app.graphql.DetailZenroLinOverviewUpdateQuery
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewAsianHandicapUpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewAsianHandicapUpdateZenroLinOverview.Opportunity as AsianOpportunity
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewBothTeamsToScoreUpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewBothTeamsToScoreUpdateZenroLinOverview.No
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewBothTeamsToScoreUpdateZenroLinOverview.Yes
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewCorrectScoreUpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewCorrectScoreUpdateZenroLinOverview.Item as ScoreItem
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewCorrectScoreUpdateZenroLinOverview.Item.Item as ScoreOddItem
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewOverUnderUpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewOverUnderUpdateZenroLinOverview.Opportunity
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewOverUnderUpdateZenroLinOverview.Opportunity.Handicap
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewOverUnderUpdateZenroLinOverview.Opportunity.Over
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewOverUnderUpdateZenroLinOverview.Opportunity.Under
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewTopPositionMergedUpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewTopPositionMergedUpdateZenroLinOverview.Item as PositionItem
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewTopPositionMergedUpdateZenroLinOverview.Item.Item as PositionOddItem
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewTopPositionMergedUpdateZenroLinOverview.Item.Item.Change
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.OtherUpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.UpdateZenroLinOverview
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.FloatAdapter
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
import dtoenums.ChangeType
import dtoenums.HandicapType

// Response adapters for the find-event-by-id data: the both-teams-to-score and correct-score
// overviews, with their options and changes.
object EventStateAdapter : Adapter<Data> {
    /**
     * The single name gives selectName index 0 for "findEventById". Any other result leaves the
     * loop, so this is the only top-level field the adapter stores.
     */
    private val RESPONSE_NAMES: List<String> = listOf("findEventById")

    // findEventById is nullable, so a response without the event still gives a Data.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        // Starting at null means an absent key and an explicit JSON null end the same way. Data is
        // built with findEventById = null, and no missingField error is raised at this level.
        var findEventById: FindEventById? = null
        // The loop keeps reading names until selectName returns a value with no branch. If
        // "findEventById" appears twice, it is read again and the later value is kept.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested JSON object around DataAdapter.fromJson, so
                // DataAdapter sees only the event's own fields. nullable() returns null for a JSON
                // null without calling DataAdapter at all.
                0 -> findEventById = DataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(findEventById = findEventById)
    }

    /**
     * Only the field name and its value are written. No beginObject or endObject call appears
     * here, so the enclosing braces must come from whoever calls this method, the way obj()
     * supplies them for the nested adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("findEventById")
        // A null findEventById is written through the nullable wrapper as a JSON null after the
        // name. The key is therefore present in the output even when there is no event.
        DataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.findEventById)
    }

    /**
     * Reads one event object: two scalar fields and the overview. The overview is the only field
     * whose shape depends on a value inside the JSON itself.
     */
    object DataAdapter : Adapter<FindEventById> {
        /**
         * Index 0 is "id", 1 is "shouldUpdate" and 2 is "updateZenroLinOverview". The branches in
         * fromJson below depend on exactly these positions.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "shouldUpdate",
            "updateZenroLinOverview")

        // id and shouldUpdate are required; the overview may be null.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindEventById {
            // All three locals start at null. After the loop, a null id or shouldUpdate can only
            // mean that its key never matched, and the constructor call reports it.
            var id: String? = null
            var shouldUpdate: Boolean? = null
            var updateZenroLinOverview: UpdateZenroLinOverview? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // This uses the non-nullable BooleanAdapter, unlike the NullableBooleanAdapter
                    // used for each option's active flag further down, so shouldUpdate is a
                    // required true or false.
                    1 -> shouldUpdate = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) asks Apollo to buffer the whole overview object before
                    // UpdateZenroLinOverviewAdapter runs. That buffering is what lets the
                    // dispatcher read __typename before any other field and still pass the reader
                    // on to the chosen overview adapter. nullable() lets "updateZenroLinOverview":
                    // null through as a null overview.
                    2 -> updateZenroLinOverview = UpdateZenroLinOverviewAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField returns Nothing, so each elvis either yields the non-null value or
            // throws before FindEventById is built. For example,
            // {"id":"e1","updateZenroLinOverview":null} passes the id check and then fails on
            // shouldUpdate, and no partial object is returned.
            return FindEventById(
                id = id ?: missingField(reader, "id"),
                shouldUpdate = shouldUpdate ?: missingField(reader, "shouldUpdate"),
                updateZenroLinOverview = updateZenroLinOverview,
            )
        }

        /**
         * Writes the three fields in the same order as RESPONSE_NAMES. Reading does not depend on
         * that order, because selectName answers with the index of the name it finds rather than
         * its position in the stream.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindEventById) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("shouldUpdate")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldUpdate)
            writer.name("updateZenroLinOverview")
            // The overview is written through the same buffered wrapper.
            // UpdateZenroLinOverviewAdapter.toJson then picks the writer from the value's Kotlin
            // class, not from a stored string.
            UpdateZenroLinOverviewAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateZenroLinOverview)
        }


        /**
         * Reads and writes the both-teams-to-score overview. It is a plain object, not an Adapter,
         * because its fromJson takes the typename that UpdateZenroLinOverviewAdapter has already
         * read as an extra argument.
         */
        object VoteResultAdapter {
            fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String,
            ): EvsaFenOverviewBothTeamsToScoreUpdateZenroLinOverview {
                // Seeded with the passed typename. If the loop meets the "__typename" key, the
                // string read there replaces the seed.
                var __typename: String? = typename
                // yes and no start at null and are filled only through branches 1 and 2. The
                // checks after the loop turn a value that is still null into a missingField error.
                var yes: Yes? = null
                var no: No? = null

                // The loop reads until selectName returns an index outside RESPONSE_NAMES. Each branch
                // index is the position of its name in that list, so reordering the list without
                // renumbering the branches would store fields under the wrong names.
                while (true) {
                    // Each nested object declares its own RESPONSE_NAMES, which shadows the lists
                    // of the same name in the enclosing objects. This when therefore uses
                    // VoteResultAdapter's three-entry list.
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // obj() without nullable() means "yes" must be a JSON object. A JSON null
                        // is not turned into a null option here, as it is for the nullable change
                        // fields.
                        1 -> yes = YesOptionAdapter.obj().fromJson(reader, customScalarAdapters)
                        2 -> no = NoOptionAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Only the fields checked here are required. A missing one is reported through
                // missingField with its JSON name, which must match the entry in RESPONSE_NAMES.
                if (__typename == null) {
                    missingField(reader, "__typename")
                }
                if (yes == null) {
                    missingField(reader, "yes")
                }
                if (no == null) {
                    missingField(reader, "no")
                }
                // After the three checks, the compiler treats __typename, yes and no as non-null,
                // because missingField returns Nothing. That is what lets these nullable locals go
                // straight into the constructor.
                return EvsaFenOverviewBothTeamsToScoreUpdateZenroLinOverview(
                    __typename = __typename,
                    yes = yes,
                    no = no,
                )
            }

            /**
             * Emits __typename, yes and no in that order, inside an object the caller has already
             * opened. The option objects get their own braces from obj().
             */
            fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: EvsaFenOverviewBothTeamsToScoreUpdateZenroLinOverview,
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("yes")
                YesOptionAdapter.obj().toJson(writer, customScalarAdapters, value.yes)
                writer.name("no")
                NoOptionAdapter.obj().toJson(writer, customScalarAdapters, value.no)
            }

            /**
             * The property is initialised when the object is first used, so fromJson sees the full
             * list even though it is declared below the functions. "__typename" is index 0, "yes"
             * index 1 and "no" index 2.
             */
            val RESPONSE_NAMES: List<String> = listOf(
                "__typename",
                "yes",
                "no",
            )

            /**
             * Reads one option of the both-teams-to-score overview. Of its six fields, only
             * __typename is required. value, opening, active and eventParticipantId may be absent
             * or JSON null. change may be absent, null or a complete change object.
             */
            object YesOptionAdapter : Adapter<Yes> {
                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): Yes {
                    // Unlike the overview level, this typename starts at null with no seed. An
                    // option object without its own "__typename" key therefore fails the check
                    // below.
                    var __typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    // Typed as Yes.Change, the change class nested in Yes. It is a different class
                    // from No.Change, even though both read the same two fields.
                    var change: Yes.Change? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            // The nullable readers store a JSON null as null. For example,
                            // {"__typename":"T","value":null} gives value = null and leaves
                            // opening, active, eventParticipantId and change null, because their
                            // keys never matched.
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // The change object gets its braces from obj() and its null handling
                            // from nullable(). A missing "change" key and "change": null both
                            // leave change null.
                            5 -> change = ChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // __typename is the option's only required field, so this check stands alone.
                    // The other five locals go to the constructor as they were read, nulls
                    // included.
                    if (__typename == null) {
                        missingField(reader, "__typename")
                    }
                    return Yes(
                        __typename = __typename,
                        value = value,
                        opening = opening,
                        active = active,
                        eventParticipantId = eventParticipantId,
                        change = change,
                    )
                }

                // Writes all six names even when a value is null. A null opening therefore becomes
                // "opening": null in the output rather than an omitted key.
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: Yes,
                ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("value")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                    writer.name("opening")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)
                    writer.name("active")
                    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
                    writer.name("eventParticipantId")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
                    writer.name("change")
                    ChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                }

                // Six names in a fixed order. For example, "active" is index 3, which is the
                // branch that reads with NullableBooleanAdapter.
                val RESPONSE_NAMES: List<String> = listOf(
                    "__typename",
                    "value",
                    "opening",
                    "active",
                    "eventParticipantId",
                    "change",
                )

                // Reads the change record of a yes option. Both fields are required once the
                // object is present, even though YesOptionAdapter treats the whole object as
                // optional.
                object ChangeAdapter : Adapter<Yes.Change> {
                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                    ): Yes.Change {
                        // type holds a ChangeType from dtoenums and previous holds a string.
                        // Neither has a default, so a change object that lacks either key is
                        // rejected below.
                        var type: ChangeType? = null
                        var previous: String? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // The type is decoded by the shared ChangeTypeAdapter into
                                // ChangeType. Here that adapter is called directly, where the
                                // other fields go through a Apollo adapter.
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                // previous is read with the non-nullable StringAdapter, unlike the
                                // value and opening of the option that holds this change.
                                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // The two checks run in order. An object with only a "type" key passes the
                        // first check and is reported as missing "previous" by the second.
                        if (type == null) {
                            missingField(reader, "type")
                        }
                        if (previous == null) {
                            missingField(reader, "previous")
                        }
                        return Yes.Change(
                            type = type,
                            previous = previous,
                        )
                    }

                    // type is written through ChangeTypeAdapter, so the JSON form of the enum is
                    // whatever that adapter produces. previous follows as a plain string.
                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: Yes.Change,
                    ) {
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                        writer.name("previous")
                        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                    }

                    // "type" is index 0 and "previous" is index 1, matching the branches in
                    // fromJson above.
                    val RESPONSE_NAMES: List<String> = listOf(
                        "type",
                        "previous",
                    )
                }
            }

            /**
             * Reads the "no" option with the same six fields and the same rules as
             * YesOptionAdapter. It is a separate copy because it must build the No and No.Change
             * classes.
             */
            object NoOptionAdapter : Adapter<No> {
                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): No {
                    // Starts at null, as in the yes option, so the "no" object must carry its own
                    // "__typename" key.
                    var __typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: No.Change? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // ChangeAdapter here resolves to NoOptionAdapter.ChangeAdapter, the
                            // nearest declaration of that name, not the one nested in
                            // YesOptionAdapter. The result is a No.Change.
                            5 -> change = ChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Only the typename is checked. A "no" object holding just {"__typename":"T"}
                    // builds a No with the other five fields null.
                    if (__typename == null) {
                        missingField(reader, "__typename")
                    }
                    return No(
                        __typename = __typename,
                        value = value,
                        opening = opening,
                        active = active,
                        eventParticipantId = eventParticipantId,
                        change = change,
                    )
                }

                /**
                 * Mirrors the yes writer field for field. The reader does not rely on this order.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: No,
                ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("value")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                    writer.name("opening")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)
                    writer.name("active")
                    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
                    writer.name("eventParticipantId")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
                    writer.name("change")
                    ChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                }

                val RESPONSE_NAMES: List<String> = listOf(
                    "__typename",
                    "value",
                    "opening",
                    "active",
                    "eventParticipantId",
                    "change",
                )

                /**
                 * Reads No.Change with the same rules as the yes change adapter: "type" goes
                 * through ChangeTypeAdapter and "previous" is a required string.
                 */
                object ChangeAdapter : Adapter<No.Change> {
                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                    ): No.Change {
                        var type: ChangeType? = null
                        var previous: String? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // A change object missing both keys is reported as missing "type", because
                        // that check runs first and missingField does not return.
                        if (type == null) {
                            missingField(reader, "type")
                        }
                        if (previous == null) {
                            missingField(reader, "previous")
                        }
                        return No.Change(
                            type = type,
                            previous = previous,
                        )
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: No.Change,
                    ) {
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                        writer.name("previous")
                        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                    }

                    val RESPONSE_NAMES: List<String> = listOf(
                        "type",
                        "previous",
                    )
                }
            }
        }

        /**
         * Reads and writes the correct-score overview: a __typename plus a required list of score
         * entries. Like VoteResultAdapter, it takes the already-read typename as an argument.
         */
        object ItemsResultAdapter {
            fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String,
            ): EvsaFenOverviewCorrectScoreUpdateZenroLinOverview {
                // Seeded with the passed typename. A "__typename" key in the buffered object
                // replaces the seed with the string read there.
                var __typename: String? = typename
                var items: List<ScoreItem>? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // list() reads a JSON array and applies obj() to each element, so each
                        // element must be an object. An empty array gives an empty list, which
                        // passes the null check below. An absent "items" key does not.
                        1 -> items = ScoredItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                if (__typename == null) {
                    missingField(reader, "__typename")
                }
                // items is still null here only if no "items" key matched. That case is reported
                // as missing "items".
                if (items == null) {
                    missingField(reader, "items")
                }
                return EvsaFenOverviewCorrectScoreUpdateZenroLinOverview(
                    __typename = __typename,
                    items = items,
                )
            }

            /**
             * Writes the items array element by element through ScoredItemAdapter, with each
             * element's braces supplied by obj().
             */
            fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: EvsaFenOverviewCorrectScoreUpdateZenroLinOverview,
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("items")
                ScoredItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
            }

            val RESPONSE_NAMES: List<String> = listOf(
                "__typename",
                "items",
            )

            /**
             * Reads one correct-score entry: a score string and the odd for that score. Both are
             * required.
             */
            object ScoredItemAdapter : Adapter<ScoreItem> {
                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): ScoreItem {
                    var score: String? = null
                    var item: ScoreOddItem? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // score is read and stored as a plain string. This adapter does not
                            // parse or check its contents.
                            0 -> score = StringAdapter.fromJson(reader, customScalarAdapters)
                            // item uses obj() without nullable(), so it must be an object.
                            // OptionAdapter then applies the option rules to it.
                            1 -> item = OptionAdapter.obj().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Two required fields, checked in list order. If both are missing, "score" is
                    // the one reported.
                    if (score == null) {
                        missingField(reader, "score")
                    }
                    if (item == null) {
                        missingField(reader, "item")
                    }
                    return ScoreItem(
                        score = score,
                        item = item,
                    )
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: ScoreItem,
                ) {
                    writer.name("score")
                    StringAdapter.toJson(writer, customScalarAdapters, value.score)
                    writer.name("item")
                    OptionAdapter.obj().toJson(writer, customScalarAdapters, value.item)
                }

                val RESPONSE_NAMES: List<String> = listOf(
                    "score",
                    "item",
                )

                // Reads the odd of a score entry as a ScoreOddItem, with the same six fields as
                // the other options. Only __typename is required.
                object OptionAdapter : Adapter<ScoreOddItem> {
                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                    ): ScoreOddItem {
                        var __typename: String? = null
                        var value: String? = null
                        var opening: String? = null
                        var active: Boolean? = null
                        var eventParticipantId: String? = null
                        // ScoreOddItem is the alias imported for Item.Item, so ScoreOddItem.Change
                        // is that class's nested Change. The ChangeAdapter below builds exactly
                        // that type.
                        var change: ScoreOddItem.Change? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                                4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // The nearest ChangeAdapter is the one nested in OptionAdapter, so
                                // this branch produces a ScoreOddItem.Change or null.
                                5 -> change = ChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // As in every option adapter in this file, the typename is the only field
                        // checked. A score odd with "value": null still decodes.
                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }
                        return ScoreOddItem(
                            __typename = __typename,
                            value = value,
                            opening = opening,
                            active = active,
                            eventParticipantId = eventParticipantId,
                            change = change,
                        )
                    }

                    // As in the other option writers, a null field is written as a JSON null
                    // rather than skipped.
                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: ScoreOddItem,
                    ) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("value")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                        writer.name("opening")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)
                        writer.name("active")
                        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
                        writer.name("eventParticipantId")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
                        writer.name("change")
                        ChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                    }

                    val RESPONSE_NAMES: List<String> = listOf(
                        "__typename",
                        "value",
                        "opening",
                        "active",
                        "eventParticipantId",
                        "change",
                    )

                    // Reads ScoreOddItem.Change. Both type and previous are required, and type is
                    // decoded by ChangeTypeAdapter.
                    object ChangeAdapter : Adapter<ScoreOddItem.Change> {
                        override fun fromJson(
                            reader: JsonReader,
                            customScalarAdapters: CustomScalarAdapters,
                        ): ScoreOddItem.Change {
                            var type: ChangeType? = null
                            var previous: String? = null

                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // Checked in list order, so a change missing both keys is reported as
                            // missing "type".
                            if (type == null) {
                                missingField(reader, "type")
                            }
                            if (previous == null) {
                                missingField(reader, "previous")
                            }
                            return ScoreOddItem.Change(
                                type = type,
                                previous = previous,
                            )
                        }

                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: ScoreOddItem.Change,
                        ) {
                            writer.name("type")
                            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                            writer.name("previous")
                            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                        }

                        val RESPONSE_NAMES: List<String> = listOf(
                            "type",
                            "previous",
                        )
                    }
                }
            }
        }

        // Reads and writes the double chance overview with its home, away and no-draw options.
        object MarketAdapter {

            /**
             * Index 0 is "__typename", 1 "homeOrDraw", 2 "awayOrDraw" and 3 "noDraw". The branches
             * in read use these numbers.
             */
            val RESPONSE_NAMES: List<String> = listOf("__typename", "homeOrDraw", "awayOrDraw", "noDraw")

            // The caller passes the typename it has already read; a "__typename" field in the input replaces it.
            fun read(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String,
            ): EvsaFenOverviewDoubleChanceUpdateZenroLinOverview {
                // This local var shadows the parameter of the same name. The null check and the
                // constructor below use the local, which starts as the passed typename.
                var typename: String? = typename
                var homeOrDraw: FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.HomeOrDraw? = null
                var awayOrDraw: FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.AwayOrDraw? = null
                var noDraw: FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.NoDraw? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Each double-chance option is a required object read by its own adapter,
                        // with obj() opening and closing its braces.
                        1 -> homeOrDraw =
                            HomeOrDrawAdapter.obj().fromJson(reader, customScalarAdapters)

                        2 -> awayOrDraw =
                            AwayOrDrawAdapter.obj().fromJson(reader, customScalarAdapters)

                        3 -> noDraw =
                            NoDrawAdapter.obj().fromJson(reader, customScalarAdapters)

                        else -> break
                    }
                }
                // The four required fields are checked in list order. If "awayOrDraw" and "noDraw"
                // are both missing, "awayOrDraw" is reported.
                if (typename == null) {
                    missingField(reader, "__typename")
                }
                if (homeOrDraw == null) {
                    missingField(reader, "homeOrDraw")
                }
                if (awayOrDraw == null) {
                    missingField(reader, "awayOrDraw")
                }
                if (noDraw == null) {
                    missingField(reader, "noDraw")
                }

                // Named arguments tie each local to its constructor parameter, so the order of the
                // arguments here cannot mix up the three options.
                return EvsaFenOverviewDoubleChanceUpdateZenroLinOverview(__typename = typename, homeOrDraw = homeOrDraw, awayOrDraw = awayOrDraw,
                    noDraw = noDraw)
            }

            /**
             * MarketAdapter is not an Adapter, so its entry points are named read and write.
             * UpdateZenroLinOverviewAdapter calls them by these names.
             */
            fun write(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: EvsaFenOverviewDoubleChanceUpdateZenroLinOverview,
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("homeOrDraw")
                HomeOrDrawAdapter.obj().toJson(writer, customScalarAdapters, value.homeOrDraw)
                writer.name("awayOrDraw")
                AwayOrDrawAdapter.obj().toJson(writer, customScalarAdapters, value.awayOrDraw)
                writer.name("noDraw")
                NoDrawAdapter.obj().toJson(writer, customScalarAdapters, value.noDraw)
            }

            /**
             * Reads the home-or-draw option. Here the name list sits above the functions but plays
             * the same role: index 5, "change", selects the nested ChangeAdapter.
             */
            object HomeOrDrawAdapter : Adapter<EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.HomeOrDraw> {

                val RESPONSE_NAMES: List<String> = listOf("__typename", "value", "opening", "active",
                    "eventParticipantId", "change")

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.HomeOrDraw {
                    // With no seed, an option object that lacks "__typename" fails the check
                    // below, even though the overview's own typename is already known.
                    var typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.HomeOrDraw.Change? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // ChangeAdapter resolves to HomeOrDrawAdapter.ChangeAdapter, which
                            // builds HomeOrDraw.Change. nullable() turns a JSON null into null.
                            5 -> change = ChangeAdapter.obj().nullable()
                                .fromJson(reader, customScalarAdapters)

                            else -> break
                        }
                    }
                    if (typename == null) {
                        missingField(reader, "__typename")
                    }
                    // Named arguments map each local to its field. Only typename has been checked;
                    // the other five may be null.
                    return EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.HomeOrDraw(__typename = typename, value = value, opening = opening,
                        active = active, eventParticipantId = eventParticipantId, change = change)
                }

                /**
                 * Writes the six fields in list order, nulls included, inside braces supplied by
                 * the caller's obj().
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.HomeOrDraw,
                ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                    writer.name("value")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                    writer.name("opening")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)
                    writer.name("active")
                    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
                    writer.name("eventParticipantId")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
                    writer.name("change")
                    ChangeAdapter.obj().nullable()
                        .toJson(writer, customScalarAdapters, value.change)
                }

                /**
                 * Reads HomeOrDraw.Change. Both keys are required once the change object is
                 * present.
                 */
                object ChangeAdapter : Adapter<FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.HomeOrDraw.Change> {

                    val RESPONSE_NAMES: List<String> = listOf("type", "previous")

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                    ): FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.HomeOrDraw.Change {
                        var type: ChangeType? = null
                        var previous: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)

                                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)

                                else -> break
                            }
                        }
                        // A change object with neither key fails on "type" first, because
                        // missingField does not return.
                        if (type == null) {
                            missingField(reader, "type")
                        }
                        if (previous == null) {
                            missingField(reader, "previous")
                        }

                        return EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.HomeOrDraw.Change(type = type, previous = previous)
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.HomeOrDraw.Change,
                    ) {
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                        writer.name("previous")
                        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                    }
                }
            }

            /**
             * Reads the away-or-draw option under the same rules as HomeOrDrawAdapter, building
             * AwayOrDraw and AwayOrDraw.Change instead.
             */
            object AwayOrDrawAdapter : Adapter<EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.AwayOrDraw> {

                val RESPONSE_NAMES: List<String> = listOf("__typename", "value", "opening", "active",
                    "eventParticipantId", "change")

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.AwayOrDraw {
                    var typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.AwayOrDraw.Change? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // The nearest ChangeAdapter here is AwayOrDrawAdapter's own, so the
                            // result is an AwayOrDraw.Change.
                            5 -> change = ChangeAdapter.obj().nullable()
                                .fromJson(reader, customScalarAdapters)

                            else -> break
                        }
                    }
                    if (typename == null) {
                        missingField(reader, "__typename")
                    }
                    return EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.AwayOrDraw(__typename = typename, value = value, opening = opening,
                        active = active, eventParticipantId = eventParticipantId, change = change)
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.AwayOrDraw,
                ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                    writer.name("value")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                    writer.name("opening")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)
                    writer.name("active")
                    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
                    writer.name("eventParticipantId")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
                    writer.name("change")
                    ChangeAdapter.obj().nullable()
                        .toJson(writer, customScalarAdapters, value.change)
                }

                /**
                 * Reads AwayOrDraw.Change. type and previous are both required and are checked in
                 * that order.
                 */
                object ChangeAdapter : Adapter<EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.AwayOrDraw.Change> {

                    val RESPONSE_NAMES: List<String> = listOf("type", "previous")

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                    ): FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.AwayOrDraw.Change {
                        var type: ChangeType? = null
                        var previous: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)

                                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)

                                else -> break
                            }
                        }
                        if (type == null) {
                            missingField(reader, "type")
                        }
                        if (previous == null) {
                            missingField(reader, "previous")
                        }

                        return EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.AwayOrDraw.Change(type = type, previous = previous)
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.AwayOrDraw.Change,
                    ) {
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                        writer.name("previous")
                        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                    }
                }
            }

            /**
             * Reads the no-draw option with the same six fields. Only its __typename is checked.
             */
            object NoDrawAdapter : Adapter<EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.NoDraw> {

                val RESPONSE_NAMES: List<String> = listOf("__typename", "value", "opening", "active",
                    "eventParticipantId", "change")

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.NoDraw {
                    var typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.NoDraw.Change? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // Resolves to NoDrawAdapter.ChangeAdapter, giving a NoDraw.Change or
                            // null.
                            5 -> change = ChangeAdapter.obj().nullable()
                                .fromJson(reader, customScalarAdapters)

                            else -> break
                        }
                    }
                    if (typename == null) {
                        missingField(reader, "__typename")
                    }
                    return EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.NoDraw(__typename = typename, value = value, opening = opening,
                        active = active, eventParticipantId = eventParticipantId, change = change)
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.NoDraw,
                ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                    writer.name("value")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                    writer.name("opening")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)
                    writer.name("active")
                    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
                    writer.name("eventParticipantId")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
                    writer.name("change")
                    ChangeAdapter.obj().nullable()
                        .toJson(writer, customScalarAdapters, value.change)
                }

                /**
                 * Reads NoDraw.Change. As with the other change records, a present object needs
                 * both "type" and "previous".
                 */
                object ChangeAdapter : Adapter<EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.NoDraw.Change> {

                    val RESPONSE_NAMES: List<String> = listOf("type", "previous")

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                    ): FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.NoDraw.Change {
                        var type: ChangeType? = null
                        var previous: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)

                                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)

                                else -> break
                            }
                        }
                        // A missing "type" is reported before a missing "previous".
                        if (type == null) {
                            missingField(reader, "type")
                        }
                        if (previous == null) {
                            missingField(reader, "previous")
                        }

                        return EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.NoDraw.Change(type = type, previous = previous)
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.NoDraw.Change,
                    ) {
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                        writer.name("previous")
                        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                    }
                }
            }
        }

        /**
         * Reads and writes the home/away overview: two required options with the shared six-field
         * shape. Its adapters pass false to obj(), which picks the same unbuffered wrapper that
         * obj() gives with no argument.
         */
        public object HomeAwayOverviewAdapter {
            public object AwayAdapter : Adapter<Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Away> {
                public object AwayChangeAdapter : Adapter<Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Away.Change> {
                    /**
                     * The order of this list is the contract with selectName: index 0 is "type" and index
                     * 1 is "previous", matching the when branches below.
                     */
                    public val RESPONSE_NAMES: List<String> = listOf(
                        "type",
                        "previous",
                    )

                    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                            Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Away.Change {
                        // The locals start at null. pTypeF and pPreviousI are checked after the
                        // loop.
                        var pTypeF: ChangeType? = null
                        var pPreviousI: String? = null
                        // Reads keys until selectName returns -1 or any index outside RESPONSE_NAMES, so
                        // both branches end the object the same way; a field seen twice keeps its
                        // last value.
                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> { pTypeF = ChangeTypeAdapter.fromJson(reader, customScalarAdapters) }

                                1 -> { pPreviousI = StringAdapter.fromJson(reader, customScalarAdapters) }

                                -1 -> break@loop
                                else -> break@loop
                            }
                        }

                        // Both fields of a change are required: a missing "type" or "previous" is
                        // reported through missingField with the field name, before the constructor is
                        // reached.
                        if (pTypeF == null) { missingField(reader, "type") }

                        if (pPreviousI == null) { missingField(reader, "previous") }

                        // Arguments are positional: the ChangeType goes first and the String
                        // second. Because their types differ, swapping them would fail to compile
                        // rather than mix up the fields.
                        return Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Away.Change(pTypeF, pPreviousI)
                    }

                    public override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        `value`: Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Away.Change,
                    ) {
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, `value`.type)

                        writer.name("previous")
                        StringAdapter.toJson(writer, customScalarAdapters, `value`.previous)
                    }
                }

                /**
                 * Same six names and order as the other options. "change" at index 5 is the only
                 * branch that reads a nested object.
                 */
                public val RESPONSE_NAMES: List<String> = listOf(
                    "__typename",
                    "value",
                    "opening",
                    "active",
                    "eventParticipantId",
                    "change",
                )

                /**
                 * Reads the away option of the home/away overview. Only __typename is required.
                 */
                public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                        Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Away {
                    var pTypenameF: String? = null
                    var pValueI: String? = null
                    var pOpeningI: String? = null
                    var pActiveI: Boolean? = null
                    var pEventParticipantIdI: String? = null
                    var pChangeI: Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Away.Change? = null
                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> { pTypenameF = StringAdapter.fromJson(reader, customScalarAdapters) }

                            1 -> { pValueI = NullableStringAdapter.fromJson(reader, customScalarAdapters) }

                            2 -> { pOpeningI = NullableStringAdapter.fromJson(reader, customScalarAdapters) }

                            3 -> { pActiveI = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) }

                            4 -> { pEventParticipantIdI =
                                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            }

                            // The change goes through AwayChangeAdapter with obj(false) and
                            // nullable(), so a JSON null and an absent key both leave pChangeI
                            // null.
                            5 -> { pChangeI = AwayChangeAdapter.obj(false).nullable().fromJson(reader,
                                    customScalarAdapters)
                            }

                            -1 -> break@loop
                            else -> break@loop
                        }
                    }

                    // This is the only check in this reader. The five other values go to the
                    // constructor even when null.
                    if (pTypenameF == null) { missingField(reader, "__typename") }

                    // Arguments are positional, in the order typename, value, opening, active,
                    // eventParticipantId, change. value, opening and eventParticipantId are all
                    // String?, so reordering these three would still compile and would store the
                    // strings in the wrong fields.
                    return Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Away(
                        pTypenameF,
                        pValueI,
                        pOpeningI,
                        pActiveI,
                        pEventParticipantIdI,
                        pChangeI,
                    )
                }

                /**
                 * Writes each field, nulls included, with the same AwayChangeAdapter wrapper used
                 * for reading.
                 */
                public override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    `value`: Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Away,
                ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)

                    writer.name("value")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.value)

                    writer.name("opening")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.opening)

                    writer.name("active")
                    NullableBooleanAdapter.toJson(writer, customScalarAdapters, `value`.active)

                    writer.name("eventParticipantId")
                    NullableStringAdapter.toJson(writer, customScalarAdapters,
                            `value`.eventParticipantId)

                    writer.name("change")
                    AwayChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,
                            `value`.change)
                }
            }

            /**
             * Reads the home option. It mirrors AwayAdapter and differs only in building the Home
             * and Home.Change classes.
             */
            public object HomeAdapter : Adapter<Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Home> {
                public object HomeChangeAdapter : Adapter<Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Home.Change> {
                    /**
                     * "type" is index 0 and "previous" index 1, the same contract as
                     * AwayChangeAdapter's list.
                     */
                    public val RESPONSE_NAMES: List<String> = listOf(
                        "type",
                        "previous",
                    )

                    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                            Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Home.Change {
                        var pTypeF: ChangeType? = null
                        var pPreviousI: String? = null
                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> { pTypeF = ChangeTypeAdapter.fromJson(reader, customScalarAdapters) }

                                1 -> { pPreviousI = StringAdapter.fromJson(reader, customScalarAdapters) }

                                -1 -> break@loop
                                else -> break@loop
                            }
                        }

                        // In the same order as the away change, a missing "type" is reported
                        // before a missing "previous".
                        if (pTypeF == null) { missingField(reader, "type") }

                        if (pPreviousI == null) { missingField(reader, "previous") }

                        // Positional ChangeType then String, as in AwayChangeAdapter. A swap would
                        // not compile.
                        return Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Home.Change(pTypeF, pPreviousI)
                    }

                    public override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        `value`: Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Home.Change,
                    ) {
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, `value`.type)

                        writer.name("previous")
                        StringAdapter.toJson(writer, customScalarAdapters, `value`.previous)
                    }
                }

                public val RESPONSE_NAMES: List<String> = listOf(
                    "__typename",
                    "value",
                    "opening",
                    "active",
                    "eventParticipantId",
                    "change",
                )

                public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                        Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Home {
                    var pTypenameF: String? = null
                    var pValueI: String? = null
                    var pOpeningI: String? = null
                    var pActiveI: Boolean? = null
                    var pEventParticipantIdI: String? = null
                    var pChangeI: Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Home.Change? = null
                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> { pTypenameF = StringAdapter.fromJson(reader, customScalarAdapters) }

                            1 -> { pValueI = NullableStringAdapter.fromJson(reader, customScalarAdapters) }

                            2 -> { pOpeningI = NullableStringAdapter.fromJson(reader, customScalarAdapters) }

                            3 -> { pActiveI = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) }

                            4 -> { pEventParticipantIdI =
                                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            }

                            // Uses HomeChangeAdapter, nested in HomeAdapter, so the result is a
                            // Home.Change.
                            5 -> { pChangeI = HomeChangeAdapter.obj(false).nullable().fromJson(reader,
                                    customScalarAdapters)
                            }

                            -1 -> break@loop
                            else -> break@loop
                        }
                    }

                    if (pTypenameF == null) { missingField(reader, "__typename") }

                    // Positional, in the same six-field order as the away option. The three
                    // String? slots would accept each other's values without a compile error.
                    return Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Home(
                        pTypenameF,
                        pValueI,
                        pOpeningI,
                        pActiveI,
                        pEventParticipantIdI,
                        pChangeI,
                    )
                }

                /**
                 * Writes the home option field by field in list order.
                 */
                public override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    `value`: Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Home,
                ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)

                    writer.name("value")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.value)

                    writer.name("opening")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.opening)

                    writer.name("active")
                    NullableBooleanAdapter.toJson(writer, customScalarAdapters, `value`.active)

                    writer.name("eventParticipantId")
                    NullableStringAdapter.toJson(writer, customScalarAdapters,
                            `value`.eventParticipantId)

                    writer.name("change")
                    HomeChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,
                            `value`.change)
                }
            }

            /**
             * "__typename" is index 0, "home" 1 and "away" 2. The branches in read use these
             * numbers.
             */
            public val RESPONSE_NAMES: List<String> = listOf(
                "__typename",
                "home",
                "away",
            )

            // The typename has already been read by the caller and is passed in as the starting value.
            public fun read(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String,
            ): Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview {
                // Seeded with the typename the dispatcher read. A "__typename" key in the object
                // replaces it.
                var pTypenameF: String? = typename
                var pHomeI: Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Home? = null
                var pAwayI: Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Away? = null
                loop@ while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> { pTypenameF = StringAdapter.fromJson(reader, customScalarAdapters) }

                        // home and away are required objects. Unlike change, they are not wrapped
                        // in nullable(), so each must be a JSON object.
                        1 -> { pHomeI = HomeAdapter.obj(false).fromJson(reader, customScalarAdapters) }

                        2 -> { pAwayI = AwayAdapter.obj(false).fromJson(reader, customScalarAdapters) }

                        -1 -> break@loop
                        else -> break@loop
                    }
                }

                if (pTypenameF == null) { missingField(reader, "__typename") }

                // Checked after the loop in list order, so with both options missing, "home" is
                // reported.
                if (pHomeI == null) { missingField(reader, "home") }

                if (pAwayI == null) { missingField(reader, "away") }

                // Positional: typename, home, away. home and away are different classes, so a swap
                // here would not compile.
                return Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview(pTypenameF, pHomeI, pAwayI)
            }

            /**
             * Writes typename, home and away. UpdateZenroLinOverviewAdapter.toJson reaches this
             * method through an is-check on the value's class.
             */
            public fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                `value`: Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview,
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)

                writer.name("home")
                HomeAdapter.obj(false).toJson(writer, customScalarAdapters, `value`.home)

                writer.name("away")
                AwayAdapter.obj(false).toJson(writer, customScalarAdapters, `value`.away)
            }
        }

        /**
         * Reads and writes the next-goal overview, with three required options: home, none and
         * away. Its name lists are called responseNames rather than RESPONSE_NAMES.
         */
        object ScoreAdapter {
            /**
             * The order is "__typename", "home", "none", "away", so "none" is index 2 and "away"
             * index 3. The branches in read follow this order, which differs from the "home",
             * "draw", "away" order used by the home/draw/away overview.
             */
            val responseNames = listOf("__typename", "home", "none", "away")

            // The caller passes the typename it has already read; a "__typename" field in the object replaces it.
            fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview {
                // This local shadows the parameter, so the check and the constructor below use the
                // local, which is seeded with the passed typename.
                var typename: String? = typename
                var home: Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Home? = null
                var none: Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.None? = null
                var away: Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Away? = null
                while (true) {
                    when (reader.selectName(responseNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // obj() wraps the stat adapter for a nested object, so home, none and
                        // away are read as objects, each through its own adapter with its own
                        // required typename.
                        1 -> home = HomeStatAdapter.obj().fromJson(reader, customScalarAdapters)
                        2 -> none = NeutralStatAdapter.obj().fromJson(reader, customScalarAdapters)
                        3 -> away = AwayStatAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Every field of the overview is required: a missing or null "__typename", "home",
                // "none" or "away" is reported through missingField with that field name instead of
                // building an object with a hole.
                if (typename == null) {
                    missingField(reader, "__typename")
                }
                if (home == null) {
                    missingField(reader, "home")
                }
                if (none == null) {
                    missingField(reader, "none")
                }
                if (away == null) {
                    missingField(reader, "away")
                }
                // Positional: typename, home, none, away. Each option is a different class, so a
                // misplaced argument would not compile.
                return Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview(
                    typename,
                    home,
                    none,
                    away,
                )
            }

            /**
             * Writes the four fields in list order. The dispatcher calls this method by the name
             * write.
             */
            fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("home")
                HomeStatAdapter.obj().toJson(writer, customScalarAdapters, value.home)
                writer.name("none")
                NeutralStatAdapter.obj().toJson(writer, customScalarAdapters, value.none)
                writer.name("away")
                AwayStatAdapter.obj().toJson(writer, customScalarAdapters, value.away)
            }

            /**
             * Reads the home option of the next-goal overview. Only __typename is required.
             */
            object HomeStatAdapter : Adapter<Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Home> {
                val responseNames = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Home {
                    var typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Home.Change? = null
                    while (true) {
                        // Uses HomeStatAdapter's own responseNames list, which has six entries,
                        // not the four-entry list of ScoreAdapter.
                        when (reader.selectName(responseNames)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // HomeChangeAdapter is nested below. nullable() leaves change null for
                            // a JSON null or an absent key.
                            5 -> change = HomeChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    if (typename == null) {
                        missingField(reader, "__typename")
                    }
                    // Positional in the six-field order. value, opening and eventParticipantId
                    // share the type String?, so their order here matters.
                    return Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Home(
                        typename,
                        value,
                        opening,
                        active,
                        eventParticipantId,
                        change,
                    )
                }

                /**
                 * Writes the six fields in order, nulls included.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Home) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("value")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                    writer.name("opening")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)
                    writer.name("active")
                    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
                    writer.name("eventParticipantId")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
                    writer.name("change")
                    HomeChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                }

                /**
                 * Reads the home option's change. Both fields are required.
                 */
                object HomeChangeAdapter : Adapter<Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Home.Change> {
                    val responseNames = listOf("type", "previous")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Home.Change {
                        var type: ChangeType? = null
                        var previous: String? = null
                        while (true) {
                            when (reader.selectName(responseNames)) {
                                // The change type is decoded by ChangeTypeAdapter, so the accepted
                                // values are whatever that adapter maps into ChangeType.
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // A change with no "type" key fails here before "previous" is checked.
                        if (type == null) {
                            missingField(reader, "type")
                        }
                        if (previous == null) {
                            missingField(reader, "previous")
                        }
                        return Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Home.Change(type, previous)
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Home.Change) {
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                        writer.name("previous")
                        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                    }
                }
            }

            /**
             * Reads the "none" option of the next-goal overview and builds the None class, under
             * the same rules as the home option.
             */
            object NeutralStatAdapter : Adapter<Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.None> {
                val responseNames = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.None {
                    var typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.None.Change? = null
                    while (true) {
                        when (reader.selectName(responseNames)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // NeutralChangeAdapter is the nested reader for this option's change
                            // and builds None.Change.
                            5 -> change = NeutralChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    if (typename == null) {
                        missingField(reader, "__typename")
                    }
                    // Positional in the same six-field order as the home option.
                    return Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.None(
                        typename,
                        value,
                        opening,
                        active,
                        eventParticipantId,
                        change,
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.None) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("value")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                    writer.name("opening")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)
                    writer.name("active")
                    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
                    writer.name("eventParticipantId")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
                    writer.name("change")
                    NeutralChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                }

                /**
                 * Reads None.Change. type and previous are both required.
                 */
                object NeutralChangeAdapter : Adapter<Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.None.Change> {
                    val responseNames = listOf("type", "previous")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.None.Change {
                        var type: ChangeType? = null
                        var previous: String? = null
                        while (true) {
                            when (reader.selectName(responseNames)) {
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // Checked in order, so with neither key present, "type" is reported.
                        if (type == null) {
                            missingField(reader, "type")
                        }
                        if (previous == null) {
                            missingField(reader, "previous")
                        }
                        return Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.None.Change(type, previous)
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.None.Change) {
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                        writer.name("previous")
                        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                    }
                }
            }

            /**
             * Reads the away option of the next-goal overview. Only __typename is required.
             */
            object AwayStatAdapter : Adapter<Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Away> {
                val responseNames = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Away {
                    var typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Away.Change? = null
                    while (true) {
                        when (reader.selectName(responseNames)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // AwayStatAdapter's nested AwayChangeAdapter handles the change. This
                            // is a different object from the AwayChangeAdapter inside
                            // HomeAwayOverviewAdapter.
                            5 -> change = AwayChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    if (typename == null) {
                        missingField(reader, "__typename")
                    }
                    // Positional six-field order, matching the home and none options.
                    return Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Away(
                        typename,
                        value,
                        opening,
                        active,
                        eventParticipantId,
                        change,
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Away) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("value")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                    writer.name("opening")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)
                    writer.name("active")
                    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
                    writer.name("eventParticipantId")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
                    writer.name("change")
                    AwayChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                }

                /**
                 * Reads the away option's change. Both fields are required.
                 */
                object AwayChangeAdapter : Adapter<Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Away.Change> {
                    val responseNames = listOf("type", "previous")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Away.Change {
                        var type: ChangeType? = null
                        var previous: String? = null
                        while (true) {
                            when (reader.selectName(responseNames)) {
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // A missing "type" is reported first.
                        if (type == null) {
                            missingField(reader, "type")
                        }
                        if (previous == null) {
                            missingField(reader, "previous")
                        }
                        return Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Away.Change(type, previous)
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Away.Change) {
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                        writer.name("previous")
                        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                    }
                }
            }

        }

        /**
         * Reads and writes the over/under overview: a typename plus a required list of lines. Its
         * nested OddsAdapter is a different object from the home/draw/away OddsAdapter declared
         * later in DataAdapter.
         */
        object OpportunitiesAdapter {

            /**
             * "__typename" is index 0 and "opportunities" index 1.
             */
            val RESPONSE_NAMES = listOf("__typename", "opportunities")

            fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String,
            ): EvsaFenOverviewOverUnderUpdateZenroLinOverview {

                // The underscore prefix keeps these locals apart from the constructor's parameter
                // names. The typename starts as the value passed in.
                var _typename: String? = typename
                var _opportunities: List<Opportunity>? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Each array element is read by the nested OddsAdapter through obj(). A
                        // two-element array gives a list of two Opportunity values, each with
                        // over, under and handicap. An empty array gives an empty list, which
                        // passes the check below.
                        1 -> _opportunities =
                            OddsAdapter.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                if (_typename == null) {
                    missingField(reader, "__typename")
                }
                // Only an absent "opportunities" key leaves this null, and it is reported by that
                // name.
                if (_opportunities == null) {
                    missingField(reader, "opportunities")
                }

                return EvsaFenOverviewOverUnderUpdateZenroLinOverview(
                    __typename = _typename,
                    opportunities = _opportunities
                )
            }

            /**
             * Writes the list through the same nested OddsAdapter, which gives each element its
             * own braces.
             */
            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EvsaFenOverviewOverUnderUpdateZenroLinOverview) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("opportunities")
                OddsAdapter.obj().list().toJson(writer, customScalarAdapters, value.opportunities)
            }

            /**
             * Reads one over/under line. It has no __typename of its own; over, under and handicap
             * are all required objects.
             */
            object OddsAdapter : Adapter<Opportunity> {

                /**
                 * Index 0 is "over", 1 "under" and 2 "handicap".
                 */
                val RESPONSE_NAMES = listOf("over", "under", "handicap")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Opportunity {
                    var _over: Over? = null
                    var _under: Under? = null
                    var _handicap: Handicap? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _over = OverAdapter.obj().fromJson(reader, customScalarAdapters)
                            1 -> _under = UnderAdapter.obj().fromJson(reader, customScalarAdapters)
                            2 -> _handicap = HandicapAdapter.obj().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Checked in list order. With all three missing, "over" is reported.
                    if (_over == null) {
                        missingField(reader, "over")
                    }
                    if (_under == null) {
                        missingField(reader, "under")
                    }
                    if (_handicap == null) {
                        missingField(reader, "handicap")
                    }

                    return Opportunity(
                        over = _over,
                        under = _under,
                        handicap = _handicap
                    )
                }

                /**
                 * Writes over, under and handicap in that order. The line object has no typename
                 * to write.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Opportunity) {
                    writer.name("over")
                    OverAdapter.obj().toJson(writer, customScalarAdapters, value.over)
                    writer.name("under")
                    UnderAdapter.obj().toJson(writer, customScalarAdapters, value.under)
                    writer.name("handicap")
                    HandicapAdapter.obj().toJson(writer, customScalarAdapters, value.handicap)
                }

                /**
                 * Reads a line's handicap: a required value string and a required type, which
                 * HandicapTypeAdapter decodes into HandicapType.
                 */
                object HandicapAdapter : Adapter<Handicap> {

                    val RESPONSE_NAMES = listOf("value", "type")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Handicap {
                        var _value: String? = null
                        var _type: HandicapType? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // value is stored as the string it was read as. This adapter does
                                // no numeric parsing.
                                0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _type = HandicapTypeAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // Checked in list order, so a handicap with neither key is reported as
                        // missing "value".
                        if (_value == null) {
                            missingField(reader, "value")
                        }
                        if (_type == null) {
                            missingField(reader, "type")
                        }

                        return Handicap(
                            value = _value,
                            type = _type
                        )
                    }

                    /**
                     * Writes value as a string and type through HandicapTypeAdapter, so the type's
                     * JSON form comes from that adapter.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Handicap) {
                        writer.name("value")
                        StringAdapter.toJson(writer, customScalarAdapters, value.value)
                        writer.name("type")
                        HandicapTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                    }
                }

                /**
                 * Reads the over side of a line. Only __typename is required; the other five
                 * fields may be null.
                 */
                object OverAdapter : Adapter<Over> {

                    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Over {
                        var _typename: String? = null
                        var _value: String? = null
                        var _opening: String? = null
                        var _active: Boolean? = null
                        var _eventParticipantId: String? = null
                        var _change: Over.Change? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> _opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                                4 -> _eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // OverChangeAdapter is nested in OverAdapter and builds
                                // Over.Change.
                                5 -> _change = OverChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        if (_typename == null) {
                            missingField(reader, "__typename")
                        }

                        // Named arguments map the underscore locals to the fields of Over.
                        return Over(
                            __typename = _typename,
                            value = _value,
                            opening = _opening,
                            active = _active,
                            eventParticipantId = _eventParticipantId,
                            change = _change
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Over) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("value")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                        writer.name("opening")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)
                        writer.name("active")
                        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
                        writer.name("eventParticipantId")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
                        writer.name("change")
                        OverChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                    }

                    /**
                     * Reads the over side's change. type and previous are both required.
                     */
                    object OverChangeAdapter : Adapter<Over.Change> {

                        val RESPONSE_NAMES = listOf("type", "previous")

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Over.Change {
                            var _type: ChangeType? = null
                            var _previous: String? = null

                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> _type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> _previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // A missing "type" is reported before a missing "previous".
                            if (_type == null) {
                                missingField(reader, "type")
                            }
                            if (_previous == null) {
                                missingField(reader, "previous")
                            }

                            return Over.Change(
                                type = _type,
                                previous = _previous
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Over.Change) {
                            writer.name("type")
                            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                            writer.name("previous")
                            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                        }
                    }
                }

                /**
                 * Reads the under side of a line under the same rules as OverAdapter, building
                 * Under.
                 */
                object UnderAdapter : Adapter<Under> {

                    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Under {
                        var _typename: String? = null
                        var _value: String? = null
                        var _opening: String? = null
                        var _active: Boolean? = null
                        var _eventParticipantId: String? = null
                        var _change: Under.Change? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> _opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                                4 -> _eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // UnderChangeAdapter builds Under.Change, and nullable() lets a
                                // JSON null through.
                                5 -> _change = UnderChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        if (_typename == null) {
                            missingField(reader, "__typename")
                        }

                        return Under(
                            __typename = _typename,
                            value = _value,
                            opening = _opening,
                            active = _active,
                            eventParticipantId = _eventParticipantId,
                            change = _change
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Under) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("value")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                        writer.name("opening")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)
                        writer.name("active")
                        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
                        writer.name("eventParticipantId")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
                        writer.name("change")
                        UnderChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                    }

                    /**
                     * Reads the under side's change. Both fields are required.
                     */
                    object UnderChangeAdapter : Adapter<Under.Change> {

                        val RESPONSE_NAMES = listOf("type", "previous")

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Under.Change {
                            var _type: ChangeType? = null
                            var _previous: String? = null

                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> _type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> _previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // Checked in order: "type", then "previous".
                            if (_type == null) {
                                missingField(reader, "type")
                            }
                            if (_previous == null) {
                                missingField(reader, "previous")
                            }

                            return Under.Change(
                                type = _type,
                                previous = _previous
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Under.Change) {
                            writer.name("type")
                            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                            writer.name("previous")
                            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                        }
                    }
                }
            }
        }

        // Not an Adapter itself because its fromJson needs the typename argument supplied by
        // UpdateZenroLinOverviewAdapter.
        object TopPositionMergedOverviewAdapter {
          /**
           * Private, so only this object's fromJson uses it. Index 0 is "__typename" and index 1
           * is "items".
           */
          private val RESPONSE_NAMES: List<String> = listOf("__typename", "items")

          fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
              typename: String): EvsaFenOverviewTopPositionMergedUpdateZenroLinOverview {
            // Seeded with the dispatcher's typename and replaced if the object carries its own
            // "__typename".
            var __typename: String? = typename
            var items: List<PositionItem>? = null
            while(true) {
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each element of the items array is read by PositionItemAdapter inside its own
                // braces. An empty array gives an empty list.
                1 -> items = PositionItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Arguments are evaluated in order, so __typename is resolved before items.
            // missingField does not return, so no overview is built when "items" is absent.
            return EvsaFenOverviewTopPositionMergedUpdateZenroLinOverview(
              __typename = __typename ?: missingField(reader, "__typename"),
              items = items ?: missingField(reader, "items")
            )
          }

          /**
           * Writes __typename, then the items array through PositionItemAdapter.
           */
          fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
              value: EvsaFenOverviewTopPositionMergedUpdateZenroLinOverview) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("items")
            PositionItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
          }

          /**
           * Reads one entry of the merged top-position overview: a position string and the odd for
           * that position. Both are required.
           */
          object PositionItemAdapter : Adapter<PositionItem> {
            private val RESPONSE_NAMES: List<String> = listOf("position", "item")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                PositionItem {
              var position: String? = null
              var item: PositionOddItem? = null
              while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                  // position is kept as the string that was read, with no parsing.
                  0 -> position = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> item = PositionOddItemAdapter.obj().fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // The arguments are evaluated in order, so a missing "position" is reported before a
              // missing "item".
              return PositionItem(
                position = position ?: missingField(reader, "position"),
                item = item ?: missingField(reader, "item")
              )
            }

            /**
             * Writes position, then item inside braces from obj().
             */
            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: PositionItem
            ) {
              writer.name("position")
              StringAdapter.toJson(writer, customScalarAdapters, value.position)

              writer.name("item")
              PositionOddItemAdapter.obj().toJson(writer, customScalarAdapters, value.item)
            }

            /**
             * Reads the odd of a position entry with the shared six fields. Only __typename is
             * required.
             */
            object PositionOddItemAdapter : Adapter<PositionOddItem> {
              private val RESPONSE_NAMES: List<String> = listOf("__typename", "value", "opening",
                  "active", "eventParticipantId", "change")

              override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                  PositionOddItem {
                var __typename: String? = null
                var value: String? = null
                var opening: String? = null
                var active: Boolean? = null
                var eventParticipantId: String? = null
                // Change here is the class imported as Item.Item.Change, the change type of
                // PositionOddItem, not any other Change class in the file.
                var change: Change? = null
                while(true) {
                  when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> eventParticipantId = NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                    // ChangeAdapter, declared below, builds that Change. nullable() leaves change
                    // null for a JSON null.
                    5 -> change = ChangeAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                    else -> break
                  }
                }
                // The elvis on __typename is the only required-field check. The rest pass through
                // as read.
                return PositionOddItem(
                  __typename = __typename ?: missingField(reader, "__typename"),
                  value = value,
                  opening = opening,
                  active = active,
                  eventParticipantId = eventParticipantId,
                  change = change
                )
              }

              /**
               * Writes all six fields in order, nulls included.
               */
              override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: PositionOddItem
              ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("value")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

                writer.name("opening")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)

                writer.name("active")
                NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)

                writer.name("eventParticipantId")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)

                writer.name("change")
                ChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
              }

              /**
               * Decodes the previous-value record of an odd; "type" goes through ChangeTypeAdapter and
               * "previous" must be a non-null string.
               */
              object ChangeAdapter : Adapter<Change> {
                /**
                 * Private list: "type" is index 0 and "previous" index 1.
                 */
                private val RESPONSE_NAMES: List<String> = listOf("type", "previous")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    Change {
                  var type: ChangeType? = null
                  var previous: String? = null
                  while(true) {
                    when(reader.selectName(RESPONSE_NAMES)) {
                      0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                      1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                      else -> break
                    }
                  }
                  // type is resolved first, so a change with neither key is reported as missing
                  // "type".
                  return Change(
                    type = type ?: missingField(reader, "type"),
                    previous = previous ?: missingField(reader, "previous")
                  )
                }

                /**
                 * Writes type through ChangeTypeAdapter and previous as a string.
                 */
                override fun toJson(
                  writer: JsonWriter,
                  customScalarAdapters: CustomScalarAdapters,
                  value: Change
                ) {
                  writer.name("type")
                  ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

                  writer.name("previous")
                  StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                }
              }
            }
          }
        }

        /**
         * Reads and writes the fallback overview used for any typename the dispatcher does not
         * recognise.
         */
        object UnknownOddsOverviewAdapter {
          /**
           * Only "__typename" has a branch, so no other field of an unrecognised overview is
           * stored.
           */
          private val RESPONSE_NAMES: List<String> = listOf("__typename")

          fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
              typename: String): OtherUpdateZenroLinOverview {
            // Seeded with the typename the dispatcher read. A "__typename" key in the object
            // replaces it with the string read there.
            var __typename: String? = typename
            while(true) {
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // For example, an overview typed "SomeNewOverview" decodes as
            // OtherUpdateZenroLinOverview(__typename = "SomeNewOverview").
            return OtherUpdateZenroLinOverview(
              __typename = __typename ?: missingField(reader, "__typename")
            )
          }

          /**
           * Writes a single key, so a fallback overview written out contains only its typename.
           */
          fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
              value: OtherUpdateZenroLinOverview) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          }
        }

        /**
         * Dispatches the polymorphic overview in both directions. Reading chooses an adapter by
         * the __typename string; writing chooses one by the value's Kotlin class.
         */
        object UpdateZenroLinOverviewAdapter : Adapter<UpdateZenroLinOverview> {
          // Picks the overview adapter by the response's __typename
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              UpdateZenroLinOverview {
            // The string read here selects the branch below and is then passed on as the chosen
            // adapter's typename seed. The match is exact, so "EvsaFenOverviewNextGoal" goes to
            // ScoreAdapter.read, while a name differing only in case falls to the fallback.
            val typename = reader.readTypename()
            // Any typename not listed falls through to OtherUpdateZenroLinOverview, so a new overview kind from the
            // server decodes without failing, but it keeps only its __typename and drops every other
            // field.
            return when(typename) {
              "EvsaFenOverviewCorrectScore" -> ItemsResultAdapter.fromJson(reader,
                  customScalarAdapters, typename)
              "EvsaFenOverviewHomeAway" -> HomeAwayOverviewAdapter.read(reader,
                  customScalarAdapters, typename)
              "EvsaFenOverviewBothTeamsToScore" -> VoteResultAdapter.fromJson(reader,
                  customScalarAdapters, typename)
              "EvsaFenOverviewTopPositionMerged" -> TopPositionMergedOverviewAdapter.fromJson(reader,
                  customScalarAdapters, typename)
              "EvsaFenOverviewHomeDrawAway" -> OddsAdapter.fromJson(reader,
                  customScalarAdapters, typename)
              "EvsaFenOverviewNextGoal" -> ScoreAdapter.read(reader,
                  customScalarAdapters, typename)
              "EvsaFenOverviewDoubleChance" -> MarketAdapter.read(reader,
                  customScalarAdapters, typename)
              "EvsaFenOverviewAsianHandicap" -> AsianHandicapOverviewAdapter.fromJson(reader,
                  customScalarAdapters, typename)
              "EvsaFenOverviewOverUnder" -> OpportunitiesAdapter.fromJson(reader,
                  customScalarAdapters, typename)
              else -> UnknownOddsOverviewAdapter.fromJson(reader, customScalarAdapters, typename)
            }
          }

          /**
           * Writing does not look at __typename to choose a branch. The branch follows the value's
           * class, and each overview writer then emits the __typename stored in the value.
           */
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateZenroLinOverview
          ) {
            // This when must stay exhaustive over the concrete overview types; adding a new type to
            // UpdateZenroLinOverview without a branch here means it is silently not written.
            when(value) {
              is EvsaFenOverviewHomeAwayUpdateZenroLinOverview -> HomeAwayOverviewAdapter.toJson(writer, customScalarAdapters, value)
              is EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview -> OddsAdapter.toJson(writer,
                  customScalarAdapters, value)
              is EvsaFenOverviewOverUnderUpdateZenroLinOverview -> OpportunitiesAdapter.toJson(writer, customScalarAdapters,
                  value)
              is EvsaFenOverviewAsianHandicapUpdateZenroLinOverview -> AsianHandicapOverviewAdapter.toJson(writer,
                  customScalarAdapters, value)
              is EvsaFenOverviewBothTeamsToScoreUpdateZenroLinOverview -> VoteResultAdapter.toJson(writer,
                  customScalarAdapters, value)
              is EvsaFenOverviewDoubleChanceUpdateZenroLinOverview -> MarketAdapter.write(writer,
                  customScalarAdapters, value)
              is EvsaFenOverviewTopPositionMergedUpdateZenroLinOverview -> TopPositionMergedOverviewAdapter.toJson(writer,
                  customScalarAdapters, value)
              is EvsaFenOverviewCorrectScoreUpdateZenroLinOverview -> ItemsResultAdapter.toJson(writer,
                  customScalarAdapters, value)
              is EvsaFenOverviewNextGoalUpdateZenroLinOverview -> ScoreAdapter.write(writer, customScalarAdapters, value)
              is OtherUpdateZenroLinOverview -> UnknownOddsOverviewAdapter.toJson(writer, customScalarAdapters, value)
            }
          }
        }

        // Reads and writes an event's home, draw and away odds, each with an optional change record.
        object OddsAdapter {
            /**
             * Index 0 is "__typename", 1 "home", 2 "draw" and 3 "away". This is the OddsAdapter
             * that UpdateZenroLinOverviewAdapter resolves to for "EvsaFenOverviewHomeDrawAway".
             */
            val RESPONSE_NAMES = listOf("__typename", "home", "draw", "away")

            fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String,
            ): FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview {
                // Seeded with the dispatcher's typename. A "__typename" key in the object replaces
                // it.
                var __typename: String? = typename
                var home: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Home? = null
                var draw: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Draw? = null
                var away: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Away? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // home, draw and away are each required objects, read inside their own
                        // braces by obj().
                        1 -> home = HomeOddsAdapter.obj().fromJson(reader, customScalarAdapters)
                        2 -> draw = DrawOddsAdapter.obj().fromJson(reader, customScalarAdapters)
                        3 -> away = AwayOddsAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Arguments are positional and evaluated in order, so with "draw" and "away" both
                // missing, "draw" is reported. home, draw and away are distinct classes, so a swap
                // would not compile.
                return FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview(
                    __typename ?: missingField(reader, "__typename"),
                    home ?: missingField(reader, "home"),
                    draw ?: missingField(reader, "draw"),
                    away ?: missingField(reader, "away"),
                )
            }

            /**
             * Writes the four fields in list order.
             */
            fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview,
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("home")
                HomeOddsAdapter.obj().toJson(writer, customScalarAdapters, value.home)
                writer.name("draw")
                DrawOddsAdapter.obj().toJson(writer, customScalarAdapters, value.draw)
                writer.name("away")
                AwayOddsAdapter.obj().toJson(writer, customScalarAdapters, value.away)
            }

            /**
             * Reads the home odd of the home/draw/away overview. Only __typename is required.
             */
            object HomeOddsAdapter : Adapter<FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Home> {
                val RESPONSE_NAMES =
                    listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Home {
                    var __typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Home.Change? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // MovementAdapter resolves to HomeOddsAdapter's nested one, which
                            // builds Home.Change.
                            5 -> change = MovementAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // The elvis on __typename is the only required check. The other fields are
                    // passed through, nulls included.
                    return FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Home(
                        __typename = __typename ?: missingField(reader, "__typename"),
                        value = value,
                        opening = opening,
                        active = active,
                        eventParticipantId = eventParticipantId,
                        change = change,
                    )
                }

                /**
                 * Writes all six fields in order, nulls included.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Home,
                ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("value")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                    writer.name("opening")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)
                    writer.name("active")
                    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
                    writer.name("eventParticipantId")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
                    writer.name("change")
                    MovementAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                }

                /**
                 * Reads the home odd's change. Both fields are required.
                 */
                object MovementAdapter : Adapter<FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Home.Change> {
                    val RESPONSE_NAMES = listOf("type", "previous")

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                    ): FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Home.Change {
                        // Spelled out in full as dtoenums.ChangeType, which is the same type as
                        // the imported ChangeType.
                        var type: dtoenums.ChangeType? = null
                        var previous: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // type is resolved first, so a change with neither key is reported as
                        // missing "type".
                        return FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Home.Change(
                            type = type ?: missingField(reader, "type"),
                            previous = previous ?: missingField(reader, "previous"),
                        )
                    }

                    /**
                     * Writes type through ChangeTypeAdapter and previous as a plain string.
                     */
                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Home.Change,
                    ) {
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                        writer.name("previous")
                        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                    }
                }
            }

            /**
             * Reads the draw odd under the same rules as HomeOddsAdapter, building Draw.
             */
            object DrawOddsAdapter : Adapter<FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Draw> {
                val RESPONSE_NAMES =
                    listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Draw {
                    var __typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Draw.Change? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // The nested MovementAdapter here builds Draw.Change.
                            5 -> change = MovementAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Only __typename is enforced.
                    return FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Draw(
                        __typename = __typename ?: missingField(reader, "__typename"),
                        value = value,
                        opening = opening,
                        active = active,
                        eventParticipantId = eventParticipantId,
                        change = change,
                    )
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Draw,
                ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("value")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                    writer.name("opening")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)
                    writer.name("active")
                    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
                    writer.name("eventParticipantId")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
                    writer.name("change")
                    MovementAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                }

                /**
                 * Reads the draw odd's change. type and previous are both required.
                 */
                object MovementAdapter : Adapter<FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Draw.Change> {
                    val RESPONSE_NAMES = listOf("type", "previous")

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                    ): FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Draw.Change {
                        var type: dtoenums.ChangeType? = null
                        var previous: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // A missing "type" is reported before a missing "previous".
                        return FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Draw.Change(
                            type = type ?: missingField(reader, "type"),
                            previous = previous ?: missingField(reader, "previous"),
                        )
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Draw.Change,
                    ) {
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                        writer.name("previous")
                        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                    }
                }
            }

            /**
             * Reads the away odd under the same rules, building Away.
             */
            object AwayOddsAdapter : Adapter<FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Away> {
                val RESPONSE_NAMES =
                    listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Away {
                    var __typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Away.Change? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // This MovementAdapter is AwayOddsAdapter's own and builds
                            // Away.Change.
                            5 -> change = MovementAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Only __typename is enforced.
                    return FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Away(
                        __typename = __typename ?: missingField(reader, "__typename"),
                        value = value,
                        opening = opening,
                        active = active,
                        eventParticipantId = eventParticipantId,
                        change = change,
                    )
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Away,
                ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("value")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                    writer.name("opening")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)
                    writer.name("active")
                    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
                    writer.name("eventParticipantId")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
                    writer.name("change")
                    MovementAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                }

                /**
                 * Reads the away odd's change. Both fields are required.
                 */
                object MovementAdapter : Adapter<FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Away.Change> {
                    val RESPONSE_NAMES = listOf("type", "previous")

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                    ): FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Away.Change {
                        var type: dtoenums.ChangeType? = null
                        var previous: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // Evaluated in order: "type", then "previous".
                        return FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Away.Change(
                            type = type ?: missingField(reader, "type"),
                            previous = previous ?: missingField(reader, "previous"),
                        )
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview.Away.Change,
                    ) {
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                        writer.name("previous")
                        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                    }
                }
            }
        }

        // Reads and writes the asian handicap overview: a list of opportunities, each with home,
        // away and handicap parts. The caller has already read __typename and passes it in.
        object AsianHandicapOverviewAdapter {
            /**
             * "__typename" is index 0 and "opportunities" index 1.
             */
            val RESPONSE_NAMES = listOf("__typename", "opportunities")

            fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String,
            ): EvsaFenOverviewAsianHandicapUpdateZenroLinOverview {
                // Seeded with the dispatcher's typename.
                var __typename: String? = typename
                var opportunities: List<AsianOpportunity>? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Each element is read by OpportunityAdapter through obj(). An empty array
                        // gives an empty list, which the elvis below accepts.
                        1 -> opportunities = OpportunityAdapter.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // missingField is reached only for a key that never matched. A typename is always
                // present here because of the seed.
                return EvsaFenOverviewAsianHandicapUpdateZenroLinOverview(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    opportunities = opportunities ?: missingField(reader, "opportunities"),
                )
            }

            /**
             * Writes the typename, then the opportunities array element by element.
             */
            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EvsaFenOverviewAsianHandicapUpdateZenroLinOverview) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("opportunities")
                OpportunityAdapter.obj().list().toJson(writer, customScalarAdapters, value.opportunities)
            }

            /**
             * Reads one Asian handicap line. home, away and handicap are all required objects, and
             * the line has no __typename of its own.
             */
            object OpportunityAdapter : Adapter<AsianOpportunity> {
                /**
                 * Index 0 is "home", 1 "away" and 2 "handicap".
                 */
                val RESPONSE_NAMES = listOf("home", "away", "handicap")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsianOpportunity {
                    var home: AsianOpportunity.Home? = null
                    var away: AsianOpportunity.Away? = null
                    var handicap: AsianOpportunity.Handicap? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // HomeAdapter resolves to OpportunityAdapter.HomeAdapter below, not to
                            // the HomeAdapter inside HomeAwayOverviewAdapter.
                            0 -> home = HomeAdapter.obj().fromJson(reader, customScalarAdapters)
                            1 -> away = AwayAdapter.obj().fromJson(reader, customScalarAdapters)
                            2 -> handicap = HandicapAdapter.obj().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Evaluated in order, so with all three missing, "home" is reported.
                    return AsianOpportunity(
                        home = home ?: missingField(reader, "home"),
                        away = away ?: missingField(reader, "away"),
                        handicap = handicap ?: missingField(reader, "handicap"),
                    )
                }

                /**
                 * Writes home, away and handicap in list order.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AsianOpportunity) {
                    writer.name("home")
                    HomeAdapter.obj().toJson(writer, customScalarAdapters, value.home)
                    writer.name("away")
                    AwayAdapter.obj().toJson(writer, customScalarAdapters, value.away)
                    writer.name("handicap")
                    HandicapAdapter.obj().toJson(writer, customScalarAdapters, value.handicap)
                }

                /**
                 * Reads a line's handicap: a required value string and a required type, which
                 * HandicapTypeAdapter decodes into HandicapType.
                 */
                object HandicapAdapter : Adapter<AsianOpportunity.Handicap> {
                    val RESPONSE_NAMES = listOf("value", "type")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsianOpportunity.Handicap {
                        var value: String? = null
                        var type: HandicapType? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // value is kept as the string that was read, with no numeric
                                // parsing.
                                0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> type = HandicapTypeAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // A handicap with neither key is reported as missing "value".
                        return AsianOpportunity.Handicap(
                            value = value ?: missingField(reader, "value"),
                            type = type ?: missingField(reader, "type"),
                        )
                    }

                    /**
                     * Writes value as a string and type through HandicapTypeAdapter.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AsianOpportunity.Handicap) {
                        writer.name("value")
                        StringAdapter.toJson(writer, customScalarAdapters, value.value)
                        writer.name("type")
                        HandicapTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                    }
                }

                // Home and Away read the same six fields; only __typename is required.
                object HomeAdapter : Adapter<AsianOpportunity.Home> {
                    /**
                     * Index 5 is "change", the only branch that opens a nested object.
                     */
                    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsianOpportunity.Home {
                        var __typename: String? = null
                        var value: String? = null
                        var opening: String? = null
                        var active: Boolean? = null
                        var eventParticipantId: String? = null
                        // The change type is nested in the Home class of the Asian opportunity.
                        var change: AsianOpportunity.Home.Change? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                                4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // ChangeAdapter resolves to HomeAdapter's nested one. nullable()
                                // leaves change null for a JSON null.
                                5 -> change = ChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // The elvis on __typename is the only required check.
                        return AsianOpportunity.Home(
                            __typename = __typename ?: missingField(reader, "__typename"),
                            value = value,
                            opening = opening,
                            active = active,
                            eventParticipantId = eventParticipantId,
                            change = change,
                        )
                    }

                    /**
                     * Writes all six fields in order, nulls included.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AsianOpportunity.Home) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("value")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                        writer.name("opening")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)
                        writer.name("active")
                        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
                        writer.name("eventParticipantId")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
                        writer.name("change")
                        ChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                    }

                    /**
                     * Reads the home side's change. type and previous are both required.
                     */
                    object ChangeAdapter : Adapter<AsianOpportunity.Home.Change> {
                        val RESPONSE_NAMES = listOf("type", "previous")

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsianOpportunity.Home.Change {
                            var type: ChangeType? = null
                            var previous: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // A missing "type" is reported before a missing "previous".
                            return AsianOpportunity.Home.Change(
                                type = type ?: missingField(reader, "type"),
                                previous = previous ?: missingField(reader, "previous"),
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AsianOpportunity.Home.Change) {
                            writer.name("type")
                            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                            writer.name("previous")
                            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                        }
                    }
                }

                /**
                 * Reads the away side of an Asian handicap line with the same six fields as
                 * HomeAdapter.
                 */
                object AwayAdapter : Adapter<AsianOpportunity.Away> {
                    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsianOpportunity.Away {
                        var __typename: String? = null
                        var value: String? = null
                        var opening: String? = null
                        var active: Boolean? = null
                        var eventParticipantId: String? = null
                        var change: AsianOpportunity.Away.Change? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                                4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // The nearest ChangeAdapter is AwayAdapter's own, which builds
                                // Away.Change.
                                5 -> change = ChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // Only __typename is enforced. The other five values pass through as read.
                        return AsianOpportunity.Away(
                            __typename = __typename ?: missingField(reader, "__typename"),
                            value = value,
                            opening = opening,
                            active = active,
                            eventParticipantId = eventParticipantId,
                            change = change,
                        )
                    }

                    /**
                     * Writes the six fields in list order.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AsianOpportunity.Away) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("value")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                        writer.name("opening")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)
                        writer.name("active")
                        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
                        writer.name("eventParticipantId")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
                        writer.name("change")
                        ChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                    }

                    /**
                     * Reads the away side's change. Both fields are required.
                     */
                    object ChangeAdapter : Adapter<AsianOpportunity.Away.Change> {
                        val RESPONSE_NAMES = listOf("type", "previous")

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsianOpportunity.Away.Change {
                            var type: ChangeType? = null
                            var previous: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // type is resolved first, so a change with neither key is reported as
                            // missing "type".
                            return AsianOpportunity.Away.Change(
                                type = type ?: missingField(reader, "type"),
                                previous = previous ?: missingField(reader, "previous"),
                            )
                        }

                        /**
                         * Writes type through ChangeTypeAdapter and previous as a plain string.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AsianOpportunity.Away.Change) {
                            writer.name("type")
                            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                            writer.name("previous")
                            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                        }
                    }
                }
            }
        }
    }
}
