/*
 * Adapts an ImageView to ImageTarget: drawable reads and writes go straight to the view, and two
 * targets are equal exactly when they wrap the same view.
 */
package app.imageviews

import android.graphics.drawable.Drawable
import android.widget.ImageView

open class ImageViewTarget constructor(
	override val view: ImageView
) : ImageTarget() {

	override fun getCurrentDrawable(): Drawable? {
		return view.drawable
	}

	override fun setDrawable(drawable: Drawable?) {
		view.setImageDrawable(drawable)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		return other is ImageViewTarget && view == other.view
	}

	override fun hashCode(): Int = view.hashCode()
}
