/*
 * Sends requests through a RequestExecutor with a JSON body and Content-Type, then decodes the
 * reply with fixed serializers into a JsonResponse. Unknown reply fields are ignored, and read or
 * decode failures become a null body.
 */
package app.http

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

class JsonRequestHandler(
    private val requestExecutor: RequestExecutor,
    private val serializer: SerializationStrategy<Any?>,
    private val deserializer: DeserializationStrategy<Any?>,
) {

    private val json = Json {
        explicitNulls = false
        ignoreUnknownKeys = true
    }

    suspend fun execute(url: String, method: HttpMethod, headers: Map<String, String>, body: Any?) =
        with(requestExecutor.executeUrl(url, method, headers.extendWithDefault(), body?.serialize())) {
            // this.headers is needed because the plain name would resolve to the request headers
            // parameter rather than to the response's headers.
            JsonResponse(this.headers, statusCode, decodeBody())
        }

    // The JSON content type always overrides a caller-supplied one.
    private fun Map<String, String>.extendWithDefault(): Map<String, String> =
        (this + ("Content-Type" to "application/json")).toMap()

    /**
     * A null body stays null, so no JSON text is produced for it.
     */
    private fun Any?.serialize(): String? =
        takeIf { it != null }?.let { json.encodeToString(serializer, it) }

    // Any failure while reading or decoding the body yields null.
    private fun HttpResponse.decodeBody(): Any? =
        try {
            val bodyDecoded = body.source.use { it.readUtf8() }
            json.decodeFromString(deserializer, bodyDecoded)
        } catch (e: Throwable) {
            null
        }
}
