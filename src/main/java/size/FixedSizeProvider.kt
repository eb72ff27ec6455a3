/*
 * Returns the size given at construction from every resolve call. Two providers are equal when
 * their sizes are equal, and hash by that size.
 */
package size

/**
 * A [SizeProvider] that always returns the same [size].
 */
class FixedSizeProvider(val size: Size) : SizeProvider {
    override suspend fun resolve(): Size {
        return size
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is FixedSizeProvider) {
            return size == other.size
        }

        return false
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
