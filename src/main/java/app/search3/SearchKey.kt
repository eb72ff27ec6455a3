/*
 * Fetch key pairing query text with a list of allowed classifications.
 */
package app.search3

data class SearchKey(val query: String, val allowedTypes: List<Classification>) {
}
