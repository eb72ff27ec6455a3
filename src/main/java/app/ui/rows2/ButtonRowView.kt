/*
 * A row view with a button whose clicks are forwarded to one optional listener; clicks before a
 * listener is set are ignored.
 */
package app.ui.rows2

import android.content.Context
import android.view.View
import app.feature.ResourceIdsA
import app.feature.ViewIds

public class ButtonRowView(context: Context) : BaseRowView(context, ResourceIdsA.BUTTON_ROW_LAYOUT) {

    private var buttonClickListener: OnButtonClickListener? = null

    interface OnButtonClickListener {
        fun onClick()
    }

    override fun setupButton() {
        // If the layout has no ROW_BUTTON view, no click handling is attached.
        findViewById<View>(ViewIds.ROW_BUTTON)?.setOnClickListener { onButtonClicked() }
    }

    private fun onButtonClicked() {
        buttonClickListener?.onClick()
    }

    fun setOnButtonClickListener(buttonClickListener: OnButtonClickListener) {
        // Replaces any earlier listener.
        this.buttonClickListener = buttonClickListener
    }
}
