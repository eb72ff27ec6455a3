package app.core

/**
 * The current time in milliseconds as the app counts it (the server's clock once synced).
 */
interface TimeProvider {
    fun currentTimeMillis(): Long
}
