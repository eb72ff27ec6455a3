/*
 * Converts a subscription's Data to and from JSON with Apollo's Adapter interface, using one
 * nested adapter object per level. Data holds one EventSummaryOddsStatsUpdate, which holds a list
 * of UpdateSummaryOddsStat and an eTag; each of those holds an optional list of UpdateStat, and
 * each UpdateStat holds a list of Value. Each fromJson matches keys with selectName against its
 * name list and stores them in local nullable variables until selectName returns an index with no
 * branch. Required fields still null after the loop go to missingField. Each toJson hands off to
 * writeValue or writeResponse, which write the keys in a fixed order and pass nested objects to
 * the next adapter, wrapped with obj() and list().
 */
package app.odds

import app.graphql.EventSummaryOddsStatsSubscription.Data
import app.graphql.EventSummaryOddsStatsSubscription.Data.EventSummaryOddsStatsUpdate
import app.graphql.EventSummaryOddsStatsSubscription.Data.EventSummaryOddsStatsUpdate.UpdateSummaryOddsStat
import app.graphql.EventSummaryOddsStatsSubscription.Data.EventSummaryOddsStatsUpdate.UpdateSummaryOddsStat.UpdateStat
import app.graphql.EventSummaryOddsStatsSubscription.Data.EventSummaryOddsStatsUpdate.UpdateSummaryOddsStat.UpdateStat.Value
import com.apollographql.apollo.api.Adapter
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

object EventSummaryOddsStatsUpdateAdapter : Adapter<Data> {
  /**
   * The position of each name in this list is the index that selectName returns, so the order must
   * match the when branches in fromJson.
   */
  val RESPONSE_NAMES = listOf("eventSummaryOddsStatsUpdate")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data,
  ) {
    writeResponse(writer, customScalarAdapters, value)
  }

  /**
   * No beginObject is called here, so the reader must already be inside the response object; the
   * nested object is entered and closed through obj().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var eventSummaryOddsStatsUpdate_ : EventSummaryOddsStatsUpdate? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If the key appears twice, the later value replaces the earlier one, because each match
        // simply reassigns the local variable.
        0 -> eventSummaryOddsStatsUpdate_ = UpdateSummaryOddsStatsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // eventSummaryOddsStatsUpdate is required, so a payload without it goes to missingField with the
    // field name instead of building Data.
    return Data(
      eventSummaryOddsStatsUpdate = eventSummaryOddsStatsUpdate_ ?: missingField(reader, "eventSummaryOddsStatsUpdate")
    )
  }

  /**
   * Writes only the name and value pair, with no braces, so the caller must open and close the
   * enclosing JSON object around this call.
   */
  fun writeResponse(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data,
  ) {
    writer.name("eventSummaryOddsStatsUpdate")
    UpdateSummaryOddsStatsAdapter.obj().toJson(writer, customScalarAdapters, value.eventSummaryOddsStatsUpdate)
  }

  object UpdateSummaryOddsStatsAdapter : Adapter<EventSummaryOddsStatsUpdate> {
    /**
     * Index 0 is updateSummaryOddsStats and index 1 is eTag, matching the when branches in
     * fromJson.
     */
    val FIELD_NAMES = listOf("updateSummaryOddsStats", "eTag")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventSummaryOddsStatsUpdate,
    ) {
      writeValue(writer, customScalarAdapters, value)
    }

    /**
     * updateSummaryOddsStats and eTag are both required; either one missing goes to missingField with
     * its field name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventSummaryOddsStatsUpdate {
      var updateSummaryOddsStats_ : List<UpdateSummaryOddsStat>? = null
      var eTag_ : String? = null
      while(true) {
        when (reader.selectName(FIELD_NAMES)) {
          // list() reads a JSON array, and obj() opens and closes each element object around
          // SummaryOddsStatsAdapter.fromJson.
          0 ->
              updateSummaryOddsStats_ =
              SummaryOddsStatsAdapter.obj().list().fromJson(reader,
              customScalarAdapters)
          1 -> eTag_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty array still counts as present; for example,
      // {"updateSummaryOddsStats":[],"eTag":"a"} yields an empty list and eTag "a".
      return EventSummaryOddsStatsUpdate(
        updateSummaryOddsStats = updateSummaryOddsStats_ ?: missingField(reader,
            "updateSummaryOddsStats"),
        eTag = eTag_ ?: missingField(reader, "eTag")
      )
    }

    fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventSummaryOddsStatsUpdate,
    ) {
      // Both keys are always written, in this order, because both fields are non-null.
      writer.name("updateSummaryOddsStats")
      SummaryOddsStatsAdapter.obj().list().toJson(writer, customScalarAdapters,
          value.updateSummaryOddsStats)
      writer.name("eTag")
      StringAdapter.toJson(writer, customScalarAdapters, value.eTag)
    }

    object SummaryOddsStatsAdapter : Adapter<UpdateSummaryOddsStat> {
      /**
       * Index 0 is __typename, 1 is id and 2 is updateStats, matching the branch numbers below.
       */
      val FIELD_NAMES = listOf("__typename", "id", "updateStats")

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UpdateSummaryOddsStat,
      ) {
        writeValue(writer, customScalarAdapters, value)
      }

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UpdateSummaryOddsStat {
        var __typename_ : String? = null
        var id_ : String? = null
        var updateStats_ : List<UpdateStat>? = null
        while(true) {
          when (reader.selectName(FIELD_NAMES)) {
            0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id_ = StringAdapter.fromJson(reader, customScalarAdapters)
            // Outer IntAdapter wraps the list so a null updateStats is accepted, which is why the
            // result is cast to a nullable list.
            2 ->
                updateStats_ =
                    OddsStatValuesAdapter.obj().list().nullable().fromJson(reader,
                    customScalarAdapters) as List<UpdateStat>?
            else -> break
          }
        }
        // updateStats never goes to missingField, so an absent key and a JSON null give the same
        // result; for example, {"__typename":"T","id":"1"} yields updateStats = null.
        return UpdateSummaryOddsStat(
          `__typename` = __typename_ ?: missingField(reader, "__typename"),
          id = id_ ?: missingField(reader, "id"),
          updateStats = updateStats_
        )
      }

      fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UpdateSummaryOddsStat,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("updateStats")
        // When updateStats is null, the nullable wrapper writes an explicit JSON null, so the
        // updateStats key is always present in the output.
        OddsStatValuesAdapter.obj().list().nullable().toJson(writer, customScalarAdapters,
            value.updateStats)
      }

      object OddsStatValuesAdapter : Adapter<UpdateStat> {
        /**
         * Only one key is matched, so every other key is left to selectName.
         */
        val FIELD_NAMES = listOf("values")

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: UpdateStat,
        ) {
          writeValue(writer, customScalarAdapters, value)
        }

        /**
         * values is required; a missing key goes to missingField with "values".
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateStat
            {
          var values_ : List<Value>? = null
          while(true) {
            when (reader.selectName(FIELD_NAMES)) {
              0 ->
                  values_ =
                      OddsStatValueAdapter.obj().list().fromJson(reader,
                      customScalarAdapters)
              else -> break
            }
          }
          // An empty values array gives an empty list, which passes the null check; only an absent
          // key reaches missingField.
          return UpdateStat(
            values = values_ ?: missingField(reader, "values")
          )
        }

        fun writeValue(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: UpdateStat,
        ) {
          writer.name("values")
          OddsStatValueAdapter.obj().list().toJson(writer, customScalarAdapters,
              value.values)
        }

        object OddsStatValueAdapter : Adapter<Value> {
          /**
           * Index 0 is type, 1 is label and 2 is value, matching the branch numbers in fromJson.
           */
          val FIELD_NAMES = listOf("type", "label", "value")

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: Value,
          ) {
            writeValue(writer, customScalarAdapters, value)
          }

          /**
           * Only type is required; label and value are read with NullableStringAdapter and may stay null.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Value {
            var type_ : String? = null
            var label_ : String? = null
            var value_ : String? = null
            while(true) {
              when (reader.selectName(FIELD_NAMES)) {
                0 -> type_ = StringAdapter.fromJson(reader, customScalarAdapters)
                // Uses NullableStringAdapter rather than StringAdapter, matching the nullable label and value fields.
                1 -> label_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // For example, {"type":"odds"} yields Value(type = "odds", label = null, value =
            // null), and a missing type makes missingField receive "type".
            return Value(
              type = type_ ?: missingField(reader, "type"),
              label = label_,
              `value` = value_
            )
          }

          fun writeValue(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: Value,
          ) {
            // type uses StringAdapter while label and value use NullableStringAdapter, mirroring which fields b treats as
            // required.
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("label")
            // A null label is written as JSON null rather than skipped, so the output object
            // always carries all three keys.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
          }
        }
      }
    }
  }
}
