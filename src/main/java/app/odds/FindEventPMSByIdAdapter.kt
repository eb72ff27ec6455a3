/*
 * Converts the JSON response of DetailPMSStatsQuery to and from its Data classes, with one nested
 * adapter object per response object. FindEventPMSByIdAdapter hands the top-level findEventPMSById
 * field to DataAdapter. DataAdapter hands stats, ratings, eventCurrentStage and
 * subscriptionSubjects to their own adapters, and StatsAdapter hands each entry to EntryAdapter.
 * Each fromJson fills nullable locals by the index selectName returns from its responseNames,
 * sends each required field still null to missingField, then builds the data class. Each toJson
 * writes the same keys in responseNames order, and the objects keep no state beyond those name
 * lists.
 */
package app.odds

import app.graphql.DetailPMSStatsQuery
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
 * Handles the whole response in both directions through DataAdapter. obj(false) adds the braces of
 * the nested object, and nullable() turns a JSON null for findEventPMSById into a null property
 * and back.
 */
object FindEventPMSByIdAdapter : Adapter<DetailPMSStatsQuery.Data> {
  /**
   * The position of a name in this list is the number selectName returns and the when branches
   * match, so reordering or inserting names must be mirrored in the branch numbers; the same holds
   * for every responseNames below.
   */
  val responseNames = listOf("findEventPMSById")

  /**
   * Reads fields in whatever order the reader yields them; the loop ends when selectName returns an index
   * outside responseNames, which leaves any remaining unknown keys to the reader.
   */
  @kotlin.Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPMSStatsQuery.Data {
    // Stays null if the key never appears; since this field is nullable and unchecked, an absent
    // key and an explicit JSON null give the same Data.
    var findEventPMSById: DetailPMSStatsQuery.Data.FindEventPMSById? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        // If the key repeats, it is read again and the later value replaces the earlier one.
        0 -> findEventPMSById = DataAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DetailPMSStatsQuery.Data(findEventPMSById = findEventPMSById)
  }

  /**
   * Writes only the name and value; the braces of this top-level object are left to the caller,
   * unlike the nested objects, whose obj(false) wrapper writes them.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPMSStatsQuery.Data) {
    writer.name("findEventPMSById")
    DataAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.findEventPMSById)
  }

  /**
   * Builds FindEventPMSById, which holds the update flag and four nested parts; all five of its
   * fields are required.
   */
  object DataAdapter : Adapter<DetailPMSStatsQuery.Data.FindEventPMSById> {
    val responseNames = listOf("shouldUpdate", "stats", "ratings", "eventCurrentStage", "subscriptionSubjects")

    @kotlin.Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPMSStatsQuery.Data.FindEventPMSById {
      // Each local stays null until its key is read, which is how the checks after the loop tell
      // an absent key from a present one.
      var shouldUpdate: Boolean? = null
      var stats: DetailPMSStatsQuery.Data.FindEventPMSById.Stats? = null
      var ratings: List<DetailPMSStatsQuery.Data.FindEventPMSById.Rating>? = null
      var eventCurrentStage: DetailPMSStatsQuery.Data.FindEventPMSById.EventCurrentStage? = null
      var subscriptionSubjects: DetailPMSStatsQuery.Data.FindEventPMSById.SubscriptionSubjects? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // A JSON false is kept as false and passes the null check below; only an absent key
          // fails.
          0 -> shouldUpdate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> stats = StatsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          // An empty JSON array gives an empty list, which is non-null and so passes the ratings
          // check.
          2 -> ratings = RatingAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
          3 -> eventCurrentStage = EventCurrentStageAdapter.obj(false).fromJson(reader, customScalarAdapters)
          4 -> subscriptionSubjects = SubscriptionSubjectsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // shouldUpdate, stats, ratings, eventCurrentStage and subscriptionSubjects are all required;
      // each null after the loop goes to missingField with the field name, checked in declaration
      // order.
      if (shouldUpdate == null) {
        missingField(reader, "shouldUpdate")
      }
      // Holds the checked flag that is passed as shouldUpdate to the constructor.
      val __shouldUpdate = shouldUpdate
      if (stats == null) {
        missingField(reader, "stats")
      }
      if (ratings == null) {
        missingField(reader, "ratings")
      }
      if (eventCurrentStage == null) {
        missingField(reader, "eventCurrentStage")
      }
      if (subscriptionSubjects == null) {
        missingField(reader, "subscriptionSubjects")
      }
      return DetailPMSStatsQuery.Data.FindEventPMSById(
        shouldUpdate = __shouldUpdate,
        stats = stats,
        ratings = ratings,
        eventCurrentStage = eventCurrentStage,
        subscriptionSubjects = subscriptionSubjects
      )
    }

    /**
     * Writes all five fields unconditionally, each through the same adapter chain used to read it,
     * so the keys and shapes match what fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPMSStatsQuery.Data.FindEventPMSById) {
      writer.name("shouldUpdate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldUpdate)
      writer.name("stats")
      StatsAdapter.obj(false).toJson(writer, customScalarAdapters, value.stats)
      writer.name("ratings")
      // Lists are written with toJson of the list() adapter, matching how the list adapter from list() is
      // used for reading with b.
      RatingAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.ratings)
      writer.name("eventCurrentStage")
      EventCurrentStageAdapter.obj(false).toJson(writer, customScalarAdapters, value.eventCurrentStage)
      writer.name("subscriptionSubjects")
      SubscriptionSubjectsAdapter.obj(false).toJson(writer, customScalarAdapters, value.subscriptionSubjects)
    }

    object StatsAdapter : Adapter<DetailPMSStatsQuery.Data.FindEventPMSById.Stats> {
      val responseNames = listOf("entries")

      @kotlin.Suppress("NAME_SHADOWING")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPMSStatsQuery.Data.FindEventPMSById.Stats {
        var entries: List<DetailPMSStatsQuery.Data.FindEventPMSById.Stats.Entry>? = null
        while (true) {
          when (reader.selectName(responseNames)) {
            // Each array element goes through EntryAdapter.obj(false), so every element must be a
            // JSON object with its own braces.
            0 -> entries = EntryAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // An empty entries array passes; only an absent key reaches missingField, so a stats
        // object of {} fails on entries.
        if (entries == null) {
          missingField(reader, "entries")
        }
        return DetailPMSStatsQuery.Data.FindEventPMSById.Stats(
          entries = entries
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPMSStatsQuery.Data.FindEventPMSById.Stats) {
        writer.name("entries")
        EntryAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.entries)
      }

      /**
       * Reads one stat entry with eight keys: __typename, typeId, sortValue and playerId are
       * required, and value, rawValue, sortKey and rank are optional.
       */
      object EntryAdapter : Adapter<DetailPMSStatsQuery.Data.FindEventPMSById.Stats.Entry> {
        val responseNames = listOf("__typename", "typeId", "value", "rawValue", "sortValue", "sortKey", "playerId", "rank")

        @kotlin.Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPMSStatsQuery.Data.FindEventPMSById.Stats.Entry {
          var typename: String? = null
          var typeId: String? = null
          var value: String? = null
          var rawValue: String? = null
          var sortValue: String? = null
          var sortKey: String? = null
          var playerId: String? = null
          var rank: Int? = null
          while (true) {
            when (reader.selectName(responseNames)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> typeId = StringAdapter.fromJson(reader, customScalarAdapters)
              // value, rawValue and sortKey use NullableStringAdapter, unlike the required string fields that
              // use StringAdapter, so they are kept as nullable strings.
              2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> rawValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // sortValue sits among the optional fields but is required: it is read with
              // StringAdapter and checked after the loop.
              4 -> sortValue = StringAdapter.fromJson(reader, customScalarAdapters)
              5 -> sortKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              6 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
              // rank is read with NullableIntAdapter and left unchecked, so an entry without a rank still
              // builds.
              7 -> rank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Only the four fields read with StringAdapter are checked; a null here reaches missingField with
          // the JSON key, so __typename is reported rather than the property name typename.
          if (typename == null) {
            missingField(reader, "__typename")
          }
          if (typeId == null) {
            missingField(reader, "typeId")
          }
          if (sortValue == null) {
            missingField(reader, "sortValue")
          }
          if (playerId == null) {
            missingField(reader, "playerId")
          }
          // Example: {"__typename":"T","typeId":"g","sortValue":"3","playerId":"p1"} builds an
          // Entry whose value, rawValue, sortKey and rank are all null; leaving out playerId
          // instead stops at the playerId check.
          return DetailPMSStatsQuery.Data.FindEventPMSById.Stats.Entry(
            __typename = typename,
            typeId = typeId,
            value = value,
            rawValue = rawValue,
            sortValue = sortValue,
            sortKey = sortKey,
            playerId = playerId,
            rank = rank
          )
        }

        /**
         * Optional fields are still written, so a null rank becomes a rank key with a JSON null
         * rather than being left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPMSStatsQuery.Data.FindEventPMSById.Stats.Entry) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("typeId")
          StringAdapter.toJson(writer, customScalarAdapters, value.typeId)
          writer.name("value")
          // Here value is the Entry parameter, so value.value is its optional value field.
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
     * Reads one participant rating whose five fields are all required, two of them Booleans.
     */
    object RatingAdapter : Adapter<DetailPMSStatsQuery.Data.FindEventPMSById.Rating> {
      val responseNames = listOf("__typename", "participantId", "value", "isBest", "isBestRating")

      @kotlin.Suppress("NAME_SHADOWING")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPMSStatsQuery.Data.FindEventPMSById.Rating {
        var typename: String? = null
        var participantId: String? = null
        var value: String? = null
        var isBest: Boolean? = null
        var isBestRating: Boolean? = null
        while (true) {
          when (reader.selectName(responseNames)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> participantId = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
            // isBest and isBestRating are separate keys read independently; neither is derived
            // from the other or from value.
            3 -> isBest = BooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> isBestRating = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // missingField returns Nothing, so checks stop at the first failure in field order; a
        // rating lacking both participantId and isBest is reported for participantId.
        if (typename == null) {
          missingField(reader, "__typename")
        }
        if (participantId == null) {
          missingField(reader, "participantId")
        }
        if (value == null) {
          missingField(reader, "value")
        }
        if (isBest == null) {
          missingField(reader, "isBest")
        }
        // A JSON false leaves isBest non-null, so it passes the check and reaches the constructor
        // as false; __isBest and __isBestRating carry the checked flags.
        val __isBest = isBest
        if (isBestRating == null) {
          missingField(reader, "isBestRating")
        }
        val __isBestRating = isBestRating
        return DetailPMSStatsQuery.Data.FindEventPMSById.Rating(
          __typename = typename,
          participantId = participantId,
          value = value,
          isBest = __isBest,
          isBestRating = __isBestRating
        )
      }

      /**
       * Writes the rating keys in responseNames order with the same required adapters used for
       * reading.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPMSStatsQuery.Data.FindEventPMSById.Rating) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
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
     * eventStageTypeForLivenessEvaluation uses IntAdapter, a different scalar adapter from rank's
     * NullableIntAdapter, though both land in an Int.
     */
    object EventCurrentStageAdapter : Adapter<DetailPMSStatsQuery.Data.FindEventPMSById.EventCurrentStage> {
      val responseNames = listOf("eventStageTypeForLivenessEvaluation")

      @kotlin.Suppress("NAME_SHADOWING")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPMSStatsQuery.Data.FindEventPMSById.EventCurrentStage {
        var eventStageTypeForLivenessEvaluation: Int? = null
        while (true) {
          when (reader.selectName(responseNames)) {
            // An absent key is caught by the check below; a present key is read as a number by
            // IntAdapter.
            0 -> eventStageTypeForLivenessEvaluation = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        if (eventStageTypeForLivenessEvaluation == null) {
          missingField(reader, "eventStageTypeForLivenessEvaluation")
        }
        return DetailPMSStatsQuery.Data.FindEventPMSById.EventCurrentStage(
          eventStageTypeForLivenessEvaluation = eventStageTypeForLivenessEvaluation
        )
      }

      /**
       * Always writes the key, because the field is required.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPMSStatsQuery.Data.FindEventPMSById.EventCurrentStage) {
        writer.name("eventStageTypeForLivenessEvaluation")
        IntAdapter.toJson(writer, customScalarAdapters, value.eventStageTypeForLivenessEvaluation)
      }
    }

    /**
     * The subject list holds strings read with StringAdapter; an empty list is accepted, a missing one
     * is rejected.
     */
    object SubscriptionSubjectsAdapter : Adapter<DetailPMSStatsQuery.Data.FindEventPMSById.SubscriptionSubjects> {
      val responseNames = listOf("updatePMSSubscriptionSubjects")

      @kotlin.Suppress("NAME_SHADOWING")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailPMSStatsQuery.Data.FindEventPMSById.SubscriptionSubjects {
        var updatePMSSubscriptionSubjects: List<String>? = null
        while (true) {
          when (reader.selectName(responseNames)) {
            // Reads a JSON array of strings: ["a","b"] gives a two-element list and [] an empty
            // one.
            0 -> updatePMSSubscriptionSubjects = StringAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        if (updatePMSSubscriptionSubjects == null) {
          missingField(reader, "updatePMSSubscriptionSubjects")
        }
        return DetailPMSStatsQuery.Data.FindEventPMSById.SubscriptionSubjects(
          updatePMSSubscriptionSubjects = updatePMSSubscriptionSubjects
        )
      }

      /**
       * Writes the list back as a JSON array through the same StringAdapter.list() chain used for
       * reading.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailPMSStatsQuery.Data.FindEventPMSById.SubscriptionSubjects) {
        writer.name("updatePMSSubscriptionSubjects")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.updatePMSSubscriptionSubjects)
      }
    }
  }
}
