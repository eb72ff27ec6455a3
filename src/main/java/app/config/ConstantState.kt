package app.config

/**
 * A read-only value recomputed by the getter on every get; there is nothing to notify.
 */
class ConstantState(
    private val defaultValueGetter: () -> Any?,
) : ObservableValue {

    // The value never changes, so listeners are never notified
    override fun unsubscribe(changeListener: Action) {

    }

    override fun subscribe(changeListener: Action) {

    }

    override fun get(): Any? = defaultValueGetter.invoke()

}
