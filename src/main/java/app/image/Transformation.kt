package app.image

import android.graphics.Bitmap

/**
 * Turns one or more loaded bitmaps into the single bitmap shown for an image config (a crop of one
 * image, or a mosaic of several).
 */
interface Transformation {
    fun transform(vararg bitmapsSrc: Bitmap): Bitmap
}
