/*
 * Hosts the onboarding flow as a Compose screen whose top navigation bar appears and disappears as
 * the onboarding screens request it. onCreate builds and starts an OnboardingActions from the
 * injected collaborators and then sets the content: a nav graph fills the Scaffold body, and its
 * callbacks forward user actions to OnboardingActions. A shared navigationModel state connects the
 * parts. The nav graph writes it, the top bar reads it, and a LaunchedEffect keyed on it switches
 * the edge-to-edge system bar style.
 */
package eu.ralravik.onboarding

import app.analytics2.AnalyticsLogger
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import app.config.AppConfigHolder
import app.onboarding.OnboardingNavGraph
import topbar.TopBarViewModel
import androidx.navigation.NavHostController
import app.config.AppConfig
import login.LoginDestination
import agreements.AgreementsDialogFactory
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarRegularComponentModel
import eu.ralravik.multiplatform.libs.onboarding.IxreRaViewStateProvider
import app.navigation4.IntentFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import login3.LoginFlowViewModel
import marketing.Marketing
import miroRo.IxreRaEventHandler
import app.navigation5.NavigationBarRegularComponent
import app.condition.BooleanCondition
import app.onboarding3.OnboardingBaseActivity as BaseActivity
import onboarding.OnboardingActions
import app.onboarding.OnboardingCallback as OnboardingDisplayedFlagSaver
import app.user3.TermsStatus
import app.text.links.TaggedTextBuilder
import ui.theme.LsTheme

class OnboardingActivity : BaseActivity() {
    companion object

    /**
     * Injected fields are read when onCreate calls createOnboardingActions, so they must already
     * be set by then.
     */
    @Inject
    lateinit var onboardingDisplayedFlagSaver: OnboardingDisplayedFlagSaver

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var resourceTextAnnotator: TaggedTextBuilder

    @Inject
    lateinit var systemNotificationsEnabledProvider: BooleanCondition

    @Inject
    lateinit var createTermsOfUseDialog: AgreementsDialogFactory

    /**
     * Not injected; onCreate assigns it before setContent, because the composed callbacks and
     * OnboardingContent dereference it.
     */
    lateinit var onboardingActions: OnboardingActions

    @Inject
    lateinit var eventListActivityIntentProvider: IntentFactory

    // Fades the navigation bar in and out depending on whether a model is present.
    @Composable
    fun TopBar(
        model: NavigationBarRegularComponentModel?,
        navController: NavHostController,
        onClick: () -> Unit = {}
    ) {
        // AnimatedVisibility keeps composing the content during the 300 ms fade-out, when model is
        // already null, so the inner null check is still needed.
        AnimatedVisibility(
            model != null,
            enter = fadeIn(tween(300)),
            exit = fadeOut(tween(300))
        ) {
            if (model != null) {
                // The back action pops the nav back stack, and the action button runs onClick.
                NavigationBarRegularComponent(
                    model,
                    { navController.popBackStack() },
                    { onClick() }
                )
            }
        }
    }

    /**
     * Returns a lambda that builds a terms dialog from the terms-of-use and privacy-policy
     * versions for the given view model and shows it at once.
     */
    fun termsStatusHandler(): (TermsStatus, LoginFlowViewModel) -> Unit {
        return { termsStatus: TermsStatus, userViewModel: LoginFlowViewModel ->
            createTermsOfUseDialog.createDialog(
                this,
                termsStatus.termsOfUseVersion,
                termsStatus.privacyPolicyVersion,
                userViewModel
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val createOnboardingActions = createOnboardingActions()
        // Stored in the field before start(), so the instance the composed callbacks use is the
        // one that was started.
        onboardingActions = createOnboardingActions
        createOnboardingActions.start()
        setContent {
            LsTheme {
                val navController = rememberNavController()
                // remember keeps this state across recompositions; it starts as null, so initially
                // no top bar is shown and the default edge-to-edge style applies.
                val navigationModel = remember { mutableStateOf<NavigationBarRegularComponentModel?>(null) }
                val topBarViewModel = viewModel<TopBarViewModel>()
                // Keyed on the model value, so each change cancels the previous effect and
                // reapplies the system bar style. run gives the StartNextActivityCoroutine
                // receiver, and LaunchedEffect's scope supplies the CoroutineScope receiver for
                // invokeCoroutine.
                LaunchedEffect(navigationModel.value) { StartNextActivityCoroutine(this@OnboardingActivity, navigationModel).run { invokeCoroutine() } }
                Scaffold(topBar = { OnboardingContent(this@OnboardingActivity, navController, topBarViewModel, navigationModel)() }) { padding ->
                    Box(Modifier.padding(padding).fillMaxSize()) {
                        OnboardingNavGraph(
                            navController,
                            onboardingActions::onSkipClicked,
                            onboardingActions::onContinueClicked,
                            onboardingActions::onSkipToEventList,
                            onboardingActions::onLoginSkip,
                            onboardingActions::trackSearchOpened,
                            { navigationModel.value = it },
                            { title -> if (title != null) navigationModel.value = NavigationBarRegularComponentModel.TitleCentered(title, AppConfigHolder.instance.config().navigationBarIcon()) },
                            config,
                            analytics,
                            resourceTextAnnotator,
                            { _, _ -> }
                        )
                    }
                }
            }
        }
    }

    fun createOnboardingActions(): OnboardingActions =
        OnboardingActions(
            analytics,
            systemNotificationsEnabledProvider,
            eventListActivityIntentProvider,
            onboardingDisplayedFlagSaver,
            this
        )


    /**
     * True only for MarketingData whose thirdParties is null; a null argument or any other
     * Marketing subtype gives false.
     */
    fun hasTermsError(termsErrorData: Marketing?): Boolean {
        return termsErrorData is Marketing.MarketingData && termsErrorData.thirdParties == null
    }

    /**
     * Picks the edge-to-edge style from whether a navigation bar model is present; it does no
     * suspending work.
     */
    class StartNextActivityCoroutine(private val activity: OnboardingActivity, private val navigationModel: State<NavigationBarRegularComponentModel?>) {
        fun CoroutineScope.invokeCoroutine() {
            if (navigationModel.value == null) {
                activity.enableEdgeToEdge()
            } else {
                // Dark status bar with a transparent scrim while a navigation bar is shown
                activity.enableEdgeToEdge(SystemBarStyle.dark(0))
            }
        }
    }

    /**
     * Reads navigationModel.value inside invoke, so the top bar recomposes whenever the nav graph
     * replaces the model; topBarViewModel is passed here as the event handler.
     */
    class OnboardingContent(private val activity: OnboardingActivity, private val navController: NavHostController, private val viewModel: IxreRaEventHandler, private val navigationModel: State<NavigationBarRegularComponentModel?>) {
        @Composable
        operator fun invoke() {
            activity.TopBar(
                navigationModel.value,
                navController,
                { onboardingNavigation(activity, viewModel, navController) }
            )
        }

        companion object {
            /**
             * The order is: record the bar action in OnboardingActions, send ContinueEvent to the
             * handler, then navigate to the login home route.
             */
            private fun onboardingNavigation(activity: OnboardingActivity, viewModel: IxreRaEventHandler, navController: NavHostController) {
                activity.onboardingActions.onNavigationBarActionClicked()
                viewModel.handleEvent(IxreRaViewStateProvider.Event.ContinueEvent)
                navController.navigate(LoginDestination.Home.route)
            }
        }
    }

    /**
     * Wraps OnboardingActions.onSkipClicked as a Function1 over the configuration view state.
     */
    class OnSkipClickedRef(private val receiver: OnboardingActions) : Function1<IxreRaViewStateProvider.ViewState.Configuration, Unit> {
        override fun invoke(p1: IxreRaViewStateProvider.ViewState.Configuration) {
            receiver.onSkipClicked(p1)
        }
    }

    /**
     * Forwards the configuration view state to onContinueClicked.
     */
    class OnContinueClickedRef(private val receiver: OnboardingActions) : Function1<IxreRaViewStateProvider.ViewState.Configuration, Unit> {
        override fun invoke(p1: IxreRaViewStateProvider.ViewState.Configuration) {
            receiver.onContinueClicked(p1)
        }
    }

    /**
     * Forwards to skipToEventListActivity, which is a different member from the onSkipToEventList
     * reference that onCreate passes to the nav graph.
     */
    class SkipToEventListRef(private val receiver: OnboardingActions) : Function0<Unit> {
        override fun invoke() {
            receiver.skipToEventListActivity()
        }
    }

    /**
     * Forwards a login skip to OnboardingActions.onLoginSkip.
     */
    class OnLoginSkipRef(private val receiver: OnboardingActions) : Function0<Unit> {
        override fun invoke() {
            receiver.onLoginSkip()
        }
    }

    /**
     * Forwards to trackSearchOpened with no arguments.
     */
    class TrackSearchOpenedRef(private val receiver: OnboardingActions) : Function0<Unit> {
        override fun invoke() {
            receiver.trackSearchOpened()
        }
    }
}
