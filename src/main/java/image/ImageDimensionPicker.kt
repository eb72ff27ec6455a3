package image

import image.DimensionPicker.DimensionPickerResult
import kotlin.math.abs

internal class ImageDimensionPicker : DimensionPicker {

    // Falls back to the first available dimension when none is at least [atLeast].
    override fun pickAtLeast(atLeast: Int, availableDimensions: Set<Int>): DimensionPickerResult {
        // An empty set yields Unavailable rather than a dimension.
        if (availableDimensions.isEmpty()) return DimensionPickerResult.Unavailable

        // Lazy so first() is evaluated only when no dimension meets the minimum.
        val fallback by lazy { availableDimensions.first() }
        return DimensionPickerResult.Dimension(
            availableDimensions
                .filter { it >= atLeast }
                .firstOrNull() ?: fallback
        )
    }

    // Picks the dimension closest to the requested one; on equal distance the later one wins.
    override fun pickNearest(footballImageWidth: Int, availableDimensions: Set<Int>): DimensionPickerResult {
        if (availableDimensions.isEmpty()) return DimensionPickerResult.Unavailable

        // Starting distance MAX_VALUE ensures the first dimension is always taken. For target 100
        // with {90, 110}, both are 10 away and 110 wins as it comes later.
        return DimensionPickerResult.Dimension(
            availableDimensions.fold(Pair(0, Integer.MAX_VALUE)) { previous, current ->
                pickClosest(current, footballImageWidth, previous)
            }.first
        )
    }

    private fun pickClosest(current: Int, pickerDimension: Int, previous: Pair<Int, Int>): Pair<Int, Int> {
        val distance = abs(pickerDimension - current)
        // Using <= rather than < makes ties go to the later element in iteration order.
        return when (distance <= previous.second) {
            true -> Pair(current, distance)
            false -> previous
        }
    }
}
