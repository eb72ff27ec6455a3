/*
 * Converts the JSON result of the player transfers query to and from
 * PlayerProfileTransfersQuery.Data, using Apollo's streaming JsonReader and JsonWriter. Reading
 * goes top-down: the root adapter passes the findPlayerByParticipantId object to PlayerAdapter,
 * which reads __typename first and then chooses either the basketball reader or the fallback
 * reader. The basketball reader goes down into transfers, then each transfer's from and to teams,
 * then each team's images. Every reader collects fields into local nullable vars in whatever order
 * they arrive, then raises a missing-field error for any required field still null. Writing walks
 * the same tree with field names in a fixed order, while the obj(), list() and nullable() wrappers
 * supply object braces, arrays and JSON nulls.
 */
package app.odds

import app.adapter.ImageFallbackAdapter
import app.graphql.PlayerProfileTransfersQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readTypename
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import dtoenums.ImageFallback

object FindPlayerByParticipantIdAdapter3: Adapter<PlayerProfileTransfersQuery.Data> {

    /**
     * The position of each name in this list is the index that selectName returns, so index 0 is
     * the only case fromJson handles.
     */
    private val RESPONSE_FIELDS = listOf("findPlayerByParticipantId")

    /**
     * The var starts as null and stays null when the key is absent or holds JSON null, so a
     * missing player yields Data(null) rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerProfileTransfersQuery.Data {
        var _findPlayerByParticipantId: PlayerProfileTransfersQuery.Data.FindPlayerByParticipantId? = null
        while (true) {
            // Any result other than a listed index ends the loop, which is how reading of the root
            // object finishes.
            when (reader.selectName(RESPONSE_FIELDS)) {
                // The obj() wrapper opens and closes the player object around PlayerAdapter, and
                // nullable() turns a JSON null into a Kotlin null without calling PlayerAdapter at
                // all.
                0 -> _findPlayerByParticipantId = PlayerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PlayerProfileTransfersQuery.Data(_findPlayerByParticipantId)
    }

    /**
     * Only the field name and value are written here; the enclosing braces come from whatever
     * wrapper or caller invokes this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerProfileTransfersQuery.Data) {
        writer.name("findPlayerByParticipantId")
        PlayerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.findPlayerByParticipantId)
    }

    /**
     * Reads and writes the polymorphic player, splitting it by concrete type into the basketball
     * shape or the fallback shape.
     */
    object PlayerAdapter: Adapter<PlayerProfileTransfersQuery.Data.FindPlayerByParticipantId> {

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PlayerProfileTransfersQuery.Data.FindPlayerByParticipantId
        ) {
            // Writing dispatches on the Kotlin subtype instead of a typename string, so a value
            // built with a mismatched __typename is still written by its subtype's writer.
            when (value) {
                is PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId -> BasketballPlayerAdapter.write(
                    writer,
                    customScalarAdapters,
                    value
                )

                is PlayerProfileTransfersQuery.Data.OtherFindPlayerByParticipantId -> OtherParticipantAdapter.write(
                    writer,
                    customScalarAdapters,
                    value
                )
            }
        }

        /**
         * Because obj() has already opened the object, readTypename can take the leading
         * __typename before any other field is read.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerProfileTransfersQuery.Data.FindPlayerByParticipantId {
            val __typename = reader.readTypename()

            // The concrete adapter is chosen by the response's __typename
            return when(__typename) {
                "PlayerBasketball" -> {
                    // For example,
                    // {"__typename":"PlayerBasketball","participantId":"p1","transfers":[]} ends
                    // here and yields a basketball player with an empty transfers list.
                    BasketballPlayerAdapter.readWithTypename(reader, customScalarAdapters, __typename)
                }
                else -> {
                    // Every other typename, such as "PlayerFootball", falls through to the
                    // fallback reader, which keeps only __typename and participantId, so any
                    // transfers in the JSON are not kept.
                    OtherParticipantAdapter.readWithTypename(reader, customScalarAdapters, __typename)
                }
            }
        }
    }

    /**
     * Reads and writes the basketball variant; unlike PlayerAdapter it does not implement Adapter,
     * so it is reached only through PlayerAdapter.
     */
    object BasketballPlayerAdapter {

        /**
         * The list order fixes the indices 0 to 2 used in readWithTypename's when branches;
         * reordering it would assign fields to the wrong vars.
         */
        internal val RESPONSE_FIELDS = listOf("__typename", "participantId", "transfers")

        fun readWithTypename(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId {
            // Seeded with the typename PlayerAdapter already consumed, so the null check below
            // passes even though the loop will usually not see __typename again.
            var __typename: String? = typename
            var _participantId: String? = null
            var _transfers: List<PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer>? = null
            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _participantId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each array element is read as one transfer object; an empty array yields an
                    // empty list, which passes the missing-field check, whereas an absent key does
                    // not.
                    2 -> _transfers = TransferAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField raises an error instead of returning, so a required field absent from
            // the response aborts the whole parse.
            if (__typename == null) {
                missingField(reader, "__typename")
            }

            if (_participantId == null) {
                missingField(reader, "participantId")
            }

            if (_transfers == null) {
                missingField(reader, "transfers")
            }

            return PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId(
                __typename = __typename,
                participantId = _participantId,
                transfers = _transfers
            )
        }

        /**
         * Emits __typename first, so reading the output back can pick the variant with
         * readTypename again.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("participantId")
            StringAdapter.toJson(writer, customScalarAdapters, value.participantId)

            writer.name("transfers")
            // Each transfer is written inside its own object within the JSON array, in list order.
            TransferAdapter.obj().list().toJson(writer, customScalarAdapters, value.transfers)
        }

        /**
         * Handles one transfer entry; typeName, date and sortKey are required, while from and to
         * may be absent or null.
         */
        object TransferAdapter: Adapter<PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer> {

            /**
             * Here typeName is an ordinary response field, not the GraphQL __typename, so it is
             * read like any other string.
             */
            private val RESPONSE_FIELDS = listOf("typeName", "date", "sortKey", "from", "to")

            /**
             * For example, {"sortKey":3,"date":"d","typeName":"t"} fills the vars in that arrival
             * order, from and to stay null, and a valid Transfer results.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer {
                var _typeName: String? = null
                var _date: String? = null
                var _sortKey: Int? = null
                var _from: PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer.From? = null
                var _to: PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer.To? = null
                while (true) {
                    when (reader.selectName(RESPONSE_FIELDS)) {
                        0 -> _typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _date = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> _sortKey = IntAdapter.fromJson(reader, customScalarAdapters)
                        // A null or missing from team is allowed; only present team objects are
                        // passed to FromTeamAdapter.
                        3 -> _from = FromTeamAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        4 -> _to = ToTeamAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // The three required checks run in the order of the list, so when several fields
                // are missing the error names typeName before date and date before sortKey.
                if (_typeName == null) {
                    missingField(reader, "typeName")
                }

                if (_date == null) {
                    missingField(reader, "date")
                }

                // sortKey is read with IntAdapter, so a non-integer JSON value fails in the loop
                // above before this check is reached.
                if (_sortKey == null) {
                    missingField(reader, "sortKey")
                }
                return PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer(
                    typeName = _typeName,
                    date = _date,
                    sortKey = _sortKey,
                    from = _from,
                    to = _to,
                )
            }

            /**
             * Writes all five keys every time, so a null from or to appears as an explicit JSON
             * null rather than being left out.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer
            ) {
                writer.name("typeName")
                StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

                writer.name("date")
                StringAdapter.toJson(writer, customScalarAdapters, value.date)

                writer.name("sortKey")
                IntAdapter.toJson(writer, customScalarAdapters, value.sortKey)

                writer.name("from")
                // nullable() writes null directly; obj() is used only for a present team.
                FromTeamAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.from)

                writer.name("to")
                ToTeamAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.to)
            }

            /**
             * Reads and writes the team a player left; its id, name and images list are all
             * required.
             */
            object FromTeamAdapter: Adapter<PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer.From> {

                private val RESPONSE_FIELDS = listOf("id", "name", "images")
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer.From {
                    var _id: String? = null
                    var _name: String? = null
                    var _images: List<PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer.From.Image>? = null

                    while(true) {
                        when (reader.selectName(RESPONSE_FIELDS)) {
                            0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                            // Each image is its own JSON object in the array, read by
                            // FromTeamImageAdapter.
                            2 -> _images = FromTeamImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // A JSON null for id or name fails in StringAdapter before this point, so
                    // these checks catch only keys that are absent.
                    if (_id == null) {
                        missingField(reader, "id")
                    }

                    if (_name == null) {
                        missingField(reader, "name")
                    }

                    if (_images == null) {
                        missingField(reader, "images")
                    }

                    // The images list is kept in array order, and no element is filtered or
                    // deduplicated.
                    return PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer.From(id = _id, name = _name, images = _images)
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer.From
                ) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)

                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)

                    writer.name("images")
                    FromTeamImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
                }

                /**
                 * Reads and writes one image of the from team; its __typename is an ordinary field
                 * here, because no typename-based choice happens at this level.
                 */
                object FromTeamImageAdapter: Adapter<PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer.From.Image> {

                    /**
                     * path has no missing-field check below, so it is the only optional field in
                     * an image.
                     */
                    private val RESPONSE_FIELDS = listOf("__typename", "path", "variantType", "fallback")
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer.From.Image {

                        var _typename: String? = null
                        var _path: String? = null
                        var _variantType: Int? = null
                        var _fallback: ImageFallback? = null

                        while(true) {
                            when (reader.selectName(RESPONSE_FIELDS)) {
                                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // NullableStringAdapter accepts JSON null, so {"path":null} and an
                                // absent path both leave the path null.
                                1 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> _variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                                3 -> _fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        // Required are __typename, variantType and fallback; an image without a
                        // fallback value fails the parse.
                        if (_typename == null) {
                            missingField(reader, "__typename")
                        }

                        if (_variantType == null) {
                            missingField(reader, "variantType")
                        }

                        // fallback is read by ImageFallbackAdapter into the ImageFallback enum, so
                        // its accepted values depend on that adapter.
                        if (_fallback == null) {
                            missingField(reader, "fallback")
                        }

                        return PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer.From.Image(__typename = _typename, path = _path, variantType = _variantType, fallback = _fallback)
                    }

                    /**
                     * Writes a null path as an explicit JSON null, so the output always has all
                     * four keys.
                     */
                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer.From.Image
                    ) {

                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                        writer.name("path")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)

                        writer.name("variantType")
                        IntAdapter.toJson(writer, customScalarAdapters, value.variantType)

                        writer.name("fallback")
                        ImageFallbackAdapter.toJson(writer, customScalarAdapters, value.fallback)
                    }

                }
            }

            /**
             * Mirrors FromTeamAdapter field for field for the destination team, but produces the
             * Transfer.To types, so a change to the team schema has to be made in both adapters.
             */
            object ToTeamAdapter: Adapter<PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer.To> {

                private val RESPONSE_FIELDS = listOf("id", "name", "images")
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer.To {
                    var _id: String? = null
                    var _name: String? = null
                    var _images: List<PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer.To.Image>? = null

                    while(true) {
                        when (reader.selectName(RESPONSE_FIELDS)) {
                            0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                            // Images of the destination team go through ToTeamImageAdapter so the
                            // elements get the To.Image type.
                            2 -> _images = ToTeamImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // As for the from team, a missing id, name or images key aborts the parse.
                    if (_id == null) {
                        missingField(reader, "id")
                    }

                    if (_name == null) {
                        missingField(reader, "name")
                    }

                    if (_images == null) {
                        missingField(reader, "images")
                    }

                    return PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer.To(id = _id, name = _name, images = _images)
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer.To
                ) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)

                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)

                    writer.name("images")
                    ToTeamImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
                }

                /**
                 * Same rules as FromTeamImageAdapter: path is optional, while __typename,
                 * variantType and fallback are required.
                 */
                object ToTeamImageAdapter: Adapter<PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer.To.Image> {

                    private val RESPONSE_FIELDS = listOf("__typename", "path", "variantType", "fallback")
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer.To.Image {

                        var _typename: String? = null
                        var _path: String? = null
                        var _variantType: Int? = null
                        var _fallback: ImageFallback? = null

                        while(true) {
                            when (reader.selectName(RESPONSE_FIELDS)) {
                                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // A null path is accepted here as well, while every other image
                                // field is read with a non-null adapter.
                                1 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> _variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                                3 -> _fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        // These checks cover only keys absent from the object; nulls in required
                        // fields have already failed in the loop.
                        if (_typename == null) {
                            missingField(reader, "__typename")
                        }

                        if (_variantType == null) {
                            missingField(reader, "variantType")
                        }

                        if (_fallback == null) {
                            missingField(reader, "fallback")
                        }

                        return PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer.To.Image(__typename = _typename, path = _path, variantType = _variantType, fallback = _fallback)
                    }

                    /**
                     * Writes the four keys in the same order as the list of expected field names.
                     */
                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer.To.Image
                    ) {

                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                        writer.name("path")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)

                        writer.name("variantType")
                        IntAdapter.toJson(writer, customScalarAdapters, value.variantType)

                        writer.name("fallback")
                        ImageFallbackAdapter.toJson(writer, customScalarAdapters, value.fallback)
                    }

                }
            }
        }
    }

    /**
     * Fallback for every player typename other than PlayerBasketball, which keeps the typename
     * itself so the concrete type is not lost.
     */
    object OtherParticipantAdapter {

        /**
         * Any transfers key in the response is not among these names, so its value is not read
         * into the result.
         */
        internal val RESPONSE_FIELDS = listOf("__typename", "participantId")

        fun readWithTypename(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): PlayerProfileTransfersQuery.Data.OtherFindPlayerByParticipantId {
            // Starts from the typename PlayerAdapter already read, so an object whose only fields
            // were __typename and participantId is complete after the loop.
            var __typename: String? = typename
            var _participantId: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _participantId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // After the seeding above, this can fail only if the loop reads an explicit __typename
            // again and StringAdapter produces null, which its non-null contract does not allow.
            if (__typename == null) {
                missingField(reader, "__typename")
            }

            // A missing participantId is still an error for this variant, matching the basketball
            // reader.
            if (_participantId == null) {
                missingField(reader, "participantId")
            }

            return PlayerProfileTransfersQuery.Data.OtherFindPlayerByParticipantId(
                __typename = __typename,
                participantId = _participantId
            )
        }

        /**
         * Writes the same keys that readWithTypename accepts, so a value written here reads back
         * through the else branch of PlayerAdapter.fromJson unless its typename is
         * PlayerBasketball.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerProfileTransfersQuery.Data.OtherFindPlayerByParticipantId) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("participantId")
            StringAdapter.toJson(writer, customScalarAdapters, value.participantId)
        }
    }


}
