/*
 * Read-only Ktor header lookup: get yields the first value for a name, or null.
 */
package app.fetch

import io.ktor.http.Headers

class HeaderMap(private val wrapped: Headers) {
    fun get(name: String): String? = wrapped[name]
}
