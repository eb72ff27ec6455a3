package builder

/**
 * Builders kept by key, each created by [factory] on first use; copyFrom fills one builder per
 * entry of a map of values, build turns every builder back into a value under the same key.
 */
class BuilderMap<K, B : Node2<*>>(private val factory: () -> B) {

    private val builders = LinkedHashMap<K, B>()

    @Suppress("UNCHECKED_CAST")
    fun copyFrom(from: Map<K, *>) {
        builders.clear()
        for ((key, value) in from) {
            (builders.getOrPut(key, factory) as Node2<Any?>).copyFrom(value)
        }
    }

    /**
     * The builder kept under [key], made by the factory when there is none yet.
     */
    fun getOrCreate(key: K): B = builders.getOrPut(key, factory)

    @Suppress("UNCHECKED_CAST")
    fun <V> build(): Map<K, V> = builders.mapValues { (_, builder) -> builder.build() as V }
}
