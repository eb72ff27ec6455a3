/*
 * Renders a header screen from a view model's state stream. It builds one WidgetActions from the
 * view model, analytics and navigator, and hands its refresh to ViewStateConsumer as the
 * initializer. Each emitted state goes first to the caller's callback. It may then show an archive
 * dialog and draws each participant model in the header list.
 */
package selvanor.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics2.AnalyticsLogger
import app.navigation6.Navigator
import app.selvanor.HeaderViewState
import app.selvanor.SelvaNorHeaderViewModel
import app.viewstate.ViewStateConsumer
import app.ui.dimens.HeadersParticipantComponent
import eu.ralravik.multiplatform.components.headers.pritavex.HeadersProgressBarComponentModel
import eu.ralravik.multiplatform.components.headers.participant.HeadersParticipantComponentModel
import app.netstate.NetworkStateManager
import selvanor.header.dialog.archiveDialog

@Suppress("LongMethod")
@Composable
fun SelvaNorHeaderViewStateConsumer(
    networkStateManager: NetworkStateManager,
    analytics: AnalyticsLogger,
    onViewStateLoaded: (HeaderViewState) -> Unit,
    navigator: Navigator,
    includeAdSlot: Boolean,
    modifier: Modifier = Modifier,
    viewModel: SelvaNorHeaderViewModel = hiltViewModel<SelvaNorHeaderViewModelImpl>(),
    onTimelineBottomSheetOpen: (HeadersProgressBarComponentModel) -> Unit
) {

    // Without keys, remember keeps the first WidgetActions for the life of this composition, so
    // the handlers passed below stay the same across recompositions.
    val widgetActions = remember { WidgetActions(viewModel, analytics, navigator) }

    val isEnabled = includeAdSlot
    // Inside this scope the :: references below bind to the remembered WidgetActions instance.
    with(widgetActions) {
        ViewStateConsumer(NetState = networkStateManager,
            viewModel = viewModel,
            initialize = ::refresh,
            onViewState = { state, _ ->
                onViewStateLoaded(state)
                state.dialog?.let {
                    archiveDialog(::dismissDialog, it, ::navigateTournamentStage, ::onGroupClick)
                }
                state.header.forEach { uiComponent ->
                    when (uiComponent) {
                        is HeadersParticipantComponentModel -> {
                            // Only participant models are drawn here; any other header component
                            // type matches no branch and is skipped.
                            HeadersParticipantComponent(uiComponent, modifier,
                                isEnabled, ::openSeasonDialog, ::openStageDialog) { model ->
                                model.configuration?.let {
                                    // The configuration triple's three parts are tracked in order;
                                    // when configuration is null, tracking is skipped but the
                                    // bottom sheet still opens.
                                    trackTournament(it.first, it.second, it.third)
                                }
                                onTimelineBottomSheetOpen(model)
                            }
                        }
                    }
                }
            },
            loadingContent = { }
        )
    }
}
