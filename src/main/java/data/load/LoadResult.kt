package data.load

sealed class LoadResult {

    abstract val origin: FetchSource

    data class NoNewData(override val origin: FetchSource) : LoadResult()

    data class Loading(override val origin: FetchSource) : LoadResult()

    data class Data(val value: Any, override val origin: FetchSource) : LoadResult()

    sealed class Failure : LoadResult() {

        data class MessageFailure(val message: String, override val origin: FetchSource) :
            LoadResult.Failure() {

            override fun toString(): String {
                return "Message(message=$message, origin=$origin)"
            }
        }

        data class ExceptionFailure(val error: Throwable, override val origin: FetchSource) :
            LoadResult.Failure() {

            override fun toString(): String {
                return "Exception(error=$error, origin=$origin)"
            }
        }
    }

    /**
     * Data gives its value, a Failure throws its own error, and Loading or NoNewData throw
     * NullPointerException.
     */
    fun getOrThrow(): Any {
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

    fun getDataOrNull(): Any? {
        return when (this) {
            is Data -> this.value
            else -> null
        }
    }

    /**
     * A null from transform turns Data into NoNewData with the same origin. Other states are
     * copied unchanged, and transform is never called for them.
     */
    fun map(transform: (Any) -> Any?): LoadResult {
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
