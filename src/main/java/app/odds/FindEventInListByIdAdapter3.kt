/*
 * Converts the JSON response of LeagueSingleEventResultsQuery to and from its generated Kotlin
 * classes through Apollo's Adapter interface. Reading starts at the root Data and goes down
 * through nested adapter objects: the found event, its details, each participant with images,
 * side, state, incidents and winner, then the event state, round and enabled settings. Each
 * fromJson loops selectName over its object's own RESPONSE_NAMES, keeps each recognised value in a
 * local, then builds the result, calling missingField for required fields that never arrived.
 * Fields whose class varies pass through dispatchers that branch on __typename and fall back to a
 * catch-all class for unlisted names. Each toJson writes the same names back, and the obj()
 * wrapper at the call site adds the braces of nested objects.
 */
package app.odds

import app.adapter.EventSettingEnumAdapter
import app.adapter.ImageFallbackAdapter
import app.adapter.ParticipantSideAdapter
import app.graphql.LeagueSingleEventResultsQuery
import app.graphql.LeagueSingleEventResultsQuery.Data.FindEventInListById
import app.graphql.LeagueSingleEventResultsQuery.Data.FindEventInListById.Event
import app.graphql.LeagueSingleEventResultsQuery.Data.FindEventInListById.Event.BelreRel
import app.graphql.LeagueSingleEventResultsQuery.Data.FindEventInListById.Event.EventParticipant
import app.graphql.LeagueSingleEventResultsQuery.Data.FindEventInListById.Event.EventParticipant.Participant
import app.graphql.LeagueSingleEventResultsQuery.Data.FindEventInListById.Event.EventParticipant.ParticipantStateBasicWithIncidentsState.Incident
import app.graphql.LeagueSingleEventResultsQuery.Data.FindEventInListById.Event.EventParticipant.ParticipantStateBasicWithIncidentsState.RemovedIncident
import app.graphql.LeagueSingleEventResultsQuery.Data.FindEventInListById.Event.EventParticipant.Winner
import app.graphql.LeagueSingleEventResultsQuery.Data.FindEventInListById.Event.EventRound
import app.graphql.LeagueSingleEventResultsQuery.Data.FindEventInListById.Event.EventStateBasicState
import app.graphql.LeagueSingleEventResultsQuery.Data.FindEventInListById.Event.EventStateEventStageStartTimeState
import app.graphql.LeagueSingleEventResultsQuery.Data.FindEventInListById.Event.EventStateGameTimeState
import app.graphql.LeagueSingleEventResultsQuery.Data.FindEventInListById.Event.EventStateServeState
import app.graphql.LeagueSingleEventResultsQuery.Data.FindEventInListById.Event.Settings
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
import dtoenums.Settings as EventSetting
import dtoenums.ImageFallback
import dtoenums.ParticipantSide

/**
 * Root adapter for the query's Data. Its only properties are the private name lists, so one shared
 * instance serves every parse and write.
 */
object FindEventInListByIdAdapter3 : Adapter<LeagueSingleEventResultsQuery.Data> {
  /**
   * Reads the root fields. findEventInListById is nullable and never reaches missingField, so a
   * JSON null and a response without that key both give Data with findEventInListById = null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LeagueSingleEventResultsQuery.Data {
    var _findEventInListById: FindEventInListById? = null
    // selectName returns the position in RESPONSE_NAMES of the next name it recognises, here only
    // findEventInListById at 0, and -1 once the object has nothing more it knows. That -1 lands in
    // else and ends the loop. Names not in the list are skipped by the reader.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested JSON object around EventAdapter. nullable() turns a
        // JSON null into a null result, so EventAdapter is never called for it.
        0 -> _findEventInListById =
            FindEventInListByIdAdapter3.EventAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LeagueSingleEventResultsQuery.Data(
      findEventInListById = _findEventInListById
    )
  }

  /**
   * Writes only the one root field and no braces around it, so the caller must already be inside
   * the root JSON object and must close it afterwards.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LeagueSingleEventResultsQuery.Data
  ) {
    writer.name("findEventInListById")
    // A null findEventInListById comes out as a JSON null through the nullable() wrapper, matching
    // what fromJson accepts.
    FindEventInListByIdAdapter3.EventAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.findEventInListById)
  }

  /**
   * Adapter for the found event row. It reads four required fields, __typename, id, startTime and
   * event, and it encloses every adapter used for the data under event.
   */
  object EventAdapter : Adapter<FindEventInListById> {
    /**
     * Each local starts as null, so after the loop a null means the field never appeared. The
     * return step sends each such gap to missingField, which throws. For example, a payload with
     * __typename, id and startTime but no event is read to its end and then fails naming event.
     * The checks run in argument order, so __typename is reported first when several fields are
     * missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindEventInListById {
      var __typename: String? = null
      var id: String? = null
      var startTime: Int? = null
      var event: Event? = null
      while (true) {
        // Branch numbers follow this object's RESPONSE_NAMES, which are __typename, id, startTime
        // and event. If that list is reordered and these branches are not renumbered, values go to
        // the wrong adapters.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter is not wrapped in nullable(), so startTime must be a JSON number and not a
          // null.
          2 -> startTime = IntAdapter.fromJson(reader, customScalarAdapters)
          // event is read without nullable(), so a JSON null here is not turned into a null Event.
          // EventDetailsAdapter's object wrapper receives it instead.
          3 -> event = EventDetailsAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FindEventInListById(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        startTime = startTime ?: missingField(reader, "startTime"),
        event = event ?: missingField(reader, "event")
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order. None of them can be null in the value, and
     * the event object gets its braces from obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FindEventInListById
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("startTime")
      IntAdapter.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("event")
      EventDetailsAdapter.obj().toJson(writer, customScalarAdapters,
          value.event)
    }

    /**
     * Reads the event body. Only eventRound may be absent or null; belreRel,
     * eventParticipants, settings and state are required.
     */
    object EventDetailsAdapter : Adapter<Event> {
      /**
       * Builds Event from five fields, and only eventRound is passed through with no missingField
       * fallback. Example: belreRel, eventParticipants, settings and state present with no
       * eventRound gives eventRound = null. If settings is dropped instead, missingField throws
       * for settings after the object has been read.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event {
        var belreRel: BelreRel? = null
        var eventParticipants: List<EventParticipant>? = null
        var settings: Settings? = null
        var eventRound: EventRound? = null
        var state: Event.State? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> belreRel = BelreRelAdapter.obj().fromJson(reader, customScalarAdapters)
            // eventParticipants is a JSON array, and each element is an object read by
            // EventParticipantAdapter. An empty array gives an empty list and passes. A missing
            // array throws below, and list() is not wrapped in nullable().
            1 -> eventParticipants =
                EventParticipantAdapter.obj().list().fromJson(reader, customScalarAdapters)
            // settings must be a present, non-null object, and its inner enabled list is required
            // as well.
            2 -> settings = SettingsEnabledAdapter.obj().fromJson(reader, customScalarAdapters)
            3 -> eventRound =
                EventRoundAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            // state can be one of several classes. EventStatePolymorphicAdapter picks the concrete
            // Event.State subtype from __typename, and obj() adds the braces around whichever
            // reader it chooses.
            4 -> state = EventStatePolymorphicAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return Event(
          belreRel = belreRel ?: missingField(reader, "belreRel"),
          eventParticipants = eventParticipants ?: missingField(reader, "eventParticipants"),
          settings = settings ?: missingField(reader, "settings"),
          eventRound = eventRound,
          state = state ?: missingField(reader, "state")
        )
      }

      /**
       * eventRound is the only field in this object that may be null on output, and nullable()
       * writes it as a JSON null. The other four are written through adapters that expect a value.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Event
      ) {
        writer.name("belreRel")
        BelreRelAdapter.obj().toJson(writer, customScalarAdapters, value.belreRel)
        writer.name("eventParticipants")
        EventParticipantAdapter.obj().list().toJson(writer, customScalarAdapters,
            value.eventParticipants)
        writer.name("settings")
        SettingsEnabledAdapter.obj().toJson(writer, customScalarAdapters, value.settings)
        writer.name("eventRound")
        EventRoundAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.eventRound)
        writer.name("state")
        EventStatePolymorphicAdapter.obj().toJson(writer, customScalarAdapters, value.state)
      }

      /**
       * Positions here are the branch numbers in fromJson above: belreRel 0, eventParticipants 1,
       * settings 2, eventRound 3 and state 4.
       */
      private val RESPONSE_NAMES: List<String> = listOf("belreRel", "eventParticipants",
          "settings", "eventRound", "state")
    }

    /**
     * Wraps the required belreRel.enabled flag. A missing flag fails instead of defaulting
     * to false.
     */
    object BelreRelAdapter : Adapter<BelreRel> {
      /**
       * BooleanAdapter is not wrapped in nullable(), so a JSON null for enabled is also rejected,
       * not only a missing one.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BelreRel {
        var enabled: Boolean? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Any key other than enabled is skipped by selectName, so extra fields in belreRel do
            // not break the parse.
            0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return BelreRel(
          enabled = enabled ?: missingField(reader, "enabled")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BelreRel
      ) {
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      }

      private val RESPONSE_NAMES: List<String> = listOf("enabled")
    }

    /**
     * Adapter for one element of eventParticipants. It reads five required fields and two optional
     * ones, and its nested objects handle participant state and incidents, images, side and
     * winner.
     */
    object EventParticipantAdapter : Adapter<EventParticipant> {
      /**
       * __typename, id, name, type and participants are required, while state and winner may be
       * absent or null. When several required fields are missing, missingField reports the first
       * one in the return step, checked from __typename through to participants.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          EventParticipant {
        var __typename: String? = null
        var id: String? = null
        var name: String? = null
        var type: EventParticipant.Type? = null
        var participants: List<Participant>? = null
        var state: EventParticipant.State? = null
        var winner: Winner? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            // ParticipantSideAdapter here resolves to the object nested further down in this
            // adapter, an Adapter of EventParticipant.Type. Its name shadows the imported
            // app.adapter.ParticipantSideAdapter within this scope.
            3 -> type = ParticipantSideAdapter.obj().fromJson(reader, customScalarAdapters)
            4 -> participants =
                ParticipantAdapter.obj().list().fromJson(reader, customScalarAdapters)
            // state goes through ParticipantStatePolymorphicAdapter, which branches on __typename.
            // nullable() turns a JSON null into a null state, and an absent key also leaves it
            // null.
            5 -> state =
                ParticipantStatePolymorphicAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            // winner is optional in the same way as state: absent or null both give null, and only
            // a present object is read by ParticipantWinnerAdapter.
            6 -> winner =
                ParticipantWinnerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The type object is required even though its side inside may be null. A participant with
        // type set to {"side": null} is accepted, while one with no type key throws.
        return EventParticipant(
          __typename = __typename ?: missingField(reader, "__typename"),
          id = id ?: missingField(reader, "id"),
          name = name ?: missingField(reader, "name"),
          type = type ?: missingField(reader, "type"),
          participants = participants ?: missingField(reader, "participants"),
          state = state,
          winner = winner
        )
      }

      /**
       * All seven names are written even when state or winner is null, so written output always
       * has both keys, with null values where they are unset.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventParticipant
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        ParticipantSideAdapter.obj().toJson(writer, customScalarAdapters,
            value.type)
        writer.name("participants")
        ParticipantAdapter.obj().list().toJson(writer, customScalarAdapters,
            value.participants)
        writer.name("state")
        ParticipantStatePolymorphicAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.state)
        writer.name("winner")
        ParticipantWinnerAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.winner)
      }

      /**
       * Concrete reader for typename EventParticipantStateFinalResult, called by
       * ParticipantStatePolymorphicAdapter once the typename is known. It does not implement
       * Adapter and writes no braces. The obj() wrapper around the dispatcher opens and closes the
       * object.
       */
      object FinalResultAdapter {
        fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
          typename: String
        ): EventParticipant.FinalResultState {
          // Starts from the typename the dispatcher passed in, and a __typename field found in the
          // loop replaces it. Both ints are read with NullableIntAdapter and have no missingField
          // fallback, so absent and JSON null both give null.
          var __typename = typename
          var finalEventIncidentSubtypeId: Int? = null
          var finalRoundNumber: Int? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> finalEventIncidentSubtypeId =
                  NullableIntAdapter.fromJson(reader, customScalarAdapters)
              2 -> finalRoundNumber = NullableIntAdapter.fromJson(reader,
                  customScalarAdapters)
              else -> break
            }
          }
          return EventParticipant.FinalResultState(
            __typename = __typename ?: missingField(reader, "__typename"),
            finalEventIncidentSubtypeId = finalEventIncidentSubtypeId,
            finalRoundNumber = finalRoundNumber
          )
        }

        /**
         * __typename is written first, then the two ints, each as a JSON null when unset, so this
         * class and EventParticipantStateFinalResult stay linked in written output.
         */
        fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: EventParticipant.FinalResultState
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("finalEventIncidentSubtypeId")
          NullableIntAdapter.toJson(writer, customScalarAdapters,
              value.finalEventIncidentSubtypeId)
          writer.name("finalRoundNumber")
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.finalRoundNumber)
        }

        private val RESPONSE_NAMES: List<String> = listOf("__typename", "finalEventIncidentSubtypeId",
            "finalRoundNumber")
      }

      /**
       * Concrete reader for typename EventParticipantStateBasicWithIncidents. Besides the optional
       * result string, it reads two optional lists whose elements can each be one of several
       * classes, and each element branches on its own __typename.
       */
      object IncidentsStateAdapter {
        fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
          typename: String
        ): EventParticipant.ParticipantStateBasicWithIncidentsState {
          // The local is seeded with the typename chosen by the dispatcher, so the result keeps
          // that name even if the object does not repeat __typename.
          var __typename = typename
          var result: String? = null
          var incidents: List<Incident>? = null
          var removedIncidents: List<RemovedIncident>? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // The nullable() is outside list(), so the whole incidents array may be JSON null
              // and give null. Each element inside must still be a non-null object, decoded by
              // IncidentPolymorphicAdapter.
              2 -> incidents =
                  IncidentPolymorphicAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
              // removedIncidents uses its own dispatcher. The same typename gives a
              // removed-incident class here and an incident class in the field above.
              3 -> removedIncidents =
                  RemovedIncidentPolymorphicAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return EventParticipant.ParticipantStateBasicWithIncidentsState(
            __typename = __typename ?: missingField(reader, "__typename"),
            result = result,
            incidents = incidents,
            removedIncidents = removedIncidents
          )
        }

        /**
         * A null list is written as a JSON null and an empty list as an empty array, so the two
         * states stay distinct on output.
         */
        fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: EventParticipant.ParticipantStateBasicWithIncidentsState
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("result")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
          writer.name("incidents")
          IncidentPolymorphicAdapter.obj().list().nullable().toJson(writer, customScalarAdapters,
              value.incidents)
          writer.name("removedIncidents")
          RemovedIncidentPolymorphicAdapter.obj().list().nullable().toJson(writer,
              customScalarAdapters, value.removedIncidents)
        }

        private val RESPONSE_NAMES: List<String> = listOf("__typename", "result", "incidents",
            "removedIncidents")

        /**
         * Reads a removed incident of typename EventParticipantStateIncidentGoalUnderReview. id is
         * required, and missingField throws if it never appears.
         */
        object GoalUnderReviewRemovedIncidentAdapter {
          fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            typename: String
          ): EventParticipant.ParticipantStateBasicWithIncidentsState.GoalUnderReviewRemovedIncident {
            var __typename = typename
            var id: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return EventParticipant.ParticipantStateBasicWithIncidentsState.GoalUnderReviewRemovedIncident(
              __typename = __typename ?: missingField(reader, "__typename"),
              id = id ?: missingField(reader, "id")
            )
          }

          fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EventParticipant.ParticipantStateBasicWithIncidentsState.GoalUnderReviewRemovedIncident
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
          }

          private val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
        }

        /**
         * Reads an incident of typename EventParticipantStateIncidentRedCard with a required id.
         * It has the same shape as the removed red-card reader below, and only the result class
         * differs.
         */
        object RedCardIncidentAdapter {
          fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            typename: String
          ): EventParticipant.ParticipantStateBasicWithIncidentsState.RedCardIncident {
            var __typename = typename
            var id: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return EventParticipant.ParticipantStateBasicWithIncidentsState.RedCardIncident(
              __typename = __typename ?: missingField(reader, "__typename"),
              id = id ?: missingField(reader, "id")
            )
          }

          fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EventParticipant.ParticipantStateBasicWithIncidentsState.RedCardIncident
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
          }

          private val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
        }

        /**
         * Reads an incident of typename EventParticipantStateIncidentGoalUnderReview. id is
         * required, and a missing id throws through missingField.
         */
        object GoalUnderReviewIncidentAdapter {
          fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String
          ): EventParticipant.ParticipantStateBasicWithIncidentsState.GoalUnderReviewIncident {
            // This local has the same name as the parameter and hides it. It starts with the
            // dispatcher's value and changes only if the object carries __typename again.
            var __typename: String? = __typename
            var id: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return EventParticipant.ParticipantStateBasicWithIncidentsState.GoalUnderReviewIncident(
              __typename = __typename ?: missingField(reader, "__typename"),
              id = id ?: missingField(reader, "id")
            )
          }

          fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EventParticipant.ParticipantStateBasicWithIncidentsState.GoalUnderReviewIncident
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
          }

          private val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
        }

        /**
         * Removed-incident counterpart of RedCardIncidentAdapter.
         * RemovedIncidentPolymorphicAdapter picks it for typename
         * EventParticipantStateIncidentRedCard, and id is required.
         */
        object RedCardRemovedIncidentAdapter {
          fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String
          ): EventParticipant.ParticipantStateBasicWithIncidentsState.RedCardRemovedIncident {
            var __typename: String? = __typename
            var id: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return EventParticipant.ParticipantStateBasicWithIncidentsState.RedCardRemovedIncident(
              __typename = __typename ?: missingField(reader, "__typename"),
              id = id ?: missingField(reader, "id")
            )
          }

          fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EventParticipant.ParticipantStateBasicWithIncidentsState.RedCardRemovedIncident
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
          }

          private val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
        }

        /**
         * Fallback for any incident typename the dispatcher does not list. It reads only
         * __typename, so other fields of such an incident are skipped and are absent when the
         * value is written back.
         */
        object OtherIncidentAdapter {
          fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String
          ): EventParticipant.ParticipantStateBasicWithIncidentsState.OtherIncident {
            var __typename: String? = __typename
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return EventParticipant.ParticipantStateBasicWithIncidentsState.OtherIncident(
              __typename = __typename ?: missingField(reader, "__typename")
            )
          }

          fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EventParticipant.ParticipantStateBasicWithIncidentsState.OtherIncident
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          }

          private val RESPONSE_NAMES: List<String> = listOf("__typename")
        }

        // Picks the concrete incident adapter from the response's __typename.
        object IncidentPolymorphicAdapter : Adapter<EventParticipant.ParticipantStateBasicWithIncidentsState.Incident>
            {
          /**
           * The typename match is exact and case-sensitive. Example:
           * EventParticipantStateIncidentRedCard goes to RedCardIncidentAdapter. A name not among
           * the three listed falls into OtherIncidentAdapter, so a new incident kind is kept as
           * OtherIncident and the parse does not fail.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              EventParticipant.ParticipantStateBasicWithIncidentsState.Incident {
            // readTypename supplies the __typename string that selects the concrete reader. The
            // same string is then passed in so the result keeps it.
            val typename = reader.readTypename()
            return when(typename) {
              "EventParticipantStateIncidentGoalUnderReview" -> GoalUnderReviewIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
              "EventParticipantStateIncidentRedCard" -> RedCardIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
              "EventParticipantStateIncidentScoresChanged" -> ScoresChangedIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
              else ->
                OtherIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
            }
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EventParticipant.ParticipantStateBasicWithIncidentsState.Incident
          ) {
            // The writer is chosen by the runtime class of value, not by its stored __typename.
            // Each branch writes __typename itself from the value.
            when(value) {
              is EventParticipant.ParticipantStateBasicWithIncidentsState.GoalUnderReviewIncident -> GoalUnderReviewIncidentAdapter.toJson(writer, customScalarAdapters, value)
              is EventParticipant.ParticipantStateBasicWithIncidentsState.RedCardIncident -> RedCardIncidentAdapter.toJson(writer, customScalarAdapters, value)
              is EventParticipant.ParticipantStateBasicWithIncidentsState.ScoresChangedIncident -> ScoresChangedIncidentAdapter.toJson(writer, customScalarAdapters, value)
              is EventParticipant.ParticipantStateBasicWithIncidentsState.OtherIncident -> OtherIncidentAdapter.toJson(writer, customScalarAdapters, value)
            }
          }
        }

        /**
         * Reads an incident of typename EventParticipantStateIncidentScoresChanged. It carries
         * only __typename and a required id.
         */
        object ScoresChangedIncidentAdapter {
          fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String
          ): EventParticipant.ParticipantStateBasicWithIncidentsState.ScoresChangedIncident {
            var __typename: String? = __typename
            var id: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return EventParticipant.ParticipantStateBasicWithIncidentsState.ScoresChangedIncident(
              __typename = __typename ?: missingField(reader, "__typename"),
              id = id ?: missingField(reader, "id")
            )
          }

          fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EventParticipant.ParticipantStateBasicWithIncidentsState.ScoresChangedIncident
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
          }

          private val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
        }

        // Picks the concrete removed-incident adapter from the response's __typename.
        object RemovedIncidentPolymorphicAdapter : Adapter<EventParticipant.ParticipantStateBasicWithIncidentsState.RemovedIncident>
            {
          /**
           * Uses the same three typenames as IncidentPolymorphicAdapter but returns the
           * RemovedIncident classes. Whether an element is an incident or a removed incident
           * depends only on which list it appears in.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              EventParticipant.ParticipantStateBasicWithIncidentsState.RemovedIncident {
            val typename = reader.readTypename()
            return when(typename) {
              "EventParticipantStateIncidentGoalUnderReview" -> GoalUnderReviewRemovedIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
              "EventParticipantStateIncidentRedCard" -> RedCardRemovedIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
              "EventParticipantStateIncidentScoresChanged" -> ScoresChangedRemovedIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
              else ->
                OtherRemovedIncidentAdapter.fromJson(reader, customScalarAdapters, typename)
            }
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EventParticipant.ParticipantStateBasicWithIncidentsState.RemovedIncident
          ) {
            // The class test picks the writer, and the stored __typename is written back
            // unchanged. For example, an OtherRemovedIncident is written with the unlisted name it
            // was read with.
            when(value) {
              is EventParticipant.ParticipantStateBasicWithIncidentsState.RedCardRemovedIncident -> RedCardRemovedIncidentAdapter.toJson(writer, customScalarAdapters, value)
              is EventParticipant.ParticipantStateBasicWithIncidentsState.GoalUnderReviewRemovedIncident -> GoalUnderReviewRemovedIncidentAdapter.toJson(writer, customScalarAdapters, value)
              is EventParticipant.ParticipantStateBasicWithIncidentsState.ScoresChangedRemovedIncident -> ScoresChangedRemovedIncidentAdapter.toJson(writer, customScalarAdapters, value)
              is EventParticipant.ParticipantStateBasicWithIncidentsState.OtherRemovedIncident -> OtherRemovedIncidentAdapter.toJson(writer, customScalarAdapters, value)
            }
          }
        }

        /**
         * Removed counterpart of ScoresChangedIncidentAdapter, with the same two fields:
         * __typename and a required id.
         */
        object ScoresChangedRemovedIncidentAdapter {
          fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String
          ): EventParticipant.ParticipantStateBasicWithIncidentsState.ScoresChangedRemovedIncident {
            var __typename: String? = __typename
            var id: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return EventParticipant.ParticipantStateBasicWithIncidentsState.ScoresChangedRemovedIncident(
              __typename = __typename ?: missingField(reader, "__typename"),
              id = id ?: missingField(reader, "id")
            )
          }

          fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EventParticipant.ParticipantStateBasicWithIncidentsState.ScoresChangedRemovedIncident
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
          }

          private val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
        }

        /**
         * Fallback for removed incidents whose typename is unlisted. Like OtherIncidentAdapter, it
         * keeps only __typename.
         */
        object OtherRemovedIncidentAdapter {
          fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String
          ): EventParticipant.ParticipantStateBasicWithIncidentsState.OtherRemovedIncident {
            var __typename: String? = __typename
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return EventParticipant.ParticipantStateBasicWithIncidentsState.OtherRemovedIncident(
              __typename = __typename ?: missingField(reader, "__typename")
            )
          }

          fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EventParticipant.ParticipantStateBasicWithIncidentsState.OtherRemovedIncident
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          }

          private val RESPONSE_NAMES: List<String> = listOf("__typename")
        }
      }

      /**
       * Concrete reader for typename EventParticipantStateBasic: a __typename plus an optional
       * result string, where absent and JSON null both give null.
       */
      object ParticipantResultAdapter {
        fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
          typename: String
        ): EventParticipant.ParticipantStateBasicState {
          var __typename = typename
          var result: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return EventParticipant.ParticipantStateBasicState(
            __typename = __typename ?: missingField(reader, "__typename"),
            result = result
          )
        }

        fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: EventParticipant.ParticipantStateBasicState
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("result")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
        }

        private val RESPONSE_NAMES: List<String> = listOf("__typename", "result")
      }

      /**
       * Reads one element of the participants array. This is a wrapper object whose single
       * required field, participant, holds the id and images.
       */
      object ParticipantAdapter : Adapter<Participant> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Participant {
          var participant: Participant.ParticipantDetails? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> participant = ParticipantImagesAdapter.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return Participant(
            participant = participant ?: missingField(reader, "participant")
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: Participant
        ) {
          writer.name("participant")
          ParticipantImagesAdapter.obj().toJson(writer, customScalarAdapters, value.participant)
        }

        /**
         * Reads the inner participant object. id and images are both required, and images may be
         * an empty array but not null or absent.
         */
        object ParticipantImagesAdapter : Adapter<Participant.ParticipantDetails> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              Participant.ParticipantDetails {
            var id: String? = null
            var images: List<Participant.ParticipantDetails.Image>? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each image element is an object read by ParticipantImageAdapter. A JSON null
                // element is not turned into null here, because no nullable() is applied.
                1 -> images =
                    ParticipantImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return Participant.ParticipantDetails(
              id = id ?: missingField(reader, "id"),
              images = images ?: missingField(reader, "images")
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Participant.ParticipantDetails
          ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("images")
            ParticipantImageAdapter.obj().list().toJson(writer, customScalarAdapters,
                value.images)
          }

          /**
           * One image entry. path may be null, but variantType and fallback are required, and
           * fallback goes through ImageFallbackAdapter.
           */
          object ParticipantImageAdapter : Adapter<Participant.ParticipantDetails.Image> {
            /**
             * Example: an image with __typename, variantType and fallback but no path gives an
             * Image with path = null. Dropping variantType instead makes missingField throw after
             * the object is read.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                Participant.ParticipantDetails.Image {
              var __typename: String? = null
              var path: String? = null
              var variantType: Int? = null
              var fallback: ImageFallback? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                  // ImageFallbackAdapter is called directly, with no obj() and no nullable(). That
                  // adapter must read whatever the fallback value is, and a JSON null is not
                  // mapped to null at this level.
                  3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return Participant.ParticipantDetails.Image(
                __typename = __typename ?: missingField(reader, "__typename"),
                path = path,
                variantType = variantType ?: missingField(reader, "variantType"),
                fallback = fallback ?: missingField(reader, "fallback")
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: Participant.ParticipantDetails.Image
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("path")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
              writer.name("variantType")
              IntAdapter.toJson(writer, customScalarAdapters, value.variantType)
              writer.name("fallback")
              ImageFallbackAdapter.toJson(writer, customScalarAdapters, value.fallback)
            }

            private val RESPONSE_NAMES: List<String> = listOf("__typename", "path", "variantType",
                "fallback")
          }

          private val RESPONSE_NAMES: List<String> = listOf("id", "images")
        }

        private val RESPONSE_NAMES: List<String> = listOf("participant")
      }

      /**
       * Reads a participant's type object, whose only field is side. Because this object's name
       * hides the imported adapter of the same name, the import is reached through its full
       * package name below.
       */
      object ParticipantSideAdapter : Adapter<EventParticipant.Type> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            EventParticipant.Type {
          var side: ParticipantSide? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // nullable() turns a JSON null side into null. Since there is no missingField
              // either, a type object without side also gives side = null.
              0 -> side = app.adapter.ParticipantSideAdapter.nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return EventParticipant.Type(
            side = side
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: EventParticipant.Type
        ) {
          writer.name("side")
          app.adapter.ParticipantSideAdapter.nullable().toJson(writer, customScalarAdapters, value.side)
        }

        private val RESPONSE_NAMES: List<String> = listOf("side")
      }

      // Picks the concrete participant state adapter from the response's __typename.
      object ParticipantStatePolymorphicAdapter : Adapter<EventParticipant.State> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            EventParticipant.State {
          // Four typenames have their own readers, and any other name gives OtherState through
          // ParticipantTypenameAdapter. Example: EventParticipantStateServe is read by
          // StageResultsAdapter into ServeState, and EventParticipantStateFinalResult goes to
          // FinalResultAdapter.
          val typename = reader.readTypename()
          return when(typename) {
            "EventParticipantStateBasic" -> ParticipantResultAdapter.fromJson(reader, customScalarAdapters, typename)
            "EventParticipantStateBasicWithIncidents" -> IncidentsStateAdapter.fromJson(reader, customScalarAdapters, typename)
            "EventParticipantStateServe" -> StageResultsAdapter.fromJson(reader, customScalarAdapters, typename)
            "EventParticipantStateFinalResult" -> FinalResultAdapter.fromJson(reader, customScalarAdapters, typename)
            else ->
              ParticipantTypenameAdapter.fromJson(reader, customScalarAdapters, typename)
          }
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: EventParticipant.State
        ) {
          // The writer is chosen from the runtime class of value, and each branch writes the
          // __typename stored in it, so OtherState keeps the unlisted name it was read with.
          when(value) {
            is EventParticipant.ParticipantStateBasicState -> ParticipantResultAdapter.toJson(writer, customScalarAdapters, value)
            is EventParticipant.ParticipantStateBasicWithIncidentsState -> IncidentsStateAdapter.toJson(writer, customScalarAdapters, value)
            is EventParticipant.ServeState -> StageResultsAdapter.toJson(writer, customScalarAdapters, value)
            is EventParticipant.FinalResultState -> FinalResultAdapter.toJson(writer, customScalarAdapters, value)
            is EventParticipant.OtherState -> ParticipantTypenameAdapter.toJson(writer, customScalarAdapters, value)
          }
        }

        /**
         * Fallback for participant states whose typename is unlisted. It reads only __typename, so
         * any other fields of such a state are skipped.
         */
        object ParticipantTypenameAdapter {
          fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            __typename: String
          ): EventParticipant.OtherState {
            var __typename: String? = __typename
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return EventParticipant.OtherState(
              __typename = __typename ?: missingField(reader, "__typename")
            )
          }

          fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EventParticipant.OtherState
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          }

          private val RESPONSE_NAMES: List<String> = listOf("__typename")
        }

        /**
         * Reads a ServeState. stageResults is required and its elements are non-null objects,
         * while result and currentGameResult are optional strings where absent and JSON null both
         * give null.
         */
        object StageResultsAdapter {
          fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
            typename: String
          ): EventParticipant.ServeState {
            var __typename = typename
            var result: String? = null
            var stageResults: List<EventParticipant.ServeState.StageResult>? = null
            var currentGameResult: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // list() is used without nullable(), so a JSON null for stageResults is not
                // accepted, and an absent key throws through missingField below.
                2 -> stageResults =
                    StageResultValueAdapter.obj().list().fromJson(reader, customScalarAdapters)
                3 -> currentGameResult =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return EventParticipant.ServeState(
              __typename = __typename ?: missingField(reader, "__typename"),
              result = result,
              stageResults = stageResults ?: missingField(reader, "stageResults"),
              currentGameResult = currentGameResult
            )
          }

          fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EventParticipant.ServeState
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("result")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
            writer.name("stageResults")
            StageResultValueAdapter.obj().list().toJson(writer, customScalarAdapters,
                value.stageResults)
            writer.name("currentGameResult")
            NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.currentGameResult)
          }

          /**
           * Reads one stage result. value may be null or absent, while eventStageId is a required
           * int, and missingField throws without it.
           */
          object StageResultValueAdapter : Adapter<EventParticipant.ServeState.StageResult> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                EventParticipant.ServeState.StageResult {
              var value: String? = null
              var eventStageId: Int? = null
              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> eventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return EventParticipant.ServeState.StageResult(
                value = value,
                eventStageId = eventStageId ?: missingField(reader, "eventStageId")
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: EventParticipant.ServeState.StageResult
            ) {
              writer.name("value")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
              writer.name("eventStageId")
              IntAdapter.toJson(writer, customScalarAdapters, value.eventStageId)
            }

            private val RESPONSE_NAMES: List<String> = listOf("value", "eventStageId")
          }

          private val RESPONSE_NAMES: List<String> = listOf("__typename", "result", "stageResults",
              "currentGameResult")
        }
      }

      /**
       * Reads the winner object. winnerFullTime is optional, and advancedToNextRound is required,
       * so a winner object without it throws instead of taking false.
       */
      object ParticipantWinnerAdapter : Adapter<Winner> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Winner {
          var winnerFullTime: String? = null
          var advancedToNextRound: Boolean? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> winnerFullTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> advancedToNextRound = BooleanAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Example: {"winnerFullTime": null, "advancedToNextRound": true} gives Winner(null,
          // true). With {} the missingField call fails for advancedToNextRound.
          return Winner(
            winnerFullTime = winnerFullTime,
            advancedToNextRound = advancedToNextRound ?: missingField(reader, "advancedToNextRound")
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: Winner
        ) {
          writer.name("winnerFullTime")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.winnerFullTime)
          writer.name("advancedToNextRound")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.advancedToNextRound)
        }

        private val RESPONSE_NAMES: List<String> = listOf("winnerFullTime", "advancedToNextRound")
      }

      /**
       * Seven entries, matching branches 0 to 6 in EventParticipantAdapter.fromJson. Each nested
       * object has its own private list, and these positions apply only to that method.
       */
      private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "type",
          "participants", "state", "winner")
    }

    /**
     * Reads the round object, whose value string is required. The optional part is the eventRound
     * field itself, handled by nullable() in EventDetailsAdapter, so a round object present
     * without value still throws.
     */
    object EventRoundAdapter : Adapter<EventRound> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventRound {
        var value: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return EventRound(
          value = value ?: missingField(reader, "value")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventRound
      ) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }

      private val RESPONSE_NAMES: List<String> = listOf("value")
    }

    // Picks the concrete event state adapter from the response's __typename.
    object EventStatePolymorphicAdapter : Adapter<Event.State> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          Event.State {
        // Example: typename EventStateBasic gives EventStateBasicState with two required stage
        // ints, while EventStateServe goes to ServingParticipantAdapter. A typename not listed
        // gives Event.OtherState, which keeps just that name.
        val typename = reader.readTypename()
        return when(typename) {
          "EventStateBasic" -> EventStateBasicAdapter.fromJson(reader, customScalarAdapters, typename)
          "EventStateEventStageStartTime" -> EventStageStartTimeAdapter.fromJson(reader, customScalarAdapters, typename)
          "EventStateGameTime" -> EventGameTimeAdapter.fromJson(reader, customScalarAdapters, typename)
          "EventStateServe" -> ServingParticipantAdapter.fromJson(reader, customScalarAdapters, typename)
          else ->
            EventTypenameAdapter.fromJson(reader, customScalarAdapters, typename)
        }
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Event.State
      ) {
        // The writer is chosen from the runtime class of value, and each branch writes __typename
        // from the value, so reading and writing keep the same name.
        when(value) {
          is Event.EventStateBasicState -> EventStateBasicAdapter.toJson(writer, customScalarAdapters, value)
          is Event.EventStateGameTimeState -> EventGameTimeAdapter.toJson(writer, customScalarAdapters, value)
          is Event.EventStateEventStageStartTimeState -> EventStageStartTimeAdapter.toJson(writer, customScalarAdapters, value)
          is Event.EventStateServeState -> ServingParticipantAdapter.toJson(writer, customScalarAdapters, value)
          is Event.OtherState -> EventTypenameAdapter.toJson(writer, customScalarAdapters, value)
        }
      }

      /**
       * Reads the nested currentEventStageStartTime object, whose eventStageStartTime int is
       * optional. Only EventStageStartTimeAdapter below uses it.
       */
      object CurrentEventStageStartTimeAdapter : Adapter<EventStateEventStageStartTimeState.CurrentEventStageStartTime>
          {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            EventStateEventStageStartTimeState.CurrentEventStageStartTime {
          var eventStageStartTime: Int? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> eventStageStartTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return EventStateEventStageStartTimeState.CurrentEventStageStartTime(
            eventStageStartTime = eventStageStartTime
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: EventStateEventStageStartTimeState.CurrentEventStageStartTime
        ) {
          writer.name("eventStageStartTime")
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.eventStageStartTime)
        }

        private val RESPONSE_NAMES: List<String> = listOf("eventStageStartTime")
      }

      /**
       * Reads EventStateGameTime. The two stage ids are required ints, and gameTime is an optional
       * nested object whose own gameTime int is also optional, so a missing game time can show at
       * either level.
       */
      object EventGameTimeAdapter {
        fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
          typename: String
        ): EventStateGameTimeState {
          var __typename = typename
          var currentEventStageId: Int? = null
          var currentEventStageTypeId: Int? = null
          var gameTime: EventStateGameTimeState.GameTime? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
              2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
              // nullable() around obj() lets gameTime be a JSON null or absent. When it is
              // present, the inner value goes through GameTimeAdapter.
              3 -> gameTime = GameTimeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return EventStateGameTimeState(
            __typename = __typename ?: missingField(reader, "__typename"),
            currentEventStageId = currentEventStageId ?: missingField(reader,
                "currentEventStageId"),
            currentEventStageTypeId = currentEventStageTypeId ?: missingField(reader,
                "currentEventStageTypeId"),
            gameTime = gameTime
          )
        }

        fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: EventStateGameTimeState
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("currentEventStageId")
          IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageId)
          writer.name("currentEventStageTypeId")
          IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageTypeId)
          writer.name("gameTime")
          GameTimeAdapter.obj().nullable().toJson(writer, customScalarAdapters,
              value.gameTime)
        }

        object GameTimeAdapter : Adapter<EventStateGameTimeState.GameTime> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              EventStateGameTimeState.GameTime {
            var gameTime: Int? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> gameTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return EventStateGameTimeState.GameTime(
              gameTime = gameTime
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EventStateGameTimeState.GameTime
          ) {
            writer.name("gameTime")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.gameTime)
          }

          private val RESPONSE_NAMES: List<String> = listOf("gameTime")
        }

        private val RESPONSE_NAMES: List<String> = listOf("__typename", "currentEventStageId",
            "currentEventStageTypeId", "gameTime")
      }

      /**
       * Reads EventStateBasic, which has only the two required stage ids. The other event-state
       * readers repeat these fields and each adds one optional object.
       */
      object EventStateBasicAdapter {
        fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
          typename: String
        ): EventStateBasicState {
          var __typename = typename
          var currentEventStageId: Int? = null
          var currentEventStageTypeId: Int? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
              2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return EventStateBasicState(
            __typename = __typename ?: missingField(reader, "__typename"),
            currentEventStageId = currentEventStageId ?: missingField(reader,
                "currentEventStageId"),
            currentEventStageTypeId = currentEventStageTypeId ?: missingField(reader,
                "currentEventStageTypeId")
          )
        }

        fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: EventStateBasicState
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("currentEventStageId")
          IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageId)
          writer.name("currentEventStageTypeId")
          IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageTypeId)
        }

        private val RESPONSE_NAMES: List<String> = listOf("__typename", "currentEventStageId",
            "currentEventStageTypeId")
      }

      /**
       * Reads EventStateEventStageStartTime: the two required stage ids plus an optional
       * currentEventStageStartTime object.
       */
      object EventStageStartTimeAdapter {
        fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
          typename: String
        ): EventStateEventStageStartTimeState {
          var __typename = typename
          var currentEventStageId: Int? = null
          var currentEventStageTypeId: Int? = null
          var currentEventStageStartTime:
              EventStateEventStageStartTimeState.CurrentEventStageStartTime? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
              2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
              // Absent or null gives null here. A present object is read by
              // CurrentEventStageStartTimeAdapter, whose inner int may still be null.
              3 -> currentEventStageStartTime =
                  CurrentEventStageStartTimeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return EventStateEventStageStartTimeState(
            __typename = __typename ?: missingField(reader, "__typename"),
            currentEventStageId = currentEventStageId ?: missingField(reader,
                "currentEventStageId"),
            currentEventStageTypeId = currentEventStageTypeId ?: missingField(reader,
                "currentEventStageTypeId"),
            currentEventStageStartTime = currentEventStageStartTime
          )
        }

        fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: EventStateEventStageStartTimeState
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("currentEventStageId")
          IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageId)
          writer.name("currentEventStageTypeId")
          IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageTypeId)
          writer.name("currentEventStageStartTime")
          CurrentEventStageStartTimeAdapter.obj().nullable().toJson(writer,
              customScalarAdapters, value.currentEventStageStartTime)
        }

        private val RESPONSE_NAMES: List<String> = listOf("__typename", "currentEventStageId",
            "currentEventStageTypeId", "currentEventStageStartTime")
      }

      /**
       * Reads EventStateServe. servingEventParticipant may be null, and even when it is present
       * its id may be null.
       */
      object ServingParticipantAdapter {
        fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
          typename: String
        ): EventStateServeState {
          var __typename = typename
          var currentEventStageId: Int? = null
          var currentEventStageTypeId: Int? = null
          var servingEventParticipant: EventStateServeState.ServingEventParticipant? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
              2 -> currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
              // Example: {"servingEventParticipant": {"id": null}} gives a ServingEventParticipant
              // with id = null, while {"servingEventParticipant": null} gives null for the whole
              // field.
              3 -> servingEventParticipant =
                  ServingEventParticipantAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return EventStateServeState(
            __typename = __typename ?: missingField(reader, "__typename"),
            currentEventStageId = currentEventStageId ?: missingField(reader,
                "currentEventStageId"),
            currentEventStageTypeId = currentEventStageTypeId ?: missingField(reader,
                "currentEventStageTypeId"),
            servingEventParticipant = servingEventParticipant
          )
        }

        fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: EventStateServeState
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("currentEventStageId")
          IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageId)
          writer.name("currentEventStageTypeId")
          IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageTypeId)
          writer.name("servingEventParticipant")
          ServingEventParticipantAdapter.obj().nullable().toJson(writer,
              customScalarAdapters, value.servingEventParticipant)
        }

        /**
         * Reads the serving participant object. Its single id field goes through
         * NullableStringAdapter and has no missingField fallback, so it never throws for a missing
         * id.
         */
        object ServingEventParticipantAdapter : Adapter<EventStateServeState.ServingEventParticipant>
            {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              EventStateServeState.ServingEventParticipant {
            var id: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return EventStateServeState.ServingEventParticipant(
              id = id
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EventStateServeState.ServingEventParticipant
          ) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
          }

          private val RESPONSE_NAMES: List<String> = listOf("id")
        }

        private val RESPONSE_NAMES: List<String> = listOf("__typename", "currentEventStageId",
            "currentEventStageTypeId", "servingEventParticipant")
      }

      /**
       * Fallback for event-state typenames not listed in the dispatcher. It keeps only __typename
       * and skips every other field of such a state.
       */
      object EventTypenameAdapter {
        fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
          typename: String
        ): Event.OtherState {
          var __typename: String? = typename
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return Event.OtherState(
            __typename = __typename ?: missingField(reader, "__typename")
          )
        }

        fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: Event.OtherState
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }

        private val RESPONSE_NAMES: List<String> = listOf("__typename")
      }
    }

    /**
     * Reads settings.enabled, a required list of EventSetting values. EventSetting is the import
     * alias for dtoenums.Settings, which keeps it apart from the query's own Settings class
     * imported above.
     */
    object SettingsEnabledAdapter : Adapter<Settings> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          Settings {
        var enabled: List<EventSetting>? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Each element goes through EventSettingEnumAdapter without nullable(), so elements
            // are not mapped to null here. An empty array gives an empty list and is accepted.
            0 -> enabled = EventSettingEnumAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return Settings(
          enabled = enabled ?: missingField(reader, "enabled")
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Settings
      ) {
        writer.name("enabled")
        EventSettingEnumAdapter.list().toJson(writer, customScalarAdapters, value.enabled)
      }

      private val RESPONSE_NAMES: List<String> = listOf("enabled")
    }

    /**
     * Field order for EventAdapter.fromJson: __typename 0, id 1, startTime 2 and event 3.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startTime", "event")
  }

  /**
   * Holds only findEventInListById, the one root field that the top-level fromJson recognises. Any
   * other root key is skipped.
   */
  private val RESPONSE_NAMES: List<String> = listOf("findEventInListById")
}
