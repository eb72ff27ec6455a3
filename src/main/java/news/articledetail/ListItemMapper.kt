package news.articledetail

// Applies the transform to the list item at the given index.
class ListItemMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when the index is outside the items list; the transform
     * sees nulls as they are.
     */
    override fun invoke(index: Int): Any? {
        return transform(items[index])
    }
}
