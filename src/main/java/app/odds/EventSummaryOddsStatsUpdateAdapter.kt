package app.odds

import A6.f_2
import A6.h_2
import app.graphql.EventSummaryOddsStatsSubscription.Data
import app.graphql.EventSummaryOddsStatsSubscription.Data.EventSummaryOddsStatsUpdate
import app.graphql.EventSummaryOddsStatsSubscription.Data.EventSummaryOddsStatsUpdate.UpdateSummaryOddsStat
import app.graphql.EventSummaryOddsStatsSubscription.Data.EventSummaryOddsStatsUpdate.UpdateSummaryOddsStat.UpdateStat
import app.graphql.EventSummaryOddsStatsSubscription.Data.EventSummaryOddsStatsUpdate.UpdateSummaryOddsStat.UpdateStat.Value
import w6.a_2
import w6.b_2
import w6.k_2

/**
 * Maps the subscription payload to and from Data; each nested adapter below handles one level of
 * the eventSummaryOddsStatsUpdate object.
 */
object EventSummaryOddsStatsUpdateAdapter : a_2<Data> {
  val RESPONSE_NAMES = listOf("eventSummaryOddsStatsUpdate")

  override fun a(
    writer: h_2,
    customScalarAdapters: k_2,
    `value`: Data,
  ) {
    writeResponse(writer, customScalarAdapters, value)
  }

  override fun b(reader: f_2, customScalarAdapters: k_2): Data {
    var eventSummaryOddsStatsUpdate_ : EventSummaryOddsStatsUpdate? = null
    while(true) {
      // Reads until the reader reports no more known names; a repeated key overwrites the earlier
      // value.
      when (reader.u2(RESPONSE_NAMES)) {
        0 -> eventSummaryOddsStatsUpdate_ = b_2.d(UpdateSummaryOddsStatsAdapter).b(reader, customScalarAdapters) as EventSummaryOddsStatsUpdate
        else -> break
      }
    }
    // eventSummaryOddsStatsUpdate is required, so a payload without it goes to w6.f_2.a with the
    // field name instead of building Data.
    return Data(
      eventSummaryOddsStatsUpdate = eventSummaryOddsStatsUpdate_ ?: w6.f_2.a(reader, "eventSummaryOddsStatsUpdate")
    )
  }

  fun writeResponse(
    writer: h_2,
    customScalarAdapters: k_2,
    `value`: Data,
  ) {
    writer.U0("eventSummaryOddsStatsUpdate")
    b_2.d(UpdateSummaryOddsStatsAdapter).a(writer, customScalarAdapters, value.eventSummaryOddsStatsUpdate)
  }

  object UpdateSummaryOddsStatsAdapter : a_2<EventSummaryOddsStatsUpdate> {
    val FIELD_NAMES = listOf("updateSummaryOddsStats", "eTag")

    override fun a(
      writer: h_2,
      customScalarAdapters: k_2,
      `value`: EventSummaryOddsStatsUpdate,
    ) {
      writeValue(writer, customScalarAdapters, value)
    }

    /**
     * updateSummaryOddsStats and eTag are both required; either one missing goes to w6.f_2.a with
     * its field name.
     */
    override fun b(reader: f_2, customScalarAdapters: k_2):
        EventSummaryOddsStatsUpdate {
      var updateSummaryOddsStats_ : List<UpdateSummaryOddsStat>? = null
      var eTag_ : String? = null
      while(true) {
        // Index matches the position in FIELD_NAMES, so reordering that list changes which branch
        // each key takes.
        when (reader.u2(FIELD_NAMES)) {
          0 ->
              updateSummaryOddsStats_ =
              b_2.a(b_2.d(SummaryOddsStatsAdapter)).b(reader,
              customScalarAdapters)
          1 -> eTag_ = b_2.a.b(reader, customScalarAdapters) as String
          else -> break
        }
      }
      return EventSummaryOddsStatsUpdate(
        updateSummaryOddsStats = updateSummaryOddsStats_ ?: w6.f_2.a(reader,
            "updateSummaryOddsStats"),
        eTag = eTag_ ?: w6.f_2.a(reader, "eTag")
      )
    }

    /**
     * Writes fields in FIELD_NAMES order so output read back by b lands in the same branches.
     */
    fun writeValue(
      writer: h_2,
      customScalarAdapters: k_2,
      `value`: EventSummaryOddsStatsUpdate,
    ) {
      writer.U0("updateSummaryOddsStats")
      b_2.a(b_2.d(SummaryOddsStatsAdapter)).d(writer, customScalarAdapters,
          value.updateSummaryOddsStats)
      writer.U0("eTag")
      b_2.a.a(writer, customScalarAdapters, value.eTag)
    }

    object SummaryOddsStatsAdapter : a_2<UpdateSummaryOddsStat> {
      val FIELD_NAMES = listOf("__typename", "id", "updateStats")

      override fun a(
        writer: h_2,
        customScalarAdapters: k_2,
        `value`: UpdateSummaryOddsStat,
      ) {
        writeValue(writer, customScalarAdapters, value)
      }

      /**
       * __typename and id are required, while updateStats may stay null when absent.
       */
      override fun b(reader: f_2, customScalarAdapters: k_2):
          UpdateSummaryOddsStat {
        var __typename_ : String? = null
        var id_ : String? = null
        var updateStats_ : List<UpdateStat>? = null
        while(true) {
          when (reader.u2(FIELD_NAMES)) {
            0 -> __typename_ = b_2.a.b(reader, customScalarAdapters) as String
            1 -> id_ = b_2.a.b(reader, customScalarAdapters) as String
            // Outer b_2.b wraps the list so a null updateStats is accepted, which is why the
            // result is cast to a nullable list.
            2 ->
                updateStats_ =
                    b_2.b(b_2.a(b_2.d(OddsStatValuesAdapter))).b(reader,
                    customScalarAdapters) as List<UpdateStat>?
            else -> break
          }
        }
        return UpdateSummaryOddsStat(
          `__typename` = __typename_ ?: w6.f_2.a(reader, "__typename"),
          id = id_ ?: w6.f_2.a(reader, "id"),
          updateStats = updateStats_
        )
      }

      fun writeValue(
        writer: h_2,
        customScalarAdapters: k_2,
        `value`: UpdateSummaryOddsStat,
      ) {
        writer.U0("__typename")
        b_2.a.a(writer, customScalarAdapters, value.`__typename`)
        writer.U0("id")
        b_2.a.a(writer, customScalarAdapters, value.id)
        writer.U0("updateStats")
        // Same nullable list wrapping as when reading, so a null updateStats is written through
        // rather than rejected.
        b_2.b(b_2.a(b_2.d(OddsStatValuesAdapter))).a(writer, customScalarAdapters,
            value.updateStats)
      }

      object OddsStatValuesAdapter : a_2<UpdateStat> {
        val FIELD_NAMES = listOf("values")

        override fun a(
          writer: h_2,
          customScalarAdapters: k_2,
          `value`: UpdateStat,
        ) {
          writeValue(writer, customScalarAdapters, value)
        }

        /**
         * values is required; a missing key goes to w6.f_2.a with "values".
         */
        override fun b(reader: f_2, customScalarAdapters: k_2): UpdateStat
            {
          var values_ : List<Value>? = null
          while(true) {
            when (reader.u2(FIELD_NAMES)) {
              0 ->
                  values_ =
                      b_2.a(b_2.d(OddsStatValueAdapter)).b(reader,
                      customScalarAdapters)
              else -> break
            }
          }
          return UpdateStat(
            values = values_ ?: w6.f_2.a(reader, "values")
          )
        }

        fun writeValue(
          writer: h_2,
          customScalarAdapters: k_2,
          `value`: UpdateStat,
        ) {
          writer.U0("values")
          b_2.a(b_2.d(OddsStatValueAdapter)).d(writer, customScalarAdapters,
              value.values)
        }

        object OddsStatValueAdapter : a_2<Value> {
          val FIELD_NAMES = listOf("type", "label", "value")

          override fun a(
            writer: h_2,
            customScalarAdapters: k_2,
            `value`: Value,
          ) {
            writeValue(writer, customScalarAdapters, value)
          }

          /**
           * Only type is required; label and value are read with b_2.i and may stay null.
           */
          override fun b(reader: f_2, customScalarAdapters: k_2): Value {
            var type_ : String? = null
            var label_ : String? = null
            var value_ : String? = null
            while(true) {
              when (reader.u2(FIELD_NAMES)) {
                0 -> type_ = b_2.a.b(reader, customScalarAdapters) as String
                // Uses b_2.i rather than b_2.a, matching the nullable label and value fields.
                1 -> label_ = b_2.i.b(reader, customScalarAdapters) as String?
                2 -> value_ = b_2.i.b(reader, customScalarAdapters) as String?
                else -> break
              }
            }
            return Value(
              type = type_ ?: w6.f_2.a(reader, "type"),
              label = label_,
              `value` = value_
            )
          }

          fun writeValue(
            writer: h_2,
            customScalarAdapters: k_2,
            `value`: Value,
          ) {
            // type uses b_2.a while label and value use b_2.i, mirroring which fields b treats as
            // required.
            writer.U0("type")
            b_2.a.a(writer, customScalarAdapters, value.type)
            writer.U0("label")
            b_2.i.a(writer, customScalarAdapters, value.label)
            writer.U0("value")
            b_2.i.a(writer, customScalarAdapters, value.`value`)
          }
        }
      }
    }
  }
}
