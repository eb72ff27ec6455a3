/*
 * Converts the news-layout response between JSON and NewsUniversalLayoutQuery.Data through a chain
 * of nested adapters. The chain runs from the root data to findNewsLayoutForEntityWithFallback,
 * which has an Int id and an optional layout, then to the layout's sections, then to articles with
 * String ids. Each fromJson loops over reader.selectName against its RESPONSE_NAMES and keeps each
 * matched value in a local. The loop stops on any index outside the list, and the method then
 * checks the required fields. Each toJson writes the same names in the same order and hands child
 * objects to the next adapter, wrapped by obj(), list() or nullable().
 */
package app.odds

import app.graphql.NewsUniversalLayoutQuery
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

object NewsLayoutQueryAdapter2 : Adapter<NewsUniversalLayoutQuery.Data> {
    /**
     * Positions in this list are the indexes selectName returns, so the when branches below must
     * keep the same order. Reordering the list without the branches would store values in the
     * wrong fields.
     */
    val RESPONSE_NAMES = listOf("findNewsLayoutForEntityWithFallback")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NewsUniversalLayoutQuery.Data {
        var _findNewsLayoutForEntityWithFallback: NewsUniversalLayoutQuery.Data.FindNewsLayoutForEntityWithFallback? =
            null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // This field is nullable at the root and has no missingField check. A JSON null,
                // or no matching key at all, leaves the local at null, and the returned Data
                // simply holds null.
                0 -> _findNewsLayoutForEntityWithFallback =
                    FindNewsLayoutForEntityWithFallbackAdapter.obj().nullable()
                        .fromJson(
                            reader, customScalarAdapters
                        )

                else -> break
            }
        }
        return NewsUniversalLayoutQuery.Data(findNewsLayoutForEntityWithFallback = _findNewsLayoutForEntityWithFallback)
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsUniversalLayoutQuery.Data,
    ) {
        // The name is always written, so a null value appears as an explicit JSON null rather than
        // being left out.
        writer.name("findNewsLayoutForEntityWithFallback")
        FindNewsLayoutForEntityWithFallbackAdapter.obj().nullable().toJson(
            writer, customScalarAdapters, value.findNewsLayoutForEntityWithFallback
        )
    }


    object FindNewsLayoutForEntityWithFallbackAdapter :
        Adapter<NewsUniversalLayoutQuery.Data.FindNewsLayoutForEntityWithFallback> {
        val RESPONSE_NAMES = listOf("id", "layout")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): NewsUniversalLayoutQuery.Data.FindNewsLayoutForEntityWithFallback {
            var _id: Int? = null
            var _layout: NewsUniversalLayoutQuery.Data.FindNewsLayoutForEntityWithFallback.Layout? =
                null

            // If a key repeats, the later value overwrites the earlier one. Example: {"id": 7,
            // "layout": null} makes selectName return 0 and then 1, which sets _id to 7 and
            // _layout to null, and the loop ends once no listed name follows.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _layout =
                        Layout2Adapter.obj().nullable().fromJson(
                            reader, customScalarAdapters
                        )

                    else -> break
                }
            }

            // Only id is required here. A missing or null id makes missingField throw with the
            // reader's path, while a missing layout is accepted as null.
            if (_id == null) {
                missingField(reader, "id")
            }

            return NewsUniversalLayoutQuery.Data.FindNewsLayoutForEntityWithFallback(
                id = _id, layout = _layout
            )
        }


        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: NewsUniversalLayoutQuery.Data.FindNewsLayoutForEntityWithFallback,
        ) {
            // Output keys follow the RESPONSE_NAMES order, id first. fromJson accepts either order
            // because it matches by name.
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("layout")
            Layout2Adapter.obj().nullable().toJson(
                writer, customScalarAdapters, value.layout
            )
        }


        object Layout2Adapter :
            Adapter<NewsUniversalLayoutQuery.Data.FindNewsLayoutForEntityWithFallback.Layout> {
            val RESPONSE_NAMES = listOf("sections")

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): NewsUniversalLayoutQuery.Data.FindNewsLayoutForEntityWithFallback.Layout {
                var _sections: List<NewsUniversalLayoutQuery.Data.FindNewsLayoutForEntityWithFallback.Layout.Section>? =
                    null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // Sections are read as a JSON array, and each element is an object passed
                        // to SectionAdapter. Unlike layout above, the list wrapper has no
                        // nullable().
                        0 -> _sections =
                            SectionAdapter.obj().list().fromJson(
                                reader, customScalarAdapters
                            )

                        else -> break
                    }
                }

                // A layout object without a sections key is rejected. An empty array is accepted
                // and yields an empty list.
                if (_sections == null) {
                    missingField(reader, "sections")
                }

                return NewsUniversalLayoutQuery.Data.FindNewsLayoutForEntityWithFallback.Layout(
                    sections = _sections
                )
            }


            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: NewsUniversalLayoutQuery.Data.FindNewsLayoutForEntityWithFallback.Layout,
            ) {
                writer.name("sections")
                SectionAdapter.obj().list().toJson(
                    writer, customScalarAdapters, value.sections
                )
            }


            /**
             * Same pattern one level down: each section holds only a required articles array.
             */
            object SectionAdapter :
                Adapter<NewsUniversalLayoutQuery.Data.FindNewsLayoutForEntityWithFallback.Layout.Section> {
                val RESPONSE_NAMES = listOf("articles")

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): NewsUniversalLayoutQuery.Data.FindNewsLayoutForEntityWithFallback.Layout.Section {
                    var _articles: List<NewsUniversalLayoutQuery.Data.FindNewsLayoutForEntityWithFallback.Layout.Section.Article>? =
                        null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _articles =
                                ArticleAdapter.obj().list().fromJson(
                                    reader, customScalarAdapters
                                )

                            else -> break
                        }
                    }

                    // As with sections, only a missing articles key fails; "articles": [] gives a
                    // section with no articles.
                    if (_articles == null) {
                        missingField(reader, "articles")
                    }

                    return NewsUniversalLayoutQuery.Data.FindNewsLayoutForEntityWithFallback.Layout.Section(
                        articles = _articles
                    )
                }


                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: NewsUniversalLayoutQuery.Data.FindNewsLayoutForEntityWithFallback.Layout.Section,
                ) {
                    writer.name("articles")
                    ArticleAdapter.obj().list().toJson(
                        writer, customScalarAdapters, value.articles
                    )
                }


                /**
                 * Innermost adapter. Its id is a String, unlike the Int id of the enclosing
                 * findNewsLayoutForEntityWithFallback object.
                 */
                object ArticleAdapter :
                    Adapter<NewsUniversalLayoutQuery.Data.FindNewsLayoutForEntityWithFallback.Layout.Section.Article> {
                    val RESPONSE_NAMES = listOf("id")

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters,
                    ): NewsUniversalLayoutQuery.Data.FindNewsLayoutForEntityWithFallback.Layout.Section.Article {
                        var _id: String? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        // An article object with no id, such as {}, reaches this check with _id
                        // still null and fails here.
                        if (_id == null) {
                            missingField(reader, "id")
                        }

                        return NewsUniversalLayoutQuery.Data.FindNewsLayoutForEntityWithFallback.Layout.Section.Article(
                            id = _id
                        )
                    }


                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: NewsUniversalLayoutQuery.Data.FindNewsLayoutForEntityWithFallback.Layout.Section.Article,
                    ) {
                        writer.name("id")
                        StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    }
                }
            }
        }
    }
}
