package views

import resources.BackgroundColor
import resources.Icon2

/**
 * An image view seen through an adapter.
 */
interface ImageAdapter : ExtraView {
    fun setTint(color: BackgroundColor?)

    fun setIconResource(iconResource: Icon2?)

    /** A null resource clears the image. */
    fun setImageResourceId(resourceId: Int?)
}
