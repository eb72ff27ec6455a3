/*
 * Converts the JSON of a news-layout-for-entity GraphQL response to and from its generated Kotlin
 * data classes, using one Apollo Adapter object for each nested type. Reading goes top-down:
 * NewsLayoutQueryAdapter.fromJson passes the findNewsLayoutForEntity object to NewsLayoutEntity,
 * which hands sections, relatedEntity and type to nested adapters, each wrapped by obj() so the
 * wrapper opens and closes the JSON object around the nested fromJson. Below the top level, each
 * fromJson collects fields by the index selectName returns, in whatever order they arrive, then
 * fails if a required field never appeared. Writing mirrors this: toJson calls writeValue, which
 * emits every field name in a fixed order, writing nulls for optional members. The adapters keep
 * no mutable state; the only shared data are read-only name lists whose positions the when
 * branches rely on.
 */
package app.odds

import app.graphql.FsNewsLayoutWithArticleIdsForEntityQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.exception.DefaultApolloException

/**
 * Entry adapter for the query's data object. Its fromJson never calls beginObject, so the caller
 * must have the reader positioned just inside the data object. Its writeValue likewise emits only
 * the name/value pair and leaves the surrounding braces to whatever wraps this adapter.
 */
object NewsLayoutQueryAdapter : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Data> {
    /**
     * The position in this list is the index selectName returns, so index 0 must stay paired with
     * the findNewsLayoutForEntity branch in fromJson.
     */
    val RESPONSE_NAMES = listOf(
            "findNewsLayoutForEntity"
    )

    /**
     * Delegates to writeValue. writeValue is also public, so code that has already opened an
     * object can call it directly without going through the Adapter interface.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data) {
        writeValue(writer, customScalarAdapters, value)
    }

    /**
     * A missing findNewsLayoutForEntity leaves the local null, and so does a JSON null for it. No
     * check follows the loop, so an empty data object {} yields Data(null) rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Data {
        var findNewsLayoutForEntity : FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity?=null
        // selectName returns the index of the matched name in RESPONSE_NAMES. The reader skips
        // names that are not in the list and returns -1 once the object has no more names; -1
        // falls into else and ends the loop. If a name appears twice, the later value overwrites
        // the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() maps a JSON null to a null field. A non-null value goes through
                // obj(), which opens and closes the nested object around
                // NewsLayoutEntity.fromJson.
                0 -> findNewsLayoutForEntity = NewsLayoutEntity.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No required-field check here: at this level the layout is optional and may reach the
        // constructor as null.
        return FsNewsLayoutWithArticleIdsForEntityQuery.Data(findNewsLayoutForEntity)
    }

    /**
     * When the layout is absent, nullable() still writes the name with an explicit JSON null.
     * Serialising Data(null) therefore produces a findNewsLayoutForEntity: null pair rather than
     * leaving the name out.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data) {
        writer.name("findNewsLayoutForEntity")
        NewsLayoutEntity.obj().nullable().toJson(writer, customScalarAdapters, value.findNewsLayoutForEntity)
    }

    /**
     * Adapter for the layout object itself. It is only used through obj() in this file, because
     * its fromJson starts reading names straight away and its writeValue emits no braces of its
     * own.
     */
    object NewsLayoutEntity : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity> {
        /**
         * Indices 0 to 4, in this order, drive the when in fromJson. Inserting or reordering a
         * name here without renumbering the branches would send values to the wrong local
         * variable.
         */
        val FIELD_NAMES = listOf(
                "id",
                "name",
                "sections",
                "relatedEntity",
                "type"
        )

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity) {
            writeValue(writer, customScalarAdapters, value)
        }

        /**
         * Collects all five fields into nullable locals, then requires id, name, sections and
         * type; relatedEntity may be missing or null. For example,
         * {"id":7,"name":"n","sections":[],"type":{"id":1,"name":"t"}} parses with relatedEntity =
         * null, while the same input without "sections" fails.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity {
            var id: Int? = null
            var name: String? = null
            var sections: List<FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section>? = null
            var relatedEntity: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity? = null
            var type: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Type? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // IntAdapter reads the layout id as an Int. Articles, participants, tags and
                    // tournament templates further down use String ids instead, so the adapter
                    // chosen must match the constructor's type at each level.
                    0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The list itself may come back null here and is then caught by the sections
                    // check below. Its elements go through Section.obj(), so a null element is
                    // handled by that wrapper rather than being kept in the list.
                    2 -> sections = Section.obj().list().fromJson(reader, customScalarAdapters)
                    // Of these five branches, only relatedEntity is wrapped in nullable(), which
                    // matches it being the one field left unchecked after the loop.
                    3 -> relatedEntity = RelatedEntity.obj().nullable().fromJson(reader, customScalarAdapters)
                    // type goes through obj() without nullable(), so the wrapper expects an object
                    // token here rather than treating a JSON null as an absent value, as it does
                    // for relatedEntity.
                    4 -> type = NewsLayoutEntityType.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The checks run in this fixed order, so when several fields are absent the first one
            // here is reported. With both id and name missing, the failure names id.
            if (id == null) {
                // The missing field is reported against the reader before the throw, so the error
                // can be tied to where the reader stopped. DefaultApolloException itself carries no
                // field name.
                missingField(reader, "id")
                throw DefaultApolloException()
            }
            if (name == null) {
                missingField(reader, "name")
                throw DefaultApolloException()
            }
            // An empty array [] gives a non-null empty list and passes this check. A layout with
            // zero sections is therefore valid.
            if (sections == null) {
                missingField(reader, "sections")
                throw DefaultApolloException()
            }
            // There is no check for relatedEntity between sections and type, so an absent
            // relatedEntity reaches the constructor as null.
            if (type == null) {
                missingField(reader, "type")
                throw DefaultApolloException()
            }
            // Kotlin smart-casts the checked locals to non-null types after the throwing branches,
            // which lets them be passed straight to the constructor.
            return FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity(id, name, sections, relatedEntity, type)
        }

        /**
         * Writes fields in FIELD_NAMES order whatever order they were read in. A round trip can
         * therefore reorder the JSON names, and an absent relatedEntity comes out as an explicit
         * null.
         */
        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("sections")
            // list() writes a JSON array and applies Section's obj() wrapper to each element,
            // giving one object per section.
            Section.obj().list().toJson(writer, customScalarAdapters, value.sections)
            writer.name("relatedEntity")
            RelatedEntity.obj().nullable().toJson(writer, customScalarAdapters, value.relatedEntity)
            writer.name("type")
            NewsLayoutEntityType.obj().toJson(writer, customScalarAdapters, value.type)
        }

        /**
         * Reads the layout's type object, whose two fields, a numeric id and a string name, are
         * both required.
         */
        object NewsLayoutEntityType : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Type> {
            val FIELD_NAMES = listOf(
                "id",
                "name"
            )

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Type) {
                writeValue(writer, customScalarAdapters, value)
            }

            /**
             * For example, {"id":3} fails on name. {"name":"x"} fails on id, because id is checked
             * first.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Type {
                var id: Int? = null
                var name: String? = null
                while (true) {
                    when (reader.selectName(FIELD_NAMES)) {
                        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                if (id == null) {
                    missingField(reader, "id")
                    throw DefaultApolloException()
                }

                if (name == null) {
                    missingField(reader, "name")
                    throw DefaultApolloException()
                }

                return FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Type(id, name)
            }

            /**
             * Writes id and then name without braces; the obj() wrapper in NewsLayoutEntity
             * supplies them.
             */
            fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Type) {
                writer.name("id")
                IntAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, value.name)
            }
        }

        /**
         * Section adapter: each element of the layout's sections array passes through here by way
         * of list() and obj().
         */
        object Section : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section> {
            /**
             * The order fixes the branch indices in fromJson: articles is index 2 and variant is
             * index 3.
             */
            val FIELD_NAMES = listOf(
                    "id",
                    "name",
                    "articles",
                    "variant"
            )

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section) {
                writeValue(writer, customScalarAdapters, value)
            }

            /**
             * All four fields are required. A section with an empty articles list is valid, but
             * one with no variant object is rejected.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section {
                var id: Int? = null
                var name: String? = null
                var articles: List<FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section.Article>? = null
                var variant: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section.Variant? = null
                while (true) {
                    when (reader.selectName(FIELD_NAMES)) {
                        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Articles are read as a list of single-field objects through
                        // SectionArticle; each article here carries only its id.
                        2 -> articles = SectionArticle.obj().list().fromJson(reader, customScalarAdapters)
                        // variant is a nested object whose own type field is a further object,
                        // handled two levels down by SectionVariant and SectionVariantType.
                        3 -> variant = SectionVariant.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // The checks follow FIELD_NAMES order, so the reported field is the earliest
                // absent one: id, then name, articles and variant.
                if (id == null) {
                    missingField(reader, "id")
                    throw DefaultApolloException()
                }

                if (name == null) {
                    missingField(reader, "name")
                    throw DefaultApolloException()
                }

                if (articles == null) {
                    missingField(reader, "articles")
                    throw DefaultApolloException()
                }

                if (variant == null) {
                    missingField(reader, "variant")
                    throw DefaultApolloException()
                }

                return FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section(id, name, articles, variant)
            }

            /**
             * Mirrors fromJson: each value is written through the same adapter chain that reads
             * it, so the sections written here can be parsed back by this adapter.
             */
            fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section) {
                writer.name("id")
                IntAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, value.name)
                writer.name("articles")
                SectionArticle.obj().list().toJson(writer, customScalarAdapters, value.articles)
                writer.name("variant")
                SectionVariant.obj().toJson(writer, customScalarAdapters, value.variant)
            }

            /**
             * Article adapter: reads an object holding only a string id. selectName skips any
             * other names in an article object, so they are discarded and never written back.
             */
            object SectionArticle : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section.Article> {
                val FIELD_NAMES = listOf(
                    "id"
                )

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section.Article) {
                    writeValue(writer, customScalarAdapters, value)
                }

                /**
                 * {"id":"a1"} gives Article("a1"). {} fails, because the loop ends at once and id
                 * is never assigned.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section.Article {
                    var id: String? = null
                    while (true) {
                        when (reader.selectName(FIELD_NAMES)) {
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    if (id == null) {
                        missingField(reader, "id")
                        throw DefaultApolloException()
                    }

                    return FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section.Article(id)
                }

                /**
                 * Emits only the id name/value pair; the obj() wrapper in Section supplies the
                 * braces.
                 */
                fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section.Article) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                }
            }

            /**
             * Wrapper for a section's variant, whose single required field is another object,
             * type.
             */
            object SectionVariant : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section.Variant> {
                val FIELD_NAMES = listOf(
                        "type"
                )

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section.Variant) {
                    writeValue(writer, customScalarAdapters, value)
                }

                /**
                 * A variant object without a type name fails the check below. The type value must
                 * be an object, because obj() is used here without nullable().
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section.Variant {
                    var type: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section.Variant.Type? = null

                    while (true) {
                        when (reader.selectName(FIELD_NAMES)) {
                            0 -> type = SectionVariantType.obj().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    if (type == null) {
                        missingField(reader, "type")
                        throw DefaultApolloException()
                    }

                    return FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section.Variant(type)
                }

                /**
                 * Writes the type pair only, delegating the nested object to SectionVariantType
                 * through obj().
                 */
                fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section.Variant) {
                    writer.name("type")
                    SectionVariantType.obj().toJson(writer, customScalarAdapters, value.type)
                }

                /**
                 * Innermost adapter on the section path; it reads the variant type's numeric id.
                 */
                object SectionVariantType : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section.Variant.Type> {
                    val FIELD_NAMES = listOf(
                            "id"
                    )

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section.Variant.Type) {
                        writeValue(writer, customScalarAdapters, value)
                    }

                    /**
                     * {"id":2} yields Type(2). Any other names are skipped, and only a missing id
                     * fails.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section.Variant.Type {
                        var id: Int? = null

                        while (true) {
                            when (reader.selectName(FIELD_NAMES)) {
                                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        if (id == null) {
                            missingField(reader, "id")
                            throw DefaultApolloException()
                        }

                        return FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section.Variant.Type(id)
                    }

                    /**
                     * Writes the single Int id with no braces of its own.
                     */
                    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section.Variant.Type) {
                        writer.name("id")
                        IntAdapter.toJson(writer, customScalarAdapters, value.id)
                    }
                }
            }
        }

        /**
         * Related-entity adapter: a required type object plus four optional references
         * (participant, sport, tag and tournamentTemplate), each of which may be absent or null.
         */
        object RelatedEntity : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity> {
            /**
             * Index 0 is type, the only required member. Indices 1 to 4 map in order to
             * participant, sport, tag and tournamentTemplate in the when below.
             */
            val FIELD_NAMES = listOf(
                    "type",
                    "participant",
                    "sport",
                    "tag",
                    "tournamentTemplate"
            )

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity) {
                writeValue(writer, customScalarAdapters, value)
            }

            /**
             * For example, {"type":{"id":1,"name":"t"},"sport":{"id":4,"name":"s"}} makes
             * selectName return 0, then 2, then -1. type and sport are set, while participant, tag
             * and tournamentTemplate stay null and are passed as null.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity {
                var type: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Type? = null
                var participant: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Participant? = null
                var sport: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Sport? = null
                var tag: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Tag? = null
                var tournamentTemplate: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.TournamentTemplate? = null

                while (true) {
                    when (reader.selectName(FIELD_NAMES)) {
                        // type uses obj() without nullable(), unlike the four branches after it,
                        // which each accept a JSON null.
                        0 -> type = RelatedEntityType.obj().fromJson(reader, customScalarAdapters)
                        1 -> participant = Participant.obj().nullable().fromJson(reader, customScalarAdapters)
                        2 -> sport = Sport.obj().nullable().fromJson(reader, customScalarAdapters)
                        3 -> tag = Tag.obj().nullable().fromJson(reader, customScalarAdapters)
                        4 -> tournamentTemplate = TournamentTemplate.obj().nullable().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // Only type is checked, so an object in which every optional reference is absent
                // still parses.
                if (type == null) {
                    missingField(reader, "type")
                    throw DefaultApolloException()
                }

                return FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity(type, participant, sport, tag, tournamentTemplate)
            }

            /**
             * All five names are written every time; nullable() turns each absent optional
             * reference into an explicit JSON null.
             */
            fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity) {
                writer.name("type")
                RelatedEntityType.obj().toJson(writer, customScalarAdapters, value.type)
                writer.name("participant")
                Participant.obj().nullable().toJson(writer, customScalarAdapters, value.participant)
                writer.name("sport")
                Sport.obj().nullable().toJson(writer, customScalarAdapters, value.sport)
                writer.name("tag")
                Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
                writer.name("tournamentTemplate")
                TournamentTemplate.obj().nullable().toJson(writer, customScalarAdapters, value.tournamentTemplate)
            }

            /**
             * Reads the related entity's type, with a numeric id and a string name, both required.
             */
            object RelatedEntityType : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Type> {
                val FIELD_NAMES = listOf(
                        "id",
                        "name"
                )

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Type) {
                    writeValue(writer, customScalarAdapters, value)
                }

                /**
                 * Same pattern as the layout's type: a missing id is reported before a missing
                 * name.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Type {
                    var id: Int? = null
                    var name: String? = null

                    while (true) {
                        when (reader.selectName(FIELD_NAMES)) {
                            0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    if (id == null) {
                        missingField(reader, "id")
                        throw DefaultApolloException()
                    }

                    if (name == null) {
                        missingField(reader, "name")
                        throw DefaultApolloException()
                    }

                    return FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Type(id, name)
                }

                /**
                 * Writes id and name in that order; the obj() wrapper in RelatedEntity supplies
                 * the braces.
                 */
                fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Type) {
                    writer.name("id")
                    IntAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                }
            }


            /**
             * Participant reference, with a string id and name, a required sport object and a
             * required list of participant types.
             */
            object Participant : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Participant> {
                /**
                 * Positions 2 and 3 select the nested ParticipantSport and ParticipantType
                 * adapters in fromJson.
                 */
                val FIELD_NAMES = listOf(
                        "id",
                        "name",
                        "sport",
                        "types"
                )

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Participant) {
                    writeValue(writer, customScalarAdapters, value)
                }

                /**
                 * All four fields must be present once a participant object is given. An empty
                 * types array is accepted, but a missing sport fails, even though the participant
                 * as a whole is optional in RelatedEntity.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Participant {
                    var id: String? = null
                    var name: String? = null
                    var sport: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Participant.Sport? = null
                    var types: List<FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Participant.Type>? = null

                    while (true) {
                        when (reader.selectName(FIELD_NAMES)) {
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                            // The participant's sport is read through obj() alone, unlike the
                            // related entity's own sport, which is wrapped in nullable().
                            2 -> sport = ParticipantSport.obj().fromJson(reader, customScalarAdapters)
                            // Each element of the types array goes through ParticipantType wrapped
                            // by obj(). An empty array gives an empty list, which passes the check
                            // below.
                            3 -> types = ParticipantType.obj().list().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    if (id == null) {
                        missingField(reader, "id")
                        throw DefaultApolloException()
                    }

                    if (name == null) {
                        missingField(reader, "name")
                        throw DefaultApolloException()
                    }

                    if (sport == null) {
                        missingField(reader, "sport")
                        throw DefaultApolloException()
                    }

                    if (types == null) {
                        missingField(reader, "types")
                        throw DefaultApolloException()
                    }

                    return FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Participant(id, name, sport, types)
                }

                /**
                 * Writes id and name, then sport as an object and types as an array of objects, in
                 * FIELD_NAMES order.
                 */
                fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Participant) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    writer.name("sport")
                    ParticipantSport.obj().toJson(writer, customScalarAdapters, value.sport)
                    writer.name("types")
                    ParticipantType.obj().list().toJson(writer, customScalarAdapters, value.types)
                }

                /**
                 * Sport attached to a participant. It has the same fields as the other sport
                 * adapters but builds Participant.Sport, so it cannot stand in for them.
                 */
                object ParticipantSport : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Participant.Sport> {
                    val FIELD_NAMES = listOf(
                            "id",
                            "name"
                    )

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Participant.Sport) {
                        writeValue(writer, customScalarAdapters, value)
                    }

                    /**
                     * Requires both id and name; the first one absent, in that order, is the one
                     * reported.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Participant.Sport {
                        var id: Int? = null
                        var name: String? = null

                        while (true) {
                            when (reader.selectName(FIELD_NAMES)) {
                                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        if (id == null) {
                            missingField(reader, "id")
                            throw DefaultApolloException()
                        }

                        if (name == null) {
                            missingField(reader, "name")
                            throw DefaultApolloException()
                        }

                        return FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Participant.Sport(id, name)
                    }

                    /**
                     * Writes the numeric id, then the name.
                     */
                    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Participant.Sport) {
                        writer.name("id")
                        IntAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    }
                }

                /**
                 * One entry of the participant's types list, with a numeric id and a string name.
                 */
                object ParticipantType : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Participant.Type> {
                    val FIELD_NAMES = listOf(
                            "id",
                            "name"
                    )

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Participant.Type) {
                        writeValue(writer, customScalarAdapters, value)
                    }

                    /**
                     * Each list element is parsed independently, so one element missing its name
                     * fails the whole participant and, in turn, the enclosing layout.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Participant.Type {
                        var id: Int? = null
                        var name: String? = null

                        while (true) {
                            when (reader.selectName(FIELD_NAMES)) {
                                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        if (id == null) {
                            missingField(reader, "id")
                            throw DefaultApolloException()
                        }

                        if (name == null) {
                            missingField(reader, "name")
                            throw DefaultApolloException()
                        }

                        return FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Participant.Type(id, name)
                    }

                    /**
                     * Writes id and name for one list element; ListAdapter and obj() supply the
                     * array and the object braces.
                     */
                    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Participant.Type) {
                        writer.name("id")
                        IntAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    }
                }
            }

            /**
             * Sport referenced directly from the related entity, with a numeric id and a string
             * name.
             */
            object Sport : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Sport> {
                val FIELD_NAMES = listOf(
                        "id",
                        "name"
                )

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Sport) {
                    writeValue(writer, customScalarAdapters, value)
                }

                /**
                 * Both fields are required: {"id":4} fails on name, and {} fails on id.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Sport {
                    var id: Int? = null
                    var name: String? = null

                    while (true) {
                        when (reader.selectName(FIELD_NAMES)) {
                            0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    if (id == null) {
                        missingField(reader, "id")
                        throw DefaultApolloException()
                    }

                    if (name == null) {
                        missingField(reader, "name")
                        throw DefaultApolloException()
                    }

                    return FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Sport(id, name)
                }

                /**
                 * Writes id and then name; the nullable obj() wrapper in RelatedEntity writes null
                 * instead when the sport is absent.
                 */
                fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Sport) {
                    writer.name("id")
                    IntAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                }
            }

            /**
             * Tag reference. Unlike the sport adapters, it reads its id with StringAdapter,
             * matching the String type the Tag constructor takes.
             */
            object Tag : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Tag> {
                val FIELD_NAMES = listOf(
                        "id",
                        "name"
                )

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Tag) {
                    writeValue(writer, customScalarAdapters, value)
                }

                /**
                 * Both fields are required, and checking id before name fixes which one is
                 * reported when both are absent.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Tag {
                    var id: String? = null
                    var name: String? = null

                    while (true) {
                        when (reader.selectName(FIELD_NAMES)) {
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    if (id == null) {
                        missingField(reader, "id")
                        throw DefaultApolloException()
                    }

                    if (name == null) {
                        missingField(reader, "name")
                        throw DefaultApolloException()
                    }

                    return FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Tag(id, name)
                }

                /**
                 * Writes both string fields in FIELD_NAMES order.
                 */
                fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.Tag) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                }
            }

            /**
             * Tournament-template reference: a string id, a name, and a required nested sport
             * object.
             */
            object TournamentTemplate : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.TournamentTemplate> {
                val FIELD_NAMES = listOf(
                        "id",
                        "name",
                        "sport"
                )

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.TournamentTemplate) {
                    writeValue(writer, customScalarAdapters, value)
                }

                /**
                 * sport is required: a template without it fails even when id and name are
                 * present, and it must be an object, because no nullable() wrapper is used.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.TournamentTemplate {
                    var id: String? = null
                    var name: String? = null
                    var sport: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.TournamentTemplate.Sport? = null

                    while (true) {
                        when (reader.selectName(FIELD_NAMES)) {
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> sport = TournamentTemplateSport.obj().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    if (id == null) {
                        missingField(reader, "id")
                        throw DefaultApolloException()
                    }

                    if (name == null) {
                        missingField(reader, "name")
                        throw DefaultApolloException()
                    }

                    if (sport == null) {
                        missingField(reader, "sport")
                        throw DefaultApolloException()
                    }

                    return FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.TournamentTemplate(id, name, sport)
                }

                /**
                 * Writes id and name, then the nested sport through obj(), so the template's sport
                 * comes out as an object inside the template object.
                 */
                fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.TournamentTemplate) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    writer.name("sport")
                    TournamentTemplateSport.obj().toJson(writer, customScalarAdapters, value.sport)
                }

                /**
                 * Sport nested in a tournament template. It builds TournamentTemplate.Sport, so it
                 * cannot be swapped with the other sport adapters even though their fields match.
                 */
                object TournamentTemplateSport : Adapter<FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.TournamentTemplate.Sport> {
                    val FIELD_NAMES = listOf(
                            "id",
                            "name"
                    )

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.TournamentTemplate.Sport) {
                        writeValue(writer, customScalarAdapters, value)
                    }

                    /**
                     * Reads a numeric id and a string name and requires both, the same rule as the
                     * other sport shapes.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.TournamentTemplate.Sport {
                        var id: Int? = null
                        var name: String? = null

                        while (true) {
                            when (reader.selectName(FIELD_NAMES)) {
                                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        if (id == null) {
                            missingField(reader, "id")
                            throw DefaultApolloException()
                        }

                        if (name == null) {
                            missingField(reader, "name")
                            throw DefaultApolloException()
                        }

                        return FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.TournamentTemplate.Sport(id, name)
                    }

                    /**
                     * Writes id then name, closing the deepest level of the related-entity path.
                     */
                    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.RelatedEntity.TournamentTemplate.Sport) {
                        writer.name("id")
                        IntAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    }
                }
            }
        }
    }
}
