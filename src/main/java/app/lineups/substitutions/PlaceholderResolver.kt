/*
 * Picks a men or women placeholder value from the shared app config, taking the alternate variant
 * when the flag is set, and passes it through ChevronIcon.resolve.
 */
package app.lineups.substitutions

import app.config.AppConfigHolder

import eu.ralravik.multiplatform.repository.model.image.Image

import app.ui.compose.ImageSizeResolver

import icons.ChevronIcon

// Maps a placeholder kind to its drawable resource id.
class PlaceholderResolver(val alternate: Boolean) : ImageSizeResolver {
    /**
     * Any kind other than MEN or WOMEN gives null, and the safe-call then skips
     * ChevronIcon.resolve, so callers must handle null; for example, MEN with alternate true reads
     * menPlaceholderAlternate.
     */
    override fun resolveSize(placeholder: Image.Placeholder): Int? {
        return when (placeholder) {
            Image.Placeholder.MEN -> if (alternate) {
                AppConfigHolder.instance.menPlaceholderAlternate
            } else {
                AppConfigHolder.instance.menPlaceholder
            }

            Image.Placeholder.WOMEN -> if (alternate) {
                AppConfigHolder.instance.womenPlaceholderAlternate
            } else {
                AppConfigHolder.instance.womenPlaceholder
            }

            else -> null
        }?.let { ChevronIcon.resolve(it) }
    }
}
