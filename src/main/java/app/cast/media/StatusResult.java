/*
 * A failure result for EmptyPendingResult that holds only its Status; the pending result argument
 * is not kept.
 */
package app.cast.media;

import com.google.android.gms.common.api.Status;

public final class StatusResult implements RemoteMediaClient.c_2 {
    public final Status status;

    public StatusResult(EmptyPendingResult pendingResult, Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
