/*
 * Reads and writes the JSON data of EventRenlaLioUpdateSubscription through four nested Apollo
 * adapters: the subscription data, the update with its list and eTag, each list entry, and each
 * entry's resync object. Each fromJson loops over selectName, keeps the value for each known key
 * in a local variable, and builds the model once the loop ends, sending absent required keys to
 * missingField. Outer adapters reach inner ones through obj(), list() and nullable(), which add
 * the object braces, array brackets and null handling. No fromJson or toJson here opens or closes
 * an object itself, and each toJson writes its keys in a fixed order whatever order they were read
 * in.
 */
package app.odds

import app.graphql.EventRenlaLioUpdateSubscription
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The root adapter reads names at once without beginObject, so the caller must already be inside
 * the data object; toJson likewise writes into an object the caller has begun.
 */
object RenlaLioUpdateAdapter: Adapter<EventRenlaLioUpdateSubscription.Data> {
    /**
     * Each name's position is the index selectName returns, and fromJson branches on those
     * indexes, so reordering or inserting a name here needs a matching change to the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "eventRenlaLioUpdate"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): EventRenlaLioUpdateSubscription.Data {
        var eventRenlaLioUpdate: EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate? = null
        // With one name, this loop keeps reading while selectName returns 0 and stops at the first
        // other result; a repeated "eventRenlaLioUpdate" key replaces the value read before it.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            eventRenlaLioUpdate = RenlaLioDataAdapter.obj().fromJson(
                reader,
                customScalarAdapters,
            )
        }
        // If the key never appeared, missingField is reached instead of a Data being built around
        // a null update.
        return EventRenlaLioUpdateSubscription.Data(
            eventRenlaLioUpdate = eventRenlaLioUpdate ?: missingField(
                reader,
                "eventRenlaLioUpdate"
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventRenlaLioUpdateSubscription.Data,
    ) {
        // JsonWriter needs the name before its value; obj() then wraps the update's fields in
        // braces.
        writer.name("eventRenlaLioUpdate")
        RenlaLioDataAdapter.obj().toJson(writer, customScalarAdapters, value.eventRenlaLioUpdate)
    }

    /**
     * Handles one update, made of the list of enriched entries and an eTag string.
     */
    object RenlaLioDataAdapter: Adapter<EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate> {
        /**
         * Index 0 routes to the list adapter and index 1 to StringAdapter in fromJson below.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "updateRenlaLioEnriched",
            "eTag"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate {
            // The outer list is required, while each entry's resync object is optional; see
            // RenlaLioItemAdapter.
            var updateRenlaLioEnriched: List<EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate.UpdateRenlaLioEnriched>? = null
            var eTag: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies the obj()-wrapped item adapter to each
                    // element, so each element is read as an object; an array of two objects gives
                    // two entries in array order.
                    0 -> updateRenlaLioEnriched = RenlaLioItemAdapter.obj().list().fromJson(
                        reader,
                        customScalarAdapters,
                    )
                    // Example: for {"eTag":"a","updateRenlaLioEnriched":[]} selectName returns 1,
                    // then 0, then a result outside the list that ends the loop, giving an empty
                    // list and eTag "a".
                    1 -> eTag = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // updateRenlaLioEnriched and eTag are both required. An empty list still counts
            // as present.
            return EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate(
                updateRenlaLioEnriched = updateRenlaLioEnriched ?: missingField(
                    reader,
                    "updateRenlaLioEnriched"
                ),
                eTag = eTag ?: missingField(reader, "eTag")
            )
        }

        /**
         * Writes the list before the eTag, so the example above comes out with its two keys in
         * this order instead.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate,
        ) {
            writer.name("updateRenlaLioEnriched")
            // All entries go into one JSON array, each written as an object by obj().
            RenlaLioItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.updateRenlaLioEnriched)
            writer.name("eTag")
            StringAdapter.toJson(writer, customScalarAdapters, value.eTag)
        }

        /**
         * Handles one list entry: its id string and its resync object.
         */
        object RenlaLioItemAdapter: Adapter<EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate.UpdateRenlaLioEnriched> {
            /**
             * Index 0 is id and index 1 is the resync object, matching the branches below.
             */
            val RESPONSE_NAMES: List<String> = listOf(
                "id",
                "updateRenlaLioFeedResyncObject"
            )

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate.UpdateRenlaLioEnriched {
                var id: String? = null
                var updateRenlaLioFeedResyncObject: EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate.UpdateRenlaLioEnriched.UpdateRenlaLioFeedResyncObject? =
                    null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The resync object is read through the nullable() wrapper, so a null or
                        // missing value is stored as null.
                        1 -> updateRenlaLioFeedResyncObject =
                            RenlaLioResyncAdapter.obj().nullable().fromJson(
                                reader,
                                customScalarAdapters,
                            )
                        else -> break
                    }
                }
                // Only id is required here; updateRenlaLioFeedResyncObject passes through as
                // null when it is absent.
                return EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate.UpdateRenlaLioEnriched(
                    id = id ?: missingField(reader, "id"),
                    updateRenlaLioFeedResyncObject = updateRenlaLioFeedResyncObject
                )
            }

            /**
             * Both keys are always written, in this order.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate.UpdateRenlaLioEnriched,
            ) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("updateRenlaLioFeedResyncObject")
                // A null resync object is written as JSON null through nullable(), so the key
                // still appears in the output.
                RenlaLioResyncAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateRenlaLioFeedResyncObject)
            }

            /**
             * Handles the resync object, whose __typename is required while resync and hash may be
             * null.
             */
            object RenlaLioResyncAdapter: Adapter<EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate.UpdateRenlaLioEnriched.UpdateRenlaLioFeedResyncObject> {
                /**
                 * Indexes 0, 1 and 2 map to typename, resync and hash in the branches below.
                 */
                val RESPONSE_NAMES: List<String> = listOf(
                    "__typename",
                    "resync",
                    "hash"
                )

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate.UpdateRenlaLioEnriched.UpdateRenlaLioFeedResyncObject {
                    var typename: String? = null
                    var resync: Boolean? = null
                    var hash: String? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // Example: for {"__typename":"T","hash":null} the loop sets typename
                            // to "T" and hash to null and never sets resync, so the result has
                            // null for both resync and hash.
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            // resync uses the NullableBooleanAdapter adapter and hash uses NullableStringAdapter. Neither
                            // field is checked for null.
                            1 -> resync = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            2 -> hash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // A missing __typename is the only case that reaches missingField here.
                    return EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate.UpdateRenlaLioEnriched.UpdateRenlaLioFeedResyncObject(
                        __typename = typename ?: missingField(reader, "__typename"),
                        resync = resync,
                        hash = hash
                    )
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: EventRenlaLioUpdateSubscription.Data.EventRenlaLioUpdate.UpdateRenlaLioEnriched.UpdateRenlaLioFeedResyncObject,
                ) {
                    // All three keys are written each time, and a null resync or hash becomes JSON
                    // null rather than being left out.
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("resync")
                    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.resync)
                    writer.name("hash")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash)
                }
            }
        }
    }
}
