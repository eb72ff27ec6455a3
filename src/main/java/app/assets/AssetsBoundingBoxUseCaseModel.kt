/*
 * Input to AssetsBoundingBoxUseCase.create, which copies both fields into the component model it
 * may build.
 */
package app.assets

import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

data class AssetsBoundingBoxUseCaseModel(
    val imageSource: ImageSource,
    val size: AssetsBoundingBoxComponentModel.Size,
)
