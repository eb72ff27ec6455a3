package app.content

import io.ktor.util.Attributes as ContentProperties
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel

/**
 * A body is one of four shapes: fixed bytes, a readable channel, a writer into a channel, or no
 * content.
 */
sealed class ContentBody {

    /**
     * Subclasses override only the values they know. Otherwise there is no type, empty headers and
     * no properties.
     */
    open val contentType: ContentType? get() = null

    open val headers: Headers get() = Headers.Empty

    /**
     * Optional properties of this content, `null` by default.
     */
    open val properties: ContentProperties? get() = null

    /**
     * A content body value length if known or `null` otherwise.
     */
    abstract val contentLength: Long?

    abstract class ByteArrayContentBase : ContentBody() {

        /**
         * A fixed length array of bytes
         */
        abstract val bytes: ByteArray
    }

    /**
     * A channel of bytes working as a body.
     */
    abstract class ChannelContentBase : ContentBody() {
        /**
         * A bytes channel
         */
        abstract val channel: ByteReadChannel
    }

    /**
     * Used when the body is produced by writing, not exposed up front as bytes or a channel.
     */
    abstract class WriteChannelContentBase : ContentBody() {
        /**
         * Writes the content to the given channel.
         */
        abstract suspend fun writeTo(channel: ByteWriteChannel)
    }

    /**
     * Represents no content.
     */
    abstract class NoContentBase : ContentBody()
}
