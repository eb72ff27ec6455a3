/*
 * Sends a contact-form submission as a multipart request through Downloader and reports its
 * progress as a Flow of PickerResult values. create opens a channelFlow and hands its producer to
 * buildRequest. This lets the upload listener emit Progress values on the same channel that later
 * gets the final result. That result is Empty on success or Text carrying a failure message.
 * buildRequest fills in the headers, the form parts and the progress listener on the Ktor request
 * builder. The channel is closed after the one final result, on both the response path and the
 * exception path.
 */
package app.state.factory

import app.http.Downloader
import reporting.ErrorReporter
import io.ktor.client.content.ProgressListener
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class ContactFormSender(
    private val uploadRequestKtorExecutor: Downloader,
    private val baseUrl: String,
) : StateFactory {

    override fun create(request: ContactFormRequest): Flow<PickerResult> {
        // channelFlow lets the progress listener send into this channel through the producer scope
        // while the download call is suspended.
        return channelFlow {
            try {
                val response = uploadRequestKtorExecutor.download(
                    requestBuilder = {
                        buildRequest(
                            request = request,
                            producer = this@channelFlow,
                            builder = this,
                        )
                    },
                    url = baseUrl + "/mobile/api/v4/messages",
                )

                when (response.status.isSuccess()) {
                    true -> trySend(PickerResult.Empty)

                    else -> {
                        // The status description and the response body are joined with no
                        // separator, for example "Bad Request" directly followed by the server's
                        // text.
                        val message = response.status.description + response.bodyAsText()

                        ErrorReporter.log("SendContactFormUseCase") {
                            message
                        }

                        trySend(PickerResult.Text(message))
                    }
                }

                // Closes the channel after the single final result so collectors complete.
                channel.close()
            } catch (th: Throwable) {
                // Any thrown failure becomes a Text result, and a throwable with no message gives
                // an empty string.
                trySend(PickerResult.Text(th.message ?: ""))

                channel.close()

                ErrorReporter.log("SendContactFormUseCase") {
                    th.message ?: ""
                }
            }
        }
    }

    private fun buildRequest(
        request: ContactFormRequest,
        producer: ProducerScope<PickerResult>,
        builder: HttpRequestBuilder,
    ) {
        builder.headers {
            Headers.build {
                builder.header("x-version", request.header.version)
                builder.header("x-platform", request.header.platform)
            }
        }
        builder.contentType(ContentType.MultiPart.FormData)

        builder.setBody(
            MultiPartFormDataContent(
                formData {
                    append("projectId", request.body.projectId)
                    // sportId is the only optional part, and every other field is always appended.
                    request.body.sportId?.let { append("sportId", it) }
                    append("category", request.body.category.categoryName)
                    append("message", request.body.message)
                    append("email", request.body.email)
                    append("context", request.body.context)
                    append(
                        "logs",
                        request.body.logs.bytes,
                        Headers.build {
                            // Sends the logs as a file part named logs, with a text/plain type.
                            append(HttpHeaders.ContentDisposition, "filename=\"logs\"")
                            append(HttpHeaders.ContentType, "text/plain")
                        },
                    )

                    // Each attachment becomes a repeated attachments[] part whose filename is its
                    // list index, so the third attachment is named "2".
                    request.body.attachments.forEachIndexed { index, pair ->
                        append(
                            "attachments[]",
                            pair.bytes,
                            Headers.build { append(HttpHeaders.ContentDisposition, "filename=\"$index\"") },
                        )
                    }
                }
            ),
        )

        builder.onUpload(
            object : ProgressListener {
                override suspend fun onProgress(bytesSentTotal: Long, contentLength: Long?) {
                    if (contentLength != null) {
                        // Upload progress is scaled so a full send reaches 95, not 100. For
                        // example, 500 of 1000 bytes gives 47 after Long division. An unknown
                        // length (null) emits nothing.
                        val progress = (bytesSentTotal * 95) / contentLength
                        producer.trySend(PickerResult.Progress(progress.toInt()))
                    }
                }
            },
        )
    }

    companion object
}
