/*
 * Masks the first bitmap to a circle: a disc in the constructor colour is drawn, then the source
 * is kept only where the disc covers.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import kotlin.math.min

internal class CircleCropTransformation(color: Int) : Transformation {

    private val paint = Paint()

    init {
        paint.isAntiAlias = true
        paint.color = color
    }

    override fun transform(vararg bitmapsSrc: Bitmap): Bitmap {
        val src = bitmapsSrc[0]

        val dst = Bitmap.createBitmap(
            src.width,
            src.height,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(dst)

        // Half the shorter side; with the centre at (radius, radius), a 100x60 source gets a
        // radius-30 disc at its left edge.
        val radius = min(dst.width / 2, dst.height / 2)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), paint)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        canvas.drawBitmap(src, 0f, 0f, paint)

        return dst
    }
}
