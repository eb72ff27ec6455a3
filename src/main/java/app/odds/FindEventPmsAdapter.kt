/*
 * Converts the findEventPMSById GraphQL response between JSON and the DetailPMSStaticQuery.Data
 * model types, with one nested adapter object for each model type. Reading goes top-down: each
 * fromJson loops over reader.selectName and hands each matched key to the adapter for that field.
 * Each field adapter is wrapped in obj(), list() or nullable() as the field's shape needs. The
 * result goes into a local, and the model is built once the object's keys run out, with required
 * fields checked by missingField. Writing mirrors this: each toJson emits its keys in
 * RESPONSE_NAMES order through the same child adapters, and the adapters keep no state beyond
 * their fixed name lists.
 */
package app.odds

import app.adapter.ImageFallbackAdapter
import app.adapter.SentimentAdapter
import app.graphql.DetailPMSStaticQuery
import app.graphql.DetailPMSStaticQuery.Data.FindEventPMSById
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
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
import dtoenums.Sentiment

/**
 * Reads and writes the findEventPMSById response data.
 */
object FindEventPmsAdapter : Adapter<DetailPMSStaticQuery.Data> {
  /**
   * A key's position in this list is the value selectName returns for it, so branch 0 in fromJson
   * matches index 0 here; reordering or inserting names without renumbering the branches would
   * store values in the wrong variables.
   */
  val RESPONSE_NAMES = listOf("findEventPMSById")

  /**
   * Neither begins nor ends an object, so it expects the reader to be inside one already.
   * findEventPMSById starts as null and is never checked with missingField, so a body without that
   * key still yields Data with a null field.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DetailPMSStaticQuery.Data {
    var findEventPMSById: FindEventPMSById? = null

    // Repeats until selectName gives an index with no branch; a key that appears twice is read
    // twice, and the later value replaces the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested JSON object around EventPmsDataAdapter, and nullable()
        // turns a JSON null into a null result before it reaches the inner adapter.
        0 -> findEventPMSById =
            EventPmsDataAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return DetailPMSStaticQuery.Data(
        findEventPMSById = findEventPMSById
    )
  }

  /**
   * Writes only the name and value, with no beginObject or endObject, so the writer must already
   * be inside an object; a null findEventPMSById is written as JSON null through nullable().
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DetailPMSStaticQuery.Data
  ) {
    writer.name("findEventPMSById")
    EventPmsDataAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.findEventPMSById)
  }

  /**
   * Every required field below falls back to missingField with its own name when it never appeared, so
   * a missing key is reported by name rather than surfacing as a null in a non-null property.
   */
  object EventPmsDataAdapter : Adapter<FindEventPMSById> {
    /**
     * Five names map to branches 0 through 4 in fromJson; for example, a "stats" key makes
     * selectName return 3, and StatsAdapter reads it.
     */
    val RESPONSE_NAMES = listOf("shouldUpdate", "teams", "players", "stats",
        "updateFeedProviderId")

    /**
     * Each field goes into its own nullable local, so the keys can arrive in any order; the model
     * is built only after the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FindEventPMSById {
      var shouldUpdate: Boolean? = null
      var teams: List<FindEventPMSById.Team>? = null
      var players: List<FindEventPMSById.Player>? = null
      var stats: FindEventPMSById.Stats? = null
      var updateFeedProviderId: FindEventPMSById.UpdateFeedProviderId? = null

      // Each branch consumes the whole value for its key, including nested objects and arrays,
      // before selectName is called again.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shouldUpdate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // list() expects a JSON array and reads each element as a team object through obj(). An
          // empty array gives an empty list, which passes the check below because only null
          // reaches missingField.
          1 -> teams = TeamAdapter.obj().list().fromJson(reader,
              customScalarAdapters)
          2 -> players = PlayerEntryAdapter.obj().list().fromJson(reader,
              customScalarAdapters)
          // stats is a single object rather than an array, so it is wrapped in obj() only.
          3 -> stats = StatsAdapter.obj().fromJson(reader, customScalarAdapters)
          // Read as an object through EventIdAdapter rather than as a bare number, so the JSON
          // value must be an object holding an id key.
          4 -> updateFeedProviderId = EventIdAdapter.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Absent keys and explicit JSON nulls are treated alike: both leave the variable null and
      // both take the missingField path.
      return FindEventPMSById(
          shouldUpdate = shouldUpdate ?: missingField(reader, "shouldUpdate"),
          teams = teams ?: missingField(reader, "teams"),
          players = players ?: missingField(reader, "players"),
          stats = stats ?: missingField(reader, "stats"),
          updateFeedProviderId = updateFeedProviderId ?: missingField(reader, "updateFeedProviderId")
      )
    }

    /**
     * Writes all five keys in RESPONSE_NAMES order, even when a list is empty; the obj() wrapper
     * around this adapter supplies the enclosing braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FindEventPMSById
    ) {
      writer.name("shouldUpdate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldUpdate)
      writer.name("teams")
      TeamAdapter.obj().list().toJson(writer, customScalarAdapters, value.teams)
      writer.name("players")
      PlayerEntryAdapter.obj().list().toJson(writer, customScalarAdapters,
          value.players)
      writer.name("stats")
      StatsAdapter.obj().toJson(writer, customScalarAdapters, value.stats)
      writer.name("updateFeedProviderId")
      EventIdAdapter.obj().toJson(writer, customScalarAdapters,
          value.updateFeedProviderId)
    }

    /**
     * Reads one element of the teams array; the list() and obj() wrappers in EventPmsDataAdapter
     * call it once per element, with that element's object already open.
     */
    object TeamAdapter : Adapter<FindEventPMSById.Team> {
      /**
       * __typename is read and kept like any other string, and it is required, so a team without
       * it reaches missingField.
       */
      val RESPONSE_NAMES = listOf("__typename", "id", "name", "side", "participant")

      /**
       * All five fields are required. A team such as
       * {"__typename":"T","id":"7","name":"A","side":"home"} passes the first four checks and then
       * stops at missingField(reader, "participant").
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FindEventPMSById.Team {
        var __typename: String? = null
        var id: String? = null
        var name: String? = null
        var side: String? = null
        var participant: FindEventPMSById.Team.Participant? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            // side is read as a plain string, not an enum, so any string value is accepted.
            3 -> side = StringAdapter.fromJson(reader, customScalarAdapters)
            4 -> participant =
                TeamImagesAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Named arguments are evaluated top to bottom, so when several fields are missing, the
        // first one in this order is reported; with both __typename and side absent, the error
        // names __typename.
        return FindEventPMSById.Team(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            side = side ?: missingField(reader, "side"),
            participant = participant ?: missingField(reader, "participant")
        )
      }

      /**
       * Writes __typename back out as well, so a team that is read and written again keeps its
       * type name in the JSON.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FindEventPMSById.Team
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
        TeamImagesAdapter.obj().toJson(writer, customScalarAdapters,
            value.participant)
      }

      /**
       * Handles the participant object inside a team, which carries only an images array.
       */
      object TeamImagesAdapter : Adapter<FindEventPMSById.Team.Participant> {
        val RESPONSE_NAMES = listOf("images")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            FindEventPMSById.Team.Participant {
          // An empty images array is kept as an empty list; only an absent or null array takes the
          // missingField path.
          var images: List<FindEventPMSById.Team.Participant.Image>? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // list() keeps array order, so the images keep the order they have in the JSON, and
              // each element is opened by obj() and passed to ImageVariantAdapter.
              0 -> images =
                  ImageVariantAdapter.obj().list().fromJson(reader,
                      customScalarAdapters)
              else -> break
            }
          }

          return FindEventPMSById.Team.Participant(
              images = images ?: missingField(reader, "images")
          )
        }

        /**
         * Always writes the images key, as an array even when the list is empty.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: FindEventPMSById.Team.Participant
        ) {
          writer.name("images")
          ImageVariantAdapter.obj().list().toJson(writer, customScalarAdapters,
              value.images)
        }

        /**
         * Has the same keys and null rules as ImageAdapter under players, but produces the
         * Team.Participant.Image type, so the two adapters cannot be used in place of each other.
         */
        object ImageVariantAdapter : Adapter<FindEventPMSById.Team.Participant.Image> {
          /**
           * Branch indexes are __typename 0, path 1, variantType 2 and fallback 3.
           */
          val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              FindEventPMSById.Team.Participant.Image {
            var __typename: String? = null
            var path: String? = null
            var variantType: Int? = null
            var fallback: ImageFallback? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // path goes through NullableStringAdapter rather than StringAdapter, and the constructor takes it
                // without a fallback, so an image may have a null path while its other three
                // fields are required.
                1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // variantType is read as an Int through IntAdapter; if the key never appears, the
                // local stays null and the constructor call below reaches missingField.
                2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                // fallback is read by ImageFallbackAdapter.fromJson directly, not through a nullable()
                // wrapper, so how a null or unknown value is handled depends on that adapter.
                3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // path is the only field here with no missingField check; a missing path gives a null path
            // instead of a failure.
            return FindEventPMSById.Team.Participant.Image(
                __typename = __typename ?: missingField(reader, "__typename"),
                path = path,
                variantType = variantType ?: missingField(reader, "variantType"),
                fallback = fallback ?: missingField(reader, "fallback")
            )
          }

          /**
           * path also goes through NullableStringAdapter when writing, so a null path is written
           * as JSON null.
           */
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FindEventPMSById.Team.Participant.Image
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
    }

    /**
     * Reads one element of the players array. A player keeps teamId as a plain string and nests
     * two objects, participant and position.
     */
    object PlayerEntryAdapter : Adapter<FindEventPMSById.Player> {
      val RESPONSE_NAMES = listOf("__typename", "participant", "teamId", "position")

      /**
       * All four fields are required; a player object with no position key, for example, reaches
       * missingField(reader, "position") after the other three are found.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FindEventPMSById.Player {
        var __typename: String? = null
        var participant: FindEventPMSById.Player.Participant? = null
        var teamId: String? = null
        var position: FindEventPMSById.Player.Position? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // ParticipantAdapter differs from the team's TeamImagesAdapter because it also
            // requires id, name and shortDisplayName next to images.
            1 -> participant =
                ParticipantAdapter.obj().fromJson(reader, customScalarAdapters)
            2 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
            // The position key is read by PlayerNameAdapter into a Position holding isGoalkeeper
            // and name.
            3 -> position =
                PlayerNameAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return FindEventPMSById.Player(
            __typename = __typename ?: missingField(reader, "__typename"),
            participant = participant ?: missingField(reader, "participant"),
            teamId = teamId ?: missingField(reader, "teamId"),
            position = position ?: missingField(reader, "position")
        )
      }

      /**
       * Writes the nested participant and position objects through the same adapters that read
       * them, with obj() supplying their braces.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FindEventPMSById.Player
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("participant")
        ParticipantAdapter.obj().toJson(writer, customScalarAdapters,
            value.participant)
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
        writer.name("position")
        PlayerNameAdapter.obj().toJson(writer, customScalarAdapters, value.position)
      }

      /**
       * Position is an object with exactly two required fields, isGoalkeeper and name.
       */
      object PlayerNameAdapter : Adapter<FindEventPMSById.Player.Position> {
        val RESPONSE_NAMES = listOf("isGoalkeeper", "name")

        /**
         * Both values must be present; for {"name":"X"} the loop ends with isGoalkeeper still
         * null, and missingField(reader, "isGoalkeeper") is reached.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            FindEventPMSById.Player.Position {
          var isGoalkeeper: Boolean? = null
          var name: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> isGoalkeeper = BooleanAdapter.fromJson(reader, customScalarAdapters)
              1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return FindEventPMSById.Player.Position(
              isGoalkeeper = isGoalkeeper ?: missingField(reader, "isGoalkeeper"),
              name = name ?: missingField(reader, "name")
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: FindEventPMSById.Player.Position
        ) {
          writer.name("isGoalkeeper")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.isGoalkeeper)
          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
      }

      /**
       * Reads the participant object nested inside a player.
       */
      object ParticipantAdapter : Adapter<FindEventPMSById.Player.Participant> {
        /**
         * shortDisplayName is required here alongside name, so a participant lacking either one
         * takes the missingField path.
         */
        val RESPONSE_NAMES = listOf("id", "name", "shortDisplayName", "images")

        /**
         * The images elements go through ImageAdapter rather than ImageVariantAdapter because they
         * must build Player.Participant.Image values.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            FindEventPMSById.Player.Participant {
          var id: String? = null
          var name: String? = null
          var shortDisplayName: String? = null
          var images: List<FindEventPMSById.Player.Participant.Image>? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> shortDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
              // images must be present as an array; an empty array is accepted, because only a
              // null local reaches missingField.
              3 -> images =
                  ImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return FindEventPMSById.Player.Participant(
              id = id ?: missingField(reader, "id"),
              name = name ?: missingField(reader, "name"),
              shortDisplayName = shortDisplayName ?: missingField(reader, "shortDisplayName"),
              images = images ?: missingField(reader, "images")
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: FindEventPMSById.Player.Participant
        ) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)
          writer.name("shortDisplayName")
          StringAdapter.toJson(writer, customScalarAdapters, value.shortDisplayName)
          writer.name("images")
          ImageAdapter.obj().list().toJson(writer, customScalarAdapters,
              value.images)
        }

        /**
         * Reads one element of a player participant's images array, where path is the only field
         * that may stay null.
         */
        object ImageAdapter : Adapter<FindEventPMSById.Player.Participant.Image> {
          val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              FindEventPMSById.Player.Participant.Image {
            var __typename: String? = null
            var path: String? = null
            var variantType: Int? = null
            var fallback: ImageFallback? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter lets path be null, while __typename, variantType and
                // fallback stay required in the constructor call below.
                1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // A JSON image that has __typename, variantType and fallback but no path key still
            // builds an Image, with path set to null.
            return FindEventPMSById.Player.Participant.Image(
                __typename = __typename ?: missingField(reader, "__typename"),
                path = path,
                variantType = variantType ?: missingField(reader, "variantType"),
                fallback = fallback ?: missingField(reader, "fallback")
            )
          }

          /**
           * Matches ImageVariantAdapter.toJson key for key, so both image types are written in the
           * same JSON shape.
           */
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FindEventPMSById.Player.Participant.Image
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
    }

    /**
     * Holds two separate lists: typeGroups, whose elements nest their own types lists with only an
     * id each, and types, whose elements are full Type objects built by StatTypeAdapter.
     */
    object StatsAdapter : Adapter<FindEventPMSById.Stats> {
      val RESPONSE_NAMES = listOf("typeGroups", "types")

      /**
       * Both lists are required; a stats object without a types key reaches missingField(reader,
       * "types") even after typeGroups was read.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FindEventPMSById.Stats {
        var typeGroups: List<FindEventPMSById.Stats.TypeGroup>? = null
        var types: List<FindEventPMSById.Stats.Type>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typeGroups =
                StatGroupAdapter.obj().list().fromJson(reader,
                    customScalarAdapters)
            1 -> types = StatTypeAdapter.obj().list().fromJson(reader,
                customScalarAdapters)
            else -> break
          }
        }

        return FindEventPMSById.Stats(
            typeGroups = typeGroups ?: missingField(reader, "typeGroups"),
            types = types ?: missingField(reader, "types")
        )
      }

      /**
       * Writes typeGroups before types, in the same order as RESPONSE_NAMES.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FindEventPMSById.Stats
      ) {
        writer.name("typeGroups")
        StatGroupAdapter.obj().list().toJson(writer, customScalarAdapters,
            value.typeGroups)
        writer.name("types")
        StatTypeAdapter.obj().list().toJson(writer, customScalarAdapters,
            value.types)
      }

      /**
       * Reads one element of the typeGroups array.
       */
      object StatGroupAdapter : Adapter<FindEventPMSById.Stats.TypeGroup> {
        val RESPONSE_NAMES = listOf("__typename", "id", "label", "isGoalkeeperStat", "types")

        /**
         * isGoalkeeperStat is a required Boolean, and the nested types list holds objects that
         * keep only an id.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            FindEventPMSById.Stats.TypeGroup {
          var __typename: String? = null
          var id: String? = null
          var label: String? = null
          var isGoalkeeperStat: Boolean? = null
          var types: List<FindEventPMSById.Stats.TypeGroup.Type>? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
              3 -> isGoalkeeperStat = BooleanAdapter.fromJson(reader, customScalarAdapters)
              // Each element of this inner types array goes through StatGroupIdAdapter, which
              // stores only id, so no other key in those elements reaches the model.
              4 -> types =
                  StatGroupIdAdapter.obj().list().fromJson(reader,
                      customScalarAdapters)
              else -> break
            }
          }

          // The constructor order decides which missing field is reported first: __typename, then
          // id, label, isGoalkeeperStat and types.
          return FindEventPMSById.Stats.TypeGroup(
              __typename = __typename ?: missingField(reader, "__typename"),
              id = id ?: missingField(reader, "id"),
              label = label ?: missingField(reader, "label"),
              isGoalkeeperStat = isGoalkeeperStat ?: missingField(reader, "isGoalkeeperStat"),
              types = types ?: missingField(reader, "types")
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: FindEventPMSById.Stats.TypeGroup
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
          StatGroupIdAdapter.obj().list().toJson(writer, customScalarAdapters,
              value.types)
        }

        /**
         * Holds a single required id string.
         */
        object StatGroupIdAdapter : Adapter<FindEventPMSById.Stats.TypeGroup.Type> {
          val RESPONSE_NAMES = listOf("id")

          /**
           * An empty element {} gives selectName no key, so the loop ends at once and the read
           * stops at missingField(reader, "id").
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              FindEventPMSById.Stats.TypeGroup.Type {
            var id: String? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return FindEventPMSById.Stats.TypeGroup.Type(
                id = id ?: missingField(reader, "id")
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FindEventPMSById.Stats.TypeGroup.Type
          ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
          }
        }
      }

      /**
       * Reads one element of the top-level stats types array into a Type with ten fields.
       */
      object StatTypeAdapter : Adapter<FindEventPMSById.Stats.Type> {
        /**
         * Ten names map to branches 0 through 9; for example, sentiment is index 7 and
         * valueFormatPatternMobileApp is index 9.
         */
        val RESPONSE_NAMES = listOf("__typename", "id", "label", "description",
            "defaultSort", "displayValueFormat", "displayIsBest", "sentiment", "additionalSortRules",
            "valueFormatPatternMobileApp")

        /**
         * Each field keeps its own local; which of them may stay null is decided only in the
         * constructor call after the loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            FindEventPMSById.Stats.Type {
          var __typename: String? = null
          var id: String? = null
          var label: String? = null
          var description: String? = null
          var defaultSort: String? = null
          var displayValueFormat: String? = null
          var displayIsBest: Boolean? = null
          var sentiment: Sentiment? = null
          var additionalSortRules: List<FindEventPMSById.Stats.Type.AdditionalSortRule>? = null
          var valueFormatPatternMobileApp:
              FindEventPMSById.Stats.Type.ValueFormatPatternMobileApp? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
              // description uses NullableStringAdapter, the adapter also used for image paths, and is left
              // nullable in the constructor below.
              3 -> description =
                  NullableStringAdapter.fromJson(reader, customScalarAdapters)
              4 -> defaultSort = StringAdapter.fromJson(reader, customScalarAdapters)
              // displayValueFormat is optional in the same way as description: it is read with
              // NullableStringAdapter and passed on with no missingField check.
              5 -> displayValueFormat =
                  NullableStringAdapter.fromJson(reader, customScalarAdapters)
              6 -> displayIsBest = BooleanAdapter.fromJson(reader, customScalarAdapters)
              // sentiment goes through SentimentAdapter.fromJson directly; if it gives null, the
              // missingField path reports the field as missing.
              7 -> sentiment = SentimentAdapter.fromJson(reader, customScalarAdapters)
              // additionalSortRules must be an array, though it may be empty; each element is read
              // through obj() by SortRuleAdapter.
              8 -> additionalSortRules =
                  SortRuleAdapter.obj().list().fromJson(reader,
                      customScalarAdapters)
              // Only this field of Type is wrapped in nullable(), so a JSON null for
              // valueFormatPatternMobileApp gives a null value without entering
              // ValueFormatAdapter.
              9 -> valueFormatPatternMobileApp =
                  ValueFormatAdapter.obj().nullable().fromJson(reader,
                      customScalarAdapters)
              else -> break
            }
          }

          // Three fields are optional here: description, displayValueFormat and
          // valueFormatPatternMobileApp. All the others are required and report their name through
          // missingField when missing.
          return FindEventPMSById.Stats.Type(
              __typename = __typename ?: missingField(reader, "__typename"),
              id = id ?: missingField(reader, "id"),
              label = label ?: missingField(reader, "label"),
              description = description,
              defaultSort = defaultSort ?: missingField(reader, "defaultSort"),
              displayValueFormat = displayValueFormat,
              displayIsBest = displayIsBest ?: missingField(reader, "displayIsBest"),
              sentiment = sentiment ?: missingField(reader, "sentiment"),
              additionalSortRules = additionalSortRules ?: missingField(reader, "additionalSortRules"),
              valueFormatPatternMobileApp = valueFormatPatternMobileApp
          )
        }

        /**
         * Writes all ten keys in RESPONSE_NAMES order, and the three optional fields are written
         * as JSON null when they are unset.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: FindEventPMSById.Stats.Type
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("label")
          StringAdapter.toJson(writer, customScalarAdapters, value.label)
          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
          writer.name("defaultSort")
          StringAdapter.toJson(writer, customScalarAdapters, value.defaultSort)
          writer.name("displayValueFormat")
          NullableStringAdapter.toJson(writer, customScalarAdapters,
              value.displayValueFormat)
          writer.name("displayIsBest")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.displayIsBest)
          writer.name("sentiment")
          SentimentAdapter.toJson(writer, customScalarAdapters, value.sentiment)
          writer.name("additionalSortRules")
          SortRuleAdapter.obj().list().toJson(writer, customScalarAdapters,
              value.additionalSortRules)
          writer.name("valueFormatPatternMobileApp")
          ValueFormatAdapter.obj().nullable().toJson(writer,
              customScalarAdapters, value.valueFormatPatternMobileApp)
        }

        /**
         * Both stringFormatPattern and the replaceData strings are required once this object is
         * present, even though the object itself is optional in Type.
         */
        object ValueFormatAdapter : Adapter<FindEventPMSById.Stats.Type.ValueFormatPatternMobileApp> {
          val RESPONSE_NAMES = listOf("stringFormatPattern", "replaceData")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              FindEventPMSById.Stats.Type.ValueFormatPatternMobileApp {
            var stringFormatPattern: String? = null
            var replaceData: List<String>? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stringFormatPattern =
                    StringAdapter.fromJson(reader, customScalarAdapters)
                // StringAdapter.list() reads a JSON array of plain strings with no obj() wrapper,
                // because the elements are not objects; for ["a","b"], replaceData becomes
                // listOf("a","b").
                1 -> replaceData =
                    StringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return FindEventPMSById.Stats.Type.ValueFormatPatternMobileApp(
                stringFormatPattern = stringFormatPattern ?: missingField(reader, "stringFormatPattern"),
                replaceData = replaceData ?: missingField(reader, "replaceData")
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FindEventPMSById.Stats.Type.ValueFormatPatternMobileApp
          ) {
            writer.name("stringFormatPattern")
            StringAdapter.toJson(writer, customScalarAdapters, value.stringFormatPattern)
            writer.name("replaceData")
            StringAdapter.list().toJson(writer, customScalarAdapters,
                value.replaceData)
          }
        }

        /**
         * Each rule is an id and a sortDirection, both required plain strings; sortDirection is
         * kept as a String rather than an enum, so any string value is accepted.
         */
        object SortRuleAdapter : Adapter<FindEventPMSById.Stats.Type.AdditionalSortRule> {
          val RESPONSE_NAMES = listOf("id", "sortDirection")

          /**
           * For {"id":"x"} with no sortDirection, the loop ends with sortDirection null and the
           * read stops at missingField(reader, "sortDirection").
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              FindEventPMSById.Stats.Type.AdditionalSortRule {
            var id: String? = null
            var sortDirection: String? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> sortDirection = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return FindEventPMSById.Stats.Type.AdditionalSortRule(
                id = id ?: missingField(reader, "id"),
                sortDirection = sortDirection ?: missingField(reader, "sortDirection")
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FindEventPMSById.Stats.Type.AdditionalSortRule
          ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("sortDirection")
            StringAdapter.toJson(writer, customScalarAdapters, value.sortDirection)
          }
        }
      }
    }

    /**
     * Reads the updateFeedProviderId object, whose only key is id.
     */
    object EventIdAdapter : Adapter<FindEventPMSById.UpdateFeedProviderId> {
      val RESPONSE_NAMES = listOf("id")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FindEventPMSById.UpdateFeedProviderId {
        // id is an Int read with NullableIntAdapter, which is used only here, and it is passed through with
        // no missingField check, so a missing or null id leaves id null instead of failing.
        var id: Int? = null

        // An empty object {} ends the loop at once and still returns UpdateFeedProviderId(id =
        // null).
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return FindEventPMSById.UpdateFeedProviderId(
            id = id
        )
      }

      /**
       * A null id is written as JSON null, so the id key is always present in the output.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FindEventPMSById.UpdateFeedProviderId
      ) {
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      }
    }
  }
}
