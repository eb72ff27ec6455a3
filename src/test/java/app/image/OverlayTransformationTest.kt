/*
 * Checks the size of the bitmap that OverlayTransformation builds from two bitmaps.
 */
package app.image

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OverlayTransformationTest {
    @Test
    fun mosaicGrowsByTheUncoveredPartOfTheFirstImage() {
        val src = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888)
        val over = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        val merged = OverlayTransformation(overlap = 0.25).transform(src, over)
        // With overlap 0.25, a quarter of the first image is covered: width 40 + 100 × 0.75 = 115,
        // and height 40 + 60 × 0.75 = 85.
        assertEquals(40 + 75, merged.width)
        assertEquals(40 + 45, merged.height)
    }
}
