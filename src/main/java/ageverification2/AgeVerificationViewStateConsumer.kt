package ageverification2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import ageverification.AgeVerificationBaseViewModel
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.viewstate.DefaultStateManager as NetStateKeys
import eu.ralravik.multiplatform.components.banners.BannersAlertLargeComponentModel
import eu.ralravik.multiplatform.components.banners.BannersAlertSmallComponentModel
import banners.BannersAlertLargeCompactComponent
import banners.BannersAlertLargeSingleComponent
import banners.BannersAlertSmallComponent
import components.ComponentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ui.theme.LsTheme

@Composable
fun AgeVerificationViewStateConsumer(
    analytics: AnalyticsLogger,
    config: AppConfig,
    viewModel: AgeVerificationBaseViewModel = viewModel<AgeVerificationViewModel>(),
    scope: CoroutineScope = rememberCoroutineScope { Dispatchers.Main },
) {
    LsTheme {
        // Remembered so recomposition reuses the one flow built on this scope instead of calling
        // stateFlow again.
        val momentFlow = remember { viewModel.observeState(NetStateKeys, scope) }
        // Starts from an empty ComponentList, so nothing is drawn until the flow emits.
        val m by momentFlow.collectAsStateWithLifecycle(ComponentList(emptyList()), context = scope.coroutineContext)
        val actions = remember { AgeVerificationActions(viewModel, analytics, config) }

        // Keyed on viewModel, so leaving composition or switching to another view model resets the
        // verification to not of legal age. A confirmation therefore does not outlive this screen.
        DisposableEffect(viewModel) {
            onDispose { actions.updateAgeVerification(isExpanded = false) }
        }

        // Only the banner models below are rendered; any other component type is skipped.
        m.components.forEach { moment ->
            when (moment) {
                is BannersAlertLargeComponentModel.Single -> BannersAlertLargeSingleComponent(moment, actions::declineLegalAge, actions::confirmLegalAge)
                is BannersAlertLargeComponentModel.Compact -> BannersAlertLargeCompactComponent(moment, actions::declineLegalAge, actions::confirmLegalAge)
                is BannersAlertSmallComponentModel -> BannersAlertSmallComponent(moment, { actions.updateAgeVerification(isExpanded = true) })
                else -> {}
            }
        }
    }
}
