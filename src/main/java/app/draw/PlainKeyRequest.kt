/*
 * Sends the key itself, unchanged, as the request path for the configured service type.
 */
package app.draw

import app.http.RequestExecutor
import app.http.ServiceType
import store.StringFetcher

class PlainKeyRequest(
        private val requestExecutor: RequestExecutor,
        private val serviceType: ServiceType
) : StringFetcher<Any, Any> {

    /**
     * A non-String key throws ClassCastException. The last two arguments are always an empty map
     * and null.
     */
    override suspend fun fetch(key: Any): String =
            requestExecutor.executeRequest(serviceType = serviceType, path = key as String, emptyMap(), null)
}
