package app.quanolin

import app.ui.button.BelreRelStateManager
import app.tab.TabContract

class CommentaryViewModel(
    private val tabsStateManager: TabContract,
    private val belreRelStateManager: BelreRelStateManager,
) : AdVisibilityCallback {

    /**
     * Read on every access, so it always reflects the tab manager's current state.
     */
    override val state
        get() = tabsStateManager.getState()

    override fun dispatch(viewEvent: CommentaryViewEvent) {
        handleViewEvent(viewEvent)
    }

    /**
     * Tab events go only to the tab manager and audio events only to the audio manager; the sealed
     * interface keeps this when exhaustive.
     */
    fun handleViewEvent(viewEvent: CommentaryViewEvent) {
        when (viewEvent) {
            is CommentaryViewEvent.TabEvent -> tabsStateManager.dispatch(viewEvent.event)
            is CommentaryViewEvent.AudioEvent -> belreRelStateManager.dispatch(viewEvent.event)
        }
    }
}
