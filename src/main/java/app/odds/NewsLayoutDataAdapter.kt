/*
 * Converts the GraphQL response for an event's news layout between JSON and the nested Data
 * classes, through Apollo's Adapter interface. There is one nested object adapter per response
 * type, and each parent hands a key's value to a child adapter wrapped in obj(), list() or
 * nullable(). Each child builds its own value once its object has been fully consumed. Reading
 * matches keys by name in any order through selectName and each adapter's RESPONSE_NAMES, while
 * writing emits keys in the fixed order coded in write, which toJson forwards to. Required fields
 * still null after reading go to missingField, while the optional RelatedEntity members and the
 * layout's relatedEntity are left null. The adapters hold no mutable state; per-call state lives
 * only in the local variables of fromJson.
 */
package app.odds

import app.graphql.FsNewsEventDetailByIdQuery.Data
import app.graphql.FsNewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail
import app.graphql.FsNewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.RelatedEntity
import app.graphql.FsNewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.RelatedEntity.Participant
import app.graphql.FsNewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.RelatedEntity.Participant.Sport as ParticipantSport
import app.graphql.FsNewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.RelatedEntity.Participant.Type as ParticipantType
import app.graphql.FsNewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.RelatedEntity.Sport as RelatedEntitySport
import app.graphql.FsNewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.RelatedEntity.Tag as RelatedEntityTag
import app.graphql.FsNewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.RelatedEntity.TournamentTemplate
import app.graphql.FsNewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.RelatedEntity.TournamentTemplate.Sport as TournamentTemplateSport
import app.graphql.FsNewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.RelatedEntity.Type as RelatedEntityType
import app.graphql.FsNewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.Section
import app.graphql.FsNewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.Section.Article as SectionArticle
import app.graphql.FsNewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.Section.Article.Article as ArticleSortKey
import app.graphql.FsNewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.Section.Variant as SectionVariant
import app.graphql.FsNewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.Section.Variant.Type as VariantType
import app.graphql.FsNewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.Type as FindNewsLayoutType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.FloatAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

// Reads and writes the news layout response for an event detail.
object NewsLayoutDataAdapter : Adapter<Data> {
    /**
     * Adapter for the single layout object under the top-level key. Its nested adapters handle
     * sections, the related entity and the layout type. The outer adapter reaches it only through
     * LayoutAdapter.obj(), which opens and closes the JSON object around this adapter's own key
     * handling.
     */
    object LayoutAdapter : Adapter<FindNewsLayoutForEventDetail> {
        /**
         * Handles one element of the layout's sections array. The list() wrapper in LayoutAdapter
         * calls it once per array element, so this adapter sees a single object with id, name,
         * articles and variant, and never the array itself.
         */
        object SectionAdapter : Adapter<Section> {
            /**
             * Variant is two objects deep: the variant object holds a type object, and the type
             * object holds an Int id. For example {"type":{"id":2}} becomes SectionVariant(type =
             * VariantType(id = 2)).
             */
            object VariantAdapter : Adapter<SectionVariant> {
                /**
                 * Innermost adapter of the variant: it reads and writes the object holding only
                 * the Int id. It does not open or close that object itself, because VariantAdapter
                 * wraps it in obj().
                 */
                object VariantTypeIdAdapter : Adapter<VariantType> {

                    /**
                     * selectName returns a key's position in this list, and the when branches in
                     * fromJson are keyed by those positions. Reordering the list without
                     * renumbering the branches would route values into the wrong variables.
                     */
                    val RESPONSE_NAMES = listOf("id")

                    /**
                     * toJson adds nothing over write. The braces of the object come from the obj()
                     * wrapper in VariantAdapter, not from here.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VariantType) {
                        write(writer, customScalarAdapters, value)
                    }

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VariantType {
                        // Id is the only field. An object without it reaches missingField and never
                        // produces a VariantType with a null id.
                        var id: Int? = null

                        // Each pass consumes one key and its value. The loop exits through else as
                        // soon as selectName returns an index with no branch. If id appears twice,
                        // the later value overwrites the earlier one.
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        // The null check runs only after the loop, so keys may arrive in any order
                        // and the fallback fires only once the whole object has been read.
                        return VariantType(
                            id = id ?: missingField(reader, "id")
                        )
                    }

                    /**
                     * Assumes the enclosing object is already open, as obj() arranges. Each
                     * writer.name call must be followed by exactly one value.
                     */
                    fun write(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: VariantType
                    ) {
                        writer.name("id")
                        IntAdapter.toJson(writer, customScalarAdapters, value.id)
                    }

                }

                /**
                 * Index 0, the only one, is the nested type object.
                 */
                val RESPONSE_NAMES = listOf("type")

                /**
                 * Forwards to write, so both entry points produce the same output.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionVariant) {
                    write(writer, customScalarAdapters, value)
                }

                /**
                 * Variant holds only the nested type object. Both reading and writing use
                 * VariantTypeIdAdapter through the same obj() wrapping.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionVariant {
                    // Stays null until the type key is matched. After the loop, null means the key
                    // was absent.
                    var type: VariantType? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // VariantTypeIdAdapter.fromJson calls selectName directly without
                            // beginning an object, so obj() is what consumes the nested object's
                            // opening and closing braces around that call.
                            0 -> type = VariantTypeIdAdapter.obj().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // The result is built only after the loop, once the nested type object has
                    // been fully read.
                    return SectionVariant(
                        type = type ?: missingField(reader, "type")
                    )
                }

                /**
                 * Writes the key and then the nested object; obj() supplies the inner braces. Once
                 * the caller opens the outer object, the output takes the form {"type":{"id":2}}.
                 */
                fun write(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: SectionVariant
                ) {
                    writer.name("type")
                    // This must stay wrapped in obj(), matching the read side, or the inner id
                    // would be written straight into the variant object.
                    VariantTypeIdAdapter.obj().toJson(writer, customScalarAdapters, value.type)
                }

            }

            /**
             * Handles one element of a section's articles array: a string id plus a nested article
             * object that carries the sort key. For example {"id":"a1","article":{"sortKey":3}}
             * gives SectionArticle(id = "a1", article = ArticleSortKey(sortKey = 3)).
             */
            object ArticleAdapter : Adapter<SectionArticle> {
                /**
                 * Reads and writes the nested article object, whose only key is sortKey. The obj()
                 * wrapper in ArticleAdapter supplies the object's braces.
                 */
                object ArticleSortKeyAdapter : Adapter<ArticleSortKey> {

                    /**
                     * Index 0, the only one, is sortKey.
                     */
                    val RESPONSE_NAMES = listOf("sortKey")

                    /**
                     * Forwards to write, which assumes the object is already open.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleSortKey) {
                        write(writer, customScalarAdapters, value)
                    }

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): ArticleSortKey {
                        // The sort key is read as an Int with IntAdapter. A missing key goes to the
                        // fallback rather than defaulting to zero.
                        var sortKey: Int? = null

                        // Keys are consumed until selectName returns an index with no branch. A
                        // repeated sortKey keeps the last value read.
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> sortKey = IntAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        // The object is finished by the time this runs, so an absent sortKey is
                        // reported with the reader positioned after the object.
                        return ArticleSortKey(
                            sortKey = sortKey ?: missingField(reader, "sortKey")
                        )
                    }

                    /**
                     * Emits only the name and value, with no braces. A value of 3 is written as
                     * "sortKey": 3.
                     */
                    fun write(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: ArticleSortKey
                    ) {
                        writer.name("sortKey")
                        IntAdapter.toJson(writer, customScalarAdapters, value.sortKey)
                    }

                }

                /**
                 * Index 0 is the string id and index 1 is the nested article object, matching the
                 * branches in fromJson.
                 */
                val RESPONSE_NAMES = listOf("id", "article")

                /**
                 * Forwards to write; braces come from the obj() wrapper that SectionAdapter's
                 * list() applies to each element.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionArticle) {
                    write(writer, customScalarAdapters, value)
                }

                /**
                 * Id is read as a string with StringAdapter, while article is a nested object read with
                 * ArticleSortKeyAdapter. The types here must agree with SectionArticle's
                 * constructor.
                 */
                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): SectionArticle {
                    // Null means the id key has not been seen yet.
                    var id: String? = null
                    // Null means the article key has not been seen yet.
                    var article: ArticleSortKey? = null

                    // The two keys may come in either order; the loop ends on the first index with
                    // no branch.
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            // obj() opens the nested article object before ArticleSortKeyAdapter
                            // reads its keys and closes it afterwards.
                            1 -> article = ArticleSortKeyAdapter.obj().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // Kotlin evaluates constructor arguments left to right, so if both keys are
                    // missing, the error names id, because it is checked first.
                    return SectionArticle(
                        id = id ?: missingField(reader, "id"),
                        article = article ?: missingField(reader, "article")
                    )
                }

                /**
                 * Writes id and then article, in the same order as RESPONSE_NAMES. Reading does
                 * not depend on that order, but the output does.
                 */
                fun write(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: SectionArticle
                ) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("article")
                    // Writes the nested object through obj(), matching the read side at index 1.
                    ArticleSortKeyAdapter.obj().toJson(writer, customScalarAdapters, value.article)
                }

            }

            /**
             * Index 0 is an Int id, 1 a string name, 2 the articles array and 3 the variant
             * object.
             */
            val RESPONSE_NAMES = listOf("id", "name", "articles", "variant")

            /**
             * Forwards to write; this adapter's braces come from the obj() applied in
             * LayoutAdapter.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Section) {
                write(writer, customScalarAdapters, value)
            }

            /**
             * Index 2 reads a list of articles and index 3 a single variant, matching positions 2
             * and 3 in RESPONSE_NAMES. All four fields fall back to missingField when missing.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Section {
                // Null until the id key is read. The id is an Int here, unlike the string id of
                // SectionArticle.
                var id: Int? = null
                var name: String? = null
                // Null only while the key is absent. An empty JSON array gives an empty list,
                // which passes the check below.
                var articles: List<SectionArticle>? = null
                var variant: SectionVariant? = null

                // Keys are matched by name, so the order of id, name, articles and variant in the
                // input does not matter.
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                        // List fields are read through list() around the element adapter. The
                        // same wrapping is used with d in toJson, so both directions must change
                        // together.
                        2 -> articles = ArticleAdapter.obj().list()
                            .fromJson(reader, customScalarAdapters)
                        // The variant is a single object read through obj(), without nullable(),
                        // unlike the optional members of RelatedEntity.
                        3 -> variant = VariantAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // With several keys missing, the error names the first one in argument order: id,
                // then name, articles and variant.
                return Section(
                    id = id ?: missingField(reader, "id"),
                    name = name ?: missingField(reader, "name"),
                    articles = articles ?: missingField(reader, "articles"),
                    variant = variant ?: missingField(reader, "variant")
                )
            }

            /**
             * Output key order is fixed as id, name, articles, variant. The enclosing braces come
             * from the caller's obj().
             */
            fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Section) {
                writer.name("id")
                IntAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, value.name)
                writer.name("articles")
                // list() writes a JSON array and calls ArticleAdapter through obj() for each
                // element, so two articles become [{...},{...}] and an empty list becomes [].
                ArticleAdapter.obj().list().toJson(writer, customScalarAdapters, value.articles)
                writer.name("variant")
                // Written through obj(), matching the read side at index 3.
                VariantAdapter.obj().toJson(writer, customScalarAdapters, value.variant)
            }

        }

        /**
         * Adapter for the layout's own type object, with an Int id and a string name. It is read
         * and written through obj() from LayoutAdapter.
         */
        object LayoutTypeAdapter : Adapter<FindNewsLayoutType> {

            /**
             * Index 0 is id and index 1 is name.
             */
            val RESPONSE_NAMES = listOf("id", "name")

            /**
             * Forwards to write; the object's braces come from obj() in LayoutAdapter.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindNewsLayoutType) {
                write(writer, customScalarAdapters, value)
            }

            /**
             * Index 0 reads an Int id and index 1 a string name. Both are required and fall back
             * to missingField when missing.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindNewsLayoutType {
                var id: Int? = null
                var name: String? = null

                // Worked case: for {"name":"X","id":5}, selectName first returns 1 and sets name
                // to "X", then returns 0 and sets id to 5, then returns an index with no branch
                // and the loop breaks, giving id 5 and name "X".
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // If only name arrived, id is still null here and missingField reports "id".
                return FindNewsLayoutType(
                    id = id ?: missingField(reader, "id"),
                    name = name ?: missingField(reader, "name")
                )
            }

            /**
             * Writes id before name, whatever order the keys were read in.
             */
            fun write(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: FindNewsLayoutType
            ) {
                writer.name("id")
                IntAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, value.name)
            }

        }

        /**
         * Adapter for the layout's related entity: a required type object plus participant, sport,
         * tag and tournamentTemplate, each of which may be null. LayoutAdapter reads it through
         * nullable(), so the whole entity may also be null.
         */
        object RelatedEntityAdapter : Adapter<RelatedEntity> {
            /**
             * Reads a participant: string id and name, one sport object and a list of type
             * objects.
             */
            object ParticipantAdapter : Adapter<Participant> {
                /**
                 * Handles one element of the participant's types array. ParticipantAdapter's
                 * list() calls it once per element.
                 */
                object ParticipantTypeAdapter : Adapter<ParticipantType> {

                    /**
                     * Index 0 is the Int id and index 1 is the name.
                     */
                    val RESPONSE_NAMES = listOf("id", "name")

                    /**
                     * Forwards to write; the braces come from the obj() inside the types list
                     * wrapper.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParticipantType) {
                        write(writer, customScalarAdapters, value)
                    }

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): ParticipantType {
                        var id: Int? = null
                        var name: String? = null

                        // Consumes the keys of one type object; a repeated key keeps the value
                        // read last.
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        // Reached only after the object has been read to its end, so id and name
                        // may come in either order.
                        return ParticipantType(
                            id = id ?: missingField(reader, "id"),
                            name = name ?: missingField(reader, "name")
                        )
                    }

                    /**
                     * Writes id then name, without braces.
                     */
                    fun write(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: ParticipantType
                    ) {
                        writer.name("id")
                        IntAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    }

                }

                /**
                 * Has the same id/name shape as ParticipantTypeAdapter but is bound to
                 * ParticipantSport, so the two are not interchangeable even though their JSON
                 * matches.
                 */
                object ParticipantSportAdapter : Adapter<ParticipantSport> {

                    /**
                     * Index 0 is the Int id and index 1 is the name.
                     */
                    val RESPONSE_NAMES = listOf("id", "name")

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParticipantSport) {
                        write(writer, customScalarAdapters, value)
                    }

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): ParticipantSport {
                        var id: Int? = null
                        var name: String? = null

                        // A {"id":1,"name":"S"} object ends with id 1 and name "S" after two
                        // passes and a break.
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        // Both fields are required; a missing one is reported by name through
                        // missingField.
                        return ParticipantSport(
                            id = id ?: missingField(reader, "id"),
                            name = name ?: missingField(reader, "name")
                        )
                    }

                    /**
                     * Emits id then name; obj() in ParticipantAdapter adds the braces.
                     */
                    fun write(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: ParticipantSport
                    ) {
                        writer.name("id")
                        IntAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    }

                }

                /**
                 * Index 0 is the string id, 1 the name, 2 the sport object and 3 the types array.
                 */
                val RESPONSE_NAMES = listOf("id", "name", "sport", "types")

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Participant) {
                    write(writer, customScalarAdapters, value)
                }

                /**
                 * Id is a string here but the nested sport and type ids are Ints, so each field
                 * uses a different scalar reader. Types is a list read through list(), like
                 * articles in SectionAdapter.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Participant {
                    // A string, unlike the Int ids of the nested sport and types.
                    var id: String? = null
                    var name: String? = null
                    var sport: ParticipantSport? = null
                    // Null only while the key is absent. [] gives an empty list and passes the
                    // required check.
                    var types: List<ParticipantType>? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                            // Read with obj() but without nullable(), so this member is required
                            // inside the participant even though the participant itself is
                            // optional.
                            2 -> sport = ParticipantSportAdapter.obj().fromJson(reader, customScalarAdapters)
                            // list() reads a JSON array, and obj() reads each element as an object
                            // through ParticipantTypeAdapter.
                            3 -> types = ParticipantTypeAdapter.obj().list()
                                .fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // All four participant fields are required. The whole Participant may still be
                    // null when its parent RelatedEntity reads it through IntAdapter.
                    return Participant(
                        id = id ?: missingField(reader, "id"),
                        name = name ?: missingField(reader, "name"),
                        sport = sport ?: missingField(reader, "sport"),
                        types = types ?: missingField(reader, "types")
                    )
                }

                /**
                 * Key order on output is id, name, sport, types.
                 */
                fun write(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: Participant
                ) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    writer.name("sport")
                    ParticipantSportAdapter.obj().toJson(writer, customScalarAdapters, value.sport)
                    writer.name("types")
                    // The types list is written as an array of objects, mirroring the read at
                    // index 3.
                    ParticipantTypeAdapter.obj().list()
                        .toJson(writer, customScalarAdapters, value.types)
                }

            }

            /**
             * Adapter for the related entity's required type object, with an Int id and a string
             * name.
             */
            object RelatedTypeAdapter : Adapter<RelatedEntityType> {

                /**
                 * Index 0 is id and index 1 is name.
                 */
                val RESPONSE_NAMES = listOf("id", "name")

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedEntityType) {
                    write(writer, customScalarAdapters, value)
                }

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedEntityType {
                    var id: Int? = null
                    var name: String? = null

                    // Reads the type object's keys in any order; the loop breaks on the first
                    // index with no branch.
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // The check runs after the loop, so field order in the input does not matter.
                    return RelatedEntityType(
                        id = id ?: missingField(reader, "id"),
                        name = name ?: missingField(reader, "name")
                    )
                }

                /**
                 * Writes id and name inside braces that the obj() in RelatedEntityAdapter
                 * supplies.
                 */
                fun write(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: RelatedEntityType
                ) {
                    writer.name("id")
                    IntAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                }

            }

            /**
             * Adapter for the related entity's own sport object. It is separate from
             * ParticipantSportAdapter and TournamentSportAdapter because each is bound to a
             * different Kotlin type.
             */
            object SportAdapter : Adapter<RelatedEntitySport> {

                /**
                 * Index 0 is the Int id and index 1 is the name.
                 */
                val RESPONSE_NAMES = listOf("id", "name")

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedEntitySport) {
                    write(writer, customScalarAdapters, value)
                }

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedEntitySport {
                    var id: Int? = null
                    var name: String? = null

                    // Same loop shape as its siblings: one key per pass, with the last value
                    // winning if a key repeats.
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // Both fields are required here, even though the sport member as a whole may
                    // be null in RelatedEntity.
                    return RelatedEntitySport(
                        id = id ?: missingField(reader, "id"),
                        name = name ?: missingField(reader, "name")
                    )
                }

                /**
                 * Writes id then name, without braces.
                 */
                fun write(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: RelatedEntitySport
                ) {
                    writer.name("id")
                    IntAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                }

            }

            /**
             * Adapter for the related entity's tag object, with a string id and a name.
             */
            object TagAdapter : Adapter<RelatedEntityTag> {

                /**
                 * Index 0 is the string id and index 1 is the name.
                 */
                val RESPONSE_NAMES = listOf("id", "name")

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedEntityTag) {
                    write(writer, customScalarAdapters, value)
                }

                /**
                 * Unlike the sibling type and sport adapters, the tag id is read as a string with
                 * StringAdapter. Swapping in the Int reader would not match RelatedEntityTag.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedEntityTag {
                    // Declared String to match StringAdapter at index 0.
                    var id: String? = null
                    var name: String? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // A missing id or name is reported by that field's name.
                    return RelatedEntityTag(
                        id = id ?: missingField(reader, "id"),
                        name = name ?: missingField(reader, "name")
                    )
                }

                /**
                 * Writes id with StringAdapter, so it comes out as a JSON string, while the sport
                 * and type adapters write their ids as JSON numbers.
                 */
                fun write(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: RelatedEntityTag
                ) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                }

            }

            /**
             * Adapter for the tournament template: string id and name plus a required nested sport
             * object.
             */
            object TournamentTemplateAdapter : Adapter<TournamentTemplate> {
                /**
                 * Reads the template's sport object, with an Int id and a name.
                 * TournamentTemplateAdapter wraps it in obj().
                 */
                object TournamentSportAdapter : Adapter<TournamentTemplateSport> {

                    /**
                     * Index 0 is id and index 1 is name.
                     */
                    val RESPONSE_NAMES = listOf("id", "name")

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TournamentTemplateSport) {
                        write(writer, customScalarAdapters, value)
                    }

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): TournamentTemplateSport {
                        var id: Int? = null
                        var name: String? = null

                        // Consumes the sport object's keys until selectName returns an index with
                        // no branch.
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        // Both fields are required inside the sport object.
                        return TournamentTemplateSport(
                            id = id ?: missingField(reader, "id"),
                            name = name ?: missingField(reader, "name")
                        )
                    }

                    /**
                     * Writes id then name, without braces.
                     */
                    fun write(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: TournamentTemplateSport
                    ) {
                        writer.name("id")
                        IntAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    }

                }

                /**
                 * Index 0 is the string id, 1 the name and 2 the nested sport object.
                 */
                val RESPONSE_NAMES = listOf("id", "name", "sport")

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TournamentTemplate) {
                    write(writer, customScalarAdapters, value)
                }

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): TournamentTemplate {
                    // A string, while the nested sport id is an Int.
                    var id: String? = null
                    var name: String? = null
                    var sport: TournamentTemplateSport? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                            // Required: obj() without nullable(), so the template's sport is not
                            // optional once the template is present.
                            2 -> sport =
                                TournamentSportAdapter.obj().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // With all three keys absent, the error names id first, following argument
                    // order.
                    return TournamentTemplate(
                        id = id ?: missingField(reader, "id"),
                        name = name ?: missingField(reader, "name"),
                        sport = sport ?: missingField(reader, "sport")
                    )
                }

                /**
                 * Key order on output is id, name, sport.
                 */
                fun write(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: TournamentTemplate
                ) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    writer.name("sport")
                    TournamentSportAdapter.obj().toJson(writer, customScalarAdapters, value.sport)
                }

            }

            /**
             * Index 0 is the required type; indexes 1 to 4 are the optional members, read through
             * nullable() in fromJson.
             */
            val RESPONSE_NAMES = listOf("type", "participant", "sport", "tag", "tournamentTemplate")

            /**
             * Forwards to write; the braces come from obj() in LayoutAdapter.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedEntity) {
                write(writer, customScalarAdapters, value)
            }

            /**
             * Reads the related entity object, keeping type required while letting the other four
             * members be null.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedEntity {
                // Only this variable is checked after the loop; the other four may stay null.
                var type: RelatedEntityType? = null
                var participant: Participant? = null
                var sport: RelatedEntitySport? = null
                var tag: RelatedEntityTag? = null
                var tournamentTemplate: TournamentTemplate? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // Read without nullable(), because type is required.
                        0 -> type =
                            RelatedTypeAdapter.obj().fromJson(reader, customScalarAdapters)
                        // These four optional members go through IntAdapter before the read, unlike
                        // type on the branch above. Keep that pairing if a field's optionality
                        // changes, and keep it matching the write side in toJson.
                        1 -> participant = ParticipantAdapter.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                        // nullable() turns a JSON null into a Kotlin null without calling
                        // SportAdapter; otherwise obj() reads the object.
                        2 -> sport =
                            SportAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        // Same handling as sport: a JSON null or an absent key both leave tag
                        // null.
                        3 -> tag =
                            TagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        // nullable() checks for JSON null before obj() would try to open an
                        // object.
                        4 -> tournamentTemplate = TournamentTemplateAdapter.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // Only type uses missingField. An entity with just a type, such as
                // {"type":{"id":1,"name":"T"}}, is built with the other four members null.
                return RelatedEntity(
                    type = type ?: missingField(reader, "type"),
                    participant = participant,
                    sport = sport,
                    tag = tag,
                    tournamentTemplate = tournamentTemplate
                )
            }

            /**
             * Writes all five keys in RESPONSE_NAMES order.
             */
            fun write(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: RelatedEntity
            ) {
                writer.name("type")
                RelatedTypeAdapter.obj().toJson(writer, customScalarAdapters, value.type)
                writer.name("participant")
                // nullable().toJson writes a JSON null for a null participant, so the key is still
                // present in the output.
                ParticipantAdapter.obj().nullable().toJson(writer, customScalarAdapters,
                    value.participant)
                writer.name("sport")
                SportAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.sport)
                writer.name("tag")
                TagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
                writer.name("tournamentTemplate")
                // Like the three members above, a null template is written as JSON null rather
                // than dropped.
                TournamentTemplateAdapter.obj().nullable().toJson(writer, customScalarAdapters,
                    value.tournamentTemplate)
            }

        }

        /**
         * Index 0 is the Int id, 1 the name, 2 the sections array, 3 the optional related entity
         * and 4 the layout type.
         */
        val RESPONSE_NAMES = listOf("id", "name", "sections", "relatedEntity", "type")

        /**
         * Forwards to write; the layout's braces come from obj() in the outer adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindNewsLayoutForEventDetail) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * Reads the layout object and hands each key's value to its child adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindNewsLayoutForEventDetail {
            var id: Int? = null
            var name: String? = null
            // Null only while the sections key is absent.
            var sections: List<Section>? = null
            // Left null when the key is absent or its value is JSON null.
            var relatedEntity: RelatedEntity? = null
            var type: FindNewsLayoutType? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The id is read as an Int.
                    0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Sections are read through list() around the element adapter, and toJson
                    // uses the same wrapping with d. An empty list is kept as an empty list and
                    // does not hit the fallback, because only null triggers it.
                    2 -> sections = SectionAdapter.obj().list()
                        .fromJson(reader, customScalarAdapters)
                    // nullable() returns null for a JSON null value without calling
                    // RelatedEntityAdapter, so a null related entity does not trigger the required
                    // type check inside it.
                    3 -> relatedEntity = RelatedEntityAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    // The layout type is required and read through obj() without nullable().
                    4 -> type = LayoutTypeAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // relatedEntity is the only field here without a fallback, so it stays null when the
            // key is absent. A missing id, name, sections or type goes to missingField with that
            // field's name.
            return FindNewsLayoutForEventDetail(
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                sections = sections ?: missingField(reader, "sections"),
                relatedEntity = relatedEntity,
                type = type ?: missingField(reader, "type")
            )
        }

        /**
         * Keys are written in RESPONSE_NAMES order. relatedEntity is written through the IntAdapter
         * wrapping, so a null value still gets its key.
         */
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FindNewsLayoutForEventDetail
        ) {
            // The output has five keys in a fixed order, whatever order they were read in.
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("sections")
            // Writes a JSON array, calling SectionAdapter through obj() for each section; an empty
            // list gives [].
            SectionAdapter.obj().list().toJson(writer, customScalarAdapters, value.sections)
            writer.name("relatedEntity")
            RelatedEntityAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.relatedEntity)
            writer.name("type")
            // Written through obj(), matching the read at index 4.
            LayoutTypeAdapter.obj().toJson(writer, customScalarAdapters, value.type)
        }

    }

    /**
     * Index 0, the only one, is findNewsLayoutForEventDetail.
     */
    val RESPONSE_NAMES = listOf("findNewsLayoutForEventDetail")

    /**
     * Forwards to write, which writes only the key and the nested layout, so the outer braces are
     * left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * The top-level object has a single key. An absent value goes to missingField instead of producing
     * a Data with nothing in it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var findNewsLayoutForEventDetail: FindNewsLayoutForEventDetail? = null

        // Keys other than the listed one end the loop through else, like the nested adapters.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() consumes the layout object's braces around LayoutAdapter's key handling.
                0 -> findNewsLayoutForEventDetail =
                    LayoutAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Data(
            findNewsLayoutForEventDetail
                ?: missingField(reader, "findNewsLayoutForEventDetail")
        )
    }

    /**
     * Writes the single key and then the layout object through obj(). The caller must have opened
     * the outer object first.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("findNewsLayoutForEventDetail")
        LayoutAdapter.obj().toJson(writer, customScalarAdapters, value.findNewsLayoutForEventDetail)
    }


}
