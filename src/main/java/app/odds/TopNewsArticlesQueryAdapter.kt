/*
 * Converts the top-news-articles response between JSON and TopNewsArticlesQuery.Data through five
 * nested adapters. The chain runs from the root data to the getTopNewsArticlesForProjectId object,
 * then to an array of entries, each holding a String id and an optional news article. Inside each
 * article sit a required articleType object and a required images array. Every fromJson walks its
 * object with reader.selectName against its RESPONSE_NAMES, stores matched values in nullable
 * locals and stops on an index outside the list. It then calls missingField for each required
 * value still null before building the result. Every toJson writes the same keys in RESPONSE_NAMES
 * order and writes nullable ones as explicit nulls.
 */
package app.odds

import app.graphql.TopNewsArticlesQuery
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

object TopNewsArticlesQueryAdapter : Adapter<TopNewsArticlesQuery.Data> {
    val RESPONSE_NAMES = listOf("getTopNewsArticlesForProjectId")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TopNewsArticlesQuery.Data {
        var _getTopNewsArticlesForProjectId: TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId? =
            null

        // The loop runs until selectName returns an index outside RESPONSE_NAMES. A repeated key
        // overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The root field is wrapped in nullable() and never checked with missingField. A
                // JSON null, or no such key, yields Data whose getTopNewsArticlesForProjectId is
                // null.
                0 -> _getTopNewsArticlesForProjectId =
                    GetTopNewsArticlesForProjectIdAdapter.obj().nullable()
                        .fromJson(
                            reader, customScalarAdapters
                        )

                else -> break
            }
        }
        return TopNewsArticlesQuery.Data(getTopNewsArticlesForProjectId = _getTopNewsArticlesForProjectId)
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TopNewsArticlesQuery.Data,
    ) {
        // The key is always written, so a null value comes out as an explicit JSON null.
        writer.name("getTopNewsArticlesForProjectId")
        GetTopNewsArticlesForProjectIdAdapter.obj().nullable()
            .toJson(
                writer, customScalarAdapters, value.getTopNewsArticlesForProjectId
            )
    }


    object GetTopNewsArticlesForProjectIdAdapter :
        Adapter<TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId> {
        val RESPONSE_NAMES = listOf("articles")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId {
            var _articles: List<TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article>? =
                null

            // Each iteration consumes the value of one matched key, so the articles array is
            // parsed in full before the required check below.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each array element is an entry object read by ArticleEdgeAdapter. The array
                    // itself has no nullable() wrapper.
                    0 -> _articles = ArticleEdgeAdapter.obj().list().fromJson(
                        reader, customScalarAdapters
                    )

                    else -> break
                }
            }

            // The articles key is required, but an empty array passes and gives an empty list. The
            // check fires only when no matching key was read.
            if (_articles == null) {
                missingField(reader, "articles")
            }

            return TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId(
                articles = _articles
            )
        }


        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId,
        ) {
            // The key is always written, and each entry is passed to ArticleEdgeAdapter as an
            // object inside the array.
            writer.name("articles")
            ArticleEdgeAdapter.obj().list().toJson(
                writer, customScalarAdapters, value.articles
            )
        }


        /**
         * Reads one entry of the articles array: a required String id plus a nested article object
         * that may be null.
         */
        object ArticleEdgeAdapter :
            Adapter<TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article> {
            val RESPONSE_NAMES = listOf("id", "article")

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article {
                var _id: String? = null
                var _article: TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article.NewsArticle? =
                    null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                        // A null article value is allowed here. An entry such as {"id": "a1",
                        // "article": null} builds an Article whose article is null, and only the
                        // id is checked below.
                        1 -> _article =
                            ArticleAdapter.obj().nullable().fromJson(
                                reader, customScalarAdapters
                            )

                        else -> break
                    }
                }

                // Only id is required at this level. A missing article key also leaves _article
                // null without error.
                if (_id == null) {
                    missingField(reader, "id")
                }

                return TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article(
                    id = _id,
                    article = _article
                )
            }


            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article,
            ) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                // Both keys are always written, id first, so a null article is emitted as
                // "article": null rather than omitted.
                writer.name("article")
                ArticleAdapter.obj().nullable().toJson(
                    writer, customScalarAdapters, value.article
                )
            }


            /**
             * Builds the NewsArticle nested in each entry. The entry type itself is handled by the
             * enclosing ArticleEdgeAdapter.
             */
            object ArticleAdapter :
                Adapter<TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article.NewsArticle> {
                /**
                 * The when branches below use indexes 0 to 7 in exactly this order, so adding or
                 * moving a name means renumbering those branches as well.
                 */
                val RESPONSE_NAMES = listOf(
                    "__typename",
                    "id",
                    "title",
                    "published",
                    "editedAt",
                    "url",
                    "articleType",
                    "images"
                )

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article.NewsArticle {
                    // Every local starts null so that the checks after the loop can tell which
                    // keys never arrived.
                    var __typename: String? = null
                    var _id: String? = null
                    var _title: String? = null
                    var _published: Int? = null
                    var _editedAt: Int? = null
                    var _url: String? = null
                    var _articleType: TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article.NewsArticle.ArticleType? =
                        null
                    var _images: List<TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article.NewsArticle.Image>? =
                        null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // __typename is read as a plain string and kept in the result, so it
                            // is required like the other non-null fields.
                            0 -> __typename =
                                StringAdapter.fromJson(reader, customScalarAdapters)

                            1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> _title =
                                StringAdapter.fromJson(reader, customScalarAdapters)

                            // published uses the non-null IntAdapter while editedAt uses
                            // NullableIntAdapter, which is the only difference between these two
                            // Int fields.
                            3 -> _published =
                                IntAdapter.fromJson(reader, customScalarAdapters)

                            // editedAt is the only field of this object without a missingField
                            // check. NullableIntAdapter accepts a JSON null for it.
                            4 -> _editedAt =
                                NullableIntAdapter.fromJson(reader, customScalarAdapters)

                            5 -> _url =
                                StringAdapter.fromJson(reader, customScalarAdapters)

                            // articleType is a nested object with no nullable() wrapper, and
                            // images is an array of image objects. Both must be present.
                            6 -> _articleType = ArticleTypeAdapter.obj().fromJson(
                                reader, customScalarAdapters
                            )

                            7 -> _images = ImageAdapter.obj().list().fromJson(
                                reader, customScalarAdapters
                            )

                            else -> break
                        }
                    }

                    // The checks run in field order and missingField throws, so only the first
                    // missing field is reported. Example: an article lacking both title and url
                    // fails naming title, and url is never checked.
                    if (__typename == null) {
                        missingField(reader, "__typename")
                    }

                    if (_id == null) {
                        missingField(reader, "id")
                    }

                    if (_title == null) {
                        missingField(reader, "title")
                    }

                    if (_published == null) {
                        missingField(reader, "published")
                    }

                    if (_url == null) {
                        missingField(reader, "url")
                    }

                    if (_articleType == null) {
                        missingField(reader, "articleType")
                    }

                    // An empty images array passes this check and yields an article with no
                    // images. Only an absent key fails.
                    if (_images == null) {
                        missingField(reader, "images")
                    }

                    // editedAt is passed through as read, so a missing key and an explicit null
                    // both give null here.
                    return TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article.NewsArticle(
                        __typename = __typename,
                        id = _id,
                        title = _title,
                        published = _published,
                        editedAt = _editedAt,
                        url = _url,
                        articleType = _articleType,
                        images = _images
                    )
                }


                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article.NewsArticle,
                ) {
                    // Keys are written in RESPONSE_NAMES order. fromJson matches by name, so it
                    // reads this output back and also accepts other key orders.
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("title")
                    StringAdapter.toJson(writer, customScalarAdapters, value.title)
                    writer.name("published")
                    IntAdapter.toJson(writer, customScalarAdapters, value.published)
                    // NullableIntAdapter writes a JSON null when editedAt is null, so the key is
                    // present in every written article.
                    writer.name("editedAt")
                    NullableIntAdapter.toJson(writer, customScalarAdapters, value.editedAt)
                    writer.name("url")
                    StringAdapter.toJson(writer, customScalarAdapters, value.url)
                    writer.name("articleType")
                    ArticleTypeAdapter.obj().toJson(
                        writer, customScalarAdapters, value.articleType
                    )
                    // The obj().list() wrapper writes each Image as its own object inside a JSON
                    // array.
                    writer.name("images")
                    ImageAdapter.obj().list().toJson(
                        writer, customScalarAdapters, value.images
                    )
                }


                /**
                 * Reads the article type object, in which both the Int id and the String name are
                 * required.
                 */
                object ArticleTypeAdapter :
                    Adapter<TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article.NewsArticle.ArticleType> {
                    val RESPONSE_NAMES = listOf("id", "name")

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                    ): TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article.NewsArticle.ArticleType {
                        var _id: Int? = null
                        var _name: String? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // id is an Int here, while the article and entry ids above are
                                // Strings.
                                0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _name =
                                    StringAdapter.fromJson(reader, customScalarAdapters)

                                else -> break
                            }
                        }

                        // Example: {"id": 3} leaves _name null, so the id check passes and the
                        // name check below throws.
                        if (_id == null) {
                            missingField(reader, "id")
                        }

                        if (_name == null) {
                            missingField(reader, "name")
                        }

                        return TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article.NewsArticle.ArticleType(
                            id = _id, name = _name
                        )
                    }


                    /**
                     * Writes id before name, following the RESPONSE_NAMES order.
                     */
                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article.NewsArticle.ArticleType,
                    ) {
                        writer.name("id")
                        IntAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    }
                }


                /**
                 * Reads one image of the images array. url and variantType are required, while
                 * altText and credit may be null or absent.
                 */
                object ImageAdapter :
                    Adapter<TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article.NewsArticle.Image> {
                    val RESPONSE_NAMES = listOf("url", "variantType", "altText", "credit")

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                    ): TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article.NewsArticle.Image {
                        var _url: String? = null
                        var _variantType: Int? = null
                        var _altText: String? = null
                        var _credit: String? = null

                        // This is the same selectName loop as in the other adapters, with indexes
                        // 0 to 3 following the RESPONSE_NAMES order.
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _url =
                                    StringAdapter.fromJson(reader, customScalarAdapters)

                                1 -> _variantType =
                                    IntAdapter.fromJson(reader, customScalarAdapters)

                                // altText and credit use NullableStringAdapter, so a JSON null is
                                // stored as null. No missingField check covers them, so a missing
                                // key also gives null.
                                2 -> _altText =
                                    NullableStringAdapter.fromJson(
                                        reader,
                                        customScalarAdapters
                                    )

                                3 -> _credit =
                                    NullableStringAdapter.fromJson(
                                        reader,
                                        customScalarAdapters
                                    )

                                else -> break
                            }
                        }

                        // Example: {"url": "u", "variantType": 2} passes both checks and yields an
                        // Image whose altText and credit are null.
                        if (_url == null) {
                            missingField(reader, "url")
                        }

                        if (_variantType == null) {
                            missingField(reader, "variantType")
                        }

                        return TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article.NewsArticle.Image(
                            url = _url,
                            variantType = _variantType,
                            altText = _altText,
                            credit = _credit
                        )
                    }


                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article.NewsArticle.Image,
                    ) {
                        writer.name("url")
                        StringAdapter.toJson(writer, customScalarAdapters, value.url)
                        writer.name("variantType")
                        IntAdapter.toJson(writer, customScalarAdapters, value.variantType)
                        // altText and credit are written even when null, as explicit JSON nulls,
                        // matching the optional reads above.
                        writer.name("altText")
                        NullableStringAdapter.toJson(
                            writer,
                            customScalarAdapters,
                            value.altText
                        )
                        writer.name("credit")
                        NullableStringAdapter.toJson(
                            writer,
                            customScalarAdapters,
                            value.credit
                        )
                    }
                }
            }
        }
    }
}
