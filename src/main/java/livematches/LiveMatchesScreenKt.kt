/*
 * Shows the live matches list. Inside LifecycleAwareScreen, it collects the view model's state in
 * a lifecycle-aware way and binds each non-null model into a full-size lazy column.
 */
package livematches

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.eventlist4.EventListModel
import app.eventlist4.bindModel
import ui.lifecycle.LifecycleAwareScreen

@Composable
public fun LiveMatchesScreen(viewModel: LiveMatchesViewModel, onLeagueClick: (EventListModel.Data.Section) -> Unit) {
    LifecycleAwareScreen(viewModel) {
        val state by viewModel.state.collectAsStateWithLifecycle()
        val model = state
        // The state starts as null until the view model emits its first model, and nothing is
        // drawn until then.
        if (model != null) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // A league header's tap goes to onLeagueClick; item clicks are ignored on this screen.
                bindModel(model, onLeagueClick) {}
            }
        }
    }
}
