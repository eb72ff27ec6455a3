/*
 * Maps each placeholder kind to an icon resource, reading config on each call. NEWS and REPORT
 * share the news icon, and TEAM and TOURNAMENT share the team icon. LIVE_COMMENTS uses a fixed
 * drawable, and UNKNOWN yields null, meaning no icon.
 */
package image.placeholder

import app.config.AppConfigHolder
import app.ui.compose.ImageSizeResolver
import app.ui.icons.toIconRes
import app.resources3.DrawableIds
import eu.ralravik.multiplatform.repository.model.image.Image

object TypedPlaceholderIconProvider : ImageSizeResolver {
    override fun resolveSize(
        placeholder: Image.Placeholder,
    ): Int? {
        // The when has no else branch, so any new Placeholder constant needs its own case here.
        return when (placeholder) {
            Image.Placeholder.NEWS -> AppConfigHolder.get().newsPlaceholder.toIconRes()
            Image.Placeholder.REPORT -> AppConfigHolder.get().newsPlaceholder.toIconRes()
            Image.Placeholder.TEAM, Image.Placeholder.TOURNAMENT -> AppConfigHolder.get().teamPlaceholder.toIconRes()
            Image.Placeholder.UNKNOWN -> null
            Image.Placeholder.MEN -> AppConfigHolder.get().menPlaceholder.toIconRes()
            Image.Placeholder.WOMEN -> AppConfigHolder.get().womenPlaceholder.toIconRes()
            Image.Placeholder.LIVE_COMMENTS -> DrawableIds.LIVE_COMMENTS
        }
    }
}
