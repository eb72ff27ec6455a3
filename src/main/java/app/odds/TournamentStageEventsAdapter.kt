/*
 * Converts the JSON response of PritaVexFixturesOddsQuery into its generated Data classes, and
 * writes those classes back out as JSON, using Apollo adapters nested to mirror the shape of the
 * response. Reading goes down from the root object through getTournamentStageEvents, the events
 * list, and each event's id and nested event. It ends at an optional prematchOddsOverview whose
 * class is picked from its __typename: one of two known odds layouts, or a fallback that keeps
 * only the typename. Each object adapter has its own RESPONSE_NAMES list; its fromJson loop
 * assigns fields by their index in that list until selectName stops matching, then checks the
 * required fields. Writing walks the same tree in a fixed field order, and the polymorphic level
 * dispatches on the runtime subclass instead of on a typename.
 */
package app.odds

import app.graphql.PritaVexFixturesOddsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readTypename
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Root adapter for the query's Data; it reads and writes only the single top-level field and hands
 * everything below it to EventsAdapter.
 */
object TournamentStageEventsAdapter : Adapter<PritaVexFixturesOddsQuery.Data> {
    /**
     * Starts with selectName and opens no object itself, so the caller must already have placed
     * the reader inside the root object. A repeated getTournamentStageEvents key overwrites the
     * earlier value, so the last one read wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PritaVexFixturesOddsQuery.Data {
        var getTournamentStageEvents: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents? = null
        while (true) {
            // selectName returns an index into RESPONSE_NAMES, and each branch number must match a
            // position in that list. Reordering or inserting names without renumbering the
            // branches sends values to the wrong fields. Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) wraps EventsAdapter so the nested JSON object is opened before its
                // fields are read and closed after. That is why the nested fromJson methods go
                // straight to selectName. The false argument reads the object as it streams
                // instead of buffering it first.
                0 -> getTournamentStageEvents = EventsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "getTournamentStageEvents" never matched in the loop, the variable is still null and
        // missingField is called with the reader and the field name. That path applies to every
        // required field in these adapters.
        return PritaVexFixturesOddsQuery.Data(
            getTournamentStageEvents = getTournamentStageEvents
                ?: missingField(reader, "getTournamentStageEvents")
        )
    }

    /**
     * toJson emits no beginObject or endObject of its own, so the caller must wrap its output in
     * an object, just as fromJson relies on the caller to open one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PritaVexFixturesOddsQuery.Data) {
        writer.name("getTournamentStageEvents")
        EventsAdapter.obj(false).toJson(writer, customScalarAdapters, value.getTournamentStageEvents)
    }

    /**
     * Adapter for the object under getTournamentStageEvents, whose only field is the required
     * events list.
     */
    object EventsAdapter : Adapter<PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents {
            var events: List<PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies the object adapter to each element in
                    // order. An empty array gives an empty list, which is non-null and passes the
                    // missingField check below; an absent events key does not pass it.
                    0 -> events = EventAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents(
                events = events
                    ?: missingField(reader, "events")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents) {
            writer.name("events")
            // Writes the list as a JSON array with one object per event in list order, so a read
            // followed by a write keeps the order of the events.
            EventAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.events)
        }

        /**
         * Adapter for one element of the events list, pairing a string id with the nested event
         * object.
         */
        object EventAdapter : Adapter<PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event> {
            /**
             * Keys are matched by name, not by position, so {"event":{…},"id":"7"} fills both
             * fields just as the reverse key order does.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event {
                var id: String? = null
                var event: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // id and event are both required. An object missing either one takes the
                        // missingField path below, even if the other was read.
                        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The inner object has its own RESPONSE_NAMES, so selectName inside it
                        // matches against prematchOddsOverview only, never against id or event.
                        1 -> event = PrematchOddsOverviewAdapter.obj(false).fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event(
                    id = id
                        ?: missingField(reader, "id"),
                    event = event
                        ?: missingField(reader, "event")
                )
            }

            /**
             * Always writes both keys, id then event, which is the same order as RESPONSE_NAMES.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("event")
                PrematchOddsOverviewAdapter.obj(false).toJson(writer, customScalarAdapters, value.event)
            }

            /**
             * Reads the object under event, which has one optional field, prematchOddsOverview,
             * and no required ones.
             */
            object PrematchOddsOverviewAdapter : Adapter<PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event {
                    var prematchOddsOverview: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverview? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // nullable() returns null for a JSON null without calling
                            // OddsOverviewAdapter, and an absent key also leaves the variable
                            // null. Both cases give an Event.Event with a null overview rather
                            // than a missingField error, because this field has no elvis check.
                            0 -> prematchOddsOverview = OddsOverviewAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event(
                        prematchOddsOverview = prematchOddsOverview
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event) {
                    writer.name("prematchOddsOverview")
                    // A null overview is written as a JSON null. An input that lacked the key
                    // therefore comes back out as "prematchOddsOverview": null.
                    OddsOverviewAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.prematchOddsOverview)
                }

                /**
                 * Polymorphic adapter: fromJson picks a reader by the __typename string and toJson
                 * picks a writer by the value's runtime class. The typename strings and the class
                 * checks describe the same three variants and have to change together.
                 */
                object OddsOverviewAdapter : Adapter<PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverview> {
                    /**
                     * readTypename consumes the __typename entry before dispatch. The chosen
                     * reader therefore continues with the next field of the same object instead of
                     * opening it again.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverview {
                        // The __typename decides which concrete overview gets read
                        val __typename = reader.readTypename()
                        // Matching is exact string equality: "EvsaFenOverviewHomeAway" goes to the
                        // home/away reader and "EvsaFenOverviewHomeDrawAway" to the home/draw/away
                        // reader. Any other value, including one that differs only in case, goes
                        // to the fallback, so an unrecognised type still parses instead of
                        // failing.
                        return when (__typename) {
                            "EvsaFenOverviewHomeAway" -> HomeAwayOddsOverviewAdapter.fromHomeAway(reader, customScalarAdapters, __typename)
                            "EvsaFenOverviewHomeDrawAway" -> HomeDrawAwayOddsOverviewAdapter.fromHomeDrawAway(reader, customScalarAdapters, __typename)
                            else -> OtherOddsOverviewAdapter.fromOther(reader, customScalarAdapters, __typename)
                        }
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverview) {
                        // The branch is chosen by the runtime subclass of value, and each helper
                        // writes __typename before its other fields.
                        when (value) {
                            is PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeAway -> {
                                HomeAwayOddsOverviewAdapter.toHomeAway(writer, customScalarAdapters, value)
                            }
                            is PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeDrawAway -> {
                                HomeDrawAwayOddsOverviewAdapter.toHomeDrawAway(writer, customScalarAdapters, value)
                            }
                            is PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.OtherPrematchOddsOverview -> {
                                OtherOddsOverviewAdapter.toOther(writer, customScalarAdapters, value)
                            }
                        }
                    }
                }

                /**
                 * Not an Adapter itself: it is only reached through OddsOverviewAdapter, which has
                 * already consumed the typename.
                 */
                object HomeAwayOddsOverviewAdapter {
                    /**
                     * Continues reading the object that OddsOverviewAdapter already entered. For
                     * example,
                     * {"__typename":"EvsaFenOverviewHomeAway","away":{"value":"2.10"},"home":{"value":"1.75"}}
                     * gives secondary.value "2.10" and primary.value "1.75".
                     */
                    fun fromHomeAway(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeAway {
                        // Seeded with the typename the caller already read. Index 0 only applies
                        // if the key appears again later in the object, and then the later string
                        // replaces the seed.
                        var __typename: String? = typename
                        var away: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeAway.Away? = null
                        var home: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeAway.Home? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // away and home are required objects, and if either key is absent
                                // the overview fails with missingField. A present object whose
                                // value is null is accepted, because the inner adapters use
                                // NullableStringAdapter.
                                1 -> away = AwayOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                                2 -> home = HomeOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // JSON away becomes secondary and home becomes primary; the missingField
                        // messages use the JSON keys, not the property names.
                        return PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeAway(
                            __typename = __typename
                                ?: missingField(reader, "__typename"),
                            secondary = away
                                ?: missingField(reader, "away"),
                            primary = home
                                ?: missingField(reader, "home")
                        )
                    }

                    /**
                     * Writes __typename, away, home in that order, taking away from secondary and
                     * home from primary. This is the inverse of fromHomeAway's mapping, so each
                     * value returns to the key it was read from.
                     */
                    fun toHomeAway(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeAway) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("away")
                        AwayOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.secondary)
                        writer.name("home")
                        HomeOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.primary)
                    }

                    /**
                     * Reads the away odds of the two-way variant, whose only field is an optional
                     * string; the odds stay as text and are not parsed to numbers here.
                     */
                    object AwayOddsAdapter : Adapter<PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeAway.Away> {
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeAway.Away {
                            var value: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    // NullableStringAdapter gives null for a JSON null, and an
                                    // absent key also leaves value null, so both {} and
                                    // {"value":null} produce Away(value = null).
                                    0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            return PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeAway.Away(
                                value = value
                            )
                        }

                        /**
                         * A null value is written as "value": null rather than being left out, so
                         * {} read in comes back out as {"value":null}.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeAway.Away) {
                            writer.name("value")
                            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                        }

                        val RESPONSE_NAMES = listOf("value")
                    }

                    /**
                     * Same structure as AwayOddsAdapter but builds the Home class, since fromJson
                     * and toJson are typed to a different class.
                     */
                    object HomeOddsAdapter : Adapter<PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeAway.Home> {
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeAway.Home {
                            var value: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            return PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeAway.Home(
                                value = value
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeAway.Home) {
                            writer.name("value")
                            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                        }

                        val RESPONSE_NAMES = listOf("value")
                    }

                    /**
                     * The order fixes the branch numbers in fromHomeAway: 0 is __typename, 1 is
                     * away, 2 is home.
                     */
                    val RESPONSE_NAMES = listOf("__typename", "away", "home")
                }

                /**
                 * Reads and writes the three-way variant; it is not an Adapter either and is only
                 * reached after OddsOverviewAdapter has read the typename.
                 */
                object HomeDrawAwayOddsOverviewAdapter {
                    /**
                     * For example,
                     * {"__typename":"EvsaFenOverviewHomeDrawAway","home":{"value":"1.90"},"draw":{"value":"3.40"},"away":{"value":"4.00"}}
                     * yields header.value "1.90", footer.value "3.40" and body.value "4.00".
                     * Dropping any of the three keys makes missingField fire for that key.
                     */
                    fun fromHomeDrawAway(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeDrawAway {
                        var __typename: String? = typename
                        var home: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeDrawAway.HomeOdds? = null
                        var draw: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeDrawAway.DrawOdds? = null
                        var away: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeDrawAway.AwayOdds? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> home = HomeDrawAwayHomeOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                                2 -> draw = HomeDrawAwayDrawOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                                3 -> away = HomeDrawAwayAwayOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // JSON home maps to header, draw to footer and away to body.
                        return PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeDrawAway(
                            __typename = __typename
                                ?: missingField(reader, "__typename"),
                            header = home
                                ?: missingField(reader, "home"),
                            footer = draw
                                ?: missingField(reader, "draw"),
                            body = away
                                ?: missingField(reader, "away")
                        )
                    }

                    /**
                     * Writes __typename, home, draw, away in that order, taking them from header,
                     * footer and body respectively, so the keys match those fromHomeDrawAway
                     * reads.
                     */
                    fun toHomeDrawAway(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeDrawAway) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("home")
                        HomeDrawAwayHomeOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.header)
                        writer.name("draw")
                        HomeDrawAwayDrawOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.footer)
                        writer.name("away")
                        HomeDrawAwayAwayOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.body)
                    }

                    /**
                     * Home odds of the three-way variant; an absent or null value both give value
                     * = null.
                     */
                    object HomeDrawAwayHomeOddsAdapter : Adapter<PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeDrawAway.HomeOdds> {
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeDrawAway.HomeOdds {
                            var value: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            return PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeDrawAway.HomeOdds(
                                value = value
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeDrawAway.HomeOdds) {
                            writer.name("value")
                            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                        }

                        val RESPONSE_NAMES = listOf("value")
                    }

                    /**
                     * Draw odds object, with the same single optional string field and the same
                     * null handling as the home odds adapter.
                     */
                    object HomeDrawAwayDrawOddsAdapter : Adapter<PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeDrawAway.DrawOdds> {
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeDrawAway.DrawOdds {
                            var value: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            return PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeDrawAway.DrawOdds(
                                value = value
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeDrawAway.DrawOdds) {
                            writer.name("value")
                            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                        }

                        val RESPONSE_NAMES = listOf("value")
                    }

                    /**
                     * Away odds of the three-way variant. It is separate from AwayOddsAdapter in
                     * the two-way variant because it builds a different class.
                     */
                    object HomeDrawAwayAwayOddsAdapter : Adapter<PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeDrawAway.AwayOdds> {
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeDrawAway.AwayOdds {
                            var value: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            return PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeDrawAway.AwayOdds(
                                value = value
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.PrematchOddsOverviewHomeDrawAway.AwayOdds) {
                            writer.name("value")
                            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                        }

                        val RESPONSE_NAMES = listOf("value")
                    }

                    /**
                     * Indices used in fromHomeDrawAway: 0 is __typename, 1 is home, 2 is draw, 3
                     * is away.
                     */
                    val RESPONSE_NAMES = listOf("__typename", "home", "draw", "away")
                }

                /**
                 * Fallback for any typename not matched in OddsOverviewAdapter. It keeps only
                 * __typename, so an unknown variant survives parsing but none of its odds fields
                 * are stored.
                 */
                object OtherOddsOverviewAdapter {
                    /**
                     * Only __typename is in RESPONSE_NAMES, so no other key of the object reaches
                     * the result. The loop ends once selectName finds no further match.
                     */
                    fun fromOther(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.OtherPrematchOddsOverview {
                        var __typename: String? = typename
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        return PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.OtherPrematchOddsOverview(
                            __typename = __typename
                                ?: missingField(reader, "__typename")
                        )
                    }

                    /**
                     * Writes only __typename, so an unknown variant written back out has no odds
                     * fields, even if the input had them.
                     */
                    fun toOther(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.Event.OtherPrematchOddsOverview) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    }

                    val RESPONSE_NAMES = listOf("__typename")
                }

                /**
                 * Single name for PrematchOddsOverviewAdapter's loop, where index 0 is
                 * prematchOddsOverview.
                 */
                val RESPONSE_NAMES = listOf("prematchOddsOverview")
            }

            /**
             * Index 0 is id and index 1 is event in EventAdapter.fromJson.
             */
            val RESPONSE_NAMES = listOf("id", "event")
        }

        /**
         * Index 0 is events in EventsAdapter.fromJson.
         */
        val RESPONSE_NAMES = listOf("events")
    }

    /**
     * An unqualified RESPONSE_NAMES inside a fromJson resolves to the nearest enclosing object's
     * list, so only the root fromJson sees this one. Removing a nested list would make that nested
     * fromJson pick up an outer object's names instead.
     */
    val RESPONSE_NAMES = listOf("getTournamentStageEvents")
}
