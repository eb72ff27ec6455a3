/*
 * Reads and writes the JSON data of EventZenroLinSubscription through nested Apollo adapters. The
 * data holds one update, the update holds one odds object and an eTag, the odds object holds
 * bookmaker fields and a list of odds, and each odd may carry a change whose type is a ChangeType.
 * Each fromJson loops over selectName, keeps each value in a local, and builds the model after the
 * loop, sending absent required fields to missingField. Parents reach children through obj(),
 * list() and nullable(), which supply braces, brackets and null handling. Each toJson writes every
 * key in a fixed order, with nullable values as JSON null.
 */
package app.odds

import app.adapter.ChangeTypeAdapter
import app.graphql.EventZenroLinSubscription
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import dtoenums.ChangeType

/**
 * Root adapter: both methods work inside a data object that the caller has already opened, since
 * neither begins or ends one.
 */
object ZenroLinUpdateAdapter: Adapter<EventZenroLinSubscription.Data> {
    /**
     * The single name's index, 0, is the only branch that stores a value in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "eventZenroLinUpdate"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): EventZenroLinSubscription.Data {
        var eventZenroLinUpdate: EventZenroLinSubscription.Data.EventZenroLinUpdate? = null
        while (true) {
            // selectName returns the index of the next key in RESPONSE_NAMES. Any other result, such as
            // the end of the object, leaves the loop. Keys may arrive in any order, and a repeated
            // key overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() consumes the update's braces around the keys that
                // ZenroLinUpdateDataAdapter reads.
                0 -> eventZenroLinUpdate = ZenroLinUpdateDataAdapter.obj().fromJson(
                    reader,
                    customScalarAdapters,
                )
                else -> break
            }
        }
        // The field is required, so if no value was read, missingField is handed the reader and the
        // key name in place of a value.
        return EventZenroLinSubscription.Data(
            eventZenroLinUpdate = eventZenroLinUpdate ?: missingField(reader, "eventZenroLinUpdate")
        )
    }

    /**
     * Writes the single key and passes the update through obj(), which adds its braces.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventZenroLinSubscription.Data,
    ) {
        writer.name("eventZenroLinUpdate")
        ZenroLinUpdateDataAdapter.obj().toJson(writer, customScalarAdapters, value.eventZenroLinUpdate)
    }

    /**
     * Handles the update: one odds object, not a list, plus an eTag string.
     */
    object ZenroLinUpdateDataAdapter: Adapter<EventZenroLinSubscription.Data.EventZenroLinUpdate> {
        /**
         * Index 0 is odds and index 1 is eTag, matching the two branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "odds",
            "eTag"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): EventZenroLinSubscription.Data.EventZenroLinUpdate {
            var odds: EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds? = null
            var eTag: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // This outer "odds" key holds one object read by BookmakerOddsAdapter; that
                    // object's own "odds" key is a separate array handled by OddsValueAdapter.
                    0 -> odds = BookmakerOddsAdapter.obj().fromJson(reader, customScalarAdapters)
                    1 -> eTag = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both odds and eTag are required. A response that lacks either one goes to missingField
            // with that key's name.
            return EventZenroLinSubscription.Data.EventZenroLinUpdate(
                odds = odds ?: missingField(reader, "odds"),
                eTag = eTag ?: missingField(reader, "eTag")
            )
        }

        /**
         * Writes odds before eTag, whatever order they were read in.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EventZenroLinSubscription.Data.EventZenroLinUpdate,
        ) {
            writer.name("odds")
            BookmakerOddsAdapter.obj().toJson(writer, customScalarAdapters, value.odds)
            writer.name("eTag")
            StringAdapter.toJson(writer, customScalarAdapters, value.eTag)
        }

        /**
         * Handles one bookmaker's odds: __typename, bookmakerId, bettingType and the list of odds.
         */
        object BookmakerOddsAdapter: Adapter<EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds> {
            /**
             * Indexes 0 to 3 match the four branches below; this "odds" sits in a different list
             * from the parent's, so the two names are matched separately.
             */
            val RESPONSE_NAMES: List<String> = listOf(
                "__typename",
                "bookmakerId",
                "bettingType",
                "odds"
            )

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds {
                var typename: String? = null
                var bookmakerId: Int? = null
                var bettingType: String? = null
                var odds: List<EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds.Odd>? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // bookmakerId is read with IntAdapter, so it must be a JSON number that is
                        // read as an Int.
                        1 -> bookmakerId = IntAdapter.fromJson(reader, customScalarAdapters)
                        2 -> bettingType = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Example: for
                        // {"__typename":"T","bookmakerId":7,"bettingType":"b","odds":[{"active":true}]}
                        // selectName returns 0, 1, 2 and 3 before the loop ends, and the list
                        // holds one Odd with active true and its other three fields null.
                        3 -> odds =
                            OddsValueAdapter.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // __typename, bookmakerId, bettingType and odds are all required. The first one
                // that is missing is handed to missingField.
                return EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds(
                    __typename = typename ?: missingField(reader, "__typename"),
                    bookmakerId = bookmakerId ?: missingField(reader, "bookmakerId"),
                    bettingType = bettingType ?: missingField(reader, "bettingType"),
                    odds = odds ?: missingField(reader, "odds")
                )
            }

            /**
             * Writes the four keys in list order, with the odds as one array of objects.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds,
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("bookmakerId")
                IntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)
                writer.name("bettingType")
                StringAdapter.toJson(writer, customScalarAdapters, value.bettingType)
                writer.name("odds")
                OddsValueAdapter.obj().list().toJson(writer, customScalarAdapters, value.odds)
            }

            /**
             * Handles one odd; of its four fields only active is required.
             */
            object OddsValueAdapter: Adapter<EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds.Odd> {
                /**
                 * Indexes 0 to 3 map to eventParticipantId, value, active and change.
                 */
                val RESPONSE_NAMES: List<String> = listOf(
                    "eventParticipantId",
                    "value",
                    "active",
                    "change"
                )

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds.Odd {
                    var eventParticipantId: String? = null
                    // The "value" key is held in oddValue and passed on as the value property of
                    // Odd.
                    var oddValue: String? = null
                    var active: Boolean? = null
                    var change: EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds.Odd.Change? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // eventParticipantId and value are read as nullable strings, so a JSON
                            // null leaves them null, as an absent key does.
                            0 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> oddValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // active uses the non-null BooleanAdapter and is the only field of
                            // this object passed to missingField below.
                            2 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                            // change is wrapped by nullable(), which differs from the plain obj()
                            // wrapper used for required objects. A null or absent change is stored
                            // as null.
                            3 -> change = OddsChangeAdapter.obj().nullable().fromJson(
                                reader,
                                customScalarAdapters,
                            )
                            else -> break
                        }
                    }
                    // eventParticipantId, value and change go into Odd as read, null or not; only
                    // a missing active stops the build.
                    return EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds.Odd(
                        eventParticipantId = eventParticipantId,
                        value = oddValue,
                        active = active ?: missingField(reader, "active"),
                        change = change
                    )
                }

                /**
                 * Writes all four keys each time; a null eventParticipantId, value or change
                 * becomes JSON null.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds.Odd,
                ) {
                    writer.name("eventParticipantId")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
                    writer.name("value")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                    writer.name("active")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
                    writer.name("change")
                    OddsChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                }

                /**
                 * Handles an odd's change object, which carries only its type.
                 */
                object OddsChangeAdapter: Adapter<EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds.Odd.Change> {
                    /**
                     * Index 0, the only name, is the one branch that stores a value.
                     */
                    val RESPONSE_NAMES: List<String> = listOf(
                        "type"
                    )

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                    ): EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds.Odd.Change {
                        var type: ChangeType? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // ChangeTypeAdapter turns the JSON value into a ChangeType; it
                                // comes from app.adapter, not from Apollo's built-in adapters.
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // type is read through ChangeTypeAdapter into a ChangeType, and it is
                        // required.
                        return EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds.Odd.Change(
                            type = type ?: missingField(reader, "type")
                        )
                    }

                    /**
                     * Writes the type through the same ChangeTypeAdapter, so reading and writing
                     * use one conversion.
                     */
                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: EventZenroLinSubscription.Data.EventZenroLinUpdate.Odds.Odd.Change,
                    ) {
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                    }
                }
            }
        }
    }
}
