/*
 * Converts the JSON of a query response that looks up one event into typed objects, and writes
 * such objects back as JSON. FindEventByIdAdapter4 reads the root key and passes the event object
 * to EventAdapter. EventAdapter hands each nested object to an adapter object declared inside it:
 * participants, participant entries, images, countries, rank, type, round, league names, settings,
 * and the tournament stage with its tournament, template and view. Each fromJson gathers keys into
 * nullable locals in whatever order they arrive, rejects missing required fields with
 * missingField, and then builds the value. Each toJson writes its keys in one fixed order inside
 * an object the caller has opened; for nested objects, obj() supplies the braces.
 */
package app.odds

import app.adapter.ImageFallbackAdapter
import app.adapter.EventSettingEnumAdapter as LiveBetSettingsAdapter
import app.adapter.ParticipantSideAdapter
import app.graphql.DetailDuelBaseQuery.Data
import app.graphql.DetailDuelBaseQuery.Data.FindEventById
import app.graphql.DetailDuelBaseQuery.Data.FindEventById.EventParticipant
import app.graphql.DetailDuelBaseQuery.Data.FindEventById.EventParticipant.Participant as ParticipantLink
import app.graphql.DetailDuelBaseQuery.Data.FindEventById.EventParticipant.Participant.Participant
import app.graphql.DetailDuelBaseQuery.Data.FindEventById.EventParticipant.Participant.Participant.Country
import app.graphql.DetailDuelBaseQuery.Data.FindEventById.EventParticipant.Participant.Participant.Image as Image2
import app.graphql.DetailDuelBaseQuery.Data.FindEventById.EventParticipant.Participant.Rank
import app.graphql.DetailDuelBaseQuery.Data.FindEventById.EventParticipant.Participant.Type as TypeId
import app.graphql.DetailDuelBaseQuery.Data.FindEventById.EventParticipant.Type as ParticipantType
import app.graphql.DetailDuelBaseQuery.Data.FindEventById.EventRound
import app.graphql.DetailDuelBaseQuery.Data.FindEventById.LeagueNames
import app.graphql.DetailDuelBaseQuery.Data.FindEventById.Settings as Settings2
import app.graphql.DetailDuelBaseQuery.Data.FindEventById.TournamentStage
import app.graphql.DetailDuelBaseQuery.Data.FindEventById.TournamentStage.Tournament
import app.graphql.DetailDuelBaseQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate
import app.graphql.DetailDuelBaseQuery.Data.FindEventById.TournamentStage.Tournament.TournamentTemplate.Country as Country2
import app.graphql.DetailDuelBaseQuery.Data.FindEventById.TournamentStage.View as View2
import app.graphql.DetailDuelBaseQuery.Data.FindEventById.TournamentStage.View.Image as ViewImage
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import dtoenums.ImageFallback
import dtoenums.Settings as LiveBetSettings6
import dtoenums.ParticipantSide

/**
 * The root adapter reads only the single key "findEventById". It accepts a null event, so a
 * response with no event still decodes to a Data instance.
 */
object FindEventByIdAdapter4 : Adapter<Data> {
  /**
   * The position of each name in this list is the branch number in the when below. Reordering or
   * inserting a name without renumbering the branches would store values in the wrong fields. The
   * same rule holds for every RESPONSE_NAMES list in this object tree.
   */
  val RESPONSE_NAMES: List<String> = listOf("findEventById")

  /**
   * Reads keys until selectName gives a result with no branch. For example, {"findEventById":
   * null} selects 0 and the nullable wrapper yields null, so the result is Data(null). An object
   * without the key also ends as Data(null), because nothing checks it.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Data {
    var findEventById: FindEventById? = null

    // If a key appears twice, the later value overwrites the earlier one, since each branch simply
    // assigns.
    while (true) when (reader.selectName(RESPONSE_NAMES)) {
      0 -> findEventById = EventAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
      else -> break
    }

    // No missingField check exists at this level, so an absent or null event is never an error
    // here.
    return Data(findEventById)
  }

  /**
   * Writes only the key and its value. The surrounding braces come from whoever calls this
   * adapter.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    writer.name("findEventById")
    // When findEventById is null, the nullable wrapper writes a JSON null instead of an object, so
    // the key is present in the output either way.
    EventAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.findEventById)
  }

  /**
   * Builds a FindEventById from one event object. It requires every field except eventRound, and
   * delegates each nested object, or list of objects, to an adapter declared inside it.
   */
  object EventAdapter : Adapter<FindEventById> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "sportId",
      "settings",
      "isLiveUpdateEvent",
      "eventRound",
      "leagueNames",
      "eventParticipants",
      "tournamentStage",
    )

    /**
     * Fields may arrive in any order. Each local starts as null, so after the loop a null marks a
     * key that was absent, or that decoded to null through a nullable wrapper.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): FindEventById {
      var typename: String? = null
      var id: String? = null
      var sportId: Int? = null
      var settings: Settings2? = null
      var isLiveUpdateEvent: Boolean? = null
      var round: EventRound? = null
      var leagueNames: LeagueNames? = null
      var eventParticipants: List<EventParticipant>? = null
      var tournamentStage: TournamentStage? = null

      // The key "eventRound" at index 5 fills the local named round. Local names do not always
      // match the JSON keys.
      while (true) when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> sportId = IntAdapter.fromJson(reader, customScalarAdapters)
        // Settings, league names and the tournament stage are read with obj() but without
        // nullable(). eventRound is the only nested object of the event that is allowed to be
        // null.
        3 -> settings = EventSettingsAdapter.obj().fromJson(reader, customScalarAdapters)
        4 -> isLiveUpdateEvent = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // The round goes through nullable() and is never checked below. Both "eventRound": null
        // and a missing key produce eventRound = null in the result.
        5 -> round = EventRoundAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        6 -> leagueNames = LeagueNamesAdapter.obj().fromJson(reader, customScalarAdapters)
        // Each array element is decoded as an object by EventParticipantAdapter. An empty array
        // passes the later check and yields an empty list.
        7 -> eventParticipants = EventParticipantAdapter.obj().list().fromJson(reader, customScalarAdapters)
        8 -> tournamentStage = TournamentStageAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }

      // missingField never returns, because the compiler accepts the locals as non-null once these
      // checks are done. The checks therefore run in order, and the first absent field is the one
      // reported. If both "id" and "sportId" are missing, the error names "id", because its check
      // comes first.
      if (typename == null) {
        missingField(reader, "__typename")
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (sportId == null) {
        missingField(reader, "sportId")
      }

      val _sportId = sportId

      if (settings == null) {
        missingField(reader, "settings")
      }

      if (isLiveUpdateEvent == null) {
        missingField(reader, "isLiveUpdateEvent")
      }

      val _isLiveUpdateEvent = isLiveUpdateEvent

      if (leagueNames == null) {
        missingField(reader, "leagueNames")
      }

      if (eventParticipants == null) {
        missingField(reader, "eventParticipants")
      }

      if (tournamentStage == null) {
        missingField(reader, "tournamentStage")
      }

      // eventRound is passed as it was read, possibly null. Every other argument has passed a
      // missingField check above.
      return FindEventById(
        __typename = typename,
        id = id,
        sportId = _sportId,
        settings = settings,
        isLiveUpdateEvent = _isLiveUpdateEvent,
        eventRound = round,
        leagueNames = leagueNames,
        eventParticipants = eventParticipants,
        tournamentStage = tournamentStage
      )
    }

    /**
     * Writes all nine keys in the order of RESPONSE_NAMES, whatever order they were read in. Only
     * eventRound can come out as a JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FindEventById,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("sportId")
      IntAdapter.toJson(writer, customScalarAdapters, value.sportId)

      writer.name("settings")
      EventSettingsAdapter.obj().toJson(writer, customScalarAdapters, value.settings)

      writer.name("isLiveUpdateEvent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLiveUpdateEvent)

      writer.name("eventRound")
      EventRoundAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.eventRound)

      writer.name("leagueNames")
      LeagueNamesAdapter.obj().toJson(writer, customScalarAdapters, value.leagueNames)

      writer.name("eventParticipants")
      EventParticipantAdapter.obj().list().toJson(writer, customScalarAdapters, value.eventParticipants)

      writer.name("tournamentStage")
      TournamentStageAdapter.obj().toJson(writer, customScalarAdapters, value.tournamentStage)
    }

    /**
     * Decodes one element of the eventParticipants array. The element carries a type object, a
     * draw flag, and a list of entries that link to the actual participants.
     */
    object EventParticipantAdapter : Adapter<EventParticipant> {
      val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "name",
        "type",
        "drawItemWinner",
        "participants",
      )

      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): EventParticipant {
        // The JSON key "drawItemWinner" is stored in the local isDrawItemWinner and passed on as
        // drawItemWinner.
        var typename: String? = null
        var id: String? = null
        var name: String? = null
        var type: ParticipantType? = null
        var isDrawItemWinner: Boolean? = null
        var participants: List<ParticipantLink>? = null

        loop@ while (true) when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Inside this object, the simple name ParticipantSideAdapter resolves to the nested
          // object declared further down, which reads the {"side": ...} object into a
          // ParticipantType. It does not resolve to the imported app.adapter adapter of the same
          // name.
          3 -> type = ParticipantSideAdapter.obj().fromJson(reader, customScalarAdapters)
          4 -> isDrawItemWinner = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each entry is decoded by ParticipantEntryAdapter. The list may be empty, but the key
          // must be present and not null.
          5 -> participants = ParticipantEntryAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }

        if (typename == null) {
          missingField(reader, "__typename")
        }

        if (id == null) {
          missingField(reader, "id")
        }

        if (name == null) {
          missingField(reader, "name")
        }

        // Only the type object itself is required here. Its inner side value is allowed to be
        // null.
        if (type == null) {
          missingField(reader, "type")
        }

        if (isDrawItemWinner == null) {
          missingField(reader, "drawItemWinner")
        }

        val _isDrawItemWinner = isDrawItemWinner

        if (participants == null) {
          missingField(reader, "participants")
        }

        return EventParticipant(
          __typename = typename,
          id = id,
          name = name,
          type = type,
          drawItemWinner = _isDrawItemWinner,
          participants = participants
        )
      }

      /**
       * Writes the six keys in list order. The type object goes through the same nested
       * ParticipantSideAdapter that fromJson uses.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventParticipant,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("type")
        ParticipantSideAdapter.obj().toJson(writer, customScalarAdapters, value.type)

        writer.name("drawItemWinner")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.drawItemWinner)

        writer.name("participants")
        ParticipantEntryAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.participants)
      }

      /**
       * Decodes one entry that ties an event participant to a participant record, with an optional
       * rank and a required list of type objects.
       */
      object ParticipantEntryAdapter : Adapter<ParticipantLink> {
        val RESPONSE_NAMES: List<String> = listOf(
          "id",
          "participant",
          "rank",
          "types",
        )

        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
        ): ParticipantLink {
          var id: String? = null
          var participant: Participant? = null
          var rank: Rank? = null
          var types: List<TypeId>? = null

          loop@ while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            // The participant object is required, and it is decoded by ParticipantAdapter, which
            // is nested inside this adapter.
            1 -> participant = ParticipantAdapter.obj().fromJson(reader, customScalarAdapters)
            // Rank may be null. With "rank": null, or no rank key at all, the entry is still built
            // with rank = null, because no check follows for it.
            2 -> rank = RankAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            // Each element of "types" is an object holding a single integer id. An empty array is
            // accepted.
            3 -> types = ParticipantTypeAdapter.obj().list().fromJson(reader, customScalarAdapters)
            else -> break@loop
          }

          if (id == null) {
            missingField(reader, "id")
          }

          if (participant == null) {
            missingField(reader, "participant")
          }

          if (types == null) {
            missingField(reader, "types")
          }

          // Only id, participant and types have been checked. rank is passed through unchecked.
          return ParticipantLink(
            id = id,
            participant = participant,
            rank = rank,
            types = types
          )
        }

        /**
         * Rank is written through the nullable wrapper, so a null rank appears as "rank": null
         * rather than being left out.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: ParticipantLink,
        ) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)

          writer.name("participant")
          ParticipantAdapter.obj().toJson(writer, customScalarAdapters, value.participant)

          writer.name("rank")
          RankAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rank)

          writer.name("types")
          ParticipantTypeAdapter.obj().list().toJson(writer, customScalarAdapters, value.types)
        }

        /**
         * Decodes a participant record with its names, a list of images and an optional country.
         * Both nested kinds are handled by the adapters declared inside it.
         */
        object ParticipantAdapter : Adapter<Participant> {
          val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "id",
            "name",
            "threeCharName",
            "images",
            "country",
          )

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): Participant {
            var typename: String? = null
            var id: String? = null
            var name: String? = null
            var threeCharName: String? = null
            var images: List<Image2>? = null
            var country: Country? = null

            // Five of the six keys are required after the loop. Only country can stay null.
            loop@ while (true) when (reader.selectName(RESPONSE_NAMES)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
              3 -> threeCharName = StringAdapter.fromJson(reader, customScalarAdapters)
              // The images key must be present. Each element is decoded by
              // ParticipantImageAdapter, and an empty array gives an empty list.
              4 -> images = ParticipantImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
              // The country object goes through nullable(), so "country": null leaves country
              // null. An absent key does the same.
              5 -> country = ParticipantCountryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break@loop
            }

            if (typename == null) {
              missingField(reader, "__typename")
            }

            if (id == null) {
              missingField(reader, "id")
            }

            if (name == null) {
              missingField(reader, "name")
            }

            // threeCharName is read with the non-nullable StringAdapter and then checked like the
            // other names. Its length is not checked anywhere in this code.
            if (threeCharName == null) {
              missingField(reader, "threeCharName")
            }

            if (images == null) {
              missingField(reader, "images")
            }

            return Participant(
              __typename = typename,
              id = id,
              name = name,
              threeCharName = threeCharName,
              images = images,
              country = country
            )
          }

          /**
           * Output keys follow the order of RESPONSE_NAMES. The country is written as null when it
           * is absent.
           */
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Participant,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("threeCharName")
            StringAdapter.toJson(writer, customScalarAdapters, value.threeCharName)

            writer.name("images")
            ParticipantImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)

            writer.name("country")
            ParticipantCountryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.country)
          }

          /**
           * Decodes a participant's country object, which holds only a required integer id. The
           * object itself may be null at the parent, but an object that is present must carry an
           * id.
           */
          object ParticipantCountryAdapter : Adapter<Country> {
            val RESPONSE_NAMES: List<String> = listOf("id")

            /**
             * With {"id": 12}, selectName returns 0, IntAdapter reads 12, and the result is
             * Country(id = 12). An empty object {} ends the loop at once and fails the
             * missingField check for "id".
             */
            override fun fromJson(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters,
            ): Country {
              var id: Int? = null

              while (true) when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }

              if (id == null) {
                missingField(reader, "id")
              }

              return Country(
                id = id
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: Country,
            ) {
              writer.name("id")
              IntAdapter.toJson(writer, customScalarAdapters, value.id)
            }
          }

          /**
           * Decodes one participant image. It uses the same keys and rules as ViewImageAdapter but
           * builds the participant's Image2 type.
           */
          object ParticipantImageAdapter : Adapter<Image2> {
            val RESPONSE_NAMES: List<String> = listOf(
              "__typename",
              "path",
              "variantType",
              "fallback",
            )

            override fun fromJson(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters,
            ): Image2 {
              var typename: String? = null
              var path: String? = null
              var variantType: Int? = null
              var fallback: ImageFallback? = null

              loop@ while (true) when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // path is read with NullableStringAdapter and is not checked. An image with
                // "path": null is still built, provided variantType and fallback are present.
                1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                // ImageFallbackAdapter is used directly, without obj(), so it reads the fallback
                // value itself rather than an object with its own keys.
                3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
              }

              if (typename == null) {
                missingField(reader, "__typename")
              }

              // variantType must be present as an integer. Together with __typename and fallback,
              // it is one of the three required image fields.
              if (variantType == null) {
                missingField(reader, "variantType")
              }

              val _variantType = variantType

              if (fallback == null) {
                missingField(reader, "fallback")
              }

              return Image2(
                __typename = typename,
                path = path,
                variantType = _variantType,
                fallback = fallback
              )
            }

            /**
             * path is written with NullableStringAdapter, so a null path round-trips as a JSON
             * null.
             */
            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: Image2,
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
          }
        }

        /**
         * Decodes the rank object of an entry. Its single value is a required string, not a
         * number.
         */
        object RankAdapter : Adapter<Rank> {
          val RESPONSE_NAMES: List<String> = listOf("value")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Rank {
            var value: String? = null

            // An empty rank object {} ends the loop immediately and then fails on "value". A rank
            // that is JSON null never reaches this method, because the nullable wrapper at the
            // call site returns null first.
            while (true) when (reader.selectName(RESPONSE_NAMES)) {
              0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }

            if (value == null) {
              missingField(reader, "value")
            }

            return Rank(
              value = value
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Rank,
          ) {
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
          }
        }

        /**
         * Decodes one element of the entry's "types" array, an object holding only a required
         * integer id.
         */
        object ParticipantTypeAdapter : Adapter<TypeId> {
          val RESPONSE_NAMES: List<String> = listOf("id")

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): TypeId {
            var id: Int? = null

            while (true) when (reader.selectName(RESPONSE_NAMES)) {
              0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }

            if (id == null) {
              missingField(reader, "id")
            }

            return TypeId(
              id = id
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TypeId,
          ) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
          }
        }
      }

      /**
       * Decodes the type object of an event participant, which wraps a single side value. It is
       * declared with the same simple name as the imported side adapter.
       */
      object ParticipantSideAdapter : Adapter<ParticipantType> {
        val RESPONSE_NAMES: List<String> = listOf("side")

        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
        ): ParticipantType {
          var side: ParticipantSide? = null

          // No missingField check follows this loop. For the input {} the loop ends at once, and
          // the result is ParticipantType(side = null).
          while (true) when (reader.selectName(RESPONSE_NAMES)) {
            // The package-qualified name is needed because, here, the simple name refers to this
            // object itself. The nullable wrapper turns "side": null into null instead of passing
            // it to the side adapter.
            0 -> side = app.adapter.ParticipantSideAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }

          return ParticipantType(
            side = side
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: ParticipantType,
        ) {
          writer.name("side")
          // The qualified side adapter is also used for writing, so a null side is written as
          // "side": null.
          app.adapter.ParticipantSideAdapter.nullable().toJson(writer, customScalarAdapters, value.side)
        }
      }
    }

    /**
     * Decodes the event's round object, which holds one required string value. Whether the round
     * exists at all is decided by the nullable wrapper in EventAdapter.
     */
    object EventRoundAdapter : Adapter<EventRound> {
      val RESPONSE_NAMES: List<String> = listOf("value")

      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): EventRound {
        var value: String? = null

        // With {"value": "Final"}, branch 0 reads the string, and the result is EventRound(value =
        // "Final").
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }

        if (value == null) {
          missingField(reader, "value")
        }

        return EventRound(
          value = value
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventRound,
      ) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    /**
     * Decodes the league names object. All three string fields are required, and they are stored
     * under the names nameA and nameC as they stand.
     */
    object LeagueNamesAdapter : Adapter<LeagueNames> {
      val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "nameA",
        "nameC",
      )

      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): LeagueNames {
        var typename: String? = null
        var nameA: String? = null
        var nameC: String? = null

        // A key outside the three listed ends the loop through the else branch. A required key
        // that never arrived then fails its missingField check.
        loop@ while (true) when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nameA = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nameC = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }

        if (typename == null) {
          missingField(reader, "__typename")
        }

        if (nameA == null) {
          missingField(reader, "nameA")
        }

        if (nameC == null) {
          missingField(reader, "nameC")
        }

        return LeagueNames(
          __typename = typename,
          nameA = nameA,
          nameC = nameC
        )
      }

      /**
       * Writes __typename first and then both names, whatever order they were read in.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LeagueNames,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("nameA")
        StringAdapter.toJson(writer, customScalarAdapters, value.nameA)

        writer.name("nameC")
        StringAdapter.toJson(writer, customScalarAdapters, value.nameC)
      }
    }

    /**
     * Maps event settings. "enabled" must be present. Each element is decoded by
     * LiveBetSettingsAdapter or stays null, and the list may be empty.
     */
    object EventSettingsAdapter : Adapter<Settings2> {
      val RESPONSE_NAMES: List<String> = listOf("enabled")

      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): Settings2 {
        var enabled: List<LiveBetSettings6?>? = null

        while (true) when (reader.selectName(RESPONSE_NAMES)) {
          // The key must be present. An array such as [null] gives a one-element list whose
          // element is null, and that list is accepted.
          0 -> enabled = LiveBetSettingsAdapter.nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }

        if (enabled == null) {
          missingField(reader, "enabled")
        }

        return Settings2(
          enabled = enabled
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Settings2,
      ) {
        writer.name("enabled")
        // Null elements are written back as JSON nulls, so the list keeps its length and element
        // order.
        LiveBetSettingsAdapter.nullable().list().toJson(writer, customScalarAdapters, value.enabled)
      }
    }

    /**
     * Decodes the tournament stage. It requires every field except isFinal, and delegates the
     * tournament and view objects to adapters nested inside it.
     */
    object TournamentStageAdapter : Adapter<TournamentStage> {
      val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "isNational",
        "isFinal",
        "tournament",
        "view",
      )

      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): TournamentStage {
        var typename: String? = null
        var id: String? = null
        var isNational: Boolean? = null
        var isFinal: Boolean? = null
        var tournament: Tournament? = null
        var view: View2? = null

        loop@ while (true) when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // isNational uses the non-nullable BooleanAdapter and is checked below. isFinal on the
          // next line uses NullableBooleanAdapter and is never checked.
          2 -> isNational = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A stage with "isFinal": null, or without the key, is built with isFinal = null.
          3 -> isFinal = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> tournament = TournamentAdapter.obj().fromJson(reader, customScalarAdapters)
          // The view object is required. Its images are decoded by TournamentViewAdapter and its
          // nested ViewImageAdapter.
          5 -> view = TournamentViewAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }

        if (typename == null) {
          missingField(reader, "__typename")
        }

        if (id == null) {
          missingField(reader, "id")
        }

        if (isNational == null) {
          missingField(reader, "isNational")
        }

        val _isNational = isNational

        if (tournament == null) {
          missingField(reader, "tournament")
        }

        if (view == null) {
          missingField(reader, "view")
        }

        // Apart from isFinal, every argument has passed a missingField check. The order of those
        // checks decides which absent field is named in the error.
        return TournamentStage(
          __typename = typename,
          id = id,
          isNational = _isNational,
          isFinal = isFinal,
          tournament = tournament,
          view = view
        )
      }

      /**
       * Writes the six keys in list order. isFinal is written as null when it was not known.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TournamentStage,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("isNational")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isNational)

        writer.name("isFinal")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFinal)

        writer.name("tournament")
        TournamentAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)

        writer.name("view")
        TournamentViewAdapter.obj().toJson(writer, customScalarAdapters, value.view)
      }

      /**
       * Decodes the stage's view object, which carries only a required list of images.
       */
      object TournamentViewAdapter : Adapter<View2> {
        val RESPONSE_NAMES: List<String> = listOf("images")

        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
        ): View2 {
          var images: List<ViewImage>? = null

          while (true) when (reader.selectName(RESPONSE_NAMES)) {
            // Each element is decoded as an object by ViewImageAdapter. [] yields an empty list,
            // while a missing "images" key fails the check below.
            0 -> images = ViewImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
            else -> break
          }

          if (images == null) {
            missingField(reader, "images")
          }

          return View2(
            images = images
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: View2,
        ) {
          writer.name("images")
          ViewImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
        }

        /**
         * Decodes one image of the stage view, with the same four keys and the same required
         * fields as the participant images.
         */
        object ViewImageAdapter : Adapter<ViewImage> {
          val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "path",
            "variantType",
            "fallback",
          )

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): ViewImage {
            var typename: String? = null
            var path: String? = null
            var variantType: Int? = null
            var fallback: ImageFallback? = null

            loop@ while (true) when (reader.selectName(RESPONSE_NAMES)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // Here too, path is the only field that may stay null without raising an error.
              1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
              3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }

            if (typename == null) {
              missingField(reader, "__typename")
            }

            if (variantType == null) {
              missingField(reader, "variantType")
            }

            val _variantType = variantType

            // fallback is checked after variantType. An image missing both is reported as missing
            // "variantType".
            if (fallback == null) {
              missingField(reader, "fallback")
            }

            return ViewImage(
              __typename = typename,
              path = path,
              variantType = _variantType,
              fallback = fallback
            )
          }

          /**
           * Writes the keys in the same order as ParticipantImageAdapter, so both image kinds
           * produce matching JSON layouts.
           */
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ViewImage,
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
        }
      }

      /**
       * Decodes the tournament of a stage. It holds a required string id and a required template
       * object.
       */
      object TournamentAdapter : Adapter<Tournament> {
        val RESPONSE_NAMES: List<String> = listOf(
          "id",
          "tournamentTemplate",
        )

        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters,
        ): Tournament {
          var id: String? = null
          var tournamentTemplate: TournamentTemplate? = null

          loop@ while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            // The template object is decoded by TournamentTemplateAdapter, which is nested inside
            // this adapter, and it may not be null.
            1 -> tournamentTemplate =
              TournamentTemplateAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break@loop
          }

          if (id == null) {
            missingField(reader, "id")
          }

          if (tournamentTemplate == null) {
            missingField(reader, "tournamentTemplate")
          }

          return Tournament(
            id = id,
            tournamentTemplate = tournamentTemplate
          )
        }

        /**
         * Writes the id first and then the template object, regardless of the order in which they
         * were read.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: Tournament,
        ) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)

          writer.name("tournamentTemplate")
          TournamentTemplateAdapter.obj().toJson(writer, customScalarAdapters, value.tournamentTemplate)
        }

        /**
         * Decodes the tournament template. Unlike a participant's country, the template's country
         * is required here.
         */
        object TournamentTemplateAdapter : Adapter<TournamentTemplate> {
          val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "country",
          )

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): TournamentTemplate {
            var id: String? = null
            var country: Country2? = null

            loop@ while (true) when (reader.selectName(RESPONSE_NAMES)) {
              0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              // The country is read without nullable(), and the check below rejects it when it is
              // absent.
              1 -> country = TournamentCountryAdapter.obj().fromJson(reader, customScalarAdapters)
              else -> break@loop
            }

            if (id == null) {
              missingField(reader, "id")
            }

            if (country == null) {
              missingField(reader, "country")
            }

            return TournamentTemplate(
              id = id,
              country = country
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TournamentTemplate,
          ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("country")
            TournamentCountryAdapter.obj().toJson(writer, customScalarAdapters, value.country)
          }

          /**
           * Decodes the template's country object, a single required integer id. It mirrors
           * ParticipantCountryAdapter but builds the Country2 type.
           */
          object TournamentCountryAdapter : Adapter<Country2> {
            val RESPONSE_NAMES: List<String> = listOf("id")

            override fun fromJson(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters,
            ): Country2 {
              var id: Int? = null

              // With {"id": 3}, branch 0 stores 3 and the result is Country2(id = 3). {} fails the
              // check for "id".
              while (true) when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }

              if (id == null) {
                missingField(reader, "id")
              }

              return Country2(
                id = id
              )
            }

            /**
             * Writes the id with IntAdapter, the same adapter used to read it, so the value
             * round-trips unchanged.
             */
            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: Country2,
            ) {
              writer.name("id")
              IntAdapter.toJson(writer, customScalarAdapters, value.id)
            }
          }
        }
      }
    }
  }
}
