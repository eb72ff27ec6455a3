package heaploading;

import app.feed2.EventHeap;
import app.loading.ManagedTask;
import app.participant.ParticipantModel;

/**
 * Pairs a loader with the heap it fills; the handle is looked up in the heap by tag on every call.
 */
public class HeapRequestImpl implements HeapRequest {
    public final ManagedTask updater;
    public final EventHeap heap;
    public final String tag;

    public HeapRequestImpl(ManagedTask updater, EventHeap heap, String tag) {
        this.updater = updater;
        this.heap = heap;
        this.tag = tag;
    }

    @Override
    public ManagedTask getUpdater() {
        return updater;
    }

    @Override
    public ParticipantModel getHandle() {
        return heap.getLeague(tag);
    }
}
