/*
 * Converts the JSON response of the news-article-by-id query to and from its Kotlin data classes,
 * with one adapter object for each object type in the response. Reading starts at the Data
 * adapter, which passes the article object to ArticleAdapter. That adapter delegates to adapters
 * for the article type, metadata, entities, images and video cover, and EntityAdapter delegates
 * further to adapters for participants, sports, tags, tournament templates and super templates.
 * Each fromJson collects fields into nullable locals as selectName reports them, then builds the
 * object, sending each required field that never arrived to missingField. Each toJson writes the
 * same names in the order of its responseNames, using the same scalar adapters and the same obj,
 * list and nullable wrappers as its fromJson; the adapters hold only these fixed name lists.
 */
package app.odds

import app.graphql.FsNewsArticleByIdQuery
import app.graphql.FsNewsArticleByIdQuery.Data.FindNewsArticleById
import app.graphql.FsNewsArticleByIdQuery.Data.FindNewsArticleById.ArticleType
import app.graphql.FsNewsArticleByIdQuery.Data.FindNewsArticleById.Entity
import app.graphql.FsNewsArticleByIdQuery.Data.FindNewsArticleById.Entity.Participant
import app.graphql.FsNewsArticleByIdQuery.Data.FindNewsArticleById.Entity.Participant.Sport as ParticipantSport
import app.graphql.FsNewsArticleByIdQuery.Data.FindNewsArticleById.Entity.Sport as EntitySport
import app.graphql.FsNewsArticleByIdQuery.Data.FindNewsArticleById.Entity.Tag
import app.graphql.FsNewsArticleByIdQuery.Data.FindNewsArticleById.Entity.TournamentTemplate
import app.graphql.FsNewsArticleByIdQuery.Data.FindNewsArticleById.Entity.TournamentTemplate.Sport as TournamentSport
import app.graphql.FsNewsArticleByIdQuery.Data.FindNewsArticleById.Entity.TournamentTemplate.SuperTemplate
import app.graphql.FsNewsArticleByIdQuery.Data.FindNewsArticleById.Entity.Type as EntityType
import app.graphql.FsNewsArticleByIdQuery.Data.FindNewsArticleById.Image as Image2
import app.graphql.FsNewsArticleByIdQuery.Data.FindNewsArticleById.Metadatum
import app.graphql.FsNewsArticleByIdQuery.Data.FindNewsArticleById.Metadatum.Type as MetadataType
import app.graphql.FsNewsArticleByIdQuery.Data.FindNewsArticleById.VideoCover
import com.apollographql.apollo.api.Adapter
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

/**
 * Reads and writes the response data of the news article query, field by field.
 */
object FindNewsArticleByIdDataAdapter : Adapter<FsNewsArticleByIdQuery.Data> {

    /**
     * The position of a name in this list is the index selectName returns, and the when branch in
     * fromJson must use that index. With one entry, only index 0 selects the article.
     */
    val responseNames = listOf("findNewsArticleById")

    /**
     * Reads the top-level response object. Each time selectName matches the article's name, the
     * article is decoded through ArticleAdapter. Any other result ends the loop, and Data is built
     * from whatever was read.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FsNewsArticleByIdQuery.Data {
        // This starts as null and stays null if the name never comes up. Unlike the article's own
        // required fields, it gets no fallback, so a missing article yields Data with a null
        // article rather than a call to missingField.
        var findNewsArticleById: FindNewsArticleById? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // obj() reads the nested object's braces around ArticleAdapter, and nullable()
                // turns a JSON null into a Kotlin null. So {"findNewsArticleById": null} gives the
                // same Data as a response where the name never appears.
                0 -> findNewsArticleById = ArticleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FsNewsArticleByIdQuery.Data(findNewsArticleById = findNewsArticleById)
    }

    /**
     * Writes only the name and value of the one field. It does not open or close the enclosing
     * object, which is left to the caller, as obj() does for the nested adapters below.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FsNewsArticleByIdQuery.Data
    ) {
        writer.name("findNewsArticleById")
        // The same obj().nullable() pair as in fromJson, so a null article is written as JSON null
        // and reads back as null.
        ArticleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.findNewsArticleById)
    }

    /**
     * Decodes and encodes one article object. It is used only through obj(), which handles the
     * surrounding braces, and its nested objects are the adapters for every object type reachable
     * from the article.
     */
    object ArticleAdapter : Adapter<FindNewsArticleById> {

        /**
         * Thirteen names whose indices 0 to 12 match the when branches in fromJson. Inserting or
         * moving a name shifts every later index, so the branches and the toJson order must change
         * with it.
         */
        val responseNames = listOf(
            "id",
            "title",
            "perex",
            "content",
            "published",
            "editedAt",
            "credit",
            "url",
            "articleType",
            "metadata",
            "entities",
            "images",
            "videoCover"
        )

        /**
         * Fields may arrive in any order, because each branch is chosen by name index, not
         * position. For example, if url arrives before id, index 7 is handled first and index 0
         * afterwards, and the result is the same. A name that arrived twice would be assigned
         * twice, and the later value would be kept.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): FindNewsArticleById {
            // Every local starts as null, so after the loop null means "never read" for a required
            // field. For editedAt, credit and videoCover, null can also mean the JSON held an
            // explicit null.
            var id: String? = null
            var title: String? = null
            var perex: String? = null
            var content: String? = null
            var published: Int? = null
            var editedAt: Int? = null
            var credit: String? = null
            var url: String? = null
            var articleType: ArticleType? = null
            var metadata: List<Metadatum>? = null
            var entities: List<Entity>? = null
            var images: List<Image2>? = null
            var videoCover: VideoCover? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // The required strings id, title, perex, content and url are read with
                    // StringAdapter, not the nullable variant used for credit.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> perex = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                    // published is read by IntAdapter as a non-null Int. editedAt on the next
                    // branch uses NullableIntAdapter, so only editedAt accepts a JSON null.
                    4 -> published = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> editedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> credit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    // articleType is wrapped in obj() alone, with no nullable(), which matches its
                    // non-null slot in the article.
                    8 -> articleType = ArticleTypeAdapter.obj()
                        .fromJson(reader, customScalarAdapters)

                    // metadata, entities and images share one wrapping, list() around obj(). The
                    // writer must use the same pair or the two sides will disagree.
                    9 -> metadata = MetadataAdapter.obj().list().fromJson(reader, customScalarAdapters)

                    // Each element of the entities array is decoded by EntityAdapter inside obj().
                    // An empty array gives an empty list, which is not null and so passes the
                    // missingField check after the loop.
                    10 -> entities = EntityAdapter.obj().list().fromJson(reader, customScalarAdapters)

                    // Image elements go through ImageAdapter, and the resulting class is imported
                    // under the alias Image2.
                    11 -> images = ImageAdapter.obj().list().fromJson(reader, customScalarAdapters)

                    // Of the article's object-valued fields, only videoCover adds nullable(), so
                    // only it accepts a JSON null.
                    12 -> videoCover = VideoCoverAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // Ten fields fall back to missingField with their own name when null. editedAt, credit and
            // videoCover are passed through as they are and may be null.
            return FindNewsArticleById(
                id = id ?: missingField(reader, "id"),
                title = title ?: missingField(reader, "title"),
                perex = perex ?: missingField(reader, "perex"),
                content = content ?: missingField(reader, "content"),
                published = published ?: missingField(reader, "published"),
                editedAt = editedAt,
                credit = credit,
                url = url ?: missingField(reader, "url"),
                articleType = articleType ?: missingField(reader, "articleType"),
                metadata = metadata ?: missingField(reader, "metadata"),
                entities = entities ?: missingField(reader, "entities"),
                images = images ?: missingField(reader, "images"),
                videoCover = videoCover
            )
        }

        /**
         * Writes all thirteen names in responseNames order, each through the same adapter chain as
         * its fromJson branch. editedAt, credit and videoCover are written even when null, so the
         * output always contains every key.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FindNewsArticleById
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("perex")
            StringAdapter.toJson(writer, customScalarAdapters, value.perex)
            writer.name("content")
            StringAdapter.toJson(writer, customScalarAdapters, value.content)
            writer.name("published")
            IntAdapter.toJson(writer, customScalarAdapters, value.published)
            writer.name("editedAt")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.editedAt)
            writer.name("credit")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.credit)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("articleType")
            ArticleTypeAdapter.obj().toJson(writer, customScalarAdapters, value.articleType)
            writer.name("metadata")
            // metadata, entities and images are written as JSON arrays, one element object per
            // list item; an empty list becomes an empty array.
            MetadataAdapter.obj().list().toJson(writer, customScalarAdapters, value.metadata)
            writer.name("entities")
            EntityAdapter.obj().list().toJson(writer, customScalarAdapters, value.entities)
            writer.name("images")
            ImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
            writer.name("videoCover")
            VideoCoverAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.videoCover)
        }

        /**
         * Both id and name must arrive. Otherwise missingField is called with the missing name.
         */
        object ArticleTypeAdapter : Adapter<ArticleType> {

            /**
             * Index 0 sets id and index 1 sets name in fromJson.
             */
            val responseNames: List<String> = listOf(
                "id",
                "name"
            )

            /**
             * For an object with name before id, such as {"name":"x","id":4}, the loop sets name
             * first and id second, and the result is ArticleType(id = 4, name = "x").
             */
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): ArticleType {
                // id is an Int here, while MetadataType uses the same two names with a String id.
                var id: Int? = null
                var name: String? = null
                while (true) {
                    when (reader.selectName(responseNames)) {
                        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return ArticleType(
                    id = id ?: missingField(reader, "id"),
                    name = name ?: missingField(reader, "name")
                )
            }

            /**
             * Both fields of ArticleType are non-null, so the plain IntAdapter and StringAdapter
             * are used, in the same order as responseNames.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: ArticleType
            ) {
                writer.name("id")
                IntAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, value.name)
            }
        }


        /**
         * Decodes one element of the article's entities list. Only type is required. Participant,
         * sport, tag and tournament template are each optional and may all be null together.
         */
        object EntityAdapter : Adapter<Entity> {

            /**
             * The when branches rely on this order: type is 0, participant 1, sport 2, tag 3 and
             * tournamentTemplate 4.
             */
            val responseNames: List<String> = listOf(
                "type",
                "participant",
                "sport",
                "tag",
                "tournamentTemplate"
            )

            /**
             * For {"type":{"id":2},"tag":{"id":"t","name":"n","url":"u"}}, the loop sets type and
             * tag only, and the Entity has participant, sport and tournamentTemplate set to null.
             * If type is absent, missingField is called with "type" even when all four optional
             * fields are present.
             */
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): Entity {
                var type: EntityType? = null
                var participant: Participant? = null
                var sport: EntitySport? = null
                var tag: Tag? = null
                var tournamentTemplate: TournamentTemplate? = null
                while (true) {
                    when (reader.selectName(responseNames)) {
                        // type has no nullable() wrapper, so it is read as an object. The four
                        // branches after it use obj().nullable(), so a JSON null and an absent
                        // name both end up as null in the Entity.
                        0 -> type = EntityTypeAdapter.obj().fromJson(reader, customScalarAdapters)
                        1 -> participant = ParticipantAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                        2 -> sport = SportAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                        3 -> tag = TagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        4 -> tournamentTemplate = TournamentTemplateAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                        else -> break
                    }
                }
                return Entity(
                    type = type ?: missingField(reader, "type"),
                    participant = participant,
                    sport = sport,
                    tag = tag,
                    tournamentTemplate = tournamentTemplate
                )
            }

            /**
             * Always writes all five keys, with the optional ones written as JSON null when the
             * Entity holds null. Reading that output back with fromJson therefore restores the
             * same nulls.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: Entity
            ) {
                writer.name("type")
                EntityTypeAdapter.obj().toJson(writer, customScalarAdapters, value.type)
                writer.name("participant")
                ParticipantAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.participant)
                writer.name("sport")
                SportAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.sport)
                writer.name("tag")
                TagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
                writer.name("tournamentTemplate")
                TournamentTemplateAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tournamentTemplate)
            }

            /**
             * Reads the entity type object, which carries only an Int id. Because id is required,
             * an empty object {} leads to missingField with "id".
             */
            object EntityTypeAdapter : Adapter<EntityType> {

                val responseNames: List<String> = listOf(
                    "id"
                )

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): EntityType {
                    var id: Int? = null
                    while (true) {
                        when (reader.selectName(responseNames)) {
                            0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return EntityType(
                        id = id ?: missingField(reader, "id")
                    )
                }

                /**
                 * Writes the single id through IntAdapter, matching the read side.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: EntityType
                ) {
                    writer.name("id")
                    IntAdapter.toJson(writer, customScalarAdapters, value.id)
                }
            }

            /**
             * Reads and writes the participant of an entity. id, name and url are required
             * strings, firstName and surname may be null, and sport is a required nested object
             * read by ParticipantSportAdapter.
             */
            object ParticipantAdapter : Adapter<Participant> {

                /**
                 * Six names with indices 0 to 5, matching the branches in fromJson.
                 */
                val responseNames: List<String> = listOf(
                    "id",
                    "name",
                    "firstName",
                    "surname",
                    "url",
                    "sport"
                )

                /**
                 * A participant with id, name, url and sport but no firstName or surname still
                 * builds, with those two left null. Leaving out url instead leads to missingField
                 * with "url".
                 */
                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): Participant {
                    var id: String? = null
                    var name: String? = null
                    var firstName: String? = null
                    var surname: String? = null
                    var url: String? = null
                    var sport: ParticipantSport? = null
                    while (true) {
                        when (reader.selectName(responseNames)) {
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                            // firstName and surname use NullableStringAdapter, so an explicit JSON
                            // null is accepted for them but not for name.
                            2 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> surname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            4 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                            // sport is read with obj() and no nullable(). Its class is the
                            // participant's own Sport type, aliased ParticipantSport, not the
                            // entity-level sport.
                            5 -> sport = ParticipantSportAdapter.obj()
                                .fromJson(reader, customScalarAdapters)

                            else -> break
                        }
                    }
                    // If any of id, name, url or sport never arrived, missingField is called with that
                    // name.
                    return Participant(
                        id = id ?: missingField(reader, "id"),
                        name = name ?: missingField(reader, "name"),
                        firstName = firstName,
                        surname = surname,
                        url = url ?: missingField(reader, "url"),
                        sport = sport ?: missingField(reader, "sport")
                    )
                }

                /**
                 * Writes firstName and surname as JSON null when they are absent, instead of
                 * leaving the keys out.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: Participant
                ) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    writer.name("firstName")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
                    writer.name("surname")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.surname)
                    writer.name("url")
                    StringAdapter.toJson(writer, customScalarAdapters, value.url)
                    writer.name("sport")
                    ParticipantSportAdapter.obj().toJson(writer, customScalarAdapters, value.sport)
                }

                /**
                 * Has the same three fields and types as SportAdapter and TemplateSportAdapter but
                 * produces Participant.Sport. The three sport classes are distinct types, so each
                 * needs its own adapter even though the code is the same.
                 */
                object ParticipantSportAdapter : Adapter<ParticipantSport> {

                    val responseNames: List<String> = listOf(
                        "id",
                        "name",
                        "url"
                    )

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): ParticipantSport {
                        // id is an Int, and name and url are strings; all three are required.
                        var id: Int? = null
                        var name: String? = null
                        var url: String? = null
                        while (true) {
                            when (reader.selectName(responseNames)) {
                                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // The fallbacks are checked in the order id, name, url. Because
                        // missingField does not return, only the first missing one in that order
                        // is reported.
                        return ParticipantSport(
                            id = id ?: missingField(reader, "id"),
                            name = name ?: missingField(reader, "name"),
                            url = url ?: missingField(reader, "url")
                        )
                    }

                    /**
                     * Writes the three fields in responseNames order with the same scalar adapters
                     * used for reading.
                     */
                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: ParticipantSport
                    ) {
                        writer.name("id")
                        IntAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                        writer.name("url")
                        StringAdapter.toJson(writer, customScalarAdapters, value.url)
                    }
                }
            }

            /**
             * Reads the entity-level sport, aliased EntitySport, whose Int id, name and url are
             * all required and checked after the loop.
             */
            object SportAdapter : Adapter<EntitySport> {

                val responseNames: List<String> = listOf(
                    "id",
                    "name",
                    "url"
                )

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): EntitySport {
                    var id: Int? = null
                    var name: String? = null
                    var url: String? = null
                    while (true) {
                        when (reader.selectName(responseNames)) {
                            0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // For example, {"id":1,"name":"n"} passes the id and name checks and then
                    // reaches missingField with "url".
                    return EntitySport(
                        id = id ?: missingField(reader, "id"),
                        name = name ?: missingField(reader, "name"),
                        url = url ?: missingField(reader, "url")
                    )
                }

                /**
                 * Writes id as an Int and name and url as strings, mirroring fromJson.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: EntitySport
                ) {
                    writer.name("id")
                    IntAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    writer.name("url")
                    StringAdapter.toJson(writer, customScalarAdapters, value.url)
                }
            }

            /**
             * Reads and writes a tag. It uses the same three names as the sport adapters, but here
             * id is a String read by StringAdapter.
             */
            object TagAdapter : Adapter<Tag> {

                val responseNames: List<String> = listOf(
                    "id",
                    "name",
                    "url"
                )

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): Tag {
                    var id: String? = null
                    var name: String? = null
                    var url: String? = null
                    while (true) {
                        when (reader.selectName(responseNames)) {
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // All three tag fields are required, so a tag object without a url leads to
                    // missingField with "url".
                    return Tag(
                        id = id ?: missingField(reader, "id"),
                        name = name ?: missingField(reader, "name"),
                        url = url ?: missingField(reader, "url")
                    )
                }

                /**
                 * Writes id, name and url as strings in responseNames order.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: Tag
                ) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    writer.name("url")
                    StringAdapter.toJson(writer, customScalarAdapters, value.url)
                }
            }

            /**
             * Reads and writes a tournament template, which nests two objects: a required sport
             * read by TemplateSportAdapter and an optional superTemplate read by
             * SuperTemplateAdapter.
             */
            object TournamentTemplateAdapter : Adapter<TournamentTemplate> {

                /**
                 * Indices 0 to 4, with sport at 3 and superTemplate at 4.
                 */
                val responseNames: List<String> = listOf(
                    "id",
                    "name",
                    "url",
                    "sport",
                    "superTemplate"
                )

                /**
                 * If superTemplate arrives as null, obj().nullable() returns null and the template
                 * is built with no superTemplate. If sport is missing, the build reaches
                 * missingField with "sport" after id, name and url have passed.
                 */
                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): TournamentTemplate {
                    var id: String? = null
                    var name: String? = null
                    var url: String? = null
                    var sport: TournamentSport? = null
                    var superTemplate: SuperTemplate? = null
                    while (true) {
                        when (reader.selectName(responseNames)) {
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                            // sport uses obj() alone, so, unlike superTemplate on the next branch,
                            // it has no null path.
                            3 -> sport = TemplateSportAdapter.obj()
                                .fromJson(reader, customScalarAdapters)

                            4 -> superTemplate = SuperTemplateAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                            else -> break
                        }
                    }
                    return TournamentTemplate(
                        id = id ?: missingField(reader, "id"),
                        name = name ?: missingField(reader, "name"),
                        url = url ?: missingField(reader, "url"),
                        sport = sport ?: missingField(reader, "sport"),
                        superTemplate = superTemplate
                    )
                }

                /**
                 * Writes sport through TemplateSportAdapter and superTemplate through
                 * obj().nullable(), matching the wrappers used for reading.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: TournamentTemplate
                ) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    writer.name("url")
                    StringAdapter.toJson(writer, customScalarAdapters, value.url)
                    writer.name("sport")
                    TemplateSportAdapter.obj().toJson(writer, customScalarAdapters, value.sport)
                    writer.name("superTemplate")
                    SuperTemplateAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.superTemplate)
                }

                /**
                 * Reads a super template, whose id, name and url are all required strings.
                 */
                object SuperTemplateAdapter : Adapter<SuperTemplate> {

                    val responseNames: List<String> = listOf(
                        "id",
                        "name",
                        "url"
                    )

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): SuperTemplate {
                        var id: String? = null
                        var name: String? = null
                        var url: String? = null
                        while (true) {
                            when (reader.selectName(responseNames)) {
                                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // A super template missing any of its three fields leads to missingField
                        // with the first missing name in the order id, name, url.
                        return SuperTemplate(
                            id = id ?: missingField(reader, "id"),
                            name = name ?: missingField(reader, "name"),
                            url = url ?: missingField(reader, "url")
                        )
                    }

                    /**
                     * Writes the three strings in responseNames order.
                     */
                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: SuperTemplate
                    ) {
                        writer.name("id")
                        StringAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                        writer.name("url")
                        StringAdapter.toJson(writer, customScalarAdapters, value.url)
                    }
                }

                /**
                 * Produces TournamentTemplate.Sport, aliased TournamentSport. Its layout matches
                 * the other two sport adapters, with an Int id.
                 */
                object TemplateSportAdapter : Adapter<TournamentSport> {

                    val responseNames: List<String> = listOf(
                        "id",
                        "name",
                        "url"
                    )

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): TournamentSport {
                        var id: Int? = null
                        var name: String? = null
                        var url: String? = null
                        while (true) {
                            when (reader.selectName(responseNames)) {
                                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // All three fields are required, so an empty sport object {} leads to
                        // missingField with "id".
                        return TournamentSport(
                            id = id ?: missingField(reader, "id"),
                            name = name ?: missingField(reader, "name"),
                            url = url ?: missingField(reader, "url")
                        )
                    }

                    /**
                     * Writes the Int id and the two strings with the same adapters used by
                     * fromJson.
                     */
                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: TournamentSport
                    ) {
                        writer.name("id")
                        IntAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                        writer.name("url")
                        StringAdapter.toJson(writer, customScalarAdapters, value.url)
                    }
                }
            }
        }

        /**
         * Reads and writes one element of the article's images list. url and variantType are
         * required, while altText and credit may be null.
         */
        object ImageAdapter : Adapter<Image2> {

            val responseNames: List<String> = listOf(
                "url",
                "variantType",
                "altText",
                "credit"
            )

            /**
             * {"url":"u","variantType":2} gives Image2(url = "u", variantType = 2, altText = null,
             * credit = null). If variantType is left out instead, the build reaches missingField
             * with "variantType".
             */
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): Image2 {
                var url: String? = null
                var variantType: Int? = null
                var altText: String? = null
                var credit: String? = null
                while (true) {
                    when (reader.selectName(responseNames)) {
                        0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                        // variantType is a required Int read by IntAdapter. Its number is stored
                        // as it arrives, with no mapping in this adapter.
                        1 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                        2 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> credit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return Image2(
                    url = url ?: missingField(reader, "url"),
                    variantType = variantType ?: missingField(reader, "variantType"),
                    altText = altText,
                    credit = credit
                )
            }

            /**
             * Always writes all four keys, with altText and credit written as JSON null when
             * absent.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: Image2
            ) {
                writer.name("url")
                StringAdapter.toJson(writer, customScalarAdapters, value.url)
                writer.name("variantType")
                IntAdapter.toJson(writer, customScalarAdapters, value.variantType)
                writer.name("altText")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
                writer.name("credit")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.credit)
            }
        }

        /**
         * Reads and writes one metadata entry: a required type object and a required string value.
         */
        object MetadataAdapter : Adapter<Metadatum> {

            val responseNames: List<String> = listOf(
                "type",
                "value"
            )

            /**
             * With {"value":"v"} alone, value is set but type stays null, so the build reaches
             * missingField with "type".
             */
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): Metadatum {
                var type: MetadataType? = null
                var value: String? = null
                while (true) {
                    when (reader.selectName(responseNames)) {
                        // type is read with obj() and no nullable(), through the nested
                        // MetadataTypeAdapter.
                        0 -> type = MetadataTypeAdapter.obj().fromJson(reader, customScalarAdapters)
                        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return Metadatum(
                    type = type ?: missingField(reader, "type"),
                    value = value ?: missingField(reader, "value")
                )
            }

            /**
             * Inside this method, value is the Metadatum parameter, so value.type and value.value
             * are its two fields.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: Metadatum
            ) {
                writer.name("type")
                MetadataTypeAdapter.obj().toJson(writer, customScalarAdapters, value.type)
                writer.name("value")
                StringAdapter.toJson(writer, customScalarAdapters, value.value)
            }

            /**
             * Reads the metadata type, which has a String id and a String name. ArticleTypeAdapter
             * uses the same names but has an Int id.
             */
            object MetadataTypeAdapter : Adapter<MetadataType> {

                val responseNames: List<String> = listOf(
                    "id",
                    "name"
                )

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): MetadataType {
                    var id: String? = null
                    var name: String? = null
                    while (true) {
                        when (reader.selectName(responseNames)) {
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Both fields are required, so a missing name leads to missingField with
                    // "name" once id has passed.
                    return MetadataType(
                        id = id ?: missingField(reader, "id"),
                        name = name ?: missingField(reader, "name")
                    )
                }

                /**
                 * Writes id and name as strings in responseNames order.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: MetadataType
                ) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                }
            }
        }

        /**
         * Reads and writes the optional video cover. Only id is required; altText and credit may
         * be null.
         */
        object VideoCoverAdapter : Adapter<VideoCover> {

            val responseNames: List<String> = listOf(
                "id",
                "altText",
                "credit"
            )

            /**
             * {"id":"v"} alone gives VideoCover(id = "v", altText = null, credit = null). An
             * object without id leads to missingField with "id".
             */
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): VideoCover {
                var id: String? = null
                var altText: String? = null
                var credit: String? = null
                while (true) {
                    when (reader.selectName(responseNames)) {
                        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> credit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return VideoCover(
                    id = id ?: missingField(reader, "id"),
                    altText = altText,
                    credit = credit
                )
            }

            /**
             * Writes all three keys, with nulls written as JSON null. The cover itself may be
             * null, but that case is handled by the obj().nullable() wrapper in ArticleAdapter,
             * not here.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: VideoCover
            ) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("altText")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
                writer.name("credit")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.credit)
            }
        }
    }
}
