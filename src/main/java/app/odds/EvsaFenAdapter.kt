/*
 * Converts the JSON response of ZenroLinOnEvent2Query to and from its generated Data classes, with
 * one Kotlin object per nested JSON object. Reading enters at EvsaFenAdapter and passes to
 * MarketAdapter for the bookmaker record. From there it goes to EvsaFenOverviewAdapter, which
 * reads the overview's __typename and hands the rest of that object to one of nine named variant
 * readers, or to BookmakerSummaryAdapter for any other name. The field readers collect values in
 * locals while looping over reader.selectName against an ordered name list, then build the result
 * and report required fields that never arrived through missingField. Writers emit keys in the
 * order of those lists, and the adapters keep no state between calls beyond their constant name
 * lists.
 */
package app.odds

import app.adapter.ChangeTypeAdapter
import app.adapter.HandicapTypeAdapter
import app.graphql.ZenroLinOnEvent2Query
import app.graphql.ZenroLinOnEvent2Query.Data
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewAsianHandicap
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewAsianHandicap.AsianHandicapOpportunity
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewAsianHandicap.AsianHandicapOpportunity.AsianHandicapAwayItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewAsianHandicap.AsianHandicapOpportunity.AsianHandicapAwayItem.AsianHandicapAwayItemChange
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewAsianHandicap.AsianHandicapOpportunity.AsianHandicapHandicap
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewAsianHandicap.AsianHandicapOpportunity.AsianHandicapHomeItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewAsianHandicap.AsianHandicapOpportunity.AsianHandicapHomeItem.AsianHandicapHomeItemChange
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewBothTeamsToScore
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewBothTeamsToScore.BothTeamsNoItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewBothTeamsToScore.BothTeamsNoItem.BothTeamsNoItemChange
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewBothTeamsToScore.BothTeamsYesItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewBothTeamsToScore.BothTeamsYesItem.BothTeamsYesItemChange
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore.CorrectScoreItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore.CorrectScoreItem.CorrectScoreOdd
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore.CorrectScoreItem.CorrectScoreOdd.CorrectScoreOddChange
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewNextGoal
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewNextGoal.NextGoalAwayItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewNextGoal.NextGoalHomeItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewNextGoal.NextGoalNoneItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewOther
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewOverUnder
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewOverUnder.OverUnderOpportunity
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewOverUnder.OverUnderOpportunity.OverUnderHandicap
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewOverUnder.OverUnderOpportunity.OverUnderOverItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewOverUnder.OverUnderOpportunity.OverUnderOverItem.OverUnderOverItemChange
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewOverUnder.OverUnderOpportunity.OverUnderUnderItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewOverUnder.OverUnderOpportunity.OverUnderUnderItem.OverUnderUnderItemChange
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewTopPositionMerged
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewTopPositionMerged.TopPositionItem
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewTopPositionMerged.TopPositionItem.TopPositionOdd
import app.graphql.ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewTopPositionMerged.TopPositionItem.TopPositionOdd.TopPositionOddChange
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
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
import com.apollographql.apollo.exception.DefaultApolloException
import dtoenums.ChangeType
import dtoenums.HandicapType

/**
 * Maps the JSON response of ZenroLinOnEvent2Query to its Data type and back; fields are read by
 * position in FIELD_NAMES.
 */
public object EvsaFenAdapter : Adapter<ZenroLinOnEvent2Query.Data> {
  /**
   * Holds the one key read at this level, so selectName yields 0 for it. Any other result reaches
   * the else branch in fromJson and ends the loop.
   */
  public val FIELD_NAMES: List<String> = listOf("findZenroLinForBookmaker")

  /**
   * Calls no beginObject or endObject itself, so the caller must already have opened the enclosing
   * object; only the nested bookmaker object is opened and closed here, by the obj() wrapper.
   * Because the Data is built after the loop, key order in the input does not matter.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZenroLinOnEvent2Query.Data {
    var _findZenroLinForBookmaker: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker? = null

    while (true) {
      // The only field is the nullable findZenroLinForBookmaker; if the key is absent or null the
      // Data is still built with a null value and no error is raised.
      when (reader.selectName(FIELD_NAMES)) {
        // nullable() turns a JSON null into a null value before MarketAdapter runs. obj() opens
        // the nested object before MarketAdapter.fromJson and closes it afterwards, so
        // MarketAdapter itself only reads fields. If the key occurs twice, the second read
        // overwrites the first.
        0 -> _findZenroLinForBookmaker = MarketAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ZenroLinOnEvent2Query.Data(
      findZenroLinForBookmaker = _findZenroLinForBookmaker
    )
  }

  /**
   * Delegates to writeData, which writes only the key and its value, not the braces around them;
   * the caller must have begun the enclosing object and must end it afterwards.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `data`: ZenroLinOnEvent2Query.Data,
  ) {
    writeData(writer, customScalarAdapters, data)
  }

  public fun writeData(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `data`: ZenroLinOnEvent2Query.Data,
  ) {
    // The key is written even when the value is null, because nullable() then writes an explicit
    // JSON null. Output therefore always has this one key, and fromJson reads it back as the same
    // null.
    writer.name("findZenroLinForBookmaker")
    MarketAdapter.obj().nullable().toJson(writer, customScalarAdapters, data.findZenroLinForBookmaker)
  }

  /**
   * Reads the bookmaker record: shouldUpdate, the subscription subjects and an optional overview
   * whose shape depends on its __typename. The variant readers for the overview are nested in this
   * object, except BookmakerOddsAdapter for the Asian-handicap variant, which sits one level up,
   * directly inside EvsaFenAdapter.
   */
  public object MarketAdapter :
      Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker> {
    /**
     * The order of names fixes the indices matched in fromJson: 0 is shouldUpdate, 1 is
     * subscriptionSubjects and 2 is evsaFenOverview. Reordering this list without changing those
     * branches would send each value to the wrong field.
     */
    public val FIELD_NAMES: List<String> = listOf("shouldUpdate", "subscriptionSubjects",
        "evsaFenOverview")

    /**
     * Collects each field into a local as its key appears, in any order, and builds the record
     * only after the loop. A key seen twice keeps its later value, because each branch simply
     * reassigns.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker {
      var _shouldUpdate: Boolean? = null
      var _subscriptionSubjects:
          ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.SubscriptionSubjects? = null
      var _evsaFenOverview:
          ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // BooleanAdapter returns a non-null Boolean, unlike the NullableBooleanAdapter used for
          // the items' active flag, so this branch cannot yield null for shouldUpdate.
          0 -> _shouldUpdate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Wrapped only in obj(), with no nullable(), so the subjects must arrive as a JSON
          // object. The obj() wrapper opens it before UpdateZenroLinSubscriptionAdapter reads the
          // single list inside.
          1 -> _subscriptionSubjects = UpdateZenroLinSubscriptionAdapter.obj().fromJson(reader, customScalarAdapters)
          // obj() opens the overview object before EvsaFenOverviewAdapter.fromJson runs, so the
          // typename read and every variant reader work inside an object that is already open;
          // obj() closes it when the variant reader returns. nullable() maps a JSON null to a null
          // overview.
          2 -> _evsaFenOverview = EvsaFenOverviewAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // shouldUpdate and subscriptionSubjects are required, so an absent key makes missingField
      // throw instead of building a partial object. evsaFenOverview has no such check and stays
      // null when the key is absent.
      return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker(
        shouldUpdate = _shouldUpdate ?: missingField(reader, "shouldUpdate"),
        subscriptionSubjects = _subscriptionSubjects ?: missingField(reader,
            "subscriptionSubjects"),
        evsaFenOverview = _evsaFenOverview,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `data`: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker,
    ) {
      writeData(writer, customScalarAdapters, data)
    }

    public fun writeData(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `data`: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker,
    ) {
      // Keys are written in the same order as FIELD_NAMES. evsaFenOverview is always written, as
      // an explicit null when the value is absent, so a reader meets the same three keys each
      // time.
      writer.name("shouldUpdate")
      // shouldUpdate and the subjects are written with the same adapters fromJson reads them with,
      // so output from writeData parses back through fromJson.
      BooleanAdapter.toJson(writer, customScalarAdapters, data.shouldUpdate)
      writer.name("subscriptionSubjects")
      // obj() writes the braces around the subjects object;
      // UpdateZenroLinSubscriptionAdapter.toJson itself writes only its one key and the array.
      UpdateZenroLinSubscriptionAdapter.obj()
          .toJson(writer, customScalarAdapters, data.subscriptionSubjects)
      writer.name("evsaFenOverview")
      // obj() writes the braces for the overview, and EvsaFenOverviewAdapter.writeData inside them
      // picks the variant writer from the value's runtime class.
      EvsaFenOverviewAdapter.obj().nullable()
          .toJson(writer, customScalarAdapters, data.evsaFenOverview)
    }

    // Chooses the variant adapter by __typename; unknown typenames use the fallback adapter.
    public object EvsaFenOverviewAdapter :
        Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview> {
      /**
       * The typename is read first because it decides which reader consumes the rest of the open
       * object. Each branch receives it, so the built value keeps it even when the object carries
       * no further __typename key. Example: "EvsaFenOverviewNextGoal" routes to
       * OddsAdapter2.fromJson, which returns an EvsaFenOverviewNextGoal holding that name.
       */
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview {
        val typename = reader.readTypename()
        // Matching is on the exact string. A name in other letter case, or a variant this code
        // does not list, falls to the else branch and becomes an EvsaFenOverviewOther, which
        // BookmakerSummaryAdapter reads with only __typename, bookmakerId and type.
        return when (typename) {
          "EvsaFenOverviewCorrectScore" -> EvsaFenOverviewCorrectScoreAdapter.fromJson(reader, customScalarAdapters, typename)
          "EvsaFenOverviewHomeAway" -> fromResponse(reader, customScalarAdapters, typename)
          "EvsaFenOverviewBothTeamsToScore" -> BookmakerOutcomeAdapter.read(reader, customScalarAdapters, typename)
          "EvsaFenOverviewTopPositionMerged" -> BookmakerAdapter.fromJson(reader, customScalarAdapters, typename)
          "EvsaFenOverviewHomeDrawAway" -> Odds.read(reader, customScalarAdapters, typename)
          "EvsaFenOverviewNextGoal" -> OddsAdapter2.fromJson(reader, customScalarAdapters, typename)
          "EvsaFenOverviewDoubleChance" -> EvsaFenOverviewDoubleChance.fromJson(reader, customScalarAdapters, typename)
          "EvsaFenOverviewAsianHandicap" -> BookmakerOddsAdapter.fromJson(reader, customScalarAdapters, typename)
          "EvsaFenOverviewOverUnder" -> Bookmaker.fromJson(reader, customScalarAdapters, typename)
          else -> BookmakerSummaryAdapter.fromJson(reader, customScalarAdapters, typename)
        }
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview,
      ) {
        writeData(writer, customScalarAdapters, value)
      }

      /**
       * Chooses the writer from the value's runtime class, not from its stored __typename, so an
       * EvsaFenOverviewOther is written by BookmakerSummaryAdapter with three keys whatever name
       * it carries. Each branch pairs with the reader chosen for the same class in fromJson, so
       * written output reads back into the same class when the stored __typename matches the
       * string matched there.
       */
      public fun writeData(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview,
      ) {
        when (value) {
          is ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway ->
              toResponse(writer, customScalarAdapters, value)
          is ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway ->
              Odds.write(writer, customScalarAdapters, value)
          is ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewOverUnder ->
              Bookmaker.toJson(writer, customScalarAdapters, value)
          is ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewAsianHandicap ->
              BookmakerOddsAdapter.toJson(writer, customScalarAdapters, value)
          is ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewBothTeamsToScore ->
              BookmakerOutcomeAdapter.write(writer, customScalarAdapters, value)
          is ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance ->
              EvsaFenOverviewDoubleChance.toJson(writer, customScalarAdapters, value)
          is ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewTopPositionMerged ->
              BookmakerAdapter.toJson(writer, customScalarAdapters, value)
          is ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore ->
              EvsaFenOverviewCorrectScoreAdapter.toJson(writer, customScalarAdapters, value)
          is ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewNextGoal ->
              OddsAdapter2.toJson(writer, customScalarAdapters, value)
          is ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewOther -> BookmakerSummaryAdapter.toJson(writer,
              customScalarAdapters, value)
        }
      }

      /**
       * Reads the away side of the home-away overview. After the loop only __typename is checked;
       * value, opening, active, eventParticipantId and change may each be absent or JSON null.
       */
      object HomeAwayAwayItemAdapter : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway.HomeAwayAwayItem> {

        /**
         * Reads the away item's change record. ChangeTypeAdapter decodes type into ChangeType,
         * previous is kept as a plain string, and both keys are required.
         */
        object HomeAwayAwayItemChangeAdapter : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway.HomeAwayAwayItem.HomeAwayAwayItemChange> {
          /**
           * Fills the two locals in any key order, then checks them in a fixed order, type before
           * previous, and reports the first one missing by its JSON name through missingField.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway.HomeAwayAwayItem.HomeAwayAwayItemChange {
            var _type: ChangeType? = null
            var previous: String? = null

            while (true) {
              // RESPONSE_NAMES is declared after the methods, but as a property of this object it
              // is set when the object is initialised, before any call to fromJson can run.
              when (reader.selectName(HomeAwayAwayItemChangeAdapter.RESPONSE_NAMES)) {
                0 -> _type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)

                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // Because type is checked first, a change object with neither key is reported as
            // missing type, not previous.
            if (_type == null) {
              missingField(reader, "type")
              throw DefaultApolloException()
            }
            if (previous == null) {
              missingField(reader, "previous")
              throw DefaultApolloException()
            }

            return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway.HomeAwayAwayItem.HomeAwayAwayItemChange(
              type = _type,
              previous = previous
            )
          }

          /**
           * Writes type then previous with the same adapters fromJson reads them with, so the
           * output parses back through fromJson.
           */
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway.HomeAwayAwayItem.HomeAwayAwayItemChange,
          ) {
            writer.name("type")
            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

            writer.name("previous")
            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
          }

          /**
           * Position 0 is type and position 1 is previous, the numbers the branches in fromJson
           * match on. Reordering the list would swap which local each value lands in.
           */
          val RESPONSE_NAMES: List<String> = listOf(
            "type",
            "previous",
          )
        }

        /**
         * Reads the six item keys in any order. An object holding only __typename gives an item
         * whose other five fields are null, since only __typename is checked after the loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway.HomeAwayAwayItem {
          var typename: String? = null
          var _value: String? = null
          var opening: String? = null
          var active: Boolean? = null
          var eventParticipantId: String? = null
          var change: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway.HomeAwayAwayItem.HomeAwayAwayItemChange? = null

          while (true) {
            when (reader.selectName(HomeAwayAwayItemAdapter.RESPONSE_NAMES)) {
              // __typename uses the non-null StringAdapter, while value, opening and
              // eventParticipantId use NullableStringAdapter. A JSON null is therefore taken as a
              // value only for the optional fields.
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

              1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

              4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              // nullable() maps a JSON null change to null. obj() opens and closes the nested
              // change object around HomeAwayAwayItemChangeAdapter, which itself reads only the
              // two keys.
              5 -> change = HomeAwayAwayItemChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          if (typename == null) {
            missingField(reader, "__typename")
            throw DefaultApolloException()
          }

          return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway.HomeAwayAwayItem(
            __typename = typename,
            value = _value,
            opening = opening,
            active = active,
            eventParticipantId = eventParticipantId,
            change = change
          )
        }

        /**
         * Writes all six keys, including those whose value is null, so output always carries the
         * full key set in RESPONSE_NAMES order and reads back through fromJson.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway.HomeAwayAwayItem,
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
          HomeAwayAwayItemChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
        }

        /**
         * Positions 0 to 5 must match the branches in fromJson: __typename, value, opening,
         * active, eventParticipantId and change.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "value",
          "opening",
          "active",
          "eventParticipantId",
          "change",
        )
      }

      /**
       * Mirrors HomeAwayAwayItemAdapter field for field for the home side, with its own change
       * adapter and key lists. The two share no code, so an edit to one does not reach the other.
       */
      object HomeAwayHomeItemAdapter : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway.HomeAwayHomeItem> {

        /**
         * Reads the home item's change record. Both type and previous are required, and type is
         * checked first.
         */
        object HomeAwayHomeItemChangeAdapter : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway.HomeAwayHomeItem.HomeAwayHomeItemChange> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway.HomeAwayHomeItem.HomeAwayHomeItemChange {
            var _type: ChangeType? = null
            var previous: String? = null

            while (true) {
              when (reader.selectName(HomeAwayHomeItemChangeAdapter.RESPONSE_NAMES)) {
                0 -> _type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)

                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            if (_type == null) {
              missingField(reader, "type")
              throw DefaultApolloException()
            }
            if (previous == null) {
              missingField(reader, "previous")
              throw DefaultApolloException()
            }

            return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway.HomeAwayHomeItem.HomeAwayHomeItemChange(
              type = _type,
              previous = previous
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway.HomeAwayHomeItem.HomeAwayHomeItemChange,
          ) {
            writer.name("type")
            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

            writer.name("previous")
            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
          }

          val RESPONSE_NAMES: List<String> = listOf(
            "type",
            "previous",
          )
        }

        /**
         * Follows the same reading rules as the away item: the loop accepts keys in any order, and
         * only __typename is checked afterwards.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway.HomeAwayHomeItem {
          var typename: String? = null
          var _value: String? = null
          var opening: String? = null
          var active: Boolean? = null
          var eventParticipantId: String? = null
          var change: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway.HomeAwayHomeItem.HomeAwayHomeItemChange? = null

          while (true) {
            when (reader.selectName(HomeAwayHomeItemAdapter.RESPONSE_NAMES)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

              1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

              4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              // The home item's change goes through HomeAwayHomeItemChangeAdapter, so home and
              // away changes are built as different classes even though their JSON has the same
              // shape.
              5 -> change = HomeAwayHomeItemChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          if (typename == null) {
            missingField(reader, "__typename")
            throw DefaultApolloException()
          }

          return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway.HomeAwayHomeItem(
            __typename = typename,
            value = _value,
            opening = opening,
            active = active,
            eventParticipantId = eventParticipantId,
            change = change
          )
        }

        /**
         * Writes the six keys in the same order as the away item writer, with null values written
         * explicitly.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway.HomeAwayHomeItem,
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
          HomeAwayHomeItemChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
        }

        val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "value",
          "opening",
          "active",
          "eventParticipantId",
          "change",
        )
      }

      /**
       * Reads the home-away variant after EvsaFenOverviewAdapter.fromJson has consumed its
       * typename. The typename seeds __typename, and a later "__typename" key replaces it.
       * bookmakerId may be absent or null, while type, home and away are required and are checked
       * in that order after __typename.
       */
      fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway {
        var __typename: String? = typename
        var bookmakerId: Int? = null
        var _type: String? = null
        var home: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway.HomeAwayHomeItem? = null
        var away: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway.HomeAwayAwayItem? = null

        while (true) {
          // EvsaFenOverviewAdapter.RESPONSE_NAMES lists only the home-away keys, and this reader
          // is its only user; the other variants declare their own lists inside their own objects.
          when (reader.selectName(EvsaFenOverviewAdapter.RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

            1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)

            // At this level, type is read as a plain String. The type inside Change goes through
            // ChangeTypeAdapter as a ChangeType instead.
            2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)

            // home and away are wrapped only in obj(), without nullable(), so each must be a JSON
            // object. The change inside each item, by contrast, may be null.
            3 -> home = HomeAwayHomeItemAdapter.obj().fromJson(reader, customScalarAdapters)

            4 -> away = HomeAwayAwayItemAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        if (__typename == null) {
          missingField(reader, "__typename")
          throw DefaultApolloException()
        }
        if (_type == null) {
          missingField(reader, "type")
          throw DefaultApolloException()
        }
        // If both items are missing, home is reported, because it is checked before away.
        if (home == null) {
          missingField(reader, "home")
          throw DefaultApolloException()
        }
        if (away == null) {
          missingField(reader, "away")
          throw DefaultApolloException()
        }

        return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway(
          __typename = __typename,
          bookmakerId = bookmakerId,
          type = _type,
          home = home,
          away = away
        )
      }

      /**
       * Writes the five home-away keys in RESPONSE_NAMES order. home and away each get their own
       * braces from obj(), and bookmakerId is written as JSON null when absent.
       */
      fun toResponse(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("bookmakerId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)

        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("home")
        HomeAwayHomeItemAdapter.obj().toJson(writer, customScalarAdapters, value.home)

        writer.name("away")
        HomeAwayAwayItemAdapter.obj().toJson(writer, customScalarAdapters, value.away)
      }

      /**
       * Holds the home-away keys: index 0 to 4 are __typename, bookmakerId, type, home and away,
       * matching the branches in fromResponse.
       */
      val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "bookmakerId",
        "type",
        "home",
        "away",
      )
    }

    // The caller passes in the typename it has already read; a "__typename" field in the object overrides it.
    object BookmakerOutcomeAdapter {

        /**
         * Reads the both-teams-to-score variant. Required fields are checked by Elvis inside the
         * constructor call, and arguments run in the order written. With several missing, the
         * first reported is __typename, then type, yes and no; bookmakerId may stay null.
         */
        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            typename: String
        ): EvsaFenOverviewBothTeamsToScore {
            // The parameter is shadowed by a nullable local of the same name, so the passed-in
            // typename is the starting value and a "__typename" key in the object overwrites it.
            var typename: String? = typename
            var bookmakerId: Int? = null
            var type: String? = null
            var yes: BothTeamsYesItem? = null
            var no: BothTeamsNoItem? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                    // yes and no use obj() without nullable(), so both must be JSON objects; each
                    // item's own change may still be null.
                    3 -> yes = YesOutcomeAdapter.obj().fromJson(reader, customScalarAdapters)
                    4 -> no = NoOutcomeAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EvsaFenOverviewBothTeamsToScore(
                __typename = typename ?: missingField(reader, "__typename"),
                type = type ?: missingField(reader, "type"),
                yes = yes ?: missingField(reader, "yes"),
                bookmakerId = bookmakerId,
                no = no ?: missingField(reader, "no")
            )
        }

        /**
         * Writes the five keys in RESPONSE_NAMES order, yes before no, with each outcome inside
         * braces written by obj().
         */
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EvsaFenOverviewBothTeamsToScore
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("bookmakerId")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("yes")
            YesOutcomeAdapter.obj().toJson(writer, customScalarAdapters, value.yes)
            writer.name("no")
            NoOutcomeAdapter.obj().toJson(writer, customScalarAdapters, value.no)
        }

        /**
         * The order __typename, bookmakerId, type, yes, no matches branches 0 to 4 in read. This
         * list is what RESPONSE_NAMES means only where no nested list shadows it.
         */
        val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "yes", "no")

        /**
         * Reads the yes outcome. __typename is required; value, opening, active,
         * eventParticipantId and change may each be absent or JSON null.
         */
        object YesOutcomeAdapter : Adapter<BothTeamsYesItem> {

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BothTeamsYesItem {
                var typename: String? = null
                var value: String? = null
                var opening: String? = null
                var active: Boolean? = null
                var eventParticipantId: String? = null
                var change: BothTeamsYesItemChange? = null

                while (true) {
                    // RESPONSE_NAMES here resolves to this object's six-key list, not the five-key
                    // list of BookmakerOutcomeAdapter, because Kotlin looks in the innermost
                    // enclosing object first.
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                        4 -> eventParticipantId =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)

                        5 -> change =
                            YesChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                        else -> break
                    }
                }
                // Only __typename goes through missingField; the other five values pass on exactly
                // as read, null included.
                return BothTeamsYesItem(
                    __typename = typename ?: missingField(reader, "__typename"),
                    value = value,
                    opening = opening,
                    active = active,
                    eventParticipantId = eventParticipantId,
                    change = change
                )
            }

            // Writes the six keys in RESPONSE_NAMES order, with null values written explicitly, so
            // output reads back through fromJson.
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BothTeamsYesItem) {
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
                YesChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
            }

            val RESPONSE_NAMES = listOf(
                "__typename", "value", "opening", "active", "eventParticipantId", "change"
            )

            // Reads the yes outcome's change record. Its own two-key RESPONSE_NAMES shadows both
            // outer lists inside this object.
            object YesChangeAdapter : Adapter<BothTeamsYesItemChange> {

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BothTeamsYesItemChange {
                    var type: ChangeType? = null
                    var previous: String? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Both fields are required, and argument order makes type the one reported
                    // when both are missing.
                    return BothTeamsYesItemChange(
                        type = type ?: missingField(reader, "type"),
                        previous = previous ?: missingField(reader, "previous")
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BothTeamsYesItemChange) {
                    writer.name("type")
                    ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                    writer.name("previous")
                    StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                }

                val RESPONSE_NAMES = listOf("type", "previous")
            }
        }

        /**
         * Mirrors YesOutcomeAdapter for the no outcome, building BothTeamsNoItem and using
         * NoChangeAdapter for its change record.
         */
        object NoOutcomeAdapter : Adapter<BothTeamsNoItem> {

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BothTeamsNoItem {
                var typename: String? = null
                var value: String? = null
                var opening: String? = null
                var active: Boolean? = null
                var eventParticipantId: String? = null
                var change: BothTeamsNoItemChange? = null

                while (true) {
                    // Resolves to the six-key list of NoOutcomeAdapter, so indexes 0 to 5 here run
                    // from __typename to change.
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                        4 -> eventParticipantId =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)

                        5 -> change =
                            NoChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                        else -> break
                    }
                }
                return BothTeamsNoItem(
                    __typename = typename ?: missingField(reader, "__typename"),
                    value = value,
                    opening = opening,
                    active = active,
                    eventParticipantId = eventParticipantId,
                    change = change
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BothTeamsNoItem) {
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
                NoChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
            }

            val RESPONSE_NAMES = listOf(
                "__typename", "value", "opening", "active", "eventParticipantId", "change"
            )

            /**
             * Reads the no outcome's change record. Both type and previous are required, and type
             * is reported first.
             */
            object NoChangeAdapter : Adapter<BothTeamsNoItemChange> {

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BothTeamsNoItemChange {
                    var type: ChangeType? = null
                    var previous: String? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return BothTeamsNoItemChange(
                        type = type ?: missingField(reader, "type"),
                        previous = previous ?: missingField(reader, "previous")
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BothTeamsNoItemChange) {
                    writer.name("type")
                    ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                    writer.name("previous")
                    StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                }

                val RESPONSE_NAMES = listOf("type", "previous")
            }
        }
    }

    /**
     * Reads and writes the double-chance variant with three outcome items: homeOrDraw, awayOrDraw
     * and noDraw. It does not implement Adapter, since its fromJson takes as an extra argument the
     * typename EvsaFenOverviewAdapter has already read. Each nested outcome object does implement
     * Adapter and is used through obj().
     */
    object EvsaFenOverviewDoubleChance {
      /**
       * Positions 0 to 5 are the branch numbers in fromJson. This object names its list
       * FIELD_NAMES, while several sibling objects use RESPONSE_NAMES for the same role.
       */
      val FIELD_NAMES = listOf("__typename", "bookmakerId", "type", "homeOrDraw", "awayOrDraw", "noDraw")

      /**
       * Reads fields in any order, then checks __typename, type, homeOrDraw, awayOrDraw and noDraw
       * in that sequence; missingField reports the first one absent. bookmakerId is the one field
       * allowed to stay null.
       */
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance {
        var __typename_ : String? = typename
        var bookmakerId : Int? = null
        var type : String? = null
        var homeOrDraw : Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceHomeOrDrawItem? = null
        var awayOrDraw : Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceAwayOrDrawItem? = null
        var noDraw : Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceNoDrawItem? = null
        while (true) {
          when (reader.selectName(FIELD_NAMES)) {
            0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
            // The three outcome items are wrapped only in obj(), so each must be a JSON object.
            // Branches 3, 4 and 5 are homeOrDraw, awayOrDraw and noDraw, in FIELD_NAMES order.
            3 -> homeOrDraw = HomeOrDraw.obj().fromJson(reader, customScalarAdapters)
            4 -> awayOrDraw = AwayOrDraw.obj().fromJson(reader, customScalarAdapters)
            5 -> noDraw = NoDraw.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        if (__typename_ == null) {
          missingField(reader, "__typename")
        }
        if (type == null) {
          missingField(reader, "type")
        }
        if (homeOrDraw == null) {
          missingField(reader, "homeOrDraw")
        }
        if (awayOrDraw == null) {
          missingField(reader, "awayOrDraw")
        }
        if (noDraw == null) {
          missingField(reader, "noDraw")
        }

        return Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance(
          __typename = __typename_,
          bookmakerId = bookmakerId,
          type = type,
          homeOrDraw = homeOrDraw,
          awayOrDraw = awayOrDraw,
          noDraw = noDraw
        )
      }

      /**
       * Writes homeOrDraw before awayOrDraw and noDraw, the order of FIELD_NAMES, even though the
       * nested objects are declared as AwayOrDraw, HomeOrDraw, NoDraw.
       */
      fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("bookmakerId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)

        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("homeOrDraw")
        HomeOrDraw.obj().toJson(writer, customScalarAdapters, value.homeOrDraw)

        writer.name("awayOrDraw")
        AwayOrDraw.obj().toJson(writer, customScalarAdapters, value.awayOrDraw)

        writer.name("noDraw")
        NoDraw.obj().toJson(writer, customScalarAdapters, value.noDraw)
      }

      /**
       * Reads the away-or-draw outcome. After the loop only __typename is checked, and change may
       * be absent or JSON null.
       */
      object AwayOrDraw : Adapter<Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceAwayOrDrawItem> {
        val FIELD_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceAwayOrDrawItem {
          var __typename_ : String? = null
          var value : String? = null
          var opening : String? = null
          var active : Boolean? = null
          var eventParticipantId : String? = null
          var change : Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceAwayOrDrawItem.DoubleChanceAwayOrDrawItemChange? = null
          while (true) {
            when (reader.selectName(FIELD_NAMES)) {
              0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // Change here resolves to AwayOrDraw.Change. Each of the three outcome objects
              // declares its own nested Change, so the same short name builds a different change
              // class in each.
              5 -> change = Change.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (__typename_ == null) {
            missingField(reader, "__typename")
          }

          return Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceAwayOrDrawItem(
            __typename = __typename_,
            value = value,
            opening = opening,
            active = active,
            eventParticipantId = eventParticipantId,
            change = change
          )
        }

        /**
         * Writes the six keys in FIELD_NAMES order, with nulls written explicitly.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceAwayOrDrawItem) {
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
          Change.obj().nullable().toJson(writer, customScalarAdapters, value.change)
        }

        /**
         * Reads the away-or-draw change record. ChangeTypeAdapter decodes type and previous stays
         * a string; both are required, and type is checked first.
         */
        object Change : Adapter<Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceAwayOrDrawItem.DoubleChanceAwayOrDrawItemChange> {
          val FIELD_NAMES = listOf("type", "previous")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceAwayOrDrawItem.DoubleChanceAwayOrDrawItemChange {
            var type_ : ChangeType? = null
            var previous : String? = null
            while (true) {
              when (reader.selectName(FIELD_NAMES)) {
                0 -> type_ = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            if (type_ == null) {
              missingField(reader, "type")
            }
            if (previous == null) {
              missingField(reader, "previous")
            }

            return Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceAwayOrDrawItem.DoubleChanceAwayOrDrawItemChange(
              type = type_,
              previous = previous
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceAwayOrDrawItem.DoubleChanceAwayOrDrawItemChange) {
            writer.name("type")
            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

            writer.name("previous")
            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
          }
        }
      }

      /**
       * Mirrors AwayOrDraw for the home-or-draw outcome; its nested Change builds
       * DoubleChanceHomeOrDrawItemChange instead.
       */
      object HomeOrDraw : Adapter<Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceHomeOrDrawItem> {
        val FIELD_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceHomeOrDrawItem {
          var __typename_ : String? = null
          var value : String? = null
          var opening : String? = null
          var active : Boolean? = null
          var eventParticipantId : String? = null
          var change : Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceHomeOrDrawItem.DoubleChanceHomeOrDrawItemChange? = null
          while (true) {
            when (reader.selectName(FIELD_NAMES)) {
              0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // Resolves to HomeOrDraw.Change, not to the Change nested in AwayOrDraw or NoDraw.
              5 -> change = Change.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (__typename_ == null) {
            missingField(reader, "__typename")
          }

          return Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceHomeOrDrawItem(
            __typename = __typename_,
            value = value,
            opening = opening,
            active = active,
            eventParticipantId = eventParticipantId,
            change = change
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceHomeOrDrawItem) {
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
          Change.obj().nullable().toJson(writer, customScalarAdapters, value.change)
        }

        /**
         * Does the same two-key read as the other double-chance change records, reporting type
         * before previous when both are missing.
         */
        object Change : Adapter<Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceHomeOrDrawItem.DoubleChanceHomeOrDrawItemChange> {
          val FIELD_NAMES = listOf("type", "previous")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceHomeOrDrawItem.DoubleChanceHomeOrDrawItemChange {
            var type_ : ChangeType? = null
            var previous : String? = null
            while (true) {
              when (reader.selectName(FIELD_NAMES)) {
                0 -> type_ = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            if (type_ == null) {
              missingField(reader, "type")
            }
            if (previous == null) {
              missingField(reader, "previous")
            }

            return Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceHomeOrDrawItem.DoubleChanceHomeOrDrawItemChange(
              type = type_,
              previous = previous
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceHomeOrDrawItem.DoubleChanceHomeOrDrawItemChange) {
            writer.name("type")
            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

            writer.name("previous")
            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
          }
        }
      }

      /**
       * Mirrors AwayOrDraw for the no-draw outcome, with its own nested Change building
       * DoubleChanceNoDrawItemChange.
       */
      object NoDraw : Adapter<Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceNoDrawItem> {
        val FIELD_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceNoDrawItem {
          var __typename_ : String? = null
          var value : String? = null
          var opening : String? = null
          var active : Boolean? = null
          var eventParticipantId : String? = null
          var change : Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceNoDrawItem.DoubleChanceNoDrawItemChange? = null
          while (true) {
            when (reader.selectName(FIELD_NAMES)) {
              0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // Resolves to NoDraw.Change, the innermost object named Change at this point.
              5 -> change = Change.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (__typename_ == null) {
            missingField(reader, "__typename")
          }

          return Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceNoDrawItem(
            __typename = __typename_,
            value = value,
            opening = opening,
            active = active,
            eventParticipantId = eventParticipantId,
            change = change
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceNoDrawItem) {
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
          Change.obj().nullable().toJson(writer, customScalarAdapters, value.change)
        }

        /**
         * Reads the no-draw change record. Both keys are required, and type is checked first.
         */
        object Change : Adapter<Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceNoDrawItem.DoubleChanceNoDrawItemChange> {
          val FIELD_NAMES = listOf("type", "previous")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceNoDrawItem.DoubleChanceNoDrawItemChange {
            var type_ : ChangeType? = null
            var previous : String? = null
            while (true) {
              when (reader.selectName(FIELD_NAMES)) {
                0 -> type_ = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            if (type_ == null) {
              missingField(reader, "type")
            }
            if (previous == null) {
              missingField(reader, "previous")
            }

            return Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceNoDrawItem.DoubleChanceNoDrawItemChange(
              type = type_,
              previous = previous
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance.DoubleChanceNoDrawItem.DoubleChanceNoDrawItemChange) {
            writer.name("type")
            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

            writer.name("previous")
            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
          }
        }
      }
    }

    /**
     * Reads and writes the home-draw-away variant with home, draw and away outcomes. Its nested
     * adapters are wrapped with obj(false), which is obj() with buffering left off, so each nested
     * object is opened and read field by field from the stream.
     */
    object Odds {
      /**
       * Branches 3, 4 and 5 in read are home, draw and away, taken from their positions in this
       * list.
       */
      val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "home", "draw", "away")

      // The caller has already read the type name, so it seeds __typename.
      fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway {
        var __typename: String? = typename
        var bookmakerId: Int? = null
        var type: String? = null
        var home: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem? = null
        var draw: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem? = null
        var away: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
            // None of the three outcomes is wrapped in nullable(), so each must be a JSON object
            // when present. A missing outcome leaves its local null, and the Elvis check below
            // reports it by name.
            3 -> home = HomeOutcome.obj(false).fromJson(reader, customScalarAdapters)
            4 -> draw = DrawOutcome.obj(false).fromJson(reader, customScalarAdapters)
            5 -> away = AwayOutcome.obj(false).fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Fields absent from the input stay null until here. __typename, type, home, draw and away
        // go through missingField with the field name when null, so all five are required; bookmakerId
        // passes through as null.
        return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway(
          __typename = __typename ?: missingField(reader, "__typename"),
          bookmakerId = bookmakerId,
          type = type ?: missingField(reader, "type"),
          home = home ?: missingField(reader, "home"),
          draw = draw ?: missingField(reader, "draw"),
          away = away ?: missingField(reader, "away"),
        )
      }

      /**
       * Keys are written in RESPONSE_NAMES order: each name() call names the key, and the matching
       * adapter call writes its value right after. Moving a name() call away from its value call would
       * attach the value to the wrong key.
       */
      fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("bookmakerId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)

        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("home")
        HomeOutcome.obj(false).toJson(writer, customScalarAdapters, value.home)

        writer.name("draw")
        DrawOutcome.obj(false).toJson(writer, customScalarAdapters, value.draw)

        writer.name("away")
        AwayOutcome.obj(false).toJson(writer, customScalarAdapters, value.away)
      }

      /**
       * Reads the home outcome. __typename is checked with Elvis in the constructor call, and the
       * other five fields pass on as read, null included.
       */
      object HomeOutcome : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem> {
        val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem {
          var __typename: String? = null
          var value: String? = null
          var opening: String? = null
          var active: Boolean? = null
          var eventParticipantId: String? = null
          var change: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem.HomeDrawAwayHomeItemChange? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // value, opening and eventParticipantId use NullableStringAdapter, active uses NullableBooleanAdapter, and
              // __typename uses StringAdapter. The writer must use the same adapter per field so
              // written output reads back the same way.
              1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // change is the only outcome field wrapped twice: nullable() around obj(). It is
              // left out of the null check at construction, so an outcome can be built without a
              // change record.
              5 -> change = HomeChange.obj(false).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem(
            __typename = __typename ?: missingField(reader, "__typename"),
            value = value,
            opening = opening,
            active = active,
            eventParticipantId = eventParticipantId,
            change = change,
          )
        }

        /**
         * Writes the six keys in RESPONSE_NAMES order, with the adapters fromJson reads them with,
         * so output parses back the same way.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem) {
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
          HomeChange.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
        }

        /**
         * Reads the home outcome's change record; its fromJson resolves to the two-key
         * RESPONSE_NAMES declared here.
         */
        object HomeChange : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem.HomeDrawAwayHomeItemChange> {
          val RESPONSE_NAMES = listOf("type", "previous")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem.HomeDrawAwayHomeItemChange {
            var type: ChangeType? = null
            var previous: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // type is decoded with EnumAdapter into ChangeType, while previous is read with
                // the same StringAdapter adapter used for __typename, not the NullableStringAdapter one used for the
                // outcome value fields.
                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // A change record needs both type and previous. If either is missing, construction
            // goes through missingField rather than returning a partial record.
            return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem.HomeDrawAwayHomeItemChange(
              type = type ?: missingField(reader, "type"),
              previous = previous ?: missingField(reader, "previous"),
            )
          }

          /**
           * Writes type through ChangeTypeAdapter, the inverse of the read, and previous as a
           * plain string.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayHomeItem.HomeDrawAwayHomeItemChange) {
            writer.name("type")
            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

            writer.name("previous")
            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
          }
        }
      }

      /**
       * Mirrors HomeOutcome for the draw outcome, using DrawChange for its change record and
       * building HomeDrawAwayDrawItem.
       */
      object DrawOutcome : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem> {
        val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem {
          var __typename: String? = null
          var value: String? = null
          var opening: String? = null
          var active: Boolean? = null
          var eventParticipantId: String? = null
          var change: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem.HomeDrawAwayDrawItemChange? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // Resolves to the DrawChange nested here; obj(false).nullable() lets the draw item's
              // change be JSON null.
              5 -> change = DrawChange.obj(false).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem(
            __typename = __typename ?: missingField(reader, "__typename"),
            value = value,
            opening = opening,
            active = active,
            eventParticipantId = eventParticipantId,
            change = change,
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem) {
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
          DrawChange.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
        }

        /**
         * Reads the draw change record. type and previous are both required, and type is reported
         * first when both are missing.
         */
        object DrawChange : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem.HomeDrawAwayDrawItemChange> {
          val RESPONSE_NAMES = listOf("type", "previous")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem.HomeDrawAwayDrawItemChange {
            var type: ChangeType? = null
            var previous: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem.HomeDrawAwayDrawItemChange(
              type = type ?: missingField(reader, "type"),
              previous = previous ?: missingField(reader, "previous"),
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayDrawItem.HomeDrawAwayDrawItemChange) {
            writer.name("type")
            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

            writer.name("previous")
            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
          }
        }
      }

      /**
       * Mirrors HomeOutcome for the away outcome, building HomeDrawAwayAwayItem with AwayChange
       * for its change record.
       */
      object AwayOutcome : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem> {
        val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem {
          var __typename: String? = null
          var value: String? = null
          var opening: String? = null
          var active: Boolean? = null
          var eventParticipantId: String? = null
          var change: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem.HomeDrawAwayAwayItemChange? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              5 -> change = AwayChange.obj(false).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem(
            __typename = __typename ?: missingField(reader, "__typename"),
            value = value,
            opening = opening,
            active = active,
            eventParticipantId = eventParticipantId,
            change = change,
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem) {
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
          AwayChange.obj(false).nullable().toJson(writer, customScalarAdapters, value.change)
        }

        /**
         * Reads the away change record; the Elvis checks in argument order report type before
         * previous.
         */
        object AwayChange : Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem.HomeDrawAwayAwayItemChange> {
          val RESPONSE_NAMES = listOf("type", "previous")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem.HomeDrawAwayAwayItemChange {
            var type: ChangeType? = null
            var previous: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem.HomeDrawAwayAwayItemChange(
              type = type ?: missingField(reader, "type"),
              previous = previous ?: missingField(reader, "previous"),
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway.HomeDrawAwayAwayItem.HomeDrawAwayAwayItemChange) {
            writer.name("type")
            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)

            writer.name("previous")
            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
          }
        }
      }
    }

    // Reads and writes the next-goal odds overview with its home, none and away items.
    object OddsAdapter2 {
        /**
         * Reads the next-goal home outcome. Required fields here use throw missingField(...).
         * missingField already throws, as its use elsewhere as an Elvis fallback of any type
         * shows, so this form behaves the same as the bare calls in the sibling adapters.
         */
        object HomeAdapter : Adapter<NextGoalHomeItem> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextGoalHomeItem {
                var _typename: String? = null
                var value: String? = null
                var opening: String? = null
                var active: Boolean? = null
                var eventParticipantId: String? = null
                var change: NextGoalHomeItem.NextGoalHomeItemChange? = null

                while (true) {
                    // The loop ends only when selectName returns an index outside RESPONSE_NAMES, so
                    // each branch number must match the position of its name in that list;
                    // reordering the list without renumbering puts values into the wrong
                    // fields.
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                        4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        5 -> change = HomeChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Only __typename is required, so an object carrying just that key gives an item
                // with value, opening, active, eventParticipantId and change all null.
                return NextGoalHomeItem(
                    __typename = _typename ?: throw missingField(reader, "__typename"),
                    value = value,
                    opening = opening,
                    active = active,
                    eventParticipantId = eventParticipantId,
                    change = change,
                )
            }

            /**
             * Writes the six keys in RESPONSE_NAMES order. Null fields are written as JSON null,
             * so the key set stays fixed.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextGoalHomeItem) {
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
                HomeChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
            }

            /**
             * Positions 0 to 5 match the branches of fromJson above. The list is declared after
             * the methods but is initialised with the object, before any call.
             */
            val RESPONSE_NAMES =
                listOf<String>(
                    "__typename",
                    "value",
                    "opening",
                    "active",
                    "eventParticipantId",
                    "change",
                )

            /**
             * Reads the home outcome's change record; type and previous are both required.
             */
            object HomeChangeAdapter : Adapter<NextGoalHomeItem.NextGoalHomeItemChange> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextGoalHomeItem.NextGoalHomeItemChange {
                    var type: ChangeType? = null
                    var previous: String? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // The change type is read through ChangeTypeAdapter, so its accepted
                            // values are those of ChangeType as that adapter maps them.
                            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Arguments run in order, so type is reported before previous when both are
                    // absent.
                    return NextGoalHomeItem.NextGoalHomeItemChange(
                        type = type ?: throw missingField(reader, "type"),
                        previous = previous ?: throw missingField(reader, "previous"),
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextGoalHomeItem.NextGoalHomeItemChange) {
                    writer.name("type")
                    ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                    writer.name("previous")
                    StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                }

                val RESPONSE_NAMES =
                    listOf<String>(
                        "type",
                        "previous",
                    )
            }
        }

        /**
         * Reads the none outcome, listed between home and away in the next-goal key list. It has
         * the same six keys and rules as HomeAdapter but builds NextGoalNoneItem.
         */
        object NoneAdapter : Adapter<NextGoalNoneItem> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextGoalNoneItem {
                var _typename: String? = null
                var value: String? = null
                var opening: String? = null
                var active: Boolean? = null
                var eventParticipantId: String? = null
                var change: NextGoalNoneItem.NextGoalNoneItemChange? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                        4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        // NoneChangeAdapter builds NextGoalNoneItemChange, and nullable() lets
                        // change be JSON null.
                        5 -> change = NoneChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return NextGoalNoneItem(
                    __typename = _typename ?: throw missingField(reader, "__typename"),
                    value = value,
                    opening = opening,
                    active = active,
                    eventParticipantId = eventParticipantId,
                    change = change,
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextGoalNoneItem) {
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
                NoneChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
            }

            val RESPONSE_NAMES =
                listOf<String>(
                    "__typename",
                    "value",
                    "opening",
                    "active",
                    "eventParticipantId",
                    "change",
                )

            /**
             * Reads the none outcome's change record. type and previous are both required, and
             * type is reported first.
             */
            object NoneChangeAdapter : Adapter<NextGoalNoneItem.NextGoalNoneItemChange> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextGoalNoneItem.NextGoalNoneItemChange {
                    var type: ChangeType? = null
                    var previous: String? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return NextGoalNoneItem.NextGoalNoneItemChange(
                        type = type ?: throw missingField(reader, "type"),
                        previous = previous ?: throw missingField(reader, "previous"),
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextGoalNoneItem.NextGoalNoneItemChange) {
                    writer.name("type")
                    ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                    writer.name("previous")
                    StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                }

                val RESPONSE_NAMES =
                    listOf<String>(
                        "type",
                        "previous",
                    )
            }
        }

        /**
         * Mirrors HomeAdapter for the away outcome, with AwayChangeAdapter for its change record.
         */
        object AwayAdapter : Adapter<NextGoalAwayItem> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextGoalAwayItem {
                var _typename: String? = null
                var value: String? = null
                var opening: String? = null
                var active: Boolean? = null
                var eventParticipantId: String? = null
                var change: NextGoalAwayItem.NextGoalAwayItemChange? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                        4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        5 -> change = AwayChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return NextGoalAwayItem(
                    __typename = _typename ?: throw missingField(reader, "__typename"),
                    value = value,
                    opening = opening,
                    active = active,
                    eventParticipantId = eventParticipantId,
                    change = change,
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextGoalAwayItem) {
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
                AwayChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
            }

            val RESPONSE_NAMES =
                listOf<String>(
                    "__typename",
                    "value",
                    "opening",
                    "active",
                    "eventParticipantId",
                    "change",
                )

            /**
             * Reads the away outcome's change record; both keys are required.
             */
            object AwayChangeAdapter : Adapter<NextGoalAwayItem.NextGoalAwayItemChange> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextGoalAwayItem.NextGoalAwayItemChange {
                    var type: ChangeType? = null
                    var previous: String? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                            1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return NextGoalAwayItem.NextGoalAwayItemChange(
                        type = type ?: throw missingField(reader, "type"),
                        previous = previous ?: throw missingField(reader, "previous"),
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextGoalAwayItem.NextGoalAwayItemChange) {
                    writer.name("type")
                    ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                    writer.name("previous")
                    StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                }

                val RESPONSE_NAMES =
                    listOf<String>(
                        "type",
                        "previous",
                    )
            }
        }

        // Starts from the given typename; a "__typename" field in the input replaces it.
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): EvsaFenOverviewNextGoal {
            var _typename: String? = typename
            var bookmakerId: Int? = null
            var type: String? = null
            var home: NextGoalHomeItem? = null
            var none: NextGoalNoneItem? = null
            var away: NextGoalAwayItem? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                    // home, none and away are wrapped only in obj(), so each must be a JSON object
                    // when present.
                    3 -> home = HomeAdapter.obj().fromJson(reader, customScalarAdapters)
                    4 -> none = NoneAdapter.obj().fromJson(reader, customScalarAdapters)
                    5 -> away = AwayAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Arguments run in the order written. With several required keys missing, the first
            // reported is __typename, then type, home, none and away; bookmakerId passes through
            // as read.
            return EvsaFenOverviewNextGoal(
                __typename = _typename ?: throw missingField(reader, "__typename"),
                bookmakerId = bookmakerId,
                type = type ?: throw missingField(reader, "type"),
                home = home ?: throw missingField(reader, "home"),
                none = none ?: throw missingField(reader, "none"),
                away = away ?: throw missingField(reader, "away"),
            )
        }

        /**
         * Writes none between home and away, the position it holds in RESPONSE_NAMES, so output
         * reads back through fromJson.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EvsaFenOverviewNextGoal) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("bookmakerId")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("home")
            HomeAdapter.obj().toJson(writer, customScalarAdapters, value.home)
            writer.name("none")
            NoneAdapter.obj().toJson(writer, customScalarAdapters, value.none)
            writer.name("away")
            AwayAdapter.obj().toJson(writer, customScalarAdapters, value.away)
        }

        /**
         * Only fromJson at this level uses this list. The nested adapters each resolve
         * RESPONSE_NAMES to their own lists, because the innermost object's property wins.
         */
        val RESPONSE_NAMES =
            listOf<String>(
                "__typename",
                "bookmakerId",
                "type",
                "home",
                "none",
                "away",
            )
    }

    /**
     * Reads and writes the over-under variant, whose opportunities are a list of lines, each with
     * an over item, an under item and a handicap. Its fromJson takes the typename as an argument,
     * so this object does not implement Adapter.
     */
    object Bookmaker {
        // The enclosing adapter has already read the type name and passes it in.
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): EvsaFenOverviewOverUnder {
            var __typename: String? = typename
            var bookmakerId: Int? = null
            var type: String? = null
            var opportunities: List<OverUnderOpportunity>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array and applies obj() to each element, so every
                    // opportunity must be an object. An empty array gives an empty list, which
                    // passes the later check; only a missing key leaves the local null.
                    3 -> opportunities = OpportunityAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Checks run __typename, type, opportunities in that order, and missingField stops at
            // the first absent one.
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            if (type == null) {
                missingField(reader, "type")
            }
            if (opportunities == null) {
                missingField(reader, "opportunities")
            }
            return EvsaFenOverviewOverUnder(
                __typename = __typename,
                bookmakerId = bookmakerId,
                type = type,
                opportunities = opportunities
            )
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EvsaFenOverviewOverUnder) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("bookmakerId")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("opportunities")
            // Writes each opportunity inside its own braces, in list order; an empty list becomes
            // an empty array.
            OpportunityAdapter.obj().list().toJson(writer, customScalarAdapters, value.opportunities)
        }

        /**
         * Positions 0 to 3 are the branches in fromJson. The over-under variant has no item keys
         * at this level, only the opportunities list.
         */
        val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "opportunities")

        /**
         * Reads one over-under line. over, under and handicap are all required objects, and the
         * line has no __typename key of its own.
         */
        object OpportunityAdapter : Adapter<OverUnderOpportunity> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverUnderOpportunity {
                var over: OverUnderOverItem? = null
                var under: OverUnderUnderItem? = null
                var handicap: OverUnderHandicap? = null

                while (true) {
                    // RESPONSE_NAMES here is this object's three-key list, so 0 is over, 1 is
                    // under and 2 is handicap.
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> over = OverSelection.obj().fromJson(reader, customScalarAdapters)
                        1 -> under = UnderSelection.obj().fromJson(reader, customScalarAdapters)
                        2 -> handicap = Handicap.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // The checks run over, under, handicap, so a line missing all three is reported as
                // missing over.
                if (over == null) {
                    missingField(reader, "over")
                }
                if (under == null) {
                    missingField(reader, "under")
                }
                if (handicap == null) {
                    missingField(reader, "handicap")
                }
                return OverUnderOpportunity(
                    over = over,
                    under = under,
                    handicap = handicap
                )
            }

            // Writes over, under and handicap in RESPONSE_NAMES order, each inside braces from
            // obj().
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OverUnderOpportunity) {
                writer.name("over")
                OverSelection.obj().toJson(writer, customScalarAdapters, value.over)
                writer.name("under")
                UnderSelection.obj().toJson(writer, customScalarAdapters, value.under)
                writer.name("handicap")
                Handicap.obj().toJson(writer, customScalarAdapters, value.handicap)
            }

            val RESPONSE_NAMES = listOf("over", "under", "handicap")

            // Reads the over item of a line. __typename is required, the other five fields may be
            // null, and change may be JSON null.
            object OverSelection : Adapter<OverUnderOverItem> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverUnderOverItem {
                    var __typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: OverUnderOverItemChange? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            5 -> change = OverChange.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Only __typename is checked; the other fields pass on as read.
                    if (__typename == null) {
                        missingField(reader, "__typename")
                    }
                    return OverUnderOverItem(
                        __typename = __typename,
                        value = value,
                        opening = opening,
                        active = active,
                        eventParticipantId = eventParticipantId,
                        change = change
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OverUnderOverItem) {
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
                    OverChange.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                }

                val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                // Reads the over item's change record. type is checked before previous, and
                // missingField reports the first one absent.
                object OverChange : Adapter<OverUnderOverItemChange> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverUnderOverItemChange {
                        var type: ChangeType? = null
                        var previous: String? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        if (type == null) {
                            missingField(reader, "type")
                        }
                        if (previous == null) {
                            missingField(reader, "previous")
                        }
                        return OverUnderOverItemChange(
                            type = type,
                            previous = previous
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OverUnderOverItemChange) {
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                        writer.name("previous")
                        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                    }

                    val RESPONSE_NAMES = listOf("type", "previous")
                }
            }

            // Mirrors OverSelection for the under item, with UnderChange for its change record.
            object UnderSelection : Adapter<OverUnderUnderItem> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverUnderUnderItem {
                    var __typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: OverUnderUnderItemChange? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            5 -> change = UnderChange.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    if (__typename == null) {
                        missingField(reader, "__typename")
                    }
                    return OverUnderUnderItem(
                        __typename = __typename,
                        value = value,
                        opening = opening,
                        active = active,
                        eventParticipantId = eventParticipantId,
                        change = change
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OverUnderUnderItem) {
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
                    UnderChange.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                }

                val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                /**
                 * Reads the under item's change record. Both keys are required, and type is
                 * reported first.
                 */
                object UnderChange : Adapter<OverUnderUnderItemChange> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverUnderUnderItemChange {
                        var type: ChangeType? = null
                        var previous: String? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        if (type == null) {
                            missingField(reader, "type")
                        }
                        if (previous == null) {
                            missingField(reader, "previous")
                        }
                        return OverUnderUnderItemChange(
                            type = type,
                            previous = previous
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OverUnderUnderItemChange) {
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                        writer.name("previous")
                        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                    }

                    val RESPONSE_NAMES = listOf("type", "previous")
                }
            }

            // Reads a line's handicap. value is a required string and stays text, so a value such
            // as "2.5" reaches the caller unparsed. type is required and is decoded into
            // HandicapType by HandicapTypeAdapter.
            object Handicap : Adapter<OverUnderHandicap> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverUnderHandicap {
                    var value: String? = null
                    var type: HandicapType? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> type = HandicapTypeAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // value is checked before type, so a handicap with neither key is reported as
                    // missing value.
                    if (value == null) {
                        missingField(reader, "value")
                    }
                    if (type == null) {
                        missingField(reader, "type")
                    }
                    return OverUnderHandicap(
                        value = value,
                        type = type
                    )
                }

                /**
                 * Writes value as a string and type through HandicapTypeAdapter, the same adapters
                 * fromJson reads them with.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OverUnderHandicap) {
                    writer.name("value")
                    StringAdapter.toJson(writer, customScalarAdapters, value.value)
                    writer.name("type")
                    HandicapTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                }

                val RESPONSE_NAMES = listOf("value", "type")
            }
        }
    }

    /**
     * Reads the top-position variant of the bookmaker overview. It has no Adapter
     * interface because fromJson needs the already-read __typename passed in.
     */
    object BookmakerAdapter {
        /**
         * Positions 0 to 3 are the branches in fromJson; items, at index 3, is the list of
         * position entries.
         */
        val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "items")

        /**
         * Reads the top-position variant. __typename, type and items are required and are reported
         * in that argument order when missing, while bookmakerId may stay null.
         */
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): EvsaFenOverviewTopPositionMerged {
            // The parameter is shadowed by a nullable local of the same name, so the passed-in
            // name is the starting value and a "__typename" key in the object replaces it.
            var __typename: String? = __typename
            var bookmakerId: Int? = null
            var type: String? = null
            var items: List<TopPositionItem>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                    // PositionedItemAdapter reads each element of items inside braces from obj().
                    // An empty array gives an empty list, which satisfies the required check.
                    3 -> items = PositionedItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> {
                        break
                    }
                }
            }
            return EvsaFenOverviewTopPositionMerged(
                __typename = __typename ?: missingField(reader, "__typename"),
                bookmakerId = bookmakerId,
                type = type ?: missingField(reader, "type"),
                items = items ?: missingField(reader, "items")
            )
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FindZenroLinForBookmaker.EvsaFenOverviewTopPositionMerged,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("bookmakerId")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("items")
            PositionedItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
        }

        /**
         * Reads one entry of items: a required position string and a required odd object. position
         * is kept exactly as read, with no parsing or sorting here, and list() keeps the entries
         * in input array order.
         */
        object PositionedItemAdapter: Adapter<TopPositionItem> {
            val RESPONSE_NAMES = listOf("position", "item")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopPositionItem {
                var position : String? = null
                var item: TopPositionOdd? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> position = StringAdapter.fromJson(reader, customScalarAdapters)
                        // item is wrapped only in obj(), so it must be a JSON object; position is
                        // checked before item when both are missing.
                        1 -> item = OddsItemAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> {
                            break
                        }
                    }
                }
                return TopPositionItem(
                    position = position ?: missingField(reader, "position"),
                    item = item ?: missingField(reader, "item")
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopPositionItem) {
                writer.name("position")
                StringAdapter.toJson(writer, customScalarAdapters, value.position)
                writer.name("item")
                OddsItemAdapter.obj().toJson(writer, customScalarAdapters, value.item)
            }

            /**
             * Reads the odd of one entry with the six outcome keys. Only __typename is required,
             * and change may be JSON null.
             */
            object OddsItemAdapter: Adapter<TopPositionOdd> {
                val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopPositionOdd {
                    var typename: String? = null
                    var value: String? = null
                    var opening: String? = null
                    var active: Boolean? = null
                    var eventParticipantId: String? = null
                    var change: TopPositionOddChange? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            5 -> change = ChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> {
                                break
                            }
                        }
                    }
                    // __typename goes through missingField when absent; every other field passes
                    // on as read.
                    return TopPositionOdd(
                        __typename = typename ?: missingField(reader, "__typename"),
                        value = value,
                        opening = opening,
                        active = active,
                        eventParticipantId = eventParticipantId,
                        change = change
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopPositionOdd) {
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
                    ChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
                }

                /**
                 * Reads the odd's change record. type and previous are both required, and type is
                 * reported first when both are missing.
                 */
                object ChangeAdapter: Adapter<TopPositionOddChange> {
                    val RESPONSE_NAMES = listOf("type", "previous")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopPositionOddChange {
                        var type: ChangeType? = null
                        var previous: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // The change type is decoded by ChangeTypeAdapter into a
                                // ChangeType rather than kept as a raw string.
                                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> {
                                    break
                                }
                            }
                        }
                        return TopPositionOddChange(
                            type = type ?: missingField(reader, "type"),
                            previous = previous ?: missingField(reader, "previous")
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopPositionOddChange) {
                        writer.name("type")
                        ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
                        writer.name("previous")
                        StringAdapter.toJson(writer, customScalarAdapters, value.previous)
                    }
                }
            }
        }
    }

    /**
     * Reads the fallback variant for any typename EvsaFenOverviewAdapter does not list, keeping
     * only __typename, bookmakerId and type. Because the passed typename seeds __typename, a
     * variant outside the list still records the name read from the input.
     */
    object BookmakerSummaryAdapter {
        val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type")

        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
        ): EvsaFenOverviewOther {
            var __typename: String? = __typename
            var bookmakerId: Int? = null
            var type: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // When selectName returns anything outside 0 to 2, the else branch ends the
                    // loop, so no other key is stored in the result.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        break
                    }
                }
            }
            return EvsaFenOverviewOther(
                __typename = __typename ?: missingField(reader, "__typename"),
                bookmakerId = bookmakerId,
                type = type ?: missingField(reader, "type")
            )
        }

        /**
         * Writes only the three summary keys. The fields of a variant outside the list were never
         * stored, so they do not appear in the output.
         */
        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EvsaFenOverviewOther,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("bookmakerId")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    /**
     * Reads the subscription subjects object, whose single required key holds a list of strings.
     */
    object UpdateZenroLinSubscriptionAdapter: Adapter<FindZenroLinForBookmaker.SubscriptionSubjects> {
        val RESPONSE_NAMES = listOf("updateZenroLinByBookmakerSubscriptionSubjects")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindZenroLinForBookmaker.SubscriptionSubjects {
            var subjects: List<String>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter.list() reads a JSON array of non-null strings in array order.
                    // An empty array gives an empty list, which passes the required check below.
                    0 -> subjects = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> {
                        break
                    }
                }
            }
            // The error names the JSON field "updateZenroLinByBookmakerSubscriptionSubjects"
            // rather than the property "subjects", so the message matches the response.
            return FindZenroLinForBookmaker.SubscriptionSubjects(
                updateZenroLinByBookmakerSubscriptionSubjects = subjects ?: missingField(reader, "updateZenroLinByBookmakerSubscriptionSubjects")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FindZenroLinForBookmaker.SubscriptionSubjects,
        ) {
            writer.name("updateZenroLinByBookmakerSubscriptionSubjects")
            // Writes the list as a JSON array of strings, in list order, under the same key
            // fromJson reads.
            StringAdapter.list().toJson(writer, customScalarAdapters, value.updateZenroLinByBookmakerSubscriptionSubjects)
        }
    }

    // Reads the correct-score variant: like the top-position one, but each entry pairs a score
    // with its odd. The caller has already read __typename and passes it in.
    object EvsaFenOverviewCorrectScoreAdapter {
      /**
       * Positions 0 to 3 are the branches in fromJson, the same key set as the top-position
       * variant.
       */
      val RESPONSE_NAMES = listOf("__typename", "bookmakerId", "type", "items")

      /**
       * Reads the correct-score variant. __typename, type and items are required and are reported
       * in that order when missing, and bookmakerId may stay null. The passed typename is the
       * starting __typename, and a later key replaces it.
       */
      fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        typename: String,
      ): EvsaFenOverviewCorrectScore {
        var __typename: String? = typename
        var bookmakerId: Int? = null
        var type: String? = null
        var items: List<CorrectScoreItem>? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
            // ScoreItemAdapter reads each element inside braces from obj(), and the list keeps
            // input order.
            3 -> items = ScoreItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return EvsaFenOverviewCorrectScore(
          __typename = __typename ?: missingField(reader, "__typename"),
          bookmakerId = bookmakerId,
          type = type ?: missingField(reader, "type"),
          items = items ?: missingField(reader, "items"),
        )
      }

      fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvsaFenOverviewCorrectScore,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("bookmakerId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("items")
        ScoreItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
      }

      /**
       * Reads one correct-score entry. score is a required string kept exactly as read, item is a
       * required odd object, and score is checked before item.
       */
      object ScoreItemAdapter : Adapter<CorrectScoreItem> {
        val RESPONSE_NAMES = listOf("score", "item")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CorrectScoreItem {
          var score: String? = null
          var item: CorrectScoreOdd? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> score = StringAdapter.fromJson(reader, customScalarAdapters)
              // item uses obj() without nullable(), so it must be a JSON object.
              1 -> item = ScoreOddAdapter.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return CorrectScoreItem(
            score = score ?: missingField(reader, "score"),
            item = item ?: missingField(reader, "item"),
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CorrectScoreItem) {
          writer.name("score")
          StringAdapter.toJson(writer, customScalarAdapters, value.score)
          writer.name("item")
          ScoreOddAdapter.obj().toJson(writer, customScalarAdapters, value.item)
        }

        /**
         * Reads the odd for one score with the six outcome keys; only __typename is required.
         */
        object ScoreOddAdapter : Adapter<CorrectScoreOdd> {
          val RESPONSE_NAMES = listOf("__typename", "value", "opening", "active", "eventParticipantId", "change")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CorrectScoreOdd {
            var typename: String? = null
            var value: String? = null
            var opening: String? = null
            var active: Boolean? = null
            var eventParticipantId: String? = null
            var change: CorrectScoreOddChange? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> eventParticipantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> change = ScoreChangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return CorrectScoreOdd(
              __typename = typename ?: missingField(reader, "__typename"),
              value = value,
              opening = opening,
              active = active,
              eventParticipantId = eventParticipantId,
              change = change,
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CorrectScoreOdd) {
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
            ScoreChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.change)
          }

          /**
           * Reads the score odd's change record. Both keys are required, and type is reported
           * first.
           */
          object ScoreChangeAdapter : Adapter<CorrectScoreOddChange> {
            val RESPONSE_NAMES = listOf("type", "previous")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CorrectScoreOddChange {
              var type: ChangeType? = null
              var previous: String? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                  1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return CorrectScoreOddChange(
                type = type ?: missingField(reader, "type"),
                previous = previous ?: missingField(reader, "previous"),
              )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CorrectScoreOddChange) {
              writer.name("type")
              ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
              writer.name("previous")
              StringAdapter.toJson(writer, customScalarAdapters, value.previous)
            }
          }
        }
      }
    }
  }

  /**
   * Reads and writes the Asian-handicap variant. It sits directly in EvsaFenAdapter, beside
   * MarketAdapter, and EvsaFenOverviewAdapter reaches it through that outer scope. Inside this
   * object the name MarketAdapter means its own nested opportunity adapter, not the
   * bookmaker-record adapter.
   */
  object BookmakerOddsAdapter {
    /**
     * The position of each name is the index that reader.selectName returns. The branches in fromJson
     * match on that index, so reordering or inserting names here changes which field each branch
     * fills.
     */
    val RESPONSE_NAMES = listOf<String>(
      "__typename",
      "bookmakerId",
      "type",
      "opportunities"
    )

    /**
     * Reads fields in whatever order they arrive until reader.selectName returns an index outside the
     * list. A repeated field overwrites the earlier value.
     */
    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      typename: String
    ): EvsaFenOverviewAsianHandicap {
      // Starts from the type name already read by the caller; a "__typename" field replaces it.
      var __typename: String? = typename
      // bookmakerId is the one top-level field that may stay null; the others are checked below.
      var bookmakerId: Int? = null
      var type: String? = null
      var opportunities: List<AsianHandicapOpportunity>? = null
      // The label lets break@loop leave the while loop from inside the when; it behaves like the
      // plain break used in the sibling readers.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bookmakerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // MarketAdapter here resolves to BookmakerOddsAdapter.MarketAdapter, which reads one
          // AsianHandicapOpportunity, so the outer MarketAdapter is shadowed. list() reads the
          // array in order, and an empty array passes the required check.
          3 -> opportunities = MarketAdapter.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // The typename, type and opportunities fields get missingField with their response name when
      // they were never set. bookmakerId is passed through as read.
      return EvsaFenOverviewAsianHandicap(__typename = __typename ?: missingField(reader,
          "__typename"), bookmakerId, type = type ?: missingField(reader, "type"),
          opportunities = opportunities ?: missingField(reader, "opportunities"))
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order; bookmakerId is written as JSON null when
     * absent.
     */
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EvsaFenOverviewAsianHandicap
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("bookmakerId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("opportunities")
      // This again resolves to the nested MarketAdapter, so each opportunity is written with home,
      // away and handicap inside its own braces.
      MarketAdapter.obj().list().toJson(writer, customScalarAdapters,
          value.opportunities)
    }

    /**
     * Reads one Asian-handicap line. home, away and handicap are all required objects, and the
     * line has no __typename of its own.
     */
    object MarketAdapter : Adapter<AsianHandicapOpportunity> {
      val RESPONSE_NAMES = listOf<String>(
        "home",
        "away",
        "handicap"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          AsianHandicapOpportunity {
        var home: AsianHandicapHomeItem? = null
        var away: AsianHandicapAwayItem? = null
        var handicap: AsianHandicapHandicap? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> home = HomeOutcomeAdapter.obj().fromJson(reader,
                customScalarAdapters)
            1 -> away = AwayOutcomeAdapter.obj().fromJson(reader,
                customScalarAdapters)
            2 -> handicap = HandicapAdapter.obj().fromJson(reader,
                customScalarAdapters)
            else -> break@loop
          }
        }

        // Arguments run in order, so a line missing all three keys is reported as missing home.
        return AsianHandicapOpportunity(home = home ?: missingField(reader,
            "home"), away = away ?: missingField(reader, "away"), handicap =
            handicap ?: missingField(reader, "handicap"))
      }

      /**
       * Writes home, away and handicap in RESPONSE_NAMES order, each inside braces from obj().
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AsianHandicapOpportunity
      ) {
        writer.name("home")
        HomeOutcomeAdapter.obj().toJson(writer, customScalarAdapters,
            value.home)
        writer.name("away")
        AwayOutcomeAdapter.obj().toJson(writer, customScalarAdapters,
            value.away)
        writer.name("handicap")
        HandicapAdapter.obj().toJson(writer, customScalarAdapters,
            value.handicap)
      }

      /**
       * Reads the home outcome of a line. __typename is required, and the other five fields pass
       * on as read, null included.
       */
      object HomeOutcomeAdapter : Adapter<AsianHandicapHomeItem> {
        val RESPONSE_NAMES = listOf<String>(
          "__typename",
          "value",
          "opening",
          "active",
          "eventParticipantId",
          "change"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AsianHandicapHomeItem {
          // API_JSON_STRING holds the item's __typename, read at index 0 and passed as __typename
          // below.
          var API_JSON_STRING: String? = null
          var value: String? = null
          var opening: String? = null
          var active: Boolean? = null
          var eventParticipantId: String? = null
          var change: AsianHandicapHomeItemChange? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> API_JSON_STRING = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> eventParticipantId = NullableStringAdapter.fromJson(reader,
                  customScalarAdapters)
              // Unlike opportunities at the top level, change is wrapped with nullable(), matching
              // the nullable change property on the item.
              5 -> change = HomeChangeAdapter.obj().nullable().fromJson(reader,
                  customScalarAdapters)
              else -> break@loop
            }
          }

          // Only the type name falls back to missingField. The other fields are passed on as read,
          // including null.
          return AsianHandicapHomeItem(__typename = API_JSON_STRING ?: missingField(reader,
              "__typename"), value = value, opening = opening, active = active,
              eventParticipantId = eventParticipantId, change = change)
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AsianHandicapHomeItem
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
          HomeChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters,
              value.change)
        }

        /**
         * Reads the home outcome's change record. type and previous are both required, and type is
         * reported first.
         */
        object HomeChangeAdapter : Adapter<AsianHandicapHomeItemChange> {
          val RESPONSE_NAMES = listOf<String>(
            "type",
            "previous"
          )

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              AsianHandicapHomeItemChange {
            var type: ChangeType? = null
            var previous: String? = null
            loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }

            return AsianHandicapHomeItemChange(type = type ?: missingField(reader, "type"),
                previous = previous ?: missingField(reader, "previous"))
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: AsianHandicapHomeItemChange
          ) {
            writer.name("type")
            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("previous")
            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
          }
        }
      }

      /**
       * Mirrors HomeOutcomeAdapter for the away outcome, using AwayChangeAdapter for its change
       * record.
       */
      object AwayOutcomeAdapter : Adapter<AsianHandicapAwayItem> {
        val RESPONSE_NAMES = listOf<String>(
          "__typename",
          "value",
          "opening",
          "active",
          "eventParticipantId",
          "change"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AsianHandicapAwayItem {
          // As in the home adapter, API_JSON_STRING holds the __typename read at index 0.
          var API_JSON_STRING: String? = null
          var value: String? = null
          var opening: String? = null
          var active: Boolean? = null
          var eventParticipantId: String? = null
          var change: AsianHandicapAwayItemChange? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> API_JSON_STRING = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> opening = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> eventParticipantId = NullableStringAdapter.fromJson(reader,
                  customScalarAdapters)
              5 -> change = AwayChangeAdapter.obj().nullable().fromJson(reader,
                  customScalarAdapters)
              else -> break@loop
            }
          }

          return AsianHandicapAwayItem(__typename = API_JSON_STRING ?: missingField(reader,
              "__typename"), value = value, opening = opening, active = active,
              eventParticipantId = eventParticipantId, change = change)
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AsianHandicapAwayItem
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
          AwayChangeAdapter.obj().nullable().toJson(writer, customScalarAdapters,
              value.change)
        }

        /**
         * Reads the away outcome's change record; both keys are required.
         */
        object AwayChangeAdapter : Adapter<AsianHandicapAwayItemChange> {
          val RESPONSE_NAMES = listOf<String>(
            "type",
            "previous"
          )

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              AsianHandicapAwayItemChange {
            var type: ChangeType? = null
            var previous: String? = null
            loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = ChangeTypeAdapter.fromJson(reader, customScalarAdapters)
                1 -> previous = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }

            return AsianHandicapAwayItemChange(type = type ?: missingField(reader, "type"),
                previous = previous ?: missingField(reader, "previous"))
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: AsianHandicapAwayItemChange
          ) {
            writer.name("type")
            ChangeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("previous")
            StringAdapter.toJson(writer, customScalarAdapters, value.previous)
          }
        }
      }

      /**
       * Reads a line's handicap. value stays a string and type is decoded into HandicapType; both
       * are required, and value is reported first.
       */
      object HandicapAdapter : Adapter<AsianHandicapHandicap> {
        val RESPONSE_NAMES = listOf<String>(
          "value",
          "type"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AsianHandicapHandicap {
          var value: String? = null
          var type: HandicapType? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> type = HandicapTypeAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }

          return AsianHandicapHandicap(value = value ?: missingField(reader,
              "value"), type = type ?: missingField(reader, "type"))
        }

        /**
         * Writes value, then type, with the adapters used to read them.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AsianHandicapHandicap
        ) {
          writer.name("value")
          StringAdapter.toJson(writer, customScalarAdapters, value.value)
          writer.name("type")
          HandicapTypeAdapter.toJson(writer, customScalarAdapters, value.type)
        }
      }
    }
  }

}
