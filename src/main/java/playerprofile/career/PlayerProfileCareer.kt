/*
 * Renders a player's career widget from the view model's UI state and sends user events back to it
 * as actions. A null state shows a skeleton laid out like the loaded content, Loading shows a
 * placeholder with the state's text, and Content shows a scrolling list. That list holds a tab
 * row, a sticky header with the content's name, and one row per item. Width changes, tab
 * selection, row clicks and page requests all go to the view model through sendAction.
 */
package playerprofile.career

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import valvano.components.emptyState.EmptyStateDataPlaceholderComponent
import valvano.components.headers.HeadersTableViewComponent
import headers.HeadersTableViewComponentLoadingSkeleton
import app.career.Action
import model.CareerModelFactory
import model.CommonModel
import modifiers.onDpSizeChanged
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import rating.RatingScale
import allanex.ui.AllaNex
import allanex.AllaNexLoadingSkeleton
import components.tabs.secondary.TabsSecondaryComponent
import tabs.TabsSecondaryComponentLoadingSkeleton
import widget.WidgetContainer

/**
 * The model factory comes from Koin with the badge rating scale as its parameter and feeds
 * WidgetFactory. viewModel() reuses the instance already held by the current owner, so later
 * changes to playerId or participantId do not build a new one.
 */
@Composable
fun PlayerProfileCareer(
    playerId: String,
    participantId: Int,
    badgesRatingScale: RatingScale,
    modifier: Modifier = Modifier,
    modelFactory: CareerModelFactory = koinInject<CareerModelFactory>(parameters = { parametersOf(badgesRatingScale) }),
    viewModel: WidgetViewModel = viewModel<WidgetViewModel>(factory = WidgetFactory(participantId, playerId, modelFactory)),
) {
    WidgetContainer(viewModel) {
        // Each new emission from uiState recomposes this block.
        val uiState by viewModel.uiState.collectAsState()

        // No state yet: show the placeholder layout
        val currentUiState = uiState ?: return@WidgetContainer CareerSkeleton()

        when (currentUiState) {
            is CommonModel.Loading -> Column(modifier) {
                EmptyStateDataPlaceholderComponent(
                    currentUiState.text,
                )
            }

            is CommonModel.Content -> Column(
                // Reports the measured width to the view model
                modifier.onDpSizeChanged { width, _ ->
                    viewModel.sendAction(Action.Ui.WidthChanged(width.value))
                }
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    item {
                        TabsSecondaryComponent(
                            tabs = currentUiState.tabs,
                            onTabSelect = { tabId -> viewModel.sendAction(Action.Ui.SelectTab(tabId)) },
                        )
                    }

                    stickyHeader {
                        HeadersTableViewComponent(currentUiState.name)
                    }

                    // Keying rows by id keeps each row's state when the list changes, so ids must
                    // be unique within items. onLoadMore treats the row as a Paged component and
                    // asks for its paging.nextPage.
                    items(currentUiState.items, key = { component -> component.id }) { component ->
                        AllaNex(
                            component = component,
                            onClick = { viewModel.sendAction(Action.Ui.RowClicked(component.id)) },
                            onLoadMore = {
                                viewModel.sendAction(
                                    Action.Ui.LoadNextPage((component as CommonModel.Content.Component.Paged).paging.nextPage)
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Matches the Content layout so the swap causes little shift: tabs, then header, then five
 * placeholder rows.
 */
@Composable
fun CareerSkeleton(modifier: Modifier = Modifier) {
    Column(modifier.fillMaxSize()) {
        TabsSecondaryComponentLoadingSkeleton()
        HeadersTableViewComponentCareerLoadingSkeleton()
        repeat(5) {
            AllaNexLoadingSkeleton()
        }
    }
}

@Composable
fun HeadersTableViewComponentCareerLoadingSkeleton(modifier: Modifier = Modifier) {
    // The empty trailing lambda passes no extra content to the header skeleton.
    HeadersTableViewComponentLoadingSkeleton(modifier) {}
}
