package event.binding

/**
 * Holds the view holder of the row being bound, so one binder can serve every row of its kind: the
 * holder is set before a row is bound and cleared after.
 */
open class ReusableHolder<T> {
    private var held: T? = null

    @Suppress("UNCHECKED_CAST")
    open var value: T
        get() = held as T
        set(value) {
            held = value
        }

    open fun clear() {
        held = null
    }
}
