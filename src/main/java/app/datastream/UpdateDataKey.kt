/*
 * Immutable value pairing a data key with its component set; data-class equality compares all four
 * fields, and eTag and sign default to null.
 */
package app.datastream

data class UpdateDataKey(
    val dataKey: Any,
    val components: Set<Any>,
    val eTag: String? = null,
    val sign: String? = null
)
