/*
 * Models the outcome of one fetch as data, no new data, or a failure, and routes every variant's
 * map, getOrThrow and getOrNull through the shared FetchResultOps helpers. Mapping keeps errors,
 * turns a null transform result into NoNewData and wraps other results in Data. Reading throws the
 * failure's cause for errors and a NullPointerException when there is no data.
 */
package app.update2

import errors.DataError
import repository2.Origin
import repository2.ReadResponse

sealed interface FetchResult {
    data class Data(val data: Any) : FetchResult {
        override fun map(function: (Any) -> Any?): FetchResult = FetchResultOps.mapData(this, function)
        override fun getOrThrow(): Any = FetchResultOps.getOrThrow(this)
        override fun getOrNull(): Any? = FetchResultOps.getDataOrNull(this)
    }

    /**
     * Defaults its origin to a fresh Origin.Fetcher(), so mapping never carries the original origin
     * forward.
     */
    data class NoNewData(val origin: Origin = Origin.Fetcher()) : FetchResult {
        override fun map(function: (Any) -> Any?): FetchResult = FetchResultOps.mapData(this, function)
        override fun getOrThrow(): Any = FetchResultOps.getOrThrow(this)
        override fun getOrNull(): Any? = FetchResultOps.getDataOrNull(this)
    }

    data class Error(val failure: DataError) : FetchResult {
        override fun map(function: (Any) -> Any?): FetchResult = FetchResultOps.mapData(this, function)
        override fun getOrThrow(): Nothing = FetchResultOps.getOrThrow(this) as Nothing
        override fun getOrNull(): Nothing? = FetchResultOps.getDataOrNull(this) as Nothing?

        fun rethrow(error: Error): Nothing = FetchResultOps.throwCause(this, error)

        /**
         * Pairs the failure with a fresh default Origin.Fetcher().
         */
        fun toState(): ReadResponse.Error = ReadResponse.Error(failure, Origin.Fetcher())
    }

    object FetchResultOps {

        /**
         * Only Data carries a value; NoNewData and Error both give null.
         */
        fun getDataOrNull(result: FetchResult): Any? {
            return if (result is Data) result.data else null
        }

        /**
         * Throws the cause stored in the given error's failure; when that failure has no cause it
         * throws a RuntimeException naming the error instead, so the function never returns.
         */
        fun throwCause(result: FetchResult, error: Error): Nothing {
            val cause = error.failure.cause ?: throw RuntimeException("Non-throwable custom error: $error")
            throw cause
        }

        /**
         * Data yields its payload, Error rethrows its failure's cause through throwCause, and
         * NoNewData falls to the else branch and throws a NullPointerException.
         */
        fun getOrThrow(result: FetchResult): Any {
            when (result) {
                is Data -> return result.data
                is Error -> result.rethrow(result)

                else -> throw NullPointerException("there is no data in $result")
            }
        }

        /**
         * Errors are rebuilt with the same failure and NoNewData stays NoNewData; only Data runs
         * the transform.
         */
        fun mapData(result: FetchResult, transform: (Any) -> Any?): FetchResult {
            return when (result) {
                is Error -> Error(result.failure)

                is Data -> {
                    val mapped = transform(result.data)
                    // A null from the transform means nothing to pass on, so mapping Data(x) with
                    // { null } gives NoNewData().
                    if (mapped == null) {
                        NoNewData()
                    } else {
                        Data(mapped)
                    }
                }

                is NoNewData -> NoNewData()
            }
        }
    }

    fun map(function: (Any) -> Any?): FetchResult
    fun getOrThrow(): Any
    fun getOrNull(): Any?
}
