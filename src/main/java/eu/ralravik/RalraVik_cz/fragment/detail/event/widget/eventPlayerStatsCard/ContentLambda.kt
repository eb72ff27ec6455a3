/*
 * Wraps a presenter in a composable function object; invoking it draws the profile button for that
 * presenter.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayerStatsCard

import androidx.compose.runtime.Composable
import app.eventstats.PlayerFavoritePresenter

/** Lambda rendering [ButtonContent] for the given presenter. */
internal class ContentLambda(
    private val presenter: PlayerFavoritePresenter,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every invocation passes the same captured presenter, so the button always acts on that
        // instance.
        ButtonContent(presenter)
    }
}
