package app.assets

import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel

/**
 * Builds the bounding-box asset of an image, or null when the image has nothing to show.
 */
interface AssetsFactory {
    fun create(dataModel: AssetsBoundingBoxUseCaseModel): AssetsBoundingBoxComponentModel?
}
