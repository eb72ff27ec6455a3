/*
 * Circle-crops the first two bitmaps and overlays the second on the first with 30% overlap; fewer
 * than two bitmaps throws, extras are ignored.
 */
package app.image

import android.graphics.Bitmap

internal class ColorOverlayTransformation(color: Int) : Transformation {

    private val overlay = OverlayTransformation(overlap = 0.3)
    private val circleCrop = CircleCropTransformation(color)

    override fun transform(vararg bitmapsSrc: Bitmap): Bitmap {
        return overlay.transform(
            circleCrop.transform(bitmapsSrc[0]),
            circleCrop.transform(bitmapsSrc[1])
        )
    }

    companion object
}
