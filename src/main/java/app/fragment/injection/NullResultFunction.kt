/*
 * A function object that ignores its argument and always returns null.
 */
package app.fragment.injection

internal object NullResultFunction : (Any?) -> Nothing? {
    override operator fun invoke(item: Any?): Nothing? = null
}
