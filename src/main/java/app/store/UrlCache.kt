package app.store

/**
 * A capacity-bounded key-value store backed by an in-memory map.
 * Oldest entries are evicted when capacity is exceeded.
 */
class UrlCache(private val capacity: Int) : KeyValueStore {

    /**
     * With the default capacity, the 21st distinct key evicts the first one inserted.
     */
    constructor() : this(20)

    private val urlsByKey = LinkedHashMap<String?, Set<String>>()

    override fun put(key: String?, url: String) {
        // A null key or empty url is dropped silently, so containsEntry for it can only return
        // true for a key put earlier.
        if (key == null || url.isEmpty()) return
        // The stored set is copied before adding, so a set handed out earlier is not changed by
        // later puts.
        val urls = urlsByKey.getOrPut(key) { emptySet() }.toMutableSet()
        urls.add(url)
        urlsByKey[key] = urls
        evictOldest()
    }

    override fun containsEntry(key: String?, url: String): Boolean {
        return urlsByKey[key]?.contains(url) ?: false
    }

    private fun evictOldest() {
        // Re-putting an existing key keeps its original insertion slot, so eviction goes by first
        // insertion, not last use; at most one key is removed per put, which is enough since each
        // put adds at most one.
        if (urlsByKey.size > capacity) {
            val oldestKey = urlsByKey.keys.first()
            urlsByKey.remove(oldestKey)
        }
    }
}
