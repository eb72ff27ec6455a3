package audio.commentary

/**
 * Store key of an audio commentary feed: the full URL the commentary is fetched from.
 */
data class CommentaryRequest(val url: String)
