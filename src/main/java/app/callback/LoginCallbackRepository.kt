package app.callback

/**
 * Keeps a callback to run once the user has logged in.
 */
interface LoginCallbackRepository {
    fun setCallback(callback: () -> Unit)
}
