package app.odds

import adapter.ChangeTypeAdapter
import adapter.HandicapTypeAdapter
import dtoenums.ChangeType
import dtoenums.HandicapType
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewAsianHandicap
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewAsianHandicap.AsianHandicapAwayItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewAsianHandicap.AsianHandicapAwayItem.AsianHandicapAwayItemChange
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewAsianHandicap.AsianHandicapHandicap
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewAsianHandicap.AsianHandicapHomeItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewAsianHandicap.AsianHandicapHomeItem.AsianHandicapHomeItemChange
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewAsianHandicap.AsianHandicapOpportunity

/**
 * Reads and writes the live Asian handicap odds of one bookmaker. The nested objects below do the
 * work; each object handles one level of the response.
 */
class EvsaFenAdapter : w6.a_2<FindZenroLinForBookmaker> {

  /**
   * Handles the top level of the object (type name, bookmaker, market type and opportunities). The
   * caller reads the type name first and passes it in.
   */
  object BookmakerOddsAdapter {
    /**
     * The position of each name is the index that reader.u2 returns. The branches in fromJson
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
     * Reads fields in whatever order they arrive until reader.u2 returns an index outside the
     * list. A repeated field overwrites the earlier value.
     */
    fun fromJson(
      reader: A6.f_2,
      customScalarAdapters: w6.k_2,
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
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> bookmakerId = w6.b_2.k.b(reader, customScalarAdapters)
          2 -> type = w6.b_2.a.b(reader, customScalarAdapters)
          3 -> opportunities = w6.b_2.a(w6.b_2.d(MarketAdapter, false, 1, null)).b(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // The typename, type and opportunities fields get w6.f_2.a with their response name when
      // they were never set. bookmakerId is passed through as read.
      return EvsaFenOverviewAsianHandicap(typename = __typename ?: w6.f_2.a(reader,
          "__typename"), bookmakerId, type = type ?: w6.f_2.a(reader, "type"),
          opportunities = opportunities ?: w6.f_2.a(reader, "opportunities"))
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES, so output read back by fromJson takes
     * the same branches.
     */
    fun toJson(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      `value`: EvsaFenOverviewAsianHandicap
    ) {
      // The type name is written as a field here, although fromJson also takes it from its
      // typename argument.
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.typename)
      writer.U0("bookmakerId")
      w6.b_2.k.a(writer, customScalarAdapters, value.bookmakerId)
      writer.U0("type")
      w6.b_2.a.a(writer, customScalarAdapters, value.type)
      writer.U0("opportunities")
      w6.b_2.a(w6.b_2.d(MarketAdapter, false, 1, null)).a(writer, customScalarAdapters,
          value.opportunities)
    }

    /**
     * Handles one opportunity, which holds a home outcome, an away outcome and a handicap line.
     * All three are required.
     */
    object MarketAdapter : w6.a_2<AsianHandicapOpportunity> {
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
      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
          AsianHandicapOpportunity {
        var home: AsianHandicapHomeItem? = null
        var away: AsianHandicapAwayItem? = null
        var handicap: AsianHandicapHandicap? = null
        loop@ while (true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> home = w6.b_2.d(HomeOutcomeAdapter, false, 1, null).b(reader,
                customScalarAdapters)
            1 -> away = w6.b_2.d(AwayOutcomeAdapter, false, 1, null).b(reader,
                customScalarAdapters)
            2 -> handicap = w6.b_2.d(HandicapAdapter, false, 1, null).b(reader,
                customScalarAdapters)
            else -> break@loop
          }
        }

        // The fallback gets the response name of the missing field, which identifies which one was
        // absent.
        return AsianHandicapOpportunity(home = home ?: w6.f_2.a(reader,
            "home"), away = away ?: w6.f_2.a(reader, "away"), handicap =
            handicap ?: w6.f_2.a(reader, "handicap"))
      }

      override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        `value`: AsianHandicapOpportunity
      ) {
        writer.U0("home")
        w6.b_2.d(HomeOutcomeAdapter, false, 1, null).a(writer, customScalarAdapters,
            value.home)
        writer.U0("away")
        w6.b_2.d(AwayOutcomeAdapter, false, 1, null).a(writer, customScalarAdapters,
            value.away)
        writer.U0("handicap")
        w6.b_2.d(HandicapAdapter, false, 1, null).a(writer, customScalarAdapters,
            value.handicap)
      }

      /**
       * Handles the home side of an opportunity. Only the type name is required; value, opening,
       * active, participant id and change keep null when they are absent.
       */
      object HomeOutcomeAdapter : w6.a_2<AsianHandicapHomeItem> {
        val RESPONSE_NAMES = listOf<String>(
          "__typename",
          "value",
          "opening",
          "active",
          "eventParticipantId",
          "change"
        )

        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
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
            when (reader.u2(RESPONSE_NAMES)) {
              0 -> API_JSON_STRING = w6.b_2.a.b(reader, customScalarAdapters)
              1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
              2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
              3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
              4 -> eventParticipantId = w6.b_2.i.b(reader,
                  customScalarAdapters)
              // Unlike opportunities at the top level, change is wrapped with w6.b_2.b, matching
              // the nullable change property on the item.
              5 -> change = w6.b_2.b(w6.b_2.d(HomeChangeAdapter, false, 1, null)).b(reader,
                  customScalarAdapters)
              else -> break@loop
            }
          }

          // Only the type name falls back to w6.f_2.a. The other fields are passed on as read,
          // including null.
          return AsianHandicapHomeItem(typename = API_JSON_STRING ?: w6.f_2.a(reader,
              "__typename"), value = value, opening = opening, active = active,
              eventParticipantId = eventParticipantId, change = change)
        }

        override fun a(
          writer: A6.h_2,
          customScalarAdapters: w6.k_2,
          `value`: AsianHandicapHomeItem
        ) {
          writer.U0("__typename")
          w6.b_2.a.a(writer, customScalarAdapters, value.typename)
          writer.U0("value")
          w6.b_2.i.a(writer, customScalarAdapters, value.value)
          writer.U0("opening")
          w6.b_2.i.a(writer, customScalarAdapters, value.opening)
          writer.U0("active")
          w6.b_2.l.a(writer, customScalarAdapters, value.active)
          writer.U0("eventParticipantId")
          w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)
          writer.U0("change")
          w6.b_2.b(w6.b_2.d(HomeChangeAdapter, false, 1, null)).a(writer, customScalarAdapters,
              value.change)
        }

        /**
         * Handles the change record of a home outcome. Both type and previous must be present when
         * the record itself is present.
         */
        object HomeChangeAdapter : w6.a_2<AsianHandicapHomeItemChange> {
          val RESPONSE_NAMES = listOf<String>(
            "type",
            "previous"
          )

          override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
              AsianHandicapHomeItemChange {
            var type: ChangeType? = null
            var previous: String? = null
            loop@ while (true) {
              when (reader.u2(RESPONSE_NAMES)) {
                0 -> type = ChangeTypeAdapter.b(reader, customScalarAdapters)
                1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
              }
            }

            // previous is read as a plain string and needs a value; the outcome's own value and
            // opening may be null.
            return AsianHandicapHomeItemChange(type = type ?: w6.f_2.a(reader, "type"),
                previous = previous ?: w6.f_2.a(reader, "previous"))
          }

          override fun a(
            writer: A6.h_2,
            customScalarAdapters: w6.k_2,
            `value`: AsianHandicapHomeItemChange
          ) {
            writer.U0("type")
            ChangeTypeAdapter.a(writer, customScalarAdapters, value.type)
            writer.U0("previous")
            w6.b_2.a.a(writer, customScalarAdapters, value.previous)
          }
        }
      }

      /**
       * Mirrors HomeOutcomeAdapter field for field but produces the away item types. Any change to
       * one should be made to the other.
       */
      object AwayOutcomeAdapter : w6.a_2<AsianHandicapAwayItem> {
        val RESPONSE_NAMES = listOf<String>(
          "__typename",
          "value",
          "opening",
          "active",
          "eventParticipantId",
          "change"
        )

        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
            AsianHandicapAwayItem {
          // This holds the "__typename" field at index 0.
          var API_JSON_STRING: String? = null
          var value: String? = null
          var opening: String? = null
          var active: Boolean? = null
          var eventParticipantId: String? = null
          var change: AsianHandicapAwayItemChange? = null
          loop@ while (true) {
            when (reader.u2(RESPONSE_NAMES)) {
              0 -> API_JSON_STRING = w6.b_2.a.b(reader, customScalarAdapters)
              1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
              2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
              3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
              4 -> eventParticipantId = w6.b_2.i.b(reader,
                  customScalarAdapters)
              5 -> change = w6.b_2.b(w6.b_2.d(AwayChangeAdapter, false, 1, null)).b(reader,
                  customScalarAdapters)
              else -> break@loop
            }
          }

          // Only the type name is required, as on the home side.
          return AsianHandicapAwayItem(typename = API_JSON_STRING ?: w6.f_2.a(reader,
              "__typename"), value = value, opening = opening, active = active,
              eventParticipantId = eventParticipantId, change = change)
        }

        override fun a(
          writer: A6.h_2,
          customScalarAdapters: w6.k_2,
          `value`: AsianHandicapAwayItem
        ) {
          writer.U0("__typename")
          w6.b_2.a.a(writer, customScalarAdapters, value.typename)
          writer.U0("value")
          w6.b_2.i.a(writer, customScalarAdapters, value.value)
          writer.U0("opening")
          w6.b_2.i.a(writer, customScalarAdapters, value.opening)
          writer.U0("active")
          w6.b_2.l.a(writer, customScalarAdapters, value.active)
          writer.U0("eventParticipantId")
          w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)
          writer.U0("change")
          w6.b_2.b(w6.b_2.d(AwayChangeAdapter, false, 1, null)).a(writer, customScalarAdapters,
              value.change)
        }

        /**
         * Same as HomeChangeAdapter but for the away item's change type.
         */
        object AwayChangeAdapter : w6.a_2<AsianHandicapAwayItemChange> {
          val RESPONSE_NAMES = listOf<String>(
            "type",
            "previous"
          )

          override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
              AsianHandicapAwayItemChange {
            var type: ChangeType? = null
            var previous: String? = null
            loop@ while (true) {
              when (reader.u2(RESPONSE_NAMES)) {
                0 -> type = ChangeTypeAdapter.b(reader, customScalarAdapters)
                1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
              }
            }

            // Both fields go to the fallback when they are absent.
            return AsianHandicapAwayItemChange(type = type ?: w6.f_2.a(reader, "type"),
                previous = previous ?: w6.f_2.a(reader, "previous"))
          }

          override fun a(
            writer: A6.h_2,
            customScalarAdapters: w6.k_2,
            `value`: AsianHandicapAwayItemChange
          ) {
            writer.U0("type")
            ChangeTypeAdapter.a(writer, customScalarAdapters, value.type)
            writer.U0("previous")
            w6.b_2.a.a(writer, customScalarAdapters, value.previous)
          }
        }
      }

      /**
       * Handles the handicap line shared by both sides of an opportunity. value is a string here,
       * not a number, and both fields are required.
       */
      object HandicapAdapter : w6.a_2<AsianHandicapHandicap> {
        /**
         * The index order must match the branches in b: value is 0 and type is 1.
         */
        val RESPONSE_NAMES = listOf<String>(
          "value",
          "type"
        )

        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
            AsianHandicapHandicap {
          var value: String? = null
          var type: HandicapType? = null
          loop@ while (true) {
            when (reader.u2(RESPONSE_NAMES)) {
              0 -> value = w6.b_2.a.b(reader, customScalarAdapters)
              1 -> type = HandicapTypeAdapter.b(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          // A missing value or type goes to the fallback with its field name.
          return AsianHandicapHandicap(value = value ?: w6.f_2.a(reader,
              "value"), type = type ?: w6.f_2.a(reader, "type"))
        }

        /**
         * Writes value before type, the same order as RESPONSE_NAMES.
         */
        override fun a(
          writer: A6.h_2,
          customScalarAdapters: w6.k_2,
          `value`: AsianHandicapHandicap
        ) {
          writer.U0("value")
          w6.b_2.a.a(writer, customScalarAdapters, value.value)
          writer.U0("type")
          HandicapTypeAdapter.a(writer, customScalarAdapters, value.type)
        }
      }
    }
  }
}
