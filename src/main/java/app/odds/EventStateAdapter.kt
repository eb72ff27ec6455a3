package app.odds

import app.adapter.ChangeTypeAdapter
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewBothTeamsToScoreUpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewBothTeamsToScoreUpdateZenroLinOverview.No
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewBothTeamsToScoreUpdateZenroLinOverview.Yes
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewCorrectScoreUpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewCorrectScoreUpdateZenroLinOverview.Item as ScoreItem
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewCorrectScoreUpdateZenroLinOverview.Item.Item as ScoreOddItem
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
import dtoenums.ChangeType

// Response adapters for the find-event-by-id data: the both-teams-to-score and correct-score
// overviews, with their options and changes.
class EventStateAdapter : Adapter<Data> {

    /**
     * Holds the per-field adapters for the find-event-by-id object. The both-teams-to-score and
     * correct-score overviews each get their own reader and writer.
     */
    class DataAdapter : Adapter<FindEventById> {

        /**
         * Reads and writes the both-teams-to-score overview, which holds one "yes" and one "no"
         * option.
         */
        object VoteResultAdapter {
            fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String,
            ): EvsaFenOverviewBothTeamsToScoreUpdateZenroLinOverview {
                // Seeded with the typename the caller already read, so a response that does not
                // repeat "__typename" here still passes the check below. A repeated key overwrites
                // it.
                var __typename: String? = typename
                var yes: Yes? = null
                var no: No? = null

                // The loop reads until selectName returns an index outside RESPONSE_NAMES. Each branch
                // index is the position of its name in that list, so reordering the list without
                // renumbering the branches would store fields under the wrong names.
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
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
                // Reached only after the required-field checks, so a partly filled overview is not
                // built silently from a response missing "yes" or "no".
                return EvsaFenOverviewBothTeamsToScoreUpdateZenroLinOverview(
                    typename = __typename,
                    yes = yes,
                    no = no,
                )
            }

            /**
             * Writes the fields in the same order as RESPONSE_NAMES, so output written here reads
             * back through fromJson in one pass.
             */
            fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: EvsaFenOverviewBothTeamsToScoreUpdateZenroLinOverview,
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("yes")
                YesOptionAdapter.obj().toJson(writer, customScalarAdapters, value.yes)
                writer.name("no")
                NoOptionAdapter.obj().toJson(writer, customScalarAdapters, value.no)
            }

            /**
             * Index order is the contract with the when branches in fromJson: 0 is "__typename", 1
             * is "yes", 2 is "no".
             */
            val RESPONSE_NAMES: List<String> = listOf(
                "__typename",
                "yes",
                "no",
            )

            /**
             * Adapter for the "yes" option. Unlike the overview, only "__typename" is required
             * here; value, opening, active, eventParticipantId and change may stay unset if
             * absent.
             */
            object YesOptionAdapter : Adapter<Yes> {
                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): Yes {
                    // Starts null, unlike the overview's typename, because no caller passes a
                    // typename in. The object must therefore carry its own "__typename" field.
                    var __typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: Yes.Change? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // Index 5 matches "change", the sixth entry in RESPONSE_NAMES. The
                            // change adapter is wrapped once more than the plain field adapters,
                            // and toJson writes it through the same wrapping.
                            5 -> change = ChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // This is the only required-field check for an option, so a response that
                    // omits "value" still yields a Yes.
                    if (__typename == null) {
                        missingField(reader, "__typename")
                    }
                    return Yes(
                        typename = __typename,
                        value = value,
                        opening = opening,
                        active = active,
                        eventParticipantId = eventParticipantId,
                        change = change,
                    )
                }

                // The field order mirrors RESPONSE_NAMES so that round-tripping keeps the index
                // mapping intact.
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: Yes,
                ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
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

                // Reads the change attached to a "yes" option. Both "type" and "previous" are
                // required once a change object is present.
                object ChangeAdapter : Adapter<Yes.Change> {
                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                    ): Yes.Change {
                        var type: ChangeType? = null
                        var previous: String? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // The type is decoded by the shared ChangeTypeAdapter into
                                // ChangeType. Here that adapter is called directly, where the
                                // other fields go through a Apollo adapter.
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // The checks run after the loop, so the keys may arrive in any order. Each
                        // check only fires if its key never appeared.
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

                    val RESPONSE_NAMES: List<String> = listOf(
                        "type",
                        "previous",
                    )
                }
            }

            /**
             * Same layout and rules as YesOptionAdapter, but it builds No. The two are kept
             * separate because Yes and No are distinct generated types.
             */
            object NoOptionAdapter : Adapter<No> {
                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): No {
                    // Starts null, so "__typename" must come from the object itself.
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
                            5 -> change = ChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // As for "yes", only "__typename" is required for a "no" option.
                    if (__typename == null) {
                        missingField(reader, "__typename")
                    }
                    return No(
                        typename = __typename,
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
                    value: No,
                ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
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
                 * Change adapter for the "no" option. It mirrors the "yes" one, with "type" and
                 * "previous" both required.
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
                        // Missing keys are reported by name after the whole object has been read.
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
         * Reads and writes the correct-score overview, a list of score entries that each hold one
         * option.
         */
        object ItemsResultAdapter {
            fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String,
            ): EvsaFenOverviewCorrectScoreUpdateZenroLinOverview {
                // Seeded with the caller's typename, so only "items" must appear in the object
                // itself.
                var __typename: String? = typename
                var items: List<ScoreItem>? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Wraps ScoredItemAdapter in a list adapter. Every element is read through
                        // the same ScoredItemAdapter, and an empty list still counts as present.
                        1 -> items = ScoredItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                if (__typename == null) {
                    missingField(reader, "__typename")
                }
                // A missing "items" key is reported. This is distinct from an empty list, which
                // passes.
                if (items == null) {
                    missingField(reader, "items")
                }
                return EvsaFenOverviewCorrectScoreUpdateZenroLinOverview(
                    typename = __typename,
                    items = items,
                )
            }

            fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: EvsaFenOverviewCorrectScoreUpdateZenroLinOverview,
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("items")
                // The list is written with the same wrapped adapter that reads it, so the element
                // layout is preserved on round trip.
                ScoredItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
            }

            val RESPONSE_NAMES: List<String> = listOf(
                "__typename",
                "items",
            )

            /**
             * One correct-score entry. Both "score" and "item" are required, and there is no
             * "__typename" field at this level.
             */
            object ScoredItemAdapter : Adapter<ScoreItem> {
                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): ScoreItem {
                    // Both fields start null. Index 0 is "score" and index 1 is "item", matching
                    // RESPONSE_NAMES.
                    var score: String? = null
                    var item: ScoreOddItem? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> score = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> item = OptionAdapter.obj().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // A score entry without its score string or its option is reported rather than
                    // built.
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

                // Option inside a score entry. It has the same six fields and the same single
                // required "__typename" as the both-teams options, but builds ScoreOddItem.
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
                        var change: ScoreOddItem.Change? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                                4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // Index 5 maps to "change". The nested ChangeAdapter below is the
                                // one for ScoreOddItem.Change, not the ones from the both-teams
                                // options.
                                5 -> change = ChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // Only "__typename" is required. Value, opening, active and
                        // eventParticipantId may all be absent.
                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }
                        return ScoreOddItem(
                            typename = __typename,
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
                        value: ScoreOddItem,
                    ) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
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

                    // Change for a score option. "type" and "previous" are both required, as in
                    // the other change adapters.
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
                            // Reported only when the key never appeared during the loop above.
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
    }
}
