/*
 * A read result tagged with its Origin: Data holds a value, Error a DataError, and NoData nothing.
 * dataOrNull yields the value only for Data, while dataOrThrow rethrows an Error's cause and
 * throws NullPointerException for NoData.
 */
package repository2

import errors.DataError

sealed class ReadResponse<out T> {
    abstract val origin: Origin

    data class Data<out T>(val value: T, override val origin: Origin) : ReadResponse<T>()

    data class Error(val failure: DataError, override val origin: Origin) : ReadResponse<Nothing>()

    data class NoData(override val origin: Origin) : ReadResponse<Nothing>()

    fun dataOrNull(): T? {
        return ((this as? Data<T>)?.value)
    }

    /**
     * Data carries the transformed value under the same origin; Error and NoData pass through.
     */
    fun <R> map(transform: (T) -> R): ReadResponse<R> = when (this) {
        is Data -> Data(transform(value), origin)
        is Error -> this
        is NoData -> this
    }

    val dataOrThrow: T
        get() = (when {
            this is Data -> value
            // throwCause throws the failure's cause, or a RuntimeException when that cause is
            // null.
            this is Error -> {
                throwCause()
            }

            else -> {
                throw NullPointerException("there is no data in $this")
            }
        })
}
