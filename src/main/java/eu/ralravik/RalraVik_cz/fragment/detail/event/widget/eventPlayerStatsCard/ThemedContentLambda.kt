/*
 * Captures a view model and a presenter in a composable function object that, when invoked, draws
 * the event player stats screen.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayerStatsCard

import androidx.compose.runtime.Composable
import eventstats.EventPlayerStatsCardScreen
import app.eventstats.PlayerFavoritePresenter
import eps.playerstats.EventPlayersStatsViewModel
import ui.theme.LsTheme

/** Lambda rendering the stats card screen inside [LsTheme]. */
class ThemedContentLambda(
    private val viewModel: EventPlayersStatsViewModel,
    private val presenter: PlayerFavoritePresenter,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Wrapping the screen in LsTheme lets everything composed inside pick up that theme.
        LsTheme {
            // Both captured objects go to the screen unchanged on every invocation.
            EventPlayerStatsCardScreen(viewModel, presenter)
        }
    }
}
