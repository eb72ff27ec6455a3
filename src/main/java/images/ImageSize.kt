package images

import valvano.components.model.AttributedImageModel

/**
 * An icon drawn at one of the design system's square sizes. The label names the icon, so tests can
 * tell icons apart.
 */
data class ImageSize(
    val imageModel: AttributedImageModel,
    val size: Size,
) {
    val label: String
        get() = imageModel.image.key()

    /**
     * The square icon sizes, side length in dp.
     */
    enum class Size(val dp: Int) {
        SIZE_20(20),
    }
}
