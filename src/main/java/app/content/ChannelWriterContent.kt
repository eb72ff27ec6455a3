package app.content

import app.text.ContentProperties
import app.text.ContentType
import io.ktor.utils.io.i_2

/**
 * Streams its body by running the lambda with the channel as receiver. Length stays unknown unless
 * one is passed.
 */
class ChannelWriterContent(
    private val body: suspend i_2.() -> Unit,
    override val contentType: ContentType?,
    override val properties: ContentProperties? = null,
    override val contentLength: Long? = null,
) : ContentBody.WriteChannelContentBase() {
    override suspend fun writeTo(channel: i_2) {
        body(channel)
    }
}
