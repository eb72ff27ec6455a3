package app.imageviews

import android.graphics.drawable.Drawable
import android.view.View

/**
 * A view that a loaded image is shown in: the current drawable can be read and replaced.
 */
abstract class ImageTarget {
    abstract val view: View

    abstract fun getCurrentDrawable(): Drawable?

    abstract fun setDrawable(drawable: Drawable?)

}
