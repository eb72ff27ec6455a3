package layout.binding

/**
 * A delimiter row's view: its side padding and its height, both in dp.
 */
interface DelimiterBinding {
    fun setPadding(horizontalMargin: Int)

    fun setHeight(height: Int)
}
