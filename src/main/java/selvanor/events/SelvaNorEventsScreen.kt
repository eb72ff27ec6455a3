/*
 * Draws a ComponentList as a paging lazy column inside LsTheme, picking one composable for each
 * component model type. The caller's three callbacks go only to the components that use them:
 * headers get the postponed toggle, the next-page footer gets page loading and match rows get
 * event navigation. Items keep the order of viewState.components, and dividers, empty states and
 * skeleton rows take no callback.
 */
package selvanor.events

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.collapsing.LazyColumnPaging
import app.footers.LoadNextPageComponent
import app.ui.dimens5.EmptyStateComponent
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.emptyStates.EmptyStateComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.match.row.MatchRowEventListComponentModel
import eu.ralravik.multiplatform.components.match.row.MatchRowEventListSkeletonComponentModel
import eu.ralravik.multiplatform.components.paging.LoadNextPageComponentModel
import headercomponents.HeadersListMainComponent
import ui.theme.LsTheme
import components.ComponentList

/**
 * Main leagues detail events screen
 * @param viewState Compose components list
 * @param loadNextPage Load next page
 * @param navigateToEvent Navigate to event with id [String]
 */
@Composable
fun SelvaNorEventsScreen(
    viewState: ComponentList,
    loadNextPage: (nextPage: Int) -> Unit,
    navigateToEvent: (eventId: String) -> Unit,
    onPostponedClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LsTheme {
        // The caller's modifier is extended to fill the whole size, so the column takes all the
        // space it is given.
        LazyColumnPaging(
            modifier = modifier
                .fillMaxSize(),
        ) {
            // Each component becomes one lazy item. The when picks the branch by model type, and
            // any type not listed here falls into the empty else branch and draws nothing.
            items(viewState.components) { component ->
                when (component) {
                    is HeadersListMainComponentModel -> {
                        // The header is clickable only when its model carries an action. A click
                        // then calls onPostponedClicked; otherwise onClick is null.
                        HeadersListMainComponent(
                            model = component,
                            onClick = if (component.action != null) onPostponedClicked else null,
                        )
                    }
                    is LoadNextPageComponentModel -> {
                        // The footer receives loadNextPage and passes it the number of the page to
                        // request.
                        LoadNextPageComponent(
                            model = component,
                            loadNextPage = loadNextPage
                        )
                    }
                    is MatchRowEventListComponentModel -> {
                        // Match rows receive navigateToEvent, which is called with the event id as
                        // a String.
                        ui.components.matchrow.matchRowEventList(
                            model = component,
                            navigateAction = navigateToEvent
                        )
                    }
                    is DividersSeparatorComponentModel -> {
                        DividersSeparatorComponent(model = component)
                    }
                    is EmptyStateComponentModel -> EmptyStateComponent(model = component)
                    is MatchRowEventListSkeletonComponentModel -> {
                        // Skeleton rows take only their model and no callback.
                        ui.components.matchrow.matchRowEventListSkeleton(
                            model = component,
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
