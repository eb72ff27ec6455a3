package app.http

import app.errors2.ApiException

interface RequestExecutor {
    /**
     * Targets a ServiceType, whereas executeUrl takes an explicit HttpMethod; both suspend until
     * the response arrives.
     */
    suspend fun executeRequest(serviceType: ServiceType, query: String?, headers: Map<String, String?>, body: String?): HttpResponse
    suspend fun executeUrl(url: String, method: HttpMethod, headers: Map<String, String?>, body: String?): HttpResponse

    /**
     * The text form that the string fetchers use: the same request with [path] as its query, sent
     * without a body. An OK response gives its body read as UTF-8; any other status throws
     * ApiException with that status.
     */
    suspend fun executeRequest(serviceType: ServiceType, path: String, headers: Map<String, String>, body: Nothing?): String {
        val response = executeRequest(serviceType, query = path, headers = headers, body = body)
        if (!response.isOk()) {
            throw ApiException(response.statusCode)
        }
        return response.body.source.use { it.readUtf8() }
    }
}
