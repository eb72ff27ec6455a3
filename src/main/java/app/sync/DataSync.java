/*
 * Declares sync operations: a shared flow of sync events, uploading a diff or pending data,
 * starting and cancelling a sync, and callbacks for upload completion and downloaded user data.
 */
package app.sync;

import app.user.sync.UserData;

import kotlin.Unit;

import kotlinx.coroutines.flow.SharedFlow;

import marketing.Marketing;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface DataSync {

    SharedFlow<Marketing> getSyncEvents();

    void uploadDataDiff(String dataDiff);

    /**
     * A suspending call that completes with a Boolean through the continuation.
     */
    Object uploadPendingData(Continuation<? super Boolean> $completion);

    void cancelSync();

    void startSync(boolean initialSync, Function0<Unit> syncTriggered);

    /**
     * uploadAndNotify and downloadData each take a single-argument observer and return nothing.
     */
    void uploadAndNotify(Function1<? super Boolean, Unit> onDone);

    void downloadData(Function1<? super UserData, Unit> onResponse);

    boolean isSyncRunning();

}
