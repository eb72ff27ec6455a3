/*
 * View helpers: a lazy findViewById without locking for use on one thread, a bitmap snapshot at
 * the view's current size, delayed posting and detaching from a ViewGroup parent.
 */
package app.util5

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

fun View.lazyFindView(id: Int) = lazy<View>(LazyThreadSafetyMode.NONE) { findViewById(id) }

fun View.toBitmap(): Bitmap {
    // createBitmap throws when the width or height is zero, as before layout.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    background?.draw(canvas)
    draw(canvas)
    return bitmap
}

fun View.postDelayedAction(delay: Long, action: () -> Unit) =
    postDelayed({ action() }, delay)

fun View.removeFromParent() =
    (parent as? ViewGroup)?.removeView(this)
