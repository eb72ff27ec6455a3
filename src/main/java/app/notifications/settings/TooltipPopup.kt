/*
 * Shows a message tooltip centred below an anchor view. show inflates the layout, sets the message
 * and makes a focusable popup that closes on an outside touch or on the button. Placement is
 * posted to the anchor so it runs after layout, when the anchor's size and screen position are
 * known.
 */
package app.notifications.settings

import app.feature.R
import app.ui.util.DensityUtil
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

object TooltipPopup {

    fun show(context: Context, anchorView: View, message: String) {
        val tooltipView = LayoutInflater.from(context).inflate(R.layout.popup_notifications_info, null)
        tooltipView.findViewById<TextView>(R.id.tv_message).text = message

        val popupWindow = PopupWindow(tooltipView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Transparent background, so only the inflated layout's own look shows.
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        popupWindow.isOutsideTouchable = true

        val gotItButton = tooltipView.findViewById<View>(R.id.btn_got_it)
        gotItButton.setOnClickListener { dismissPopup(popupWindow, it) }

        // Posted because before layout the anchor's width and height may still be zero.
        anchorView.post { showPopupBelow(anchorView, tooltipView, popupWindow) }
    }

    private fun dismissPopup(popup: PopupWindow, anchor: View) {
        popup.dismiss()
    }

    private fun showPopupBelow(anchor: View, popupView: View, popupWindow: PopupWindow) {
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)

        // Anchor at x 100 with width 200 gives centre 200; a popup 120 wide then gets xPos 140.
        // Anchor at y 300 with height 50 gives 350, plus 8 dp converted to pixels.
        val anchorCenterX = location[0] + anchor.width / 2
        val anchorBottomY = location[1] + anchor.height

        // Unconstrained measure gives the popup's natural width, needed before it is shown.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupWidth = popupView.measuredWidth

        val xPos = anchorCenterX - popupWidth / 2
        val yPos = anchorBottomY + DensityUtil.dpToPx(8)

        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos)
    }
}
