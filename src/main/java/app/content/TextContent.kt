/*
 * Holds text as fixed byte content, encoding it once at construction with the content type's
 * charset, or UTF-8 when the type names none.
 */
package app.content

import io.ktor.util.Attributes as ContentProperties
import io.ktor.http.ContentType
import io.ktor.http.charset
import encoding.encode

class TextContent(
    val text: String,
    override val contentType: ContentType,
    override val properties: ContentProperties? = null,
) : ContentBody.ByteArrayContentBase() {
    override val bytes: ByteArray

    init {
        bytes = text.encode(contentType.charset() ?: Charsets.UTF_8)
    }

    /**
     * Counts encoded bytes, not characters, so non-ASCII text under UTF-8 reports more than
     * text.length.
     */
    override val contentLength: Long
        get() = bytes.size.toLong()

    override fun toString(): String {
        val cut = text.take(30)
        return "TextContent[$contentType] \"$cut\""
    }
}
