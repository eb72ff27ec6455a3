package app.tab

import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope

sealed interface TabEvent {

    /**
     * Carries the scope to refresh in, so the work is tied to the caller's lifetime, not the view
     * model's.
     */
    data class Refresh(val networkStateManager: NetworkStateManager, val dataScope: CoroutineScope) : TabEvent

    /**
     * Selects the first-level tab at index tag.
     */
    data class SelectFirstTab(val tag: Int) : TabEvent

    /**
     * Selects the second-level tab at index tag, under the current first-level tab.
     */
    data class SelectSecondTab(val tag: Int) : TabEvent
}
