/*
 * Remembers, in order, a social login state built from the provider and activity and a result
 * launcher feeding that state, then draws the button that drives both. Analytics tags events with
 * provider GOOGLE: a tap records USER_PROVIDER, and the state's onAnalytics callback records
 * USER_LOGIN_ERR with the error value it receives.
 */
package socialLogin.ui

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.login.core.R
import app.login.impl.GoogleLoginProvider
import app.model7.UserFromSocialNetwork
import app.text.links.withTestTag
import app.ui.compose.rememberSocialLoginState
import app.ui.section.IconButtonComponent
import app.ui.util.findActivity
import ui.theme.LsTheme

/**
 * The Google sign-in button of the login landing (login4.ProviderButtons), as the Facebook one: a
 * tap starts the provider's GoogleLoginHandler, which launches Google's sign-in screen, and that
 * screen's result goes back to the handler. No button without an activity or a server client id.
 */
@Composable
fun GoogleSignInButton(
    provider: GoogleLoginProvider,
    context: Context,
    analytics: AnalyticsLogger,
    onSocialLogin: (UserFromSocialNetwork) -> Unit,
) {
    // Returning early skips every remember below, so neither login state nor launcher is created.
    val activity = context.findActivity() ?: return
    if (!provider.hasClientId()) return

    // stringResource only works in composition, so the error text is resolved here and handed to
    // the state.
    val googleLoginHandler = rememberSocialLoginState(
        provider = provider,
        activity = activity,
        message = stringResource(R.string.google_error),
        onAnalytics = { errorAnalyticsValue ->
            analytics
                .setStringParam(AnalyticsEvent.AnalyticsParam.PROVIDER, "GOOGLE")
                .setStringParam(AnalyticsEvent.AnalyticsParam.ERROR, errorAnalyticsValue)
                .trackUserProperty(AnalyticsEvent.AnalyticsEventType.USER_LOGIN_ERR)
        },
        loginCallback = onSocialLogin,
    )
    // Launchers can only be registered during composition, so it exists before any tap; it passes
    // the result code and data back to the same handler.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        googleLoginHandler.onActivityResult(result.resultCode, result.data)
    }
    Spacer(modifier = Modifier.height(LsTheme.spacing.medium))
    // login gets an intent launcher as its first argument and null for the intent-sender one, the
    // reverse of the One Tap button.
    IconButtonComponent(
        text = stringResource(R.string.login_with_google),
        onClick = {
            analytics.setStringParam(AnalyticsEvent.AnalyticsParam.PROVIDER, "GOOGLE")
                .trackUserProperty(AnalyticsEvent.AnalyticsEventType.USER_PROVIDER)
            googleLoginHandler.login({ intent -> launcher.launch(intent) }, null)
        },
        textColor = LsTheme.colors.button.googleSecondary.foreground.enabled,
        modifier = Modifier.withTestTag("ButtonsSocialGoogleSecondaryComponent"),
        colors = LsTheme.colors.button.googleSecondary,
        icon = R.drawable.ic_social_google,
    )
}
