package repository2

/**
 * A write into a repository: [value] becomes the value kept for [key].
 */
data class FetchRequest(val key: Any, val value: Any)
