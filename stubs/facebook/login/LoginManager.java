// Stand-in for the Facebook Login SDK (com.facebook, here under the renamed package `facebook`), a
// sign-in service: the served SDK signs in through Facebook's app or web pages and servers, which
// this build and its Robolectric host do not have, and needs the app's Facebook app id. It keeps the
// calls the app makes and signs no one in: a login attempt ends as the SDK reports a cancelled login
// to the callbacks the app registers, and no access token is ever current.
package facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.Collection;

import facebook.CallbackManager;
import facebook.FacebookCallback;
import facebook.FacebookException;

public final class LoginManager {
    /** The SDK's request code for login (CallbackManagerImpl.RequestCodeOffset.Login). */
    private static final int LOGIN_REQUEST_CODE = 0xface;
    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** A cancelled login reaches onCancel; any other result is a failed login (onError). */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Impl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else {
                callback.onError(new FacebookException("Facebook login is not available"));
            }
            return true;
        });
    }

    /** No session is ever held, so there is nothing to clear. */
    public void logOut() {
    }

    /**
     * The login opens no Facebook screen: launching the contract ends at once, and the callback manager
     * reports the login as cancelled to the callback registered on it.
     */
    public ActivityResultContract<Collection<String>, CallbackManager.ActivityResultParameters> createLogInActivityResultContract(
            CallbackManager callbackManager) {
        return new ActivityResultContract<Collection<String>, CallbackManager.ActivityResultParameters>() {
            @Override
            public Intent createIntent(Context context, Collection<String> permissions) {
                return new Intent();
            }

            @Override
            public SynchronousResult<CallbackManager.ActivityResultParameters> getSynchronousResult(
                    Context context, Collection<String> permissions) {
                if (callbackManager != null) {
                    callbackManager.onActivityResult(LOGIN_REQUEST_CODE, Activity.RESULT_CANCELED, null);
                }
                return new SynchronousResult<>(new CallbackManager.ActivityResultParameters(
                        LOGIN_REQUEST_CODE, Activity.RESULT_CANCELED, null));
            }

            @Override
            public CallbackManager.ActivityResultParameters parseResult(int resultCode, Intent intent) {
                if (callbackManager != null) {
                    callbackManager.onActivityResult(LOGIN_REQUEST_CODE, resultCode, intent);
                }
                return new CallbackManager.ActivityResultParameters(LOGIN_REQUEST_CODE, resultCode, intent);
            }
        };
    }
}
