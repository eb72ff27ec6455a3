/*
 * Draws the second bitmap over the first, shifted by (1 - overlap) of the first bitmap's size.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Canvas

internal class OverlayTransformation(private val overlap: Double = 0.5) : Transformation {

    override fun transform(vararg bitmapsSrc: Bitmap): Bitmap {
        val src = bitmapsSrc[0]
        val over = bitmapsSrc[1]

        val overlayX = src.width * (1 - overlap)
        val overlayY = src.height * (1 - overlap)

        // Canvas size is the second bitmap plus the offset: a 100x100 first, an 80x80 second and
        // overlap 0.5 give a 50px offset and a 130x130 result.
        val dst = Bitmap.createBitmap(
            (over.width + overlayX).toInt(),
            (over.height + overlayY).toInt(),
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(dst)

        canvas.drawBitmap(src, 0f, 0f, null)
        canvas.drawBitmap(over, overlayX.toInt().toFloat(), overlayY.toInt().toFloat(), null)

        return dst
    }

    companion object
}
