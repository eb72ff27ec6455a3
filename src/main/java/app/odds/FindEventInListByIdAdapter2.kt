/*
 * Reads and writes the response data of PritaVexSingleEventPrematchOddsQuery as JSON, with one
 * adapter object for each level of the result: the Data root, the found entry with its id, the
 * event wrapper, the polymorphic prematch odds overview, and the single-value home, draw and away
 * legs. Each fromJson walks the fields of its current object with selectName, gathers them into
 * local variables and then builds the model. Each toJson writes the same fields back in a fixed
 * order. The overview level reads __typename first and passes the rest of the object, together
 * with that name, to one of three variant adapters.
 */
package app.odds

import app.graphql.PritaVexSingleEventPrematchOddsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readTypename
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Root adapter for the query's Data. Its one field may be JSON null or absent, and in both cases
 * the result holds null instead of failing.
 */
public object FindEventInListByIdAdapter: Adapter<PritaVexSingleEventPrematchOddsQuery.Data> {
  /**
   * Field names matched by selectName. A name's index in this list is the when branch taken in
   * fromJson, so reordering the list means renumbering those branches.
   */
  public val RESPONSE_NAMES = listOf("findEventInListById")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PritaVexSingleEventPrematchOddsQuery.Data {
    var findEventInListById: PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById? = null

    // selectName yields the index of the next listed field. Any other result, including the end of
    // the object, reaches else and ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested JSON object around EventAdapter, and nullable() turns
        // a JSON null into a Kotlin null without calling EventAdapter.
        0 -> findEventInListById = FindEventInListByIdAdapter.EventAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no missingField check at this level, so a body of {} gives Data(findEventInListById
    // = null).
    return PritaVexSingleEventPrematchOddsQuery.Data(
      findEventInListById = findEventInListById
    )
  }

  /**
   * Writes only the name/value pair into an object opened by the caller. A null entry is written
   * as an explicit JSON null, not omitted.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PritaVexSingleEventPrematchOddsQuery.Data,
  ) {
    writer.name("findEventInListById")
    FindEventInListByIdAdapter.EventAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.findEventInListById)
  }

  /**
   * Reads the found entry. Both id and event are required, and a missing one ends parsing with an
   * error instead of producing a partial object.
   */
  public object EventAdapter: Adapter<PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById> {
    public val RESPONSE_NAMES = listOf("id", "event")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById {
      var id: String? = null
      var event: PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // event is read through obj() without nullable(), so it must be a JSON object. Only the
          // overview inside it may be null.
          1 -> event = FindEventInListByIdAdapter.EventAdapter.PrematchOddsOverviewAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id":"e1"} with no event key leaves event null, so missingField raises an error
      // for "event" and no FindEventInListById is built.
      return PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById(
        id = id ?: missingField(reader, "id"),
        event = event ?: missingField(reader, "event")
      )
    }

    /**
     * Writes id first and then event. The read side does not depend on this order, because the
     * selectName loop accepts the fields in any order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("event")
      FindEventInListByIdAdapter.EventAdapter.PrematchOddsOverviewAdapter.obj().toJson(writer, customScalarAdapters, value.event)
    }

    /**
     * Wraps the optional overview. An Event object is required once event is read, but its
     * prematchOddsOverview may be null.
     */
    public object PrematchOddsOverviewAdapter: Adapter<PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event> {
      public val RESPONSE_NAMES = listOf("prematchOddsOverview")

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event {
        var prematchOddsOverview: PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.PrematchOddsOverview? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // The overview is polymorphic, so it goes through OddsOverviewAdapter, which chooses
            // the variant. A JSON null skips that choice and stores null.
            0 -> prematchOddsOverview = FindEventInListByIdAdapter.EventAdapter.PrematchOddsOverviewAdapter.OddsOverviewAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // As at the root, an Event built from {} holds a null overview instead of raising
        // missingField.
        return PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event(
          prematchOddsOverview = prematchOddsOverview
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event,
      ) {
        // A null overview is written under the same key as an explicit JSON null.
        writer.name("prematchOddsOverview")
        FindEventInListByIdAdapter.EventAdapter.PrematchOddsOverviewAdapter.OddsOverviewAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.prematchOddsOverview)
      }

      /**
       * Chooses between the three overview variants. The variant adapters are plain objects rather
       * than Adapter implementations, and their fromJson takes the name read here as a third
       * argument.
       */
      public object OddsOverviewAdapter: Adapter<PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.PrematchOddsOverview> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.PrematchOddsOverview {
          // The concrete overview type is chosen by the __typename read ahead of the fields
          val __typename = reader.readTypename()

          // Matching uses the exact string. "EvsaFenOverviewHomeDrawAway" goes to the three-leg
          // adapter, while any name not listed here, such as "Foo", goes to
          // OtherOddsOverviewAdapter, so an unlisted typename still parses.
          return when (__typename) {
            "EvsaFenOverviewHomeAway" -> FindEventInListByIdAdapter.EventAdapter.PrematchOddsOverviewAdapter.OddsOverviewHomeAwayAdapter.fromJson(reader, customScalarAdapters,
                __typename)
            "EvsaFenOverviewHomeDrawAway" -> FindEventInListByIdAdapter.EventAdapter.PrematchOddsOverviewAdapter.OddsOverviewHomeDrawAwayAdapter.fromJson(reader, customScalarAdapters,
                __typename)
            else -> FindEventInListByIdAdapter.EventAdapter.PrematchOddsOverviewAdapter.OtherOddsOverviewAdapter.fromJson(reader, customScalarAdapters,
                __typename)
          }
        }

        /**
         * Picks the writer by the Kotlin class of the value, not by its __typename string. An
         * Other value therefore writes back whatever name it was read with.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.PrematchOddsOverview,
        ) {
          when (value) {
            is PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeAwayPrematchOddsOverview
              -> FindEventInListByIdAdapter.EventAdapter.PrematchOddsOverviewAdapter.OddsOverviewHomeAwayAdapter.toJson(writer, customScalarAdapters, value)
            is PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeDrawAwayPrematchOddsOverview
              -> FindEventInListByIdAdapter.EventAdapter.PrematchOddsOverviewAdapter.OddsOverviewHomeDrawAwayAdapter.toJson(writer, customScalarAdapters, value)
            is PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.OtherPrematchOddsOverview
              -> FindEventInListByIdAdapter.EventAdapter.PrematchOddsOverviewAdapter.OtherOddsOverviewAdapter.toJson(writer, customScalarAdapters, value)
          }
        }
      }

      /**
       * Reads the two-leg variant. __typename, away and home are all required, and each leg is an
       * object whose single value may be null.
       */
      public object OddsOverviewHomeAwayAdapter {
        /**
         * Index 0 is __typename, so if the object repeats that field, the repeated value replaces
         * the name passed in by the dispatcher.
         */
        public val RESPONSE_NAMES = listOf("__typename", "away", "home")

        /**
         * The dispatcher calls this with the name it has already read, while the reader is still
         * inside the same overview object.
         */
        public fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
          __typename: String,
        ):
            PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeAwayPrematchOddsOverview {
          // Seeded with the dispatcher's name, so the remaining object does not need its own
          // __typename for the build below to succeed.
          var __typename_: String? = __typename
          var away: PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeAwayPrematchOddsOverview.Away? = null
          var home: PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeAwayPrematchOddsOverview.Home? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
              // Legs use obj() without nullable(), so each leg must be a JSON object. Null is
              // allowed only for the value inside it.
              1 -> away = FindEventInListByIdAdapter.EventAdapter.PrematchOddsOverviewAdapter.OddsOverviewHomeAwayAdapter.AwayValueAdapter.obj().fromJson(reader, customScalarAdapters)
              2 -> home = FindEventInListByIdAdapter.EventAdapter.PrematchOddsOverviewAdapter.OddsOverviewHomeAwayAdapter.HomeValueAdapter.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Example: {"away":{"value":"a"}} with no home key raises missingField for "home", even
          // though away was read.
          return PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeAwayPrematchOddsOverview(
            __typename = __typename_ ?: missingField(reader, "__typename"),
            away = away ?: missingField(reader, "away"),
            home = home ?: missingField(reader, "home")
          )
        }

        /**
         * Writes __typename, then away, then home, which is the same order as RESPONSE_NAMES.
         */
        public fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeAwayPrematchOddsOverview,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("away")
          FindEventInListByIdAdapter.EventAdapter.PrematchOddsOverviewAdapter.OddsOverviewHomeAwayAdapter.AwayValueAdapter.obj().toJson(writer, customScalarAdapters, value.away)
          writer.name("home")
          FindEventInListByIdAdapter.EventAdapter.PrematchOddsOverviewAdapter.OddsOverviewHomeAwayAdapter.HomeValueAdapter.obj().toJson(writer, customScalarAdapters, value.home)
        }

        /**
         * Reads one leg object. value stays null both when the key is missing and when it is JSON
         * null, so {} and {"value":null} give the same Away.
         */
        public object AwayValueAdapter: Adapter<PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeAwayPrematchOddsOverview.Away> {
          public val RESPONSE_NAMES = listOf("value")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeAwayPrematchOddsOverview.Away {
            var value: String? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeAwayPrematchOddsOverview.Away(
              value = value
            )
          }

          public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeAwayPrematchOddsOverview.Away,
          ) {
            // value is written on every call, so a leg read from {} comes back out as
            // {"value":null}.
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
          }
        }

        /**
         * Same rules as AwayValueAdapter, but it builds the two-leg variant's own Home class,
         * which is a different type from the three-leg Home.
         */
        public object HomeValueAdapter: Adapter<PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeAwayPrematchOddsOverview.Home> {
          public val RESPONSE_NAMES = listOf("value")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeAwayPrematchOddsOverview.Home {
            var value: String? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeAwayPrematchOddsOverview.Home(
              value = value
            )
          }

          public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeAwayPrematchOddsOverview.Home,
          ) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
          }
        }
      }

      /**
       * Reads the three-leg variant under the same rules as the two-leg one, with a draw leg
       * added. home, draw and away must each be present.
       */
      public object OddsOverviewHomeDrawAwayAdapter {
        /**
         * The index order is __typename, home, draw, away, while the two-leg list puts away before
         * home. The when branches below depend on these indexes.
         */
        public val RESPONSE_NAMES = listOf("__typename", "home", "draw", "away")

        public fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
          __typename: String,
        ):
            PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeDrawAwayPrematchOddsOverview {
          // Seeded the same way as the two-leg variant, so the dispatcher's name stands unless the
          // object repeats __typename.
          var __typename_: String? = __typename
          var home: PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeDrawAwayPrematchOddsOverview.Home? = null
          var draw: PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeDrawAwayPrematchOddsOverview.Draw? = null
          var away: PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeDrawAwayPrematchOddsOverview.Away? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> home = FindEventInListByIdAdapter.EventAdapter.PrematchOddsOverviewAdapter.OddsOverviewHomeDrawAwayAdapter.HomeValueAdapter.obj().fromJson(reader, customScalarAdapters)
              2 -> draw = FindEventInListByIdAdapter.EventAdapter.PrematchOddsOverviewAdapter.OddsOverviewHomeDrawAwayAdapter.DrawValueAdapter.obj().fromJson(reader, customScalarAdapters)
              3 -> away = FindEventInListByIdAdapter.EventAdapter.PrematchOddsOverviewAdapter.OddsOverviewHomeDrawAwayAdapter.AwayValueAdapter.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Example: with home and away present but no draw key, missingField raises an error for
          // "draw", and the legs already read are discarded.
          return PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeDrawAwayPrematchOddsOverview(
            __typename = __typename_ ?: missingField(reader, "__typename"),
            home = home ?: missingField(reader, "home"),
            draw = draw ?: missingField(reader, "draw"),
            away = away ?: missingField(reader, "away")
          )
        }

        /**
         * Writes in the order __typename, home, draw, away, which matches RESPONSE_NAMES.
         */
        public fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeDrawAwayPrematchOddsOverview,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("home")
          FindEventInListByIdAdapter.EventAdapter.PrematchOddsOverviewAdapter.OddsOverviewHomeDrawAwayAdapter.HomeValueAdapter.obj().toJson(writer, customScalarAdapters, value.home)
          writer.name("draw")
          FindEventInListByIdAdapter.EventAdapter.PrematchOddsOverviewAdapter.OddsOverviewHomeDrawAwayAdapter.DrawValueAdapter.obj().toJson(writer, customScalarAdapters, value.draw)
          writer.name("away")
          FindEventInListByIdAdapter.EventAdapter.PrematchOddsOverviewAdapter.OddsOverviewHomeDrawAwayAdapter.AwayValueAdapter.obj().toJson(writer, customScalarAdapters, value.away)
        }

        /**
         * The three-leg variant has its own Home, Draw and Away classes. A missing value and a
         * null value both read as null, and both are written back as an explicit null.
         */
        public object HomeValueAdapter: Adapter<PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeDrawAwayPrematchOddsOverview.Home> {
          public val RESPONSE_NAMES = listOf("value")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeDrawAwayPrematchOddsOverview.Home {
            var value: String? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeDrawAwayPrematchOddsOverview.Home(
              value = value
            )
          }

          public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeDrawAwayPrematchOddsOverview.Home,
          ) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
          }
        }

        /**
         * Draw leg, read and written under the same rules as Home.
         */
        public object DrawValueAdapter: Adapter<PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeDrawAwayPrematchOddsOverview.Draw> {
          public val RESPONSE_NAMES = listOf("value")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeDrawAwayPrematchOddsOverview.Draw {
            var value: String? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeDrawAwayPrematchOddsOverview.Draw(
              value = value
            )
          }

          public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeDrawAwayPrematchOddsOverview.Draw,
          ) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
          }
        }

        /**
         * Away leg of the three-leg variant. It cannot be swapped with the two-leg
         * AwayValueAdapter because the model classes differ.
         */
        public object AwayValueAdapter: Adapter<PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeDrawAwayPrematchOddsOverview.Away> {
          public val RESPONSE_NAMES = listOf("value")

          public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeDrawAwayPrematchOddsOverview.Away {
            var value: String? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeDrawAwayPrematchOddsOverview.Away(
              value = value
            )
          }

          public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.EvsaFenOverviewHomeDrawAwayPrematchOddsOverview.Away,
          ) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
          }
        }
      }

      /**
       * Fallback for any typename the dispatcher does not list. It keeps only __typename, so no
       * other data from that object reaches the model.
       */
      public object OtherOddsOverviewAdapter {
        public val RESPONSE_NAMES = listOf("__typename")

        public fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
          __typename: String,
        ):
            PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.OtherPrematchOddsOverview {
          // Seeded like the other variants, so an object that holds nothing else still builds an
          // OtherPrematchOddsOverview.
          var __typename_: String? = __typename

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.OtherPrematchOddsOverview(
            __typename = __typename_ ?: missingField(reader, "__typename")
          )
        }

        public fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: PritaVexSingleEventPrematchOddsQuery.Data.FindEventInListById.Event.OtherPrematchOddsOverview,
        ) {
          // Only __typename is written back, so an unlisted variant that is read and written again
          // keeps its name and nothing else.
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
      }
    }
  }
}
