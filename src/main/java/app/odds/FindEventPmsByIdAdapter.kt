/*
 * Converts the JSON response of the player stats query into DetailPMSPlayerStatsQuery.Data and
 * back. The root adapter reads the single findEventPMSById field and passes its object to
 * FindEventPmsDataAdapter. That adapter in turn hands stats, ratings, the current stage and the
 * subscription subjects to nested adapters, and stats entries go one level deeper. Every fromJson
 * gathers fields into local nullable variables in a selectName loop and then builds the data
 * class, and every toJson writes the same fields in the same order through writeData. Object
 * boundaries come from the obj() wrappers at each call site, not from the nested adapters
 * themselves.
 */
package app.odds

import app.graphql.DetailPMSPlayerStatsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Root adapter. Its single field is wrapped in nullable(), so a JSON null or a missing key gives
 * Data with findEventPMSById = null instead of an error.
 */
object FindEventPmsByIdAdapter : Adapter<DetailPMSPlayerStatsQuery.Data> {
  /**
   * Each position in this list is the number matched by a when branch in fromJson, so reordering
   * or inserting names means renumbering those branches. The same rule holds for every
   * RESPONSE_NAMES list below.
   */
  val RESPONSE_NAMES = listOf("findEventPMSById")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPMSPlayerStatsQuery.Data {
    var _findEventPMSById: DetailPMSPlayerStatsQuery.Data.FindEventPMSById? = null

    // selectName gives the position of the next field name in RESPONSE_NAMES, and any other result
    // ends the loop. A repeated key overwrites the value read earlier.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps the nested adapter so the object's begin and end tokens are consumed around
        // its fromJson, and nullable() passes a JSON null through as Kotlin null.
        0 -> _findEventPMSById = FindEventPmsDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no missingField here, so a response without this key still parses.
    return DetailPMSPlayerStatsQuery.Data(
        findEventPMSById = _findEventPMSById
    )
  }

  /**
   * toJson delegates to writeData, which writes only the field pairs. The enclosing object must
   * already be open, either from the caller or from an obj() wrapper.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPMSPlayerStatsQuery.Data) {
    writeData(writer, customScalarAdapters, value)
  }

  fun writeData(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPMSPlayerStatsQuery.Data) {
    writer.name("findEventPMSById")
    // A null findEventPMSById is written as JSON null through nullable().
    FindEventPmsDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.findEventPMSById)
  }

  /**
   * All five fields are required because each one ends in missingField, so a response missing any
   * of them fails instead of producing partial data.
   */
  object FindEventPmsDataAdapter : Adapter<DetailPMSPlayerStatsQuery.Data.FindEventPMSById> {
    val RESPONSE_NAMES = listOf(
        "shouldUpdate",
        "stats",
        "ratings",
        "eventCurrentStage",
        "subscriptionSubjects"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPMSPlayerStatsQuery.Data.FindEventPMSById {
      var _shouldUpdate: Boolean? = null
      var _stats: DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Stats? = null
      var _ratings: List<DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Rating>? = null
      var _eventCurrentStage: DetailPMSPlayerStatsQuery.Data.FindEventPMSById.EventCurrentStage? = null
      var _subscriptionSubjects: DetailPMSPlayerStatsQuery.Data.FindEventPMSById.SubscriptionSubjects? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter has no nullable() wrapper, so shouldUpdate must be an actual boolean
          // and not JSON null.
          0 -> _shouldUpdate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _stats = StatsAdapter.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the obj()-wrapped RatingAdapter to each element.
          // An empty array gives an empty list, which passes the later check because only null
          // fails it.
          2 -> _ratings = RatingAdapter.obj().list().fromJson(reader, customScalarAdapters)
          3 -> _eventCurrentStage = EventCurrentStageAdapter.obj().fromJson(reader, customScalarAdapters)
          4 -> _subscriptionSubjects = SubscriptionSubjectsAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Kotlin evaluates these arguments left to right. For example, if a response has
      // shouldUpdate, stats and ratings but lacks eventCurrentStage and subscriptionSubjects, both
      // locals stay null and missingField for eventCurrentStage is the one that raises the error.
      return DetailPMSPlayerStatsQuery.Data.FindEventPMSById(
          shouldUpdate = _shouldUpdate ?: missingField(reader, "shouldUpdate"),
          stats = _stats ?: missingField(reader, "stats"),
          ratings = _ratings ?: missingField(reader, "ratings"),
          eventCurrentStage = _eventCurrentStage ?: missingField(reader, "eventCurrentStage"),
          subscriptionSubjects = _subscriptionSubjects ?: missingField(reader, "subscriptionSubjects")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPMSPlayerStatsQuery.Data.FindEventPMSById) {
      writeData(writer, customScalarAdapters, value)
    }

    /**
     * The field order mirrors RESPONSE_NAMES. Every value here is non-null, so no nullable()
     * wrappers are needed on output.
     */
    fun writeData(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPMSPlayerStatsQuery.Data.FindEventPMSById) {
      writer.name("shouldUpdate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldUpdate)
      writer.name("stats")
      StatsAdapter.obj().toJson(writer, customScalarAdapters, value.stats)
      writer.name("ratings")
      RatingAdapter.obj().list().toJson(writer, customScalarAdapters, value.ratings)
      writer.name("eventCurrentStage")
      EventCurrentStageAdapter.obj().toJson(writer, customScalarAdapters, value.eventCurrentStage)
      writer.name("subscriptionSubjects")
      SubscriptionSubjectsAdapter.obj().toJson(writer, customScalarAdapters, value.subscriptionSubjects)
    }

    /**
     * Its only field is a required Int. For example, {"eventStageTypeForLivenessEvaluation":3}
     * gives EventCurrentStage(3), while an empty object raises missingField.
     */
    object EventCurrentStageAdapter : Adapter<DetailPMSPlayerStatsQuery.Data.FindEventPMSById.EventCurrentStage> {
      val RESPONSE_NAMES = listOf("eventStageTypeForLivenessEvaluation")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPMSPlayerStatsQuery.Data.FindEventPMSById.EventCurrentStage {
        var _eventStageTypeForLivenessEvaluation: Int? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _eventStageTypeForLivenessEvaluation = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return DetailPMSPlayerStatsQuery.Data.FindEventPMSById.EventCurrentStage(
            eventStageTypeForLivenessEvaluation = _eventStageTypeForLivenessEvaluation ?: missingField(reader, "eventStageTypeForLivenessEvaluation")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPMSPlayerStatsQuery.Data.FindEventPMSById.EventCurrentStage) {
        writeData(writer, customScalarAdapters, value)
      }

      /**
       * The Int is written directly with no null branch, which matches the non-null IntAdapter
       * used for reading.
       */
      fun writeData(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPMSPlayerStatsQuery.Data.FindEventPMSById.EventCurrentStage) {
        writer.name("eventStageTypeForLivenessEvaluation")
        IntAdapter.toJson(writer, customScalarAdapters, value.eventStageTypeForLivenessEvaluation)
      }
    }

    /**
     * Each rating element needs all five keys, including __typename. value is read as a String
     * rather than a number, and isBest and isBestRating are two separate required Booleans.
     */
    object RatingAdapter : Adapter<DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Rating> {
      val RESPONSE_NAMES = listOf(
          "__typename",
          "participantId",
          "value",
          "isBest",
          "isBestRating"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Rating {
        var __typename: String? = null
        var _participantId: String? = null
        var _value: String? = null
        var _isBest: Boolean? = null
        var _isBestRating: Boolean? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _participantId = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> _isBest = BooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> _isBestRating = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Rating(
            `__typename` = __typename ?: missingField(reader, "__typename"),
            participantId = _participantId ?: missingField(reader, "participantId"),
            value = _value ?: missingField(reader, "value"),
            isBest = _isBest ?: missingField(reader, "isBest"),
            isBestRating = _isBestRating ?: missingField(reader, "isBestRating")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Rating) {
        writeData(writer, customScalarAdapters, value)
      }

      /**
       * Writes all five keys in list order, starting with __typename, so serialized ratings keep
       * the type name next to their values.
       */
      fun writeData(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Rating) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        writer.name("participantId")
        StringAdapter.toJson(writer, customScalarAdapters, value.participantId)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("isBest")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isBest)
        writer.name("isBestRating")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isBestRating)
      }
    }

    /**
     * Stats wraps a single required entries array, and each element is read by StatsEntryAdapter
     * wrapped in obj().
     */
    object StatsAdapter : Adapter<DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Stats> {
      val RESPONSE_NAMES = listOf("entries")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Stats {
        var _entries: List<DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Stats.Entry>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _entries = StatsEntryAdapter.obj().list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Stats(
            entries = _entries ?: missingField(reader, "entries")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Stats) {
        writeData(writer, customScalarAdapters, value)
      }

      fun writeData(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Stats) {
        writer.name("entries")
        StatsEntryAdapter.obj().list().toJson(writer, customScalarAdapters, value.entries)
      }

      /**
       * Mixes required and optional fields. __typename, typeId, sortValue and playerId must be
       * present, while value, rawValue, sortKey and rank may be absent or null.
       */
      object StatsEntryAdapter : Adapter<DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Stats.Entry> {
        val RESPONSE_NAMES = listOf(
            "__typename",
            "typeId",
            "value",
            "rawValue",
            "sortValue",
            "sortKey",
            "playerId",
            "rank"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Stats.Entry {
          var __typename: String? = null
          var _typeId: String? = null
          var _value: String? = null
          var _rawValue: String? = null
          var _sortValue: String? = null
          var _sortKey: String? = null
          var _playerId: String? = null
          var _rank: Int? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _typeId = StringAdapter.fromJson(reader, customScalarAdapters)
              // value, rawValue and sortKey use NullableStringAdapter, while sortValue uses StringAdapter,
              // so changing one adapter changes how that field may be represented.
              2 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> _rawValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              4 -> _sortValue = StringAdapter.fromJson(reader, customScalarAdapters)
              5 -> _sortKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              6 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
              // rank is read with NullableIntAdapter, so a JSON null or a missing key leaves it
              // null.
              7 -> _rank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Optional fields pass straight through without missingField. For example,
          // {"__typename":"X","typeId":"1","sortValue":"5","playerId":"p"} gives value, rawValue,
          // sortKey and rank all null, while dropping sortValue raises an error.
          return DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Stats.Entry(
              `__typename` = __typename ?: missingField(reader, "__typename"),
              typeId = _typeId ?: missingField(reader, "typeId"),
              value = _value,
              rawValue = _rawValue,
              sortValue = _sortValue ?: missingField(reader, "sortValue"),
              sortKey = _sortKey,
              playerId = _playerId ?: missingField(reader, "playerId"),
              rank = _rank
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Stats.Entry) {
          writeData(writer, customScalarAdapters, value)
        }

        /**
         * Nullable fields that are unset are written as explicit JSON null, so every key appears
         * in the output even when it has no value.
         */
        fun writeData(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Stats.Entry) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
          writer.name("typeId")
          StringAdapter.toJson(writer, customScalarAdapters, value.typeId)
          writer.name("value")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
          writer.name("rawValue")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.rawValue)
          writer.name("sortValue")
          StringAdapter.toJson(writer, customScalarAdapters, value.sortValue)
          writer.name("sortKey")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.sortKey)
          writer.name("playerId")
          StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
          writer.name("rank")
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.rank)
        }
      }
    }

    /**
     * Elements are read with plain StringAdapter inside list(), so both the list and each subject
     * string in it must be non-null.
     */
    object SubscriptionSubjectsAdapter : Adapter<DetailPMSPlayerStatsQuery.Data.FindEventPMSById.SubscriptionSubjects> {
      val RESPONSE_NAMES = listOf("updatePMSSubscriptionSubjects")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPMSPlayerStatsQuery.Data.FindEventPMSById.SubscriptionSubjects {
        var _updatePMSSubscriptionSubjects: List<String>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _updatePMSSubscriptionSubjects = StringAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return DetailPMSPlayerStatsQuery.Data.FindEventPMSById.SubscriptionSubjects(
            updatePMSSubscriptionSubjects = _updatePMSSubscriptionSubjects ?: missingField(reader, "updatePMSSubscriptionSubjects")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPMSPlayerStatsQuery.Data.FindEventPMSById.SubscriptionSubjects) {
        writeData(writer, customScalarAdapters, value)
      }

      fun writeData(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPMSPlayerStatsQuery.Data.FindEventPMSById.SubscriptionSubjects) {
        writer.name("updatePMSSubscriptionSubjects")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.updatePMSSubscriptionSubjects)
      }
    }
  }
}
