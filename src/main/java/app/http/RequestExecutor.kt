package app.http

interface RequestExecutor {
    /**
     * Targets a ServiceType, whereas executeUrl takes an explicit HttpMethod; both suspend until
     * the response arrives.
     */
    suspend fun executeRequest(serviceType: ServiceType, query: String?, headers: Map<String, String?>, body: String?): HttpResponse
    suspend fun executeUrl(url: String, method: HttpMethod, headers: Map<String, String?>, body: String?): HttpResponse
}
