package app.web.popup

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.PopupMenu

/**
 * Makes the popup menu that PopupMenuBuilder fills, shown in the activity and anchored to the
 * view it is given.
 */
interface PopupMenuFactory {
    fun createPopupMenu(activity: Activity, anchorView: View): PopupMenu
}
