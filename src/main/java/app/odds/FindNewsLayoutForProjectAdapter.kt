/*
 * Parses and writes the response data of FsNewsLayoutWithArticleIdsForProjectQuery, a nullable
 * layout with an id, a name, a list of sections and a type. Adapter objects nest by JSON level:
 * NewsLayoutAdapter reads the layout, SectionAdapter reads each section, SectionArticleRefAdapter
 * reads each article reference, SectionVariantAdapter reads a section's variant with
 * SectionVariantRefAdapter for its inner type, and LayoutTypeAdapter reads the layout's type. Each
 * fromJson matches keys through selectName, holds values in nullable locals, and calls
 * missingField for any absent field before it builds the model; each toJson writes all keys in
 * list order and leaves the object braces to obj() or the caller. Only findNewsLayoutForProject
 * itself may be null.
 */
package app.odds

import app.graphql.FsNewsLayoutWithArticleIdsForProjectQuery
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

object FindNewsLayoutForProjectAdapter: Adapter<FsNewsLayoutWithArticleIdsForProjectQuery.Data> {
    /**
     * selectName reports a key by its position in this list, so reordering the list shifts which
     * when-branch in fromJson handles which key; each nested adapter has its own list under the
     * same rule.
     */
    private val RESPONSE_NAMES = listOf(
        "findNewsLayoutForProject"
    )

    /**
     * Maps the layout object; all four of its fields are required, and sections and type are
     * handed to the nested adapters below.
     */
    object NewsLayoutAdapter: Adapter<FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject> {
        private val RESPONSE_NAMES = listOf(
            "id",
            "name",
            "sections",
            "type"
        )

        // Maps one element of the sections array: an Int id, a name, the article references and a
        // variant object.
        object SectionAdapter: Adapter<FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section> {
            private val RESPONSE_NAMES = listOf(
                "id",
                "name",
                "articles",
                "variant"
            )

            // Article references carry only an id, read as a String, whereas the section and type
            // ids in this file are Int.
            object SectionArticleRefAdapter: Adapter<FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section.Article> {
                private val RESPONSE_NAMES = listOf(
                    "id"
                )

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section.Article {
                    var id: String? = null
                    while (true) {
                        // Each branch only assigns, so a repeated key keeps its last value, and an
                        // absent key leaves id null for the check below.
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // missingField throws, so the constructor only ever receives a non-null id; {}
                    // fails here, and {"id":"a1"} gives Article(id = "a1").
                    if (id == null) {
                        missingField(reader, "id")
                    }

                    return FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section.Article(
                        id = id
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section.Article) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                }
            }

            // The variant is itself an object that wraps another object, so {"type":{"id":3}}
            // becomes Variant(type = Type(id = 3)) through two nested obj() calls.
            object SectionVariantAdapter: Adapter<FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section.Variant> {
                private val RESPONSE_NAMES = listOf(
                    "type"
                )

                /**
                 * Reads the inner type object of a variant, whose only field is an Int id; it is a
                 * different model type from the layout's Type, which LayoutTypeAdapter reads.
                 */
                object SectionVariantRefAdapter: Adapter<FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section.Variant.Type> {
                    private val RESPONSE_NAMES = listOf(
                        "id"
                    )

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section.Variant.Type {
                        var id: Int? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        // An inner object without an id, such as {"type":{}}, throws here before
                        // SectionVariantAdapter gets a value.
                        if (id == null) {
                            missingField(reader, "id")
                        }

                        return FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section.Variant.Type(
                            id = id
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section.Variant.Type) {
                        writer.name("id")
                        IntAdapter.toJson(writer, customScalarAdapters, value.id)
                    }
                }

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section.Variant {
                    var type: FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section.Variant.Type? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // Read with obj() but no nullable(), so the value must be a JSON
                            // object; a JSON null here is not turned into Kotlin null.
                            0 -> type = SectionVariantRefAdapter.obj()
                                .fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // A variant object without a type key, such as {}, throws here.
                    if (type == null) {
                        missingField(reader, "type")
                    }

                    return FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section.Variant(
                        type = type
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section.Variant) {
                    writer.name("type")
                    // Writes type as a nested object with its id key, mirroring how it is read.
                    SectionVariantRefAdapter.obj().toJson(writer, customScalarAdapters, value.type)
                }
            }
            // Buffers the four section fields and hands articles and variant to their adapters, so
            // one section's fromJson walks the whole subtree beneath it.
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section {
                var id: Int? = null
                var name: String? = null
                var articles: List<FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section.Article>? = null
                var variant: FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section.Variant? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                        // list() reads the array and obj() wraps each element; an empty array
                        // gives an empty list, which passes the null check, while a missing key
                        // fails it.
                        2 -> articles = SectionArticleRefAdapter.obj().list()
                            .fromJson(reader, customScalarAdapters)
                        3 -> variant = SectionVariantAdapter.obj()
                            .fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // The checks run in field order and the first absent field throws, so a section
                // lacking both name and variant reports only name.
                if (id == null) {
                    missingField(reader, "id")
                }

                if (name == null) {
                    missingField(reader, "name")
                }

                if (articles == null) {
                    missingField(reader, "articles")
                }

                if (variant == null) {
                    missingField(reader, "variant")
                }

                return FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section(
                    id = id,
                    name = name,
                    articles = articles,
                    variant = variant
                )
            }

            // Writes id, name, articles and variant in that order, each with the same adapter
            // chain used to read it.
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section) {
                writer.name("id")
                IntAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, value.name)
                writer.name("articles")
                SectionArticleRefAdapter.obj().list().toJson(writer, customScalarAdapters, value.articles)
                writer.name("variant")
                SectionVariantAdapter.obj().toJson(writer, customScalarAdapters, value.variant)
            }
        }

        // Maps the layout's own type object, which has both an Int id and a name, unlike the
        // variant's type, which carries only an id.
        object LayoutTypeAdapter: Adapter<FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Type> {
            private val RESPONSE_NAMES = listOf(
                "id",
                "name"
            )

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Type {
                var id: Int? = null
                var name: String? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // Both fields are required: {"id":2} fails at name, and {"id":2,"name":"grid"}
                // gives Type(id = 2, name = "grid").
                if (id == null) {
                    missingField(reader, "id")
                }

                if (name == null) {
                    missingField(reader, "name")
                }

                return FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Type(
                    id = id,
                    name = name
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Type) {
                writer.name("id")
                IntAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, value.name)
            }
        }

        // Reads the layout. Example:
        // {"id":1,"name":"main","sections":[],"type":{"id":2,"name":"grid"}} yields a layout with
        // an empty sections list; dropping "type" makes the last check throw.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject {
            var id: Int? = null
            var name: String? = null
            var sections: List<FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section>? = null
            var type: FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Type? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // SectionAdapter reads each section element in full, including its articles
                    // list and variant, before the next element starts.
                    2 -> sections = SectionAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    3 -> type = LayoutTypeAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (id == null) {
                missingField(reader, "id")
            }

            if (name == null) {
                missingField(reader, "name")
            }

            if (sections == null) {
                missingField(reader, "sections")
            }

            if (type == null) {
                missingField(reader, "type")
            }

            return FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject(
                id = id,
                name = name,
                sections = sections,
                type = type
            )
        }

        // Mirrors fromJson: keys go out in RESPONSE_NAMES order, with sections as an array of
        // section objects and type as a nested object.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("sections")
            SectionAdapter.obj().list().toJson(writer, customScalarAdapters, value.sections)
            writer.name("type")
            LayoutTypeAdapter.obj().toJson(writer, customScalarAdapters, value.type)
        }
    }

    /**
     * Entry point for the whole data object; an absent or null findNewsLayoutForProject yields
     * Data(findNewsLayoutForProject = null) with no error, so callers must check it before use.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FsNewsLayoutWithArticleIdsForProjectQuery.Data {
        var findNewsLayoutForProject: FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() passes a JSON null through as Kotlin null; any other value must be an
                // object, which obj() opens and closes around NewsLayoutAdapter.fromJson.
                0 -> findNewsLayoutForProject = NewsLayoutAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return FsNewsLayoutWithArticleIdsForProjectQuery.Data(
            findNewsLayoutForProject = findNewsLayoutForProject
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FsNewsLayoutWithArticleIdsForProjectQuery.Data) {
        writer.name("findNewsLayoutForProject")
        // nullable() writes JSON null when there is no layout, so the key is present in the output
        // either way.
        NewsLayoutAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.findNewsLayoutForProject)
    }
}
