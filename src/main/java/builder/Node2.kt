package builder

/**
 * Mutable builder of a value of type T: copyFrom fills it from an existing value, build makes a
 * new value from what it holds.
 */
interface Node2<T> {
    fun copyFrom(from: T)

    fun build(): T
}
