package app.odds

import app.adapter.ChangeTypeAdapter
import app.adapter.HandicapTypeAdapter
import app.graphql.DetailZenroLinOverviewUpdateQuery
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewOverUnderUpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewOverUnderUpdateZenroLinOverview.Opportunity
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewOverUnderUpdateZenroLinOverview.Opportunity.Handicap
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewOverUnderUpdateZenroLinOverview.Opportunity.Over
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewOverUnderUpdateZenroLinOverview.Opportunity.Under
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
import dtoenums.HandicapType

/**
 * Adapter for the data of DetailZenroLinOverviewUpdateQuery. The nested objects mirror the shape
 * of that response: an over/under overview holding a list of opportunities, each with over, under
 * and handicap parts.
 */
class EventStateAdapter : Adapter<DetailZenroLinOverviewUpdateQuery.Data> {

    object DataAdapter : Adapter<FindEventById> {

        object OpportunitiesAdapter {

            val RESPONSE_NAMES = listOf("__typename", "opportunities")

            fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String,
            ): EvsaFenOverviewOverUnderUpdateZenroLinOverview {

                // This starts from the typename argument, which is non-null. The check after the
                // loop can only fire if branch 0 later stores null.
                var _typename: String? = typename
                var _opportunities: List<Opportunity>? = null

                while (true) {
                    // Each branch number here is the position of a field in RESPONSE_NAMES.
                    // Reordering or inserting a name in that list means renumbering these branches
                    // to match. Any other result ends the loop.
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _opportunities =
                            OddsAdapter.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Each field is checked once the loop ends. A field that never appeared in the
                // input stays null and is reported by name here.
                if (_typename == null) {
                    missingField(reader, "__typename")
                }
                if (_opportunities == null) {
                    missingField(reader, "opportunities")
                }

                // Both fields have already been checked above, so this is reached only after those
                // checks for typename and opportunities.
                return EvsaFenOverviewOverUnderUpdateZenroLinOverview(
                    typename = _typename,
                    opportunities = _opportunities
                )
            }

            /**
             * Keys are written in the same order as RESPONSE_NAMES, so output read back through
             * fromJson maps each key to the matching branch.
             */
            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EvsaFenOverviewOverUnderUpdateZenroLinOverview) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("opportunities")
                // This uses the same wrapping of OddsAdapter as fromJson, so each list is written
                // in the same form it is read.
                OddsAdapter.obj().list().toJson(writer, customScalarAdapters, value.opportunities)
            }

            /**
             * Reads one opportunity. All three of over, under and handicap are required: each is
             * checked after the loop, unlike the inner fields of Over and Under.
             */
            object OddsAdapter : Adapter<Opportunity> {

                val RESPONSE_NAMES = listOf("over", "under", "handicap")

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Opportunity) {
                    toJson(writer, customScalarAdapters, value)
                }

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Opportunity {
                    var _over: Over? = null
                    var _under: Under? = null
                    var _handicap: Handicap? = null

                    while (true) {
                        // Branches 0, 1 and 2 follow the order over, under, handicap in
                        // RESPONSE_NAMES above.
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _over = OverAdapter.obj().fromJson(reader, customScalarAdapters)
                            1 -> _under = UnderAdapter.obj().fromJson(reader, customScalarAdapters)
                            2 -> _handicap = HandicapAdapter.obj().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    if (_over == null) {
                        missingField(reader, "over")
                    }
                    if (_under == null) {
                        missingField(reader, "under")
                    }
                    if (_handicap == null) {
                        missingField(reader, "handicap")
                    }

                    return Opportunity(
                        over = _over,
                        under = _under,
                        handicap = _handicap
                    )
                }

                /**
                 * The write order over, under, handicap matches RESPONSE_NAMES and the read
                 * branches in b.
                 */
                fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Opportunity) {
                    writer.name("over")
                    OverAdapter.obj().toJson(writer, customScalarAdapters, value.over)
                    writer.name("under")
                    UnderAdapter.obj().toJson(writer, customScalarAdapters, value.under)
                    writer.name("handicap")
                    HandicapAdapter.obj().toJson(writer, customScalarAdapters, value.handicap)
                }

                object HandicapAdapter : Adapter<Handicap> {

                    val RESPONSE_NAMES = listOf("value", "type")

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Handicap) {
                        toJson(writer, customScalarAdapters, value)
                    }

                    /**
                     * Value and type are both required and are checked after the loop. Type goes
                     * through HandicapTypeAdapter rather than a plain string read.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Handicap {
                        var _value: String? = null
                        var _type: HandicapType? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
                                // HandicapTypeAdapter turns the raw field into a HandicapType.
                                // Values it accepts are defined there, not here.
                                1 -> _type = HandicapTypeAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        if (_value == null) {
                            missingField(reader, "value")
                        }
                        if (_type == null) {
                            missingField(reader, "type")
                        }

                        return Handicap(
                            value = _value,
                            type = _type
                        )
                    }

                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Handicap) {
                        writer.name("value")
                        StringAdapter.toJson(writer, customScalarAdapters, value.value)
                        writer.name("type")
                        HandicapTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                    }
                }

                /**
                 * OverAdapter and UnderAdapter have the same field list and logic. A change to one
                 * side's fields should be made on the other too, or the two shapes drift apart.
                 */
                object OverAdapter : Adapter<Over> {

                    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Over) {
                        toJson(writer, customScalarAdapters, value)
                    }

                    /**
                     * Only __typename is checked after the loop. Value, opening, active,
                     * eventParticipantId and change may stay null when absent and are passed to
                     * Over as null.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Over {
                        var _typename: String? = null
                        var _value: String? = null
                        var _opening: String? = null
                        var _active: Boolean? = null
                        var _eventParticipantId: String? = null
                        var _change: Over.Change? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // Value, opening and eventParticipantId use a different reader
                                // from __typename, matching their nullable result types.
                                1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> _opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                                4 -> _eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // Change is read through OverChangeAdapter with an extra wrapping
                                // layer. toJson uses the same wrapping so both directions agree.
                                5 -> _change = OverChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        if (_typename == null) {
                            missingField(reader, "__typename")
                        }

                        return Over(
                            typename = _typename,
                            value = _value,
                            opening = _opening,
                            active = _active,
                            eventParticipantId = _eventParticipantId,
                            change = _change
                        )
                    }

                    /**
                     * Writes every field, including nulls, in RESPONSE_NAMES order.
                     */
                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Over) {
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
                        OverChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                    }

                    object OverChangeAdapter : Adapter<Over.Change> {

                        val RESPONSE_NAMES = listOf("type", "previous")

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Over.Change) {
                            toJson(writer, customScalarAdapters, value)
                        }

                        /**
                         * Both type and previous are required for a Change, even though the
                         * enclosing Over allows change itself to be null.
                         */
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Over.Change {
                            var _type: ChangeType? = null
                            var _previous: String? = null

                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    // ChangeTypeAdapter maps the raw field to a ChangeType.
                                    0 -> _type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> _previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            if (_type == null) {
                                missingField(reader, "type")
                            }
                            if (_previous == null) {
                                missingField(reader, "previous")
                            }

                            return Over.Change(
                                type = _type,
                                previous = _previous
                            )
                        }

                        /**
                         * Key order type, previous matches RESPONSE_NAMES of this adapter.
                         */
                        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Over.Change) {
                            writer.name("type")
                            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                            writer.name("previous")
                            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                        }
                    }
                }

                object UnderAdapter : Adapter<Under> {

                    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Under) {
                        toJson(writer, customScalarAdapters, value)
                    }

                    /**
                     * Same rules as OverAdapter.b: only __typename is checked, and the other five
                     * fields may be null.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Under {
                        var _typename: String? = null
                        var _value: String? = null
                        var _opening: String? = null
                        var _active: Boolean? = null
                        var _eventParticipantId: String? = null
                        var _change: Under.Change? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> _opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                                4 -> _eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // Change is read through UnderChangeAdapter with the same wrapping
                                // that toJson uses below.
                                5 -> _change = UnderChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        if (_typename == null) {
                            missingField(reader, "__typename")
                        }

                        return Under(
                            typename = _typename,
                            value = _value,
                            opening = _opening,
                            active = _active,
                            eventParticipantId = _eventParticipantId,
                            change = _change
                        )
                    }

                    /**
                     * Writes every field, including nulls, in RESPONSE_NAMES order, mirroring
                     * OverAdapter.toJson.
                     */
                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Under) {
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
                        UnderChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                    }

                    object UnderChangeAdapter : Adapter<Under.Change> {

                        val RESPONSE_NAMES = listOf("type", "previous")

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Under.Change) {
                            toJson(writer, customScalarAdapters, value)
                        }

                        /**
                         * Both type and previous are required here, as in OverChangeAdapter.
                         */
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Under.Change {
                            var _type: ChangeType? = null
                            var _previous: String? = null

                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> _type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> _previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            if (_type == null) {
                                missingField(reader, "type")
                            }
                            if (_previous == null) {
                                missingField(reader, "previous")
                            }

                            return Under.Change(
                                type = _type,
                                previous = _previous
                            )
                        }

                        /**
                         * Key order type, previous matches RESPONSE_NAMES of this adapter.
                         */
                        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Under.Change) {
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
}
