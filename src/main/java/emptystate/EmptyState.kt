package emptystate

import resources.Icon2

/**
 * An empty state: a title under the app's logo image, in a full-page or compact size.
 */
data class EmptyState(
    val title: String,
    val logoUrl: Icon2,
    val size: Size,
) {
    enum class Size {
        COMPACT,
    }
}
