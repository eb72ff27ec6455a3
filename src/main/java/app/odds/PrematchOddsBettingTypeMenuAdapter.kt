package app.odds

import app.graphql.PrematchOddsBettingTypeMenuQuery
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.FieldErrors
import graphql.ResponseAdapter
import transport.JsonReader
import transport.JsonWriter

/**
 * Reads and writes the data payload of PrematchOddsBettingTypeMenuQuery, which is an object with
 * one nullable field, getPrematchOddsBettingTypeMenu.
 */
object PrematchOddsBettingTypeMenuAdapter : ResponseAdapter<PrematchOddsBettingTypeMenuQuery.OperationData> {
    /**
     * The index of each name here is the number selectName returns, so the order must match the
     * when branches below.
     */
    private val RESPONSE_FIELDS = listOf("getPrematchOddsBettingTypeMenu")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrematchOddsBettingTypeMenuQuery.OperationData {
        // This stays null when the key is absent or JSON null, and both cases build OperationData
        // with a null menu rather than failing.
        var getPrematchOddsBettingTypeMenu: PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu? = null

        // The loop runs until selectName returns a value outside the branch indexes. That ends the
        // object, so no per-key skip is written here.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // The nullable wrapper lets a JSON null map to Kotlin null instead of reaching
                // BettingTypeMenu.
                0 -> getPrematchOddsBettingTypeMenu = Adapters.nullable(Adapters.obj(BettingTypeMenu)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return PrematchOddsBettingTypeMenuQuery.OperationData(
            getPrematchOddsBettingTypeMenu = getPrematchOddsBettingTypeMenu
        )
    }

    /**
     * Writes only the field name and value, so the caller must have opened the enclosing object
     * and must close it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrematchOddsBettingTypeMenuQuery.OperationData) {
        writer.name("getPrematchOddsBettingTypeMenu")
        Adapters.nullable(Adapters.obj(BettingTypeMenu)).toJson(writer, customScalarAdapters, value.getPrematchOddsBettingTypeMenu)

    }

    /**
     * Both settings and items are required, so a response without either one fails through
     * FieldErrors.missingField instead of yielding a partial menu.
     */
    private object BettingTypeMenu : ResponseAdapter<PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu> {
        /**
         * The order gives the indexes 0 for settings and 1 for items, which the when branches use.
         */
        private val RESPONSE_FIELDS = listOf(
            "settings",
            "items"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu {
            var settings: PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu.BookmakerSettings? = null
            // This stays null until the key is read. An empty JSON array gives an empty list,
            // which counts as present.
            var items: List<PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu.OddsBettingTypeMenuItem>? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    // Here the value is not wrapped in nullable, so a JSON null for settings goes
                    // straight to the object adapter.
                    0 -> settings = Adapters.obj(MenuSettings).fromJson(reader, customScalarAdapters)
                    1 -> items = Adapters.list(Adapters.obj(BettingTypeItem)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Elvis checks run after the whole object is read, so a missing field is reported only
            // once the reader has passed every key.
            return PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu(
                settings = settings ?: FieldErrors.missingField(reader, "settings"),
                items = items ?: FieldErrors.missingField(reader, "items")
            )
        }

        /**
         * Writes settings before items, the same order as RESPONSE_FIELDS, though reading does not
         * depend on key order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu) {
            writer.name("settings")
            Adapters.obj(MenuSettings).toJson(writer, customScalarAdapters, value.settings)

            writer.name("items")
            Adapters.list(Adapters.obj(BettingTypeItem)).toJson(writer, customScalarAdapters, value.items)

        }


        /**
         * Every field of a menu item is required, and any one that is absent fails the whole item
         * and the list that holds it.
         */
        private object BettingTypeItem : ResponseAdapter<PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu.OddsBettingTypeMenuItem> {
            /**
             * The indexes 0 to 5 map to the when branches in fromJson, so adding a name here needs
             * a matching branch at the same position.
             */
            private val RESPONSE_FIELDS = listOf(
                "__typename",
                "bookmakerIds",
                "isActive",
                "isDefault",
                "bettingType",
                "bettingScope"
            )

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu.OddsBettingTypeMenuItem {
                var __typename: String? = null
                var bookmakerIds: List<Int>? = null
                var isActive: Boolean? = null
                var isDefault: Boolean? = null
                var bettingType: String? = null
                var bettingScope: String? = null

                loop@ while (true) {
                    when (reader.selectName(RESPONSE_FIELDS)) {
                        0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                        // bookmakerIds is read as a list of non-null ints, so a null element
                        // inside the array goes to intAdapter as it is.
                        1 -> bookmakerIds = Adapters.list(Adapters.intAdapter).fromJson(reader, customScalarAdapters)
                        2 -> isActive = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                        3 -> isDefault = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                        4 -> bettingType = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                        5 -> bettingScope = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // If a key appears twice, the later value wins, because each branch overwrites its
                // local variable.
                return PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu.OddsBettingTypeMenuItem(
                    __typename = __typename ?: FieldErrors.missingField(reader, "__typename"),
                    bookmakerIds = bookmakerIds ?: FieldErrors.missingField(reader, "bookmakerIds"),
                    isActive = isActive ?: FieldErrors.missingField(reader, "isActive"),
                    isDefault = isDefault ?: FieldErrors.missingField(reader, "isDefault"),
                    bettingType = bettingType ?: FieldErrors.missingField(reader, "bettingType"),
                    bettingScope = bettingScope ?: FieldErrors.missingField(reader, "bettingScope")
                )
            }

            /**
             * Writes the fields in RESPONSE_FIELDS order, with __typename first.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu.OddsBettingTypeMenuItem) {
                writer.name("__typename")
                Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("bookmakerIds")
                Adapters.list(Adapters.intAdapter).toJson(writer, customScalarAdapters, value.bookmakerIds)

                writer.name("isActive")
                Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isActive)

                writer.name("isDefault")
                Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)

                writer.name("bettingType")
                Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.bettingType)

                writer.name("bettingScope")
                Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.bettingScope)

            }
        }


        /**
         * clickable, __typename and showAllBookmakers are required. The two logo flags and
         * bookmakers may be null and are passed through without a check.
         */
        private object MenuSettings : ResponseAdapter<PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu.BookmakerSettings> {
            private val RESPONSE_FIELDS = listOf(
                "__typename",
                "clickable",
                "clickableBookmakerLogoInSummary",
                "showBookmakerLogoInSummary",
                "bookmakers",
                "showAllBookmakers"
            )

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu.BookmakerSettings {
                var __typename: String? = null
                // clickable is held as an Int rather than a Boolean. The logo flags below have the
                // same type but are nullable.
                var clickable: Int? = null
                var clickableBookmakerLogoInSummary: Int? = null
                var showBookmakerLogoInSummary: Int? = null
                var bookmakers: List<PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu.BookmakerSettings.BookmakerEntry>? = null
                var showAllBookmakers: Boolean? = null

                loop@ while (true) {
                    when (reader.selectName(RESPONSE_FIELDS)) {
                        0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> clickable = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                        2 -> clickableBookmakerLogoInSummary = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
                        3 -> showBookmakerLogoInSummary = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
                        // A null bookmakers value stays null and is not turned into an empty list,
                        // so callers must tell null apart from empty.
                        4 -> bookmakers = Adapters.nullable(Adapters.list(Adapters.obj(MenuBookmakerRef))).fromJson(reader, customScalarAdapters)
                        5 -> showAllBookmakers = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // The nullable fields are passed without an Elvis check, so an absent key and an
                // explicit null both give null.
                return PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu.BookmakerSettings(
                    __typename = __typename ?: FieldErrors.missingField(reader, "__typename"),
                    clickable = clickable ?: FieldErrors.missingField(reader, "clickable"),
                    clickableBookmakerLogoInSummary = clickableBookmakerLogoInSummary,
                    showBookmakerLogoInSummary = showBookmakerLogoInSummary,
                    bookmakers = bookmakers,
                    showAllBookmakers = showAllBookmakers ?: FieldErrors.missingField(reader, "showAllBookmakers")
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu.BookmakerSettings) {
                writer.name("__typename")
                Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("clickable")
                Adapters.intAdapter.toJson(writer, customScalarAdapters, value.clickable)

                writer.name("clickableBookmakerLogoInSummary")
                Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.clickableBookmakerLogoInSummary)

                writer.name("showBookmakerLogoInSummary")
                Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.showBookmakerLogoInSummary)

                writer.name("bookmakers")
                Adapters.nullable(Adapters.list(Adapters.obj(MenuBookmakerRef))).toJson(writer, customScalarAdapters, value.bookmakers)

                writer.name("showAllBookmakers")
                Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.showAllBookmakers)

            }


            /**
             * Each entry wraps a single required bookmaker object. An entry without it fails
             * through missingField.
             */
            private object MenuBookmakerRef : ResponseAdapter<PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu.BookmakerSettings.BookmakerEntry> {
                private val RESPONSE_FIELDS = listOf("bookmaker")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu.BookmakerSettings.BookmakerEntry {
                    var bookmaker: PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu.BookmakerSettings.BookmakerEntry.BookmakerInfo? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_FIELDS)) {
                            0 -> bookmaker = Adapters.obj(MenuBookmaker).fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu.BookmakerSettings.BookmakerEntry(
                        bookmaker = bookmaker ?: FieldErrors.missingField(reader, "bookmaker")
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu.BookmakerSettings.BookmakerEntry) {
                    writer.name("bookmaker")
                    Adapters.obj(MenuBookmaker).toJson(writer, customScalarAdapters, value.bookmaker)

                }


                /**
                 * All four fields are required. The two colour strings are kept exactly as
                 * received, with no parsing.
                 */
                private object MenuBookmaker : ResponseAdapter<PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu.BookmakerSettings.BookmakerEntry.BookmakerInfo> {
                    private val RESPONSE_FIELDS = listOf(
                        "id",
                        "name",
                        "bonusBackgroundColor",
                        "bonusTextColor"
                    )

                    /**
                     * A JSON null in any of these fields goes straight to the non-null scalar
                     * adapters.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu.BookmakerSettings.BookmakerEntry.BookmakerInfo {
                        var id: Int? = null
                        var name: String? = null
                        var bonusBackgroundColor: String? = null
                        var bonusTextColor: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_FIELDS)) {
                                0 -> id = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> bonusBackgroundColor = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> bonusTextColor = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu.BookmakerSettings.BookmakerEntry.BookmakerInfo(
                            id = id ?: FieldErrors.missingField(reader, "id"),
                            name = name ?: FieldErrors.missingField(reader, "name"),
                            bonusBackgroundColor = bonusBackgroundColor ?: FieldErrors.missingField(reader, "bonusBackgroundColor"),
                            bonusTextColor = bonusTextColor ?: FieldErrors.missingField(reader, "bonusTextColor")
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrematchOddsBettingTypeMenuQuery.OperationData.GetPrematchOddsBettingTypeMenu.BookmakerSettings.BookmakerEntry.BookmakerInfo) {
                        writer.name("id")
                        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.id)

                        writer.name("name")
                        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)

                        writer.name("bonusBackgroundColor")
                        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.bonusBackgroundColor)

                        writer.name("bonusTextColor")
                        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.bonusTextColor)

                    }
                }
            }
        }
    }
}
