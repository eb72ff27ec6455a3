package app.odds

import app.adapter.ChangeTypeAdapter
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewAsianHandicapUpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewBothTeamsToScoreUpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewCorrectScoreUpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewDoubleChanceUpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewHomeAwayUpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewNextGoalUpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.OtherUpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewOverUnderUpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewTopPositionMergedUpdateZenroLinOverview
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewTopPositionMergedUpdateZenroLinOverview.Item as PositionItem
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewTopPositionMergedUpdateZenroLinOverview.Item.Item as PositionOddItem
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.EvsaFenOverviewTopPositionMergedUpdateZenroLinOverview.Item.Item.Change
import app.graphql.DetailZenroLinOverviewUpdateQuery.Data.FindEventById.UpdateZenroLinOverview
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readTypename
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import dtoenums.ChangeType

object EventStateAdapter : Adapter<Data> {
  private val RESPONSE_NAMES: List<String> = listOf("findEventById")

  object FindEventByIdAdapter : Adapter<FindEventById> {
    // Order of this list defines the indexes selectName returns; reordering it without the
    // matching when branches would assign values to the wrong fields.
    private val RESPONSE_NAMES: List<String> = listOf("id", "shouldUpdate",
        "updateZenroLinOverview")

    // Not an Adapter itself because its fromJson needs the typename argument supplied by
    // UpdateZenroLinOverviewAdapter.
    object TopPositionMergedOverviewAdapter {
      private val RESPONSE_NAMES: List<String> = listOf("__typename", "items")

      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
          typename: String): EvsaFenOverviewTopPositionMergedUpdateZenroLinOverview {
        // Seeded from the already-read typename, so __typename is never missing here even if the
        // object body omits it.
        var __typename: String? = typename
        var items: List<PositionItem>? = null
        // Fields may arrive in any order; selectName returns the index into RESPONSE_NAMES, or -1
        // for an unknown key or end of object, which ends the loop.
        while(true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> items = PositionItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Both fields are required: if "items" never appeared, missingField throws rather than
        // building an overview with an empty list, so an empty JSON array and an absent key are
        // treated differently.
        return EvsaFenOverviewTopPositionMergedUpdateZenroLinOverview(
          __typename = __typename ?: missingField(reader, "__typename"),
          items = items ?: missingField(reader, "items")
        )
      }

      // Writes only the object body's fields; the caller is expected to have opened the object,
      // matching how fromJson is entered after the typename was read.
      fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
          value: EvsaFenOverviewTopPositionMergedUpdateZenroLinOverview) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("items")
        PositionItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
      }

      object PositionItemAdapter : Adapter<PositionItem> {
        private val RESPONSE_NAMES: List<String> = listOf("position", "item")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PositionItem {
          var position: String? = null
          var item: PositionOddItem? = null
          while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              0 -> position = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> item = PositionOddItemAdapter.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Both "position" and "item" are required; a missing one throws via missingField instead
          // of producing a partial entry.
          return PositionItem(
            position = position ?: missingField(reader, "position"),
            item = item ?: missingField(reader, "item")
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: PositionItem
        ) {
          writer.name("position")
          StringAdapter.toJson(writer, customScalarAdapters, value.position)

          writer.name("item")
          PositionOddItemAdapter.obj().toJson(writer, customScalarAdapters, value.item)
        }

        /**
         * Only __typename is required; every other field may be absent or null and is passed
         * through as null.
         */
        object PositionOddItemAdapter : Adapter<PositionOddItem> {
          private val RESPONSE_NAMES: List<String> = listOf("__typename", "value", "opening",
              "active", "eventParticipantId", "change")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              PositionOddItem {
            // Starts as null, unlike the polymorphic adapters, so an object without "__typename"
            // fails in missingField.
            var __typename: String? = null
            var value: String? = null
            var opening: String? = null
            var active: Boolean? = null
            var eventParticipantId: String? = null
            var change: Change? = null
            while(true) {
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> eventParticipantId = NullableStringAdapter.fromJson(reader,
                    customScalarAdapters)
                // A JSON null for "change" yields a null Change; when present, both of its fields
                // are required.
                5 -> change = ChangeAdapter.obj().nullable().fromJson(reader,
                    customScalarAdapters)
                else -> break
              }
            }
            return PositionOddItem(
              __typename = __typename ?: missingField(reader, "__typename"),
              value = value,
              opening = opening,
              active = active,
              eventParticipantId = eventParticipantId,
              change = change
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PositionOddItem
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
            // A null change is written as JSON null, keeping the key present so a round trip reads
            // it back as null.
            ChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
          }

          /**
           * Decodes the previous-value record of an odd; "type" goes through ChangeTypeAdapter and
           * "previous" must be a non-null string.
           */
          object ChangeAdapter : Adapter<Change> {
            private val RESPONSE_NAMES: List<String> = listOf("type", "previous")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                Change {
              var type: ChangeType? = null
              var previous: String? = null
              while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                  0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                  1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // Either missing field throws, so a change object is never built with only one of
              // type or previous.
              return Change(
                type = type ?: missingField(reader, "type"),
                previous = previous ?: missingField(reader, "previous")
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: Change
            ) {
              writer.name("type")
              ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

              writer.name("previous")
              StringAdapter.toJson(writer, customScalarAdapters, value.previous)
            }
          }
        }
      }
    }

    // Catch-all for overview typenames this client does not list; it reads only "__typename" and
    // skips every other key the server sends.
    object UnknownOddsOverviewAdapter {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
          typename: String): OtherUpdateZenroLinOverview {
        // Seeded with the passed typename so the unknown type's name is kept for writing back.
        var __typename: String? = typename
        while(true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return OtherUpdateZenroLinOverview(
          __typename = __typename ?: missingField(reader, "__typename")
        )
      }

      fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
          value: OtherUpdateZenroLinOverview) {
        // Only the typename is written back, so any other fields of an unknown overview are lost
        // on a round trip.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      }
    }

    object UpdateZenroLinOverviewAdapter : Adapter<UpdateZenroLinOverview> {
      // Picks the overview adapter by the response's __typename
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UpdateZenroLinOverview {
        // The typename is consumed here, before the field loop, so each polymorphic adapter
        // receives it as a parameter instead of reading it again; the loops below still accept a
        // later "__typename" key and let it overwrite the passed value.
        val typename = reader.readTypename()
        // Any typename not listed falls through to OtherUpdateZenroLinOverview, so a new overview kind from the
        // server decodes without failing, but it keeps only its __typename and drops every other
        // field.
        return when(typename) {
          "EvsaFenOverviewCorrectScore" -> CorrectScoreOverviewAdapter.fromJson(reader,
              customScalarAdapters, typename)
          "EvsaFenOverviewHomeAway" -> HomeAwayOverviewAdapter.fromJson(reader,
              customScalarAdapters, typename)
          "EvsaFenOverviewBothTeamsToScore" -> BothTeamsToScoreOverviewAdapter.fromJson(reader,
              customScalarAdapters, typename)
          "EvsaFenOverviewTopPositionMerged" -> TopPositionMergedOverviewAdapter.fromJson(reader,
              customScalarAdapters, typename)
          "EvsaFenOverviewHomeDrawAway" -> HomeDrawAwayOverviewAdapter.fromJson(reader,
              customScalarAdapters, typename)
          "EvsaFenOverviewNextGoal" -> NextGoalOverviewAdapter.fromJson(reader,
              customScalarAdapters, typename)
          "EvsaFenOverviewDoubleChance" -> DoubleChanceOverviewAdapter.fromJson(reader,
              customScalarAdapters, typename)
          "EvsaFenOverviewAsianHandicap" -> AsianHandicapOverviewAdapter.fromJson(reader,
              customScalarAdapters, typename)
          "EvsaFenOverviewOverUnder" -> OverUnderOverviewAdapter.fromJson(reader,
              customScalarAdapters, typename)
          else -> UnknownOddsOverviewAdapter.fromJson(reader, customScalarAdapters, typename)
        }
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateZenroLinOverview
      ) {
        // This when must stay exhaustive over the concrete overview types; adding a new type to
        // UpdateZenroLinOverview without a branch here means it is silently not written.
        when(value) {
          is EvsaFenOverviewHomeAwayUpdateZenroLinOverview -> HomeAwayOverviewAdapter.toJson(writer, customScalarAdapters, value)
          is EvsaFenOverviewHomeDrawAwayUpdateZenroLinOverview -> HomeDrawAwayOverviewAdapter.toJson(writer,
              customScalarAdapters, value)
          is EvsaFenOverviewOverUnderUpdateZenroLinOverview -> OverUnderOverviewAdapter.toJson(writer, customScalarAdapters,
              value)
          is EvsaFenOverviewAsianHandicapUpdateZenroLinOverview -> AsianHandicapOverviewAdapter.toJson(writer,
              customScalarAdapters, value)
          is EvsaFenOverviewBothTeamsToScoreUpdateZenroLinOverview -> BothTeamsToScoreOverviewAdapter.toJson(writer,
              customScalarAdapters, value)
          is EvsaFenOverviewDoubleChanceUpdateZenroLinOverview -> DoubleChanceOverviewAdapter.toJson(writer,
              customScalarAdapters, value)
          is EvsaFenOverviewTopPositionMergedUpdateZenroLinOverview -> TopPositionMergedOverviewAdapter.toJson(writer,
              customScalarAdapters, value)
          is EvsaFenOverviewCorrectScoreUpdateZenroLinOverview -> CorrectScoreOverviewAdapter.toJson(writer,
              customScalarAdapters, value)
          is EvsaFenOverviewNextGoalUpdateZenroLinOverview -> NextGoalOverviewAdapter.toJson(writer, customScalarAdapters, value)
          is OtherUpdateZenroLinOverview -> UnknownOddsOverviewAdapter.toJson(writer, customScalarAdapters, value)
        }
      }
    }
  }
}
