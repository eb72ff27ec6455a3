/*
 * Converts the findEventPMSById part of a DetailPMSPlayerStaticQuery response between JSON and the
 * generated Data model, in both directions. Each nested singleton Adapter reads the field names of
 * one JSON object into local variables. It then checks the required fields with missingField and
 * builds the model. Its toJson writes the same fields back in a fixed order. Parent adapters reach
 * child adapters through the obj(), list() and nullable() wrappers, so object brackets, arrays and
 * JSON null are handled by those wrappers rather than inside the child adapters. No adapter keeps
 * mutable state; each call works only on the reader or writer passed in.
 */
package app.odds

import app.adapter.ImageFallbackAdapter
import app.adapter.SentimentAdapter
import app.graphql.DetailPMSPlayerStaticQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import dtoenums.ImageFallback
import dtoenums.Sentiment

// Reads and writes the findEventPMSById response data of DetailPMSPlayerStaticQuery.
object FindEventPMSByIdAdapter2 : Adapter<DetailPMSPlayerStaticQuery.Data> {
    /**
     * Names that selectName matches against. The position of each name is the number the when in
     * fromJson branches on, so this list and those branches must change together.
     */
    val responseKeys = listOf("findEventPMSById")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): DetailPMSPlayerStaticQuery.Data {
      // Stays null if the key never appears. That is accepted here because no missingField check
      // follows for this field, unlike the nested objects below.
      var findEventPMSById: DetailPMSPlayerStaticQuery.Data.FindEventPMSById? = null
      @Suppress("UNCHECKED_CAST")
      loop@ while (true) {
        // selectName gives 0 for the only listed name; any other result ends the loop through the
        // else branch.
        when (reader.selectName(responseKeys)) {
          // nullable() turns a JSON null into a null field instead of passing it to obj(), which
          // reads a JSON object and hands it to EventPMSAdapter.
          0 -> findEventPMSById = EventPMSAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as DetailPMSPlayerStaticQuery.Data.FindEventPMSById?
          else -> break@loop
        }
      }
      // Built only after the loop, so if the key appears twice the value read last is the one
      // kept.
      return DetailPMSPlayerStaticQuery.Data(
        findEventPMSById = findEventPMSById
      )
    }

    /**
     * Writes only a name and its value. Nothing here calls beginObject or endObject, so the caller
     * must already have opened the enclosing JSON object on the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        DetailPMSPlayerStaticQuery.Data) {
      writer.name("findEventPMSById")
      // Going through nullable() writes a null findEventPMSById as JSON null rather than passing
      // null to EventPMSAdapter.
      EventPMSAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.findEventPMSById)
    }

    /**
     * Reads and writes the event object. All five of its fields are required on read, so a
     * response that omits any one of them stops parsing in missingField.
     */
    object EventPMSAdapter : Adapter<DetailPMSPlayerStaticQuery.Data.FindEventPMSById> {
      /**
       * Five names give indices 0 to 4. For example, a stats key makes selectName return 3, which
       * the when routes to StatsAdapter.
       */
      val responseKeys = listOf("shouldUpdate", "teams", "players", "stats",
          "updateFeedProviderId")

      @Suppress("NAME_SHADOWING")
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
      ): DetailPMSPlayerStaticQuery.Data.FindEventPMSById {
        // Each local starts null, so after the loop a null value means the key was not seen and
        // the checks below can report it.
        var shouldUpdate: Boolean? = null
        var teams: List<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Team>? = null
        var players: List<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Player>? = null
        var stats: DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats? = null
        var updateFeedProviderId:
            DetailPMSPlayerStaticQuery.Data.FindEventPMSById.UpdateFeedProviderId? = null
        @Suppress("UNCHECKED_CAST")
        loop@ while (true) {
          when (reader.selectName(responseKeys)) {
            // The cast to Boolean? only widens the result so it fits a variable that must be able
            // to stay null until the key is seen.
            0 -> shouldUpdate = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            1 -> teams = TeamAdapter.obj().list().fromJson(reader, customScalarAdapters)
            // Same shape as teams. Players keep the order of the JSON array, and each element goes
            // through PlayerAdapter.
            2 -> players = PlayerAdapter.obj().list().fromJson(reader, customScalarAdapters)
            // stats is read through obj() with no nullable() wrapper, unlike findEventPMSById, and
            // it is required below.
            3 -> stats = StatsAdapter.obj().fromJson(reader, customScalarAdapters)
            // updateFeedProviderId is also read without nullable() and is required, although its
            // inner id may be null.
            4 -> updateFeedProviderId = FeedProviderIdAdapter.obj().fromJson(reader,
                customScalarAdapters)
            else -> break@loop
          }
        }
        // missingField does not return, so only the first absent field in this order is reported.
        // If both teams and stats are absent, for example, the error names teams.
        if (shouldUpdate == null) {
          missingField(reader, "shouldUpdate")
        }
        if (teams == null) {
          missingField(reader, "teams")
        }
        if (players == null) {
          missingField(reader, "players")
        }
        if (stats == null) {
          missingField(reader, "stats")
        }
        if (updateFeedProviderId == null) {
          missingField(reader, "updateFeedProviderId")
        }
        // Every argument is non-null at this point, because each null case above has already ended
        // the call in missingField.
        return DetailPMSPlayerStaticQuery.Data.FindEventPMSById(
          shouldUpdate = shouldUpdate,
          teams = teams,
          players = players,
          stats = stats,
          updateFeedProviderId = updateFeedProviderId
        )
      }

      /**
       * Fields are written in responseKeys order whatever order they were read in, so a read and
       * write round trip can reorder the keys.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
          DetailPMSPlayerStaticQuery.Data.FindEventPMSById) {
        writer.name("shouldUpdate")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldUpdate)

        // list() wraps the teams in a JSON array and obj() opens a JSON object around each element
        // before TeamAdapter writes its fields.
        writer.name("teams")
        TeamAdapter.obj().list().toJson(writer, customScalarAdapters, value.teams)

        writer.name("players")
        PlayerAdapter.obj().list().toJson(writer, customScalarAdapters, value.players)

        writer.name("stats")
        // stats is written without nullable(), matching how it is read.
        StatsAdapter.obj().toJson(writer, customScalarAdapters, value.stats)

        writer.name("updateFeedProviderId")
        FeedProviderIdAdapter.obj().toJson(writer, customScalarAdapters,
            value.updateFeedProviderId)
      }

      /**
       * Reads one element of the teams array. Its five fields, including __typename, are all
       * required.
       */
      object TeamAdapter : Adapter<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Team> {
        /**
         * __typename is listed like any other key, so it is read and kept as a plain string, not
         * used to pick a subtype.
         */
        val responseKeys = listOf("__typename", "id", "name", "side", "participant")

        @Suppress("NAME_SHADOWING")
        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
        ): DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Team {
          // typename is the local for the __typename key; it is passed back under that name when
          // the Team is built.
          var typename: String? = null
          var id: String? = null
          var name: String? = null
          var side: String? = null
          var participant:
              DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Team.Participant? = null
          @Suppress("UNCHECKED_CAST")
          loop@ while (true) {
            // Keys may come in any order because matching is by name. For example, a side key
            // gives 3 and its value goes to side, even if it is the first key in the object.
            when (reader.selectName(responseKeys)) {
              // StringAdapter reads each string value; the cast only widens it to String? for the
              // local.
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
              1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
              2 -> name = StringAdapter.fromJson(reader, customScalarAdapters) as String?
              3 -> side = StringAdapter.fromJson(reader, customScalarAdapters) as String?
              4 -> participant = TeamParticipantAdapter.obj().fromJson(reader,
                  customScalarAdapters)
              else -> break@loop
            }
          }
          // Checks run in responseKeys order. A team missing both id and side is therefore
          // reported as missing id.
          if (typename == null) {
            missingField(reader, "__typename")
          }
          if (id == null) {
            missingField(reader, "id")
          }
          if (name == null) {
            missingField(reader, "name")
          }
          if (side == null) {
            missingField(reader, "side")
          }
          if (participant == null) {
            missingField(reader, "participant")
          }
          return DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Team(
            __typename = typename,
            id = id,
            name = name,
            side = side,
            participant = participant
          )
        }

        /**
         * Called inside the JSON object that obj() opens in EventPMSAdapter.toJson, once for each
         * element of the teams list.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Team
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)

          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)

          writer.name("side")
          StringAdapter.toJson(writer, customScalarAdapters, value.side)

          writer.name("participant")
          // obj() opens a separate JSON object so that TeamParticipantAdapter writes its images
          // inside it.
          TeamParticipantAdapter.obj().toJson(writer, customScalarAdapters, value.participant)
        }

        /**
         * Holds only the images list of a team's participant. The list is required but may be
         * empty. Unlike the team and player objects it has no __typename key.
         */
        object TeamParticipantAdapter :
            Adapter<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Team.Participant> {
          val responseKeys = listOf("images")

          @Suppress("NAME_SHADOWING")
          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
          ): DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Team.Participant {
            var images:
                List<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Team.Participant.Image>? =
                null
            @Suppress("UNCHECKED_CAST")
            loop@ while (true) {
              when (reader.selectName(responseKeys)) {
                // Each array element is read as a JSON object by TeamImageAdapter, in array order.
                0 -> images = TeamImageAdapter.obj().list().fromJson(reader,
                    customScalarAdapters)
                else -> break@loop
              }
            }
            // A participant object with no images key fails here, while images: [] passes with an
            // empty list.
            if (images == null) {
              missingField(reader, "images")
            }
            return DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Team.Participant(
              images = images
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Team.Participant
          ) {
            writer.name("images")
            // Writes images as a JSON array, with one object per image in list order.
            TeamImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
          }

          /**
           * Reads one team image. __typename, variantType and fallback are required, while path
           * may be absent or null.
           */
          object TeamImageAdapter :
              Adapter<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Team.Participant.Image> {
            /**
             * Same four keys as the player image adapter below, with the same indices 0 to 3.
             */
            val responseKeys = listOf("__typename", "path", "variantType", "fallback")

            @Suppress("NAME_SHADOWING")
            override fun fromJson(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters
            ): DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Team.Participant.Image {
              var typename: String? = null
              var path: String? = null
              // Read with IntAdapter and required below, so unlike path it cannot end up null.
              var variantType: Int? = null
              // Typed by the imported ImageFallback enum and converted by ImageFallbackAdapter.
              var fallback: ImageFallback? = null
              @Suppress("UNCHECKED_CAST")
              loop@ while (true) {
                when (reader.selectName(responseKeys)) {
                  // NullableAnyAdapter reads path, and the result is cast to String?, so a
                  // non-string JSON value for path fails the cast rather than being converted.
                  0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                  1 -> path = NullableAnyAdapter.fromJson(reader, customScalarAdapters) as String?
                  2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                  3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
                }
              }
              // path has no check, so an image with no path key is still built, with path = null.
              if (typename == null) {
                missingField(reader, "__typename")
              }
              if (variantType == null) {
                missingField(reader, "variantType")
              }
              if (fallback == null) {
                missingField(reader, "fallback")
              }
              // path may be null here; the other three arguments have passed their checks.
              return DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Team.Participant.Image(
                __typename = typename,
                path = path,
                variantType = variantType,
                fallback = fallback
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Team.Participant.Image
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

              writer.name("path")
              // NullableAnyAdapter writes path, matching how fromJson reads it, so a null path is
              // written as JSON null.
              NullableAnyAdapter.toJson(writer, customScalarAdapters, value.path)

              writer.name("variantType")
              // IntAdapter writes variantType as a JSON number.
              IntAdapter.toJson(writer, customScalarAdapters, value.variantType)

              writer.name("fallback")
              // fallback is written through the same ImageFallbackAdapter that reads it.
              ImageFallbackAdapter.toJson(writer, customScalarAdapters, value.fallback)
            }
          }
        }
      }

      /**
       * Reads one element of the players array: a participant object, a teamId string and a
       * position object, all required along with __typename.
       */
      object PlayerAdapter :
          Adapter<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Player> {
        /**
         * Four names give indices 0 to 3; participant is index 1 and position is index 3.
         */
        val responseKeys = listOf("__typename", "participant", "teamId", "position")

        @Suppress("NAME_SHADOWING")
        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
        ): DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Player {
          var typename: String? = null
          var participant:
              DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Player.Participant? = null
          var teamId: String? = null
          var position: DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Player.Position? = null
          @Suppress("UNCHECKED_CAST")
          loop@ while (true) {
            // For example, a position key gives 3 and its value is parsed as a JSON object by
            // PositionAdapter.
            when (reader.selectName(responseKeys)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
              1 -> participant = ParticipantAdapter.obj().fromJson(reader, customScalarAdapters)
              // teamId is kept as a string. Nothing here checks that it matches the id of any
              // entry in teams.
              2 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters) as String?
              3 -> position = PositionAdapter.obj().fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          // Checks run in responseKeys order, so a player missing both participant and position is
          // reported as missing participant.
          if (typename == null) {
            missingField(reader, "__typename")
          }
          if (participant == null) {
            missingField(reader, "participant")
          }
          if (teamId == null) {
            missingField(reader, "teamId")
          }
          if (position == null) {
            missingField(reader, "position")
          }
          // All four values are non-null here because every absent one has already ended the call
          // in missingField.
          return DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Player(
            __typename = typename,
            participant = participant,
            teamId = teamId,
            position = position
          )
        }

        /**
         * Called inside the JSON object that obj() opens in EventPMSAdapter.toJson, once for each
         * player.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Player
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("participant")
          // obj() opens a JSON object around the participant fields written by ParticipantAdapter.
          ParticipantAdapter.obj().toJson(writer, customScalarAdapters, value.participant)

          writer.name("teamId")
          StringAdapter.toJson(writer, customScalarAdapters, value.teamId)

          writer.name("position")
          PositionAdapter.obj().toJson(writer, customScalarAdapters, value.position)
        }

        /**
         * Reads a player's participant with id, name, shortDisplayName and images, all required.
         * Like the team participant, it has no __typename key.
         */
        object ParticipantAdapter :
            Adapter<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Player.Participant> {
          /**
           * Four names give indices 0 to 3; images is index 3 and goes to ImageAdapter.
           */
          val responseKeys = listOf("id", "name", "shortDisplayName", "images")

          @Suppress("NAME_SHADOWING")
          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
          ): DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Player.Participant {
            var id: String? = null
            var name: String? = null
            var shortDisplayName: String? = null
            var images:
                List<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Player.Participant.Image>? =
                null
            @Suppress("UNCHECKED_CAST")
            loop@ while (true) {
              when (reader.selectName(responseKeys)) {
                // Each of the three strings is read with StringAdapter; the casts only widen them
                // for the nullable locals.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                2 -> shortDisplayName = StringAdapter.fromJson(reader, customScalarAdapters) as
                    String?
                3 -> images = ImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
              }
            }
            // Checks run in responseKeys order, so an id that is absent is reported before any
            // other absent field.
            if (id == null) {
              missingField(reader, "id")
            }
            if (name == null) {
              missingField(reader, "name")
            }
            if (shortDisplayName == null) {
              missingField(reader, "shortDisplayName")
            }
            // images may be an empty array; only a missing key fails.
            if (images == null) {
              missingField(reader, "images")
            }
            // Built once all four checks have passed.
            return DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Player.Participant(
              id = id,
              name = name,
              shortDisplayName = shortDisplayName,
              images = images
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Player.Participant
          ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("shortDisplayName")
            StringAdapter.toJson(writer, customScalarAdapters, value.shortDisplayName)

            writer.name("images")
            // Writes images as a JSON array of objects, in list order.
            ImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
          }

          /**
           * Same keys and rules as TeamImageAdapter: __typename, variantType and fallback are
           * required and path is optional. It builds the player participant's own Image type, so a
           * change to one image shape should be checked against the other.
           */
          object ImageAdapter :
              Adapter<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Player.Participant.Image> {
            val responseKeys = listOf("__typename", "path", "variantType", "fallback")

            @Suppress("NAME_SHADOWING")
            override fun fromJson(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters
            ): DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Player.Participant.Image {
              var typename: String? = null
              var path: String? = null
              var variantType: Int? = null
              var fallback: ImageFallback? = null
              @Suppress("UNCHECKED_CAST")
              loop@ while (true) {
                when (reader.selectName(responseKeys)) {
                  // Indices 0 to 3 follow responseKeys. path goes through NullableAnyAdapter with
                  // a String? cast, as in the team image adapter.
                  0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                  1 -> path = NullableAnyAdapter.fromJson(reader, customScalarAdapters) as String?
                  2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                  3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
                }
              }
              // path has no check here either, so an image without a path key is built with path =
              // null.
              if (typename == null) {
                missingField(reader, "__typename")
              }
              if (variantType == null) {
                missingField(reader, "variantType")
              }
              if (fallback == null) {
                missingField(reader, "fallback")
              }
              return DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Player.Participant.Image(
                __typename = typename,
                path = path,
                variantType = variantType,
                fallback = fallback
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Player.Participant.Image
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

              writer.name("path")
              // Mirrors the reader, so a null path becomes JSON null, as in TeamImageAdapter.
              NullableAnyAdapter.toJson(writer, customScalarAdapters, value.path)

              writer.name("variantType")
              IntAdapter.toJson(writer, customScalarAdapters, value.variantType)

              writer.name("fallback")
              // fallback is written by ImageFallbackAdapter, the same adapter that reads it.
              ImageFallbackAdapter.toJson(writer, customScalarAdapters, value.fallback)
            }
          }
        }

        /**
         * Reads a player's position with isGoalkeeper and name, both required.
         */
        object PositionAdapter :
            Adapter<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Player.Position> {
          val responseKeys = listOf("isGoalkeeper", "name")

          @Suppress("NAME_SHADOWING")
          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
          ): DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Player.Position {
            var isGoalkeeper: Boolean? = null
            var name: String? = null
            @Suppress("UNCHECKED_CAST")
            loop@ while (true) {
              // isGoalkeeper is index 0 and name is index 1; any other result ends the loop.
              when (reader.selectName(responseKeys)) {
                0 -> isGoalkeeper = BooleanAdapter.fromJson(reader, customScalarAdapters) as
                    Boolean?
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break@loop
              }
            }
            // A position missing both keys is reported as missing isGoalkeeper, because that check
            // comes first.
            if (isGoalkeeper == null) {
              missingField(reader, "isGoalkeeper")
            }
            if (name == null) {
              missingField(reader, "name")
            }
            // Both values are non-null here after the checks above.
            return DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Player.Position(
              isGoalkeeper = isGoalkeeper,
              name = name
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Player.Position
          ) {
            // isGoalkeeper is written before name, following responseKeys order.
            writer.name("isGoalkeeper")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isGoalkeeper)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
          }
        }
      }

      /**
       * Reads two lists, both required. typeGroups holds groups, each with its own list of id and
       * visibility pairs. types holds one description for each stat.
       */
      object StatsAdapter : Adapter<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats> {
        /**
         * typeGroups is index 0 and types is index 1. Stats.types and TypeGroup.types are
         * different model types read by different adapters.
         */
        val responseKeys = listOf("typeGroups", "types")

        @Suppress("NAME_SHADOWING")
        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
        ): DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats {
          var typeGroups:
              List<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.TypeGroup>? = null
          var types: List<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.Type>? = null
          @Suppress("UNCHECKED_CAST")
          loop@ while (true) {
            when (reader.selectName(responseKeys)) {
              // Each group element is read as a JSON object by TypeGroupAdapter.
              0 -> typeGroups = TypeGroupAdapter.obj().list().fromJson(reader,
                  customScalarAdapters)
              // Each stat element is read as a JSON object by StatTypeAdapter.
              1 -> types = StatTypeAdapter.obj().list().fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          // Either list may be empty, but a missing key ends the call in missingField.
          if (typeGroups == null) {
            missingField(reader, "typeGroups")
          }
          if (types == null) {
            missingField(reader, "types")
          }
          return DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats(
            typeGroups = typeGroups,
            types = types
          )
        }

        /**
         * Writes both lists as JSON arrays of objects, typeGroups first.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats
        ) {
          writer.name("typeGroups")
          TypeGroupAdapter.obj().list().toJson(writer, customScalarAdapters, value.typeGroups)

          writer.name("types")
          StatTypeAdapter.obj().list().toJson(writer, customScalarAdapters, value.types)
        }

        /**
         * Reads one stat group with six fields, all required, including __typename and a nested
         * types list of visibility pairs.
         */
        object TypeGroupAdapter :
            Adapter<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.TypeGroup> {
          /**
           * Six names give indices 0 to 5. isMain is index 5 even though the nested types list
           * comes before it.
           */
          val responseKeys = listOf("__typename", "id", "label", "isGoalkeeperStat", "types",
              "isMain")

          @Suppress("NAME_SHADOWING")
          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
          ): DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.TypeGroup {
            var typename: String? = null
            var id: String? = null
            var label: String? = null
            var isGoalkeeperStat: Boolean? = null
            var types:
                List<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.TypeGroup.Type>? =
                null
            var isMain: Boolean? = null
            @Suppress("UNCHECKED_CAST")
            loop@ while (true) {
              // For example, a types key gives 4 and its array is read element by element through
              // StatVisibilityAdapter.
              when (reader.selectName(responseKeys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                2 -> label = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                3 -> isGoalkeeperStat = BooleanAdapter.fromJson(reader, customScalarAdapters) as
                    Boolean?
                4 -> types = StatVisibilityAdapter.obj().list().fromJson(reader,
                    customScalarAdapters)
                // isMain is read with BooleanAdapter; the cast only widens it to Boolean? for the
                // local.
                5 -> isMain = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                else -> break@loop
              }
            }
            // Checks run in responseKeys order, so a group missing isMain fails only after the
            // five earlier fields have all been found.
            if (typename == null) {
              missingField(reader, "__typename")
            }
            if (id == null) {
              missingField(reader, "id")
            }
            if (label == null) {
              missingField(reader, "label")
            }
            if (isGoalkeeperStat == null) {
              missingField(reader, "isGoalkeeperStat")
            }
            if (types == null) {
              missingField(reader, "types")
            }
            if (isMain == null) {
              missingField(reader, "isMain")
            }
            // All six values are non-null here.
            return DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.TypeGroup(
              __typename = typename,
              id = id,
              label = label,
              isGoalkeeperStat = isGoalkeeperStat,
              types = types,
              isMain = isMain
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.TypeGroup
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)

            writer.name("isGoalkeeperStat")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isGoalkeeperStat)

            writer.name("types")
            // types here holds visibility pairs read by StatVisibilityAdapter, not the stat
            // descriptions of Stats.types.
            StatVisibilityAdapter.obj().list().toJson(writer, customScalarAdapters, value.types)

            writer.name("isMain")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isMain)
          }

          /**
           * Reads one id and statsVisibilityType pair. Both are required strings, and
           * statsVisibilityType is kept as raw text with no enum mapping.
           */
          object StatVisibilityAdapter :
              Adapter<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.TypeGroup.Type> {
            val responseKeys = listOf("id", "statsVisibilityType")

            @Suppress("NAME_SHADOWING")
            override fun fromJson(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters
            ): DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.TypeGroup.Type {
              var id: String? = null
              var statsVisibilityType: String? = null
              @Suppress("UNCHECKED_CAST")
              loop@ while (true) {
                when (reader.selectName(responseKeys)) {
                  // id is index 0 and statsVisibilityType is index 1.
                  0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                  1 -> statsVisibilityType = StringAdapter.fromJson(reader, customScalarAdapters) as
                      String?
                  else -> break@loop
                }
              }
              // A pair missing both keys is reported as missing id.
              if (id == null) {
                missingField(reader, "id")
              }
              if (statsVisibilityType == null) {
                missingField(reader, "statsVisibilityType")
              }
              return DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.TypeGroup.Type(
                id = id,
                statsVisibilityType = statsVisibilityType
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.TypeGroup.Type
            ) {
              // Written in the same order as responseKeys: id first, then statsVisibilityType.
              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)

              writer.name("statsVisibilityType")
              StringAdapter.toJson(writer, customScalarAdapters, value.statsVisibilityType)
            }
          }
        }

        /**
         * Reads one stat description with ten keys. Seven are required, while description,
         * displayValueFormat and valueFormatPatternMobileApp may be absent or null.
         */
        object StatTypeAdapter :
            Adapter<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.Type> {
          /**
           * Ten names give indices 0 to 9, and the when in fromJson uses the same numbering.
           * Inserting a name in the middle shifts every later index.
           */
          val responseKeys = listOf("__typename", "id", "label", "description",
              "defaultSort", "displayValueFormat", "displayIsBest", "sentiment",
              "additionalSortRules", "valueFormatPatternMobileApp")

          @Suppress("NAME_SHADOWING")
          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
          ): DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.Type {
            var typename: String? = null
            var id: String? = null
            var label: String? = null
            var description: String? = null
            var defaultSort: String? = null
            var displayValueFormat: String? = null
            var displayIsBest: Boolean? = null
            // Typed by the imported Sentiment enum and converted by SentimentAdapter.
            var sentiment: Sentiment? = null
            var additionalSortRules:
                List<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.Type.AdditionalSortRule>?
                = null
            var valueFormatPatternMobileApp:
                DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.Type.ValueFormatPatternMobileApp?
                = null
            // description and displayValueFormat are read through NullableAnyAdapter and cast to
            // String?, so a non-string JSON value fails the cast.
            @Suppress("UNCHECKED_CAST")
            loop@ while (true) {
              // For example, a sentiment key gives 7 and goes to SentimentAdapter, and a
              // valueFormatPatternMobileApp key gives 9.
              when (reader.selectName(responseKeys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                2 -> label = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                3 -> description = NullableAnyAdapter.fromJson(reader, customScalarAdapters) as String?
                4 -> defaultSort = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                5 -> displayValueFormat = NullableAnyAdapter.fromJson(reader, customScalarAdapters) as
                    String?
                6 -> displayIsBest = BooleanAdapter.fromJson(reader, customScalarAdapters) as
                    Boolean?
                7 -> sentiment = SentimentAdapter.fromJson(reader, customScalarAdapters)
                // additionalSortRules is required, so an empty array is accepted but a missing key
                // is not.
                8 -> additionalSortRules = SortRuleAdapter.obj().list().fromJson(reader,
                    customScalarAdapters)
                // nullable() passes a JSON null through as null without calling FormatAdapter, and
                // no missingField check follows for this field.
                9 -> valueFormatPatternMobileApp = FormatAdapter.obj().nullable().fromJson(reader,
                    customScalarAdapters) as
                    DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.Type.ValueFormatPatternMobileApp?
                else -> break@loop
              }
            }
            // Only the seven required fields are checked. A stat with no description and no
            // displayValueFormat therefore still builds, with both null.
            if (typename == null) {
              missingField(reader, "__typename")
            }
            if (id == null) {
              missingField(reader, "id")
            }
            if (label == null) {
              missingField(reader, "label")
            }
            if (defaultSort == null) {
              missingField(reader, "defaultSort")
            }
            if (displayIsBest == null) {
              missingField(reader, "displayIsBest")
            }
            if (sentiment == null) {
              missingField(reader, "sentiment")
            }
            if (additionalSortRules == null) {
              missingField(reader, "additionalSortRules")
            }
            // description, displayValueFormat and valueFormatPatternMobileApp may be null here;
            // the other seven have passed their checks.
            return DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.Type(
              __typename = typename,
              id = id,
              label = label,
              description = description,
              defaultSort = defaultSort,
              displayValueFormat = displayValueFormat,
              displayIsBest = displayIsBest,
              sentiment = sentiment,
              additionalSortRules = additionalSortRules,
              valueFormatPatternMobileApp = valueFormatPatternMobileApp
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.Type
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)

            // NullableAnyAdapter writes description to mirror the reader, so a null description
            // becomes JSON null.
            writer.name("description")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.description)

            writer.name("defaultSort")
            StringAdapter.toJson(writer, customScalarAdapters, value.defaultSort)

            writer.name("displayValueFormat")
            // Uses the same writer as description, so a null displayValueFormat is written as JSON
            // null.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.displayValueFormat)

            writer.name("displayIsBest")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.displayIsBest)

            writer.name("sentiment")
            // sentiment is written through the same SentimentAdapter that reads it.
            SentimentAdapter.toJson(writer, customScalarAdapters, value.sentiment)

            writer.name("additionalSortRules")
            // Writes the sort rules as a JSON array of objects, in list order.
            SortRuleAdapter.obj().list().toJson(writer, customScalarAdapters,
                value.additionalSortRules)

            writer.name("valueFormatPatternMobileApp")
            // nullable() writes a null value as JSON null, so FormatAdapter is reached only for a
            // non-null pattern.
            FormatAdapter.obj().nullable().toJson(writer, customScalarAdapters,
                value.valueFormatPatternMobileApp)
          }

          /**
           * Reads one entry of additionalSortRules: an id and a sortDirection, both required and
           * kept as plain strings.
           */
          object SortRuleAdapter :
              Adapter<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.Type.AdditionalSortRule> {
            val responseKeys = listOf("id", "sortDirection")

            @Suppress("NAME_SHADOWING")
            override fun fromJson(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters
            ): DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.Type.AdditionalSortRule {
              var id: String? = null
              var sortDirection: String? = null
              @Suppress("UNCHECKED_CAST")
              loop@ while (true) {
                when (reader.selectName(responseKeys)) {
                  // id is index 0 and sortDirection is index 1.
                  0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                  1 -> sortDirection = StringAdapter.fromJson(reader, customScalarAdapters) as
                      String?
                  else -> break@loop
                }
              }
              // A rule missing both keys is reported as missing id.
              if (id == null) {
                missingField(reader, "id")
              }
              if (sortDirection == null) {
                missingField(reader, "sortDirection")
              }
              return DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.Type.AdditionalSortRule(
                id = id,
                sortDirection = sortDirection
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.Type.AdditionalSortRule
            ) {
              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)

              writer.name("sortDirection")
              StringAdapter.toJson(writer, customScalarAdapters, value.sortDirection)
            }
          }

          /**
           * Reads a pattern string and the replaceData list of strings, both required. It runs
           * only for non-null values, because StatTypeAdapter wraps it in nullable().
           */
          object FormatAdapter :
              Adapter<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.Type.ValueFormatPatternMobileApp> {
            val responseKeys = listOf("stringFormatPattern", "replaceData")

            @Suppress("NAME_SHADOWING")
            override fun fromJson(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters
            ): DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.Type.ValueFormatPatternMobileApp {
              var stringFormatPattern: String? = null
              var replaceData: List<String>? = null
              @Suppress("UNCHECKED_CAST")
              loop@ while (true) {
                when (reader.selectName(responseKeys)) {
                  // stringFormatPattern is index 0; replaceData, index 1, is read as a JSON array
                  // of strings by StringAdapter.list().
                  0 -> stringFormatPattern = StringAdapter.fromJson(reader, customScalarAdapters) as
                      String?
                  1 -> replaceData = StringAdapter.list().fromJson(reader, customScalarAdapters)
                  else -> break@loop
                }
              }
              // replaceData may be an empty array, but a missing key fails, just as a missing
              // stringFormatPattern does.
              if (stringFormatPattern == null) {
                missingField(reader, "stringFormatPattern")
              }
              if (replaceData == null) {
                missingField(reader, "replaceData")
              }
              // Both values are non-null here after the checks above.
              return DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.Type.ValueFormatPatternMobileApp(
                stringFormatPattern = stringFormatPattern,
                replaceData = replaceData
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: DetailPMSPlayerStaticQuery.Data.FindEventPMSById.Stats.Type.ValueFormatPatternMobileApp
            ) {
              writer.name("stringFormatPattern")
              StringAdapter.toJson(writer, customScalarAdapters, value.stringFormatPattern)

              writer.name("replaceData")
              // StringAdapter.list() writes replaceData as a JSON array of strings in list order.
              StringAdapter.list().toJson(writer, customScalarAdapters, value.replaceData)
            }
          }
        }
      }

      /**
       * Reads the updateFeedProviderId object. The object itself is required by EventPMSAdapter,
       * but its only field, id, is optional.
       */
      object FeedProviderIdAdapter :
          Adapter<DetailPMSPlayerStaticQuery.Data.FindEventPMSById.UpdateFeedProviderId> {
        val responseKeys = listOf("id")

        @Suppress("NAME_SHADOWING")
        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
        ): DetailPMSPlayerStaticQuery.Data.FindEventPMSById.UpdateFeedProviderId {
          // Starts null and is not checked after the loop, so the result is built even when the
          // key is missing.
          var id: Int? = null
          @Suppress("UNCHECKED_CAST")
          loop@ while (true) {
            when (reader.selectName(responseKeys)) {
              // NullableIntAdapter maps a JSON null to null. An absent id and a null id both give
              // id = null.
              0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
              else -> break@loop
            }
          }
          // No missingField check precedes this, unlike every other adapter in this object.
          return DetailPMSPlayerStaticQuery.Data.FindEventPMSById.UpdateFeedProviderId(
            id = id
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: DetailPMSPlayerStaticQuery.Data.FindEventPMSById.UpdateFeedProviderId
        ) {
          writer.name("id")
          // A null id is written as JSON null, so a null read back in gives the same model.
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        }
      }
    }
}
