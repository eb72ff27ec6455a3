package app.odds

import app.adapter.ImageFallbackAdapter
import app.adapter.SentimentAdapter
import app.graphql.DetailPMSStaticQuery
import app.graphql.DetailPMSStaticQuery.Data.FindEventPMSById
import dtoenums.ImageFallback
import dtoenums.Sentiment

/**
 * Reads and writes the findEventPMSById response data.
 */
object FindEventPmsAdapter : w6.a_2<DetailPMSStaticQuery.Data> {
  val RESPONSE_NAMES = listOf("findEventPMSById")

  override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
      DetailPMSStaticQuery.Data {
    var findEventPMSById: FindEventPMSById? = null

    while (true) {
      // The loop ends on the first index outside RESPONSE_NAMES, so the position of each name in
      // the list must match its branch number; reordering the list without renumbering the
      // branches would read fields into the wrong slots.
      when (reader.u2(RESPONSE_NAMES)) {
        // The root field is wrapped in the same outer adapter as valueFormatPatternMobileApp,
        // which is also read and passed on without a missing-field check, so a response without
        // this field yields Data with a null findEventPMSById.
        0 -> findEventPMSById =
            w6.b_2.b(w6.b_2.d(EventPmsDataAdapter)).b(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // No missing-field check runs here, unlike the nested adapters: the root value is passed
    // through as read.
    return DetailPMSStaticQuery.Data(
        findEventPMSById = findEventPMSById
    )
  }

  override fun a(
    writer: A6.h_2,
    customScalarAdapters: w6.k_2,
    value: DetailPMSStaticQuery.Data
  ) {
    writer.U0("findEventPMSById")
    // Writing must use the same wrapper as reading at line 23, so that a value written here reads
    // back into an equal Data.
    w6.b_2.b(w6.b_2.d(EventPmsDataAdapter)).a(writer, customScalarAdapters,
        value.findEventPMSById)
  }

  /**
   * Every required field below falls back to w6.f_2.a with its own name when it never appeared, so
   * a missing key is reported by name rather than surfacing as a null in a non-null property.
   */
  object EventPmsDataAdapter : w6.a_2<FindEventPMSById> {
    /**
     * The order of these names fixes the branch numbers 0 to 4 in b; a new field must be appended,
     * or every later branch renumbered with it.
     */
    val RESPONSE_NAMES = listOf("shouldUpdate", "teams", "players", "stats",
        "updateFeedProviderId")

    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
        FindEventPMSById {
      var shouldUpdate: Boolean? = null
      var teams: List<FindEventPMSById.Team>? = null
      var players: List<FindEventPMSById.Player>? = null
      var stats: FindEventPMSById.Stats? = null
      var updateFeedProviderId: FindEventPMSById.UpdateFeedProviderId? = null

      // A field that appears twice keeps the value read last, because each branch simply reassigns
      // its variable.
      while (true) {
        when (reader.u2(RESPONSE_NAMES)) {
          0 -> shouldUpdate = w6.b_2.f.b(reader, customScalarAdapters)
          1 -> teams = w6.b_2.a(w6.b_2.d(TeamAdapter)).b(reader,
              customScalarAdapters)
          2 -> players = w6.b_2.a(w6.b_2.d(PlayerEntryAdapter)).b(reader,
              customScalarAdapters)
          3 -> stats = w6.b_2.d(StatsAdapter).b(reader, customScalarAdapters)
          4 -> updateFeedProviderId = w6.b_2.d(EventIdAdapter).b(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Absent keys and explicit JSON nulls are treated alike: both leave the variable null and
      // both take the w6.f_2.a path.
      return FindEventPMSById(
          shouldUpdate = shouldUpdate ?: w6.f_2.a(reader, "shouldUpdate"),
          teams = teams ?: w6.f_2.a(reader, "teams"),
          players = players ?: w6.f_2.a(reader, "players"),
          stats = stats ?: w6.f_2.a(reader, "stats"),
          updateFeedProviderId = updateFeedProviderId ?: w6.f_2.a(reader, "updateFeedProviderId")
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, so output read back by b hits the
     * branches in sequence.
     */
    override fun a(
      writer: A6.h_2,
      customScalarAdapters: w6.k_2,
      value: FindEventPMSById
    ) {
      writer.U0("shouldUpdate")
      w6.b_2.f.a(writer, customScalarAdapters, value.shouldUpdate)
      writer.U0("teams")
      w6.b_2.a(w6.b_2.d(TeamAdapter)).a(writer, customScalarAdapters, value.teams)
      writer.U0("players")
      w6.b_2.a(w6.b_2.d(PlayerEntryAdapter)).a(writer, customScalarAdapters,
          value.players)
      writer.U0("stats")
      w6.b_2.d(StatsAdapter).a(writer, customScalarAdapters, value.stats)
      writer.U0("updateFeedProviderId")
      w6.b_2.d(EventIdAdapter).a(writer, customScalarAdapters,
          value.updateFeedProviderId)
    }

    object TeamAdapter : w6.a_2<FindEventPMSById.Team> {
      /**
       * __typename is read and kept like any other string, and it is required, so a team without
       * it reaches w6.f_2.a.
       */
      val RESPONSE_NAMES = listOf("__typename", "id", "name", "side", "participant")

      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
          FindEventPMSById.Team {
        var __typename: String? = null
        var id: String? = null
        var name: String? = null
        var side: String? = null
        var participant: FindEventPMSById.Team.TeamParticipant? = null

        while (true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
            1 -> id = w6.b_2.a.b(reader, customScalarAdapters)
            2 -> name = w6.b_2.a.b(reader, customScalarAdapters)
            3 -> side = w6.b_2.a.b(reader, customScalarAdapters)
            4 -> participant =
                w6.b_2.d(TeamImagesAdapter).b(reader, customScalarAdapters)
            else -> break
          }
        }

        return FindEventPMSById.Team(
            __typename = __typename ?: w6.f_2.a(reader, "__typename"),
            id = id ?: w6.f_2.a(reader, "id"),
            name = name ?: w6.f_2.a(reader, "name"),
            side = side ?: w6.f_2.a(reader, "side"),
            participant = participant ?: w6.f_2.a(reader, "participant")
        )
      }

      override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: FindEventPMSById.Team
      ) {
        writer.U0("__typename")
        w6.b_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.U0("id")
        w6.b_2.a.a(writer, customScalarAdapters, value.id)
        writer.U0("name")
        w6.b_2.a.a(writer, customScalarAdapters, value.name)
        writer.U0("side")
        w6.b_2.a.a(writer, customScalarAdapters, value.side)
        writer.U0("participant")
        w6.b_2.d(TeamImagesAdapter).a(writer, customScalarAdapters,
            value.participant)
      }

      object TeamImagesAdapter : w6.a_2<FindEventPMSById.Team.TeamParticipant> {
        val RESPONSE_NAMES = listOf("images")

        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
            FindEventPMSById.Team.TeamParticipant {
          // An empty images array is kept as an empty list; only an absent or null array takes the
          // w6.f_2.a path.
          var images: List<FindEventPMSById.Team.TeamParticipant.TeamImage>? = null

          while (true) {
            when (reader.u2(RESPONSE_NAMES)) {
              0 -> images =
                  w6.b_2.a(w6.b_2.d(ImageVariantAdapter)).b(reader,
                      customScalarAdapters)
              else -> break
            }
          }

          return FindEventPMSById.Team.TeamParticipant(
              images = images ?: w6.f_2.a(reader, "images")
          )
        }

        override fun a(
          writer: A6.h_2,
          customScalarAdapters: w6.k_2,
          value: FindEventPMSById.Team.TeamParticipant
        ) {
          writer.U0("images")
          w6.b_2.a(w6.b_2.d(ImageVariantAdapter)).a(writer, customScalarAdapters,
              value.images)
        }

        object ImageVariantAdapter : w6.a_2<FindEventPMSById.Team.TeamParticipant.TeamImage> {
          /**
           * This list and its branches match ImageAdapter field for field; a change to one image
           * shape has to be made in both adapters or the two image types drift apart.
           */
          val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")

          override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
              FindEventPMSById.Team.TeamParticipant.TeamImage {
            var __typename: String? = null
            var path: String? = null
            var variantType: Int? = null
            var fallback: ImageFallback? = null

            while (true) {
              when (reader.u2(RESPONSE_NAMES)) {
                0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
                // path goes through w6.b_2.i rather than w6.b_2.a, and the constructor takes it
                // without a fallback, so an image may have a null path while its other three
                // fields are required.
                1 -> path = w6.b_2.i.b(reader, customScalarAdapters)
                2 -> variantType = w6.b_2.b.b(reader, customScalarAdapters)
                // fallback is read by ImageFallbackAdapter.fromJson directly, not through a w6.b_2
                // wrapper, so how a null or unknown value is handled depends on that adapter.
                3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // path is the only field here with no w6.f_2.a check; a missing path gives a null path
            // instead of a failure.
            return FindEventPMSById.Team.TeamParticipant.TeamImage(
                __typename = __typename ?: w6.f_2.a(reader, "__typename"),
                path = path,
                variantType = variantType ?: w6.f_2.a(reader, "variantType"),
                fallback = fallback ?: w6.f_2.a(reader, "fallback")
            )
          }

          override fun a(
            writer: A6.h_2,
            customScalarAdapters: w6.k_2,
            value: FindEventPMSById.Team.TeamParticipant.TeamImage
          ) {
            writer.U0("__typename")
            w6.b_2.a.a(writer, customScalarAdapters, value.__typename)
            writer.U0("path")
            w6.b_2.i.a(writer, customScalarAdapters, value.path)
            writer.U0("variantType")
            w6.b_2.b.a(writer, customScalarAdapters, value.variantType)
            writer.U0("fallback")
            // The write uses ImageFallbackAdapter.write, the pair of fromJson at line 194, so the
            // fallback round-trips through one adapter.
            ImageFallbackAdapter.write(writer, customScalarAdapters, value.fallback)
          }
        }
      }
    }

    object PlayerEntryAdapter : w6.a_2<FindEventPMSById.Player> {
      /**
       * participant and position are nested objects read by their own adapters; teamId is a plain
       * string, and the code here does not check it against any Team.id.
       */
      val RESPONSE_NAMES = listOf("__typename", "participant", "teamId", "position")

      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
          FindEventPMSById.Player {
        var __typename: String? = null
        var participant: FindEventPMSById.Player.Participant? = null
        var teamId: String? = null
        // The position slot holds FindEventPMSById.Player.Position but is filled by
        // PlayerNameAdapter; the adapter name does not match the type it reads.
        var position: FindEventPMSById.Player.Position? = null

        while (true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
            1 -> participant =
                w6.b_2.d(ParticipantAdapter).b(reader, customScalarAdapters)
            2 -> teamId = w6.b_2.a.b(reader, customScalarAdapters)
            3 -> position =
                w6.b_2.d(PlayerNameAdapter).b(reader, customScalarAdapters)
            else -> break
          }
        }

        return FindEventPMSById.Player(
            __typename = __typename ?: w6.f_2.a(reader, "__typename"),
            participant = participant ?: w6.f_2.a(reader, "participant"),
            teamId = teamId ?: w6.f_2.a(reader, "teamId"),
            position = position ?: w6.f_2.a(reader, "position")
        )
      }

      override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: FindEventPMSById.Player
      ) {
        writer.U0("__typename")
        w6.b_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.U0("participant")
        w6.b_2.d(ParticipantAdapter).a(writer, customScalarAdapters,
            value.participant)
        writer.U0("teamId")
        w6.b_2.a.a(writer, customScalarAdapters, value.teamId)
        writer.U0("position")
        w6.b_2.d(PlayerNameAdapter).a(writer, customScalarAdapters, value.position)
      }

      object PlayerNameAdapter : w6.a_2<FindEventPMSById.Player.Position> {
        val RESPONSE_NAMES = listOf("isGoalkeeper", "name")

        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
            FindEventPMSById.Player.Position {
          var isGoalkeeper: Boolean? = null
          var name: String? = null

          while (true) {
            when (reader.u2(RESPONSE_NAMES)) {
              0 -> isGoalkeeper = w6.b_2.f.b(reader, customScalarAdapters)
              1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
              else -> break
            }
          }

          return FindEventPMSById.Player.Position(
              isGoalkeeper = isGoalkeeper ?: w6.f_2.a(reader, "isGoalkeeper"),
              name = name ?: w6.f_2.a(reader, "name")
          )
        }

        override fun a(
          writer: A6.h_2,
          customScalarAdapters: w6.k_2,
          value: FindEventPMSById.Player.Position
        ) {
          writer.U0("isGoalkeeper")
          w6.b_2.f.a(writer, customScalarAdapters, value.isGoalkeeper)
          writer.U0("name")
          w6.b_2.a.a(writer, customScalarAdapters, value.name)
        }
      }

      object ParticipantAdapter : w6.a_2<FindEventPMSById.Player.Participant> {
        /**
         * shortDisplayName is required here alongside name, so a participant lacking either one
         * takes the w6.f_2.a path.
         */
        val RESPONSE_NAMES = listOf("id", "name", "shortDisplayName", "images")

        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
            FindEventPMSById.Player.Participant {
          var id: String? = null
          var name: String? = null
          var shortDisplayName: String? = null
          var images: List<FindEventPMSById.Player.Participant.Image2>? = null

          while (true) {
            when (reader.u2(RESPONSE_NAMES)) {
              0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
              1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
              2 -> shortDisplayName = w6.b_2.a.b(reader, customScalarAdapters)
              3 -> images =
                  w6.b_2.a(w6.b_2.d(ImageAdapter)).b(reader, customScalarAdapters)
              else -> break
            }
          }

          return FindEventPMSById.Player.Participant(
              id = id ?: w6.f_2.a(reader, "id"),
              name = name ?: w6.f_2.a(reader, "name"),
              shortDisplayName = shortDisplayName ?: w6.f_2.a(reader, "shortDisplayName"),
              images = images ?: w6.f_2.a(reader, "images")
          )
        }

        override fun a(
          writer: A6.h_2,
          customScalarAdapters: w6.k_2,
          value: FindEventPMSById.Player.Participant
        ) {
          writer.U0("id")
          w6.b_2.a.a(writer, customScalarAdapters, value.id)
          writer.U0("name")
          w6.b_2.a.a(writer, customScalarAdapters, value.name)
          writer.U0("shortDisplayName")
          w6.b_2.a.a(writer, customScalarAdapters, value.shortDisplayName)
          writer.U0("images")
          w6.b_2.a(w6.b_2.d(ImageAdapter)).a(writer, customScalarAdapters,
              value.images)
        }

        object ImageAdapter : w6.a_2<FindEventPMSById.Player.Participant.Image2> {
          val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")

          override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
              FindEventPMSById.Player.Participant.Image2 {
            var __typename: String? = null
            var path: String? = null
            var variantType: Int? = null
            var fallback: ImageFallback? = null

            while (true) {
              when (reader.u2(RESPONSE_NAMES)) {
                0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
                // As in ImageVariantAdapter, path is the nullable string field and is passed
                // through unchecked.
                1 -> path = w6.b_2.i.b(reader, customScalarAdapters)
                2 -> variantType = w6.b_2.b.b(reader, customScalarAdapters)
                3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return FindEventPMSById.Player.Participant.Image2(
                __typename = __typename ?: w6.f_2.a(reader, "__typename"),
                path = path,
                variantType = variantType ?: w6.f_2.a(reader, "variantType"),
                fallback = fallback ?: w6.f_2.a(reader, "fallback")
            )
          }

          override fun a(
            writer: A6.h_2,
            customScalarAdapters: w6.k_2,
            value: FindEventPMSById.Player.Participant.Image2
          ) {
            writer.U0("__typename")
            w6.b_2.a.a(writer, customScalarAdapters, value.__typename)
            writer.U0("path")
            w6.b_2.i.a(writer, customScalarAdapters, value.path)
            writer.U0("variantType")
            w6.b_2.b.a(writer, customScalarAdapters, value.variantType)
            writer.U0("fallback")
            ImageFallbackAdapter.write(writer, customScalarAdapters, value.fallback)
          }
        }
      }
    }

    object StatsAdapter : w6.a_2<FindEventPMSById.Stats> {
      /**
       * typeGroups hold only id references through TypeRef, while the full type records are in
       * types; nothing here checks that each reference has a matching entry.
       */
      val RESPONSE_NAMES = listOf("typeGroups", "types")

      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
          FindEventPMSById.Stats {
        var typeGroups: List<FindEventPMSById.Stats.TypeGroup>? = null
        var types: List<FindEventPMSById.Stats.Type2>? = null

        while (true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> typeGroups =
                w6.b_2.a(w6.b_2.d(StatGroupAdapter)).b(reader,
                    customScalarAdapters)
            1 -> types = w6.b_2.a(w6.b_2.d(StatTypeAdapter)).b(reader,
                customScalarAdapters)
            else -> break
          }
        }

        return FindEventPMSById.Stats(
            typeGroups = typeGroups ?: w6.f_2.a(reader, "typeGroups"),
            types = types ?: w6.f_2.a(reader, "types")
        )
      }

      override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: FindEventPMSById.Stats
      ) {
        writer.U0("typeGroups")
        w6.b_2.a(w6.b_2.d(StatGroupAdapter)).a(writer, customScalarAdapters,
            value.typeGroups)
        writer.U0("types")
        w6.b_2.a(w6.b_2.d(StatTypeAdapter)).a(writer, customScalarAdapters,
            value.types)
      }

      object StatGroupAdapter : w6.a_2<FindEventPMSById.Stats.TypeGroup> {
        val RESPONSE_NAMES = listOf("__typename", "id", "label", "isGoalkeeperStat", "types")

        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
            FindEventPMSById.Stats.TypeGroup {
          var __typename: String? = null
          var id: String? = null
          var label: String? = null
          var isGoalkeeperStat: Boolean? = null
          var types: List<FindEventPMSById.Stats.TypeGroup.TypeRef>? = null

          while (true) {
            when (reader.u2(RESPONSE_NAMES)) {
              0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
              1 -> id = w6.b_2.a.b(reader, customScalarAdapters)
              2 -> label = w6.b_2.a.b(reader, customScalarAdapters)
              3 -> isGoalkeeperStat = w6.b_2.f.b(reader, customScalarAdapters)
              // Each TypeRef carries only an id, so the group keeps references instead of copies
              // of the types.
              4 -> types =
                  w6.b_2.a(w6.b_2.d(StatGroupIdAdapter)).b(reader,
                      customScalarAdapters)
              else -> break
            }
          }

          return FindEventPMSById.Stats.TypeGroup(
              __typename = __typename ?: w6.f_2.a(reader, "__typename"),
              id = id ?: w6.f_2.a(reader, "id"),
              label = label ?: w6.f_2.a(reader, "label"),
              isGoalkeeperStat = isGoalkeeperStat ?: w6.f_2.a(reader, "isGoalkeeperStat"),
              types = types ?: w6.f_2.a(reader, "types")
          )
        }

        override fun a(
          writer: A6.h_2,
          customScalarAdapters: w6.k_2,
          value: FindEventPMSById.Stats.TypeGroup
        ) {
          writer.U0("__typename")
          w6.b_2.a.a(writer, customScalarAdapters, value.__typename)
          writer.U0("id")
          w6.b_2.a.a(writer, customScalarAdapters, value.id)
          writer.U0("label")
          w6.b_2.a.a(writer, customScalarAdapters, value.label)
          writer.U0("isGoalkeeperStat")
          w6.b_2.f.a(writer, customScalarAdapters, value.isGoalkeeperStat)
          writer.U0("types")
          w6.b_2.a(w6.b_2.d(StatGroupIdAdapter)).a(writer, customScalarAdapters,
              value.types)
        }

        object StatGroupIdAdapter : w6.a_2<FindEventPMSById.Stats.TypeGroup.TypeRef> {
          val RESPONSE_NAMES = listOf("id")

          override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
              FindEventPMSById.Stats.TypeGroup.TypeRef {
            var id: String? = null

            while (true) {
              when (reader.u2(RESPONSE_NAMES)) {
                0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                else -> break
              }
            }

            return FindEventPMSById.Stats.TypeGroup.TypeRef(
                id = id ?: w6.f_2.a(reader, "id")
            )
          }

          override fun a(
            writer: A6.h_2,
            customScalarAdapters: w6.k_2,
            value: FindEventPMSById.Stats.TypeGroup.TypeRef
          ) {
            writer.U0("id")
            w6.b_2.a.a(writer, customScalarAdapters, value.id)
          }
        }
      }

      object StatTypeAdapter : w6.a_2<FindEventPMSById.Stats.Type2> {
        val RESPONSE_NAMES = listOf("__typename", "id", "label", "description",
            "defaultSort", "displayValueFormat", "displayIsBest", "sentiment", "additionalSortRules",
            "valueFormatPatternMobileApp")

        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
            FindEventPMSById.Stats.Type2 {
          var __typename: String? = null
          var id: String? = null
          var label: String? = null
          var description: String? = null
          var defaultSort: String? = null
          var displayValueFormat: String? = null
          var displayIsBest: Boolean? = null
          var sentiment: Sentiment? = null
          var additionalSortRules: List<FindEventPMSById.Stats.Type2.AdditionalSortRule>? = null
          var valueFormatPatternMobileApp:
              FindEventPMSById.Stats.Type2.ValueFormatPatternMobileApp? = null

          while (true) {
            when (reader.u2(RESPONSE_NAMES)) {
              0 -> __typename = w6.b_2.a.b(reader, customScalarAdapters)
              1 -> id = w6.b_2.a.b(reader, customScalarAdapters)
              2 -> label = w6.b_2.a.b(reader, customScalarAdapters)
              // description uses w6.b_2.i, the adapter also used for image paths, and is left
              // nullable in the constructor below.
              3 -> description =
                  w6.b_2.i.b(reader, customScalarAdapters)
              4 -> defaultSort = w6.b_2.a.b(reader, customScalarAdapters)
              // displayValueFormat is read the same way as description and is passed on without a
              // missing-field check.
              5 -> displayValueFormat =
                  w6.b_2.i.b(reader, customScalarAdapters)
              6 -> displayIsBest = w6.b_2.f.b(reader, customScalarAdapters)
              // sentiment goes through SentimentAdapter.fromJson directly; if it gives null, the
              // w6.f_2.a path reports the field as missing.
              7 -> sentiment = SentimentAdapter.fromJson(reader, customScalarAdapters)
              8 -> additionalSortRules =
                  w6.b_2.a(w6.b_2.d(SortRuleAdapter)).b(reader,
                      customScalarAdapters)
              // This uses the same outer wrapper as the root field and, unlike the nullable
              // strings, wraps an object adapter; the constructor takes its result without a
              // check.
              9 -> valueFormatPatternMobileApp =
                  w6.b_2.b(w6.b_2.d(ValueFormatAdapter)).b(reader,
                      customScalarAdapters)
              else -> break
            }
          }

          // Three fields are optional here: description, displayValueFormat and
          // valueFormatPatternMobileApp. All the others are required and report their name through
          // w6.f_2.a when missing.
          return FindEventPMSById.Stats.Type2(
              __typename = __typename ?: w6.f_2.a(reader, "__typename"),
              id = id ?: w6.f_2.a(reader, "id"),
              label = label ?: w6.f_2.a(reader, "label"),
              description = description,
              defaultSort = defaultSort ?: w6.f_2.a(reader, "defaultSort"),
              displayValueFormat = displayValueFormat,
              displayIsBest = displayIsBest ?: w6.f_2.a(reader, "displayIsBest"),
              sentiment = sentiment ?: w6.f_2.a(reader, "sentiment"),
              additionalSortRules = additionalSortRules ?: w6.f_2.a(reader, "additionalSortRules"),
              valueFormatPatternMobileApp = valueFormatPatternMobileApp
          )
        }

        override fun a(
          writer: A6.h_2,
          customScalarAdapters: w6.k_2,
          value: FindEventPMSById.Stats.Type2
        ) {
          writer.U0("__typename")
          w6.b_2.a.a(writer, customScalarAdapters, value.__typename)
          writer.U0("id")
          w6.b_2.a.a(writer, customScalarAdapters, value.id)
          writer.U0("label")
          w6.b_2.a.a(writer, customScalarAdapters, value.label)
          writer.U0("description")
          w6.b_2.i.a(writer, customScalarAdapters, value.description)
          writer.U0("defaultSort")
          w6.b_2.a.a(writer, customScalarAdapters, value.defaultSort)
          writer.U0("displayValueFormat")
          w6.b_2.i.a(writer, customScalarAdapters,
              value.displayValueFormat)
          writer.U0("displayIsBest")
          w6.b_2.f.a(writer, customScalarAdapters, value.displayIsBest)
          writer.U0("sentiment")
          SentimentAdapter.write(writer, customScalarAdapters, value.sentiment)
          writer.U0("additionalSortRules")
          w6.b_2.a(w6.b_2.d(SortRuleAdapter)).a(writer, customScalarAdapters,
              value.additionalSortRules)
          writer.U0("valueFormatPatternMobileApp")
          // This mirrors the read at line 549 so that a null valueFormatPatternMobileApp can be
          // written and read back.
          w6.b_2.b(w6.b_2.d(ValueFormatAdapter)).a(writer,
              customScalarAdapters, value.valueFormatPatternMobileApp)
        }

        object ValueFormatAdapter : w6.a_2<FindEventPMSById.Stats.Type2.ValueFormatPatternMobileApp> {
          val RESPONSE_NAMES = listOf("stringFormatPattern", "replaceData")

          override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
              FindEventPMSById.Stats.Type2.ValueFormatPatternMobileApp {
            var stringFormatPattern: String? = null
            var replaceData: List<String>? = null

            while (true) {
              when (reader.u2(RESPONSE_NAMES)) {
                0 -> stringFormatPattern =
                    w6.b_2.a.b(reader, customScalarAdapters)
                // replaceData is a list of non-null strings read with the plain string adapter,
                // not the nullable one used for description.
                1 -> replaceData =
                    w6.b_2.a(w6.b_2.a).b(reader, customScalarAdapters)
                else -> break
              }
            }

            return FindEventPMSById.Stats.Type2.ValueFormatPatternMobileApp(
                stringFormatPattern = stringFormatPattern ?: w6.f_2.a(reader, "stringFormatPattern"),
                replaceData = replaceData ?: w6.f_2.a(reader, "replaceData")
            )
          }

          override fun a(
            writer: A6.h_2,
            customScalarAdapters: w6.k_2,
            value: FindEventPMSById.Stats.Type2.ValueFormatPatternMobileApp
          ) {
            writer.U0("stringFormatPattern")
            w6.b_2.a.a(writer, customScalarAdapters, value.stringFormatPattern)
            writer.U0("replaceData")
            w6.b_2.a(w6.b_2.a).a(writer, customScalarAdapters,
                value.replaceData)
          }
        }

        object SortRuleAdapter : w6.a_2<FindEventPMSById.Stats.Type2.AdditionalSortRule> {
          val RESPONSE_NAMES = listOf("id", "sortDirection")

          override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
              FindEventPMSById.Stats.Type2.AdditionalSortRule {
            var id: String? = null
            var sortDirection: String? = null

            while (true) {
              when (reader.u2(RESPONSE_NAMES)) {
                0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                1 -> sortDirection = w6.b_2.a.b(reader, customScalarAdapters)
                else -> break
              }
            }

            return FindEventPMSById.Stats.Type2.AdditionalSortRule(
                id = id ?: w6.f_2.a(reader, "id"),
                sortDirection = sortDirection ?: w6.f_2.a(reader, "sortDirection")
            )
          }

          override fun a(
            writer: A6.h_2,
            customScalarAdapters: w6.k_2,
            value: FindEventPMSById.Stats.Type2.AdditionalSortRule
          ) {
            writer.U0("id")
            w6.b_2.a.a(writer, customScalarAdapters, value.id)
            writer.U0("sortDirection")
            w6.b_2.a.a(writer, customScalarAdapters, value.sortDirection)
          }
        }
      }
    }

    object EventIdAdapter : w6.a_2<FindEventPMSById.UpdateFeedProviderId> {
      val RESPONSE_NAMES = listOf("id")

      override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2):
          FindEventPMSById.UpdateFeedProviderId {
        // id is an Int read with w6.b_2.k, which is used only here, and it is passed through with
        // no w6.f_2.a check, so a missing or null id leaves id null instead of failing.
        var id: Int? = null

        while (true) {
          when (reader.u2(RESPONSE_NAMES)) {
            0 -> id = w6.b_2.k.b(reader, customScalarAdapters)
            else -> break
          }
        }

        // This is the only nested adapter whose single field has no missing-field check.
        return FindEventPMSById.UpdateFeedProviderId(
            id = id
        )
      }

      override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: FindEventPMSById.UpdateFeedProviderId
      ) {
        writer.U0("id")
        w6.b_2.k.a(writer, customScalarAdapters, value.id)
      }
    }
  }
}
