/*
 * Converts the JSON response of a paged tournament-stage events query to and from its generated
 * Data model, using Apollo Kotlin adapters nested to mirror the response tree. Reading enters at
 * TournamentStageEventsAdapter2.fromJson and descends through the page, each event, its details,
 * participants, images, incidents and event states; writing walks the same tree and emits keys in
 * the same order, so its output can be read back. Each object reader loops on selectName over its
 * RESPONSE_NAMES list, collects values in local variables, and calls missingField, which throws,
 * for any required value still null before building the model. Union fields read __typename first
 * and hand it to a per-type reader, with a fallback reader for unlisted typenames, while union
 * writers choose by the value's Kotlin class. The adapters keep no mutable state; the one ordering
 * they rely on is that each key list matches its when branches.
 */
package app.odds

import app.adapter.EnabledSettingAdapter
import app.adapter.ImageFallbackAdapter
import app.adapter.ParticipantSideAdapter
import app.graphql.PritaVexFixturesQuery.Data
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.BelreRel
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventParticipant
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventParticipant.BasicState
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventParticipant.BasicWithIncidentsState
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventParticipant.BasicWithIncidentsState.Incident
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventParticipant.BasicWithIncidentsState.IncidentGoalUnderReview
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventParticipant.BasicWithIncidentsState.OtherIncident
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventParticipant.BasicWithIncidentsState.OtherRemovedIncident
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventParticipant.BasicWithIncidentsState.RedCardIncident
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventParticipant.BasicWithIncidentsState.RedCardRemovedIncident
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventParticipant.BasicWithIncidentsState.RemovedIncident
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventParticipant.BasicWithIncidentsState.RemovedIncidentGoalUnderReview
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventParticipant.BasicWithIncidentsState.ScoresChangedIncident
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventParticipant.BasicWithIncidentsState.ScoresChangedRemovedIncident
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventParticipant.FinalResultState
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventParticipant.OtherState
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventParticipant.ParticipantWrapper
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventParticipant.ParticipantWrapper.ParticipantData
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventParticipant.ParticipantWrapper.ParticipantData.Image2
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventParticipant.ServeState
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventParticipant.ServeState.StageResult
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventParticipant.State
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventParticipant.Type2
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventRound
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventState
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventStateBasic
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventStateEventStageStartTime
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventStateEventStageStartTime.CurrentEventStageStartTime
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventStateGameTime
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventStateGameTime.GameTime
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventStateServe
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.EventStateServe.ServingEventParticipant
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.OtherEventState
import app.graphql.PritaVexFixturesQuery.Data.GetTournamentStageEvents.Event.EventDetails.Settings2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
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
import dtoenums.ImageFallback
import dtoenums.ParticipantSide

/**
 * Root Adapter<Data>. The root object has exactly one field, getTournamentStageEvents, and every
 * other adapter in this file is reached from here: the page adapter, then each event, its details,
 * participants and states. The object holds only its key list and no mutable state, so one
 * instance serves every call.
 */
object TournamentStageEventsAdapter2 : Adapter<Data> {

  /**
   * Reads the fields of the root object without opening it itself, so the reader must already be
   * positioned inside the object. Each key goes through selectName against RESPONSE_NAMES; the one
   * recognised index fills the page, and any other result ends the loop.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var getTournamentStageEvents: GetTournamentStageEvents? = null
    // selectName returns the list position of the next listed key, passing over keys not in the
    // list, and returns a value outside the handled cases once no listed key is left; that value
    // reaches else and breaks the loop. So {"getTournamentStageEvents":{...},"extra":1} reads the
    // page and ignores extra.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) wraps the page adapter so the nested JSON object is opened before and closed
        // after StageEventsPageAdapter.fromJson runs; the inner adapter only reads keys and relies
        // on this wrapper for the braces.
        0 -> getTournamentStageEvents = StageEventsPageAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A response lacking the key leaves the variable null, and missingField then throws, naming
    // the JSON key, so Data is never built without a page. A key that appears twice simply keeps
    // the later value.
    if (getTournamentStageEvents == null) {
      missingField(reader, "getTournamentStageEvents")
    }
    return Data(getTournamentStageEvents)
  }

  /**
   * Serialises Data by delegating to writeData. Like fromJson it works inside an object: no braces
   * are written here, so the caller must open and close the root object around this call.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    writeData(writer, customScalarAdapters, value)
  }

  private fun writeData(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    // The key written here must stay identical to RESPONSE_NAMES[0]; otherwise fromJson would not
    // recognise the output of this method.
    writer.name("getTournamentStageEvents")
    StageEventsPageAdapter.obj(false)
      .toJson(writer, customScalarAdapters, value.getTournamentStageEvents)
  }
  /**
   * A name's position in this list is the index selectName returns; renaming or reordering an
   * entry requires the matching when branch in fromJson to change with it.
   */
  val RESPONSE_NAMES = listOf("getTournamentStageEvents")


  /**
   * Adapter for EventDetails, the event object nested in each list entry. Six fields are read;
   * eventRound is the only one with no missingField check, so it may be null or absent, and state
   * is a union resolved by EventStateUnionAdapter.
   */
  object EventDetailsAdapter : Adapter<EventDetails> {
    // The index order here must match the branches in fromJson: 0 is belreRel and 5 is
    // state.
    val RESPONSE_NAMES = listOf("belreRel", "preview", "eventParticipants",
        "settings", "eventRound", "state")

    // Values are gathered into local nullable variables as keys arrive, in any order; the returned
    // index decides the branch, not the key's position in the stream. If a key appears twice, the
    // later value overwrites the earlier one.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventDetails {
      var belreRel: BelreRel? = null
      var preview: Boolean? = null
      var eventParticipants: List<EventParticipant>? = null
      var settings: Settings2? = null
      var eventRound: EventRound? = null
      var state: EventState? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // belreRel is an object holding one Boolean; BelreRelAdapter reads its inside after
          // obj(false) has opened it.
          0 -> belreRel = BelreRelAdapter.obj(false).fromJson(reader, customScalarAdapters)
          // preview goes through the plain BooleanAdapter with no nullable() wrapper, so a JSON
          // null is not turned into a Kotlin null here.
          1 -> preview = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // list() applies the participant adapter to every array element in order. An empty array
          // gives an empty list, which passes the check below; only an absent key fails it.
          2 -> eventParticipants = EventParticipantAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
          3 -> settings = EventSettingsAdapter2.obj(false).fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into Kotlin null, and because eventRound has no
          // missingField check an absent key gives null too. So {"eventRound":null} and an object
          // with no eventRound key both produce eventRound == null.
          4 -> eventRound = EventRoundAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // EventStateUnionAdapter reads __typename and picks one of five EventState classes, one
          // of which is the fallback for unlisted typenames.
          5 -> state = EventStateUnionAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Required fields are checked only after the loop, so the whole object has been consumed
      // first. missingField throws, so only the first missing field in this order is reported:
      // belreRel, preview, eventParticipants, settings, state.
      if (belreRel == null) {
        missingField(reader, "belreRel")
      }
      if (preview == null) {
        missingField(reader, "preview")
      }
      if (eventParticipants == null) {
        missingField(reader, "eventParticipants")
      }
      if (settings == null) {
        missingField(reader, "settings")
      }
      if (state == null) {
        missingField(reader, "state")
      }
      // eventRound is the only argument that can still be null here; every other variable has
      // passed a null check above.
      return EventDetails(belreRel, preview, eventParticipants, settings, eventRound, state)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventDetails,
    ) {
      writeData(writer, customScalarAdapters, value)
    }

    // Writes all six keys in RESPONSE_NAMES order. eventRound goes through nullable(), so a null
    // round is written as "eventRound":null rather than left out, and fromJson reads that back as
    // null.
    private fun writeData(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventDetails,
    ) {
      writer.name("belreRel")
      BelreRelAdapter.obj(false)
        .toJson(writer, customScalarAdapters, value.belreRel)
      writer.name("preview")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.preview)
      writer.name("eventParticipants")
      // Writing uses the same obj and list wrapping as reading, so each participant is emitted as
      // its own braced object inside the array.
      EventParticipantAdapter.obj(false).list().toJson(writer, customScalarAdapters,
          value.eventParticipants)
      writer.name("settings")
      EventSettingsAdapter2.obj(false)
        .toJson(writer, customScalarAdapters, value.settings)
      writer.name("eventRound")
      EventRoundAdapter.obj(false).nullable()
        .toJson(writer, customScalarAdapters, value.eventRound)
      writer.name("state")
      // The union writer picks the state writer from the Kotlin class of value.state, not from its
      // stored typename.
      EventStateUnionAdapter.obj(false)
        .toJson(writer, customScalarAdapters, value.state)
    }

    // Adapter for BelreRel: one required Boolean under the key enabled. There is no default value;
    // an object without enabled throws through missingField.
    object BelreRelAdapter : Adapter<BelreRel> {
      val RESPONSE_NAMES = listOf("enabled")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BelreRel {
        var enabled: Boolean? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        if (enabled == null) {
          missingField(reader, "enabled")
        }
        // The check above guarantees enabled is non-null here; {"enabled":false} yields
        // BelreRel(false).
        return BelreRel(enabled)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BelreRel,
      ) {
        writeData(writer, customScalarAdapters, value)
      }

      private fun writeData(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BelreRel,
      ) {
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters,
            value.enabled)
      }
    }

    // Adapter for one EventParticipant. The Kotlin properties title and paragraphs come from the
    // JSON keys id and participants, so RESPONSE_NAMES, the missingField messages and writeData
    // all use the JSON names. Its key list is declared at the end of this object, after the nested
    // adapters.
    object EventParticipantAdapter : Adapter<EventParticipant> {

      /**
       * Reads six keys. typename starts as null here, unlike in the union member readers below,
       * because no dispatcher hands it in, so the __typename check is a real requirement.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventParticipant {
        var typename: String? = null
        var title: String? = null
        var name: String? = null
        var type: Type2? = null
        var paragraphs: List<ParticipantWrapper>? = null
        var state: State? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // Index 1 is the JSON key id but is stored in title: {"id":"p7"} yields title = "p7".
            1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            // This simple name resolves to the nested ParticipantSideAdapter object declared
            // below, which reads the type object into Type2; the imported adapter of the same name
            // is reached only through its full name.
            3 -> type = ParticipantSideAdapter.obj(false).fromJson(reader, customScalarAdapters)
            // Index 4, the JSON key participants, is an array of wrapper objects each holding one
            // participant, and the list lands in paragraphs. The element adapter sits inside
            // ParticipantStateUnionAdapter but takes no part in state dispatch.
            4 -> paragraphs = ParticipantStateUnionAdapter.ParticipantStateAdapter2.obj(false).list().fromJson(reader, customScalarAdapters)
            // state is optional: nullable() accepts JSON null and there is no missingField check,
            // so both a null and an absent key give state == null.
            5 -> state = ParticipantStateUnionAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // Five of the six fields are required. The messages name JSON keys, so a missing title is
        // reported as id and missing paragraphs as participants.
        if (typename == null) {
          missingField(reader, "__typename")
        }
        if (title == null) {
          missingField(reader, "id")
        }
        if (name == null) {
          missingField(reader, "name")
        }
        if (type == null) {
          missingField(reader, "type")
        }
        if (paragraphs == null) {
          missingField(reader, "participants")
        }
        return EventParticipant(typename, title, name, type, paragraphs, state)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventParticipant,
      ) {
        writeData(writer, customScalarAdapters, value)
      }

      private fun writeData(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventParticipant,
      ) {
        // Keys are written in RESPONSE_NAMES order, with title under id and paragraphs under
        // participants, mirroring fromJson so the output reads back into the same fields.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters,
            value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters,
            value.title)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters,
            value.name)
        writer.name("type")
        ParticipantSideAdapter.obj(false).toJson(writer,
            customScalarAdapters, value.type)
        writer.name("participants")
        ParticipantStateUnionAdapter.ParticipantStateAdapter2.obj(false).list().toJson(writer, customScalarAdapters,
            value.paragraphs)
        writer.name("state")
        // A null state is written as JSON null, not omitted; the union writer runs only for a
        // non-null state.
        ParticipantStateUnionAdapter.obj(false).nullable()
          .toJson(writer, customScalarAdapters, value.state)
      }

      /**
       * Adapter for Type2, the participant's type object. Its single field side is optional, so
       * Type2 is built even from an empty object: {} gives Type2(null).
       */
      object ParticipantSideAdapter : Adapter<Type2> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Type2 {
          var side: ParticipantSide? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // The fully qualified name reaches the imported adapter for the ParticipantSide
              // value; the bare name would resolve to this nested object, which reads Type2.
              // nullable() lets a JSON null through as null.
              0 -> side = app.adapter.ParticipantSideAdapter.nullable().fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          return Type2(side)
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: Type2,
        ) {
          writeData(writer, customScalarAdapters, value)
        }

        private fun writeData(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: Type2,
        ) {
          // side is written even when null, so the output always carries the key.
          writer.name("side")
          app.adapter.ParticipantSideAdapter.nullable().toJson(writer, customScalarAdapters, value.side)
        }
        /**
         * Though declared after the methods, this object property is initialised when the object
         * is first accessed, before any fromJson call can use it.
         */
        val RESPONSE_NAMES = listOf("side")
      }

      /**
       * Helper for the FinalResultState member of the participant state union. It is not itself an
       * Adapter; ParticipantStateUnionAdapter calls read after matching the typename and write
       * after matching the Kotlin class, and that adapter's obj(false) wrapping supplies the
       * object braces.
       */
      object ParticipantStateFinalResultAdapter {

        /**
         * __typename is the value the union dispatcher matched. RESPONSE_NAMES still starts with
         * __typename, so if the key is met again in the loop the stream value replaces the passed
         * one.
         */
        fun read(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
          __typename: String,
        ): FinalResultState {
          var typename = __typename
          var finalEventIncidentSubtypeId: Int? = null
          var finalRoundNumber: Int? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // Both numbers are optional: NullableIntAdapter accepts JSON null and neither has a
              // missingField check. {"__typename":"EventParticipantStateFinalResult"} alone yields
              // FinalResultState with finalEventIncidentSubtypeId and finalRoundNumber both null.
              1 -> finalEventIncidentSubtypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
              2 -> finalRoundNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          if (typename == null) {
            missingField(reader, "__typename")
          }
          return FinalResultState(typename, finalEventIncidentSubtypeId, finalRoundNumber)
        }

        fun write(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: FinalResultState,
        ) {
          // __typename is written first, then both numbers, each as JSON null when absent, so
          // every key appears in the output.
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters,
              value.typename)
          writer.name("finalEventIncidentSubtypeId")
          NullableIntAdapter.toJson(writer, customScalarAdapters,
              value.finalEventIncidentSubtypeId)
          writer.name("finalRoundNumber")
          NullableIntAdapter.toJson(writer, customScalarAdapters,
              value.finalRoundNumber)
        }
        /**
         * Index 0 is __typename, the same layout every union member reader in this file uses; the
         * branch numbers in read rely on this order.
         */
        val RESPONSE_NAMES = listOf("__typename", "finalEventIncidentSubtypeId",
            "finalRoundNumber")
      }

      /**
       * Adapter for the participant State union. fromJson chooses a reader by the typename string;
       * writeData chooses a writer by the Kotlin subtype. The two tables pair the same five
       * readers and writers, so a new state type needs a branch in both.
       */
      object ParticipantStateUnionAdapter : Adapter<State> {
        /**
         * Each listed typename passes its own literal to the reader, equal to the matched value.
         * Example: EventParticipantStateServe goes to ServeStateAdapter and yields ServeState;
         * EventParticipantStateXyz goes to ParticipantStateAdapter and yields
         * OtherState("EventParticipantStateXyz").
         */
        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
        ): State {
          // Unknown typenames fall back to the generic state.
          return when (val typename = reader.readTypename()) {
            "EventParticipantStateBasic" -> BasicParticipantStateAdapter.read(reader,
                customScalarAdapters, "EventParticipantStateBasic")
            "EventParticipantStateBasicWithIncidents" ->
              BasicWithIncidentsStateAdapter.read(reader, customScalarAdapters,
                  "EventParticipantStateBasicWithIncidents")
            "EventParticipantStateFinalResult" ->
              ParticipantStateFinalResultAdapter.read(reader, customScalarAdapters,
                  "EventParticipantStateFinalResult")
            "EventParticipantStateServe" ->
              ServeStateAdapter.read(reader, customScalarAdapters, "EventParticipantStateServe")
            else -> ParticipantStateAdapter.read(reader, customScalarAdapters, typename)
          }
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: State,
        ) {
          writeData(writer, customScalarAdapters, value)
        }

        private fun writeData(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: State,
        ) {
          // OtherState keeps only the typename, so a state of an unlisted type is written back as
          // just its __typename; its other keys were passed over when reading.
          when(value) {
            is BasicState -> BasicParticipantStateAdapter.write(writer, customScalarAdapters, value)
            is BasicWithIncidentsState ->
              BasicWithIncidentsStateAdapter.write(writer, customScalarAdapters, value)
            is FinalResultState ->
              ParticipantStateFinalResultAdapter.write(writer, customScalarAdapters, value)
            is ServeState -> ServeStateAdapter.write(writer, customScalarAdapters, value)
            is OtherState -> ParticipantStateAdapter.write(writer, customScalarAdapters, value)
          }
        }

        /**
         * Helper for BasicWithIncidentsState: a typename, an optional result string and two
         * optional incident lists. Each list keeps absent or JSON null (null) apart from an empty
         * array (empty list).
         */
        object BasicWithIncidentsStateAdapter {

          fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
          ): BasicWithIncidentsState {
            var typename = __typename
            var result: String? = null
            var incidents: List<Incident>? = null
            var removedIncidents: List<RemovedIncident>? = null
            loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // list().nullable() lets the whole array be null, while each element must be an
                // object that IncidentUnionAdapter dispatches on its own __typename.
                2 -> incidents = IncidentUnionAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                // removedIncidents uses a separate union adapter: the same typename yields a
                // removed-incident class here and a plain incident class in the incidents list.
                3 -> removedIncidents = RemovedIncidentUnionAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }
            if (typename == null) {
              missingField(reader, "__typename")
            }
            // Only the typename is required; result and both lists may all be null, e.g.
            // {"__typename":"EventParticipantStateBasicWithIncidents"} yields
            // BasicWithIncidentsState with three nulls.
            return BasicWithIncidentsState(typename, result, incidents, removedIncidents)
          }

          fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BasicWithIncidentsState,
          ) {
            // Both lists are written even when null, as JSON null, keeping all four keys in the
            // output.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters,
                value.typename)
            writer.name("result")
            NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.result)
            writer.name("incidents")
            IncidentUnionAdapter.obj(false).list().nullable().toJson(writer,
                customScalarAdapters, value.incidents)
            writer.name("removedIncidents")
            RemovedIncidentUnionAdapter.obj(false).list().nullable().toJson(writer,
                customScalarAdapters, value.removedIncidents)
          }
          /**
           * This order fixes the branch numbers in read: 2 is incidents and 3 is removedIncidents.
           */
          val RESPONSE_NAMES = listOf("__typename", "result", "incidents", "removedIncidents")

          /**
           * Adapter for the Incident union inside the incidents list. Three typenames have their
           * own readers, and each reader's return type decides the class: the RedCard typename
           * gives RedCardIncident, GoalUnderReview gives IncidentGoalUnderReview and ScoresChanged
           * gives ScoresChangedIncident.
           */
          object IncidentUnionAdapter : Adapter<Incident> {
            // Example: {"__typename":"EventParticipantStateIncidentRedCard","id":"r1"} gives
            // RedCardIncident with id "r1"; a typename not listed gives OtherIncident holding only
            // that typename.
            override fun fromJson(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters,
            ): Incident {
              // Unknown typenames fall back to the generic incident.
              return when (val typename = reader.readTypename()) {
                "EventParticipantStateIncidentRedCard" -> RedCardIncidentAdapter.read(reader,
                    customScalarAdapters, typename)
                "EventParticipantStateIncidentGoalUnderReview" -> GoalIncidentAdapter.read(reader,
                    customScalarAdapters, typename)
                "EventParticipantStateIncidentScoresChanged" -> SubstitutionIncidentAdapter.read(reader,
                    customScalarAdapters, typename)
                else -> UnknownIncidentAdapter.read(reader, customScalarAdapters, typename)
              }
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: Incident,
            ) {
              writeData(writer, customScalarAdapters, value)
            }

            private fun writeData(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: Incident,
            ) {
              // The writer picks the helper by Kotlin class, pairing each class with the same
              // helper that read it, so the typename written back is the one stored.
              when (value) {
                is RedCardIncident -> RedCardIncidentAdapter.write(writer, customScalarAdapters,
                    value)
                is IncidentGoalUnderReview -> GoalIncidentAdapter
                  .write(writer, customScalarAdapters, value)
                is ScoresChangedIncident -> SubstitutionIncidentAdapter
                  .write(writer, customScalarAdapters, value)
                is OtherIncident -> UnknownIncidentAdapter
                  .write(writer, customScalarAdapters, value)
              }
            }
          }

          /**
           * Reads IncidentGoalUnderReview: the dispatched typename plus a required id string.
           * {"__typename":"EventParticipantStateIncidentGoalUnderReview"} without id throws
           * through missingField.
           */
          object GoalIncidentAdapter {

            fun read(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters,
              __typename: String,
            ): IncidentGoalUnderReview {
              var typename = __typename
              var id: String? = null
              loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  // StringAdapter has no nullable() wrapper, so id must be a JSON string, not
                  // null, when present.
                  1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
                }
              }
              if (typename == null) {
                missingField(reader, "__typename")
              }
              if (id == null) {
                missingField(reader, "id")
              }
              return IncidentGoalUnderReview(typename, id)
            }

            fun write(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: IncidentGoalUnderReview,
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters,
                  value.typename)
              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters,
                  value.id)
            }
            val RESPONSE_NAMES = listOf("__typename", "id")
          }

          /**
           * Reads ScoresChangedIncident with the same two-field layout as the goal helper: the
           * typename and a required id.
           */
          object SubstitutionIncidentAdapter {

            fun read(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters,
              __typename: String,
            ): ScoresChangedIncident {
              var typename = __typename
              var id: String? = null
              loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
                }
              }
              if (typename == null) {
                missingField(reader, "__typename")
              }
              if (id == null) {
                missingField(reader, "id")
              }
              // Both values are non-null by now; the missingField check above throws first if id
              // never arrived.
              return ScoresChangedIncident(typename, id)
            }

            fun write(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: ScoresChangedIncident,
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters,
                  value.typename)
              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters,
                  value.id)
            }
            val RESPONSE_NAMES = listOf("__typename", "id")
          }

          /**
           * Reads RedCardIncident: the typename and a required id, laid out exactly like the other
           * incident helpers.
           */
          object RedCardIncidentAdapter {

            fun read(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters,
              __typename: String,
            ): RedCardIncident {
              var typename = __typename
              var id: String? = null
              loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
                }
              }
              if (typename == null) {
                missingField(reader, "__typename")
              }
              if (id == null) {
                missingField(reader, "id")
              }
              return RedCardIncident(typename, id)
            }

            fun write(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: RedCardIncident,
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters,
                  value.typename)
              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters,
                  value.id)
            }
            val RESPONSE_NAMES = listOf("__typename", "id")
          }

          /**
           * Fallback incident reader: keeps only __typename, so an incident of an unlisted type
           * loses its id and every other key, and is written back as an object with __typename
           * alone.
           */
          object UnknownIncidentAdapter {

            fun read(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters,
              __typename: String,
            ): OtherIncident {
              var typename = __typename
              loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
                }
              }
              if (typename == null) {
                missingField(reader, "__typename")
              }
              return OtherIncident(typename)
            }

            fun write(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: OtherIncident,
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters,
                  value.typename)
            }
            val RESPONSE_NAMES = listOf("__typename")
          }

          /**
           * Adapter for the RemovedIncident union. It matches the same three typenames as
           * IncidentUnionAdapter but returns the removed classes: RedCard via
           * PenaltyIncidentAdapter gives RedCardRemovedIncident, GoalUnderReview via
           * ScoreIncidentAdapter gives RemovedIncidentGoalUnderReview, and ScoresChanged via
           * TimeoutIncidentAdapter gives ScoresChangedRemovedIncident.
           */
          object RemovedIncidentUnionAdapter : Adapter<RemovedIncident> {
            /**
             * Example: {"__typename":"EventParticipantStateIncidentScoresChanged","id":"s2"}
             * inside removedIncidents yields ScoresChangedRemovedIncident with id "s2"; unlisted
             * typenames go to OtherIncidentAdapter.
             */
            override fun fromJson(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters,
            ): RemovedIncident {
              // Unknown typenames fall back to the generic removed incident.
              return when (val typename = reader.readTypename()) {
                "EventParticipantStateIncidentRedCard" -> PenaltyIncidentAdapter.read(reader,
                    customScalarAdapters, typename)
                "EventParticipantStateIncidentGoalUnderReview" -> ScoreIncidentAdapter.read(reader,
                    customScalarAdapters, typename)
                "EventParticipantStateIncidentScoresChanged" -> TimeoutIncidentAdapter.read(reader,
                    customScalarAdapters, typename)
                else -> OtherIncidentAdapter.read(reader, customScalarAdapters, typename)
              }
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: RemovedIncident,
            ) {
              writeData(writer, customScalarAdapters, value)
            }

            private fun writeData(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: RemovedIncident,
            ) {
              // Dispatch is by Kotlin class and mirrors fromJson one to one, so each removed class
              // is written by the helper that reads it.
              when (value) {
                is RedCardRemovedIncident -> PenaltyIncidentAdapter.write(writer, customScalarAdapters,
                    value)
                is RemovedIncidentGoalUnderReview ->
                  ScoreIncidentAdapter.write(writer, customScalarAdapters, value)
                is ScoresChangedRemovedIncident ->
                  TimeoutIncidentAdapter.write(writer, customScalarAdapters, value)
                is OtherRemovedIncident -> OtherIncidentAdapter.write(writer, customScalarAdapters,
                    value)
              }
            }
          }

          /**
           * Reads RemovedIncidentGoalUnderReview: the dispatched typename plus a required id; a
           * missing id throws.
           */
          object ScoreIncidentAdapter {

            fun read(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters,
              __typename: String,
            ): RemovedIncidentGoalUnderReview {
              var typename = __typename
              var id: String? = null
              loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
                }
              }
              if (typename == null) {
                missingField(reader, "__typename")
              }
              if (id == null) {
                missingField(reader, "id")
              }
              return RemovedIncidentGoalUnderReview(typename, id)
            }

            fun write(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: RemovedIncidentGoalUnderReview,
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters,
                  value.typename)
              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters,
                  value.id)
            }
            val RESPONSE_NAMES = listOf("__typename", "id")
          }

          /**
           * Fallback removed-incident reader: keeps only __typename and returns
           * OtherRemovedIncident, passing over any other keys.
           */
          object OtherIncidentAdapter {

            fun read(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters,
              __typename: String,
            ): OtherRemovedIncident {
              var typename = __typename
              loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
                }
              }
              if (typename == null) {
                missingField(reader, "__typename")
              }
              return OtherRemovedIncident(typename)
            }

            fun write(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: OtherRemovedIncident,
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters,
                  value.typename)
            }
            val RESPONSE_NAMES = listOf("__typename")
          }

          /**
           * Reads RedCardRemovedIncident: the typename plus a required id; a missing id throws
           * through missingField.
           */
          object PenaltyIncidentAdapter {

            fun read(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters,
              __typename: String,
            ): RedCardRemovedIncident {
              var typename = __typename
              var id: String? = null
              loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
                }
              }
              if (typename == null) {
                missingField(reader, "__typename")
              }
              if (id == null) {
                missingField(reader, "id")
              }
              return RedCardRemovedIncident(typename, id)
            }

            fun write(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: RedCardRemovedIncident,
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters,
                  value.typename)
              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters,
                  value.id)
            }
            val RESPONSE_NAMES = listOf("__typename", "id")
          }

          /**
           * Reads ScoresChangedRemovedIncident: the typename plus a required id, in the same
           * layout as the other removed-incident helpers.
           */
          object TimeoutIncidentAdapter {

            fun read(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters,
              __typename: String,
            ): ScoresChangedRemovedIncident {
              var typename = __typename
              var id: String? = null
              loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
                }
              }
              if (typename == null) {
                missingField(reader, "__typename")
              }
              if (id == null) {
                missingField(reader, "id")
              }
              return ScoresChangedRemovedIncident(typename, id)
            }

            fun write(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: ScoresChangedRemovedIncident,
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters,
                  value.typename)
              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters,
                  value.id)
            }
            val RESPONSE_NAMES = listOf("__typename", "id")
          }
        }

        /**
         * Helper for BasicState: the typename plus an optional result.
         * {"__typename":"EventParticipantStateBasic","result":null} and the same object without
         * result both give result == null.
         */
        object BasicParticipantStateAdapter {

          fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
          ): BasicState {
            var typename = __typename
            var result: String? = null
            loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }
            if (typename == null) {
              missingField(reader, "__typename")
            }
            return BasicState(typename, result)
          }

          fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BasicState,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters,
                value.typename)
            writer.name("result")
            NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.result)
          }
          val RESPONSE_NAMES = listOf("__typename", "result")
        }

        /**
         * Fallback participant-state reader for typenames the union does not list; it returns
         * OtherState carrying only the typename.
         */
        object ParticipantStateAdapter {

          fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
          ): OtherState {
            var typename = __typename
            loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }
            if (typename == null) {
              missingField(reader, "__typename")
            }
            return OtherState(typename)
          }

          fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OtherState,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters,
                value.typename)
          }
          val RESPONSE_NAMES = listOf("__typename")
        }

        /**
         * Helper for ServeState. stageResults is required and may not be null, while result and
         * currentGameResult are optional strings.
         */
        object ServeStateAdapter {

          fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String,
          ): ServeState {
            var typename = __typename
            var result: String? = null
            var stageResults: List<StageResult>? = null
            var currentGameResult: String? = null
            loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // No nullable() wraps this list, so the array must be present and not JSON null;
                // an empty array gives an empty list and passes the check below.
                2 -> stageResults = StageResultAdapter.obj(false).list()
                  .fromJson(reader, customScalarAdapters)
                3 -> currentGameResult = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }
            if (typename == null) {
              missingField(reader, "__typename")
            }
            // stageResults is the only required field besides the typename; result and
            // currentGameResult may stay null.
            if (stageResults == null) {
              missingField(reader, "stageResults")
            }
            return ServeState(typename, result, stageResults, currentGameResult)
          }

          fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ServeState,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters,
                value.typename)
            writer.name("result")
            NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.result)
            writer.name("stageResults")
            StageResultAdapter.obj(false).list().toJson(writer, customScalarAdapters,
                value.stageResults)
            writer.name("currentGameResult")
            NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.currentGameResult)
          }
          val RESPONSE_NAMES = listOf("__typename", "result", "stageResults",
              "currentGameResult")

          /**
           * Adapter for one stage result: value is an optional string and eventStageId a required
           * Int. {"value":"6","eventStageId":12} gives StageResult("6", 12); {"value":"6"} throws
           * for eventStageId.
           */
          object StageResultAdapter : Adapter<StageResult> {
            val RESPONSE_NAMES = listOf("value", "eventStageId")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StageResult {
              var value: String? = null
              var eventStageId: Int? = null
              loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> eventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
                }
              }
              if (eventStageId == null) {
                missingField(reader, "eventStageId")
              }
              return StageResult(value, eventStageId)
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: StageResult,
            ) {
              writeData(writer, customScalarAdapters, value)
            }

            private fun writeData(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: StageResult,
            ) {
              // value is written first, as JSON null when absent, then eventStageId.
              writer.name("value")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
              writer.name("eventStageId")
              IntAdapter.toJson(writer, customScalarAdapters, value.eventStageId)
            }
          }
        }

        /**
         * Adapter for ParticipantWrapper, one element of a participant's participants array,
         * holding a single required participant object. Although nested inside the state union
         * adapter, it takes no part in state dispatch; EventParticipantAdapter calls it through
         * list().
         */
        object ParticipantStateAdapter2 : Adapter<ParticipantWrapper> {
          val RESPONSE_NAMES = listOf("participant")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParticipantWrapper {
            var participant: ParticipantData? = null
            loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) opens the participant object before ParticipantDataAdapter reads its
                // keys.
                0 -> participant = ParticipantDataAdapter.obj(false)
                  .fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }
            if (participant == null) {
              missingField(reader, "participant")
            }
            return ParticipantWrapper(participant)
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ParticipantWrapper,
          ) {
            writeData(writer, customScalarAdapters, value)
          }

          private fun writeData(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ParticipantWrapper,
          ) {
            writer.name("participant")
            ParticipantDataAdapter.obj(false).toJson(writer, customScalarAdapters, value.participant)
          }

          /**
           * Adapter for ParticipantData: a required id string and a required images list. An empty
           * images array is accepted; a missing one throws.
           */
          object ParticipantDataAdapter : Adapter<ParticipantData> {

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParticipantData {
              var id: String? = null
              var images: List<Image2>? = null
              loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                  // Each image element is read by ImageAdapter; the list has no nullable()
                  // wrapper, so JSON null is not accepted for images.
                  1 -> images = ImageAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                  else -> break@loop
                }
              }
              if (id == null) {
                missingField(reader, "id")
              }
              if (images == null) {
                missingField(reader, "images")
              }
              return ParticipantData(id, images)
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: ParticipantData,
            ) {
              writeData(writer, customScalarAdapters, value)
            }

            private fun writeData(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: ParticipantData,
            ) {
              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters,
                  value.id)
              writer.name("images")
              ImageAdapter.obj(false).list().toJson(writer, customScalarAdapters,
                  value.images)
            }
            val RESPONSE_NAMES = listOf("id", "images")

            /**
             * Adapter for Image2. __typename, variantType and fallback are required; path alone
             * may be null or absent, in which case Image2 is built with path == null.
             */
            object ImageAdapter : Adapter<Image2> {
              val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")

              override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image2 {
                var typename: String? = null
                var path: String? = null
                var variantType: Int? = null
                var fallback: ImageFallback? = null
                loop@ while (true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // variantType uses the plain IntAdapter and is checked below, so it must be
                    // present as a number.
                    2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                    // ImageFallbackAdapter converts the JSON value into the ImageFallback type
                    // directly, with no nullable() wrapper; an absent key is caught by the
                    // fallback check below.
                    3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                  }
                }
                if (typename == null) {
                  missingField(reader, "__typename")
                }
                if (variantType == null) {
                  missingField(reader, "variantType")
                }
                if (fallback == null) {
                  missingField(reader, "fallback")
                }
                return Image2(typename, path, variantType, fallback)
              }

              override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: Image2,
              ) {
                writeData(writer, customScalarAdapters, value)
              }

              private fun writeData(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: Image2,
              ) {
                // All four keys are written in RESPONSE_NAMES order, path as JSON null when
                // absent.
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters,
                    value.typename)
                writer.name("path")
                NullableStringAdapter.toJson(writer, customScalarAdapters,
                    value.path)
                writer.name("variantType")
                IntAdapter.toJson(writer, customScalarAdapters,
                    value.variantType)
                writer.name("fallback")
                ImageFallbackAdapter.toJson(writer, customScalarAdapters, value.fallback)
              }
            }
          }
        }
      }

      /**
       * Key list used by EventParticipantAdapter.fromJson, placed after the nested objects. The
       * names are JSON keys: index 1, id, fills title, and index 4, participants, fills
       * paragraphs.
       */
      val RESPONSE_NAMES = listOf("__typename", "id", "name", "type", "participants", "state")
    }

    // Adapter for EventRound, one required value string. The round object itself is optional at
    // the call site in EventDetailsAdapter, but once present it must carry value.
    object EventRoundAdapter : Adapter<EventRound> {
      val RESPONSE_NAMES = listOf("value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventRound {
        var value: String? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // A round object without value, such as {}, throws here even though a null eventRound
        // would have been accepted.
        if (value == null) {
          missingField(reader, "value")
        }
        return EventRound(value)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventRound,
      ) {
        writeData(writer, customScalarAdapters, value)
      }

      private fun writeData(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventRound,
      ) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    // Reads and writes OtherEventState, the EventState that EventStateUnionAdapter produces for
    // typenames it does not list. Only __typename is kept; the other keys of such a state are
    // passed over and not written back.
    object EventSettingsAdapter {
      val RESPONSE_NAMES = listOf("__typename")

      fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        __typename: String,
      ): OtherEventState {
        var typename = __typename
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        if (typename == null) {
          missingField(reader, "__typename")
        }
        return OtherEventState(typename)
      }

      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OtherEventState,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      }
    }

    // "enabled" here is a list of strings decoded by EnabledSettingAdapter. It is different from
    // the Boolean "enabled" in BelreRel.
    object EventSettingsAdapter2 : Adapter<Settings2> {
      val RESPONSE_NAMES = listOf("enabled")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Settings2 {
        var enabled: List<String>? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> enabled = EnabledSettingAdapter.list()
              .fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // An empty enabled array gives an empty list and passes this check; only an absent key
        // throws.
        if (enabled == null) {
          missingField(reader, "enabled")
        }
        return Settings2(enabled)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Settings2,
      ) {
        writeData(writer, customScalarAdapters, value)
      }

      private fun writeData(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Settings2,
      ) {
        writer.name("enabled")
        // The list is written back through the same element adapter used in fromJson, so each
        // string keeps the encoding it was read with.
        EnabledSettingAdapter.list().toJson(writer, customScalarAdapters,
            value.enabled)
      }
    }

    // Helper for EventStateBasic: the dispatched typename plus two required Ints,
    // currentEventStageId and currentEventStageTypeId. The GameTime, Serve and StageStartTime
    // variants repeat this pair, each with its own copy of the reading code.
    object EventStateBasicAdapter {

      fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        __typename: String,
      ): EventStateBasic {
        var typename = __typename
        var currentEventStageId: Int? = null
        var currentEventStageTypeId: Int? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
            2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        if (typename == null) {
          missingField(reader, "__typename")
        }
        // Both stage numbers use the plain IntAdapter and are checked here, so
        // {"__typename":"EventStateBasic","currentEventStageId":3} throws for
        // currentEventStageTypeId.
        if (currentEventStageId == null) {
          missingField(reader, "currentEventStageId")
        }
        if (currentEventStageTypeId == null) {
          missingField(reader, "currentEventStageTypeId")
        }
        return EventStateBasic(typename, currentEventStageId, currentEventStageTypeId)
      }

      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventStateBasic,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("currentEventStageId")
        IntAdapter.toJson(writer, customScalarAdapters,
            value.currentEventStageId)
        writer.name("currentEventStageTypeId")
        IntAdapter.toJson(writer, customScalarAdapters,
            value.currentEventStageTypeId)
      }
      val RESPONSE_NAMES = listOf("__typename", "currentEventStageId",
          "currentEventStageTypeId")
    }

    // Helper for EventStateGameTime: the two required stage Ints plus an optional gameTime object.
    object EventStateGameTimeAdapter {

      fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        __typename: String,
      ): EventStateGameTime {
        var typename = __typename
        var currentEventStageId: Int? = null
        var currentEventStageTypeId: Int? = null
        var gameTime: GameTime? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
            2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
            // gameTime is an object wrapped in nullable(); with no missingField check, an absent
            // or null key leaves gameTime null.
            3 -> gameTime = GameTimeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        if (typename == null) {
          missingField(reader, "__typename")
        }
        if (currentEventStageId == null) {
          missingField(reader, "currentEventStageId")
        }
        if (currentEventStageTypeId == null) {
          missingField(reader, "currentEventStageTypeId")
        }
        // There are two levels of absence: gameTime null means no object at all, while
        // GameTime(null) means the object came with a null or missing inner gameTime.
        return EventStateGameTime(typename, currentEventStageId, currentEventStageTypeId, gameTime)
      }

      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventStateGameTime,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters,
            value.typename)
        writer.name("currentEventStageId")
        IntAdapter.toJson(writer, customScalarAdapters,
            value.currentEventStageId)
        writer.name("currentEventStageTypeId")
        IntAdapter.toJson(writer, customScalarAdapters,
            value.currentEventStageTypeId)
        writer.name("gameTime")
        GameTimeAdapter.obj(false).nullable()
          .toJson(writer, customScalarAdapters, value.gameTime)
      }
      val RESPONSE_NAMES = listOf("__typename", "currentEventStageId",
          "currentEventStageTypeId", "gameTime")

      /**
       * Adapter for GameTime, an object with one optional Int also named gameTime. GameTime is
       * built whatever the keys: {} and {"gameTime":null} both give GameTime(null), and
       * {"gameTime":75} gives GameTime(75).
       */
      object GameTimeAdapter : Adapter<GameTime> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameTime {
          var gameTime: Int? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> gameTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          return GameTime(gameTime)
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GameTime,
        ) {
          writeData(writer, customScalarAdapters, value)
        }

        private fun writeData(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GameTime,
        ) {
          writer.name("gameTime")
          NullableIntAdapter.toJson(writer, customScalarAdapters,
              value.gameTime)
        }
        val RESPONSE_NAMES = listOf("gameTime")
      }
    }

    // Helper for EventStateServe: the two required stage Ints plus an optional
    // servingEventParticipant object.
    object EventStateServeAdapter {

      fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        __typename: String,
      ): EventStateServe {
        var typename = __typename
        var currentEventStageId: Int? = null
        var currentEventStageTypeId: Int? = null
        var servingEventParticipant: ServingEventParticipant? = null
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
            2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
            // servingEventParticipant may be absent or null, giving null; when the object is
            // present its id may still be null.
            3 -> servingEventParticipant = ServingEventParticipantAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        if (typename == null) {
          missingField(reader, "__typename")
        }
        if (currentEventStageId == null) {
          missingField(reader, "currentEventStageId")
        }
        if (currentEventStageTypeId == null) {
          missingField(reader, "currentEventStageTypeId")
        }
        return EventStateServe(typename, currentEventStageId, currentEventStageTypeId,
            servingEventParticipant)
      }

      fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventStateServe,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters,
            value.typename)
        writer.name("currentEventStageId")
        IntAdapter.toJson(writer, customScalarAdapters,
            value.currentEventStageId)
        writer.name("currentEventStageTypeId")
        IntAdapter.toJson(writer, customScalarAdapters,
            value.currentEventStageTypeId)
        writer.name("servingEventParticipant")
        ServingEventParticipantAdapter.obj(false).nullable()
          .toJson(writer, customScalarAdapters, value.servingEventParticipant)
      }
      val RESPONSE_NAMES = listOf("__typename", "currentEventStageId",
          "currentEventStageTypeId", "servingEventParticipant")

      /**
       * Adapter for ServingEventParticipant, one optional id string. Like GameTime it has no
       * required fields, so {} yields ServingEventParticipant(null).
       */
      object ServingEventParticipantAdapter : Adapter<ServingEventParticipant> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServingEventParticipant {
          var id: String? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          return ServingEventParticipant(id)
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: ServingEventParticipant,
        ) {
          writeData(writer, customScalarAdapters, value)
        }

        private fun writeData(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: ServingEventParticipant,
        ) {
          writer.name("id")
          NullableStringAdapter.toJson(writer, customScalarAdapters,
              value.id)
        }
        val RESPONSE_NAMES = listOf("id")
      }
    }

    // Adapter for the EventState union on EventDetails.state. Four typenames have dedicated
    // helpers; EventSettingsAdapter supplies the fallback, returning OtherEventState. The read
    // table and the write table must cover the same five classes.
    object EventStateUnionAdapter : Adapter<EventState> {
      /**
       * Example:
       * {"__typename":"EventStateGameTime","currentEventStageId":2,"currentEventStageTypeId":5}
       * yields EventStateGameTime(typename, 2, 5, null), the missing gameTime becoming null.
       */
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): EventState {
        // Unknown typenames fall back to the generic event state.
        return when (val typename = reader.readTypename()) {
          "EventStateBasic" -> EventStateBasicAdapter.read(reader, customScalarAdapters, typename)
          "EventStateGameTime" -> EventStateGameTimeAdapter.read(reader, customScalarAdapters,
              typename)
          "EventStateServe" -> EventStateServeAdapter.read(reader, customScalarAdapters, typename)
          "EventStateEventStageStartTime" -> EventStateStartTimeAdapter.read(reader,
              customScalarAdapters, typename)
          else -> EventSettingsAdapter.read(reader, customScalarAdapters, typename)
        }
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventState,
      ) {
        writeData(writer, customScalarAdapters, value)
      }

      private fun writeData(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventState,
      ) {
        // Dispatch is by Kotlin class; each EventState class is written by the helper that read
        // it, so the typename written is the one stored.
        when(value) {
          is EventStateBasic -> EventStateBasicAdapter.write(writer, customScalarAdapters, value)
          is EventStateGameTime -> EventStateGameTimeAdapter.write(writer, customScalarAdapters, value)
          is EventStateEventStageStartTime -> EventStateStartTimeAdapter.write(writer, customScalarAdapters, value)
          is EventStateServe -> EventStateServeAdapter.write(writer, customScalarAdapters, value)
          is OtherEventState -> EventSettingsAdapter.write(writer, customScalarAdapters, value)
        }
      }

      /**
       * Helper for EventStateEventStageStartTime: the two required stage Ints plus an optional
       * currentEventStageStartTime object.
       */
      object EventStateStartTimeAdapter {

        fun read(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
          __typename: String,
        ): EventStateEventStageStartTime {
          var typename = __typename
          var currentEventStageId: Int? = null
          var currentEventStageTypeId: Int? = null
          var currentEventStageStartTime: CurrentEventStageStartTime? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
              2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
              // Like gameTime and servingEventParticipant, the start-time object is optional: an
              // absent key or JSON null leaves it null.
              3 -> currentEventStageStartTime = CurrentEventStageStartTimeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          if (typename == null) {
            missingField(reader, "__typename")
          }
          if (currentEventStageId == null) {
            missingField(reader, "currentEventStageId")
          }
          if (currentEventStageTypeId == null) {
            missingField(reader, "currentEventStageTypeId")
          }
          return EventStateEventStageStartTime(typename, currentEventStageId,
              currentEventStageTypeId, currentEventStageStartTime)
        }

        fun write(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: EventStateEventStageStartTime,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters,
              value.typename)
          writer.name("currentEventStageId")
          IntAdapter.toJson(writer, customScalarAdapters,
              value.currentEventStageId)
          writer.name("currentEventStageTypeId")
          IntAdapter.toJson(writer, customScalarAdapters,
              value.currentEventStageTypeId)
          writer.name("currentEventStageStartTime")
          CurrentEventStageStartTimeAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.currentEventStageStartTime)
        }
        val RESPONSE_NAMES = listOf("__typename", "currentEventStageId",
            "currentEventStageTypeId", "currentEventStageStartTime")

        /**
         * Adapter for CurrentEventStageStartTime, one optional Int eventStageStartTime; {} gives
         * CurrentEventStageStartTime(null).
         */
        object CurrentEventStageStartTimeAdapter : Adapter<CurrentEventStageStartTime> {
          val RESPONSE_NAMES = listOf("eventStageStartTime")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentEventStageStartTime {
            var eventStageStartTime: Int? = null
            loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> eventStageStartTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }
            return CurrentEventStageStartTime(eventStageStartTime)
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CurrentEventStageStartTime,
          ) {
            writeData(writer, customScalarAdapters, value)
          }

          private fun writeData(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CurrentEventStageStartTime,
          ) {
            writer.name("eventStageStartTime")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.eventStageStartTime)
          }
        }
      }
    }
  }

  /**
   * Adapter for the page object: the events list and the hasNextPage flag, both required. An empty
   * events array is valid; a missing key throws.
   */
  object StageEventsPageAdapter : Adapter<GetTournamentStageEvents> {

    /**
     * Reads the page's two keys in whichever order they arrive, then checks both before building
     * the page.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStageEvents {
      var events: List<Event>? = null
      var hasNextPage: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is an Event read by StageEventAdapter inside its own object braces;
          // element order is kept.
          0 -> events = StageEventAdapter.obj(false).list()
            .fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      if (events == null) {
        missingField(reader, "events")
      }
      // hasNextPage has no default, so a page without it throws even when events was read.
      // Example: {"events":[],"hasNextPage":false} gives an empty page with hasNextPage false.
      if (hasNextPage == null) {
        missingField(reader, "hasNextPage")
      }
      return GetTournamentStageEvents(events, hasNextPage)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTournamentStageEvents,
    ) {
      writeData(writer, customScalarAdapters, value)
    }

    private fun writeData(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTournamentStageEvents,
    ) {
      // events is written before hasNextPage, matching RESPONSE_NAMES.
      writer.name("events")
      StageEventAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.events)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasNextPage)
    }
    val RESPONSE_NAMES = listOf("events", "hasNextPage")

        /**
         * Adapter for one Event in the page: __typename, id, startTime and the nested event
         * details, all four required.
         */
        object StageEventAdapter : Adapter<Event> {

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event {
            var typename: String? = null
            var id: String? = null
            var startTime: Int? = null
            var event: EventDetails? = null
            loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // startTime goes through the plain IntAdapter, so it must be a JSON number, not
                // null.
                2 -> startTime = IntAdapter.fromJson(reader, customScalarAdapters)
                // The nested event key holds EventDetails; obj(false) opens that object and
                // EventDetailsAdapter reads its six fields.
                3 -> event = EventDetailsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }
            // All four fields are required and checked in key order, so the first missing one
            // among __typename, id, startTime and event is the one reported.
            if (typename == null) {
              missingField(reader, "__typename")
            }
            if (id == null) {
              missingField(reader, "id")
            }
            if (startTime == null) {
              missingField(reader, "startTime")
            }
            if (event == null) {
              missingField(reader, "event")
            }
            return Event(typename, id, startTime, event)
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Event,
          ) {
            writeData(writer, customScalarAdapters, value)
          }

          private fun writeData(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Event,
          ) {
            // Writes the four keys in RESPONSE_NAMES order; the details object is written through
            // the same EventDetailsAdapter that reads it.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters,
                value.typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters,
                value.id)
            writer.name("startTime")
            IntAdapter.toJson(writer, customScalarAdapters,
                value.startTime)
            writer.name("event")
            EventDetailsAdapter.obj(false).toJson(writer,
                customScalarAdapters, value.event)
          }
          // Positions 0 to 3 match the branches in fromJson; event at 3 holds the details.
          val RESPONSE_NAMES = listOf("__typename", "id", "startTime", "event")
        }
  }
}
