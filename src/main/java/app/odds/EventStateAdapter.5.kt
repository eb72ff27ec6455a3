package app.odds

import app.adapter.ChangeTypeAdapter
import app.adapter.HandicapTypeAdapter
import app.graphql.DetailZenroLinOverviewUpdateQuery
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.OverUnderOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.OverUnderOverview.Opportunity
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.OverUnderOverview.Opportunity.Handicap
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.OverUnderOverview.Opportunity.Over
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.OverUnderOverview.Opportunity.Under
import app.model.dtoenums.ChangeType
import app.model.dtoenums.HandicapType

/**
 * Adapter for the data of DetailZenroLinOverviewUpdateQuery. The nested objects mirror the shape
 * of that response: an over/under overview holding a list of opportunities, each with over, under
 * and handicap parts.
 */
class EventStateAdapter : w6.a_2<DetailZenroLinOverviewUpdateQuery.Data> {

    object DataAdapter : w6.a_2<FindEventById> {

        object OpportunitiesAdapter {

            val RESPONSE_NAMES = listOf("__typename", "opportunities")

            fun fromJson(
                reader: A6.f_2,
                customScalarAdapters: w6.k_2,
                typename: String,
            ): OverUnderOverview {

                // This starts from the typename argument, which is non-null. The check after the
                // loop can only fire if branch 0 later stores null.
                var _typename: String? = typename
                var _opportunities: List<Opportunity>? = null

                while (true) {
                    // Each branch number here is the position of a field in RESPONSE_NAMES.
                    // Reordering or inserting a name in that list means renumbering these branches
                    // to match. Any other result ends the loop.
                    when (reader.u2(RESPONSE_NAMES)) {
                        0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                        1 -> _opportunities =
                            w6.b_2.a(w6.b_2.d(OddsAdapter, false, 1, null)).b(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Each field is checked once the loop ends. A field that never appeared in the
                // input stays null and is reported by name here.
                if (_typename == null) {
                    w6.f_2.a(reader, "__typename")
                }
                if (_opportunities == null) {
                    w6.f_2.a(reader, "opportunities")
                }

                // Both fields have already been checked above, so this is reached only after those
                // checks for typename and opportunities.
                return OverUnderOverview(
                    typename = _typename,
                    opportunities = _opportunities
                )
            }

            /**
             * Keys are written in the same order as RESPONSE_NAMES, so output read back through
             * fromJson maps each key to the matching branch.
             */
            fun toJson(writer: A6.h_2, customScalarAdapters: w6.k_2, value: OverUnderOverview) {
                writer.U0("__typename")
                w6.b_2.a.a(writer, customScalarAdapters, value.typename)
                writer.U0("opportunities")
                // This uses the same wrapping of OddsAdapter as fromJson, so each list is written
                // in the same form it is read.
                w6.b_2.a(w6.b_2.d(OddsAdapter, false, 1, null)).a(writer, customScalarAdapters, value.opportunities)
            }

            /**
             * Reads one opportunity. All three of over, under and handicap are required: each is
             * checked after the loop, unlike the inner fields of Over and Under.
             */
            object OddsAdapter : w6.a_2<Opportunity> {

                val RESPONSE_NAMES = listOf("over", "under", "handicap")

                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Opportunity) {
                    toJson(writer, customScalarAdapters, value)
                }

                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Opportunity {
                    var _over: Over? = null
                    var _under: Under? = null
                    var _handicap: Handicap? = null

                    while (true) {
                        // Branches 0, 1 and 2 follow the order over, under, handicap in
                        // RESPONSE_NAMES above.
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> _over = w6.b_2.d(OverAdapter, false, 1, null).b(reader, customScalarAdapters)
                            1 -> _under = w6.b_2.d(UnderAdapter, false, 1, null).b(reader, customScalarAdapters)
                            2 -> _handicap = w6.b_2.d(HandicapAdapter, false, 1, null).b(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    if (_over == null) {
                        w6.f_2.a(reader, "over")
                    }
                    if (_under == null) {
                        w6.f_2.a(reader, "under")
                    }
                    if (_handicap == null) {
                        w6.f_2.a(reader, "handicap")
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
                fun toJson(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Opportunity) {
                    writer.U0("over")
                    w6.b_2.d(OverAdapter, false, 1, null).a(writer, customScalarAdapters, value.over)
                    writer.U0("under")
                    w6.b_2.d(UnderAdapter, false, 1, null).a(writer, customScalarAdapters, value.under)
                    writer.U0("handicap")
                    w6.b_2.d(HandicapAdapter, false, 1, null).a(writer, customScalarAdapters, value.handicap)
                }

                object HandicapAdapter : w6.a_2<Handicap> {

                    val RESPONSE_NAMES = listOf("value", "type")

                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Handicap) {
                        toJson(writer, customScalarAdapters, value)
                    }

                    /**
                     * Value and type are both required and are checked after the loop. Type goes
                     * through HandicapTypeAdapter rather than a plain string read.
                     */
                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Handicap {
                        var _value: String? = null
                        var _type: HandicapType? = null

                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> _value = w6.b_2.a.b(reader, customScalarAdapters)
                                // HandicapTypeAdapter turns the raw field into a HandicapType.
                                // Values it accepts are defined there, not here.
                                1 -> _type = HandicapTypeAdapter.b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        if (_value == null) {
                            w6.f_2.a(reader, "value")
                        }
                        if (_type == null) {
                            w6.f_2.a(reader, "type")
                        }

                        return Handicap(
                            value = _value,
                            type = _type
                        )
                    }

                    fun toJson(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Handicap) {
                        writer.U0("value")
                        w6.b_2.a.a(writer, customScalarAdapters, value.value)
                        writer.U0("type")
                        HandicapTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                    }
                }

                /**
                 * OverAdapter and UnderAdapter have the same field list and logic. A change to one
                 * side's fields should be made on the other too, or the two shapes drift apart.
                 */
                object OverAdapter : w6.a_2<Over> {

                    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Over) {
                        toJson(writer, customScalarAdapters, value)
                    }

                    /**
                     * Only __typename is checked after the loop. Value, opening, active,
                     * eventParticipantId and change may stay null when absent and are passed to
                     * Over as null.
                     */
                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Over {
                        var _typename: String? = null
                        var _value: String? = null
                        var _opening: String? = null
                        var _active: Boolean? = null
                        var _eventParticipantId: String? = null
                        var _change: Over.Change? = null

                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                                // Value, opening and eventParticipantId use a different reader
                                // from __typename, matching their nullable result types.
                                1 -> _value = w6.b_2.i.b(reader, customScalarAdapters)
                                2 -> _opening = w6.b_2.i.b(reader, customScalarAdapters)
                                3 -> _active = w6.b_2.l.b(reader, customScalarAdapters)
                                4 -> _eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
                                // Change is read through OverChangeAdapter with an extra wrapping
                                // layer. toJson uses the same wrapping so both directions agree.
                                5 -> _change = w6.b_2.b(w6.b_2.d(OverChangeAdapter, false, 1, null)).b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        if (_typename == null) {
                            w6.f_2.a(reader, "__typename")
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
                    fun toJson(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Over) {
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
                        w6.b_2.b(w6.b_2.d(OverChangeAdapter, false, 1, null)).a(writer, customScalarAdapters, value.change)
                    }

                    object OverChangeAdapter : w6.a_2<Over.Change> {

                        val RESPONSE_NAMES = listOf("type", "previous")

                        override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Over.Change) {
                            toJson(writer, customScalarAdapters, value)
                        }

                        /**
                         * Both type and previous are required for a Change, even though the
                         * enclosing Over allows change itself to be null.
                         */
                        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Over.Change {
                            var _type: ChangeType? = null
                            var _previous: String? = null

                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    // ChangeTypeAdapter maps the raw field to a ChangeType.
                                    0 -> _type = ChangeTypeAdapter.b(reader, customScalarAdapters)
                                    1 -> _previous = w6.b_2.a.b(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            if (_type == null) {
                                w6.f_2.a(reader, "type")
                            }
                            if (_previous == null) {
                                w6.f_2.a(reader, "previous")
                            }

                            return Over.Change(
                                type = _type,
                                previous = _previous
                            )
                        }

                        /**
                         * Key order type, previous matches RESPONSE_NAMES of this adapter.
                         */
                        fun toJson(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Over.Change) {
                            writer.U0("type")
                            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                            writer.U0("previous")
                            w6.b_2.a.a(writer, customScalarAdapters, value.previous)
                        }
                    }
                }

                object UnderAdapter : w6.a_2<Under> {

                    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Under) {
                        toJson(writer, customScalarAdapters, value)
                    }

                    /**
                     * Same rules as OverAdapter.b: only __typename is checked, and the other five
                     * fields may be null.
                     */
                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Under {
                        var _typename: String? = null
                        var _value: String? = null
                        var _opening: String? = null
                        var _active: Boolean? = null
                        var _eventParticipantId: String? = null
                        var _change: Under.Change? = null

                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                                1 -> _value = w6.b_2.i.b(reader, customScalarAdapters)
                                2 -> _opening = w6.b_2.i.b(reader, customScalarAdapters)
                                3 -> _active = w6.b_2.l.b(reader, customScalarAdapters)
                                4 -> _eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
                                // Change is read through UnderChangeAdapter with the same wrapping
                                // that toJson uses below.
                                5 -> _change = w6.b_2.b(w6.b_2.d(UnderChangeAdapter, false, 1, null)).b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        if (_typename == null) {
                            w6.f_2.a(reader, "__typename")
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
                    fun toJson(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Under) {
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
                        w6.b_2.b(w6.b_2.d(UnderChangeAdapter, false, 1, null)).a(writer, customScalarAdapters, value.change)
                    }

                    object UnderChangeAdapter : w6.a_2<Under.Change> {

                        val RESPONSE_NAMES = listOf("type", "previous")

                        override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Under.Change) {
                            toJson(writer, customScalarAdapters, value)
                        }

                        /**
                         * Both type and previous are required here, as in OverChangeAdapter.
                         */
                        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Under.Change {
                            var _type: ChangeType? = null
                            var _previous: String? = null

                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    0 -> _type = ChangeTypeAdapter.b(reader, customScalarAdapters)
                                    1 -> _previous = w6.b_2.a.b(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            if (_type == null) {
                                w6.f_2.a(reader, "type")
                            }
                            if (_previous == null) {
                                w6.f_2.a(reader, "previous")
                            }

                            return Under.Change(
                                type = _type,
                                previous = _previous
                            )
                        }

                        /**
                         * Key order type, previous matches RESPONSE_NAMES of this adapter.
                         */
                        fun toJson(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Under.Change) {
                            writer.U0("type")
                            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                            writer.U0("previous")
                            w6.b_2.a.a(writer, customScalarAdapters, value.previous)
                        }
                    }
                }
            }
        }
    }
}
