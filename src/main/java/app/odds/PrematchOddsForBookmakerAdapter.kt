/*
 * Converts between JSON and the typed result of the findPrematchOddsForBookmaker field of
 * OddsPrematchOnEvent2Query, in both directions, using Apollo's JsonReader and JsonWriter. Reading
 * starts at PrematchOddsForBookmakerAdapter, which passes the field to EvsaFenOverviewAdapter.
 * That adapter reads __typename first and routes to one of eight shape adapters, or to
 * UnknownOddsOverviewAdapter for any other name. Each shape adapter fills local variables in a
 * selectName loop, calls nested adapters for odds, change records, handicaps and list elements,
 * then builds the model and calls missingField for required fields that are still null. Writing
 * mirrors this: the runtime class of the value picks the adapter, and every writer emits its keys
 * in a fixed order. No state is kept between calls, and each RESPONSE_NAMES list must stay in the
 * same order as the when branches that consume its indexes.
 */
package app.odds

import app.adapter.ChangeTypeAdapter
import app.adapter.HandicapTypeAdapter
import app.graphql.OddsPrematchOnEvent2Query.Data
import app.graphql.OddsPrematchOnEvent2Query.Data.EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker
import app.graphql.OddsPrematchOnEvent2Query.Data.EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker
import app.graphql.OddsPrematchOnEvent2Query.Data.EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker
import app.graphql.OddsPrematchOnEvent2Query.Data.EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker
import app.graphql.OddsPrematchOnEvent2Query.Data.EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker
import app.graphql.OddsPrematchOnEvent2Query.Data.EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker
import app.graphql.OddsPrematchOnEvent2Query.Data.EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker
import app.graphql.OddsPrematchOnEvent2Query.Data.EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker
import app.graphql.OddsPrematchOnEvent2Query.Data.OtherFindPrematchOddsForBookmaker
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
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
import dtoenums.HandicapType

/**
 * Root adapter for the query's Data, which holds one nullable field, findPrematchOddsForBookmaker.
 * It reads and writes only that key and passes the field's content to EvsaFenOverviewAdapter,
 * wrapped so that the value may be a JSON null.
 */
object PrematchOddsForBookmakerAdapter : Adapter<Data> {
  /**
   * Index 0 is the only key handled. selectName skips any other key in the root object and returns
   * -1 once no keys remain, and the else branch then ends the loop.
   */
  val RESPONSE_NAMES = listOf("findPrematchOddsForBookmaker")

  /**
   * Reads names directly without calling beginObject, so the reader must already be positioned
   * inside the data object; the caller opens and closes that object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    // Starts as null so that a response without the key, or with an explicit JSON null, yields
    // Data with a null field rather than an error.
    var findPrematchOddsForBookmaker: Data.OddsOverview? = null

    // Loops until selectName reports no further known keys. If the key appears twice, it is read
    // again and the later value replaces the earlier one.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) wraps the typename dispatcher so that the nested JSON object is opened before
        // it runs and closed after it. nullable() turns a JSON null into a Kotlin null without
        // calling the dispatcher at all.
        0 -> findPrematchOddsForBookmaker = EvsaFenOverviewAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no missingField check here because the field is nullable. For example, an empty
    // data object {} produces Data(findPrematchOddsForBookmaker = null).
    return Data(
      findPrematchOddsForBookmaker = findPrematchOddsForBookmaker
    )
  }

  /**
   * Part of the Adapter contract. It forwards to write, so both entry points produce identical
   * output.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data
  ) = write(writer, customScalarAdapters, value)

  /**
   * Writes the single key in every case. Like fromJson, it assumes the caller has already opened
   * the enclosing object and will close it.
   */
  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data
  ) {
    // The name is written even when the value is null, so the output carries an explicit
    // "findPrematchOddsForBookmaker": null instead of leaving the key out.
    writer.name("findPrematchOddsForBookmaker")
    // Uses the same obj(false).nullable() chain as the read path, so the field is written either
    // as null or as a braced object produced by EvsaFenOverviewAdapter.toJson.
    EvsaFenOverviewAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.findPrematchOddsForBookmaker)
  }

  // Picks the fragment adapter by the response's __typename.
  object EvsaFenOverviewAdapter : Adapter<Data.OddsOverview> {
    /**
     * Reads __typename before any other field and branches on its exact string. Matching is
     * case-sensitive. Any name not listed, including a type the server adds later, falls through
     * to UnknownOddsOverviewAdapter instead of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.OddsOverview {
      // The typename read here is passed down to the chosen adapter, which seeds its typename_
      // variable with it. The key has already been consumed from the stream, so without the seed
      // each target would reach missingField for __typename.
      return when(val typename = reader.readTypename()) {
        "EvsaFenOverviewHomeAway" -> HomeAwayAdapter.fromJson(reader, customScalarAdapters, typename)
        "EvsaFenOverviewHomeDrawAway" -> HomeDrawAwayAdapter.fromJson(reader, customScalarAdapters, typename)
        "EvsaFenOverviewOverUnder" -> OverUnderAdapter.fromJson(reader, customScalarAdapters, typename)
        "EvsaFenOverviewAsianHandicap" -> AsianHandicapAdapter.fromJson(reader, customScalarAdapters, typename)
        "EvsaFenOverviewBothTeamsToScore" -> BothTeamsToScoreAdapter.fromJson(reader, customScalarAdapters, typename)
        "EvsaFenOverviewDoubleChance" -> DoubleChanceAdapter.fromJson(reader, customScalarAdapters, typename)
        "EvsaFenOverviewTopPositionMerged" -> TopPositionMergedAdapter.fromJson(reader, customScalarAdapters, typename)
        "EvsaFenOverviewCorrectScore" -> CorrectScoreAdapter.fromJson(reader, customScalarAdapters, typename)
        else -> UnknownOddsOverviewAdapter.fromJson(reader, customScalarAdapters, typename)
      }
    }

    /**
     * Picks the writer by the runtime class of the value, not by its __typename string. An
     * OtherFindPrematchOddsForBookmaker whose __typename equals a known name is therefore still
     * written with only the three common fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Data.OddsOverview
    ) {
      // Each branch writes only the fields of its own shape. The surrounding braces come from the
      // obj(false) wrapper applied in the root adapter.
      when (value) {
        is Data.EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker -> HomeAwayAdapter.toJson(writer, customScalarAdapters, value)
        is Data.EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker -> HomeDrawAwayAdapter.toJson(writer, customScalarAdapters, value)
        is Data.EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker -> OverUnderAdapter.toJson(writer, customScalarAdapters, value)
        is Data.EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker -> AsianHandicapAdapter.toJson(writer, customScalarAdapters, value)
        is Data.EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker -> BothTeamsToScoreAdapter.toJson(writer, customScalarAdapters, value)
        is Data.EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker -> DoubleChanceAdapter.toJson(writer, customScalarAdapters, value)
        is Data.EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker -> TopPositionMergedAdapter.toJson(writer, customScalarAdapters, value)
        is Data.EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker -> CorrectScoreAdapter.toJson(writer, customScalarAdapters, value)
        is Data.OtherFindPrematchOddsForBookmaker -> UnknownOddsOverviewAdapter.toJson(writer, customScalarAdapters, value)
      }
    }
  }

  /**
   * Handles the EvsaFenOverviewHomeAway shape, which has two required odds objects, home and away.
   * It is a plain object rather than an Adapter because its fromJson needs the extra typename
   * argument, so it is reached only through EvsaFenOverviewAdapter.
   */
  object HomeAwayAdapter {
    /**
     * The list order matches the when branches below: 0 is __typename, 1 bookmakerId, 2 type, 3
     * home and 4 away. Reordering this list without reordering the branches would put values into
     * the wrong variables.
     */
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "home", "away")

    /**
     * Continues reading the JSON object whose __typename the dispatcher already consumed. It
     * accepts the remaining keys in any order and stops when selectName reports none left.
     */
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker {
      var typename_: String? = typename
      // Also nullable in the model, so an absent or null bookmakerId stays null and is never
      // reported as missing.
      var bookmakerId: Int? = null
      // A required field. It is read with the non-null StringAdapter and checked with missingField
      // when the result is built.
      var type: String? = null
      var home: EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Home? = null
      var away: EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Away? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Taken only if __typename appears again later in the object. In that case the new value
          // overwrites the seeded one.
          0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts a JSON null and returns null for it.
          1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each odds object gets its own obj(false) wrapper, which opens and closes the nested
          // braces. Unlike change, these objects are not wrapped in nullable(), so a JSON null
          // here fails when the wrapper tries to open an object, rather than reaching
          // missingField.
          3 -> home = HomeAwayHomeOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          4 -> away = HomeAwayAwayOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Four of the five fields are checked: __typename, type, home and away throw through
      // missingField when absent, while bookmakerId may stay null. For example,
      // {"type":"x","home":{...}} with the seeded typename fails on away.
      return EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker(
        __typename = typename_ ?: missingField(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: missingField(reader, "type"),
        home = home ?: missingField(reader, "home"),
        away = away ?: missingField(reader, "away")
      )
    }

    /**
     * Writes all five keys in a fixed order, including bookmakerId when it is null. It does not
     * open or close the object; the obj(false) wrapper around EvsaFenOverviewAdapter does that.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker
    ) {
      writer.name("__typename")
      // Writes the stored __typename, so a value read from JSON is written back with the same
      // typename it arrived with.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("bookmakerId")
      // A null value is written as an explicit JSON null; the key is not left out.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("home")
      // Uses the same obj(false) wrapper as the read path, so home is written as a braced object.
      HomeAwayHomeOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.home)

      writer.name("away")
      HomeAwayAwayOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.away)
    }
  }

  /**
   * Reads and writes the away odd of the HomeAway shape. __typename is required, five other fields
   * are optional, and change is an optional nested object.
   */
  object HomeAwayAwayOddsAdapter : Adapter<EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Away> {
    /**
     * Every odds adapter in this file uses this same six-key layout. Indexes 0 to 5 must stay
     * aligned with the when branches.
     */
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    /**
     * Called between the beginObject and endObject issued by obj(false). It therefore only walks
     * the keys of the away object and leaves the closing brace to the wrapper.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Away {
      var typename: String? = null
      // The odds value and opening are kept as strings; no numeric parsing happens in this
      // adapter.
      var value: String? = null
      var opening: String? = null
      // Holds one of three states: true, false, or null when the key is absent or null.
      var active: Boolean? = null
      var eventParticipantId: String? = null
      // Stays null when no change key arrives or when the key is JSON null. Only an actual object
      // is parsed.
      var change: EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Away.Change? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The only required field of the odd. It is read with the non-null StringAdapter, so a
          // JSON null here fails instead of falling through to missingField.
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() checks for a JSON null before anything else. Otherwise obj(false) opens the
          // braces and HomeAwayAwayChangeAdapter reads them; in that adapter both type and
          // previous are required.
          5 -> change = HomeAwayAwayChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is validated. An away object such as {"__typename":"X"} is accepted, and
      // value, opening, active, eventParticipantId and change are all null.
      return EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Away(
        __typename = typename ?: missingField(reader, "__typename"),
        value = value,
        opening = opening,
        active = active,
        eventParticipantId = eventParticipantId,
        change = change
      )
    }

    /**
     * Forwards to write, so both paths produce the same six keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Away
    ) = write(writer, customScalarAdapters, value)

    /**
     * Writes all six keys in a fixed order. Missing optional values become explicit nulls, so the
     * written object always has the same shape.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Away
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("opening")
      // Written with NullableStringAdapter, so a null opening becomes JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.opening)

      writer.name("active")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)

      writer.name("eventParticipantId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventParticipantId)

      writer.name("change")
      // A null change is written as JSON null. A present change is wrapped in braces by obj(false)
      // before HomeAwayAwayChangeAdapter writes type and previous.
      HomeAwayAwayChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
    }

    /**
     * Reads the change record attached to the away odd: a ChangeType and a previous value string,
     * both required.
     */
    object HomeAwayAwayChangeAdapter : Adapter<EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Away.Change> {
      /**
       * Index 0 is type and index 1 is previous. selectName skips any other key inside the change
       * object.
       */
      val RESPONSE_NAMES = listOf("type", "previous")

      /**
       * Both fields start as null so that missingField can detect which one the JSON left out.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Away.Change {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // ChangeTypeAdapter converts the JSON token into ChangeType; that adapter is defined
            // outside this file.
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            // previous is non-nullable in this model, so an explicit JSON null for it fails inside
            // StringAdapter.
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Example: {"type": ..., "previous": "1.80"} builds a Change. {"type": ...} on its own
        // throws through missingField, naming previous.
        return EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Away.Change(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Away.Change
      ) = write(writer, customScalarAdapters, value)

      /**
       * Writes type through ChangeTypeAdapter and then previous as a string. It writes no braces,
       * because obj(false) in the caller supplies them.
       */
      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Away.Change
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Same layout as the away odd, but typed to EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Home with its own nested change
   * adapter.
   */
  object HomeAwayHomeOddsAdapter : Adapter<EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Home> {
    /**
     * The key list is identical to the away adapter's but is a separate value. A change to one
     * list has to be made in the other as well for the two odds of a HomeAway record to be read
     * the same way.
     */
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    /**
     * Reads the home object after obj(false) has opened it and stops at the end of its keys.
     * __typename is the only field that must be present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Home {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      // Typed to the Home.Change model, so the away change adapter cannot be reused here even
      // though the JSON layout is the same.
      var change: EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Home.Change? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null for change returns early in nullable() and leaves change null, the same
          // result as leaving the key out.
          5 -> change = HomeAwayHomeChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Optional fields are passed through as read. missingField is consulted only for __typename.
      return EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Home(
        __typename = typename ?: missingField(reader, "__typename"),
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
      value: EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Home
    ) = write(writer, customScalarAdapters, value)

    /**
     * Writes the six keys in the same order as the away writer, with explicit nulls for absent
     * optional values.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Home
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
      // Writes either null or a braced object produced by HomeAwayHomeChangeAdapter.
      HomeAwayHomeChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
    }

    /**
     * Parses the change record under the home odd. Both keys are required, and they are read in
     * whatever order they appear.
     */
    object HomeAwayHomeChangeAdapter : Adapter<EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Home.Change> {
      val RESPONSE_NAMES = listOf("type", "previous")

      /**
       * Example trace: if the keys arrive as previous then type, selectName returns 1 then 0, so
       * previous is filled first and type second. The result is the same as with the opposite
       * order.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Home.Change {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Throws through missingField for whichever of type or previous is still null. Arguments
        // are evaluated in order, so type is checked first.
        return EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Home.Change(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Home.Change
      ) = write(writer, customScalarAdapters, value)

      /**
       * Always writes type before previous, whatever order the keys were read in.
       */
      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewHomeAwayFindPrematchOddsForBookmaker.Home.Change
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Handles the EvsaFenOverviewHomeDrawAway shape, which adds a required draw odd to home and
   * away. Like the other shape adapters, it is reached only through EvsaFenOverviewAdapter, after
   * the typename has been read.
   */
  object HomeDrawAwayAdapter {
    /**
     * Six keys. Indexes 3, 4 and 5 are home, draw and away, and must stay in step with the
     * branches below.
     */
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "home", "draw", "away")

    /**
     * Keeps reading the object the dispatcher opened. Keys may arrive in any order, and keys not
     * in the list are skipped.
     */
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker {
      // Seeded with the dispatcher's typename, so a response that sends __typename only once still
      // passes the missingField check.
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null
      var home: EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Home? = null
      var draw: EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Draw? = null
      // All three odds are required. A JSON object that lacks any of them fails when the result is
      // built.
      var away: EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Away? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) opens the home object's braces before HomeDrawAwayHomeOddsAdapter reads its
          // fields, and closes them afterwards.
          3 -> home = HomeDrawAwayHomeOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          // Draw has its own adapter and model type, although its JSON layout matches home and
          // away.
          4 -> draw = HomeDrawAwayDrawOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          5 -> away = HomeDrawAwayAwayOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Five required fields are checked in argument order: __typename, type, home, draw, away. If
      // both draw and away are missing, the error names draw because it is evaluated first.
      return EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker(
        __typename = typename_ ?: missingField(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: missingField(reader, "type"),
        home = home ?: missingField(reader, "home"),
        draw = draw ?: missingField(reader, "draw"),
        away = away ?: missingField(reader, "away")
      )
    }

    /**
     * Writes six keys in the fixed order of RESPONSE_NAMES. bookmakerId is written as JSON null
     * when absent.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("bookmakerId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("home")
      HomeDrawAwayHomeOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.home)

      writer.name("draw")
      // draw is written between home and away, following the order of the key list.
      HomeDrawAwayDrawOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.draw)

      writer.name("away")
      HomeDrawAwayAwayOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.away)
    }
  }

  /**
   * Away odd of the HomeDrawAway shape. It uses the same six-key layout as the other odds adapters
   * but its own model and change types.
   */
  object HomeDrawAwayAwayOddsAdapter : Adapter<EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Away> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    /**
     * Runs inside the braces opened by obj(false) and returns once selectName finds no further
     * known keys in the away object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Away {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      // Stays null unless a change object is present and non-null.
      var change: EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Away.Change? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A present change object is parsed by HomeDrawAwayAwayChangeAdapter, which requires
          // both type and previous.
          5 -> change = HomeDrawAwayAwayChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"X","value":"3.40","active":false} gives value "3.40" and active
      // false; opening, eventParticipantId and change are null.
      return EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Away(
        __typename = typename ?: missingField(reader, "__typename"),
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
      value: EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Away
    ) = write(writer, customScalarAdapters, value)

    /**
     * Writes six keys in a fixed order. Absent optional values are written as explicit JSON nulls.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Away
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
      // Writes either JSON null or a braced change object.
      HomeDrawAwayAwayChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record under the HomeDrawAway away odd, with a required ChangeType and a required
     * previous string.
     */
    object HomeDrawAwayAwayChangeAdapter : Adapter<EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Away.Change> {
      val RESPONSE_NAMES = listOf("type", "previous")

      /**
       * Builds a Change only if both keys were seen; the loop itself accepts them in either order.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Away.Change {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            // Uses the non-null StringAdapter, so previous cannot be an explicit JSON null.
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // If both keys are absent, missingField is reached first for type, because arguments are
        // evaluated left to right.
        return EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Away.Change(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )

      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Away.Change
      ) = write(writer, customScalarAdapters, value)

      /**
       * Writes type, then previous, and writes no braces of its own.
       */
      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Away.Change
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Draw odd of the HomeDrawAway shape, read and written with the common six-key odds layout.
   */
  object HomeDrawAwayDrawOddsAdapter : Adapter<EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Draw> {
    /**
     * Index 5 is change, the only nested object in this layout.
     */
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    /**
     * Called with the reader already inside the draw object. Any key not in the list is skipped
     * without error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Draw {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      // Null when active is absent, which is different from an explicit false.
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Draw.Change? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null. Otherwise obj(false) opens and closes the
          // braces around the call to HomeDrawAwayDrawChangeAdapter.
          5 -> change = HomeDrawAwayDrawChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Accepts any draw object that carries __typename; all other fields may be missing.
      return EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Draw(
        __typename = typename ?: missingField(reader, "__typename"),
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
      value: EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Draw
    ) = write(writer, customScalarAdapters, value)

    /**
     * Uses the same key order and null handling as the other odds writers in this file.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Draw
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
      // A null change is written as JSON null.
      HomeDrawAwayDrawChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record under the draw odd. type and previous are both required.
     */
    object HomeDrawAwayDrawChangeAdapter : Adapter<EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Draw.Change> {
      val RESPONSE_NAMES = listOf("type", "previous")

      /**
       * Reads at most the two listed keys. A repeated key overwrites the earlier value.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Draw.Change {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Throws through missingField if either field is still null after the loop.
        return EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Draw.Change(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Draw.Change
      ) = write(writer, customScalarAdapters, value)

      /**
       * Writes type and previous in that order, inside braces supplied by the caller's obj(false).
       */
      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Draw.Change
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Home odd of the HomeDrawAway shape, the first odd in that shape's key order.
   */
  object HomeDrawAwayHomeOddsAdapter : Adapter<EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Home> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    /**
     * Runs inside the home object and stops when selectName reports no more known keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Home {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      // Bound to the HomeDrawAway Home.Change model, which is a different type from the HomeAway
      // Home.Change.
      var change: EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Home.Change? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Passes a present change object to HomeDrawAwayHomeChangeAdapter.
          5 -> change = HomeDrawAwayHomeChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename can fail here. The other five fields keep whatever was read, including
      // null.
      return EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Home(
        __typename = typename ?: missingField(reader, "__typename"),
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
      value: EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Home
    ) = write(writer, customScalarAdapters, value)

    /**
     * Writes all six keys, using explicit nulls so that the output shape does not depend on which
     * values were present.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Home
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
      HomeDrawAwayHomeChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record under the HomeDrawAway home odd, with required type and previous.
     */
    object HomeDrawAwayHomeChangeAdapter : Adapter<EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Home.Change> {
      val RESPONSE_NAMES = listOf("type", "previous")

      /**
       * Both variables start as null, and the loop fills them in the order the keys arrive.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Home.Change {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Fails on the first missing field in argument order: type, then previous.
        return EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Home.Change(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Home.Change
      ) = write(writer, customScalarAdapters, value)

      /**
       * Writes type and then previous; this order is fixed whatever the input order was.
       */
      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewHomeDrawAwayFindPrematchOddsForBookmaker.Home.Change
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Handles the EvsaFenOverviewOverUnder shape. Its odds are held in a required list of
   * opportunities, each pairing an over odd, an under odd and a handicap.
   */
  object OverUnderAdapter {
    /**
     * Index 3, opportunities, is the only list-valued key. The first three keys follow the same
     * pattern as in every shape adapter.
     */
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "opportunities")

    /**
     * Continues inside the object opened by the dispatcher and returns when selectName has no
     * further known keys.
     */
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker {
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null
      // Null until the opportunities key is read. An empty JSON array sets it to an empty list,
      // which passes the missingField check.
      var opportunities: List<EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the obj(false)-wrapped
          // OverUnderOpportunityAdapter to each element in turn, so the list keeps the array
          // order. A JSON null here is not accepted because the list adapter expects an array.
          3 -> opportunities = OverUnderOpportunityAdapter.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Example: opportunities set to [] gives a valid result with an empty list, while a missing
      // opportunities key throws through missingField.
      return EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker(
        __typename = typename_ ?: missingField(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: missingField(reader, "type"),
        opportunities = opportunities ?: missingField(reader, "opportunities")
      )
    }

    /**
     * Writes the four keys in a fixed order. The list is written as a JSON array with one braced
     * object per opportunity.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("bookmakerId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("opportunities")
      // The written array has its elements in the same order as the list.
      OverUnderOpportunityAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.opportunities)
    }
  }

  /**
   * Reads one over/under opportunity. All three members are required objects.
   */
  object OverUnderOpportunityAdapter : Adapter<EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity> {
    /**
     * Index 0 is over, 1 under and 2 handicap. No __typename is read for an opportunity.
     */
    val RESPONSE_NAMES = listOf("over", "under", "handicap")

    /**
     * Called once per array element, inside braces opened by obj(false).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity {
      var over: EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Over? = null
      var under: EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Under? = null
      var handicap: EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Handicap? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) opens and closes the nested over object. A JSON null for over is not
          // accepted.
          0 -> over = OverUnderOverOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          1 -> under = OverUnderUnderOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          // The handicap is parsed by the nested OverUnderHandicapAdapter into this shape's own
          // Handicap type.
          2 -> handicap = OverUnderHandicapAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws through missingField for the first of over, under and handicap that is missing, in
      // that order.
      return EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity(
        over = over ?: missingField(reader, "over"),
        under = under ?: missingField(reader, "under"),
        handicap = handicap ?: missingField(reader, "handicap")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity
    ) = write(writer, customScalarAdapters, value)

    /**
     * Writes over, under and handicap in that order, each inside braces from obj(false).
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity
    ) {
      writer.name("over")
      OverUnderOverOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.over)

      writer.name("under")
      OverUnderUnderOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.under)

      writer.name("handicap")
      OverUnderHandicapAdapter.obj(false).toJson(writer, customScalarAdapters, value.handicap)
    }

    /**
     * Over odd of an over/under opportunity, using the shared six-key odds layout.
     */
    object OverUnderOverOddsAdapter : Adapter<EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Over> {
      val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

      /**
       * Walks the keys of one over object. Only __typename is required.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Over {
        var typename: String? = null
        var value: String? = null
        var opening: String? = null
        var active: Boolean? = null
        var eventParticipantId: String? = null
        // Stays null unless a non-null change object is present.
        var change: EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Over.Change? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // A present change is read by OverUnderOverChangeAdapter, which requires type and
            // previous.
            5 -> change = OverUnderOverChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Example: {"__typename":"X","value":"1.95"} gives value "1.95" and null for every other
        // optional field.
        return EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Over(
          __typename = typename ?: missingField(reader, "__typename"),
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
        value: EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Over
      ) = write(writer, customScalarAdapters, value)

      /**
       * Writes the six keys in a fixed order, with JSON null for absent optional values.
       */
      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Over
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
        // Writes JSON null or a braced change object.
        OverUnderOverChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
      }

      /**
       * Change record under an over odd. type is converted by ChangeTypeAdapter, and previous is a
       * required string.
       */
      object OverUnderOverChangeAdapter : Adapter<EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Over.Change> {
        val RESPONSE_NAMES = listOf("type", "previous")

        /**
         * Accepts the two keys in any order and skips any other key in the change object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Over.Change {
          var type: ChangeType? = null
          var previous: String? = null

          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
              1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Fails through missingField on the first field that is still null, checking type before
          // previous.
          return EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Over.Change(
            type = type ?: missingField(reader, "type"),
            previous = previous ?: missingField(reader, "previous")
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Over.Change
        ) = write(writer, customScalarAdapters, value)

        /**
         * Writes type, then previous, with no braces of its own.
         */
        fun write(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Over.Change
        ) {
          writer.name("type")
          ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

          writer.name("previous")
          StringAdapter.toJson(writer, customScalarAdapters, value.previous)
        }
      }
    }

    /**
     * Under odd of an over/under opportunity. It is parsed like the over odd but into the Under
     * model type.
     */
    object OverUnderUnderOddsAdapter : Adapter<EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Under> {
      val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

      /**
       * Runs inside the under object's braces and returns after the last known key.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Under {
        var typename: String? = null
        var value: String? = null
        var opening: String? = null
        var active: Boolean? = null
        var eventParticipantId: String? = null
        // Bound to Under.Change, so the over change adapter cannot be shared here.
        var change: EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Under.Change? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // Passes a non-null change to OverUnderUnderChangeAdapter.
            5 -> change = OverUnderUnderChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Only __typename is validated. A missing value simply leaves value null.
        return EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Under(
          __typename = typename ?: missingField(reader, "__typename"),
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
        value: EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Under
      ) = write(writer, customScalarAdapters, value)

      /**
       * Uses the same six keys and null handling as the over writer.
       */
      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Under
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
        OverUnderUnderChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
      }

      /**
       * Change record under an under odd. Both keys are required.
       */
      object OverUnderUnderChangeAdapter : Adapter<EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Under.Change> {
        val RESPONSE_NAMES = listOf("type", "previous")

        /**
         * The variables start as null so that missing keys can be detected after the loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Under.Change {
          var type: ChangeType? = null
          var previous: String? = null

          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
              1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // When both fields are missing, the error names type, since it is checked first.
          return EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Under.Change(
            type = type ?: missingField(reader, "type"),
            previous = previous ?: missingField(reader, "previous")
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Under.Change
        ) = write(writer, customScalarAdapters, value)

        /**
         * Writes type, then previous.
         */
        fun write(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Under.Change
        ) {
          writer.name("type")
          ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

          writer.name("previous")
          StringAdapter.toJson(writer, customScalarAdapters, value.previous)
        }
      }
    }

    /**
     * Handicap of an over/under line. value is kept as a string and type is read as HandicapType
     * through HandicapTypeAdapter.
     */
    object OverUnderHandicapAdapter : Adapter<EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Handicap> {
      /**
       * Index 0 is value and index 1 is type. Both are required, so a successfully read handicap
       * always carries both.
       */
      val RESPONSE_NAMES = listOf("value", "type")

      /**
       * Runs inside braces opened by obj(false) in OverUnderOpportunityAdapter.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Handicap {
        var value: String? = null
        var type: HandicapType? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // A required string. An explicit JSON null fails in StringAdapter rather than reaching
            // missingField.
            0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
            // HandicapTypeAdapter, defined outside this file, turns the JSON token into
            // HandicapType.
            1 -> type = HandicapTypeAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // When both keys are missing, missingField is reached first for value.
        return EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Handicap(
          value = value ?: missingField(reader, "value"),
          type = type ?: missingField(reader, "type")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Handicap
      ) = write(writer, customScalarAdapters, value)

      /**
       * Writes value, then type. The caller's obj(false) supplies the braces.
       */
      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewOverUnderFindPrematchOddsForBookmaker.Opportunity.Handicap
      ) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("type")
        HandicapTypeAdapter.toJson(writer, customScalarAdapters, value.type)
      }
    }
  }

  /**
   * Handles the EvsaFenOverviewAsianHandicap shape. Like OverUnder, it stores a required list of
   * opportunities; here each one pairs home and away odds with a handicap.
   */
  object AsianHandicapAdapter {
    /**
     * Same key set as OverUnderAdapter's list but a separate value. Its indexes must match the
     * branches below.
     */
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "opportunities")

    /**
     * Reads the rest of the object whose __typename the dispatcher consumed.
     */
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker {
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null
      // An empty JSON array becomes an empty list and is accepted. Only a missing key fails.
      var opportunities: List<EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is opened and closed by obj(false) and read by
          // AsianHandicapLinesAdapter. The list order follows the array order.
          3 -> opportunities = AsianHandicapLinesAdapter.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Checks __typename, type and opportunities. bookmakerId may be null.
      return EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker(
        __typename = typename_ ?: missingField(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: missingField(reader, "type"),
        opportunities = opportunities ?: missingField(reader, "opportunities")
      )
    }

    /**
     * Writes the four keys in a fixed order. opportunities becomes a JSON array of braced objects.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("bookmakerId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("opportunities")
      AsianHandicapLinesAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.opportunities)
    }
  }

  /**
   * Reads one Asian handicap opportunity, with required home, away and handicap members.
   */
  object AsianHandicapLinesAdapter : Adapter<EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity> {
    /**
     * Index 0 is home, 1 away and 2 handicap.
     */
    val RESPONSE_NAMES = listOf("home", "away", "handicap")

    /**
     * Called once per array element, inside braces opened by the list element's wrapper.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity {
      var home: EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Home? = null
      var away: EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Away? = null
      var handicap: EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Handicap? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) opens and closes the home object. A JSON null is not accepted here.
          0 -> home = AsianHandicapHomeOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          1 -> away = AsianHandicapAwayOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          // Uses HandicapValueAdapter, not the over/under handicap adapter, because the target
          // type is nested under EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.
          2 -> handicap = HandicapValueAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws through missingField for the first of home, away and handicap that is still null.
      return EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity(
        home = home ?: missingField(reader, "home"),
        away = away ?: missingField(reader, "away"),
        handicap = handicap ?: missingField(reader, "handicap")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity
    ) = write(writer, customScalarAdapters, value)

    /**
     * Writes home, away and handicap in a fixed order, each as a braced object.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity
    ) {
      writer.name("home")
      AsianHandicapHomeOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.home)

      writer.name("away")
      AsianHandicapAwayOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.away)

      writer.name("handicap")
      HandicapValueAdapter.obj(false).toJson(writer, customScalarAdapters, value.handicap)
    }
  }

  /**
   * Home odd inside an Asian handicap opportunity, using the common six-key odds layout.
   */
  object AsianHandicapHomeOddsAdapter : Adapter<EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Home> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    /**
     * Only __typename is required. The loop ends when no known keys remain.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Home {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      // Stays null unless a non-null change object arrives.
      var change: EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Home.Change? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Passes a present change to AsianHandicapHomeChangeAdapter.
          5 -> change = AsianHandicapHomeChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Optional fields are passed through as read, including null.
      return EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Home(
        __typename = typename ?: missingField(reader, "__typename"),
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
      value: EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Home
    ) = write(writer, customScalarAdapters, value)

    /**
     * Writes all six keys, with explicit JSON nulls for absent values.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Home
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
      AsianHandicapHomeChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record under the Asian handicap home odd. type and previous are required.
     */
    object AsianHandicapHomeChangeAdapter : Adapter<EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Home.Change> {
      val RESPONSE_NAMES = listOf("type", "previous")

      /**
       * Keys may arrive in either order, and a repeated key overwrites the earlier value.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Home.Change {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // When both are missing, type is reported before previous.
        return EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Home.Change(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Home.Change
      ) = write(writer, customScalarAdapters, value)

      /**
       * Writes type, then previous.
       */
      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Home.Change
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Away odd inside an Asian handicap opportunity, with the same layout as the home odd.
   */
  object AsianHandicapAwayOddsAdapter : Adapter<EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Away> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    /**
     * Reads the away object's keys inside braces opened by obj(false).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Away {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Away.Change? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Passes a present change to AsianHandicapAwayChangeAdapter. A JSON null leaves change
          // null.
          5 -> change = AsianHandicapAwayChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"X","active":true} gives active true and null for the remaining
      // optional fields.
      return EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Away(
        __typename = typename ?: missingField(reader, "__typename"),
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
      value: EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Away
    ) = write(writer, customScalarAdapters, value)

    /**
     * Uses the same six-key order as every other odds writer here.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Away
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
      AsianHandicapAwayChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record under the Asian handicap away odd.
     */
    object AsianHandicapAwayChangeAdapter : Adapter<EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Away.Change> {
      val RESPONSE_NAMES = listOf("type", "previous")

      /**
       * Both fields are required, and they are read in any order.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Away.Change {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // missingField throws for the first missing field, type and then previous.
        return EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Away.Change(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Away.Change
      ) = write(writer, customScalarAdapters, value)

      /**
       * Writes type, then previous.
       */
      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Away.Change
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Handicap of an Asian handicap opportunity. It has the same two-key JSON layout as the
   * over/under handicap but is bound to the Asian handicap model's Handicap type.
   */
  object HandicapValueAdapter : Adapter<EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Handicap> {
    /**
     * Index 0 is value and index 1 is type.
     */
    val RESPONSE_NAMES = listOf("value", "type")

    /**
     * Called inside braces opened by obj(false) in AsianHandicapLinesAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Handicap {
      var value: String? = null
      var type: HandicapType? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Kept as a string; no numeric parsing happens here.
          0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = HandicapTypeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails through missingField if value or type was not read, checking value first.
      return EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Handicap(
        value = value ?: missingField(reader, "value"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Handicap
    ) = write(writer, customScalarAdapters, value)

    /**
     * Writes value, then type through HandicapTypeAdapter.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewAsianHandicapFindPrematchOddsForBookmaker.Opportunity.Handicap
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("type")
      HandicapTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Handles the EvsaFenOverviewBothTeamsToScore shape, which has two required odds, yes and no.
   */
  object BothTeamsToScoreAdapter {
    /**
     * Index 3 is yes and index 4 is no. Both follow the three keys common to every shape.
     */
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "yes", "no")

    /**
     * Reads the remaining keys of the object the dispatcher opened, in any order.
     */
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker {
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null
      var yes: EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.Yes? = null
      // Both yes and no must be present for the result to be built.
      var no: EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.No? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) opens and closes the yes object. A JSON null is not accepted here.
          3 -> yes = YesOddAdapter.obj(false).fromJson(reader, customScalarAdapters)
          4 -> no = NoOddAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks __typename, type, yes and no in that order. bookmakerId may be null.
      return EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker(
        __typename = typename_ ?: missingField(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: missingField(reader, "type"),
        yes = yes ?: missingField(reader, "yes"),
        no = no ?: missingField(reader, "no")
      )
    }

    /**
     * Writes five keys in a fixed order, with bookmakerId as JSON null when absent.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("bookmakerId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("yes")
      YesOddAdapter.obj(false).toJson(writer, customScalarAdapters, value.yes)

      writer.name("no")
      NoOddAdapter.obj(false).toJson(writer, customScalarAdapters, value.no)
    }
  }

  /**
   * Yes odd of the BothTeamsToScore shape, using the six-key odds layout.
   */
  object YesOddAdapter : Adapter<EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.Yes> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    /**
     * Only __typename is required. Keys not in the list are skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.Yes {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.Yes.Change? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Passes a non-null change object to YesOddChangeAdapter.
          5 -> change = YesOddChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Optional values are passed through unchanged.
      return EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.Yes(
        __typename = typename ?: missingField(reader, "__typename"),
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
      value: EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.Yes
    ) = write(writer, customScalarAdapters, value)

    /**
     * Writes six keys, with explicit nulls for absent values.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.Yes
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
      YesOddChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record under the yes odd.
     */
    object YesOddChangeAdapter : Adapter<EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.Yes.Change> {
      val RESPONSE_NAMES = listOf("type", "previous")

      /**
       * Reads type and previous in any order.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.Yes.Change {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Throws for type first, then previous.
        return EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.Yes.Change(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.Yes.Change
      ) = write(writer, customScalarAdapters, value)

      /**
       * Writes type, then previous.
       */
      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.Yes.Change
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * No odd of the BothTeamsToScore shape, with the same layout as the yes odd but its own model
   * type.
   */
  object NoOddAdapter : Adapter<EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.No> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    /**
     * Reads the no object inside braces opened by obj(false).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.No {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.No.Change? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Passes a present change to NoOddChangeAdapter.
          5 -> change = NoOddChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"X","eventParticipantId":"p1"} gives that id and null for the other
      // optional fields.
      return EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.No(
        __typename = typename ?: missingField(reader, "__typename"),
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
      value: EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.No
    ) = write(writer, customScalarAdapters, value)

    /**
     * Produces the same output layout as the yes writer.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.No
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
      NoOddChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record under the no odd.
     */
    object NoOddChangeAdapter : Adapter<EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.No.Change> {
      val RESPONSE_NAMES = listOf("type", "previous")

      /**
       * type and previous are required and may arrive in any order.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.No.Change {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // If both are missing, missingField names type.
        return EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.No.Change(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.No.Change
      ) = write(writer, customScalarAdapters, value)

      /**
       * Writes type, then previous.
       */
      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewBothTeamsToScoreFindPrematchOddsForBookmaker.No.Change
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Handles the EvsaFenOverviewDoubleChance shape, which has three required odds: homeOrDraw,
   * awayOrDraw and noDraw.
   */
  object DoubleChanceAdapter {
    /**
     * Index 3 is homeOrDraw, 4 awayOrDraw and 5 noDraw.
     */
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "homeOrDraw", "awayOrDraw", "noDraw")

    /**
     * Reads the remaining keys of the object the dispatcher opened.
     */
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker {
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null
      var homeOrDraw: EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.HomeOrDraw? = null
      var awayOrDraw: EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.AwayOrDraw? = null
      var noDraw: EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.NoDraw? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) opens and closes the homeOrDraw object before and after its adapter runs.
          3 -> homeOrDraw = DoubleChanceHomeOrDrawOddsAdapter.obj(false).fromJson(reader,
              customScalarAdapters)
          4 -> awayOrDraw = DoubleChanceAwayOrDrawOddsAdapter.obj(false).fromJson(reader,
              customScalarAdapters)
          5 -> noDraw = DoubleChanceNoDrawOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Of the six fields, five are checked: __typename, type, homeOrDraw, awayOrDraw and noDraw,
      // in that order.
      return EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker(
        __typename = typename_ ?: missingField(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: missingField(reader, "type"),
        homeOrDraw = homeOrDraw ?: missingField(reader, "homeOrDraw"),
        awayOrDraw = awayOrDraw ?: missingField(reader, "awayOrDraw"),
        noDraw = noDraw ?: missingField(reader, "noDraw")
      )
    }

    /**
     * Writes six keys in the order of the key list.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("bookmakerId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("homeOrDraw")
      DoubleChanceHomeOrDrawOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.homeOrDraw)

      writer.name("awayOrDraw")
      DoubleChanceAwayOrDrawOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.awayOrDraw)

      writer.name("noDraw")
      DoubleChanceNoDrawOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.noDraw)
    }
  }

  /**
   * AwayOrDraw odd of the DoubleChance shape, using the six-key odds layout.
   */
  object DoubleChanceAwayOrDrawOddsAdapter : Adapter<EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.AwayOrDraw> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    /**
     * Only __typename is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.AwayOrDraw {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.AwayOrDraw.Change? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Passes a non-null change to DoubleChanceAwayOrDrawChangeAdapter.
          5 -> change = DoubleChanceAwayOrDrawChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Optional fields are kept as read.
      return EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.AwayOrDraw(
        __typename = typename ?: missingField(reader, "__typename"),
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
      value: EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.AwayOrDraw
    ) = write(writer, customScalarAdapters, value)

    /**
     * Writes six keys, with explicit nulls for absent values.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.AwayOrDraw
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
      DoubleChanceAwayOrDrawChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record under awayOrDraw.
     */
    object DoubleChanceAwayOrDrawChangeAdapter : Adapter<EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.AwayOrDraw.Change> {
      val RESPONSE_NAMES = listOf("type", "previous")

      /**
       * Both keys are required, in any order.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.AwayOrDraw.Change {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // type is checked before previous.
        return EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.AwayOrDraw.Change(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.AwayOrDraw.Change
      ) = write(writer, customScalarAdapters, value)

      /**
       * Writes type, then previous.
       */
      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.AwayOrDraw.Change
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * HomeOrDraw odd of the DoubleChance shape.
   */
  object DoubleChanceHomeOrDrawOddsAdapter : Adapter<EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.HomeOrDraw> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    /**
     * Reads inside braces opened by obj(false). Only __typename is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.HomeOrDraw {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.HomeOrDraw.Change? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null leaves change null. An object is read by
          // DoubleChanceHomeOrDrawChangeAdapter.
          5 -> change = DoubleChanceHomeOrDrawChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"X","opening":"1.20"} gives opening "1.20" and null for the other
      // optional fields.
      return EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.HomeOrDraw(
        __typename = typename ?: missingField(reader, "__typename"),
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
      value: EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.HomeOrDraw
    ) = write(writer, customScalarAdapters, value)

    /**
     * Writes six keys in the common order.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.HomeOrDraw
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
      DoubleChanceHomeOrDrawChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record under homeOrDraw.
     */
    object DoubleChanceHomeOrDrawChangeAdapter : Adapter<EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.HomeOrDraw.Change> {
      val RESPONSE_NAMES = listOf("type", "previous")

      /**
       * Reads type and previous in any order, and a duplicate overwrites the earlier value.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.HomeOrDraw.Change {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Fails on the first missing field, type before previous.
        return EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.HomeOrDraw.Change(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.HomeOrDraw.Change
      ) = write(writer, customScalarAdapters, value)

      /**
       * Writes type, then previous.
       */
      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.HomeOrDraw.Change
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * NoDraw odd of the DoubleChance shape.
   */
  object DoubleChanceNoDrawOddsAdapter : Adapter<EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.NoDraw> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    /**
     * Only __typename is required, and the loop ends at the end of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.NoDraw {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.NoDraw.Change? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Passes a present change to DoubleChanceNoDrawChangeAdapter.
          5 -> change = DoubleChanceNoDrawChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Optional values are passed through, including null.
      return EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.NoDraw(
        __typename = typename ?: missingField(reader, "__typename"),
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
      value: EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.NoDraw
    ) = write(writer, customScalarAdapters, value)

    /**
     * Writes six keys with explicit nulls.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.NoDraw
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
      DoubleChanceNoDrawChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record under noDraw.
     */
    object DoubleChanceNoDrawChangeAdapter : Adapter<EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.NoDraw.Change> {
      val RESPONSE_NAMES = listOf("type", "previous")

      /**
       * Both fields are required and may arrive in either order.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.NoDraw.Change {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // If both are missing, the error names type.
        return EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.NoDraw.Change(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.NoDraw.Change
      ) = write(writer, customScalarAdapters, value)

      /**
       * Writes type, then previous.
       */
      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewDoubleChanceFindPrematchOddsForBookmaker.NoDraw.Change
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Handles the EvsaFenOverviewTopPositionMerged shape. Its odds sit in a required items list, and
   * each item pairs a position string with one odds object.
   */
  object TopPositionMergedAdapter {
    /**
     * Index 3, items, is the list-valued key.
     */
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "items")

    /**
     * Reads the remaining keys of the object the dispatcher opened.
     */
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker {
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null
      // An empty JSON array gives an empty list, which is accepted. Only an absent key fails.
      var items: List<EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker.Item>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is opened and closed by obj(false) and read by PositionItemAdapter.
          // The list order follows the array order.
          3 -> items = PositionItemAdapter.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Checks __typename, type and items. bookmakerId may be null.
      return EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker(
        __typename = typename_ ?: missingField(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: missingField(reader, "type"),
        items = items ?: missingField(reader, "items")
      )
    }

    /**
     * Writes four keys. items becomes a JSON array of braced objects.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("bookmakerId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("items")
      PositionItemAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * One entry of the items list: a required position string and a required odds object.
   */
  object PositionItemAdapter : Adapter<EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker.Item> {
    /**
     * Index 0 is position and index 1 is item.
     */
    val RESPONSE_NAMES = listOf("position", "item")

    /**
     * Called once per array element, inside braces opened by obj(false).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker.Item {
      var position: String? = null
      var item: EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker.Item.Item? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // position is kept as a string and not parsed.
          0 -> position = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) opens and closes the nested odds object. A JSON null is not accepted.
          1 -> item = TopPositionItemOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // position is checked before item.
      return EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker.Item(
        position = position ?: missingField(reader, "position"),
        item = item ?: missingField(reader, "item")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker.Item
    ) = write(writer, customScalarAdapters, value)

    /**
     * Writes position, then item.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker.Item
    ) {
      writer.name("position")
      StringAdapter.toJson(writer, customScalarAdapters, value.position)

      writer.name("item")
      TopPositionItemOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.item)
    }
  }

  /**
   * Odds object of a TopPositionMerged item, the nested Item.Item model, using the six-key odds
   * layout.
   */
  object TopPositionItemOddsAdapter : Adapter<EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker.Item.Item> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    /**
     * Only __typename is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker.Item.Item {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker.Item.Item.Change? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Passes a present change to TopPositionItemChangeAdapter. A JSON null leaves change
          // null.
          5 -> change = TopPositionItemChangeAdapter.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Optional fields are kept as read.
      return EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker.Item.Item(
        __typename = typename ?: missingField(reader, "__typename"),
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
      value: EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker.Item.Item
    ) = write(writer, customScalarAdapters, value)

    /**
     * Writes six keys with explicit nulls.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker.Item.Item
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
      // Writes JSON null or a braced change object.
      TopPositionItemChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record under a TopPositionMerged odd.
     */
    object TopPositionItemChangeAdapter : Adapter<EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker.Item.Item.Change> {
      val RESPONSE_NAMES = listOf("type", "previous")

      /**
       * type and previous are required and may arrive in any order.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker.Item.Item.Change {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // type is checked before previous.
        return EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker.Item.Item.Change(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker.Item.Item.Change
      ) = write(writer, customScalarAdapters, value)

      /**
       * Writes type, then previous.
       */
      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewTopPositionMergedFindPrematchOddsForBookmaker.Item.Item.Change
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Handles the EvsaFenOverviewCorrectScore shape. Its odds sit in a required items list, and each
   * item pairs a score string with one odds object.
   */
  object CorrectScoreAdapter {
    /**
     * Index 3, items, is the list-valued key.
     */
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "items")

    /**
     * Reads the remaining keys of the object the dispatcher opened.
     */
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker {
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null
      // An empty JSON array is accepted as an empty list.
      var items: List<EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker.Item>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is opened and closed by obj(false) and read by ScoreItemAdapter, in
          // array order.
          3 -> items = ScoreItemAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks __typename, type and items. bookmakerId may be null.
      return EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker(
        __typename = typename_ ?: missingField(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: missingField(reader, "type"),
        items = items ?: missingField(reader, "items")
      )
    }

    /**
     * Writes four keys, with items as a JSON array.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("bookmakerId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("items")
      ScoreItemAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * One entry of the correct score list: a required score string and a required odds object.
   */
  object ScoreItemAdapter : Adapter<EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker.Item> {
    /**
     * Index 0 is score and index 1 is item.
     */
    val RESPONSE_NAMES = listOf("score", "item")

    /**
     * Called once per array element, inside braces opened by obj(false).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker.Item {
      var score: String? = null
      var item: EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker.Item.Item? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // score is kept as a string and not parsed.
          0 -> score = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) opens and closes the nested odds object. A JSON null is not accepted.
          1 -> item = CorrectScoreItemOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // score is checked before item.
      return EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker.Item(
        score = score ?: missingField(reader, "score"),
        item = item ?: missingField(reader, "item")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker.Item
    ) = write(writer, customScalarAdapters, value)

    /**
     * Writes score, then item.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker.Item
    ) {
      writer.name("score")
      StringAdapter.toJson(writer, customScalarAdapters, value.score)

      writer.name("item")
      CorrectScoreItemOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.item)
    }
  }

  /**
   * Odds object of a correct score item, the nested Item.Item model, using the six-key odds
   * layout.
   */
  object CorrectScoreItemOddsAdapter : Adapter<EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker.Item.Item> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    /**
     * Only __typename is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker.Item.Item {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker.Item.Item.Change? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Passes a present change to CorrectScoreItemChangeAdapter.
          5 -> change = CorrectScoreItemChangeAdapter.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Optional fields are kept as read.
      return EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker.Item.Item(
        __typename = typename ?: missingField(reader, "__typename"),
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
      value: EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker.Item.Item
    ) = write(writer, customScalarAdapters, value)

    /**
     * Writes six keys with explicit nulls.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker.Item.Item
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
      // Writes JSON null or a braced change object.
      CorrectScoreItemChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record under a correct score odd.
     */
    object CorrectScoreItemChangeAdapter : Adapter<EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker.Item.Item.Change> {
      val RESPONSE_NAMES = listOf("type", "previous")

      /**
       * type and previous are required and may arrive in any order.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker.Item.Item.Change {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // type is checked before previous.
        return EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker.Item.Item.Change(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker.Item.Item.Change
      ) = write(writer, customScalarAdapters, value)

      /**
       * Writes type, then previous.
       */
      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewCorrectScoreFindPrematchOddsForBookmaker.Item.Item.Change
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Fallback for any __typename that EvsaFenOverviewAdapter does not match. It reads only the
   * three fields common to every shape into OtherFindPrematchOddsForBookmaker.
   */
  object UnknownOddsOverviewAdapter {
    /**
     * Shape-specific keys such as home or opportunities are not in this list, so selectName skips
     * them and their data is dropped. Writing such a value back emits only these three keys.
     */
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): OtherFindPrematchOddsForBookmaker {
      // Seeded with the unmatched typename, which preserves the original __typename on the
      // resulting OtherFindPrematchOddsForBookmaker.
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null

      // The loop ends at the end of the object, after any unlisted keys have been skipped.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // type is still required, even for shapes this file does not know.
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A fallback object without type throws through missingField, so an unknown shape is
      // accepted only if it sends type.
      return OtherFindPrematchOddsForBookmaker(
        __typename = typename_ ?: missingField(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes __typename, bookmakerId and type only.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OtherFindPrematchOddsForBookmaker
    ) {
      writer.name("__typename")
      // Writes the stored typename, which is the unmatched name read from JSON, so the output
      // keeps that name.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("bookmakerId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
