package app.resources

import androidx.annotation.ColorRes
import eu.ralravik.RalraVik_cz.R

/**
 * App colours the shared composables read by role rather than by resource name.
 */
object AppResources {
    val colors = Colors

    object Colors {
        /** Tint of a plain icon drawn beside a label. */
        @ColorRes
        val icon: Int = R.color.p01_icon
    }
}
