/*
 * Shows a dropdown popup menu below an anchor view and lists menuItems through a RecyclerView with
 * a MenuItemAdapter. Each apply call builds a new PopupWindow, stores it in popupWindow and shows
 * it. The adapter receives the same list object, so it sees whatever entries the list holds when
 * it binds.
 */
package app.popupmenu

import res.DimenRes
import res.IdRes
import res.LayoutRes
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.callback.ViewBinder

class PopupMenuController(
    private val context: Context
) : ViewBinder {

    private val menuItems = mutableListOf<Any>()
    var popupWindow: PopupWindow? = null

    override fun apply(anchorView: View) {
        popupWindow = createPopupWindow()
        // The x and y offsets are both minus twelve times the popupOffset dimension. For example,
        // a 4 px dimension moves the popup 48 px left and 48 px up from the anchor's bottom-left
        // corner.
        popupWindow?.showAsDropDown(
            anchorView,
            -context.resources.getDimensionPixelSize(DimenRes.popupOffset) * 12,
            -context.resources.getDimensionPixelSize(DimenRes.popupOffset) * 12
        )
        // The check runs after the popup is shown, so an empty menu still opens and is only
        // logged.
        if (menuItems.isEmpty()) {
            Log.e(ViewBinder::class.java.name, "The menu is empty")
        }
    }

    private fun createPopupWindow(): PopupWindow {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(LayoutRes.popupMenu, null)
        val recyclerView = popupView.findViewById<RecyclerView>(IdRes.menuList)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = MenuItemAdapter(context, menuItems)
        recyclerView.setHasFixedSize(true)

        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.contentView = popupView
        popupWindow.isFocusable = true
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT

        return popupWindow
    }
}
