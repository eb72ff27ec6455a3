/*
 * Keeps weak references to bitmaps under image keys, where one key can hold several bitmaps in a
 * bucket with the highest generation first. Reads return the first bitmap in the bucket that is
 * still reachable. Writes either insert the new bitmap by generation or replace the same bitmap in
 * place. Each get and put advances a shared counter that triggers a sweep of collected references,
 * and memory-trim callbacks sweep at once.
 */
package app.cache4

import android.graphics.Bitmap
import java.lang.ref.WeakReference

class BitmapCache : EventModel {
    /**
     * Counts calls to both get and put since the last sweep, not only puts; trimToSize resets it
     * to zero.
     */
    var putCount = 0
    val entries = LinkedHashMap<ImageCache.Key, ArrayList<Entry>>()

    class Entry(val identityHash: Int, val reference: WeakReference<Bitmap>, val extras: Map<*, *>, val generation: Int)

    @Synchronized
    override fun trimMemory(level: Int) {
        // Levels of 10 and above sweep, except exactly 20, which returns without touching the
        // cache.
        if (level >= 10) {
            if (level == 20) {
                return
            }
            trimToSize()
        }
    }

    @Synchronized
    override fun get(key: ImageCache.Key): ImageCache.Value? {
        val list = this.entries.get(key)
        if (list == null) {
            return null
        }
        var result: ImageCache.Value? = null
        // The newest generation comes first, so the first live reference wins; cleared entries are
        // skipped here, not removed.
        for (entry in list) {
            val bitmap = entry.reference.get()
            val cachedEntry = bitmap?.let { ImageCache.Value(it, entry.extras) }
            if (cachedEntry != null) {
                result = cachedEntry
                break
            }
        }
        trimIfNeeded()
        return result
    }

    @Synchronized
    override fun put(key: ImageCache.Key, bitmap: Bitmap, extras: Map<*, *>, generation: Int) {
        val bucket = this.entries.getOrPut(key) { ArrayList<Entry>() }
        val identityHash = System.identityHashCode(bitmap)
        val entry = Entry(identityHash, WeakReference(bitmap), extras, generation)
        var inserted = false
        var i = 0
        // Entries stay ordered by descending generation; an entry for the same bitmap is replaced.
        while (true) {
            if (i >= bucket.size) {
                break
            }
            val existing = bucket[i]
            // Example: with generations [5, 3], a put at 4 skips index 0 and inserts at index 1,
            // giving [5, 4, 3]; an equal generation lands before the existing entry.
            if (generation < existing.generation) {
                i++
                continue
            }
            // Only the first entry whose generation is no higher than the new one is checked for
            // the same bitmap, so a copy further down the bucket stays.
            if (existing.identityHash == identityHash && existing.reference.get() === bitmap) {
                bucket[i] = entry
            } else {
                bucket.add(i, entry)
            }
            inserted = true
            break
        }
        if (!inserted) {
            bucket.add(entry)
        }
        trimIfNeeded()
    }

    // Drops entries whose bitmaps have been garbage collected.
    fun trimToSize() {
        this.putCount = 0
        val bucketIterator = this.entries.values.iterator()
        while (bucketIterator.hasNext()) {
            val bucket = bucketIterator.next()
            if (bucket.size <= 1) {
                val entry = bucket.firstOrNull<Entry>() as Entry?
                val bitmap = entry?.reference?.get()
                if (bitmap == null) {
                    bucketIterator.remove()
                }
            } else {
                // offset counts removals so far and maps the original index onto the shrinking
                // list: with [cleared, live, cleared], index 1 reads position 0 and index 2 reads
                // position 1.
                var offset = 0
                for (i in 0 until bucket.size) {
                    if (bucket[i - offset].reference.get() == null) {
                        bucket.removeAt(i - offset)
                        offset++
                    }
                }
                if (bucket.isEmpty()) {
                    bucketIterator.remove()
                }
            }
        }
    }

    fun trimIfNeeded() {
        val i = this.putCount
        this.putCount = i + 1
        // The check uses the value from before the increment, so the sweep runs on the eleventh
        // call after a reset.
        if (i >= 10) {
            trimToSize()
        }
    }

    companion object {
    }
}
