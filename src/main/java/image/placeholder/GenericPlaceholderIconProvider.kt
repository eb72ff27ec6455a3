/*
 * Maps every placeholder kind to the configured news placeholder icon, ignoring the argument. The
 * config is read on each call.
 */
package image.placeholder

import app.config.AppConfigHolder
import app.ui.compose.ImageSizeResolver
import app.ui.icons.toIconRes
import eu.ralravik.multiplatform.repository.model.image.Image

object GenericPlaceholderIconProvider : ImageSizeResolver {
    override fun resolveSize(placeholder: Image.Placeholder): Int? {
        return AppConfigHolder.get().newsPlaceholder.toIconRes()
    }
}
