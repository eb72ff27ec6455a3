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
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.BasicWithIncidentsState.RedCardIncident
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.BasicWithIncidentsState.RedCardRemovedIncident
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.BasicWithIncidentsState.ScoresChangedIncident
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.BasicWithIncidentsState.ScoresChangedRemovedIncident
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.BasicWithIncidentsState.Incident
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.BasicWithIncidentsState.OtherIncident
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.BasicWithIncidentsState.OtherRemovedIncident
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.BasicWithIncidentsState.RemovedIncident
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.FinalResultState
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.ServeState
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.ServeState.StageResult
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.OtherState
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.Participant
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.Participant.ParticipantData
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.Participant.ParticipantData.Image2
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.State
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.ParticipantType
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventParticipant.Winner
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventRound
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventStateBasic
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventStateStartTime
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventStateStartTime.CurrentEventStageStartTime
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventStateGameTime
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventStateGameTime.GameTime
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventStateServe
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventStateServe.ServingEventParticipant
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.OtherEventState
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.Settings2
import app.graphql.PritaVexResultsQuery.Data.GetTournamentStageEvents.ListedEvent.EventDetails.EventState
import dtoenums.ImageFallback

object TournamentStageEventsAdapter3 : w6.a_2<Data> {

  val RESPONSE_NAMES: List<String> = listOf("getTournamentStageEvents")

  override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Data {
    var _getTournamentStageEvents: GetTournamentStageEvents? = null
    while(true) {
      // Each loop turn asks the reader for the next field name's index in RESPONSE_NAMES, so the
      // when branch numbers must keep the same order as that list. Any other result ends the loop.
      when (reader.u2(RESPONSE_NAMES)) {
        0 -> _getTournamentStageEvents = w6.b_2.d(EventsPageAdapter, false, 1, null).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing required field is passed to w6.f_2.a together with the field name instead of a
    // value.
    return Data(
      getTournamentStageEvents = _getTournamentStageEvents ?: w6.f_2.a(reader, "getTournamentStageEvents")
    )
  }

  override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2,
      value: Data) {
    writer.U0("getTournamentStageEvents")
    w6.b_2.d(EventsPageAdapter, false, 1, null).a(writer, customScalarAdapters,
        value.getTournamentStageEvents)
  }

  object EventsPageAdapter : w6.a_2<GetTournamentStageEvents> {
    /**
     * The branch numbers in b rely on this order: events is index 0 and hasNextPage is index 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("events", "hasNextPage")

    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
        GetTournamentStageEvents {
      var _events: List<ListedEvent>? = null
      var _hasNextPage: Boolean? = null
      while(true) {
        when (reader.u2(RESPONSE_NAMES)) {
          // Each element of events goes through EventNodeAdapter; both the list and hasNextPage
          // are required in the result.
          0 -> _events = w6.b_2.a(w6.b_2.d(EventNodeAdapter, false, 1, null)).b(reader, customScalarAdapters)
          1 -> _hasNextPage = w6.b_2.f.b(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTournamentStageEvents(
        events = _events ?: w6.f_2.a(reader, "events"),
        hasNextPage = _hasNextPage ?: w6.f_2.a(reader, "hasNextPage")
      )
    }

    override fun a(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: GetTournamentStageEvents
    ) {
      // Fields are written in the same order as RESPONSE_NAMES.
      writer.U0("events")
      w6.b_2.a(w6.b_2.d(EventNodeAdapter, false, 1, null)).d(writer, customScalarAdapters, value.events)
      writer.U0("hasNextPage")
      w6.b_2.f.a(writer, customScalarAdapters, value.hasNextPage)
    }

    object EventNodeAdapter : w6.a_2<ListedEvent> {
      /**
       * The order here sets the branch numbers below: __typename 0, id 1, startTime 2, event 3.
       */
      val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startTime", "event")

      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
          ListedEvent {
        var _typename: String? = null
        var _id: String? = null
        var _startTime: Int? = null
        var _event: EventDetails? = null
        while(true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
            1 -> _id = w6.b_2.a.b(reader, customScalarAdapters)
            // startTime is read as an Int through w6.b_2.b and is required in the result.
            2 -> _startTime = w6.b_2.b.b(reader, customScalarAdapters)
            3 -> _event = w6.b_2.d(EventDetailsAdapter, false, 1, null).b(reader, customScalarAdapters)
            else -> break
          }
        }
        return ListedEvent(
          typename = _typename ?: w6.f_2.a(reader, "__typename"),
          id = _id ?: w6.f_2.a(reader, "id"),
          startTime = _startTime ?: w6.f_2.a(reader, "startTime"),
          event = _event ?: w6.f_2.a(reader, "event")
        )
      }

      override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: ListedEvent
      ) {
        writer.U0("__typename")
        w6.b_2.a.a(writer, customScalarAdapters, value.typename)

        writer.U0("id")
        w6.b_2.a.a(writer, customScalarAdapters, value.id)

        writer.U0("startTime")
        w6.b_2.b.a(writer, customScalarAdapters, value.startTime)

        writer.U0("event")
        w6.b_2.d(EventDetailsAdapter, false, 1, null).a(writer, customScalarAdapters, value.event)
      }

      object EventDetailsAdapter : w6.a_2<EventDetails> {
        /**
         * The order here sets the branch numbers: belreRel 0, eventParticipants 1, settings
         * 2, eventRound 3, state 4.
         */
        val RESPONSE_NAMES: List<String> = listOf("belreRel", "eventParticipants", "settings", "eventRound", "state")

        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
            EventDetails {
          var _belreRel: BelreRel? = null
          var _eventParticipants: List<EventParticipant>? = null
          var _settings: Settings2? = null
          var _eventRound: EventRound? = null
          var _state: EventState? = null
          while(true) {
            when (reader.u2(RESPONSE_NAMES)) {
              0 -> _belreRel = w6.b_2.d(BelreRelAdapter, false, 1, null).b(reader, customScalarAdapters)
              1 -> _eventParticipants = w6.b_2.a(w6.b_2.d(EventParticipantAdapter, false, 1, null)).b(reader, customScalarAdapters)
              2 -> _settings = w6.b_2.d(EnabledListAdapter, false, 1, null).b(reader, customScalarAdapters)
              // eventRound is the only field of this object kept nullable; it has no fallback
              // below, so a missing value stays null.
              3 -> _eventRound = w6.b_2.b(w6.b_2.d(EventRoundAdapter, false, 1, null)).b(reader, customScalarAdapters)
              // The event-state dispatcher lives inside EventParticipantAdapter but is used here
              // for EventDetails.state, not for a participant's state.
              4 -> _state = w6.b_2.d(EventParticipantAdapter.EventStateDispatchAdapter, false, 1, null).b(reader, customScalarAdapters)
              else -> break
            }
          }
          return EventDetails(
            belreRel = _belreRel ?: w6.f_2.a(reader, "belreRel"),
            eventParticipants = _eventParticipants ?: w6.f_2.a(reader, "eventParticipants"),
            settings = _settings ?: w6.f_2.a(reader, "settings"),
            eventRound = _eventRound,
            state = _state ?: w6.f_2.a(reader, "state")
          )
        }

        override fun a(
          writer: A6.h_2,
          customScalarAdapters: w6.k_2,
          value: EventDetails
        ) {
          writer.U0("belreRel")
          w6.b_2.d(BelreRelAdapter, false, 1, null).a(writer, customScalarAdapters, value.belreRel)

          writer.U0("eventParticipants")
          w6.b_2.a(w6.b_2.d(EventParticipantAdapter, false, 1, null)).d(writer, customScalarAdapters, value.eventParticipants)

          writer.U0("settings")
          w6.b_2.d(EnabledListAdapter, false, 1, null).a(writer, customScalarAdapters, value.settings)

          // eventRound is written through the same wrapping used when reading it, so a null value
          // is written as well.
          writer.U0("eventRound")
          w6.b_2.b(w6.b_2.d(EventRoundAdapter, false, 1, null)).a(writer, customScalarAdapters, value.eventRound)

          writer.U0("state")
          w6.b_2.d(EventParticipantAdapter.EventStateDispatchAdapter, false, 1, null).a(writer, customScalarAdapters, value.state)
        }

        object EnabledListAdapter : w6.a_2<Settings2> {
          val RESPONSE_NAMES: List<String> = listOf("enabled")

          override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
              Settings2 {
            // Both the list and each of its elements are typed nullable; a list with null elements
            // can be stored.
            var _enabled: List<`dtoenums`.Settings?>? = null
            while(true) {
              when (reader.u2(RESPONSE_NAMES)) {
                // Each element is read by SettingsAdapter.
                0 -> _enabled = w6.b_2.a(SettingsAdapter).b(reader, customScalarAdapters)
                else -> break
              }
            }
            return Settings2(
              enabled = _enabled ?: w6.f_2.a(reader, "enabled")
            )
          }

          override fun a(
            writer: A6.h_2,
            customScalarAdapters: w6.k_2,
            value: Settings2
          ) {
            writer.U0("enabled")
            w6.b_2.a(SettingsAdapter).d(writer, customScalarAdapters, value.enabled)
          }
        }

        object EventRoundAdapter : w6.a_2<EventRound> {
          val RESPONSE_NAMES: List<String> = listOf("value")

          override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
              EventRound {
            // value is required; a missing value is passed to w6.f_2.a.
            var _value: String? = null
            while(true) {
              when (reader.u2(RESPONSE_NAMES)) {
                0 -> _value = w6.b_2.a.b(reader, customScalarAdapters)
                else -> break
              }
            }
            return EventRound(
              value = _value ?: w6.f_2.a(reader, "value")
            )
          }

          override fun a(
            writer: A6.h_2,
            customScalarAdapters: w6.k_2,
            value: EventRound
          ) {
            writer.U0("value")
            w6.b_2.a.a(writer, customScalarAdapters, value.value)
          }
        }

        object BelreRelAdapter : w6.a_2<BelreRel> {
          val RESPONSE_NAMES: List<String> = listOf("enabled")

          override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
              BelreRel {
            // enabled is a required Boolean.
            var _enabled: Boolean? = null
            while(true) {
              when (reader.u2(RESPONSE_NAMES)) {
                0 -> _enabled = w6.b_2.f.b(reader, customScalarAdapters)
                else -> break
              }
            }
            return BelreRel(
              enabled = _enabled ?: w6.f_2.a(reader, "enabled")
            )
          }

          override fun a(
            writer: A6.h_2,
            customScalarAdapters: w6.k_2,
            value: BelreRel
          ) {
            writer.U0("enabled")
            w6.b_2.f.a(writer, customScalarAdapters, value.enabled)
          }
        }

        object EventParticipantAdapter : w6.a_2<EventParticipant> {
          /**
           * The order here sets the branch numbers: __typename 0, id 1, name 2, type 3,
           * participants 4, state 5, winner 6.
           */
          val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "type", "participants", "state", "winner")

          override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
              EventParticipant {
            var _typename: String? = null
            var _id: String? = null
            var _name: String? = null
            var _type: ParticipantType? = null
            var _participants: List<Participant>? = null
            var _state: State? = null
            var _winner: Winner? = null
            while(true) {
              when (reader.u2(RESPONSE_NAMES)) {
                0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                1 -> _id = w6.b_2.a.b(reader, customScalarAdapters)
                2 -> _name = w6.b_2.a.b(reader, customScalarAdapters)
                3 -> _type = w6.b_2.d(ParticipantTypeAdapter, false, 1, null).b(reader, customScalarAdapters)
                4 -> _participants = w6.b_2.a(w6.b_2.d(ParticipantAdapter, false, 1, null)).b(reader, customScalarAdapters)
                // state and winner are read through an extra w6.b_2.b wrap and have no fallback
                // below, so they stay null when absent.
                5 -> _state = w6.b_2.b(w6.b_2.d(StateAdapter, false, 1, null)).b(reader, customScalarAdapters)
                6 -> _winner = w6.b_2.b(w6.b_2.d(WinnerAdapter, false, 1, null)).b(reader, customScalarAdapters)
                else -> break
              }
            }
            return EventParticipant(
              typename = _typename ?: w6.f_2.a(reader, "__typename"),
              id = _id ?: w6.f_2.a(reader, "id"),
              name = _name ?: w6.f_2.a(reader, "name"),
              type = _type ?: w6.f_2.a(reader, "type"),
              participants = _participants ?: w6.f_2.a(reader, "participants"),
              state = _state,
              winner = _winner
            )
          }

          override fun a(
            writer: A6.h_2,
            customScalarAdapters: w6.k_2,
            value: EventParticipant
          ) {
            writer.U0("__typename")
            w6.b_2.a.a(writer, customScalarAdapters, value.typename)

            writer.U0("id")
            w6.b_2.a.a(writer, customScalarAdapters, value.id)

            writer.U0("name")
            w6.b_2.a.a(writer, customScalarAdapters, value.name)

            writer.U0("type")
            w6.b_2.d(ParticipantTypeAdapter, false, 1, null).a(writer, customScalarAdapters,
                value.type)

            writer.U0("participants")
            w6.b_2.a(w6.b_2.d(ParticipantAdapter, false, 1, null)).d(writer, customScalarAdapters,
                value.participants)

            writer.U0("state")
            w6.b_2.b(w6.b_2.d(StateAdapter, false, 1, null)).a(writer, customScalarAdapters,
                value.state)

            writer.U0("winner")
            w6.b_2.b(w6.b_2.d(WinnerAdapter, false, 1, null)).a(writer, customScalarAdapters,
                value.winner)
          }

          object ParticipantTypeAdapter : w6.a_2<ParticipantType> {
            val RESPONSE_NAMES: List<String> = listOf("side")

            override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
                ParticipantType {
              // side is the only field and is nullable, so a ParticipantType can hold no side at
              // all.
              var _side: `dtoenums`.ParticipantSide? = null
              while(true) {
                when (reader.u2(RESPONSE_NAMES)) {
                  0 -> _side = w6.b_2.b(ParticipantSideAdapter).b(reader, customScalarAdapters)
                  else -> break
                }
              }
              // side has no fallback, so an absent side gives a ParticipantType with a null side.
              return ParticipantType(
                side = _side
              )
            }

            override fun a(
              writer: A6.h_2,
              customScalarAdapters: w6.k_2,
              value: ParticipantType
            ) {
              writer.U0("side")
              w6.b_2.b(ParticipantSideAdapter).a(writer, customScalarAdapters, value.side)
            }
          }

          object ParticipantAdapter : w6.a_2<Participant> {
            val RESPONSE_NAMES: List<String> = listOf("participant")

            override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
                Participant {
              var _participant: ParticipantData? = null
              while(true) {
                when (reader.u2(RESPONSE_NAMES)) {
                  0 -> _participant = w6.b_2.d(ParticipantDataAdapter, false, 1, null).b(reader, customScalarAdapters)
                  else -> break
                }
              }
              return Participant(
                participant = _participant ?: w6.f_2.a(reader, "participant")
              )
            }

            override fun a(
              writer: A6.h_2,
              customScalarAdapters: w6.k_2,
              value: Participant
            ) {
              writer.U0("participant")
              w6.b_2.d(ParticipantDataAdapter, false, 1, null).a(writer, customScalarAdapters, value.participant)
            }

            object ParticipantDataAdapter : w6.a_2<ParticipantData> {
              /**
               * id is index 0 and images is index 1.
               */
              val RESPONSE_NAMES: List<String> = listOf("id", "images")

              override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
                  ParticipantData {
                var _id: String? = null
                var _images: List<Image2>? = null
                while(true) {
                  when (reader.u2(RESPONSE_NAMES)) {
                    0 -> _id = w6.b_2.a.b(reader, customScalarAdapters)
                    1 -> _images = w6.b_2.a(w6.b_2.d(ImageAdapter, false, 1, null)).b(reader, customScalarAdapters)
                    else -> break
                  }
                }
                return ParticipantData(
                  id = _id ?: w6.f_2.a(reader, "id"),
                  images = _images ?: w6.f_2.a(reader, "images")
                )
              }

              override fun a(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: ParticipantData
              ) {
                writer.U0("id")
                w6.b_2.a.a(writer, customScalarAdapters, value.id)

                writer.U0("images")
                w6.b_2.a(w6.b_2.d(ImageAdapter, false, 1, null)).d(writer, customScalarAdapters, value.images)
              }

              object ImageAdapter : w6.a_2<Image2> {
                /**
                 * The order here sets the branch numbers: __typename 0, path 1, variantType 2,
                 * fallback 3.
                 */
                val RESPONSE_NAMES: List<String> = listOf("__typename", "path", "variantType", "fallback")

                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
                    Image2 {
                  var _typename: String? = null
                  var _path: String? = null
                  var _variantType: Int? = null
                  var _fallback: ImageFallback? = null
                  while(true) {
                    when (reader.u2(RESPONSE_NAMES)) {
                      0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                      // path is read through w6.b_2.i and has no fallback below, so it stays null
                      // when absent.
                      1 -> _path = w6.b_2.i.b(reader, customScalarAdapters)
                      2 -> _variantType = w6.b_2.b.b(reader, customScalarAdapters)
                      // fallback is read by ImageFallbackAdapter directly, without the w6.b_2.d
                      // wrap used for object fields.
                      3 -> _fallback = ImageFallbackAdapter.b(reader, customScalarAdapters)
                      else -> break
                    }
                  }
                  return Image2(
                    typename = _typename ?: w6.f_2.a(reader, "__typename"),
                    path = _path,
                    variantType = _variantType ?: w6.f_2.a(reader, "variantType"),
                    fallback = _fallback ?: w6.f_2.a(reader, "fallback")
                  )
                }

                override fun a(
                  writer: A6.h_2,
                  customScalarAdapters: w6.k_2,
                  value: Image2
                ) {
                  writer.U0("__typename")
                  w6.b_2.a.a(writer, customScalarAdapters, value.typename)

                  writer.U0("path")
                  w6.b_2.i.a(writer, customScalarAdapters, value.path)

                  writer.U0("variantType")
                  w6.b_2.b.a(writer, customScalarAdapters, value.variantType)

                  writer.U0("fallback")
                  ImageFallbackAdapter.a(writer, customScalarAdapters, value.fallback)
                }
              }
            }
          }

          /**
           * State is chosen by __typename; the object fields that follow depend on which class is
           * built.
           */
          object StateAdapter : w6.a_2<State> {
            // The concrete state class is chosen by the __typename field.
            override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
                State {
              // The __typename value is taken from the reader before any other field of this
              // object, so the branch can be chosen before the remaining fields are read.
              val _typename: String = A6.g_2.a(reader)
              when(_typename) {
                "EventParticipantStateBasic" -> {
                  // The dispatched readers start from the __typename already taken here; if the
                  // object also carries a __typename field, index 0 of the reader's loop replaces
                  // it.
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
              // Any __typename not listed above, including a future one, is read as OtherState
              // with only its type name, so a new state kind arrives without its extra fields
              // rather than being matched to the wrong class.
              return OtherStateAdapter.read(reader, customScalarAdapters, _typename)
            }

            override fun a(
              writer: A6.h_2,
              customScalarAdapters: w6.k_2,
              value: State
            ) {
              // The when covers every State subtype handled by the reader. A new subtype needs a
              // typename branch in b and a matching branch here, or the writer and reader stop
              // matching.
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

            object ParticipantResultAdapter {
              /**
               * result is read through w6.b_2.i and has no fallback, so it may be null.
               */
              val RESPONSE_NAMES: List<String> = listOf("__typename", "result")

              fun read(
                reader: A6.f_2,
                customScalarAdapters: w6.k_2,
                typename: String
              ): BasicParticipantState {
                // Starts from the typename already taken by the dispatcher, so a __typename field
                // in the body is optional.
                var _typename: String = typename
                var _result: String? = null
                while(true) {
                  when (reader.u2(RESPONSE_NAMES)) {
                    0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                    1 -> _result = w6.b_2.i.b(reader, customScalarAdapters)
                    else -> break
                  }
                }
                return BasicParticipantState(
                  typename = _typename,
                  result = _result
                )
              }

              fun write(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: BasicParticipantState
              ) {
                writer.U0("__typename")
                w6.b_2.a.a(writer, customScalarAdapters, value.typename)

                writer.U0("result")
                w6.b_2.i.a(writer, customScalarAdapters, value.result)
              }
            }

            object ParticipantStateAdapter {
              /**
               * The order here sets the branch numbers: __typename 0, result 1, incidents 2,
               * removedIncidents 3.
               */
              val RESPONSE_NAMES: List<String> = listOf("__typename", "result", "incidents", "removedIncidents")

              fun read(
                reader: A6.f_2,
                customScalarAdapters: w6.k_2,
                typename: String
              ): BasicWithIncidentsState {
                var _typename: String = typename
                var _result: String? = null
                // Both lists and their elements are nullable, matching the List<Incident?>? type
                // of the result.
                var _incidents: List<Incident?>? = null
                var _removedIncidents: List<RemovedIncident?>? = null
                while(true) {
                  when (reader.u2(RESPONSE_NAMES)) {
                    0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                    1 -> _result = w6.b_2.i.b(reader, customScalarAdapters)
                    // incidents goes through IncidentUnionAdapter and removedIncidents through
                    // IncidentDispatchAdapter; swapping the two would produce the wrong result
                    // classes.
                    2 -> _incidents = w6.b_2.b(w6.b_2.a(w6.b_2.d(IncidentUnionAdapter, false, 1, null))).b(reader, customScalarAdapters)
                    3 -> _removedIncidents = w6.b_2.b(w6.b_2.a(w6.b_2.d(IncidentDispatchAdapter, false, 1, null))).b(reader, customScalarAdapters)
                    else -> break
                  }
                }
                // result, incidents and removedIncidents all stay null when absent; only the
                // typename always has a value.
                return BasicWithIncidentsState(
                  typename = _typename,
                  result = _result,
                  incidents = _incidents,
                  removedIncidents = _removedIncidents
                )
              }

              fun write(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: BasicWithIncidentsState
              ) {
                writer.U0("__typename")
                w6.b_2.a.a(writer, customScalarAdapters, value.typename)

                writer.U0("result")
                w6.b_2.i.a(writer, customScalarAdapters, value.result)

                writer.U0("incidents")
                w6.b_2.b(w6.b_2.a(w6.b_2.d(IncidentUnionAdapter, false, 1, null))).a(writer, customScalarAdapters, value.incidents)

                writer.U0("removedIncidents")
                w6.b_2.b(w6.b_2.a(w6.b_2.d(IncidentDispatchAdapter, false, 1, null))).a(writer, customScalarAdapters, value.removedIncidents)
              }

              /**
               * Incident is chosen by __typename; each known kind carries an id.
               */
              object IncidentUnionAdapter : w6.a_2<Incident> {
                // The concrete incident class is chosen by the __typename field.
                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
                    Incident {
                  // Incidents and removed incidents use the same three __typename strings, so a
                  // typename added to one dispatcher normally belongs in the other as well.
                  val _typename: String = A6.g_2.a(reader)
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
                  // Unlisted incident typenames become OtherIncident, which keeps only the type
                  // name; any id in such an object is not stored.
                  return IncidentTypeOnlyAdapter.read(reader, customScalarAdapters, _typename)
                }

                override fun a(
                  writer: A6.h_2,
                  customScalarAdapters: w6.k_2,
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
                 * IncidentTypenameAdapter builds ScoresChangedIncident; the id is required.
                 */
                object IncidentTypenameAdapter {
                  val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

                  fun read(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2,
                    typename: String
                  ): ScoresChangedIncident {
                    var _typename: String = typename
                    var _id: String? = null
                    while(true) {
                      when (reader.u2(RESPONSE_NAMES)) {
                        0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                        1 -> _id = w6.b_2.a.b(reader, customScalarAdapters)
                        else -> break
                      }
                    }
                    return ScoresChangedIncident(
                      typename = _typename,
                      id = _id ?: w6.f_2.a(reader, "id")
                    )
                  }

                  fun write(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: ScoresChangedIncident
                  ) {
                    writer.U0("__typename")
                    w6.b_2.a.a(writer, customScalarAdapters, value.typename)

                    writer.U0("id")
                    w6.b_2.a.a(writer, customScalarAdapters, value.id)
                  }
                }

                /**
                 * IncidentParticipantRefAdapter builds GoalUnderReviewIncident; the id is
                 * required.
                 */
                object IncidentParticipantRefAdapter {
                  val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

                  fun read(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2,
                    typename: String
                  ): GoalUnderReviewIncident {
                    var _typename: String = typename
                    var _id: String? = null
                    while(true) {
                      when (reader.u2(RESPONSE_NAMES)) {
                        0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                        1 -> _id = w6.b_2.a.b(reader, customScalarAdapters)
                        else -> break
                      }
                    }
                    return GoalUnderReviewIncident(
                      typename = _typename,
                      id = _id ?: w6.f_2.a(reader, "id")
                    )
                  }

                  fun write(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: GoalUnderReviewIncident
                  ) {
                    writer.U0("__typename")
                    w6.b_2.a.a(writer, customScalarAdapters, value.typename)

                    writer.U0("id")
                    w6.b_2.a.a(writer, customScalarAdapters, value.id)
                  }
                }

                /**
                 * IncidentScoreAdapter builds RedCardIncident; the id is required.
                 */
                object IncidentScoreAdapter {
                  val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

                  fun read(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2,
                    typename: String
                  ): RedCardIncident {
                    var _typename: String = typename
                    var _id: String? = null
                    while(true) {
                      when (reader.u2(RESPONSE_NAMES)) {
                        0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                        1 -> _id = w6.b_2.a.b(reader, customScalarAdapters)
                        else -> break
                      }
                    }
                    return RedCardIncident(
                      typename = _typename,
                      id = _id ?: w6.f_2.a(reader, "id")
                    )
                  }

                  fun write(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: RedCardIncident
                  ) {
                    writer.U0("__typename")
                    w6.b_2.a.a(writer, customScalarAdapters, value.typename)

                    writer.U0("id")
                    w6.b_2.a.a(writer, customScalarAdapters, value.id)
                  }
                }

                /**
                 * Holds only a type name, for incident typenames the dispatcher does not list.
                 */
                object IncidentTypeOnlyAdapter {
                  val RESPONSE_NAMES: List<String> = listOf("__typename")

                  fun read(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2,
                    typename: String
                  ): OtherIncident {
                    var _typename: String = typename
                    while(true) {
                      when (reader.u2(RESPONSE_NAMES)) {
                        0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                        else -> break
                      }
                    }
                    return OtherIncident(
                      typename = _typename
                    )
                  }

                  fun write(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: OtherIncident
                  ) {
                    writer.U0("__typename")
                    w6.b_2.a.a(writer, customScalarAdapters, value.typename)
                  }
                }
              }

              /**
               * RemovedIncident is chosen by __typename; each known kind carries an id.
               */
              object IncidentDispatchAdapter : w6.a_2<RemovedIncident> {
                // The concrete removed-incident class is chosen by the __typename field.
                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
                    RemovedIncident {
                  // This dispatcher reads the same __typename strings as IncidentUnionAdapter but
                  // builds the removed-incident classes, so the incidents and removedIncidents
                  // lists keep separate result types.
                  val _typename: String = A6.g_2.a(reader)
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
                  // Unlisted typenames become OtherRemovedIncident, which keeps only the type
                  // name.
                  return IncidentTypeOnlyAdapter2.read(reader, customScalarAdapters, _typename)
                }

                override fun a(
                  writer: A6.h_2,
                  customScalarAdapters: w6.k_2,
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
                 * Holds only a type name, for removed-incident typenames the dispatcher does not
                 * list.
                 */
                object IncidentTypeOnlyAdapter2 {
                  val RESPONSE_NAMES: List<String> = listOf("__typename")

                  fun read(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2,
                    typename: String
                  ): OtherRemovedIncident {
                    var _typename: String = typename
                    while(true) {
                      when (reader.u2(RESPONSE_NAMES)) {
                        0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                        else -> break
                      }
                    }
                    return OtherRemovedIncident(
                      typename = _typename
                    )
                  }

                  fun write(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: OtherRemovedIncident
                  ) {
                    writer.U0("__typename")
                    w6.b_2.a.a(writer, customScalarAdapters, value.typename)
                  }
                }

                /**
                 * IncidentRefAdapter builds GoalUnderReviewRemovedIncident; the id is required.
                 */
                object IncidentRefAdapter {
                  val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

                  fun read(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2,
                    typename: String
                  ): GoalUnderReviewRemovedIncident {
                    var _typename: String = typename
                    var _id: String? = null
                    while(true) {
                      when (reader.u2(RESPONSE_NAMES)) {
                        0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                        1 -> _id = w6.b_2.a.b(reader, customScalarAdapters)
                        else -> break
                      }
                    }
                    return GoalUnderReviewRemovedIncident(
                      typename = _typename,
                      id = _id ?: w6.f_2.a(reader, "id")
                    )
                  }

                  fun write(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: GoalUnderReviewRemovedIncident
                  ) {
                    writer.U0("__typename")
                    w6.b_2.a.a(writer, customScalarAdapters, value.typename)

                    writer.U0("id")
                    w6.b_2.a.a(writer, customScalarAdapters, value.id)
                  }
                }

                /**
                 * IncidentStageRefAdapter builds ScoresChangedRemovedIncident; the id is required.
                 */
                object IncidentStageRefAdapter {
                  val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

                  fun read(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2,
                    typename: String
                  ): ScoresChangedRemovedIncident {
                    var _typename: String = typename
                    var _id: String? = null
                    while(true) {
                      when (reader.u2(RESPONSE_NAMES)) {
                        0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                        1 -> _id = w6.b_2.a.b(reader, customScalarAdapters)
                        else -> break
                      }
                    }
                    return ScoresChangedRemovedIncident(
                      typename = _typename,
                      id = _id ?: w6.f_2.a(reader, "id")
                    )
                  }

                  fun write(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: ScoresChangedRemovedIncident
                  ) {
                    writer.U0("__typename")
                    w6.b_2.a.a(writer, customScalarAdapters, value.typename)

                    writer.U0("id")
                    w6.b_2.a.a(writer, customScalarAdapters, value.id)
                  }
                }

                /**
                 * IncidentSubtypeAdapter builds RedCardRemovedIncident; the id is required.
                 */
                object IncidentSubtypeAdapter {
                  val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

                  fun read(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2,
                    typename: String
                  ): RedCardRemovedIncident {
                    var _typename: String = typename
                    var _id: String? = null
                    while(true) {
                      when (reader.u2(RESPONSE_NAMES)) {
                        0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                        1 -> _id = w6.b_2.a.b(reader, customScalarAdapters)
                        else -> break
                      }
                    }
                    return RedCardRemovedIncident(
                      typename = _typename,
                      id = _id ?: w6.f_2.a(reader, "id")
                    )
                  }

                  fun write(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: RedCardRemovedIncident
                  ) {
                    writer.U0("__typename")
                    w6.b_2.a.a(writer, customScalarAdapters, value.typename)

                    writer.U0("id")
                    w6.b_2.a.a(writer, customScalarAdapters, value.id)
                  }
                }
              }
            }

            object FinalResultStateAdapter {
              /**
               * The order here sets the branch numbers: __typename 0, finalEventIncidentSubtypeId
               * 1, finalRoundNumber 2.
               */
              val RESPONSE_NAMES: List<String> = listOf("__typename", "finalEventIncidentSubtypeId", "finalRoundNumber")

              fun read(
                reader: A6.f_2,
                customScalarAdapters: w6.k_2,
                typename: String
              ): FinalResultState {
                var _typename: String = typename
                var _finalEventIncidentSubtypeId: Int? = null
                var _finalRoundNumber: Int? = null
                while(true) {
                  when (reader.u2(RESPONSE_NAMES)) {
                    0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                    // Both Int fields are read through w6.b_2.k, not w6.b_2.b as used for required
                    // Ints elsewhere, and both stay null when absent.
                    1 -> _finalEventIncidentSubtypeId = w6.b_2.k.b(reader, customScalarAdapters)
                    2 -> _finalRoundNumber = w6.b_2.k.b(reader, customScalarAdapters)
                    else -> break
                  }
                }
                return FinalResultState(
                  typename = _typename,
                  finalEventIncidentSubtypeId = _finalEventIncidentSubtypeId,
                  finalRoundNumber = _finalRoundNumber
                )
              }

              fun write(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: FinalResultState
              ) {
                writer.U0("__typename")
                w6.b_2.a.a(writer, customScalarAdapters, value.typename)

                writer.U0("finalEventIncidentSubtypeId")
                w6.b_2.k.a(writer, customScalarAdapters, value.finalEventIncidentSubtypeId)

                writer.U0("finalRoundNumber")
                w6.b_2.k.a(writer, customScalarAdapters, value.finalRoundNumber)
              }
            }

            object ServeStateAdapter {
              /**
               * The order here sets the branch numbers: __typename 0, result 1, stageResults 2,
               * currentGameResult 3.
               */
              val RESPONSE_NAMES: List<String> = listOf("__typename", "result", "stageResults", "currentGameResult")

              fun read(
                reader: A6.f_2,
                customScalarAdapters: w6.k_2,
                typename: String
              ): ServeState {
                var _typename: String = typename
                var _result: String? = null
                var _stageResults: List<StageResult>? = null
                var _currentGameResult: String? = null
                while(true) {
                  when (reader.u2(RESPONSE_NAMES)) {
                    0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                    1 -> _result = w6.b_2.i.b(reader, customScalarAdapters)
                    2 -> _stageResults = w6.b_2.a(w6.b_2.d(ServeStageResultAdapter, false, 1, null)).b(reader, customScalarAdapters)
                    3 -> _currentGameResult = w6.b_2.i.b(reader, customScalarAdapters)
                    else -> break
                  }
                }
                return ServeState(
                  typename = _typename,
                  result = _result,
                  stageResults = _stageResults ?: w6.f_2.a(reader, "stageResults"),
                  currentGameResult = _currentGameResult
                )
              }

              fun write(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: ServeState
              ) {
                writer.U0("__typename")
                w6.b_2.a.a(writer, customScalarAdapters, value.typename)

                writer.U0("result")
                w6.b_2.i.a(writer, customScalarAdapters, value.result)

                writer.U0("stageResults")
                w6.b_2.a(w6.b_2.d(ServeStageResultAdapter, false, 1, null)).d(writer, customScalarAdapters, value.stageResults)

                writer.U0("currentGameResult")
                w6.b_2.i.a(writer, customScalarAdapters, value.currentGameResult)
              }

              object ServeStageResultAdapter : w6.a_2<StageResult> {
                /**
                 * value is index 0 and eventStageId is index 1.
                 */
                val RESPONSE_NAMES: List<String> = listOf("value", "eventStageId")

                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
                    StageResult {
                  var _value: String? = null
                  var _eventStageId: Int? = null
                  while(true) {
                    when (reader.u2(RESPONSE_NAMES)) {
                      0 -> _value = w6.b_2.i.b(reader, customScalarAdapters)
                      1 -> _eventStageId = w6.b_2.b.b(reader, customScalarAdapters)
                      else -> break
                    }
                  }
                  return StageResult(
                    value = _value,
                    eventStageId = _eventStageId ?: w6.f_2.a(reader, "eventStageId")
                  )
                }

                override fun a(
                  writer: A6.h_2,
                  customScalarAdapters: w6.k_2,
                  value: StageResult
                ) {
                  writer.U0("value")
                  w6.b_2.i.a(writer, customScalarAdapters, value.value)

                  writer.U0("eventStageId")
                  w6.b_2.b.a(writer, customScalarAdapters, value.eventStageId)
                }
              }
            }

            /**
             * Holds only a type name, for participant-state typenames the dispatcher does not
             * list.
             */
            object OtherStateAdapter {
              val RESPONSE_NAMES: List<String> = listOf("__typename")

              fun read(
                reader: A6.f_2,
                customScalarAdapters: w6.k_2,
                typename: String
              ): OtherState {
                var _typename: String = typename
                while(true) {
                  when (reader.u2(RESPONSE_NAMES)) {
                    0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                    else -> break
                  }
                }
                return OtherState(
                  typename = _typename
                )
              }

              fun write(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: OtherState
              ) {
                writer.U0("__typename")
                w6.b_2.a.a(writer, customScalarAdapters, value.typename)
              }
            }
          }

          object WinnerAdapter : w6.a_2<Winner> {
            /**
             * winnerFullTime is index 0 and advancedToNextRound is index 1.
             */
            val RESPONSE_NAMES: List<String> = listOf("winnerFullTime", "advancedToNextRound")

            override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
                Winner {
              var _winnerFullTime: String? = null
              var _advancedToNextRound: Boolean? = null
              while(true) {
                when (reader.u2(RESPONSE_NAMES)) {
                  0 -> _winnerFullTime = w6.b_2.i.b(reader, customScalarAdapters)
                  1 -> _advancedToNextRound = w6.b_2.f.b(reader, customScalarAdapters)
                  else -> break
                }
              }
              return Winner(
                winnerFullTime = _winnerFullTime,
                advancedToNextRound = _advancedToNextRound ?: w6.f_2.a(reader, "advancedToNextRound")
              )
            }

            override fun a(
              writer: A6.h_2,
              customScalarAdapters: w6.k_2,
              value: Winner
            ) {
              writer.U0("winnerFullTime")
              w6.b_2.i.a(writer, customScalarAdapters, value.winnerFullTime)

              writer.U0("advancedToNextRound")
              w6.b_2.f.a(writer, customScalarAdapters, value.advancedToNextRound)
            }
          }

          object EventStateDispatchAdapter : w6.a_2<EventState> {
            // The concrete event state class is chosen by the __typename field.
            override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
                EventState {
              // The event state is chosen from __typename before its fields are read; each
              // concrete reader starts with that value.
              val _typename: String = A6.g_2.a(reader)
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
              // Any event-state typename not listed above is read as OtherEventState with only its
              // type name.
              return TypenameOnlyAdapter.read(reader, customScalarAdapters, _typename)
            }

            override fun a(
              writer: A6.h_2,
              customScalarAdapters: w6.k_2,
              value: EventState
            ) {
              // The when covers every EventState subtype the reader can build. A new typename
              // needs both a branch in b and a branch here.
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

            object ServingParticipantAdapter {
              /**
               * The order here sets the branch numbers: __typename 0, currentEventStageId 1,
               * currentEventStageTypeId 2, servingEventParticipant 3.
               */
              val RESPONSE_NAMES: List<String> = listOf("__typename", "currentEventStageId", "currentEventStageTypeId", "servingEventParticipant")

              fun read(
                reader: A6.f_2,
                customScalarAdapters: w6.k_2,
                typename: String
              ): EventStateServe {
                var _typename: String = typename
                var _currentEventStageId: Int? = null
                var _currentEventStageTypeId: Int? = null
                var _servingEventParticipant: ServingEventParticipant? = null
                while(true) {
                  when (reader.u2(RESPONSE_NAMES)) {
                    0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                    1 -> _currentEventStageId = w6.b_2.b.b(reader, customScalarAdapters)
                    2 -> _currentEventStageTypeId = w6.b_2.b.b(reader, customScalarAdapters)
                    // The serving participant is read through an extra w6.b_2.b wrap and stays
                    // null when absent.
                    3 -> _servingEventParticipant = w6.b_2.b(w6.b_2.d(ServingEventParticipantAdapter, false, 1, null)).b(reader, customScalarAdapters)
                    else -> break
                  }
                }
                return EventStateServe(
                  typename = _typename,
                  currentEventStageId = _currentEventStageId ?: w6.f_2.a(reader, "currentEventStageId"),
                  currentEventStageTypeId = _currentEventStageTypeId ?: w6.f_2.a(reader, "currentEventStageTypeId"),
                  servingEventParticipant = _servingEventParticipant
                )
              }

              fun write(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: EventStateServe
              ) {
                writer.U0("__typename")
                w6.b_2.a.a(writer, customScalarAdapters, value.typename)

                writer.U0("currentEventStageId")
                w6.b_2.b.a(writer, customScalarAdapters, value.currentEventStageId)

                writer.U0("currentEventStageTypeId")
                w6.b_2.b.a(writer, customScalarAdapters, value.currentEventStageTypeId)

                writer.U0("servingEventParticipant")
                w6.b_2.b(w6.b_2.d(ServingEventParticipantAdapter, false, 1, null)).a(writer, customScalarAdapters, value.servingEventParticipant)
              }

              object ServingEventParticipantAdapter : w6.a_2<ServingEventParticipant> {
                val RESPONSE_NAMES: List<String> = listOf("id")

                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
                    ServingEventParticipant {
                  var _id: String? = null
                  while(true) {
                    when (reader.u2(RESPONSE_NAMES)) {
                      // id is read through w6.b_2.i, so a ServingEventParticipant may hold a null
                      // id.
                      0 -> _id = w6.b_2.i.b(reader, customScalarAdapters)
                      else -> break
                    }
                  }
                  return ServingEventParticipant(
                    id = _id
                  )
                }

                override fun a(
                  writer: A6.h_2,
                  customScalarAdapters: w6.k_2,
                  value: ServingEventParticipant
                ) {
                  writer.U0("id")
                  w6.b_2.i.a(writer, customScalarAdapters, value.id)
                }
              }
            }

            object CurrentStageAdapter {
              /**
               * The order here sets the branch numbers: __typename 0, currentEventStageId 1,
               * currentEventStageTypeId 2, currentEventStageStartTime 3.
               */
              val RESPONSE_NAMES: List<String> = listOf("__typename", "currentEventStageId", "currentEventStageTypeId", "currentEventStageStartTime")

              fun read(
                reader: A6.f_2,
                customScalarAdapters: w6.k_2,
                typename: String
              ): EventStateStartTime {
                var _typename: String = typename
                var _currentEventStageId: Int? = null
                var _currentEventStageTypeId: Int? = null
                var _currentEventStageStartTime: CurrentEventStageStartTime? = null
                while(true) {
                  when (reader.u2(RESPONSE_NAMES)) {
                    0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                    1 -> _currentEventStageId = w6.b_2.b.b(reader, customScalarAdapters)
                    2 -> _currentEventStageTypeId = w6.b_2.b.b(reader, customScalarAdapters)
                    3 -> _currentEventStageStartTime = w6.b_2.b(w6.b_2.d(CurrentEventStageStartTimeAdapter, false, 1, null)).b(reader, customScalarAdapters)
                    else -> break
                  }
                }
                return EventStateStartTime(
                  typename = _typename,
                  currentEventStageId = _currentEventStageId ?: w6.f_2.a(reader, "currentEventStageId"),
                  currentEventStageTypeId = _currentEventStageTypeId ?: w6.f_2.a(reader, "currentEventStageTypeId"),
                  currentEventStageStartTime = _currentEventStageStartTime
                )
              }

              fun write(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: EventStateStartTime
              ) {
                writer.U0("__typename")
                w6.b_2.a.a(writer, customScalarAdapters, value.typename)

                writer.U0("currentEventStageId")
                w6.b_2.b.a(writer, customScalarAdapters, value.currentEventStageId)

                writer.U0("currentEventStageTypeId")
                w6.b_2.b.a(writer, customScalarAdapters, value.currentEventStageTypeId)

                writer.U0("currentEventStageStartTime")
                w6.b_2.b(w6.b_2.d(CurrentEventStageStartTimeAdapter, false, 1, null)).a(writer, customScalarAdapters, value.currentEventStageStartTime)
              }

              object CurrentEventStageStartTimeAdapter : w6.a_2<CurrentEventStageStartTime> {
                val RESPONSE_NAMES: List<String> = listOf("eventStageStartTime")

                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
                    CurrentEventStageStartTime {
                  var _eventStageStartTime: Int? = null
                  while(true) {
                    when (reader.u2(RESPONSE_NAMES)) {
                      0 -> _eventStageStartTime = w6.b_2.k.b(reader, customScalarAdapters)
                      else -> break
                    }
                  }
                  return CurrentEventStageStartTime(
                    eventStageStartTime = _eventStageStartTime
                  )
                }

                override fun a(
                  writer: A6.h_2,
                  customScalarAdapters: w6.k_2,
                  value: CurrentEventStageStartTime
                ) {
                  writer.U0("eventStageStartTime")
                  w6.b_2.k.a(writer, customScalarAdapters, value.eventStageStartTime)
                }
              }
            }

            object GameTimeStageAdapter {
              /**
               * The order here sets the branch numbers: __typename 0, currentEventStageId 1,
               * currentEventStageTypeId 2, gameTime 3.
               */
              val RESPONSE_NAMES: List<String> = listOf("__typename", "currentEventStageId", "currentEventStageTypeId", "gameTime")

              fun read(
                reader: A6.f_2,
                customScalarAdapters: w6.k_2,
                typename: String
              ): EventStateGameTime {
                var _typename: String = typename
                var _currentEventStageId: Int? = null
                var _currentEventStageTypeId: Int? = null
                var _gameTime: GameTime? = null
                while(true) {
                  when (reader.u2(RESPONSE_NAMES)) {
                    0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                    1 -> _currentEventStageId = w6.b_2.b.b(reader, customScalarAdapters)
                    2 -> _currentEventStageTypeId = w6.b_2.b.b(reader, customScalarAdapters)
                    3 -> _gameTime = w6.b_2.b(w6.b_2.d(GameTimeAdapter, false, 1, null)).b(reader, customScalarAdapters)
                    else -> break
                  }
                }
                return EventStateGameTime(
                  typename = _typename,
                  currentEventStageId = _currentEventStageId ?: w6.f_2.a(reader, "currentEventStageId"),
                  currentEventStageTypeId = _currentEventStageTypeId ?: w6.f_2.a(reader, "currentEventStageTypeId"),
                  gameTime = _gameTime
                )
              }

              fun write(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: EventStateGameTime
              ) {
                writer.U0("__typename")
                w6.b_2.a.a(writer, customScalarAdapters, value.typename)

                writer.U0("currentEventStageId")
                w6.b_2.b.a(writer, customScalarAdapters, value.currentEventStageId)

                writer.U0("currentEventStageTypeId")
                w6.b_2.b.a(writer, customScalarAdapters, value.currentEventStageTypeId)

                writer.U0("gameTime")
                w6.b_2.b(w6.b_2.d(GameTimeAdapter, false, 1, null)).a(writer, customScalarAdapters, value.gameTime)
              }

              object GameTimeAdapter : w6.a_2<GameTime> {
                val RESPONSE_NAMES: List<String> = listOf("gameTime")

                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
                    GameTime {
                  var _gameTime: Int? = null
                  while(true) {
                    when (reader.u2(RESPONSE_NAMES)) {
                      0 -> _gameTime = w6.b_2.k.b(reader, customScalarAdapters)
                      else -> break
                    }
                  }
                  return GameTime(
                    gameTime = _gameTime
                  )
                }

                override fun a(
                  writer: A6.h_2,
                  customScalarAdapters: w6.k_2,
                  value: GameTime
                ) {
                  writer.U0("gameTime")
                  w6.b_2.k.a(writer, customScalarAdapters, value.gameTime)
                }
              }
            }

            object StageResultAdapter {
              /**
               * The basic event state has only the two required stage ids besides the typename.
               */
              val RESPONSE_NAMES: List<String> = listOf("__typename", "currentEventStageId", "currentEventStageTypeId")

              fun read(
                reader: A6.f_2,
                customScalarAdapters: w6.k_2,
                typename: String
              ): EventStateBasic {
                var _typename: String = typename
                var _currentEventStageId: Int? = null
                var _currentEventStageTypeId: Int? = null
                while(true) {
                  when (reader.u2(RESPONSE_NAMES)) {
                    0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                    1 -> _currentEventStageId = w6.b_2.b.b(reader, customScalarAdapters)
                    2 -> _currentEventStageTypeId = w6.b_2.b.b(reader, customScalarAdapters)
                    else -> break
                  }
                }
                return EventStateBasic(
                  typename = _typename,
                  currentEventStageId = _currentEventStageId ?: w6.f_2.a(reader, "currentEventStageId"),
                  currentEventStageTypeId = _currentEventStageTypeId ?: w6.f_2.a(reader, "currentEventStageTypeId")
                )
              }

              fun write(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: EventStateBasic
              ) {
                writer.U0("__typename")
                w6.b_2.a.a(writer, customScalarAdapters, value.typename)

                writer.U0("currentEventStageId")
                w6.b_2.b.a(writer, customScalarAdapters, value.currentEventStageId)

                writer.U0("currentEventStageTypeId")
                w6.b_2.b.a(writer, customScalarAdapters, value.currentEventStageTypeId)
              }
            }

            /**
             * Holds only a type name, for event-state typenames the dispatcher does not list.
             */
            object TypenameOnlyAdapter {
              val RESPONSE_NAMES: List<String> = listOf("__typename")

              fun read(
                reader: A6.f_2,
                customScalarAdapters: w6.k_2,
                typename: String
              ): OtherEventState {
                var _typename: String = typename
                while(true) {
                  when (reader.u2(RESPONSE_NAMES)) {
                    0 -> _typename = w6.b_2.a.b(reader, customScalarAdapters)
                    else -> break
                  }
                }
                return OtherEventState(
                  typename = _typename
                )
              }

              fun write(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: OtherEventState
              ) {
                writer.U0("__typename")
                w6.b_2.a.a(writer, customScalarAdapters, value.typename)
              }
            }
          }
        }
      }
    }
  }
}
