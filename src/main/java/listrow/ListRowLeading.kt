package listrow

import valvano.components.model.BaseTestModel

/** The left content of a list row, as its component names it. */
typealias ListRowLeftContentModel = ListRowLeading

/**
 * The leading part of a list row: its leading content (icon, image or none) and its label, in one
 * of the row sizes. As the left content component reads it: [padding] (the size, whose start
 * inset is in dp), [leadingContent] and [labels].
 */
data class ListRowLeading(
    val size: Size,
    val listRowLeadingContent: ListRowLeadingContent,
    val listRowLabel: ListRowLabel,
) : BaseTestModel() {

    val padding: Size get() = size

    val leadingContent: ListRowLeadingContent get() = listRowLeadingContent

    val labels: ListRowLabel get() = listRowLabel

    /** The row sizes, each with the start inset of the row's content in dp. */
    enum class Size(val start: Int) {
        SMALL(0),
    }
}
