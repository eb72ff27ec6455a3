package app.badge

import valvano.components.model.ImageContent

/**
 * A participant's badge image and the size step it is drawn at.
 */
data class Badge(
    val image: ImageContent,
    val size: Size,
) {
    /**
     * Each size step draws the badge square at [width] dp.
     */
    enum class Size(val width: Int) {
        M(20),
    }
}
