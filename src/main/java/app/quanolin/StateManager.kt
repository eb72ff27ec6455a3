package app.quanolin

import app.tab.TabContract
import kotlinx.coroutines.flow.StateFlow

/**
 * The commentary tab's state holder: the tab state its list is mapped with, and the view events
 * (tab choice, audio playback) it takes.
 */
interface StateManager {
    val state: StateFlow<TabContract.TabState>

    fun dispatch(viewEvent: CommentaryViewEvent)
}
