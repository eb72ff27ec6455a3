package app.odds

import A6.f_2
import A6.g_2
import A6.h_2
import app.graphql.PritaVexFixturesOddsQuery
import w6.a_2
import w6.b_2
import w6.k_2

object TournamentStageEventsAdapter : a_2<PritaVexFixturesOddsQuery.Data> {
    override fun b(reader: f_2, customScalarAdapters: k_2): PritaVexFixturesOddsQuery.Data {
        var getTournamentStageEvents: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents? = null
        while (true) {
            // u2 returns an index into RESPONSE_NAMES, and each branch number must match a
            // position in that list. Reordering or inserting names without renumbering the
            // branches sends values to the wrong fields. Any other result ends the loop.
            when (reader.u2(RESPONSE_NAMES)) {
                // The nested object is read through EventsAdapter, so its own RESPONSE_NAMES, not
                // this one, drive that inner loop.
                0 -> getTournamentStageEvents = b_2.d(EventsAdapter, false).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "getTournamentStageEvents" never matched in the loop, the variable is still null and
        // w6.f_2.a is called with the reader and the field name. That path applies to every
        // required field in these adapters.
        return PritaVexFixturesOddsQuery.Data(
            getTournamentStageEvents = getTournamentStageEvents
                ?: w6.f_2.a(reader, "getTournamentStageEvents")
        )
    }

    override fun a(writer: h_2, customScalarAdapters: k_2, value: PritaVexFixturesOddsQuery.Data) {
        // Each field name is written before its value, and the names must match the ones the
        // readers expect.
        writer.U0("getTournamentStageEvents")
        b_2.d(EventsAdapter, false).a(writer, customScalarAdapters, value.getTournamentStageEvents)
    }

    object EventsAdapter : a_2<PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents> {
        override fun b(reader: f_2, customScalarAdapters: k_2): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents {
            var events: List<PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event>? = null
            while (true) {
                when (reader.u2(RESPONSE_NAMES)) {
                    // The list wraps the object adapter, so each element goes through
                    // EventAdapter. An empty list is still a present value and passes the required
                    // check below.
                    0 -> events = b_2.a(b_2.d(EventAdapter, false)).b(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents(
                events = events
                    ?: w6.f_2.a(reader, "events")
            )
        }

        override fun a(writer: h_2, customScalarAdapters: k_2, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents) {
            writer.U0("events")
            // The list is written with the same wrapping that was used for reading, so the output
            // can be read back by b.
            b_2.a(b_2.d(EventAdapter, false)).d(writer, customScalarAdapters, value.events)
        }

        object EventAdapter : a_2<PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event> {
            override fun b(reader: f_2, customScalarAdapters: k_2): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event {
                var id: String? = null
                var event: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent? = null
                while (true) {
                    when (reader.u2(RESPONSE_NAMES)) {
                        // id and event are both required. An object missing either one takes the
                        // w6.f_2.a path below, even if the other was read.
                        0 -> id = b_2.a.b(reader, customScalarAdapters)
                        1 -> event = b_2.d(PrematchOddsOverviewAdapter, false).b(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event(
                    id = id
                        ?: w6.f_2.a(reader, "id"),
                    event = event
                        ?: w6.f_2.a(reader, "event")
                )
            }

            override fun a(writer: h_2, customScalarAdapters: k_2, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event) {
                writer.U0("id")
                b_2.a.a(writer, customScalarAdapters, value.id)
                writer.U0("event")
                b_2.d(PrematchOddsOverviewAdapter, false).a(writer, customScalarAdapters, value.event)
            }

            object PrematchOddsOverviewAdapter : a_2<PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent> {
                override fun b(reader: f_2, customScalarAdapters: k_2): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent {
                    // prematchOddsOverview has no fallback, so an absent or null overview stays
                    // null in the result.
                    var prematchOddsOverview: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverview? = null
                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            // The nullable wrapper around the object adapter lets a JSON null
                            // stand for "no overview" without going into OddsOverviewAdapter.
                            0 -> prematchOddsOverview = b_2.b(b_2.d(OddsOverviewAdapter, false)).b(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent(
                        prematchOddsOverview = prematchOddsOverview
                    )
                }

                override fun a(writer: h_2, customScalarAdapters: k_2, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent) {
                    writer.U0("prematchOddsOverview")
                    // The same nullable wrapping is used on write, so a null overview is written
                    // as a null value instead of being passed to OddsOverviewAdapter.
                    b_2.b(b_2.d(OddsOverviewAdapter, false)).a(writer, customScalarAdapters, value.prematchOddsOverview)
                }

                object OddsOverviewAdapter : a_2<PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverview> {
                    override fun b(reader: f_2, customScalarAdapters: k_2): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverview {
                        // The __typename decides which concrete overview gets read
                        val __typename = g_2.a(reader)
                        // Unknown typenames fall through to OtherOddsOverviewAdapter, so a new
                        // overview type from the server still parses; only its __typename is kept.
                        return when (__typename) {
                            "EvsaFenOverviewHomeAway" -> HomeAwayOddsOverviewAdapter.fromHomeAway(reader, customScalarAdapters, __typename)
                            "EvsaFenOverviewHomeDrawAway" -> HomeDrawAwayOddsOverviewAdapter.fromHomeDrawAway(reader, customScalarAdapters, __typename)
                            else -> OtherOddsOverviewAdapter.fromOther(reader, customScalarAdapters, __typename)
                        }
                    }

                    override fun a(writer: h_2, customScalarAdapters: k_2, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverview) {
                        // This branch is exhaustive over the three overview subtypes. Adding a
                        // subtype means adding a branch here and a typename case in b.
                        when (value) {
                            is PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeAway -> {
                                HomeAwayOddsOverviewAdapter.toHomeAway(writer, customScalarAdapters, value)
                            }
                            is PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeDrawAway -> {
                                HomeDrawAwayOddsOverviewAdapter.toHomeDrawAway(writer, customScalarAdapters, value)
                            }
                            is PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.OtherPrematchOddsOverview -> {
                                OtherOddsOverviewAdapter.toOther(writer, customScalarAdapters, value)
                            }
                        }
                    }
                }

                /**
                 * Not an a_2 itself: it is only reached through OddsOverviewAdapter, which has
                 * already consumed the typename.
                 */
                object HomeAwayOddsOverviewAdapter {
                    fun fromHomeAway(reader: f_2, customScalarAdapters: k_2, typename: String): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeAway {
                        // The typename read during dispatch is the starting value, so the result
                        // is complete even if "__typename" does not come up again in the loop
                        // below. If it does come up, the later value replaces this one.
                        var __typename: String? = typename
                        var away: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeAway.Away? = null
                        var home: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeAway.Home? = null
                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> __typename = b_2.a.b(reader, customScalarAdapters)
                                // The branch indices follow RESPONSE_NAMES: 0 __typename, 1 away,
                                // 2 home. JSON key order does not matter, because each key is
                                // matched by name.
                                1 -> away = b_2.d(AwayOddsAdapter, false).b(reader, customScalarAdapters)
                                2 -> home = b_2.d(HomeOddsAdapter, false).b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        return PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeAway(
                            typename = __typename
                                ?: w6.f_2.a(reader, "__typename"),
                            away = away
                                ?: w6.f_2.a(reader, "away"),
                            home = home
                                ?: w6.f_2.a(reader, "home")
                        )
                    }

                    fun toHomeAway(writer: h_2, customScalarAdapters: k_2, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeAway) {
                        // The typename is written first, so a reader dispatching on it can see it
                        // before the other fields.
                        writer.U0("__typename")
                        b_2.a.a(writer, customScalarAdapters, value.typename)
                        writer.U0("away")
                        b_2.d(AwayOddsAdapter, false).a(writer, customScalarAdapters, value.away)
                        writer.U0("home")
                        b_2.d(HomeOddsAdapter, false).a(writer, customScalarAdapters, value.home)
                    }

                    /**
                     * Only "value" is read. It is a nullable string, so the object can exist with
                     * no price.
                     */
                    object AwayOddsAdapter : a_2<PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeAway.Away> {
                        override fun b(reader: f_2, customScalarAdapters: k_2): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeAway.Away {
                            var value: String? = null
                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    // A null or absent value leaves this field null, with no
                                    // missing-field check.
                                    0 -> value = b_2.i.b(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            return PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeAway.Away(
                                value = value
                            )
                        }

                        override fun a(writer: h_2, customScalarAdapters: k_2, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeAway.Away) {
                            writer.U0("value")
                            b_2.i.a(writer, customScalarAdapters, value.value)
                        }

                        val RESPONSE_NAMES = listOf("value")
                    }

                    object HomeOddsAdapter : a_2<PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeAway.Home> {
                        override fun b(reader: f_2, customScalarAdapters: k_2): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeAway.Home {
                            var value: String? = null
                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    0 -> value = b_2.i.b(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            return PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeAway.Home(
                                value = value
                            )
                        }

                        override fun a(writer: h_2, customScalarAdapters: k_2, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeAway.Home) {
                            writer.U0("value")
                            b_2.i.a(writer, customScalarAdapters, value.value)
                        }

                        val RESPONSE_NAMES = listOf("value")
                    }

                    /**
                     * The index order 0 __typename, 1 away, 2 home must stay aligned with the when
                     * branches in fromHomeAway.
                     */
                    val RESPONSE_NAMES = listOf("__typename", "away", "home")
                }

                /**
                 * This handles the three-way overview. Its field order differs from the home/away
                 * one, with home first, so the indices are not interchangeable.
                 */
                object HomeDrawAwayOddsOverviewAdapter {
                    fun fromHomeDrawAway(reader: f_2, customScalarAdapters: k_2, typename: String): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeDrawAway {
                        // The typename from dispatch seeds this variable, as in fromHomeAway, so a
                        // missing second "__typename" key does not fail the required-field check.
                        var __typename: String? = typename
                        var home: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeDrawAway.HomeOdds? = null
                        var draw: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeDrawAway.DrawOdds? = null
                        var away: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeDrawAway.AwayOdds? = null
                        while (true) {
                            // The branch indices follow RESPONSE_NAMES: 0 __typename, 1 home, 2
                            // draw, 3 away.
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> __typename = b_2.a.b(reader, customScalarAdapters)
                                1 -> home = b_2.d(HomeDrawAwayHomeOddsAdapter, false).b(reader, customScalarAdapters)
                                2 -> draw = b_2.d(HomeDrawAwayDrawOddsAdapter, false).b(reader, customScalarAdapters)
                                3 -> away = b_2.d(HomeDrawAwayAwayOddsAdapter, false).b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        return PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeDrawAway(
                            typename = __typename
                                ?: w6.f_2.a(reader, "__typename"),
                            home = home
                                ?: w6.f_2.a(reader, "home"),
                            draw = draw
                                ?: w6.f_2.a(reader, "draw"),
                            away = away
                                ?: w6.f_2.a(reader, "away")
                        )
                    }

                    fun toHomeDrawAway(writer: h_2, customScalarAdapters: k_2, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeDrawAway) {
                        // The typename is written first, for the same reason as in toHomeAway.
                        writer.U0("__typename")
                        b_2.a.a(writer, customScalarAdapters, value.typename)
                        writer.U0("home")
                        b_2.d(HomeDrawAwayHomeOddsAdapter, false).a(writer, customScalarAdapters, value.home)
                        writer.U0("draw")
                        b_2.d(HomeDrawAwayDrawOddsAdapter, false).a(writer, customScalarAdapters, value.draw)
                        writer.U0("away")
                        b_2.d(HomeDrawAwayAwayOddsAdapter, false).a(writer, customScalarAdapters, value.away)
                    }

                    /**
                     * Same shape as the home/away value adapters: a single nullable "value"
                     * string.
                     */
                    object HomeDrawAwayHomeOddsAdapter : a_2<PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeDrawAway.HomeOdds> {
                        override fun b(reader: f_2, customScalarAdapters: k_2): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeDrawAway.HomeOdds {
                            var value: String? = null
                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    0 -> value = b_2.i.b(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            return PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeDrawAway.HomeOdds(
                                value = value
                            )
                        }

                        override fun a(writer: h_2, customScalarAdapters: k_2, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeDrawAway.HomeOdds) {
                            writer.U0("value")
                            b_2.i.a(writer, customScalarAdapters, value.value)
                        }

                        val RESPONSE_NAMES = listOf("value")
                    }

                    object HomeDrawAwayDrawOddsAdapter : a_2<PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeDrawAway.DrawOdds> {
                        override fun b(reader: f_2, customScalarAdapters: k_2): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeDrawAway.DrawOdds {
                            var value: String? = null
                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    0 -> value = b_2.i.b(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            return PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeDrawAway.DrawOdds(
                                value = value
                            )
                        }

                        override fun a(writer: h_2, customScalarAdapters: k_2, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeDrawAway.DrawOdds) {
                            writer.U0("value")
                            b_2.i.a(writer, customScalarAdapters, value.value)
                        }

                        val RESPONSE_NAMES = listOf("value")
                    }

                    object HomeDrawAwayAwayOddsAdapter : a_2<PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeDrawAway.AwayOdds> {
                        override fun b(reader: f_2, customScalarAdapters: k_2): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeDrawAway.AwayOdds {
                            var value: String? = null
                            while (true) {
                                when (reader.u2(RESPONSE_NAMES)) {
                                    0 -> value = b_2.i.b(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            return PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeDrawAway.AwayOdds(
                                value = value
                            )
                        }

                        override fun a(writer: h_2, customScalarAdapters: k_2, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.PrematchOddsOverviewHomeDrawAway.AwayOdds) {
                            writer.U0("value")
                            b_2.i.a(writer, customScalarAdapters, value.value)
                        }

                        val RESPONSE_NAMES = listOf("value")
                    }

                    /**
                     * The order here must stay aligned with the branch indices in
                     * fromHomeDrawAway.
                     */
                    val RESPONSE_NAMES = listOf("__typename", "home", "draw", "away")
                }

                object OtherOddsOverviewAdapter {
                    fun fromOther(reader: f_2, customScalarAdapters: k_2, typename: String): PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.OtherPrematchOddsOverview {
                        // The dispatch typename is the starting value here too. This object has no
                        // other fields, so the typename is all that a non-home/away,
                        // non-home/draw/away overview keeps.
                        var __typename: String? = typename
                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> __typename = b_2.a.b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        return PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.OtherPrematchOddsOverview(
                            typename = __typename
                                ?: w6.f_2.a(reader, "__typename")
                        )
                    }

                    /**
                     * Only the typename is written, because nothing else is kept for unknown
                     * overview types.
                     */
                    fun toOther(writer: h_2, customScalarAdapters: k_2, value: PritaVexFixturesOddsQuery.Data.GetTournamentStageEvents.Event.PrematchOddsEvent.OtherPrematchOddsOverview) {
                        writer.U0("__typename")
                        b_2.a.a(writer, customScalarAdapters, value.typename)
                    }

                    val RESPONSE_NAMES = listOf("__typename")
                }

                val RESPONSE_NAMES = listOf("prematchOddsOverview")
            }

            /**
             * Index 0 is id and index 1 is event, matching the branches in EventAdapter.b.
             */
            val RESPONSE_NAMES = listOf("id", "event")
        }

        val RESPONSE_NAMES = listOf("events")
    }

    /**
     * There is a single top-level field, so index 0 is the only match and anything else ends the
     * read.
     */
    val RESPONSE_NAMES = listOf("getTournamentStageEvents")
}
