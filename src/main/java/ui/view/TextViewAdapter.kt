/*
 * Wraps a TextView as an AddedTimeView, reading and writing its text, selection, text color, and
 * bold or regular appearance. View-level behavior comes from ViewAdapter, and the class is open so
 * ButtonAdapter can extend it.
 */
package ui.view

import android.widget.TextView
import app.resources3.StyleIds
import views.AddedTimeView

open class TextViewAdapter(
    androidTextView: TextView
) : ViewAdapter(androidView = androidTextView), AddedTimeView {

    private val textView = androidTextView

    override fun setSelected(selected: Boolean) {
        textView.isSelected = selected
    }

    override val text: CharSequence
        get() = textView.text

    override fun setText(text: CharSequence) {
        textView.text = text
    }

    /**
     * These two overrides only call ViewAdapter's versions.
     */
    override fun setBackgroundRes(backgroundRes: Int) {
        super.setBackgroundRes(backgroundRes)
    }

    override fun setBackgroundColorRes(backgroundColor: Int) {
        super.setBackgroundColorRes(backgroundColor)
    }

    override fun setTextColorRes(textColor: Int) {
        textView.apply {
            // textColor is a color resource id, resolved against the view's context.
            setTextColor(app.ui.util.getColorCompat(context = this.context, colorRes = textColor))
        }
    }

    override fun setTextAppearanceStyle(bold: Boolean) {
        textView.setTextAppearance(
            if (bold) {
                StyleIds.boldStyle
            } else {
                StyleIds.regularStyle
            }
        )
    }
}
