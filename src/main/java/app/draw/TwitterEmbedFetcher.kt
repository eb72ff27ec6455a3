/*
 * Requests a Twitter embed through the RequestExecutor, using a path that CacheKeyBuilder builds
 * from the key's url and dark-mode flag.
 */
package app.draw

import app.cache2.CacheKeyBuilder
import app.http.RequestExecutor
import app.http.ServiceType
import store.StringFetcher

class TwitterEmbedFetcher(
    private val requestExecutor: RequestExecutor,
    private val serviceType: ServiceType,
) : StringFetcher<Any, Any> {
    override suspend fun fetch(invoke: Any): Any {
        // Smart-casts the key for the lines below. A non-SocialEmbedKey throws ClassCastException
        // here, before any request is made.
        invoke as SocialEmbedKey
        return requestExecutor.executeRequest(
            serviceType = serviceType,
            path = CacheKeyBuilder.buildCacheKey(invoke.url, invoke.isDarkMode),
            headers = emptyMap(),
            body = null,
        )
    }
}
