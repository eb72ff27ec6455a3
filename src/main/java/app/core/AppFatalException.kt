/*
 * Subtype of AppException, so any catch of AppException also catches it.
 */
package app.core

class AppFatalException(message: String, cause: Throwable? = null) : AppException(message, cause)
