// Stand-in for the Facebook Login SDK (com.facebook, here under the renamed package `facebook`), a
// sign-in service: the served SDK signs in through Facebook's app or web pages and servers, which
// this build and its Robolectric host do not have, and needs the app's Facebook app id. It keeps the
// calls the app makes and signs no one in: a login attempt ends as the SDK reports a cancelled login
// to the callbacks the app registers, and no access token is ever current.
package facebook;

import org.json.JSONObject;

public final class GraphResponse {
    private final JSONObject jsonObject;
    private final FacebookRequestError error;

    public GraphResponse(JSONObject jsonObject, FacebookRequestError error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    public FacebookRequestError getError() {
        return error;
    }
}
