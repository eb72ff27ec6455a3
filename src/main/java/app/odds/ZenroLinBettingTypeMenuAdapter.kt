package app.odds

import A6.h_2
import app.adapter.EnumAdapterEight
import app.graphql.ZenroLinBettingTypeMenuQuery.Data
import app.graphql.ZenroLinBettingTypeMenuQuery.Data.GetZenroLinBettingTypeMenu
import app.graphql.ZenroLinBettingTypeMenuQuery.Data.GetZenroLinBettingTypeMenu.Item
import app.graphql.ZenroLinBettingTypeMenuQuery.Data.GetZenroLinBettingTypeMenu.Settings2
import app.graphql.ZenroLinBettingTypeMenuQuery.Data.GetZenroLinBettingTypeMenu.Settings2.BookmakerWrapper
import app.graphql.ZenroLinBettingTypeMenuQuery.Data.GetZenroLinBettingTypeMenu.Settings2.BookmakerWrapper.Bookmaker
import w6.a_2
import w6.b_2
import w6.k_2

/**
 * Reads and writes the top-level response object, which has a single field holding the betting
 * type menu.
 */
object ZenroLinBettingTypeMenuAdapter : a_2<Data> {
  val RESPONSE_NAMES: List<String> = listOf("getZenroLinBettingTypeMenu")

  override fun b(reader: A6.f_2, customScalarAdapters: k_2): Data {
    var _zenroLinBettingTypeMenu: GetZenroLinBettingTypeMenu? = null
    while (true) {
      // Unknown names end the loop, so only the listed field is read and reading stops at the
      // first name outside the list.
      when (reader.u2(RESPONSE_NAMES)) {
        // The inner adapter is wrapped as nullable, so an explicit null for the menu is accepted
        // rather than treated as missing.
        0 -> _zenroLinBettingTypeMenu = b_2.b(b_2.d(DataAdapter,
            false)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // The menu itself is nullable, so a missing value is passed through as null.
    return Data(
      zenroLinBettingTypeMenu = _zenroLinBettingTypeMenu
    )
  }

  override fun a(
    writer: h_2,
    customScalarAdapters: k_2,
    `value`: Data,
  ) {
    with(`value`) {
      writeData(writer,customScalarAdapters,value)
    }
  }

  fun writeData(
    writer: h_2,
    customScalarAdapters: k_2,
    `value2`: Data,
  ): Unit {
      // Written under the same name that the reader matches in RESPONSE_NAMES, so a written object
      // reads back the same way.
      writer.U0("getZenroLinBettingTypeMenu")
      b_2.b(b_2.d(
        DataAdapter, false)).a(writer, customScalarAdapters, value2.zenroLinBettingTypeMenu)
  }

  /**
   * Parses the menu body; both settings and items are required, and a response lacking either
   * fails.
   */
  object DataAdapter :
      a_2<GetZenroLinBettingTypeMenu> {
    val RESPONSE_NAMES: List<String> = listOf("settings", "items")

    override fun b(reader: A6.f_2, customScalarAdapters: k_2):
        GetZenroLinBettingTypeMenu {
      var _settings: Settings2? = null
      var _items: List<Item>? = null
      while (true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> _settings = b_2.d(BettingSettingsAdapter,
              false).b(reader, customScalarAdapters)
          1 -> _items = b_2.a(b_2.d(BettingTypeItemAdapter,
              false)).b(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field absent from the response leaves its local null, and the fallback call reports that
      // field by name instead of building a partial menu.
      return GetZenroLinBettingTypeMenu(
        settings = _settings ?: w6.f_2.a(reader, "settings"),
        items = _items ?: w6.f_2.a(reader, "items")
      )
    }

    override fun a(
      writer: h_2,
      customScalarAdapters: k_2,
      `value`: GetZenroLinBettingTypeMenu,
    ) {
      with(`value`) {
        writeData(writer,customScalarAdapters,value)
      }
    }

    fun writeData(
      writer: h_2,
      customScalarAdapters: k_2,
      `value5`: GetZenroLinBettingTypeMenu,
    ): Unit {
          writer.U0("settings")
          b_2.d(BettingSettingsAdapter, false).a(writer, customScalarAdapters,
              value5.settings)
          // Items are written as a list with no nullable wrapper, matching the reader, which
          // requires the field.
          writer.U0("items")
          b_2.a(b_2.d(BettingTypeItemAdapter,
              false)).d(writer, customScalarAdapters,
              value5.items)
    }

    /**
     * Parses one betting type entry; every field is required, including the list of bookmaker ids
     * and the list of detail types.
     */
    object BettingTypeItemAdapter :
        a_2<Item> {
      val RESPONSE_NAMES: List<String> = listOf("__typename",
          "bookmakerIds",
          "isActive",
          "isDefault",
          "bettingType",
          "bettingScope",
          "types")

      override fun b(reader: A6.f_2, customScalarAdapters: k_2): Item
          {
        var _typename: String? = null
        var _bookmakerIds: List<Int>? = null
        var _isActive: Boolean? = null
        var _isDefault: Boolean? = null
        var _bettingType: String? = null
        var _bettingScope: String? = null
        var _types: List<BettingDetailTypeEnum>? = null
        while (true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> _typename = b_2.a.b(reader,
                customScalarAdapters)
            // Each list element is read as a non-null integer, so a null inside the list is not
            // accepted.
            1 -> _bookmakerIds = b_2.a(b_2.b).b(reader, customScalarAdapters)
            2 -> _isActive = b_2.f.b(reader, customScalarAdapters)
            3 -> _isDefault = b_2.f.b(reader, customScalarAdapters)
            4 -> _bettingType = b_2.a.b(reader,
                customScalarAdapters)
            5 -> _bettingScope = b_2.a.b(reader,
                customScalarAdapters)
            // Detail types go through the shared enum adapter, so how an unknown value is handled
            // depends on EnumAdapterEight.
            6 -> _types = b_2.a(EnumAdapterEight).b(reader, customScalarAdapters)
            else -> break
          }
        }
        return Item(
          typename = _typename ?: w6.f_2.a(reader, "__typename"),
          bookmakerIds = _bookmakerIds ?: w6.f_2.a(reader, "bookmakerIds"),
          isActive = _isActive ?: w6.f_2.a(reader, "isActive"),
          isDefault = _isDefault ?: w6.f_2.a(reader, "isDefault"),
          bettingType = _bettingType ?: w6.f_2.a(reader, "bettingType"),
          bettingScope = _bettingScope ?: w6.f_2.a(reader, "bettingScope"),
          types = _types ?: w6.f_2.a(reader, "types")
        )
      }

      override fun a(
        writer: h_2,
        customScalarAdapters: k_2,
        `value`: Item,
      ) {
        with(`value`) {
          writeData(writer,customScalarAdapters,value)
        }
      }

      fun writeData(
        writer: h_2,
        customScalarAdapters: k_2,
        `value3`: Item,
      ): Unit {
            writer.U0("__typename")
            b_2.a.a(writer, customScalarAdapters, value3.typename)
            writer.U0("bookmakerIds")
            b_2.a(b_2.b).d(writer, customScalarAdapters,
                value3.bookmakerIds)
            writer.U0("isActive")
            b_2.f.a(writer, customScalarAdapters, value3.isActive)
            writer.U0("isDefault")
            b_2.f.a(writer, customScalarAdapters, value3.isDefault)
            writer.U0("bettingType")
            b_2.a.a(writer, customScalarAdapters,
                value3.bettingType)
            writer.U0("bettingScope")
            b_2.a.a(writer, customScalarAdapters,
                value3.bettingScope)
            writer.U0("types")
            b_2.a(EnumAdapterEight).d(writer,customScalarAdapters, value3.types)
      }
    }

    /**
     * Parses the menu settings, where some fields are optional and some are required.
     */
    object BettingSettingsAdapter : a_2<Settings2> {
      val RESPONSE_NAMES: List<String> = listOf("__typename",
          "clickable",
          "clickableBookmakerLogoInSummary",
          "showBookmakerLogoInSummary",
          "bookmakers",
          "showAllBookmakers")

      override fun b(reader: A6.f_2, customScalarAdapters: k_2):
          Settings2 {
        var _typename: String? = null
        var _clickable: Int? = null
        var _clickableBookmakerLogoInSummary: Int? = null
        var _showBookmakerLogoInSummary: Int? = null
        var _bookmakers: List<BookmakerWrapper>? = null
        var _showAllBookmakers: Boolean? = null
        while (true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> _typename = b_2.a.b(reader,
                customScalarAdapters)
            // The clickable field is read with the non-null integer adapter and is required below.
            1 -> _clickable = b_2.b.b(reader, customScalarAdapters)
            // These two summary flags use a nullable integer adapter and are passed through
            // without a required-field check, so null or absent both give null.
            2 -> _clickableBookmakerLogoInSummary = b_2.k.b(reader,
                customScalarAdapters)
            3 -> _showBookmakerLogoInSummary = b_2.k.b(reader, customScalarAdapters)
            // Bookmakers may be null as a whole, but each entry in the list must be a non-null
            // wrapper.
            4 -> _bookmakers = b_2.b(b_2.a(b_2.d(BookmakerWrapperAdapter,
                false))).b(reader, customScalarAdapters)
            5 -> _showAllBookmakers = b_2.f.b(reader, customScalarAdapters)
            else -> break
          }
        }
        // Only typename, clickable and showAllBookmakers are required; the other three may be
        // null.
        return Settings2(
          typename = _typename ?: w6.f_2.a(reader, "__typename"),
          clickable = _clickable ?: w6.f_2.a(reader, "clickable"),
          clickableBookmakerLogoInSummary = _clickableBookmakerLogoInSummary,
          showBookmakerLogoInSummary = _showBookmakerLogoInSummary,
          bookmakers = _bookmakers,
          showAllBookmakers = _showAllBookmakers ?: w6.f_2.a(reader, "showAllBookmakers")
        )
      }

      override fun a(
        writer: h_2,
        customScalarAdapters: k_2,
        `value`: Settings2,
      ) {
        with(`value`) {
           writeData(writer,customScalarAdapters,value)
        }
      }

      fun writeData(
        writer: h_2,
        customScalarAdapters: k_2,
        `value4`: Settings2,
      ): Unit {
            writer.U0("__typename")
            b_2.a.a(writer, customScalarAdapters, value4.typename)
            writer.U0("clickable")
            b_2.b.a(writer, customScalarAdapters, value4.clickable)
            writer.U0("clickableBookmakerLogoInSummary")
            b_2.k.a(writer, customScalarAdapters,
                value4.clickableBookmakerLogoInSummary)
            writer.U0("showBookmakerLogoInSummary")
            b_2.k.a(writer, customScalarAdapters,
                value4.showBookmakerLogoInSummary)
            writer.U0("bookmakers")
            b_2.b(b_2.a(b_2.d(BookmakerWrapperAdapter, false))).a(writer,
                customScalarAdapters, value4.bookmakers)
            writer.U0("showAllBookmakers")
            b_2.f.a(writer, customScalarAdapters,
                value4.showAllBookmakers)
      }

      /**
       * Each wrapper holds exactly one bookmaker, which is required.
       */
      object BookmakerWrapperAdapter : a_2<BookmakerWrapper> {
        val RESPONSE_NAMES: List<String> = listOf("bookmaker")

        override fun b(reader: A6.f_2, customScalarAdapters: k_2):
            BookmakerWrapper {
          var _bookmaker: Bookmaker? = null
          while (true) {
            when (reader.u2(RESPONSE_NAMES)) {
              0 -> _bookmaker = b_2.d(BookmakerAdapter,
                  false).b(reader, customScalarAdapters)
              else -> break
            }
          }
          return BookmakerWrapper(
            bookmaker = _bookmaker ?: w6.f_2.a(reader, "bookmaker")
          )
        }

        override fun a(
          writer: h_2,
          customScalarAdapters: k_2,
          `value`: BookmakerWrapper,
        ) {
          with(`value`) {
              writeData(writer,customScalarAdapters,value)
          }
        }

        fun writeData(
          writer: h_2,
          customScalarAdapters: k_2,
          `value6`: BookmakerWrapper,
        ): Unit {
              writer.U0("bookmaker")
              b_2.d(BookmakerAdapter, false).a(writer,
                  customScalarAdapters, value6.bookmaker)
        }

        /**
         * Every bookmaker field is required, including both bonus colour strings.
         */
        object BookmakerAdapter : a_2<Bookmaker> {
          val RESPONSE_NAMES: List<String> = listOf("id",
              "name",
              "bonusBackgroundColor",
              "bonusTextColor")

          override fun b(reader: A6.f_2, customScalarAdapters: k_2):
              Bookmaker {
            var _id: Int? = null
            var _name: String? = null
            var _bonusBackgroundColor: String? = null
            var _bonusTextColor: String? = null
            while (true) {
              when (reader.u2(RESPONSE_NAMES)) {
                0 -> _id = b_2.b.b(reader,
                    customScalarAdapters)
                1 -> _name = b_2.a.b(reader,
                    customScalarAdapters)
                2 -> _bonusBackgroundColor = b_2.a.b(reader, customScalarAdapters)
                3 -> _bonusTextColor = b_2.a.b(reader, customScalarAdapters)
                else -> break
              }
            }
            return Bookmaker(
              id = _id ?: w6.f_2.a(reader, "id"),
              name = _name ?: w6.f_2.a(reader, "name"),
              bonusBackgroundColor = _bonusBackgroundColor ?: w6.f_2.a(reader,
                  "bonusBackgroundColor"),
              bonusTextColor = _bonusTextColor ?: w6.f_2.a(reader, "bonusTextColor")
            )
          }

          override fun a(
            writer: h_2,
            customScalarAdapters: k_2,
            `value`: Bookmaker,
          ) {
            with(`value`) {
                writeData(writer,customScalarAdapters,value)
            }
          }

          fun writeData(
            writer: h_2,
            customScalarAdapters: k_2,
            `value7`: Bookmaker,
          ): Unit {
                writer.U0("id")
                b_2.b.a(writer, customScalarAdapters, value7.id)
                writer.U0("name")
                b_2.a.a(writer, customScalarAdapters,
                    value7.name)
                writer.U0("bonusBackgroundColor")
                b_2.a.a(writer, customScalarAdapters, value7.bonusBackgroundColor)
                writer.U0("bonusTextColor")
                b_2.a.a(writer, customScalarAdapters,
                    value7.bonusTextColor)
          }
        }
      }
    }
  }
}
