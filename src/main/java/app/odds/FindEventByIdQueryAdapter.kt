/*
 * Converts the DetailRenlaLioUpdateQuery response between JSON and its Data classes through four
 * nested adapters, one for each object level. Data holds findEventById, which holds an id and a
 * list of UpdateMissingPlayer entries. Each entry may hold a resync object with __typename, resync
 * and hash. At every level fromJson loops over selectName, keeps matched fields in local variables
 * and builds its class when the object ends, while write emits the fields in a fixed order. Outer
 * adapters reach inner ones through the obj(), list() and nullable() wrappers, which add the
 * object, array and null handling around each inner adapter, and no adapter keeps mutable state.
 */
package app.odds

import app.graphql.DetailRenlaLioUpdateQuery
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

/**
 * Reads and writes the DetailRenlaLioUpdateQuery payload: one optional findEventById object
 * holding id and a list of missing-player updates.
 */
object FindEventByIdQueryAdapter: Adapter<DetailRenlaLioUpdateQuery.Data> {
    /**
     * The index of each name in this list is the when branch that reads it, so reordering the list
     * changes which branch reads which field.
     */
    private val responseNames = listOf("findEventById")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailRenlaLioUpdateQuery.Data {
        // This stays null if the key is absent or its value is JSON null; Data accepts both cases,
        // so this level has no missingField check.
        var findEventById: DetailRenlaLioUpdateQuery.Data.FindEventById? = null
        // selectName returns the index of the next known field name; any other result ends the object and
        // builds Data from what was read.
        while (true) {
            when (reader.selectName(responseNames)) {
                // obj() adds beginObject and endObject around UpdateRenlaLioAdapter, and
                // nullable() returns null for a JSON null without calling the inner adapter.
                0 -> findEventById = UpdateRenlaLioAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    return DetailRenlaLioUpdateQuery.Data(findEventById = findEventById)
                }
            }
        }
    }

    /**
     * toJson only delegates to write, so any change to the output belongs in write.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailRenlaLioUpdateQuery.Data) = write(writer, customScalarAdapters, value)

    /**
     * The writer must already be inside an open object, because this emits a name and value pair
     * but no enclosing braces.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailRenlaLioUpdateQuery.Data) {
        writer.name("findEventById")
        // A null findEventById is written as an explicit JSON null, not left out, because its name
        // is always written first.
        UpdateRenlaLioAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.findEventById)
    }

    /**
     * Adapter for findEventById; both id and updateRenlaLio must be present once the object
     * ends.
     */
    object UpdateRenlaLioAdapter: Adapter<DetailRenlaLioUpdateQuery.Data.FindEventById> {
        /**
         * Index 0 maps to id and index 1 maps to updateRenlaLio in the when below.
         */
        private val responseNames = listOf("id", "updateRenlaLio")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailRenlaLioUpdateQuery.Data.FindEventById {
            var id: String? = null
            // Each array element is read through obj() with no nullable() wrapper, so every
            // element is expected to be an object.
            var updateRenlaLio: List<DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer>? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> updateRenlaLio = FeedResyncObjectAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> {
                        // Missing required fields throw through missingField, naming the field rather
                        // than returning a partly filled object.
                        if (id == null) throw missingField(reader, "id")
                        if (updateRenlaLio == null) throw missingField(reader, "updateRenlaLio")

                        // For example, {"id":"e1","updateRenlaLio":[]} yields FindEventById(id =
                        // "e1", updateRenlaLio = emptyList()); an empty array passes the check
                        // because only a missing value is rejected.
                        return DetailRenlaLioUpdateQuery.Data.FindEventById(id = id, updateRenlaLio = updateRenlaLio)
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailRenlaLioUpdateQuery.Data.FindEventById) = write(writer, customScalarAdapters, value)

        /**
         * Fields are written in the same order as responseNames, and updateRenlaLio is always
         * written as an array, even when it is empty.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailRenlaLioUpdateQuery.Data.FindEventById) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("updateRenlaLio")
            // list() writes the brackets and obj() wraps each element in braces, and
            // FeedResyncObjectAdapter.write then fills in the fields of that element.
            FeedResyncObjectAdapter.obj().list().toJson(writer, customScalarAdapters, value.updateRenlaLio)
        }

        /**
         * One element of updateRenlaLio: id is required, while the resync object may be
         * null.
         */
        object FeedResyncObjectAdapter: Adapter<DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer> {
            /**
             * Index 0 is id and index 1 is the resync object, which matches the when branches
             * below.
             */
            private val responseNames = listOf("id", "updateRenlaLioFeedResyncObject")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer {
                var id: String? = null
                var updateRenlaLioFeedResyncObject: DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer.UpdateRenlaLioFeedResyncObject? = null
                while (true) {
                    when (reader.selectName(responseNames)) {
                        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        // A JSON null and a missing key both leave this property null, so once the
                        // object is read the two cases cannot be told apart.
                        1 -> updateRenlaLioFeedResyncObject = ResyncObjectAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        else -> {
                            // Only id is checked; a null updateRenlaLioFeedResyncObject is
                            // valid.
                            if (id == null) throw missingField(reader, "id")

                            // For example, {"id":"p7"} on its own yields UpdateMissingPlayer(id =
                            // "p7", updateRenlaLioFeedResyncObject = null).
                            return DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer(id = id, updateRenlaLioFeedResyncObject = updateRenlaLioFeedResyncObject)
                        }
                    }
                }
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer) = write(writer, customScalarAdapters, value)

            fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)

                writer.name("updateRenlaLioFeedResyncObject")
                // A null resync object is written as an explicit JSON null. An entry read from a
                // missing key therefore comes back out with the key present and set to null.
                ResyncObjectAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateRenlaLioFeedResyncObject)
            }

            /**
             * Reads and writes the resync object of one entry. Only __typename is required, and
             * resync and hash stay null whether they are absent or JSON null.
             */
            object ResyncObjectAdapter: Adapter<DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer.UpdateRenlaLioFeedResyncObject> {
                /**
                 * __typename is index 0, resync is index 1 and hash is index 2 in the when below.
                 */
                private val responseNames = listOf("__typename", "resync", "hash")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer.UpdateRenlaLioFeedResyncObject {
                    var typename: String? = null
                    var resync: Boolean? = null
                    var hash: String? = null
                    while (true) {
                        when (reader.selectName(responseNames)) {
                            // The JSON key __typename is stored in the local typename and passed
                            // back to the constructor as the __typename property.
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            // resync is read with NullableBooleanAdapter and hash with NullableStringAdapter, so both accept
                            // null.
                            1 -> resync = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            2 -> hash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else -> {
                                // For example, {"resync":true} with no __typename throws
                                // missingField for "__typename", while {"__typename":"X"} yields
                                // resync = null and hash = null.
                                if (typename == null) throw missingField(reader, "__typename")

                                return DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer.UpdateRenlaLioFeedResyncObject(__typename = typename, resync = resync, hash = hash)
                            }
                        }
                    }
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer.UpdateRenlaLioFeedResyncObject) = write(writer, customScalarAdapters, value)

                fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailRenlaLioUpdateQuery.Data.FindEventById.UpdateMissingPlayer.UpdateRenlaLioFeedResyncObject) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                    writer.name("resync")
                    // All three keys are always written; a null resync or hash appears as JSON
                    // null because the nullable adapters write null instead of skipping the key.
                    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.resync)

                    writer.name("hash")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash)
                }
            }
        }
    }
}
