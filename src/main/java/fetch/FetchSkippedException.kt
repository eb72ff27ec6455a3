package fetch

/**
 * Thrown in place of a fetch that was not made; the repository then reports that no new data came.
 */
class FetchSkippedException : Exception()
