/*
 * Keeps ContextHolder objects in a hash set, so adding the same holder twice stores it once.
 * clear() notifies every holder through onContextDestroyed before emptying the set.
 */
package app.lifecycle3;

import eu.ralravik.javalib.data.context.ContextHolder;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ContextCollectionImpl implements ContextCollection {
    public final Set holders = new HashSet();

    public final void addHolder(ContextHolder holder) {
        this.holders.add(holder);
    }

    @Override
    public void add(Object holder) {
        addHolder((ContextHolder) holder);
    }

    public final void removeHolder(ContextHolder holder) {
        this.holders.remove(holder);
    }

    @Override
    public void remove(Object holder) {
        removeHolder((ContextHolder) holder);
    }

    @Override
    public void clear() {
        // Holders are notified before the set is cleared, so if a holder throws, the set keeps its
        // contents.
        Iterator it = this.holders.iterator();
        while (it.hasNext()) {
            ((ContextHolder) it.next()).onContextDestroyed();
        }
        this.holders.clear();
    }

    @Override
    public Collection getAll() {
        // Returns a copy, so callers may iterate it while holders are added or removed.
        return new HashSet(this.holders);
    }

    @Override
    public final boolean isEmpty() {
        return this.holders.isEmpty();
    }
}
