/*
 * Defines a closed family of app errors that are also Throwables, so they can be thrown or matched
 * exhaustively with when; each subtype is a data class holding a message and cause.
 */
package app.result

sealed class AppError(override val message: String?, override val cause: Throwable?) : Throwable(message, cause) {

    data class DataError(
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : AppError(message = message, cause = cause) {
        companion object {
            val GENERIC = DataError("Generic data error", null)
        }
    }

    data class SourceError(
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : AppError(message = message, cause = cause) {
        companion object {
            val GENERIC = SourceError("Generic source error", null)
        }
    }


    /**
     * Unlike the other subtypes, both arguments lack defaults and must be passed, even as null.
     */
    data class ConnectionError(
        override val message: String?,
        override val cause: Throwable?
    ) : AppError(message = message, cause = cause) {
        companion object {
            val GENERIC = ConnectionError("Generic connection error", null)
        }
    }

}
