package resources

/**
 * A text style of the design system: its font, text size and line height (both in sp).
 */
data class TextColor(
    private val font: FontResource,
    private val textSize: Int,
    private val lineHeight: Int,
) {
    fun font(): FontResource = font

    fun textSize(): Int = textSize

    fun lineHeight(): Int = lineHeight
}
