package app.http

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class JsonHttpClient(
    val requestExecutor: RequestExecutor,
    ignoreUnknownKeys: Boolean = false,
) {

    /**
     * Unknown keys are tolerated only when the constructor flag asks for it. The default is
     * strict.
     */
    val json = Json {
        explicitNulls = false
        this.ignoreUnknownKeys = ignoreUnknownKeys
    }

    /**
     * Sends [body] encoded as JSON to [url] through the request executor and decodes the reply
     * with [responseBodyDeserializationStrategy]. A body that can't be read or decoded comes back
     * as null beside the real status; a failed transport throws to the caller.
     */
    suspend inline fun <reified Req, reified Res> execute(
        url: String,
        method: HttpMethod,
        body: Req? = null,
        headers: Map<String, String> = getDefaultHeaders(),
        requestBodySerializationStrategy: SerializationStrategy<Req> = serializer(),
        responseBodyDeserializationStrategy: DeserializationStrategy<Res> = serializer(),
    ): JsonResponse<Res?> {
        val requestBody = body?.let { json.encodeToString(requestBodySerializationStrategy, it) }
        val response = requestExecutor.executeUrl(url, method, headers, requestBody)
        val decoded = try {
            json.decodeFromString(responseBodyDeserializationStrategy, response.body.source.use { it.readUtf8() })
        } catch (e: Throwable) {
            null
        }
        return JsonResponse(response.headers, response.statusCode, decoded)
    }

    companion object Defaults {

        private val DEFAULT_HEADERS = mapOf(
            "Content-Type" to "application/json"
        )

        @Suppress("RemoveExplicitTypeArguments")
        fun getDefaultHeaders(): Map<String, String> = DEFAULT_HEADERS
    }
}
