/*
 * Acts as the commentary screen's state holder by exposing the tab manager's state as its own and
 * passing each view event to the manager that owns it.
 */
package app.quanolin

import app.ui.button.BelreRelViewModel
import app.tab.TabContract

class CommentaryViewModel(
    private val tabsStateManager: TabContract,
    private val belreRelStateManager: BelreRelViewModel,
) : StateManager {

    override val state
        get() = tabsStateManager.state

    override fun dispatch(viewEvent: CommentaryViewEvent) {
        handleViewEvent(viewEvent)
    }

    fun handleViewEvent(viewEvent: CommentaryViewEvent) {
        // Tab events change the exposed state; audio events go to the audio manager and do not
        // touch it.
        when (viewEvent) {
            is CommentaryViewEvent.TabEvent -> tabsStateManager.handleEvent(viewEvent.event)
            is CommentaryViewEvent.AudioEvent -> belreRelStateManager.handleViewEvent(viewEvent.event)
        }
    }
}
