package app.contactform2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.config.AppConfig
import app.netstate.NetworkStateManager
import app.text.links.TaggedTextBuilder
import app.viewstate.ConsumeViewState
import factory.ContactFormLandingViewModel

/**
 * Thin adapter that feeds the landing view model's state into ContactFormLanding; the view model
 * defaults to the composition's owner scope, so callers sharing that owner share one instance.
 */
@Composable
internal fun ContactFormLandingViewStateConsumer(
    config: AppConfig,
    resourceTextAnnotator: TaggedTextBuilder<TagRouteMap>,
    onSubjectClick: (id: String) -> Unit,
    viewModel: ContactFormLandingViewModel = viewModel()
) {
    ConsumeViewState(
        NetworkStateManager,
        viewModel = viewModel,
        onEmpty = remember { { _, _ -> } },
        displayContent = { viewState, _ ->
            ContactFormLanding(
                viewState = viewState,
                config = config,
                textAnnotator = resourceTextAnnotator,
                onSubjectClick = onSubjectClick
            )
        }
    )
}
