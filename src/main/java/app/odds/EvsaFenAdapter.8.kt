package app.odds

import app.adapter.ChangeTypeAdapter
import app.adapter.HandicapTypeAdapter
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewOverUnder
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewOverUnder.OverUnderOpportunity
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewOverUnder.OverUnderOpportunity.OverUnderHandicap
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewOverUnder.OverUnderOpportunity.OverUnderOverItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewOverUnder.OverUnderOpportunity.OverUnderOverItem.OverUnderOverItemChange
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewOverUnder.OverUnderOpportunity.OverUnderUnderItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewOverUnder.OverUnderOpportunity.OverUnderUnderItem.OverUnderUnderItemChange
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import dtoenums.ChangeType
import dtoenums.HandicapType

class EvsaFenAdapter : Adapter<FindZenroLinForBookmaker> {

    object MarketAdapter : Adapter<FindZenroLinForBookmaker> {

        object Bookmaker {
            // The enclosing adapter has already read the type name and passes it in.
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): EvsaFenOverviewOverUnder {
                // This is seeded from the caller's value. A `__typename` key later in the object
                // overwrites it, and if none appears the passed-in name is kept.
                var __typename: String? = typename
                var bookmakerId: Int? = null
                var type: String? = null
                var opportunities: List<OverUnderOpportunity>? = null

                while (true) {
                    // Each matched key is read in the order it arrives in the JSON. Any result
                    // outside 0..3 ends the loop, so the fields may come in any order.
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // `bookmakerId` is the only field here read with a nullable adapter and
                        // given no missing-field check, so an absent or null id is accepted.
                        1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                        2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> opportunities = OpportunityAdapter.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Required fields are checked only after the loop, because any of them may arrive
                // last.
                if (__typename == null) {
                    missingField(reader, "__typename")
                }
                // `type` is required, while `bookmakerId` above is not.
                if (type == null) {
                    missingField(reader, "type")
                }
                // A present but empty array is valid and yields an empty list. Only an absent key
                // reaches this check.
                if (opportunities == null) {
                    missingField(reader, "opportunities")
                }
                return EvsaFenOverviewOverUnder(
                    __typename = __typename,
                    bookmakerId = bookmakerId,
                    type = type,
                    opportunities = opportunities
                )
            }

            /**
             * Keys are written in the same order as `RESPONSE_NAMES`. `bookmakerId` is always
             * written, even when null, so the written object carries all four keys.
             */
            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EvsaFenOverviewOverUnder) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("bookmakerId")
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)
                writer.name("type")
                StringAdapter.toJson(writer, customScalarAdapters, value.type)
                writer.name("opportunities")
                OpportunityAdapter.obj().list().toJson(writer, customScalarAdapters, value.opportunities)
            }

            /**
             * The position of each name in this list is the branch number in the `when` above, so
             * reordering or inserting a name means renumbering the branches to match.
             */
            val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "opportunities")

            /**
             * One over/under line: the two selections plus the handicap they share. All three
             * parts are mandatory.
             */
            object OpportunityAdapter : Adapter<OverUnderOpportunity> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverUnderOpportunity {
                    var over: OverUnderOverItem? = null
                    var under: OverUnderUnderItem? = null
                    var handicap: OverUnderHandicap? = null

                    while (true) {
                        // This resolves against the list declared in this object, not the outer
                        // one of the same name, so 0..2 means over, under and handicap.
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> over = OverSelection.obj().fromJson(reader, customScalarAdapters)
                            1 -> under = UnderSelection.obj().fromJson(reader, customScalarAdapters)
                            2 -> handicap = Handicap.obj().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Each part is an object with required fields of its own, so a missing part is
                    // reported here rather than producing a partial opportunity.
                    if (over == null) {
                        missingField(reader, "over")
                    }
                    if (under == null) {
                        missingField(reader, "under")
                    }
                    if (handicap == null) {
                        missingField(reader, "handicap")
                    }
                    return OverUnderOpportunity(
                        over = over,
                        under = under,
                        handicap = handicap
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OverUnderOpportunity) {
                    writer.name("over")
                    OverSelection.obj().toJson(writer, customScalarAdapters, value.over)
                    writer.name("under")
                    UnderSelection.obj().toJson(writer, customScalarAdapters, value.under)
                    writer.name("handicap")
                    Handicap.obj().toJson(writer, customScalarAdapters, value.handicap)
                }

                // The position of each name is its branch number in `fromJson`.
                val RESPONSE_NAMES = listOf("over", "under", "handicap")

                // One side of a line. Only `__typename` is required here. The price fields, the
                // activity flag and the participant id may each be absent or null.
                object OverSelection : Adapter<OverUnderOverItem> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverUnderOverItem {
                        var __typename: String? = null
                        var value: String? = null
                        var opening: String? = null
                        var active: Boolean? = null
                        var eventParticipantId: String? = null
                        var change: OverUnderOverItemChange? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // `value` and `opening` are kept as strings exactly as received.
                                // Nothing here parses them into numbers.
                                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                                4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // A null `change` is allowed. A non-null `change` must carry both
                                // `type` and `previous`, which `OverChange` enforces.
                                5 -> change = OverChange.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // The other five fields have no check, so an object holding only
                        // `__typename` still decodes.
                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }
                        return OverUnderOverItem(
                            __typename = __typename,
                            value = value,
                            opening = opening,
                            active = active,
                            eventParticipantId = eventParticipantId,
                            change = change
                        )
                    }

                    // `change` is written as an explicit null when absent, so decoding the output
                    // gives back the same null.
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OverUnderOverItem) {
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
                        OverChange.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                    }

                    // The position of each name matches the branch numbers 0..5 in `fromJson`.
                    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                    // Describes how this side's price last moved. `previous` is a string taken
                    // from the same field of the JSON object.
                    object OverChange : Adapter<OverUnderOverItemChange> {
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverUnderOverItemChange {
                            var type: ChangeType? = null
                            var previous: String? = null

                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    // `ChangeTypeAdapter` maps the raw value to `ChangeType`.
                                    0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // Both keys are required once a change object exists. The optional
                            // part is the whole object, handled by the caller.
                            if (type == null) {
                                missingField(reader, "type")
                            }
                            if (previous == null) {
                                missingField(reader, "previous")
                            }
                            return OverUnderOverItemChange(
                                type = type,
                                previous = previous
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OverUnderOverItemChange) {
                            writer.name("type")
                            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                            writer.name("previous")
                            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                        }

                        // The position of each name is its branch number in `fromJson`.
                        val RESPONSE_NAMES = listOf("type", "previous")
                    }
                }

                // This mirrors `OverSelection` field for field, but produces the under-side types
                // and nests `UnderChange`. Edits to one side usually need the same edit on the
                // other.
                object UnderSelection : Adapter<OverUnderUnderItem> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverUnderUnderItem {
                        var __typename: String? = null
                        var value: String? = null
                        var opening: String? = null
                        var active: Boolean? = null
                        var eventParticipantId: String? = null
                        var change: OverUnderUnderItemChange? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                                4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // A null `change` is allowed, as on the over side.
                                5 -> change = UnderChange.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // As on the over side, only `__typename` is enforced.
                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }
                        return OverUnderUnderItem(
                            __typename = __typename,
                            value = value,
                            opening = opening,
                            active = active,
                            eventParticipantId = eventParticipantId,
                            change = change
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OverUnderUnderItem) {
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
                        UnderChange.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                    }

                    /**
                     * The position of each name matches the branch numbers 0..5 in `fromJson`.
                     */
                    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                    /**
                     * The same shape and rules as `OverChange`, for the under side.
                     */
                    object UnderChange : Adapter<OverUnderUnderItemChange> {
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverUnderUnderItemChange {
                            var type: ChangeType? = null
                            var previous: String? = null

                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // Both keys are required once a change object is present.
                            if (type == null) {
                                missingField(reader, "type")
                            }
                            if (previous == null) {
                                missingField(reader, "previous")
                            }
                            return OverUnderUnderItemChange(
                                type = type,
                                previous = previous
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OverUnderUnderItemChange) {
                            writer.name("type")
                            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                            writer.name("previous")
                            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                        }

                        // The position of each name is its branch number in `fromJson`.
                        val RESPONSE_NAMES = listOf("type", "previous")
                    }
                }

                // The line value and its kind. Both are required, unlike the selections' fields.
                object Handicap : Adapter<OverUnderHandicap> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverUnderHandicap {
                        var value: String? = null
                        var type: HandicapType? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // The line is kept as a string as received. It is not parsed into
                                // a number here.
                                0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                                // `HandicapTypeAdapter` maps the raw value to `HandicapType`.
                                1 -> type = HandicapTypeAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // An opportunity without a line value is reported as missing.
                        if (value == null) {
                            missingField(reader, "value")
                        }
                        if (type == null) {
                            missingField(reader, "type")
                        }
                        return OverUnderHandicap(
                            value = value,
                            type = type
                        )
                    }

                    /**
                     * Written in the same order as `RESPONSE_NAMES`.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OverUnderHandicap) {
                        writer.name("value")
                        StringAdapter.toJson(writer, customScalarAdapters, value.value)
                        writer.name("type")
                        HandicapTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                    }

                    /**
                     * The position of each name is its branch number in `fromJson`.
                     */
                    val RESPONSE_NAMES = listOf("value", "type")
                }
            }
        }

    }
}
