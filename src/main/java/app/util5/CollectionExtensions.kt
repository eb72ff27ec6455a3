package app.util5

/**
 * The extension form of [CollectionUtils.addIfPresent]: a null collection or a null element leaves
 * everything as it is; otherwise the element is added.
 */
fun <T> MutableCollection<in T>?.addIfPresent(element: T?) {
    CollectionUtils.addIfPresent(this, element)
}
