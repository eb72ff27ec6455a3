package icons

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.config.AppConfigHolder
import arrows.Arrow
import resources.Icon2

/**
 * Resolves the design system's icon tokens to the drawable resources that views and composables
 * draw, and its colour tokens to colour values for views that take a colour rather than a resource.
 */
object ChevronIcon {

    /** The drawable of an icon token. */
    @JvmStatic
    @DrawableRes
    fun resolve(icon: Icon2): Int = icon.drawableId

    /** The drawable of an icon given by its resource id. */
    @JvmStatic
    @DrawableRes
    fun resolve(icon: Icon): Int = icon.resourceId()

    /** The chevron pointing the way a value moved: up for a rise, down for a fall. */
    @JvmStatic
    @DrawableRes
    fun resolve(arrow: Arrow): Int = resolve(
        when (arrow) {
            Arrow.UP -> AppConfigHolder.icons.chevronUp
            Arrow.DOWN -> AppConfigHolder.icons.chevronDown
        }
    )

    /** The colour value of a colour token, in the given context's theme. */
    @JvmStatic
    @ColorInt
    fun resolveColor(@ColorRes color: Int, context: Context): Int = ContextCompat.getColor(context, color)
}
