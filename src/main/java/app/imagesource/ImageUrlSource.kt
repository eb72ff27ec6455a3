package app.imagesource

import app.urls.UrlTemplateProvider
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

/**
 * Builds the logo of a bookmaker as a network image on the image host the network config names,
 * under the bookmaker image path (`.../res/_portable/image/bookmaker/<id>.png`).
 */
class ImageUrlSource(private val urlTemplateProvider: UrlTemplateProvider) : BookmakerImageFactory {

    override fun create(bookmakerId: Int): ImageSource = ImageSource.Network(
        MultiResolutionImage.Builder(bookmakerId.toString())
            .addImage(
                Image(
                    "https://${urlTemplateProvider.host()}/res/_portable/image/bookmaker/$bookmakerId.png",
                    Image.ImageSize.LOGO_MOBILE,
                )
            )
            .build()
    )
}
