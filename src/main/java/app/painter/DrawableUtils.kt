/*
 * Gives the painter a drawable's intrinsic size, or Size.Unspecified when either dimension is
 * negative, and a Handler on the main looper that is shared across calls.
 */
package app.painter

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Size

internal object DrawableUtils {
    fun getIntrinsicSize(drawable: Drawable): Size = drawable.intrinsicSizeOf()

    fun getHandler(): Handler = getMainHandler()
}

private fun Drawable.intrinsicSizeOf(): Size {
    return if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
        // Size was specified explicitly.
        Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
    } else {
        // Size is unspecified.
        Size.Unspecified
    }
}

/**
 * Built without locking on the first getMainHandler call, then reused.
 */
private val mainHandlerLazy = lazy(LazyThreadSafetyMode.NONE, MainHandlerFactory())

private fun getMainHandler(): Handler = mainHandlerLazy.value

private class MainHandlerFactory : (() -> Handler) {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
