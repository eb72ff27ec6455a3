/*
 * Centre-crops landscape or square bitmaps to a square whose side is the height, on white;
 * portrait bitmaps are returned as the same instance, uncropped.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

internal class SquareCropTransformation : Transformation {

    private val paint = Paint()

    init {
        paint.isAntiAlias = true
    }

    override fun transform(vararg bitmapsSrc: Bitmap): Bitmap {
        val src = bitmapsSrc[0]

        if (src.width < src.height) {
            return src
        }

        val dst = Bitmap.createBitmap(
            src.height,
            src.height,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(dst)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)

        canvas.drawColor(Color.WHITE)
        // Shifting left by half the excess width centres the image: a 200x100 source draws at x =
        // -50 into a 100x100 square, and its transparent pixels show the white fill.
        canvas.drawBitmap(src, -(src.width - src.height) / 2f, 0f, paint)

        return dst
    }
}
