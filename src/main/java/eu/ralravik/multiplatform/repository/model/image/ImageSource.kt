/*
 * Models where an image comes from: a local resource number, an attributed local model, or a
 * serializable multi-resolution network image.
 */
package eu.ralravik.multiplatform.repository.model.image

import valvano.components.model.AttributedImageModel
import kotlinx.serialization.Serializable
import resources.BackgroundColor

sealed class ImageSource {

    data class Local(val image: Int) : ImageSource()

    data class LocalAttributed(val image: AttributedImageModel) : ImageSource()

    @Serializable
    data class Network(val image: MultiResolutionImage) : ImageSource()

    /**
     * Only LocalAttributed carries a tint; the other two cases yield null.
     */
    inline val imageAttributes: BackgroundColor?
        get() = when (this) {
            is Local, is Network -> null
            is LocalAttributed -> image.tint
        }
}
