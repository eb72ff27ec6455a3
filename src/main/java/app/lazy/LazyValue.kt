package app.lazy

/**
 * A value made on the first getValue and kept for every later one.
 */
interface LazyValue<out T> {
    fun getValue(): T
}
