package app.lazy

object LazyValues {
    /**
     * The initializer runs once, on the first getValue, even when several threads ask at once.
     */
    @JvmStatic
    fun <T> create(initializer: () -> T): LazyValue<T> {
        val value = lazy(initializer)
        return object : LazyValue<T> {
            override fun getValue(): T = value.value
        }
    }
}
