/*
 * Translates VisibilityComponent calls onto a plain Android View.
 */
package app.viewwrap

import android.view.View
import viewcomponent.VisibilityComponent

class ViewWrapper(private val wrappedView: View): VisibilityComponent {

    override fun setVisibility(visibility: VisibilityComponent.Visibility) {
        // Every state other than VISIBLE maps to GONE, so a hidden view also gives up its layout
        // space.
        wrappedView.visibility = if (visibility == VisibilityComponent.Visibility.VISIBLE) View.VISIBLE else View.GONE
    }

    override fun setOnClickListener(`object`: VisibilityComponent.ClickListener?) {
        // The clicked View is passed along but never used, because ClickListener.onClick takes no
        // arguments.
        wrappedView.setOnClickListener { onClick(`object`,it) }
    }

    companion object{
        private fun onClick(`object`: VisibilityComponent.ClickListener?, view: View) {
            `object`!!.onClick()
        }
    }
}
