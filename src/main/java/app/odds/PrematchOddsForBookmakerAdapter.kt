package app.odds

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
import app.adapter.EnumAdapterThree
import app.adapter.EnumAdapterTwo
import dtoenums.ChangeType
import dtoenums.HandicapType

/**
 * Top-level adapter for the query's data. It holds only the single field listed in RESPONSE_NAMES.
 */
object PrematchOddsForBookmakerAdapter : w6.a_2<Data> {
  /**
   * The position of each name in this list is the index the read loop switches on, so reordering
   * it changes which branch handles which field.
   */
  val RESPONSE_NAMES = listOf("findPrematchOddsForBookmaker")

  /**
   * Reads fields until the reader returns an index that matches no listed name. If the field never
   * appears, the result is built with a null value.
   */
  override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Data {
    // Starts as null so that a response without this field still produces a Data, instead of
    // reaching a required-field fallback.
    var findPrematchOddsForBookmaker: Data.OddsOverview? = null

    while(true) {
      when (reader.u2(RESPONSE_NAMES)) {
        // The adapter is wrapped so the field may be absent or null; the inner adapter decodes the
        // polymorphic overview.
        0 -> findPrematchOddsForBookmaker = w6.b_2.b(w6.b_2.d(EvsaFenOverviewAdapter, false)).b(reader, customScalarAdapters)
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
  override fun a(
    writer: A6.h_2,
    customScalarAdapters: w6.k_2,
    value: Data
  ) = write(writer, customScalarAdapters, value)

  /**
   * Emits only findPrematchOddsForBookmaker, using the same wrapped adapter as the read side, so a
   * null value round-trips.
   */
  fun write(
    writer: A6.h_2,
    customScalarAdapters: w6.k_2,
    value: Data
  ) {
    writer.U0("findPrematchOddsForBookmaker")
    w6.b_2.b(w6.b_2.d(EvsaFenOverviewAdapter, false)).a(writer, customScalarAdapters, value.findPrematchOddsForBookmaker)
  }

  // Picks the fragment adapter by the response's __typename.
  object EvsaFenOverviewAdapter : w6.a_2<Data.OddsOverview> {
    /**
     * The __typename is read first and selects the concrete shape. Every later field is then read
     * by the adapter for that shape.
     */
    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Data.OddsOverview {
      // Any typename not listed here, including one added to the schema later, falls through to
      // UnknownOddsOverviewAdapter. That adapter keeps only __typename, bookmakerId and type.
      return when(val typename = A6.g_2.a(reader)) {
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
    override fun a(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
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
        is Data.OtherOverview -> UnknownOddsOverviewAdapter.toJson(writer, customScalarAdapters, value)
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

    fun fromJson(reader: A6.f_2, customScalarAdapters: w6.k_2, typename: String): AsHomeAway {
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
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename_ = w6.b_2.a.b(reader, customScalarAdapters)
          // bookmakerId has no fallback when the object is built, so a missing value stays null.
          1 -> bookmakerId = w6.b_2.k.b(reader, customScalarAdapters)
          2 -> type = w6.b_2.a.b(reader, customScalarAdapters)
          3 -> home = w6.b_2.d(HomeAwayHomeOddsAdapter, false).b(reader, customScalarAdapters)
          4 -> away = w6.b_2.d(HomeAwayAwayOddsAdapter, false).b(reader, customScalarAdapters)
          else -> break
        }
      }

      // The ?: fallbacks run only for fields still null after the loop. This makes type, home and
      // away required, while bookmakerId stays optional.
      return AsHomeAway(
        __typename = typename_ ?: w6.f_2.a(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: w6.f_2.a(reader, "type"),
        home = home ?: w6.f_2.a(reader, "home"),
        away = away ?: w6.f_2.a(reader, "away")
      )
    }

    /**
     * Field order matches RESPONSE_NAMES, so output written here reads back in the same sequence.
     */
    fun toJson(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsHomeAway
    ) {
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

      writer.U0("bookmakerId")
      w6.b_2.k.a(writer, customScalarAdapters, value.bookmakerId)

      writer.U0("type")
      w6.b_2.a.a(writer, customScalarAdapters, value.type)

      writer.U0("home")
      w6.b_2.d(HomeAwayHomeOddsAdapter, false).a(writer, customScalarAdapters, value.home)

      writer.U0("away")
      w6.b_2.d(HomeAwayAwayOddsAdapter, false).a(writer, customScalarAdapters, value.away)
    }
  }

  /**
   * Decodes one away odd. value, opening, active, eventParticipantId and change are all optional;
   * only __typename has a fallback.
   */
  object HomeAwayAwayOddsAdapter : w6.a_2<AsHomeAway.AwayOdd> {
    /**
     * This six-name layout is repeated by every odd adapter in this file. A schema change to odds
     * needs the same edit in each copy.
     */
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsHomeAway.AwayOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsHomeAway.AwayOdd.AwayOddChange? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
          2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
          3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
          4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
          // change is wrapped as nullable, so an explicit null and an absent field both leave it
          // null.
          5 -> change = w6.b_2.b(w6.b_2.d(HomeAwayAwayChangeAdapter, false)).b(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced through the fallback here. The other fields pass through as
      // read, possibly null.
      return AsHomeAway.AwayOdd(
        __typename = typename ?: w6.f_2.a(reader, "__typename"),
        value = value,
        opening = opening,
        active = active,
        eventParticipantId = eventParticipantId,
        change = change
      )
    }

    override fun a(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsHomeAway.AwayOdd
    ) = write(writer, customScalarAdapters, value)

    /**
     * Writes all six fields even when they are null, using the same wrappers as the reader.
     */
    fun write(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsHomeAway.AwayOdd
    ) {
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

      writer.U0("value")
      w6.b_2.i.a(writer, customScalarAdapters, value.value)

      writer.U0("opening")
      w6.b_2.i.a(writer, customScalarAdapters, value.opening)

      writer.U0("active")
      w6.b_2.l.a(writer, customScalarAdapters, value.active)

      writer.U0("eventParticipantId")
      w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)

      writer.U0("change")
      w6.b_2.b(w6.b_2.d(HomeAwayAwayChangeAdapter, false)).a(writer, customScalarAdapters, value.change)
    }

    /**
     * Decodes the change record of an away odd. Both type and previous are required once the
     * record itself is present.
     */
    object HomeAwayAwayChangeAdapter : w6.a_2<AsHomeAway.AwayOdd.AwayOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsHomeAway.AwayOdd.AwayOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.u2(RESPONSE_NAMES)) {
            // type goes through the shared ChangeType enum adapter. How unrecognized enum strings
            // are handled is decided there, not here.
            0 -> type = EnumAdapterTwo.read(reader, customScalarAdapters)
            1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
            else -> break
          }
        }

        // A change object missing either field reaches the fallback. A null change on the parent
        // does not, because the parent never calls this adapter in that case.
        return AsHomeAway.AwayOdd.AwayOddChange(
          type = type ?: w6.f_2.a(reader, "type"),
          previous = previous ?: w6.f_2.a(reader, "previous")
        )
      }

      override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsHomeAway.AwayOdd.AwayOddChange
      ) = write(writer, customScalarAdapters, value)

      /**
       * Writes type and then previous, mirroring the read order.
       */
      fun write(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsHomeAway.AwayOdd.AwayOddChange
      ) {
        writer.U0("type")
        EnumAdapterTwo.write(writer, customScalarAdapters, value.type)

        writer.U0("previous")
        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Same layout as the away odd, but typed to AsHomeAway.HomeOdd with its own nested change
   * adapter.
   */
  object HomeAwayHomeOddsAdapter : w6.a_2<AsHomeAway.HomeOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsHomeAway.HomeOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsHomeAway.HomeOdd.HomeOddChange? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
          2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
          3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
          4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
          5 -> change = w6.b_2.b(w6.b_2.d(HomeAwayHomeChangeAdapter, false)).b(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsHomeAway.HomeOdd(
        __typename = typename ?: w6.f_2.a(reader, "__typename"),
        value = value,
        opening = opening,
        active = active,
        eventParticipantId = eventParticipantId,
        change = change
      )
    }

    override fun a(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsHomeAway.HomeOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsHomeAway.HomeOdd
    ) {
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

      writer.U0("value")
      w6.b_2.i.a(writer, customScalarAdapters, value.value)

      writer.U0("opening")
      w6.b_2.i.a(writer, customScalarAdapters, value.opening)

      writer.U0("active")
      w6.b_2.l.a(writer, customScalarAdapters, value.active)

      writer.U0("eventParticipantId")
      w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)

      writer.U0("change")
      w6.b_2.b(w6.b_2.d(HomeAwayHomeChangeAdapter, false)).a(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record for the home odd; the rules match the away change adapter.
     */
    object HomeAwayHomeChangeAdapter : w6.a_2<AsHomeAway.HomeOdd.HomeOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsHomeAway.HomeOdd.HomeOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> type = EnumAdapterTwo.read(reader, customScalarAdapters)
            1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsHomeAway.HomeOdd.HomeOddChange(
          type = type ?: w6.f_2.a(reader, "type"),
          previous = previous ?: w6.f_2.a(reader, "previous")
        )
      }

      override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsHomeAway.HomeOdd.HomeOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsHomeAway.HomeOdd.HomeOddChange
      ) {
        writer.U0("type")
        EnumAdapterTwo.write(writer, customScalarAdapters, value.type)

        writer.U0("previous")
        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Home/draw/away overview. It adds a required draw odd to the two-way shape, so all three
   * outcome fields must be present.
   */
  object HomeDrawAwayAdapter {
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "home", "draw", "away")

    fun fromJson(reader: A6.f_2, customScalarAdapters: w6.k_2, typename: String): AsHomeDrawAway {
      // Seeded from the dispatcher's typename for the same reason as in HomeAwayAdapter.
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null
      var home: AsHomeDrawAway.HomeOdd? = null
      var draw: AsHomeDrawAway.DrawOdd? = null
      var away: AsHomeDrawAway.AwayOdd? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename_ = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> bookmakerId = w6.b_2.k.b(reader, customScalarAdapters)
          2 -> type = w6.b_2.a.b(reader, customScalarAdapters)
          3 -> home = w6.b_2.d(HomeDrawAwayHomeOddsAdapter, false).b(reader, customScalarAdapters)
          4 -> draw = w6.b_2.d(HomeDrawAwayDrawOddsAdapter, false).b(reader, customScalarAdapters)
          5 -> away = w6.b_2.d(HomeDrawAwayAwayOddsAdapter, false).b(reader, customScalarAdapters)
          else -> break
        }
      }

      // home, draw and away all fall back when missing. bookmakerId alone may stay null.
      return AsHomeDrawAway(
        __typename = typename_ ?: w6.f_2.a(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: w6.f_2.a(reader, "type"),
        home = home ?: w6.f_2.a(reader, "home"),
        draw = draw ?: w6.f_2.a(reader, "draw"),
        away = away ?: w6.f_2.a(reader, "away")
      )
    }

    /**
     * Writes draw between home and away, matching the index order in RESPONSE_NAMES.
     */
    fun toJson(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsHomeDrawAway
    ) {
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

      writer.U0("bookmakerId")
      w6.b_2.k.a(writer, customScalarAdapters, value.bookmakerId)

      writer.U0("type")
      w6.b_2.a.a(writer, customScalarAdapters, value.type)

      writer.U0("home")
      w6.b_2.d(HomeDrawAwayHomeOddsAdapter, false).a(writer, customScalarAdapters, value.home)

      writer.U0("draw")
      w6.b_2.d(HomeDrawAwayDrawOddsAdapter, false).a(writer, customScalarAdapters, value.draw)

      writer.U0("away")
      w6.b_2.d(HomeDrawAwayAwayOddsAdapter, false).a(writer, customScalarAdapters, value.away)
    }
  }

  /**
   * Away odd of the three-way market; fields and optionality are the same as the other odd
   * adapters.
   */
  object HomeDrawAwayAwayOddsAdapter : w6.a_2<AsHomeDrawAway.AwayOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsHomeDrawAway.AwayOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsHomeDrawAway.AwayOdd.AwayOddChange? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
          2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
          3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
          4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
          5 -> change = w6.b_2.b(w6.b_2.d(HomeDrawAwayAwayChangeAdapter, false)).b(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsHomeDrawAway.AwayOdd(
        __typename = typename ?: w6.f_2.a(reader, "__typename"),
        value = value,
        opening = opening,
        active = active,
        eventParticipantId = eventParticipantId,
        change = change
      )
    }

    override fun a(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsHomeDrawAway.AwayOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsHomeDrawAway.AwayOdd
    ) {
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

      writer.U0("value")
      w6.b_2.i.a(writer, customScalarAdapters, value.value)

      writer.U0("opening")
      w6.b_2.i.a(writer, customScalarAdapters, value.opening)

      writer.U0("active")
      w6.b_2.l.a(writer, customScalarAdapters, value.active)

      writer.U0("eventParticipantId")
      w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)

      writer.U0("change")
      w6.b_2.b(w6.b_2.d(HomeDrawAwayAwayChangeAdapter, false)).a(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record for the three-way away odd. type and previous are both required.
     */
    object HomeDrawAwayAwayChangeAdapter : w6.a_2<AsHomeDrawAway.AwayOdd.AwayOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsHomeDrawAway.AwayOdd.AwayOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> type = EnumAdapterTwo.read(reader, customScalarAdapters)
            1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsHomeDrawAway.AwayOdd.AwayOddChange(
          type = type ?: w6.f_2.a(reader, "type"),
          previous = previous ?: w6.f_2.a(reader, "previous")
        )

      }

      override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsHomeDrawAway.AwayOdd.AwayOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsHomeDrawAway.AwayOdd.AwayOddChange
      ) {
        writer.U0("type")
        EnumAdapterTwo.write(writer, customScalarAdapters, value.type)

        writer.U0("previous")
        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Draw odd of the three-way market, with the same six fields.
   */
  object HomeDrawAwayDrawOddsAdapter : w6.a_2<AsHomeDrawAway.DrawOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsHomeDrawAway.DrawOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsHomeDrawAway.DrawOdd.DrawOddChange? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
          2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
          3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
          4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
          5 -> change = w6.b_2.b(w6.b_2.d(HomeDrawAwayDrawChangeAdapter, false)).b(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsHomeDrawAway.DrawOdd(
        __typename = typename ?: w6.f_2.a(reader, "__typename"),
        value = value,
        opening = opening,
        active = active,
        eventParticipantId = eventParticipantId,
        change = change
      )
    }

    override fun a(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsHomeDrawAway.DrawOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsHomeDrawAway.DrawOdd
    ) {
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

      writer.U0("value")
      w6.b_2.i.a(writer, customScalarAdapters, value.value)

      writer.U0("opening")
      w6.b_2.i.a(writer, customScalarAdapters, value.opening)

      writer.U0("active")
      w6.b_2.l.a(writer, customScalarAdapters, value.active)

      writer.U0("eventParticipantId")
      w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)

      writer.U0("change")
      w6.b_2.b(w6.b_2.d(HomeDrawAwayDrawChangeAdapter, false)).a(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record for the draw odd.
     */
    object HomeDrawAwayDrawChangeAdapter : w6.a_2<AsHomeDrawAway.DrawOdd.DrawOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsHomeDrawAway.DrawOdd.DrawOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> type = EnumAdapterTwo.read(reader, customScalarAdapters)
            1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsHomeDrawAway.DrawOdd.DrawOddChange(
          type = type ?: w6.f_2.a(reader, "type"),
          previous = previous ?: w6.f_2.a(reader, "previous")
        )
      }

      override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsHomeDrawAway.DrawOdd.DrawOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsHomeDrawAway.DrawOdd.DrawOddChange
      ) {
        writer.U0("type")
        EnumAdapterTwo.write(writer, customScalarAdapters, value.type)

        writer.U0("previous")
        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Home odd of the three-way market.
   */
  object HomeDrawAwayHomeOddsAdapter : w6.a_2<AsHomeDrawAway.HomeOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsHomeDrawAway.HomeOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsHomeDrawAway.HomeOdd.HomeOddChange? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
          2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
          3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
          4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
          5 -> change = w6.b_2.b(w6.b_2.d(HomeDrawAwayHomeChangeAdapter, false)).b(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsHomeDrawAway.HomeOdd(
        __typename = typename ?: w6.f_2.a(reader, "__typename"),
        value = value,
        opening = opening,
        active = active,
        eventParticipantId = eventParticipantId,
        change = change
      )
    }

    override fun a(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsHomeDrawAway.HomeOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsHomeDrawAway.HomeOdd
    ) {
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

      writer.U0("value")
      w6.b_2.i.a(writer, customScalarAdapters, value.value)

      writer.U0("opening")
      w6.b_2.i.a(writer, customScalarAdapters, value.opening)

      writer.U0("active")
      w6.b_2.l.a(writer, customScalarAdapters, value.active)

      writer.U0("eventParticipantId")
      w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)

      writer.U0("change")
      w6.b_2.b(w6.b_2.d(HomeDrawAwayHomeChangeAdapter, false)).a(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record for the three-way home odd.
     */
    object HomeDrawAwayHomeChangeAdapter : w6.a_2<AsHomeDrawAway.HomeOdd.HomeOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsHomeDrawAway.HomeOdd.HomeOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> type = EnumAdapterTwo.read(reader, customScalarAdapters)
            1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsHomeDrawAway.HomeOdd.HomeOddChange(
          type = type ?: w6.f_2.a(reader, "type"),
          previous = previous ?: w6.f_2.a(reader, "previous")
        )
      }

      override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsHomeDrawAway.HomeOdd.HomeOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsHomeDrawAway.HomeOdd.HomeOddChange
      ) {
        writer.U0("type")
        EnumAdapterTwo.write(writer, customScalarAdapters, value.type)

        writer.U0("previous")
        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Over/under overview. Its odds sit in a list of opportunities rather than in fixed fields.
   */
  object OverUnderAdapter {
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "opportunities")

    fun fromJson(reader: A6.f_2, customScalarAdapters: w6.k_2, typename: String): AsOverUnder {
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null
      // The list itself is required. An empty array still counts as present, so it does not reach
      // the fallback.
      var opportunities: List<AsOverUnder.OverUnderOpportunity>? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename_ = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> bookmakerId = w6.b_2.k.b(reader, customScalarAdapters)
          2 -> type = w6.b_2.a.b(reader, customScalarAdapters)
          // Each list element is decoded by OverUnderOpportunityAdapter. The list wrapper has no
          // nullable wrapper, so elements are expected to be non-null.
          3 -> opportunities = w6.b_2.a(w6.b_2.d(OverUnderOpportunityAdapter, false)).b(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // The opportunities fallback runs only when the field never appeared, not when the list is
      // empty.
      return AsOverUnder(
        __typename = typename_ ?: w6.f_2.a(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: w6.f_2.a(reader, "type"),
        opportunities = opportunities ?: w6.f_2.a(reader, "opportunities")
      )
    }

    /**
     * The list is written with the same element adapter used to read it, so order and count are
     * preserved.
     */
    fun toJson(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsOverUnder
    ) {
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

      writer.U0("bookmakerId")
      w6.b_2.k.a(writer, customScalarAdapters, value.bookmakerId)

      writer.U0("type")
      w6.b_2.a.a(writer, customScalarAdapters, value.type)

      writer.U0("opportunities")
      w6.b_2.a(w6.b_2.d(OverUnderOpportunityAdapter, false)).d(writer, customScalarAdapters, value.opportunities)
    }
  }

  /**
   * One over/under line. over, under and handicap are all required inside each element.
   */
  object OverUnderOpportunityAdapter : w6.a_2<AsOverUnder.OverUnderOpportunity> {
    val RESPONSE_NAMES = listOf("over", "under", "handicap")

    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsOverUnder.OverUnderOpportunity {
      var over: AsOverUnder.OverUnderOpportunity.OverOdd? = null
      var under: AsOverUnder.OverUnderOpportunity.UnderOdd? = null
      var handicap: AsOverUnder.OverUnderOpportunity.HandicapValue? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> over = w6.b_2.d(OverUnderOverOddsAdapter, false).b(reader, customScalarAdapters)
          1 -> under = w6.b_2.d(OverUnderUnderOddsAdapter, false).b(reader, customScalarAdapters)
          2 -> handicap = w6.b_2.d(OverUnderHandicapAdapter, false).b(reader, customScalarAdapters)
          else -> break
        }
      }

      // An element missing any of the three fields reaches its fallback, even if its sibling
      // elements are complete.
      return AsOverUnder.OverUnderOpportunity(
        over = over ?: w6.f_2.a(reader, "over"),
        under = under ?: w6.f_2.a(reader, "under"),
        handicap = handicap ?: w6.f_2.a(reader, "handicap")
      )
    }

    override fun a(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsOverUnder.OverUnderOpportunity
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsOverUnder.OverUnderOpportunity
    ) {
      writer.U0("over")
      w6.b_2.d(OverUnderOverOddsAdapter, false).a(writer, customScalarAdapters, value.over)

      writer.U0("under")
      w6.b_2.d(OverUnderUnderOddsAdapter, false).a(writer, customScalarAdapters, value.under)

      writer.U0("handicap")
      w6.b_2.d(OverUnderHandicapAdapter, false).a(writer, customScalarAdapters, value.handicap)
    }

    /**
     * Over odd of one line.
     */
    object OverUnderOverOddsAdapter : w6.a_2<AsOverUnder.OverUnderOpportunity.OverOdd> {
      val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsOverUnder.OverUnderOpportunity.OverOdd {
        var typename: String? = null
        var value: String? = null
        var opening: String? = null
        var active: Boolean? = null
        var eventParticipantId: String? = null
        var change: AsOverUnder.OverUnderOpportunity.OverOdd.OverOddChange? = null

        while(true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
            1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
            2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
            3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
            4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
            5 -> change = w6.b_2.b(w6.b_2.d(OverUnderOverChangeAdapter, false)).b(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsOverUnder.OverUnderOpportunity.OverOdd(
          __typename = typename ?: w6.f_2.a(reader, "__typename"),
          value = value,
          opening = opening,
          active = active,
          eventParticipantId = eventParticipantId,
          change = change
        )
      }

      override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsOverUnder.OverUnderOpportunity.OverOdd
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsOverUnder.OverUnderOpportunity.OverOdd
      ) {
        writer.U0("__typename")
        w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

        writer.U0("value")
        w6.b_2.i.a(writer, customScalarAdapters, value.value)

        writer.U0("opening")
        w6.b_2.i.a(writer, customScalarAdapters, value.opening)

        writer.U0("active")
        w6.b_2.l.a(writer, customScalarAdapters, value.active)

        writer.U0("eventParticipantId")
        w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)

        writer.U0("change")
        w6.b_2.b(w6.b_2.d(OverUnderOverChangeAdapter, false)).a(writer, customScalarAdapters, value.change)
      }

      /**
       * Change record for the over odd.
       */
      object OverUnderOverChangeAdapter : w6.a_2<AsOverUnder.OverUnderOpportunity.OverOdd.OverOddChange> {
        val RESPONSE_NAMES = listOf("type", "previous")

        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsOverUnder.OverUnderOpportunity.OverOdd.OverOddChange {
          var type: ChangeType? = null
          var previous: String? = null

          while(true) {
            when (reader.u2(RESPONSE_NAMES)) {
              0 -> type = EnumAdapterTwo.read(reader, customScalarAdapters)
              1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
              else -> break
            }
          }

          return AsOverUnder.OverUnderOpportunity.OverOdd.OverOddChange(
            type = type ?: w6.f_2.a(reader, "type"),
            previous = previous ?: w6.f_2.a(reader, "previous")
          )
        }

        override fun a(
          writer: A6.h_2,
          customScalarAdapters: w6.k_2,
          value: AsOverUnder.OverUnderOpportunity.OverOdd.OverOddChange
        ) = write(writer, customScalarAdapters, value)

        fun write(
          writer: A6.h_2,
          customScalarAdapters: w6.k_2,
          value: AsOverUnder.OverUnderOpportunity.OverOdd.OverOddChange
        ) {
          writer.U0("type")
          EnumAdapterTwo.write(writer, customScalarAdapters, value.type)

          writer.U0("previous")
          w6.b_2.a.a(writer, customScalarAdapters, value.previous)
        }
      }
    }

    /**
     * Under odd of one line.
     */
    object OverUnderUnderOddsAdapter : w6.a_2<AsOverUnder.OverUnderOpportunity.UnderOdd> {
      val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsOverUnder.OverUnderOpportunity.UnderOdd {
        var typename: String? = null
        var value: String? = null
        var opening: String? = null
        var active: Boolean? = null
        var eventParticipantId: String? = null
        var change: AsOverUnder.OverUnderOpportunity.UnderOdd.UnderOddChange? = null

        while(true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
            1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
            2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
            3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
            4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
            5 -> change = w6.b_2.b(w6.b_2.d(OverUnderUnderChangeAdapter, false)).b(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsOverUnder.OverUnderOpportunity.UnderOdd(
          __typename = typename ?: w6.f_2.a(reader, "__typename"),
          value = value,
          opening = opening,
          active = active,
          eventParticipantId = eventParticipantId,
          change = change
        )
      }

      override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsOverUnder.OverUnderOpportunity.UnderOdd
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsOverUnder.OverUnderOpportunity.UnderOdd
      ) {
        writer.U0("__typename")
        w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

        writer.U0("value")
        w6.b_2.i.a(writer, customScalarAdapters, value.value)

        writer.U0("opening")
        w6.b_2.i.a(writer, customScalarAdapters, value.opening)

        writer.U0("active")
        w6.b_2.l.a(writer, customScalarAdapters, value.active)

        writer.U0("eventParticipantId")
        w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)

        writer.U0("change")
        w6.b_2.b(w6.b_2.d(OverUnderUnderChangeAdapter, false)).a(writer, customScalarAdapters, value.change)
      }

      /**
       * Change record for the under odd.
       */
      object OverUnderUnderChangeAdapter : w6.a_2<AsOverUnder.OverUnderOpportunity.UnderOdd.UnderOddChange> {
        val RESPONSE_NAMES = listOf("type", "previous")

        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsOverUnder.OverUnderOpportunity.UnderOdd.UnderOddChange {
          var type: ChangeType? = null
          var previous: String? = null

          while(true) {
            when (reader.u2(RESPONSE_NAMES)) {
              0 -> type = EnumAdapterTwo.read(reader, customScalarAdapters)
              1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
              else -> break
            }
          }

          return AsOverUnder.OverUnderOpportunity.UnderOdd.UnderOddChange(
            type = type ?: w6.f_2.a(reader, "type"),
            previous = previous ?: w6.f_2.a(reader, "previous")
          )
        }

        override fun a(
          writer: A6.h_2,
          customScalarAdapters: w6.k_2,
          value: AsOverUnder.OverUnderOpportunity.UnderOdd.UnderOddChange
        ) = write(writer, customScalarAdapters, value)

        fun write(
          writer: A6.h_2,
          customScalarAdapters: w6.k_2,
          value: AsOverUnder.OverUnderOpportunity.UnderOdd.UnderOddChange
        ) {
          writer.U0("type")
          EnumAdapterTwo.write(writer, customScalarAdapters, value.type)

          writer.U0("previous")
          w6.b_2.a.a(writer, customScalarAdapters, value.previous)
        }
      }
    }

    /**
     * Handicap of an over/under line. value is kept as a string and type is read as HandicapType
     * through EnumAdapterThree.
     */
    object OverUnderHandicapAdapter : w6.a_2<AsOverUnder.OverUnderOpportunity.HandicapValue> {
      /**
       * value comes before type here, which is the reverse of the change adapters; the branch
       * indices below follow this list.
       */
      val RESPONSE_NAMES = listOf("value", "type")

      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsOverUnder.OverUnderOpportunity.HandicapValue {
        var value: String? = null
        var type: HandicapType? = null

        while(true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> value = w6.b_2.a.b(reader, customScalarAdapters)
            1 -> type = EnumAdapterThree.read(reader, customScalarAdapters)
            else -> break
          }
        }

        // Both fields are required. A handicap with no type reaches the fallback rather than
        // taking a default.
        return AsOverUnder.OverUnderOpportunity.HandicapValue(
          value = value ?: w6.f_2.a(reader, "value"),
          type = type ?: w6.f_2.a(reader, "type")
        )
      }

      override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsOverUnder.OverUnderOpportunity.HandicapValue
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsOverUnder.OverUnderOpportunity.HandicapValue
      ) {
        writer.U0("value")
        w6.b_2.a.a(writer, customScalarAdapters, value.value)

        writer.U0("type")
        EnumAdapterThree.write(writer, customScalarAdapters, value.type)
      }
    }
  }

  /**
   * Asian handicap overview, structured like over/under but with home and away sides per line.
   */
  object AsianHandicapAdapter {
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "opportunities")

    fun fromJson(reader: A6.f_2, customScalarAdapters: w6.k_2, typename: String): AsAsianHandicap {
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null
      var opportunities: List<AsAsianHandicap.AsianHandicapOpportunity>? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename_ = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> bookmakerId = w6.b_2.k.b(reader, customScalarAdapters)
          2 -> type = w6.b_2.a.b(reader, customScalarAdapters)
          // Elements are decoded by AsianHandicapLinesAdapter; each one is a single handicap line.
          3 -> opportunities = w6.b_2.a(w6.b_2.d(AsianHandicapLinesAdapter, false)).b(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // As in over/under, only an absent opportunities field reaches the fallback; an empty list
      // is accepted.
      return AsAsianHandicap(
        __typename = typename_ ?: w6.f_2.a(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: w6.f_2.a(reader, "type"),
        opportunities = opportunities ?: w6.f_2.a(reader, "opportunities")
      )
    }

    fun toJson(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsAsianHandicap
    ) {
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

      writer.U0("bookmakerId")
      w6.b_2.k.a(writer, customScalarAdapters, value.bookmakerId)

      writer.U0("type")
      w6.b_2.a.a(writer, customScalarAdapters, value.type)

      writer.U0("opportunities")
      w6.b_2.a(w6.b_2.d(AsianHandicapLinesAdapter, false)).d(writer, customScalarAdapters, value.opportunities)
    }
  }

  /**
   * One Asian handicap line. Its home, away and handicap must all be present.
   */
  object AsianHandicapLinesAdapter : w6.a_2<AsAsianHandicap.AsianHandicapOpportunity> {
    val RESPONSE_NAMES = listOf("home", "away", "handicap")

    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsAsianHandicap.AsianHandicapOpportunity {
      var home: AsAsianHandicap.AsianHandicapOpportunity.HomeOdd? = null
      var away: AsAsianHandicap.AsianHandicapOpportunity.AwayOdd? = null
      var handicap: AsAsianHandicap.AsianHandicapOpportunity.HandicapValue? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> home = w6.b_2.d(AsianHandicapHomeOddsAdapter, false).b(reader, customScalarAdapters)
          1 -> away = w6.b_2.d(AsianHandicapAwayOddsAdapter, false).b(reader, customScalarAdapters)
          // Uses HandicapValueAdapter, not the over/under handicap adapter, because the target
          // type is nested under AsAsianHandicap.
          2 -> handicap = w6.b_2.d(HandicapValueAdapter, false).b(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsAsianHandicap.AsianHandicapOpportunity(
        home = home ?: w6.f_2.a(reader, "home"),
        away = away ?: w6.f_2.a(reader, "away"),
        handicap = handicap ?: w6.f_2.a(reader, "handicap")
      )
    }

    override fun a(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsAsianHandicap.AsianHandicapOpportunity
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsAsianHandicap.AsianHandicapOpportunity
    ) {
      writer.U0("home")
      w6.b_2.d(AsianHandicapHomeOddsAdapter, false).a(writer, customScalarAdapters, value.home)

      writer.U0("away")
      w6.b_2.d(AsianHandicapAwayOddsAdapter, false).a(writer, customScalarAdapters, value.away)

      writer.U0("handicap")
      w6.b_2.d(HandicapValueAdapter, false).a(writer, customScalarAdapters, value.handicap)
    }
  }

  /**
   * Home odd of one Asian handicap line.
   */
  object AsianHandicapHomeOddsAdapter : w6.a_2<AsAsianHandicap.AsianHandicapOpportunity.HomeOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsAsianHandicap.AsianHandicapOpportunity.HomeOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsAsianHandicap.AsianHandicapOpportunity.HomeOdd.HomeOddChange? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
          2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
          3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
          4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
          5 -> change = w6.b_2.b(w6.b_2.d(AsianHandicapHomeChangeAdapter, false)).b(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsAsianHandicap.AsianHandicapOpportunity.HomeOdd(
        __typename = typename ?: w6.f_2.a(reader, "__typename"),
        value = value,
        opening = opening,
        active = active,
        eventParticipantId = eventParticipantId,
        change = change
      )
    }

    override fun a(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsAsianHandicap.AsianHandicapOpportunity.HomeOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsAsianHandicap.AsianHandicapOpportunity.HomeOdd
    ) {
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

      writer.U0("value")
      w6.b_2.i.a(writer, customScalarAdapters, value.value)

      writer.U0("opening")
      w6.b_2.i.a(writer, customScalarAdapters, value.opening)

      writer.U0("active")
      w6.b_2.l.a(writer, customScalarAdapters, value.active)

      writer.U0("eventParticipantId")
      w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)

      writer.U0("change")
      w6.b_2.b(w6.b_2.d(AsianHandicapHomeChangeAdapter, false)).a(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record for the Asian handicap home odd.
     */
    object AsianHandicapHomeChangeAdapter : w6.a_2<AsAsianHandicap.AsianHandicapOpportunity.HomeOdd.HomeOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsAsianHandicap.AsianHandicapOpportunity.HomeOdd.HomeOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> type = EnumAdapterTwo.read(reader, customScalarAdapters)
            1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsAsianHandicap.AsianHandicapOpportunity.HomeOdd.HomeOddChange(
          type = type ?: w6.f_2.a(reader, "type"),
          previous = previous ?: w6.f_2.a(reader, "previous")
        )
      }

      override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsAsianHandicap.AsianHandicapOpportunity.HomeOdd.HomeOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsAsianHandicap.AsianHandicapOpportunity.HomeOdd.HomeOddChange
      ) {
        writer.U0("type")
        EnumAdapterTwo.write(writer, customScalarAdapters, value.type)

        writer.U0("previous")
        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Away odd of one Asian handicap line.
   */
  object AsianHandicapAwayOddsAdapter : w6.a_2<AsAsianHandicap.AsianHandicapOpportunity.AwayOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsAsianHandicap.AsianHandicapOpportunity.AwayOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsAsianHandicap.AsianHandicapOpportunity.AwayOdd.AwayOddChange? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
          2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
          3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
          4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
          5 -> change = w6.b_2.b(w6.b_2.d(AsianHandicapAwayChangeAdapter, false)).b(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsAsianHandicap.AsianHandicapOpportunity.AwayOdd(
        __typename = typename ?: w6.f_2.a(reader, "__typename"),
        value = value,
        opening = opening,
        active = active,
        eventParticipantId = eventParticipantId,
        change = change
      )
    }

    override fun a(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsAsianHandicap.AsianHandicapOpportunity.AwayOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsAsianHandicap.AsianHandicapOpportunity.AwayOdd
    ) {
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

      writer.U0("value")
      w6.b_2.i.a(writer, customScalarAdapters, value.value)

      writer.U0("opening")
      w6.b_2.i.a(writer, customScalarAdapters, value.opening)

      writer.U0("active")
      w6.b_2.l.a(writer, customScalarAdapters, value.active)

      writer.U0("eventParticipantId")
      w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)

      writer.U0("change")
      w6.b_2.b(w6.b_2.d(AsianHandicapAwayChangeAdapter, false)).a(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record for the Asian handicap away odd.
     */
    object AsianHandicapAwayChangeAdapter : w6.a_2<AsAsianHandicap.AsianHandicapOpportunity.AwayOdd.AwayOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsAsianHandicap.AsianHandicapOpportunity.AwayOdd.AwayOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> type = EnumAdapterTwo.read(reader, customScalarAdapters)
            1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsAsianHandicap.AsianHandicapOpportunity.AwayOdd.AwayOddChange(
          type = type ?: w6.f_2.a(reader, "type"),
          previous = previous ?: w6.f_2.a(reader, "previous")
        )
      }

      override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsAsianHandicap.AsianHandicapOpportunity.AwayOdd.AwayOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsAsianHandicap.AsianHandicapOpportunity.AwayOdd.AwayOddChange
      ) {
        writer.U0("type")
        EnumAdapterTwo.write(writer, customScalarAdapters, value.type)

        writer.U0("previous")
        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Handicap value for Asian handicap lines. The fields and the required rules are the same as in
   * OverUnderHandicapAdapter.
   */
  object HandicapValueAdapter : w6.a_2<AsAsianHandicap.AsianHandicapOpportunity.HandicapValue> {
    val RESPONSE_NAMES = listOf("value", "type")

    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsAsianHandicap.AsianHandicapOpportunity.HandicapValue {
      var value: String? = null
      var type: HandicapType? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> value = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> type = EnumAdapterThree.read(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsAsianHandicap.AsianHandicapOpportunity.HandicapValue(
        value = value ?: w6.f_2.a(reader, "value"),
        type = type ?: w6.f_2.a(reader, "type")
      )
    }

    override fun a(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsAsianHandicap.AsianHandicapOpportunity.HandicapValue
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsAsianHandicap.AsianHandicapOpportunity.HandicapValue
    ) {
      writer.U0("value")
      w6.b_2.a.a(writer, customScalarAdapters, value.value)

      writer.U0("type")
      EnumAdapterThree.write(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Both-teams-to-score overview. It has required yes and no odds.
   */
  object BothTeamsToScoreAdapter {
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "yes", "no")

    fun fromJson(reader: A6.f_2, customScalarAdapters: w6.k_2, typename: String): AsBothTeamsToScore {
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null
      var yes: AsBothTeamsToScore.YesOdd? = null
      var no: AsBothTeamsToScore.NoOdd? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename_ = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> bookmakerId = w6.b_2.k.b(reader, customScalarAdapters)
          2 -> type = w6.b_2.a.b(reader, customScalarAdapters)
          3 -> yes = w6.b_2.d(YesOddAdapter, false).b(reader, customScalarAdapters)
          4 -> no = w6.b_2.d(NoOddAdapter, false).b(reader, customScalarAdapters)
          else -> break
        }
      }

      // yes and no fall back when missing; bookmakerId may stay null.
      return AsBothTeamsToScore(
        __typename = typename_ ?: w6.f_2.a(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: w6.f_2.a(reader, "type"),
        yes = yes ?: w6.f_2.a(reader, "yes"),
        no = no ?: w6.f_2.a(reader, "no")
      )
    }

    fun toJson(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsBothTeamsToScore
    ) {
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

      writer.U0("bookmakerId")
      w6.b_2.k.a(writer, customScalarAdapters, value.bookmakerId)

      writer.U0("type")
      w6.b_2.a.a(writer, customScalarAdapters, value.type)

      writer.U0("yes")
      w6.b_2.d(YesOddAdapter, false).a(writer, customScalarAdapters, value.yes)

      writer.U0("no")
      w6.b_2.d(NoOddAdapter, false).a(writer, customScalarAdapters, value.no)
    }
  }

  /**
   * The yes odd.
   */
  object YesOddAdapter : w6.a_2<AsBothTeamsToScore.YesOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsBothTeamsToScore.YesOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsBothTeamsToScore.YesOdd.YesOddChange? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
          2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
          3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
          4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
          5 -> change = w6.b_2.b(w6.b_2.d(YesOddChangeAdapter, false)).b(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsBothTeamsToScore.YesOdd(
        __typename = typename ?: w6.f_2.a(reader, "__typename"),
        value = value,
        opening = opening,
        active = active,
        eventParticipantId = eventParticipantId,
        change = change
      )
    }

    override fun a(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsBothTeamsToScore.YesOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsBothTeamsToScore.YesOdd
    ) {
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

      writer.U0("value")
      w6.b_2.i.a(writer, customScalarAdapters, value.value)

      writer.U0("opening")
      w6.b_2.i.a(writer, customScalarAdapters, value.opening)

      writer.U0("active")
      w6.b_2.l.a(writer, customScalarAdapters, value.active)

      writer.U0("eventParticipantId")
      w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)

      writer.U0("change")
      w6.b_2.b(w6.b_2.d(YesOddChangeAdapter, false)).a(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record for the yes odd.
     */
    object YesOddChangeAdapter : w6.a_2<AsBothTeamsToScore.YesOdd.YesOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsBothTeamsToScore.YesOdd.YesOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> type = EnumAdapterTwo.read(reader, customScalarAdapters)
            1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsBothTeamsToScore.YesOdd.YesOddChange(
          type = type ?: w6.f_2.a(reader, "type"),
          previous = previous ?: w6.f_2.a(reader, "previous")
        )
      }

      override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsBothTeamsToScore.YesOdd.YesOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsBothTeamsToScore.YesOdd.YesOddChange
      ) {
        writer.U0("type")
        EnumAdapterTwo.write(writer, customScalarAdapters, value.type)

        writer.U0("previous")
        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * The no odd.
   */
  object NoOddAdapter : w6.a_2<AsBothTeamsToScore.NoOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsBothTeamsToScore.NoOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsBothTeamsToScore.NoOdd.NoOddChange? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
          2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
          3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
          4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
          5 -> change = w6.b_2.b(w6.b_2.d(NoOddChangeAdapter, false)).b(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsBothTeamsToScore.NoOdd(
        __typename = typename ?: w6.f_2.a(reader, "__typename"),
        value = value,
        opening = opening,
        active = active,
        eventParticipantId = eventParticipantId,
        change = change
      )
    }

    override fun a(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsBothTeamsToScore.NoOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsBothTeamsToScore.NoOdd
    ) {
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

      writer.U0("value")
      w6.b_2.i.a(writer, customScalarAdapters, value.value)

      writer.U0("opening")
      w6.b_2.i.a(writer, customScalarAdapters, value.opening)

      writer.U0("active")
      w6.b_2.l.a(writer, customScalarAdapters, value.active)

      writer.U0("eventParticipantId")
      w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)

      writer.U0("change")
      w6.b_2.b(w6.b_2.d(NoOddChangeAdapter, false)).a(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record for the no odd.
     */
    object NoOddChangeAdapter : w6.a_2<AsBothTeamsToScore.NoOdd.NoOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsBothTeamsToScore.NoOdd.NoOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> type = EnumAdapterTwo.read(reader, customScalarAdapters)
            1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsBothTeamsToScore.NoOdd.NoOddChange(
          type = type ?: w6.f_2.a(reader, "type"),
          previous = previous ?: w6.f_2.a(reader, "previous")
        )
      }

      override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsBothTeamsToScore.NoOdd.NoOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsBothTeamsToScore.NoOdd.NoOddChange
      ) {
        writer.U0("type")
        EnumAdapterTwo.write(writer, customScalarAdapters, value.type)

        writer.U0("previous")
        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Double-chance overview. It has three required odds: homeOrDraw, awayOrDraw and noDraw.
   */
  object DoubleChanceAdapter {
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "homeOrDraw", "awayOrDraw", "noDraw")

    fun fromJson(reader: A6.f_2, customScalarAdapters: w6.k_2, typename: String): AsDoubleChance {
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null
      var homeOrDraw: AsDoubleChance.HomeOrDrawOdd? = null
      var awayOrDraw: AsDoubleChance.AwayOrDrawOdd? = null
      var noDraw: AsDoubleChance.NoDrawOdd? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename_ = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> bookmakerId = w6.b_2.k.b(reader, customScalarAdapters)
          2 -> type = w6.b_2.a.b(reader, customScalarAdapters)
          3 -> homeOrDraw = w6.b_2.d(DoubleChanceHomeOrDrawOddsAdapter, false).b(reader,
              customScalarAdapters)
          4 -> awayOrDraw = w6.b_2.d(DoubleChanceAwayOrDrawOddsAdapter, false).b(reader,
              customScalarAdapters)
          5 -> noDraw = w6.b_2.d(DoubleChanceNoDrawOddsAdapter, false).b(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three odds fall back when absent, so a partial double-chance response does not produce
      // a value here.
      return AsDoubleChance(
        __typename = typename_ ?: w6.f_2.a(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: w6.f_2.a(reader, "type"),
        homeOrDraw = homeOrDraw ?: w6.f_2.a(reader, "homeOrDraw"),
        awayOrDraw = awayOrDraw ?: w6.f_2.a(reader, "awayOrDraw"),
        noDraw = noDraw ?: w6.f_2.a(reader, "noDraw")
      )
    }

    /**
     * Writes the three odds in the same order as RESPONSE_NAMES.
     */
    fun toJson(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsDoubleChance
    ) {
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

      writer.U0("bookmakerId")
      w6.b_2.k.a(writer, customScalarAdapters, value.bookmakerId)

      writer.U0("type")
      w6.b_2.a.a(writer, customScalarAdapters, value.type)

      writer.U0("homeOrDraw")
      w6.b_2.d(DoubleChanceHomeOrDrawOddsAdapter, false).a(writer, customScalarAdapters, value.homeOrDraw)

      writer.U0("awayOrDraw")
      w6.b_2.d(DoubleChanceAwayOrDrawOddsAdapter, false).a(writer, customScalarAdapters, value.awayOrDraw)

      writer.U0("noDraw")
      w6.b_2.d(DoubleChanceNoDrawOddsAdapter, false).a(writer, customScalarAdapters, value.noDraw)
    }
  }

  /**
   * The away-or-draw odd.
   */
  object DoubleChanceAwayOrDrawOddsAdapter : w6.a_2<AsDoubleChance.AwayOrDrawOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsDoubleChance.AwayOrDrawOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsDoubleChance.AwayOrDrawOdd.AwayOrDrawOddChange? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
          2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
          3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
          4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
          5 -> change = w6.b_2.b(w6.b_2.d(DoubleChanceAwayOrDrawChangeAdapter, false)).b(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsDoubleChance.AwayOrDrawOdd(
        __typename = typename ?: w6.f_2.a(reader, "__typename"),
        value = value,
        opening = opening,
        active = active,
        eventParticipantId = eventParticipantId,
        change = change
      )
    }

    override fun a(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsDoubleChance.AwayOrDrawOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsDoubleChance.AwayOrDrawOdd
    ) {
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

      writer.U0("value")
      w6.b_2.i.a(writer, customScalarAdapters, value.value)

      writer.U0("opening")
      w6.b_2.i.a(writer, customScalarAdapters, value.opening)

      writer.U0("active")
      w6.b_2.l.a(writer, customScalarAdapters, value.active)

      writer.U0("eventParticipantId")
      w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)

      writer.U0("change")
      w6.b_2.b(w6.b_2.d(DoubleChanceAwayOrDrawChangeAdapter, false)).a(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record for the away-or-draw odd.
     */
    object DoubleChanceAwayOrDrawChangeAdapter : w6.a_2<AsDoubleChance.AwayOrDrawOdd.AwayOrDrawOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsDoubleChance.AwayOrDrawOdd.AwayOrDrawOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> type = EnumAdapterTwo.read(reader, customScalarAdapters)
            1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsDoubleChance.AwayOrDrawOdd.AwayOrDrawOddChange(
          type = type ?: w6.f_2.a(reader, "type"),
          previous = previous ?: w6.f_2.a(reader, "previous")
        )
      }

      override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsDoubleChance.AwayOrDrawOdd.AwayOrDrawOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsDoubleChance.AwayOrDrawOdd.AwayOrDrawOddChange
      ) {
        writer.U0("type")
        EnumAdapterTwo.write(writer, customScalarAdapters, value.type)

        writer.U0("previous")
        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * The home-or-draw odd.
   */
  object DoubleChanceHomeOrDrawOddsAdapter : w6.a_2<AsDoubleChance.HomeOrDrawOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsDoubleChance.HomeOrDrawOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsDoubleChance.HomeOrDrawOdd.HomeOrDrawOddChange? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
          2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
          3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
          4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
          5 -> change = w6.b_2.b(w6.b_2.d(DoubleChanceHomeOrDrawChangeAdapter, false)).b(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsDoubleChance.HomeOrDrawOdd(
        __typename = typename ?: w6.f_2.a(reader, "__typename"),
        value = value,
        opening = opening,
        active = active,
        eventParticipantId = eventParticipantId,
        change = change
      )
    }

    override fun a(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsDoubleChance.HomeOrDrawOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsDoubleChance.HomeOrDrawOdd
    ) {
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

      writer.U0("value")
      w6.b_2.i.a(writer, customScalarAdapters, value.value)

      writer.U0("opening")
      w6.b_2.i.a(writer, customScalarAdapters, value.opening)

      writer.U0("active")
      w6.b_2.l.a(writer, customScalarAdapters, value.active)

      writer.U0("eventParticipantId")
      w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)

      writer.U0("change")
      w6.b_2.b(w6.b_2.d(DoubleChanceHomeOrDrawChangeAdapter, false)).a(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record for the home-or-draw odd.
     */
    object DoubleChanceHomeOrDrawChangeAdapter : w6.a_2<AsDoubleChance.HomeOrDrawOdd.HomeOrDrawOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsDoubleChance.HomeOrDrawOdd.HomeOrDrawOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> type = EnumAdapterTwo.read(reader, customScalarAdapters)
            1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsDoubleChance.HomeOrDrawOdd.HomeOrDrawOddChange(
          type = type ?: w6.f_2.a(reader, "type"),
          previous = previous ?: w6.f_2.a(reader, "previous")
        )
      }

      override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsDoubleChance.HomeOrDrawOdd.HomeOrDrawOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsDoubleChance.HomeOrDrawOdd.HomeOrDrawOddChange
      ) {
        writer.U0("type")
        EnumAdapterTwo.write(writer, customScalarAdapters, value.type)

        writer.U0("previous")
        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * The no-draw odd.
   */
  object DoubleChanceNoDrawOddsAdapter : w6.a_2<AsDoubleChance.NoDrawOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsDoubleChance.NoDrawOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsDoubleChance.NoDrawOdd.NoDrawOddChange? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
          2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
          3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
          4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
          5 -> change = w6.b_2.b(w6.b_2.d(DoubleChanceNoDrawChangeAdapter, false)).b(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsDoubleChance.NoDrawOdd(
        __typename = typename ?: w6.f_2.a(reader, "__typename"),
        value = value,
        opening = opening,
        active = active,
        eventParticipantId = eventParticipantId,
        change = change
      )
    }

    override fun a(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsDoubleChance.NoDrawOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsDoubleChance.NoDrawOdd
    ) {
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

      writer.U0("value")
      w6.b_2.i.a(writer, customScalarAdapters, value.value)

      writer.U0("opening")
      w6.b_2.i.a(writer, customScalarAdapters, value.opening)

      writer.U0("active")
      w6.b_2.l.a(writer, customScalarAdapters, value.active)

      writer.U0("eventParticipantId")
      w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)

      writer.U0("change")
      w6.b_2.b(w6.b_2.d(DoubleChanceNoDrawChangeAdapter, false)).a(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record for the no-draw odd.
     */
    object DoubleChanceNoDrawChangeAdapter : w6.a_2<AsDoubleChance.NoDrawOdd.NoDrawOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsDoubleChance.NoDrawOdd.NoDrawOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> type = EnumAdapterTwo.read(reader, customScalarAdapters)
            1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsDoubleChance.NoDrawOdd.NoDrawOddChange(
          type = type ?: w6.f_2.a(reader, "type"),
          previous = previous ?: w6.f_2.a(reader, "previous")
        )
      }

      override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsDoubleChance.NoDrawOdd.NoDrawOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsDoubleChance.NoDrawOdd.NoDrawOddChange
      ) {
        writer.U0("type")
        EnumAdapterTwo.write(writer, customScalarAdapters, value.type)

        writer.U0("previous")
        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Top-position overview, stored as a required list of position/odd pairs.
   */
  object TopPositionMergedAdapter {
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "items")

    fun fromJson(reader: A6.f_2, customScalarAdapters: w6.k_2, typename: String): AsTopPositionMerged {
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null
      var items: List<AsTopPositionMerged.PositionItem>? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename_ = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> bookmakerId = w6.b_2.k.b(reader, customScalarAdapters)
          2 -> type = w6.b_2.a.b(reader, customScalarAdapters)
          3 -> items = w6.b_2.a(w6.b_2.d(PositionItemAdapter, false)).b(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // items falls back only when the field never appeared; an empty list is kept as is.
      return AsTopPositionMerged(
        __typename = typename_ ?: w6.f_2.a(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: w6.f_2.a(reader, "type"),
        items = items ?: w6.f_2.a(reader, "items")
      )
    }

    fun toJson(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsTopPositionMerged
    ) {
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

      writer.U0("bookmakerId")
      w6.b_2.k.a(writer, customScalarAdapters, value.bookmakerId)

      writer.U0("type")
      w6.b_2.a.a(writer, customScalarAdapters, value.type)

      writer.U0("items")
      w6.b_2.a(w6.b_2.d(PositionItemAdapter, false)).d(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * One entry pairing a position string with its odd. Both fields are required.
   */
  object PositionItemAdapter : w6.a_2<AsTopPositionMerged.PositionItem> {
    val RESPONSE_NAMES = listOf("position", "item")

    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsTopPositionMerged.PositionItem {
      var position: String? = null
      var item: AsTopPositionMerged.PositionItem.PositionItemOdd? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> position = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> item = w6.b_2.d(TopPositionItemOddsAdapter, false).b(reader, customScalarAdapters)
          else -> break
        }
      }

      // position is kept as the raw string; no parsing to a number happens here.
      return AsTopPositionMerged.PositionItem(
        position = position ?: w6.f_2.a(reader, "position"),
        item = item ?: w6.f_2.a(reader, "item")
      )
    }

    override fun a(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsTopPositionMerged.PositionItem
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsTopPositionMerged.PositionItem
    ) {
      writer.U0("position")
      w6.b_2.a.a(writer, customScalarAdapters, value.position)

      writer.U0("item")
      w6.b_2.d(TopPositionItemOddsAdapter, false).a(writer, customScalarAdapters, value.item)
    }
  }

  /**
   * The odd attached to one position entry.
   */
  object TopPositionItemOddsAdapter : w6.a_2<AsTopPositionMerged.PositionItem.PositionItemOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsTopPositionMerged.PositionItem.PositionItemOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsTopPositionMerged.PositionItem.PositionItemOdd.PositionItemOddChange? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
          2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
          3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
          4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
          5 -> change = w6.b_2.b(w6.b_2.d(TopPositionItemChangeAdapter, false)).b(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return AsTopPositionMerged.PositionItem.PositionItemOdd(
        __typename = typename ?: w6.f_2.a(reader, "__typename"),
        value = value,
        opening = opening,
        active = active,
        eventParticipantId = eventParticipantId,
        change = change
      )
    }

    override fun a(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsTopPositionMerged.PositionItem.PositionItemOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsTopPositionMerged.PositionItem.PositionItemOdd
    ) {
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

      writer.U0("value")
      w6.b_2.i.a(writer, customScalarAdapters, value.value)

      writer.U0("opening")
      w6.b_2.i.a(writer, customScalarAdapters, value.opening)

      writer.U0("active")
      w6.b_2.l.a(writer, customScalarAdapters, value.active)

      writer.U0("eventParticipantId")
      w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)

      writer.U0("change")
      w6.b_2.b(w6.b_2.d(TopPositionItemChangeAdapter, false)).a(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record for a position entry's odd.
     */
    object TopPositionItemChangeAdapter : w6.a_2<AsTopPositionMerged.PositionItem.PositionItemOdd.PositionItemOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsTopPositionMerged.PositionItem.PositionItemOdd.PositionItemOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> type = EnumAdapterTwo.read(reader, customScalarAdapters)
            1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsTopPositionMerged.PositionItem.PositionItemOdd.PositionItemOddChange(
          type = type ?: w6.f_2.a(reader, "type"),
          previous = previous ?: w6.f_2.a(reader, "previous")
        )
      }

      override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsTopPositionMerged.PositionItem.PositionItemOdd.PositionItemOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsTopPositionMerged.PositionItem.PositionItemOdd.PositionItemOddChange
      ) {
        writer.U0("type")
        EnumAdapterTwo.write(writer, customScalarAdapters, value.type)

        writer.U0("previous")
        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
      }
    }
  }

  /**
   * Correct-score overview, stored as a required list of score/odd pairs.
   */
  object CorrectScoreAdapter {
    val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "items")

    fun fromJson(reader: A6.f_2, customScalarAdapters: w6.k_2, typename: String): AsCorrectScore {
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null
      var items: List<AsCorrectScore.ScoreItem>? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename_ = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> bookmakerId = w6.b_2.k.b(reader, customScalarAdapters)
          2 -> type = w6.b_2.a.b(reader, customScalarAdapters)
          // Elements go through ScoreItemAdapter; the list itself is required but may be empty.
          3 -> items = w6.b_2.a(w6.b_2.d(ScoreItemAdapter, false)).b(reader, customScalarAdapters)
          else -> break
        }
      }

      return AsCorrectScore(
        __typename = typename_ ?: w6.f_2.a(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: w6.f_2.a(reader, "type"),
        items = items ?: w6.f_2.a(reader, "items")
      )
    }

    fun toJson(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsCorrectScore
    ) {
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

      writer.U0("bookmakerId")
      w6.b_2.k.a(writer, customScalarAdapters, value.bookmakerId)

      writer.U0("type")
      w6.b_2.a.a(writer, customScalarAdapters, value.type)

      writer.U0("items")
      w6.b_2.a(w6.b_2.d(ScoreItemAdapter, false)).d(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * One entry pairing a score string with its odd. Both fields are required.
   */
  object ScoreItemAdapter : w6.a_2<AsCorrectScore.ScoreItem> {
    val RESPONSE_NAMES = listOf("score", "item")

    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsCorrectScore.ScoreItem {
      var score: String? = null
      var item: AsCorrectScore.ScoreItem.ScoreItemOdd? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> score = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> item = w6.b_2.d(CorrectScoreItemOddsAdapter, false).b(reader, customScalarAdapters)
          else -> break
        }
      }

      // score stays the string as received; it is not split into home and away goals here.
      return AsCorrectScore.ScoreItem(
        score = score ?: w6.f_2.a(reader, "score"),
        item = item ?: w6.f_2.a(reader, "item")
      )
    }

    override fun a(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsCorrectScore.ScoreItem
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsCorrectScore.ScoreItem
    ) {
      writer.U0("score")
      w6.b_2.a.a(writer, customScalarAdapters, value.score)

      writer.U0("item")
      w6.b_2.d(CorrectScoreItemOddsAdapter, false).a(writer, customScalarAdapters, value.item)
    }
  }

  /**
   * The odd attached to one correct-score entry.
   */
  object CorrectScoreItemOddsAdapter : w6.a_2<AsCorrectScore.ScoreItem.ScoreItemOdd> {
    val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsCorrectScore.ScoreItem.ScoreItemOdd {
      var typename: String? = null
      var value: String? = null
      var opening: String? = null
      var active: Boolean? = null
      var eventParticipantId: String? = null
      var change: AsCorrectScore.ScoreItem.ScoreItemOdd.ScoreItemOddChange? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> value = w6.b_2.i.b(reader, customScalarAdapters)
          2 -> opening = w6.b_2.i.b(reader, customScalarAdapters)
          3 -> active = w6.b_2.l.b(reader, customScalarAdapters)
          4 -> eventParticipantId = w6.b_2.i.b(reader, customScalarAdapters)
          5 -> change = w6.b_2.b(w6.b_2.d(CorrectScoreItemChangeAdapter, false)).b(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return AsCorrectScore.ScoreItem.ScoreItemOdd(
        __typename = typename ?: w6.f_2.a(reader, "__typename"),
        value = value,
        opening = opening,
        active = active,
        eventParticipantId = eventParticipantId,
        change = change
      )
    }

    override fun a(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsCorrectScore.ScoreItem.ScoreItemOdd
    ) = write(writer, customScalarAdapters, value)

    fun write(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: AsCorrectScore.ScoreItem.ScoreItemOdd
    ) {
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

      writer.U0("value")
      w6.b_2.i.a(writer, customScalarAdapters, value.value)

      writer.U0("opening")
      w6.b_2.i.a(writer, customScalarAdapters, value.opening)

      writer.U0("active")
      w6.b_2.l.a(writer, customScalarAdapters, value.active)

      writer.U0("eventParticipantId")
      w6.b_2.i.a(writer, customScalarAdapters, value.eventParticipantId)

      writer.U0("change")
      w6.b_2.b(w6.b_2.d(CorrectScoreItemChangeAdapter, false)).a(writer, customScalarAdapters, value.change)
    }

    /**
     * Change record for a correct-score odd.
     */
    object CorrectScoreItemChangeAdapter : w6.a_2<AsCorrectScore.ScoreItem.ScoreItemOdd.ScoreItemOddChange> {
      val RESPONSE_NAMES = listOf("type", "previous")

      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): AsCorrectScore.ScoreItem.ScoreItemOdd.ScoreItemOddChange {
        var type: ChangeType? = null
        var previous: String? = null

        while(true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> type = EnumAdapterTwo.read(reader, customScalarAdapters)
            1 -> previous = w6.b_2.a.b(reader, customScalarAdapters)
            else -> break
          }
        }

        return AsCorrectScore.ScoreItem.ScoreItemOdd.ScoreItemOddChange(
          type = type ?: w6.f_2.a(reader, "type"),
          previous = previous ?: w6.f_2.a(reader, "previous")
        )
      }

      override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsCorrectScore.ScoreItem.ScoreItemOdd.ScoreItemOddChange
      ) = write(writer, customScalarAdapters, value)

      fun write(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: AsCorrectScore.ScoreItem.ScoreItemOdd.ScoreItemOddChange
      ) {
        writer.U0("type")
        EnumAdapterTwo.write(writer, customScalarAdapters, value.type)

        writer.U0("previous")
        w6.b_2.a.a(writer, customScalarAdapters, value.previous)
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

    fun fromJson(reader: A6.f_2, customScalarAdapters: w6.k_2, typename: String): OtherOverview {
      // Seeded with the unmatched typename, which preserves the original __typename on the
      // resulting OtherOverview.
      var typename_: String? = typename
      var bookmakerId: Int? = null
      var type: String? = null

      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> typename_ = w6.b_2.a.b(reader, customScalarAdapters)
          1 -> bookmakerId = w6.b_2.k.b(reader, customScalarAdapters)
          2 -> type = w6.b_2.a.b(reader, customScalarAdapters)
          else -> break
        }
      }

      // type is still required for unknown shapes, so an unlisted typename without a type reaches
      // the fallback.
      return OtherOverview(
        __typename = typename_ ?: w6.f_2.a(reader, "__typename"),
        bookmakerId = bookmakerId,
        type = type ?: w6.f_2.a(reader, "type")
      )
    }

    /**
     * Writes only the three header fields. Any other data from an unknown shape is absent after a
     * round trip.
     */
    fun toJson(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: OtherOverview
    ) {
      writer.U0("__typename")
      w6.b_2.a.a(writer, customScalarAdapters, value.__typename)

      writer.U0("bookmakerId")
      w6.b_2.k.a(writer, customScalarAdapters, value.bookmakerId)

      writer.U0("type")
      w6.b_2.a.a(writer, customScalarAdapters, value.type)
    }
  }
}
