package app.sport.model

/**
 * A participant's image as paths keyed by size index.
 */
data class Image2(val paths: Map<Int, String>)
