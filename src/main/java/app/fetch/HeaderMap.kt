package app.fetch

import mC.G_2

/**
 * Read-only view that exposes lookup by name alone.
 */
class HeaderMap(private val wrapped: G_2) {
    fun get(name: String): String? = wrapped[name]
}
