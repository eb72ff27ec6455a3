package app.download

/**
 * A request that failed while it was built or sent, before any response could be parsed.
 */
internal class RequestBuildException(cause: Exception) : Exception(cause)
