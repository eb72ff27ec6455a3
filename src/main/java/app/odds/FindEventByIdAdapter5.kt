package app.odds

import app.graphql.DetailEventPreviewOnEventQuery
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.FieldErrors
import graphql.ResponseAdapter
import transport.JsonReader
import transport.JsonWriter

/**
 * Reads and writes the operation data of DetailEventPreviewOnEventQuery as JSON. Each nested
 * adapter handles one level of the response tree.
 */
object FindEventByIdAdapter5: ResponseAdapter<DetailEventPreviewOnEventQuery.OperationData> {

    /**
     * The order of these names fixes the indexes that selectName returns and the when branches
     * match. Reordering the list without renumbering the branches sends values into the wrong
     * fields.
     */
    private val RESPONSE_NAMES = listOf(
        "findEventById"
    )

    object EventPreviewAdapter: ResponseAdapter<DetailEventPreviewOnEventQuery.OperationData.FindEventById> {

        private val RESPONSE_NAMES = listOf(
            "eventPreview"
        )

        object ArticleAdapter: ResponseAdapter<DetailEventPreviewOnEventQuery.OperationData.FindEventById.EventPreview> {

            private val RESPONSE_NAMES = listOf(
                "id",
                "title",
                "content",
                "credit",
                "publishedAt",
                "images"
            )

            object ImageAdapter: ResponseAdapter<DetailEventPreviewOnEventQuery.OperationData.FindEventById.EventPreview.Image2> {

                private val RESPONSE_NAMES = listOf(
                    "url",
                    "variantType",
                    "credit"
                )

                override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEventPreviewOnEventQuery.OperationData.FindEventById.EventPreview.Image2 {
                    var url: String? = null
                    var variantType: Int? = null
                    var credit: String? = null
                    while (true) {
                        // Any index outside the list ends the loop, so only the named fields are
                        // read here.
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> url = Adapters.StringAdapter.fromResponse(reader, customScalarAdapters)
                            1 -> variantType = Adapters.IntAdapter.fromResponse(reader, customScalarAdapters)
                            2 -> credit = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // Absent or null required fields are passed to FieldErrors.missingField. Only
                    // credit may stay null, since it is read with the nullable string adapter.
                    if (url == null) {
                        FieldErrors.missingField(reader, "url")
                    }

                    if (variantType == null) {
                        FieldErrors.missingField(reader, "variantType")
                    }

                    // The url and variantType arguments depend on missingField not returning
                    // normally after the checks above.
                    return DetailEventPreviewOnEventQuery.OperationData.FindEventById.EventPreview.Image2(
                        url = url,
                        variantType = variantType,
                        credit = credit
                    )
                }

                override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEventPreviewOnEventQuery.OperationData.FindEventById.EventPreview.Image2) {
                    writer.name("url")
                    Adapters.StringAdapter.toResponse(writer, customScalarAdapters, value.url)
                    writer.name("variantType")
                    Adapters.IntAdapter.toResponse(writer, customScalarAdapters, value.variantType)
                    writer.name("credit")
                    Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.credit)
                }
            }

            // Required fields are id, content, credit, publishedAt and images. Only title may be
            // null.
            override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEventPreviewOnEventQuery.OperationData.FindEventById.EventPreview {
                var id: String? = null
                var title: String? = null
                var content: String? = null
                var credit: String? = null
                var publishedAt: Int? = null
                var images: List<DetailEventPreviewOnEventQuery.OperationData.FindEventById.EventPreview.Image2>? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> id = Adapters.StringAdapter.fromResponse(reader, customScalarAdapters)
                        // title is read with the nullable adapter, unlike the other strings, so a
                        // JSON null here is accepted and kept.
                        1 -> title = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                        2 -> content = Adapters.StringAdapter.fromResponse(reader, customScalarAdapters)
                        // credit is required at this level but optional on each image, so the two
                        // must not share one adapter.
                        3 -> credit = Adapters.StringAdapter.fromResponse(reader, customScalarAdapters)
                        4 -> publishedAt = Adapters.IntAdapter.fromResponse(reader, customScalarAdapters)
                        // Each list element goes through ImageAdapter. An empty list is valid and
                        // only a missing list is reported.
                        5 -> images = Adapters.list(Adapters.obj(ImageAdapter)).fromResponse(reader, customScalarAdapters)
                        else -> break
                    }
                }

                if (id == null) {
                    FieldErrors.missingField(reader, "id")
                }

                if (content == null) {
                    FieldErrors.missingField(reader, "content")
                }

                if (credit == null) {
                    FieldErrors.missingField(reader, "credit")
                }

                if (publishedAt == null) {
                    FieldErrors.missingField(reader, "publishedAt")
                }

                if (images == null) {
                    FieldErrors.missingField(reader, "images")
                }

                return DetailEventPreviewOnEventQuery.OperationData.FindEventById.EventPreview(
                    id = id,
                    title = title,
                    content = content,
                    credit = credit,
                    publishedAt = publishedAt,
                    images = images
                )
            }

            // Writes the fields in the same order and with the same adapters used for reading, so
            // a written value reads back the same.
            override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEventPreviewOnEventQuery.OperationData.FindEventById.EventPreview) {
                writer.name("id")
                Adapters.StringAdapter.toResponse(writer, customScalarAdapters, value.id)
                writer.name("title")
                Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.title)
                writer.name("content")
                Adapters.StringAdapter.toResponse(writer, customScalarAdapters, value.content)
                writer.name("credit")
                Adapters.StringAdapter.toResponse(writer, customScalarAdapters, value.credit)
                writer.name("publishedAt")
                Adapters.IntAdapter.toResponse(writer, customScalarAdapters, value.publishedAt)
                writer.name("images")
                Adapters.list(Adapters.obj(ImageAdapter)).toResponse(writer, customScalarAdapters, value.images)
            }
        }

        override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEventPreviewOnEventQuery.OperationData.FindEventById {
            var eventPreview: DetailEventPreviewOnEventQuery.OperationData.FindEventById.EventPreview? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // eventPreview is nullable, so a JSON null gives a FindEventById with no
                    // preview rather than an error.
                    0 -> eventPreview = Adapters.nullable(Adapters.obj(ArticleAdapter)).fromResponse(reader, customScalarAdapters)
                    else -> break
                }
            }

            // No missing-field check is made here, so an absent eventPreview also leaves it null.
            return DetailEventPreviewOnEventQuery.OperationData.FindEventById(
                eventPreview = eventPreview
            )
        }

        override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEventPreviewOnEventQuery.OperationData.FindEventById) {
            writer.name("eventPreview")
            Adapters.nullable(Adapters.obj(ArticleAdapter)).toResponse(writer, customScalarAdapters, value.eventPreview)
        }
    }

    override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailEventPreviewOnEventQuery.OperationData {
        var findEventById: DetailEventPreviewOnEventQuery.OperationData.FindEventById? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null or absent findEventById gives operation data with findEventById set to
                // null.
                0 -> findEventById = Adapters.nullable(Adapters.obj(EventPreviewAdapter)).fromResponse(reader, customScalarAdapters)
                else -> break
            }
        }

        return DetailEventPreviewOnEventQuery.OperationData(
            findEventById = findEventById
        )
    }

    override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailEventPreviewOnEventQuery.OperationData) {
        writer.name("findEventById")
        Adapters.nullable(Adapters.obj(EventPreviewAdapter)).toResponse(writer, customScalarAdapters, value.findEventById)
    }
}
