package image

/**
 * Chooses one of the dimensions an image is available in.
 */
interface DimensionPicker {
    /** The smallest available dimension that is at least [atLeast]. */
    fun pickAtLeast(atLeast: Int, availableDimensions: Set<Int>): DimensionPickerResult

    /** The available dimension closest to [footballImageWidth]. */
    fun pickNearest(footballImageWidth: Int, availableDimensions: Set<Int>): DimensionPickerResult

    sealed class DimensionPickerResult {
        data class Dimension(val dimension: Int) : DimensionPickerResult()

        object Unavailable : DimensionPickerResult()
    }
}
