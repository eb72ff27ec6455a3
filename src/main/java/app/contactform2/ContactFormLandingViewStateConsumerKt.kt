/*
 * Renders the contact form landing screen by handing the view model, as state provider, to the
 * generic ViewStateConsumer. Its content lambda receives each view state and passes it to
 * ContactFormLandingScreen, along with the config, text annotator and subject-click callback given
 * to this function.
 */
package app.contactform2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.config.AppConfig
import app.navigation6.NavigationPage
import app.netstate.NoOpPanelController
import app.text.links.TaggedTextBuilder
import app.viewstate.ViewStateConsumer
import factory.ContactFormLandingViewModel
import factory.ContactFormLandingViewState

@Composable
internal fun ContactFormLandingViewStateConsumer(
    config: AppConfig,
    resourceTextAnnotator: TaggedTextBuilder,
    onSubjectClick: (NavigationPage) -> Unit,
    viewModel: ContactFormLandingViewModel = viewModel()
) {
    ViewStateConsumer<ContactFormLandingViewState>(
        NoOpPanelController.INSTANCE,
        viewStateProvider = viewModel,
        onRefresh = remember { { _, _ -> } },
        content = { viewState, _ ->
            ContactFormLandingScreen(
                viewState = viewState,
                config = config,
                resourceTextAnnotator = resourceTextAnnotator,
                onSubjectClick = onSubjectClick
            )
        }
    )
}
