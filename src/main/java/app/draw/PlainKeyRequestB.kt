/*
 * Uses the String key unchanged as the request path for the configured service type, exactly as
 * PlainKeyRequest does.
 */
package app.draw

import app.http.RequestExecutor
import app.http.ServiceType
import store.StringFetcher

/**
 * ключ это параметры для запроса
 */
class PlainKeyRequestB(
        private val requestExecutor: RequestExecutor,
        private val serviceType: ServiceType
) : StringFetcher<Any, Any> {

    /**
     * The cast makes any non-String key throw ClassCastException. An empty map and null are always
     * passed last.
     */
    override suspend fun fetch(key: Any): String =
            requestExecutor.executeRequest(serviceType = serviceType, path = key as String, emptyMap(), null)
}
