/*
 * Exception that only wraps a cause; reportError logs feed errors through it.
 */
package app.feed2

public class WrappedFeedException(cause: Throwable) : Exception(cause)
