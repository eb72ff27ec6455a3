package app.fetch

import bC.b
import bC.c_2

/**
 * Status and headers are read once at construction; the body is read only when asked for.
 */
class FetchedResponse(
    httpResponse: c_2
) : HttpResponse {
    private val response: c_2 = httpResponse
    private val status: HttpResponse.HttpStatusCode = httpResponse.f().let {
        HttpResponse.HttpStatusCode(it.i0(), it.h0())
    }
    private val headerMap: HeaderMap = HeaderMap(httpResponse.a())

    override fun headers(): HeaderMap {
        return headerMap
    }

    override suspend fun readBody(): Any? {
        return response.b()
    }
}
