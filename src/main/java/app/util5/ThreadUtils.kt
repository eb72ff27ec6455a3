/*
 * A shared main-thread handler plus helpers that clamp values, start named threads and run blocks
 * on the main thread.
 */
package app.util5

import android.os.Handler
import android.os.Looper

object ThreadUtils {

    val mainHandler = Handler(Looper.getMainLooper())

    fun clampFloat(value: Float, min: Float, max: Float): Float =
        if (value > max) max else if (value < min) min else value

    fun clampLong(value: Long, min: Long, max: Long): Long =
        if (value > max) max else if (value < min) min else value

    fun startNamedThread(name: String, block: Thread.() -> Unit) =
        Thread {
            Thread.currentThread().block()
        }.apply {
            // The name is set before start, so the thread carries it from its first instruction.
            this.name = name
            start()
        }

    inline fun runOnMainThread(crossinline block: () -> Unit) {
        // On the main thread the block runs synchronously, and elsewhere it is queued to run
        // later.
        if (Looper.myLooper() == Looper.getMainLooper()) block()
        else mainHandler.post { block() }
    }

    inline fun postToMainDelayed(delayMs: Long, crossinline block: () -> Unit) {
        mainHandler.postDelayed({ block() }, delayMs)
    }
}
