package login

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.consent.DetailedConsent
import app.consent.MarketingConsentScreen
import login.currentAccountScreen.LoginFlowCurrentAccountScreen
import emailverification.EmailVerificationScreen
import app.consent2.ConsentEvent
import dranonia.DranoNiaScreen
import app.login.forgotpassword.LoginFlowForgotPasswordScreen
import app.login.LoginFlowLandingScreen
import login3.LoginFlowData
import login3.LoginFlowViewModel
import app.user3.TermsStatus
import login3.StringIds
import marketing.Marketing
import app.navigation6.LoginStartDestination
import app.navigation6.NavigationPage
import login.newaccount.LoginFlowNewAccountScreen
import app.netstate.NoOpPanelController
import agreements.TermsOfUseDataSync

/**
 * Composable that creates a NavHost with all login flow destinations.
 *
 * @param navController Controller for navigation.
 * @param setActionBarTitle Callback to set the action bar title.
 * @param setActionBarComponent Callback to set optional action bar components.
 * @param loginFlowData LoginFlowData containing all dependencies needed for the login flow.
 * @param onClose Called when the login flow should be closed.
 * @param onRequireTouPpApproval Callback invoked when terms of use and privacy policy approval is required.
 * @param analytics Analytics handler used to trace user events and consent values.
 */
@Composable
fun LoginFlowNavGraph(
	navController: NavHostController,
	setActionBarTitle: (String?) -> Unit,
	setActionBarComponent: ((@Composable () -> Unit)?) -> Unit,
	loginFlowData: LoginFlowData,
	onClose: (Boolean) -> Unit,
	onRequireTouPpApproval: (TermsStatus, LoginFlowViewModel) -> Unit,
	analytics: AnalyticsLogger,
) {
	// Computed on every recomposition, but NavHost uses the start destination to build its graph.
	val startDestination = getStartDestination(loginFlowData.navArg)

	NavHost(
		navController = navController,
		startDestination = startDestination,
		builder = {
			internalLoginFlowDestinations(
				setActionBarTitle = setActionBarTitle,
				loginFlowData = loginFlowData,
				navController = navController,
				onClose = onClose,
				onBack = { navController.popBackStack() },
				onSkip = { },
				onRequireTouPpApproval = onRequireTouPpApproval,
				analytics = analytics,
				setActionBarComponent = setActionBarComponent,
			)
		},
	)
}

/**
 * Only the exact argument "MIGRATION" starts on DranoNia; null or any other value starts
 * on Home.
 */
private fun getStartDestination(navArgument: String?) = when (navArgument) {
	"MIGRATION" -> LoginDestination.DranoNia.route
	else -> LoginDestination.Home.route
}

/**
 * Defines all login flow navigation destinations.
 *
 * @param setActionBarTitle Callback to set action bar title.
 * @param loginFlowData LoginFlowData containing all dependencies.
 * @param navController Controller for navigation.
 * @param onClose Called when the login flow should be closed.
 * @param onBack Called when a screen should navigate back.
 * @param onSkip Called when the landing screen is skipped.
 * @param onRequireTouPpApproval Callback invoked when terms of use and privacy policy approval is required.
 * @param analytics Analytics handler used to trace user events and consent values.
 * @param setActionBarComponent Callback to set action bar component.
 */
fun NavGraphBuilder.internalLoginFlowDestinations(
	setActionBarTitle: (String?) -> Unit,
	loginFlowData: LoginFlowData,
	navController: NavHostController,
	onClose: (Boolean) -> Unit,
	onBack: () -> Unit,
	onSkip: () -> Unit,
	onRequireTouPpApproval: (TermsStatus, LoginFlowViewModel) -> Unit,
	analytics: AnalyticsLogger,
	setActionBarComponent: ((@Composable () -> Unit)?) -> Unit,
) {
	val onTextClicked = loginFlowData.resourceTextAnnotator::handleClick
	// The legal URLs are read from config each time text is built, and only the TERM_OF_USE_LINK
	// and PRIVACY_POLICY_LINK tags get a link; linked spans are underlined in the caller's color.
	val annotatedTextBuilder: (String, Color) -> AnnotatedString = { text, color ->
		val legalUrls = loginFlowData.config.legal.urls
		val navPages = mapOf(
			"TERM_OF_USE_LINK" to NavigationPage.GoToUrl(legalUrls.termsOfUseUrl),
			"PRIVACY_POLICY_LINK" to NavigationPage.GoToUrl(legalUrls.privacyPolicyUrl)
		)
		loginFlowData.resourceTextAnnotator.buildAnnotatedText(
			text = text,
			taggedDestinations = navPages.toList()
		) {
			SpanStyle(
				color = color,
				textDecoration = TextDecoration.Underline
			)
		}
	}

	composable(LoginDestination.Home.route) {
		setActionBarTitle(stringResource(StringIds.landingTitle))
		val startDestination = loginFlowData.navArg.findLoginDestination()
		val benefits = loginFlowData.loginBenefitFactory.resolveTabs(loginFlowData.config.networkConfig)
		val tabs = loginFlowData.loginBenefitFactory.parseTab(loginFlowData.navArg)

		LoginFlowLandingScreen(
			providersSource = startDestination,
			features = benefits.map { stringResource(it.titleRes) },
			benefitsDescription = tabs,
			analytics = loginFlowData.analytics,
			isSkippable = loginFlowData.isSkippable,
			onEmailLogin = { navigateToEmailLogin(loginFlowData, navController) },
			onLinkClicked = onTextClicked,
			annotateText = annotatedTextBuilder,
			onSkip = onSkip,
			onLoginSuccess = { onClose(false) },
			navigateToMarketingConsent = { navigateToMarketingConsent(navController) },
			onRequireTouPpApproval = onRequireTouPpApproval
		)
	}

	composable(LoginDestination.CurrentAccount.route) {
		setActionBarTitle(stringResource(StringIds.currentAccountTitle))
		LoginFlowCurrentAccountScreen(
			onLoginSuccess = { onClose(false) },
			onRegisterClicked = { registerNewAccount(loginFlowData, navController) },
			onForgotPasswordClicked = { openForgotPassword(loginFlowData, navController) },
			onBack = onBack,
			navigateToMarketingConsent = { navigateToMarketingConsentIfNeeded(navController) },
			onRequireTouPpApproval = onRequireTouPpApproval
		)
	}

	composable(LoginDestination.ForgotPassword.route) {
		setActionBarTitle(stringResource(StringIds.forgotPasswordTitle))
		LoginFlowForgotPasswordScreen(
			onResetPassword = { navController.popBackStack() },
			onBack = onBack,
			loginValidatorViewModel = hiltViewModel(),
			loginFlowViewModel = hiltViewModel(),
		)
	}

	composable(LoginDestination.NewAccount.route) {
		setActionBarTitle(stringResource(StringIds.newAccountTitle))
		LoginFlowNewAccountScreen(
			onUserCreated = { email -> navigateToEmailVerification(navController, email) },
			onBack = onBack
		)
	}

	composable(
		route = LoginDestination.EmailVerification.route,
		arguments = listOf(navArgument("ARG_EMAIL") {
			type = NavType.StringType
		})
	) { entry ->
		setActionBarTitle(stringResource(StringIds.newAccountTitle))
		// A missing ARG_EMAIL argument becomes an empty string rather than null.
		val email = entry.arguments?.getString("ARG_EMAIL").orEmpty()
		EmailVerificationScreen(
			email = email,
			onPositiveBtnClicked = { backToCurrentAccount(navController) },
			onNegativeBtnClicked = { navigateToRegisterFromVerification(navController) }
		)
	}

	composable(LoginDestination.DranoNia.route) {
		setActionBarTitle(stringResource(StringIds.dranoNiaTitle))
		// DranoNiaScreen reports its own Boolean to onClose, unlike the other screens,
		// which always pass false.
		DranoNiaScreen(onClose = onClose)
	}

	composable(LoginDestination.MarketingConsent.route) {
		// The action bar component and title are both cleared for this screen, and the keyboard is
		// hidden when it is composed.
		setActionBarComponent(null)
		setActionBarTitle(null)
		LocalSoftwareKeyboardController.current?.hide()
		val termsOfUseDataSync: TermsOfUseDataSync = hiltViewModel()
		val scope = rememberCoroutineScope()

		// Remembered so the lambda is created once per composition of this destination; it
		// dispatches SaveMarketingPreferences with this destination's coroutine scope.
		val saveMarketingConsent = remember {
			{ marketingDataApproved: DetailedConsent ->
				termsOfUseDataSync.dispatchEvent(
					ConsentEvent.SaveMarketingPreferences(
						marketingConsent = marketingDataApproved.acceptFlashscore,
						thirdParties = marketingDataApproved.acceptThirdParty,
						scope = scope
					)
				)
			}
		}
		// The initial value is null, so until the first emission nothing is rendered and the flow
		// stays open.
		val marketing by termsOfUseDataSync.observeState(NoOpPanelController.INSTANCE, scope)
			.collectAsStateWithLifecycle(initialValue = null as Marketing?)
		// MarketingData shows the consent screen, Empty closes the flow once through
		// LaunchedEffect(Unit), and any other Marketing state renders nothing and leaves the flow
		// open.
		when (marketing) {
			is Marketing.MarketingData -> MarketingConsentScreen(
					onLinkClicked = onTextClicked,
					annotateText = annotatedTextBuilder,
					isChecked = (marketing as? Marketing.MarketingData)?.thirdParties != null,
					onAcceptClicked = { detailedConsent ->
						saveMarketingConsent(detailedConsent)
						trackConsent(analytics, detailedConsent)
					},
					onDeclineClicked = { onClose(false) },
					onSecondAction = { analytics.trackUserProperty(AnalyticsEvent.AnalyticsEventType.MARKETING_CONSENT_SHOW) },
				)

			is Marketing.Empty -> LaunchedEffect(Unit) {
				onClose(false)
			}

			else -> {}
		}
	}
}

/**
 * Sets the ENABLED parameter before tracking, so the MARKETING_CONSENT event carries the consent
 * value.
 */
private fun trackConsent(analytics: AnalyticsLogger, consent: DetailedConsent) {
	analytics.setBoolParam(AnalyticsEvent.AnalyticsParam.ENABLED, consent.acceptFlashscore)
		.trackUserProperty(AnalyticsEvent.AnalyticsEventType.MARKETING_CONSENT)
}

private fun navigateToEmailLogin(loginFlowData: LoginFlowData, navController: NavHostController) {
	// The provider parameter is set before the event is tracked, then CurrentAccount is pushed.
	loginFlowData.analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.PROVIDER, "EMAIL")
		.trackUserProperty(AnalyticsEvent.AnalyticsEventType.USER_PROVIDER)
	navController.navigate(LoginDestination.CurrentAccount.route)
}

private fun navigateToMarketingConsent(navController: NavHostController) {
	navController.navigate(LoginDestination.MarketingConsent.route)
}

private fun navigateToMarketingConsentIfNeeded(navController: NavHostController) {
	// Navigating only when MarketingConsent is not already current avoids pushing a second copy of
	// it onto the back stack.
	if (navController.currentDestination?.route != LoginDestination.MarketingConsent.route) {
		navController.navigate(LoginDestination.MarketingConsent.route)
	}
}

private fun registerNewAccount(loginFlowData: LoginFlowData, navController: NavHostController) {
	loginFlowData.analytics.trackUserProperty(AnalyticsEvent.AnalyticsEventType.USER_REG_SCREEN)
	navController.navigate(LoginDestination.NewAccount.route)
}

private fun openForgotPassword(loginFlowData: LoginFlowData, navController: NavHostController) {
	loginFlowData.analytics.trackUserProperty(AnalyticsEvent.AnalyticsEventType.USER_PASSWORD_SCREEN)
	navController.navigate(LoginDestination.ForgotPassword.route)
}

private fun navigateToEmailVerification(navController: NavHostController, email: String) {
	// The email is put into the route by plain text replacement, so the value that reaches
	// ARG_EMAIL depends on the characters it contains.
	navController.navigate(LoginDestination.EmailVerification.route.replace("{ARG_EMAIL}", email))
}

private fun backToCurrentAccount(navController: NavHostController) {
	navController.navigate(LoginDestination.CurrentAccount.route) {
		// Everything above Home is popped before CurrentAccount is pushed, so back from there
		// returns to Home rather than to NewAccount or EmailVerification.
		popUpTo(LoginDestination.Home.route) { inclusive = false }
	}
}

private fun navigateToRegisterFromVerification(navController: NavHostController) {
	navController.navigate(LoginDestination.NewAccount.route) {
		// Same back stack reset as backToCurrentAccount: Home stays, the registration screens
		// above it are removed before NewAccount is pushed again.
		popUpTo(LoginDestination.Home.route) { inclusive = false }
	}
}

/**
 * Matches the nav argument against enum names exactly and case-sensitively; null or an unknown
 * name gives null.
 */
private fun String?.findLoginDestination(): LoginStartDestination? =
	LoginStartDestination.entries.firstOrNull { it.name == this }
