package app.odds

import adapter.EnumAdapter
import app.graphql.ZenroLinOnEvent2Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.FloatAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import dtoenums.ChangeType

// Adapters that read and write the home, draw and away outcome entries of the odds overview,
// with their change records.
class EvsaFenAdapter : Adapter<ZenroLinOnEvent2Query.Data> {

  /**
   * Only the home/draw/away overview shape is handled here, through Odds.
   */
  class MarketAdapter : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker> {
    object Odds {
      val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "home", "draw", "away")

      // The caller has already read the type name, so it seeds __typename.
      fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway {
        // Unlike the outcome adapters, this one does not start __typename at null. A __typename
        // key later in the input still overwrites the seeded value.
        var __typename: String? = typename
        var bookmakerId: Int? = null
        var type: String? = null
        var home: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem? = null
        var draw: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem? = null
        var away: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem? = null
        while (true) {
          // Each pass asks the reader for the next key and gets its index in RESPONSE_NAMES; the
          // branch numbers must match that list's order, so adding or reordering a name means
          // renumbering the branches. Any index not listed ends the loop, and that is the only
          // exit.
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
            // The three outcome entries share a key layout but each has its own adapter and result
            // type, so a field added to one outcome must also be added to the other two adapters.
            3 -> home = HomeOutcome.obj(false).fromJson(reader, customScalarAdapters)
            4 -> draw = DrawOutcome.obj(false).fromJson(reader, customScalarAdapters)
            5 -> away = AwayOutcome.obj(false).fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Fields absent from the input stay null until here. __typename, type, home, draw and away
        // go through missingField with the field name when null, so all five are required; bookmakerId
        // passes through as null.
        return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway(
          __typename = __typename ?: missingField(reader, "__typename"),
          bookmakerId = bookmakerId,
          type = type ?: missingField(reader, "type"),
          home = home ?: missingField(reader, "home"),
          draw = draw ?: missingField(reader, "draw"),
          away = away ?: missingField(reader, "away"),
        )
      }

      /**
       * Keys are written in RESPONSE_NAMES order: each name() call names the key, and the matching
       * adapter call writes its value right after. Moving a name() call away from its value call would
       * attach the value to the wrong key.
       */
      fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("bookmakerId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)

        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("home")
        HomeOutcome.obj(false).toJson(writer, customScalarAdapters, value.home)

        writer.name("draw")
        DrawOutcome.obj(false).toJson(writer, customScalarAdapters, value.draw)

        writer.name("away")
        AwayOutcome.obj(false).toJson(writer, customScalarAdapters, value.away)
      }

      object HomeOutcome : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem> {
        val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem {
          var __typename: String? = null
          var value: String? = null
          var opening: String? = null
          var active: Boolean? = null
          var eventParticipantId: String? = null
          var change: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem.HomeDrawAwayHomeItemChange? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // value, opening and eventParticipantId use NullableStringAdapter, active uses NullableBooleanAdapter, and
              // __typename uses StringAdapter. The writer must use the same adapter per field so
              // written output reads back the same way.
              1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // change is the only outcome field wrapped twice: nullable() around obj(). It is
              // left out of the null check at construction, so an outcome can be built without a
              // change record.
              5 -> change = HomeChange.obj(false).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Here only __typename is required. value, opening, active, eventParticipantId and
          // change may all be null, so an outcome with just a type name is accepted.
          return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem(
            __typename = __typename ?: missingField(reader, "__typename"),
            value = value,
            opening = opening,
            active = active,
            eventParticipantId = eventParticipantId,
            change = change,
          )
        }

        /**
         * Fields are written in the same order as RESPONSE_NAMES, null fields included, so a
         * record read back from this output fills every slot.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("value")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

          writer.name("opening")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)

          writer.name("active")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)

          writer.name("eventParticipantId")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)

          writer.name("change")
          // The wrapped adapter here must stay identical to the one used in b above, or a change
          // written here will not read back.
          HomeChange.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
        }

        /**
         * This reads and writes the change record of the home outcome: a ChangeType plus the
         * previous value as a string.
         */
        object HomeChange : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem.HomeDrawAwayHomeItemChange> {
          val RESPONSE_NAMES = listOf("type", "previous")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem.HomeDrawAwayHomeItemChange {
            var type: ChangeType? = null
            var previous: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // type is decoded with EnumAdapter into ChangeType, while previous is read with
                // the same StringAdapter adapter used for __typename, not the NullableStringAdapter one used for the
                // outcome value fields.
                0 -> type = EnumAdapter.fromJson(reader, customScalarAdapters)
                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // A change record needs both type and previous. If either is missing, construction
            // goes through missingField rather than returning a partial record.
            return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem.HomeDrawAwayHomeItemChange(
              type = type ?: missingField(reader, "type"),
              previous = previous ?: missingField(reader, "previous"),
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem.HomeDrawAwayHomeItemChange) {
            writer.name("type")
            EnumAdapter.toJson(writer, customScalarAdapters, value.type)

            writer.name("previous")
            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
          }
        }
      }

      /**
       * Mirrors HomeOutcome field for field, except that it nests DrawChange.
       */
      object DrawOutcome : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem> {
        val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem {
          var __typename: String? = null
          var value: String? = null
          var opening: String? = null
          var active: Boolean? = null
          var eventParticipantId: String? = null
          var change: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem.HomeDrawAwayDrawItemChange? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // Same wrapping as the home change; the draw outcome's change is optional just like
              // the home one.
              5 -> change = DrawChange.obj(false).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem(
            __typename = __typename ?: missingField(reader, "__typename"),
            value = value,
            opening = opening,
            active = active,
            eventParticipantId = eventParticipantId,
            change = change,
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("value")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

          writer.name("opening")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)

          writer.name("active")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)

          writer.name("eventParticipantId")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)

          writer.name("change")
          DrawChange.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
        }

        /**
         * Same layout and required fields as HomeChange, but it builds the draw item's change
         * type.
         */
        object DrawChange : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem.HomeDrawAwayDrawItemChange> {
          val RESPONSE_NAMES = listOf("type", "previous")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem.HomeDrawAwayDrawItemChange {
            var type: ChangeType? = null
            var previous: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = EnumAdapter.fromJson(reader, customScalarAdapters)
                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem.HomeDrawAwayDrawItemChange(
              type = type ?: missingField(reader, "type"),
              previous = previous ?: missingField(reader, "previous"),
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem.HomeDrawAwayDrawItemChange) {
            writer.name("type")
            EnumAdapter.toJson(writer, customScalarAdapters, value.type)

            writer.name("previous")
            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
          }
        }
      }

      /**
       * Mirrors HomeOutcome field for field, except that it nests AwayChange.
       */
      object AwayOutcome : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem> {
        val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem {
          var __typename: String? = null
          var value: String? = null
          var opening: String? = null
          var active: Boolean? = null
          var eventParticipantId: String? = null
          var change: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem.HomeDrawAwayAwayItemChange? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // Same wrapping as the home and draw changes; the away outcome's change is optional
              // as well.
              5 -> change = AwayChange.obj(false).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem(
            __typename = __typename ?: missingField(reader, "__typename"),
            value = value,
            opening = opening,
            active = active,
            eventParticipantId = eventParticipantId,
            change = change,
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("value")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

          writer.name("opening")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)

          writer.name("active")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)

          writer.name("eventParticipantId")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)

          writer.name("change")
          AwayChange.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
        }

        /**
         * Same layout and required fields as HomeChange, but it builds the away item's change
         * type.
         */
        object AwayChange : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem.HomeDrawAwayAwayItemChange> {
          val RESPONSE_NAMES = listOf("type", "previous")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem.HomeDrawAwayAwayItemChange {
            var type: ChangeType? = null
            var previous: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = EnumAdapter.fromJson(reader, customScalarAdapters)
                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem.HomeDrawAwayAwayItemChange(
              type = type ?: missingField(reader, "type"),
              previous = previous ?: missingField(reader, "previous"),
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem.HomeDrawAwayAwayItemChange) {
            writer.name("type")
            EnumAdapter.toJson(writer, customScalarAdapters, value.type)

            writer.name("previous")
            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
          }
        }
      }
    }

  }
}
