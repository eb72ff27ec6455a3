package app.odds

import app.adapter.ChangeTypeAdapter
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.FloatAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import dtoenums.ChangeType

/*
 * Adapters for the next-goal overview of an event: the overview itself and its
 * home, neutral and away stats, each with an optional change.
 */
class EventStateAdapter : Adapter<Data> {
    object DataAdapter : Adapter<Data.FindEventById> {

        object ScoreAdapter {
            val responseNames = listOf("__typename", "home", "none", "away")

            // The caller passes the typename it has already read; a "__typename" field in the object replaces it.
            fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview {
                // The parameter seeds the typename so a caller that consumed "__typename" before
                // dispatching here still gets a value; if the object also carries "__typename",
                // the later read wins.
                var typename: String? = typename
                var home: Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Home? = null
                var none: Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.None? = null
                var away: Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Away? = null
                while (true) {
                    // The reader returns the index of the next field name within responseNames, so
                    // the order of that list fixes the branch numbers below; reordering the list
                    // without renumbering the branches would store fields into the wrong
                    // variables.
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
                return Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview(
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
            fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("home")
                HomeStatAdapter.obj().toJson(writer, customScalarAdapters, value.home)
                writer.name("none")
                NeutralStatAdapter.obj().toJson(writer, customScalarAdapters, value.none)
                writer.name("away")
                AwayStatAdapter.obj().toJson(writer, customScalarAdapters, value.away)
            }

            object HomeStatAdapter : Adapter<Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Home> {
                /**
                 * Same field list as the neutral and away stat adapters; the three are kept in
                 * step so the sides parse identically.
                 */
                val responseNames = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Home {
                    var typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Home.Change? = null
                    while (true) {
                        // Only "__typename" is required here; value, opening, active,
                        // eventParticipantId and change may be absent or null and stay null in the
                        // result.
                        when (reader.selectName(responseNames)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            // value, opening and eventParticipantId go through the same nullable
                            // string adapter, so a JSON null and a missing key both end as null.
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // The change object is wrapped as nullable around the object adapter,
                            // so a null "change" yields null without calling HomeChangeAdapter.
                            5 -> change = HomeChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    if (typename == null) {
                        missingField(reader, "__typename")
                    }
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
                 * Every key is written even when its value is null, so the output always has all
                 * six keys for each side.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview.Home) {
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
                    HomeChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                }

                /**
                 * A change records the kind of change and the previous value; both fields are
                 * required when a change object is present.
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
                        // A change object without "type" or "previous" is reported as a missing
                        // field, even though the enclosing "change" itself may be null.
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
             * Mirrors HomeStatAdapter for the neutral outcome, named "none" in the response; only
             * "__typename" is required.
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
                            // Uses NeutralChangeAdapter so the result has the None.Change type;
                            // the nullable wrapper lets "change" be null.
                            5 -> change = NeutralChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    if (typename == null) {
                        missingField(reader, "__typename")
                    }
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
                    NeutralChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                }

                /**
                 * Same rules as HomeChangeAdapter: "type" and "previous" are both required.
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
             * Mirrors HomeStatAdapter for the away side; only "__typename" is required.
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
                            // Uses AwayChangeAdapter so the result has the Away.Change type; the
                            // nullable wrapper lets "change" be null.
                            5 -> change = AwayChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    if (typename == null) {
                        missingField(reader, "__typename")
                    }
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
                    AwayChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                }

                /**
                 * Same rules as HomeChangeAdapter: "type" and "previous" are both required.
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

    }
}
