package appres

import androidx.annotation.ColorRes
import eu.ralravik.RalraVik_cz.R

/**
 * App resources the shared composables read by role rather than by resource name.
 */
object AppResources {
    val colors = Colors

    object Colors {
        /** Tint of an image that failed to load: the image placeholder colour. */
        @ColorRes
        val imageErrorTint: Int = R.color.image_placeholder
    }
}
