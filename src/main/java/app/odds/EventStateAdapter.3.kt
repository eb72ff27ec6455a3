package app.odds

import app.adapter.ChangeTypeAdapter
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import dtoenums.ChangeType

public object EventStateAdapter : Adapter<Data> {
    public object DataAdapter : Adapter<Data.FindEventById?> {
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

                        return Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Away.Change(pTypeF, pPreviousI)
                    }

                    /**
                     * Writes the fields in the same order as RESPONSE_NAMES, so output read back
                     * by b lands in the same branches.
                     */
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
                 * Index positions 0 to 5 here must stay aligned with the when branches in b;
                 * inserting a name shifts every later branch.
                 */
                public val RESPONSE_NAMES: List<String> = listOf(
                    "__typename",
                    "value",
                    "opening",
                    "active",
                    "eventParticipantId",
                    "change",
                )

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

                            // value, opening and eventParticipantId use adapter i while __typename
                            // and previous use adapter a, so these three are the nullable string
                            // fields of the row.
                            1 -> { pValueI = NullableStringAdapter.fromJson(reader, customScalarAdapters) }

                            2 -> { pOpeningI = NullableStringAdapter.fromJson(reader, customScalarAdapters) }

                            3 -> { pActiveI = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) }

                            4 -> { pEventParticipantIdI =
                                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            }

                            // The change object is read through d(AwayChangeAdapter, false)
                            // wrapped in b(...), so unlike home and away it may be absent or null
                            // and the result stays nullable.
                            5 -> { pChangeI = AwayChangeAdapter.obj(false).nullable().fromJson(reader,
                                    customScalarAdapters)
                            }

                            -1 -> break@loop
                            else -> break@loop
                        }
                    }

                    // Only __typename is checked here; value, opening, active, eventParticipantId
                    // and change are passed on as null when the response omits them.
                    if (pTypenameF == null) { missingField(reader, "__typename") }

                    return Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Away(
                        pTypenameF,
                        pValueI,
                        pOpeningI,
                        pActiveI,
                        pEventParticipantIdI,
                        pChangeI,
                    )
                }

                public override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    `value`: Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Away,
                ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, `value`.typename)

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
                    // Uses the same nullable wrapper as the reader, so a null change is written as
                    // a null value rather than skipped.
                    AwayChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,
                            `value`.change)
                }
            }

            public object HomeAdapter : Adapter<Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Home> {
                public object HomeChangeAdapter : Adapter<Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Home.Change> {
                    public val RESPONSE_NAMES: List<String> = listOf(
                        "type",
                        "previous",
                    )

                    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                            Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Home.Change {
                        // Same shape as the away change reader; the two are kept separate because
                        // each builds its own Home or Away Change type.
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

                        if (pTypeF == null) { missingField(reader, "type") }

                        if (pPreviousI == null) { missingField(reader, "previous") }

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

                            // Nullable, like the away change; a missing change leaves pChangeI
                            // null without any error.
                            5 -> { pChangeI = HomeChangeAdapter.obj(false).nullable().fromJson(reader,
                                    customScalarAdapters)
                            }

                            -1 -> break@loop
                            else -> break@loop
                        }
                    }

                    // As for the away side, only __typename is required on a home row.
                    if (pTypenameF == null) { missingField(reader, "__typename") }

                    return Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Home(
                        pTypenameF,
                        pValueI,
                        pOpeningI,
                        pActiveI,
                        pEventParticipantIdI,
                        pChangeI,
                    )
                }

                public override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    `value`: Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Home,
                ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, `value`.typename)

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
             * Unlike the nested rows, this object has home and away as required fields, checked
             * after the loop.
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
                // Starts from the caller's typename rather than null, so the __typename check
                // below passes when the field has already been consumed; a later "__typename" key
                // in the stream still overwrites it.
                var pTypenameF: String? = typename
                var pHomeI: Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Home? = null
                var pAwayI: Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview.Away? = null
                loop@ while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> { pTypenameF = StringAdapter.fromJson(reader, customScalarAdapters) }

                        // Home and away use d(..., false) without the outer b wrapper, so each
                        // must be an object; a missing one is reported below by name.
                        1 -> { pHomeI = HomeAdapter.obj(false).fromJson(reader, customScalarAdapters) }

                        2 -> { pAwayI = AwayAdapter.obj(false).fromJson(reader, customScalarAdapters) }

                        -1 -> break@loop
                        else -> break@loop
                    }
                }

                // Cannot fail when the caller supplied a non-null typename, since pTypenameF
                // starts with it.
                if (pTypenameF == null) { missingField(reader, "__typename") }

                // Home is checked before away, so when both are absent the error names "home".
                if (pHomeI == null) { missingField(reader, "home") }

                if (pAwayI == null) { missingField(reader, "away") }

                return Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview(pTypenameF, pHomeI, pAwayI)
            }

            /**
             * Writes the fields without opening or closing an object, so the caller must begin and
             * end the enclosing JSON object around this call.
             */
            public fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                `value`: Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview,
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, `value`.typename)

                writer.name("home")
                // The same non-null adapters as in read, so value.home and value.away must both be
                // present when writing.
                HomeAdapter.obj(false).toJson(writer, customScalarAdapters, `value`.home)

                writer.name("away")
                AwayAdapter.obj(false).toJson(writer, customScalarAdapters, `value`.away)
            }
        }
    }
}
