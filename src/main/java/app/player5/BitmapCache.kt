/*
 * Keeps bitmaps by string key in a shared map for a short time. putBitmap stores a non-null bitmap
 * under the object's lock and then starts a background thread that later removes that key.
 * getBitmap reads under the same object lock.
 */
package app.player5

import android.graphics.Bitmap
import app.util5.ThreadUtils

object BitmapCache {
    private val cache = hashMapOf<String, CacheEntry>()

    fun getBitmap(key: String) = synchronized(this) {
        // Returns null when the key was never stored, has already been removed, or holds an entry
        // that is not a BitmapEntry.
        cache[key].let { it as? CacheEntry.BitmapEntry }?.bitmap
    }

    fun putBitmap(key: String, bitmap: Bitmap?) {
        // A null bitmap is ignored, so no entry is stored and no removal is scheduled.
        bitmap ?: return
        synchronized(this) {
            cache[key] = CacheEntry.BitmapEntry(bitmap)
        }
        scheduleRemoval(key)
    }

    // Drops the entry again after five seconds.
    fun scheduleRemoval(key: String) {
        ThreadUtils.startNamedThread("StateHelper::removeData(key: $key)") {
            try {
                // An interrupt ends the wait early, and the key is still removed right after.
                Thread.sleep(5_000)
            } catch (ignored: InterruptedException) {
            }
            synchronized(this) {
                cache.remove(key)
            }
        }
    }

    sealed class CacheEntry {
        data class BitmapEntry(
                val bitmap: Bitmap,
        ): CacheEntry() {
            override fun toString() = "Bitmap(bitmap=$bitmap)"
        }
    }
}
