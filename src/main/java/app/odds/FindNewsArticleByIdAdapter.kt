/*
 * Converts the JSON response of the related-articles query to and from its data classes through
 * nested adapters that mirror the response shape: the root holds one nullable article, which holds
 * an id and a nullable list of related articles, each with an article type and a list of images.
 * Every fromJson walks one JSON object with selectName, fills local variables, then builds the
 * data class, calling missingField for any required field left null. Each toJson writes its fields
 * in a fixed order and leaves opening and closing the object to the obj() wrapper or the caller.
 */
package app.odds

import app.graphql.RelatedArticlesQuery.Data as RelatedArticlesData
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

object FindNewsArticleByIdAdapter : Adapter<RelatedArticlesData> {
    /**
     * Each when branch matches a position in this list, so reordering or inserting a name here
     * requires renumbering the branches below to match.
     */
    val RESPONSE_NAMES = listOf("findNewsArticleById")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedArticlesData {
        var findNewsArticleById: RelatedArticlesData.FindNewsArticleById? = null

        // The loop reads names until selectName returns a value outside the listed indexes; a
        // response without the key leaves the value null rather than failing, since this field is
        // nullable.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() reads the braces around the nested object, and nullable() turns a JSON
                // null into a Kotlin null before ArticleAdapter sees it.
                0 -> findNewsArticleById = ArticleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RelatedArticlesData(findNewsArticleById)
    }

    /**
     * The key is always written; a null article becomes an explicit JSON null through the
     * nullable() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedArticlesData) {
        writer.name("findNewsArticleById")
        ArticleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.findNewsArticleById)
    }

    object ArticleAdapter : Adapter<RelatedArticlesData.FindNewsArticleById> {
        val RESPONSE_NAMES = listOf("id", "relatedArticles")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedArticlesData.FindNewsArticleById {
            var id: String? = null
            var relatedArticles: List<RelatedArticlesData.FindNewsArticleById.RelatedArticle?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Read the chain from the inside out: obj() parses one related article,
                    // nullable() allows a null element, list() parses the array, and the outer
                    // nullable() allows the whole field to be null. For example, [null, {…}] gives
                    // a two-element list whose first entry is null, while a plain null gives a
                    // null list.
                    1 -> relatedArticles = RelatedArticleAdapter.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField raises an error when id was never read, while an absent relatedArticles
            // simply stays null.
            return RelatedArticlesData.FindNewsArticleById(
                id = id ?: missingField(reader, "id"),
                relatedArticles = relatedArticles
            )
        }

        /**
         * Uses the same adapter chains as fromJson, so a null list or a null list element is
         * written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedArticlesData.FindNewsArticleById) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("relatedArticles")
            RelatedArticleAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.relatedArticles)
        }

        object RelatedArticleAdapter : Adapter<RelatedArticlesData.FindNewsArticleById.RelatedArticle> {
            /**
             * "__typename" sits at index 0 and "images" at index 7; these positions are the
             * numbers in the when below.
             */
            val RESPONSE_NAMES = listOf("__typename", "id", "title", "published", "editedAt", "url", "articleType", "images")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedArticlesData.FindNewsArticleById.RelatedArticle {
                var typename: String? = null
                var id: String? = null
                var title: String? = null
                // These locals are nullable only to detect a missing key; the built object
                // requires a value for every field except editedAt.
                var published: Int? = null
                var editedAt: Int? = null
                var url: String? = null
                var articleType: RelatedArticlesData.FindNewsArticleById.RelatedArticle.ArticleType? = null
                var images: List<RelatedArticlesData.FindNewsArticleById.RelatedArticle.Image>? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> published = IntAdapter.fromJson(reader, customScalarAdapters)
                        // editedAt is the only field in this object read through a nullable
                        // adapter, so a JSON null is accepted here and yields null.
                        4 -> editedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                        5 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                        6 -> articleType = RelatedArticleTypeAdapter.obj().fromJson(reader, customScalarAdapters)
                        // Unlike relatedArticles, neither the images list nor its entries may be
                        // null in this chain.
                        7 -> images = ImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // For example, an entry with every key except "editedAt" builds with editedAt =
                // null, while one missing "images" fails in missingField.
                return RelatedArticlesData.FindNewsArticleById.RelatedArticle(
                    __typename = typename ?: missingField(reader, "__typename"),
                    id = id ?: missingField(reader, "id"),
                    title = title ?: missingField(reader, "title"),
                    published = published ?: missingField(reader, "published"),
                    editedAt = editedAt,
                    url = url ?: missingField(reader, "url"),
                    articleType = articleType ?: missingField(reader, "articleType"),
                    images = images ?: missingField(reader, "images")
                )
            }

            /**
             * Every field is written, editedAt included, so a null editedAt appears as an explicit
             * JSON null.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedArticlesData.FindNewsArticleById.RelatedArticle) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("title")
                StringAdapter.toJson(writer, customScalarAdapters, value.title)
                writer.name("published")
                IntAdapter.toJson(writer, customScalarAdapters, value.published)
                writer.name("editedAt")
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.editedAt)
                writer.name("url")
                StringAdapter.toJson(writer, customScalarAdapters, value.url)
                writer.name("articleType")
                RelatedArticleTypeAdapter.obj().toJson(writer, customScalarAdapters, value.articleType)
                writer.name("images")
                ImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
            }

            object RelatedArticleTypeAdapter : Adapter<RelatedArticlesData.FindNewsArticleById.RelatedArticle.ArticleType> {
                val RESPONSE_NAMES = listOf("id", "name")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedArticlesData.FindNewsArticleById.RelatedArticle.ArticleType {
                    var id: Int? = null
                    var name: String? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return RelatedArticlesData.FindNewsArticleById.RelatedArticle.ArticleType(
                        id = id ?: missingField(reader, "id"),
                        name = name ?: missingField(reader, "name")
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedArticlesData.FindNewsArticleById.RelatedArticle.ArticleType) {
                    writer.name("id")
                    IntAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                }
            }

            object ImageAdapter : Adapter<RelatedArticlesData.FindNewsArticleById.RelatedArticle.Image> {
                /**
                 * Only url and variantType are required; altText and credit may be absent or null.
                 */
                val RESPONSE_NAMES = listOf("url", "variantType", "altText", "credit")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedArticlesData.FindNewsArticleById.RelatedArticle.Image {
                    var url: String? = null
                    var variantType: Int? = null
                    var altText: String? = null
                    var credit: String? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                            2 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> credit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // For example, {"url":"a","variantType":2} builds an Image whose altText and
                    // credit are null.
                    return RelatedArticlesData.FindNewsArticleById.RelatedArticle.Image(
                        url = url ?: missingField(reader, "url"),
                        variantType = variantType ?: missingField(reader, "variantType"),
                        altText = altText,
                        credit = credit
                    )
                }

                /**
                 * Nullable fields still have their names written, followed by JSON null when
                 * unset.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedArticlesData.FindNewsArticleById.RelatedArticle.Image) {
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
        }
    }
}
