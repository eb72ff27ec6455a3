package app.odds

import app.adapter.EnumAdapterTwo
import app.graphql.DetailZenroLinOverviewUpdateQuery
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.DoubleChanceOverview
import dtoenums.ChangeType

object EventStateAdapter : w6.a_2<DetailZenroLinOverviewUpdateQuery.Data> {

    object DataAdapter : w6.a_2<DetailZenroLinOverviewUpdateQuery.Data.FindEventById> {

        // Reads and writes the double chance overview with its home, away and no-draw options.
        object MarketAdapter {

            val RESPONSE_NAMES: List<String> = listOf("__typename", "homeOrDraw", "awayOrDraw", "noDraw")

            // The caller passes the typename it has already read; a "__typename" field in the input replaces it.
            fun read(
                reader: A6.f_2,
                customScalarAdapters: w6.k_2,
                typename: String,
            ): DoubleChanceOverview {
                var typename: String? = typename
                var homeOrDraw: FindEventById.DoubleChanceOverview.HomeOrDraw? = null
                var awayOrDraw: FindEventById.DoubleChanceOverview.AwayOrDraw? = null
                var noDraw: FindEventById.DoubleChanceOverview.NoDraw? = null
                while (true) {
                    when (reader.u2(RESPONSE_NAMES)) {
                        0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
                        1 -> homeOrDraw =
                            w6.b_2.d(HomeOrDrawAdapter, false, 1, null).b(reader, customScalarAdapters)

                        2 -> awayOrDraw =
                            w6.b_2.d(AwayOrDrawAdapter, false, 1, null).b(reader, customScalarAdapters)

                        3 -> noDraw =
                            w6.b_2.d(NoDrawAdapter, false, 1, null).b(reader, customScalarAdapters)

                        else -> break
                    }
                }
                if (typename == null) {
                    w6.f_2.a(reader, "__typename")
                }
                if (homeOrDraw == null) {
                    w6.f_2.a(reader, "homeOrDraw")
                }
                if (awayOrDraw == null) {
                    w6.f_2.a(reader, "awayOrDraw")
                }
                if (noDraw == null) {
                    w6.f_2.a(reader, "noDraw")
                }

                return DoubleChanceOverview(typename = typename, homeOrDraw = homeOrDraw, awayOrDraw = awayOrDraw,
                    noDraw = noDraw)
            }

            fun write(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: DoubleChanceOverview,
            ) {
                writer.U0("__typename")
                w6.b_2.a.a(writer, customScalarAdapters, value.typename)

                writer.U0("homeOrDraw")
                w6.b_2.d(HomeOrDrawAdapter, false, 1, null).a(writer, customScalarAdapters, value.homeOrDraw)
                writer.U0("awayOrDraw")
                w6.b_2.d(AwayOrDrawAdapter, false, 1, null).a(writer, customScalarAdapters, value.awayOrDraw)
                writer.U0("noDraw")
                w6.b_2.d(NoDrawAdapter, false, 1, null).a(writer, customScalarAdapters, value.noDraw)
            }

            object HomeOrDrawAdapter : w6.a_2<DoubleChanceOverview.HomeOrDraw> {

                val RESPONSE_NAMES: List<String> = listOf("__typename", "value", "opening", "active",
                    "eventParticipantId", "change")

                override fun b(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2,
                ): FindEventById.DoubleChanceOverview.HomeOrDraw {
                    var typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: FindEventById.DoubleChanceOverview.HomeOrDraw.Change? = null
                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
                            2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
                            3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
                            4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
                            5 -> change = w6.b_2.b(w6.b_2.d(ChangeAdapter, false, 1, null))
                                .b(reader, customScalarAdapters)

                            else -> break
                        }
                    }
                    if (typename == null) {
                        w6.f_2.a(reader, "__typename")
                    }
                    return DoubleChanceOverview.HomeOrDraw(typename = typename, value = value, opening = opening,
                        active = active, eventParticipantId = eventParticipantId, change = change)
                }

                override fun a(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: FindEventById.DoubleChanceOverview.HomeOrDraw,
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
                    w6.b_2.b(w6.b_2.d(ChangeAdapter, false, 1, null))
                        .a(writer, customScalarAdapters, value.change)
                }

                object ChangeAdapter : w6.a_2<FindEventById.DoubleChanceOverview.HomeOrDraw.Change> {

                    val RESPONSE_NAMES: List<String> = listOf("type", "previous")

                    override fun b(
                        reader: A6.f_2,
                        customScalarAdapters: w6.k_2,
                    ): FindEventById.DoubleChanceOverview.HomeOrDraw.Change {
                        var type: ChangeType? = null
                        var previous: String? = null
                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> type = EnumAdapterTwo.b(reader, customScalarAdapters)

                                1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)

                                else -> break
                            }
                        }
                        if (type == null) {
                            w6.f_2.a(reader, "type")
                        }
                        if (previous == null) {
                            w6.f_2.a(reader, "previous")
                        }

                        return DoubleChanceOverview.HomeOrDraw.Change(type = type, previous = previous)
                    }

                    override fun a(
                        writer: A6.h_2,
                        customScalarAdapters: w6.k_2,
                        value: FindEventById.DoubleChanceOverview.HomeOrDraw.Change,
                    ) {
                        writer.U0("type")
                        EnumAdapterTwo.a(writer, customScalarAdapters, value.type)
                        writer.U0("previous")
                        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
                    }
                }
            }

            object AwayOrDrawAdapter : w6.a_2<DoubleChanceOverview.AwayOrDraw> {

                val RESPONSE_NAMES: List<String> = listOf("__typename", "value", "opening", "active",
                    "eventParticipantId", "change")

                override fun b(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2,
                ): FindEventById.DoubleChanceOverview.AwayOrDraw {
                    var typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: FindEventById.DoubleChanceOverview.AwayOrDraw.Change? = null
                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
                            2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
                            3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
                            4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
                            5 -> change = w6.b_2.b(w6.b_2.d(ChangeAdapter, false, 1, null))
                                .b(reader, customScalarAdapters)

                            else -> break
                        }
                    }
                    if (typename == null) {
                        w6.f_2.a(reader, "__typename")
                    }
                    return DoubleChanceOverview.AwayOrDraw(typename = typename, value = value, opening = opening,
                        active = active, eventParticipantId = eventParticipantId, change = change)
                }

                override fun a(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: FindEventById.DoubleChanceOverview.AwayOrDraw,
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
                    w6.b_2.b(w6.b_2.d(ChangeAdapter, false, 1, null))
                        .a(writer, customScalarAdapters, value.change)
                }

                object ChangeAdapter : w6.a_2<DoubleChanceOverview.AwayOrDraw.Change> {

                    val RESPONSE_NAMES: List<String> = listOf("type", "previous")

                    override fun b(
                        reader: A6.f_2,
                        customScalarAdapters: w6.k_2,
                    ): FindEventById.DoubleChanceOverview.AwayOrDraw.Change {
                        var type: ChangeType? = null
                        var previous: String? = null
                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> type = EnumAdapterTwo.b(reader, customScalarAdapters)

                                1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)

                                else -> break
                            }
                        }
                        if (type == null) {
                            w6.f_2.a(reader, "type")
                        }
                        if (previous == null) {
                            w6.f_2.a(reader, "previous")
                        }

                        return DoubleChanceOverview.AwayOrDraw.Change(type = type, previous = previous)
                    }

                    override fun a(
                        writer: A6.h_2,
                        customScalarAdapters: w6.k_2,
                        value: FindEventById.DoubleChanceOverview.AwayOrDraw.Change,
                    ) {
                        writer.U0("type")
                        EnumAdapterTwo.a(writer, customScalarAdapters, value.type)
                        writer.U0("previous")
                        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
                    }
                }
            }

            object NoDrawAdapter : w6.a_2<DoubleChanceOverview.NoDraw> {

                val RESPONSE_NAMES: List<String> = listOf("__typename", "value", "opening", "active",
                    "eventParticipantId", "change")

                override fun b(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2,
                ): FindEventById.DoubleChanceOverview.NoDraw {
                    var typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: FindEventById.DoubleChanceOverview.NoDraw.Change? = null
                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
                            2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
                            3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
                            4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
                            5 -> change = w6.b_2.b(w6.b_2.d(ChangeAdapter, false, 1, null))
                                .b(reader, customScalarAdapters)

                            else -> break
                        }
                    }
                    if (typename == null) {
                        w6.f_2.a(reader, "__typename")
                    }
                    return DoubleChanceOverview.NoDraw(typename = typename, value = value, opening = opening,
                        active = active, eventParticipantId = eventParticipantId, change = change)
                }

                override fun a(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: FindEventById.DoubleChanceOverview.NoDraw,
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
                    w6.b_2.b(w6.b_2.d(ChangeAdapter, false, 1, null))
                        .a(writer, customScalarAdapters, value.change)
                }

                object ChangeAdapter : w6.a_2<DoubleChanceOverview.NoDraw.Change> {

                    val RESPONSE_NAMES: List<String> = listOf("type", "previous")

                    override fun b(
                        reader: A6.f_2,
                        customScalarAdapters: w6.k_2,
                    ): FindEventById.DoubleChanceOverview.NoDraw.Change {
                        var type: ChangeType? = null
                        var previous: String? = null
                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> type = EnumAdapterTwo.b(reader, customScalarAdapters)

                                1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)

                                else -> break
                            }
                        }
                        if (type == null) {
                            w6.f_2.a(reader, "type")
                        }
                        if (previous == null) {
                            w6.f_2.a(reader, "previous")
                        }

                        return DoubleChanceOverview.NoDraw.Change(type = type, previous = previous)
                    }

                    override fun a(
                        writer: A6.h_2,
                        customScalarAdapters: w6.k_2,
                        value: FindEventById.DoubleChanceOverview.NoDraw.Change,
                    ) {
                        writer.U0("type")
                        EnumAdapterTwo.a(writer, customScalarAdapters, value.type)
                        writer.U0("previous")
                        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
                    }
                }
            }
        }
    }
}
