/*
 * Turns form fields into multipart part data. build runs a FormBuilder block and then hands its
 * parts to toParts. toParts gives each field a Content-Disposition header naming it, adds the
 * field's own headers, and wraps the value according to its type.
 */
package net.syvevex

import app.content.PartData
import io.ktor.client.request.forms.FormPart
import io.ktor.http.HttpHeaders as HeaderNames
import io.ktor.http.HeadersBuilder
import io.ktor.http.escapeIfNeeded
import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.remaining
import kotlinx.io.Buffer
import kotlinx.io.Source

fun build(block: FormBuilder.() -> Unit): List<PartData> {
    val builder = FormBuilder()
    builder.apply(block)
    // The resulting parts keep the order in which the fields were appended.
    return toParts(*builder.parts.toTypedArray())
}

internal fun toParts(vararg values: FormPart<*>): List<PartData> {
    val result = mutableListOf<PartData>()
    values.forEach { part ->
        val key = part.key
        val value = part.value
        val headers = part.headers
        val builtHeaders = HeadersBuilder()
        builtHeaders.append(
            HeaderNames.ContentDisposition,
            "form-data; name=${key.escapeIfNeeded()}",
        )
        // The caller's headers are appended after Content-Disposition, so that header always comes
        // first.
        builtHeaders.appendAll(headers)

        val partData = when (value) {
            is String -> PartData.FormItem(value, { }, builtHeaders.build())
            is Number -> PartData.FormItem(value.toString(), { }, builtHeaders.build())
            is Boolean -> PartData.FormItem(value.toString(), { }, builtHeaders.build())
            is ByteArray -> {
                // A byte array knows its size, so 3 bytes give Content-Length 3.
                builtHeaders.append(HeaderNames.ContentLength, value.size.toString())
                PartData.FileItem({ ByteReadPacket(value) }, { }, builtHeaders.build())
            }
            is Source -> {
                // Only a Buffer reports its remaining size, so other sources get no
                // Content-Length.
                if (value is Buffer) {
                    builtHeaders.append(HeaderNames.ContentLength, value.remaining.toString())
                }
                // peek reads ahead without consuming the source, so the provider can be called
                // more than once. The dispose lambda closes the source.
                PartData.FileItem({ value.peek() }, { value.close() }, builtHeaders.build())
            }
            else -> error("Unknown form content type: $value")
        }

        result += partData
    }

    return result
}
