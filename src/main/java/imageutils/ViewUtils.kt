package imageutils

import android.widget.ImageView
import coil.util.CoilUtils

/**
 * Image loading helpers for plain image views.
 */
object ViewUtils {

    /**
     * Cancels the request loading into [view], so an image that arrives later cannot replace what
     * the caller sets next.
     */
    @JvmStatic
    fun reset(view: ImageView) {
        CoilUtils.dispose(view)
    }
}
