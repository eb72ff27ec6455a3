package app.h2h

import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope

/**
 * What the head-to-head screen asks of its tab state manager.
 */
sealed interface H2hTabsViewEvent {

    /**
     * Reloads the H2H data in scope, so the work is tied to the caller's lifetime.
     */
    data class Refresh(val networkStateManager: NetworkStateManager, val scope: CoroutineScope) : H2hTabsViewEvent

    /**
     * Selects the tab at index actualTab.
     */
    data class ActualTabChanged(val actualTab: Int) : H2hTabsViewEvent

    /**
     * Shows more entries of the group keyed by title ("tab - group").
     */
    data class ShowMoreItems(val title: String) : H2hTabsViewEvent
}
