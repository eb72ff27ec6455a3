package app.odds

import app.adapter.EnumAdapterTwo
import app.graphql.EventZenroLinSubscription
import dtoenums.ChangeType

object ZenroLinUpdateAdapter: w6.a_2<EventZenroLinSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "eventZenroLinUpdate"
    )

    override fun b(
        reader: A6.f_2,
        customScalarAdapters: w6.k_2,
    ): EventZenroLinSubscription.Data {
        var eventZenroLinUpdate: EventZenroLinSubscription.Data.EventZenroLinUpdate? = null
        while (true) {
            // u2 returns the index of the next key in RESPONSE_NAMES. Any other result, such as
            // the end of the object, leaves the loop. Keys may arrive in any order, and a repeated
            // key overwrites the earlier value.
            when (reader.u2(RESPONSE_NAMES)) {
                0 -> eventZenroLinUpdate = w6.b_2.d(ZenroLinUpdateDataAdapter).b(
                    reader,
                    customScalarAdapters,
                )
                else -> break
            }
        }
        // The field is required, so if no value was read, w6.f_2.a is handed the reader and the
        // key name in place of a value.
        return EventZenroLinSubscription.Data(
            eventZenroLinUpdate = eventZenroLinUpdate ?: w6.f_2.a(reader, "eventZenroLinUpdate")
        )
    }

    override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: EventZenroLinSubscription.Data,
    ) {
        // The writer emits fields in the same order as RESPONSE_NAMES, and every field is written
        // even when its value is null.
        writer.U0("eventZenroLinUpdate")
        w6.b_2.d(ZenroLinUpdateDataAdapter).a(writer, customScalarAdapters, value.eventZenroLinUpdate)
    }

    object ZenroLinUpdateDataAdapter: w6.a_2<EventZenroLinSubscription.Data.EventZenroLinUpdate> {
        val RESPONSE_NAMES: List<String> = listOf(
            "odds",
            "eTag"
        )

        override fun b(
            reader: A6.f_2,
            customScalarAdapters: w6.k_2,
        ): EventZenroLinSubscription.Data.EventZenroLinUpdate {
            var odds: EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds? = null
            var eTag: String? = null
            while (true) {
                when (reader.u2(RESPONSE_NAMES)) {
                    0 -> odds = w6.b_2.d(BookmakerOddsAdapter).b(reader, customScalarAdapters)
                    1 -> eTag = w6.b_2.a.b(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both odds and eTag are required. A response that lacks either one goes to w6.f_2.a
            // with that key's name.
            return EventZenroLinSubscription.Data.EventZenroLinUpdate(
                odds = odds ?: w6.f_2.a(reader, "odds"),
                eTag = eTag ?: w6.f_2.a(reader, "eTag")
            )
        }

        override fun a(
            writer: A6.h_2,
            customScalarAdapters: w6.k_2,
            value: EventZenroLinSubscription.Data.EventZenroLinUpdate,
        ) {
            writer.U0("odds")
            w6.b_2.d(BookmakerOddsAdapter).a(writer, customScalarAdapters, value.odds)
            writer.U0("eTag")
            w6.b_2.a.a(writer, customScalarAdapters, value.eTag)
        }

        object BookmakerOddsAdapter: w6.a_2<EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds> {
            val RESPONSE_NAMES: List<String> = listOf(
                "__typename",
                "bookmakerId",
                "bettingType",
                "odds"
            )

            override fun b(
                reader: A6.f_2,
                customScalarAdapters: w6.k_2,
            ): EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds {
                var typename: String? = null
                var bookmakerId: Int? = null
                var bettingType: String? = null
                var odds: List<EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds.Odd>? = null
                while (true) {
                    when (reader.u2(RESPONSE_NAMES)) {
                        0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
                        1 -> bookmakerId = w6.b_2.b.b(reader, customScalarAdapters)
                        2 -> bettingType = w6.b_2.a.b(reader, customScalarAdapters)
                        // odds is a list of Odd objects, each read by OddsValueAdapter. The list
                        // itself must be present, though an empty list passes the null check.
                        3 -> odds =
                            w6.b_2.a(w6.b_2.d(OddsValueAdapter)).b(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // __typename, bookmakerId, bettingType and odds are all required. The first one
                // that is missing is handed to w6.f_2.a.
                return EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds(
                    typename = typename ?: w6.f_2.a(reader, "__typename"),
                    bookmakerId = bookmakerId ?: w6.f_2.a(reader, "bookmakerId"),
                    bettingType = bettingType ?: w6.f_2.a(reader, "bettingType"),
                    odds = odds ?: w6.f_2.a(reader, "odds")
                )
            }

            override fun a(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds,
            ) {
                writer.U0("__typename")
                w6.b_2.a.a(writer, customScalarAdapters, value.typename)
                writer.U0("bookmakerId")
                w6.b_2.b.a(writer, customScalarAdapters, value.bookmakerId)
                writer.U0("bettingType")
                w6.b_2.a.a(writer, customScalarAdapters, value.bettingType)
                writer.U0("odds")
                w6.b_2.a(w6.b_2.d(OddsValueAdapter)).a(writer, customScalarAdapters, value.odds)
            }

            object OddsValueAdapter: w6.a_2<EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds.Odd> {
                val RESPONSE_NAMES: List<String> = listOf(
                    "eventParticipantId",
                    "value",
                    "active",
                    "change"
                )

                override fun b(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2,
                ): EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds.Odd {
                    var eventParticipantId: String? = null
                    var oddValue: String? = null
                    var active: Boolean? = null
                    var change: EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds.Odd.Change? = null
                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
                            // The JSON key "value" is kept in oddValue so it does not clash with
                            // the parameter named value in the writer method below.
                            1 -> oddValue = w6.b_2.i.b(reader, customScalarAdapters)
                            2 -> active = w6.b_2.f.b(reader, customScalarAdapters)
                            // change is wrapped by w6.b_2.b, which differs from the plain d
                            // wrapper used for required objects. A null or absent change is stored
                            // as null.
                            3 -> change = w6.b_2.b(w6.b_2.d(OddsChangeAdapter)).b(
                                reader,
                                customScalarAdapters,
                            )
                            else -> break
                        }
                    }
                    // eventParticipantId, value and change may be null, so a missing key gives
                    // null here rather than an error. Only active is required.
                    return EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds.Odd(
                        eventParticipantId = eventParticipantId,
                        value = oddValue,
                        active = active ?: w6.f_2.a(reader, "active"),
                        change = change
                    )
                }

                override fun a(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds.Odd,
                ) {
                    writer.U0("eventParticipantId")
                    w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)
                    writer.U0("value")
                    w6.b_2.i.a(writer, customScalarAdapters, value.value)
                    writer.U0("active")
                    w6.b_2.f.a(writer, customScalarAdapters, value.active)
                    writer.U0("change")
                    w6.b_2.b(w6.b_2.d(OddsChangeAdapter)).a(writer, customScalarAdapters, value.change)
                }

                object OddsChangeAdapter: w6.a_2<EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds.Odd.Change> {
                    val RESPONSE_NAMES: List<String> = listOf(
                        "type"
                    )

                    override fun b(
                        reader: A6.f_2,
                        customScalarAdapters: w6.k_2,
                    ): EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds.Odd.Change {
                        var type: ChangeType? = null
                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> type = EnumAdapterTwo.b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // type is read through EnumAdapterTwo into a ChangeType, and it is
                        // required.
                        return EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds.Odd.Change(
                            type = type ?: w6.f_2.a(reader, "type")
                        )
                    }

                    override fun a(
                        writer: A6.h_2,
                        customScalarAdapters: w6.k_2,
                        value: EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds.Odd.Change,
                    ) {
                        writer.U0("type")
                        EnumAdapterTwo.a(writer, customScalarAdapters, value.type)
                    }
                }
            }
        }
    }
}
