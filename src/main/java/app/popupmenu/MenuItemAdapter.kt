/*
 * Adapts a list of menu entries for a RecyclerView, inflating the menuItem layout for each row and
 * keeping the row's text view in its holder.
 */
package app.popupmenu

import res.IdRes
import res.LayoutRes
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import j.v_2

class MenuItemAdapter(
    private val context: Context,
    private val menuItems: List<Any>
) : RecyclerView.Adapter<MenuItemAdapter.MenuItemViewHolder>() {
    inner class MenuItemViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        /**
         * Looked up once per holder, so rebinding a recycled row avoids another findViewById.
         */
        val label: TextView = root.findViewById(IdRes.text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        val view = inflater.inflate(LayoutRes.menuItem, parent, false)
        return MenuItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        holder.root
        v_2.a(menuItems[position])
        // Binding a menu item always fails
        throw NullPointerException()
    }

    override fun getItemCount() = menuItems.size
}
