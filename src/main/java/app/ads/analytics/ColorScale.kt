/*
 * Maps a numeric string to a color string using threshold keys, with fixed colors for the best
 * item and for values that are not numbers.
 */
package app.ads.analytics

import valvano.components.model.ColorScale as ColorScaleModel

class ColorScale(
    val bestColor: String,
    val nanColor: String,
    private val scale: Map<Double, String>
) {
    /**
     * Entries are sorted by key from highest to lowest, so the first key not above the value is
     * the tightest threshold.
     */
    private val sortedScale = this.scale.entries.toTypedArray().sortedWith(DescendingEntryComparator())

    fun colorFor(
        value: String,
        isTheBest: Boolean
    ): String {
        val numberOfItems = value.toDoubleOrNull() ?: return nanColor
        // A non-numeric value returns nanColor even when isTheBest is true. With the default
        // scale, "7.2" skips 8.0 and matches 7.0, giving "82C300"; "-1" matches no key and gets
        // nanColor.
        return if (isTheBest) bestColor else sortedScale.firstOrNull { numberOfItems >= it.key }?.value ?: nanColor
    }

    fun toModel(): ColorScaleModel {
        return ColorScaleModel(
            this.bestColor,
            this.nanColor,
            this.scale
        )
    }

    private class DescendingEntryComparator : Comparator<Map.Entry<Double, String>> {
        override fun compare(
            o1: Map.Entry<Double, String>,
            o2: Map.Entry<Double, String>
        ): Int {
            return compareKeys(o2.key, o1.key)
        }
    }

    companion object {
        fun getDefault() = DEFAULT

        private val DEFAULT = ColorScale(
            bestColor = "0033FF",
            nanColor = "555E61",
            scale = mapOf(
                8.0 to "0E9C35",
                7.0 to "82C300",
                6.5 to "555E61",
                6.0 to "F3A000",
                0.0 to "DC0000"
            )
        )

        private fun compareKeys(val1: Double, val2: Double): Int {
            return compareValues(val1, val2)
        }
    }
}
