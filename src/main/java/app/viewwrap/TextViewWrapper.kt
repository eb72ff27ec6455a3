/*
 * Adapts a TextView to TextBinder: visibility and clicks go through a ViewWrapper, and text is
 * written straight to the view.
 */
package app.viewwrap

import android.widget.TextView
import viewcomponent.TextBinder
import viewcomponent.VisibilityComponent

class TextViewWrapper(
    private val wrappedView: TextView
) : TextBinder {

    /**
     * Wraps the same TextView, so its changes land on that view.
     */
    private val viewDelegate: ViewWrapper = ViewWrapper(wrappedView)

    override fun setVisibility(visibility: VisibilityComponent.Visibility) {
        viewDelegate.setVisibility(visibility)
    }

    override fun setOnClickListener(`object`: VisibilityComponent.ClickListener?) {
        viewDelegate.setOnClickListener(`object`)
    }

    override fun setText(text: String) {
        wrappedView.text = text
    }
}
