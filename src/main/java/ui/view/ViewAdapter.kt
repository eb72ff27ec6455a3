/*
 * Wraps any Android View as an ExtraView, turning visibility values, click handlers and background
 * resources into the view's own calls. It is the base for the text and image adapters.
 */
package ui.view

import android.graphics.Color
import android.view.View
import views.ClickHandler
import views.ExtraView
import app.view.Visibility

open class ViewAdapter(
    androidView: View
) : BaseViewAdapter(origin = androidView), ExtraView {

    private val view: View = androidView

    override fun setVisibility(visibility: Visibility) {
        // This when lists every Visibility value, so a value added to Visibility must be added
        // here for the code to compile.
        view.visibility = when (visibility) {
            Visibility.INVISIBLE -> View.INVISIBLE
            Visibility.GONE -> View.GONE
            Visibility.VISIBLE -> View.VISIBLE
        }
    }

    override fun setOnClickListener(clickHandler: ClickHandler?) {
        // A null handler passes null, which removes the click listener.
        view.setOnClickListener(clickHandler?.let { listener ->
            View.OnClickListener {
                listener.onClick()
            }
        })
    }

    override fun setBackgroundRes(backgroundRes: Int) {
        view.setBackgroundResource(backgroundRes)
    }

    /**
     * Any other value is looked up as a color resource, and the resolved color is applied.
     */
    override fun setBackgroundColorRes(backgroundColor: Int) {
        // A zero value is not a color resource and is applied as it is
        val resolvedColor = backgroundColor.takeIf { it != Color.TRANSPARENT }
            ?.let { colorResource ->
                app.ui.util.getColorCompat(
                    context = view.context,
                    colorRes = colorResource
                )
            } ?: backgroundColor

        view.setBackgroundColor(resolvedColor)
    }

    override fun invalidate() {
        view.invalidate()
    }
}
