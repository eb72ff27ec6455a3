package eventlist.allmatches

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.eventlist4.EventListModel
import app.eventlist4.bindModel
import ui.lifecycle.LifecycleAwareScreen

@Composable
fun AllMatchesScreen(viewModel: AllMatchesViewModel, onLeagueClick: (EventListModel.Data.Section) -> Unit) {
    LifecycleAwareScreen(viewModel) {
        // The state stays null until the widget stream first emits, and nothing is drawn until
        // then.
        val state: EventListModel? = viewModel.uiState.collectAsStateWithLifecycle().run { value }
        state?.let { eventListModel ->
            LazyColumn(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The presenter adds its items straight into this LazyColumn scope; a league
                // header's tap goes to onLeagueClick, clicks on events are ignored.
                bindModel(
                    eventListModel,
                    onLeagueClick
                ) { eventClicked ->
                    // no action
                }
            }
        }
    }
}
