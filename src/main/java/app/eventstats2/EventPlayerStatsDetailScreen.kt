/*
 * Shows the player stats detail screen for one event, driven by the view model's state flow, which
 * is collected only while the lifecycle is active. While that state is null it shows a bar with a
 * close icon over a centred loading spinner. Once there is a value, it shows a scrollable header
 * above a lazy list built from the widget state. When the header reports a primary tab change, a
 * flag is set, and the next change in the loaded secondary tabs scrolls the list back to its first
 * item.
 */
package app.eventstats2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.config.AppConfigHolder
import app.errordialog.GlobalErrorDialogImitationPropagator as GlobalErrorDialog
import app.navigation.component.ModalNavigationBarComponent
import app.navigation.component.ModalNavigationBarComponentModel
import app.resources3.ColorIds
import app.tabs5.EventPlayersStatsState
import app.tabs5.TabEvent
import app.tabs5.eventPlayersStatsWidgetPresenter as renderState
import tabs.tertiary.TabsTertiaryComponentModel
import ui.lifecycle.LifecycleAwareScreen

@Composable
fun EventPlayerStatsDetailScreen(
    actionsHandler: EventPlayerStatsPresenter,
    viewModel: EventPlayersStatsDetailViewModel
) =
    LifecycleAwareScreen(viewModel) {
        // Set by the header's primaryTabChanged callback and cleared by the effect below, so only
        // a header-driven change triggers a scroll.
        val isSearchChanged = remember { mutableStateOf(false) }
        val state = viewModel.state.collectAsStateWithLifecycle()
        val lazyColumnState = rememberLazyListState()
        val stateValue: EventPlayersStatsDetailScreenViewState? = state.value
        val widgetState = stateValue?.widgetViewState
        // Any widget state other than Loaded yields null tabs, which the effect treats as one more
        // key value.
        val loadedState = widgetState as? EventPlayersStatsState.Loaded
        val secondaryTabs: TabsTertiaryComponentModel? = loadedState?.secondaryTabs
        // Scroll back to the top once the tabs change after a search
        LaunchedEffect(secondaryTabs) {
            // The effect reruns whenever secondaryTabs changes, including on first composition;
            // with the flag false, nothing scrolls.
            if (isSearchChanged.value) {
                lazyColumnState.animateScrollToItem(0)
                // Cleared after scrolling so that later tab updates not preceded by a header
                // change leave the scroll position alone.
                isSearchChanged.value = false
            }
        }
        // The retry action sends TabEvent.Refresh to the presenter, while the close action calls
        // onClose; the dialog reacts to the view model's events.
        GlobalErrorDialog(
            { actionsHandler.onResult(TabEvent.Refresh) },
            actionsHandler::onClose,
            viewModel.events
        )

        // A non-null state shows the content; a null state falls through to the loading branch
        // below.
        state.value?.let {
            // The interop connection lets this column's scrolling take part in nested scrolling
            // with an enclosing View-based parent.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(rememberNestedScrollInteropConnection())
            ) {
                // The header gets its own vertical scroll, separate from the list below, and
                // receives the whole screen state.
                EventPlayersStatsDetailHeaderPresenter(
                    it,
                    actionsHandler::onResult,
                    actionsHandler::dismissDialog,
                    primaryTabChanged = {
                        isSearchChanged.value = true
                    },
                    modifier = Modifier.verticalScroll(rememberScrollState())
                )

                LazyColumn(
                    modifier= Modifier.fillMaxSize(),
                    state = lazyColumnState
                ) {
                    // Only the widget part of the state becomes list items, and their actions go
                    // to the same onResult handler as the header's.
                    renderState(it.widgetViewState, actionsHandler::onResult, false)
                }
            }
        } ?: run {
            // The close action stays available while loading, so the user can dismiss the screen
            // before any state arrives.
            Column {
                ModalNavigationBarComponent(
                    model =
                    ModalNavigationBarComponentModel(
                        title = "",
                        closeIcon = AppConfigHolder.instance.closeIcon,
                        isDividerVisible = true
                    ),
                    onCloseClick = actionsHandler::dismissDialog
                )

                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = colorResource(id = ColorIds.loadingIndicator))
                }
            }
        }
    }
