package app.fetch

import errors.DataError
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Represents the outcome of a fetch operation in a type-safe way.
 */
sealed class FetchResult {
    /**
     * Indicates a failed fetch operation.
     *
     * @property failure Domain-specific error explaining why the operation failed.
     */
    data class Error(val failure: DataError) : FetchResult()

    /**
     * Indicates a successful fetch with the associated HTTP response.
     */
    data class Success(private val deserializer: KSerializer<*>?, val httpResponse: HttpResponse) : FetchResult() {
        /**
         * Each Success builds its own Json instance, set up by configureJson.
         */
        val json = Json { configureJson() }

        // Decodes the response body with the deserializer; returns null when there is none.
        suspend fun readBody(): Any? {

            // With no deserializer the body is never read and readBody returns null.
            deserializer?.let {

                // The whole body is read as text before decoding; decoding errors reach the caller
                // of readBody.
                val bodyStr = httpResponse.bodyAsText()

                return json.decodeFromString(it, bodyStr)
            }

            return null
        }

        private fun JsonBuilder.configureJson() {
            ignoreUnknownKeys = true
        }
    }
}
