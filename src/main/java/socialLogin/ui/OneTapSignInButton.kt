/*
 * Remembers a social login state for the One Tap provider, then a StartIntentSenderForResult
 * launcher that feeds results back into it, and draws the button that drives both. Events carry
 * provider GOOGLE_ONE_TAP: a tap records USER_PROVIDER, and the state's onAnalytics callback
 * records USER_LOGIN_ERR with the error value it receives.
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
import app.login.impl.OneTapLoginProvider
import app.model7.UserFromSocialNetwork
import app.text.links.withTestTag
import app.ui.compose.rememberSocialLoginState
import app.ui.section.IconButtonComponent
import app.ui.util.findActivity
import ui.theme.LsTheme

/**
 * The Google One Tap button of the login landing (login4.ProviderButtons): a tap asks the
 * provider's OneTapLoginHandler for One Tap's sheet, launched as an intent sender, whose result goes
 * back to the handler. No button without an activity or a server client id.
 */
@Composable
fun OneTapSignInButton(
    provider: OneTapLoginProvider,
    context: Context,
    analytics: AnalyticsLogger,
    onSocialLogin: (UserFromSocialNetwork) -> Unit,
) {
    // Leaving before any remember call means no state or launcher is built for a context without
    // an activity.
    val activity = context.findActivity() ?: return
    if (!provider.hasClientId()) return

    // The shared google_error text is resolved in composition and given to the state as its
    // message.
    val oneTapLoginHandler = rememberSocialLoginState(
        provider = provider,
        activity = activity,
        message = stringResource(R.string.google_error),
        onAnalytics = { errorAnalyticsValue ->
            analytics
                .setStringParam(AnalyticsEvent.AnalyticsParam.PROVIDER, "GOOGLE_ONE_TAP")
                .setStringParam(AnalyticsEvent.AnalyticsParam.ERROR, errorAnalyticsValue)
                .trackUserProperty(AnalyticsEvent.AnalyticsEventType.USER_LOGIN_ERR)
        },
        loginCallback = onSocialLogin,
    )
    // An intent-sender contract, not an activity one, because the handler hands over a request to
    // launch; its result returns to this handler.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        oneTapLoginHandler.onActivityResult(result.resultCode, result.data)
    }
    Spacer(modifier = Modifier.height(LsTheme.spacing.medium))
    // login takes null for the intent launcher and a request launcher as its trailing lambda, the
    // mirror of the Google button's call.
    IconButtonComponent(
        text = stringResource(R.string.login_with_google_one_tap),
        onClick = {
            analytics.setStringParam(AnalyticsEvent.AnalyticsParam.PROVIDER, "GOOGLE_ONE_TAP")
                .trackUserProperty(AnalyticsEvent.AnalyticsEventType.USER_PROVIDER)
            oneTapLoginHandler.login(null) { request -> launcher.launch(request) }
        },
        textColor = LsTheme.colors.button.googleSecondary.foreground.enabled,
        modifier = Modifier.withTestTag("ButtonsSocialGoogleOneTapSecondaryComponent"),
        colors = LsTheme.colors.button.googleSecondary,
        icon = R.drawable.ic_social_google,
    )
}
