/*
 * Turns a per-item transform into an index lookup: invoke(index) applies transform to
 * items[index].
 */
package app.fragment.injection

internal class ListItemFunction<T>(private val transform: (T) -> Any?, private val items: List<T>) :
    (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = transform(items[index])
}
