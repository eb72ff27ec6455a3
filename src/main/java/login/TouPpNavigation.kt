package login

import A4.q0_2
import A4.t0_2
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.tabs4.TabResolver
import app.text.links.TaggedTextBuilder
import login3.LoginFlowData

abstract class TouPpNavigation private constructor() {
    companion object {
        /**
         * Registers the login flow destinations as the terms-of-use screen, launched from navArg.
         */
        fun q0_2.addTouPpScreen(
            config: AppConfig,
            analytics: AnalyticsLogger,
            resourceTextAnnotator: TaggedTextBuilder,
            navController: t0_2,
            navArg: String,
            onClose: (fromAuth: Boolean) -> Unit,
            onSkip: () -> Unit,
            onBack: () -> Unit,
            setActionBarTitle: (title: String) -> Unit,
            onRequireTouPpApproval: (Group, Origin) -> Unit,
            setActionBarComponent: (ActionBarComponent?) -> Unit,
        ) = internalLoginFlowDestinations(
            loginFlowData = LoginFlowData(
                resourceTextAnnotator = resourceTextAnnotator,
                config = config,
                analytics = analytics,
                launchingRoute = navArg,
                tabResolver = TabResolver(),
                isToUPPScreen = true
            ),
            navController = navController,
            onClose = onClose,
            onBack = onBack,
            onSkip = { skipThenClose(onSkip = onSkip, onClose = onClose) },
            setActionBarTitle = setActionBarTitle,
            setActionBarComponent = setActionBarComponent,
            onRequireTouPpApproval = onRequireTouPpApproval,
            analytics = analytics,
        )

        /**
         * Order matters here: onSkip must run before onClose tears the flow down.
         */
        private fun skipThenClose(
            onSkip: () -> Unit,
            onClose: (fromAuth: Boolean) -> Unit,
        ) {
            onSkip()
            onClose(false)
        }
    }
}
