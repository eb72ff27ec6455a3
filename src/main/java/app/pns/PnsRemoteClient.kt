/*
 * Sends one JSON request to the push service by joining base URL, path and query with a hashed
 * identity, adding the auth and sync headers that are present, and calling the JSON handler. Any
 * failure inside the try except cancellation is reported and returned as an empty 400 response, so
 * callers get a response instead of an exception.
 */
package app.pns

import app.http.HttpMethod
import app.http.JsonRequestHandler
import app.http.JsonResponse
import reporting.ErrorReporter
import hashing.HashProvider
import kotlin.coroutines.cancellation.CancellationException

class PnsRemoteClient(
    private val jsonRequestExecutor: JsonRequestHandler,
    private val hashProvider: HashProvider,
    private val baseUrl: String
) {
    suspend fun sendRequest(
        path: String,
        method: HttpMethod,
        headers: Map<String, String>,
        queryParameters: Map<String, String>,
        jsonBody: Any?,
        identityString: String,
        accessToken: String?,
        featureMode: String?
    ): JsonResponse<*> {

        // Entries are joined as key=value pairs with '&' and no URL encoding. The hash overrides
        // any caller "ident" key because the right map wins in plus. This runs before the try, so
        // a hashing error reaches the caller.
        val params = (queryParameters + mapOf("ident" to hashProvider.hash(identityString))).entries.joinToString("&")

        return try {
            val responseHeaders = headers.toMutableMap()

            val fullUrl = "$baseUrl$path?$params"

            if (accessToken != null) {
                responseHeaders["X-Auth-Token"] = accessToken
            }

            // A blank sync token is not sent.
            val validTimezoneOffset = if (!featureMode.isNullOrBlank()) featureMode else null
            if (validTimezoneOffset != null) {
                responseHeaders["X-Sync-Token"] = validTimezoneOffset
            }

            jsonRequestExecutor.execute(
                url = fullUrl,
                method = method,
                headers = responseHeaders,
                body = jsonBody
            )
        } catch (e: CancellationException) {
            // Rethrown so cancellation still stops the coroutine and does not become a 400.
            throw e
        } catch (e: Exception) {
            // Failed requests are reported and answered with an empty 400 response.
            ErrorReporter.report("PNS", {
                "Error request $path: ${e.message}"
            })
            JsonResponse(
                headers = emptyMap(),
                statusCode = 400,
                body = null
            )
        }
    }

    companion object
}
