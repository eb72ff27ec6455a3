/*
 * Keeps a MediaQueue in step with queue messages by overriding the a_2 callbacks. Each handler
 * maps item ids to positions through owner.e and updates the id list d, the item cache f and the
 * evicted id list g. It calls MediaQueue.j before the change and MediaQueue.d after it. Whenever
 * an id has no entry in e, the handler calls owner.p and returns without that bracketed update.
 */
package app.cast.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import channel.IntArrays;
import queue.QueueItem;

public final class QueueUpdateListener extends RemoteMediaClient.a_2 {
    public final MediaQueue owner;

    public QueueUpdateListener(MediaQueue queue) {
        super();
        owner = queue;
    }

    /**
     * Acts only when MediaQueue.b returns a value different from owner.b. E.g. going from 5 to 0,
     * it stores 0 and calls m but skips p, which runs only for a nonzero value.
     */
    @Override
    public final void q() {
        long update = MediaQueue.b(owner);
        if (update != owner.b) {
            owner.b = update;
            owner.m();
            if (owner.b != 0L) {
                owner.p();
            }
        }
    }

    @Override
    public final void r(int[] itemsArray) {
        List list = IntArrays.toList(itemsArray);
        if (owner.d.equals(list)) {
            return;
        }
        MediaQueue.j(owner);
        // evictAll reports every entry as evicted, so EvictingCache adds all their keys to g;
        // clearing g afterwards discards them.
        owner.f.evictAll();
        owner.g.clear();
        owner.d = list;
        MediaQueue.l(owner);
        MediaQueue.e(owner);
        MediaQueue.d(owner);
    }

    @Override
    public final void s(int[] itemIdsArray, int index) {
        int size = itemIdsArray.length;
        // Index 0 means append, e.g. with 4 ids in d the new ids go at position 4. Otherwise index
        // is an item id, and its position in e becomes the insertion point.
        if (index == 0) {
            index = owner.d.size();
        } else {
            index = owner.e.get(index, -1);
            if (index == -1) {
                owner.p();
                return;
            }
        }
        MediaQueue.j(owner);
        owner.d.addAll(index, IntArrays.toList(itemIdsArray));
        MediaQueue.l(owner);
        MediaQueue.f(owner, index, size);
        MediaQueue.d(owner);
    }

    @Override
    public final void t(QueueItem[] itemsArray) {
        Set set = new HashSet<>();
        owner.g.clear();
        for (QueueItem item : itemsArray) {
            int id = item.getItemId();
            // put may evict other entries, and EvictingCache adds their ids to the just-cleared g;
            // the following loop over g reports their positions too.
            owner.f.put(id, item);
            int idx = owner.e.get(id, -1);
            if (idx == -1) {
                owner.p();
                return;
            }
            set.add(idx);
        }
        for (int id : (List<Integer>) owner.g) {
            int idx = owner.e.get(id, -1);
            if (idx == -1) continue;
            set.add(idx);
        }
        owner.g.clear();
        // The HashSet drops duplicate positions and the sort orders them, e.g. received items at 3
        // and 1 plus an evicted item at 5 give [1, 3, 5].
        List list = new ArrayList(set);
        Collections.sort(list);
        MediaQueue.j(owner);
        MediaQueue.i(owner, IntArrays.toArray(list));
        MediaQueue.d(owner);
    }

    @Override
    public final void u(int[] itemsArray) {
        List list = new ArrayList<>();
        for (int id : itemsArray) {
            owner.f.remove(id);
            int idx = owner.e.get(id, -1);
            if (idx == -1) {
                owner.p();
                return;
            }
            owner.e.delete(id);
            list.add(idx);
        }
        if (list.isEmpty()) {
            return;
        }
        // Positions are taken before d changes and sorted ascending before MediaQueue.g receives
        // them.
        Collections.sort(list);
        MediaQueue.j(owner);
        owner.d.removeAll(IntArrays.toList(itemsArray));
        MediaQueue.l(owner);
        MediaQueue.g(owner, IntArrays.toArray(list));
        MediaQueue.d(owner);
    }

    @Override
    public final void v(List itemIds, List reorderedIds, int insertBeforeId) {
        List positions = new ArrayList();
        int insertIndex;
        // 0 means move to the end. An unknown target id falls back to the position of the first
        // reordered id, and an empty reordered list gives -1.
        if (insertBeforeId == 0) {
            insertIndex = owner.d.size();
        } else if (reorderedIds.isEmpty()) {
            String message = "Received a Queue Reordered message with an empty reordered items IDs list.";
            MediaQueue.c(owner).warn(message);

            insertIndex = -1;
        } else {
            insertIndex = owner.e.get(insertBeforeId, -1);
            if (insertIndex == -1) {
                int id = (Integer) reorderedIds.get(0);
                insertIndex = owner.e.get(id, -1);
            }
        }
        for (int id : (List<Integer>) reorderedIds) {
            int pos = owner.e.get(id, -1);
            if (pos == -1) {
                owner.p();
                return;
            }
            positions.add(pos);
        }
        MediaQueue.j(owner);
        owner.d = itemIds;
        MediaQueue.l(owner);
        MediaQueue.h(owner, positions, insertIndex);
        MediaQueue.d(owner);
    }

    @Override
    public final void w(int[] itemsArray) {
        List list = new ArrayList<>();
        for (int id : itemsArray) {
            owner.f.remove(id);
            int idx = owner.e.get(id, -1);
            if (idx == -1) {
                owner.p();
                return;
            }
            list.add(idx);
        }
        Collections.sort(list);
        MediaQueue.j(owner);
        MediaQueue.i(owner, IntArrays.toArray(list));
        MediaQueue.d(owner);
    }

    @Override
    public final void x() {
        owner.p();
    }
}
