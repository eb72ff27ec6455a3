package app.login.providers

import android.content.Context
import androidx.compose.runtime.Composable
import app.analytics2.AnalyticsLogger
import app.auth.facebook.FacebookLoginProvider
import app.login.FacebookSignInButton
import app.model7.UserFromSocialNetwork
import login.LoginClientFactory

/**
 * The social sign-in buttons of the providers in the landing screen's state, in list order. A
 * provider of a type with no button here renders nothing.
 */
@Composable
fun SocialProvidersStripFromState(
    state: List<LoginClientFactory>,
    context: Context,
    analytics: AnalyticsLogger,
    onLoginSuccess: (UserFromSocialNetwork) -> Unit,
) {
    state.forEach { provider ->
        when (provider) {
            is FacebookLoginProvider -> FacebookSignInButton(
                context = context,
                provider = provider,
                analytics = analytics,
                loginCallback = onLoginSuccess,
            )

            else -> {}
        }
    }
}
