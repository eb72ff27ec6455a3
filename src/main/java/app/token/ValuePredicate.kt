package app.token

/**
 * Predicate to check if element is a Value
 */
object ValuePredicate : (Any?) -> Boolean {
    /**
     * True for any Value element regardless of property; Anchor elements and null give false.
     */
    override fun invoke(element: Any?): Boolean = element is FeedElement.Value
}
