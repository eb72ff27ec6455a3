package matchreport

/**
 * Applies [transform] to the item at the given index.
 */
class ListItemMapFunction(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException before transform runs.
     */
    override fun invoke(index: Int): Any? {
        return transform(items[index])
    }
}
