/*
 * Supplies a function that ignores its argument and always returns null.
 */
package news.articledetail

object NullResultFunction : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
