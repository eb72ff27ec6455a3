/*
 * Converts the findEventById part of a DetailZenroLinOverviewUpdateQuery response between
 * reader/writer form and the generated data classes, with one nested adapter object per nested
 * type. Each reading method loops over fields by matching reader.u2 results against its
 * RESPONSE_NAMES list, then builds the object; each writing method emits the same keys in the same
 * list order. Data passes top-down: FindEventByIdAdapter, DataAdapter, the opportunity adapters,
 * Home/Away/Handicap, then the change adapters, while enum fields go through ChangeTypeAdapter and
 * HandicapTypeAdapter. The objects hold no state beyond their constant name lists, so nothing is
 * shared between calls.
 */
package odds

import adapter.ChangeTypeAdapter
import adapter.HandicapTypeAdapter
import dtoenums.ChangeType
import dtoenums.HandicapType
import app.graphql.DetailZenroLinOverviewUpdateQuery
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.AsianHandicapOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.AsianHandicapOverview.Opportunity
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.AsianHandicapOverview.Opportunity.Away
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.AsianHandicapOverview.Opportunity.Handicap
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.AsianHandicapOverview.Opportunity.Home

/**
 * Adapter, helps to convert an input into a json format and vice versa.
 */

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveRedundantQualifierName")
object FindEventByIdAdapter : w6.a_2<DetailZenroLinOverviewUpdateQuery.Data> {
    /**
     * The position of a name in this list is the number the when branch in b matches on, so index
     * 0 stands for "findEventById"; any other result of reader.u2 ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("findEventById")

    /**
     * If "findEventById" arrives more than once, branch 0 runs again and the last value wins.
     * There is no null check after the loop, so a response without the key still yields Data with
     * findEventById = null.
     */
    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailZenroLinOverviewUpdateQuery.Data {
        var _findEventById: DetailZenroLinOverviewUpdateQuery.Data.FindEventById? = null
        while (true) {
            when (reader.u2(RESPONSE_NAMES)) {
                // DataAdapter is wrapped first by w6.b_2.d and then by w6.b_2.b, the same chain
                // that a uses, so reading and writing treat the field the same way.
                0 -> _findEventById = w6.b_2.b(w6.b_2.d(DataAdapter)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return DetailZenroLinOverviewUpdateQuery.Data(findEventById = _findEventById)
    }

    /**
     * Writes the one key and passes value.findEventById unchanged, null included, to the same
     * wrapped chain used for reading.
     */
    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailZenroLinOverviewUpdateQuery.Data) {
        writer.U0("findEventById")
        w6.b_2.b(w6.b_2.d(DataAdapter)).a(writer, customScalarAdapters, value.findEventById)
    }

    /**
     * Reads and writes the FindEventById object: id and shouldUpdate are checked after reading,
     * and updateZenroLinOverview is not.
     */
    object DataAdapter : w6.a_2<DetailZenroLinOverviewUpdateQuery.Data.FindEventById> {
        /**
         * Index order is 0 id, 1 shouldUpdate, 2 updateZenroLinOverview. Inserting a name shifts
         * every later index, so the when branches in b must be renumbered to match.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "shouldUpdate", "updateZenroLinOverview")

        /**
         * Every local starts as null so that, after the loop, a null shows which keys never
         * arrived; for example, a body holding only "id" leaves _shouldUpdate null and triggers
         * the shouldUpdate check.
         */
        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): DetailZenroLinOverviewUpdateQuery.Data.FindEventById {
            var _id: String? = null
            var _shouldUpdate: Boolean? = null
            var _updateZenroLinOverview: DetailZenroLinOverviewUpdateQuery.Data.FindEventById.UpdateZenroLinOverview? = null
            while (true) {
                when (reader.u2(RESPONSE_NAMES)) {
                    // id is read with w6.b_2.a and shouldUpdate with w6.b_2.f. The writer uses the
                    // same two members, so changing one side means changing the other.
                    0 -> _id = w6.b_2.a.b(reader, customScalarAdapters)
                    1 -> _shouldUpdate = w6.b_2.f.b(reader, customScalarAdapters)
                    // "updateZenroLinOverview" has no null check after the loop, so it may be
                    // absent. Only "id" and "shouldUpdate" are required.
                    2 -> _updateZenroLinOverview = w6.b_2.b(w6.b_2.d(OddsOverviewAdapter)).b(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The checks run in list order, so when both id and shouldUpdate are missing, w6.f_2.a
            // is called for "id" before "shouldUpdate".
            if (_id == null) {
                w6.f_2.a(reader, "id")
            }
            if (_shouldUpdate == null) {
                w6.f_2.a(reader, "shouldUpdate")
            }
            return DetailZenroLinOverviewUpdateQuery.Data.FindEventById(id = _id, shouldUpdate = _shouldUpdate, updateZenroLinOverview = _updateZenroLinOverview)
        }

        /**
         * Writes all three keys in RESPONSE_NAMES order. updateZenroLinOverview is written even
         * when it is null, through the same wrapped chain used for reading.
         */
        override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: DetailZenroLinOverviewUpdateQuery.Data.FindEventById) {
            writer.U0("id")
            w6.b_2.a.a(writer, customScalarAdapters, value.id)
            writer.U0("shouldUpdate")
            w6.b_2.f.a(writer, customScalarAdapters, value.shouldUpdate)
            writer.U0("updateZenroLinOverview")
            w6.b_2.b(w6.b_2.d(OddsOverviewAdapter)).a(writer, customScalarAdapters, value.updateZenroLinOverview)
        }

        // Reads the remaining fields of an object whose __typename the caller has already read.
        object OddsOpportunitiesAdapter {
            /**
             * Index 0 overwrites __typename and index 1 reads the list; the when branches in
             * fromJson follow this order.
             */
            val RESPONSE_NAMES: List<String> = listOf("__typename", "opportunities")

            /**
             * Unlike the other readers, __typename starts from the typename argument instead of
             * null. A body with no "__typename" key keeps the value from the argument, and a
             * "__typename" key in the stream replaces it.
             */
            fun fromJson(reader: A6.f_2, customScalarAdapters: w6.k_2, typename: String): AsianHandicapOverview {
                var __typename: String? = typename
                var _opportunities: List<Opportunity>? = null
                while (true) {
                    when (reader.u2(RESPONSE_NAMES)) {
                        0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
                        // Each element of opportunities is read through OpportunityAdapter wrapped
                        // by w6.b_2.d, and the list as a whole by w6.b_2.a. toJson uses the same
                        // wrapping.
                        1 -> _opportunities = w6.b_2.a(w6.b_2.d(OpportunityAdapter)).b(reader, customScalarAdapters)
                        else -> break
                    }
                }
                if (__typename == null) {
                    w6.f_2.a(reader, "__typename")
                }
                // Both keys are checked, and __typename is checked first, so a missing list is
                // reported only after the type check.
                if (_opportunities == null) {
                    w6.f_2.a(reader, "opportunities")
                }
                // The "__typename" key maps to the data-class property type, and toJson maps it
                // back the other way.
                return AsianHandicapOverview(type = __typename, opportunities = _opportunities)
            }

            fun toJson(writer: A6.h_2, customScalarAdapters: w6.k_2, value: AsianHandicapOverview) {
                writer.U0("__typename")
                w6.b_2.a.a(writer, customScalarAdapters, value.type)
                writer.U0("opportunities")
                // Writing uses `a` on the list adapter while reading uses `b`. Keep the two in
                // step if the element adapter changes, or reading will no longer mirror writing.
                w6.b_2.a(w6.b_2.d(OpportunityAdapter)).a(writer, customScalarAdapters, value.opportunities)
            }

            /**
             * Reads and writes one opportunity. Its three nested objects are all checked after the
             * loop and use only the w6.b_2.d wrap, not the outer w6.b_2.b wrap that this file
             * gives its unchecked object fields.
             */
            object OpportunityAdapter : w6.a_2<Opportunity> {
                /**
                 * Index 0 home, 1 away, 2 handicap. The when branches in b and the write order in
                 * a follow this order.
                 */
                val RESPONSE_NAMES: List<String> = listOf("home", "away", "handicap")

                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Opportunity {
                    var _home: Home? = null
                    var _away: Away? = null
                    var _handicap: Handicap? = null
                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> _home = w6.b_2.d(HomeSelectionAdapter).b(reader, customScalarAdapters)
                            1 -> _away = w6.b_2.d(AwaySelectionAdapter).b(reader, customScalarAdapters)
                            2 -> _handicap = w6.b_2.d(HandicapAdapter).b(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Each of home, away and handicap is checked on its own, in list order, so a
                    // body missing all three calls w6.f_2.a for "home" first.
                    if (_home == null) {
                        w6.f_2.a(reader, "home")
                    }
                    if (_away == null) {
                        w6.f_2.a(reader, "away")
                    }
                    if (_handicap == null) {
                        w6.f_2.a(reader, "handicap")
                    }
                    return Opportunity(home = _home, away = _away, handicap = _handicap)
                }

                /**
                 * Writes home, away and handicap in that order, each through the same adapter its
                 * read branch uses.
                 */
                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Opportunity) {
                    writer.U0("home")
                    w6.b_2.d(HomeSelectionAdapter).a(writer, customScalarAdapters, value.home)
                    writer.U0("away")
                    w6.b_2.d(AwaySelectionAdapter).a(writer, customScalarAdapters, value.away)
                    writer.U0("handicap")
                    w6.b_2.d(HandicapAdapter).a(writer, customScalarAdapters, value.handicap)
                }

                /**
                 * Reads and writes the away selection with six keys. Only __typename is checked
                 * after the loop; value, opening, active, eventParticipantId and change stay null
                 * when their keys are absent.
                 */
                object AwaySelectionAdapter : w6.a_2<Away> {
                    /**
                     * Indexes 0 to 5 map to the when branches in b in this exact order, and
                     * HomeSelectionAdapter uses the identical list.
                     */
                    val RESPONSE_NAMES: List<String> = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Away {
                        var __typename: String? = null
                        var _value: String? = null
                        var _opening: String? = null
                        var _active: Boolean? = null
                        var _eventParticipantId: String? = null
                        var _change: Away.Change? = null
                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                // __typename is read with w6.b_2.a, the member this file uses for
                                // every checked string. The unchecked strings below use w6.b_2.i
                                // instead.
                                0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
                                1 -> _value = w6.b_2.i.b(reader, customScalarAdapters)
                                2 -> _opening = w6.b_2.i.b(reader, customScalarAdapters)
                                // active is read with w6.b_2.l, which appears only for this
                                // Boolean and its twin in HomeSelectionAdapter; shouldUpdate uses
                                // w6.b_2.f.
                                3 -> _active = w6.b_2.l.b(reader, customScalarAdapters)
                                4 -> _eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
                                // change uses the same w6.b_2.b(w6.b_2.d(...)) chain as
                                // updateZenroLinOverview and, like it, is not checked after the
                                // loop.
                                5 -> _change = w6.b_2.b(w6.b_2.d(AwayChangeAdapter)).b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        if (__typename == null) {
                            w6.f_2.a(reader, "__typename")
                        }
                        // Passes the __typename local into the type property, together with the
                        // five possibly null fields.
                        return Away(type = __typename, value = _value, opening = _opening, active = _active, eventParticipantId = _eventParticipantId, change = _change)
                    }

                    /**
                     * Writes all six keys in list order, including those whose values are null.
                     */
                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Away) {
                        writer.U0("__typename")
                        w6.b_2.a.a(writer, customScalarAdapters, value.type)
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
                     * Reads and writes a change record, handing the enum field to
                     * ChangeTypeAdapter and reading previous as a string. Both fields are checked
                     * after the loop.
                     */
                    object AwayChangeAdapter : w6.a_2<Away.Change> {
                        val RESPONSE_NAMES: List<String> = listOf("type", "previous")

                        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Away.Change {
                            var _type: ChangeType? = null
                            var _previous: String? = null
                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    // The conversion of type is left to
                                    // ChangeTypeAdapter.fromJson, and the write side uses
                                    // ChangeTypeAdapter.toJson, so the enum mapping is kept in one
                                    // place.
                                    0 -> _type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> _previous = w6.b_2.a.b(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // type is checked before previous, following list order.
                            if (_type == null) {
                                w6.f_2.a(reader, "type")
                            }
                            if (_previous == null) {
                                w6.f_2.a(reader, "previous")
                            }
                            return Away.Change(type = _type, previous = _previous)
                        }

                        override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Away.Change) {
                            writer.U0("type")
                            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                            writer.U0("previous")
                            w6.b_2.a.a(writer, customScalarAdapters, value.previous)
                        }
                    }
                }

                /**
                 * Reads and writes the handicap line. Here value comes before type, the reverse of
                 * the change adapters, so the branch numbers are not interchangeable between them.
                 */
                object HandicapAdapter : w6.a_2<Handicap> {
                    val RESPONSE_NAMES: List<String> = listOf("value", "type")

                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Handicap {
                        var _value: String? = null
                        var _type: HandicapType? = null
                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> _value = w6.b_2.a.b(reader, customScalarAdapters)
                                // The handicap enum goes through HandicapTypeAdapter.fromJson, and
                                // a uses the matching toJson.
                                1 -> _type = HandicapTypeAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // Both value and type are checked, value first.
                        if (_value == null) {
                            w6.f_2.a(reader, "value")
                        }
                        if (_type == null) {
                            w6.f_2.a(reader, "type")
                        }
                        return Handicap(value = _value, type = _type)
                    }

                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Handicap) {
                        writer.U0("value")
                        w6.b_2.a.a(writer, customScalarAdapters, value.value)
                        writer.U0("type")
                        HandicapTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                    }
                }

                /**
                 * Mirrors AwaySelectionAdapter field for field, with the same names, members and
                 * checks. Because Opportunity reads and writes both sides, a change to one
                 * selection adapter usually needs the same change here.
                 */
                object HomeSelectionAdapter : w6.a_2<Home> {
                    val RESPONSE_NAMES: List<String> = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Home {
                        var __typename: String? = null
                        var _value: String? = null
                        var _opening: String? = null
                        var _active: Boolean? = null
                        var _eventParticipantId: String? = null
                        var _change: Home.Change? = null
                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
                                1 -> _value = w6.b_2.i.b(reader, customScalarAdapters)
                                2 -> _opening = w6.b_2.i.b(reader, customScalarAdapters)
                                3 -> _active = w6.b_2.l.b(reader, customScalarAdapters)
                                4 -> _eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
                                // Uses HomeChangeAdapter, wrapped the same way as
                                // AwayChangeAdapter, and is likewise left unchecked after the
                                // loop.
                                5 -> _change = w6.b_2.b(w6.b_2.d(HomeChangeAdapter)).b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // As in the away adapter, __typename is the only key checked after
                        // reading.
                        if (__typename == null) {
                            w6.f_2.a(reader, "__typename")
                        }
                        return Home(type = __typename, value = _value, opening = _opening, active = _active, eventParticipantId = _eventParticipantId, change = _change)
                    }

                    /**
                     * Writes the six keys in the same order as AwaySelectionAdapter, null values
                     * included.
                     */
                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Home) {
                        writer.U0("__typename")
                        w6.b_2.a.a(writer, customScalarAdapters, value.type)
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
                     * Same logic as AwayChangeAdapter, except that it builds Home.Change, so the
                     * two stay separate only because their result types differ.
                     */
                    object HomeChangeAdapter : w6.a_2<Home.Change> {
                        val RESPONSE_NAMES: List<String> = listOf("type", "previous")

                        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Home.Change {
                            var _type: ChangeType? = null
                            var _previous: String? = null
                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    // ChangeTypeAdapter handles the enum on both read and write,
                                    // the same as on the away side.
                                    0 -> _type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> _previous = w6.b_2.a.b(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // type and previous are both checked, type first.
                            if (_type == null) {
                                w6.f_2.a(reader, "type")
                            }
                            if (_previous == null) {
                                w6.f_2.a(reader, "previous")
                            }
                            return Home.Change(type = _type, previous = _previous)
                        }

                        /**
                         * Writes type through ChangeTypeAdapter.toJson and then previous through
                         * w6.b_2.a, matching the read order.
                         */
                        override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Home.Change) {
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
