/*
 * Converts the JSON response of DetailPMSUpdateQuery into its Data object and back through
 * Apollo's Adapter interface. The top-level adapter reads two root fields and hands each nested
 * object to an inner adapter: an event update record with stats entries, ratings and a current
 * stage, and a feed-service object carrying an etag. Each fromJson collects fields into local
 * nullable variables while selectName matches keys against its RESPONSE_NAMES list, then checks
 * required fields with missingField before building the result. Each toJson writes the same keys
 * in the same order, wrapping nested objects with obj(), lists with list() and optional values
 * with nullable(); no state is kept between calls.
 */
package app.odds

import app.graphql.DetailPMSUpdateQuery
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

object EventPmsUpdateDataAdapter : Adapter<DetailPMSUpdateQuery.Data> {
  /**
   * The positions in this list are the indices selectName returns, so they must stay aligned with
   * the when branches in fromJson; the second key differs from the property name
   * updateFeedServiceObject, and toJson writes that same JSON key so a round trip keeps it.
   */
  private val RESPONSE_NAMES = listOf("findEventPMSUpdateById", "getUpdateFeedServiceObject")

  /**
   * Reads the fields of an already opened object: there is no beginObject call here, so the reader
   * must be positioned inside the root object when this runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DetailPMSUpdateQuery.Data {
    var findEventPMSUpdateById: DetailPMSUpdateQuery.Data.FindEventPMSUpdateById? = null
    var updateFeedServiceObject: DetailPMSUpdateQuery.Data.GetUpdateFeedServiceObject? = null
    // Each selectName call advances to the next key; any result other than 0 or 1 falls to else
    // and ends the loop, and a key seen twice simply overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() handles the nested object's braces around FindEventPmsUpdateAdapter, whose own
        // fromJson only reads the names inside.
        0 -> findEventPMSUpdateById = FindEventPmsUpdateAdapter.obj().fromJson(reader,
            customScalarAdapters)
        1 -> updateFeedServiceObject = FeedServiceObjectAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so a response without this key fails here, while
    // getUpdateFeedServiceObject may be absent or null and stays null.
    findEventPMSUpdateById ?: missingField(reader, "findEventPMSUpdateById")
    return DetailPMSUpdateQuery.Data(
        findEventPMSUpdateById = findEventPMSUpdateById,
        updateFeedServiceObject = updateFeedServiceObject
    )
  }

  /**
   * Writes the two keys into an object the caller has already opened; the nullable wrapper emits
   * JSON null when updateFeedServiceObject is null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DetailPMSUpdateQuery.Data
  ) {
    writer.name("findEventPMSUpdateById")
    FindEventPmsUpdateAdapter.obj().toJson(writer, customScalarAdapters, value.findEventPMSUpdateById)
    writer.name("getUpdateFeedServiceObject")
    FeedServiceObjectAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.updateFeedServiceObject)
  }

  /**
   * Adapter for the event update record: __typename and shouldUpdate are required, while
   * statsEntries, ratings and eventCurrentStage may be missing or null.
   */
  object FindEventPmsUpdateAdapter :
      Adapter<DetailPMSUpdateQuery.Data.FindEventPMSUpdateById> {
    private val RESPONSE_NAMES = listOf("__typename", "shouldUpdate", "statsEntries", "ratings",
        "eventCurrentStage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailPMSUpdateQuery.Data.FindEventPMSUpdateById {
      var __typename: String? = null
      var shouldUpdate: Boolean? = null
      var statsEntries: List<DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.StatsEntry>? =
          null
      var ratings: List<DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.Rating>? = null
      var eventCurrentStage: DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.EventCurrentStage? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> shouldUpdate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // list().nullable() lets the whole array be null, but each element goes through obj()
          // and must be a complete StatsEntry object.
          2 -> statsEntries = StatsEntryAdapter.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> ratings = RatingAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> eventCurrentStage = EventCurrentStageAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both checks throw before construction, e.g. {"__typename":"X"} with no shouldUpdate fails
      // on the second check even though the three optional fields are also absent and would have
      // been accepted.
      __typename ?: missingField(reader, "__typename")
      shouldUpdate ?: missingField(reader, "shouldUpdate")
      return DetailPMSUpdateQuery.Data.FindEventPMSUpdateById(
          __typename = __typename,
          shouldUpdate = shouldUpdate,
          statsEntries = statsEntries,
          ratings = ratings,
          eventCurrentStage = eventCurrentStage
      )
    }

    /**
     * Writes keys in the same order as RESPONSE_NAMES, so output read back through fromJson meets
     * indices 0 to 4 in sequence.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailPMSUpdateQuery.Data.FindEventPMSUpdateById
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("shouldUpdate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldUpdate)
      writer.name("statsEntries")
      StatsEntryAdapter.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.statsEntries)
      writer.name("ratings")
      RatingAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.ratings)
      writer.name("eventCurrentStage")
      EventCurrentStageAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.eventCurrentStage)
    }

    /**
     * Stats entry adapter with four required fields (__typename, typeId, sortValue, playerId) and
     * four optional ones (value, rawValue, sortKey, rank).
     */
    object StatsEntryAdapter :
        Adapter<DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.StatsEntry> {
      private val RESPONSE_NAMES = listOf("__typename", "typeId", "value", "rawValue", "sortValue",
          "sortKey", "playerId", "rank")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.StatsEntry {
        var __typename: String? = null
        var typeId: String? = null
        var value: String? = null
        var rawValue: String? = null
        var sortValue: String? = null
        var sortKey: String? = null
        var playerId: String? = null
        var rank: Int? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> typeId = StringAdapter.fromJson(reader, customScalarAdapters)
            // NullableStringAdapter accepts JSON null here, unlike the StringAdapter branches used
            // for the required keys.
            2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> rawValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> sortValue = StringAdapter.fromJson(reader, customScalarAdapters)
            5 -> sortKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            6 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
            7 -> rank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // For example {"__typename":"S","typeId":"1","sortValue":"5","playerId":"p"} passes all
        // four checks and yields an entry whose value, rawValue, sortKey and rank are null;
        // dropping playerId makes the fourth check throw.
        __typename ?: missingField(reader, "__typename")
        typeId ?: missingField(reader, "typeId")
        sortValue ?: missingField(reader, "sortValue")
        playerId ?: missingField(reader, "playerId")
        return DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.StatsEntry(
            __typename = __typename,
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
       * Inside this method value is the whole entry, so value.value is the entry's own value
       * field; null optional fields are written as explicit JSON null rather than left out.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.StatsEntry
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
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

    /**
     * Rating adapter where all five fields are required, so any missing key makes fromJson throw.
     */
    object RatingAdapter : Adapter<DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.Rating> {
      private val RESPONSE_NAMES = listOf("__typename", "participantId", "value", "isBest",
          "isBestRating")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.Rating {
        var __typename: String? = null
        var participantId: String? = null
        var value: String? = null
        var isBest: Boolean? = null
        var isBestRating: Boolean? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> participantId = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> isBest = BooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> isBestRating = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Checked in list order, so when several keys are absent the first one here is the one
        // named in the thrown error.
        __typename ?: missingField(reader, "__typename")
        participantId ?: missingField(reader, "participantId")
        value ?: missingField(reader, "value")
        isBest ?: missingField(reader, "isBest")
        isBestRating ?: missingField(reader, "isBestRating")
        return DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.Rating(
            __typename = __typename,
            participantId = participantId,
            value = value,
            isBest = isBest,
            isBestRating = isBestRating
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.Rating
      ) {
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
     * Holds a single required integer, so an empty object throws through missingField.
     */
    object EventCurrentStageAdapter :
        Adapter<DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.EventCurrentStage> {
      private val RESPONSE_NAMES = listOf("eventStageTypeForLivenessEvaluation")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.EventCurrentStage {
        var eventStageTypeForLivenessEvaluation: Int? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // IntAdapter expects a number here, unlike the nullable adapters used for optional
            // fields elsewhere.
            0 -> eventStageTypeForLivenessEvaluation = IntAdapter.fromJson(reader,
                customScalarAdapters)
            else -> break
          }
        }
        eventStageTypeForLivenessEvaluation
            ?: missingField(reader, "eventStageTypeForLivenessEvaluation")
        return DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.EventCurrentStage(
            eventStageTypeForLivenessEvaluation = eventStageTypeForLivenessEvaluation
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.EventCurrentStage
      ) {
        writer.name("eventStageTypeForLivenessEvaluation")
        IntAdapter.toJson(writer, customScalarAdapters, value.eventStageTypeForLivenessEvaluation)
      }
    }
  }

  /**
   * Feed-service adapter with no required field: an empty object, or one without etag, yields etag
   * = null.
   */
  object FeedServiceObjectAdapter :
      Adapter<DetailPMSUpdateQuery.Data.GetUpdateFeedServiceObject> {
    private val RESPONSE_NAMES = listOf("etag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailPMSUpdateQuery.Data.GetUpdateFeedServiceObject {
      var etag: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> etag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check because etag is nullable and may legitimately stay unset.
      return DetailPMSUpdateQuery.Data.GetUpdateFeedServiceObject(
          etag = etag
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailPMSUpdateQuery.Data.GetUpdateFeedServiceObject
    ) {
      // A null etag is written as JSON null, so this key is present in every serialized
      // feed-service object.
      writer.name("etag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.etag)
    }
  }
}
