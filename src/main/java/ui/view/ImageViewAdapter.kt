/*
 * Wraps an ImageView as an ImageAdapter, setting a color filter and an icon or image resource.
 */
package ui.view

import android.widget.ImageView
import resources.BackgroundColor
import resources.Icon2 as Icon
import resources.color as getColor
import design.resourceId
import views.ImageAdapter

class ImageViewAdapter(
    androidImageView: ImageView
) : ViewAdapter(androidView = androidImageView), ImageAdapter {

    private val imageView: ImageView = androidImageView

    override fun setTint(color: BackgroundColor?) {
        // A null color leaves any existing filter in place.
        color?.let {
            imageView.setColorFilter(color.getColor(imageView.context))
        }
    }

    override fun setIconResource(iconResource: Icon?) {
        setImageResourceId(iconResource?.resourceId)
    }

    override fun setImageResourceId(resourceId: Int?) {
        // A null id shows the transparent system color, which clears the visible image.
        imageView.setImageResource((resourceId ?: android.R.color.transparent))
    }
}
