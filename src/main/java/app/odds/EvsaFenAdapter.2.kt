package app.odds

import adapter.ChangeTypeAdapter
import adapter.HandicapTypeAdapter
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewAsianHandicap
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewAsianHandicap.AsianHandicapAwayItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewAsianHandicap.AsianHandicapAwayItem.AsianHandicapAwayItemChange
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewAsianHandicap.AsianHandicapHandicap
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewAsianHandicap.AsianHandicapHomeItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewAsianHandicap.AsianHandicapHomeItem.AsianHandicapHomeItemChange
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewAsianHandicap.AsianHandicapOpportunity
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import dtoenums.ChangeType
import dtoenums.HandicapType

/**
 * Reads and writes the live Asian handicap odds of one bookmaker. The nested objects below do the
 * work; each object handles one level of the response.
 */
class EvsaFenAdapter : Adapter<FindZenroLinForBookmaker> {

  /**
   * Handles the top level of the object (type name, bookmaker, market type and opportunities). The
   * caller reads the type name first and passes it in.
   */
  object BookmakerOddsAdapter {
    /**
     * The position of each name is the index that reader.selectName returns. The branches in fromJson
     * match on that index, so reordering or inserting names here changes which field each branch
     * fills.
     */
    val RESPONSE_NAMES = listOf<String>(
      "__typename",
      "bookmakerId",
      "type",
      "opportunities"
    )

    /**
     * Reads fields in whatever order they arrive until reader.selectName returns an index outside the
     * list. A repeated field overwrites the earlier value.
     */
    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String
    ): EvsaFenOverviewAsianHandicap {
      // Starts from the type name already read by the caller; a "__typename" field replaces it.
      var __typename: String? = typename
      // bookmakerId has no fallback below, so if the field is absent or null it stays null in the
      // result.
      var bookmakerId: Int? = null
      var type: String? = null
      var opportunities: List<AsianHandicapOpportunity>? = null
      // The loop ends only through the else branch, so every field must be listed in
      // RESPONSE_NAMES to be read at all.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> opportunities = MarketAdapter.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // The typename, type and opportunities fields get missingField with their response name when
      // they were never set. bookmakerId is passed through as read.
      return EvsaFenOverviewAsianHandicap(__typename = __typename ?: missingField(reader,
          "__typename"), bookmakerId, type = type ?: missingField(reader, "type"),
          opportunities = opportunities ?: missingField(reader, "opportunities"))
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES, so output read back by fromJson takes
     * the same branches.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EvsaFenOverviewAsianHandicap
    ) {
      // The type name is written as a field here, although fromJson also takes it from its
      // typename argument.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("bookmakerId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("opportunities")
      MarketAdapter.obj().list().toJson(writer, customScalarAdapters,
          value.opportunities)
    }

    /**
     * Handles one opportunity, which holds a home outcome, an away outcome and a handicap line.
     * All three are required.
     */
    object MarketAdapter : Adapter<AsianHandicapOpportunity> {
      /**
       * The index order must match the branches in b and the write order in a.
       */
      val RESPONSE_NAMES = listOf<String>(
        "home",
        "away",
        "handicap"
      )

      /**
       * Every field that is still unset after the loop goes to the fallback in the return
       * statement, so a missing home, away or handicap is never passed on as null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          AsianHandicapOpportunity {
        var home: AsianHandicapHomeItem? = null
        var away: AsianHandicapAwayItem? = null
        var handicap: AsianHandicapHandicap? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> home = HomeOutcomeAdapter.obj().fromJson(reader,
                customScalarAdapters)
            1 -> away = AwayOutcomeAdapter.obj().fromJson(reader,
                customScalarAdapters)
            2 -> handicap = HandicapAdapter.obj().fromJson(reader,
                customScalarAdapters)
            else -> break@loop
          }
        }

        // The fallback gets the response name of the missing field, which identifies which one was
        // absent.
        return AsianHandicapOpportunity(home = home ?: missingField(reader,
            "home"), away = away ?: missingField(reader, "away"), handicap =
            handicap ?: missingField(reader, "handicap"))
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AsianHandicapOpportunity
      ) {
        writer.name("home")
        HomeOutcomeAdapter.obj().toJson(writer, customScalarAdapters,
            value.home)
        writer.name("away")
        AwayOutcomeAdapter.obj().toJson(writer, customScalarAdapters,
            value.away)
        writer.name("handicap")
        HandicapAdapter.obj().toJson(writer, customScalarAdapters,
            value.handicap)
      }

      /**
       * Handles the home side of an opportunity. Only the type name is required; value, opening,
       * active, participant id and change keep null when they are absent.
       */
      object HomeOutcomeAdapter : Adapter<AsianHandicapHomeItem> {
        val RESPONSE_NAMES = listOf<String>(
          "__typename",
          "value",
          "opening",
          "active",
          "eventParticipantId",
          "change"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AsianHandicapHomeItem {
          // This holds the "__typename" field at index 0, even though the variable does not share
          // the field's name.
          var API_JSON_STRING: String? = null
          var value: String? = null
          var opening: String? = null
          var active: Boolean? = null
          var eventParticipantId: String? = null
          var change: AsianHandicapHomeItemChange? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> API_JSON_STRING = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> eventParticipantId = NullableStringAdapter.fromJson(reader,
                  customScalarAdapters)
              // Unlike opportunities at the top level, change is wrapped with nullable(), matching
              // the nullable change property on the item.
              5 -> change = HomeChangeAdapter.obj().nullable().fromJson(reader,
                  customScalarAdapters)
              else -> break@loop
            }
          }

          // Only the type name falls back to missingField. The other fields are passed on as read,
          // including null.
          return AsianHandicapHomeItem(typename = API_JSON_STRING ?: missingField(reader,
              "__typename"), value = value, opening = opening, active = active,
              eventParticipantId = eventParticipantId, change = change)
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AsianHandicapHomeItem
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.typename)
          writer.name("value")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
          writer.name("opening")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)
          writer.name("active")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
          writer.name("eventParticipantId")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
          writer.name("change")
          HomeChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters,
              value.change)
        }

        /**
         * Handles the change record of a home outcome. Both type and previous must be present when
         * the record itself is present.
         */
        object HomeChangeAdapter : Adapter<AsianHandicapHomeItemChange> {
          val RESPONSE_NAMES = listOf<String>(
            "type",
            "previous"
          )

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              AsianHandicapHomeItemChange {
            var type: ChangeType? = null
            var previous: String? = null
            loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }

            // previous is read as a plain string and needs a value; the outcome's own value and
            // opening may be null.
            return AsianHandicapHomeItemChange(type = type ?: missingField(reader, "type"),
                previous = previous ?: missingField(reader, "previous"))
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: AsianHandicapHomeItemChange
          ) {
            writer.name("type")
            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("previous")
            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
          }
        }
      }

      /**
       * Mirrors HomeOutcomeAdapter field for field but produces the away item types. Any change to
       * one should be made to the other.
       */
      object AwayOutcomeAdapter : Adapter<AsianHandicapAwayItem> {
        val RESPONSE_NAMES = listOf<String>(
          "__typename",
          "value",
          "opening",
          "active",
          "eventParticipantId",
          "change"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AsianHandicapAwayItem {
          // This holds the "__typename" field at index 0.
          var API_JSON_STRING: String? = null
          var value: String? = null
          var opening: String? = null
          var active: Boolean? = null
          var eventParticipantId: String? = null
          var change: AsianHandicapAwayItemChange? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> API_JSON_STRING = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> eventParticipantId = NullableStringAdapter.fromJson(reader,
                  customScalarAdapters)
              5 -> change = AwayChangeAdapter.obj().nullable().fromJson(reader,
                  customScalarAdapters)
              else -> break@loop
            }
          }

          // Only the type name is required, as on the home side.
          return AsianHandicapAwayItem(typename = API_JSON_STRING ?: missingField(reader,
              "__typename"), value = value, opening = opening, active = active,
              eventParticipantId = eventParticipantId, change = change)
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AsianHandicapAwayItem
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.typename)
          writer.name("value")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
          writer.name("opening")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)
          writer.name("active")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
          writer.name("eventParticipantId")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)
          writer.name("change")
          AwayChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters,
              value.change)
        }

        /**
         * Same as HomeChangeAdapter but for the away item's change type.
         */
        object AwayChangeAdapter : Adapter<AsianHandicapAwayItemChange> {
          val RESPONSE_NAMES = listOf<String>(
            "type",
            "previous"
          )

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              AsianHandicapAwayItemChange {
            var type: ChangeType? = null
            var previous: String? = null
            loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }

            // Both fields go to the fallback when they are absent.
            return AsianHandicapAwayItemChange(type = type ?: missingField(reader, "type"),
                previous = previous ?: missingField(reader, "previous"))
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: AsianHandicapAwayItemChange
          ) {
            writer.name("type")
            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("previous")
            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
          }
        }
      }

      /**
       * Handles the handicap line shared by both sides of an opportunity. value is a string here,
       * not a number, and both fields are required.
       */
      object HandicapAdapter : Adapter<AsianHandicapHandicap> {
        /**
         * The index order must match the branches in b: value is 0 and type is 1.
         */
        val RESPONSE_NAMES = listOf<String>(
          "value",
          "type"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AsianHandicapHandicap {
          var value: String? = null
          var type: HandicapType? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> type = HandicapTypeAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          // A missing value or type goes to the fallback with its field name.
          return AsianHandicapHandicap(value = value ?: missingField(reader,
              "value"), type = type ?: missingField(reader, "type"))
        }

        /**
         * Writes value before type, the same order as RESPONSE_NAMES.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AsianHandicapHandicap
        ) {
          writer.name("value")
          StringAdapter.toJson(writer, customScalarAdapters, value.value)
          writer.name("type")
          HandicapTypeAdapter.toJson(writer, customScalarAdapters, value.type)
        }
      }
    }
  }
}
