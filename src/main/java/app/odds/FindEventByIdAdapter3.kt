/*
 * Reads and writes the JSON response of DetailSummaryOddsStatsUpdateQuery through a tree of nested
 * adapters: the root holds findEventById, which holds an id and a list of summary stats, each
 * holding updateStats, each holding a list of typed values. Every fromJson loops selectName over
 * its key list, stores matches in local nullables, then calls missingField for required fields
 * that are still null before building the data class. Every toJson delegates to writeData, which
 * writes the fields in key order; nested objects go through obj() and arrays through list().
 */
package app.odds

import app.graphql.DetailSummaryOddsStatsUpdateQuery.Data
import app.graphql.DetailSummaryOddsStatsUpdateQuery.Data.FindEventById
import app.graphql.DetailSummaryOddsStatsUpdateQuery.Data.FindEventById.UpdateSummaryOddsStat
import app.graphql.DetailSummaryOddsStatsUpdateQuery.Data.FindEventById.UpdateSummaryOddsStat.UpdateStat
import app.graphql.DetailSummaryOddsStatsUpdateQuery.Data.FindEventById.UpdateSummaryOddsStat.UpdateStat.Value
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Response adapter for the findEventById result with its summary odds statistics.
 */
object FindEventByIdAdapter3 : Adapter<Data> {
  /**
   * The position of each key here is the number selectName returns for it, so reordering this list
   * requires reordering the when branches to match.
   */
  val ROOT_KEYS = listOf<String>(
      "findEventById"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Data {
    var _findEventById: FindEventById? = null

    // Keys are matched by name, not position, so input order does not matter; if a key repeats,
    // the later value overwrites the earlier one.
    while(true) {
      when (reader.selectName(ROOT_KEYS)) {
        // obj() enters and leaves the nested JSON object around EvsaFenAdapter, whose own fromJson
        // assumes the reader is already inside it; this root fromJson likewise expects the reader
        // to be inside the response object.
        0 -> _findEventById = EvsaFenAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If the key never appeared, it is reported as a missing field, like in the nested adapters.
    if (_findEventById == null) {
      // missingField throws, so reaching the return means the field was read.
      missingField(reader, "findEventById")
    }
    return Data(
        findEventById = _findEventById
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Data) {
    writeData(writer, customScalarAdapters, value)
  }

  public fun writeData(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `data`: Data,
  ) {
    writer.name("findEventById")
    // findEventById must be non-null here, as the !! throws NullPointerException otherwise.
    EvsaFenAdapter.obj().toJson(writer, customScalarAdapters,
        data.findEventById!!)

  }

  /**
   * Adapter for the findEventById object: a required id string and a required array of summary
   * stats.
   */
  object EvsaFenAdapter : Adapter<FindEventById> {
    val KEYS = listOf<String>(
        "id",
        "updateSummaryOddsStats"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FindEventById {
      var _id: String? = null
      var _updateSummaryOddsStats: List<UpdateSummaryOddsStat>? = null

      while(true) {
        when (reader.selectName(KEYS)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and hands each element to OddsStatsAdapter wrapped in obj(),
          // so an empty array yields an empty list, which is not null and passes the required
          // check below.
          1 -> _updateSummaryOddsStats = OddsStatsAdapter.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_updateSummaryOddsStats == null) {
        missingField(reader, "updateSummaryOddsStats")
      }
      return FindEventById(
          id = _id,
          updateSummaryOddsStats = _updateSummaryOddsStats
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FindEventById) {
      writeData(writer, customScalarAdapters, value)
    }

    public fun writeData(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `data`: FindEventById,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, data.id)


      writer.name("updateSummaryOddsStats")
      OddsStatsAdapter.obj().list().toJson(writer, customScalarAdapters,
          data.updateSummaryOddsStats)
    }

    /**
     * Adapter for one summary stat entry, keyed by __typename, id and updateStats; for example
     * {"updateStats":[],"id":"7","__typename":"T"} fills branches 2, 1 and 0 in that order and
     * still builds a complete entry.
     */
    object OddsStatsAdapter : Adapter<UpdateSummaryOddsStat> {
      val KEYS = listOf<String>(
          "__typename",
          "id",
          "updateStats"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UpdateSummaryOddsStat {
        var _typename: String? = null
        var _id: String? = null
        var _updateStats: List<UpdateStat>? = null

        while(true) {
          when (reader.selectName(KEYS)) {
            // __typename is read as a plain string and only stored; no branch here depends on its
            // value.
            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            // updateStats uses notNull, so a JSON null is rejected, and a key that is absent is
            // reported below as a missing field.
            2 -> _updateStats = StatsValuesAdapter.obj().list().fromJson(reader,
                customScalarAdapters)
            else -> break
          }
        }
        // __typename, id and updateStats are all required here.
        if (_typename == null) {
          missingField(reader, "__typename")
        }
        if (_id == null) {
          missingField(reader, "id")
        }
        if (_updateStats == null) {
          missingField(reader, "updateStats")
        }
        return UpdateSummaryOddsStat(
            __typename = _typename,
            id = _id,
            updateStats = _updateStats
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateSummaryOddsStat) {
        writeData(writer, customScalarAdapters, value)
      }

      public fun writeData(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `data`: UpdateSummaryOddsStat,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, data.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, data.id)

        writer.name("updateStats")
        // updateStats must be non-null when writing; the !! throws NullPointerException otherwise.
        StatsValuesAdapter.obj().list().toJson(writer, customScalarAdapters,
            data.updateStats!!)
      }

      /**
       * Adapter for one updateStats element, whose only key is the required values array.
       */
      object StatsValuesAdapter : Adapter<UpdateStat> {
        val KEYS = listOf<String>(
            "values"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateStat {
          var _values: List<Value>? = null

          while(true) {
            when (reader.selectName(KEYS)) {
              // Each array element is read as an object by StatsValueAdapter, so a stat with
              // values [] is valid and empty.
              0 -> _values = StatsValueAdapter.obj().list().fromJson(reader,
                  customScalarAdapters)
              else -> break
            }
          }
          if (_values == null) {
            missingField(reader, "values")
          }
          return UpdateStat(
              values = _values
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                            `value`: UpdateStat) {
          writeData(writer, customScalarAdapters, value)
        }

        public fun writeData(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `data`: UpdateStat,
        ) {
          writer.name("values")
          StatsValueAdapter.obj().list().toJson(writer, customScalarAdapters, data.values)
        }

        /**
         * Adapter for a single value: type is required, while label and value are optional
         * strings.
         */
        object StatsValueAdapter : Adapter<Value> {
          val KEYS = listOf<String>(
              "type",
              "label",
              "value"
          )

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              Value {
            var _type: String? = null
            var _label: String? = null
            var _value: String? = null

            while(true) {
              when (reader.selectName(KEYS)) {
                0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts a JSON null, and no missingField check follows for
                // label or value, so an absent or null key leaves the field null.
                1 -> _label = NullableStringAdapter.fromJson(reader,
                    customScalarAdapters)
                2 -> _value = NullableStringAdapter.fromJson(reader,
                    customScalarAdapters)
                else -> break
              }
            }
            if (_type == null) {
              missingField(reader, "type")
            }
            return Value(
                type = _type,
                label = _label,
                value = _value
            )
          }

          override fun toJson(writer: JsonWriter,
                              customScalarAdapters: CustomScalarAdapters, `value`: Value) {
            writeData(writer, customScalarAdapters, value)
          }

          /**
           * label and value are always written, as JSON null when unset, so input {"type":"x"} is
           * written back as {"type":"x","label":null,"value":null}.
           */
          public fun writeData(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `data`: Value,
          ) {
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, data.type)

            writer.name("label")
            NullableStringAdapter.toJson(writer, customScalarAdapters, data.label)

            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, data.value)
          }
        }
      }
    }
  }
}
