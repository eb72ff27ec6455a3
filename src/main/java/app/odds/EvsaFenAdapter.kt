package app.odds

import app.graphql.ZenroLinOnEvent2Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readTypename
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Maps the JSON response of ZenroLinOnEvent2Query to its Data type and back; fields are read by
 * position in FIELD_NAMES.
 */
public object EvsaFenAdapter : Adapter<ZenroLinOnEvent2Query.Data> {
  public val FIELD_NAMES: List<String> = listOf("findZenroLinForBookmaker")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZenroLinOnEvent2Query.Data {
    var _findZenroLinForBookmaker: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker? = null

    while (true) {
      // The only field is the nullable findZenroLinForBookmaker; if the key is absent or null the
      // Data is still built with a null value and no error is raised.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _findZenroLinForBookmaker = MarketAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ZenroLinOnEvent2Query.Data(
      findZenroLinForBookmaker = _findZenroLinForBookmaker
    )
  }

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
    // The key is always written; a null value comes out as a JSON null rather than being left out.
    writer.name("findZenroLinForBookmaker")
    MarketAdapter.obj().nullable().toJson(writer, customScalarAdapters, data.findZenroLinForBookmaker)
  }

  public object MarketAdapter :
      Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker> {
    /**
     * The order of names fixes the indices matched in fromJson: 0 is shouldUpdate, 1 is
     * subscriptionSubjects and 2 is evsaFenOverview. Reordering this list without changing those
     * branches would send each value to the wrong field.
     */
    public val FIELD_NAMES: List<String> = listOf("shouldUpdate", "subscriptionSubjects",
        "evsaFenOverview")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker {
      var _shouldUpdate: Boolean? = null
      var _subscriptionSubjects:
          ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.SubscriptionSubjects? = null
      var _evsaFenOverview:
          ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview? = null

      // selectName returns the index of the next key in FIELD_NAMES, or -1 at the end of the
      // object, which ends the loop. A repeated key is read again and the later value wins.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _shouldUpdate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the other two fields this adapter has no nullable() wrapper, so a JSON null
          // here is not accepted as a value.
          1 -> _subscriptionSubjects = SubscriptionSubjectsAdapter.obj().fromJson(reader, customScalarAdapters)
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
      BooleanAdapter.toJson(writer, customScalarAdapters, data.shouldUpdate)
      writer.name("subscriptionSubjects")
      SubscriptionSubjectsAdapter.obj()
          .toJson(writer, customScalarAdapters, data.subscriptionSubjects)
      writer.name("evsaFenOverview")
      EvsaFenOverviewAdapter.obj().nullable()
          .toJson(writer, customScalarAdapters, data.evsaFenOverview)
    }

    // Chooses the variant adapter by __typename; unknown typenames use the fallback adapter.
    public object EvsaFenOverviewAdapter :
        Adapter<ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview {
        // readTypename consumes the __typename field, so it must appear first in the object or be
        // buffered ahead; the name is then passed on so each variant adapter can store it without
        // reading it again.
        val typename = reader.readTypename()
        return when (typename) {
          "EvsaFenOverviewCorrectScore" -> EvsaFenOverviewCorrectScoreAdapter.fromJson(reader, customScalarAdapters, typename)
          "EvsaFenOverviewHomeAway" -> EvsaFenOverviewHomeAwayAdapter.fromJson(reader, customScalarAdapters, typename)
          "EvsaFenOverviewBothTeamsToScore" -> EvsaFenOverviewBothTeamsToScoreAdapter.fromJson(reader, customScalarAdapters, typename)
          "EvsaFenOverviewTopPositionMerged" -> EvsaFenOverviewTopPositionMergedAdapter.fromJson(reader, customScalarAdapters, typename)
          "EvsaFenOverviewHomeDrawAway" -> EvsaFenOverviewHomeDrawAwayAdapter.fromJson(reader, customScalarAdapters, typename)
          "EvsaFenOverviewNextGoal" -> EvsaFenOverviewNextGoalAdapter.fromJson(reader, customScalarAdapters, typename)
          "EvsaFenOverviewDoubleChance" -> EvsaFenOverviewDoubleChanceAdapter.fromJson(reader, customScalarAdapters, typename)
          "EvsaFenOverviewAsianHandicap" -> EvsaFenOverviewAsianHandicapAdapter.fromJson(reader, customScalarAdapters, typename)
          "EvsaFenOverviewOverUnder" -> EvsaFenOverviewOverUnderAdapter.fromJson(reader, customScalarAdapters, typename)
          else -> EvsaFenOverviewOtherAdapter.fromJson(reader, customScalarAdapters, typename)
        }
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview,
      ) {
        writeData(writer, customScalarAdapters, value)
      }

      public fun writeData(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverview,
      ) {
        // Each branch hands the value to its variant's toJson, which is expected to write
        // __typename itself; this method writes no discriminator of its own. Because the when is a
        // statement, a subtype missing from this list writes nothing at all rather than failing to
        // compile.
        when (value) {
          is ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeAway ->
              EvsaFenOverviewHomeAwayAdapter.toJson(writer, customScalarAdapters, value)
          is ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewHomeDrawAway ->
              EvsaFenOverviewHomeDrawAwayAdapter.toJson(writer, customScalarAdapters, value)
          is ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewOverUnder ->
              EvsaFenOverviewOverUnderAdapter.toJson(writer, customScalarAdapters, value)
          is ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewAsianHandicap ->
              EvsaFenOverviewAsianHandicapAdapter.toJson(writer, customScalarAdapters, value)
          is ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewBothTeamsToScore ->
              EvsaFenOverviewBothTeamsToScoreAdapter.toJson(writer, customScalarAdapters, value)
          is ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewDoubleChance ->
              EvsaFenOverviewDoubleChanceAdapter.toJson(writer, customScalarAdapters, value)
          is ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewTopPositionMerged ->
              EvsaFenOverviewTopPositionMergedAdapter.toJson(writer, customScalarAdapters, value)
          is ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewCorrectScore ->
              EvsaFenOverviewCorrectScoreAdapter.toJson(writer, customScalarAdapters, value)
          is ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewNextGoal ->
              EvsaFenOverviewNextGoalAdapter.toJson(writer, customScalarAdapters, value)
          is ZenroLinOnEvent2Query.Data.FindZenroLinForBookmaker.EvsaFenOverviewOther -> EvsaFenOverviewOtherAdapter.toJson(writer,
              customScalarAdapters, value)
        }
      }
    }
  }

}
