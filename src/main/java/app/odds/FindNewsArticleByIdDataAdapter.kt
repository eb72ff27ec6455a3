package app.odds

import app.graphql.NewsArticleByIdQuery
import app.graphql.NewsArticleByIdQuery.Data.FindNewsArticleById
import app.graphql.NewsArticleByIdQuery.Data.FindNewsArticleById.ArticleType
import app.graphql.NewsArticleByIdQuery.Data.FindNewsArticleById.Entity
import app.graphql.NewsArticleByIdQuery.Data.FindNewsArticleById.Entity.EntitySport
import app.graphql.NewsArticleByIdQuery.Data.FindNewsArticleById.Entity.EntityType
import app.graphql.NewsArticleByIdQuery.Data.FindNewsArticleById.Entity.Participant
import app.graphql.NewsArticleByIdQuery.Data.FindNewsArticleById.Entity.Participant.ParticipantSport
import app.graphql.NewsArticleByIdQuery.Data.FindNewsArticleById.Entity.Tag
import app.graphql.NewsArticleByIdQuery.Data.FindNewsArticleById.Entity.TournamentTemplate
import app.graphql.NewsArticleByIdQuery.Data.FindNewsArticleById.Entity.TournamentTemplate.SuperTemplate
import app.graphql.NewsArticleByIdQuery.Data.FindNewsArticleById.Entity.TournamentTemplate.TournamentSport
import app.graphql.NewsArticleByIdQuery.Data.FindNewsArticleById.Image2
import app.graphql.NewsArticleByIdQuery.Data.FindNewsArticleById.Metadatum
import app.graphql.NewsArticleByIdQuery.Data.FindNewsArticleById.Metadatum.MetadataType
import app.graphql.NewsArticleByIdQuery.Data.FindNewsArticleById.VideoCover

/**
 * Reads and writes the response data of the news article query, field by field.
 */
object FindNewsArticleByIdDataAdapter : w6.a_2<NewsArticleByIdQuery.Data> {

    /**
     * The reading loop matches the index of each branch to this list's positions, so index 0 is
     * "findNewsArticleById". Reordering this list without renumbering the branches would send the
     * field to the wrong adapter.
     */
    val responseNames = listOf("findNewsArticleById")

    override fun b(
        reader: A6.f_2,
        customScalarAdapters: w6.k_2
    ): NewsArticleByIdQuery.Data {
        // This starts as null and stays null if the name never comes up. Unlike the article's own
        // required fields, it gets no fallback, so a missing article yields Data with a null
        // article rather than a call to w6.f_2.a.
        var findNewsArticleById: FindNewsArticleById? = null
        // The loop runs until the reader gives an index with no branch. A repeated name simply
        // overwrites the earlier value, so the last occurrence wins.
        while (true) {
            when (reader.u2(responseNames)) {
                0 -> findNewsArticleById = w6.b_2.b(
                    w6.b_2.d(
                        ArticleAdapter
                    )
                ).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return NewsArticleByIdQuery.Data(findNewsArticleById = findNewsArticleById)
    }

    override fun a(
        writer: A6.h_2,
        customScalarAdapters: w6.k_2,
        value: NewsArticleByIdQuery.Data
    ) {
        // The name is always written before the value, including when the article is null. The
        // value goes through the same wrapped adapter that reading uses, so reading and writing
        // stay symmetric.
        writer.U0("findNewsArticleById")
        w6.b_2.b(
            w6.b_2.d(
                ArticleAdapter
            )
        ).a(writer, customScalarAdapters, value.findNewsArticleById)
    }

    /**
     * Builds one article from its fields. The branch numbers in the reader must track the order of
     * responseNames below, and the writer emits the fields in that same order.
     */
    object ArticleAdapter : w6.a_2<FindNewsArticleById> {

        /**
         * Each position here is the branch index in the reader. For example, "articleType" sits at
         * position 8, which is branch 8, and "videoCover" at 12 is the last. Inserting a name
         * shifts every later index.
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

        override fun b(
            reader: A6.f_2,
            customScalarAdapters: w6.k_2
        ): FindNewsArticleById {
            // Every field starts as null so that the build step below can tell which ones never
            // arrived.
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
            // Names are read in whatever order the reader returns them. If a name occurs twice,
            // the later value replaces the earlier one.
            while (true) {
                when (reader.u2(responseNames)) {
                    0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                    1 -> title = w6.b_2.a.b(reader, customScalarAdapters)
                    2 -> perex = w6.b_2.a.b(reader, customScalarAdapters)
                    3 -> content = w6.b_2.a.b(reader, customScalarAdapters)
                    // published and editedAt are read through different adapters, b and k. Only
                    // published is given a fallback when absent.
                    4 -> published = w6.b_2.b.b(reader, customScalarAdapters)
                    5 -> editedAt = w6.b_2.k.b(reader, customScalarAdapters)
                    // credit is read through i, the same adapter used for the other fields that
                    // end up with no fallback, such as firstName and altText.
                    6 -> credit = w6.b_2.i.b(reader, customScalarAdapters)
                    7 -> url = w6.b_2.a.b(reader, customScalarAdapters)
                    // articleType is wrapped only in d, with no outer b, unlike videoCover. The
                    // writer below mirrors this exact wrapping.
                    8 -> articleType = w6.b_2.d(ArticleTypeAdapter)
                        .b(reader, customScalarAdapters)

                    // metadata, entities and images share one wrapping, w6.b_2.a around d. The
                    // writer must use the same pair or the two sides will disagree.
                    9 -> metadata = w6.b_2.a(
                        w6.b_2.d(
                            MetadataAdapter
                        )
                    ).b(reader, customScalarAdapters)

                    10 -> entities = w6.b_2.a(
                        w6.b_2.d(
                            EntityAdapter
                        )
                    ).b(reader, customScalarAdapters)

                    11 -> images = w6.b_2.a(
                        w6.b_2.d(
                            ImageAdapter
                        )
                    ).b(reader, customScalarAdapters)

                    // videoCover uses the b(d(...)) wrapping, the same one used for the top-level
                    // article, which may itself be null.
                    12 -> videoCover = w6.b_2.b(
                        w6.b_2.d(
                            VideoCoverAdapter
                        )
                    ).b(reader, customScalarAdapters)

                    else -> break
                }
            }
            // Ten fields fall back to w6.f_2.a with their own name when null. editedAt, credit and
            // videoCover are passed through as they are and may be null.
            return FindNewsArticleById(
                id = id ?: w6.f_2.a(reader, "id"),
                title = title ?: w6.f_2.a(reader, "title"),
                perex = perex ?: w6.f_2.a(reader, "perex"),
                content = content ?: w6.f_2.a(reader, "content"),
                published = published ?: w6.f_2.a(reader, "published"),
                editedAt = editedAt,
                credit = credit,
                url = url ?: w6.f_2.a(reader, "url"),
                articleType = articleType ?: w6.f_2.a(reader, "articleType"),
                metadata = metadata ?: w6.f_2.a(reader, "metadata"),
                entities = entities ?: w6.f_2.a(reader, "entities"),
                images = images ?: w6.f_2.a(reader, "images"),
                videoCover = videoCover
            )
        }

        override fun a(
            writer: A6.h_2,
            customScalarAdapters: w6.k_2,
            value: FindNewsArticleById
        ) {
            // Fields are written in the same order as responseNames. Each name is written before
            // its value, and null values are still handed to their adapter.
            writer.U0("id")
            w6.b_2.a.a(writer, customScalarAdapters, value.id)
            writer.U0("title")
            w6.b_2.a.a(writer, customScalarAdapters, value.title)
            writer.U0("perex")
            w6.b_2.a.a(writer, customScalarAdapters, value.perex)
            writer.U0("content")
            w6.b_2.a.a(writer, customScalarAdapters, value.content)
            writer.U0("published")
            w6.b_2.b.a(writer, customScalarAdapters, value.published)
            writer.U0("editedAt")
            w6.b_2.k.a(writer, customScalarAdapters, value.editedAt)
            writer.U0("credit")
            w6.b_2.i.a(writer, customScalarAdapters, value.credit)
            writer.U0("url")
            w6.b_2.a.a(writer, customScalarAdapters, value.url)
            writer.U0("articleType")
            w6.b_2.d(ArticleTypeAdapter).a(writer, customScalarAdapters, value.articleType)
            writer.U0("metadata")
            // The list writers use d rather than a. This matches how the same wrappers are used at
            // each list field.
            w6.b_2.a(
                w6.b_2.d(
                    MetadataAdapter
                )
            ).d(writer, customScalarAdapters, value.metadata)
            writer.U0("entities")
            w6.b_2.a(
                w6.b_2.d(
                    EntityAdapter
                )
            ).d(writer, customScalarAdapters, value.entities)
            writer.U0("images")
            w6.b_2.a(
                w6.b_2.d(
                    ImageAdapter
                )
            ).d(writer, customScalarAdapters, value.images)
            writer.U0("videoCover")
            w6.b_2.b(
                w6.b_2.d(
                    VideoCoverAdapter
                )
            ).a(writer, customScalarAdapters, value.videoCover)
        }

        /**
         * Both id and name must arrive. Otherwise w6.f_2.a is called with the missing name.
         */
        object ArticleTypeAdapter : w6.a_2<ArticleType> {

            val responseNames: List<String> = listOf(
                "id",
                "name"
            )

            override fun b(
                reader: A6.f_2,
                customScalarAdapters: w6.k_2
            ): ArticleType {
                var id: Int? = null
                var name: String? = null
                while (true) {
                    when (reader.u2(responseNames)) {
                        0 -> id = w6.b_2.b.b(reader, customScalarAdapters)
                        1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return ArticleType(
                    id = id ?: w6.f_2.a(reader, "id"),
                    name = name ?: w6.f_2.a(reader, "name")
                )
            }

            override fun a(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: ArticleType
            ) {
                writer.U0("id")
                w6.b_2.b.a(writer, customScalarAdapters, value.id)
                writer.U0("name")
                w6.b_2.a.a(writer, customScalarAdapters, value.name)
            }
        }


        /**
         * Only type has a fallback here. participant, sport, tag and tournamentTemplate each stay
         * null when absent, so an entity normally carries just one or a few of them.
         */
        object EntityAdapter : w6.a_2<Entity> {

            val responseNames: List<String> = listOf(
                "type",
                "participant",
                "sport",
                "tag",
                "tournamentTemplate"
            )

            override fun b(
                reader: A6.f_2,
                customScalarAdapters: w6.k_2
            ): Entity {
                var type: EntityType? = null
                var participant: Participant? = null
                var sport: EntitySport? = null
                var tag: Tag? = null
                var tournamentTemplate: TournamentTemplate? = null
                while (true) {
                    when (reader.u2(responseNames)) {
                        // type is wrapped only in d, while the four optional parts use b(d(...)).
                        // This matches whether each one gets a fallback below.
                        0 -> type = w6.b_2.d(EntityTypeAdapter).b(reader, customScalarAdapters)
                        1 -> participant = w6.b_2.b(
                            w6.b_2.d(
                                ParticipantAdapter
                            )
                        ).b(reader, customScalarAdapters)

                        2 -> sport = w6.b_2.b(
                            w6.b_2.d(
                                SportAdapter
                            )
                        ).b(reader, customScalarAdapters)

                        3 -> tag = w6.b_2.b(w6.b_2.d(TagAdapter)).b(reader, customScalarAdapters)
                        4 -> tournamentTemplate = w6.b_2.b(
                            w6.b_2.d(
                                TournamentTemplateAdapter
                            )
                        ).b(reader, customScalarAdapters)

                        else -> break
                    }
                }
                // The fallback is applied to type alone. The other four are passed through even
                // when null.
                return Entity(
                    type = type ?: w6.f_2.a(reader, "type"),
                    participant = participant,
                    sport = sport,
                    tag = tag,
                    tournamentTemplate = tournamentTemplate
                )
            }

            override fun a(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: Entity
            ) {
                // Every part name is written, including those whose value is null, so the output
                // always has all five keys.
                writer.U0("type")
                w6.b_2.d(EntityTypeAdapter).a(writer, customScalarAdapters, value.type)
                writer.U0("participant")
                w6.b_2.b(
                    w6.b_2.d(
                        ParticipantAdapter
                    )
                ).a(writer, customScalarAdapters, value.participant)
                writer.U0("sport")
                w6.b_2.b(
                    w6.b_2.d(
                        SportAdapter
                    )
                ).a(writer, customScalarAdapters, value.sport)
                writer.U0("tag")
                w6.b_2.b(w6.b_2.d(TagAdapter)).a(writer, customScalarAdapters, value.tag)
                writer.U0("tournamentTemplate")
                w6.b_2.b(
                    w6.b_2.d(
                        TournamentTemplateAdapter
                    )
                ).a(writer, customScalarAdapters, value.tournamentTemplate)
            }

            /**
             * Holds a single Int id, which is required.
             */
            object EntityTypeAdapter : w6.a_2<EntityType> {

                val responseNames: List<String> = listOf(
                    "id"
                )

                override fun b(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2
                ): EntityType {
                    var id: Int? = null
                    while (true) {
                        when (reader.u2(responseNames)) {
                            0 -> id = w6.b_2.b.b(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return EntityType(
                        id = id ?: w6.f_2.a(reader, "id")
                    )
                }

                override fun a(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: EntityType
                ) {
                    writer.U0("id")
                    w6.b_2.b.a(writer, customScalarAdapters, value.id)
                }
            }

            /**
             * firstName and surname are optional and read through i. id, name, url and sport are
             * required.
             */
            object ParticipantAdapter : w6.a_2<Participant> {

                val responseNames: List<String> = listOf(
                    "id",
                    "name",
                    "firstName",
                    "surname",
                    "url",
                    "sport"
                )

                override fun b(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2
                ): Participant {
                    var id: String? = null
                    var name: String? = null
                    var firstName: String? = null
                    var surname: String? = null
                    var url: String? = null
                    var sport: ParticipantSport? = null
                    while (true) {
                        when (reader.u2(responseNames)) {
                            0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                            2 -> firstName = w6.b_2.i.b(reader, customScalarAdapters)
                            3 -> surname = w6.b_2.i.b(reader, customScalarAdapters)
                            4 -> url = w6.b_2.a.b(reader, customScalarAdapters)
                            // The participant's sport uses its own adapter, separate from the
                            // entity-level SportAdapter, because the two produce different types.
                            5 -> sport = w6.b_2.d(ParticipantSportAdapter)
                                .b(reader, customScalarAdapters)

                            else -> break
                        }
                    }
                    // If any of id, name, url or sport never arrived, w6.f_2.a is called with that
                    // name.
                    return Participant(
                        id = id ?: w6.f_2.a(reader, "id"),
                        name = name ?: w6.f_2.a(reader, "name"),
                        firstName = firstName,
                        surname = surname,
                        url = url ?: w6.f_2.a(reader, "url"),
                        sport = sport ?: w6.f_2.a(reader, "sport")
                    )
                }

                override fun a(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: Participant
                ) {
                    writer.U0("id")
                    w6.b_2.a.a(writer, customScalarAdapters, value.id)
                    writer.U0("name")
                    w6.b_2.a.a(writer, customScalarAdapters, value.name)
                    writer.U0("firstName")
                    w6.b_2.i.a(writer, customScalarAdapters, value.firstName)
                    writer.U0("surname")
                    w6.b_2.i.a(writer, customScalarAdapters, value.surname)
                    writer.U0("url")
                    w6.b_2.a.a(writer, customScalarAdapters, value.url)
                    writer.U0("sport")
                    w6.b_2.d(ParticipantSportAdapter).a(writer, customScalarAdapters, value.sport)
                }

                /**
                 * The Int id and both strings are required.
                 */
                object ParticipantSportAdapter : w6.a_2<ParticipantSport> {

                    val responseNames: List<String> = listOf(
                        "id",
                        "name",
                        "url"
                    )

                    override fun b(
                        reader: A6.f_2,
                        customScalarAdapters: w6.k_2
                    ): ParticipantSport {
                        var id: Int? = null
                        var name: String? = null
                        var url: String? = null
                        while (true) {
                            when (reader.u2(responseNames)) {
                                0 -> id = w6.b_2.b.b(reader, customScalarAdapters)
                                1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                                2 -> url = w6.b_2.a.b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        return ParticipantSport(
                            id = id ?: w6.f_2.a(reader, "id"),
                            name = name ?: w6.f_2.a(reader, "name"),
                            url = url ?: w6.f_2.a(reader, "url")
                        )
                    }

                    override fun a(
                        writer: A6.h_2,
                        customScalarAdapters: w6.k_2,
                        value: ParticipantSport
                    ) {
                        writer.U0("id")
                        w6.b_2.b.a(writer, customScalarAdapters, value.id)
                        writer.U0("name")
                        w6.b_2.a.a(writer, customScalarAdapters, value.name)
                        writer.U0("url")
                        w6.b_2.a.a(writer, customScalarAdapters, value.url)
                    }
                }
            }

            /**
             * This has the same shape as ParticipantSportAdapter, but it builds an EntitySport, so
             * the two are kept apart.
             */
            object SportAdapter : w6.a_2<EntitySport> {

                val responseNames: List<String> = listOf(
                    "id",
                    "name",
                    "url"
                )

                override fun b(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2
                ): EntitySport {
                    var id: Int? = null
                    var name: String? = null
                    var url: String? = null
                    while (true) {
                        when (reader.u2(responseNames)) {
                            0 -> id = w6.b_2.b.b(reader, customScalarAdapters)
                            1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                            2 -> url = w6.b_2.a.b(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return EntitySport(
                        id = id ?: w6.f_2.a(reader, "id"),
                        name = name ?: w6.f_2.a(reader, "name"),
                        url = url ?: w6.f_2.a(reader, "url")
                    )
                }

                override fun a(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: EntitySport
                ) {
                    writer.U0("id")
                    w6.b_2.b.a(writer, customScalarAdapters, value.id)
                    writer.U0("name")
                    w6.b_2.a.a(writer, customScalarAdapters, value.name)
                    writer.U0("url")
                    w6.b_2.a.a(writer, customScalarAdapters, value.url)
                }
            }

            /**
             * Unlike the sport adapters, the tag id here is a String.
             */
            object TagAdapter : w6.a_2<Tag> {

                val responseNames: List<String> = listOf(
                    "id",
                    "name",
                    "url"
                )

                override fun b(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2
                ): Tag {
                    var id: String? = null
                    var name: String? = null
                    var url: String? = null
                    while (true) {
                        when (reader.u2(responseNames)) {
                            0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                            2 -> url = w6.b_2.a.b(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return Tag(
                        id = id ?: w6.f_2.a(reader, "id"),
                        name = name ?: w6.f_2.a(reader, "name"),
                        url = url ?: w6.f_2.a(reader, "url")
                    )
                }

                override fun a(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: Tag
                ) {
                    writer.U0("id")
                    w6.b_2.a.a(writer, customScalarAdapters, value.id)
                    writer.U0("name")
                    w6.b_2.a.a(writer, customScalarAdapters, value.name)
                    writer.U0("url")
                    w6.b_2.a.a(writer, customScalarAdapters, value.url)
                }
            }

            /**
             * sport is required here, and superTemplate may stay null.
             */
            object TournamentTemplateAdapter : w6.a_2<TournamentTemplate> {

                val responseNames: List<String> = listOf(
                    "id",
                    "name",
                    "url",
                    "sport",
                    "superTemplate"
                )

                override fun b(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2
                ): TournamentTemplate {
                    var id: String? = null
                    var name: String? = null
                    var url: String? = null
                    var sport: TournamentSport? = null
                    var superTemplate: SuperTemplate? = null
                    while (true) {
                        when (reader.u2(responseNames)) {
                            0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                            2 -> url = w6.b_2.a.b(reader, customScalarAdapters)
                            // sport uses only the d wrapper. This matches its required fallback
                            // below.
                            3 -> sport = w6.b_2.d(TemplateSportAdapter)
                                .b(reader, customScalarAdapters)

                            // superTemplate uses b(d(...)) and has no fallback, which matches the
                            // other optional nested objects.
                            4 -> superTemplate = w6.b_2.b(
                                w6.b_2.d(
                                    SuperTemplateAdapter
                                )
                            ).b(reader, customScalarAdapters)

                            else -> break
                        }
                    }
                    return TournamentTemplate(
                        id = id ?: w6.f_2.a(reader, "id"),
                        name = name ?: w6.f_2.a(reader, "name"),
                        url = url ?: w6.f_2.a(reader, "url"),
                        sport = sport ?: w6.f_2.a(reader, "sport"),
                        superTemplate = superTemplate
                    )
                }

                override fun a(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: TournamentTemplate
                ) {
                    writer.U0("id")
                    w6.b_2.a.a(writer, customScalarAdapters, value.id)
                    writer.U0("name")
                    w6.b_2.a.a(writer, customScalarAdapters, value.name)
                    writer.U0("url")
                    w6.b_2.a.a(writer, customScalarAdapters, value.url)
                    writer.U0("sport")
                    w6.b_2.d(TemplateSportAdapter).a(writer, customScalarAdapters, value.sport)
                    writer.U0("superTemplate")
                    w6.b_2.b(
                        w6.b_2.d(
                            SuperTemplateAdapter
                        )
                    ).a(writer, customScalarAdapters, value.superTemplate)
                }

                /**
                 * All three fields are required Strings.
                 */
                object SuperTemplateAdapter : w6.a_2<SuperTemplate> {

                    val responseNames: List<String> = listOf(
                        "id",
                        "name",
                        "url"
                    )

                    override fun b(
                        reader: A6.f_2,
                        customScalarAdapters: w6.k_2
                    ): SuperTemplate {
                        var id: String? = null
                        var name: String? = null
                        var url: String? = null
                        while (true) {
                            when (reader.u2(responseNames)) {
                                0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                                1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                                2 -> url = w6.b_2.a.b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        return SuperTemplate(
                            id = id ?: w6.f_2.a(reader, "id"),
                            name = name ?: w6.f_2.a(reader, "name"),
                            url = url ?: w6.f_2.a(reader, "url")
                        )
                    }

                    override fun a(
                        writer: A6.h_2,
                        customScalarAdapters: w6.k_2,
                        value: SuperTemplate
                    ) {
                        writer.U0("id")
                        w6.b_2.a.a(writer, customScalarAdapters, value.id)
                        writer.U0("name")
                        w6.b_2.a.a(writer, customScalarAdapters, value.name)
                        writer.U0("url")
                        w6.b_2.a.a(writer, customScalarAdapters, value.url)
                    }
                }

                /**
                 * This is the tournament-level sport, with an Int id. It is the third sport
                 * adapter, each producing its own type.
                 */
                object TemplateSportAdapter : w6.a_2<TournamentSport> {

                    val responseNames: List<String> = listOf(
                        "id",
                        "name",
                        "url"
                    )

                    override fun b(
                        reader: A6.f_2,
                        customScalarAdapters: w6.k_2
                    ): TournamentSport {
                        var id: Int? = null
                        var name: String? = null
                        var url: String? = null
                        while (true) {
                            when (reader.u2(responseNames)) {
                                0 -> id = w6.b_2.b.b(reader, customScalarAdapters)
                                1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                                2 -> url = w6.b_2.a.b(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        return TournamentSport(
                            id = id ?: w6.f_2.a(reader, "id"),
                            name = name ?: w6.f_2.a(reader, "name"),
                            url = url ?: w6.f_2.a(reader, "url")
                        )
                    }

                    override fun a(
                        writer: A6.h_2,
                        customScalarAdapters: w6.k_2,
                        value: TournamentSport
                    ) {
                        writer.U0("id")
                        w6.b_2.b.a(writer, customScalarAdapters, value.id)
                        writer.U0("name")
                        w6.b_2.a.a(writer, customScalarAdapters, value.name)
                        writer.U0("url")
                        w6.b_2.a.a(writer, customScalarAdapters, value.url)
                    }
                }
            }
        }

        /**
         * url and variantType are required. altText and credit use i and stay null when absent.
         */
        object ImageAdapter : w6.a_2<Image2> {

            val responseNames: List<String> = listOf(
                "url",
                "variantType",
                "altText",
                "credit"
            )

            override fun b(
                reader: A6.f_2,
                customScalarAdapters: w6.k_2
            ): Image2 {
                var url: String? = null
                var variantType: Int? = null
                var altText: String? = null
                var credit: String? = null
                while (true) {
                    when (reader.u2(responseNames)) {
                        0 -> url = w6.b_2.a.b(reader, customScalarAdapters)
                        1 -> variantType = w6.b_2.b.b(reader, customScalarAdapters)
                        2 -> altText = w6.b_2.i.b(reader, customScalarAdapters)
                        3 -> credit = w6.b_2.i.b(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return Image2(
                    url = url ?: w6.f_2.a(reader, "url"),
                    variantType = variantType ?: w6.f_2.a(reader, "variantType"),
                    altText = altText,
                    credit = credit
                )
            }

            override fun a(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: Image2
            ) {
                writer.U0("url")
                w6.b_2.a.a(writer, customScalarAdapters, value.url)
                writer.U0("variantType")
                w6.b_2.b.a(writer, customScalarAdapters, value.variantType)
                writer.U0("altText")
                w6.b_2.i.a(writer, customScalarAdapters, value.altText)
                writer.U0("credit")
                w6.b_2.i.a(writer, customScalarAdapters, value.credit)
            }
        }

        /**
         * Each metadata entry must carry both a type and a value.
         */
        object MetadataAdapter : w6.a_2<Metadatum> {

            val responseNames: List<String> = listOf(
                "type",
                "value"
            )

            override fun b(
                reader: A6.f_2,
                customScalarAdapters: w6.k_2
            ): Metadatum {
                var type: MetadataType? = null
                var value: String? = null
                while (true) {
                    when (reader.u2(responseNames)) {
                        // type is a nested object with its own id and name, not a plain string.
                        0 -> type = w6.b_2.d(MetadataTypeAdapter).b(reader, customScalarAdapters)
                        1 -> value = w6.b_2.a.b(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return Metadatum(
                    type = type ?: w6.f_2.a(reader, "type"),
                    value = value ?: w6.f_2.a(reader, "value")
                )
            }

            override fun a(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: Metadatum
            ) {
                writer.U0("type")
                w6.b_2.d(MetadataTypeAdapter).a(writer, customScalarAdapters, value.type)
                writer.U0("value")
                w6.b_2.a.a(writer, customScalarAdapters, value.value)
            }

            /**
             * The id here is a String, whereas ArticleTypeAdapter reads an Int id.
             */
            object MetadataTypeAdapter : w6.a_2<MetadataType> {

                val responseNames: List<String> = listOf(
                    "id",
                    "name"
                )

                override fun b(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2
                ): MetadataType {
                    var id: String? = null
                    var name: String? = null
                    while (true) {
                        when (reader.u2(responseNames)) {
                            0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return MetadataType(
                        id = id ?: w6.f_2.a(reader, "id"),
                        name = name ?: w6.f_2.a(reader, "name")
                    )
                }

                override fun a(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: MetadataType
                ) {
                    writer.U0("id")
                    w6.b_2.a.a(writer, customScalarAdapters, value.id)
                    writer.U0("name")
                    w6.b_2.a.a(writer, customScalarAdapters, value.name)
                }
            }
        }

        /**
         * Only id is required. altText and credit may be null, in the same way as for images.
         */
        object VideoCoverAdapter : w6.a_2<VideoCover> {

            val responseNames: List<String> = listOf(
                "id",
                "altText",
                "credit"
            )

            override fun b(
                reader: A6.f_2,
                customScalarAdapters: w6.k_2
            ): VideoCover {
                var id: String? = null
                var altText: String? = null
                var credit: String? = null
                while (true) {
                    when (reader.u2(responseNames)) {
                        0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                        1 -> altText = w6.b_2.i.b(reader, customScalarAdapters)
                        2 -> credit = w6.b_2.i.b(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return VideoCover(
                    id = id ?: w6.f_2.a(reader, "id"),
                    altText = altText,
                    credit = credit
                )
            }

            override fun a(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: VideoCover
            ) {
                writer.U0("id")
                w6.b_2.a.a(writer, customScalarAdapters, value.id)
                writer.U0("altText")
                w6.b_2.i.a(writer, customScalarAdapters, value.altText)
                writer.U0("credit")
                w6.b_2.i.a(writer, customScalarAdapters, value.credit)
            }
        }
    }
}
