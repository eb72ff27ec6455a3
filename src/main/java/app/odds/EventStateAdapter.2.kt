package app.odds

import app.adapter.ChangeTypeAdapter
import app.graphql.DetailZenroLinOverviewUpdateQuery
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview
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

object EventStateAdapter : Adapter<DetailZenroLinOverviewUpdateQuery.Data> {

    object DataAdapter : Adapter<DetailZenroLinOverviewUpdateQuery.Data.FindEventById> {

        // Reads and writes the double chance overview with its home, away and no-draw options.
        object MarketAdapter {

            val RESPONSE_NAMES: List<String> = listOf("__typename", "homeOrDraw", "awayOrDraw", "noDraw")

            // The caller passes the typename it has already read; a "__typename" field in the input replaces it.
            fun read(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String,
            ): EvsaFenOverviewDoubleChanceUpdateZenroLinOverview {
                var typename: String? = typename
                var homeOrDraw: FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.HomeOrDraw? = null
                var awayOrDraw: FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.AwayOrDraw? = null
                var noDraw: FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.NoDraw? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> homeOrDraw =
                            HomeOrDrawAdapter.obj().fromJson(reader, customScalarAdapters)

                        2 -> awayOrDraw =
                            AwayOrDrawAdapter.obj().fromJson(reader, customScalarAdapters)

                        3 -> noDraw =
                            NoDrawAdapter.obj().fromJson(reader, customScalarAdapters)

                        else -> break
                    }
                }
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

                return EvsaFenOverviewDoubleChanceUpdateZenroLinOverview(typename = typename, homeOrDraw = homeOrDraw, awayOrDraw = awayOrDraw,
                    noDraw = noDraw)
            }

            fun write(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: EvsaFenOverviewDoubleChanceUpdateZenroLinOverview,
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                writer.name("homeOrDraw")
                HomeOrDrawAdapter.obj().toJson(writer, customScalarAdapters, value.homeOrDraw)
                writer.name("awayOrDraw")
                AwayOrDrawAdapter.obj().toJson(writer, customScalarAdapters, value.awayOrDraw)
                writer.name("noDraw")
                NoDrawAdapter.obj().toJson(writer, customScalarAdapters, value.noDraw)
            }

            object HomeOrDrawAdapter : Adapter<EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.HomeOrDraw> {

                val RESPONSE_NAMES: List<String> = listOf("__typename", "value", "opening", "active",
                    "eventParticipantId", "change")

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.HomeOrDraw {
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
                            5 -> change = ChangeAdapter.obj().nullable()
                                .fromJson(reader, customScalarAdapters)

                            else -> break
                        }
                    }
                    if (typename == null) {
                        missingField(reader, "__typename")
                    }
                    return EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.HomeOrDraw(typename = typename, value = value, opening = opening,
                        active = active, eventParticipantId = eventParticipantId, change = change)
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.HomeOrDraw,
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
                    ChangeAdapter.obj().nullable()
                        .toJson(writer, customScalarAdapters, value.change)
                }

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
                            5 -> change = ChangeAdapter.obj().nullable()
                                .fromJson(reader, customScalarAdapters)

                            else -> break
                        }
                    }
                    if (typename == null) {
                        missingField(reader, "__typename")
                    }
                    return EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.AwayOrDraw(typename = typename, value = value, opening = opening,
                        active = active, eventParticipantId = eventParticipantId, change = change)
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.AwayOrDraw,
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
                    ChangeAdapter.obj().nullable()
                        .toJson(writer, customScalarAdapters, value.change)
                }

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
                            5 -> change = ChangeAdapter.obj().nullable()
                                .fromJson(reader, customScalarAdapters)

                            else -> break
                        }
                    }
                    if (typename == null) {
                        missingField(reader, "__typename")
                    }
                    return EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.NoDraw(typename = typename, value = value, opening = opening,
                        active = active, eventParticipantId = eventParticipantId, change = change)
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview.NoDraw,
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
                    ChangeAdapter.obj().nullable()
                        .toJson(writer, customScalarAdapters, value.change)
                }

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
    }
}
