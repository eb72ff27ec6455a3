/*
 * Connects an activity to the Facebook login SDK and turns a successful sign-in into a
 * UserFromSocialNetwork. login registers a result callback on the login manager, and
 * onActivityResult later passes results to the same callback manager. On success, or on a cancel
 * while a token is still current, the handler asks the Graph API for the user's id, name and
 * email, then sends the built user to loginCallback. Errors, and cancels with no token, reach
 * errorCallback as fixed strings. When the default wrapper is built, the SDK is initialized before
 * callbackManager and loginManager are read.
 */
package app.auth.facebook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.model7.SocialProvider
import app.model7.UserFromSocialNetwork
import facebook.AccessToken
import facebook.CallbackManager
import facebook.FacebookCallback
import facebook.FacebookException
import facebook.GraphResponse
import facebook.login.LoginManager
import facebook.login.LoginResult
import login.LoginClient
import org.json.JSONObject

internal class FacebookLoginHandler(
        private val loginActivity: Activity,
        private val loginCallback: (UserFromSocialNetwork) -> Unit,
        private val errorCallback: (String) -> Unit,
        private val facebookSdk: FacebookSdkWrapper = FacebookSdkWrapper(
                loginActivity.baseContext
        ).also { it.initializeSdk() },
) : LoginClient {

    private companion object

    // The wrapper's getter makes a new CallbackManager on every read, so this field keeps the one
    // instance that registerCallback and onActivityResult must share.
    val callbackManager: CallbackManager = facebookSdk.callbackManager
    val loginManager: LoginManager = facebookSdk.loginManager


    // Registers the callback first, then calls logOut whenever a current access token exists.
    override fun login(onLogin: ((Intent) -> Unit)?, onError: ((androidx.activity.result.IntentSenderRequest) -> Unit)?) {
        loginManager.registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onError(error: FacebookException) {
                        errorCallback("UNKNOWN_ERROR")
                    }

                    override fun onSuccess(result: LoginResult) {
                        fetchUserProfile(result.accessToken)
                    }

                    override fun onCancel() {
                        // A cancel with a current token is treated as a login and that token's
                        // profile is fetched; "CANCELED" is reported only when no token exists.
                        facebookSdk.lastAccessToken?.let { accessToken ->
                            fetchUserProfile(accessToken)
                        } ?: errorCallback("CANCELED")
                    }

                }
        )
        facebookSdk.lastAccessToken?.let { loginManager.logOut() }
    }


    override fun onActivityResult(requestCode: Int, data: Intent?) {
        // Hands the activity result to the shared callback manager that login registered against.
        callbackManager.onActivityResult(0, requestCode, data)
    }

    private fun fetchUserProfile(accessToken: AccessToken) {
        val meRequest = facebookSdk.newMeRequest(accessToken) { json, response ->
            handleGraphResponse(accessToken, json, response)
        }
        val parameters = Bundle()
        // Only id, name and email are requested; executeAsync returns at once and
        // handleGraphResponse runs later from the request callback.
        parameters.putString("fields", "id,name,email")
        meRequest.setParameters(parameters)
        meRequest.executeAsync()
    }

    private fun handleGraphResponse(
            accessToken: AccessToken,
            json: JSONObject?,
            response: GraphResponse?
    ) {
        // A null body, or a response carrying an error, ends here with neither loginCallback nor
        // errorCallback called.
        if (json == null) return
        if (response?.error != null) return
        // Responses without both id and name are dropped the same way.
        if (json.has("id") && json.has("name")) {
            val accessTokenString = accessToken.token
            val userId = json.optString("id")
            val userName = json.optString("name")
            // optString yields "" for a missing email, and that becomes null, so
            // {"id":"1","name":"A"} produces a user whose email is null.
            val userEmail = json.optString("email").let { if (it.isEmpty()) null else it }

            loginCallback(
                    UserFromSocialNetwork(
                            userId = userId,
                            nickname = userName,
                            provider = SocialProvider.Facebook,
                            token = accessTokenString,
                            email = userEmail
                    )
            )
        }
    }
}
