/*
 * Picks one of three participant header layouts from the concrete type of the model and passes
 * each layout only the callbacks it uses. The compact and stacked layouts get the participant
 * click handler. Only the regular layout gets the timeline flag and the placeholder and timeline
 * callbacks. Every click handler defaults to a no-op except the timeline bottom-sheet callback,
 * which has no default and must be supplied by every caller.
 */
package ui.headers.participantbody

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.ralravik.multiplatform.components.headers.participantbody.HeadersParticipantBodyComponentModel

@Composable
fun HeadersParticipantBodyComponent(
    model: HeadersParticipantBodyComponentModel,
    modifier: Modifier = Modifier,
    isTimelineEnabled: Boolean = true,
    onParticipantClick: (String) -> Unit = { _ -> /* no-op */ },
    onPlaceholderClick: () -> Unit = { /* no-op */ },
    onPlaceholderSecondaryClick: () -> Unit = { /* no-op */ },
    onTimelineBottomSheetOpen: (Int) -> Unit,
) {
    // The compact layout takes the participant handler under the name navigateToPlayerPage. The
    // same modifier goes to whichever layout is chosen.
    when (model) {
        is HeadersParticipantBodyComponentModel.CompactComponentModel -> HeadersParticipantBodyCompactComponent(
            model = model,
            navigateToPlayerPage = onParticipantClick,
            modifier = modifier,
        )
        is HeadersParticipantBodyComponentModel.RegularComponentModel -> HeadersParticipantBodyRegularComponent(
            isTimelineEnabled = isTimelineEnabled,
            model = model,
            modifier = modifier,
            onPlaceholderClick = onPlaceholderClick,
            onPlaceholderSecondaryClick = onPlaceholderSecondaryClick,
            onTimelineBottomSheetOpen = onTimelineBottomSheetOpen,
        )
        is HeadersParticipantBodyComponentModel.StackedComponentModel -> HeadersParticipantBodyStackedComponent(
            model = model,
            onParticipantClick = onParticipantClick,
            modifier = modifier,
        )
    }
}
