/*
 * Models one step of a load as a sealed result: no new data, loading, data, or a failure holding a
 * message or an exception, each tagged with the FetchSource it came from. Callers unwrap a result
 * with getOrThrow or getDataOrNull. The map function changes the payload type but keeps the state
 * and origin, and the flow helper applies it to each emission.
 */
package data.load

sealed class LoadResult<out T> {

    abstract val origin: FetchSource

    data class NoNewData<out T>(override val origin: FetchSource) : LoadResult<T>()

    data class Loading<out T>(override val origin: FetchSource) : LoadResult<T>()

    data class Data<out T>(val value: T, override val origin: FetchSource) : LoadResult<T>()

    sealed class Failure<out T> : LoadResult<T>() {

        data class MessageFailure<out T>(val message: String, override val origin: FetchSource) :
            LoadResult.Failure<T>() {

            /**
             * Both toString overrides drop the class prefix, so a message failure prints as
             * Message(message=..., origin=...).
             */
            override fun toString(): String {
                return "Message(message=$message, origin=$origin)"
            }
        }

        data class ExceptionFailure<out T>(val error: Throwable, override val origin: FetchSource) :
            LoadResult.Failure<T>() {

            override fun toString(): String {
                return "Exception(error=$error, origin=$origin)"
            }
        }
    }

    /**
     * Returns the payload for Data and rethrows a Failure through throwFailure. NoNewData and
     * Loading throw NullPointerException instead.
     */
    fun getOrThrow(): T {
        val target = this

        return when (target) {
            is Data -> {
                target.value
            }
            is Failure -> {
                target.throwFailure()
            }
            else -> {
                throw NullPointerException("there is no data in $target")
            }
        }
    }

    fun getDataOrNull(): T? {
        return when (this) {
            is Data -> this.value
            else -> null
        }
    }

    /**
     * The same value as [getDataOrNull], for callers that read it as a property.
     */
    @get:JvmName("dataOrNullValue")
    val dataOrNull: T?
        get() = getDataOrNull()

    /**
     * Non-Data states are rebuilt with the new type and the same fields. A Data whose transform
     * returns null becomes NoNewData with the same origin; for example, Data(5) mapped with { null
     * } gives NoNewData.
     */
    fun <R> map(transform: (T) -> R?): LoadResult<R> {
        return when (this) {
            is Data -> {
                transform(this.value)?.let { newValue ->
                    Data(value = newValue, origin = this.origin)
                } ?: NoNewData(this.origin)
            }
            is NoNewData -> {
                NoNewData(this.origin)
            }
            is Loading -> {
                Loading(this.origin)
            }
            is Failure.MessageFailure -> {
                Failure.MessageFailure(this.message, this.origin)
            }
            is Failure.ExceptionFailure -> {
                Failure.ExceptionFailure(this.error, this.origin)
            }
        }
    }
}
