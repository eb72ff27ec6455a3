package repository2

/**
 * A value to keep under a key of a repository's cache (written as a [FetchRequest]).
 */
data class CacheEntry(val key: Any, val value: Any)
