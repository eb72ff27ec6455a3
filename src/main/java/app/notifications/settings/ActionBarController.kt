/*
 * Shows a fixed set of action bar items on a presenter and routes the presenter's click and
 * long-click callbacks back to the holder stored under the clicked item's id. onItemChanged, also
 * reached through createActionBar, clears the presenter's listeners and pending work, applies a
 * builder filled from actionBarItems, schedules each job for resume and registers both listeners.
 * onItemSelected undoes this: it removes the same listener instances, cancels pending work and
 * clears the items.
 */
package app.notifications.settings

import actionbar.ActionBarItem
import actionbar.ActionBarItemHolder
import actionbar.ActionBarBuilder as ActionBarItemsBuilder
import actionbar.ActionBarPresenter
import listeners.ItemListener
import app.executor2.PresenterState
import kotlinx.coroutines.CoroutineScope

class ActionBarController(
    private val actionBarPresenter: ActionBarPresenter,
    private val actionBarItems: Map<Int, ActionBarItemHolder>,
    private val jobs: List<suspend CoroutineScope.() -> Unit>,
    private val actionBarBuilderFactory: () -> ActionBarItemsBuilder = { createDefaultBuilder() }
) : ItemListener {

    companion object {
        private fun createDefaultBuilder(): ActionBarItemsBuilder = ActionBarItemsBuilder()

        private fun dispatchClick(controller: ActionBarController, itemId: Int, item: ActionBarItem) {
            // An id with no holder, or a holder without a click action, does nothing.
            controller.actionBarItems[itemId]?.clickAction?.invoke(item)
        }

        private fun dispatchLongClick(controller: ActionBarController, itemId: Int, item: ActionBarItem) {
            controller.actionBarItems[itemId]?.longClickAction?.invoke(item)
        }
    }

    // Kept as fields so the same lambda instances are passed to add and to remove; a fresh lambda
    // would not match the registered one.
    private val onItemClick: (Int, ActionBarItem) -> Unit = { itemId, item -> dispatchClick(this, itemId, item) }
    private val onItemLongClick: (Int, ActionBarItem) -> Unit = { itemId, item -> dispatchLongClick(this, itemId, item) }

    override fun onItemSelected(state: PresenterState?) {
        actionBarPresenter.removeClickListener(onItemClick)
        actionBarPresenter.removeLongClickListener(onItemLongClick)
        actionBarPresenter.cancelPendingWork()
        actionBarPresenter.clearItems()
    }

    override fun onItemChanged(state: PresenterState?) {
        // Clearing first stops repeated calls from registering the listeners twice.
        actionBarPresenter.clearListeners()
        actionBarPresenter.cancelPendingWork()
        actionBarPresenter.applyBuilder(buildActionBar())
        for (job in jobs) {
            actionBarPresenter.launchOnResume(job)
        }
        actionBarPresenter.addClickListener(onItemClick)
        actionBarPresenter.addLongClickListener(onItemLongClick)
    }

    /**
     * Shows this controller's bar now, as a change of item does; callers that have no presenter
     * state pass null.
     */
    fun createActionBar(state: PresenterState?) = onItemChanged(state)

    // A new builder from the factory on every call, filled in the map's iteration order.
    fun buildActionBar(): ActionBarItemsBuilder {
        val builder = actionBarBuilderFactory()
        for ((key, value) in actionBarItems) {
            builder.addItem(key, value.actionBarItem)
        }
        return builder
    }

    // Read from the presenter, so it shows what was last applied, which need not be this
    // controller's items.
    fun getActionBarItems(): Map<Int, ActionBarItem> = actionBarPresenter.itemMap
}
