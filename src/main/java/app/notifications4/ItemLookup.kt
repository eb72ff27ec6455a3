/*
 * Looks up a list item by index and returns it transformed.
 */
package app.notifications4

internal class ItemLookup(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        return transform(items[index])
    }
}
