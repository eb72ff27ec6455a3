package app.config

/**
 * A read-only value recomputed by the getter on every get; there is nothing to notify.
 */
class ConstantState<T>(
    private val defaultValueGetter: () -> T,
) : ObservableValue<T> {

    // The value never changes, so listeners are never notified
    override fun unsubscribe(changeListener: Action) {

    }

    override fun subscribe(changeListener: Action) {

    }

    override fun get(): T = defaultValueGetter.invoke()

}
