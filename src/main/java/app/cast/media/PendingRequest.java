/*
 * Base for a remote media request whose outcome is reported as a BasePendingResult. dispatchResult
 * may first notify the controller's listeners, then runs the subclass's performRequest while
 * holding the lock object from RemoteMediaClient.W. The RequestCallback from getCallbacks later
 * sets the result through RemoteCallbacks.
 */
package app.cast.media;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.List;

import channel.RequestCallback;
import channel.RequestException;

public abstract class PendingRequest extends BasePendingResult {
    public RequestCallback proxyCallbacks;
    public final RemoteMediaClient controller;
    public final boolean detached;
    public PendingRequest(RemoteMediaClient controller, boolean detached) {
        super((GoogleApiClient) null);
        this.controller = controller;
        this.detached = detached;
    }
    @Override
    public final Result createFailedResult(Status status) {
        return new FailedResult(this, status);
    }
    public abstract void performRequest() throws RequestException;
    /**
     * Created lazily and cached, so every call returns the same RemoteCallbacks for this request.
     */
    public final RequestCallback getCallbacks() {
        if (proxyCallbacks == null) {
            proxyCallbacks = new RemoteCallbacks(this);
        }
        return proxyCallbacks;
    }
    public final void dispatchResult() {
        // A detached request skips the d and p notifications but still runs performRequest.
        if (!detached) {
            for (RemoteMediaClient.b_2 listener : (List<RemoteMediaClient.b_2>) RemoteMediaClient.X(controller)) {
                listener.d();
            }
            for (RemoteMediaClient.a_2 next : (List<RemoteMediaClient.a_2>) controller.h) {
                next.p();
            }
        }
        try {
            synchronized (RemoteMediaClient.W(controller)) {
                performRequest();
            }
        } catch (RequestException error) {
            Status status = new Status(2100);
            setResult(new FailedResult(this, status));
        }
    }
}
