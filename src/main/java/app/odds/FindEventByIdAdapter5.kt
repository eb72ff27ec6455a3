/*
 * Parses and writes the response data of DetailEventPreviewOnEventQuery, with one adapter object
 * per JSON level: the outer adapter reads findEventById, EventPreviewAdapter reads its
 * eventPreview, ArticleAdapter reads the preview's six fields, and ImageAdapter reads each entry
 * of its images array. Each fromJson matches keys through selectName, keeps values in nullable
 * locals, and calls missingField for absent required fields before it builds the model. Each
 * toJson writes every key in list order and leaves the object braces to the obj() wrapper or the
 * caller. findEventById and eventPreview may be null; inside the preview, only title and an
 * image's credit may be null.
 */
package app.odds

import app.graphql.DetailEventPreviewOnEventQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object FindEventByIdAdapter5: Adapter<DetailEventPreviewOnEventQuery.Data> {

    /**
     * selectName returns a key's position in this list, so the order here decides which
     * when-branch in fromJson handles each key; the nested adapters follow the same rule with
     * their own lists.
     */
    private val RESPONSE_NAMES = listOf(
        "findEventById"
    )

    object EventPreviewAdapter: Adapter<DetailEventPreviewOnEventQuery.Data.FindEventById> {

        private val RESPONSE_NAMES = listOf(
            "eventPreview"
        )

        object ArticleAdapter: Adapter<DetailEventPreviewOnEventQuery.Data.FindEventById.EventPreview> {

            private val RESPONSE_NAMES = listOf(
                "id",
                "title",
                "content",
                "credit",
                "publishedAt",
                "images"
            )

            object ImageAdapter: Adapter<DetailEventPreviewOnEventQuery.Data.FindEventById.EventPreview.Image> {

                private val RESPONSE_NAMES = listOf(
                    "url",
                    "variantType",
                    "credit"
                )

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEventPreviewOnEventQuery.Data.FindEventById.EventPreview.Image {
                    var url: String? = null
                    var variantType: Int? = null
                    var credit: String? = null
                    while (true) {
                        // Each branch only assigns, so a key that appears twice keeps its last
                        // value, and a key missing from the JSON leaves its local null.
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> variantType = IntAdapter.fromJson(reader, customScalarAdapters)
                            2 -> credit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // missingField throws, so after these two checks url and variantType are
                    // non-null for the constructor. Example: {"url":"u","variantType":1} gives
                    // credit = null, while {"url":"u"} fails at variantType.
                    if (url == null) {
                        missingField(reader, "url")
                    }

                    if (variantType == null) {
                        missingField(reader, "variantType")
                    }

                    return DetailEventPreviewOnEventQuery.Data.FindEventById.EventPreview.Image(
                        url = url,
                        variantType = variantType,
                        credit = credit
                    )
                }

                // All three keys are written even when credit is null, which NullableStringAdapter
                // emits as JSON null; url and variantType go through the non-null adapters.
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEventPreviewOnEventQuery.Data.FindEventById.EventPreview.Image) {
                    writer.name("url")
                    StringAdapter.toJson(writer, customScalarAdapters, value.url)
                    writer.name("variantType")
                    IntAdapter.toJson(writer, customScalarAdapters, value.variantType)
                    writer.name("credit")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.credit)
                }
            }

            // Uses the same loop as ImageAdapter, but credit here goes through StringAdapter and
            // is required, unlike an image's credit; only title uses NullableStringAdapter.
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEventPreviewOnEventQuery.Data.FindEventById.EventPreview {
                var id: String? = null
                var title: String? = null
                var content: String? = null
                var credit: String? = null
                var publishedAt: Int? = null
                var images: List<DetailEventPreviewOnEventQuery.Data.FindEventById.EventPreview.Image>? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> credit = StringAdapter.fromJson(reader, customScalarAdapters)
                        4 -> publishedAt = IntAdapter.fromJson(reader, customScalarAdapters)
                        // list() reads the JSON array, and obj() opens and closes each element's
                        // object around ImageAdapter.fromJson; an empty array yields an empty
                        // list, which passes the null check below.
                        5 -> images = ImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // The checks run in field order and the first absent field throws, so a response
                // lacking both id and content reports only id.
                if (id == null) {
                    missingField(reader, "id")
                }

                if (content == null) {
                    missingField(reader, "content")
                }

                if (credit == null) {
                    missingField(reader, "credit")
                }

                if (publishedAt == null) {
                    missingField(reader, "publishedAt")
                }

                if (images == null) {
                    missingField(reader, "images")
                }

                return DetailEventPreviewOnEventQuery.Data.FindEventById.EventPreview(
                    id = id,
                    title = title,
                    content = content,
                    credit = credit,
                    publishedAt = publishedAt,
                    images = images
                )
            }

            // Writes the keys in RESPONSE_NAMES order, with images as an array of image objects
            // built by the same obj().list() chain used for reading.
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEventPreviewOnEventQuery.Data.FindEventById.EventPreview) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("title")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
                writer.name("content")
                StringAdapter.toJson(writer, customScalarAdapters, value.content)
                writer.name("credit")
                StringAdapter.toJson(writer, customScalarAdapters, value.credit)
                writer.name("publishedAt")
                IntAdapter.toJson(writer, customScalarAdapters, value.publishedAt)
                writer.name("images")
                ImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
            }
        }

        // Whether eventPreview is absent or JSON null, the result holds eventPreview = null, and
        // no missingField check applies.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEventPreviewOnEventQuery.Data.FindEventById {
            var eventPreview: DetailEventPreviewOnEventQuery.Data.FindEventById.EventPreview? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into Kotlin null before obj() would try to open
                    // an object.
                    0 -> eventPreview = ArticleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return DetailEventPreviewOnEventQuery.Data.FindEventById(
                eventPreview = eventPreview
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEventPreviewOnEventQuery.Data.FindEventById) {
            writer.name("eventPreview")
            ArticleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.eventPreview)
        }
    }

    /**
     * Entry point for the whole data object; a missing or null findEventById yields
     * Data(findEventById = null), so readers must check it before they reach eventPreview.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEventPreviewOnEventQuery.Data {
        var findEventById: DetailEventPreviewOnEventQuery.Data.FindEventById? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> findEventById = EventPreviewAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DetailEventPreviewOnEventQuery.Data(
            findEventById = findEventById
        )
    }

    /**
     * The key is always written; for a null findEventById, nullable() writes JSON null instead of
     * an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEventPreviewOnEventQuery.Data) {
        writer.name("findEventById")
        EventPreviewAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.findEventById)
    }
}
