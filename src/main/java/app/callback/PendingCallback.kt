/*
 * Holds one pending callback: invokeAndClear runs it at most once, and setCallback overwrites any
 * callback that has not run yet.
 */
package app.callback

class PendingCallback : LoginCallbackRepository {
    private var callback: (() -> Unit)? = null

    override fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    fun invokeAndClear() {
        callback?.invoke()
        callback = null
    }
}
