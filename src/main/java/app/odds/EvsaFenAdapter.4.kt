package app.odds

import adapter.ChangeTypeAdapter
import app.graphql.ZenroLinOnEvent2Query.Data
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
import dtoenums.ChangeType

// Adapters for the double chance part of the event odds overview: its away-or-draw, home-or-draw
// and no-draw items and the changes of those items.
class EvsaFenAdapter : Adapter<Data.FindZenroLinForBookmaker> {

  class MarketAdapter : Adapter<Data.FindZenroLinForBookmaker.Market> {

    object EvsaFenOverviewDoubleChance {
      val FIELD_NAMES = listOf("__typename", "bookmakerId", "type", "homeOrDraw", "awayOrDraw", "noDraw")

      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance {
        // Starts as the typename passed in, not null, so a missing "__typename" key does not
        // trigger the missing-field check. The caller has already read the typename to pick this
        // concrete type.
        var __typename_ : String? = typename
        var bookmakerId : Int? = null
        var type : String? = null
        var homeOrDraw : Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.HomeOrDraw? = null
        var awayOrDraw : Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.AwayOrDraw? = null
        var noDraw : Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.NoDraw? = null
        // Fields are matched by position in FIELD_NAMES, so the when branches 0..5 must stay in
        // the same order as that list. An index outside the list (past the end of the object) ends
        // the loop.
        while (true) {
          when (reader.selectName(FIELD_NAMES)) {
            0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
            // bookmakerId is the only field here read as nullable, so it is never checked for
            // absence and may be null in the result.
            1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
            // The three outcome objects are read as non-null, so a JSON null in any of them fails
            // inside the adapter rather than reaching the missing-field checks below.
            3 -> homeOrDraw = HomeOrDraw.obj().fromJson(reader, customScalarAdapters)
            4 -> awayOrDraw = AwayOrDraw.obj().fromJson(reader, customScalarAdapters)
            5 -> noDraw = NoDraw.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The missing-field checks report any required field that never appeared in the JSON
        // object. They run only after the whole object has been consumed, so every absent field is
        // checked once the reader is past the object.
        if (__typename_ == null) {
          missingField(reader, "__typename")
        }
        if (type == null) {
          missingField(reader, "type")
        }
        if (homeOrDraw == null) {
          missingField(reader, "homeOrDraw")
        }
        if (awayOrDraw == null) {
          missingField(reader, "awayOrDraw")
        }
        if (noDraw == null) {
          missingField(reader, "noDraw")
        }

        // Construction relies on the checks above to stop when a required field is absent, because
        // the nullable locals are passed straight into the result.
        return Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance(
          __typename = __typename_,
          bookmakerId = bookmakerId,
          type = type,
          homeOrDraw = homeOrDraw,
          awayOrDraw = awayOrDraw,
          noDraw = noDraw
        )
      }

      /**
       * Writes every field, including a null bookmakerId, in FIELD_NAMES order. The output
       * therefore has the same keys fromJson looks for.
       */
      fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("bookmakerId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)

        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("homeOrDraw")
        HomeOrDraw.obj().toJson(writer, customScalarAdapters, value.homeOrDraw)

        writer.name("awayOrDraw")
        AwayOrDraw.obj().toJson(writer, customScalarAdapters, value.awayOrDraw)

        writer.name("noDraw")
        NoDraw.obj().toJson(writer, customScalarAdapters, value.noDraw)
      }

      /**
       * AwayOrDraw, HomeOrDraw and NoDraw have the same shape and code. A change to one of them
       * usually needs the same change in the other two.
       */
      object AwayOrDraw : Adapter<Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.AwayOrDraw> {
        val FIELD_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.AwayOrDraw {
          // Unlike the parent object, __typename starts as null here, so it must be present in the
          // JSON.
          var __typename_ : String? = null
          var value : String? = null
          var opening : String? = null
          var active : Boolean? = null
          var eventParticipantId : String? = null
          var change : Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.AwayOrDraw.Change? = null
          while (true) {
            when (reader.selectName(FIELD_NAMES)) {
              0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
              // value, opening, active and eventParticipantId are all optional. A missing key and
              // an explicit null both leave the field null.
              1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // change may be absent or null, and no check follows for it. When the object is
              // present, its own type and previous fields are required.
              5 -> change = Change.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Only __typename is required at this level.
          if (__typename_ == null) {
            missingField(reader, "__typename")
          }

          return Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.AwayOrDraw(
            __typename = __typename_,
            value = value,
            opening = opening,
            active = active,
            eventParticipantId = eventParticipantId,
            change = change
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.AwayOrDraw) {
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
          // A null change is written back as JSON null rather than being left out, so a round trip
          // turns an absent key into an explicit null.
          Change.obj().nullable().toJson(writer, customScalarAdapters, value.change)
        }

        /**
         * One entry of an odds change. Both fields are required, and previous is kept as text just
         * like value and opening.
         */
        object Change : Adapter<Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.AwayOrDraw.Change> {
          val FIELD_NAMES = listOf("type", "previous")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.AwayOrDraw.Change {
            var type_ : ChangeType? = null
            var previous : String? = null
            while (true) {
              when (reader.selectName(FIELD_NAMES)) {
                // type is decoded through ChangeTypeAdapter rather than a plain string adapter, so
                // its accepted values are whatever that adapter maps to ChangeType.
                0 -> type_ = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            if (type_ == null) {
              missingField(reader, "type")
            }
            // previous is read with the non-null adapter, so an explicit null fails during
            // reading. This check only catches the key being absent.
            if (previous == null) {
              missingField(reader, "previous")
            }

            return Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.AwayOrDraw.Change(
              type = type_,
              previous = previous
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.AwayOrDraw.Change) {
            writer.name("type")
            // Encoding goes through ChangeTypeAdapter so that written values can be read back by
            // the read call above.
            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

            writer.name("previous")
            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
          }
        }
      }

      /**
       * Same rules as AwayOrDraw: only __typename and, inside a present change, type and previous
       * are required.
       */
      object HomeOrDraw : Adapter<Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.HomeOrDraw> {
        val FIELD_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.HomeOrDraw {
          var __typename_ : String? = null
          var value : String? = null
          var opening : String? = null
          var active : Boolean? = null
          var eventParticipantId : String? = null
          var change : Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.HomeOrDraw.Change? = null
          while (true) {
            when (reader.selectName(FIELD_NAMES)) {
              0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              5 -> change = Change.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (__typename_ == null) {
            missingField(reader, "__typename")
          }

          return Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.HomeOrDraw(
            __typename = __typename_,
            value = value,
            opening = opening,
            active = active,
            eventParticipantId = eventParticipantId,
            change = change
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.HomeOrDraw) {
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
          Change.obj().nullable().toJson(writer, customScalarAdapters, value.change)
        }

        /**
         * Same as AwayOrDraw.Change: type and previous are both required.
         */
        object Change : Adapter<Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.HomeOrDraw.Change> {
          val FIELD_NAMES = listOf("type", "previous")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.HomeOrDraw.Change {
            var type_ : ChangeType? = null
            var previous : String? = null
            while (true) {
              when (reader.selectName(FIELD_NAMES)) {
                0 -> type_ = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            if (type_ == null) {
              missingField(reader, "type")
            }
            if (previous == null) {
              missingField(reader, "previous")
            }

            return Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.HomeOrDraw.Change(
              type = type_,
              previous = previous
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.HomeOrDraw.Change) {
            writer.name("type")
            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

            writer.name("previous")
            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
          }
        }
      }

      /**
       * Same rules as AwayOrDraw: only __typename and, inside a present change, type and previous
       * are required.
       */
      object NoDraw : Adapter<Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.NoDraw> {
        val FIELD_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.NoDraw {
          var __typename_ : String? = null
          var value : String? = null
          var opening : String? = null
          var active : Boolean? = null
          var eventParticipantId : String? = null
          var change : Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.NoDraw.Change? = null
          while (true) {
            when (reader.selectName(FIELD_NAMES)) {
              0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              5 -> change = Change.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (__typename_ == null) {
            missingField(reader, "__typename")
          }

          return Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.NoDraw(
            __typename = __typename_,
            value = value,
            opening = opening,
            active = active,
            eventParticipantId = eventParticipantId,
            change = change
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.NoDraw) {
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
          Change.obj().nullable().toJson(writer, customScalarAdapters, value.change)
        }

        /**
         * Same as AwayOrDraw.Change: type and previous are both required.
         */
        object Change : Adapter<Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.NoDraw.Change> {
          val FIELD_NAMES = listOf("type", "previous")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.NoDraw.Change {
            var type_ : ChangeType? = null
            var previous : String? = null
            while (true) {
              when (reader.selectName(FIELD_NAMES)) {
                0 -> type_ = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            if (type_ == null) {
              missingField(reader, "type")
            }
            if (previous == null) {
              missingField(reader, "previous")
            }

            return Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.NoDraw.Change(
              type = type_,
              previous = previous
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindZenroLinForBookmaker.AsEvsaFenOverviewDoubleChance.NoDraw.Change) {
            writer.name("type")
            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

            writer.name("previous")
            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
          }
        }
      }
    }
  }
}
