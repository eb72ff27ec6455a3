/*
 * Renders a sign-in button for each login provider, choosing the button composable by the
 * provider's runtime type. Every button gets the same context, analytics logger and credentials
 * callback.
 */
package login4

import android.content.Context
import androidx.compose.runtime.Composable
import app.analytics2.AnalyticsLogger
import app.auth.facebook.FacebookLoginProvider
import login.LoginClientFactory
import app.login.FacebookSignInButton as facebookSignInButton
import app.login.impl.GoogleLoginProvider
import app.login.impl.OneTapLoginProvider
import app.model7.UserFromSocialNetwork as SocialCredentials
import socialLogin.ui.GoogleSignInButton
import socialLogin.ui.OneTapSignInButton

@Composable
internal fun ProviderButtons(
    providers: List<LoginClientFactory>,
    context: Context,
    analytics: AnalyticsLogger,
    onSocialLogin: (SocialCredentials) -> Unit
) {
    // Buttons appear in list order; a provider matching none of the three types renders nothing,
    // so there can be fewer buttons than providers.
    providers.forEach { provider ->
        when (provider) {
            is FacebookLoginProvider -> {
                // The Facebook button takes the callback under the name loginCallback, whereas the
                // Google and One Tap buttons take it as onSocialLogin.
                facebookSignInButton(
                    provider = provider,
                    context = context,
                    analytics = analytics,
                    loginCallback = onSocialLogin,
                )
            }

            is GoogleLoginProvider -> {
                GoogleSignInButton(
                    provider = provider,
                    context = context,
                    analytics = analytics,
                    onSocialLogin = onSocialLogin,
                )
            }

            is OneTapLoginProvider -> {
                OneTapSignInButton(
                    provider = provider,
                    context = context,
                    analytics = analytics,
                    onSocialLogin = onSocialLogin,
                )
            }

            else -> {}
        }
    }
}
