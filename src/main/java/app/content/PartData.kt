package app.content

import io.ktor.http.ContentDisposition
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders as HeaderNames
import io.ktor.http.Headers

/**
 * Each part holds its headers and a dispose callback for releasing its resources.
 */
sealed class PartData(private val dispose: () -> Unit, val headers: Headers) {

    /**
     * Describes a part that may contain a file and optional content-type.
     * @param provider - a function that used to stream the payload
     * @param dispose - a function that should dispose the file if any
     * @param partHeaders - part headers (content-type, content-length, etc.)
     */
    class FileItem(
        val provider: () -> Any?,
        dispose: () -> Unit,
        partHeaders: Headers
    ) : PartData(dispose, partHeaders) {}

    /**
     * Represents form item data
     * @param value - string representation of the item
     * @param partHeaders - part headers
     * @param dispose - a function that should perform all needed resources release
     */
    class FormItem(val value: String, dispose: () -> Unit, partHeaders: Headers) : PartData(dispose, partHeaders) {}

    /**
     * Parsed value of the Content-Disposition header
     */
    val contentDisposition by lazy(LazyThreadSafetyMode.NONE) {
        // Parsed on first access and then cached. LazyThreadSafetyMode.NONE adds no locking, so
        // parallel first reads may parse twice.
        parseContentDisposition(this)
    }

    /**
     * Parsed value of the Content-Type header
     */
    val contentType by lazy(LazyThreadSafetyMode.NONE) {
        parseContentType(this)
    }

    companion object {
        private fun parseContentDisposition(h: PartData): ContentDisposition? {
            // A missing Content-Disposition header gives null without parsing.
            return h.headers[HeaderNames.ContentDisposition]?.let { ContentDisposition.parse(it) }
        }

        private fun parseContentType(h: PartData): ContentType? {
            // A missing Content-Type header gives null here as well.
            return h.headers[HeaderNames.ContentType]?.let { ContentType.parse(it) }
        }
    }
}
