package app.core

/**
 * Hands out an instance of T, created however the implementation chooses.
 */
interface Provider<T> {
    fun get(): T
}
