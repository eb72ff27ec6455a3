package placeholders

import app.config.AppConfigHolder
import app.ui.compose.ImageSizeResolver
import eu.ralravik.multiplatform.repository.model.image.Image

/**
 * The placeholder of a video thumbnail: the app's image placeholder icon, whatever the image's
 * placeholder type.
 */
object ThumbnailPlaceholder : ImageSizeResolver {
    override fun resolveSize(placeholder: Image.Placeholder): Int? = AppConfigHolder.get().getImagePlaceholder()
}
