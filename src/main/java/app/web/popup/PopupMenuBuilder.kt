/*
 * Collects an activity, an anchor view and item texts paired with click listeners, then builds a
 * PopupMenu from them. Each item's id and order are its index in the add sequence, so one shared
 * handler looks up the listener in the parallel list at that index.
 */
package app.web.popup

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu

class PopupMenuBuilder(private val popupMenuFactory: PopupMenuFactory = DefaultPopupMenuFactory()) {
    private lateinit var activity: Activity
    private lateinit var anchorView: View
    private val menuItemTexts = mutableListOf<String>()
    private val menuItemClickListeners = mutableListOf<PopupMenu.OnMenuItemClickListener>()

    fun setActivity(activity: Activity): PopupMenuBuilder {
        this.activity = activity
        return this
    }

    fun setAnchorView(anchorView: View): PopupMenuBuilder {
        this.anchorView = anchorView
        return this
    }

    fun addItem(
        menuItemText: String,
        onMenuItemClickListener: PopupMenu.OnMenuItemClickListener
    ): PopupMenuBuilder {
        menuItemTexts.add(menuItemText)
        menuItemClickListeners.add(onMenuItemClickListener)
        return this
    }

    /**
     * setActivity and setAnchorView must both run first, or reading the lateinit fields throws.
     */
    fun build(): PopupMenu {
        val popupMenu = popupMenuFactory.createPopupMenu(activity, anchorView)

        menuItemTexts.forEachIndexed { index, s ->
            popupMenu.menu.add(Menu.NONE, index, index, s)
        }

        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            dispatchItemClick(this, item)
        }

        return popupMenu
    }

    companion object {
        private fun dispatchItemClick(builder: PopupMenuBuilder, item: MenuItem): Boolean {
            // An id beyond the listener count returns false, leaving the click unhandled;
            // otherwise it returns true whatever the listener returns.
            return if (item.itemId < builder.menuItemClickListeners.size) {
                builder.menuItemClickListeners[item.itemId].onMenuItemClick(item)
                true
            } else false
        }
    }
}
