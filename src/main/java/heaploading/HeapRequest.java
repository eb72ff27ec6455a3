package heaploading;

import app.loading.ManagedTask;
import app.participant.ParticipantModel;

/**
 * A request whose loader fills a heap; the handle is the model stored in the heap under the
 * request's tag, null until loaded.
 */
public interface HeapRequest {
    ManagedTask getUpdater();

    ParticipantModel getHandle();
}
