/*
 * Creates a GoogleLoginHandler for each Activity, using the configured server client id and the
 * shared logger. The provider counts as configured only when that id is not blank.
 */
package app.login.impl

import login.LoginClient
import login.LoginClientFactory
import android.app.Activity
import app.log.LogHub
import app.model7.UserFromSocialNetwork

class GoogleLoginProvider(
    val googleServerClientId: String,
    private val logger: LogHub
) : LoginClientFactory {

    override fun createLogin(
        activity: Activity,
        errorCallback: (String) -> Unit,
        loginCallback: (UserFromSocialNetwork) -> Unit
    ): LoginClient = GoogleLoginHandler(activity, googleServerClientId, loginCallback, logger, errorCallback)

    /**
     * An id that is empty or contains only whitespace makes this false.
     */
    val isConfigured: Boolean get() = googleServerClientId.isNotBlank()

    /**
     * Exposes the Google server client id through the facebookClientId member required by
     * LoginClientFactory.
     */
    override val facebookClientId: String get() = googleServerClientId

    override fun hasClientId() = isConfigured
}
