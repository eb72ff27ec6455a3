package matchreport

/**
 * Returns null for any item.
 */
object NullResultFunction : (Any?) -> Nothing? {
    /**
     * Ignores the item and always returns null, null items included.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
