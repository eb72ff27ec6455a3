/*
 * Converts the betting type menu response between JSON and the ZenroLinBettingTypeMenuQuery data
 * classes, with one nested adapter object per level: data, menu, item, settings, bookmaker wrapper
 * and bookmaker. Each fromJson matches keys with selectName against that level's RESPONSE_NAMES
 * and holds each value in a nullable local. It builds the object after the loop and fails through
 * missingField when a required key never arrived. Each toJson hands off to a writeData that emits
 * the same keys. Nested levels are wrapped in obj(false), which opens and closes their JSON
 * object.
 */
package app.odds

import app.adapter.EnumAdapterEight
import app.graphql.ZenroLinBettingTypeMenuQuery.Data
import app.graphql.ZenroLinBettingTypeMenuQuery.Data.GetZenroLinBettingTypeMenu
import app.graphql.ZenroLinBettingTypeMenuQuery.Data.GetZenroLinBettingTypeMenu.Item
import app.graphql.ZenroLinBettingTypeMenuQuery.Data.GetZenroLinBettingTypeMenu.Settings as Settings2
import app.graphql.ZenroLinBettingTypeMenuQuery.Data.GetZenroLinBettingTypeMenu.Settings.Bookmaker as BookmakerWrapper
import app.graphql.ZenroLinBettingTypeMenuQuery.Data.GetZenroLinBettingTypeMenu.Settings.Bookmaker.Bookmaker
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

object ZenroLinBettingTypeMenuAdapter : Adapter<Data> {
  /**
   * selectName returns the position of the matched key, and each when branch is keyed to that
   * position. Reordering this list without reordering the branches would store values in the wrong
   * fields.
   */
  val RESPONSE_NAMES: List<String> = listOf("getZenroLinBettingTypeMenu")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _zenroLinBettingTypeMenu: GetZenroLinBettingTypeMenu? = null
    while (true) {
      // The loop runs until selectName stops returning a listed index. By then every listed key in
      // the object has been captured in the locals.
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) reads the nested object around DataAdapter, and nullable() turns a JSON null
        // into a Kotlin null instead of handing it to DataAdapter.
        0 -> _zenroLinBettingTypeMenu = DataAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The menu itself is nullable, so a missing value is passed through as null.
    return Data(
      getZenroLinBettingTypeMenu = _zenroLinBettingTypeMenu
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data,
  ) {
    with(`value`) {
      // writeData emits only the name/value pair, so the enclosing object must be opened by
      // whoever calls this adapter.
      writeData(writer,customScalarAdapters,value)
    }
  }

  fun writeData(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value2`: Data,
  ): Unit {
      writer.name("getZenroLinBettingTypeMenu")
      // A null menu is written as JSON null. Otherwise obj(false) puts settings and items inside
      // their own object.
      DataAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value2.getZenroLinBettingTypeMenu)
  }

  /**
   * Reads and writes the menu object, in which settings and items are both required. For example,
   * {"settings": {...}} with no items key fails in missingField even though settings was read.
   */
  object DataAdapter :
      Adapter<GetZenroLinBettingTypeMenu> {
    val RESPONSE_NAMES: List<String> = listOf("settings", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetZenroLinBettingTypeMenu {
      var _settings: Settings2? = null
      var _items: List<Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the menu above, settings has no nullable() wrapper, so the model treats it as a
          // required object.
          0 -> _settings = BettingSettingsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          // list() reads each array element through the item adapter. An empty array yields an
          // empty list, which passes the missingField check because only a null local fails that
          // check.
          1 -> _items = BettingTypeItemAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField is reached only for a key that never appeared, since each local starts as
      // null and only its own branch sets it.
      return GetZenroLinBettingTypeMenu(
        settings = _settings ?: missingField(reader, "settings"),
        items = _items ?: missingField(reader, "items")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetZenroLinBettingTypeMenu,
    ) {
      with(`value`) {
        writeData(writer,customScalarAdapters,value)
      }
    }

    fun writeData(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value5`: GetZenroLinBettingTypeMenu,
    ): Unit {
          // Both fields are non-null in the model, so neither is wrapped in nullable() here.
          writer.name("settings")
          BettingSettingsAdapter.obj(false).toJson(writer, customScalarAdapters,
              value5.settings)
          writer.name("items")
          BettingTypeItemAdapter.obj(false).list().toJson(writer, customScalarAdapters,
              value5.items)
    }

    /**
     * Reads one menu item, in which all seven fields are required. A missing key in any item fails
     * that item, and through list() it fails the whole items array.
     */
    object BettingTypeItemAdapter :
        Adapter<Item> {
      /**
       * __typename is read like any other field and stored on the Item, so writeData writes it
       * back out.
       */
      val RESPONSE_NAMES: List<String> = listOf("__typename",
          "bookmakerIds",
          "isActive",
          "isDefault",
          "bettingType",
          "bettingScope",
          "types")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item
          {
        var _typename: String? = null
        var _bookmakerIds: List<Int?>? = null
        var _isActive: Boolean? = null
        var _isDefault: Boolean? = null
        var _bettingType: String? = null
        var _bettingScope: String? = null
        var _types: List<BettingDetailTypeEnum>? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _typename = StringAdapter.fromJson(reader,
                customScalarAdapters)
            // Each list element is read as a nullable integer, so a null inside the list is kept.
            1 -> _bookmakerIds = NullableIntAdapter.list().fromJson(reader, customScalarAdapters)
            // isActive and isDefault use the non-null BooleanAdapter, so each has to arrive as a
            // JSON boolean.
            2 -> _isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> _isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> _bettingType = StringAdapter.fromJson(reader,
                customScalarAdapters)
            5 -> _bettingScope = StringAdapter.fromJson(reader,
                customScalarAdapters)
            // EnumAdapterEight converts each element of the types array into a
            // BettingDetailTypeEnum. The list as a whole is required.
            6 -> _types = EnumAdapterEight.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Arguments are evaluated in order. For an item holding every key except "types", the
        // first six fields resolve and the call then stops at missingField(reader, "types").
        return Item(
          __typename = _typename ?: missingField(reader, "__typename"),
          bookmakerIds = _bookmakerIds ?: missingField(reader, "bookmakerIds"),
          isActive = _isActive ?: missingField(reader, "isActive"),
          isDefault = _isDefault ?: missingField(reader, "isDefault"),
          bettingType = _bettingType ?: missingField(reader, "bettingType"),
          bettingScope = _bettingScope ?: missingField(reader, "bettingScope"),
          types = _types ?: missingField(reader, "types")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Item,
      ) {
        with(`value`) {
          writeData(writer,customScalarAdapters,value)
        }
      }

      fun writeData(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value3`: Item,
      ): Unit {
            // Keys are written in RESPONSE_NAMES order. bookmakerIds elements go through
            // NullableIntAdapter, so null entries are written as JSON null.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value3.__typename)
            writer.name("bookmakerIds")
            NullableIntAdapter.list().toJson(writer, customScalarAdapters,
                value3.bookmakerIds)
            writer.name("isActive")
            BooleanAdapter.toJson(writer, customScalarAdapters, value3.isActive)
            writer.name("isDefault")
            BooleanAdapter.toJson(writer, customScalarAdapters, value3.isDefault)
            writer.name("bettingType")
            StringAdapter.toJson(writer, customScalarAdapters,
                value3.bettingType)
            writer.name("bettingScope")
            StringAdapter.toJson(writer, customScalarAdapters,
                value3.bettingScope)
            writer.name("types")
            EnumAdapterEight.list().toJson(writer,customScalarAdapters, value3.types)
      }
    }

    /**
     * Reads the menu settings. Only __typename, clickable and showAllBookmakers are required; the
     * two logo fields and the bookmaker list may be absent or null.
     */
    object BettingSettingsAdapter : Adapter<Settings2> {
      val RESPONSE_NAMES: List<String> = listOf("__typename",
          "clickable",
          "clickableBookmakerLogoInSummary",
          "showBookmakerLogoInSummary",
          "bookmakers",
          "showAllBookmakers")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          Settings2 {
        var _typename: String? = null
        var _clickable: Int? = null
        var _clickableBookmakerLogoInSummary: Int? = null
        var _showBookmakerLogoInSummary: Int? = null
        var _bookmakers: List<BookmakerWrapper>? = null
        var _showAllBookmakers: Boolean? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _typename = StringAdapter.fromJson(reader,
                customScalarAdapters)
            // clickable uses the non-null IntAdapter, unlike the two logo fields that follow, so
            // it must arrive as a JSON number.
            1 -> _clickable = IntAdapter.fromJson(reader, customScalarAdapters)
            // For {"clickable": 1, "clickableBookmakerLogoInSummary": null, ...}, this reads null,
            // and the constructor keeps that null without a missingField check.
            2 -> _clickableBookmakerLogoInSummary = NullableIntAdapter.fromJson(reader,
                customScalarAdapters)
            3 -> _showBookmakerLogoInSummary = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            // nullable() maps a JSON null bookmakers value to null. Otherwise list() together with
            // obj(false) reads each array element as one wrapper object.
            4 -> _bookmakers = BookmakerWrapperAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
            5 -> _showAllBookmakers = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Only the required fields fall back to missingField. For the two logo fields and
        // bookmakers, an absent key and an explicit null both end up as null.
        return Settings2(
          __typename = _typename ?: missingField(reader, "__typename"),
          clickable = _clickable ?: missingField(reader, "clickable"),
          clickableBookmakerLogoInSummary = _clickableBookmakerLogoInSummary,
          showBookmakerLogoInSummary = _showBookmakerLogoInSummary,
          bookmakers = _bookmakers,
          showAllBookmakers = _showAllBookmakers ?: missingField(reader, "showAllBookmakers")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Settings2,
      ) {
        with(`value`) {
           writeData(writer,customScalarAdapters,value)
        }
      }

      fun writeData(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value4`: Settings2,
      ): Unit {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value4.__typename)
            writer.name("clickable")
            IntAdapter.toJson(writer, customScalarAdapters, value4.clickable)
            writer.name("clickableBookmakerLogoInSummary")
            NullableIntAdapter.toJson(writer, customScalarAdapters,
                value4.clickableBookmakerLogoInSummary)
            writer.name("showBookmakerLogoInSummary")
            NullableIntAdapter.toJson(writer, customScalarAdapters,
                value4.showBookmakerLogoInSummary)
            writer.name("bookmakers")
            // A null bookmakers list is written as JSON null rather than left out, so the key
            // always appears in the output.
            BookmakerWrapperAdapter.obj(false).list().nullable().toJson(writer,
                customScalarAdapters, value4.bookmakers)
            writer.name("showAllBookmakers")
            BooleanAdapter.toJson(writer, customScalarAdapters,
                value4.showAllBookmakers)
      }

      /**
       * Reads one bookmakers element, which holds its data one level down under a single required
       * bookmaker key.
       */
      object BookmakerWrapperAdapter : Adapter<BookmakerWrapper> {
        val RESPONSE_NAMES: List<String> = listOf("bookmaker")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            BookmakerWrapper {
          var _bookmaker: Bookmaker? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _bookmaker = BookmakerAdapter.obj(false).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return BookmakerWrapper(
            bookmaker = _bookmaker ?: missingField(reader, "bookmaker")
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: BookmakerWrapper,
        ) {
          with(`value`) {
              writeData(writer,customScalarAdapters,value)
          }
        }

        fun writeData(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value6`: BookmakerWrapper,
        ): Unit {
              writer.name("bookmaker")
              // obj(false) opens the inner object, so each list element is written as
              // {"bookmaker": {"id": ..., ...}}.
              BookmakerAdapter.obj(false).toJson(writer,
                  customScalarAdapters, value6.bookmaker)
        }

        /**
         * Reads the bookmaker record itself. id, name and both bonus colour values are required,
         * and the colours are kept as plain strings.
         */
        object BookmakerAdapter : Adapter<Bookmaker> {
          val RESPONSE_NAMES: List<String> = listOf("id",
              "name",
              "bonusBackgroundColor",
              "bonusTextColor")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              Bookmaker {
            var _id: Int? = null
            var _name: String? = null
            var _bonusBackgroundColor: String? = null
            var _bonusTextColor: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // id goes through the non-null IntAdapter, so it must arrive as a JSON number.
                0 -> _id = IntAdapter.fromJson(reader,
                    customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader,
                    customScalarAdapters)
                2 -> _bonusBackgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _bonusTextColor = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Argument order decides which missing key is reported. If both name and
            // bonusTextColor are absent, the failure is raised for name.
            return Bookmaker(
              id = _id ?: missingField(reader, "id"),
              name = _name ?: missingField(reader, "name"),
              bonusBackgroundColor = _bonusBackgroundColor ?: missingField(reader,
                  "bonusBackgroundColor"),
              bonusTextColor = _bonusTextColor ?: missingField(reader, "bonusTextColor")
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: Bookmaker,
          ) {
            with(`value`) {
                writeData(writer,customScalarAdapters,value)
            }
          }

          fun writeData(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value7`: Bookmaker,
          ): Unit {
                // Writes the four keys in the order they are read. The surrounding braces come
                // from obj(false) in the wrapper adapter.
                writer.name("id")
                IntAdapter.toJson(writer, customScalarAdapters, value7.id)
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters,
                    value7.name)
                writer.name("bonusBackgroundColor")
                StringAdapter.toJson(writer, customScalarAdapters, value7.bonusBackgroundColor)
                writer.name("bonusTextColor")
                StringAdapter.toJson(writer, customScalarAdapters,
                    value7.bonusTextColor)
          }
        }
      }
    }
  }
}
