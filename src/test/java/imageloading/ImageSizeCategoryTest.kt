/*
 * Pins ImageSizeCategory's thresholds: 213 is still SMALL, 426 is still MIDDLE and 427 is the
 * first BIG, so each upper bound belongs to the lower category.
 */
package imageloading

import app.news.NewsImageSize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageSizeCategoryTest {
    @Test
    fun boundariesAreInclusive() {
        val category = ImageSizeCategory()
        assertEquals(NewsImageSize.SMALL, category.sizeCategory(213))
        assertEquals(NewsImageSize.MIDDLE, category.sizeCategory(426))
        assertEquals(NewsImageSize.BIG, category.sizeCategory(427))
    }
}
