package feed.signed

/**
 * Exception when a feed response came with an unsuccessful HTTP status code.
 */
internal class FeedStatusException(val code: Int) : Exception("Invalid status code ($code)")
