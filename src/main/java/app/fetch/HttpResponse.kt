/*
 * The response view callers get: body on demand, plus headers.
 */
package app.fetch

interface HttpResponse {
    suspend fun readBody(): Any?
    fun headers(): HeaderMap

    data class HttpStatusCode(val value: Int, val description: String)
}
