package login

import android.app.Activity
import app.model7.UserFromSocialNetwork

/**
 * A social sign-in provider: creates the [LoginClient] for an activity, with the callbacks that get
 * the signed-in user or the error's analytics value.
 */
interface LoginClientFactory {
    val facebookClientId: String

    fun createLogin(
        activity: Activity,
        errorCallback: (message: String) -> Unit,
        loginCallback: (UserFromSocialNetwork) -> Unit,
    ): LoginClient

    /** False when the provider has no client id configured, so it cannot sign in. */
    fun hasClientId(): Boolean
}
