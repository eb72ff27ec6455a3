/*
 * Converts the JSON response of a paged tournament-stage events query to and from nested Kotlin
 * objects, with one adapter object per JSON object shape. Reading starts at
 * TournamentStageEventsAdapter3.fromJson and goes down through the page, each event, its details
 * and its participants, then to images, incidents and stage results. Each object reader loops on
 * selectName over its RESPONSE_NAMES and keeps the last value seen for each name, then builds its
 * result. Fields typed by an interface are read by taking __typename first and handing off to a
 * matching reader. The adapters are stateless singletons: a call keeps all its state in locals.
 */
package app.odds

import app.adapter.ImageFallbackAdapter
import app.adapter.ParticipantSideAdapter
import app.adapter.SettingsAdapter
import app.graphql.PritaVexResultsQuery.Data
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.BelreRel
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.BasicParticipantState
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.BasicWithIncidentsState
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.BasicWithIncidentsState.GoalUnderReviewIncident
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.BasicWithIncidentsState.GoalUnderReviewRemovedIncident
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.BasicWithIncidentsState.Incident
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.BasicWithIncidentsState.OtherIncident
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.BasicWithIncidentsState.OtherRemovedIncident
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.BasicWithIncidentsState.RedCardIncident
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.BasicWithIncidentsState.RedCardRemovedIncident
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.BasicWithIncidentsState.RemovedIncident
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.BasicWithIncidentsState.ScoresChangedIncident
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.BasicWithIncidentsState.ScoresChangedRemovedIncident
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.FinalResultState
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.OtherState
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.Participant
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.Participant.ParticipantData
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.Participant.ParticipantData.Image2
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.ParticipantType
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.ServeState
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.ServeState.StageResult
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.State
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.Winner
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventRound
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventState
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventStateBasic
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventStateGameTime
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventStateGameTime.GameTime
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventStateServe
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventStateServe.ServingEventParticipant
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventStateStartTime
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventStateStartTime.CurrentEventStageStartTime
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.OtherEventState
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.Settings2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.FloatAdapter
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

/**
 * Adapter for the root Data, whose only field is the events page. fromJson reads field names at
 * once and never calls beginObject, so the enclosing JSON object must already be open. The obj()
 * wraps below do this for the nested adapters.
 */
object TournamentStageEventsAdapter3 : Adapter<Data> {

  /**
   * Each name's position in this list is its branch number in fromJson's when. Adding or
   * reordering a name means renumbering the branches to match.
   */
  val RESPONSE_NAMES: List<String> = listOf("getTournamentStageEvents")

  /**
   * selectName skips any key not listed in RESPONSE_NAMES and returns -1 once the object has no
   * keys left. The else branch turns that -1 into the break that ends the loop.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _getTournamentStageEvents: GetTournamentStageEvents? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested JSON object around EventsPageAdapter.fromJson, which
        // itself only walks the field names inside.
        0 -> _getTournamentStageEvents = EventsPageAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing required field is passed to missingField together with the field name instead of a
    // value.
    return Data(
      getTournamentStageEvents = _getTournamentStageEvents ?: missingField(reader, "getTournamentStageEvents")
    )
  }

  /**
   * Writes only the field name and value; the surrounding braces come from whatever wraps this
   * adapter, mirroring fromJson.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Data) {
    writer.name("getTournamentStageEvents")
    EventsPageAdapter.obj().toJson(writer, customScalarAdapters,
        value.getTournamentStageEvents)
  }

  /**
   * Reads the page object: the list of events plus the hasNextPage flag, both required. Example:
   * {"events": []} has events but no hasNextPage, so building the result ends in missingField for
   * hasNextPage.
   */
  object EventsPageAdapter : Adapter<GetTournamentStageEvents> {
    val RESPONSE_NAMES: List<String> = listOf("events", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTournamentStageEvents {
      // These locals start as null to mean "not seen yet". After the loop, any required one still
      // null is handed to missingField.
      var _events: List<ListedEvent>? = null
      var _hasNextPage: Boolean? = null
      while(true) {
        // Keys may arrive in any order. For {"hasNextPage":true,"events":[...]} selectName returns
        // 1, then 0, then -1, and both values are stored.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is one JSON object, opened and closed by obj() and filled in by
          // EventNodeAdapter. An empty array gives an empty list, which counts as present and does
          // not reach missingField.
          0 -> _events = EventNodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return a value, and the elvis checks run in argument order. So when
      // several required keys are absent, the first one in this argument list is the one reported.
      return GetTournamentStageEvents(
        events = _events ?: missingField(reader, "events"),
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage")
      )
    }

    /**
     * Writes events before hasNextPage whatever order they were read in. Keys that selectName
     * skipped on input are not kept, so they do not appear in the output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTournamentStageEvents
    ) {
      writer.name("events")
      EventNodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.events)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }

    /**
     * Reads one listed event: its __typename, id, startTime and the nested event details object.
     * All four are required.
     */
    object EventNodeAdapter : Adapter<ListedEvent> {
      val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startTime", "event")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ListedEvent {
        // If a key appears twice in the input, the later value overwrites the earlier one in these
        // locals.
        var _typename: String? = null
        var _id: String? = null
        var _startTime: Int? = null
        var _event: EventDetails? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            // startTime is read as an Int through IntAdapter and is required in the result.
            2 -> _startTime = IntAdapter.fromJson(reader, customScalarAdapters)
            // The nested event object holds most of the data and is decoded by EventDetailsAdapter
            // below.
            3 -> _event = EventDetailsAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Checks run in the order __typename, id, startTime, event, so an object missing both id
        // and event reports id.
        return ListedEvent(
          typename = _typename ?: missingField(reader, "__typename"),
          id = _id ?: missingField(reader, "id"),
          startTime = _startTime ?: missingField(reader, "startTime"),
          event = _event ?: missingField(reader, "event")
        )
      }

      /**
       * Writes the four fields in the same order as RESPONSE_NAMES, with __typename first.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListedEvent
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("startTime")
        IntAdapter.toJson(writer, customScalarAdapters, value.startTime)

        writer.name("event")
        EventDetailsAdapter.obj().toJson(writer, customScalarAdapters, value.event)
      }

      /**
       * Reads an event's details. eventRound is the only one of the five fields here that may be
       * absent or JSON null; both cases give a null eventRound. The other four must be present.
       */
      object EventDetailsAdapter : Adapter<EventDetails> {
        /**
         * The order here sets the branch numbers: belreRel 0, eventParticipants 1, settings
         * 2, eventRound 3, state 4.
         */
        val RESPONSE_NAMES: List<String> = listOf("belreRel", "eventParticipants", "settings", "eventRound", "state")

        /**
         * Each of the five fields has its own adapter, and the state field is decided at run time
         * by its __typename.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            EventDetails {
          var _belreRel: BelreRel? = null
          var _eventParticipants: List<EventParticipant>? = null
          var _settings: Settings2? = null
          var _eventRound: EventRound? = null
          var _state: EventState? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _belreRel = BelreRelAdapter.obj().fromJson(reader, customScalarAdapters)
              // Participants keep the order of the JSON array, so an index into the resulting list
              // matches the position in the response.
              1 -> _eventParticipants = EventParticipantAdapter.obj().list().fromJson(reader, customScalarAdapters)
              // settings is decoded by EnabledListAdapter, which holds one list of enum values
              // read through SettingsAdapter.
              2 -> _settings = EnabledListAdapter.obj().fromJson(reader, customScalarAdapters)
              // nullable() turns a JSON null into a Kotlin null. Because eventRound gets no
              // missingField fallback below, a missing key also leaves it null.
              3 -> _eventRound = EventRoundAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
              // The event's state is decoded by the __typename dispatcher nested inside
              // EventParticipantAdapter. That dispatcher builds event-level state classes, not
              // participant state.
              4 -> _state = EventParticipantAdapter.EventStateDispatchAdapter.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // eventRound is passed through without a check, so its null covers both an explicit JSON
          // null and an absent key.
          return EventDetails(
            belreRel = _belreRel ?: missingField(reader, "belreRel"),
            eventParticipants = _eventParticipants ?: missingField(reader, "eventParticipants"),
            settings = _settings ?: missingField(reader, "settings"),
            eventRound = _eventRound,
            state = _state ?: missingField(reader, "state")
          )
        }

        /**
         * Writes all five keys every time. A null eventRound becomes an explicit JSON null through
         * the nullable() wrap.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: EventDetails
        ) {
          writer.name("belreRel")
          BelreRelAdapter.obj().toJson(writer, customScalarAdapters, value.belreRel)

          writer.name("eventParticipants")
          EventParticipantAdapter.obj().list().toJson(writer, customScalarAdapters, value.eventParticipants)

          writer.name("settings")
          EnabledListAdapter.obj().toJson(writer, customScalarAdapters, value.settings)

          writer.name("eventRound")
          EventRoundAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.eventRound)

          writer.name("state")
          EventParticipantAdapter.EventStateDispatchAdapter.obj().toJson(writer, customScalarAdapters, value.state)
        }

        /**
         * Reads the settings object, which holds a single required list named enabled.
         */
        object EnabledListAdapter : Adapter<Settings2> {
          val RESPONSE_NAMES: List<String> = listOf("enabled")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              Settings2 {
            // The element type is the fully qualified dtoenums.Settings, distinct from the query's
            // Settings2 wrapper that this adapter returns.
            var _enabled: List<`dtoenums`.Settings?>? = null
            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _enabled = SettingsAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // An empty enabled array counts as present and gives an empty list; only an absent key
            // reaches missingField.
            return Settings2(
              enabled = _enabled ?: missingField(reader, "enabled")
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Settings2
          ) {
            writer.name("enabled")
            SettingsAdapter.list().toJson(writer, customScalarAdapters, value.enabled)
          }
        }

        /**
         * Reads the round object, which EventDetails may hold as null. When the object is present,
         * its one string is stored unchanged.
         */
        object EventRoundAdapter : Adapter<EventRound> {
          val RESPONSE_NAMES: List<String> = listOf("value")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              EventRound {
            // value is required; a missing value is passed to missingField.
            var _value: String? = null
            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return EventRound(
              value = _value ?: missingField(reader, "value")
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
        }

        /**
         * Reads belreRel, an object with one required Boolean named enabled; the flag is stored as
         * read.
         */
        object BelreRelAdapter : Adapter<BelreRel> {
          val RESPONSE_NAMES: List<String> = listOf("enabled")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              BelreRel {
            var _enabled: Boolean? = null
            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return BelreRel(
              enabled = _enabled ?: missingField(reader, "enabled")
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
        }

        /**
         * Reads one participant of an event: identity fields, a type object holding an optional
         * side, a list of participant records, an optional state chosen by __typename, and an
         * optional winner.
         */
        object EventParticipantAdapter : Adapter<EventParticipant> {
          /**
           * Seven names, so selectName yields 0 to 6 here. Each branch number must stay equal to
           * its name's position.
           */
          val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "type", "participants", "state", "winner")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              EventParticipant {
            var _typename: String? = null
            var _id: String? = null
            var _name: String? = null
            var _type: ParticipantType? = null
            var _participants: List<Participant>? = null
            var _state: State? = null
            var _winner: Winner? = null
            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                // type is a required object, though the side inside it may be null.
                3 -> _type = ParticipantTypeAdapter.obj().fromJson(reader, customScalarAdapters)
                // Each element of participants is opened by obj() and read by ParticipantAdapter,
                // which itself holds one nested participant object.
                4 -> _participants = ParticipantAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // state and winner are read through an extra nullable() wrap and have no fallback
                // below, so they stay null when absent.
                5 -> _state = StateAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> _winner = WinnerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Five missingField checks run in the order __typename, id, name, type, participants.
            // state and winner are passed through as read.
            return EventParticipant(
              typename = _typename ?: missingField(reader, "__typename"),
              id = _id ?: missingField(reader, "id"),
              name = _name ?: missingField(reader, "name"),
              type = _type ?: missingField(reader, "type"),
              participants = _participants ?: missingField(reader, "participants"),
              state = _state,
              winner = _winner
            )
          }

          /**
           * Writes all seven keys in RESPONSE_NAMES order, using the same wraps as reading so that
           * the output reads back the same way.
           */
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EventParticipant
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("type")
            ParticipantTypeAdapter.obj().toJson(writer, customScalarAdapters,
                value.type)

            writer.name("participants")
            ParticipantAdapter.obj().list().toJson(writer, customScalarAdapters,
                value.participants)

            // A null state is written as a JSON null, not left out, so the key is always present
            // in the output.
            writer.name("state")
            StateAdapter.obj().nullable().toJson(writer, customScalarAdapters,
                value.state)

            writer.name("winner")
            WinnerAdapter.obj().nullable().toJson(writer, customScalarAdapters,
                value.winner)
          }

          /**
           * Reads the participant type object. side is nullable and has no fallback, so {} and
           * {"side":null} both give ParticipantType(side = null).
           */
          object ParticipantTypeAdapter : Adapter<ParticipantType> {
            val RESPONSE_NAMES: List<String> = listOf("side")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ParticipantType {
              // Fully qualified dtoenums.ParticipantSide, decoded and encoded by
              // ParticipantSideAdapter wrapped in nullable().
              var _side: `dtoenums`.ParticipantSide? = null
              while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _side = ParticipantSideAdapter.nullable().fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return ParticipantType(
                side = _side
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: ParticipantType
            ) {
              writer.name("side")
              ParticipantSideAdapter.nullable().toJson(writer, customScalarAdapters, value.side)
            }
          }

          /**
           * Reads one entry of a participant's participants list. Each entry wraps exactly one
           * required participant object.
           */
          object ParticipantAdapter : Adapter<Participant> {
            val RESPONSE_NAMES: List<String> = listOf("participant")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                Participant {
              var _participant: ParticipantData? = null
              while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _participant = ParticipantDataAdapter.obj().fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // An entry without a participant key fails here, even when the entry object itself
              // is present and empty.
              return Participant(
                participant = _participant ?: missingField(reader, "participant")
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: Participant
            ) {
              writer.name("participant")
              ParticipantDataAdapter.obj().toJson(writer, customScalarAdapters, value.participant)
            }

            /**
             * Reads the inner participant object: a required id and a required list of images,
             * which may be empty.
             */
            object ParticipantDataAdapter : Adapter<ParticipantData> {
              val RESPONSE_NAMES: List<String> = listOf("id", "images")

              override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                  ParticipantData {
                var _id: String? = null
                var _images: List<Image2>? = null
                while(true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Images keep their JSON order. Each element is opened by obj() and filled in
                    // by ImageAdapter.
                    1 -> _images = ImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }
                return ParticipantData(
                  id = _id ?: missingField(reader, "id"),
                  images = _images ?: missingField(reader, "images")
                )
              }

              override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: ParticipantData
              ) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)

                writer.name("images")
                ImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
              }

              /**
               * Reads one image object. Its __typename, variantType and fallback must be present.
               */
              object ImageAdapter : Adapter<Image2> {
                val RESPONSE_NAMES: List<String> = listOf("__typename", "path", "variantType", "fallback")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    Image2 {
                  var _typename: String? = null
                  var _path: String? = null
                  var _variantType: Int? = null
                  var _fallback: ImageFallback? = null
                  while(true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                      0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                      // path is read through NullableStringAdapter and has no fallback below, so it stays null
                      // when absent.
                      1 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                      2 -> _variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                      // fallback is read by ImageFallbackAdapter directly, without the obj()
                      // wrap used for object fields.
                      3 -> _fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                      else -> break
                    }
                  }
                  // Checks run in the order __typename, variantType, fallback; path is passed
                  // through without a check.
                  return Image2(
                    typename = _typename ?: missingField(reader, "__typename"),
                    path = _path,
                    variantType = _variantType ?: missingField(reader, "variantType"),
                    fallback = _fallback ?: missingField(reader, "fallback")
                  )
                }

                /**
                 * Writes the four keys in RESPONSE_NAMES order whatever order they were read in.
                 */
                override fun toJson(
                  writer: JsonWriter,
                  customScalarAdapters: CustomScalarAdapters,
                  value: Image2
                ) {
                  writer.name("__typename")
                  StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                  // A null path is written as an explicit JSON null rather than being left out.
                  writer.name("path")
                  NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)

                  writer.name("variantType")
                  IntAdapter.toJson(writer, customScalarAdapters, value.variantType)

                  writer.name("fallback")
                  // fallback is written by ImageFallbackAdapter directly, matching how it is read,
                  // so the two directions stay alike.
                  ImageFallbackAdapter.toJson(writer, customScalarAdapters, value.fallback)
                }
              }
            }
          }

          /**
           * Decodes a participant's state, whose concrete class depends on __typename. Four type
           * names have their own readers. Any other name goes to OtherStateAdapter, so an unlisted
           * name does not by itself cause a failure.
           */
          object StateAdapter : Adapter<State> {
            // The concrete state class is chosen by the __typename field.
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                State {
              // The __typename entry is read before any other field is looked at. The chosen read
              // function then carries on with the same reader, using this name as its starting
              // typename.
              val _typename: String = reader.readTypename()
              // Example: {"__typename":"EventParticipantStateServe", ...} selects
              // ServeStateAdapter.read. A name that no case matches, such as "Foo", falls past the
              // when to OtherStateAdapter.
              when(_typename) {
                "EventParticipantStateBasic" -> {
                  return ParticipantResultAdapter.read(reader, customScalarAdapters, _typename)
                }
                "EventParticipantStateBasicWithIncidents" -> {
                  return ParticipantStateAdapter.read(reader, customScalarAdapters, _typename)
                }
                "EventParticipantStateFinalResult" -> {
                  return FinalResultStateAdapter.read(reader, customScalarAdapters, _typename)
                }
                "EventParticipantStateServe" -> {
                  return ServeStateAdapter.read(reader, customScalarAdapters, _typename)
                }
              }
              // Fallback for any type name not matched above. It keeps the name and skips the
              // object's other fields.
              return OtherStateAdapter.read(reader, customScalarAdapters, _typename)
            }

            /**
             * Picks the writer by the runtime class of value, not by its typename string. The
             * __typename written is whatever the object holds.
             */
            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: State
            ) {
              when(value) {
                is BasicParticipantState -> {
                  ParticipantResultAdapter.write(writer, customScalarAdapters, value)
                }
                is BasicWithIncidentsState -> {
                  ParticipantStateAdapter.write(writer, customScalarAdapters, value)
                }
                is FinalResultState -> {
                  FinalResultStateAdapter.write(writer, customScalarAdapters, value)
                }
                is ServeState -> {
                  ServeStateAdapter.write(writer, customScalarAdapters, value)
                }
                is OtherState -> {
                  OtherStateAdapter.write(writer, customScalarAdapters, value)
                }
              }
            }

            /**
             * Reader and writer for the state built from the EventParticipantStateBasic type name,
             * which holds __typename and result. It is not an Adapter itself; StateAdapter calls
             * its read and write directly.
             */
            object ParticipantResultAdapter {
              /**
               * result is read through NullableStringAdapter and has no fallback, so it may be null.
               */
              val RESPONSE_NAMES: List<String> = listOf("__typename", "result")

              /**
               * typename is the value already taken by readTypename. It seeds _typename so the
               * result carries it, even though __typename was read before this loop starts.
               */
              fun read(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String
              ): BasicParticipantState {
                var _typename: String = typename
                var _result: String? = null
                while(true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                    // If __typename shows up again inside the object, the later value replaces the
                    // one passed in.
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }
                // No missingField check is made here: typename always has the seed value, and
                // result may stay null.
                return BasicParticipantState(
                  typename = _typename,
                  result = _result
                )
              }

              /**
               * Writes __typename first, so the output can be read back by StateAdapter, which
               * reads that name before any other field.
               */
              fun write(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: BasicParticipantState
              ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                writer.name("result")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
              }
            }

            /**
             * Reader and writer for the state built from EventParticipantStateBasicWithIncidents:
             * a nullable result plus two lists, incidents and removedIncidents. Each list may
             * itself be null and may hold null elements.
             */
            object ParticipantStateAdapter {
              val RESPONSE_NAMES: List<String> = listOf("__typename", "result", "incidents", "removedIncidents")

              fun read(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String
              ): BasicWithIncidentsState {
                var _typename: String = typename
                var _result: String? = null
                var _incidents: List<Incident?>? = null
                var _removedIncidents: List<RemovedIncident?>? = null
                while(true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Wrap order matters. obj() opens each element, the inner nullable() allows a
                    // null element, list() reads the array, and the outer nullable() allows the
                    // whole array to be null. Example: [null, {...}] gives a two-element list
                    // whose first element is null.
                    2 -> _incidents = IncidentUnionAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // Removed incidents use the separate IncidentDispatchAdapter. It matches the
                    // same three type names but builds the removed-incident classes.
                    3 -> _removedIncidents = IncidentDispatchAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }
                // Both lists stay null when their keys are absent. No field in this state is
                // checked with missingField.
                return BasicWithIncidentsState(
                  typename = _typename,
                  result = _result,
                  incidents = _incidents,
                  removedIncidents = _removedIncidents
                )
              }

              /**
               * Writes all four keys using the same wrap chains as reading, so null lists and null
               * elements come out as JSON nulls.
               */
              fun write(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: BasicWithIncidentsState
              ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                writer.name("result")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)

                writer.name("incidents")
                IncidentUnionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.incidents)

                writer.name("removedIncidents")
                IncidentDispatchAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.removedIncidents)
              }

              /**
               * Decodes one element of incidents by __typename. Three type names map to their own
               * classes, and anything else becomes OtherIncident.
               */
              object IncidentUnionAdapter : Adapter<Incident> {
                // The concrete incident class is chosen by the __typename field.
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    Incident {
                  // Same approach as StateAdapter: the name is read first and then passed to the
                  // chosen reader as its seed.
                  val _typename: String = reader.readTypename()
                  // Example: "EventParticipantStateIncidentRedCard" goes to IncidentScoreAdapter,
                  // which builds a RedCardIncident.
                  when(_typename) {
                    "EventParticipantStateIncidentScoresChanged" -> {
                      return IncidentTypenameAdapter.read(reader, customScalarAdapters, _typename)
                    }
                    "EventParticipantStateIncidentGoalUnderReview" -> {
                      return IncidentParticipantRefAdapter.read(reader, customScalarAdapters, _typename)
                    }
                    "EventParticipantStateIncidentRedCard" -> {
                      return IncidentScoreAdapter.read(reader, customScalarAdapters, _typename)
                    }
                  }
                  // Unmatched incident type names keep only their __typename, so any id they carry
                  // is skipped.
                  return IncidentTypeOnlyAdapter.read(reader, customScalarAdapters, _typename)
                }

                /**
                 * The is checks pick the writer. Each writer puts __typename first, so the result
                 * decodes back through fromJson.
                 */
                override fun toJson(
                  writer: JsonWriter,
                  customScalarAdapters: CustomScalarAdapters,
                  value: Incident
                ) {
                  when(value) {
                    is ScoresChangedIncident -> {
                      IncidentTypenameAdapter.write(writer, customScalarAdapters, value)
                    }
                    is GoalUnderReviewIncident -> {
                      IncidentParticipantRefAdapter.write(writer, customScalarAdapters, value)
                    }
                    is RedCardIncident -> {
                      IncidentScoreAdapter.write(writer, customScalarAdapters, value)
                    }
                    is OtherIncident -> {
                      IncidentTypeOnlyAdapter.write(writer, customScalarAdapters, value)
                    }
                  }
                }

                /**
                 * Builds a ScoresChangedIncident from the seeded __typename and a required id.
                 */
                object IncidentTypenameAdapter {
                  val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

                  fun read(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                    typename: String
                  ): ScoresChangedIncident {
                    var _typename: String = typename
                    var _id: String? = null
                    while(true) {
                      when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                      }
                    }
                    // id is required, so an incident object holding only __typename with this type
                    // name ends in missingField for id.
                    return ScoresChangedIncident(
                      typename = _typename,
                      id = _id ?: missingField(reader, "id")
                    )
                  }

                  fun write(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: ScoresChangedIncident
                  ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                  }
                }

                /**
                 * Builds a GoalUnderReviewIncident. It has the same __typename plus required id
                 * shape as the other two incident readers; only the result class differs.
                 */
                object IncidentParticipantRefAdapter {
                  val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

                  fun read(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                    typename: String
                  ): GoalUnderReviewIncident {
                    var _typename: String = typename
                    var _id: String? = null
                    while(true) {
                      when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                      }
                    }
                    return GoalUnderReviewIncident(
                      typename = _typename,
                      id = _id ?: missingField(reader, "id")
                    )
                  }

                  fun write(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: GoalUnderReviewIncident
                  ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                  }
                }

                /**
                 * Builds a RedCardIncident with the same two fields. A change to this shape has to
                 * be made in each of these readers separately, since they share no code.
                 */
                object IncidentScoreAdapter {
                  val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

                  fun read(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                    typename: String
                  ): RedCardIncident {
                    var _typename: String = typename
                    var _id: String? = null
                    while(true) {
                      when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                      }
                    }
                    return RedCardIncident(
                      typename = _typename,
                      id = _id ?: missingField(reader, "id")
                    )
                  }

                  fun write(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: RedCardIncident
                  ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                  }
                }

                /**
                 * Catch-all for incident type names not handled above. It keeps the name and drops
                 * every other field.
                 */
                object IncidentTypeOnlyAdapter {
                  val RESPONSE_NAMES: List<String> = listOf("__typename")

                  fun read(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                    typename: String
                  ): OtherIncident {
                    var _typename: String = typename
                    while(true) {
                      when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                      }
                    }
                    // Only __typename is stored, so an unknown incident that carries an id loses
                    // it here.
                    return OtherIncident(
                      typename = _typename
                    )
                  }

                  fun write(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: OtherIncident
                  ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                  }
                }
              }

              /**
               * Decodes one element of removedIncidents. It matches the same three type names as
               * IncidentUnionAdapter but builds the removed-incident classes, and falls back to
               * OtherRemovedIncident.
               */
              object IncidentDispatchAdapter : Adapter<RemovedIncident> {
                // The concrete removed-incident class is chosen by the __typename field.
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    RemovedIncident {
                  val _typename: String = reader.readTypename()
                  // Example: "EventParticipantStateIncidentScoresChanged" goes to
                  // IncidentStageRefAdapter, giving a ScoresChangedRemovedIncident.
                  when(_typename) {
                    "EventParticipantStateIncidentScoresChanged" -> {
                      return IncidentStageRefAdapter.read(reader, customScalarAdapters, _typename)
                    }
                    "EventParticipantStateIncidentGoalUnderReview" -> {
                      return IncidentRefAdapter.read(reader, customScalarAdapters, _typename)
                    }
                    "EventParticipantStateIncidentRedCard" -> {
                      return IncidentSubtypeAdapter.read(reader, customScalarAdapters, _typename)
                    }
                  }
                  // Any removed-incident type name not listed above is kept as
                  // OtherRemovedIncident with only its name.
                  return IncidentTypeOnlyAdapter2.read(reader, customScalarAdapters, _typename)
                }

                /**
                 * The dispatch on removed-incident classes mirrors fromJson, so each class is
                 * written by the reader object that built it.
                 */
                override fun toJson(
                  writer: JsonWriter,
                  customScalarAdapters: CustomScalarAdapters,
                  value: RemovedIncident
                ) {
                  when(value) {
                    is ScoresChangedRemovedIncident -> {
                      IncidentStageRefAdapter.write(writer, customScalarAdapters, value)
                    }
                    is GoalUnderReviewRemovedIncident -> {
                      IncidentRefAdapter.write(writer, customScalarAdapters, value)
                    }
                    is RedCardRemovedIncident -> {
                      IncidentSubtypeAdapter.write(writer, customScalarAdapters, value)
                    }
                    is OtherRemovedIncident -> {
                      IncidentTypeOnlyAdapter2.write(writer, customScalarAdapters, value)
                    }
                  }
                }

                /**
                 * Catch-all for removed incidents: keeps only the type name and skips every other
                 * field.
                 */
                object IncidentTypeOnlyAdapter2 {
                  val RESPONSE_NAMES: List<String> = listOf("__typename")

                  fun read(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                    typename: String
                  ): OtherRemovedIncident {
                    var _typename: String = typename
                    while(true) {
                      when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                      }
                    }
                    return OtherRemovedIncident(
                      typename = _typename
                    )
                  }

                  fun write(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: OtherRemovedIncident
                  ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                  }
                }

                /**
                 * Builds a GoalUnderReviewRemovedIncident from the seeded __typename and a
                 * required id.
                 */
                object IncidentRefAdapter {
                  val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

                  fun read(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                    typename: String
                  ): GoalUnderReviewRemovedIncident {
                    var _typename: String = typename
                    var _id: String? = null
                    while(true) {
                      when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                      }
                    }
                    return GoalUnderReviewRemovedIncident(
                      typename = _typename,
                      id = _id ?: missingField(reader, "id")
                    )
                  }

                  fun write(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: GoalUnderReviewRemovedIncident
                  ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                  }
                }

                /**
                 * Builds a ScoresChangedRemovedIncident from the seeded __typename and a required
                 * id.
                 */
                object IncidentStageRefAdapter {
                  val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

                  fun read(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                    typename: String
                  ): ScoresChangedRemovedIncident {
                    var _typename: String = typename
                    var _id: String? = null
                    while(true) {
                      when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                      }
                    }
                    return ScoresChangedRemovedIncident(
                      typename = _typename,
                      id = _id ?: missingField(reader, "id")
                    )
                  }

                  fun write(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: ScoresChangedRemovedIncident
                  ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                  }
                }

                /**
                 * Builds a RedCardRemovedIncident from the seeded __typename and a required id.
                 */
                object IncidentSubtypeAdapter {
                  val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

                  fun read(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                    typename: String
                  ): RedCardRemovedIncident {
                    var _typename: String = typename
                    var _id: String? = null
                    while(true) {
                      when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                      }
                    }
                    return RedCardRemovedIncident(
                      typename = _typename,
                      id = _id ?: missingField(reader, "id")
                    )
                  }

                  fun write(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: RedCardRemovedIncident
                  ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                  }
                }
              }
            }

            /**
             * Reader and writer for FinalResultState, which StateAdapter reaches by its type name.
             * Besides __typename it holds two Int fields.
             */
            object FinalResultStateAdapter {
              val RESPONSE_NAMES: List<String> = listOf("__typename", "finalEventIncidentSubtypeId", "finalRoundNumber")

              fun read(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String
              ): FinalResultState {
                var _typename: String = typename
                var _finalEventIncidentSubtypeId: Int? = null
                var _finalRoundNumber: Int? = null
                while(true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                    // As in the other dispatched readers, a repeated __typename inside the object
                    // replaces the seeded name.
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Both Int fields are read through NullableIntAdapter, not IntAdapter as used for required
                    // Ints elsewhere, and both stay null when absent.
                    1 -> _finalEventIncidentSubtypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _finalRoundNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }
                // A final-result object with neither Int still builds:
                // {"__typename":"EventParticipantStateFinalResult"} gives both Ints as null.
                return FinalResultState(
                  typename = _typename,
                  finalEventIncidentSubtypeId = _finalEventIncidentSubtypeId,
                  finalRoundNumber = _finalRoundNumber
                )
              }

              fun write(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: FinalResultState
              ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                writer.name("finalEventIncidentSubtypeId")
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.finalEventIncidentSubtypeId)

                writer.name("finalRoundNumber")
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.finalRoundNumber)
              }
            }

            /**
             * Reader and writer for ServeState: optional result and currentGameResult strings and
             * a required list of stage results.
             */
            object ServeStateAdapter {
              val RESPONSE_NAMES: List<String> = listOf("__typename", "result", "stageResults", "currentGameResult")

              fun read(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String
              ): ServeState {
                var _typename: String = typename
                var _result: String? = null
                var _stageResults: List<StageResult>? = null
                var _currentGameResult: String? = null
                while(true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Each stage result is an object read by ServeStageResultAdapter. The list
                    // keeps JSON order and may be empty, but the key itself must be present.
                    2 -> _stageResults = ServeStageResultAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    3 -> _currentGameResult = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }
                // stageResults is the only field in this state that is checked with missingField.
                return ServeState(
                  typename = _typename,
                  result = _result,
                  stageResults = _stageResults ?: missingField(reader, "stageResults"),
                  currentGameResult = _currentGameResult
                )
              }

              fun write(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: ServeState
              ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                writer.name("result")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)

                writer.name("stageResults")
                ServeStageResultAdapter.obj().list().toJson(writer, customScalarAdapters, value.stageResults)

                writer.name("currentGameResult")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.currentGameResult)
              }

              /**
               * Reads one stage result: a nullable value string and a required Int eventStageId.
               */
              object ServeStageResultAdapter : Adapter<StageResult> {
                val RESPONSE_NAMES: List<String> = listOf("value", "eventStageId")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    StageResult {
                  var _value: String? = null
                  var _eventStageId: Int? = null
                  while(true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                      0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                      1 -> _eventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                      else -> break
                    }
                  }
                  // Example: {"value":null,"eventStageId":3} gives StageResult(value = null,
                  // eventStageId = 3). Leaving out eventStageId would end in missingField.
                  return StageResult(
                    value = _value,
                    eventStageId = _eventStageId ?: missingField(reader, "eventStageId")
                  )
                }

                override fun toJson(
                  writer: JsonWriter,
                  customScalarAdapters: CustomScalarAdapters,
                  value: StageResult
                ) {
                  writer.name("value")
                  NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

                  writer.name("eventStageId")
                  IntAdapter.toJson(writer, customScalarAdapters, value.eventStageId)
                }
              }
            }

            /**
             * Catch-all participant state for unlisted type names. It holds only __typename and
             * skips the object's other fields.
             */
            object OtherStateAdapter {
              val RESPONSE_NAMES: List<String> = listOf("__typename")

              fun read(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String
              ): OtherState {
                var _typename: String = typename
                while(true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }
                return OtherState(
                  typename = _typename
                )
              }

              fun write(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: OtherState
              ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
              }
            }
          }

          /**
           * Reads a participant's winner object: winnerFullTime may be null, and
           * advancedToNextRound is a required Boolean.
           */
          object WinnerAdapter : Adapter<Winner> {
            val RESPONSE_NAMES: List<String> = listOf("winnerFullTime", "advancedToNextRound")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                Winner {
              var _winnerFullTime: String? = null
              var _advancedToNextRound: Boolean? = null
              while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _winnerFullTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  // advancedToNextRound goes through BooleanAdapter without a nullable() wrap.
                  1 -> _advancedToNextRound = BooleanAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // Example: {"winnerFullTime":null,"advancedToNextRound":false} gives Winner(null,
              // false); without the Boolean key the parse ends in missingField.
              return Winner(
                winnerFullTime = _winnerFullTime,
                advancedToNextRound = _advancedToNextRound ?: missingField(reader, "advancedToNextRound")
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
          }

          /**
           * Decodes the event-level state by __typename into one of four classes, or
           * OtherEventState for anything else. EventDetailsAdapter calls it even though it is
           * nested under EventParticipantAdapter.
           */
          object EventStateDispatchAdapter : Adapter<EventState> {
            // The concrete event state class is chosen by the __typename field.
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                EventState {
              val _typename: String = reader.readTypename()
              // Example: "EventStateEventStageStartTime" selects CurrentStageAdapter, which builds
              // an EventStateStartTime, and "EventStateBasic" selects StageResultAdapter.
              when(_typename) {
                "EventStateBasic" -> {
                  return StageResultAdapter.read(reader, customScalarAdapters, _typename)
                }
                "EventStateServe" -> {
                  return ServingParticipantAdapter.read(reader, customScalarAdapters, _typename)
                }
                "EventStateEventStageStartTime" -> {
                  return CurrentStageAdapter.read(reader, customScalarAdapters, _typename)
                }
                "EventStateGameTime" -> {
                  return GameTimeStageAdapter.read(reader, customScalarAdapters, _typename)
                }
              }
              // Any other event-state type name is kept by TypenameOnlyAdapter with just its name.
              return TypenameOnlyAdapter.read(reader, customScalarAdapters, _typename)
            }

            /**
             * Picks the writer from the runtime class of value, matching each class to the reader
             * that builds it.
             */
            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: EventState
            ) {
              when(value) {
                is EventStateBasic -> {
                  StageResultAdapter.write(writer, customScalarAdapters, value)
                }
                is EventStateServe -> {
                  ServingParticipantAdapter.write(writer, customScalarAdapters, value)
                }
                is EventStateStartTime -> {
                  CurrentStageAdapter.write(writer, customScalarAdapters, value)
                }
                is EventStateGameTime -> {
                  GameTimeStageAdapter.write(writer, customScalarAdapters, value)
                }
                is OtherEventState -> {
                  TypenameOnlyAdapter.write(writer, customScalarAdapters, value)
                }
              }
            }

            /**
             * Reader and writer for EventStateServe: two required stage Ints and an optional
             * serving participant.
             */
            object ServingParticipantAdapter {
              val RESPONSE_NAMES: List<String> = listOf("__typename", "currentEventStageId", "currentEventStageTypeId", "servingEventParticipant")

              fun read(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String
              ): EventStateServe {
                var _typename: String = typename
                var _currentEventStageId: Int? = null
                var _currentEventStageTypeId: Int? = null
                var _servingEventParticipant: ServingEventParticipant? = null
                while(true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                    // The serving participant is read through an extra nullable() wrap and stays
                    // null when absent.
                    3 -> _servingEventParticipant = ServingEventParticipantAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }
                // A missing currentEventStageId is reported before currentEventStageTypeId. The
                // serving participant is passed through unchecked.
                return EventStateServe(
                  typename = _typename,
                  currentEventStageId = _currentEventStageId ?: missingField(reader, "currentEventStageId"),
                  currentEventStageTypeId = _currentEventStageTypeId ?: missingField(reader, "currentEventStageTypeId"),
                  servingEventParticipant = _servingEventParticipant
                )
              }

              fun write(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: EventStateServe
              ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                writer.name("currentEventStageId")
                IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageId)

                writer.name("currentEventStageTypeId")
                IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageTypeId)

                writer.name("servingEventParticipant")
                ServingEventParticipantAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.servingEventParticipant)
              }

              /**
               * Reads the serving participant object nested in EventStateServe; it keeps only an
               * id.
               */
              object ServingEventParticipantAdapter : Adapter<ServingEventParticipant> {
                val RESPONSE_NAMES: List<String> = listOf("id")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    ServingEventParticipant {
                  var _id: String? = null
                  while(true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                      // id is read through NullableStringAdapter, so a ServingEventParticipant may hold a null
                      // id.
                      0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                      else -> break
                    }
                  }
                  // {} and {"id":null} both give ServingEventParticipant(id = null).
                  return ServingEventParticipant(
                    id = _id
                  )
                }

                override fun toJson(
                  writer: JsonWriter,
                  customScalarAdapters: CustomScalarAdapters,
                  value: ServingEventParticipant
                ) {
                  writer.name("id")
                  NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
                }
              }
            }

            /**
             * Reader and writer for EventStateStartTime: two required stage Ints and an optional
             * start-time object.
             */
            object CurrentStageAdapter {
              val RESPONSE_NAMES: List<String> = listOf("__typename", "currentEventStageId", "currentEventStageTypeId", "currentEventStageStartTime")

              fun read(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String
              ): EventStateStartTime {
                var _typename: String = typename
                var _currentEventStageId: Int? = null
                var _currentEventStageTypeId: Int? = null
                var _currentEventStageStartTime: CurrentEventStageStartTime? = null
                while(true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                    // The start-time object may be null or absent, and the Int inside it may also
                    // be null, so a caller has two levels of null to check.
                    3 -> _currentEventStageStartTime = CurrentEventStageStartTimeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }
                return EventStateStartTime(
                  typename = _typename,
                  currentEventStageId = _currentEventStageId ?: missingField(reader, "currentEventStageId"),
                  currentEventStageTypeId = _currentEventStageTypeId ?: missingField(reader, "currentEventStageTypeId"),
                  currentEventStageStartTime = _currentEventStageStartTime
                )
              }

              fun write(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: EventStateStartTime
              ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                writer.name("currentEventStageId")
                IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageId)

                writer.name("currentEventStageTypeId")
                IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageTypeId)

                writer.name("currentEventStageStartTime")
                CurrentEventStageStartTimeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentEventStageStartTime)
              }

              /**
               * Reads the start-time object. Its eventStageStartTime is an optional Int with no
               * fallback, so {} gives null.
               */
              object CurrentEventStageStartTimeAdapter : Adapter<CurrentEventStageStartTime> {
                val RESPONSE_NAMES: List<String> = listOf("eventStageStartTime")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    CurrentEventStageStartTime {
                  var _eventStageStartTime: Int? = null
                  while(true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                      0 -> _eventStageStartTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                      else -> break
                    }
                  }
                  return CurrentEventStageStartTime(
                    eventStageStartTime = _eventStageStartTime
                  )
                }

                override fun toJson(
                  writer: JsonWriter,
                  customScalarAdapters: CustomScalarAdapters,
                  value: CurrentEventStageStartTime
                ) {
                  writer.name("eventStageStartTime")
                  NullableIntAdapter.toJson(writer, customScalarAdapters, value.eventStageStartTime)
                }
              }
            }

            /**
             * Reader and writer for EventStateGameTime: the same two required stage Ints plus an
             * optional gameTime object.
             */
            object GameTimeStageAdapter {
              val RESPONSE_NAMES: List<String> = listOf("__typename", "currentEventStageId", "currentEventStageTypeId", "gameTime")

              fun read(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String
              ): EventStateGameTime {
                var _typename: String = typename
                var _currentEventStageId: Int? = null
                var _currentEventStageTypeId: Int? = null
                var _gameTime: GameTime? = null
                while(true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                    // The gameTime key holds an object whose own field is also named gameTime. The
                    // value here is that outer object, read by GameTimeAdapter.
                    3 -> _gameTime = GameTimeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }
                return EventStateGameTime(
                  typename = _typename,
                  currentEventStageId = _currentEventStageId ?: missingField(reader, "currentEventStageId"),
                  currentEventStageTypeId = _currentEventStageTypeId ?: missingField(reader, "currentEventStageTypeId"),
                  gameTime = _gameTime
                )
              }

              fun write(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: EventStateGameTime
              ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                writer.name("currentEventStageId")
                IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageId)

                writer.name("currentEventStageTypeId")
                IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageTypeId)

                writer.name("gameTime")
                GameTimeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.gameTime)
              }

              /**
               * Reads the inner gameTime object. Example: {"gameTime":null} and {} both give
               * GameTime(gameTime = null).
               */
              object GameTimeAdapter : Adapter<GameTime> {
                val RESPONSE_NAMES: List<String> = listOf("gameTime")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    GameTime {
                  var _gameTime: Int? = null
                  while(true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                      0 -> _gameTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                      else -> break
                    }
                  }
                  return GameTime(
                    gameTime = _gameTime
                  )
                }

                override fun toJson(
                  writer: JsonWriter,
                  customScalarAdapters: CustomScalarAdapters,
                  value: GameTime
                ) {
                  writer.name("gameTime")
                  NullableIntAdapter.toJson(writer, customScalarAdapters, value.gameTime)
                }
              }
            }

            /**
             * Reader and writer for EventStateBasic, the plain event state with only __typename
             * and the two required stage Ints.
             */
            object StageResultAdapter {
              val RESPONSE_NAMES: List<String> = listOf("__typename", "currentEventStageId", "currentEventStageTypeId")

              fun read(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String
              ): EventStateBasic {
                var _typename: String = typename
                var _currentEventStageId: Int? = null
                var _currentEventStageTypeId: Int? = null
                while(true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _currentEventStageId = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _currentEventStageTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }
                // A missing currentEventStageId is reported before currentEventStageTypeId,
                // following the argument order.
                return EventStateBasic(
                  typename = _typename,
                  currentEventStageId = _currentEventStageId ?: missingField(reader, "currentEventStageId"),
                  currentEventStageTypeId = _currentEventStageTypeId ?: missingField(reader, "currentEventStageTypeId")
                )
              }

              fun write(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: EventStateBasic
              ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                writer.name("currentEventStageId")
                IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageId)

                writer.name("currentEventStageTypeId")
                IntAdapter.toJson(writer, customScalarAdapters, value.currentEventStageTypeId)
              }
            }

            /**
             * Catch-all event state: any unlisted type name is kept in OtherEventState, and the
             * object's other fields are skipped by selectName.
             */
            object TypenameOnlyAdapter {
              val RESPONSE_NAMES: List<String> = listOf("__typename")

              fun read(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String
              ): OtherEventState {
                var _typename: String = typename
                while(true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }
                return OtherEventState(
                  typename = _typename
                )
              }

              fun write(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: OtherEventState
              ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
              }
            }
          }
        }
      }
    }
  }
}
