/*
 * Assembles an ImagesModel from a sequence of key and value events. START opens a new image
 * builder with the value as its id, WIDTH and PATH fill it, and END builds it, adds it to the
 * shared builder and optionally reports it to the callback. currentImage carries state between
 * calls, so each image's events must arrive in that order.
 */
package images.model

import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

public class ImagesModelParser(private val imagesModelBuilder: ImagesModel.ImagesModelBuilder) {

    /**
     * Until the first START, events act on this builder, which has no id.
     */
    private var currentImage: MultiResolutionImage.Builder = MultiResolutionImage.Builder()

    public constructor() : this(ImagesModel.ImagesModelBuilder())

    public fun build(): ImagesModel = imagesModelBuilder.build()
    public fun parse(multiImageKey: MultiImageKey, value: String, imageItemParsed: ((id: String, images: Map<Int, Image>) -> Unit)?) {
        when (multiImageKey) {
            MultiImageKey.START -> currentImage = MultiResolutionImage.Builder(value)
            // A value that is not an integer is ignored, so the width set earlier stays in place.
            MultiImageKey.WIDTH -> value.toIntOrNull()?.let { currentImage.setWidth(it) }
            MultiImageKey.PATH -> currentImage.addImageForWidth(value)
            MultiImageKey.END -> {
                currentImage.build().apply {
                    // END does not reset currentImage. A repeated END adds the same id again, and
                    // addImages merges those images into the existing entry.
                    imagesModelBuilder.addImages(this.id, this.images)
                    imageItemParsed?.invoke(this.id, this.images)
                }
            }
        }
    }
}
