package app.odds

import app.adapter.EnumAdapterTwo
import app.graphql.ZenroLinOnEvent2Query.Data
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewNextGoal
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewNextGoal.NextGoalAwayItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewNextGoal.NextGoalHomeItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewNextGoal.NextGoalNoneItem
import dtoenums.ChangeType

class EvsaFenAdapter : w6.a_2<Data> {

    class MarketAdapter : w6.a_2<FindZenroLinForBookmaker> {

        // Reads and writes the next-goal odds overview with its home, none and away items.
        object OddsAdapter2 {
            /**
             * Reads and writes one outcome item of the next-goal overview; only __typename is
             * required.
             */
            object HomeAdapter : w6.a_2<NextGoalHomeItem> {
                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): NextGoalHomeItem {
                    var _typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: NextGoalHomeItem.Change? = null

                    while (true) {
                        // The loop ends only when u2 returns an index outside RESPONSE_NAMES, so
                        // each branch number must match the position of its name in that list;
                        // reordering the list without renumbering puts values into the wrong
                        // fields.
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
                            2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
                            3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
                            4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
                            // The change adapter is wrapped for objects and then for nullability,
                            // so a JSON null becomes a null change instead of reaching
                            // HomeChangeAdapter.
                            5 -> change = w6.b_2.b(w6.b_2.d(HomeChangeAdapter, false, 1, null)).b(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Only __typename is required; value, opening, active, eventParticipantId and
                    // change may all be absent and stay null in the built item.
                    return NextGoalHomeItem(
                        typename = _typename ?: throw w6.f_2.a(reader, "__typename"),
                        value = value,
                        opening = opening,
                        active = active,
                        eventParticipantId = eventParticipantId,
                        change = change,
                    )
                }

                /**
                 * Writes every field in RESPONSE_NAMES order, including null ones, so the output
                 * always carries all six keys.
                 */
                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: NextGoalHomeItem) {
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
                    w6.b_2.b(w6.b_2.d(HomeChangeAdapter, false, 1, null)).a(writer, customScalarAdapters, value.change)
                }

                /**
                 * Order matters: the read loop maps each position in this list to a branch number.
                 */
                val RESPONSE_NAMES =
                    listOf<String>(
                        "__typename",
                        "value",
                        "opening",
                        "active",
                        "eventParticipantId",
                        "change",
                    )

                /**
                 * Reads and writes the change attached to a home item; type and previous are both
                 * required.
                 */
                object HomeChangeAdapter : w6.a_2<NextGoalHomeItem.Change> {
                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): NextGoalHomeItem.Change {
                        var type: ChangeType? = null
                        var previous: String? = null

                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                // The change type is read through EnumAdapterTwo, so its accepted
                                // values are those of ChangeType as that adapter maps them.
                                0 -> type = EnumAdapterTwo.fromJson(reader, customScalarAdapters)
                                1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // Both fields are required here, unlike the item fields: a change object
                        // present without its type or previous string throws rather than yielding
                        // a partial change.
                        return NextGoalHomeItem.Change(
                            type = type ?: throw w6.f_2.a(reader, "type"),
                            previous = previous ?: throw w6.f_2.a(reader, "previous"),
                        )
                    }

                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: NextGoalHomeItem.Change) {
                        writer.U0("type")
                        // Written through the same enum adapter that reads it, keeping the read
                        // and write forms of type in step.
                        EnumAdapterTwo.write(writer, customScalarAdapters, value.type)
                        writer.U0("previous")
                        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
                    }

                    // Positions 0 and 1 match the branches in the read loop above.
                    val RESPONSE_NAMES =
                        listOf<String>(
                            "type",
                            "previous",
                        )
                }
            }

            /**
             * Same shape and rules as HomeAdapter, but for the "none" outcome item and its own
             * change type.
             */
            object NoneAdapter : w6.a_2<NextGoalNoneItem> {
                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): NextGoalNoneItem {
                    var _typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: NextGoalNoneItem.Change? = null

                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
                            2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
                            3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
                            4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
                            // Same nullable object wrapping as the home item, so a null change is
                            // kept as null.
                            5 -> change = w6.b_2.b(w6.b_2.d(NoneChangeAdapter, false, 1, null)).b(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return NextGoalNoneItem(
                        typename = _typename ?: throw w6.f_2.a(reader, "__typename"),
                        value = value,
                        opening = opening,
                        active = active,
                        eventParticipantId = eventParticipantId,
                        change = change,
                    )
                }

                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: NextGoalNoneItem) {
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
                    w6.b_2.b(w6.b_2.d(NoneChangeAdapter, false, 1, null)).a(writer, customScalarAdapters, value.change)
                }

                val RESPONSE_NAMES =
                    listOf<String>(
                        "__typename",
                        "value",
                        "opening",
                        "active",
                        "eventParticipantId",
                        "change",
                    )

                /**
                 * Reads and writes the change attached to a none item; type and previous are both
                 * required.
                 */
                object NoneChangeAdapter : w6.a_2<NextGoalNoneItem.Change> {
                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): NextGoalNoneItem.Change {
                        var type: ChangeType? = null
                        var previous: String? = null

                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> type = EnumAdapterTwo.fromJson(reader, customScalarAdapters)
                                1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        return NextGoalNoneItem.Change(
                            type = type ?: throw w6.f_2.a(reader, "type"),
                            previous = previous ?: throw w6.f_2.a(reader, "previous"),
                        )
                    }

                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: NextGoalNoneItem.Change) {
                        writer.U0("type")
                        EnumAdapterTwo.write(writer, customScalarAdapters, value.type)
                        writer.U0("previous")
                        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
                    }

                    val RESPONSE_NAMES =
                        listOf<String>(
                            "type",
                            "previous",
                        )
                }
            }

            /**
             * Same shape and rules as HomeAdapter, but for the "away" outcome item and its own
             * change type.
             */
            object AwayAdapter : w6.a_2<NextGoalAwayItem> {
                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): NextGoalAwayItem {
                    var _typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: NextGoalAwayItem.Change? = null

                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
                            2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
                            3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
                            4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
                            // Same nullable object wrapping as the home item, so a null change is
                            // kept as null.
                            5 -> change = w6.b_2.b(w6.b_2.d(AwayChangeAdapter, false, 1, null)).b(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return NextGoalAwayItem(
                        typename = _typename ?: throw w6.f_2.a(reader, "__typename"),
                        value = value,
                        opening = opening,
                        active = active,
                        eventParticipantId = eventParticipantId,
                        change = change,
                    )
                }

                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: NextGoalAwayItem) {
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
                    w6.b_2.b(w6.b_2.d(AwayChangeAdapter, false, 1, null)).a(writer, customScalarAdapters, value.change)
                }

                val RESPONSE_NAMES =
                    listOf<String>(
                        "__typename",
                        "value",
                        "opening",
                        "active",
                        "eventParticipantId",
                        "change",
                    )

                /**
                 * Reads and writes the change attached to an away item; type and previous are both
                 * required.
                 */
                object AwayChangeAdapter : w6.a_2<NextGoalAwayItem.Change> {
                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): NextGoalAwayItem.Change {
                        var type: ChangeType? = null
                        var previous: String? = null

                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> type = EnumAdapterTwo.fromJson(reader, customScalarAdapters)
                                1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        return NextGoalAwayItem.Change(
                            type = type ?: throw w6.f_2.a(reader, "type"),
                            previous = previous ?: throw w6.f_2.a(reader, "previous"),
                        )
                    }

                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: NextGoalAwayItem.Change) {
                        writer.U0("type")
                        EnumAdapterTwo.write(writer, customScalarAdapters, value.type)
                        writer.U0("previous")
                        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
                    }

                    val RESPONSE_NAMES =
                        listOf<String>(
                            "type",
                            "previous",
                        )
                }
            }

            // Starts from the given typename; a "__typename" field in the input replaces it.
            fun fromJson(reader: A6.f_2, customScalarAdapters: w6.k_2, typename: String): EvsaFenOverviewNextGoal {
                // Seeding with the caller's typename lets a response that omits "__typename" still
                // build; if the input does carry it, the later read overwrites this seed.
                var _typename: String? = typename
                var bookmakerId: Int? = null
                var type: String? = null
                var home: NextGoalHomeItem? = null
                var none: NextGoalNoneItem? = null
                var away: NextGoalAwayItem? = null

                while (true) {
                    when (reader.u2(RESPONSE_NAMES)) {
                        0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                        // bookmakerId is read as a nullable value, so it stays null if it is
                        // absent or null in the input.
                        1 -> bookmakerId = w6.b_2.k.b(reader, customScalarAdapters)
                        2 -> type = w6.b_2.a.b(reader, customScalarAdapters)
                        // The item adapters are wrapped as objects but not as nullable, so a JSON
                        // null here is not accepted as an item; the home, none and away fields
                        // must each hold an object.
                        3 -> home = w6.b_2.d(HomeAdapter, false, 1, null).b(reader, customScalarAdapters)
                        4 -> none = w6.b_2.d(NoneAdapter, false, 1, null).b(reader, customScalarAdapters)
                        5 -> away = w6.b_2.d(AwayAdapter, false, 1, null).b(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // bookmakerId is the only field allowed to stay null; a missing type, home, none
                // or away throws, so an overview without all three outcome items cannot be built.
                return EvsaFenOverviewNextGoal(
                    typename = _typename ?: throw w6.f_2.a(reader, "__typename"),
                    bookmakerId = bookmakerId,
                    type = type ?: throw w6.f_2.a(reader, "type"),
                    home = home ?: throw w6.f_2.a(reader, "home"),
                    none = none ?: throw w6.f_2.a(reader, "none"),
                    away = away ?: throw w6.f_2.a(reader, "away"),
                )
            }

            /**
             * Writes all six keys in RESPONSE_NAMES order; a null bookmakerId is written out
             * rather than skipped, while home, none and away are written as non-null objects.
             */
            fun toJson(writer: A6.h_2, customScalarAdapters: w6.k_2, value: EvsaFenOverviewNextGoal) {
                writer.U0("__typename")
                w6.b_2.a.a(writer, customScalarAdapters, value.typename)
                writer.U0("bookmakerId")
                w6.b_2.k.a(writer, customScalarAdapters, value.bookmakerId)
                writer.U0("type")
                w6.b_2.a.a(writer, customScalarAdapters, value.type)
                writer.U0("home")
                w6.b_2.d(HomeAdapter, false, 1, null).a(writer, customScalarAdapters, value.home)
                writer.U0("none")
                w6.b_2.d(NoneAdapter, false, 1, null).a(writer, customScalarAdapters, value.none)
                writer.U0("away")
                w6.b_2.d(AwayAdapter, false, 1, null).a(writer, customScalarAdapters, value.away)
            }

            /**
             * Positions must match the branch numbers in fromJson; a name outside this list ends
             * the read loop.
             */
            val RESPONSE_NAMES =
                listOf<String>(
                    "__typename",
                    "bookmakerId",
                    "type",
                    "home",
                    "none",
                    "away",
                )
        }
    }
}
