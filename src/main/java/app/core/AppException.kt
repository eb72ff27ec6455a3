/*
 * Base exception for app errors, holding a message and an optional underlying cause.
 */
package app.core

open class AppException(message: String, cause: Throwable? = null) : Exception(message, cause)
