package app.resources

import androidx.annotation.ColorRes
import eu.ralravik.RalraVik_cz.R
import resources.Icon2

/**
 * App colours the shared composables read by role rather than by resource name.
 */
object AppResources {
    val colors = Colors
    val icons = Icons

    object Icons {
        /** The arrow beside a participant header's name (drawn turned sideways). */
        val arrow: Icon2 = Icon2("arrow", R.drawable.ic_arrow_down)
    }

    object Colors {
        /** Tint of a plain icon drawn beside a label. */
        @ColorRes
        val icon: Int = R.color.icon

        /** Tint of the serve icon in a results table's value cell: the plain icon tint. */
        @ColorRes
        val serveIcon: Int = R.color.icon
    }
}
