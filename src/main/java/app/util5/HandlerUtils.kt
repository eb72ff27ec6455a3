/*
 * Wraps a lambda as a Runnable for postDelayed, and returns whether it was queued.
 */
package app.util5

import android.os.Handler

object HandlerUtils {
    inline fun Handler.postDelayedBlock(delay: Long, crossinline block: () -> Unit): Boolean =
        postDelayed({ block() }, delay)

}
