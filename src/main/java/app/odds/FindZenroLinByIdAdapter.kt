/*
 * Converts the DetailZenroLinQuery response between JSON and its generated Kotlin data tree, in
 * both directions. The root adapter hands each nested JSON object to a nested adapter:
 * findZenroLinById splits into current and update. current holds odds entries with participant
 * prices, change types and subscription subjects, plus settings with bookmakers. update holds
 * entries with their own prices and changes. Each fromJson fills nullable locals in a selectName
 * loop, then builds the data class, calling missingField for required fields. Each toJson writes
 * every key in a fixed order and delegates to child adapters wrapped by obj, list and nullable.
 * The adapters are stateless objects; the only per-adapter data is RESPONSE_NAMES, which
 * selectName reads.
 */
package app.odds

import app.adapter.ChangeTypeAdapter
import app.graphql.DetailZenroLinQuery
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
 * Reads and writes the query's Data, which has a single root field. Reading ends as soon as
 * selectName returns anything but that field's index.
 */
object FindZenroLinByIdAdapter : Adapter<DetailZenroLinQuery.Data> {
  /**
   * selectName returns an index into this list, so the when branches below must follow its order.
   * Inserting a name in the middle would shift every later branch; the same holds for every
   * RESPONSE_NAMES list here.
   */
  val RESPONSE_NAMES = listOf("findZenroLinById")

  /**
   * There is no obj() wrapper and no beginObject call at this level, so the reader must already be
   * inside the data object when this is called.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DetailZenroLinQuery.Data {
    var findZenroLinById: DetailZenroLinQuery.Data.FindZenroLinById? = null
    // Keys may arrive in any order. If a key repeats, the later value wins, because the local is
    // simply reassigned; the same holds for every loop below.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens the nested JSON object, lets ZenroLinUpdateAdapter read its fields, then
        // closes it, leaving the reader at the next key of the outer object.
        0 -> findZenroLinById = ZenroLinUpdateAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The root field is non-null. A response that never carried findZenroLinById, or carried it as
    // null, fails through missingField instead of producing a partial Data.
    return DetailZenroLinQuery.Data(
        findZenroLinById = findZenroLinById ?: missingField(reader, "findZenroLinById")
    )
  }

  /**
   * Writes only the root key and its value. As in fromJson, the caller opens and closes the
   * surrounding JSON object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DetailZenroLinQuery.Data,
  ) {
    writer.name("findZenroLinById")
    // There is no nullable wrapper because the root field is non-null in Data.
    ZenroLinUpdateAdapter.obj().toJson(writer, customScalarAdapters, value.findZenroLinById)
  }

  /**
   * Maps the findZenroLinById object. Both of its fields are optional, so this level never calls
   * missingField: an absent key and an explicit null both leave the field null.
   */
  object ZenroLinUpdateAdapter :
      Adapter<DetailZenroLinQuery.Data.FindZenroLinById> {
    val RESPONSE_NAMES = listOf("current", "update")

    override fun
        fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailZenroLinQuery.Data.FindZenroLinById {
      // Both locals stay null unless their keys appear, and null is a legal final value for each.
      var current: DetailZenroLinQuery.Data.FindZenroLinById.Current? = null
      var update: List<DetailZenroLinQuery.Data.FindZenroLinById.Update>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable lets a JSON null for current pass through as null. Without it,
          // ZenroLinCurrentAdapter would be asked to read an object that is not there.
          0 -> current = ZenroLinCurrentAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The list itself may be null, but its elements are read without nullable. An array such
          // as [null] therefore fails in OddsEntryAdapter's obj() instead of giving a null entry.
          // "update": [] gives an empty list.
          1 -> update = OddsEntryAdapter.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: {"current": null} gives current = null and update = null, because a missing
      // update key ends up the same as an explicit null.
      return DetailZenroLinQuery.Data.FindZenroLinById(
          current = current,
          `update` = update
      )
    }

    /**
     * Both keys are always written, even when their values are null, so a round trip turns an
     * absent key into an explicit null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DetailZenroLinQuery.Data.FindZenroLinById,
    ) {
      writer.name("current")
      ZenroLinCurrentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.current)
      writer.name("update")
      OddsEntryAdapter.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.`update`)
    }

    /**
     * Reads the current block. odds is a required list and settings an optional object.
     */
    object ZenroLinCurrentAdapter :
        Adapter<DetailZenroLinQuery.Data.FindZenroLinById.Current> {
      val RESPONSE_NAMES = listOf("odds", "settings")

      override fun
          fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          DetailZenroLinQuery.Data.FindZenroLinById.Current {
        var odds: List<DetailZenroLinQuery.Data.FindZenroLinById.Current.Odd>? = null
        var settings: DetailZenroLinQuery.Data.FindZenroLinById.Current.Settings2? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Neither the list nor its elements are wrapped in nullable. Together with
            // missingField below, odds must be present, must be an array, and every element must
            // be an object. "odds": [] is accepted and gives an empty list.
            0 -> odds = ZenroLinEntryAdapter.obj().list().fromJson(reader,
                customScalarAdapters)
            1 -> settings = BookmakersAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
            else -> break@loop
          }
        }
        // Example: {"settings": null} without odds fails at missingField("odds"), even though
        // settings parsed fine, so no Current is built.
        return DetailZenroLinQuery.Data.FindZenroLinById.Current(
            odds = odds ?: missingField(reader, "odds"),
            settings = settings
        )
      }

      /**
       * Writes odds first and settings second. This order affects only the output and is unrelated
       * to the selectName indexes.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DetailZenroLinQuery.Data.FindZenroLinById.Current,
      ) {
        writer.name("odds")
        ZenroLinEntryAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.odds)
        writer.name("settings")
        BookmakersAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.settings)
      }

      /**
       * Reads one bookmaker entry of current odds. Four of the five fields are required; only
       * subscriptionSubjects may be absent or null.
       */
      object ZenroLinEntryAdapter :
          Adapter<DetailZenroLinQuery.Data.FindZenroLinById.Current.Odd> {
        /**
         * __typename is selected like any other field and kept as a plain string; no code here
         * branches on its value.
         */
        val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "bettingType", "odds",
            "subscriptionSubjects")

        override fun
            fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DetailZenroLinQuery.Data.FindZenroLinById.Current.Odd {
          var typename: String? = null
          var bookmakerId: Int? = null
          var bettingType: String? = null
          var odds: List<DetailZenroLinQuery.Data.FindZenroLinById.Current.Odd.OddValue>? = null
          var subscriptionSubjects:
              DetailZenroLinQuery.Data.FindZenroLinById.Current.Odd.SubscriptionSubjects? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> bookmakerId = IntAdapter.fromJson(reader, customScalarAdapters)
              2 -> bettingType = StringAdapter.fromJson(reader, customScalarAdapters)
              // Each price object is opened by obj() and filled by ParticipantOddsAdapter.
              3 -> odds = ParticipantOddsAdapter.obj().list().fromJson(reader,
                  customScalarAdapters)
              // nullable lets a JSON null skip SubscriptionSubjectsUpdateAdapter, which would
              // otherwise require its list key inside the object.
              4 -> subscriptionSubjects =
                  SubscriptionSubjectsUpdateAdapter.obj().nullable().fromJson(reader,
                      customScalarAdapters)
              else -> break@loop
            }
          }
          // Kotlin evaluates these arguments in order, so when several fields are missing, the
          // error names __typename first, then bookmakerId, bettingType and odds.
          return DetailZenroLinQuery.Data.FindZenroLinById.Current.Odd(
              __typename = typename ?: missingField(reader, "__typename"),
              bookmakerId = bookmakerId ?: missingField(reader, "bookmakerId"),
              bettingType = bettingType ?: missingField(reader, "bettingType"),
              odds = odds ?: missingField(reader, "odds"),
              subscriptionSubjects = subscriptionSubjects
          )
        }

        /**
         * Writes all five keys in the order of RESPONSE_NAMES, including subscriptionSubjects when
         * it is null.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: DetailZenroLinQuery.Data.FindZenroLinById.Current.Odd,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("bookmakerId")
          IntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)
          writer.name("bettingType")
          StringAdapter.toJson(writer, customScalarAdapters, value.bettingType)
          writer.name("odds")
          ParticipantOddsAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.odds)
          writer.name("subscriptionSubjects")
          SubscriptionSubjectsUpdateAdapter.obj().nullable().toJson(writer,
              customScalarAdapters, value.subscriptionSubjects)
        }

        /**
         * Maps one participant price. eventParticipantId and value go through NullableStringAdapter
         * and are kept nullable. Only active is required.
         */
        object ParticipantOddsAdapter :
            Adapter<DetailZenroLinQuery.Data.FindZenroLinById.Current.Odd.OddValue> {
          /**
           * These are the same four names as in OddsSelectionAdapter, but the values go into the
           * OddValue types of the current branch.
           */
          val RESPONSE_NAMES = listOf("eventParticipantId", "value", "active", "change")

          /**
           * Example: {"active": false} gives eventParticipantId = null, value = null, active =
           * false and change = null. {"value": "2.5"} alone fails at missingField("active").
           */
          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): DetailZenroLinQuery.Data.FindZenroLinById.Current.Odd.OddValue {
            var eventParticipantId: String? = null
            var value: String? = null
            var active: Boolean? = null
            var change: DetailZenroLinQuery.Data.FindZenroLinById.Current.Odd.OddValue.Change? =
                null
            loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> eventParticipantId = NullableStringAdapter.fromJson(reader,
                    customScalarAdapters)
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // BooleanAdapter reads with nextBoolean, so a JSON null here fails in the reader
                // instead of leaving active null.
                2 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // change is optional. When it is present, ParticipantChangeAdapter requires its
                // type field.
                3 -> change = ParticipantChangeAdapter.obj().nullable().fromJson(reader,
                    customScalarAdapters)
                else -> break@loop
              }
            }
            return DetailZenroLinQuery.Data.FindZenroLinById.Current.Odd.OddValue(
                eventParticipantId = eventParticipantId,
                value = value,
                active = active ?: missingField(reader, "active"),
                change = change
            )
          }

          /**
           * The parameter value is the whole OddValue, while value.value below is its price
           * string.
           */
          override fun
              toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: DetailZenroLinQuery.Data.FindZenroLinById.Current.Odd.OddValue,
            ) {
            writer.name("eventParticipantId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("active")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
            writer.name("change")
            ParticipantChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters,
                value.change)
          }

          /**
           * Reads the change object. Its one field, type, is converted to the ChangeType enum by
           * ChangeTypeAdapter.
           */
          object ParticipantChangeAdapter :
              Adapter<DetailZenroLinQuery.Data.FindZenroLinById.Current.Odd.OddValue.Change> {
            val RESPONSE_NAMES = listOf("type")

            override fun fromJson(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters,
            ): DetailZenroLinQuery.Data.FindZenroLinById.Current.Odd.OddValue.Change {
              // This stays null until the type key is read. A change object without type, such as
              // {}, fails at missingField instead of giving an empty Change.
              var type: ChangeType? = null
              loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
                }
              }
              return DetailZenroLinQuery.Data.FindZenroLinById.Current.Odd.OddValue.Change(
                  type = type ?: missingField(reader, "type")
              )
            }

            override fun
                toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: DetailZenroLinQuery.Data.FindZenroLinById.Current.Odd.OddValue.Change,
              ) {
              writer.name("type")
              // ChangeTypeAdapter also handles the enum-to-JSON direction, so this adapter holds
              // no conversion logic of its own.
              ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
            }
          }
        }

        /**
         * Maps the subscription subject list for one current block. The list is required, and each
         * element is read with plain StringAdapter, so null elements are not accepted.
         */
        object SubscriptionSubjectsUpdateAdapter :
            Adapter<DetailZenroLinQuery.Data.FindZenroLinById.Current.Odd.SubscriptionSubjects> {
          /**
           * The single key of the subscriptionSubjects object, whose value is an array of strings.
           */
          val RESPONSE_NAMES = listOf("updateZenroLinSubscriptionSubjects")

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): DetailZenroLinQuery.Data.FindZenroLinById.Current.Odd.SubscriptionSubjects {
            // An empty array is accepted and gives an empty list. An absent key reaches
            // missingField below, while a JSON null already fails at the list adapter's
            // beginArray.
            var updateZenroLinSubscriptionSubjects: List<String>? = null
            loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> updateZenroLinSubscriptionSubjects =
                    StringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }
            return DetailZenroLinQuery.Data.FindZenroLinById.Current.Odd.SubscriptionSubjects(
                updateZenroLinSubscriptionSubjects = updateZenroLinSubscriptionSubjects ?: missingField(reader, "updateZenroLinSubscriptionSubjects")
            )
          }

          override fun
              toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: DetailZenroLinQuery.Data.FindZenroLinById.Current.Odd.SubscriptionSubjects,
            ) {
            writer.name("updateZenroLinSubscriptionSubjects")
            NullableStringAdapter.list().toJson(writer, customScalarAdapters,
                value.updateZenroLinSubscriptionSubjects)
          }
        }
      }

      /**
       * Reads the settings object, with a required __typename and an optional bookmakers list.
       */
      object BookmakersAdapter :
          Adapter<DetailZenroLinQuery.Data.FindZenroLinById.Current.Settings2> {
        val RESPONSE_NAMES = listOf("__typename", "bookmakers")

        override fun
            fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DetailZenroLinQuery.Data.FindZenroLinById.Current.Settings2 {
          var typename: String? = null
          var bookmakers:
              List<DetailZenroLinQuery.Data.FindZenroLinById.Current.Settings2.Bookmaker>? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // The list may be null or absent, but each element must be an object, which
              // BookmakerWrapperAdapter reads inside obj().
              1 -> bookmakers =
                  BookmakerWrapperAdapter.obj().list().nullable().fromJson(reader,
                      customScalarAdapters)
              else -> break@loop
            }
          }
          // Example: {"__typename": "S"} gives bookmakers = null, while {"bookmakers": []} fails
          // at missingField("__typename").
          return DetailZenroLinQuery.Data.FindZenroLinById.Current.Settings2(
              __typename = typename ?: missingField(reader, "__typename"),
              bookmakers = bookmakers
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: DetailZenroLinQuery.Data.FindZenroLinById.Current.Settings2,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("bookmakers")
          BookmakerWrapperAdapter.obj().nullable().list().nullable().toJson(writer,
              customScalarAdapters, value.bookmakers)
        }

        /**
         * Each list element wraps one bookmaker object under the single key bookmaker, which is
         * required and non-null.
         */
        object BookmakerWrapperAdapter :
            Adapter<DetailZenroLinQuery.Data.FindZenroLinById.Current.Settings2.Bookmaker> {
          val RESPONSE_NAMES = listOf("bookmaker")

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): DetailZenroLinQuery.Data.FindZenroLinById.Current.Settings2.Bookmaker {
            var bookmaker:
                DetailZenroLinQuery.Data.FindZenroLinById.Current.Settings2.Bookmaker.BookmakerInfo? =
                null
            loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // There is no nullable here, so "bookmaker": null fails at obj()'s beginObject,
                // while an absent key reaches missingField below.
                0 -> bookmaker = BookmakerAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }
            return DetailZenroLinQuery.Data.FindZenroLinById.Current.Settings2.Bookmaker(
                bookmaker = bookmaker ?: missingField(reader, "bookmaker")
            )
          }

          override fun
              toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: DetailZenroLinQuery.Data.FindZenroLinById.Current.Settings2.Bookmaker,
            ) {
            writer.name("bookmaker")
            BookmakerAdapter.obj().toJson(writer, customScalarAdapters, value.bookmaker)
          }

          /**
           * Reads the bookmaker's four fields. All are required and none accepts a JSON null.
           */
          object BookmakerAdapter :
              Adapter<DetailZenroLinQuery.Data.FindZenroLinById.Current.Settings2.Bookmaker.BookmakerInfo> {
            /**
             * bonusTextColor and bonusBackgroundColor are kept as raw strings; their content is
             * not parsed or checked here.
             */
            val RESPONSE_NAMES = listOf("id", "name", "bonusTextColor",
                "bonusBackgroundColor")

            override fun fromJson(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters,
            ): DetailZenroLinQuery.Data.FindZenroLinById.Current.Settings2.Bookmaker.BookmakerInfo {
              var id: Int? = null
              var name: String? = null
              var bonusTextColor: String? = null
              var bonusBackgroundColor: String? = null
              loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                  1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> bonusTextColor = StringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> bonusBackgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
                }
              }
              // The checks run in argument order, so a missing id is reported before a missing
              // name, and so on down the list.
              return DetailZenroLinQuery.Data.FindZenroLinById.Current.Settings2.Bookmaker.BookmakerInfo(
                  id = id ?: missingField(reader, "id"),
                  name = name ?: missingField(reader, "name"),
                  bonusTextColor = bonusTextColor ?: missingField(reader, "bonusTextColor"),
                  bonusBackgroundColor = bonusBackgroundColor ?: missingField(reader, "bonusBackgroundColor")
              )
            }

            override fun
                toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: DetailZenroLinQuery.Data.FindZenroLinById.Current.Settings2.Bookmaker.BookmakerInfo,
              ) {
              // Writes the four keys in the order of RESPONSE_NAMES, using the same scalar
              // adapters as fromJson.
              writer.name("id")
              IntAdapter.toJson(writer, customScalarAdapters, value.id)
              writer.name("name")
              StringAdapter.toJson(writer, customScalarAdapters, value.name)
              writer.name("bonusTextColor")
              StringAdapter.toJson(writer, customScalarAdapters, value.bonusTextColor)
              writer.name("bonusBackgroundColor")
              StringAdapter.toJson(writer, customScalarAdapters, value.bonusBackgroundColor)
            }
          }
        }
      }
    }

    /**
     * Maps one entry of the update list. It has the same shape as ZenroLinEntryAdapter minus
     * subscriptionSubjects, but targets separate generated types, so changes to one do not carry
     * over to the other.
     */
    object OddsEntryAdapter :
        Adapter<DetailZenroLinQuery.Data.FindZenroLinById.Update> {
      val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "bettingType", "odds")

      /**
       * Required fields follow ZenroLinEntryAdapter: __typename, bookmakerId, bettingType and odds
       * must all be present and non-null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          DetailZenroLinQuery.Data.FindZenroLinById.Update {
        var typename: String? = null
        var bookmakerId: Int? = null
        var bettingType: String? = null
        var odds: List<DetailZenroLinQuery.Data.FindZenroLinById.Update.UpdateOdd>? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> bookmakerId = IntAdapter.fromJson(reader, customScalarAdapters)
            2 -> bettingType = StringAdapter.fromJson(reader, customScalarAdapters)
            // Elements come from OddsSelectionAdapter, so update prices are built as
            // Update.UpdateOdd and not as the OddValue type of the current branch.
            3 -> odds = OddsSelectionAdapter.obj().list().fromJson(reader,
                customScalarAdapters)
            else -> break@loop
          }
        }
        // As above, the required checks run in argument order, and the first missing field is the
        // one reported.
        return DetailZenroLinQuery.Data.FindZenroLinById.Update(
            __typename = typename ?: missingField(reader, "__typename"),
            bookmakerId = bookmakerId ?: missingField(reader, "bookmakerId"),
            bettingType = bettingType ?: missingField(reader, "bettingType"),
            odds = odds ?: missingField(reader, "odds")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DetailZenroLinQuery.Data.FindZenroLinById.Update,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("bookmakerId")
        IntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)
        writer.name("bettingType")
        StringAdapter.toJson(writer, customScalarAdapters, value.bettingType)
        writer.name("odds")
        OddsSelectionAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.odds)
      }

      /**
       * Reads one price of an update entry. As in ParticipantOddsAdapter, only active is required
       * and the two strings may be null.
       */
      object OddsSelectionAdapter :
          Adapter<DetailZenroLinQuery.Data.FindZenroLinById.Update.UpdateOdd> {
        val RESPONSE_NAMES = listOf("eventParticipantId", "value", "active", "change")

        override fun
            fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DetailZenroLinQuery.Data.FindZenroLinById.Update.UpdateOdd {
          var eventParticipantId: String? = null
          var value: String? = null
          var active: Boolean? = null
          var change: DetailZenroLinQuery.Data.FindZenroLinById.Update.UpdateOdd.UpdateChange? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // BooleanAdapter reads with nextBoolean, so a JSON null for active fails here rather
              // than reaching missingField.
              2 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
              // A JSON null or a missing change key leaves change null. A present object must
              // carry type.
              3 -> change = SelectionChangeAdapter.obj().nullable().fromJson(reader,
                  customScalarAdapters)
              else -> break@loop
            }
          }
          return DetailZenroLinQuery.Data.FindZenroLinById.Update.UpdateOdd(
              eventParticipantId = eventParticipantId,
              value = value,
              active = active ?: missingField(reader, "active"),
              change = change
          )
        }

        /**
         * The parameter value is the whole UpdateOdd, while value.value below is its price string.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: DetailZenroLinQuery.Data.FindZenroLinById.Update.UpdateOdd,
        ) {
          writer.name("eventParticipantId")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
          writer.name("value")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
          writer.name("active")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
          writer.name("change")
          SelectionChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters,
              value.change)
        }

        /**
         * Reads the change object of an update price into UpdateChange. The JSON shape is the same
         * as ParticipantChangeAdapter, but the target type differs.
         */
        object SelectionChangeAdapter :
            Adapter<DetailZenroLinQuery.Data.FindZenroLinById.Update.UpdateOdd.UpdateChange> {
          val RESPONSE_NAMES = listOf("type")

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): DetailZenroLinQuery.Data.FindZenroLinById.Update.UpdateOdd.UpdateChange {
            var type: ChangeType? = null
            loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }
            // A change object without type, such as {}, fails here instead of giving an
            // UpdateChange with no type.
            return DetailZenroLinQuery.Data.FindZenroLinById.Update.UpdateOdd.UpdateChange(
                type = type ?: missingField(reader, "type")
            )
          }

          override fun
              toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: DetailZenroLinQuery.Data.FindZenroLinById.Update.UpdateOdd.UpdateChange,
            ) {
            writer.name("type")
            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
          }
        }
      }
    }
  }
}
