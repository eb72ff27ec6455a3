// Stand-in for the Facebook Login SDK (com.facebook, here under the renamed package `facebook`), a
// sign-in service: the served SDK signs in through Facebook's app or web pages and servers, which
// this build and its Robolectric host do not have, and needs the app's Facebook app id. It keeps the
// calls the app makes and signs no one in: a login attempt ends as the SDK reports a cancelled login
// to the callbacks the app registers, and no access token is ever current.
package facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new Impl();
        }
    }

    /** A finished activity request, as the login contract hands it back. */
    final class ActivityResultParameters {
        public final int requestCode;
        public final int resultCode;
        public final Intent data;

        public ActivityResultParameters(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    /** Called with the result of the request code it is registered under. */
    interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    /** Hands each result to the callback registered for its request code, as the SDK's manager does. */
    final class Impl implements CallbackManager {
        private final Map<Integer, Callback> callbacks = new HashMap<>();

        public void registerCallback(int requestCode, Callback callback) {
            callbacks.put(requestCode, callback);
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            Callback callback = callbacks.get(requestCode);
            return callback != null && callback.onActivityResult(resultCode, data);
        }
    }
}
