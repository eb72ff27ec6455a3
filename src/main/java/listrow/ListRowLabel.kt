package listrow

import icons.ActionIconModel

/**
 * The text of a list row: a title with an optional description below it, the label style and the
 * title colour, an optional icon after the title and whether the title shows an edit button.
 */
data class ListRowLabel(
    val title: String,
    val description: String?,
    val style: Style,
    val titleColor: Color,
    val titleIcon: ActionIconModel?,
    val hasTitleEditButton: Boolean,
) {
    enum class Style {
        SUBTLE,
    }

    enum class Color {
        PRIMARY,
    }
}
