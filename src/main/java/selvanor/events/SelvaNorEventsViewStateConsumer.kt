/*
 * Provides a composable content lambda that draws SelvaNorEventsScreen and wires its callbacks to
 * EventsActions.
 */
package selvanor.events

import androidx.compose.runtime.Composable
import components.ComponentList

class SelvaNorEventsViewStateConsumer(
    private val actions: EventsActions,
) {
    /**
     * The second lambda argument is ignored. All three callbacks are method references to actions.
     */
    val content: @Composable (ComponentList, () -> Unit) -> Unit = { viewState, _ ->
        SelvaNorEventsScreen(
            viewState = viewState,
            loadNextPage = actions::loadNextPage,
            navigateToEvent = actions::navigateToEvent,
            onPostponedClicked = actions::onPostponedClicked,
        )
    }
}
