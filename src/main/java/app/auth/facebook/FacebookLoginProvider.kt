/*
 * Creates a FacebookLoginHandler for each activity using the default SDK wrapper, so every
 * createLogin call initializes the SDK again. hasClientId reports whether the configured client id
 * is non-blank.
 */
package app.auth.facebook

import android.app.Activity
import app.model7.UserFromSocialNetwork
import login.LoginClient
import login.LoginClientFactory

internal class FacebookLoginProvider(
    override val facebookClientId: String
) : LoginClientFactory {

    override fun createLogin(
        activity: Activity,
        errorCallback: (message: String) -> Unit,
        loginCallback: (UserFromSocialNetwork) -> Unit,
    ): LoginClient {
        return FacebookLoginHandler(
            loginActivity = activity,
            loginCallback = loginCallback,
            errorCallback = errorCallback
        )
    }

    /**
     * Blank covers both empty and whitespace-only values, so " " gives false.
     */
    override fun hasClientId() = !facebookClientId.isBlank()
}
