/*
 * Adapts an ImageView to ImageBinder. Visibility and clicks go through a ViewWrapper, while icons
 * are set directly on the view after mapping the given id through an IntMapper.
 */
package app.viewwrap

import android.widget.ImageView
import app.cp.ui.Payload
import app.lookup3.IntMapper
import imageutils.ViewUtils
import viewcomponent.ImageBinder
import viewcomponent.VisibilityComponent

class ImageViewWrapper(
    private val wrappedView: ImageView,
    private val iconResourceResolver: IntMapper
) : ImageBinder {

    private val viewDelegate = ViewWrapper(wrappedView)

    override fun getView(): ImageView = wrappedView

    override fun setIcon(iconId: Int, payload: Payload?) {
        // The view is reset through ViewUtils before each new image and before clearing; the
        // payload is not used.
        ViewUtils.reset(getView())
        // The mapped value, not iconId itself, is used as the drawable resource id.
        wrappedView.setImageResource(iconResourceResolver.mapValue(iconId))
    }

    override fun setVisibility(visibility: VisibilityComponent.Visibility) {
        viewDelegate.setVisibility(visibility)
    }

    override fun setOnClickListener(`object`: VisibilityComponent.ClickListener?) {
        viewDelegate.setOnClickListener(`object`)
    }

    override fun clearIcon() {
        ViewUtils.reset(getView())
        wrappedView.setImageDrawable(null)
    }
}
