/*
 * Converts the JSON response of PrematchOddsBettingTypeMenuQuery to and from its Kotlin data
 * classes through a tree of nested adapter objects, one for each level of the response. Reading
 * starts at the top object, which hands the menu field to BettingTypeMenu. BettingTypeMenu
 * delegates settings to MenuSettings and each list entry to BettingTypeItem. MenuSettings in turn
 * delegates each bookmaker wrapper to MenuBookmakerRef, which passes the inner object to
 * MenuBookmaker. Every fromJson collects fields into local nullable variables and then builds the
 * object, failing through missingField when a required field is absent. Every toJson writes its
 * names in RESPONSE_FIELDS order.
 */
package app.odds

import app.graphql.PrematchOddsBettingTypeMenuQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PrematchOddsBettingTypeMenuAdapter : Adapter<PrematchOddsBettingTypeMenuQuery.Data> {
    /**
     * These are the names that selectName matches against. The position of each name is the index
     * that the when branches below switch on, so reordering this list without reordering the
     * branches would route values to the wrong variable.
     */
    private val RESPONSE_FIELDS = listOf("getPrematchOddsBettingTypeMenu")

    /**
     * Reads the fields of the data object the reader is already positioned in; the caller opens
     * and closes that object. Only getPrematchOddsBettingTypeMenu is recognised. Because it is
     * nullable, a missing key and a JSON null both leave it null rather than causing a failure.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrematchOddsBettingTypeMenuQuery.Data {
        var getPrematchOddsBettingTypeMenu: PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu? = null

        loop@ while (true) {
            // selectName gives the index of the next field name within RESPONSE_FIELDS. Any other
            // result takes the else branch and ends reading for this object.
            when (reader.selectName(RESPONSE_FIELDS)) {
                // obj() wraps the nested adapter so that it enters and leaves the JSON object
                // itself, and nullable() lets a JSON null through as a Kotlin null.
                0 -> getPrematchOddsBettingTypeMenu = BettingTypeMenu.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return PrematchOddsBettingTypeMenuQuery.Data(
            getPrematchOddsBettingTypeMenu = getPrematchOddsBettingTypeMenu
        )
    }

    /**
     * Writes the single response field into an object the caller has already begun. A null menu is
     * written as a JSON null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrematchOddsBettingTypeMenuQuery.Data) {
        writer.name("getPrematchOddsBettingTypeMenu")
        BettingTypeMenu.obj().nullable().toJson(writer, customScalarAdapters, value.getPrematchOddsBettingTypeMenu)

    }

    /**
     * Adapter for the menu object. Unlike the top level, both of its fields are required, so a
     * response lacking either settings or items makes fromJson fail instead of returning a partial
     * menu.
     */
    private object BettingTypeMenu : Adapter<PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu> {
        private val RESPONSE_FIELDS = listOf(
            "settings",
            "items"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu {
            var settings: PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu.Settings? = null
            var items: List<PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu.Item>? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> settings = MenuSettings.obj().fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array by applying BettingTypeItem to every element. An
                    // empty array gives an empty list, which still counts as present for the
                    // missingField check.
                    1 -> items = BettingTypeItem.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // If a name repeats in the input, the later value overwrites the earlier one, because
            // each branch simply reassigns its variable. A field that never appears stays null,
            // and missingField then raises an error naming it.
            return PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu(
                settings = settings ?: missingField(reader, "settings"),
                items = items ?: missingField(reader, "items")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu) {
            writer.name("settings")
            MenuSettings.obj().toJson(writer, customScalarAdapters, value.settings)

            writer.name("items")
            // items is always written as a JSON array with one object per Item, even when the list
            // is empty.
            BettingTypeItem.obj().list().toJson(writer, customScalarAdapters, value.items)

        }


        /**
         * Adapter for each entry of items. All six fields are required when reading, including
         * __typename and the bookmakerIds list.
         */
        private object BettingTypeItem : Adapter<PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu.Item> {
            private val RESPONSE_FIELDS = listOf(
                "__typename",
                "bookmakerIds",
                "isActive",
                "isDefault",
                "bettingType",
                "bettingScope"
            )

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu.Item {
                var __typename: String? = null
                var bookmakerIds: List<Int>? = null
                var isActive: Boolean? = null
                var isDefault: Boolean? = null
                var bettingType: String? = null
                var bettingScope: String? = null

                loop@ while (true) {
                    when (reader.selectName(RESPONSE_FIELDS)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // bookmakerIds is read through IntAdapter.list() with no nullable()
                        // wrapper on either the list or its elements.
                        1 -> bookmakerIds = IntAdapter.list().fromJson(reader, customScalarAdapters)
                        2 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        3 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        4 -> bettingType = StringAdapter.fromJson(reader, customScalarAdapters)
                        5 -> bettingScope = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // The Item is built only once the loop has ended. A missing isActive or isDefault
                // fails the read instead of defaulting to false.
                return PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu.Item(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    bookmakerIds = bookmakerIds ?: missingField(reader, "bookmakerIds"),
                    isActive = isActive ?: missingField(reader, "isActive"),
                    isDefault = isDefault ?: missingField(reader, "isDefault"),
                    bettingType = bettingType ?: missingField(reader, "bettingType"),
                    bettingScope = bettingScope ?: missingField(reader, "bettingScope")
                )
            }

            /**
             * Every field is written with no conditions, because each one goes through a non-null
             * adapter.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu.Item) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("bookmakerIds")
                IntAdapter.list().toJson(writer, customScalarAdapters, value.bookmakerIds)

                writer.name("isActive")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)

                writer.name("isDefault")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)

                writer.name("bettingType")
                StringAdapter.toJson(writer, customScalarAdapters, value.bettingType)

                writer.name("bettingScope")
                StringAdapter.toJson(writer, customScalarAdapters, value.bettingScope)

            }
        }


        /**
         * Adapter for the settings object. Three fields are required: __typename, clickable and
         * showAllBookmakers. The two logo fields and bookmakers may be absent or null, and then
         * stay null in the result.
         */
        private object MenuSettings : Adapter<PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu.Settings> {
            private val RESPONSE_FIELDS = listOf(
                "__typename",
                "clickable",
                "clickableBookmakerLogoInSummary",
                "showBookmakerLogoInSummary",
                "bookmakers",
                "showAllBookmakers"
            )

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu.Settings {
                var __typename: String? = null
                var clickable: Int? = null
                var clickableBookmakerLogoInSummary: Int? = null
                var showBookmakerLogoInSummary: Int? = null
                var bookmakers: List<PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu.Settings.Bookmaker>? = null
                var showAllBookmakers: Boolean? = null

                loop@ while (true) {
                    when (reader.selectName(RESPONSE_FIELDS)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> clickable = IntAdapter.fromJson(reader, customScalarAdapters)
                        // The two logo fields use NullableIntAdapter, unlike clickable. A JSON
                        // null is therefore accepted for them, while clickable goes through
                        // IntAdapter.
                        2 -> clickableBookmakerLogoInSummary = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                        3 -> showBookmakerLogoInSummary = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                        // bookmakers is a nullable list: the whole array may be null, but each
                        // element it contains is read as a MenuBookmakerRef object.
                        4 -> bookmakers = MenuBookmakerRef.obj().list().nullable().fromJson(reader, customScalarAdapters)
                        5 -> showAllBookmakers = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // There is no missingField check for the logo fields or for bookmakers. If their
                // keys never appear, they are simply null, exactly as if the input had held an
                // explicit JSON null.
                return PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu.Settings(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    clickable = clickable ?: missingField(reader, "clickable"),
                    clickableBookmakerLogoInSummary = clickableBookmakerLogoInSummary,
                    showBookmakerLogoInSummary = showBookmakerLogoInSummary,
                    bookmakers = bookmakers,
                    showAllBookmakers = showAllBookmakers ?: missingField(reader, "showAllBookmakers")
                )
            }

            /**
             * Nullable fields are still written, as JSON null, so the output always carries all
             * six keys.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu.Settings) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("clickable")
                IntAdapter.toJson(writer, customScalarAdapters, value.clickable)

                writer.name("clickableBookmakerLogoInSummary")
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.clickableBookmakerLogoInSummary)

                writer.name("showBookmakerLogoInSummary")
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.showBookmakerLogoInSummary)

                writer.name("bookmakers")
                MenuBookmakerRef.obj().list().nullable().toJson(writer, customScalarAdapters, value.bookmakers)

                writer.name("showAllBookmakers")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.showAllBookmakers)

            }


            /**
             * Adapter for one element of settings.bookmakers. Each element is a wrapper object
             * whose only field, bookmaker, is required and holds the bookmaker's details.
             */
            private object MenuBookmakerRef : Adapter<PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu.Settings.Bookmaker> {
                private val RESPONSE_FIELDS = listOf("bookmaker")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu.Settings.Bookmaker {
                    var bookmaker: PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu.Settings.Bookmaker.Bookmaker? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_FIELDS)) {
                            0 -> bookmaker = MenuBookmaker.obj().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    // An entry with no bookmaker key fails here through missingField. That error
                    // propagates up and fails reading the whole bookmakers list, and with it the
                    // settings.
                    return PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu.Settings.Bookmaker(
                        bookmaker = bookmaker ?: missingField(reader, "bookmaker")
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu.Settings.Bookmaker) {
                    writer.name("bookmaker")
                    MenuBookmaker.obj().toJson(writer, customScalarAdapters, value.bookmaker)

                }


                /**
                 * Adapter for the innermost bookmaker object. id, name and both colour strings are
                 * all required.
                 */
                private object MenuBookmaker : Adapter<PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu.Settings.Bookmaker.Bookmaker> {
                    private val RESPONSE_FIELDS = listOf(
                        "id",
                        "name",
                        "bonusBackgroundColor",
                        "bonusTextColor"
                    )

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu.Settings.Bookmaker.Bookmaker {
                        var id: Int? = null
                        var name: String? = null
                        var bonusBackgroundColor: String? = null
                        var bonusTextColor: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_FIELDS)) {
                                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> bonusBackgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> bonusTextColor = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        // Example: an object that has an id of 5 and a name but no bonusTextColor
                        // reaches this point with bonusTextColor still null. missingField then
                        // fails the read instead of building the Bookmaker.
                        return PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu.Settings.Bookmaker.Bookmaker(
                            id = id ?: missingField(reader, "id"),
                            name = name ?: missingField(reader, "name"),
                            bonusBackgroundColor = bonusBackgroundColor ?: missingField(reader, "bonusBackgroundColor"),
                            bonusTextColor = bonusTextColor ?: missingField(reader, "bonusTextColor")
                        )
                    }

                    /**
                     * Writes the four fields, in RESPONSE_FIELDS order, into an object that the
                     * caller's obj() wrapper has already opened.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrematchOddsBettingTypeMenuQuery.Data.GetPrematchOddsBettingTypeMenu.Settings.Bookmaker.Bookmaker) {
                        writer.name("id")
                        IntAdapter.toJson(writer, customScalarAdapters, value.id)

                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)

                        writer.name("bonusBackgroundColor")
                        StringAdapter.toJson(writer, customScalarAdapters, value.bonusBackgroundColor)

                        writer.name("bonusTextColor")
                        StringAdapter.toJson(writer, customScalarAdapters, value.bonusTextColor)

                    }
                }
            }
        }
    }
}
