/*
 * Holds a PopupWindow, its anchor view and an align ratio; dismiss closes the window and clears
 * the anchor.
 */
package app.player.timebar

import android.view.View
import android.widget.PopupWindow

abstract class PositionMarkPopup {
    val popup = PopupWindow()
    var anchorView: View? = null
    var alignRatio: Float = 0.5f

    fun dismiss() {
        popup.dismiss()
        anchorView = null
    }

    companion object
}
