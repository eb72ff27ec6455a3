/*
 * Converts the response of PlayerProfileQuery between JSON and its nested Kotlin data classes,
 * with one adapter object for each level: the top-level data, the profile, the player, the
 * country, and one image adapter each for player and country. Each fromJson loops on
 * reader.selectName against its RESPONSE_NAMES and parses the matched field into a nullable local.
 * It leaves the loop on any index with no branch, then builds the object, calling missingField for
 * required fields still null. Each writeValue writes the same names in list order, passing nested
 * values to child adapters wrapped by obj(), list() and nullable().
 */
package app.odds

import app.adapter.GenderAdapter
import app.adapter.ImageFallbackAdapter
import app.graphql.PlayerProfileQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import dtoenums.Gender
import dtoenums.ImageFallback

/**
 * Top level of the response: its one field is the profile, and a null profile is kept as null
 * rather than treated as missing.
 */
object FindPlayerProfileQueryAdapter : Adapter<PlayerProfileQuery.Data> {
  /**
   * Positions in this list are the indices selectName returns, so reordering or inserting a name
   * must be matched in the when branches below.
   */
  val RESPONSE_NAMES = listOf("findPlayerProfileByParticipantId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerProfileQuery.Data {
    var findPlayerProfileByParticipantId: PlayerProfileQuery.Data.FindPlayerProfileByParticipantId? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The outer nullable wrapper allows a JSON null for the whole profile, while obj
        // rejects null inside it.
        0 -> findPlayerProfileByParticipantId = PlayerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no missingField check here, so if the key never appears the profile stays null, the
    // same as for an explicit JSON null.
    return PlayerProfileQuery.Data(
      findPlayerProfileByParticipantId = findPlayerProfileByParticipantId
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerProfileQuery.Data) {
    writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Writes only the name and its value, so the enclosing object must already be open on the
   * writer; obj() opens and closes each nested object.
   */
  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerProfileQuery.Data) {
    writer.name("findPlayerProfileByParticipantId")
    PlayerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.findPlayerProfileByParticipantId)
  }

  /**
   * Reads the profile object, whose single field, the player, is required.
   */
  object PlayerAdapter : Adapter<PlayerProfileQuery.Data.FindPlayerProfileByParticipantId> {
    val RESPONSE_NAMES = listOf("player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerProfileQuery.Data.FindPlayerProfileByParticipantId {
      var player: PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without nullable(), the reader does not accept a JSON null for the player, unlike the
          // profile one level up.
          0 -> player = PlayerDetailsAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when the key was never seen, so for an input of {} no profile object
      // is built.
      return PlayerProfileQuery.Data.FindPlayerProfileByParticipantId(
        player = player ?: missingField(reader, "player")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerProfileQuery.Data.FindPlayerProfileByParticipantId) {
      writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerProfileQuery.Data.FindPlayerProfileByParticipantId) {
      writer.name("player")
      PlayerDetailsAdapter.obj().toJson(writer, customScalarAdapters, value.player)
    }

    object PlayerDetailsAdapter : Adapter<PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player> {
      /**
       * Indices 0 to 5 map in order to the branches in fromJson; writeValue lists the same names
       * in the same order by hand, so the two must be kept in step.
       */
      val RESPONSE_NAMES = listOf("id", "name", "gender", "sportId", "images", "country")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player {
        var id: String? = null
        var name: String? = null
        var gender: Gender? = null
        var sportId: Int? = null
        var images: List<PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player.Image>? = null
        var country: PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player.Country? = null
        // Each key that matches overwrites its local, so if a name repeated, the last value read
        // would win.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> gender = GenderAdapter.fromJson(reader, customScalarAdapters)
            3 -> sportId = IntAdapter.fromJson(reader, customScalarAdapters)
            // Elements are non-null objects. An empty array gives an empty list, which passes the
            // required check because only null triggers missingField.
            4 -> images = ImageVariantAdapter.obj().list().fromJson(reader, customScalarAdapters)
            // Country is the player's only optional field: a JSON null and an absent key both
            // leave it null.
            5 -> country = CountryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Each required field is checked on its own, so a player object that lacks only name still
        // fails, and name is the field reported.
        return PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player(
          id = id ?: missingField(reader, "id"),
          name = name ?: missingField(reader, "name"),
          gender = gender ?: missingField(reader, "gender"),
          sportId = sportId ?: missingField(reader, "sportId"),
          images = images ?: missingField(reader, "images"),
          country = country
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player) {
        writeValue(writer, customScalarAdapters, value)
      }

      /**
       * Writes all six fields in order and writes country as an explicit JSON null when it is
       * absent, so the key is always present in the output.
       */
      fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("gender")
        GenderAdapter.toJson(writer, customScalarAdapters, value.gender)

        writer.name("sportId")
        IntAdapter.toJson(writer, customScalarAdapters, value.sportId)

        writer.name("images")
        ImageVariantAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)

        writer.name("country")
        CountryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.country)
      }

      /**
       * Reads the player's country. Here id is read as an Int, whereas the player's id is a
       * String, and all three fields are required.
       */
      object CountryAdapter : Adapter<PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player.Country> {
        val RESPONSE_NAMES = listOf("id", "name", "images")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player.Country {
          var id: Int? = null
          var name: String? = null
          var images: List<PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player.Country.Image>? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
              1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
              // Country images go through their own adapter because this list holds the
              // Country.Image type, not the player's Image type.
              2 -> images = CountryImageVariantAdapter.obj().list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player.Country(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            images = images ?: missingField(reader, "images")
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player.Country) {
          writeValue(writer, customScalarAdapters, value)
        }

        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player.Country) {
          writer.name("id")
          IntAdapter.toJson(writer, customScalarAdapters, value.id)

          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)

          writer.name("images")
          CountryImageVariantAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
        }

        /**
         * Has the same four fields and required checks as ImageVariantAdapter, but builds the
         * Country.Image type.
         */
        object CountryImageVariantAdapter : Adapter<PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player.Country.Image> {
          val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player.Country.Image {
            var typename: String? = null
            var path: String? = null
            var variantType: Int? = null
            var fallback: ImageFallback? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // path is nullable: an explicit JSON null and an absent key both give a null path
                // with no error.
                1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // __typename, variantType and fallback are required; fallback is decoded by
            // ImageFallbackAdapter into the ImageFallback type.
            return PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player.Country.Image(
              __typename = typename ?: missingField(reader, "__typename"),
              path = path,
              variantType = variantType ?: missingField(reader, "variantType"),
              fallback = fallback ?: missingField(reader, "fallback")
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player.Country.Image) {
            writeValue(writer, customScalarAdapters, value)
          }

          fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player.Country.Image) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("path")
            // A null path is written as JSON null rather than being left out.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)

            writer.name("variantType")
            IntAdapter.toJson(writer, customScalarAdapters, value.variantType)

            writer.name("fallback")
            ImageFallbackAdapter.toJson(writer, customScalarAdapters, value.fallback)
          }
        }
      }

      /**
       * Image entries of the player. The field set and the required checks match
       * CountryImageVariantAdapter.
       */
      object ImageVariantAdapter : Adapter<PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player.Image> {
        val RESPONSE_NAMES = listOf("__typename", "path", "variantType", "fallback")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player.Image {
          var typename: String? = null
          var path: String? = null
          var variantType: Int? = null
          var fallback: ImageFallback? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
              3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Example: an image object with __typename, variantType 2 and fallback but no path key
          // builds an Image with a null path; dropping variantType instead makes missingField
          // throw.
          return PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player.Image(
            __typename = typename ?: missingField(reader, "__typename"),
            path = path,
            variantType = variantType ?: missingField(reader, "variantType"),
            fallback = fallback ?: missingField(reader, "fallback")
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player.Image) {
          writeValue(writer, customScalarAdapters, value)
        }

        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerProfileQuery.Data.FindPlayerProfileByParticipantId.Player.Image) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("path")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)

          writer.name("variantType")
          IntAdapter.toJson(writer, customScalarAdapters, value.variantType)

          writer.name("fallback")
          // Writes fallback last, matching its position in RESPONSE_NAMES.
          ImageFallbackAdapter.toJson(writer, customScalarAdapters, value.fallback)
        }
      }
    }
  }
}
