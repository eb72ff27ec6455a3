/*
 * Builds the login landing screen: a scrolling column of feature highlights, social provider
 * buttons, a two-step email entry and terms text, with an optional skip section pinned below it.
 * Three view models feed it. ProvidersViewModel supplies the provider list and the user state,
 * LoginFlowViewModel supplies the terms status, and TermsOfUseDataSync supplies the marketing
 * consent state. Each of these states goes to its own effects composable, which turns changes into
 * the navigation callbacks passed in by the caller. The Facebook helper shows its button only when
 * an activity and a client id are present.
 */
package app.login

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import agreements.TermsOfUseDataSync
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.auth.UserViewState
import app.auth.facebook.FacebookLoginHandler
import app.auth.facebook.FacebookLoginProvider
import app.ui.compose.rememberSocialLoginState
import app.buttons.ButtonsAnchoredStackComponent
import buttons.text.ButtonsTextSmallComponent
import app.tabs4.TabType
import login.components.MarketingConsentStateEffects
import login.components.TouPpStateEffects
import login.components.UserStateEffects
import app.login.core.R
import login3.LoginFlowViewModel
import buttons.ButtonsSocialEmailSecondaryComponent
import login.ui.SocialFacebookButton
import app.login.features.ProvidersSection
import login4.ProviderButtons
import marketing.Marketing
import app.netstate.NoOpPanelController
import app.navigation6.LoginStartDestination
import ui.theme.LsTheme
import app.ui.util.findActivity
import app.user3.TermsStatus
import eu.ralravik.multiplatform.components.buttons.ButtonsAnchoredStackComponentModel
import eu.ralravik.multiplatform.components.buttons.secondary.ButtonsSecondaryLargeComponentModel
import eu.ralravik.multiplatform.components.buttons.text.ButtonsTextSmallComponentModel
import app.model7.UserFromSocialNetwork

@Composable
fun LoginFlowLandingScreen(
    providersSource: LoginStartDestination?,
    onEmailLogin: () -> Unit,
    onLinkClicked: (AnnotatedString, Int) -> Unit,
    annotateText: (String, Color) -> AnnotatedString,
    features: List<String>,
    benefitsDescription: TabType,
    analytics: AnalyticsLogger,
    isSkippable: Boolean,
    onSkip: () -> Unit,
    onLoginSuccess: () -> Unit,
    onRequireTouPpApproval: (TermsStatus, LoginFlowViewModel) -> Unit,
    navigateToMarketingConsent: () -> Unit,
    modifier: Modifier = Modifier,
    loginViewModel: ProvidersViewModel = hiltViewModel<ProvidersViewModel>(),
    userAuthActions: LoginFlowViewModel = hiltViewModel<LoginFlowViewModel>(),
    unifiedAuthDataSource: TermsOfUseDataSync = hiltViewModel<TermsOfUseDataSync>(),
) {
    // Keyed on Unit, so this runs once each time the screen enters composition; if providersSource
    // changes while the screen stays composed, updateProviders is not called again.
    LaunchedEffect(Unit) {
        loginViewModel.updateProviders(providersSource)
    }
    val socialFeatureList by loginViewModel.providersState.collectAsState()
    // The screen uses this placeholder user state until the flow emits its first value.
    val userState by loginViewModel.state.collectAsState(UserViewState(false, false, null))
    // Uses plain remember rather than rememberSaveable, so the email step starts collapsed each
    // time this composition is created anew.
    val termsExpanded = remember { mutableStateOf(false) }
    val termsState by userAuthActions.userFlow.collectAsState(TermsStatus())

    // The success callback is wrapped in a new lambda, and the caller's callback is invoked only
    // through the user-state effects.
    UserStateEffects(userState, { onLoginSuccess() }, true)
    TouPpStateEffects(termsState, userAuthActions, onRequireTouPpApproval)

    val scope = rememberCoroutineScope()
    // Any work that observeState launches runs in this composable's scope. Marketing.Empty is
    // shown until the first emission, and collection stops while the lifecycle is below STARTED.
    val marketingConsentState by unifiedAuthDataSource
        .observeState(NoOpPanelController.INSTANCE, scope)
        .collectAsStateWithLifecycle(Marketing.Empty)
    MarketingConsentStateEffects(marketingConsentState, navigateToMarketingConsent)

    // The outer column fills the screen. Because the inner column has weight(1f), it takes
    // whatever height the skip section leaves, so the content scrolls and the skip section stays
    // fixed at the bottom. The caller's modifier is applied to the inner column only.
    Column(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = modifier
                .padding(horizontal = LsTheme.spacing.large)
                .verticalScroll(rememberScrollState())
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val context = LocalContext.current
            Spacer(modifier = Modifier.height(LsTheme.spacing.extraLarge))
            ProvidersSection(
                features = features,
                benefitsDescription = benefitsDescription,
            )
            Spacer(modifier = Modifier.height(LsTheme.spacing.extraLarge))
            // Each provider is drawn from the list collected above. A successful social sign-in is
            // passed to the cloud backup source's handler.
            ProviderButtons(
                providers = socialFeatureList,
                context = context,
                analytics = analytics,
                onSocialLogin = loginViewModel.cloudBackupSource::onSocialLoginSuccess,
            )
            Spacer(modifier = Modifier.height(LsTheme.spacing.medium))

            // The first tap on the continue label sets the flag and swaps the label for the email
            // button. Nothing in this file sets the flag back to false.
            if (termsExpanded.value) {
                ButtonsSocialEmailSecondaryComponent(onEmailLogin)
            } else {
                ButtonsTextSmallComponent(
                    ButtonsTextSmallComponentModel(
                        stringResource(R.string.continue_label),
                        true,
                        ButtonsTextSmallComponentModel.Type.PRIMARY,
                    ),
                    { termsExpanded.value = true },
                )
            }
            Spacer(modifier = Modifier.height(LsTheme.spacing.medium))
            TermsOfUseText(annotateText = annotateText, onLinkClicked = onLinkClicked)

            // Leaves room at the end of the scrollable content for the skip section below it
            if (isSkippable) {
                Spacer(modifier = Modifier.height(LandingScreenDimens.skipButtonHeight))
            }
        }

        // This sits outside the scrolling column, so it stays visible whatever the scroll
        // position.
        if (isSkippable) {
            SkipButton(onClick = onSkip)
        }
    }
}

/**
 * Draws a full-width strip with the secondary background: one large secondary skip button, with a
 * centred description under it.
 */
@Composable
internal fun SkipButton(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LsTheme.colors.background.secondary)
            .padding(
                start = LsTheme.spacing.large,
                top = LsTheme.spacing.large,
                end = LsTheme.spacing.large,
                bottom = LsTheme.spacing.small,
            )
    ) {
        // A single button in horizontal orientation with a solid background style. The caller's
        // onClick is wired to the button, and the second callback is left empty.
        ButtonsAnchoredStackComponent(
            ButtonsAnchoredStackComponentModel.Single(
                ButtonsSecondaryLargeComponentModel(stringResource(R.string.skip)),
                ButtonsAnchoredStackComponentModel.Style(
                    ButtonsAnchoredStackComponentModel.Style.Orientation.HORIZONTAL,
                    ButtonsAnchoredStackComponentModel.Style.BackgroundType.SOLID,
                ),
            ),
            onClick,
            {},
            Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(LsTheme.spacing.small))
        Text(
            text = stringResource(R.string.skip_description),
            modifier = Modifier.fillMaxWidth(),
            color = LsTheme.colors.content.secondary,
            textAlign = TextAlign.Center,
            style = LsTheme.typography.body.small,
        )
    }
}

/**
 * The caller's annotateText styles the terms string in the secondary content colour. A tap passes
 * the character offset together with that same annotated string, so the caller can look up
 * whatever annotation covers the tapped position.
 */
@Composable
internal fun TermsOfUseText(
    onLinkClicked: (AnnotatedString, Int) -> Unit,
    annotateText: (String, Color) -> AnnotatedString,
) {
    val rawText = stringResource(R.string.terms_of_use)
    val annotatedText = annotateText(rawText, LsTheme.colors.content.secondary)
    ClickableText(
        text = annotatedText,
        style = LsTheme.typography.body.small.copy(
            color = LsTheme.colors.content.secondary,
            textAlign = TextAlign.Center,
        ),
        onClick = { offset ->
            onLinkClicked(annotatedText, offset)
        }
    )
}

/**
 * Draws nothing when the context has no activity or the provider has no client id. When a Facebook
 * handler is available, it draws a spaced Facebook button that starts the login flow.
 */
@Composable
internal fun FacebookSignInButton(
    context: Context,
    provider: FacebookLoginProvider,
    analytics: AnalyticsLogger,
    loginCallback: (UserFromSocialNetwork) -> Unit,
) {
    val activity = context.findActivity()
    if (activity == null) return
    if (!provider.hasClientId()) return

    // Login errors are logged with the FACEBOOK provider and the error value before a
    // USER_LOGIN_ERR event is tracked. Only a FacebookLoginHandler result produces UI; any other
    // result renders nothing.
    when (val facebookLoginHandler = rememberSocialLoginState(
        provider = provider,
        activity = activity,
        message = stringResource(R.string.facebook_error),
        onAnalytics = { errorAnalyticsValue ->
            analytics
                .setStringParam(AnalyticsEvent.AnalyticsParam.PROVIDER, "FACEBOOK")
                .setStringParam(AnalyticsEvent.AnalyticsParam.ERROR, errorAnalyticsValue)
                .trackUserProperty(AnalyticsEvent.AnalyticsEventType.USER_LOGIN_ERR)
        },
        loginCallback = loginCallback,
    )) {
        is FacebookLoginHandler -> {
            // The launcher comes from the login manager's activity-result contract, bound to the
            // handler's callback manager. Its own result lambda is empty.
            val launcher = rememberLauncherForActivityResult(
                facebookLoginHandler.loginManager
                    .createLogInActivityResultContract(facebookLoginHandler.callbackManager)
            ) { }
            Spacer(modifier = Modifier.height(LsTheme.spacing.medium))
            SocialFacebookButton(
                {
                    // The provider-selection event is tracked before any login work starts.
                    analytics.setStringParam(AnalyticsEvent.AnalyticsParam.PROVIDER, "FACEBOOK")
                        .trackUserProperty(AnalyticsEvent.AnalyticsEventType.USER_PROVIDER)
                    // The handler's login is called first, and then the launcher is started with
                    // the email permission.
                    facebookLoginHandler.login(null, null)
                    launcher.launch(listOf("email"))
                },
            )
        }
    }
}
