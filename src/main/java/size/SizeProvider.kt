package size

/**
 * Supplies the size that an image request is made for.
 */
interface SizeProvider {
    suspend fun resolve(): Size
}
