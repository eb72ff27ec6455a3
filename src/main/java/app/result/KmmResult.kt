package app.result

import java.util.concurrent.CancellationException

/*  Обертка для возвращаемого значения функций, генерящих исключения
* */
class KmmResult<out T> private constructor(
    private val delegate: Result<T>,
    @Suppress("UNUSED_PARAMETER") unused: Boolean
) {

    // fatal errors are rethrown instead of being wrapped
    init {
        // Fatal errors and cancellation are thrown from the constructor itself, so failure(e) with
        // such an e throws instead of returning a result.
        delegate.exceptionOrNull()?.let {
            if (it is VirtualMachineError || it is ThreadDeath || it is InterruptedException ||
                it is LinkageError || it is CancellationException
            ) {
                throw it
            }
        }
    }

    /**
     * The Boolean passed here only gives the private constructor a signature distinct from this
     * one.
     */
    constructor(value: T) : this(Result.success(value), false)

    constructor(failure: Throwable) : this(Result.failure(failure), false)

    // discovery

    val isSuccess: Boolean
        get() = delegate.isSuccess

    val isFailure: Boolean
        get() = delegate.isFailure

    // value & exception retrieval

    /**
     * Returns the encapsulated value if this instance represents [success][isSuccess] or `null`
     * if it is [failure][isFailure].
     */
    fun getOrNull(): T? = delegate.getOrNull()

    /**
     * Returns the encapsulated [Throwable] exception if this instance represents [failure][isFailure] or `null`
     * if it is [success][isSuccess].
     */
    fun exceptionOrNull(): Throwable? = delegate.exceptionOrNull()

    fun getOrThrow(): T {
        return delegate.getOrThrow()
    }

    companion object {

        fun <T> failure(error: Throwable): KmmResult<T> {
            return KmmResult(error)
        }

        fun <T> success(value: T): KmmResult<T>{
            return KmmResult(value)
        }
    }

    /**
     * Two results are equal when their wrapped Result values are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is KmmResult<*> && delegate == other.delegate

    override fun hashCode(): Int = delegate.hashCode()

    /**
     * Returns a string `KmmResult.success<Type>(v)` if this instance represents [success][KmmResult.isSuccess]
     * or a string `KmmResult.failure(Type(message))` if it is [failure][KmmResult.isFailure].
     */
    override fun toString(): String =
        "KmmResult".plus(when {
            // A success of 5 prints KmmResult.success<Int>(5); a null value drops the type, giving
            // KmmResult.success(null).
            isSuccess -> {
                (getOrThrow()?.let {
                    "<" + it::class.simpleName + ">"
                } ?: "").let { ".success$it(${getOrThrow()})" }
            }
            else -> {
                // IllegalStateException("x") prints KmmResult.failure(IllegalStateException(x));
                // with a null message the inner parentheses are left out.
                val exceptionName = exceptionOrNull()?.let {
                    it::class.simpleName?.let {
                        "($it"
                    }
                }
                val message = exceptionOrNull()?.let {
                    it.message?.let {
                        "($it)"
                    }
                } ?: ""
                ".failure$exceptionName$message${exceptionName?.let{")"} }"
            }
        })
}
