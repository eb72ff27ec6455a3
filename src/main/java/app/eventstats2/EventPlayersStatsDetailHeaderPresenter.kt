/*
 * Renders the top of the players stats detail screen. The modal navigation bar is shown in every
 * state, and a row of tertiary tabs is added below it only when the widget state is Loaded. A tab
 * tap is reported twice: first as a TabEvent through action, then as the raw tab id through
 * primaryTabChanged.
 */
package app.eventstats2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.navigation.component.ModalNavigationBarComponent
import app.tabs5.EventPlayersStatsState
import app.tabs5.TabEvent
import tabs.tertiary.TabsTertiaryComponent

@Composable
fun EventPlayersStatsDetailHeaderPresenter(
    screenState: EventPlayersStatsDetailScreenViewState,
    action: (TabEvent) -> Unit,
    dismiss: () -> Unit,
    primaryTabChanged: (tabId: String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        ModalNavigationBarComponent(screenState.header, dismiss)
        // EmptyState adds nothing, so the column then holds only the navigation bar.
        when (val widgetViewState = screenState.widgetViewState) {
            is EventPlayersStatsState.Loaded -> {
                TabsTertiaryComponent(
                    model = widgetViewState.secondaryTabs,
                    onTabSelected = {
                        action(TabEvent.SecondaryTabSelected(it))
                        primaryTabChanged(it)
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }

            is EventPlayersStatsState.EmptyState -> {}
        }
    }
}
