package app.core

/**
 * Handle returned by an observation; unsubscribe ends it.
 */
interface Subscription {
    fun unsubscribe()
}
