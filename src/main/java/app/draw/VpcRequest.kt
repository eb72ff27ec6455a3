package app.draw

/**
 * Store key of a news video: the video's id, fetched as "vpc_" plus the id.
 */
data class VpcRequest(val id: String)
