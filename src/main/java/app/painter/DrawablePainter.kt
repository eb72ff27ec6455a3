/*
 * Adapts an Android Drawable into a Compose Painter that draws it on the native canvas at the
 * current draw size. A Drawable.Callback links the two. Each invalidation from the drawable bumps
 * a counter state that onDraw reads, and refreshes a size state behind intrinsicSize, so Compose
 * redraws and remeasures. Remembering the painter attaches the callback and starts any animation,
 * and forgetting or abandoning it reverses both.
 */
package app.painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

class DrawablePainter(val drawable: Drawable) : Painter(), RememberObserver {
    /**
     * Despite its name this is a counter bumped on every invalidation; onDraw reads it so each
     * change schedules a redraw.
     */
    private val alphaState = mutableStateOf(0)
    /**
     * Refreshed on every invalidation, so a drawable whose intrinsic size changes triggers
     * relayout.
     */
    private val sizeState = mutableStateOf(DrawableUtils.getIntrinsicSize(drawable))

    private val callbackLazy = lazy { Callback(this) }

    private var alphaInt: Int
        get() = alphaState.value
        set(value) {
            alphaState.value = value
        }

    private var sizeValue: Size
        get() = sizeState.value
        set(value) {
            sizeState.value = value
        }

    init {
        // A negative intrinsic dimension means no fixed size; bounds then stay unset until onDraw.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    private val callback: Drawable.Callback
        get() = callbackLazy.value

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps 0..1 onto 0..255, e.g. 0.5 gives 127.5, which rounds to 128; out-of-range values
        // are clamped.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun onRemembered() {
        drawable.callback = callback
        // Passing true as the second argument asks the drawable to restart, so animation resumes
        // from its start.
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        val direction = when (layoutDirection) {
            LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
            LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
        }
        return drawable.setLayoutDirection(direction)
    }

    override fun onForgotten() {
        onAbandoned()
    }

    override fun onAbandoned() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        // Clearing the callback drops the drawable's reference to this painter, so later
        // invalidations stop touching its state.
        drawable.callback = null
    }

    override val intrinsicSize: Size
        get() = sizeValue

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            alphaInt // Read the value
            // Bounds follow the draw size rounded to whole pixels and replace the intrinsic bounds
            // set in init.
            drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
            try {
                // Save and restore in try/finally keep canvas changes made by the drawable from
                // leaking out, even if draw throws.
                canvas.save()
                drawable.draw(canvas.nativeCanvas)
            } finally {
                canvas.restore()
            }
        }
    }

    private class Callback(private val painter: DrawablePainter) : Drawable.Callback {
        override fun invalidateDrawable(d: Drawable) {
            painter.alphaInt++
            painter.sizeValue = DrawableUtils.getIntrinsicSize(painter.drawable)
        }

        override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
            DrawableUtils.getHandler().postAtTime(what, time)
        }

        override fun unscheduleDrawable(d: Drawable, what: Runnable) {
            DrawableUtils.getHandler().removeCallbacks(what)
        }
    }
}
