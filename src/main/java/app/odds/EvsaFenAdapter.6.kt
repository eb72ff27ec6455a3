package app.odds

import adapter.EnumAdapter
import app.graphql.ZenroLinOnEvent2Query
import type.ChangeType

// Adapters that read and write the home, draw and away outcome entries of the odds overview,
// with their change records.
class EvsaFenAdapter : w6.a_2<ZenroLinOnEvent2Query.Data> {

  /**
   * Only the home/draw/away overview shape is handled here, through Odds.
   */
  class MarketAdapter : w6.a_2<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker> {
    object Odds {
      val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "home", "draw", "away")

      // The caller has already read the type name, so it seeds __typename.
      fun read(reader: A6.f_2, customScalarAdapters: w6.k_2, typename: String): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway {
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
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
            1 -> bookmakerId = w6.b_2.k.b(reader, customScalarAdapters)
            2 -> type = w6.b_2.a.b(reader, customScalarAdapters)
            // The three outcome entries share a key layout but each has its own adapter and result
            // type, so a field added to one outcome must also be added to the other two adapters.
            3 -> home = w6.b_2.d(HomeOutcome, false).b(reader, customScalarAdapters)
            4 -> draw = w6.b_2.d(DrawOutcome, false).b(reader, customScalarAdapters)
            5 -> away = w6.b_2.d(AwayOutcome, false).b(reader, customScalarAdapters)
            else -> break
          }
        }
        // Fields absent from the input stay null until here. __typename, type, home, draw and away
        // go through w6.f_2.a with the field name when null, so all five are required; bookmakerId
        // passes through as null.
        return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway(
          __typename = __typename ?: w6.f_2.a(reader, "__typename"),
          bookmakerId = bookmakerId,
          type = type ?: w6.f_2.a(reader, "type"),
          home = home ?: w6.f_2.a(reader, "home"),
          draw = draw ?: w6.f_2.a(reader, "draw"),
          away = away ?: w6.f_2.a(reader, "away"),
        )
      }

      /**
       * Keys are written in RESPONSE_NAMES order: each U0 call names the key, and the matching
       * adapter call writes its value right after. Moving a U0 away from its value call would
       * attach the value to the wrong key.
       */
      fun write(writer: A6.h_2, customScalarAdapters: w6.k_2, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway) {
        writer.U0("__typename")
        w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

        writer.U0("bookmakerId")
        w6.b_2.k.a(writer, customScalarAdapters, value.bookmakerId)

        writer.U0("type")
        w6.b_2.a.a(writer, customScalarAdapters, value.type)

        writer.U0("home")
        w6.b_2.d(HomeOutcome, false).a(writer, customScalarAdapters, value.home)

        writer.U0("draw")
        w6.b_2.d(DrawOutcome, false).a(writer, customScalarAdapters, value.draw)

        writer.U0("away")
        w6.b_2.d(AwayOutcome, false).a(writer, customScalarAdapters, value.away)
      }

      object HomeOutcome : w6.a_2<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem> {
        val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem {
          var __typename: String? = null
          var value: String? = null
          var opening: String? = null
          var active: Boolean? = null
          var eventParticipantId: String? = null
          var change: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem.HomeDrawAwayHomeItemChange? = null
          while (true) {
            when (reader.u2(RESPONSE_NAMES)) {
              0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
              // value, opening and eventParticipantId use w6.b_2.i, active uses w6.b_2.l, and
              // __typename uses w6.b_2.a. The writer must use the same adapter per field so
              // written output reads back the same way.
              1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
              2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
              3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
              4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
              // change is the only outcome field wrapped twice: w6.b_2.b around w6.b_2.d. It is
              // left out of the null check at construction, so an outcome can be built without a
              // change record.
              5 -> change = w6.b_2.b(w6.b_2.d(HomeChange, false)).b(reader, customScalarAdapters)
              else -> break
            }
          }
          // Here only __typename is required. value, opening, active, eventParticipantId and
          // change may all be null, so an outcome with just a type name is accepted.
          return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem(
            __typename = __typename ?: w6.f_2.a(reader, "__typename"),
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
        override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem) {
          writer.U0("__typename")
          w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

          writer.U0("value")
          w6.b_2.i.a(writer, customScalarAdapters, value.value)

          writer.U0("opening")
          w6.b_2.i.a(writer, customScalarAdapters, value.opening)

          writer.U0("active")
          w6.b_2.l.a(writer, customScalarAdapters, value.active)

          writer.U0("eventParticipantId")
          w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)

          writer.U0("change")
          // The wrapped adapter here must stay identical to the one used in b above, or a change
          // written here will not read back.
          w6.b_2.b(w6.b_2.d(HomeChange, false)).a(writer, customScalarAdapters, value.change)
        }

        /**
         * This reads and writes the change record of the home outcome: a ChangeType plus the
         * previous value as a string.
         */
        object HomeChange : w6.a_2<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem.HomeDrawAwayHomeItemChange> {
          val RESPONSE_NAMES = listOf("type", "previous")

          override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem.HomeDrawAwayHomeItemChange {
            var type: ChangeType? = null
            var previous: String? = null
            while (true) {
              when (reader.u2(RESPONSE_NAMES)) {
                // type is decoded with EnumAdapter into ChangeType, while previous is read with
                // the same w6.b_2.a adapter used for __typename, not the w6.b_2.i one used for the
                // outcome value fields.
                0 -> type = EnumAdapter.b(reader, customScalarAdapters)
                1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
                else -> break
              }
            }
            // A change record needs both type and previous. If either is missing, construction
            // goes through w6.f_2.a rather than returning a partial record.
            return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem.HomeDrawAwayHomeItemChange(
              type = type ?: w6.f_2.a(reader, "type"),
              previous = previous ?: w6.f_2.a(reader, "previous"),
            )
          }

          override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem.HomeDrawAwayHomeItemChange) {
            writer.U0("type")
            EnumAdapter.a(writer, customScalarAdapters, value.type)

            writer.U0("previous")
            w6.b_2.a.a(writer, customScalarAdapters, value.previous)
          }
        }
      }

      /**
       * Mirrors HomeOutcome field for field, except that it nests DrawChange.
       */
      object DrawOutcome : w6.a_2<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem> {
        val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem {
          var __typename: String? = null
          var value: String? = null
          var opening: String? = null
          var active: Boolean? = null
          var eventParticipantId: String? = null
          var change: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem.HomeDrawAwayDrawItemChange? = null
          while (true) {
            when (reader.u2(RESPONSE_NAMES)) {
              0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
              1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
              2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
              3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
              4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
              // Same wrapping as the home change; the draw outcome's change is optional just like
              // the home one.
              5 -> change = w6.b_2.b(w6.b_2.d(DrawChange, false)).b(reader, customScalarAdapters)
              else -> break
            }
          }
          return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem(
            __typename = __typename ?: w6.f_2.a(reader, "__typename"),
            value = value,
            opening = opening,
            active = active,
            eventParticipantId = eventParticipantId,
            change = change,
          )
        }

        override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem) {
          writer.U0("__typename")
          w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

          writer.U0("value")
          w6.b_2.i.a(writer, customScalarAdapters, value.value)

          writer.U0("opening")
          w6.b_2.i.a(writer, customScalarAdapters, value.opening)

          writer.U0("active")
          w6.b_2.l.a(writer, customScalarAdapters, value.active)

          writer.U0("eventParticipantId")
          w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)

          writer.U0("change")
          w6.b_2.b(w6.b_2.d(DrawChange, false)).a(writer, customScalarAdapters, value.change)
        }

        /**
         * Same layout and required fields as HomeChange, but it builds the draw item's change
         * type.
         */
        object DrawChange : w6.a_2<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem.HomeDrawAwayDrawItemChange> {
          val RESPONSE_NAMES = listOf("type", "previous")

          override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem.HomeDrawAwayDrawItemChange {
            var type: ChangeType? = null
            var previous: String? = null
            while (true) {
              when (reader.u2(RESPONSE_NAMES)) {
                0 -> type = EnumAdapter.b(reader, customScalarAdapters)
                1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
                else -> break
              }
            }
            return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem.HomeDrawAwayDrawItemChange(
              type = type ?: w6.f_2.a(reader, "type"),
              previous = previous ?: w6.f_2.a(reader, "previous"),
            )
          }

          override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem.HomeDrawAwayDrawItemChange) {
            writer.U0("type")
            EnumAdapter.a(writer, customScalarAdapters, value.type)

            writer.U0("previous")
            w6.b_2.a.a(writer, customScalarAdapters, value.previous)
          }
        }
      }

      /**
       * Mirrors HomeOutcome field for field, except that it nests AwayChange.
       */
      object AwayOutcome : w6.a_2<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem> {
        val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem {
          var __typename: String? = null
          var value: String? = null
          var opening: String? = null
          var active: Boolean? = null
          var eventParticipantId: String? = null
          var change: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem.HomeDrawAwayAwayItemChange? = null
          while (true) {
            when (reader.u2(RESPONSE_NAMES)) {
              0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
              1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
              2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
              3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
              4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
              // Same wrapping as the home and draw changes; the away outcome's change is optional
              // as well.
              5 -> change = w6.b_2.b(w6.b_2.d(AwayChange, false)).b(reader, customScalarAdapters)
              else -> break
            }
          }
          return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem(
            __typename = __typename ?: w6.f_2.a(reader, "__typename"),
            value = value,
            opening = opening,
            active = active,
            eventParticipantId = eventParticipantId,
            change = change,
          )
        }

        override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem) {
          writer.U0("__typename")
          w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

          writer.U0("value")
          w6.b_2.i.a(writer, customScalarAdapters, value.value)

          writer.U0("opening")
          w6.b_2.i.a(writer, customScalarAdapters, value.opening)

          writer.U0("active")
          w6.b_2.l.a(writer, customScalarAdapters, value.active)

          writer.U0("eventParticipantId")
          w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)

          writer.U0("change")
          w6.b_2.b(w6.b_2.d(AwayChange, false)).a(writer, customScalarAdapters, value.change)
        }

        /**
         * Same layout and required fields as HomeChange, but it builds the away item's change
         * type.
         */
        object AwayChange : w6.a_2<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem.HomeDrawAwayAwayItemChange> {
          val RESPONSE_NAMES = listOf("type", "previous")

          override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem.HomeDrawAwayAwayItemChange {
            var type: ChangeType? = null
            var previous: String? = null
            while (true) {
              when (reader.u2(RESPONSE_NAMES)) {
                0 -> type = EnumAdapter.b(reader, customScalarAdapters)
                1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
                else -> break
              }
            }
            return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem.HomeDrawAwayAwayItemChange(
              type = type ?: w6.f_2.a(reader, "type"),
              previous = previous ?: w6.f_2.a(reader, "previous"),
            )
          }

          override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem.HomeDrawAwayAwayItemChange) {
            writer.U0("type")
            EnumAdapter.a(writer, customScalarAdapters, value.type)

            writer.U0("previous")
            w6.b_2.a.a(writer, customScalarAdapters, value.previous)
          }
        }
      }
    }

  }
}
