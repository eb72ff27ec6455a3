package app.odds

import app.adapter.ChangeTypeAdapter
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.BothTeamsToScoreOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.BothTeamsToScoreOverview.No
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.BothTeamsToScoreOverview.Yes
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.CorrectScoreOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.CorrectScoreOverview.ScoreItem
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.CorrectScoreOverview.ScoreItem.ScoreOddItem
import dtoenums.ChangeType

// Response adapters for the find-event-by-id data: the both-teams-to-score and correct-score
// overviews, with their options and changes.
class EventStateAdapter : w6.a_2<Data> {

    /**
     * Holds the per-field adapters for the find-event-by-id object. The both-teams-to-score and
     * correct-score overviews each get their own reader and writer.
     */
    class DataAdapter : w6.a_2<FindEventById> {

        /**
         * Reads and writes the both-teams-to-score overview, which holds one "yes" and one "no"
         * option.
         */
        object VoteResultAdapter {
            fun fromJson(
                reader: A6.f_2,
                customScalarAdapters: w6.k_2,
                typename: String,
            ): BothTeamsToScoreOverview {
                // Seeded with the typename the caller already read, so a response that does not
                // repeat "__typename" here still passes the check below. A repeated key overwrites
                // it.
                var __typename: String? = typename
                var yes: Yes? = null
                var no: No? = null

                // The loop reads until u2 returns an index outside RESPONSE_NAMES. Each branch
                // index is the position of its name in that list, so reordering the list without
                // renumbering the branches would store fields under the wrong names.
                while (true) {
                    when (reader.u2(RESPONSE_NAMES)) {
                        0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
                        1 -> yes = w6.b_2.d(YesOptionAdapter, false, 1, null).b(reader, customScalarAdapters)
                        2 -> no = w6.b_2.d(NoOptionAdapter, false, 1, null).b(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Only the fields checked here are required. A missing one is reported through
                // w6.f_2.a with its JSON name, which must match the entry in RESPONSE_NAMES.
                if (__typename == null) {
                    w6.f_2.a(reader, "__typename")
                }
                if (yes == null) {
                    w6.f_2.a(reader, "yes")
                }
                if (no == null) {
                    w6.f_2.a(reader, "no")
                }
                // Reached only after the required-field checks, so a partly filled overview is not
                // built silently from a response missing "yes" or "no".
                return BothTeamsToScoreOverview(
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
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: BothTeamsToScoreOverview,
            ) {
                writer.U0("__typename")
                w6.b_2.a.a(writer, customScalarAdapters, value.typename)
                writer.U0("yes")
                w6.b_2.d(YesOptionAdapter, false, 1, null).a(writer, customScalarAdapters, value.yes)
                writer.U0("no")
                w6.b_2.d(NoOptionAdapter, false, 1, null).a(writer, customScalarAdapters, value.no)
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
            object YesOptionAdapter : w6.a_2<Yes> {
                override fun b(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2,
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
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
                            2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
                            3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
                            4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
                            // Index 5 matches "change", the sixth entry in RESPONSE_NAMES. The
                            // change adapter is wrapped once more than the plain field adapters,
                            // and toJson writes it through the same wrapping.
                            5 -> change = w6.b_2.b(w6.b_2.d(ChangeAdapter, false, 1, null)).b(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // This is the only required-field check for an option, so a response that
                    // omits "value" still yields a Yes.
                    if (__typename == null) {
                        w6.f_2.a(reader, "__typename")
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
                override fun a(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: Yes,
                ) {
                    writer.U0("__typename")
                    w6.b_2.a.a(writer, customScalarAdapters, value.typename)
                    writer.U0("value")
                    w6.b_2.i.a(writer, customScalarAdapters, value.value)
                    writer.U0("opening")
                    w6.b_2.i.a(writer, customScalarAdapters, value.opening)
                    writer.U0("active")
                    w6.b_2.l.a(writer, customScalarAdapters, value.active)
                    writer.U0("eventParticipantId")
                    w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)
                    writer.U0("change")
                    w6.b_2.b(w6.b_2.d(ChangeAdapter, false, 1, null)).a(writer, customScalarAdapters, value.change)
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
                object ChangeAdapter : w6.a_2<Yes.Change> {
                    override fun b(
                        reader: A6.f_2,
                        customScalarAdapters: w6.k_2,
                    ): Yes.Change {
                        var type: ChangeType? = null
                        var previous: String? = null

                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                // The type is decoded by the shared ChangeTypeAdapter into
                                // ChangeType. Here that adapter is called directly, where the
                                // other fields go through a w6.b_2 adapter.
                                0 -> type = ChangeTypeAdapter.b(reader, customScalarAdapters)
                                1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // The checks run after the loop, so the keys may arrive in any order. Each
                        // check only fires if its key never appeared.
                        if (type == null) {
                            w6.f_2.a(reader, "type")
                        }
                        if (previous == null) {
                            w6.f_2.a(reader, "previous")
                        }
                        return Yes.Change(
                            type = type,
                            previous = previous,
                        )
                    }

                    override fun a(
                        writer: A6.h_2,
                        customScalarAdapters: w6.k_2,
                        value: Yes.Change,
                    ) {
                        writer.U0("type")
                        ChangeTypeAdapter.a(writer, customScalarAdapters, value.type)
                        writer.U0("previous")
                        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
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
            object NoOptionAdapter : w6.a_2<No> {
                override fun b(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2,
                ): No {
                    // Starts null, so "__typename" must come from the object itself.
                    var __typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: No.Change? = null

                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
                            2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
                            3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
                            4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
                            5 -> change = w6.b_2.b(w6.b_2.d(ChangeAdapter, false, 1, null)).b(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // As for "yes", only "__typename" is required for a "no" option.
                    if (__typename == null) {
                        w6.f_2.a(reader, "__typename")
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

                override fun a(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: No,
                ) {
                    writer.U0("__typename")
                    w6.b_2.a.a(writer, customScalarAdapters, value.typename)
                    writer.U0("value")
                    w6.b_2.i.a(writer, customScalarAdapters, value.value)
                    writer.U0("opening")
                    w6.b_2.i.a(writer, customScalarAdapters, value.opening)
                    writer.U0("active")
                    w6.b_2.l.a(writer, customScalarAdapters, value.active)
                    writer.U0("eventParticipantId")
                    w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)
                    writer.U0("change")
                    w6.b_2.b(w6.b_2.d(ChangeAdapter, false, 1, null)).a(writer, customScalarAdapters, value.change)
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
                object ChangeAdapter : w6.a_2<No.Change> {
                    override fun b(
                        reader: A6.f_2,
                        customScalarAdapters: w6.k_2,
                    ): No.Change {
                        var type: ChangeType? = null
                        var previous: String? = null

                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> type = ChangeTypeAdapter.b(reader, customScalarAdapters)
                                1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // Missing keys are reported by name after the whole object has been read.
                        if (type == null) {
                            w6.f_2.a(reader, "type")
                        }
                        if (previous == null) {
                            w6.f_2.a(reader, "previous")
                        }
                        return No.Change(
                            type = type,
                            previous = previous,
                        )
                    }

                    override fun a(
                        writer: A6.h_2,
                        customScalarAdapters: w6.k_2,
                        value: No.Change,
                    ) {
                        writer.U0("type")
                        ChangeTypeAdapter.a(writer, customScalarAdapters, value.type)
                        writer.U0("previous")
                        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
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
                reader: A6.f_2,
                customScalarAdapters: w6.k_2,
                typename: String,
            ): CorrectScoreOverview {
                // Seeded with the caller's typename, so only "items" must appear in the object
                // itself.
                var __typename: String? = typename
                var items: List<ScoreItem>? = null

                while (true) {
                    when (reader.u2(RESPONSE_NAMES)) {
                        0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
                        // Wraps ScoredItemAdapter in a list adapter. Every element is read through
                        // the same ScoredItemAdapter, and an empty list still counts as present.
                        1 -> items = w6.b_2.a(w6.b_2.d(ScoredItemAdapter, false, 1, null)).b(reader, customScalarAdapters)
                        else -> break
                    }
                }
                if (__typename == null) {
                    w6.f_2.a(reader, "__typename")
                }
                // A missing "items" key is reported. This is distinct from an empty list, which
                // passes.
                if (items == null) {
                    w6.f_2.a(reader, "items")
                }
                return CorrectScoreOverview(
                    typename = __typename,
                    items = items,
                )
            }

            fun toJson(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: CorrectScoreOverview,
            ) {
                writer.U0("__typename")
                w6.b_2.a.a(writer, customScalarAdapters, value.typename)
                writer.U0("items")
                // The list is written with the same wrapped adapter that reads it, so the element
                // layout is preserved on round trip.
                w6.b_2.a(w6.b_2.d(ScoredItemAdapter, false, 1, null)).d(writer, customScalarAdapters, value.items)
            }

            val RESPONSE_NAMES: List<String> = listOf(
                "__typename",
                "items",
            )

            /**
             * One correct-score entry. Both "score" and "item" are required, and there is no
             * "__typename" field at this level.
             */
            object ScoredItemAdapter : w6.a_2<ScoreItem> {
                override fun b(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2,
                ): ScoreItem {
                    // Both fields start null. Index 0 is "score" and index 1 is "item", matching
                    // RESPONSE_NAMES.
                    var score: String? = null
                    var item: ScoreOddItem? = null

                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> score = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> item = w6.b_2.d(OptionAdapter, false, 1, null).b(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // A score entry without its score string or its option is reported rather than
                    // built.
                    if (score == null) {
                        w6.f_2.a(reader, "score")
                    }
                    if (item == null) {
                        w6.f_2.a(reader, "item")
                    }
                    return ScoreItem(
                        score = score,
                        item = item,
                    )
                }

                override fun a(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: ScoreItem,
                ) {
                    writer.U0("score")
                    w6.b_2.a.a(writer, customScalarAdapters, value.score)
                    writer.U0("item")
                    w6.b_2.d(OptionAdapter, false, 1, null).a(writer, customScalarAdapters, value.item)
                }

                val RESPONSE_NAMES: List<String> = listOf(
                    "score",
                    "item",
                )

                // Option inside a score entry. It has the same six fields and the same single
                // required "__typename" as the both-teams options, but builds ScoreOddItem.
                object OptionAdapter : w6.a_2<ScoreOddItem> {
                    override fun b(
                        reader: A6.f_2,
                        customScalarAdapters: w6.k_2,
                    ): ScoreOddItem {
                        var __typename: String? = null
                        var value: String? = null
                        var opening: String? = null
                        var active: Boolean? = null
                        var eventParticipantId: String? = null
                        var change: ScoreOddItem.Change? = null

                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
                                1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
                                2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
                                3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
                                4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
                                // Index 5 maps to "change". The nested ChangeAdapter below is the
                                // one for ScoreOddItem.Change, not the ones from the both-teams
                                // options.
                                5 -> change = w6.b_2.b(w6.b_2.d(ChangeAdapter, false, 1, null)).b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // Only "__typename" is required. Value, opening, active and
                        // eventParticipantId may all be absent.
                        if (__typename == null) {
                            w6.f_2.a(reader, "__typename")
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

                    override fun a(
                        writer: A6.h_2,
                        customScalarAdapters: w6.k_2,
                        value: ScoreOddItem,
                    ) {
                        writer.U0("__typename")
                        w6.b_2.a.a(writer, customScalarAdapters, value.typename)
                        writer.U0("value")
                        w6.b_2.i.a(writer, customScalarAdapters, value.value)
                        writer.U0("opening")
                        w6.b_2.i.a(writer, customScalarAdapters, value.opening)
                        writer.U0("active")
                        w6.b_2.l.a(writer, customScalarAdapters, value.active)
                        writer.U0("eventParticipantId")
                        w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)
                        writer.U0("change")
                        w6.b_2.b(w6.b_2.d(ChangeAdapter, false, 1, null)).a(writer, customScalarAdapters, value.change)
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
                    object ChangeAdapter : w6.a_2<ScoreOddItem.Change> {
                        override fun b(
                            reader: A6.f_2,
                            customScalarAdapters: w6.k_2,
                        ): ScoreOddItem.Change {
                            var type: ChangeType? = null
                            var previous: String? = null

                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    0 -> type = ChangeTypeAdapter.b(reader, customScalarAdapters)
                                    1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // Reported only when the key never appeared during the loop above.
                            if (type == null) {
                                w6.f_2.a(reader, "type")
                            }
                            if (previous == null) {
                                w6.f_2.a(reader, "previous")
                            }
                            return ScoreOddItem.Change(
                                type = type,
                                previous = previous,
                            )
                        }

                        override fun a(
                            writer: A6.h_2,
                            customScalarAdapters: w6.k_2,
                            value: ScoreOddItem.Change,
                        ) {
                            writer.U0("type")
                            ChangeTypeAdapter.a(writer, customScalarAdapters, value.type)
                            writer.U0("previous")
                            w6.b_2.a.a(writer, customScalarAdapters, value.previous)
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
