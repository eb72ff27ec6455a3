package app.odds

import app.graphql.NewsEventDetailByIdQuery.Data
import app.graphql.NewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail
import app.graphql.NewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.RelatedEntity
import app.graphql.NewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.RelatedEntity.Participant
import app.graphql.NewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.RelatedEntity.Participant.ParticipantSport
import app.graphql.NewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.RelatedEntity.Participant.ParticipantType
import app.graphql.NewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.RelatedEntity.RelatedEntitySport
import app.graphql.NewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.RelatedEntity.RelatedEntityTag
import app.graphql.NewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.RelatedEntity.TournamentTemplate
import app.graphql.NewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.RelatedEntity.TournamentTemplate.TournamentTemplateSport
import app.graphql.NewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.RelatedEntity.RelatedEntityType
import app.graphql.NewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.Section
import app.graphql.NewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.Section.SectionArticle
import app.graphql.NewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.Section.SectionArticle.ArticleSortKey
import app.graphql.NewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.Section.SectionVariant
import app.graphql.NewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.Section.SectionVariant.VariantType
import app.graphql.NewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.FindNewsLayoutType

// Reads and writes the news layout response for an event detail.
object NewsLayoutDataAdapter : w6.a_2<Data> {
    /**
     * Adapter for the layout object, with nested adapters for each sub-object. Every nested
     * adapter follows the same pattern: a RESPONSE_NAMES list, a read loop keyed by list position,
     * and a toJson writing keys in the same order.
     */
    object LayoutAdapter : w6.a_2<FindNewsLayoutForEventDetail> {
        object SectionAdapter : w6.a_2<Section> {
            object VariantAdapter : w6.a_2<SectionVariant> {
                object VariantTypeIdAdapter : w6.a_2<VariantType> {

                    val RESPONSE_NAMES = listOf("id")

                    /**
                     * Writing delegates to toJson so the interface method and direct callers share
                     * one implementation.
                     */
                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: VariantType) {
                        toJson(writer, customScalarAdapters, value)
                    }

                    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): VariantType {
                        // Id is the only field. An object without it reaches w6.f_2.a and never
                        // produces a VariantType with a null id.
                        var id: Int? = null

                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> id = w6.b_2.b.b(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        return VariantType(
                            id = id ?: w6.f_2.a(reader, "id")
                        )
                    }

                    fun toJson(
                        writer: A6.h_2,
                        customScalarAdapters: w6.k_2,
                        value: VariantType
                    ) {
                        writer.U0("id")
                        w6.b_2.b.a(writer, customScalarAdapters, value.id)
                    }

                }

                val RESPONSE_NAMES = listOf("type")

                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: SectionVariant) {
                    toJson(writer, customScalarAdapters, value)
                }

                /**
                 * Variant holds only the nested type object. Both reading and writing use
                 * VariantTypeIdAdapter through the same w6.b_2.d wrapping.
                 */
                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): SectionVariant {
                    var type: VariantType? = null

                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> type = w6.b_2.d(VariantTypeIdAdapter, false, 1, null).b(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    return SectionVariant(
                        type = type ?: w6.f_2.a(reader, "type")
                    )
                }

                fun toJson(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: SectionVariant
                ) {
                    writer.U0("type")
                    w6.b_2.d(VariantTypeIdAdapter, false, 1, null).a(writer, customScalarAdapters, value.type)
                }

            }

            object ArticleAdapter : w6.a_2<SectionArticle> {
                object ArticleSortKeyAdapter : w6.a_2<ArticleSortKey> {

                    val RESPONSE_NAMES = listOf("sortKey")

                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: ArticleSortKey) {
                        toJson(writer, customScalarAdapters, value)
                    }

                    override fun b(
                        reader: A6.f_2,
                        customScalarAdapters: w6.k_2
                    ): ArticleSortKey {
                        // The sort key is read as an Int with w6.b_2.b. A missing key goes to the
                        // fallback rather than defaulting to zero.
                        var sortKey: Int? = null

                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> sortKey = w6.b_2.b.b(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        return ArticleSortKey(
                            sortKey = sortKey ?: w6.f_2.a(reader, "sortKey")
                        )
                    }

                    fun toJson(
                        writer: A6.h_2,
                        customScalarAdapters: w6.k_2,
                        value: ArticleSortKey
                    ) {
                        writer.U0("sortKey")
                        w6.b_2.b.a(writer, customScalarAdapters, value.sortKey)
                    }

                }

                /**
                 * Branch 0 reads id and branch 1 reads article, following this list's order.
                 */
                val RESPONSE_NAMES = listOf("id", "article")

                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: SectionArticle) {
                    toJson(writer, customScalarAdapters, value)
                }

                /**
                 * Id is read as a string with w6.b_2.a, while article is a nested object read with
                 * ArticleSortKeyAdapter. The types here must agree with SectionArticle's
                 * constructor.
                 */
                override fun b(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2
                ): SectionArticle {
                    var id: String? = null
                    var article: ArticleSortKey? = null

                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> article = w6.b_2.d(ArticleSortKeyAdapter, false, 1, null).b(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    return SectionArticle(
                        id = id ?: w6.f_2.a(reader, "id"),
                        article = article ?: w6.f_2.a(reader, "article")
                    )
                }

                fun toJson(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: SectionArticle
                ) {
                    writer.U0("id")
                    w6.b_2.a.a(writer, customScalarAdapters, value.id)
                    writer.U0("article")
                    w6.b_2.d(ArticleSortKeyAdapter, false, 1, null).a(writer, customScalarAdapters, value.article)
                }

            }

            val RESPONSE_NAMES = listOf("id", "name", "articles", "variant")

            override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Section) {
                toJson(writer, customScalarAdapters, value)
            }

            /**
             * Index 2 reads a list of articles and index 3 a single variant, matching positions 2
             * and 3 in RESPONSE_NAMES. All four fields fall back to w6.f_2.a when missing.
             */
            override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Section {
                var id: Int? = null
                var name: String? = null
                var articles: List<SectionArticle>? = null
                var variant: SectionVariant? = null

                while (true) {
                    when (reader.u2(RESPONSE_NAMES)) {
                        0 -> id = w6.b_2.b.b(reader, customScalarAdapters)
                        1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                        // List fields are read through w6.b_2.a around the element adapter. The
                        // same wrapping is used with d in toJson, so both directions must change
                        // together.
                        2 -> articles = w6.b_2.a(w6.b_2.d(ArticleAdapter, false, 1, null))
                            .b(reader, customScalarAdapters)
                        3 -> variant = w6.b_2.d(VariantAdapter, false, 1, null).b(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // An empty articles list is accepted as is. Only a null value, meaning the key
                // never appeared, goes to the fallback.
                return Section(
                    id = id ?: w6.f_2.a(reader, "id"),
                    name = name ?: w6.f_2.a(reader, "name"),
                    articles = articles ?: w6.f_2.a(reader, "articles"),
                    variant = variant ?: w6.f_2.a(reader, "variant")
                )
            }

            /**
             * Field order matches RESPONSE_NAMES: id, name, articles, variant.
             */
            fun toJson(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Section) {
                writer.U0("id")
                w6.b_2.b.a(writer, customScalarAdapters, value.id)
                writer.U0("name")
                w6.b_2.a.a(writer, customScalarAdapters, value.name)
                writer.U0("articles")
                w6.b_2.a(w6.b_2.d(ArticleAdapter, false, 1, null)).d(writer, customScalarAdapters, value.articles)
                writer.U0("variant")
                w6.b_2.d(VariantAdapter, false, 1, null).a(writer, customScalarAdapters, value.variant)
            }

        }

        object LayoutTypeAdapter : w6.a_2<FindNewsLayoutType> {

            val RESPONSE_NAMES = listOf("id", "name")

            override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: FindNewsLayoutType) {
                toJson(writer, customScalarAdapters, value)
            }

            /**
             * Index 0 reads an Int id and index 1 a string name. Both are required and fall back
             * to w6.f_2.a when missing.
             */
            override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): FindNewsLayoutType {
                var id: Int? = null
                var name: String? = null

                while (true) {
                    when (reader.u2(RESPONSE_NAMES)) {
                        0 -> id = w6.b_2.b.b(reader, customScalarAdapters)
                        1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                        else -> break
                    }
                }

                return FindNewsLayoutType(
                    id = id ?: w6.f_2.a(reader, "id"),
                    name = name ?: w6.f_2.a(reader, "name")
                )
            }

            fun toJson(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: FindNewsLayoutType
            ) {
                writer.U0("id")
                w6.b_2.b.a(writer, customScalarAdapters, value.id)
                writer.U0("name")
                w6.b_2.a.a(writer, customScalarAdapters, value.name)
            }

        }

        object RelatedEntityAdapter : w6.a_2<RelatedEntity> {
            object ParticipantAdapter : w6.a_2<Participant> {
                object ParticipantTypeAdapter : w6.a_2<ParticipantType> {

                    val RESPONSE_NAMES = listOf("id", "name")

                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: ParticipantType) {
                        toJson(writer, customScalarAdapters, value)
                    }

                    override fun b(
                        reader: A6.f_2,
                        customScalarAdapters: w6.k_2
                    ): ParticipantType {
                        var id: Int? = null
                        var name: String? = null

                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> id = w6.b_2.b.b(reader, customScalarAdapters)
                                1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        return ParticipantType(
                            id = id ?: w6.f_2.a(reader, "id"),
                            name = name ?: w6.f_2.a(reader, "name")
                        )
                    }

                    fun toJson(
                        writer: A6.h_2,
                        customScalarAdapters: w6.k_2,
                        value: ParticipantType
                    ) {
                        writer.U0("id")
                        w6.b_2.b.a(writer, customScalarAdapters, value.id)
                        writer.U0("name")
                        w6.b_2.a.a(writer, customScalarAdapters, value.name)
                    }

                }

                object ParticipantSportAdapter : w6.a_2<ParticipantSport> {

                    val RESPONSE_NAMES = listOf("id", "name")

                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: ParticipantSport) {
                        toJson(writer, customScalarAdapters, value)
                    }

                    override fun b(
                        reader: A6.f_2,
                        customScalarAdapters: w6.k_2
                    ): ParticipantSport {
                        var id: Int? = null
                        var name: String? = null

                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> id = w6.b_2.b.b(reader, customScalarAdapters)
                                1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        return ParticipantSport(
                            id = id ?: w6.f_2.a(reader, "id"),
                            name = name ?: w6.f_2.a(reader, "name")
                        )
                    }

                    fun toJson(
                        writer: A6.h_2,
                        customScalarAdapters: w6.k_2,
                        value: ParticipantSport
                    ) {
                        writer.U0("id")
                        w6.b_2.b.a(writer, customScalarAdapters, value.id)
                        writer.U0("name")
                        w6.b_2.a.a(writer, customScalarAdapters, value.name)
                    }

                }

                val RESPONSE_NAMES = listOf("id", "name", "sport", "types")

                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Participant) {
                    toJson(writer, customScalarAdapters, value)
                }

                /**
                 * Id is a string here but the nested sport and type ids are Ints, so each field
                 * uses a different scalar reader. Types is a list read through w6.b_2.a, like
                 * articles in SectionAdapter.
                 */
                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Participant {
                    var id: String? = null
                    var name: String? = null
                    var sport: ParticipantSport? = null
                    var types: List<ParticipantType>? = null

                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                            2 -> sport = w6.b_2.d(ParticipantSportAdapter, false, 1, null).b(reader, customScalarAdapters)
                            3 -> types = w6.b_2.a(w6.b_2.d(ParticipantTypeAdapter, false, 1, null))
                                .b(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // All four participant fields are required. The whole Participant may still be
                    // null when its parent RelatedEntity reads it through w6.b_2.b.
                    return Participant(
                        id = id ?: w6.f_2.a(reader, "id"),
                        name = name ?: w6.f_2.a(reader, "name"),
                        sport = sport ?: w6.f_2.a(reader, "sport"),
                        types = types ?: w6.f_2.a(reader, "types")
                    )
                }

                /**
                 * Types is written with the list wrapping and d, mirroring how it is read in b.
                 */
                fun toJson(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: Participant
                ) {
                    writer.U0("id")
                    w6.b_2.a.a(writer, customScalarAdapters, value.id)
                    writer.U0("name")
                    w6.b_2.a.a(writer, customScalarAdapters, value.name)
                    writer.U0("sport")
                    w6.b_2.d(ParticipantSportAdapter, false, 1, null).a(writer, customScalarAdapters, value.sport)
                    writer.U0("types")
                    w6.b_2.a(w6.b_2.d(ParticipantTypeAdapter, false, 1, null))
                        .d(writer, customScalarAdapters, value.types)
                }

            }

            object RelatedTypeAdapter : w6.a_2<RelatedEntityType> {

                val RESPONSE_NAMES = listOf("id", "name")

                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: RelatedEntityType) {
                    toJson(writer, customScalarAdapters, value)
                }

                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): RelatedEntityType {
                    var id: Int? = null
                    var name: String? = null

                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> id = w6.b_2.b.b(reader, customScalarAdapters)
                            1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    return RelatedEntityType(
                        id = id ?: w6.f_2.a(reader, "id"),
                        name = name ?: w6.f_2.a(reader, "name")
                    )
                }

                fun toJson(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: RelatedEntityType
                ) {
                    writer.U0("id")
                    w6.b_2.b.a(writer, customScalarAdapters, value.id)
                    writer.U0("name")
                    w6.b_2.a.a(writer, customScalarAdapters, value.name)
                }

            }

            object SportAdapter : w6.a_2<RelatedEntitySport> {

                val RESPONSE_NAMES = listOf("id", "name")

                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: RelatedEntitySport) {
                    toJson(writer, customScalarAdapters, value)
                }

                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): RelatedEntitySport {
                    var id: Int? = null
                    var name: String? = null

                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> id = w6.b_2.b.b(reader, customScalarAdapters)
                            1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    return RelatedEntitySport(
                        id = id ?: w6.f_2.a(reader, "id"),
                        name = name ?: w6.f_2.a(reader, "name")
                    )
                }

                fun toJson(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: RelatedEntitySport
                ) {
                    writer.U0("id")
                    w6.b_2.b.a(writer, customScalarAdapters, value.id)
                    writer.U0("name")
                    w6.b_2.a.a(writer, customScalarAdapters, value.name)
                }

            }

            object TagAdapter : w6.a_2<RelatedEntityTag> {

                val RESPONSE_NAMES = listOf("id", "name")

                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: RelatedEntityTag) {
                    toJson(writer, customScalarAdapters, value)
                }

                /**
                 * Unlike the sibling type and sport adapters, the tag id is read as a string with
                 * w6.b_2.a. Swapping in the Int reader would not match RelatedEntityTag.
                 */
                override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): RelatedEntityTag {
                    var id: String? = null
                    var name: String? = null

                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    return RelatedEntityTag(
                        id = id ?: w6.f_2.a(reader, "id"),
                        name = name ?: w6.f_2.a(reader, "name")
                    )
                }

                fun toJson(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: RelatedEntityTag
                ) {
                    writer.U0("id")
                    w6.b_2.a.a(writer, customScalarAdapters, value.id)
                    writer.U0("name")
                    w6.b_2.a.a(writer, customScalarAdapters, value.name)
                }

            }

            object TournamentTemplateAdapter : w6.a_2<TournamentTemplate> {
                object TournamentSportAdapter : w6.a_2<TournamentTemplateSport> {

                    val RESPONSE_NAMES = listOf("id", "name")

                    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: TournamentTemplateSport) {
                        toJson(writer, customScalarAdapters, value)
                    }

                    override fun b(
                        reader: A6.f_2,
                        customScalarAdapters: w6.k_2
                    ): TournamentTemplateSport {
                        var id: Int? = null
                        var name: String? = null

                        while (true) {
                            when (reader.u2(RESPONSE_NAMES)) {
                                0 -> id = w6.b_2.b.b(reader, customScalarAdapters)
                                1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        return TournamentTemplateSport(
                            id = id ?: w6.f_2.a(reader, "id"),
                            name = name ?: w6.f_2.a(reader, "name")
                        )
                    }

                    fun toJson(
                        writer: A6.h_2,
                        customScalarAdapters: w6.k_2,
                        value: TournamentTemplateSport
                    ) {
                        writer.U0("id")
                        w6.b_2.b.a(writer, customScalarAdapters, value.id)
                        writer.U0("name")
                        w6.b_2.a.a(writer, customScalarAdapters, value.name)
                    }

                }

                val RESPONSE_NAMES = listOf("id", "name", "sport")

                override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: TournamentTemplate) {
                    toJson(writer, customScalarAdapters, value)
                }

                /**
                 * Id is a string while the nested sport id is an Int. A missing sport object goes
                 * to the fallback like the scalar fields do.
                 */
                override fun b(
                    reader: A6.f_2,
                    customScalarAdapters: w6.k_2
                ): TournamentTemplate {
                    var id: String? = null
                    var name: String? = null
                    var sport: TournamentTemplateSport? = null

                    while (true) {
                        when (reader.u2(RESPONSE_NAMES)) {
                            0 -> id = w6.b_2.a.b(reader, customScalarAdapters)
                            1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                            2 -> sport =
                                w6.b_2.d(TournamentSportAdapter, false, 1, null).b(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    return TournamentTemplate(
                        id = id ?: w6.f_2.a(reader, "id"),
                        name = name ?: w6.f_2.a(reader, "name"),
                        sport = sport ?: w6.f_2.a(reader, "sport")
                    )
                }

                fun toJson(
                    writer: A6.h_2,
                    customScalarAdapters: w6.k_2,
                    value: TournamentTemplate
                ) {
                    writer.U0("id")
                    w6.b_2.a.a(writer, customScalarAdapters, value.id)
                    writer.U0("name")
                    w6.b_2.a.a(writer, customScalarAdapters, value.name)
                    writer.U0("sport")
                    w6.b_2.d(TournamentSportAdapter, false, 1, null).a(writer, customScalarAdapters, value.sport)
                }

            }

            /**
             * The when branches in b are keyed by position in this list: 0 is type and 4 is
             * tournamentTemplate. Reordering or inserting a name without renumbering the branches
             * stores values in the wrong fields.
             */
            val RESPONSE_NAMES = listOf("type", "participant", "sport", "tag", "tournamentTemplate")

            override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: RelatedEntity) {
                toJson(writer, customScalarAdapters, value)
            }

            /**
             * Only type has a fallback when it is absent. Participant, sport, tag and
             * tournamentTemplate can each stay null, so any combination of them, including none,
             * produces a RelatedEntity.
             */
            override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): RelatedEntity {
                var type: RelatedEntityType? = null
                var participant: Participant? = null
                var sport: RelatedEntitySport? = null
                var tag: RelatedEntityTag? = null
                var tournamentTemplate: TournamentTemplate? = null

                while (true) {
                    when (reader.u2(RESPONSE_NAMES)) {
                        0 -> type =
                            w6.b_2.d(RelatedTypeAdapter, false, 1, null).b(reader, customScalarAdapters)
                        // These four optional members go through w6.b_2.b before the read, unlike
                        // type on the branch above. Keep that pairing if a field's optionality
                        // changes, and keep it matching the write side in toJson.
                        1 -> participant = w6.b_2.b(w6.b_2.d(ParticipantAdapter, false, 1, null))
                            .b(reader, customScalarAdapters)
                        2 -> sport =
                            w6.b_2.b(w6.b_2.d(SportAdapter, false, 1, null)).b(reader, customScalarAdapters)
                        3 -> tag =
                            w6.b_2.b(w6.b_2.d(TagAdapter, false, 1, null)).b(reader, customScalarAdapters)
                        4 -> tournamentTemplate = w6.b_2.b(w6.b_2.d(TournamentTemplateAdapter, false, 1, null))
                            .b(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // The four optional fields are passed through as read, with no fallback call, so a
                // missing key leaves them null.
                return RelatedEntity(
                    type = type ?: w6.f_2.a(reader, "type"),
                    participant = participant,
                    sport = sport,
                    tag = tag,
                    tournamentTemplate = tournamentTemplate
                )
            }

            /**
             * Keys are written in the same order as RESPONSE_NAMES. Null optional members are
             * still handed to their wrapped writer, so each key is always written.
             */
            fun toJson(
                writer: A6.h_2,
                customScalarAdapters: w6.k_2,
                value: RelatedEntity
            ) {
                writer.U0("type")
                w6.b_2.d(RelatedTypeAdapter, false, 1, null).a(writer, customScalarAdapters, value.type)
                writer.U0("participant")
                w6.b_2.b(w6.b_2.d(ParticipantAdapter, false, 1, null)).a(writer, customScalarAdapters,
                    value.participant)
                writer.U0("sport")
                w6.b_2.b(w6.b_2.d(SportAdapter, false, 1, null)).a(writer, customScalarAdapters, value.sport)
                writer.U0("tag")
                w6.b_2.b(w6.b_2.d(TagAdapter, false, 1, null)).a(writer, customScalarAdapters, value.tag)
                writer.U0("tournamentTemplate")
                w6.b_2.b(w6.b_2.d(TournamentTemplateAdapter, false, 1, null)).a(writer, customScalarAdapters,
                    value.tournamentTemplate)
            }

        }

        /**
         * The indices 0 to 4 in b follow this order. A change here must be mirrored in the when
         * branches, or values land in the wrong fields.
         */
        val RESPONSE_NAMES = listOf("id", "name", "sections", "relatedEntity", "type")

        override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: FindNewsLayoutForEventDetail) {
            toJson(writer, customScalarAdapters, value)
        }

        /**
         * Each local starts null and is set at most once per matching key. If a key appears twice,
         * the later value overwrites the earlier one because the branch simply reassigns.
         */
        override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): FindNewsLayoutForEventDetail {
            var id: Int? = null
            var name: String? = null
            var sections: List<Section>? = null
            var relatedEntity: RelatedEntity? = null
            var type: FindNewsLayoutType? = null

            // The loop leaves on any index not matched by a branch. Every listed field therefore
            // has to be handled by its own branch, or reading stops at that field.
            while (true) {
                when (reader.u2(RESPONSE_NAMES)) {
                    0 -> id = w6.b_2.b.b(reader, customScalarAdapters)
                    1 -> name = w6.b_2.a.b(reader, customScalarAdapters)
                    // Sections are read through w6.b_2.a around the element adapter, and toJson
                    // uses the same wrapping with d. An empty list is kept as an empty list and
                    // does not hit the fallback, because only null triggers it.
                    2 -> sections = w6.b_2.a(w6.b_2.d(SectionAdapter, false, 1, null))
                        .b(reader, customScalarAdapters)
                    3 -> relatedEntity = w6.b_2.b(w6.b_2.d(RelatedEntityAdapter, false, 1, null))
                        .b(reader, customScalarAdapters)
                    4 -> type = w6.b_2.d(LayoutTypeAdapter, false, 1, null).b(reader, customScalarAdapters)
                    else -> break
                }
            }

            // relatedEntity is the only field here without a fallback, so it stays null when the
            // key is absent. A missing id, name, sections or type goes to w6.f_2.a with that
            // field's name.
            return FindNewsLayoutForEventDetail(
                id = id ?: w6.f_2.a(reader, "id"),
                name = name ?: w6.f_2.a(reader, "name"),
                sections = sections ?: w6.f_2.a(reader, "sections"),
                relatedEntity = relatedEntity,
                type = type ?: w6.f_2.a(reader, "type")
            )
        }

        /**
         * Keys are written in RESPONSE_NAMES order. relatedEntity is written through the w6.b_2.b
         * wrapping, so a null value still gets its key.
         */
        fun toJson(
            writer: A6.h_2,
            customScalarAdapters: w6.k_2,
            value: FindNewsLayoutForEventDetail
        ) {
            writer.U0("id")
            w6.b_2.b.a(writer, customScalarAdapters, value.id)
            writer.U0("name")
            w6.b_2.a.a(writer, customScalarAdapters, value.name)
            writer.U0("sections")
            w6.b_2.a(w6.b_2.d(SectionAdapter, false, 1, null)).d(writer, customScalarAdapters, value.sections)
            writer.U0("relatedEntity")
            w6.b_2.b(w6.b_2.d(RelatedEntityAdapter, false, 1, null))
                .a(writer, customScalarAdapters, value.relatedEntity)
            writer.U0("type")
            w6.b_2.d(LayoutTypeAdapter, false, 1, null).a(writer, customScalarAdapters, value.type)
        }

    }

    /**
     * The single top-level key. Its position 0 is what the when branch in b matches.
     */
    val RESPONSE_NAMES = listOf("findNewsLayoutForEventDetail")

    override fun a(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Data) {
        toJson(writer, customScalarAdapters, value)
    }

    /**
     * The top-level object has a single key. An absent value goes to w6.f_2.a instead of producing
     * a Data with nothing in it.
     */
    override fun b(reader: A6.f_2, customScalarAdapters: w6.k_2): Data {
        var findNewsLayoutForEventDetail: FindNewsLayoutForEventDetail? = null

        while (true) {
            when (reader.u2(RESPONSE_NAMES)) {
                0 -> findNewsLayoutForEventDetail =
                    w6.b_2.d(LayoutAdapter, false, 1, null).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return Data(
            findNewsLayoutForEventDetail
                ?: w6.f_2.a(reader, "findNewsLayoutForEventDetail")
        )
    }

    /**
     * Only the one top-level key is written, using the same wrapped LayoutAdapter that b reads
     * with.
     */
    fun toJson(writer: A6.h_2, customScalarAdapters: w6.k_2, value: Data) {
        writer.U0("findNewsLayoutForEventDetail")
        w6.b_2.d(LayoutAdapter, false, 1, null).a(writer, customScalarAdapters, value.findNewsLayoutForEventDetail)
    }


}
