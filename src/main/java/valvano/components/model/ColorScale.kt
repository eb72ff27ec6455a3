package valvano.components.model

/**
 * A color scale is defined by a scale of ordered keys and associated colors. A series of scaled values, together with
 * a color scale defines a list of colors - one for each value
 * @param bestColor the color that will be used for the "best" value
 * @param nanColor the color that will be used for invalid values
 * @param scale Each key defines a minimum value that has the corresponding
 * color
 *
 */
class ColorScale(
    val bestColor: String,
    val nanColor: String,
    val scale: Map<Double, String>,
) {

    /**
     * Non-numeric input returns nanColor before best is checked, so an unparsable best value still
     * gets nanColor.
     */
    fun colorFor(value: String, best: Boolean): String {
        val numericValue = value.toDoubleOrNull()
        if (numericValue == null) return nanColor
        if (best) return bestColor
        // Entries are sorted by descending key, so the first key at or below the value is the
        // highest threshold reached. With Default, 6.7 matches the 6.5 key.
        val index = entries.indexOfFirst { numericValue >= it.key }
        // The value is below every key, for example a negative value with Default.
        if (index == -1) {
            return nanColor
        }
        return entries[index].value
    }

    /**
     * Descending key order is required by the first-match search in colorFor.
     */
    val entries = scale.entries.sortedWith(DescendingKeyComparator())

    private class DescendingKeyComparator : Comparator<Map.Entry<Double, String>> {
        override fun compare(
            a: Map.Entry<Double, String>,
            b: Map.Entry<Double, String>
        ) = compareValues(b.key, a.key)
    }

    companion object {
        val Default = ColorScale(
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
    }
}
