/*
 * Sends the handler's SDK calls through one instance that can be passed to FacebookLoginHandler's
 * constructor. The handler's default construction calls initializeSdk before it reads any other
 * member.
 */
package app.auth.facebook

import android.content.Context
import facebook.AccessToken
import facebook.CallbackManager
import facebook.FacebookSdk
import facebook.GraphRequest
import facebook.login.LoginManager

internal class FacebookSdkWrapper(private val context: Context) {

    fun initializeSdk() {
        FacebookSdk.sdkInitialize(context)
    }

    val callbackManager: CallbackManager
        get() {
            // Each read creates a new CallbackManager, so callers must keep the one they register
            // with.
            return CallbackManager.Factory.create()
        }

    val loginManager: LoginManager
        get() {
            // Each read returns the SDK's shared LoginManager singleton.
            return LoginManager.getInstance()
        }

    fun newMeRequest(
        accessToken: AccessToken,
        callback: GraphRequest.GraphJSONObjectCallback,
    ): GraphRequest {
        return GraphRequest.newMeRequest(accessToken, callback)
    }

    /**
     * Read fresh on each access, so it follows the current SDK session and is null when there is
     * none.
     */
    val lastAccessToken: AccessToken? get() = AccessToken.getCurrentAccessToken()
}
