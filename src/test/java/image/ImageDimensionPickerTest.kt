/*
 * Exercises ImageDimensionPicker's two strategies over ordered dimension sets. linkedSetOf fixes
 * the iteration order, which decides the results.
 */
package image

import image.DimensionPicker.DimensionPickerResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageDimensionPickerTest {
    private val picker = ImageDimensionPicker()

    @Test
    fun noDimensionsIsUnavailable() {
        // An empty set gives Unavailable from both strategies rather than a dimension.
        assertEquals(DimensionPickerResult.Unavailable, picker.pickAtLeast(100, emptySet()))
        assertEquals(DimensionPickerResult.Unavailable, picker.pickNearest(100, emptySet()))
    }

    @Test
    fun atLeastTakesTheFirstLargeEnough() {
        // Scanning in order, 100 is below 150 and 200 is the first value above it.
        assertEquals(DimensionPickerResult.Dimension(200), picker.pickAtLeast(150, linkedSetOf(100, 200, 300)))
    }

    @Test
    fun atLeastFallsBackToTheFirstWhenNoneIsLargeEnough() {
        // Neither 100 nor 200 reaches 500, so the first element is returned rather than the
        // largest.
        assertEquals(DimensionPickerResult.Dimension(100), picker.pickAtLeast(500, linkedSetOf(100, 200)))
    }

    @Test
    fun nearestOnATieTakesTheLaterDimension() {
        // 90 and 110 are both 10 away from 100, and the later one in iteration order wins.
        assertEquals(DimensionPickerResult.Dimension(110), picker.pickNearest(100, linkedSetOf(90, 110)))
    }
}
