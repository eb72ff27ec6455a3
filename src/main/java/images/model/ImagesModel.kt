/*
 * Holds multi-resolution images keyed by id and answers lookups for one image or its path at a
 * requested size width. The model is read-only. Changes go through toBuilder, which turns every
 * stored image back into its builder, and then ImagesModelBuilder.build, which rebuilds every
 * entry into a new model. Equality, hashing and text output depend only on the map contents.
 */
package images.model

import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

public class ImagesModel(private val images: MutableMap<String, MultiResolutionImage>) {

    public fun getImage(id: String, imageVariant: Image.ImageSize): Image? {
        // The size's width is used as the key into the image's images, so this yields null when
        // the id is absent or no entry has that exact key.
        return images[id]?.images?.get(imageVariant.width)
    }

    public fun getImagePath(id: String, imageVariant: Image.ImageSize): String? {
        // Choosing the path for the width is left to getImageByWidth, so this is null when the id
        // is absent or that call returns null.
        return images[id]?.getImageByWidth(imageVariant.width)
    }

    public fun toBuilder(): ImagesModelBuilder {
        return ImagesModelBuilder(images.mapValues { it.value.toBuilder() }.toMutableMap())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImagesModel) return false

        if (images != other.images) return false

        return true
    }

    override fun hashCode(): Int {
        return images.hashCode()
    }

    override fun toString(): String {
        return "ImagesModel(imagesMap=$images)"
    }

    public class ImagesModelBuilder(
        private val mutableMap: MutableMap<String, MultiResolutionImage.Builder> = mutableMapOf()
    ) {
        /**
         * Images for an id already in the builder are merged into its existing builder rather than
         * replacing it. The map keys of imageList are ignored, and each image is added through
         * addImage.
         */
        public fun addImages(id: String, imageList: Map<Int, Image>): ImagesModelBuilder {
            (mutableMap[id] ?: MultiResolutionImage.Builder(id)).apply {
                imageList.forEach { (_, image) ->
                    addImage(image)
                }
            }.let {
                // Storing the builder back is what keeps a newly created builder. For an existing
                // one it only reassigns the same entry.
                mutableMap[id] = it
            }
            return this
        }

        public fun build(): ImagesModel {
            return ImagesModel(
                mutableMap.mapValues { it.value.build() }.toMutableMap()
            )
        }
    }
}
