/*
 * Adapts a suspending lambda into write-channel content: writeTo runs that lambda with the target
 * channel as its receiver. contentLength stays null unless it is passed in.
 */
package app.content

import io.ktor.util.Attributes as ContentProperties
import io.ktor.http.ContentType
import io.ktor.utils.io.ByteWriteChannel

class ChannelWriterContent(
    private val body: suspend ByteWriteChannel.() -> Unit,
    override val contentType: ContentType?,
    override val properties: ContentProperties? = null,
    override val contentLength: Long? = null,
) : ContentBody.WriteChannelContentBase() {
    override suspend fun writeTo(channel: ByteWriteChannel) {
        body(channel)
    }
}
