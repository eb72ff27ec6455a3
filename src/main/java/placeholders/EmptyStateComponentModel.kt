package placeholders

import resources.Icon2

/**
 * An empty state below a card's content.
 */
data class EmptyStateComponentModel(
    val visible: Boolean,
    val autoScrollEnabled: Boolean,
    val icon: Icon2,
    val size: Size,
) {
    enum class Size {
        COMPACT,
    }
}
