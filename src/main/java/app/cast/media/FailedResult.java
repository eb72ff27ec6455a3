/*
 * A result holding only a Status, built by PendingRequest for failures; the request argument is
 * not kept.
 */
package app.cast.media;

import com.google.android.gms.common.api.Status;

public final class FailedResult implements RemoteMediaClient.c_2 {
    public final Status status;
    public FailedResult(PendingRequest request, Status status) {
        this.status = status;
    }
    @Override
    public final Status getStatus() {
        return status;
    }
}
