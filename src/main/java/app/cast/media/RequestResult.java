/*
 * A completed request outcome: its Status plus custom JSON data and a MediaError, both null when
 * RemoteCallbacks received no RequestData.
 */
package app.cast.media;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

public final class RequestResult implements RemoteMediaClient.c_2 {
    public final Status status;
    public final JSONObject customData;
    public final MediaError mediaError;
    public RequestResult(Status status, JSONObject customData, MediaError mediaError) {
        this.status = status;
        this.customData = customData;
        this.mediaError = mediaError;
    }
    @Override
    public final Status getStatus() {
        return status;
    }
}
