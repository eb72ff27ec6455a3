package tabsettings

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import app.ui.ViewBinderBase

/**
 * The view source of one row of a detail tab's list: the adapter binds it to the recycled view,
 * the parent and the inflater before the row fills its view, and keeps one per position.
 */
open class DetailTabSettings(
    inflater: LayoutInflater,
    resources: Resources,
    context: Context,
) : ViewBinderBase.WeakViewHolder(inflater, resources, context) {

    /**
     * The recycled view handed to the adapter, or null when the list has none to reuse.
     */
    val convertView: View?
        get() = viewRef?.get()
}
