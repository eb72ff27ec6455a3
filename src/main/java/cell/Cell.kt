package cell

import badge.ResourceKey

/**
 * The value cell of a statistic row: a badge image or a text.
 */
sealed class Cell {

    data class Badge(
        val resource: ResourceKey,
        val isSelected: Boolean,
    ) : Cell()

    data class Text(
        val id: String,
        val text: String,
        val isBold: Boolean,
        val selection: Selection,
    ) : Cell() {
        /** The colouring of the text: a positive or negative trend, or none. */
        enum class Selection {
            NONE,
            POSITIVE,
            NEGATIVE,
        }
    }
}
