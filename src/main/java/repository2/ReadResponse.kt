package repository2

import errors.DataError

/**
 * Every response records an origin, so merged or converted results can still report where they
 * came from.
 */
sealed class ReadResponse {
    abstract val origin: Origin

    data class Data(val value: Any?, override val origin: Origin) : ReadResponse()

    data class Error(val failure: DataError, override val origin: Origin) : ReadResponse()

    data class NoData(override val origin: Origin) : ReadResponse()

    fun dataOrNull(): Any? {
        return ((this as? Data)?.value)
    }

    /**
     * Data yields its value, which may be null; Error rethrows its cause; NoData throws
     * NullPointerException.
     */
    val dataOrThrow: Any?
        get() = (when {
            this is Data -> value
            this is Error -> {
                throwCause()
            }

            else -> {
                throw NullPointerException("there is no data in $this")
            }
        })
}
