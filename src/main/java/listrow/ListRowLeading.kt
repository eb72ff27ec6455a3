package listrow

/**
 * The leading part of a list row: its leading content (icon, image or none) and its label, in one
 * of the row sizes.
 */
data class ListRowLeading(
    val size: Size,
    val listRowLeadingContent: ListRowLeadingContent,
    val listRowLabel: ListRowLabel,
) {
    enum class Size {
        SMALL,
    }
}
