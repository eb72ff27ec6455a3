/*
 * Caches CacheEntry objects under a string key built from an index, a depth and a package name. A
 * lookup that misses returns CacheEntry.Companion.getDefault() instead of null.
 */
package app.widget.remote;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewCache {
    public final Map entries = new LinkedHashMap();

    public final CacheEntry get(int index, int depth, String packageName) {
        CacheEntry entry = (CacheEntry)this.entries.get(this.keyOf(index, depth, packageName));
        if (entry == null) {
            entry = CacheEntry.Companion.getDefault();
        }
        return entry;
    }

    /**
     * Joins the parts with dashes, so index 3, depth 1 and package "a.b" give "3-1-a.b".
     */
    public final String keyOf(int i, int i2, String str) {
        return i + "-" + i2 + "-" + str;
    }

    public final void removeEntry(int i, int i2, String str) {
        this.entries.remove(this.keyOf(i, i2, str));
    }

    public final void putEntry(int i, int i2, String str, CacheEntry cacheEntry) {
        this.entries.put(this.keyOf(i, i2, str), cacheEntry);
    }
}
