/*
 * Returns the receiver if it lies in indices, otherwise default.
 */
package app.tab

import kotlin.ranges.IntRange

fun Int.coerceInRangeOrDefault(indices: IntRange, default: Int = 0): Int = if (
    this in indices
) {
    this
} else {
    default
}
