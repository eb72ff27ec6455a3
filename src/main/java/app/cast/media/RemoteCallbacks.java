/*
 * Turns channel callbacks into results. A replaced request fails with status 2103. A completed one
 * carries its status code plus any custom data and media error from a RequestData. Both paths
 * catch the IllegalStateException that setResult throws when a result already exists and only log
 * it, so the first outcome stands.
 */
package app.cast.media;

import android.util.Log;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import channel.RequestCallback;
import channel.RequestData;

/// Completes a [PendingRequest] with the outcome reported for its request.
public final class RemoteCallbacks implements RequestCallback {
    public final PendingRequest client;

    public RemoteCallbacks(PendingRequest request) {
        client = request;
    }

    @Override
    public final void onRequestReplaced(long requestId) {
        try {
            PendingRequest request = client;
            Status status = new Status(2103);
            request.setResult(new FailedResult(request, status));
        } catch (IllegalStateException error) {
            Log.e("RemoteMediaClient", "Result already set when calling onRequestReplaced", error);
        }
    }

    @Override
    public final void onRequestCompleted(long requestId, int statusCode, Object result) {
        // A result of any other type, or null, leaves customData and mediaError null in the
        // RequestResult.
        RequestData data = result instanceof RequestData ? (RequestData) result : null;
        try {
            Status status = new Status(statusCode);
            JSONObject jsonObject = null;
            MediaError mediaError = null;
            if (data != null) {
                jsonObject = data.customData;
                mediaError = data.mediaError;
            }
            client.setResult(new RequestResult(status, jsonObject, mediaError));
        } catch (IllegalStateException error) {
            Log.e("RemoteMediaClient", "Result already set when calling onRequestCompleted", error);
        }
    }
}
