/*
 * Adapts a page cache to the CacheStore interface, transforming each string key with hashKey
 * before lookup. Results are wrapped so callers see data and metadata instead of numbered files;
 * openNext on a ReadEntry yields an EntryCursor, and next on a cursor yields a ReadEntry again.
 */
package cache.store

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

internal class DefaultCacheStore(
    val ttlMillis: Long,
    val storeDirectory: Path,
    override val fileSystem: FileSystem,
    dispatcher: CoroutineDispatcher
) : CacheStore {

    /**
     * Built once per store with a file count of two, which matches the indices 0 and 1 used by
     * both wrappers.
     */
    private val cache = PageCache(
        fileSystem = fileSystem,
        name = storeDirectory,
        dispatcher = dispatcher,
        ttlMs = ttlMillis,
        crtVrs = CRT_VRS,
        fileCount = FILE_COUNT
    )

    /**
     * Returns null when the page cache holds nothing for the transformed key.
     */
    override fun read(key: String): CacheStore.ReadEntry? = cache[key.hashKey()]?.let(::ReadEntry)
    override fun open(key: String): CacheStore.EntryCursor? = cache.openCursor(key.hashKey())?.let(::EntryCursor)

    // Keys are hashed before they reach the page cache
    private fun String.hashKey(): String = encodeUtf8().L().r()

    internal class ReadEntry(private val entry: PageCache.Entry) : CacheStore.ReadEntry {
        // Index 1 holds data and index 0 metadata; EntryCursor uses the same mapping, so the two
        // must change together.
        override val data get() = entry.file(1)
        override val metadata get() = entry.file(0)

        override fun openNext() = entry.openNext()?.let(::EntryCursor)

        override fun abort() = entry.abort()
    }

    internal class EntryCursor(private val cursor: PageCache.Cursor) : CacheStore.EntryCursor {
        override val data get() = cursor.file(1)
        override val metadata get() = cursor.file(0)

        override fun next() = cursor.next()?.let(::ReadEntry)

        override fun close() = cursor.close()
    }

    private companion object {
        const val CRT_VRS = 1
        const val FILE_COUNT = 2
    }
}
