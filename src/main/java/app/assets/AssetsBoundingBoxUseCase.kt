/*
 * Builds a bounding-box component model from the given image source and size. It returns null for
 * a network source whose images all lack both a width and a known placeholder.
 */
package app.assets

import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.ImageSource

internal class AssetsBoundingBoxUseCase :
    AssetsFactory {

    override fun create(dataModel: AssetsBoundingBoxUseCaseModel): AssetsBoundingBoxComponentModel? {
        // A network source yields no model unless at least one of its images is usable
        return AssetsBoundingBoxComponentModel(dataModel.imageSource, dataModel.size).takeIf {
            // An image counts when its width is nonzero or its placeholder isn't UNKNOWN. For
            // example, a single image with width 0 and an UNKNOWN placeholder gives null.
            dataModel.imageSource !is ImageSource.Network ||
                dataModel.imageSource.image.images
                    .values
                    .any { image ->
                        image.width != 0 || image.placeholder != Image.Placeholder.UNKNOWN
                    }
        }
    }
}
