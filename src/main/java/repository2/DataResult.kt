package repository2

import errors.DataError

/**
 * The outcome of a repository read once the caller needs an answer: the value with an optional
 * description, or the failure that prevented it.
 */
sealed class DataResult {
    data class Success(val value: Any?, val description: String? = null) : DataResult()

    sealed class ErrorResult : DataResult() {
        data class Failed(val failure: DataError) : ErrorResult()
    }
}
