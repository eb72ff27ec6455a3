/*
 * An LruCache of QueueItem values keyed by Integer ids that adds the key of each evicted entry to
 * the owner's g list.
 */
package app.cast.media;

import android.util.LruCache;

import queue.QueueItem;

public final class EvictingCache extends LruCache {
    public final MediaQueue owner;

    public EvictingCache(MediaQueue queue, int maxSize) {
        super(maxSize);

        owner = queue;
    }

    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        Integer num = (Integer) key;
        QueueItem oldItem = (QueueItem) oldValue;
        QueueItem newItem = (QueueItem) newValue;
        // Entries dropped by remove or replaced by put arrive with evicted false and are not
        // recorded.
        if (!evicted) {
            return;
        }
        com.google.android.gms.common.internal.r_2.l(owner.g);
        owner.g.add(num);
    }
}
