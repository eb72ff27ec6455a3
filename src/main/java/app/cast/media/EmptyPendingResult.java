/*
 * A BasePendingResult bound to no GoogleApiClient whose failure path yields a StatusResult
 * carrying only the given Status.
 */
package app.cast.media;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class EmptyPendingResult extends BasePendingResult {
    public EmptyPendingResult() {
        super((GoogleApiClient) null);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new StatusResult(this, status);
    }
}
