package app.odds

import app.adapter.ChangeTypeAdapter
import app.graphql.ZenroLinOnEvent2Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.exception.DefaultApolloException
import dtoenums.ChangeType

// Nested adapters that read and write the event odds overview, with its home and away items
// and their changes.
object EvsaFenAdapter : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker> {

  object MarketAdapter : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.Market> {

    // Reads the fields after __typename has been read by the caller, which passes it in.
    object EvsaFenOverviewAdapter {

      /**
       * The Away and Home item adapters read and write the same six fields in the same order. A
       * change to one of them needs the same change in the other so that both sides stay in step.
       */
      object HomeAwayAwayItemAdapter : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview.EvsaFenOverviewCasts> {

        /**
         * Both fields of a change are required, so a change without type or without previous fails
         * the whole response rather than being skipped.
         */
        object HomeAwayAwayItemChangeAdapter : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview.EvsaFenOverviewCasts.Change> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview.EvsaFenOverviewCasts.Change {
            var _type: ChangeType? = null
            var previous: String? = null

            while (true) {
              // The position in RESPONSE_NAMES picks the branch: 0 is type and 1 is previous.
              when (reader._selectName(HomeAwayAwayItemChangeAdapter.RESPONSE_NAMES)) {
                0 -> _type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)

                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // The type field is checked before previous, so when both are absent the missing type
            // is the one reported.
            if (_type == null) {
              missingField(reader, "type")
              throw DefaultApolloException()
            }
            if (previous == null) {
              missingField(reader, "previous")
              throw DefaultApolloException()
            }

            return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview.EvsaFenOverviewCasts.Change(
              _type = _type,
              previous = previous
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview.EvsaFenOverviewCasts.Change,
          ) {
            writer.name("type")
            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value._type)

            writer.name("previous")
            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
          }

          /**
           * The order of this list must match the when branches in fromResponse.
           */
          val RESPONSE_NAMES: List<String> = listOf(
            "type",
            "previous",
          )
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview.EvsaFenOverviewCasts {
          var typename: String? = null
          var _value: String? = null
          var opening: String? = null
          var active: Boolean? = null
          var eventParticipantId: String? = null
          var change: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview.EvsaFenOverviewCasts.Change? = null

          while (true) {
            // Same index contract as the other loops: positions in RESPONSE_NAMES map to the
            // branches below.
            when (reader._selectName(HomeAwayAwayItemAdapter.RESPONSE_NAMES)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

              1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

              4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              // The change object is optional. When it is present, its own adapter still requires
              // both type and previous.
              5 -> change = HomeAwayAwayItemChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // __typename is the only field this item requires. The value, opening, active,
          // eventParticipantId and change fields may each be missing or null, and are then passed
          // on as null.
          if (typename == null) {
            missingField(reader, "__typename")
            throw DefaultApolloException()
          }

          return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview.EvsaFenOverviewCasts(
            __typename = typename,
            value = _value,
            opening = opening,
            active = active,
            eventParticipantId = eventParticipantId,
            change = change
          )
        }

        /**
         * The nullable fields are written even when they are null, so a null value and an absent
         * value both come out as an explicit null.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview.EvsaFenOverviewCasts,
        ) {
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
          HomeAwayAwayItemChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
        }

        /**
         * The order of this list must match the when branches in fromResponse and the write order
         * in toResponse.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "value",
          "opening",
          "active",
          "eventParticipantId",
          "change",
        )
      }

      /**
       * This adapter mirrors the Away item adapter field for field.
       */
      object HomeAwayHomeItemAdapter : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview.EvsaFenOverviewCasts> {

        /**
         * As on the Away side, both type and previous are required.
         */
        object HomeAwayHomeItemChangeAdapter : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview.EvsaFenOverviewCasts.Change> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview.EvsaFenOverviewCasts.Change {
            var _type: ChangeType? = null
            var previous: String? = null

            while (true) {
              when (reader._selectName(HomeAwayHomeItemChangeAdapter.RESPONSE_NAMES)) {
                0 -> _type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)

                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            if (_type == null) {
              missingField(reader, "type")
              throw DefaultApolloException()
            }
            if (previous == null) {
              missingField(reader, "previous")
              throw DefaultApolloException()
            }

            return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview.EvsaFenOverviewCasts.Change(
              _type = _type,
              previous = previous
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview.EvsaFenOverviewCasts.Change,
          ) {
            writer.name("type")
            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value._type)

            writer.name("previous")
            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
          }

          val RESPONSE_NAMES: List<String> = listOf(
            "type",
            "previous",
          )
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview.EvsaFenOverviewCasts {
          var typename: String? = null
          var _value: String? = null
          var opening: String? = null
          var active: Boolean? = null
          var eventParticipantId: String? = null
          var change: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview.EvsaFenOverviewCasts.Change? = null

          while (true) {
            // The index contract is the same as for the Away item.
            when (reader._selectName(HomeAwayHomeItemAdapter.RESPONSE_NAMES)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

              1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

              4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              5 -> change = HomeAwayHomeItemChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Only __typename is required here. The other fields default to null.
          if (typename == null) {
            missingField(reader, "__typename")
            throw DefaultApolloException()
          }

          return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview.EvsaFenOverviewCasts(
            __typename = typename,
            value = _value,
            opening = opening,
            active = active,
            eventParticipantId = eventParticipantId,
            change = change
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview.EvsaFenOverviewCasts,
        ) {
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
          HomeAwayHomeItemChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
        }

        val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "value",
          "opening",
          "active",
          "eventParticipantId",
          "change",
        )
      }

      /**
       * The caller has already consumed __typename and passes it in, so the result starts from
       * that value rather than null. If the object also carries a __typename field, the later read
       * replaces the passed-in one. The result needs type, home and away; bookmakerId may be
       * absent or null.
       */
      fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview {
        var __typename: String? = typename
        var bookmakerId: Int? = null
        var _type: String? = null
        var home: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview.EvsaFenOverviewCasts? = null
        var away: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview.EvsaFenOverviewCasts? = null

        while (true) {
          // The index returned here is a position in RESPONSE_NAMES, so the branches below must
          // follow that list's order exactly. Reordering either one without the other sends values
          // into the wrong variables. Any other result ends the loop.
          when (reader._selectName(EvsaFenOverviewAdapter.RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

            1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)

            // At this level, type is read as a plain String. The type inside Change goes through
            // ChangeTypeAdapter as a ChangeType instead.
            2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)

            // The home and away objects are non-nullable here, so a JSON null for either of them
            // is rejected by the obj adapter itself, not by the later checks.
            3 -> home = HomeAwayHomeItemAdapter.obj().fromJson(reader, customScalarAdapters)

            4 -> away = HomeAwayAwayItemAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // This can only fail if a __typename field was present and then set this back to null. The
        // value passed in is a non-null String.
        if (__typename == null) {
          missingField(reader, "__typename")
          throw DefaultApolloException()
        }
        // The order of the checks decides which missing field is reported first when several are
        // absent. The reader is told the field name before the exception is thrown.
        if (_type == null) {
          missingField(reader, "type")
          throw DefaultApolloException()
        }
        if (home == null) {
          missingField(reader, "home")
          throw DefaultApolloException()
        }
        if (away == null) {
          missingField(reader, "away")
          throw DefaultApolloException()
        }

        return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview(
          __typename = __typename,
          bookmakerId = bookmakerId,
          _type = _type,
          home = home,
          away = away
        )
      }

      /**
       * Every field is written, including a null bookmakerId. The output always has the same five
       * names, in RESPONSE_NAMES order.
       */
      fun toResponse(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("bookmakerId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)

        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value._type)

        writer.name("home")
        HomeAwayHomeItemAdapter.obj().toJson(writer, customScalarAdapters, value.home)

        writer.name("away")
        HomeAwayAwayItemAdapter.obj().toJson(writer, customScalarAdapters, value.away)
      }

      /**
       * These are the names matched by _selectName. Their positions must line up with the when
       * branches in fromResponse.
       */
      val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "bookmakerId",
        "type",
        "home",
        "away",
      )
    }

  }

}
