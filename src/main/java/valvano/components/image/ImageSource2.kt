package valvano.components.image

import valvano.components.model.ImageContent

/**
 * An image content drawn at one of the design system's size steps; isRound clips it to a circle,
 * cacheDefaultImage keeps the fallback image cached.
 */
data class ImageSource2(
    val content: ImageContent,
    val size: Size,
    val isRound: Boolean = false,
    val cacheDefaultImage: Boolean = false,
) {
    enum class Size {
        XS,
        M,
        L_PLAYER,
        XL_PLAYER,
    }
}
