package tokens

import eu.ralravik.RalraVik_cz.R

/**
 * Colour resources of the design system that composables resolve themselves (color.resolveColor).
 */
class ResourceTokens private constructor() {
    val colors: Colors = Colors()

    class Colors {
        /** The tint of an image's placeholder icon while the image loads or when it fails. */
        val placeholderTint: Int = R.color.placeholder_tint
    }

    companion object {
        @JvmStatic
        val instance: ResourceTokens = ResourceTokens()
    }
}
