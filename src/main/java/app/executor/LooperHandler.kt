/*
 * Runs tasks on an Android Looper, either a HandlerThread that the name constructor creates and
 * starts, or a looper the caller passes in. Each task goes through Handler post or postDelayed and
 * is wrapped so that an Exception is logged instead of reaching the looper.
 */
package app.executor

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import app.core.secondsToMillis
import app.logging.LogTags
import app.logging.Modifier

internal class LooperHandler : Handler2 {

    private val handler: Handler
    /**
     * Set only by the name constructor, which owns the started thread; null when an outside looper
     * is used.
     */
    private val handlerThread: HandlerThread?

    constructor(name: String) : super(name) {
        val thread = HandlerThread(name)
        thread.start()
        handler = Handler(thread.looper)
        handlerThread = thread
    }

    constructor(looper: Looper, name: String) : super(name) {
        handler = Handler(looper)
        handlerThread = null
    }

    override fun dispatchDelayed(delay: Double, task: () -> Unit) {
        // A zero or negative delay posts at once; a positive delay in seconds is converted with
        // secondsToMillis.
        if (delay > 0) {
            handler.postDelayed({ runSafely(task) }, delay.secondsToMillis())
        } else {
            handler.post { runSafely(task) }
        }
    }

    private fun runSafely(function: () -> Unit) {
        try {
            function()
        } catch (e: Exception) {
            Modifier.e(LogTags.log(), "Exception while dispatching task", e)
        }
    }
}
