/*
 * Converts the JSON response of DetailSummaryOddsFormMobiQuery to and from its Kotlin data
 * classes, with one nested adapter object for each nested response type. Parsing starts at
 * FindEventByIdAdapter.fromJson, which passes the findEventById object to EventAdapter.
 * EventAdapter in turn passes eventStage, eventParticipants and tournamentStage to their own
 * adapters, and so on down to leaves such as row labels and winner strings. Each fromJson collects
 * fields into local nullable variables in whatever order they arrive, then builds the data class,
 * calling missingField for required fields that never appeared. Each toJson writes the same keys
 * back in a fixed order. These adapters read and write only an object's fields, so every
 * object-valued call goes through obj(), with list() and nullable() added for arrays and nullable
 * values.
 */
package app.odds

import app.adapter.ImageFallbackAdapter
import app.adapter.ParticipantSideAdapter
import app.graphql.DetailSummaryOddsFormMobiQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import dtoenums.ImageFallback
import dtoenums.ParticipantSide

/**
 * Top-level adapter for the query's Data. It calls selectName and name directly with no obj() of
 * its own, so the caller must already have opened the data object on the reader or writer.
 */
object FindEventByIdAdapter : Adapter<DetailSummaryOddsFormMobiQuery.Data> {
  /**
   * The index of each name here is the number matched in the when below, so reordering or
   * inserting a name requires renumbering the branches to match; the same rule holds for every
   * RESPONSE_NAMES in this file.
   */
  val RESPONSE_NAMES = listOf("findEventById")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DetailSummaryOddsFormMobiQuery.Data {
    // Stays null if findEventById is absent or JSON null, and Data takes it as nullable, so
    // neither case throws: {} and {"findEventById": null} both give Data with findEventById null.
    var _findEventById: DetailSummaryOddsFormMobiQuery.Data.FindEventById? = null

    // Reads keys until selectName returns something other than an index into RESPONSE_NAMES. A key
    // seen twice overwrites the earlier value, because each branch simply assigns.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() checks for a JSON null before delegating, and obj() opens and closes the
        // braces that EventAdapter itself never touches.
        0 -> _findEventById = EventAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Builds Data straight from the variable with no missingField check, because this field is
    // nullable.
    return DetailSummaryOddsFormMobiQuery.Data(
        findEventById = _findEventById
    )
  }

  /**
   * Always writes the findEventById key, emitting JSON null when the value is null, so Data with a
   * null event round-trips as {"findEventById": null} rather than as an empty object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: DetailSummaryOddsFormMobiQuery.Data) {
    writer.name("findEventById")
    EventAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.findEventById)
  }

  /**
   * Adapts the FindEventById object. All four of its fields are required, so a partial event fails
   * to parse here.
   */
  object EventAdapter : Adapter<DetailSummaryOddsFormMobiQuery.Data.FindEventById> {
    val RESPONSE_NAMES = listOf("__typename", "eventStage", "eventParticipants",
        "tournamentStage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetailSummaryOddsFormMobiQuery.Data.FindEventById {
      // Each local starts null and doubles as a not-seen-yet marker for the missingField checks at
      // the end.
      var __typename: String? = null
      var eventStage: DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventStage? = null
      var eventParticipants:
          List<DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant>? = null
      var tournamentStage:
          DetailSummaryOddsFormMobiQuery.Data.FindEventById.TournamentStage? = null

      // Same loop shape as the top level: the index from selectName chooses the variable, and any
      // other result ends reading of this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> eventStage = EventStageAdapter.obj().fromJson(reader, customScalarAdapters)
          // Each array element is parsed as its own object through EventParticipantAdapter. An
          // empty array gives an empty list, which passes the required check because only null
          // counts as missing.
          2 -> eventParticipants = EventParticipantAdapter.obj().list()
              .fromJson(reader, customScalarAdapters)
          3 -> tournamentStage = TournamentStageAdapter.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so construction completes only when all four fields were read. The
      // elvis checks run in argument order: a response holding only __typename and eventStage
      // fails on eventParticipants first.
      return DetailSummaryOddsFormMobiQuery.Data.FindEventById(
          __typename = __typename ?: missingField(reader, "__typename"),
          eventStage = eventStage ?: missingField(reader, "eventStage"),
          eventParticipants = eventParticipants ?: missingField(reader, "eventParticipants"),
          tournamentStage = tournamentStage ?: missingField(reader, "tournamentStage")
      )
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order. The nested obj() and list() wrappers add the
     * braces and brackets around each nested value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: DetailSummaryOddsFormMobiQuery.Data.FindEventById) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("eventStage")
      EventStageAdapter.obj().toJson(writer, customScalarAdapters, value.eventStage)
      writer.name("eventParticipants")
      EventParticipantAdapter.obj().list().toJson(writer, customScalarAdapters,
          value.eventParticipants)
      writer.name("tournamentStage")
      TournamentStageAdapter.obj().toJson(writer, customScalarAdapters, value.tournamentStage)
    }

    /**
     * Reads the event's stage numbers. eventStage and eventStageType are required Ints, while
     * alterEventStageType may be absent or null.
     */
    object EventStageAdapter : Adapter<DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventStage> {
      val RESPONSE_NAMES = listOf("eventStage", "eventStageType", "alterEventStageType")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventStage {
        var eventStage: Int? = null
        var eventStageType: Int? = null
        var alterEventStageType: Int? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> eventStage = IntAdapter.fromJson(reader, customScalarAdapters)
            1 -> eventStageType = IntAdapter.fromJson(reader, customScalarAdapters)
            // NullableIntAdapter turns both an absent key and a JSON null into null for
            // alterEventStageType.
            2 -> alterEventStageType = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Example: {"eventStage": 3, "eventStageType": 1} builds an EventStage of 3, 1 and null.
        // Dropping eventStageType from that input instead throws from missingField.
        return DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventStage(
            eventStage = eventStage ?: missingField(reader, "eventStage"),
            eventStageType = eventStageType ?: missingField(reader, "eventStageType"),
            alterEventStageType = alterEventStageType
        )
      }

      /**
       * alterEventStageType is written even when null, so the output always carries all three
       * keys.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
          value: DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventStage) {
        writer.name("eventStage")
        IntAdapter.toJson(writer, customScalarAdapters, value.eventStage)
        writer.name("eventStageType")
        IntAdapter.toJson(writer, customScalarAdapters, value.eventStageType)
        writer.name("alterEventStageType")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.alterEventStageType)
      }
    }

    /**
     * Adapts one entry of eventParticipants: required id and name strings, a type object, a list
     * of participant references and a table, all five of which must be present.
     */
    object EventParticipantAdapter : Adapter<DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant> {
      val RESPONSE_NAMES = listOf("id", "name", "type", "participants", "table")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant {
        var id: String? = null
        var name: String? = null
        var type:
            DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Type2? = null
        var participants:
            List<DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant>? =
            null
        var table: DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Table? =
            null

        // Keys arrive in any order; only the five listed names are stored, each in its matching
        // variable.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            // type is required as an object even though its only field, side, may be null. So
            // {"type": {}} passes, while a missing type key fails.
            2 -> type = SideAdapter.obj().fromJson(reader, customScalarAdapters)
            // Each reference in participants is parsed through ParticipantRefAdapter inside obj()
            // and list().
            3 -> participants = ParticipantRefAdapter.obj().list()
                .fromJson(reader, customScalarAdapters)
            // table is parsed by RowsAdapter, the adapter for the Table type.
            4 -> table = RowsAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Required fields are checked in argument order, so when several are absent, the first of
        // id, name, type, participants and table is reported.
        return DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            type = type ?: missingField(reader, "type"),
            participants = participants ?: missingField(reader, "participants"),
            table = table ?: missingField(reader, "table")
        )
      }

      /**
       * Writes the five keys in RESPONSE_NAMES order, each nested value through the same wrapped
       * adapter used to read it, so the output reads back through fromJson.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
          value: DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        SideAdapter.obj().toJson(writer, customScalarAdapters, value.type)
        writer.name("participants")
        ParticipantRefAdapter.obj().list().toJson(writer, customScalarAdapters,
            value.participants)
        writer.name("table")
        RowsAdapter.obj().toJson(writer, customScalarAdapters, value.table)
      }

      /**
       * Adapts the Type2 object held in the participant's type field. Its single field, side, is
       * optional.
       */
      object SideAdapter : Adapter<DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Type2> {
        val RESPONSE_NAMES = listOf("side")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Type2 {
          var side: ParticipantSide? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // ParticipantSideAdapter produces the ParticipantSide value, and nullable() makes a
              // JSON null give null here instead of reaching that adapter.
              0 -> side = ParticipantSideAdapter.nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // An object without a side key still yields a Type2, with side null.
          return DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Type2(
              side = side
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Type2) {
          writer.name("side")
          // A null side is written as a JSON null rather than omitted.
          ParticipantSideAdapter.nullable().toJson(writer, customScalarAdapters, value.side)
        }
      }

      /**
       * Adapts one element of participants: a required id plus a required participant object
       * parsed by ParticipantAdapter.
       */
      object ParticipantRefAdapter : Adapter<DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant> {
        val RESPONSE_NAMES = listOf("id", "participant")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant {
          var id: String? = null
          var participant:
              DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails?
              = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              // participant goes through obj() with no nullable(), unlike parentParticipantWinner
              // further down, so it is read as an object and then checked as required.
              1 -> participant = ParticipantAdapter.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Both fields are required; for example, {"id": "p1"} alone fails with missingField for
          // participant.
          return DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant(
              id = id ?: missingField(reader, "id"),
              participant = participant ?: missingField(reader, "participant")
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("participant")
          ParticipantAdapter.obj().toJson(writer, customScalarAdapters, value.participant)
        }

        /**
         * Adapts ParticipantDetails: a required id and three required lists, images, nextEvents
         * and lastEvents, each element parsed by its own adapter below.
         */
        object ParticipantAdapter : Adapter<DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails> {
          val RESPONSE_NAMES = listOf("id", "images", "nextEvents", "lastEvents")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails {
            var id: String? = null
            var images:
                List<DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails.Image2>?
                = null
            var nextEvents:
                List<DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails.NextEvent>?
                = null
            var lastEvents:
                List<DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails.LastEvent>?
                = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Elements of images are Image2 objects. The list itself must be present, though
                // it may be empty.
                1 -> images = ImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // nextEvents elements carry only an id and are read by EventRefAdapter.
                2 -> nextEvents = EventRefAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // lastEvents elements carry an id and an optional winner object, and are read by
                // EventSummaryAdapter.
                3 -> lastEvents = EventSummaryAdapter.obj().list().fromJson(reader,
                    customScalarAdapters)
                else -> break
              }
            }

            // Checks run in the order id, images, nextEvents, lastEvents, so the first absent one
            // among them is the one named in the error.
            return DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails(
                id = id ?: missingField(reader, "id"),
                images = images ?: missingField(reader, "images"),
                nextEvents = nextEvents ?: missingField(reader, "nextEvents"),
                lastEvents = lastEvents ?: missingField(reader, "lastEvents")
            )
          }

          /**
           * Output key order matches RESPONSE_NAMES. Each list is written as a JSON array of
           * objects through list() and obj().
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
              value: DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("images")
            ImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
            writer.name("nextEvents")
            EventRefAdapter.obj().list().toJson(writer, customScalarAdapters, value.nextEvents)
            writer.name("lastEvents")
            EventSummaryAdapter.obj().list().toJson(writer, customScalarAdapters, value.lastEvents)
          }

          /**
           * Adapts one LastEvent: a required id and a parentParticipantWinner that may be absent
           * or null.
           */
          object EventSummaryAdapter : Adapter<DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails.LastEvent> {
            val RESPONSE_NAMES = listOf("id", "parentParticipantWinner")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails.LastEvent {
              var id: String? = null
              var parentParticipantWinner:
                  DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails.LastEvent.ParentParticipantWinner?
                  = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                  // nonNull(...).nullable() accepts a JSON null as "no winner data". When the value
                  // is an object, it must parse fully through WinnerAdapter.
                  1 -> parentParticipantWinner = WinnerAdapter.obj().nullable().fromJson(reader,
                      customScalarAdapters)
                  else -> break
                }
              }

              // parentParticipantWinner is passed through unchecked, so {"id": "e1"} yields a
              // LastEvent with no winner data.
              return DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails.LastEvent(
                  id = id ?: missingField(reader, "id"),
                  parentParticipantWinner = parentParticipantWinner
              )
            }

            /**
             * The winner key is always written, as a JSON null when there is no winner object, so
             * a null read in comes back out as null.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails.LastEvent) {
              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)
              writer.name("parentParticipantWinner")
              WinnerAdapter.obj().nullable().toJson(writer, customScalarAdapters,
                  value.parentParticipantWinner)
            }

            /**
             * Adapts ParentParticipantWinner. Both of its strings are optional, so every input
             * object, even an empty one, parses.
             */
            object WinnerAdapter : Adapter<DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails.LastEvent.ParentParticipantWinner> {
              val RESPONSE_NAMES = listOf("winner", "winnerFullTime")

              override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                  DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails.LastEvent.ParentParticipantWinner {
                var winner: String? = null
                var winnerFullTime: String? = null

                while (true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                    // winner and winnerFullTime both use NullableStringAdapter, so an absent key
                    // and a JSON null give the same null result.
                    0 -> winner = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> winnerFullTime = NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                    else -> break
                  }
                }

                // Example: an object holding only winner gives winnerFullTime null, and {} gives
                // both null.
                return DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails.LastEvent.ParentParticipantWinner(
                    winner = winner,
                    winnerFullTime = winnerFullTime
                )
              }

              /**
               * Both keys are always written, null values included.
               */
              override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                  value: DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails.LastEvent.ParentParticipantWinner) {
                writer.name("winner")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.winner)
                writer.name("winnerFullTime")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.winnerFullTime)
              }
            }
          }

          /**
           * Adapts NextEvent, which holds only a required id. No other key of the element is
           * stored.
           */
          object EventRefAdapter : Adapter<DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails.NextEvent> {
            val RESPONSE_NAMES = listOf("id")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails.NextEvent {
              var id: String? = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              // An element without an id, such as {}, fails the whole parse through missingField.
              return DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails.NextEvent(
                  id = id ?: missingField(reader, "id")
              )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails.NextEvent) {
              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)
            }
          }

          /**
           * Adapts one Image2: required __typename, variantType and fallback, with path optional.
           */
          object ImageAdapter : Adapter<DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails.Image2> {
            val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails.Image2 {
              var __typename: String? = null
              var path: String? = null
              var variantType: Int? = null
              var fallback: ImageFallback? = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  // path uses NullableStringAdapter, so an image with no path, or a null path, is
                  // kept with path null rather than rejected.
                  1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  // variantType is a required Int; a missing key ends at missingField below.
                  2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                  // fallback is read straight through ImageFallbackAdapter into an ImageFallback
                  // with no nullable() wrapper, and it is required below.
                  3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              // Checks run in the order __typename, variantType, fallback; path is passed on as
              // read.
              return DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails.Image2(
                  __typename = __typename ?: missingField(reader, "__typename"),
                  path = path,
                  variantType = variantType ?: missingField(reader, "variantType"),
                  fallback = fallback ?: missingField(reader, "fallback")
              )
            }

            /**
             * path is written as JSON null when it is null, so all four keys always appear.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Participant.ParticipantDetails.Image2) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("path")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
              writer.name("variantType")
              IntAdapter.toJson(writer, customScalarAdapters, value.variantType)
              writer.name("fallback")
              ImageFallbackAdapter.toJson(writer, customScalarAdapters, value.fallback)
            }
          }
        }
      }

      /**
       * Adapts the participant's Table object, whose only field is the required rows list.
       */
      object RowsAdapter : Adapter<DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Table> {
        val RESPONSE_NAMES = listOf("rows")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Table {
          var rows:
              List<DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Table.Row>? =
              null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Each row is an object holding a values list, parsed through RowValuesAdapter.
              0 -> rows = RowValuesAdapter.obj().list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // {"rows": []} passes with an empty list, while {} fails because rows never appeared.
          return DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Table(
              rows = rows ?: missingField(reader, "rows")
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Table) {
          writer.name("rows")
          RowValuesAdapter.obj().list().toJson(writer, customScalarAdapters, value.rows)
        }

        /**
         * Adapts one Row: a required list of values in which individual entries may be null.
         */
        object RowValuesAdapter : Adapter<DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Table.Row> {
          val RESPONSE_NAMES = listOf("values")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Table.Row {
            var values:
                List<DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Table.Row.Value?>?
                = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // Wrapping order matters here. nullable() sits inside list(), so each element may
                // be null, while the list itself has no nullable() and is required below. For
                // example, [{"label": "a"}, null] gives a list of two whose second entry is null.
                0 -> values = RowValueAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // values must have appeared; an empty array is accepted.
            return DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Table.Row(
                values = values ?: missingField(reader, "values")
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
              value: DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Table.Row) {
            writer.name("values")
            // Null elements are written as JSON null, so each element keeps its position in the
            // array.
            RowValueAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.values)
          }

          /**
           * Adapts one Value, whose label is optional, so any object, including {}, gives a Value.
           */
          object RowValueAdapter : Adapter<DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Table.Row.Value> {
            val RESPONSE_NAMES = listOf("label")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Table.Row.Value {
              var label: String? = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  // NullableStringAdapter maps both an absent label and a JSON null to null.
                  0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              return DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Table.Row.Value(
                  label = label
              )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: DetailSummaryOddsFormMobiQuery.Data.FindEventById.EventParticipant.Table.Row.Value) {
              writer.name("label")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
            }
          }
        }
      }
    }

    /**
     * Adapts TournamentStage, which holds only a required tournament object.
     */
    object TournamentStageAdapter : Adapter<DetailSummaryOddsFormMobiQuery.Data.FindEventById.TournamentStage> {
      val RESPONSE_NAMES = listOf("tournament")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          DetailSummaryOddsFormMobiQuery.Data.FindEventById.TournamentStage {
        var tournament:
            DetailSummaryOddsFormMobiQuery.Data.FindEventById.TournamentStage.Tournament? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // tournament is parsed as an object by TournamentAdapter; if it is missing, the parse
            // fails below.
            0 -> tournament = TournamentAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return DetailSummaryOddsFormMobiQuery.Data.FindEventById.TournamentStage(
            tournament = tournament ?: missingField(reader, "tournament")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
          value: DetailSummaryOddsFormMobiQuery.Data.FindEventById.TournamentStage) {
        writer.name("tournament")
        TournamentAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
      }

      /**
       * Adapts Tournament, which holds only the required tournamentTemplate object.
       */
      object TournamentAdapter : Adapter<DetailSummaryOddsFormMobiQuery.Data.FindEventById.TournamentStage.Tournament> {
        val RESPONSE_NAMES = listOf("tournamentTemplate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DetailSummaryOddsFormMobiQuery.Data.FindEventById.TournamentStage.Tournament {
          var tournamentTemplate:
              DetailSummaryOddsFormMobiQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate?
              = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // tournamentTemplate is parsed by SwitchedParticipantsAdapter, the adapter for the
              // TournamentTemplate type.
              0 -> tournamentTemplate = SwitchedParticipantsAdapter.obj().fromJson(reader,
                  customScalarAdapters)
              else -> break
            }
          }

          return DetailSummaryOddsFormMobiQuery.Data.FindEventById.TournamentStage.Tournament(
              tournamentTemplate = tournamentTemplate ?: missingField(reader, "tournamentTemplate")
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: DetailSummaryOddsFormMobiQuery.Data.FindEventById.TournamentStage.Tournament) {
          writer.name("tournamentTemplate")
          SwitchedParticipantsAdapter.obj().toJson(writer, customScalarAdapters,
              value.tournamentTemplate)
        }

        /**
         * Adapts TournamentTemplate, whose single field, switchedParticipants, is an optional
         * Boolean.
         */
        object SwitchedParticipantsAdapter : Adapter<DetailSummaryOddsFormMobiQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate> {
          val RESPONSE_NAMES = listOf("switchedParticipants")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              DetailSummaryOddsFormMobiQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate {
            var switchedParticipants: Boolean? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // NullableBooleanAdapter gives null for both an absent key and a JSON null, so
                // callers see three states: true, false or null.
                0 -> switchedParticipants = NullableBooleanAdapter.fromJson(reader,
                    customScalarAdapters)
                else -> break
              }
            }

            // Nothing here is required, so {} yields a TournamentTemplate with
            // switchedParticipants null.
            return DetailSummaryOddsFormMobiQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate(
                switchedParticipants = switchedParticipants
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
              value: DetailSummaryOddsFormMobiQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate) {
            // The key is always written, as JSON null when the value is null.
            writer.name("switchedParticipants")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters,
                value.switchedParticipants)
          }
        }
      }
    }
  }
}
