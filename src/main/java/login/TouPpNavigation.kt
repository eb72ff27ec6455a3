/*
 * Adds the login flow's destinations to a NavGraphBuilder through one extension function. It wraps
 * the caller's inputs in a LoginFlowData marked skippable and forwards the callbacks to
 * internalLoginFlowDestinations. On the way, the skip callback is adapted so that it also closes
 * the flow.
 */
package login

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.tabs4.TabResolver
import app.text.links.TaggedTextBuilder
import app.user3.TermsStatus
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarRegularComponentModel
import login3.LoginFlowData
import login3.LoginFlowViewModel

/**
 * The abstract modifier and private constructor stop this class from being instantiated, so its
 * companion only acts as a namespace for the extension.
 */
abstract class TouPpNavigation private constructor() {
    companion object {
        /**
         * Returns whatever internalLoginFlowDestinations returns. Each call builds a fresh
         * TabResolver as the benefit factory and passes navArg inside LoginFlowData.
         */
        fun NavGraphBuilder.addTouPpScreen(
            config: AppConfig,
            analytics: AnalyticsLogger,
            resourceTextAnnotator: TaggedTextBuilder,
            navController: NavHostController,
            navArg: String,
            onClose: (fromAuth: Boolean) -> Unit,
            onSkip: () -> Unit,
            onBack: () -> Unit,
            setActionBarTitle: (title: String?) -> Unit,
            onRequireTouPpApproval: (TermsStatus, LoginFlowViewModel) -> Unit,
            setActionBarComponent: (NavigationBarRegularComponentModel?) -> Unit,
        ) = internalLoginFlowDestinations(
            loginFlowData = LoginFlowData(
                resourceTextAnnotator = resourceTextAnnotator,
                config = config,
                analytics = analytics,
                navArg = navArg,
                loginBenefitFactory = TabResolver(),
                isSkippable = true
            ),
            navController = navController,
            onClose = onClose,
            onBack = onBack,
            onSkip = { skipThenClose(onSkip = onSkip, onClose = onClose) },
            setActionBarTitle = setActionBarTitle,
            // The login destinations only ever clear the component, so a clear is all that is passed on.
            setActionBarComponent = { _: (@Composable () -> Unit)? -> setActionBarComponent(null) },
            onRequireTouPpApproval = onRequireTouPpApproval,
            analytics = analytics,
        )

        private fun skipThenClose(
            onSkip: () -> Unit,
            onClose: (fromAuth: Boolean) -> Unit,
        ) {
            // The caller's skip runs first, then onClose runs with fromAuth set to false, so a
            // skip is never reported as closing from auth.
            onSkip()
            onClose(false)
        }
    }
}
