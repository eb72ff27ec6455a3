/*
 * Kinds of stream request, each with a key that may be null. Only `Cached` also carries a
 * `refresh` flag.
 */
package store

sealed class StoreRequest() {
    abstract val key: Any?

    data class Fresh(
        override val key: Any?
    ) : StoreRequest()

    data class Cached(
        override val key: Any?,
        val refresh: Boolean
    ) : StoreRequest()

    data class LocalOnly(
        override val key: Any?
    ) : StoreRequest()
}
