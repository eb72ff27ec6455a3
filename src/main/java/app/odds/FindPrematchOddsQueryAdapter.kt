/*
 * Converts the JSON of one findPrematchOddsById response to and from typed
 * DetailPrematchOddsQuery.Data objects, with one nested adapter object for each level of the
 * result tree. To read, each fromJson loops selectName over its own key list, passes each matched
 * key to the child adapter for that field, and builds the node once the loop ends. To write, each
 * toJson emits its keys in a fixed order and delegates each value to the same child adapters,
 * wrapped by obj(), list() and nullable(). The adapters hold no per-call state; everything lives
 * in locals and in the reader or writer passed in.
 */
package app.odds

import app.adapter.ChangeTypeAdapter
import app.graphql.DetailPrematchOddsQuery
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
 * Root adapter, whose only job is to unwrap or wrap the single findPrematchOddsById key around the
 * data handled by PrematchOddsDataAdapter.
 */
object FindPrematchOddsQueryAdapter : Adapter<DetailPrematchOddsQuery.Data> {
    /**
     * selectName returns a key's index in this list, so the when branches below must keep the same
     * order as these strings.
     */
    val RESPONSE_NAMES: List<String> = listOf("findPrematchOddsById")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DetailPrematchOddsQuery.Data,
    ) {
        // No __typename is written at this level, because Data has only the one field.
        writer.name("findPrematchOddsById")
        PrematchOddsDataAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.findPrematchOddsById,
        )
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DetailPrematchOddsQuery.Data {
        var findPrematchOddsById: DetailPrematchOddsQuery.Data.FindPrematchOddsById? = null
        while (true) {
            // Keys may arrive in any order, since they are matched by name; a repeated key simply
            // overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> findPrematchOddsById = PrematchOddsDataAdapter.obj()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The field is required, so a response without it fails here through missingField instead
        // of producing a null.
        return DetailPrematchOddsQuery.Data(
            findPrematchOddsById = findPrematchOddsById ?: missingField(reader, "findPrematchOddsById"),
        )
    }

    /**
     * Handles the object that holds the optional settings block and the required odds list.
     */
    object PrematchOddsDataAdapter : Adapter<DetailPrematchOddsQuery.Data.FindPrematchOddsById> {
        val FIELD_NAMES: List<String> = listOf("settings", "odds")

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DetailPrematchOddsQuery.Data.FindPrematchOddsById,
        ) {
            writer.name("settings")
            // nullable() lets a null settings value be written as JSON null instead of going
            // through SettingsAdapter.
            SettingsAdapter.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.settings,)
            writer.name("odds")
            // Each element of the list goes through OddAdapter inside its own braces, added by
            // obj().
            OddAdapter.obj().list().toJson(
                writer,
                customScalarAdapters,
                value.odds,
            )
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): DetailPrematchOddsQuery.Data.FindPrematchOddsById {
            // Both start as null, so after the loop null means either "key absent" or, for
            // settings only, "JSON null".
            var settings: DetailPrematchOddsQuery.Data.FindPrematchOddsById.Settings? = null
            var odds: List<DetailPrematchOddsQuery.Data.FindPrematchOddsById.Odd>? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> settings = SettingsAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                    1 -> odds = OddAdapter.obj().list()
                        .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // Only odds is checked: {"settings": null, "odds": []} gives settings = null and an
            // empty list, while {"settings": null} fails on the missing odds.
            return DetailPrematchOddsQuery.Data.FindPrematchOddsById(
                settings = settings,
                odds = odds ?: missingField(reader, "odds"),
            )
        }

        /**
         * Reads and writes settings, made of a required __typename and an optional list of
         * bookmaker wrappers.
         */
        object SettingsAdapter : Adapter<DetailPrematchOddsQuery.Data.FindPrematchOddsById.Settings> {
            val FIELD_NAMES: List<String> = listOf("__typename", "bookmakers")

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: DetailPrematchOddsQuery.Data.FindPrematchOddsById.Settings,
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("bookmakers")
                // The order list().nullable() means the whole list may be null, but an element
                // inside it may not.
                BookmakerWrapperAdapter.obj().list().nullable().toJson(
                    writer,
                    customScalarAdapters,
                    value.bookmakers,
                )
            }

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): DetailPrematchOddsQuery.Data.FindPrematchOddsById.Settings {
                // typename is a local name because __typename is only used as the constructor
                // argument below.
                var typename: String? = null
                var bookmakers: List<DetailPrematchOddsQuery.Data.FindPrematchOddsById.Settings.Bookmaker>? = null
                while (true) {
                    when (reader.selectName(FIELD_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                        1 -> bookmakers = BookmakerWrapperAdapter.obj().list().nullable()
                            .fromJson(reader, customScalarAdapters)

                        else -> break
                    }
                }
                // bookmakers stays null when its key is absent, which is allowed; a missing
                // __typename is an error.
                return DetailPrematchOddsQuery.Data.FindPrematchOddsById.Settings(
                    __typename = typename ?: missingField(reader, "__typename"),
                    bookmakers = bookmakers,
                )
            }

            /**
             * Adds one level of nesting: each list element is an object whose single "bookmaker"
             * key holds the actual bookmaker fields.
             */
            object BookmakerWrapperAdapter :
                Adapter<DetailPrematchOddsQuery.Data.FindPrematchOddsById.Settings.Bookmaker> {
                val FIELD_NAMES: List<String> = listOf("bookmaker")

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: DetailPrematchOddsQuery.Data.FindPrematchOddsById.Settings.Bookmaker,
                ) {
                    writer.name("bookmaker")
                    BookmakerAdapter.obj().toJson(
                        writer,
                        customScalarAdapters,
                        value.bookmaker,
                    )
                }

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): DetailPrematchOddsQuery.Data.FindPrematchOddsById.Settings.Bookmaker {
                    // The inner type shares the Bookmaker name with its wrapper and sits one level
                    // deeper.
                    var bookmaker: DetailPrematchOddsQuery.Data.FindPrematchOddsById.Settings.Bookmaker.Bookmaker? = null
                    while (true) {
                        when (reader.selectName(FIELD_NAMES)) {
                            0 -> bookmaker = BookmakerAdapter.obj()
                                .fromJson(reader, customScalarAdapters)

                            else -> break
                        }
                    }
                    // A wrapper element without its "bookmaker" key makes the whole response fail
                    // to parse.
                    return DetailPrematchOddsQuery.Data.FindPrematchOddsById.Settings.Bookmaker(
                        bookmaker = bookmaker ?: missingField(reader, "bookmaker"),
                    )
                }

                /**
                 * Handles the leaf bookmaker record, in which all four fields are required.
                 */
                object BookmakerAdapter :
                    Adapter<DetailPrematchOddsQuery.Data.FindPrematchOddsById.Settings.Bookmaker.Bookmaker> {
                    /**
                     * Index 0 is read as an Int and indexes 1 to 3 as Strings, in this order.
                     */
                    val FIELD_NAMES: List<String> = listOf("id", "name", "bonusTextColor", "bonusBackgroundColor")

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: DetailPrematchOddsQuery.Data.FindPrematchOddsById.Settings.Bookmaker.Bookmaker,
                    ) {
                        // StringAdapter and IntAdapter write non-null values, which matches these
                        // four fields being required.
                        writer.name("id")
                        IntAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                        writer.name("bonusTextColor")
                        StringAdapter.toJson(writer, customScalarAdapters, value.bonusTextColor)
                        writer.name("bonusBackgroundColor")
                        StringAdapter.toJson(writer, customScalarAdapters, value.bonusBackgroundColor)
                    }

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                    ): DetailPrematchOddsQuery.Data.FindPrematchOddsById.Settings.Bookmaker.Bookmaker {
                        // Each field is filled only when its key is seen; any one still null after
                        // the loop raises missingField below.
                        var id: Int? = null
                        var name: String? = null
                        var bonusTextColor: String? = null
                        var bonusBackgroundColor: String? = null
                        while (true) {
                            when (reader.selectName(FIELD_NAMES)) {
                                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)

                                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

                                2 -> bonusTextColor = StringAdapter.fromJson(reader, customScalarAdapters)

                                3 -> bonusBackgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)

                                else -> break
                            }
                        }
                        // Fields are checked in this order, so a record missing both id and name
                        // is reported as missing id.
                        return DetailPrematchOddsQuery.Data.FindPrematchOddsById.Settings.Bookmaker.Bookmaker(
                            id = id ?: missingField(reader, "id"),
                            name = name ?: missingField(reader, "name"),
                            bonusTextColor = bonusTextColor ?: missingField(reader, "bonusTextColor"),
                            bonusBackgroundColor = bonusBackgroundColor ?: missingField(reader, "bonusBackgroundColor"),
                        )
                    }
                }
            }
        }

        /**
         * Reads and writes one odds group: its __typename, bookmakerId, bettingType and a required
         * list of entries.
         */
        object OddAdapter : Adapter<DetailPrematchOddsQuery.Data.FindPrematchOddsById.Odd> {
            /**
             * Here "odds" is the entry list inside one group, not the top-level odds list of
             * FindPrematchOddsById.
             */
            val FIELD_NAMES: List<String> = listOf("__typename", "bookmakerId", "bettingType", "odds")

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: DetailPrematchOddsQuery.Data.FindPrematchOddsById.Odd,
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("bookmakerId")
                IntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)
                writer.name("bettingType")
                StringAdapter.toJson(writer, customScalarAdapters, value.bettingType)
                writer.name("odds")
                // Unlike the bookmakers list, this list has no nullable(), so it must be present
                // and non-null.
                OddEntryAdapter.obj().list().toJson(
                    writer,
                    customScalarAdapters,
                    value.odds,
                )
            }

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): DetailPrematchOddsQuery.Data.FindPrematchOddsById.Odd {
                // All four locals must be set by the end of the loop, since each one is checked by
                // missingField below.
                var typename: String? = null
                var bookmakerId: Int? = null
                var bettingType: String? = null
                var odds: List<DetailPrematchOddsQuery.Data.FindPrematchOddsById.Odd.Odd>? = null
                while (true) {
                    when (reader.selectName(FIELD_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                        1 -> bookmakerId = IntAdapter.fromJson(reader, customScalarAdapters)

                        2 -> bettingType = StringAdapter.fromJson(reader, customScalarAdapters)

                        3 -> odds = OddEntryAdapter.obj().list()
                            .fromJson(reader, customScalarAdapters)

                        else -> break
                    }
                }
                // For example, a group whose JSON has "odds": [] gives an empty entry list, while
                // one without the "odds" key fails here.
                return DetailPrematchOddsQuery.Data.FindPrematchOddsById.Odd(
                    __typename = typename ?: missingField(reader, "__typename"),
                    bookmakerId = bookmakerId ?: missingField(reader, "bookmakerId"),
                    bettingType = bettingType ?: missingField(reader, "bettingType"),
                    odds = odds ?: missingField(reader, "odds"),
                )
            }

            /**
             * Handles one odds entry, where only the active flag is required.
             */
            object OddEntryAdapter : Adapter<DetailPrematchOddsQuery.Data.FindPrematchOddsById.Odd.Odd> {
                /**
                 * The key "value" matches the value field of the entry, not the value parameter of
                 * toJson.
                 */
                val FIELD_NAMES: List<String> = listOf("eventParticipantId", "value", "active", "change")

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: DetailPrematchOddsQuery.Data.FindPrematchOddsById.Odd.Odd,
                ) {
                    writer.name("eventParticipantId")
                    // NullableStringAdapter writes a null eventParticipantId or value as JSON
                    // null.
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
                    writer.name("value")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                    writer.name("active")
                    // active has no nullable wrapper, so it is always written as a JSON boolean.
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
                    writer.name("change")
                    // change is optional; when it is null the writer emits JSON null instead of an
                    // object.
                    ChangeAdapter.obj().nullable().toJson(
                        writer,
                        customScalarAdapters,
                        value.change,
                    )
                }

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): DetailPrematchOddsQuery.Data.FindPrematchOddsById.Odd.Odd {
                    var eventParticipantId: String? = null
                    // This local shadows no parameter, since fromJson takes only the reader and
                    // the adapters.
                    var value: String? = null
                    var active: Boolean? = null
                    var change: DetailPrematchOddsQuery.Data.FindPrematchOddsById.Odd.Odd.Change? = null
                    while (true) {
                        when (reader.selectName(FIELD_NAMES)) {
                            0 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                            2 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)

                            3 -> change = ChangeAdapter.obj().nullable()
                                .fromJson(reader, customScalarAdapters)

                            else -> break
                        }
                    }
                    // {"active": true} alone is enough: eventParticipantId, value and change
                    // default to null, while missing active fails.
                    return DetailPrematchOddsQuery.Data.FindPrematchOddsById.Odd.Odd(
                        eventParticipantId = eventParticipantId,
                        value = value,
                        active = active ?: missingField(reader, "active"),
                        change = change,
                    )
                }

                /**
                 * Wraps the change type in its own object holding a single "type" key.
                 */
                object ChangeAdapter :
                    Adapter<DetailPrematchOddsQuery.Data.FindPrematchOddsById.Odd.Odd.Change> {
                    val FIELD_NAMES: List<String> = listOf("type")

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: DetailPrematchOddsQuery.Data.FindPrematchOddsById.Odd.Odd.Change,
                    ) {
                        writer.name("type")
                        // The enum is written and read through ChangeTypeAdapter, so the JSON form of
                        // each ChangeType is set there.
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                    }

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                    ): DetailPrematchOddsQuery.Data.FindPrematchOddsById.Odd.Odd.Change {
                        // type must be present whenever the change object itself is present, even
                        // though change as a whole may be null.
                        var type: ChangeType? = null
                        while (true) {
                            when (reader.selectName(FIELD_NAMES)) {
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)

                                else -> break
                            }
                        }
                        // Raises missingField when the object exists but has no "type" key.
                        return DetailPrematchOddsQuery.Data.FindPrematchOddsById.Odd.Odd.Change(
                            type = type ?: missingField(reader, "type"),
                        )
                    }
                }
            }
        }
    }
}
