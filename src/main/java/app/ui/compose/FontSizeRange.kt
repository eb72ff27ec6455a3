/*
 * Holds a font size range whose min, max and step are checked when it is built, with equality and
 * hashing based on all three values.
 */
package app.ui.compose

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

class FontSizeRange(
    min: TextUnit = DefaultMin,
    max: TextUnit,
    step: TextUnit = DefaultStep,
) {
    val min = min

    val max = max

    val step = step

    /**
     * Fields are declared above this block, so the toString in each message already sees them; for
     * example, min 12.sp with max 12.sp fails the second check with IllegalArgumentException.
     */
    init {
        require(min.value > 0f) { "Min should be greater than 0, $this" }
        require(min < max) { "Min should be less than max, $this" }
        require(step.value > 0f) { "Step should be greater than 0, $this" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontSizeRange) return false
        if (min != other.min) return false
        if (max != other.max) return false
        if (step != other.step) return false
        return true
    }

    /**
     * Uses the usual 31 multiplier over the same three fields that equals compares, so equal
     * ranges hash equally.
     */
    override fun hashCode(): Int {
        var result = min.hashCode()
        result = 31 * result + max.hashCode()
        result = 31 * result + step.hashCode()
        return result
    }

    override fun toString(): String {
        return "FontSizeRange(min=$min, max=$max, step=$step)"
    }

    companion object {
        /**
         * The default minimum size of a range.
         */
        private val DefaultMin: TextUnit = 1.sp

        /**
         * The default step of a range.
         */
        private val DefaultStep: TextUnit = 1.sp
    }
}
