/*
 * Converts the article header-by-id query's response data between JSON and its Kotlin model, in
 * both directions. The top adapter handles the single findNewsArticleById entry and passes the
 * nested object to Article. Article in turn hands its articleType object to ArticleType and each
 * element of its images array to ArticleImage. Each fromJson gathers fields into local nullables
 * inside a selectName loop, so key order in the JSON does not matter, and then builds the model.
 * It fails through missingField when a required field never appeared. The toJson methods write
 * fields in a fixed order and leave object braces to the obj() wrapper or the caller.
 */
package app.odds

import app.graphql.FsNewsArticleHeaderByIdQuery
import app.graphql.FsNewsArticleHeaderByIdQuery.Data.FindNewsArticleById
import app.graphql.FsNewsArticleHeaderByIdQuery.Data.FindNewsArticleById.Image
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object NewsArticleByIdAdapter : Adapter<FsNewsArticleHeaderByIdQuery.Data> {

    /**
     * selectName returns an index into this list, so the order here must match the branches of the
     * when in fromJson.
     */
    val RESPONSE_NAMES = listOf("findNewsArticleById")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsArticleHeaderByIdQuery.Data) {
        writer.name("findNewsArticleById")
        // obj() wraps Article's field writes in a JSON object, and nullable() writes JSON null
        // when there is no article.
        Article.obj().nullable().toJson(writer, customScalarAdapters, value.findNewsArticleById)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsArticleHeaderByIdQuery.Data {

        // This stays null if the key is absent or its value is JSON null. A response without the
        // article therefore still yields Data with a null field rather than an error.
        var findNewsArticleById: FindNewsArticleById? = null

        while (true) {
            // Any result other than 0 ends the loop. If the key appears twice, the later value
            // overwrites the earlier one.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> findNewsArticleById = Article.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return FsNewsArticleHeaderByIdQuery.Data(
            findNewsArticleById = findNewsArticleById
        )
    }

    object Article : Adapter<FindNewsArticleById> {

        /**
         * Each name's position fixes its branch number below. For example, a key named published
         * makes selectName return 2, which routes it to IntAdapter.
         */
        val RESPONSE_NAMES = listOf("id", "title", "published", "editedAt", "articleType", "images")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindNewsArticleById {
            var id: String? = null
            var title: String? = null
            var published: Int? = null
            var editedAt: Int? = null
            var articleType: FindNewsArticleById.ArticleType? = null
            var images: List<Image>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> published = IntAdapter.fromJson(reader, customScalarAdapters)
                    // editedAt is the article's only optional field. NullableIntAdapter accepts
                    // JSON null, and the constructor below takes the value without a missingField
                    // fallback.
                    3 -> editedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> articleType = ArticleType.obj().fromJson(reader, customScalarAdapters)
                    // ArticleImage reads each element of the images array as an object. An empty
                    // array gives an empty list, which still passes the required check below.
                    5 -> images = ArticleImage.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A required field that is still null here was never read. missingField then raises an
            // error naming the first such field in argument order, so id is reported before title.
            return FindNewsArticleById(
                id = id ?: missingField(reader, "id"),
                title = title ?: missingField(reader, "title"),
                published = published ?: missingField(reader, "published"),
                editedAt = editedAt,
                articleType = articleType ?: missingField(reader, "articleType"),
                images = images ?: missingField(reader, "images")
            )
        }

        /**
         * Fields are written in RESPONSE_NAMES order. The enclosing object must already be open,
         * which the parent's obj() wrapper provides.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindNewsArticleById) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("published")
            IntAdapter.toJson(writer, customScalarAdapters, value.published)
            writer.name("editedAt")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.editedAt)
            writer.name("articleType")
            ArticleType.obj().toJson(writer, customScalarAdapters, value.articleType)
            writer.name("images")
            ArticleImage.obj().list().toJson(writer, customScalarAdapters, value.images)
        }

        /**
         * The model type is written in full because this adapter object is itself named
         * ArticleType and would shadow it.
         */
        object ArticleType : Adapter<app.graphql.FsNewsArticleHeaderByIdQuery.Data.FindNewsArticleById.ArticleType> {

            val RESPONSE_NAMES = listOf("id", "name")

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: app.graphql.FsNewsArticleHeaderByIdQuery.Data.FindNewsArticleById.ArticleType,
            ) {
                writer.name("id")
                IntAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, value.name)
            }

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): app.graphql.FsNewsArticleHeaderByIdQuery.Data.FindNewsArticleById.ArticleType {

                var id: Int? = null
                var name: String? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                return FsNewsArticleHeaderByIdQuery.Data.FindNewsArticleById.ArticleType(
                    id = id ?: missingField(reader, "id"),
                    name = name ?: missingField(reader, "name")
                )
            }
        }

        object ArticleImage : Adapter<Image> {

            val RESPONSE_NAMES = listOf("url", "variantType")

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image) {
                writer.name("url")
                StringAdapter.toJson(writer, customScalarAdapters, value.url)
                writer.name("variantType")
                IntAdapter.toJson(writer, customScalarAdapters, value.variantType)
            }

            /**
             * For example, {"url":"a","variantType":3} gives Image(url="a", variantType=3). An
             * object lacking variantType reaches missingField(reader, "variantType") instead.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image {

                var url: String? = null
                var variantType: Int? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                return Image(
                    url = url ?: missingField(reader, "url"),
                    variantType = variantType ?: missingField(reader, "variantType")
                )
            }
        }
    }
}
