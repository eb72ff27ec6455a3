/*
 * Shows a marketing-consent screen in a Compose view inflated from a ViewStub, driven by states
 * collected from a TermsOfUseDataSync while the lifecycle is resumed. startListening collects
 * those states. The first MarketingData state inflates the stub and caches the ComposeView, and
 * later non-marketing states replace its content with a shared dialog composable. The consent
 * composable sends the user's choice back to the view model, logs analytics and then removes
 * itself. clearComposeView drops the cached reference.
 */
package agreements

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import android.view.ViewStub
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import app.config.AppConfig
import app.consent.MarketingConsentScreen
import app.consent2.ConsentEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import marketing.Marketing as MarketingState
import app.navigation6.NavigationPage
import app.viewstate.DefaultStateManager
import app.text.links.TaggedTextBuilder
import ui.theme.LsTheme as AppTheme

class TermsAgreementsDialogPresenter(
    private val analytics: AnalyticsLogger,
    private val config: AppConfig,
    private val resourceTextAnnotator: TaggedTextBuilder
) {
    /**
     * Set only by setMarketingApprovalDialogContent. Its being non-null blocks further inflation,
     * and the else branch writes content to it only once it exists.
     */
    private var composeView: ComposeView? = null

    @Composable
    private fun MarketingConsent(viewModel: TermsOfUseDataSync, scope: CoroutineScope, hasThirdParties: Boolean) {
        // Starts true so the screen shows at once, and is set false after submission to remove the
        // screen from composition.
        val consentChecked = remember { mutableStateOf(true) }
        // Remembered so the same lambda survives recompositions. It saves preferences through the
        // view model using the given scope, then hides the screen.
        val submitAndClear: (Boolean, Boolean?) -> Unit = remember {
            { acceptMarketing: Boolean, acceptThirdParty: Boolean? ->
                viewModel.handleEvent(ConsentEvent.SaveMarketingPreferences(acceptMarketing, acceptThirdParty, scope))
                consentChecked.value = false
            }
        }

        // Links the TERM_OF_USE_LINK and PRIVACY_POLICY_LINK tags in the text to the configured
        // legal URLs, underlined in the given color.
        val annotateText = { text: String, color: Color ->
            val urls = config.legal.urls
            val uriMap = listOf(
                "TERM_OF_USE_LINK" to NavigationPage.GoToUrl(urls.termsOfUseUrl),
                "PRIVACY_POLICY_LINK" to NavigationPage.GoToUrl(urls.privacyPolicyUrl)
            )
            resourceTextAnnotator.buildAnnotatedText(text, uriMap) {
                SpanStyle(
                    color = color,
                    textDecoration = TextDecoration.Underline,
                )
            }
        }
        if (consentChecked.value) {
            AppTheme {
                // isChecked receives hasThirdParties, so the checkbox starts checked only when the
                // marketing data has non-null third parties.
                MarketingConsentScreen(
                    onLinkClicked = resourceTextAnnotator::handleClick,
                    annotateText = annotateText,
                    isChecked = hasThirdParties,
                    onAcceptClicked = { consent ->
                        submitAndClear(consent.acceptFlashscore, consent.acceptThirdParty)
                        analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.ENABLED, consent.consentState)
                            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.MARKETING_CONSENT)
                    },
                    onSecondAction = {
                        analytics.trackUserProperty(AnalyticsEvent.AnalyticsEventType.MARKETING_CONSENT_SHOW)
                    }
                )
            }
        }
    }

    fun startListening(composeViewStub: ViewStub, viewModel: TermsOfUseDataSync, lifecycle: Lifecycle) {
        lifecycle.coroutineScope.launch {
            // Collection is cancelled when the lifecycle drops below RESUMED and restarted from
            // scratch on the next resume.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.observeState(DefaultStateManager, this).collect {
                    when (it) {
                        is MarketingState.MarketingData -> {
                            // Guards against repeated MarketingData emissions, since a ViewStub
                            // can be inflated only once.
                            if (composeView != null) return@collect
                            setMarketingApprovalDialogContent(composeViewStub = composeViewStub) {
                                // this@launch is the lifecycle coroutine, so the save event
                                // carries that scope.
                                MarketingConsent(
                                    viewModel = viewModel,
                                    scope = this@launch,
                                    hasThirdParties = it.thirdParties != null
                                )
                            }
                        }

                        else -> composeView?.setContent(TermsDialogComposables.dialogContent as @Composable () -> Unit)
                    }
                }
            }
        }
    }

    private fun setMarketingApprovalDialogContent(composeViewStub: ViewStub, composable: @Composable () -> Unit) {
        // as? gives null if the inflated view is not a ComposeView, which leaves composeView null
        // and turns the following calls into no-ops.
        composeView = composeViewStub.inflate() as? ComposeView
        // Disposes the composition when the view tree's lifecycle owner is destroyed.
        composeView?.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView?.setContent {
            composable()
        }
    }

    fun clearComposeView() {
        // Clears only the reference; the inflated view stays in the hierarchy.
        composeView = null
    }
}
