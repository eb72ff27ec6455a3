package colors

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat

/**
 * Resolves a colour id against the context's theme: a theme attribute gives the colour the theme
 * sets for it, a colour resource gives its value for the current configuration.
 */
object ThemeResolver {

    @JvmStatic
    fun resolveColor(context: Context, id: Int): Int {
        if (context.resources.getResourceTypeName(id) != "attr") {
            return ContextCompat.getColor(context, id)
        }
        val value = TypedValue()
        // An attribute the theme leaves unset cannot be resolved.
        check(context.theme.resolveAttribute(id, value, true)) { "Theme does not set attribute $id" }
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    /**
     * The same lookup as [resolveColor]: a theme attribute or a colour resource to a colour.
     */
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = resolveColor(context, id)

    /**
     * A theme attribute naming a drawable, or a drawable resource, to the drawable.
     */
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? {
        if (context.resources.getResourceTypeName(id) != "attr") {
            return ContextCompat.getDrawable(context, id)
        }
        val value = TypedValue()
        check(context.theme.resolveAttribute(id, value, true)) { "Theme does not set attribute $id" }
        return ContextCompat.getDrawable(context, value.resourceId)
    }
}
