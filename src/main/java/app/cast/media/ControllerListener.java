/*
 * Relays media channel events to the controller's callbacks. Each event calls its matching method
 * on every a_2 in controller.h. Status, metadata, preload, ad break and queue status events first
 * call a method on every b_2 returned by RemoteMediaClient.X(controller). Metadata and queue
 * status events also run notifyQueueChanged before any listener is called. Queue status
 * additionally calls RemoteMediaClient.Y before the listeners, so both steps finish before any
 * listener sees the event.
 */
package app.cast.media;

import com.google.android.gms.cast.MediaError;

import java.util.List;

import channel.MediaChannelListener;
import queue.QueueItem;

public final class ControllerListener implements MediaChannelListener {
    public final RemoteMediaClient controller;

    /**
     * Only the client is kept; mediaBase is accepted but not stored.
     */
    public ControllerListener(RemoteMediaClient client, RemoteMediaBase mediaBase) {
        controller = client;
    }

    @Override
    public final void onItemsInserted(int[] itemIds, int index) {
        // Queue item events like this one go only to the a_2 list in h; no b_2 listener is called.
        for (RemoteMediaClient.a_2 callback : (List<RemoteMediaClient.a_2>) controller.h) {
            callback.s(itemIds, index);
        }
    }

    @Override
    public final void onItemsSet(int[] itemIds) {
        for (RemoteMediaClient.a_2 callback : (List<RemoteMediaClient.a_2>) controller.h) {
            callback.r(itemIds);
        }
    }

    @Override
    public final void onError(MediaError mediaError) {
        for (RemoteMediaClient.a_2 callback : (List<RemoteMediaClient.a_2>) controller.h) {
            callback.l(mediaError);
        }
    }

    @Override
    public final void onItemsUpdated(int[] itemIds) {
        for (RemoteMediaClient.a_2 callback : (List<RemoteMediaClient.a_2>) controller.h) {
            callback.w(itemIds);
        }
    }

    @Override
    public final void onItemsLoaded(QueueItem[] items) {
        for (RemoteMediaClient.a_2 callback : (List<RemoteMediaClient.a_2>) controller.h) {
            callback.t(items);
        }
    }

    @Override
    public final void onItemsReordered(List itemsList, List idList, int position) {
        for (RemoteMediaClient.a_2 callback : (List<RemoteMediaClient.a_2>) controller.h) {
            callback.v(itemsList, idList, position);
        }
    }

    /**
     * Delegates to RemoteMediaClient.Q with the controller; onMetadataUpdated and
     * onQueueStatusUpdated call it first.
     */
    public final void notifyQueueChanged() {
        RemoteMediaClient.Q(controller);
    }

    @Override
    public final void onStatusUpdated() {
        // Listeners from X are served before the callbacks in h, so every b_2 sees the status
        // change before any a_2.
        for (RemoteMediaClient.b_2 listener : (List<RemoteMediaClient.b_2>) RemoteMediaClient.X(controller)) {
            listener.a();
        }

        for (RemoteMediaClient.a_2 callback : (List<RemoteMediaClient.a_2>) controller.h) {
            callback.k();
        }
    }

    @Override
    public final void onMetadataUpdated() {
        // Runs before either listener pass, so Q completes before any listener is called.
        notifyQueueChanged();
        for (RemoteMediaClient.b_2 listener : (List<RemoteMediaClient.b_2>) RemoteMediaClient.X(controller)) {
            listener.b();
        }

        for (RemoteMediaClient.a_2 callback : (List<RemoteMediaClient.a_2>) controller.h) {
            callback.m();
        }
    }

    @Override
    public final void onPreloadStatusUpdated() {
        for (RemoteMediaClient.b_2 listener : (List<RemoteMediaClient.b_2>) RemoteMediaClient.X(controller)) {
            listener.e();
        }

        for (RemoteMediaClient.a_2 callback : (List<RemoteMediaClient.a_2>) controller.h) {
            callback.n();
        }
    }

    @Override
    public final void onItemsRemoved(int[] itemIds) {
        for (RemoteMediaClient.a_2 callback : (List<RemoteMediaClient.a_2>) controller.h) {
            callback.u(itemIds);
        }
    }

    @Override
    public final void onAdBreakStatusUpdated() {
        for (RemoteMediaClient.b_2 listener : (List<RemoteMediaClient.b_2>) RemoteMediaClient.X(controller)) {
            listener.c();
        }

        for (RemoteMediaClient.a_2 callback : (List<RemoteMediaClient.a_2>) controller.h) {
            callback.o();
        }
    }

    /**
     * A refresh request reaches only the a_2 callbacks, through x.
     */
    @Override
    public final void onQueueRefreshRequested() {
        for (RemoteMediaClient.a_2 callback : (List<RemoteMediaClient.a_2>) controller.h) {
            callback.x();
        }
    }

    @Override
    public final void onQueueStatusUpdated() {
        notifyQueueChanged();
        // The order here is Q, then Y, then the b_2 listeners, then the a_2 callbacks.
        RemoteMediaClient.Y(controller);
        for (RemoteMediaClient.b_2 listener : (List<RemoteMediaClient.b_2>) RemoteMediaClient.X(controller)) {
            listener.f();
        }

        for (RemoteMediaClient.a_2 callback : (List<RemoteMediaClient.a_2>) controller.h) {
            callback.q();
        }
    }
}
