/*
 * Creates a OneTapLoginHandler for each Activity, using the configured client id and the shared
 * logger. The handler's request factory and UI decider come from their default constructors. The
 * provider counts as configured only when the client id is not blank.
 */
package app.login.impl

import login.LoginClient
import login.LoginClientFactory
import android.app.Activity
import app.log.LogHub
import app.model7.UserFromSocialNetwork

class OneTapLoginProvider(
    val providerClientId: String,
    private val logger: LogHub
) : LoginClientFactory {

    /**
     * Named arguments let the request factory and OneTapUiDecider take their defaults, so each
     * handler gets a decider built from the given activity.
     */
    override fun createLogin(
        activity: Activity,
        errorCallback: (String) -> Unit,
        loginCallback: (UserFromSocialNetwork) -> Unit
    ): LoginClient = OneTapLoginHandler(
        activity = activity,
        providerClientId = providerClientId,
        logger = logger,
        loginCallback = loginCallback,
        errorCallback = errorCallback
    )

    /**
     * An id that is empty or contains only whitespace makes this false, so hasClientId also
     * returns false.
     */
    val isConfigured: Boolean get() = providerClientId.isNotBlank()

    override val facebookClientId: String get() = providerClientId

    override fun hasClientId() = isConfigured
}
