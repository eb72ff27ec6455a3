/*
 * Holds one stat's display text, its highlighted part and its background-highlight flag.
 */
package eps

internal data class StatDisplayInfo(
    val stat: String?,
    val highlightPart: String?,
    val highlightBackground: Boolean
)
