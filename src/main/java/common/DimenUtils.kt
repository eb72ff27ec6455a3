package common

import android.content.res.Resources

/**
 * Converts dp to px at the system display density.
 */
object DimenUtils {
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
