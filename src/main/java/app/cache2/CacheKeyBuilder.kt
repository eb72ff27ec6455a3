/*
 * Builds a cache key from a fixed prefix, a hash of the encoded URL, and a 1/0 flag.
 */
package app.cache2

import app.deeplink.UrlEncoder
import app.hash.KeyHash

object CacheKeyBuilder {
    fun buildCacheKey(
        url: String,
        preferCache: Boolean
    ): String {
        return "nst_" + KeyHash.from(UrlEncoder.encode2(url)).asString() + "_" + if (preferCache) "1" else "0"
    }
}
