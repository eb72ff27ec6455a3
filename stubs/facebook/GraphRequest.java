// Stand-in for the Facebook Login SDK (com.facebook, here under the renamed package `facebook`), a
// sign-in service: the served SDK signs in through Facebook's app or web pages and servers, which
// this build and its Robolectric host do not have, and needs the app's Facebook app id. It keeps the
// calls the app makes and signs no one in: a login attempt ends as the SDK reports a cancelled login
// to the callbacks the app registers, and no access token is ever current.
package facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** There is no Graph API here: the callback gets, on the main thread, a response with an error. */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCompleted(null, new GraphResponse(null, new FacebookRequestError("Graph API not available")));
            }
        });
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(org.json.JSONObject obj, GraphResponse response);
    }
}
