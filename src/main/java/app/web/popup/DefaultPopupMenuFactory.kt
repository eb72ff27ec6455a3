/*
 * Creates the PopupMenu that PopupMenuBuilder uses by default, anchored to the given view with
 * Gravity.END.
 */
package app.web.popup

import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.PopupMenu

class DefaultPopupMenuFactory : PopupMenuFactory {
    override fun createPopupMenu(activity: Activity, anchorView: View): PopupMenu {
        return PopupMenu(activity, anchorView, Gravity.END)
    }
}
