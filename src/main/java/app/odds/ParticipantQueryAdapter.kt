/*
 * Converts the JSON response of AldaTixQuery to and from its Kotlin data classes. Reading starts
 * at the root fromJson, which hands its single field to PlayerAdapter. PlayerAdapter reads
 * __typename first and passes the object either to PlayerBasketballAdapter or to
 * ParticipantAdapter; the basketball branch then goes down through the header, player, country,
 * team and image adapters. Each reader loops over selectName against its own FIELD_NAMES, keeps
 * the last value seen per field, checks the required ones with missingField, and then builds the
 * object. Writing walks the same tree, naming fields in FIELD_NAMES order, and the adapters share
 * no mutable state.
 */
package app.odds

import app.adapter.ImageFallbackAdapter
import app.graphql.AldaTixQuery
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
import dtoenums.ImageFallback

/**
 * This reads and writes the response data of AldaTixQuery. The nested objects mirror
 * the shape of the selection set, one adapter per object level.
 */
object ParticipantQueryAdapter : Adapter<AldaTixQuery.Data> {
    /**
     * writeData emits a name and a value without calling beginObject, so a JSON object must
     * already be open on the writer when this runs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaTixQuery.Data) {
        writeData(writer, customScalarAdapters, value)
    }

    /**
     * Like toJson, this does not open or close the root object itself, so the reader must already
     * be positioned inside it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AldaTixQuery.Data {
        // Stays null unless the loop meets the field, and no missingField check follows, so a
        // response without findPlayerByParticipantId still builds a Data whose field is null.
        var findPlayerByParticipantId: AldaTixQuery.FindPlayerByParticipantId? = null

        // Each pass asks selectName for the next name from ROOT_FIELDS and gets back its index;
        // any result other than 0 takes the else branch and ends the loop.
        loop@ while(true) {
            when (reader.selectName(ROOT_FIELDS)) {
                // obj() opens and closes the nested JSON object around PlayerAdapter's field
                // reads, and nullable() turns a JSON null into a Kotlin null before PlayerAdapter
                // is reached.
                0 -> findPlayerByParticipantId = PlayerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return AldaTixQuery.Data(
            findPlayerByParticipantId = findPlayerByParticipantId
        )
    }

    /**
     * A null findPlayerByParticipantId is written as an explicit JSON null through the nullable
     * wrapper; the key is not left out.
     */
    fun writeData(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaTixQuery.Data) {
        writer.name("findPlayerByParticipantId")
        PlayerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.findPlayerByParticipantId)
    }

    /**
     * Adapter for the polymorphic root field. Reading branches on the __typename string, while
     * writing branches on the Kotlin subtype, so adding another concrete type means changing both
     * fromJson and writePlayer.
     */
    object PlayerAdapter : Adapter<AldaTixQuery.FindPlayerByParticipantId> {
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaTixQuery.FindPlayerByParticipantId) {
            writePlayer(writer, customScalarAdapters, value)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AldaTixQuery.FindPlayerByParticipantId {
            // Picks the concrete shape by __typename; any other type is read as the generic participant
            val typename = reader.readTypename()
            // Example: a typename of "PlayerBasketball" yields a
            // PlayerBasketballFindPlayerByParticipantId with a header, while "PlayerFootball" or
            // any other string yields an OtherFindPlayerByParticipantId that carries only
            // __typename and participantId.
            return when (typename) {
                "PlayerBasketball" -> PlayerBasketballAdapter.readPlayerBasketball(reader, customScalarAdapters, typename)
                else -> ParticipantAdapter.readParticipant(reader, customScalarAdapters, typename)
            }
        }
        /**
         * The two is-branches match the two concrete classes that fromJson can produce; each one
         * delegates to the write method of the adapter that reads that shape.
         */
        fun writePlayer(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaTixQuery.FindPlayerByParticipantId) {
            when (value) {
                is AldaTixQuery.OtherFindPlayerByParticipantId -> ParticipantAdapter.writeParticipant(writer, customScalarAdapters, value)
                is AldaTixQuery.PlayerBasketballFindPlayerByParticipantId -> PlayerBasketballAdapter.writePlayerBasketball(writer, customScalarAdapters, value)
            }
        }
    }

    /**
     * Reads and writes the fallback shape for every typename other than PlayerBasketball. It does
     * not implement Adapter, so PlayerAdapter calls readParticipant and writeParticipant directly.
     */
    object ParticipantAdapter {
        /**
         * selectName returns positions in this list, and readParticipant's when branches rely on 0
         * being __typename and 1 being participantId, so reordering the list breaks the mapping.
         */
        val FIELD_NAMES = listOf("__typename", "participantId")
        fun readParticipant(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): AldaTixQuery.OtherFindPlayerByParticipantId {
            // Seeded with the typename PlayerAdapter already read, so the null check below passes
            // even if the loop never meets __typename; if the loop does meet it, that value
            // replaces the seed.
            var __typename: String? = typename
            var participantId: String? = null
            loop@ while(true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> participantId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // missingField throws, so a required field that never arrived aborts the whole read;
            // after both checks, the two values are known to be non-null.
            if(__typename == null) {
                missingField(reader, "__typename")
            }

            if(participantId == null) {
                missingField(reader, "participantId")
            }

            return AldaTixQuery.OtherFindPlayerByParticipantId(
                __typename = __typename,
                participantId = participantId
            )
        }

        /**
         * Writes __typename before participantId, matching the FIELD_NAMES order that
         * readParticipant expects.
         */
        fun writeParticipant(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaTixQuery.OtherFindPlayerByParticipantId) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("participantId")
            StringAdapter.toJson(writer, customScalarAdapters, value.participantId)
        }
    }

    /**
     * Handles the PlayerBasketball shape, which adds a required header object to the two fields of
     * the fallback shape.
     */
    object PlayerBasketballAdapter {
        /**
         * Indexes 0 to 2 must stay aligned with the when branches in readPlayerBasketball. A name
         * appended here without a matching branch would fall into else and stop the loop early,
         * leaving later fields unread.
         */
        val FIELD_NAMES = listOf("__typename", "participantId", "header")
        fun readPlayerBasketball(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): AldaTixQuery.PlayerBasketballFindPlayerByParticipantId {
            // Seeded from PlayerAdapter's readTypename result for the same reason as in
            // readParticipant.
            var __typename: String? = typename
            var participantId: String? = null
            var header: AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header? = null
            loop@ while(true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> participantId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // header is wrapped in obj() but not in nullable(), unlike team and country
                    // further down, so it is handled as a non-null object on both read and write.
                    2 -> header = BasketballPlayerAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Because missingField throws, the first failing check wins. When several fields are
            // absent, the error names __typename first, then participantId, then header.
            if(__typename == null) {
                missingField(reader, "__typename")
            }

            if(participantId == null) {
                missingField(reader, "participantId")
            }

            if(header == null) {
                missingField(reader, "header")
            }

            return AldaTixQuery.PlayerBasketballFindPlayerByParticipantId(
                __typename = __typename,
                participantId = participantId,
                header = header
            )
        }

        /**
         * The header goes through the same obj() wrapping used to read it, so its fields are
         * enclosed in their own nested JSON object.
         */
        fun writePlayerBasketball(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaTixQuery.PlayerBasketballFindPlayerByParticipantId) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("participantId")
            StringAdapter.toJson(writer, customScalarAdapters, value.participantId)
            writer.name("header")
            BasketballPlayerAdapter.obj().toJson(writer, customScalarAdapters, value.header)
        }

        /**
         * Reads the header object. Inside this object, the names PlayerAdapter and TeamAdapter
         * resolve to the nested objects declared below, not to the outer
         * ParticipantQueryAdapter.PlayerAdapter, because Kotlin resolves nested names from the
         * innermost scope outward.
         */
        object BasketballPlayerAdapter : Adapter<AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header> {
            /**
             * Seven names map to indexes 0 to 6. After the loop, only player and tabIds are
             * checked as required; the other five may be absent or null.
             */
            val FIELD_NAMES = listOf("player", "age", "birthDate", "height", "position", "team", "tabIds")
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header) {
                writeBasketballPlayer(writer, customScalarAdapters, value)
            }

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header {
                var player: AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player? = null
                var age: Int? = null
                var birthDate: String? = null
                var height: Int? = null
                var position: String? = null
                var team: AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Team? = null
                var tabIds: List<String>? = null

                loop@ while(true) {
                    when (reader.selectName(FIELD_NAMES)) {
                        0 -> player = PlayerAdapter.obj().fromJson(reader, customScalarAdapters)
                        // NullableIntAdapter accepts a JSON null, so age, like birthDate, height
                        // and position, ends up null whether the field was null or simply absent.
                        1 -> age = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                        2 -> birthDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                        4 -> position = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        // team is both nullable and optional: nullable() maps JSON null to null,
                        // and no missingField check follows for it.
                        5 -> team = TeamAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        // Neither the list nor its elements are wrapped in nullable(). An empty
                        // JSON array gives an empty list, which passes the check below because
                        // only a null list fails it.
                        6 -> tabIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // A header lacking player throws here, before the tabIds check is reached.
                if(player == null) {
                    missingField(reader, "player")
                }

                if(tabIds == null) {
                    missingField(reader, "tabIds")
                }

                return AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header(
                    player = player,
                    age = age,
                    birthDate = birthDate,
                    height = height,
                    position = position,
                    team = team,
                    tabIds = tabIds
                )
            }
            /**
             * Writes all seven keys every time. An optional field that was absent on input
             * therefore comes back as an explicit JSON null on output, because the nullable
             * adapters write null values.
             */
            fun writeBasketballPlayer(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header) {
                writer.name("player")
                PlayerAdapter.obj().toJson(writer, customScalarAdapters, value.player)
                writer.name("age")
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.age)
                writer.name("birthDate")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.birthDate)
                writer.name("height")
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
                writer.name("position")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.position)
                writer.name("team")
                TeamAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.team)
                writer.name("tabIds")
                StringAdapter.list().toJson(writer, customScalarAdapters, value.tabIds)
            }

            /**
             * Reads the person inside the header. id, profileName, images and isCoach are
             * required; country may be null or absent.
             */
            object PlayerAdapter : Adapter<AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player> {
                /**
                 * The positions 0 to 4 match the when branches in fromJson and the write order in
                 * writePlayer below.
                 */
                val FIELD_NAMES = listOf("id", "profileName", "images", "country", "isCoach")
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player) {
                    writePlayer(writer, customScalarAdapters, value)
                }

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player {
                    var id: String? = null
                    var profileName: String? = null
                    var images: List<AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player.Image>? = null
                    var country: AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player.Country? = null
                    var isCoach: Boolean? = null

                    loop@ while(true) {
                        when (reader.selectName(FIELD_NAMES)) {
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> profileName = StringAdapter.fromJson(reader, customScalarAdapters)
                            // Each list element is its own JSON object, so obj() is applied per
                            // element inside list(). For example, an array of two image objects
                            // gives a two-element list, and [] gives an empty list.
                            2 -> images = PlayerImageVariantAdapter.obj().list().fromJson(reader, customScalarAdapters)
                            // country has no missingField check below, and nullable() maps JSON
                            // null to null.
                            3 -> country = CountryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                            4 -> isCoach = BooleanAdapter.fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    // The checks run in the order id, profileName, images, isCoach. Once one
                    // throws, the later fields are not examined.
                    if(id == null) {
                        missingField(reader, "id")
                    }

                    if(profileName == null) {
                        missingField(reader, "profileName")
                    }

                    if(images == null) {
                        missingField(reader, "images")
                    }

                    if(isCoach == null) {
                        missingField(reader, "isCoach")
                    }

                    return AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player(
                        id = id,
                        profileName = profileName,
                        images = images,
                        country = country,
                        isCoach = isCoach
                    )
                }

                /**
                 * A null country is written as JSON null through nullable(), so the country key is
                 * always present in the output.
                 */
                fun writePlayer(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("profileName")
                    StringAdapter.toJson(writer, customScalarAdapters, value.profileName)
                    writer.name("images")
                    PlayerImageVariantAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
                    writer.name("country")
                    CountryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.country)
                    writer.name("isCoach")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.isCoach)
                }

                /**
                 * Both name and images are required. A country object that lacks images fails the
                 * whole read, even though the player's country itself is optional.
                 */
                object CountryAdapter : Adapter<AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player.Country> {
                    val FIELD_NAMES = listOf("name", "images")
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player.Country) {
                        writeCountry(writer, customScalarAdapters, value)
                    }

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player.Country {
                        var name: String? = null
                        var images: List<AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player.Country.Image>? = null

                        loop@ while(true) {
                            when (reader.selectName(FIELD_NAMES)) {
                                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                // CountryImageVariantAdapter has the same four fields as the
                                // player and team image adapters but builds Country.Image values,
                                // so the three adapters cannot stand in for one another.
                                1 -> images = CountryImageVariantAdapter.obj().list().fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        // Reached only after the loop has consumed every country field it
                        // recognises; either missing value throws here.
                        if(name == null) {
                            missingField(reader, "name")
                        }

                        if(images == null) {
                            missingField(reader, "images")
                        }

                        return AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player.Country(
                            name = name,
                            images = images
                        )
                    }

                    /**
                     * Writes name and images in FIELD_NAMES order; images goes through the same
                     * obj().list() chain used for reading.
                     */
                    fun writeCountry(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player.Country) {
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                        writer.name("images")
                        CountryImageVariantAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
                    }

                    /**
                     * Reads one country image. Here __typename starts as null, unlike the
                     * participant readers that receive it as a parameter, so it must appear in
                     * every image object or the read fails.
                     */
                    object CountryImageVariantAdapter : Adapter<AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player.Country.Image> {
                        /**
                         * The same four names appear in the same order in the player and team
                         * image adapters, each bound to its own Image class.
                         */
                        val FIELD_NAMES = listOf("__typename", "path", "variantType", "fallback")
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player.Country.Image) {
                            writeVariant(writer, customScalarAdapters, value)
                        }

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player.Country.Image {
                            var __typename: String? = null
                            var path: String? = null
                            var variantType: Int? = null
                            var fallback: ImageFallback? = null

                            loop@ while(true) {
                                when (reader.selectName(FIELD_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // path is the only optional field of an image;
                                    // NullableStringAdapter lets it be JSON null, and no check
                                    // follows.
                                    1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    // variantType uses the non-null IntAdapter and is checked
                                    // below, so an image without it is rejected.
                                    2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                                    // fallback is converted to an ImageFallback by
                                    // ImageFallbackAdapter and is required by the check below.
                                    3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            // Example: an image object with __typename, variantType and fallback
                            // but no path yields an Image with path = null, whereas dropping
                            // variantType instead makes missingField throw.
                            if(__typename == null) {
                                missingField(reader, "__typename")
                            }

                            if(variantType == null) {
                                missingField(reader, "variantType")
                            }

                            if(fallback == null) {
                                missingField(reader, "fallback")
                            }

                            return AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player.Country.Image(
                                __typename = __typename,
                                path = path,
                                variantType = variantType,
                                fallback = fallback
                            )
                        }

                        /**
                         * path is written even when null, so every image in the output carries all
                         * four keys.
                         */
                        fun writeVariant(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player.Country.Image) {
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
                 * Same four-field image shape as CountryImageVariantAdapter, but bound to
                 * Player.Image. A change to one image adapter's fields does not carry over to the
                 * other two.
                 */
                object PlayerImageVariantAdapter : Adapter<AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player.Image> {
                    val FIELD_NAMES = listOf("__typename", "path", "variantType", "fallback")
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player.Image) {
                        writeVariant(writer, customScalarAdapters, value)
                    }

                    /**
                     * Reading mirrors the country image reader: path is optional, and the other
                     * three fields are checked after the loop.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player.Image {
                        var __typename: String? = null
                        var path: String? = null
                        var variantType: Int? = null
                        var fallback: ImageFallback? = null

                        loop@ while(true) {
                            when (reader.selectName(FIELD_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                                3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        // __typename has no seed here, so an image object without it fails at this
                        // check.
                        if(__typename == null) {
                            missingField(reader, "__typename")
                        }

                        if(variantType == null) {
                            missingField(reader, "variantType")
                        }

                        if(fallback == null) {
                            missingField(reader, "fallback")
                        }

                        return AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player.Image(
                            __typename = __typename,
                            path = path,
                            variantType = variantType,
                            fallback = fallback
                        )
                    }

                    /**
                     * Key order matches FIELD_NAMES, with path written as JSON null when absent.
                     */
                    fun writeVariant(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Player.Image) {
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
             * Within this code, the header reaches this adapter through a nullable() wrapper, so a
             * JSON null team never gets here. When a team is present, id, name and images are all
             * required.
             */
            object TeamAdapter : Adapter<AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Team> {
                val FIELD_NAMES = listOf("id", "name", "images")
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Team) {
                    writeTeam(writer, customScalarAdapters, value)
                }

                /**
                 * Same loop-then-check pattern as the other readers; an unknown name ends the loop
                 * through the else branch.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Team {
                    var id: String? = null
                    var name: String? = null
                    var images: List<AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Team.Image>? = null

                    loop@ while(true) {
                        when (reader.selectName(FIELD_NAMES)) {
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                            // Elements are built by TeamImageVariantAdapter as Team.Image values,
                            // one obj() per array entry.
                            2 -> images = TeamImageVariantAdapter.obj().list().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    // Checked in the order id, name, images; the first one missing is the one
                    // reported.
                    if(id == null) {
                        missingField(reader, "id")
                    }

                    if(name == null) {
                        missingField(reader, "name")
                    }

                    if(images == null) {
                        missingField(reader, "images")
                    }

                    return AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Team(
                        id = id,
                        name = name,
                        images = images
                    )
                }

                /**
                 * Writes id, name and images in FIELD_NAMES order, so the output can be read back
                 * by fromJson above.
                 */
                fun writeTeam(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Team) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    writer.name("images")
                    TeamImageVariantAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
                }

                /**
                 * Third copy of the four-field image shape, bound to Team.Image.
                 */
                object TeamImageVariantAdapter : Adapter<AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Team.Image> {
                    val FIELD_NAMES = listOf("__typename", "path", "variantType", "fallback")
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Team.Image) {
                        writeVariant(writer, customScalarAdapters, value)
                    }

                    /**
                     * Only path may be null or absent; __typename, variantType and fallback are
                     * enforced after the loop.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Team.Image {
                        var __typename: String? = null
                        var path: String? = null
                        var variantType: Int? = null
                        var fallback: ImageFallback? = null

                        loop@ while(true) {
                            when (reader.selectName(FIELD_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                                3 -> fallback = ImageFallbackAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        // An image without __typename fails here before variantType or fallback
                        // are examined.
                        if(__typename == null) {
                            missingField(reader, "__typename")
                        }

                        if(variantType == null) {
                            missingField(reader, "variantType")
                        }

                        if(fallback == null) {
                            missingField(reader, "fallback")
                        }

                        return AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Team.Image(
                            __typename = __typename,
                            path = path,
                            variantType = variantType,
                            fallback = fallback
                        )
                    }

                    /**
                     * Writes all four keys, with path as JSON null when absent, in the order
                     * fromJson expects.
                     */
                    fun writeVariant(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaTixQuery.PlayerBasketballFindPlayerByParticipantId.Header.Team.Image) {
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
    }

    /**
     * Declared after the methods that use it, but as a property of the object it is initialised
     * when the object is, before fromJson can run.
     */
    val ROOT_FIELDS = listOf("findPlayerByParticipantId")
}
