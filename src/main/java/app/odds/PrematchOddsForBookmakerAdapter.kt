package app.odds

import app.adapter.ChangeTypeAdapter
import app.adapter.EnumAdapterThree
import app.graphql.OddsPrematchOnEvent2Query.Data
import app.graphql.OddsPrematchOnEvent2Query.Data.AsAsianHandicap
import app.graphql.OddsPrematchOnEvent2Query.Data.AsBothTeamsToScore
import app.graphql.OddsPrematchOnEvent2Query.Data.AsCorrectScore
import app.graphql.OddsPrematchOnEvent2Query.Data.AsDoubleChance
import app.graphql.OddsPrematchOnEvent2Query.Data.AsHomeAway
import app.graphql.OddsPrematchOnEvent2Query.Data.AsHomeDrawAway
import app.graphql.OddsPrematchOnEvent2Query.Data.AsOverUnder
import app.graphql.OddsPrematchOnEvent2Query.Data.AsTopPositionMerged
import app.graphql.OddsPrematchOnEvent2Query.Data.OtherOverview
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
 * Top-level adapter for the query's data. It holds only the single field listed in RESPONSE_NAMES.
 */
object PrematchOddsForBookmakerAdapter : Adapter<Data> {
  /**
   * The position of each name in this list is the index the read loop switches on, so reordering
   * it changes which branch handles which field.
   */
  val RESPONSE_NAMES = listOf("findPrematchOddsForBookmaker")

  /**
   * Reads fields until the reader returns an index that matches no listed name. If the field never
   * appears, the result is built with a null value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    // Starts as null so that a response without this field still produces a Data, instead of
    // reaching a required-field fallback.
    var findPrematchOddsForBookmaker: Data.OddsOverview? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The adapter is wrapped so the field may be absent or null; the inner adapter decodes the
        // polymorphic overview.
        0 -> findPrematchOddsForBookmaker = EvsaFenOverviewAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Data(
      findPrematchOddsForBookmaker = findPrematchOddsForBookmaker
    )
  }

  /**
   * Delegates to write so callers outside the adapter interface can serialize with the same field
   * order.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data
  ) = write(writer, customScalarAdapters, value)

  /**
   * Emits only findPrematchOddsForBookmaker, using the same wrapped adapter as the read side, so a
   * null value round-trips.
   */
  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data
  ) {
    writer.name("findPrematchOddsForBookmaker")
    EvsaFenOverviewAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.findPrematchOddsForBookmaker)
  }

  // Picks the fragment adapter by the response's __typename.
  object EvsaFenOverviewAdapter : Adapter<Data.OddsOverview> {
    /**
     * The __typename is read first and selects the concrete shape. Every later field is then read
     * by the adapter for that shape.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.OddsOverview {
      // Any typename not listed here, including one added to the schema later, falls through to
      // UnknownOddsOverviewAdapter. That adapter keeps only __typename, bookmakerId and type.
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
     * Writing dispatches on the Kotlin subtype rather than on the stored __typename. Each branch
     * must pair with the reader branch above so a written value reads back as the same subtype.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Data.OddsOverview
    ) {
      // This when must cover every subtype of Data.OddsOverview. Adding a subtype without a branch
      // here leaves that value with nothing written for it.
      when (value) {
        is Data.AsHomeAway -> HomeAwayAdapter.toJson(writer, customScalarAdapters, value)
        is Data.AsHomeDrawAway -> HomeDrawAwayAdapter.toJson(writer, customScalarAdapters, value)
        is Data.AsOverUnder -> OverUnderAdapter.toJson(writer, customScalarAdapters, value)
        is Data.AsAsianHandicap -> AsianHandicapAdapter.toJson(writer, customScalarAdapters, value)
        is Data.AsBothTeamsToScore -> BothTeamsToScoreAdapter.toJson(writer, customScalarAdapters, value)
        is Data.AsDoubleChance -> DoubleChanceAdapter.toJson(writer, customScalarAdapters, value)
        is Data.AsTopPositionMerged -> TopPositionMergedAdapter.toJson(writer, customScalarAdapters, value)
        is Data.AsCorrectScore -> CorrectScoreAdapter.toJson(writer, customScalarAdapters, value)
        is Data.OddsOverview -> UnknownOddsOverviewAdapter.toJson(writer, customScalarAdapters, value)
      }
    }
  }

  /**
   * Reads the home/away overview. It is not itself an adapter instance, because the typename has
   * already been taken by the dispatcher and is passed in.
   */
  object HomeAwayAdapter {
    /**
     * The index order here drives the when branches below: 0 is __typename, 1 is bookmakerId, and
     * so on. Keep both in step.
     */
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "home", "away")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): AsHomeAway {
      // Seeded with the typename the dispatcher already read. A response where __typename does not
      // reappear still has a value, and a reappearing one overwrites it.
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null
      var home: AsHomeAway.HomeOdd? = null
      var away: AsHomeAway.AwayOdd? = null

      while(true) {
        // The loop ends on the first index that is not handled, which covers both the end of the
        // object and names outside this list.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          // bookmakerId has no fallback when the object is built, so a missing value stays null.
          1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> home = HomeAwayHomeOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          4 -> away = HomeAwayAwayOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The ?: fallbacks run only for fields still null after the loop. This makes type, home and
      // away required, while bookmakerId stays optional.
      return AsHomeAway(
        __typename = typename_ ?: missingField(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: missingField(reader, "type"),
        home = home ?: missingField(reader, "home"),
        away = away ?: missingField(reader, "away")
      )
    }

    /**
     * Field order matches RESPONSE_NAMES, so output written here reads back in the same sequence.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsHomeAway
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("bookmakerId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("home")
      HomeAwayHomeOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.home)

      writer.name("away")
      HomeAwayAwayOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.away)
    }
  }

  /**
   * Decodes one away odd. value, opening, active, eventParticipantId and change are all optional;
   * only __typename has a fallback.
   */
  object HomeAwayAwayOddsAdapter : Adapter<AsHomeAway.AwayOdd> {
    /**
     * This six-name layout is repeated by every odd adapter in this file. A schema change to odds
     * needs the same edit in each copy.
     */
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsHomeAway.AwayOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsHomeAway.AwayOdd.AwayOddChange? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // change is wrapped as nullable, so an explicit null and an absent field both leave it
          // null.
          5 -> change = HomeAwayAwayChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced through the fallback here. The other fields pass through as
      // read, possibly null.
      return AsHomeAway.AwayOdd(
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
      value: AsHomeAway.AwayOdd
    ) = write(writer, customScalarAdapters, value)

    /**
     * Writes all six fields even when they are null, using the same wrappers as the reader.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsHomeAway.AwayOdd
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
      HomeAwayAwayChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
    }

    /**
     * Decodes the change record of an away odd. Both type and previous are required once the
     * record itself is present.
     */
    object HomeAwayAwayChangeAdapter : Adapter<AsHomeAway.AwayOdd.AwayOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsHomeAway.AwayOdd.AwayOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // type goes through the shared ChangeType enum adapter. How unrecognized enum strings
            // are handled is decided there, not here.
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // A change object missing either field reaches the fallback. A null change on the parent
        // does not, because the parent never calls this adapter in that case.
        return AsHomeAway.AwayOdd.AwayOddChange(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsHomeAway.AwayOdd.AwayOddChange
      ) = write(writer, customScalarAdapters, value)

      /**
       * Writes type and then previous, mirroring the read order.
       */
      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsHomeAway.AwayOdd.AwayOddChange
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Same layout as the away odd, but typed to AsHomeAway.HomeOdd with its own nested change
   * adapter.
   */
  object HomeAwayHomeOddsAdapter : Adapter<AsHomeAway.HomeOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsHomeAway.HomeOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsHomeAway.HomeOdd.HomeOddChange? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> change = HomeAwayHomeChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsHomeAway.HomeOdd(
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
      value: AsHomeAway.HomeOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsHomeAway.HomeOdd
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
      HomeAwayHomeChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record for the home odd; the rules match the away change adapter.
     */
    object HomeAwayHomeChangeAdapter : Adapter<AsHomeAway.HomeOdd.HomeOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsHomeAway.HomeOdd.HomeOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsHomeAway.HomeOdd.HomeOddChange(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsHomeAway.HomeOdd.HomeOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsHomeAway.HomeOdd.HomeOddChange
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Home/draw/away overview. It adds a required draw odd to the two-way shape, so all three
   * outcome fields must be present.
   */
  object HomeDrawAwayAdapter {
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "home", "draw", "away")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): AsHomeDrawAway {
      // Seeded from the dispatcher's typename for the same reason as in HomeAwayAdapter.
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null
      var home: AsHomeDrawAway.HomeOdd? = null
      var draw: AsHomeDrawAway.DrawOdd? = null
      var away: AsHomeDrawAway.AwayOdd? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> home = HomeDrawAwayHomeOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          4 -> draw = HomeDrawAwayDrawOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          5 -> away = HomeDrawAwayAwayOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // home, draw and away all fall back when missing. bookmakerId alone may stay null.
      return AsHomeDrawAway(
        __typename = typename_ ?: missingField(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: missingField(reader, "type"),
        home = home ?: missingField(reader, "home"),
        draw = draw ?: missingField(reader, "draw"),
        away = away ?: missingField(reader, "away")
      )
    }

    /**
     * Writes draw between home and away, matching the index order in RESPONSE_NAMES.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsHomeDrawAway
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
      HomeDrawAwayDrawOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.draw)

      writer.name("away")
      HomeDrawAwayAwayOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.away)
    }
  }

  /**
   * Away odd of the three-way market; fields and optionality are the same as the other odd
   * adapters.
   */
  object HomeDrawAwayAwayOddsAdapter : Adapter<AsHomeDrawAway.AwayOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsHomeDrawAway.AwayOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsHomeDrawAway.AwayOdd.AwayOddChange? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> change = HomeDrawAwayAwayChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsHomeDrawAway.AwayOdd(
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
      value: AsHomeDrawAway.AwayOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsHomeDrawAway.AwayOdd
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
      HomeDrawAwayAwayChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record for the three-way away odd. type and previous are both required.
     */
    object HomeDrawAwayAwayChangeAdapter : Adapter<AsHomeDrawAway.AwayOdd.AwayOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsHomeDrawAway.AwayOdd.AwayOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsHomeDrawAway.AwayOdd.AwayOddChange(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )

      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsHomeDrawAway.AwayOdd.AwayOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsHomeDrawAway.AwayOdd.AwayOddChange
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Draw odd of the three-way market, with the same six fields.
   */
  object HomeDrawAwayDrawOddsAdapter : Adapter<AsHomeDrawAway.DrawOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsHomeDrawAway.DrawOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsHomeDrawAway.DrawOdd.DrawOddChange? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> change = HomeDrawAwayDrawChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsHomeDrawAway.DrawOdd(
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
      value: AsHomeDrawAway.DrawOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsHomeDrawAway.DrawOdd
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
      HomeDrawAwayDrawChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record for the draw odd.
     */
    object HomeDrawAwayDrawChangeAdapter : Adapter<AsHomeDrawAway.DrawOdd.DrawOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsHomeDrawAway.DrawOdd.DrawOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsHomeDrawAway.DrawOdd.DrawOddChange(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsHomeDrawAway.DrawOdd.DrawOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsHomeDrawAway.DrawOdd.DrawOddChange
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Home odd of the three-way market.
   */
  object HomeDrawAwayHomeOddsAdapter : Adapter<AsHomeDrawAway.HomeOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsHomeDrawAway.HomeOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsHomeDrawAway.HomeOdd.HomeOddChange? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> change = HomeDrawAwayHomeChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsHomeDrawAway.HomeOdd(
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
      value: AsHomeDrawAway.HomeOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsHomeDrawAway.HomeOdd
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
     * Change record for the three-way home odd.
     */
    object HomeDrawAwayHomeChangeAdapter : Adapter<AsHomeDrawAway.HomeOdd.HomeOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsHomeDrawAway.HomeOdd.HomeOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsHomeDrawAway.HomeOdd.HomeOddChange(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsHomeDrawAway.HomeOdd.HomeOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsHomeDrawAway.HomeOdd.HomeOddChange
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Over/under overview. Its odds sit in a list of opportunities rather than in fixed fields.
   */
  object OverUnderAdapter {
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "opportunities")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): AsOverUnder {
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null
      // The list itself is required. An empty array still counts as present, so it does not reach
      // the fallback.
      var opportunities: List<AsOverUnder.OverUnderOpportunity>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is decoded by OverUnderOpportunityAdapter. The list wrapper has no
          // nullable wrapper, so elements are expected to be non-null.
          3 -> opportunities = OverUnderOpportunityAdapter.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // The opportunities fallback runs only when the field never appeared, not when the list is
      // empty.
      return AsOverUnder(
        __typename = typename_ ?: missingField(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: missingField(reader, "type"),
        opportunities = opportunities ?: missingField(reader, "opportunities")
      )
    }

    /**
     * The list is written with the same element adapter used to read it, so order and count are
     * preserved.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsOverUnder
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("bookmakerId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("opportunities")
      OverUnderOpportunityAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.opportunities)
    }
  }

  /**
   * One over/under line. over, under and handicap are all required inside each element.
   */
  object OverUnderOpportunityAdapter : Adapter<AsOverUnder.OverUnderOpportunity> {
    val RESPONSE_NAMES = listOf("over", "under", "handicap")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsOverUnder.OverUnderOpportunity {
      var over: AsOverUnder.OverUnderOpportunity.OverOdd? = null
      var under: AsOverUnder.OverUnderOpportunity.UnderOdd? = null
      var handicap: AsOverUnder.OverUnderOpportunity.HandicapValue? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> over = OverUnderOverOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          1 -> under = OverUnderUnderOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          2 -> handicap = OverUnderHandicapAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An element missing any of the three fields reaches its fallback, even if its sibling
      // elements are complete.
      return AsOverUnder.OverUnderOpportunity(
        over = over ?: missingField(reader, "over"),
        under = under ?: missingField(reader, "under"),
        handicap = handicap ?: missingField(reader, "handicap")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsOverUnder.OverUnderOpportunity
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsOverUnder.OverUnderOpportunity
    ) {
      writer.name("over")
      OverUnderOverOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.over)

      writer.name("under")
      OverUnderUnderOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.under)

      writer.name("handicap")
      OverUnderHandicapAdapter.obj(false).toJson(writer, customScalarAdapters, value.handicap)
    }

    /**
     * Over odd of one line.
     */
    object OverUnderOverOddsAdapter : Adapter<AsOverUnder.OverUnderOpportunity.OverOdd> {
      val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsOverUnder.OverUnderOpportunity.OverOdd {
        var typename: String? = null
        var value: String? = null
        var opening: String? = null
        var active: Boolean? = null
        var eventParticipantId: String? = null
        var change: AsOverUnder.OverUnderOpportunity.OverOdd.OverOddChange? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            5 -> change = OverUnderOverChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsOverUnder.OverUnderOpportunity.OverOdd(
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
        value: AsOverUnder.OverUnderOpportunity.OverOdd
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsOverUnder.OverUnderOpportunity.OverOdd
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
        OverUnderOverChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
      }

      /**
       * Change record for the over odd.
       */
      object OverUnderOverChangeAdapter : Adapter<AsOverUnder.OverUnderOpportunity.OverOdd.OverOddChange> {
        val RESPONSE_NAMES = listOf("type", "previous")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsOverUnder.OverUnderOpportunity.OverOdd.OverOddChange {
          var type: ChangeType? = null
          var previous: String? = null

          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
              1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return AsOverUnder.OverUnderOpportunity.OverOdd.OverOddChange(
            type = type ?: missingField(reader, "type"),
            previous = previous ?: missingField(reader, "previous")
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: AsOverUnder.OverUnderOpportunity.OverOdd.OverOddChange
        ) = write(writer, customScalarAdapters, value)

        fun write(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: AsOverUnder.OverUnderOpportunity.OverOdd.OverOddChange
        ) {
          writer.name("type")
          ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

          writer.name("previous")
          StringAdapter.toJson(writer, customScalarAdapters, value.previous)
        }
      }
    }

    /**
     * Under odd of one line.
     */
    object OverUnderUnderOddsAdapter : Adapter<AsOverUnder.OverUnderOpportunity.UnderOdd> {
      val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsOverUnder.OverUnderOpportunity.UnderOdd {
        var typename: String? = null
        var value: String? = null
        var opening: String? = null
        var active: Boolean? = null
        var eventParticipantId: String? = null
        var change: AsOverUnder.OverUnderOpportunity.UnderOdd.UnderOddChange? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            5 -> change = OverUnderUnderChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsOverUnder.OverUnderOpportunity.UnderOdd(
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
        value: AsOverUnder.OverUnderOpportunity.UnderOdd
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsOverUnder.OverUnderOpportunity.UnderOdd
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
       * Change record for the under odd.
       */
      object OverUnderUnderChangeAdapter : Adapter<AsOverUnder.OverUnderOpportunity.UnderOdd.UnderOddChange> {
        val RESPONSE_NAMES = listOf("type", "previous")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsOverUnder.OverUnderOpportunity.UnderOdd.UnderOddChange {
          var type: ChangeType? = null
          var previous: String? = null

          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
              1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return AsOverUnder.OverUnderOpportunity.UnderOdd.UnderOddChange(
            type = type ?: missingField(reader, "type"),
            previous = previous ?: missingField(reader, "previous")
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: AsOverUnder.OverUnderOpportunity.UnderOdd.UnderOddChange
        ) = write(writer, customScalarAdapters, value)

        fun write(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: AsOverUnder.OverUnderOpportunity.UnderOdd.UnderOddChange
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
     * through EnumAdapterThree.
     */
    object OverUnderHandicapAdapter : Adapter<AsOverUnder.OverUnderOpportunity.HandicapValue> {
      /**
       * value comes before type here, which is the reverse of the change adapters; the branch
       * indices below follow this list.
       */
      val RESPONSE_NAMES = listOf("value", "type")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsOverUnder.OverUnderOpportunity.HandicapValue {
        var value: String? = null
        var type: HandicapType? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> type = EnumAdapterThree.read(reader, customScalarAdapters)
            else -> break
          }
        }

        // Both fields are required. A handicap with no type reaches the fallback rather than
        // taking a default.
        return AsOverUnder.OverUnderOpportunity.HandicapValue(
          value = value ?: missingField(reader, "value"),
          type = type ?: missingField(reader, "type")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsOverUnder.OverUnderOpportunity.HandicapValue
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsOverUnder.OverUnderOpportunity.HandicapValue
      ) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("type")
        EnumAdapterThree.write(writer, customScalarAdapters, value.type)
      }
    }
  }

  /**
   * Asian handicap overview, structured like over/under but with home and away sides per line.
   */
  object AsianHandicapAdapter {
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "opportunities")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): AsAsianHandicap {
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null
      var opportunities: List<AsAsianHandicap.AsianHandicapOpportunity>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // Elements are decoded by AsianHandicapLinesAdapter; each one is a single handicap line.
          3 -> opportunities = AsianHandicapLinesAdapter.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // As in over/under, only an absent opportunities field reaches the fallback; an empty list
      // is accepted.
      return AsAsianHandicap(
        __typename = typename_ ?: missingField(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: missingField(reader, "type"),
        opportunities = opportunities ?: missingField(reader, "opportunities")
      )
    }

    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsAsianHandicap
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
   * One Asian handicap line. Its home, away and handicap must all be present.
   */
  object AsianHandicapLinesAdapter : Adapter<AsAsianHandicap.AsianHandicapOpportunity> {
    val RESPONSE_NAMES = listOf("home", "away", "handicap")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsAsianHandicap.AsianHandicapOpportunity {
      var home: AsAsianHandicap.AsianHandicapOpportunity.HomeOdd? = null
      var away: AsAsianHandicap.AsianHandicapOpportunity.AwayOdd? = null
      var handicap: AsAsianHandicap.AsianHandicapOpportunity.HandicapValue? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> home = AsianHandicapHomeOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          1 -> away = AsianHandicapAwayOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          // Uses HandicapValueAdapter, not the over/under handicap adapter, because the target
          // type is nested under AsAsianHandicap.
          2 -> handicap = HandicapValueAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsAsianHandicap.AsianHandicapOpportunity(
        home = home ?: missingField(reader, "home"),
        away = away ?: missingField(reader, "away"),
        handicap = handicap ?: missingField(reader, "handicap")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsAsianHandicap.AsianHandicapOpportunity
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsAsianHandicap.AsianHandicapOpportunity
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
   * Home odd of one Asian handicap line.
   */
  object AsianHandicapHomeOddsAdapter : Adapter<AsAsianHandicap.AsianHandicapOpportunity.HomeOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsAsianHandicap.AsianHandicapOpportunity.HomeOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsAsianHandicap.AsianHandicapOpportunity.HomeOdd.HomeOddChange? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> change = AsianHandicapHomeChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsAsianHandicap.AsianHandicapOpportunity.HomeOdd(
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
      value: AsAsianHandicap.AsianHandicapOpportunity.HomeOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsAsianHandicap.AsianHandicapOpportunity.HomeOdd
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
     * Change record for the Asian handicap home odd.
     */
    object AsianHandicapHomeChangeAdapter : Adapter<AsAsianHandicap.AsianHandicapOpportunity.HomeOdd.HomeOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsAsianHandicap.AsianHandicapOpportunity.HomeOdd.HomeOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsAsianHandicap.AsianHandicapOpportunity.HomeOdd.HomeOddChange(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsAsianHandicap.AsianHandicapOpportunity.HomeOdd.HomeOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsAsianHandicap.AsianHandicapOpportunity.HomeOdd.HomeOddChange
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Away odd of one Asian handicap line.
   */
  object AsianHandicapAwayOddsAdapter : Adapter<AsAsianHandicap.AsianHandicapOpportunity.AwayOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsAsianHandicap.AsianHandicapOpportunity.AwayOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsAsianHandicap.AsianHandicapOpportunity.AwayOdd.AwayOddChange? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> change = AsianHandicapAwayChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsAsianHandicap.AsianHandicapOpportunity.AwayOdd(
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
      value: AsAsianHandicap.AsianHandicapOpportunity.AwayOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsAsianHandicap.AsianHandicapOpportunity.AwayOdd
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
     * Change record for the Asian handicap away odd.
     */
    object AsianHandicapAwayChangeAdapter : Adapter<AsAsianHandicap.AsianHandicapOpportunity.AwayOdd.AwayOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsAsianHandicap.AsianHandicapOpportunity.AwayOdd.AwayOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsAsianHandicap.AsianHandicapOpportunity.AwayOdd.AwayOddChange(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsAsianHandicap.AsianHandicapOpportunity.AwayOdd.AwayOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsAsianHandicap.AsianHandicapOpportunity.AwayOdd.AwayOddChange
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Handicap value for Asian handicap lines. The fields and the required rules are the same as in
   * OverUnderHandicapAdapter.
   */
  object HandicapValueAdapter : Adapter<AsAsianHandicap.AsianHandicapOpportunity.HandicapValue> {
    val RESPONSE_NAMES = listOf("value", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsAsianHandicap.AsianHandicapOpportunity.HandicapValue {
      var value: String? = null
      var type: HandicapType? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = EnumAdapterThree.read(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsAsianHandicap.AsianHandicapOpportunity.HandicapValue(
        value = value ?: missingField(reader, "value"),
        type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsAsianHandicap.AsianHandicapOpportunity.HandicapValue
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsAsianHandicap.AsianHandicapOpportunity.HandicapValue
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("type")
      EnumAdapterThree.write(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Both-teams-to-score overview. It has required yes and no odds.
   */
  object BothTeamsToScoreAdapter {
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "yes", "no")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): AsBothTeamsToScore {
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null
      var yes: AsBothTeamsToScore.YesOdd? = null
      var no: AsBothTeamsToScore.NoOdd? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> yes = YesOddAdapter.obj(false).fromJson(reader, customScalarAdapters)
          4 -> no = NoOddAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // yes and no fall back when missing; bookmakerId may stay null.
      return AsBothTeamsToScore(
        __typename = typename_ ?: missingField(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: missingField(reader, "type"),
        yes = yes ?: missingField(reader, "yes"),
        no = no ?: missingField(reader, "no")
      )
    }

    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsBothTeamsToScore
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
   * The yes odd.
   */
  object YesOddAdapter : Adapter<AsBothTeamsToScore.YesOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsBothTeamsToScore.YesOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsBothTeamsToScore.YesOdd.YesOddChange? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> change = YesOddChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsBothTeamsToScore.YesOdd(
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
      value: AsBothTeamsToScore.YesOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsBothTeamsToScore.YesOdd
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
     * Change record for the yes odd.
     */
    object YesOddChangeAdapter : Adapter<AsBothTeamsToScore.YesOdd.YesOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsBothTeamsToScore.YesOdd.YesOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsBothTeamsToScore.YesOdd.YesOddChange(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsBothTeamsToScore.YesOdd.YesOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsBothTeamsToScore.YesOdd.YesOddChange
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * The no odd.
   */
  object NoOddAdapter : Adapter<AsBothTeamsToScore.NoOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsBothTeamsToScore.NoOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsBothTeamsToScore.NoOdd.NoOddChange? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> change = NoOddChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsBothTeamsToScore.NoOdd(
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
      value: AsBothTeamsToScore.NoOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsBothTeamsToScore.NoOdd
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
     * Change record for the no odd.
     */
    object NoOddChangeAdapter : Adapter<AsBothTeamsToScore.NoOdd.NoOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsBothTeamsToScore.NoOdd.NoOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsBothTeamsToScore.NoOdd.NoOddChange(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsBothTeamsToScore.NoOdd.NoOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsBothTeamsToScore.NoOdd.NoOddChange
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Double-chance overview. It has three required odds: homeOrDraw, awayOrDraw and noDraw.
   */
  object DoubleChanceAdapter {
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "homeOrDraw", "awayOrDraw", "noDraw")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): AsDoubleChance {
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null
      var homeOrDraw: AsDoubleChance.HomeOrDrawOdd? = null
      var awayOrDraw: AsDoubleChance.AwayOrDrawOdd? = null
      var noDraw: AsDoubleChance.NoDrawOdd? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> homeOrDraw = DoubleChanceHomeOrDrawOddsAdapter.obj(false).fromJson(reader,
              customScalarAdapters)
          4 -> awayOrDraw = DoubleChanceAwayOrDrawOddsAdapter.obj(false).fromJson(reader,
              customScalarAdapters)
          5 -> noDraw = DoubleChanceNoDrawOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three odds fall back when absent, so a partial double-chance response does not produce
      // a value here.
      return AsDoubleChance(
        __typename = typename_ ?: missingField(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: missingField(reader, "type"),
        homeOrDraw = homeOrDraw ?: missingField(reader, "homeOrDraw"),
        awayOrDraw = awayOrDraw ?: missingField(reader, "awayOrDraw"),
        noDraw = noDraw ?: missingField(reader, "noDraw")
      )
    }

    /**
     * Writes the three odds in the same order as RESPONSE_NAMES.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsDoubleChance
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
   * The away-or-draw odd.
   */
  object DoubleChanceAwayOrDrawOddsAdapter : Adapter<AsDoubleChance.AwayOrDrawOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsDoubleChance.AwayOrDrawOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsDoubleChance.AwayOrDrawOdd.AwayOrDrawOddChange? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> change = DoubleChanceAwayOrDrawChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsDoubleChance.AwayOrDrawOdd(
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
      value: AsDoubleChance.AwayOrDrawOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsDoubleChance.AwayOrDrawOdd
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
     * Change record for the away-or-draw odd.
     */
    object DoubleChanceAwayOrDrawChangeAdapter : Adapter<AsDoubleChance.AwayOrDrawOdd.AwayOrDrawOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsDoubleChance.AwayOrDrawOdd.AwayOrDrawOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsDoubleChance.AwayOrDrawOdd.AwayOrDrawOddChange(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsDoubleChance.AwayOrDrawOdd.AwayOrDrawOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsDoubleChance.AwayOrDrawOdd.AwayOrDrawOddChange
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * The home-or-draw odd.
   */
  object DoubleChanceHomeOrDrawOddsAdapter : Adapter<AsDoubleChance.HomeOrDrawOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsDoubleChance.HomeOrDrawOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsDoubleChance.HomeOrDrawOdd.HomeOrDrawOddChange? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> change = DoubleChanceHomeOrDrawChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsDoubleChance.HomeOrDrawOdd(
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
      value: AsDoubleChance.HomeOrDrawOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsDoubleChance.HomeOrDrawOdd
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
     * Change record for the home-or-draw odd.
     */
    object DoubleChanceHomeOrDrawChangeAdapter : Adapter<AsDoubleChance.HomeOrDrawOdd.HomeOrDrawOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsDoubleChance.HomeOrDrawOdd.HomeOrDrawOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsDoubleChance.HomeOrDrawOdd.HomeOrDrawOddChange(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsDoubleChance.HomeOrDrawOdd.HomeOrDrawOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsDoubleChance.HomeOrDrawOdd.HomeOrDrawOddChange
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * The no-draw odd.
   */
  object DoubleChanceNoDrawOddsAdapter : Adapter<AsDoubleChance.NoDrawOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsDoubleChance.NoDrawOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsDoubleChance.NoDrawOdd.NoDrawOddChange? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> change = DoubleChanceNoDrawChangeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsDoubleChance.NoDrawOdd(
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
      value: AsDoubleChance.NoDrawOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsDoubleChance.NoDrawOdd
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
     * Change record for the no-draw odd.
     */
    object DoubleChanceNoDrawChangeAdapter : Adapter<AsDoubleChance.NoDrawOdd.NoDrawOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsDoubleChance.NoDrawOdd.NoDrawOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsDoubleChance.NoDrawOdd.NoDrawOddChange(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsDoubleChance.NoDrawOdd.NoDrawOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsDoubleChance.NoDrawOdd.NoDrawOddChange
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Top-position overview, stored as a required list of position/odd pairs.
   */
  object TopPositionMergedAdapter {
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "items")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): AsTopPositionMerged {
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null
      var items: List<AsTopPositionMerged.PositionItem>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> items = PositionItemAdapter.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // items falls back only when the field never appeared; an empty list is kept as is.
      return AsTopPositionMerged(
        __typename = typename_ ?: missingField(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: missingField(reader, "type"),
        items = items ?: missingField(reader, "items")
      )
    }

    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsTopPositionMerged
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
   * One entry pairing a position string with its odd. Both fields are required.
   */
  object PositionItemAdapter : Adapter<AsTopPositionMerged.PositionItem> {
    val RESPONSE_NAMES = listOf("position", "item")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsTopPositionMerged.PositionItem {
      var position: String? = null
      var item: AsTopPositionMerged.PositionItem.PositionItemOdd? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> position = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> item = TopPositionItemOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // position is kept as the raw string; no parsing to a number happens here.
      return AsTopPositionMerged.PositionItem(
        position = position ?: missingField(reader, "position"),
        item = item ?: missingField(reader, "item")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsTopPositionMerged.PositionItem
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsTopPositionMerged.PositionItem
    ) {
      writer.name("position")
      StringAdapter.toJson(writer, customScalarAdapters, value.position)

      writer.name("item")
      TopPositionItemOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.item)
    }
  }

  /**
   * The odd attached to one position entry.
   */
  object TopPositionItemOddsAdapter : Adapter<AsTopPositionMerged.PositionItem.PositionItemOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsTopPositionMerged.PositionItem.PositionItemOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsTopPositionMerged.PositionItem.PositionItemOdd.PositionItemOddChange? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> change = TopPositionItemChangeAdapter.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return AsTopPositionMerged.PositionItem.PositionItemOdd(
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
      value: AsTopPositionMerged.PositionItem.PositionItemOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsTopPositionMerged.PositionItem.PositionItemOdd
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
      TopPositionItemChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record for a position entry's odd.
     */
    object TopPositionItemChangeAdapter : Adapter<AsTopPositionMerged.PositionItem.PositionItemOdd.PositionItemOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsTopPositionMerged.PositionItem.PositionItemOdd.PositionItemOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsTopPositionMerged.PositionItem.PositionItemOdd.PositionItemOddChange(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsTopPositionMerged.PositionItem.PositionItemOdd.PositionItemOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsTopPositionMerged.PositionItem.PositionItemOdd.PositionItemOddChange
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Correct-score overview, stored as a required list of score/odd pairs.
   */
  object CorrectScoreAdapter {
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "items")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): AsCorrectScore {
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null
      var items: List<AsCorrectScore.ScoreItem>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // Elements go through ScoreItemAdapter; the list itself is required but may be empty.
          3 -> items = ScoreItemAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsCorrectScore(
        __typename = typename_ ?: missingField(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: missingField(reader, "type"),
        items = items ?: missingField(reader, "items")
      )
    }

    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsCorrectScore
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
   * One entry pairing a score string with its odd. Both fields are required.
   */
  object ScoreItemAdapter : Adapter<AsCorrectScore.ScoreItem> {
    val RESPONSE_NAMES = listOf("score", "item")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsCorrectScore.ScoreItem {
      var score: String? = null
      var item: AsCorrectScore.ScoreItem.ScoreItemOdd? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> item = CorrectScoreItemOddsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // score stays the string as received; it is not split into home and away goals here.
      return AsCorrectScore.ScoreItem(
        score = score ?: missingField(reader, "score"),
        item = item ?: missingField(reader, "item")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsCorrectScore.ScoreItem
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsCorrectScore.ScoreItem
    ) {
      writer.name("score")
      StringAdapter.toJson(writer, customScalarAdapters, value.score)

      writer.name("item")
      CorrectScoreItemOddsAdapter.obj(false).toJson(writer, customScalarAdapters, value.item)
    }
  }

  /**
   * The odd attached to one correct-score entry.
   */
  object CorrectScoreItemOddsAdapter : Adapter<AsCorrectScore.ScoreItem.ScoreItemOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsCorrectScore.ScoreItem.ScoreItemOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsCorrectScore.ScoreItem.ScoreItemOdd.ScoreItemOddChange? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> change = CorrectScoreItemChangeAdapter.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return AsCorrectScore.ScoreItem.ScoreItemOdd(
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
      value: AsCorrectScore.ScoreItem.ScoreItemOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AsCorrectScore.ScoreItem.ScoreItemOdd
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
      CorrectScoreItemChangeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record for a correct-score odd.
     */
    object CorrectScoreItemChangeAdapter : Adapter<AsCorrectScore.ScoreItem.ScoreItemOdd.ScoreItemOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsCorrectScore.ScoreItem.ScoreItemOdd.ScoreItemOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsCorrectScore.ScoreItem.ScoreItemOdd.ScoreItemOddChange(
          type = type ?: missingField(reader, "type"),
          previous = previous ?: missingField(reader, "previous")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsCorrectScore.ScoreItem.ScoreItemOdd.ScoreItemOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsCorrectScore.ScoreItem.ScoreItemOdd.ScoreItemOddChange
      ) {
        writer.name("type")
        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("previous")
        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Fallback for any overview typename the dispatcher does not list. It keeps only the common
   * header fields, so odds of unknown markets are not decoded.
   */
  object UnknownOddsOverviewAdapter {
    /**
     * Fields outside these three end the read loop. Nothing beyond them is captured for unknown
     * shapes.
     */
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): OtherOverview {
      // Seeded with the unmatched typename, which preserves the original __typename on the
      // resulting OtherOverview.
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // type is still required for unknown shapes, so an unlisted typename without a type reaches
      // the fallback.
      return OtherOverview(
        __typename = typename_ ?: missingField(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes only the three header fields. Any other data from an unknown shape is absent after a
     * round trip.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OtherOverview
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("bookmakerId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
