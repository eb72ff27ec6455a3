package image.placeholder

import app.ui.compose.ImageSizeResolver
import eu.ralravik.multiplatform.repository.model.image.Image

/**
 * Placeholder for a news provider's logo: none, so a logo that is still loading or fails to load
 * leaves its slot empty instead of showing an icon beside the author.
 */
object LogoPlaceholderProvider : ImageSizeResolver {
    override fun resolveSize(placeholder: Image.Placeholder): Int? = null
}
