package app.odds

import app.adapter.ChangeTypeAdapter
import app.graphql.ZenroLinOnEvent2Query.Data
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewNextGoal
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewNextGoal.NextGoalAwayItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewNextGoal.NextGoalHomeItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewNextGoal.NextGoalNoneItem
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import dtoenums.ChangeType

class EvsaFenAdapter : Adapter<Data> {

    class MarketAdapter : Adapter<FindZenroLinForBookmaker> {

        // Reads and writes the next-goal odds overview with its home, none and away items.
        object OddsAdapter2 {
            /**
             * Reads and writes one outcome item of the next-goal overview; only __typename is
             * required.
             */
            object HomeAdapter : Adapter<NextGoalHomeItem> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextGoalHomeItem {
                    var _typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: NextGoalHomeItem.NextGoalHomeItemChange? = null

                    while (true) {
                        // The loop ends only when selectName returns an index outside RESPONSE_NAMES, so
                        // each branch number must match the position of its name in that list;
                        // reordering the list without renumbering puts values into the wrong
                        // fields.
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // The change adapter is wrapped for objects and then for nullability,
                            // so a JSON null becomes a null change instead of reaching
                            // HomeChangeAdapter.
                            5 -> change = HomeChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Only __typename is required; value, opening, active, eventParticipantId and
                    // change may all be absent and stay null in the built item.
                    return NextGoalHomeItem(
                        __typename = _typename ?: throw missingField(reader, "__typename"),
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
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextGoalHomeItem) {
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
                object HomeChangeAdapter : Adapter<NextGoalHomeItem.NextGoalHomeItemChange> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextGoalHomeItem.NextGoalHomeItemChange {
                        var type: ChangeType? = null
                        var previous: String? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // The change type is read through ChangeTypeAdapter, so its accepted
                                // values are those of ChangeType as that adapter maps them.
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // Both fields are required here, unlike the item fields: a change object
                        // present without its type or previous string throws rather than yielding
                        // a partial change.
                        return NextGoalHomeItem.NextGoalHomeItemChange(
                            type = type ?: throw missingField(reader, "type"),
                            previous = previous ?: throw missingField(reader, "previous"),
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextGoalHomeItem.NextGoalHomeItemChange) {
                        writer.name("type")
                        // Written through the same enum adapter that reads it, keeping the read
                        // and write forms of type in step.
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                        writer.name("previous")
                        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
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
            object NoneAdapter : Adapter<NextGoalNoneItem> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextGoalNoneItem {
                    var _typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: NextGoalNoneItem.NextGoalNoneItemChange? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // Same nullable object wrapping as the home item, so a null change is
                            // kept as null.
                            5 -> change = NoneChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return NextGoalNoneItem(
                        __typename = _typename ?: throw missingField(reader, "__typename"),
                        value = value,
                        opening = opening,
                        active = active,
                        eventParticipantId = eventParticipantId,
                        change = change,
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextGoalNoneItem) {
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
                    NoneChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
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
                object NoneChangeAdapter : Adapter<NextGoalNoneItem.NextGoalNoneItemChange> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextGoalNoneItem.NextGoalNoneItemChange {
                        var type: ChangeType? = null
                        var previous: String? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        return NextGoalNoneItem.NextGoalNoneItemChange(
                            type = type ?: throw missingField(reader, "type"),
                            previous = previous ?: throw missingField(reader, "previous"),
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextGoalNoneItem.NextGoalNoneItemChange) {
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                        writer.name("previous")
                        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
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
            object AwayAdapter : Adapter<NextGoalAwayItem> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextGoalAwayItem {
                    var _typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: NextGoalAwayItem.NextGoalAwayItemChange? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // Same nullable object wrapping as the home item, so a null change is
                            // kept as null.
                            5 -> change = AwayChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return NextGoalAwayItem(
                        __typename = _typename ?: throw missingField(reader, "__typename"),
                        value = value,
                        opening = opening,
                        active = active,
                        eventParticipantId = eventParticipantId,
                        change = change,
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextGoalAwayItem) {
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
                object AwayChangeAdapter : Adapter<NextGoalAwayItem.NextGoalAwayItemChange> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextGoalAwayItem.NextGoalAwayItemChange {
                        var type: ChangeType? = null
                        var previous: String? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        return NextGoalAwayItem.NextGoalAwayItemChange(
                            type = type ?: throw missingField(reader, "type"),
                            previous = previous ?: throw missingField(reader, "previous"),
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextGoalAwayItem.NextGoalAwayItemChange) {
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                        writer.name("previous")
                        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                    }

                    val RESPONSE_NAMES =
                        listOf<String>(
                            "type",
                            "previous",
                        )
                }
            }

            // Starts from the given typename; a "__typename" field in the input replaces it.
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): EvsaFenOverviewNextGoal {
                // Seeding with the caller's typename lets a response that omits "__typename" still
                // build; if the input does carry it, the later read overwrites this seed.
                var _typename: String? = typename
                var bookmakerId: Int? = null
                var type: String? = null
                var home: NextGoalHomeItem? = null
                var none: NextGoalNoneItem? = null
                var away: NextGoalAwayItem? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // bookmakerId is read as a nullable value, so it stays null if it is
                        // absent or null in the input.
                        1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                        2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The item adapters are wrapped as objects but not as nullable, so a JSON
                        // null here is not accepted as an item; the home, none and away fields
                        // must each hold an object.
                        3 -> home = HomeAdapter.obj().fromJson(reader, customScalarAdapters)
                        4 -> none = NoneAdapter.obj().fromJson(reader, customScalarAdapters)
                        5 -> away = AwayAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // bookmakerId is the only field allowed to stay null; a missing type, home, none
                // or away throws, so an overview without all three outcome items cannot be built.
                return EvsaFenOverviewNextGoal(
                    __typename = _typename ?: throw missingField(reader, "__typename"),
                    bookmakerId = bookmakerId,
                    type = type ?: throw missingField(reader, "type"),
                    home = home ?: throw missingField(reader, "home"),
                    none = none ?: throw missingField(reader, "none"),
                    away = away ?: throw missingField(reader, "away"),
                )
            }

            /**
             * Writes all six keys in RESPONSE_NAMES order; a null bookmakerId is written out
             * rather than skipped, while home, none and away are written as non-null objects.
             */
            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EvsaFenOverviewNextGoal) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("bookmakerId")
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)
                writer.name("type")
                StringAdapter.toJson(writer, customScalarAdapters, value.type)
                writer.name("home")
                HomeAdapter.obj().toJson(writer, customScalarAdapters, value.home)
                writer.name("none")
                NoneAdapter.obj().toJson(writer, customScalarAdapters, value.none)
                writer.name("away")
                AwayAdapter.obj().toJson(writer, customScalarAdapters, value.away)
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
