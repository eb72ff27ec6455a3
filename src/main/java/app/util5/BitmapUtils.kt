/*
 * Paints an overlay onto the receiver's top-left corner in place, so the receiver must be a
 * mutable bitmap.
 */
package app.util5

import android.graphics.Bitmap
import android.graphics.Canvas

object BitmapUtils {

    fun Bitmap.drawOver(overlay: Bitmap): Bitmap =
        apply {
            Canvas(this).drawBitmap(overlay, 0f, 0f, null)
        }
}
