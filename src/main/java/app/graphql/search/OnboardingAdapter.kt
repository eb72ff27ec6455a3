/*
 * Reads and writes the onboarding query's response, converting between Apollo's streaming JSON
 * reader and writer and the nested Data classes. The top level holds one required onboarding list,
 * and each item is routed by its __typename. Three typenames go to PlayerAdapter and every other
 * one goes to FallbackItemAdapter, which keeps only the typename. Each reader loops over
 * selectName, stores matched fields in nullable locals and builds its object at the end, throwing
 * through missingField for any required field that never arrived. Each writer emits the same
 * fields in a fixed order, and obj() wraps every nested object.
 */
package app.graphql.search

import app.onboarding2.OnboardingQuery
import app.onboarding2.OnboardingQuery.Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readTypename
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * This is the adapter for the response data; each element of the onboarding list is delegated to
 * SearchResultItemAdapter.
 */
object OnboardingAdapter : Adapter<OnboardingQuery.Data> {
  private val RESPONSE_NAMES = listOf("onboarding")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingQuery.Data {
      // This stays null until the onboarding field is seen, so a response object without that
      // field ends in missingField rather than in an empty list.
      var onboarding: List<Data.Item>? = null
      while(true) {
        // selectName gives the field's index in RESPONSE_NAMES; any result other than 0 breaks the
        // loop, and validation follows.
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() handles the JSON array, obj() handles each element's object braces, and
          // SearchResultItemAdapter decodes the element's fields.
          0 -> onboarding = SearchResultItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent field throws here through missingField; the list adapter is not wrapped in
      // nullable(), so a JSON null is not accepted either.
      return Data(
        onboarding = onboarding ?: missingField(reader, "onboarding")
      )
  }
  /**
   * Only the field name and its value are written; the braces of the enclosing object are left to
   * the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("onboarding")
      SearchResultItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.onboarding)
  }
  /**
   * This is the polymorphic item adapter: on reading it picks a concrete reader by the typename,
   * and on writing it picks by the Kotlin subtype instead.
   */
  object SearchResultItemAdapter : Adapter<Data.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.Item {
      // The typename is consumed here and handed to the chosen reader, so that reader starts with
      // it already set.
      val __typename = reader.readTypename()
      // Players, teams and players in teams share one shape; any other type keeps only its typename
      return when(__typename) {
        "SearchResultItemPlayer", "SearchResultItemTeam", "SearchResultItemPlayerInTeam" -> PlayerAdapter.read(reader, customScalarAdapters, __typename)
        else -> FallbackItemAdapter.read(reader, customScalarAdapters, __typename)
      }
    }
    /**
     * Typenames survive a round trip: an item read with typename SearchResultItemTeam becomes
     * SearchResultItemOnboarding and is written back with that same stored typename, not a fixed
     * one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.Item) {
      when(value) {
        is Data.SearchResultItemOnboarding -> PlayerAdapter.write(writer, customScalarAdapters, value)
        is Data.OtherOnboarding -> FallbackItemAdapter.write(writer, customScalarAdapters, value)
      }
    }
  }
  /**
   * This reads and writes items whose typename is not one of the three handled by PlayerAdapter;
   * it is not an Adapter itself and is called with the typename already read.
   */
  object FallbackItemAdapter {
    private val TYPENAME_FIELD = listOf("__typename")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): Data.OtherOnboarding {
      // The local starts from the typename already read, so the result has it even when no further
      // __typename field follows; a later __typename field replaces it.
      var __typename: String? = __typename

      // Only __typename is matched, so no other field of the item is kept in the result.
      while(true) {
        when (reader.selectName(TYPENAME_FIELD)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Data.OtherOnboarding(
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    /**
     * Only the typename is written, so fields the incoming item carried are not reproduced.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.OtherOnboarding) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
  /**
   * This is the shared reader and writer for player, team and player-in-team items, all decoded
   * into SearchResultItemOnboarding.
   */
  object PlayerAdapter {
    /**
     * Order matters here, because each name's position is the index matched in read's when; for
     * example, sport is 6 and images is 7.
     */
    private val RESPONSE_NAMES = listOf("__typename", "id", "name", "type", "gender", "defaultCountry", "sport", "images")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): Data.SearchResultItemOnboarding {
      // This is pre-filled with the dispatched typename; a __typename field matched at index 0
      // overwrites it.
      var __typename: String? = __typename
      var id: String? = null
      var name: String? = null
      var type: Data.SearchResultItemOnboarding.Type? = null
      var gender: Data.SearchResultItemOnboarding.Gender? = null
      var defaultCountry: Data.SearchResultItemOnboarding.DefaultCountry? = null
      var sport: Data.SearchResultItemOnboarding.Sport? = null
      var images: List<Data.SearchResultItemOnboarding.Image>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = TypeAdapter.obj().fromJson(reader, customScalarAdapters)
          // gender is the one optional field: nullable() turns a JSON null into null, and an
          // absent field also leaves it null, with no missingField check below.
          4 -> gender = GenderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> defaultCountry = DefaultCountryAdapter.obj().fromJson(reader, customScalarAdapters)
          6 -> sport = SportAdapter.obj().fromJson(reader, customScalarAdapters)
          7 -> images = ImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except gender must have been seen; the arguments are checked in order from
      // __typename to images, and the first missing one throws through missingField.
      return Data.SearchResultItemOnboarding(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        type = type ?: missingField(reader, "type"),
        gender = gender,
        defaultCountry = defaultCountry ?: missingField(reader, "defaultCountry"),
        sport = sport ?: missingField(reader, "sport"),
        images = images ?: missingField(reader, "images")
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, and gender is written even when it is null, as
     * an explicit JSON null.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.SearchResultItemOnboarding) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("type")
      TypeAdapter.obj().toJson(writer, customScalarAdapters, value.type)

      writer.name("gender")
      GenderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.gender)

      writer.name("defaultCountry")
      DefaultCountryAdapter.obj().toJson(writer, customScalarAdapters, value.defaultCountry)

      writer.name("sport")
      SportAdapter.obj().toJson(writer, customScalarAdapters, value.sport)

      writer.name("images")
      ImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
    }
    /**
     * The nested record adapters below each match their own RESPONSE_NAMES, require every listed
     * field and write the fields back in the same order.
     */
    object TypeAdapter : Adapter<Data.SearchResultItemOnboarding.Type> {
      private val RESPONSE_NAMES = listOf("id")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.SearchResultItemOnboarding.Type {
        var id: Int? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return Data.SearchResultItemOnboarding.Type(
          id = id ?: missingField(reader, "id")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.SearchResultItemOnboarding.Type) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
      }
    }
    /**
     * This has the same shape as TypeAdapter; the gender field is made nullable by the caller
     * through nullable(), not here.
     */
    object GenderAdapter : Adapter<Data.SearchResultItemOnboarding.Gender> {
      private val RESPONSE_NAMES = listOf("id")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.SearchResultItemOnboarding.Gender {
        var id: Int? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return Data.SearchResultItemOnboarding.Gender(
          id = id ?: missingField(reader, "id")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.SearchResultItemOnboarding.Gender) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
      }
    }
    /**
     * This decodes the image entries of the item itself; FlagImageAdapter has the same JSON fields
     * but builds the country's Image type.
     */
    object ImageAdapter : Adapter<Data.SearchResultItemOnboarding.Image> {
      private val RESPONSE_NAMES = listOf("path", "variantTypeId")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.SearchResultItemOnboarding.Image {
        var path: String? = null
        var variantTypeId: Int? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> variantTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return Data.SearchResultItemOnboarding.Image(
          path = path ?: missingField(reader, "path"),
          variantTypeId = variantTypeId ?: missingField(reader, "variantTypeId")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.SearchResultItemOnboarding.Image) {
        writer.name("path")
        StringAdapter.toJson(writer, customScalarAdapters, value.path)

        writer.name("variantTypeId")
        IntAdapter.toJson(writer, customScalarAdapters, value.variantTypeId)
      }
    }
    /**
     * This decodes the country object: an id plus a required list of flag images decoded by
     * FlagImageAdapter.
     */
    object DefaultCountryAdapter : Adapter<Data.SearchResultItemOnboarding.DefaultCountry> {
      private val RESPONSE_NAMES = listOf("id", "images")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.SearchResultItemOnboarding.DefaultCountry {
        var id: Int? = null
        var images: List<Data.SearchResultItemOnboarding.DefaultCountry.Image>? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
            // An empty JSON array gives an empty list, which passes the missingField check below;
            // only an absent images field fails.
            1 -> images = FlagImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return Data.SearchResultItemOnboarding.DefaultCountry(
          id = id ?: missingField(reader, "id"),
          images = images ?: missingField(reader, "images")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.SearchResultItemOnboarding.DefaultCountry) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("images")
        FlagImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
      }
      /**
       * This is kept separate from ImageAdapter because its target class differs, even though the
       * JSON fields match.
       */
      object FlagImageAdapter : Adapter<Data.SearchResultItemOnboarding.DefaultCountry.Image> {
        private val RESPONSE_NAMES = listOf("path", "variantTypeId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.SearchResultItemOnboarding.DefaultCountry.Image {
          var path: String? = null
          var variantTypeId: Int? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> variantTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return Data.SearchResultItemOnboarding.DefaultCountry.Image(
            path = path ?: missingField(reader, "path"),
            variantTypeId = variantTypeId ?: missingField(reader, "variantTypeId")
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.SearchResultItemOnboarding.DefaultCountry.Image) {
          writer.name("path")
          StringAdapter.toJson(writer, customScalarAdapters, value.path)

          writer.name("variantTypeId")
          IntAdapter.toJson(writer, customScalarAdapters, value.variantTypeId)
        }
      }
    }
    /**
     * Both id and name are required, so a sport object that carries only an id throws at
     * missingField for name.
     */
    object SportAdapter : Adapter<Data.SearchResultItemOnboarding.Sport> {
      private val RESPONSE_NAMES = listOf("id", "name")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.SearchResultItemOnboarding.Sport {
        var id: Int? = null
        var name: String? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return Data.SearchResultItemOnboarding.Sport(
          id = id ?: missingField(reader, "id"),
          name = name ?: missingField(reader, "name")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.SearchResultItemOnboarding.Sport) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
      }
    }
  }
}
