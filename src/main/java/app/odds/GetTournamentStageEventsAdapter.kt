/*
 * Converts the JSON response of the tournament-stage prematch odds query into the Data model and
 * back, through a chain of nested adapters that follows the response from the root, to the events
 * list, to each event's detail, to its odds overview, and down to single value objects. When
 * reading, each adapter matches the names in its RESPONSE_NAMES, keeps what it finds in local
 * variables and hands each nested object to the adapter one level down, wrapped by obj(), list()
 * or nullable(). At the odds overview, the __typename picks one of three result shapes. Writing
 * walks the same tree and emits each field name before delegating its value. All the adapters are
 * stateless objects, so parse state lives only in the locals of each call.
 */
package app.odds

import app.graphql.PritaVexResultsPrematchOddsQuery
import app.graphql.PritaVexResultsPrematchOddsQuery.Data
import app.graphql.PritaVexResultsPrematchOddsQuery.Data.GetTournamentStageEvents
import app.graphql.PritaVexResultsPrematchOddsQuery.Data.GetTournamentStageEvents.Event
import app.graphql.PritaVexResultsPrematchOddsQuery.Data.GetTournamentStageEvents.Event.EventDetail
import app.graphql.PritaVexResultsPrematchOddsQuery.Data.GetTournamentStageEvents.Event.EventDetail.HomeAwayOdds
import app.graphql.PritaVexResultsPrematchOddsQuery.Data.GetTournamentStageEvents.Event.EventDetail.HomeDrawAwayOdds
import app.graphql.PritaVexResultsPrematchOddsQuery.Data.GetTournamentStageEvents.Event.EventDetail.OtherOdds
import app.graphql.PritaVexResultsPrematchOddsQuery.Data.GetTournamentStageEvents.Event.EventDetail.PrematchOddsOverview
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readTypename
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the root Data of PritaVexResultsPrematchOddsQuery; each nested object below
 * maps one level of the response.
 */
object GetTournamentStageEventsAdapter : Adapter<Data> {
  /**
   * The position of each name in this list is the number selectName returns and the when branch
   * that handles it, so reordering the list means renumbering those branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf("getTournamentStageEvents")

  /**
   * Fields are read in a loop until selectName gives a number with no branch. The single field is
   * required: if it was never seen, missingField throws rather than returning a partial Data.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var tournamentStageEvents: PritaVexResultsPrematchOddsQuery.Data.GetTournamentStageEvents? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps the nested adapter so the enclosing JSON object is opened and closed around
        // its fields.
        0 -> tournamentStageEvents = StageEventsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data(
      tournamentStageEvents = tournamentStageEvents ?: missingField(reader, "getTournamentStageEvents")
    )
  }

  /**
   * Only the field name and value are written here, not the surrounding braces. The nested value
   * goes through obj(), so its own braces are written.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Data) {
    writer.name("getTournamentStageEvents")
    StageEventsAdapter.obj().toJson(writer, customScalarAdapters, value.tournamentStageEvents)
  }

  private object StageEventsAdapter : Adapter<GetTournamentStageEvents> {
    private val RESPONSE_NAMES: List<String> = listOf("events")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTournamentStageEvents {
      // This stays null only if "events" never appears. An empty JSON array yields an empty list,
      // which passes the missingField check below.
      var events: List<Event>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the event adapter, with its object wrapping, to
          // each element in order.
          0 -> events = StageEventAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTournamentStageEvents(
        events = events ?: missingField(reader, "events")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTournamentStageEvents
    ) {
      writer.name("events")
      // The same obj().list() chain as in reading writes the events as an array of objects,
      // keeping list order.
      StageEventAdapter.obj().list().toJson(writer, customScalarAdapters, value.events)
    }

    private object StageEventAdapter : Adapter<Event> {
      /**
       * Index 0 is "id" and index 1 is "event". Both are required when building Event.
       */
      private val RESPONSE_NAMES: List<String> = listOf("id", "event")

      /**
       * Either field may come first in the JSON because the loop checks each name as it arrives.
       * Only after the loop do the elvis checks enforce that both were present.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event {
        var id: String? = null
        var event: EventDetail? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // StringAdapter is the non-null string adapter, so the id is read as a plain string.
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> event = PrematchOddsOverviewAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return Event(
          id = id ?: missingField(reader, "id"),
          event = event ?: missingField(reader, "event")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Event
      ) {
        // Fields are written in a fixed order, id then event, whatever order they had when read.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("event")
        PrematchOddsOverviewAdapter.obj().toJson(writer, customScalarAdapters, value.event)
      }
    }

    /**
     * Unlike the other levels, this one has an optional field: EventDetail is built even when the
     * overview is missing.
     */
    private object PrematchOddsOverviewAdapter : Adapter<EventDetail> {
      private val RESPONSE_NAMES: List<String> = listOf("prematchOddsOverview")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventDetail {
        var prematchOddsOverview: PrematchOddsOverview? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // nullable() turns a JSON null into Kotlin null. If the field is absent altogether,
            // the variable also stays null, because no missingField check follows.
            0 -> prematchOddsOverview =
                OddsOverviewAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return EventDetail(
          prematchOddsOverview = prematchOddsOverview
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: EventDetail
      ) {
        writer.name("prematchOddsOverview")
        // nullable() on write emits a JSON null when there is no overview, so the name written
        // above always has a value.
        OddsOverviewAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.prematchOddsOverview)
      }

      private object OddsOverviewAdapter : Adapter<PrematchOddsOverview> {
        /**
         * Example:
         * {"__typename":"EvsaFenOverviewHomeAway","away":{"value":"2.10"},"home":{"value":"1.75"}}
         * gives HomeAwayOdds with away.value "2.10" and home.value "1.75". Any typename other than
         * the two listed, whether known or new, falls to OtherOdds, which keeps only the typename.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PrematchOddsOverview {
          // Pick the concrete odds shape from the __typename of the object.
          return when (val typename = reader.readTypename()) {
            "EvsaFenOverviewHomeAway" -> HomeAwayOddsAdapter.readTyped(reader, customScalarAdapters,
                typename)
            "EvsaFenOverviewHomeDrawAway" -> HomeDrawAwayOddsAdapter.readTyped(reader,
                customScalarAdapters, typename)
            else -> TypenameOddsAdapter.readTyped(reader, customScalarAdapters, typename)
          }
        }

        /**
         * Writing dispatches on the runtime class of the value, not on its typename field. Each
         * writeTyped emits __typename first, so reading the output again picks the same shape.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: PrematchOddsOverview
        ) {
          when (value) {
            is HomeAwayOdds -> HomeAwayOddsAdapter.writeTyped(writer, customScalarAdapters, value)
            is HomeDrawAwayOdds -> HomeDrawAwayOddsAdapter.writeTyped(writer, customScalarAdapters, value)
            is OtherOdds -> TypenameOddsAdapter.writeTyped(writer, customScalarAdapters, value)
          }
        }

        private object HomeAwayOddsAdapter {
          /**
           * Index 0 is __typename, 1 is away and 2 is home. The order differs from
           * HomeDrawAwayOddsAdapter, so the branch numbers are not interchangeable between the
           * two.
           */
          private val RESPONSE_NAMES: List<String> = listOf("__typename", "away", "home")

          fun readTyped(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            typename: String
          ): HomeAwayOdds {
            // This is seeded with the typename already read by the dispatcher. Since __typename is
            // still listed at index 0, a __typename met in this loop overwrites it.
            var typename: String? = typename
            var away: HomeAwayOdds.AwayValue? = null
            var home: HomeAwayOdds.HomeValue? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each side is an object holding one "value" field, read through its own small
                // adapter under obj().
                1 -> away = HomeAwayAwayValueAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> home = HomeAwayHomeValueAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Both sides are required. If an object of this type lacks "away" or "home", the whole
            // parse throws through missingField.
            return HomeAwayOdds(
              typename = typename ?: missingField(reader, "__typename"),
              away = away ?: missingField(reader, "away"),
              home = home ?: missingField(reader, "home")
            )
          }

          fun writeTyped(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: HomeAwayOdds
          ) {
            // The output order is __typename, away, home, matching RESPONSE_NAMES.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("away")
            HomeAwayAwayValueAdapter.obj().toJson(writer, customScalarAdapters, value.away)
            writer.name("home")
            HomeAwayHomeValueAdapter.obj().toJson(writer, customScalarAdapters, value.home)
          }

          /**
           * Each value adapter reads the same one-field object. The four nearly identical adapters
           * differ only in the model class they build.
           */
          private object HomeAwayAwayValueAdapter : Adapter<HomeAwayOdds.AwayValue> {
            private val RESPONSE_NAMES: List<String> = listOf("value")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                HomeAwayOdds.AwayValue {
              // The odds value is a nullable string, so a JSON null and a missing "value" field
              // both yield a value holder whose value is null.
              var value: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  // NullableStringAdapter accepts a JSON null where StringAdapter would not, which
                  // is why this is the one nullable leaf here.
                  0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return HomeAwayOdds.AwayValue(
                value = value
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: HomeAwayOdds.AwayValue
            ) {
              writer.name("value")
              // A null value is written as a JSON null under the "value" name.
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
            }
          }

          private object HomeAwayHomeValueAdapter : Adapter<HomeAwayOdds.HomeValue> {
            private val RESPONSE_NAMES: List<String> = listOf("value")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                HomeAwayOdds.HomeValue {
              // As with the away side, the holder is always built, even when the string inside is
              // null or absent.
              var value: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return HomeAwayOdds.HomeValue(
                value = value
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: HomeAwayOdds.HomeValue
            ) {
              writer.name("value")
              // The output has the same one-field layout as the input.
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
            }
          }
        }

        private object HomeDrawAwayOddsAdapter {
          /**
           * Here index 1 is home, 2 is draw and 3 is away. The three outcomes are home win, draw
           * and away win.
           */
          private val RESPONSE_NAMES: List<String> = listOf("__typename", "home", "draw", "away")

          fun readTyped(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            typename: String
          ): HomeDrawAwayOdds {
            // This is seeded from the dispatcher's typename, as in HomeAwayOddsAdapter.
            var typename: String? = typename
            var home: HomeDrawAwayOdds.HomeValue? = null
            var draw: HomeDrawAwayOdds.DrawValue? = null
            var away: HomeDrawAwayOdds.AwayValue? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> home = HomeDrawAwayHomeValueAdapter.obj().fromJson(reader, customScalarAdapters)
                // The draw side uses its own adapter and model class, though its JSON layout
                // matches home and away.
                2 -> draw = HomeDrawAwayDrawValueAdapter.obj().fromJson(reader,
                    customScalarAdapters)
                3 -> away = HomeDrawAwayAwayValueAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // All three sides and the typename are required. Any one missing makes missingField
            // throw for the whole response.
            return HomeDrawAwayOdds(
              typename = typename ?: missingField(reader, "__typename"),
              home = home ?: missingField(reader, "home"),
              draw = draw ?: missingField(reader, "draw"),
              away = away ?: missingField(reader, "away")
            )
          }

          fun writeTyped(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: HomeDrawAwayOdds
          ) {
            // The output order is __typename, home, draw, away, matching RESPONSE_NAMES.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("home")
            HomeDrawAwayHomeValueAdapter.obj().toJson(writer, customScalarAdapters, value.home)
            writer.name("draw")
            HomeDrawAwayDrawValueAdapter.obj().toJson(writer, customScalarAdapters, value.draw)
            writer.name("away")
            HomeDrawAwayAwayValueAdapter.obj().toJson(writer, customScalarAdapters, value.away)
          }

          /**
           * This reads and writes {"value": ...} for the away side of a three-way market.
           */
          private object HomeDrawAwayAwayValueAdapter : Adapter<HomeDrawAwayOdds.AwayValue> {
            private val RESPONSE_NAMES: List<String> = listOf("value")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                HomeDrawAwayOdds.AwayValue {
              // A null or absent value gives a holder with a null value.
              var value: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return HomeDrawAwayOdds.AwayValue(
                value = value
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: HomeDrawAwayOdds.AwayValue
            ) {
              writer.name("value")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
            }
          }

          /**
           * This is the same one-field layout for the draw side.
           */
          private object HomeDrawAwayDrawValueAdapter : Adapter<HomeDrawAwayOdds.DrawValue> {
            private val RESPONSE_NAMES: List<String> = listOf("value")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                HomeDrawAwayOdds.DrawValue {
              // A null or absent value gives a holder with a null value.
              var value: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return HomeDrawAwayOdds.DrawValue(
                value = value
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: HomeDrawAwayOdds.DrawValue
            ) {
              writer.name("value")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
            }
          }

          /**
           * This is the same one-field layout for the home side of a three-way market.
           */
          private object HomeDrawAwayHomeValueAdapter : Adapter<HomeDrawAwayOdds.HomeValue> {
            private val RESPONSE_NAMES: List<String> = listOf("value")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                HomeDrawAwayOdds.HomeValue {
              // A null or absent value gives a holder with a null value.
              var value: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return HomeDrawAwayOdds.HomeValue(
                value = value
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: HomeDrawAwayOdds.HomeValue
            ) {
              writer.name("value")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
            }
          }
        }

        /**
         * This is the fallback for every typename without its own shape. Only __typename is
         * listed, so no odds are kept for such objects.
         */
        private object TypenameOddsAdapter {
          private val RESPONSE_NAMES: List<String> = listOf("__typename")

          fun readTyped(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            typename: String
          ): OtherOdds {
            // This is seeded from the dispatcher, so the typename is available even if the loop
            // sees no further __typename field.
            var typename: String? = typename
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // The missingField branch is only reached if a later __typename replaced the seed with
            // null.
            return OtherOdds(
              typename = typename ?: missingField(reader, "__typename")
            )
          }

          fun writeTyped(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: OtherOdds
          ) {
            // Only the typename is written, so an OtherOdds read and written back keeps no fields
            // besides __typename.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
          }
        }
      }
    }
  }
}
