package app.odds

import app.adapter.EnumAdapterTwo
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data
import app.type.ChangeType

/*
 * Adapters for the next-goal overview of an event: the overview itself and its
 * home, neutral and away stats, each with an optional change.
 */
class EventStateAdapter : w6.a_2<Data> {
    object DataAdapter : w6.a_2<Data.FindEventById> {

        object ScoreAdapter {
            val responseNames = listOf("__typename", "home", "none", "away")

            // The caller passes the typename it has already read; a "__typename" field in the object replaces it.
            fun read(reader: A6.f_2, customScalarAdapters: w6.k_2, typename: String): Data.FindEventById.NextGoalOverview {
                // The parameter seeds the typename so a caller that consumed "__typename" before
                // dispatching here still gets a value; if the object also carries "__typename",
                // the later read wins.
                var typename: String? = typename
                var home: Data.FindEventById.NextGoalOverview.Home? = null
                var none: Data.FindEventById.NextGoalOverview.None? = null
                var away: Data.FindEventById.NextGoalOverview.Away? = null
                while (true) {
                    // The reader returns the index of the next field name within responseNames, so
                    // the order of that list fixes the branch numbers below; reordering the list
                    // without renumbering the branches would store fields into the wrong
                    // variables.
                    when (reader.u2(responseNames)) {
                        0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
                        // w6.b_2.d wraps the stat adapter for a nested object, so home, none and
                        // away are read as objects, each through its own adapter with its own
                        // required typename.
                        1 -> home = w6.b_2.d(HomeStatAdapter).b(reader, customScalarAdapters)
                        2 -> none = w6.b_2.d(NeutralStatAdapter).b(reader, customScalarAdapters)
                        3 -> away = w6.b_2.d(AwayStatAdapter).b(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Every field of the overview is required: a missing or null "__typename", "home",
                // "none" or "away" is reported through w6.f_2.a with that field name instead of
                // building an object with a hole.
                if (typename == null) {
                    w6.f_2.a(reader, "__typename")
                }
                if (home == null) {
                    w6.f_2.a(reader, "home")
                }
                if (none == null) {
                    w6.f_2.a(reader, "none")
                }
                if (away == null) {
                    w6.f_2.a(reader, "away")
                }
                return Data.FindEventById.NextGoalOverview(
                    typename,
                    home,
                    none,
                    away,
                )
            }

            /**
             * Writes the same four keys in the same order that read accepts, so written output can
             * be read back by read with the same caller-supplied typename handling.
             */
            fun write(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Data.FindEventById.NextGoalOverview) {
                writer.U0("__typename")
                w6.b_2.a.a(writer, customScalarAdapters, value.typename)
                writer.U0("home")
                w6.b_2.d(HomeStatAdapter).a(writer, customScalarAdapters, value.home)
                writer.U0("none")
                w6.b_2.d(NeutralStatAdapter).a(writer, customScalarAdapters, value.none)
                writer.U0("away")
                w6.b_2.d(AwayStatAdapter).a(writer, customScalarAdapters, value.away)
            }

            object HomeStatAdapter : w6.a_2<Data.FindEventById.NextGoalOverview.Home> {
                /**
                 * Same field list as the neutral and away stat adapters; the three are kept in
                 * step so the sides parse identically.
                 */
                val responseNames = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Data.FindEventById.NextGoalOverview.Home {
                    var typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: Data.FindEventById.NextGoalOverview.Home.Change? = null
                    while (true) {
                        // Only "__typename" is required here; value, opening, active,
                        // eventParticipantId and change may be absent or null and stay null in the
                        // result.
                        when (reader.u2(responseNames)) {
                            0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
                            // value, opening and eventParticipantId go through the same nullable
                            // string adapter, so a JSON null and a missing key both end as null.
                            1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
                            2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
                            3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
                            4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
                            // The change object is wrapped as nullable around the object adapter,
                            // so a null "change" yields null without calling HomeChangeAdapter.
                            5 -> change = w6.b_2.b(w6.b_2.d(HomeChangeAdapter)).b(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    if (typename == null) {
                        w6.f_2.a(reader, "__typename")
                    }
                    return Data.FindEventById.NextGoalOverview.Home(
                        typename,
                        value,
                        opening,
                        active,
                        eventParticipantId,
                        change,
                    )
                }

                /**
                 * Every key is written even when its value is null, so the output always has all
                 * six keys for each side.
                 */
                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Data.FindEventById.NextGoalOverview.Home) {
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
                    w6.b_2.b(w6.b_2.d(HomeChangeAdapter)).a(writer, customScalarAdapters, value.change)
                }

                /**
                 * A change records the kind of change and the previous value; both fields are
                 * required when a change object is present.
                 */
                object HomeChangeAdapter : w6.a_2<Data.FindEventById.NextGoalOverview.Home.Change> {
                    val responseNames = listOf("type", "previous")

                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Data.FindEventById.NextGoalOverview.Home.Change {
                        var type: ChangeType? = null
                        var previous: String? = null
                        while (true) {
                            when (reader.u2(responseNames)) {
                                // The change type is decoded by EnumAdapterTwo, so the accepted
                                // values are whatever that adapter maps into ChangeType.
                                0 -> type = EnumAdapterTwo.read(reader, customScalarAdapters)
                                1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // A change object without "type" or "previous" is reported as a missing
                        // field, even though the enclosing "change" itself may be null.
                        if (type == null) {
                            w6.f_2.a(reader, "type")
                        }
                        if (previous == null) {
                            w6.f_2.a(reader, "previous")
                        }
                        return Data.FindEventById.NextGoalOverview.Home.Change(type, previous)
                    }

                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Data.FindEventById.NextGoalOverview.Home.Change) {
                        writer.U0("type")
                        EnumAdapterTwo.write(writer, customScalarAdapters, value.type)
                        writer.U0("previous")
                        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
                    }
                }
            }

            /**
             * Mirrors HomeStatAdapter for the neutral outcome, named "none" in the response; only
             * "__typename" is required.
             */
            object NeutralStatAdapter : w6.a_2<Data.FindEventById.NextGoalOverview.None> {
                val responseNames = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Data.FindEventById.NextGoalOverview.None {
                    var typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: Data.FindEventById.NextGoalOverview.None.Change? = null
                    while (true) {
                        when (reader.u2(responseNames)) {
                            0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
                            2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
                            3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
                            4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
                            // Uses NeutralChangeAdapter so the result has the None.Change type;
                            // the nullable wrapper lets "change" be null.
                            5 -> change = w6.b_2.b(w6.b_2.d(NeutralChangeAdapter)).b(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    if (typename == null) {
                        w6.f_2.a(reader, "__typename")
                    }
                    return Data.FindEventById.NextGoalOverview.None(
                        typename,
                        value,
                        opening,
                        active,
                        eventParticipantId,
                        change,
                    )
                }

                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Data.FindEventById.NextGoalOverview.None) {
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
                    w6.b_2.b(w6.b_2.d(NeutralChangeAdapter)).a(writer, customScalarAdapters, value.change)
                }

                /**
                 * Same rules as HomeChangeAdapter: "type" and "previous" are both required.
                 */
                object NeutralChangeAdapter : w6.a_2<Data.FindEventById.NextGoalOverview.None.Change> {
                    val responseNames = listOf("type", "previous")

                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Data.FindEventById.NextGoalOverview.None.Change {
                        var type: ChangeType? = null
                        var previous: String? = null
                        while (true) {
                            when (reader.u2(responseNames)) {
                                0 -> type = EnumAdapterTwo.read(reader, customScalarAdapters)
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
                        return Data.FindEventById.NextGoalOverview.None.Change(type, previous)
                    }

                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Data.FindEventById.NextGoalOverview.None.Change) {
                        writer.U0("type")
                        EnumAdapterTwo.write(writer, customScalarAdapters, value.type)
                        writer.U0("previous")
                        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
                    }
                }
            }

            /**
             * Mirrors HomeStatAdapter for the away side; only "__typename" is required.
             */
            object AwayStatAdapter : w6.a_2<Data.FindEventById.NextGoalOverview.Away> {
                val responseNames = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Data.FindEventById.NextGoalOverview.Away {
                    var typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: Data.FindEventById.NextGoalOverview.Away.Change? = null
                    while (true) {
                        when (reader.u2(responseNames)) {
                            0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
                            2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
                            3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
                            4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
                            // Uses AwayChangeAdapter so the result has the Away.Change type; the
                            // nullable wrapper lets "change" be null.
                            5 -> change = w6.b_2.b(w6.b_2.d(AwayChangeAdapter)).b(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    if (typename == null) {
                        w6.f_2.a(reader, "__typename")
                    }
                    return Data.FindEventById.NextGoalOverview.Away(
                        typename,
                        value,
                        opening,
                        active,
                        eventParticipantId,
                        change,
                    )
                }

                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Data.FindEventById.NextGoalOverview.Away) {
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
                    w6.b_2.b(w6.b_2.d(AwayChangeAdapter)).a(writer, customScalarAdapters, value.change)
                }

                /**
                 * Same rules as HomeChangeAdapter: "type" and "previous" are both required.
                 */
                object AwayChangeAdapter : w6.a_2<Data.FindEventById.NextGoalOverview.Away.Change> {
                    val responseNames = listOf("type", "previous")

                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Data.FindEventById.NextGoalOverview.Away.Change {
                        var type: ChangeType? = null
                        var previous: String? = null
                        while (true) {
                            when (reader.u2(responseNames)) {
                                0 -> type = EnumAdapterTwo.read(reader, customScalarAdapters)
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
                        return Data.FindEventById.NextGoalOverview.Away.Change(type, previous)
                    }

                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Data.FindEventById.NextGoalOverview.Away.Change) {
                        writer.U0("type")
                        EnumAdapterTwo.write(writer, customScalarAdapters, value.type)
                        writer.U0("previous")
                        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
                    }
                }
            }

        }

    }
}
