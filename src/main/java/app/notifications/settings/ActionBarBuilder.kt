/*
 * Collects action bar item holders keyed by slot id and hands them, with a list of coroutine jobs,
 * to a factory that makes an ActionBarController. addLeftButton and setTitle each fill one slot
 * and return the builder so calls can be chained. build copies both collections into the factory,
 * then clears them so the same builder can start a fresh bar. The default factory passes the
 * constructor's presenter into a new ActionBarController.
 */
package app.notifications.settings

import app.config.AppConfigHolder
import actionbar.ActionBarItem
import actionbar.ActionBarItemHolder
import actionbar.ActionBarItemPosition
import actionbar.ActionBarPresenter
import icons.ChevronIcon
import kotlinx.coroutines.CoroutineScope

class ActionBarBuilder @JvmOverloads constructor(
    actionBarPresenter: ActionBarPresenter,
    private val activityActionBarPresenterFactory: (Map<Int, ActionBarItemHolder>, List<suspend CoroutineScope.() -> Unit>) -> ActionBarController =
        { map, jobs -> createActionBar(actionBarPresenter, map, jobs) }
) {
    // Keeps insertion order, so the controller adds items in the order they were set; setting a
    // used key again replaces the holder but keeps its place.
    private val items: MutableMap<Int, ActionBarItemHolder> = LinkedHashMap()
    // Copied into each built controller, which launches every job on resume.
    private val jobs: ArrayList<suspend CoroutineScope.() -> Unit> = ArrayList()

    companion object {
        private fun createActionBar(actionBarPresenter: ActionBarPresenter, actionBarItems: Map<Int, ActionBarItemHolder>, jobs: List<suspend CoroutineScope.() -> Unit>): ActionBarController =
            ActionBarController(actionBarPresenter, actionBarItems, jobs)

        private fun invokeOnClick(function: () -> Unit, item: ActionBarItem) {
            function()
        }
    }

    // Always slot 5, so a second call replaces the earlier button and its click action; the icon
    // is resolved from the app config at call time.
    fun addLeftButton(onClick: () -> Unit): ActionBarBuilder {
        items[5] = ActionBarItemHolder(
            ActionBarItem.Button(
                position = ActionBarItemPosition.LEFT,
                visible = true,
                selected = false,
                icon = ChevronIcon.resolve(AppConfigHolder.instance.getConfig().backIcon()),
                id = 5
            ),
            clickAction = { item -> invokeOnClick(onClick, item) }
        )
        return this
    }

    // Always slot 10, so a later call replaces the title.
    fun setTitle(title: String): ActionBarBuilder {
        items[10] = ActionBarItemHolder(
            ActionBarItem.SubSection(
                position = ActionBarItemPosition.LEFT,
                visible = true,
                title = title,
                id = 10
            )
        )
        return this
    }

    fun build(): ActionBarController {
        // Copies are passed because both collections are cleared next; without them the controller
        // would see empty items and jobs.
        val activityPresenter: ActionBarController = activityActionBarPresenterFactory(items.toMap(), jobs.toList())
        items.clear()
        jobs.clear()
        return activityPresenter
    }
}
