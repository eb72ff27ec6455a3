/*
 * Adapts a Ktor response to the HttpResponse interface. Status and headers are wrapped once, when
 * the object is built, while the body is read as text only when readBody is called.
 */
package app.fetch

import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.HttpResponse as KtorHttpResponse

class FetchedResponse(
    httpResponse: KtorHttpResponse
) : HttpResponse {
    private val response: KtorHttpResponse = httpResponse
    private val status: HttpResponse.HttpStatusCode = httpResponse.status.let {
        HttpResponse.HttpStatusCode(it.value, it.description)
    }
    private val headerMap: HeaderMap = HeaderMap(httpResponse.headers)

    override fun headers(): HeaderMap {
        return headerMap
    }

    override suspend fun readBody(): Any? {
        return response.bodyAsText()
    }
}
